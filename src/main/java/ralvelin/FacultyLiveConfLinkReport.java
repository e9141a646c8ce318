/*
 * Swing window that reports on live online class sessions already loaded into the shared admin
 * object as parallel lists, with one index per session. The constructor builds distinct faculty,
 * class and subject lists for the filter combos and fills the session table. The count button adds
 * present, absent and total counts for each session, and it has to run before a report, because
 * every report reads those three lists at each session index. Clicking a session row lists that
 * session's attendees, and the report button writes one of four HTML reports to a file and opens
 * it. Every query is built as SQL text in glbObj.tlvStr2 and run through get_generic_ex, and its
 * result columns are then read from genMap under the keys "1", "2" and so on.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Relies on the session lists in admin.glbObj (liveid, sbdate, stime, etime, usrname, user_id_lst,
 * classid_rprt, classname_rep, secdesc_rep, subid_lst, subname_rep, timetblid_rep, link) being
 * aligned by index. Nearly every loop here walks liveid.size() and reads the other lists at the
 * same index, so each of them needs at least that many entries.
 */
public class FacultyLiveConfLinkReport extends javax.swing.JFrame {
    /**
     * Read from the login dashboard's static field when the frame is built. The constructor
     * dereferences admin.glbObj straight away, so that shared object has to be populated before
     * this frame is created, including when it is started from main.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Timetable id of the session handled last. It is overwritten by the count loop, by a row
     * click and by the absent-student report loops, and each of them uses it only to build a query
     * in that same method.
     */
    private String ttid="";
    /**
     * Name of each distinct faculty, at the same index as its id in fac_id_lst. Item x+2 of
     * jComboBox2 is entry x here, because the first two combo items are the placeholder and ALL
     * FACULTIES, which is why the report code subtracts 2 from the selected index.
     */
    public java.util.List fac_name_lst = new ArrayList();
    /**
     * Distinct user ids of the faculty who ran the loaded sessions, in HashSet iteration order
     * rather than session order.
     */
    public java.util.List fac_id_lst = new ArrayList();
    /**
     * Distinct class ids of the loaded sessions, with classname_lst aligned by index. Item x+2 of
     * jComboBox3 is entry x, after the "Select Class" and "ALL CLASSES" items.
     */
    public java.util.List classid_lst = new ArrayList();
    public java.util.List classname_lst = new ArrayList();
    /**
     * Distinct ids from TeacherID_Cur_lst, cleared again by the back label.
     * jButton2ActionPerformed declares a local list with the same name, so the report reads its
     * own list and not this one.
     */
    public java.util.List teacherid_lst = new ArrayList();
    /**
     * Distinct subject ids of the sessions, with distinct_subname_lst holding each name at the
     * same index. The consolidated report builds one row candidate per faculty, class and subject
     * from these two lists.
     */
    public java.util.List distinct_subid_lst = new ArrayList();
    public java.util.List distinct_subname_lst = new ArrayList();
    /**
     * Formats percentages to two decimals, so 83.3333 prints as "83.33".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Creates new form FacultyLiveConfLinkReport
     */
    public FacultyLiveConfLinkReport() {
        // Components have to exist before the labels, tooltips and combos below are touched.
        initComponents();
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Dimension dim = toolkit.getScreenSize();
        // Packs first, then stretches the frame to the full screen size and finally maximizes it.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set inside initComponents, so closing the window does
        // nothing. The back-arrow label is the way this frame is hidden.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        // Shows the from and till dates of the loaded range in the header labels.
        jLabel3.setText(admin.glbObj.date);
        jLabel5.setText(admin.glbObj.todate);
        jTable2.setToolTipText("Select the row in table to load student in other table");
        jButton1.setToolTipText("Please load student to get count in report");
        // Emptying the count lists makes add_into_table1 take its placeholder branch, so the
        // session table opens with "-" in the Present, Absent and Total columns until counts are
        // loaded.
        admin.glbObj.tot_students.clear();
        admin.glbObj.present_stud.clear();
        admin.glbObj.abscent_students.clear();
        add_into_table1();
        // Copying each list into a HashSet drops duplicates but also drops order, so combo items
        // and the report sections do not follow session order.
        Set<String> fac_ids = new HashSet<String>(admin.glbObj.user_id_lst);
        Set<String> teacher_ids = new HashSet<String>(admin.glbObj.TeacherID_Cur_lst);
        Set<String> cls_ids = new HashSet<String>(admin.glbObj.classid_rprt);
        Set<String> sub_ids = new HashSet<String>(admin.glbObj.subid_lst);
        Iterator i = fac_ids.iterator();
        while(i.hasNext()){
           String value = (String)i.next();
            fac_id_lst.add(value);
        }
         for (Iterator<String> iterator = cls_ids.iterator(); iterator.hasNext();) {
            String value = iterator.next();
            classid_lst.add(value);
         }
           for (Iterator<String> iterator = teacher_ids.iterator(); iterator.hasNext();) {
            String value = iterator.next();
            teacherid_lst.add(value);
           }
            for (Iterator<String> iterator = sub_ids.iterator(); iterator.hasNext();) {
            String value = iterator.next();
            distinct_subid_lst.add(value);
            }
             // Positions 0 and 1 are fixed, and the report code tests those indexes and the "ALL
             // FACULTIES" text to choose a branch.
             jComboBox2.removeAllItems();
             jComboBox2.addItem("Select Faculty");
             jComboBox2.addItem("ALL FACULTIES");
            for (int x = 0; x < fac_id_lst.size(); x++) {
                String fid = fac_id_lst.get(x).toString();
                // indexOf returns the first session of this faculty, and its name is read from
                // usrname at that index. For example, with user_id_lst [u7, u3, u7] and usrname
                // [N1, N2, N1], id u7 resolves to index 0 and name N1.
                int f_ind = admin.glbObj.user_id_lst.indexOf(fid);
                fac_name_lst.add(admin.glbObj.usrname.get(f_ind));
                jComboBox2.addItem(admin.glbObj.usrname.get(f_ind).toString());
            }
            jComboBox3.removeAllItems();
             jComboBox3.addItem("Select Class");
             jComboBox3.addItem("ALL CLASSES");
            for (int x = 0; classid_lst!=null && x < classid_lst.size(); x++) {
                String fid = classid_lst.get(x).toString();
                // Same first-occurrence lookup as for faculty: the class name comes from
                // classname_rep at the index where the class id first appears.
                int f_ind = admin.glbObj.classid_rprt.indexOf(fid);
                classname_lst.add(admin.glbObj.classname_rep.get(f_ind));
                jComboBox3.addItem(admin.glbObj.classname_rep.get(f_ind).toString());
            }
        for(int k=0;distinct_subid_lst!=null && k<distinct_subid_lst.size();k++){
            String subidx = distinct_subid_lst.get(k).toString();
            // The subject name comes from the first session with this subject id, which keeps
            // distinct_subname_lst aligned with distinct_subid_lst.
            int subb_ind=admin.glbObj.subid_lst.indexOf(subidx);
            distinct_subname_lst.add(admin.glbObj.subname_rep.get(subb_ind));
        } 
    }
    /**
     * Rebuilds the session table from the shared lists, with one row per session in list order.
     * That order lets a selected row number be used directly as a list index on click.
     */
    public void add_into_table1()
    {
       // Removes every existing row first, so repeated calls do not stack duplicate rows.
       DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }     
        // An empty total list means counts have not been loaded, so the three count columns show
        // "-".
        if (admin.glbObj.tot_students.size() == 0) {
            for (int i = 0; i < admin.glbObj.liveid.size(); i++) {
                model.addRow(new Object[]{
                    (i + 1),admin.glbObj.sbdate.get(i).toString(),
                    admin.glbObj.stime.get(i).toString(),admin.glbObj.etime.get(i).toString(),admin.glbObj.usrname.get(i).toString(),
                    admin.glbObj.classname_rep.get(i).toString(),admin.glbObj.secdesc_rep.get(i).toString(),
                     admin.glbObj.subname_rep.get(i).toString(),"-","-","-"
                });            
            }            
        }else {
            // Counts are loaded, so present_stud, abscent_students and tot_students each need an
            // entry for every session index, as the count button provides.
            for (int i = 0; i < admin.glbObj.liveid.size(); i++) {
                model.addRow(new Object[]{
                    (i + 1),admin.glbObj.sbdate.get(i).toString(),
                    admin.glbObj.stime.get(i).toString(),admin.glbObj.etime.get(i).toString(),admin.glbObj.usrname.get(i).toString(),
                    admin.glbObj.classname_rep.get(i).toString(),admin.glbObj.secdesc_rep.get(i).toString(),
                    admin.glbObj.subname_rep.get(i).toString(),admin.glbObj.present_stud.get(i).toString()
                    ,admin.glbObj.abscent_students.get(i).toString(),admin.glbObj.tot_students.get(i).toString()
                });              
            }
        }
    }

    /**
     * Generated form setup: a dark panel with absolute pixel positions inside a scroll pane that
     * fills the frame, holding the session table, the attendee table, two buttons, three combos,
     * date labels and a back arrow.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane3 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();

        // Overridden later by the constructor with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane3.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(800, 600));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        // AbsoluteLayout places each component at the fixed x, y, width and height given in its
        // constraints.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Attendee table with three columns, matching the three values per row that
        // add_into_table12 adds.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SLNo", "Student Name", "Roll No"
            }
        ));
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 100, 380, 550));

        // Session table with eleven columns. add_into_table1 adds rows of exactly eleven values in
        // this column order.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SLNo", "Date", "Start Time","End Time","Faculty Name", "Class", "Section", "Subject", "Present", "Absent","Total"
            }
        ));
        // A click on a session row loads that session's attendees into the side table.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 900, 550));

        jButton1.setText("Get Student Count");
        // Loads present, absent and total counts for every session.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 50, 160, 30));

        jButton2.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        jButton2.setText("Get Report");
        // Builds the HTML report for the chosen type and filters.
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 50, 150, 30));

        // Back-arrow image loaded from the classpath; clicking it clears the shared lists and
        // hides the frame.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 49));

        // Item order matters: the report code reads the selected index, with 1 for Form 3(I), 2
        // for Form 2(H), 3 for Form 3(E) and 4 for Form 3(F), and 0 as the unselected prompt.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Report Type", "Form 3(I) :  Count Stat Of Student/Class", "Form 2(H): Student Absent Report", "Form 3(E): Online Class Report", "Form 3(F): Consolidated Online Report" }));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 50, 290, 30));

        // This placeholder model is replaced in the constructor with the faculty list.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Faculty" }));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 50, 250, 30));

        // This placeholder model is replaced in the constructor with the class list.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Class" }));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 50, 120, 30));

        jLabel2.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("From Date: ");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 10, 80, 30));

        jLabel3.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("---");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 10, 230, 30));

        jLabel4.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Till Date: ");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 10, -1, 30));

        jLabel5.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("---");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 10, 210, 30));

        jScrollPane3.setViewportView(jPanel1);

        // Zero gaps on every side, so the scroll pane takes the whole content pane in both
        // directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        // Sizes the frame to the preferred sizes above; the constructor then overrides that with
        // the screen size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Computes counts in three queries: attendance per live session, students per class and
     * section (or class and subdivision for practicals), and subject-specific enrolments per
     * class, section and subject. It then fills present_stud, tot_students and abscent_students
     * for every session index and redraws the table.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
       // The lists are cleared first because the loops below insert at index i, which only lines
       // up with the session index when each list starts empty.
       admin.glbObj.tot_students.clear();
       admin.glbObj.present_stud.clear();
       admin.glbObj.abscent_students.clear();
        String cond="";
        // One OR term per session joins the attendance table to the link table on timetable id and
        // date, restricted to that session's timetable id, date and live id.
        for (int i = 0; i < admin.glbObj.liveid.size(); i++) {
            String liveid_cur = admin.glbObj.liveid.get(i).toString();
            ttid = admin.glbObj.timetblid_rep.get(i).toString();
            String classid_cur=admin.glbObj.classid_rprt.get(i).toString();
            String date = admin.glbObj.sbdate.get(i).toString();
            String secdesc_cur=admin.glbObj.secdesc_rep.get(i).toString();
            String subid_cur = admin.glbObj.subid_lst.get(i).toString();
            // The first term has no leading " or ", so the terms join into a single valid OR
            // chain.
            if(i==0){
            cond+="(tliveconflinktbl.timetblid =tliveconfstudattendtbl.timetblid and tliveconfstudattendtbl.sbdate=tliveconflinktbl.sbdate and tliveconflinktbl.timetblid ='" +ttid +"' and tliveconflinktbl.sbdate='" + date + "' and tliveconflinktbl.lvlid = '"+liveid_cur+"')"; 
            }else{
             cond+=" or (tliveconflinktbl.timetblid =tliveconfstudattendtbl.timetblid and tliveconfstudattendtbl.sbdate=tliveconflinktbl.sbdate and tliveconflinktbl.timetblid ='" +ttid +"' and tliveconflinktbl.sbdate='" + date + "' and tliveconflinktbl.lvlid = '"+liveid_cur+"')";   
            }
        }
        // Counts attendance rows per live id. Column 1 of the result is the count and column 2 the
        // live id.
        admin.glbObj.tlvStr2="select count(tliveconfstudattendtbl.studid),tliveconflinktbl.lvlid from trueguide.tliveconfstudattendtbl,trueguide.tliveconflinktbl where "+cond+"  group by tliveconflinktbl.lvlid";
        admin.get_generic_ex("");
        java.util.List pr_count_lst = (java.util.List) admin.glbObj.genMap.get("1");
        java.util.List pr_liveid_lst = (java.util.List) admin.glbObj.genMap.get("2");
        java.util.List classid_lst_new = new ArrayList();
        java.util.List secdesc_lst_new = new ArrayList();
        java.util.List subid_lst_new = new ArrayList();
        // Builds distinct class and section pairs for the strength query. A pair is skipped only
        // when its class id and its section are first found at the same index in the new lists.
        for (int j = 0; j < admin.glbObj.classid_rprt.size(); j++) {
            String clsid_cur = admin.glbObj.classid_rprt.get(j).toString();
            String secdesc_cur = admin.glbObj.secdesc_rep.get(j).toString();
            int cls_ind = classid_lst_new.indexOf(clsid_cur);
            int secdesc_ind = secdesc_lst_new.indexOf(secdesc_cur);
            // Example: rows (C1,A), (C1,A), (C1,B). The first gives -1,-1 and is added; the second
            // gives 0,0 and is skipped; the third gives 0,-1 and is added as (C1,B).
            if (cls_ind != secdesc_ind || (cls_ind == -1 && secdesc_ind == -1)) {
                classid_lst_new.add(clsid_cur);
                secdesc_lst_new.add(secdesc_cur);
                
            }
        }
          cond="";
          for(int i=0;i<classid_lst_new.size();i++){
              // For theory sessions the section value is matched against the student's secdesc
              // column; the practical branch below matches it against subdiv.
              if(admin.glbObj.practical==false){
                if(i==0){
                  // Only student rows with status 1 or 3 in the current batch are counted for the
                  // class strength.
                  cond+="(classid='"+classid_lst_new.get(i).toString()+"' and secdesc ='"+secdesc_lst_new.get(i).toString()+"' and batchid='"+admin.glbObj.batch_id+"' and status in (1, 3) )";
                }else{
              cond+=" or (classid='"+classid_lst_new.get(i).toString()+"' and secdesc ='"+secdesc_lst_new.get(i).toString()+"' and batchid='"+admin.glbObj.batch_id+"' and status in (1, 3) )";   
                }  
              }
              
              if(admin.glbObj.practical==true){
                 if(i==0){
                  cond+="(classid='"+classid_lst_new.get(i).toString()+"' and subdiv ='"+secdesc_lst_new.get(i).toString()+"' and batchid='"+admin.glbObj.batch_id+"' and status in (1, 3) )";
                }else{
                   cond+=" or (classid='"+classid_lst_new.get(i).toString()+"' and subdiv ='"+secdesc_lst_new.get(i).toString()+"' and batchid='"+admin.glbObj.batch_id+"' and status in (1, 3) )";      
            
                }  
              }
          }
          if(admin.glbObj.practical==false){
              // Counts students per class and section for this institute. The result columns are
              // count, class id and section, which are read back below.
              admin.glbObj.tlvStr2="select count(*),classid,secdesc from trueguide.tstudenttbl where instid='"+admin.glbObj.instid+"' and "+cond+" group by classid,secdesc";
          }
          if(admin.glbObj.practical==true){
              // The practical form groups by subdiv, so its third result column holds
              // subdivisions, and they are keyed into the map the same way as sections.
              admin.glbObj.tlvStr2="select count(*),classid,subdiv from trueguide.tstudenttbl where instid='"+admin.glbObj.instid+"' and "+cond+" group by classid,subdiv";
          }
        admin.get_generic_ex("");
        java.util.List tt_count = (java.util.List) admin.glbObj.genMap.get("1");
        java.util.List tt_classid_lst = (java.util.List) admin.glbObj.genMap.get("2");
        java.util.List tt_secdesc_lst = (java.util.List) admin.glbObj.genMap.get("3");
        // Key is "classid-section", for example "12-A", and the value is that group's student
        // count as text.
        Map<String,String> class_sec_tot_stud_map = new HashMap<String,String>();
        for (int k = 0; k < tt_classid_lst.size(); k++) {
            class_sec_tot_stud_map.put(tt_classid_lst.get(k).toString()+"-"+tt_secdesc_lst.get(k).toString(), tt_count.get(k).toString());
        }
        
        //<editor-fold defaultstate="collapsed" desc="STUD CNT SUB UNBIND">
           java.util.List classid_lst_new_unbnd = new ArrayList();
        java.util.List secdesc_lst_new_unbnd = new ArrayList();
        java.util.List subid_lst_new_unbnd = new ArrayList();
        // Collects distinct "class-section-subject" strings so that each triple is counted once.
        java.util.List csecsub_lst = new ArrayList();
        for (int j = 0; j < admin.glbObj.classid_rprt.size(); j++) {
            String clsid_cur = admin.glbObj.classid_rprt.get(j).toString();
            String secdesc_cur = admin.glbObj.secdesc_rep.get(j).toString();
            String subid_cur = admin.glbObj.subid_lst.get(j).toString();
            int ind1 = csecsub_lst.indexOf(clsid_cur+"-"+secdesc_cur+"-"+subid_cur);
            if (ind1 == -1) {
                csecsub_lst.add(clsid_cur+"-"+secdesc_cur+"-"+subid_cur);    
            }
        }
        for(int i=0;i<csecsub_lst.size();i++){
            // Splitting on "-" expects none of the three parts to contain a hyphen; otherwise the
            // pieces shift into the wrong lists.
            String[] tup = csecsub_lst.get(i).toString().split("-");
            classid_lst_new_unbnd.add(tup[0]);
            secdesc_lst_new_unbnd.add(tup[1]);
            subid_lst_new_unbnd.add(tup[2]);
        }
        csecsub_lst.clear();
          cond="";
              for(int i=0;i<classid_lst_new_unbnd.size();i++){
                if(i==0){
                  cond+=" ( batchid='"+admin.glbObj.batch_id+"' and classid='"+classid_lst_new_unbnd.get(i).toString()+"' and secdesc='"+secdesc_lst_new_unbnd.get(i).toString()+"' and subid='"+subid_lst_new_unbnd.get(i).toString()+"')";
                }else{
                     cond+=" or ( batchid='"+admin.glbObj.batch_id+"' and classid='"+classid_lst_new_unbnd.get(i).toString()+"' and secdesc='"+secdesc_lst_new_unbnd.get(i).toString()+"' and subid='"+subid_lst_new_unbnd.get(i).toString()+"')";    
                }  
              }
 // Counts rows in tstudsubtbl per class, section and subject. These counts are subtracted from the
 // class strength below.
 admin.glbObj.tlvStr2="select count(*),classid,secdesc,subid from trueguide.tstudsubtbl where "+cond+"  group by classid,secdesc,subid";
        admin.get_generic_ex("");
        java.util.List stud_sub_unbind_count_lst = (java.util.List) admin.glbObj.genMap.get("1");
        java.util.List stud_sub_unbind_classid_lst = (java.util.List) admin.glbObj.genMap.get("2");
        java.util.List stud_sub_unbind_secdesc_lst = (java.util.List) admin.glbObj.genMap.get("3");
        java.util.List stud_sub_unbind_subid_lst = (java.util.List) admin.glbObj.genMap.get("4");
        Map<String,String> class_sec_sub_tot_stud_map = new HashMap<String,String>();
        // The null check leaves the map empty when the query returned nothing, so every lookup
        // later falls back to "0".
        for (int k = 0; stud_sub_unbind_classid_lst!=null && k < stud_sub_unbind_classid_lst.size(); k++) {
            class_sec_sub_tot_stud_map.put(stud_sub_unbind_classid_lst.get(k).toString()+"-"+stud_sub_unbind_secdesc_lst.get(k).toString()+"-"+stud_sub_unbind_subid_lst.get(k).toString(), stud_sub_unbind_count_lst.get(k).toString());
        }
        //</editor-fold>
        for (int i = 0; i < admin.glbObj.liveid.size(); i++) {
            String clsid_cur = admin.glbObj.classid_rprt.get(i).toString();
            String secdesc_cur = admin.glbObj.secdesc_rep.get(i).toString();
            String live_cur=admin.glbObj.liveid.get(i).toString();
            String subid_cur = admin.glbObj.subid_lst.get(i).toString();
            // A session with no attendance rows gets a present count of 0, stored as an Integer;
            // later code reads every entry through toString, so this mixes safely with the String
            // counts.
            int lvind=pr_liveid_lst==null?-1:pr_liveid_lst.indexOf(live_cur);
            if(lvind==-1){
                admin.glbObj.present_stud.add(i,0);   
            }else{
            admin.glbObj.present_stud.add(i,pr_count_lst.get(lvind).toString());    
            }
               // Looked up by class and section only, so every session of the same class and
               // section gets the same strength.
               admin.glbObj.tot_students.add(class_sec_tot_stud_map.get(clsid_cur+"-"+secdesc_cur)); 
        }
       // Second pass: adjusts the strength for subject enrolment, caps present at that strength
       // and derives absent.
       for (int i = 0; i < admin.glbObj.liveid.size(); i++) {
           String clsid_cur = admin.glbObj.classid_rprt.get(i).toString();
           String secdesc_cur = admin.glbObj.secdesc_rep.get(i).toString();
           String subid_cur = admin.glbObj.subid_lst.get(i).toString();
           String pr_count= admin.glbObj.present_stud.get(i).toString();
           String stud_sub_unbind_count = "";
              // A triple with no tstudsubtbl rows subtracts nothing.
              if (class_sec_sub_tot_stud_map.get(clsid_cur+"-"+secdesc_cur+"-"+subid_cur)==null){
                  stud_sub_unbind_count = "0";  
              }else{
                  stud_sub_unbind_count = class_sec_sub_tot_stud_map.get(clsid_cur+"-"+secdesc_cur+"-"+subid_cur);
              }
      
           // Example: a class strength of 60 with 5 subject rows gives a total of 55.
           String tot_cnt=(Integer.parseInt(admin.glbObj.tot_students.get(i).toString())-Integer.parseInt(stud_sub_unbind_count))+"";
           // Present is capped at the total. With a total of 55 and 58 attendance rows, present
           // becomes 55 and absent 0.
           if(Integer.parseInt(tot_cnt)<Integer.parseInt(pr_count)){
               pr_count=tot_cnt;
               // Remove then add at i replaces the entry while keeping the index alignment with
               // the session lists.
               admin.glbObj.present_stud.remove(i);
               admin.glbObj.present_stud.add(i,pr_count);
           }
           // Absent is total minus present; for example, 60 - 40 gives 20.
           String abs_cnt=(Integer.parseInt(tot_cnt)-Integer.parseInt(pr_count))+"";
           admin.glbObj.tot_students.remove(i);
           admin.glbObj.tot_students.add(i,tot_cnt);
           admin.glbObj.abscent_students.add(i,abs_cnt);
       }
       // Redraws the session table, which now takes the branch showing the counts.
       add_into_table1();
      
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Lists the students who attended the clicked session, matched by its timetable id and date,
     * in the side table sorted by name.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        int row = jTable2.getSelectedRow();
        // A click that leaves no row selected returns -1 here, and nothing is loaded.
        if(row<0){
            return;
        }
        // The row number doubles as the list index, because add_into_table1 adds rows in list
        // order.
        String date = admin.glbObj.sbdate.get(row).toString();
        ttid = admin.glbObj.timetblid_rep.get(row).toString();
         // Joins users, students, attendance and links on timetable id and date. Result column 1
         // is the name and column 2 the roll number.
         admin.glbObj.tlvStr2 = "select usrname, rollno from trueguide.tusertbl, trueguide.tstudenttbl, trueguide.tliveconfstudattendtbl,trueguide.tliveconflinktbl where tliveconflinktbl.timetblid ='" 
                +ttid +"' and tliveconflinktbl.timetblid =tliveconfstudattendtbl.timetblid and tstudenttbl.studid=tliveconfstudattendtbl.studid and tusertbl.usrid=tstudenttbl.usrid and tliveconfstudattendtbl.sbdate=tliveconflinktbl.sbdate and tliveconflinktbl.sbdate='" + date + "' order by usrname";
            admin.get_generic_ex("");
            admin.glbObj.student_name_lst=(java.util.List)admin.glbObj.genMap.get("1");
            admin.glbObj.rollno_lst=(java.util.List)admin.glbObj.genMap.get("2");
            // Fills the attendee table from the two lists just stored.
            add_into_table12();
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Builds the HTML report. It first resolves names and subjects for the "not taken any classes"
     * table from teaccher_joining_lst, then writes a header, validates the report type and filter,
     * appends the body for the chosen type and filter, appends the not-taken table, saves the file
     * and opens it.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // These locals hold the parsed joining entries and the names and subjects looked up for
        // them. teacherid_lst here shadows the field of the same name.
        java.util.List teacherid_lst = new ArrayList();
        java.util.List subid_lst = new ArrayList();
        java.util.List secdesc_lst = new ArrayList();
        java.util.List sel_usrname_lst =new ArrayList();
        java.util.List sel_teacherid = new ArrayList();
        java.util.List sel_subname = new ArrayList();
        java.util.List sel_subid_lst = new ArrayList();
        // Runs only when the joining list is set; otherwise the not-taken table later has a header
        // and no rows.
        if(admin.glbObj.teaccher_joining_lst!=null){
         for(int i=0;i<admin.glbObj.teaccher_joining_lst.size();i++){
           // Each entry is split on commas: field 0 loses its "(" and becomes the teacher id,
           // field 2 loses its double quotes and becomes the class column, and field 3 loses ")"
           // and becomes the subject id. Field 1 is not used.
           String[] str = admin.glbObj.teaccher_joining_lst.get(i).toString().split(",");
            teacherid_lst.add(str[0].replace("(", "").toString());
            secdesc_lst.add(str[2].replace("\"", "").toString());
            subid_lst.add(str[3].replace(")", "").toString());
          }
      // Deduplicates teacher and subject ids so that each appears once in the IN lists.
      Set<String> distinct_teacherid_lst_hash = new HashSet<String>(teacherid_lst);
      java.util.List distinct_teacherid_lst = new ArrayList();
      Set<String> distinct_subid_lst_hash = new HashSet<String>(subid_lst);
      java.util.List distinct_subid_lst = new ArrayList();
     for (Iterator<String> iterator = distinct_teacherid_lst_hash.iterator(); iterator.hasNext();) {
            String value = iterator.next();
             distinct_teacherid_lst.add(value);
        }
     for (Iterator<String> iterator = distinct_subid_lst_hash.iterator(); iterator.hasNext();) {
            String value = iterator.next();
             distinct_subid_lst.add(value);
        }
     String cond="";
    // Builds a quoted, comma-separated list; ids t1 and t2 give " 't1' , 't2' ".
    for(int i=0;i<distinct_teacherid_lst.size();i++){
        if(i==0){
        cond+=" '"+distinct_teacherid_lst.get(i).toString()+"' ";
        }else{
        cond+=", '"+distinct_teacherid_lst.get(i).toString()+"' ";    
        }
    }
     // Result column 1 is the user name and column 2 the teacher id, and the two are matched by
     // index in the not-taken table.
     admin.glbObj.tlvStr2="select usrname, teacherid from trueguide.tteachertbl, trueguide.tusertbl where tteachertbl.usrid=tusertbl.usrid and teacherid in ("+cond+")";
        admin.get_generic_ex("");
        sel_usrname_lst=(java.util.List) admin.glbObj.genMap.get("1");
        sel_teacherid=(java.util.List) admin.glbObj.genMap.get("2");
        cond="";
        for(int i=0;i<distinct_subid_lst.size();i++){
            if(i==0){
            cond+="'"+distinct_subid_lst.get(i).toString()+"'";
            }else{
                 cond+=", '"+distinct_subid_lst.get(i).toString()+"'";
            }
        }
        // Result column 1 is the subject id and column 2 its name.
        admin.glbObj.tlvStr2="select subid, subname from trueguide.psubtbl where subid in ( "+cond+" )";
        admin.get_generic_ex("");
         sel_subid_lst=(java.util.List) admin.glbObj.genMap.get("1");
        sel_subname=(java.util.List) admin.glbObj.genMap.get("2");   
        }
 // Loads the society and institute names used in the header block.
 admin.get_socity_header_details();
                    String tableStr = "<html><body>";
                    tableStr +="<div style=\"border: 1px solid black\">";
                    
                    // The society name line is added unless cid is "-1".
                    if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
                        tableStr += "<center><p><span style=\"font-size:16px;\"><b>" + admin.glbObj.socity_name + "'S</b></span></p></center>";
                    }
                    tableStr += "<center><p><span style=\"font-size:20px;\"><b>" + admin.glbObj.inst_name + "</b></span></p></center>";
                    String form_descrip = "";
                    // Index 0 is the "Report Type" prompt, so the method stops with a message
                    // before any body is built.
                    int ind = jComboBox1.getSelectedIndex();
                    if (ind <= 0) {
                        JOptionPane.showMessageDialog(null, "Please select report type");
                        return;
                    }
                    // Each report type has a title, with PRACTICAL or THEORY chosen by the
                    // practical flag.
                    if (ind == 1) {
                        if(admin.glbObj.practical==true) {
                        form_descrip = "FORM 3(I): ONLINE CLASS STAT REPORT (PRACTICAL)";  
                        } else {
                            form_descrip = "FORM 3(I): ONLINE CLASS STAT REPORT (THEORY)";    
                        }
                    }
                    if (ind == 2) {
                      if(admin.glbObj.practical==true) {
                        form_descrip = "FORM 2(H): STUDENT ABSENT REPORT (PRACTICAL)";  
                        } else {
                            form_descrip = "FORM 2(H): STUDENT ABSENT REPORT (THEORY)";    
                        }
                    }
                    if (ind == 4) {
                         if(admin.glbObj.practical==true) {
                        form_descrip ="FORM 3(F): CONSOLIDATED ONLINE CLASS REPORT (PRACTICAL)";  
                        } else {
                            form_descrip = "FORM 3(F): CONSOLIDATED ONLINE CLASS REPORT (THEORY)";    
                        }
                   }
                    if (ind == 3) {
                      if(admin.glbObj.practical==true) {
                        form_descrip = "FORM 3(E): ONLINE CLASS REPORT (PRACTICAL)";  
                        } else {
                            form_descrip = "FORM 3(E): ONLINE CLASS REPORT (THEORY)";    
                        }
                     }
                    // The title line also shows the current batch name after "Year:".
                    tableStr +="<center><p><span style=\"font-size:18px;\">"+form_descrip+"<br> - Year:"+admin.glbObj.batch_name_cur+" </span></p></center>";
                     tableStr+="<table border=\"0\" align=\"center\" style=\"width: 1000px;\">";
                    tableStr+="<tbody>";
                    // The from and till dates shown here come from the same glbObj fields as the
                    // header labels.
                    tableStr+= "<tr><td span style=\"font-size:18px;\" align=\"center\">FROM: "+admin.glbObj.date+"</span></td><td span style=\"font-size:18px;\" align=\"center\">TILL: "+admin.glbObj.todate+"</span></td></tr> "; 
                    tableStr+="</tbody>";
                    tableStr+="</table>";
                    tableStr +="</div><br>";
                    int class_ind=jComboBox3.getSelectedIndex();
                    int fac_ind = jComboBox2.getSelectedIndex();
                    // Both combos still on their placeholder (or unset) means there is nothing to
                    // filter by, so the method stops.
                    if (fac_ind<=0 && class_ind<=0) {
                        JOptionPane.showMessageDialog(null, "Please select faculty or class");
                        return;
                    }
                   
                    // The selected item texts are compared with "ALL FACULTIES" and "ALL CLASSES"
                    // to choose between the all and single branches below.
                    String fac_str = jComboBox2.getSelectedItem().toString();
                    String clss_str = jComboBox3.getSelectedItem().toString();
                    
                    // Form 3(I), all faculties: one table per faculty with the sessions they took
                    // in each class, followed by a table of the total sessions per class across
                    // all faculty.
                    if(ind==1 && fac_str.equalsIgnoreCase("ALL FACULTIES") && class_ind<=0){
               // Starts with "0" for each class; each slot is replaced by an Integer count below.
               java.util.List class_count_lst = new ArrayList();
              for(int k=0;k<classid_lst.size();k++){
                  class_count_lst.add("0");
              }
              // One section per faculty, in fac_id_lst order, with the name upper-cased as its
              // heading.
              for(int x=0;x<fac_id_lst.size();x++){
                    String facid = fac_id_lst.get(x).toString();
                    String name = fac_name_lst.get(x).toString();
                    tableStr+="<p><center><b>"+name.toUpperCase()+"</b></center></p>";
                    tableStr+="<table border=\"1\" align=\"center\" style=\"width: 1000px;\">";
                    tableStr+="<tbody>";
                    tableStr+="<tr><th>Sr No</th>\n<th>Class /Semister</th>\n<th>Total Classes</th>\n</tr>";  
                    int srno=0;
                    String    classid="";
            // The serial number only advances for classes that get a row, so the numbering has no
            // gaps.
            for(int i=0;i<classid_lst.size();i++){
                 classid =classid_lst.get(i).toString();
                 String classname =classname_lst.get(i).toString();
                 int class_count=0;
                 int count=0;
                 // count tallies this faculty's sessions in the class, and class_count tallies
                 // every faculty's sessions in it.
                 for(int j=0;j<admin.glbObj.liveid.size();j++){
                    String cls_id = admin.glbObj.classid_rprt.get(j).toString();
                    String usrid_cur =admin.glbObj.user_id_lst.get(j).toString();
                    if(usrid_cur.equalsIgnoreCase(facid) && classid.equalsIgnoreCase(cls_id)){
                        count++;
                    }
                    if(classid.equalsIgnoreCase(cls_id)){
                    class_count++;    
                    }
                 }
                 // cind equals i, so this rewrites the same slot; the value is identical on each
                 // faculty pass because class_count ignores the faculty.
                 int cind=classid_lst.indexOf(classid);
                 class_count_lst.remove(cind);
                 class_count_lst.add(cind,class_count);
                  // Classes where this faculty took no session are left out of their table.
                  if(count>0){
                  srno++;
                  tableStr+="<tr><td  align=\"center\">"+srno+"</td>\n<td align=\"center\">"+classname+"</td>\n<td align=\"center\">"+count+"</td>\n</tr>";  
                 }
            }
            tableStr+="</tbody>";
            tableStr+="</table>";    
              }
             
              // The classwise totals follow all the faculty tables, numbered 1 upward in
              // classid_lst order.
              tableStr+="<p><center><b>Total Classwise Count</b></center></p>";
              tableStr+="<table border=\"1\" align=\"center\" style=\"width: 1000px;\">";
              tableStr+="<tbody>";
              tableStr+="<tr><th>Sr No</th>\n<th>Class /Semister</th>\n<th>Total Classes</th>\n</tr>";  
              for(int i=0;i<classid_lst.size();i++){
                 String classname =classname_lst.get(i).toString();
                 tableStr+="<tr><td  align=\"center\">"+(i+1)+"</td>\n<td align=\"center\">"+classname+"</td>\n<td  align=\"center\">"+class_count_lst.get(i).toString()+"</td>\n</tr>";      
              }
              tableStr+="</tbody>";
            tableStr+="</table>";
              
                    }
                    
                    
                     // Form 3(I), one class: reaching here means class_ind is at least 2, because
                     // index 0 was rejected above and index 1 is ALL CLASSES, so class_ind - 2
                     // indexes classid_lst.
                     if(ind==1 && !clss_str.equalsIgnoreCase("ALL CLASSES") && fac_ind<=0){
                   String cls_id = classid_lst.get(class_ind-2).toString();
                   String classname=classname_lst.get(class_ind-2).toString();
                   int count=0;
                   tableStr+="<table border=\"1\" align=\"center\" style=\"width: 1000px;\">";
                   tableStr+="<tbody>";
                   tableStr+="<tr><th>Sr.No</th>\n<th>Name</th>\n<th>Date</th>\n<th>Start Time</th>\n<th>End Time</th>\n<th>Class /Semister</th>\n<th>Section /Division</th>\n<th>Subject</th>\n<th>Present Studentt</th>\n<th>Absent Student</th>\n<th>Total Student</th></tr>";
                   
                   // Lists every session of that class with its count columns, numbered by a
                   // counter over the matches only.
                   for(int i=0;i<admin.glbObj.liveid.size();i++){
                    String clsid_cur=admin.glbObj.classid_rprt.get(i).toString();  
                    if(clsid_cur.equalsIgnoreCase(cls_id)){
                        count++;    
                        tableStr+="<tr><td>"+count+"</td>";
                        tableStr+="<td>"+admin.glbObj.usrname.get(i).toString().toUpperCase()+"</td>";
                        tableStr+="<td>"+admin.glbObj.sbdate.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.stime.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.etime.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.classname_rep.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.secdesc_rep.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.subname_rep.get(i).toString()+"</td>";
                        tableStr+="<td align=\"center\">"+admin.glbObj.present_stud.get(i).toString()+"</td>";
                        tableStr+="<td align=\"center\">"+admin.glbObj.abscent_students.get(i).toString()+"</td>";
                        tableStr+="<td align=\"center\">"+admin.glbObj.tot_students.get(i).toString()+"</td></tr>"; 
                    }
                   }
                    tableStr+="</tbody>";
                   tableStr+="</table>";    
              }
              
                    
                    // Form 3(I), one faculty: the faculty's session count per class.
                    if(ind==1 && !fac_str.equalsIgnoreCase("ALL FACULTIES") && class_ind<=0){
                   String facid = fac_id_lst.get(fac_ind-2).toString();
                   String name =fac_name_lst.get(fac_ind-2).toString();
                   tableStr+="<p><center><b>"+name.toUpperCase()+"</b></center></p>";
                   tableStr+="<table border=\"1\" align=\"center\" style=\"width: 1000px;\">";
                   tableStr+="<tbody>";
                   tableStr+="<tr><th>Sr No</th>\n<th>Class /Semister</th>\n<th>Total Classes</th>\n</tr>";  
                   // Unlike the all-faculty branch, every class gets a row here, including those
                   // with a count of 0, numbered by position.
                   for(int i=0;i<classid_lst.size();i++){
                    String classid =classid_lst.get(i).toString();
                    String classname =classname_lst.get(i).toString();
                    int count=0;
                   for(int j=0;j<admin.glbObj.liveid.size();j++){
                    String cls_id = admin.glbObj.classid_rprt.get(j).toString();
                    String usrid_cur =admin.glbObj.user_id_lst.get(j).toString();
                    if(usrid_cur.equalsIgnoreCase(facid) && classid.equalsIgnoreCase(cls_id)){
                        count++;
                    }
                   }
                  tableStr+="<tr><td align=\"center\">"+(i+1)+"</td>\n<td align=\"center\">"+classname+"</td>\n<td align=\"center\">"+count+"</td>\n</tr>";   
                 }
                    tableStr+="</tbody>";
                    tableStr+="</table>";
              }
                    
                    // Form 3(I), all classes: every session is listed with its counts, numbered 1
                    // upward.
                    if(ind==1 && clss_str.equalsIgnoreCase("ALL CLASSES") && fac_ind<=0){
                    tableStr+="<table border=\"1\" align=\"center\" style=\"width: 1000px;\">";
                    tableStr+="<tbody>";
                    tableStr+="<tr><th>Sr No</th>\n<th>Name</th>\n<th>Date</th>\n<th>Start Time</th>\n<th>End Time</th>\n<th>Class /Semister</th>\n<th>Section /Division</th>\n<th>Subject</th>\n<th>Present Student</th>\n<th>Absent Student</th>\n<th>Total Student</th></tr>";
                     
                   for(int i=0;i<admin.glbObj.liveid.size();i++){
                      tableStr+="<tr><td>"+(i+1)+"</td>";
                      tableStr+="<td>"+admin.glbObj.usrname.get(i).toString().toUpperCase()+"</td>";
                      tableStr+="<td>"+admin.glbObj.sbdate.get(i).toString()+"</td>";
                      tableStr+="<td>"+admin.glbObj.stime.get(i).toString()+"</td>";
                      tableStr+="<td>"+admin.glbObj.etime.get(i).toString()+"</td>";
                      tableStr+="<td>"+admin.glbObj.classname_rep.get(i).toString()+"</td>";
                      tableStr+="<td>"+admin.glbObj.secdesc_rep.get(i).toString()+"</td>";
                      tableStr+="<td>"+admin.glbObj.subname_rep.get(i).toString()+"</td>";
                      tableStr+="<td align=\"center\">"+admin.glbObj.present_stud.get(i).toString()+"</td>";
                      tableStr+="<td align=\"center\">"+admin.glbObj.abscent_students.get(i).toString()+"</td>";
                      tableStr+="<td align=\"center\">"+admin.glbObj.tot_students.get(i).toString()+"</td></tr>";             
                   }
                   tableStr+="</tbody>";
                   tableStr+="</table>"; 
              }
                    
                    // Form 2(H), one faculty: each of the faculty's sessions, followed by a row
                    // naming the students absent from it.
                    if(ind==2 && !fac_str.equalsIgnoreCase("ALL FACULTIES") && class_ind<=0){
                   String fac_id = fac_id_lst.get(fac_ind-2).toString();
                   String fac_name =fac_name_lst.get(fac_ind-2).toString();
                   int count=0;
                   tableStr+="<table border=\"1\" align=\"center\" style=\"width: 1000px;\">";
                   tableStr+="<tbody>";
                   tableStr+="<tr><th>Sr No</th>\n<th>Name</th>\n<th>Date</th>\n<th>Start Time</th>\n<th>End Time</th>\n<th>Class /Semister<th>\n<th>Section /Division</th>\n<th>Subject</th>\n<th>Present Student</th>\n<th>Absent Student</th>\n<th>Total Student</th></tr>";
                   for(int i=0;i<admin.glbObj.liveid.size();i++){
                    String usr_ind=admin.glbObj.user_id_lst.get(i).toString();  
                    if(usr_ind.equalsIgnoreCase(fac_id)){
                        count++;
                        tableStr+="<tr><td>"+count+"</td>";
                        tableStr+="<td>"+admin.glbObj.usrname.get(i).toString().toUpperCase()+"</td>";
                        tableStr+="<td>"+admin.glbObj.sbdate.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.stime.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.etime.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.classname_rep.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.secdesc_rep.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.subname_rep.get(i).toString()+"</td>";
                        tableStr+="<td align=\"center\">"+admin.glbObj.present_stud.get(i).toString()+"</td>";
                        tableStr+="<td align=\"center\">"+admin.glbObj.abscent_students.get(i).toString()+"</td>";
                        tableStr+="<td align=\"center\">"+admin.glbObj.tot_students.get(i).toString()+"</td></tr>";
                        // The absent list is computed per session from its class, section, date
                        // and timetable id.
                        String classid = admin.glbObj.classid_rprt.get(i).toString();
                        String secdesc = admin.glbObj.secdesc_rep.get(i).toString();
                        String date = admin.glbObj.sbdate.get(i).toString();
                        ttid = admin.glbObj.timetblid_rep.get(i).toString();
                       if(admin.glbObj.practical==false){
                        // EXCEPT keeps the class and section's students in this batch and
                        // institute whose name, roll number and contacts do not appear among that
                        // session's attendees on that date.
                        admin.glbObj.tlvStr2 = "select usrname, rollno, contactno,fcontact from trueguide.tusertbl, trueguide.tstudenttbl  where classid='"+classid+"'and secdesc='"+secdesc+"' and instid='"+admin.glbObj.instid+"' and tstudenttbl.usrid=tusertbl.usrid and batchid='"+admin.glbObj.batch_id+"' EXCEPT select usrname, rollno, contactno,fcontact from trueguide.tusertbl, trueguide.tstudenttbl, trueguide.tliveconfstudattendtbl,trueguide.tliveconflinktbl where tliveconflinktbl.timetblid ='"
                + ttid + "' and tliveconflinktbl.timetblid =tliveconfstudattendtbl.timetblid and tstudenttbl.studid=tliveconfstudattendtbl.studid and tusertbl.usrid=tstudenttbl.usrid and tliveconfstudattendtbl.sbdate=tliveconflinktbl.sbdate and tliveconflinktbl.sbdate='" + date + "' order by usrname";
                       } if(admin.glbObj.practical==true){
                        admin.glbObj.tlvStr2 = "select usrname, rollno, contactno,fcontact from trueguide.tusertbl, trueguide.tstudenttbl  where classid='"+classid+"'and subdiv='"+secdesc+"' and instid='"+admin.glbObj.instid+"' and tstudenttbl.usrid=tusertbl.usrid and batchid='"+admin.glbObj.batch_id+"' EXCEPT select usrname, rollno, contactno,fcontact from trueguide.tusertbl, trueguide.tstudenttbl, trueguide.tliveconfstudattendtbl,trueguide.tliveconflinktbl where tliveconflinktbl.timetblid ='"
                + ttid + "' and tliveconflinktbl.timetblid =tliveconfstudattendtbl.timetblid and tstudenttbl.studid=tliveconfstudattendtbl.studid and tusertbl.usrid=tstudenttbl.usrid and tliveconfstudattendtbl.sbdate=tliveconflinktbl.sbdate and tliveconflinktbl.sbdate='" + date + "' order by usrname";
                       }
                        admin.get_generic_ex("");
                        admin.glbObj.student_name_lst=(java.util.List)admin.glbObj.genMap.get("1");
                        admin.glbObj.rollno_lst=(java.util.List)admin.glbObj.genMap.get("2");
                        admin.glbObj.contact_no_lst=(java.util.List)admin.glbObj.genMap.get("3");
                        admin.glbObj.father_contact=(java.util.List)admin.glbObj.genMap.get("4");
                        tableStr+="<tr><th>Absent Student</th>";
                        String std_names="";
                        // Result columns 3 and 4 hold the student's own contact and the father's
                        // contact. The student's number is used unless it is "NA", then the
                        // father's, and otherwise the contact is left empty.
                        for(int j=0;admin.glbObj.student_name_lst!=null && j<admin.glbObj.student_name_lst.size();j++){
                            String contact_no="";
                            if(!admin.glbObj.contact_no_lst.get(j).toString().equalsIgnoreCase("NA")){
                               contact_no=admin.glbObj.contact_no_lst.get(j).toString(); 
                            }else if(!admin.glbObj.father_contact.get(j).toString().equalsIgnoreCase("NA")){
                               contact_no=admin.glbObj.father_contact.get(j).toString(); 
                            }
                               std_names+=admin.glbObj.student_name_lst.get(j).toString()+":"+contact_no+",  "; 
                        }
                        // The list spans ten columns beside its header cell, in the form
                        // "name:contact,  " per student.
                        tableStr+="<td colspan=\"10\">"+std_names+"</td></tr>"; 
                       
                    }
                   }
                    tableStr+="</tbody>";
                   tableStr+="</table>"; 
                   // Clears the shared attendee lists once the branch is done.
                   admin.glbObj.student_name_lst=null;
                   admin.glbObj.rollno_lst=null;
                   admin.glbObj.contact_no_lst=null;
              }
                    
                    // Form 2(H), one class: like the single-faculty branch, but it selects
                    // sessions by class id, and class_ind - 2 is valid for the same reason as in
                    // Form 3(I).
                    if(ind==2 && !clss_str.equalsIgnoreCase("ALL CLASSES") && fac_ind<=0){
                     String cls_id =classid_lst.get(class_ind-2).toString();
                      String cls_nme =classname_lst.get(class_ind-2).toString();
                      int count=0;
                       tableStr+="<table border=\"1\" align=\"center\" style=\"width: 1000px;\">";
                       tableStr+="<tbody>";
                       tableStr+="<tr><th>Sr No</th>\n<th>Name</th>\n<th>Date</th>\n<th>Start Time</th>\n<th>End Time</th>\n<th>Class /Semister</th>\n<th>Section /Division</th>\n<th>Subject</th>\n<th>Present Student</th>\n<th>Absent Student</th>\n<th>Total Student</th></tr>\n";
                      for(int i=0;i<admin.glbObj.liveid.size();i++){
                          String cls_ind = admin.glbObj.classid_rprt.get(i).toString();
                          if(cls_ind.equalsIgnoreCase(cls_id)){
                        count++;
                        tableStr+="<tr><td>"+count+"</td>";
                        tableStr+="<td>"+admin.glbObj.usrname.get(i).toString().toUpperCase()+"</td>";
                        tableStr+="<td>"+admin.glbObj.sbdate.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.stime.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.etime.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.classname_rep.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.secdesc_rep.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.subname_rep.get(i).toString()+"</td>";
                        tableStr+="<td align=\"center\">"+admin.glbObj.present_stud.get(i).toString()+"</td>";
                        tableStr+="<td align=\"center\">"+admin.glbObj.abscent_students.get(i).toString()+"</td>";
                        tableStr+="<td align=\"center\">"+admin.glbObj.tot_students.get(i).toString()+"</td></tr>";
                       String classid = admin.glbObj.classid_rprt.get(i).toString();
                       String secdesc = admin.glbObj.secdesc_rep.get(i).toString();
                       String date = admin.glbObj.sbdate.get(i).toString();
                       ttid = admin.glbObj.timetblid_rep.get(i).toString();
                       // Theory matches section values against secdesc, practical against subdiv,
                       // and the rest of the query is the same.
                       if(admin.glbObj.practical==false){
                       admin.glbObj.tlvStr2 = "select usrname, rollno, contactno,fcontact from trueguide.tusertbl, trueguide.tstudenttbl  where classid='"
                                        +classid+"'and secdesc='"+secdesc+"' and instid='"+admin.glbObj.instid+"' and tstudenttbl.usrid=tusertbl.usrid and batchid='"+admin.glbObj.batch_id+"' EXCEPT select usrname, rollno, contactno,fcontact from trueguide.tusertbl, trueguide.tstudenttbl, trueguide.tliveconfstudattendtbl,trueguide.tliveconflinktbl where tliveconflinktbl.timetblid ='"
                                        + ttid + "' and tliveconflinktbl.timetblid =tliveconfstudattendtbl.timetblid and tstudenttbl.studid=tliveconfstudattendtbl.studid and tusertbl.usrid=tstudenttbl.usrid and tliveconfstudattendtbl.sbdate=tliveconflinktbl.sbdate and tliveconflinktbl.sbdate='" + date + "' order by usrname";  
                       } if(admin.glbObj.practical==true){
                        admin.glbObj.tlvStr2 = "select usrname, rollno, contactno,fcontact from trueguide.tusertbl, trueguide.tstudenttbl  where classid='"
                                        +classid+"'and subdiv='"+secdesc+"' and instid='"+admin.glbObj.instid+"' and tstudenttbl.usrid=tusertbl.usrid and batchid='"+admin.glbObj.batch_id+"' EXCEPT select usrname, rollno, contactno,fcontact from trueguide.tusertbl, trueguide.tstudenttbl, trueguide.tliveconfstudattendtbl,trueguide.tliveconflinktbl where tliveconflinktbl.timetblid ='"
                                        + ttid + "' and tliveconflinktbl.timetblid =tliveconfstudattendtbl.timetblid and tstudenttbl.studid=tliveconfstudattendtbl.studid and tusertbl.usrid=tstudenttbl.usrid and tliveconfstudattendtbl.sbdate=tliveconflinktbl.sbdate and tliveconflinktbl.sbdate='" + date + "' order by usrname";  
                       }
                       admin.get_generic_ex("");
                       admin.glbObj.student_name_lst=(java.util.List)admin.glbObj.genMap.get("1");
                       admin.glbObj.rollno_lst=(java.util.List)admin.glbObj.genMap.get("2");
                       admin.glbObj.contact_no_lst=(java.util.List)admin.glbObj.genMap.get("3");
                       admin.glbObj.father_contact=(java.util.List)admin.glbObj.genMap.get("4");
                       tableStr+="<tr><th>Absent Students</th>";
                        String std_names="";
                        for(int j=0;admin.glbObj.student_name_lst!=null && j<admin.glbObj.student_name_lst.size();j++){
                            String contact_no="";
                            if(!admin.glbObj.contact_no_lst.get(j).toString().equalsIgnoreCase("NA")){
                               contact_no=admin.glbObj.contact_no_lst.get(j).toString(); 
                            }else if(!admin.glbObj.father_contact.get(j).toString().equalsIgnoreCase("NA")){
                               contact_no=admin.glbObj.father_contact.get(j).toString(); 
                            }
                               std_names+=admin.glbObj.student_name_lst.get(j).toString()+":"+contact_no+",  "; 
                        }
                        tableStr+="<td colspan=\"10\">"+std_names+"</td></tr>";   
                   }
                  }
                      tableStr+="</tbody>";
                   tableStr+="</table>"; 
                   admin.glbObj.student_name_lst=null;
                   admin.glbObj.rollno_lst=null;
                   admin.glbObj.contact_no_lst=null;
              }
                
                    // Form 2(H), all faculties: every session with its absent list, numbered by
                    // session index.
                    if(ind==2 && fac_str.equalsIgnoreCase("ALL FACULTIES") && class_ind<=0){
                     tableStr+="<table border=\"1\" align=\"center\" style=\"width: 1000px;\">";
                     tableStr+="<tbody>";
                     tableStr+="<tr><th>Sr No</th>\n<th>Name</th>\n<th>Date</th>\n<th>Start Time</th>\n<th>End Time</th>\n<th>Class /Semister</th>\n<th>Section /Division</th>\n<th>Subject</th>\n<th>Present Student</th>\n<th>Absent Student</th>\n<th>Total Student</th></tr>\n";
                      for(int i=0;i<admin.glbObj.liveid.size();i++){
                        tableStr+="<tr><td>"+(i+1)+"</td>";
                        tableStr+="<td>"+admin.glbObj.usrname.get(i).toString().toUpperCase()+"</td>";
                        tableStr+="<td>"+admin.glbObj.sbdate.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.stime.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.etime.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.classname_rep.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.secdesc_rep.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.subname_rep.get(i).toString()+"</td>";
                        tableStr+="<td align=\"center\">"+admin.glbObj.present_stud.get(i).toString()+"</td>";
                        tableStr+="<td align=\"center\">"+admin.glbObj.abscent_students.get(i).toString()+"</td>";
                        tableStr+="<td align=\"center\">"+admin.glbObj.tot_students.get(i).toString()+"</td></tr>";
                        String classid = admin.glbObj.classid_rprt.get(i).toString();
                        String secdesc = admin.glbObj.secdesc_rep.get(i).toString();
                        String date = admin.glbObj.sbdate.get(i).toString();
                        ttid = admin.glbObj.timetblid_rep.get(i).toString();
                        // Same per-session absent query as the single-faculty branch.
                        if(admin.glbObj.practical==false){
                                admin.glbObj.tlvStr2 = "select usrname, rollno, contactno,fcontact from trueguide.tusertbl, trueguide.tstudenttbl  where classid='"
                                        +classid+"'and secdesc='"+secdesc+"' and instid='"+admin.glbObj.instid+"' and tstudenttbl.usrid=tusertbl.usrid and batchid='"+admin.glbObj.batch_id+"' EXCEPT select usrname, rollno, contactno,fcontact from trueguide.tusertbl, trueguide.tstudenttbl, trueguide.tliveconfstudattendtbl,trueguide.tliveconflinktbl where tliveconflinktbl.timetblid ='"
                                        + ttid + "' and tliveconflinktbl.timetblid =tliveconfstudattendtbl.timetblid and tstudenttbl.studid=tliveconfstudattendtbl.studid and tusertbl.usrid=tstudenttbl.usrid and tliveconfstudattendtbl.sbdate=tliveconflinktbl.sbdate and tliveconflinktbl.sbdate='" + date + "' order by usrname";
                       } if(admin.glbObj.practical==true){
                        admin.glbObj.tlvStr2 = "select usrname, rollno, contactno,fcontact from trueguide.tusertbl, trueguide.tstudenttbl  where classid='"
                                        +classid+"'and subdiv='"+secdesc+"' and instid='"+admin.glbObj.instid+"' and tstudenttbl.usrid=tusertbl.usrid and batchid='"+admin.glbObj.batch_id+"' EXCEPT select usrname, rollno, contactno,fcontact from trueguide.tusertbl, trueguide.tstudenttbl, trueguide.tliveconfstudattendtbl,trueguide.tliveconflinktbl where tliveconflinktbl.timetblid ='"
                                        + ttid + "' and tliveconflinktbl.timetblid =tliveconfstudattendtbl.timetblid and tstudenttbl.studid=tliveconfstudattendtbl.studid and tusertbl.usrid=tstudenttbl.usrid and tliveconfstudattendtbl.sbdate=tliveconflinktbl.sbdate and tliveconflinktbl.sbdate='" + date + "' order by usrname";
                       }
                            admin.get_generic_ex("");
                            admin.glbObj.student_name_lst=(java.util.List)admin.glbObj.genMap.get("1");
                            admin.glbObj.rollno_lst=(java.util.List)admin.glbObj.genMap.get("2");
                            admin.glbObj.contact_no_lst=(java.util.List)admin.glbObj.genMap.get("3");
                            admin.glbObj.father_contact=(java.util.List)admin.glbObj.genMap.get("4");
                            tableStr+="<tr><th>Absent Students</th>";
                        String std_names="";
                        for(int j=0;admin.glbObj.student_name_lst!=null && j<admin.glbObj.student_name_lst.size();j++){
                            String contact_no="";
                            if(!admin.glbObj.contact_no_lst.get(j).toString().equalsIgnoreCase("NA")){
                               contact_no=admin.glbObj.contact_no_lst.get(j).toString(); 
                            }else if(!admin.glbObj.father_contact.get(j).toString().equalsIgnoreCase("NA")){
                               contact_no=admin.glbObj.father_contact.get(j).toString(); 
                            }
                               std_names+=admin.glbObj.student_name_lst.get(j).toString()+":"+contact_no+",  "; 
                        }
                        tableStr+="<td colspan=\"10\">"+std_names+"</td></tr>"; 
                      }
                       tableStr+="</tbody>";
                       tableStr+="</table>";
                       admin.glbObj.student_name_lst=null;
                       admin.glbObj.rollno_lst=null;
                       admin.glbObj.contact_no_lst=null;
                    }
                    
                     // Form 2(H), all classes: produces the same rows as the all-faculties branch;
                     // only the header of the absent row differs.
                     if(ind==2 && clss_str.equalsIgnoreCase("ALL CLASSES") && fac_ind<=0){
                      tableStr+="<table border=\"1\" align=\"center\" style=\"width: 1000px;\">";
                      tableStr+="<tbody>";
                      tableStr+="<tr><th>Sr No</th>\n<th>Name</th>\n<th>Date</th>\n<th>Start Time</th>\n<th>End Time</th>\n<th>Class /Semister</th>\n<th>Section /Division</th>\n<th>Subject</th>\n<th>Present Student</th>\n<th>Absent Student</th>\n<th>Total Student</th></tr>\n";
                      for(int i=0;i<admin.glbObj.liveid.size();i++){
                        tableStr+="<tr><td>"+(i+1)+"</td>";
                        tableStr+="<td>"+admin.glbObj.usrname.get(i).toString().toUpperCase()+"</td>";
                        tableStr+="<td>"+admin.glbObj.sbdate.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.stime.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.etime.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.classname_rep.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.secdesc_rep.get(i).toString()+"</td>";
                        tableStr+="<td>"+admin.glbObj.subname_rep.get(i).toString()+"</td>";
                        tableStr+="<td align=\"center\">"+admin.glbObj.present_stud.get(i).toString()+"</td>";
                        tableStr+="<td align=\"center\">"+admin.glbObj.abscent_students.get(i).toString()+"</td>";
                        tableStr+="<td align=\"center\">"+admin.glbObj.tot_students.get(i).toString()+"</td></tr>"; 
                        
                        String classid = admin.glbObj.classid_rprt.get(i).toString();
                        String secdesc = admin.glbObj.secdesc_rep.get(i).toString();
                        String date = admin.glbObj.sbdate.get(i).toString();
                        ttid = admin.glbObj.timetblid_rep.get(i).toString();
                        if(admin.glbObj.practical==false){
                        admin.glbObj.tlvStr2 = "select usrname, rollno, contactno,fcontact from trueguide.tusertbl, trueguide.tstudenttbl  where classid='"
                                        +classid+"'and secdesc='"+secdesc+"' and instid='"+admin.glbObj.instid+"' and tstudenttbl.usrid=tusertbl.usrid and batchid='"+admin.glbObj.batch_id+"' EXCEPT select usrname, rollno, contactno,fcontact from trueguide.tusertbl, trueguide.tstudenttbl, trueguide.tliveconfstudattendtbl,trueguide.tliveconflinktbl where tliveconflinktbl.timetblid ='"
                                        + ttid + "' and tliveconflinktbl.timetblid =tliveconfstudattendtbl.timetblid and tstudenttbl.studid=tliveconfstudattendtbl.studid and tusertbl.usrid=tstudenttbl.usrid and tliveconfstudattendtbl.sbdate=tliveconflinktbl.sbdate and tliveconflinktbl.sbdate='" + date + "' order by usrname";
                       } if(admin.glbObj.practical==true){
                        admin.glbObj.tlvStr2 = "select usrname, rollno, contactno,fcontact from trueguide.tusertbl, trueguide.tstudenttbl  where classid='"
                                        +classid+"'and subdiv='"+secdesc+"' and instid='"+admin.glbObj.instid+"' and tstudenttbl.usrid=tusertbl.usrid and batchid='"+admin.glbObj.batch_id+"' EXCEPT select usrname, rollno, contactno,fcontact from trueguide.tusertbl, trueguide.tstudenttbl, trueguide.tliveconfstudattendtbl,trueguide.tliveconflinktbl where tliveconflinktbl.timetblid ='"
                                        + ttid + "' and tliveconflinktbl.timetblid =tliveconfstudattendtbl.timetblid and tstudenttbl.studid=tliveconfstudattendtbl.studid and tusertbl.usrid=tstudenttbl.usrid and tliveconfstudattendtbl.sbdate=tliveconflinktbl.sbdate and tliveconflinktbl.sbdate='" + date + "' order by usrname";
                       }
                        admin.get_generic_ex("");
                        admin.glbObj.student_name_lst=(java.util.List)admin.glbObj.genMap.get("1");
                        admin.glbObj.rollno_lst=(java.util.List)admin.glbObj.genMap.get("2");
                        admin.glbObj.contact_no_lst=(java.util.List)admin.glbObj.genMap.get("3");
                        admin.glbObj.father_contact=(java.util.List)admin.glbObj.genMap.get("4");
                        tableStr+="<tr><th>Absent Student</th>";
                        String std_names="";
                        for(int j=0;admin.glbObj.student_name_lst!=null && j<admin.glbObj.student_name_lst.size();j++){
                           String contact_no="";
                            if(!admin.glbObj.contact_no_lst.get(j).toString().equalsIgnoreCase("NA")){
                               contact_no=admin.glbObj.contact_no_lst.get(j).toString(); 
                            }else if(!admin.glbObj.father_contact.get(j).toString().equalsIgnoreCase("NA")){
                               contact_no=admin.glbObj.father_contact.get(j).toString(); 
                            }
                               std_names+=admin.glbObj.student_name_lst.get(j).toString()+":"+contact_no+",  "; 
                        }
                        tableStr+="<td colspan=\"10\">"+std_names+"</td></tr>";
                      }
                      tableStr+="</tbody>";
                      tableStr+="</table>";
                      admin.glbObj.student_name_lst=null;
                      admin.glbObj.rollno_lst=null;
                      admin.glbObj.contact_no_lst=null;
                    }
                    
                   // Form 3(E) ignores the faculty and class filters and lists every session with
                   // its link, strength, attendance, percentage and covered topics.
                   if(ind==3){
                       // Fetches every syllabus binding for the institute between stdt and etdt.
                       // Result column 1 is the timetable id and column 2 the topic text.
                       admin.glbObj.tlvStr2="select ttimetbl.timetblid,subindxtxt  from trueguide.tsyllabusbindingtable,trueguide.ttimetbl where tsyllabusbindingtable.instid="
                               +admin.glbObj.instid+" and tsyllabusbindingtable.instid=ttimetbl.instid and tsyllabusbindingtable.timetblid=ttimetbl.timetblid and  sbdate>='"
                               +admin.glbObj.stdt.toString()+"'"+" and sbdate<='"+admin.glbObj.etdt.toString()+"'";
                     admin.get_generic_ex("");
                     java.util.List timetblid_lst = (java.util.List)admin.glbObj.genMap.get("1");
                     java.util.List topic_covered =  (java.util.List)admin.glbObj.genMap.get("2");
                       tableStr+="<table border=\"1\" align=\"center\" style=\"width: 1500px;\">";
                       tableStr+="<tbody>";
                       tableStr+="<tr><th>Sr No</th><th>Date</th><th>Subject name</th><th>Staff name</th><th>Year /Semister</th><th>Meeting Link/Online Class ID</th><th>Class Strength</th><th>No of Students Attended</th><th>Average % Attendance</th><th>Topic Covered</th></tr>";
             for(int i=0;i<admin.glbObj.liveid.size();i++){
                 tableStr+="<tr><td>"+(i+1)+"</td>";
                 // Dates are shown with "/" in place of "-".
                 tableStr+="<td>"+admin.glbObj.sbdate.get(i).toString().replace("-", "/")+"</td>";
                 tableStr+="<td>"+admin.glbObj.subname_rep.get(i).toString()+"</td>";
                 tableStr+="<td>"+admin.glbObj.usrname.get(i).toString().toUpperCase()+"</td>";
                 // The year column shows only the section for theory, and "class/section" for
                 // practicals.
                 if(admin.glbObj.practical==false){
                 tableStr+="<td>"+admin.glbObj.secdesc_rep.get(i).toString()+"</td>";    
                 }
                 if(admin.glbObj.practical==true){
                  tableStr+="<td>"+admin.glbObj.classname_rep.get(i).toString()+"/"+admin.glbObj.secdesc_rep.get(i).toString()+"</td>"; 
                 }
                 // Shows the meeting link and live id separated by " | ".
                 tableStr+="<td>"+admin.glbObj.link.get(i).toString()+" | "+admin.glbObj.liveid.get(i).toString()+"</td>";
                 tableStr+="<td  align=\"center\">"+admin.glbObj.tot_students.get(i).toString()+"</td>";
                 tableStr+="<td  align=\"center\">"+admin.glbObj.present_stud.get(i).toString()+"</td>";
                 // Percentage is present over strength times 100, so 45 of 60 gives 75.00.
                 float avrg = Float.parseFloat(admin.glbObj.present_stud.get(i).toString())/Float.parseFloat(admin.glbObj.tot_students.get(i).toString())*100;
                 tableStr+="<td  align=\"center\">"+df.format(avrg)+"</td>";
                 String topics="";
                 String ttimetblid_cur = admin.glbObj.timetblid_rep.get(i).toString();
                 // Joins every topic bound to this session's timetable id with ", ".
                 if(timetblid_lst!=null){
                 for(int z=0;z<timetblid_lst.size();z++){
                 String itr_ttid = timetblid_lst.get(z).toString();     
                 if(ttimetblid_cur.equalsIgnoreCase(itr_ttid)){
                     if(topics.length()==0){
                     topics+=topic_covered.get(z).toString();
                     }else{
                         topics+=", "+topic_covered.get(z).toString();
                     }
                 }
                 }
                 }
                 // "NA" is shown when no topic matches.
                 if(topics.length()==0){
                     topics="NA";
                 }
                 tableStr+="<td>"+topics+"</td></tr>";
             }
                 tableStr+="</tbody>";
                 tableStr+="</table>";
                 topic_covered=null;
                 timetblid_lst=null;
                   }
                
                   // Form 3(F) ignores the filters: a consolidated row per faculty, class and
                   // subject that has at least one session.
                   if(ind==4){
                   Map<String,String> userid_to_classid_lst_map= new HashMap<String,String>();
                   java.util.List classid_lst_new = new ArrayList();
                   java.util.List secdesc_lst_new = new ArrayList();
                   java.util.List subid_lst_new = new ArrayList();
                   java.util.List tid_list = new ArrayList();
                   java.util.List participt_cnt_lst = new ArrayList();
                   int participt_cnt=0;
                   int total_strength=0;
                   int tot_clss_cnt=0;
                   String filter = "";
                   // First pass: for each faculty, class and subject combination, scans all
                   // sessions and totals present counts and sessions taken.
                   for(int k=0;k<fac_id_lst.size();k++){
                     String tid = fac_id_lst.get(k).toString();  
                         for(int m=0;m<classid_lst.size();m++){
                           String classid_cur = classid_lst.get(m).toString();
                           String subid_cur ="";
                               for(int n=0;n<distinct_subid_lst.size();n++){
                                   subid_cur=distinct_subid_lst.get(n).toString();
                                   tot_clss_cnt=0;
                                   participt_cnt=0;
                                   total_strength=0;
                                   for(int l=0;l<admin.glbObj.user_id_lst.size();l++){
                                        if(admin.glbObj.user_id_lst.get(l).toString().equalsIgnoreCase(tid) && admin.glbObj.classid_rprt.get(l).toString().equalsIgnoreCase(classid_cur) && admin.glbObj.subid_lst.get(l).toString().equalsIgnoreCase(subid_cur) ){
                                          participt_cnt+=Integer.parseInt(admin.glbObj.present_stud.get(l).toString());
                                          tot_clss_cnt++;
                                          // Strength is overwritten on each match, so it ends as
                                          // the strength of the last matching session.
                                          total_strength=Integer.parseInt(admin.glbObj.tot_students.get(l).toString());
                                        }
                                   }
                               // Key "tid-classid-subid" maps to "participants-classes-strength",
                               // for example "150-3-60".
                               userid_to_classid_lst_map.put(tid+"-"+classid_cur+"-"+subid_cur, participt_cnt+"-"+tot_clss_cnt+"-"+total_strength);
                               }   
                         }
                   }
                   tableStr+="<table border=\"1\" align=\"center\" style=\"width: 1500px;\">";
                   tableStr+="<tbody>";
                   tableStr+="<tr><th rowspan=\"2\">Sr No</th><th rowspan=\"2\">Name</th><th rowspan=\"2\">Year /Semister</th><th rowspan=\"2\">Subject</th><th colspan=\"3\">Class Inforamtion</th><th colspan=\"3\">Student Inforamtion</th></tr><tr><th>Alloted/Week</th><th>Taken</th><th>Difference</th><th>Total Strength</th><th>No. Of Participant</th><th>Avg Attendance/ Class (Overall %)</th></tr>";
                   int srno=0;
                   java.util.List sub_list_cur =new ArrayList();
                   // Second pass: walks the same three loops in the same order, so every key it
                   // builds was stored in the first pass.
                   for(int k=0;k<fac_id_lst.size();k++){
                     String tid = fac_id_lst.get(k).toString(); 
                     String name =fac_name_lst.get(k).toString();
                         for(int m=0;m<classid_lst.size();m++){
                           String classid_cur = classid_lst.get(m).toString();
                           String classname=classname_lst.get(m).toString();
                           for(int n=0;n<distinct_subid_lst.size();n++){
                           String sub_name =distinct_subname_lst.get(n).toString();    
                           String subid_cur =distinct_subid_lst.get(n).toString();
                          // Splitting on "-" gives participants, classes taken and strength, and
                          // expects the ids used in the key to contain no hyphen.
                          String[]  tuples= userid_to_classid_lst_map.get(tid+"-"+classid_cur+"-"+subid_cur).split("-");
                          String participt_cnt_cur=tuples[0];
                          String tot_clss_cnt_cur=tuples[1];
                          String total_strength_cur=tuples[2];
                          String allot_value="";
                          String diff="";
                          // Allotted classes come from teacherid_to_alloted_classes__map under the
                          // same three-part key; with no entry the value stays empty.
                          if(admin.glbObj.teacherid_to_alloted_classes__map.get(tid+"-"+classid_cur+"-"+subid_cur)!=null)
                          allot_value=(String)admin.glbObj.teacherid_to_alloted_classes__map.get(tid+"-"+classid_cur+"-"+subid_cur);
                          // "None" or "0" shows as a blank, which also skips the difference.
                          if(allot_value.equalsIgnoreCase("None") || allot_value.equalsIgnoreCase("0")){
                          allot_value="";
                          }
                          // Combinations with no sessions taken get no row and no serial number.
                          if (tot_clss_cnt_cur.equalsIgnoreCase("0") ){}else{
                          srno++;
                          tableStr+="<tr><td>"+srno+"</td>";
                          // "-dot-" in stored names is shown as a dot.
                          tableStr+="<td>"+name.replace("-dot-", ".").toUpperCase()+"</td>";
                          tableStr+="<td>"+classname+"</td>";
                          tableStr+="<td>"+sub_name+"</td>";
                          tableStr+="<td align=\"center\">"+allot_value+"</td>";
                          tableStr+="<td align=\"center\">"+tot_clss_cnt_cur+"</td>";
                          // Difference is allotted minus taken; allotted 4 with 6 taken gives
                          // "-2(excess)".
                          if(allot_value.length()!=0){
                          diff=(Integer.parseInt(allot_value)-Integer.parseInt(tot_clss_cnt_cur))+"";
                          if(Integer.parseInt(diff)<0){
                              diff+="(excess)";
                          }
                          }
                          tableStr+="<td align=\"center\">"+diff+"</td>";
                          tableStr+="<td align=\"center\">"+total_strength_cur+"</td>";
                          tableStr+="<td align=\"center\">"+participt_cnt_cur+"</td>";
                          // Average attendance per class is participants over classes, then a
                          // percentage of strength. For example, 150 over 3 is 50, and 50 of 60
                          // gives "50( 83.33 )".
                          float avrg=Float.parseFloat(participt_cnt_cur)/Float.parseFloat(tot_clss_cnt_cur);
                          float avrg_percntg=avrg/Float.parseFloat(total_strength_cur)*100;
                          tableStr+="<td  align=\"center\">"+(int)avrg+"( "+df.format(avrg_percntg)+" )</td></tr>";
                          }
                        }    
                        }
                   }
                  tableStr+="</tbody>"; 
                  tableStr+="</table>"; 
                  userid_to_classid_lst_map.clear();
                }
                    
                    // This table is appended for every report type, after whichever body was
                    // built.
                    tableStr+="<br><p><center><h2><b>Teachers Not Taken Any Classes</h2></center></p>";
                    tableStr+="<table border=\"1\" align=\"center\" style=\"width: 800px;\">";
                    tableStr+="<tbody>";
                    tableStr+="<tr><th>Sr No</th><th>Name</th><th>Subject</th><th>Class</th></tr>";
                    // One row per parsed joining entry, not per distinct teacher.
                    for(int i=0;teacherid_lst!=null && i<teacherid_lst.size();i++){
                   tableStr+="<tr><td>"+(i+1)+"</td>";
                  // Name, subject and class cells are added only when the teacher id was found by
                  // the name query.
                  int indx=sel_teacherid.indexOf(teacherid_lst.get(i).toString());
                  if(indx!=-1){
                      tableStr+="<td>"+sel_usrname_lst.get(indx).toString().replace("-dot-", ".")+"</td>";
                      // The subject name is located by its id in the subject query result.
                      indx=sel_subid_lst.indexOf(subid_lst.get(i).toString());
                      tableStr+="<td>"+sel_subname.get(indx).toString()+"</td>";
                      tableStr+="<td>"+secdesc_lst.get(i).toString()+"</td>";
                   }
                }
                    tableStr+="</tbody>";
                    tableStr+="</table>"; 
                    tableStr +="</body></html>";
                    // The report is written under ./FACULTY/ and opened from that path.
                    String fileName = "Online_Class_Report.html";
                    admin.glbObj.filepath = "./FACULTY/";
                    admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
                    // Saves the assembled HTML to the path set in htmlPath.
                    admin.create_report_new(tableStr);
                    try{
                        // Opens the saved report in the HTML viewer window.
                        new HtmlEditorKitTest(admin.glbObj.htmlPath);
                    }catch(URISyntaxException exm){
                        // A URI error while opening the viewer is logged at SEVERE and the report
                        // stays on disk.
                        java.util.logging.Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
                    }
                    
    }//GEN-LAST:event_jButton2ActionPerformed
    /**
     * Returns every day from startdate up to enddate, stepping one day at a time and keeping
     * startdate's time of day. If the start is after the end it returns an empty list. The end day
     * is included only when the stepped time is not past enddate: a start at noon with an end at
     * 09:00 two days later gives two entries, not three.
     */
    public static List<Date> getDaysBetweenDates(Date startdate, Date enddate)
    {
    List<Date> dates = new ArrayList<Date>();
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(startdate);
    Calendar endCalendar = Calendar.getInstance();
    endCalendar.setTime(enddate);
    // Calendar.equals also compares the calendars' settings, but both come from getInstance, so in
    // practice it is true when the instants match.
    while (calendar.before(endCalendar) || calendar.equals(endCalendar))
    {
    dates.add(calendar.getTime());
    calendar.add(Calendar.DATE, 1);
    }
     return dates;
    }
    /**
     * Back action: empties the shared session and count lists and this frame's lookup lists so the
     * next load starts clean, then hides the frame.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        admin.glbObj.liveid.clear();
    admin.glbObj.sbdate.clear();
    admin.glbObj.stime.clear();
   admin.glbObj.etime.clear();
    admin.glbObj.classname_rep.clear();
    admin.glbObj.secdesc_rep.clear();
    admin.glbObj.usrname.clear();
    admin.glbObj.subname_rep.clear();
    admin.glbObj.link.clear();
    admin.glbObj.classid_rprt.clear();
    admin.glbObj.timetblid_rep.clear();
    admin.glbObj.user_id_lst.clear();
    admin.glbObj.subid_lst.clear();
    admin.glbObj.tot_students.clear();
    admin.glbObj.present_stud.clear();
    admin.glbObj.abscent_students.clear();
    fac_name_lst.clear();
    fac_id_lst.clear();
    classid_lst.clear();
    classname_lst.clear();
    teacherid_lst.clear();
    // Setting the joining list to null makes the next report skip the name and subject lookups.
    admin.glbObj.teaccher_joining_lst=null;
       // Hides the frame without disposing of it.
       this.setVisible(false); 
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Picking anything past "Select Class" disables the faculty combo, so a report is filtered by
     * class or by faculty, not both.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        int ind=jComboBox3.getSelectedIndex();
        if(ind>0){
         jComboBox2.setEnabled(false);
        }else{
           jComboBox2.setEnabled(true);  
        }
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Picking anything past "Select Faculty" disables the class combo, and going back to the
     * placeholder enables it again.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        int ind=jComboBox2.getSelectedIndex();
        if(ind>0){
         jComboBox3.setEnabled(false);
        }else{
           jComboBox3.setEnabled(true);  
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Any real report type triggers a reminder to load counts first, since the reports read the
     * count lists.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        int ind=jComboBox1.getSelectedIndex();
        if(ind>0){
         JOptionPane.showMessageDialog(null, "Please check you loaded the student present counts, before generate report");
        }
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses Nimbus when it is installed; otherwise the default look and feel stays, and
            // each failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FacultyLiveConfLinkReport.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FacultyLiveConfLinkReport.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FacultyLiveConfLinkReport.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FacultyLiveConfLinkReport.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created on the event dispatch thread.
                new FacultyLiveConfLinkReport().setVisible(true);
            }
        });
    }

    /**
     * Fills the attendee table from student_name_lst and rollno_lst, which are aligned by index.
     */
    private void add_into_table12() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Old rows are removed first, so the table shows only the latest session clicked.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
         // A null name list, as after a report run, leaves the table empty.
         for (int i = 0; admin.glbObj.student_name_lst != null && i < admin.glbObj.student_name_lst.size(); i++) {
                model.addRow(new Object[]{
                    (i + 1),admin.glbObj.student_name_lst.get(i).toString(),
                    admin.glbObj.rollno_lst.get(i).toString()
                });              
            }   
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable1;
    /**
     * jTable2 is the session table filled by add_into_table1, and jTable1 holds the attendees of
     * the clicked session.
     */
    private javax.swing.JTable jTable2;
    // End of variables declaration//GEN-END:variables
}
