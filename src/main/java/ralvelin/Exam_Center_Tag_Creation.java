/*
 * Maintains a list of exam-center tags and assigns one of them to each institute, all from one
 * full-screen Swing window. The upper table (jTable2) shows the tags; Add and Update insert or
 * rename a tag and then click Load Tags themselves so the table and its backing lists are rebuilt.
 * The lower table (jTable1) shows institutes with their current tag text, and Update Tag copies
 * the selected tag onto the selected institute before reloading that table. Every read goes
 * through the shared admin object: the query is put in glbObj.tlvStr2, get_generic_ex runs it, and
 * the columns come back in genMap under "1", "2", "3" in select order. Writes go through
 * non_select, and admin.log.error_code decides what the user is told, so a table must be loaded
 * before its selected row can be used.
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

public class Exam_Center_Tag_Creation extends javax.swing.JFrame {

    /**
     * Read from the login screen's static field when the frame is built, so that screen must have
     * set it first; every query, flag and translation here goes through this shared object.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Tag_Id_Lst and Tag_Lst are filled by Load Tags in the same order as jTable2's rows and are
     * null until the first successful load, so a selected row index doubles as an index into them.
     */
    List Tag_Id_Lst = null;
    List Tag_Lst = null;
    public boolean class_wise_search=false;
    public boolean sec_wise_search=false;
    private HtmlEditorKitTest htmlPane;
    public List paret_stud_usrid_lst = null;
    public boolean parent_search=false;
    /**
     * instid_lst, instname_lst and tag_lst are filled together by Load institutes, index for index
     * with jTable1's rows, and stay null until that first load.
     */
    List instid_lst = null;
    List instname_lst = null;
    List tag_lst = null;
    List ESID_Lst = null;
    List ExamCenter_lst=null;
    List capacity_Lst = null;
    Map<String,StudObj> StudMap = new TreeMap<>();
    Map<String,StudObj> StudComMap = new TreeMap<>();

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
    public Map<String,List> vals=new HashMap<String,List>(); 
    public DateFormat tdf = new SimpleDateFormat ("yyyy-MM-dd");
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
     * Creates new form Exam_Center_Tag_Creation
     */
    public Exam_Center_Tag_Creation() {

        // Components must exist before pack() can size the frame from them.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack() first lays out the children, then the frame is sized to the full screen
        // resolution and maximized; for a 1920x1080 screen the frame is set to 1920x1080 before
        // the maximized state is applied.
        pack();
        setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // The window's close button does nothing, so leaving this screen goes through the
        // back-arrow label handler.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);

       
        // Resets shared global flags that other screens set, so their ordering and detained-class
        // modes do not carry over into this screen.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;

        // The eight group labels are seeded only when the shared list is still null, so a list
        // already built elsewhere in the session is kept as it is.
        if (admin.glbObj.pbgroup_lst == null) {
            admin.glbObj.pbgroup_lst = new ArrayList<String>();
            admin.glbObj.pbgroup_lst.add("A+");
            admin.glbObj.pbgroup_lst.add("A-");
            admin.glbObj.pbgroup_lst.add("B-");
            admin.glbObj.pbgroup_lst.add("B+");
            admin.glbObj.pbgroup_lst.add("AB+");
            admin.glbObj.pbgroup_lst.add("AB-");
            admin.glbObj.pbgroup_lst.add("O+");
            admin.glbObj.pbgroup_lst.add("O-");
        }

    	// The screen id is stored in shared state before the language map is filled and
    	// do_translate runs.
    	admin.glbObj.screenid = 21;
    	
        // populate_lang_map clears the shared language maps and registers jButton1, and
        // do_translate then works from what was just registered.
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
        jLabel63 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton5 = new javax.swing.JButton();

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
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 70, 750, 30));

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

        // Institute table with four columns; no cell is editable, so its rows only change when
        // Load institutes rebuilds them.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Inst Id", "Inst Name", "Tag"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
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
        jScrollPane1.setViewportView(jTable1);
        // Widths are set only when the model has columns; Sl No may grow from 60 to 100 pixels
        // while Inst Id is held at exactly 100.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(60);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(60);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(100);
            jTable1.getColumnModel().getColumn(1).setMinWidth(100);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(100);
            jTable1.getColumnModel().getColumn(1).setMaxWidth(100);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 440, 1340, 220));

        jButton3.setText("Load institutes");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 400, -1, 30));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Tag Creation");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 0, 370, 60));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 60, 1360, -1));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("Enter Tag Name : ");
        jPanel1.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 140, 30));

        jButton4.setText("Load Tags");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 110, -1, 30));

        // Tag table with three read-only columns, kept in the same row order as Tag_Id_Lst and
        // Tag_Lst.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Tag ID", "Tag"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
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
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(100);
            jTable2.getColumnModel().getColumn(1).setPreferredWidth(100);
            // The tag text column gets by far the largest preferred width, so extra space goes
            // mostly to it.
            jTable2.getColumnModel().getColumn(2).setPreferredWidth(1000);
        }

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 1340, 230));

        jButton5.setText("Update Tag");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 400, -1, 30));

        // The absolute-layout panel sits inside a scroll pane, so its fixed positions (up to about
        // 1360 pixels wide) stay reachable in a smaller window.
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
     * Back-arrow handler: it clears shared screen state and returns to the Exam_Center screen.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // Navigation is refused while the shared form_open flag says another form is still open.
        if (admin.glbObj.form_open) {
            JOptionPane.showMessageDialog(null, "Please close opened Form first.");
            return;
        }

        // The label is disabled on the first accepted click, so a repeated click before this frame
        // hides returns here without opening a second screen.
        if (jLabel1.isEnabled() == false) {
            return;
        }

        jLabel1.setEnabled(false);
        // Clears the shared navigation fields and turns off stud_control_panel, which the
        // constructor turned on.
        admin.glbObj.from_feature = "";
        admin.glbObj.stud_control_panel = false;
        admin.glbObj.frm_feature = "";
        admin.glbObj.panel = "";

        clear_value();

        // This frame is only hidden, not disposed, after the next screen is shown.
        Exam_Center obj = new Exam_Center();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Loads every institute with its current tag into jTable1, ordered by institute name.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
     
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();

        // Rows are removed from the top until the model is empty, so a reload never appends to old
        // rows.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        


        // Three selected columns come back in genMap as "1" instid, "2" instname and "3" tag.
        admin.glbObj.tlvStr2 = "select instid,instname,tag from trueguide_examcenter.ecinsttbl order by instname";
        admin.get_generic_ex("");

        // Code 101 is reported as no internet and 2 as no data; both are checked before the
        // general non-zero case so they get their own message.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        }

        if (admin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }

        tag_lst = null;
        instname_lst = null;
        instid_lst = null;

        // The lists are replaced by the new result columns, keeping them index for index with the
        // rows added below.
        instid_lst = (List) admin.glbObj.genMap.get("1");
        instname_lst = (List) admin.glbObj.genMap.get("2");
        tag_lst = (List) admin.glbObj.genMap.get("3");

        // Sl No counts from 1, so the list entry at index 0 shows as row 1.
        for (int i = 0; i < instid_lst.size(); i++) {
            model.addRow(new Object[]{
                i + 1,
                instid_lst.get(i).toString(),
                instname_lst.get(i).toString(),
                tag_lst.get(i).toString()
            });
            
        }
      
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
    
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Update: renames the tag selected in jTable2 to the text in jTextField1, keeping its tag id.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed

        String q="";
        String instid = "";
        String stud_cap = "";
        // The selected row of jTable2 maps straight to Tag_Id_Lst because Load Tags adds rows in
        // list order.
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Tag from below table");
            return;
        }

        String tagid = Tag_Id_Lst.get(row).toString();

        String tag = jTextField1.getText().trim();

        if (tag.isEmpty()) {
            JOptionPane.showMessageDialog(null, "PLEASE ENTER INSTITUTE NAME");
            return;
        }


        // Single quotes in the tag are doubled to keep the SQL literal intact; for example O'Neil
        // is sent as O''Neil.
        q="update trueguide_examcenter.ectagtbl set tag='" + tag.replace("'", "''") + "' where tagid='" + tagid + "'";

        System.out.println("q=" + q);


        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        // After the 101 case, any other non-zero code is shown as a duplicate-entry failure.
        if (admin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "Failed - Duplicate Entry Not Allowed" + admin.log.error_code);
            return;
        }

        if (admin.log.error_code == 0) {

            JOptionPane.showMessageDialog(null, "Sucess");

             // Clicking Load Tags rebuilds the table and both tag lists, so the new name shows and
             // the row selection is cleared.
             jButton4.doClick();
            return;
        }

       

    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Add: inserts the text in jTextField1 as a new tag; only the tag column is supplied, so every
     * other column gets its database default.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
    

        String Tag = "";
        String stud_cap = "";
        String number = "";

        Tag = jTextField1.getText().trim();

        if (Tag.isEmpty()) {
            JOptionPane.showMessageDialog(null, "PLEASE ENTER TAG");
            return;
        }

        // Quotes are doubled as in Update, so a tag such as A'B is stored with a single
        // apostrophe.
        String q = "insert into trueguide_examcenter.ectagtbl(tag) values('" + Tag.replace("'", "''") + "')";

        System.out.println("q==" + q);


        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "Failed - Duplicate Entry Not Allowed" + admin.log.error_code);
            return;
        }

        if (admin.log.error_code == 0) {

            JOptionPane.showMessageDialog(null, "Sucess");

             // The tag list is reloaded so the new tag and its id appear in the table and in
             // Tag_Id_Lst.
             jButton4.doClick();
            return;

        }

       

    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Load Tags: rebuilds jTable2 and the two tag lists from the tag table, ordered by tag text.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
     
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        
        admin.glbObj.tlvStr2 = "select tagid,tag from trueguide_examcenter.ectagtbl order by tag";
        // A wait dialog is shown around the blocking query; setStop_dg(1) runs right after the
        // query, before any error check, so the dialog is stopped on each result code.
        new GifDisplayFrame();
        GifDisplayFrame.showDlg();
        admin.get_generic_ex("");
        GifDisplayFrame.setStop_dg(1);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        }

        if (admin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }

        Tag_Lst = null;
        Tag_Id_Lst = null;


        // Column "1" is the tag id and "2" the tag text, matching the select order.
        Tag_Id_Lst = (List) admin.glbObj.genMap.get("1");
        Tag_Lst = (List) admin.glbObj.genMap.get("2");
        

        for (int i = 0; i < Tag_Id_Lst.size(); i++) {
            model.addRow(new Object[]{
                i + 1,
                Tag_Id_Lst.get(i).toString(),
                Tag_Lst.get(i).toString()
               
            });
            
        }
      
       
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Copies the clicked tag's text into the input field so Update can edit it in place.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
     
       int row = jTable2.getSelectedRow();
        if (row < 0) {
            return;
        }
        // The row index reads Tag_Lst directly, which relies on Load Tags having filled it in
        // table order.
        jTextField1.setText(Tag_Lst.get(row).toString());
       

    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Update Tag: writes the selected tag's text into the selected institute's tag column; both
     * tables need a selected row.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed

        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Tag from below table");
            return;
        }

        // The tag text, not its id, is copied, because the institute table's tag column is text.
        String tag = Tag_Lst.get(row).toString();

        // The same row variable is reused for jTable1 once the tag text has been read.
        row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Institute from below table");
            return;
        }

        String instid = instid_lst.get(row).toString();

        // Quotes in the tag are doubled; the institute id comes from instid_lst at the same index
        // as the selected jTable1 row.
        String q="update trueguide_examcenter.ecinsttbl set tag='" + tag.replace("'", "''") + "' where instid='" + instid + "'";

        System.out.println("q=" + q);


        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "Failed - Duplicate Entry Not Allowed" + admin.log.error_code);
            return;
        }

        if (admin.log.error_code == 0) {

            JOptionPane.showMessageDialog(null, "Sucess");

             // Load institutes is clicked again so the institute table shows the new tag.
             jButton3.doClick();
            return;
        }


    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Clears both shared language maps and registers only jButton1 under key 8, so do_translate
     * has this one button to work on.
     */
    private void populate_lang_map() {

        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_button(8, jButton1);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
       
        try {
            // Nimbus is used when installed; if not, the default look and feel stays, and any
            // setup exception is logged while startup continues.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Tag_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Tag_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Tag_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Tag_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        
        

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the event dispatch thread, as Swing requires.
            public void run() {
                new Exam_Center_Tag_Creation().setVisible(true);
            }
        });
    }

    /**
     * Returns false as soon as any of six tables has a row for studid, and true only when none do.
     */
    private boolean isDeletable(String studid){
        
        boolean r = true;
        
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudmarkstbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        
        // A code of 0 means the query found rows; any non-zero code, failure included, is treated
        // like no rows and the next table is checked.
        if(admin.log.error_code == 0){
            return false;
        }
        
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudfeestranstbl where studid='"+studid+"' and del='0'";
        admin.get_generic_ex("");
        
        if(admin.log.error_code == 0){
            return false;
        }
        
        admin.glbObj.tlvStr2 = "select studid from trueguide.tattendencetbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        
        if(admin.log.error_code == 0){
            return false;
        }
        
        admin.glbObj.tlvStr2 = "select studid from trueguide.onlineexamanstbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        
        if(admin.log.error_code == 0){
            return false;
        }
        
        admin.glbObj.tlvStr2 = "select studid from trueguide.tliveconfstudattendtbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        
        if(admin.log.error_code == 0){
            return false;
        }
        
        admin.glbObj.tlvStr2 = "select studid from trueguide.tconsoleattendencetbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        
        if(admin.log.error_code == 0){
            return false;
        }
        
        return true;
    }
    
    /**
     * Deletes a student's rows from seven tables in a fixed order; only code 101 stops it with
     * false, and deletes already done stay done.
     */
    private boolean ForcedDelete(String studid){
        boolean r = true;
        
        String query="";
        
        query = "delete from trueguide.tstudmarkstbl where studid='"+studid+"'"; 
        admin.non_select(query);
        
        if(admin.log.error_code == 101){
            
            return false;
            
        }else if(admin.log.error_code != 0){
            // Other non-zero codes are reset to 0 so they do not carry into the next delete's
            // check, and the sequence goes on.
            admin.log.error_code = 0;
        }
         
        query = "delete from trueguide.tstudfeestranstbl where studid='"+studid+"'";
        admin.non_select(query);
        
        if(admin.log.error_code == 101){
            
            return false;
            
        }else if(admin.log.error_code != 0){
            admin.log.error_code = 0;
        } 
        
        query = "delete from trueguide.tinstincmliabilitytbl where studid='"+studid+"'";
        admin.non_select(query);
        
        if(admin.log.error_code == 101){
            
            return false;
            
        }else if(admin.log.error_code != 0){
            admin.log.error_code = 0;
        }
                
        query = "delete from trueguide.tattendencetbl where studid='"+studid+"'";
        admin.non_select(query);
        
        if(admin.log.error_code == 101){
            
            return false;
            
        }else if(admin.log.error_code != 0){
            admin.log.error_code = 0;
        }   
        
        query = "delete from trueguide.onlineexamanstbl where studid='"+studid+"'";
        admin.non_select(query);
        
        if(admin.log.error_code == 101){
            
            return false;
            
        }else if(admin.log.error_code != 0){
            admin.log.error_code = 0;
        } 
        
        query = "delete from trueguide.tliveconfstudattendtbl where studid='"+studid+"'";
        admin.non_select(query);
        
        if(admin.log.error_code == 101){
            
            return false;
            
        }else if(admin.log.error_code != 0){
            admin.log.error_code = 0;
        } 
        
        query = "delete from trueguide.tconsoleattendencetbl where studid='"+studid+"'";
        admin.non_select(query);
        
        if(admin.log.error_code == 101){
            
            return false;
            
        }else if(admin.log.error_code != 0){
            admin.log.error_code = 0;
        }
        
        return true;
    }
    
    /**
     * Deletes from five of the tables ForcedDelete covers, leaving out the fee transaction and
     * liability tables; every error code is reset, so it always returns true.
     */
    private boolean ForcedDelete_2(String studid){
        boolean r = true;
        
        String query="";
        
        query = "delete from trueguide.tstudmarkstbl where studid='"+studid+"'"; 
        admin.non_select(query);
        
        if(admin.log.error_code != 0){
            admin.log.error_code = 0;
        }
         
        query = "delete from trueguide.tattendencetbl where studid='"+studid+"'";
        admin.non_select(query);
        
        if(admin.log.error_code != 0){
            admin.log.error_code = 0;
        } 
         
        query = "delete from trueguide.onlineexamanstbl where studid='"+studid+"'";
        admin.non_select(query);
        
        if(admin.log.error_code!= 0){
            admin.log.error_code = 0;
        } 
        
        query = "delete from trueguide.tliveconfstudattendtbl where studid='"+studid+"'";
        admin.non_select(query);
        
        if(admin.log.error_code!= 0){
            admin.log.error_code = 0;
        } 
         
        query = "delete from trueguide.tconsoleattendencetbl where studid='"+studid+"'";
        admin.non_select(query);
        
        if(admin.log.error_code != 0){
            admin.log.error_code = 0;
        }
        
        return true;
    }
    
    /**
     * Empties the shared student lists and the query string kept on glbObj, so the next screen
     * starts without this session's data.
     */
    private void clear_value(){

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
     * Removes every underscore, ampersand, caret, apostrophe, equals sign and at sign; for example
     * a_b@c'd becomes abcd.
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
     * Keeps only printable ASCII from space (32) to tilde (126), leaving out the apostrophe and
     * backtick; for example O'Brien followed by a tab becomes OBrien, and accented letters are
     * dropped; sname must not be null.
     */
    private String clean_string(String sname) {
        
        int i=0; 
        int ln = sname.length();
        char charAt ;
        StringBuilder builder = new StringBuilder();
        for (i=0; i<ln ; i++) {
            charAt = sname.charAt(i) ;
            if( charAt >=32 && charAt <= '~' &&  charAt != '\'' && charAt != '`'  )
                builder.append(charAt) ;
        }
        return builder.toString();
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator2;
    /**
     * jTable1 lists institutes and jTable2 lists tags; their row order must match the lists loaded
     * with them.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    /**
     * jTextField1 holds the tag text used by Add and Update, and clicking a jTable2 row fills it.
     */
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables

}
