/*
 * Swing screen that builds teacher and principal web pages from local HTML templates and uploads
 * them to a site server. On opening it fills the main-unit combo from the global admin state.
 * Selecting a unit sets main_instid and the linked sub-unit lists, and the active staff of those
 * units are then loaded into jTable3. The user loads the site paths for main_instid into jTable1
 * and picks a template folder. Then either selected teachers produce teachers.html, or management
 * images are loaded or added into jTable2 and one principal is selected to produce principal.html.
 * Selected table rows index directly into the parallel lists fetched by each query; pages are
 * written under <cwd>/site/<name>/ with placeholder tokens replaced by escaped values, then posted
 * as multipart uploads whose remote name encodes the chosen path.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * JFrame whose working state lives in parallel lists filled by database queries through the shared
 * TGAdminLib object. Most handlers read the selected row of a table and use it as an index into
 * the matching lists.
 */
public class Website_Settings_Teacher extends javax.swing.JFrame {
   
    /**
     * Read from New_Login_TGDashboard's static field when the form is constructed, so that field
     * must already be set. admin.glbObj carries the unit lists, the generic query text and results
     * (tlvStr2, genMap) and the remembered combo selections.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Ids, names and cids of the sub units linked to the selected main unit, taken from a
     * LinkedUnitsObj in jComboBox10ActionPerformed. They stay null until a main unit with a
     * mapping is chosen, and the id and name lists are set back to null when no mapping exists.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List update_details_lst = null;
    public List secorder_lst = null;
    public boolean allow_edit_to_student = false;
    public boolean marks_add_allow = false;
    public String atype = ""; 
    /**
     * Institution id of the selected main unit, set as a side effect of
     * jComboBox10ActionPerformed. It filters the path query, tags inserted management images and
     * heads the IN list of the staff query.
     */
    String main_instid = "";  
    /**
     * Uploader for management images; upload_image_aws reads its serverResponseCode and visitPath
     * fields after each uploadFile call.
     */
    UploadToServer objj = new UploadToServer();   
    /**
     * Management image paths chosen in jTable2 for the principal page; jButton15ActionPerformed
     * clears and refills it, and element 0 is treated as the main image.
     */
    List aws_path_lst = new ArrayList();
    /**
     * Upload endpoint for generated pages, passed through TrueGuideLibrary.mapUrl once when the
     * form is created.
     */
    String serverUrl = trueguidelibrary.TrueGuideLibrary.mapUrl("http://203.0.113.10:5000/upload");
    String template_dir = "";
    /**
     * Columns of the webpathtbl query in select order. Index i matches jTable1 row i, and def_lst
     * decides whether the internal or the external name and path are used.
     */
    List pathid_lst = null;
    List instid_lst = null;
    List extpath_lst = null;
    List extname_lst = null;
    List intpath_lst = null;
    List intname_lst = null;
    List def_lst = null;
    /**
     * Local page files whose upload returned status 200; cleared at the start of each design
     * upload.
     */
    List uploadList = new ArrayList();
    /**
     * imgid_lst and imgpath_lst hold the management images of the selected path in the same order
     * as the rows of jTable2.
     */
    List imgid_lst = null;
    List imgpath_lst = null;
    List vidid_lst = null;
    List vidpath_lst = null;  
    List des_lstt = null;
    List desc_font_lstt = null;
    List desc_color_lstt = null;  
    /**
     * Columns of the staff query in select order, kept parallel to jTable3 rows; the upload
     * handlers index userphotolink_lst, usrname_lst and usrdesc_lst by the selected jTable3 row.
     */
    List status_lst = null;
    List usrname_lst = null;
    List usrid_lst = null;
    List mobno_lst = null;
    List userphotolink_lst = null;
    List usrdesc_lst = null;
    
    /**
     * Returns the names of the immediate subdirectories of directoryName, resolved against the
     * process working directory when relative. Plain files are left out, and a missing path gives
     * an empty list. The order is that of File.listFiles, so it is not sorted.
     */
    public static List<String> listDirectories(String directoryName) {
        List<String> directories = new ArrayList<>();
        File directory = new File(directoryName);
        // Check if the specified path is a valid directory
        if (directory.exists() && directory.isDirectory()) {
            // listFiles returns null on an I/O error even after the checks above passed, hence the
            // null test below.
            File[] files = directory.listFiles();           
            // If files array is not null, iterate through files
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        directories.add(file.getName());
                    }
                }
            }
        }

        return directories;
    }
    
    /**
     * Builds the form, then ties it to the shared admin state in an order that matters. Selecting
     * the main unit fires jComboBox10ActionPerformed, which sets main_instid and the linked sub
     * units; the sub-unit defaults and the staff query below then read those values.
     */
    public Website_Settings_Teacher() {
        initComponents();
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Dimension dim = toolkit.getScreenSize();
        // pack lays out the components first; the explicit screen size and the maximized state
        // then replace the packed size.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(javax.swing.JFrame.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window close button does
        // nothing and leaving goes through the back arrow in jLabel1MouseClicked.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);   
        
        // Entry 0 of jComboBox2 is the "Select Templates" prompt. The upload handlers therefore
        // treat an index of 0 or less as no template, and use the item text as a folder name under
        // templates.
        List lst = listDirectories("templates");        
        jComboBox2.addItem("Select Templates");
        for (int i = 0; lst != null && i < lst.size(); i++) {
            jComboBox2.addItem(lst.get(i).toString());
        }        
        
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
    
        // Names are added at combo index x + 1 for list index x, behind the "Select" entry. The
        // loop bound comes from the id list, so the name list must be at least as long.
        if ( admin.glbObj.non_academic_instid_lst != null ) {
            for (int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++){
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());                
            }
        }

        if (admin.glbObj.non_academic_instid_lst != null) {
            // monther_unit_ind is a list index, so 1 is added to skip "Select". For
            // monther_unit_ind 0 the combo shows index 1 and the handler reads
            // non_academic_instid_lst.get(0). The combo is then disabled so the main unit cannot
            // be changed here.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }       
        
        // linked_instid_lst is only non-null here if the selection above found a LinkedUnitsObj.
        // With exactly one linked unit, that unit is selected at index 1 and locked.
        if ( linked_instid_lst != null )
        {
            if ( linked_instid_lst.size() == 1 )
            {
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            }
            else
            {
                jComboBox9.setSelectedIndex(0);
            }
        }
        else
        {
            jComboBox9.setSelectedIndex(0);
        }
        
        // A sub-unit index stored by jComboBox9ActionPerformed on an earlier visit overrides the
        // default above; -1 means none was stored.
        if ( admin.glbObj.inst_combo != -1 )
        {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }
        
        admin.glbObj.screenid = 63;       
        populate_lang_map();
        admin.do_translate();  
        
        // Runs last because the staff query uses main_instid and linked_instid_lst set by the
        // selection above.
        get_studids_and_journals_for_a_head();
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jFrame1 = new javax.swing.JFrame();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel58 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jComboBox9 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jSeparator1 = new javax.swing.JSeparator();
        jButton1 = new javax.swing.JButton();
        jSeparator2 = new javax.swing.JSeparator();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton11 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jLabel70 = new javax.swing.JLabel();
        jSeparator3 = new javax.swing.JSeparator();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel72 = new javax.swing.JLabel();
        jButton12 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton15 = new javax.swing.JButton();
        jLabel73 = new javax.swing.JLabel();

        javax.swing.GroupLayout jFrame1Layout = new javax.swing.GroupLayout(jFrame1.getContentPane());
        jFrame1.getContentPane().setLayout(jFrame1Layout);
        jFrame1Layout.setHorizontalGroup(
            jFrame1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        jFrame1Layout.setVerticalGroup(
            jFrame1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );

        // Overridden by DO_NOTHING_ON_CLOSE in the constructor, which runs after this method.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setBackground(new java.awt.Color(102, 102, 102));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow new.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Main Unit:");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 10, 80, 30));

        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 420, 30));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 10, 590, 30));

        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "PATHID", "EXT PATH", "EXT NAME", "INT PATH", "INT NAME", "DEFAULT PATH"
            }
        ) {
            // All cells are read-only, so jTable1 serves only for row selection. Rows are added in
            // pathid_lst order, which lets a selected row index be used directly on the path
            // lists.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setRowHeight(22);
        jTable1.setRowMargin(2);
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);
        // Column 0 is SL NO, 1 is PATHID and 6 is DEFAULT PATH; the width limits keep these short
        // columns narrow while the path and name columns take the rest.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(50);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(75);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(100);
            jTable1.getColumnModel().getColumn(1).setMinWidth(50);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(75);
            jTable1.getColumnModel().getColumn(1).setMaxWidth(100);
            jTable1.getColumnModel().getColumn(6).setMinWidth(50);
            jTable1.getColumnModel().getColumn(6).setPreferredWidth(100);
            jTable1.getColumnModel().getColumn(6).setMaxWidth(125);
        }

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 1310, 90));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 1340, -1));

        jButton1.setText("Load Paths");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, -1));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 450, 1360, -1));

        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 60, 220, 30));

        jButton11.setText("Upload Teacher Page Design");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 180, -1, 30));

        jButton13.setText("view Image");
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, -1, -1));

        jLabel70.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel70.setForeground(new java.awt.Color(255, 255, 255));
        jLabel70.setText("Templates :");
        jPanel1.add(jLabel70, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 60, 100, 30));
        jPanel1.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 430, 1360, -1));

        jTable3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        jTable3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Name", "MOB NO", "PATH", "Desc"
            }
        ) {
            // Read-only like jTable1; several rows can be selected, which jButton11ActionPerformed
            // uses to pick many teachers at once.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.setRowHeight(22);
        jTable3.setRowMargin(2);
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable3);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 210, 1320, 220));

        jLabel72.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel72.setForeground(new java.awt.Color(255, 255, 255));
        jLabel72.setText("Select Principal From Above Table And Management From Side Table");
        jPanel1.add(jLabel72, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 470, 520, 30));

        jButton12.setText("Load Management Images");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 470, -1, -1));

        jButton6.setText("Add Management Iamge");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 470, -1, -1));

        jButton14.setText("view Image");
        jPanel1.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 470, -1, -1));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Image Path"
            }
        ) {
            // Read-only; row i shows imgpath_lst element i, and jButton15ActionPerformed uses the
            // selected row numbers as indexes into imgpath_lst.
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane4.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(50);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(75);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(120);
        }

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 500, 890, 220));

        jButton15.setText("Upload Principal Page Design");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 470, -1, 30));

        jLabel73.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel73.setForeground(new java.awt.Color(255, 255, 255));
        jLabel73.setText("Sub Unit:");
        jPanel1.add(jLabel73, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 70, 30));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The scroll pane keeps a fixed height of 768, while the panel inside it has a preferred
        // size of 1360 by 720.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 768, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Builds and uploads the teachers page. It requires a path row in jTable1, at least one
     * teacher row in jTable3 and a template in jComboBox2, checked in that order, and returns with
     * a message at the first one missing.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        String def = "";
        String out_dir_name = "";
        String out_dir_path = "";
        
        // UPLOAD TEACHER PAGE DESIGN
        int row = jTable1.getSelectedRow();
        if ( row < 0 ) {
            JOptionPane.showMessageDialog(null, "Please Select Path From Above Table");
            return;
        }
        
        // def_lst decides the target: "INTERNAL" in any case picks the internal name and path, and
        // any other value picks the external ones. "-hash-" becomes "#" in both, so a name stored
        // as "abc-hash-1" gives the folder "abc#1".
        def = def_lst.get(row).toString();
        if (def.equalsIgnoreCase("INTERNAL")) {
            out_dir_name = intname_lst.get(row).toString().replace("-hash-", "#");
            out_dir_path = intpath_lst.get(row).toString().replace("-hash-", "#");
        }
        else {
            out_dir_name = extname_lst.get(row).toString().replace("-hash-", "#");
            out_dir_path = extpath_lst.get(row).toString().replace("-hash-", "#");
        }
        
        // TEACHERS TABLE        
        int rows [] = jTable3.getSelectedRows();
        if ( rows.length <= 0 ) {
            JOptionPane.showMessageDialog(null, "Please Select Teachers From Sedi Table");
            return;
        }             
        
        List staff_img_lst = new ArrayList();
        List staff_name_lst = new ArrayList();
        List staff_desc_lst = new ArrayList();
                
        for (int i = 0; i < rows.length; i++) {
             staff_img_lst.add(userphotolink_lst.get(rows[i]).toString());
             staff_name_lst.add(usrname_lst.get(rows[i]).toString());
             staff_desc_lst.add(usrdesc_lst.get(rows[i]).toString());
        } 
   
        // Cleared before the template check, so a missing template still empties the record of
        // earlier uploads.
        uploadList.clear();
        
        int ind = jComboBox2.getSelectedIndex();
        if ( ind <= 0 ) {
            JOptionPane.showMessageDialog(null, "Please Select Temp");
            return; 
        }
        
        String output_dir = "";
        String dir_name = jComboBox2.getSelectedItem().toString();
        
        // Now, let's store all the files
        String cwd = admin.getCwd().toString();
       
        // Only "teachers" is handled by process_files; the other names pass through its loop
        // without effect.
        String [] pages = new String [] { "index", "teachers", "students" };      
        // For cwd "/app", template "blue" and folder "abc#1", the template is read from
        // "/app/templates/blue/teachers.html" and the page is written to
        // "/app/site/abc#1/teachers.html".
        String ind_path = cwd + "/templates/" +  dir_name +"/";
        
        output_dir = cwd + "/site/" + out_dir_name  +"/";
        
        // The output folder must exist before saveStringToFile opens the page for writing.
        createDirectories(output_dir);
        
        process_files(ind_path, output_dir, pages, staff_img_lst, staff_name_lst, staff_desc_lst, out_dir_path);
    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Reloads jTable1 with the site paths of main_instid. Rows are cleared first, so an error
     * leaves the table empty while the path lists keep their previous contents.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        
        // The query text goes in admin.glbObj.tlvStr2, and get_generic_ex returns each selected
        // column as a list in genMap. The key is the column's position as a string, from "1" for
        // pathid to "7" for def.
        admin.glbObj.tlvStr2 = "select pathid,instid,extpath,extname,intpath,intname,def from trueguide.webpathtbl where "
                + "instid='" + main_instid + "' ";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2); 
        admin.get_generic_ex("");
        // error_code 101 means no connection, 2 means no rows, and any other non-zero code is a
        // general failure; each returns before the lists are touched.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code );            
            return;
        }        
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code );            
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code );            
            return;
        }      
        
        // The lists are reset and then reassigned from genMap, so all seven come from the same
        // query result.
        pathid_lst = instid_lst = extpath_lst = extname_lst = intpath_lst = intname_lst = def_lst = null;        
        pathid_lst = (List) admin.glbObj.genMap.get("1"); 
        instid_lst = (List) admin.glbObj.genMap.get("2"); 
        extpath_lst = (List) admin.glbObj.genMap.get("3");
        extname_lst = (List) admin.glbObj.genMap.get("4"); 
        intpath_lst = (List) admin.glbObj.genMap.get("5"); 
        intname_lst = (List) admin.glbObj.genMap.get("6");        
        def_lst = (List) admin.glbObj.genMap.get("7"); 
        
        String intname = "";    
        // The table shows "#" in place of "-hash-" for the names only. The lists keep the stored
        // values, and the upload handlers convert again when they read them.
        for (int i = 0; i < pathid_lst.size(); i++) {
            model.addRow(new Object[] {
                i + 1, 
                pathid_lst.get(i).toString(), 
                extpath_lst.get(i).toString(),
                extname_lst.get(i).toString().replace("-hash-", "#"), 
                intpath_lst.get(i).toString(), 
                intname_lst.get(i).toString().replace("-hash-", "#"),
                def_lst.get(i).toString()
            });
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        int row = jTable1.getSelectedRow();
        if ( row < 0 ) {
            return; 
        }
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Remembers a chosen sub unit in the shared glbObj.inst_combo for the constructor to restore.
     * Choosing "Select" at index 0 leaves the stored value unchanged.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        int ind = jComboBox9.getSelectedIndex();
        if ( ind > 0 )
        {
            admin.glbObj.inst_combo = ind;            
        }
    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Reacts to the main-unit choice, including the programmatic one in the constructor. Index 0
     * empties the sub-unit combo; a higher index sets main_instid and looks up the linked sub
     * units.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        LinkedUnitsObj obj;
        
        int ind = jComboBox10.getSelectedIndex();
        if ( ind == 0 )
        {
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        
        if ( ind > 0 )
        { 
            // Combo index ind maps to list index ind - 1 because of the "Select" entry.
            // main_instid is set before the lookup and stays set even when no mapping is found.
            String non_acm_instid = main_instid = admin.glbObj.non_academic_instid_lst.get(ind-1).toString();            
                        
            // The map key joins the unit id and glbObj.prev_cur with "-": for id "42" and prev_cur
            // 1 the key is "42-1".
            obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid  + "-" + admin.glbObj.prev_cur);
            if ( obj != null )
            {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;

                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                
                // Sub-unit names go to combo index x + 1, so combo index n refers to
                // linked_instid_lst.get(n - 1).
                for (int x=0;x<linked_instid_lst.size();x++)
                {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());                    
                }
            }
            else
            {
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                
                linked_instid_lst = null;
                linked_instname_lst = null;               
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            } 
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Disabling the label before opening the next form makes later clicks return at the first
     * line, so only one acadmic_feature_form is opened. This form is hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if(!jLabel1.isEnabled()) return;
        jLabel1.setEnabled(false);
        
        acadmic_feature_form obj = new acadmic_feature_form();
        obj.setVisible(true);
        setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
    }//GEN-LAST:event_jTable3MouseClicked

    /**
     * Loads the management images of the path selected in jTable1 into jTable2. It is also
     * triggered through doClick after images are added.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        String pathid = "";
        String pth = "";
        String q = "";
        
        // LOAD MANAGEMENT IMAGES
        int row = jTable1.getSelectedRow();
        if ( row < 0 ) {
            JOptionPane.showMessageDialog(null, "Please Select Path From Below Table");
            return;
        }
        pathid = pathid_lst.get(row).toString();        
        
        // Only rows of type 'management' for the selected pathid are fetched; genMap "1" holds the
        // image ids and "2" the paths.
        admin.glbObj.tlvStr2 = "select imgid,imgpath from trueguide.webimgtbl where "
                + "type='management' and  pathid='" + pathid + "' ";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2); 
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code );            
            return;
        }        
        // When the path has no images, the message is shown and jTable2 and the image lists keep
        // what they held for the previous path.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Scroll Image Not Found" + admin.log.error_code );            
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code );            
            return;
        }      
        
        imgpath_lst = imgid_lst = null;        
        imgid_lst = (List) admin.glbObj.genMap.get("1"); 
        imgpath_lst = (List) admin.glbObj.genMap.get("2");   
        
        load_into_table(imgpath_lst);
    }//GEN-LAST:event_jButton12ActionPerformed
    
    /**
     * Replaces all rows of jTable2 with the given paths, numbered from 1. The parameter hides the
     * field of the same name, so the field is not changed here.
     */
    private void load_into_table( List aws_path_lst) { 
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        
        for (int i = 0; i < aws_path_lst.size(); i++) {
            model.addRow(new Object[] {
                i + 1, 
                aws_path_lst.get(i).toString()                
            });
        }
    }
    
    /**
     * Uploads one or more chosen image files and records each returned path as a management image
     * of the selected path and main unit.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        String pathid = "";
        String pth = "";
        String q = "";
        
        // ADD MANAGEMENT IMAGES
        int row = jTable1.getSelectedRow();
        if ( row < 0 ) {
            JOptionPane.showMessageDialog(null, "Please Select Path From Below Table");
            return;
        }
        pathid = pathid_lst.get(row).toString();
        
        JFileChooser chooser = new JFileChooser();
        chooser.setMultiSelectionEnabled(true);
        // On cancel getSelectedFiles is empty, so path_lst stays empty and the method returns
        // below without a query.
        chooser.showOpenDialog(this);
        
        File[] files = chooser.getSelectedFiles();  
        List path_lst = new ArrayList();
        for (int i = 0; i < files.length; i++) {
            File file = files[i];                         
            
            System.out.println("file.getAbsolutePath()==" + file.getAbsolutePath());
            
            // Each file is uploaded on its own. A failed upload shows its own message and yields
            // "NA", and only the other files are kept.
            String aws_Path = upload_image_aws(file.getAbsolutePath());
            
            if (!aws_Path.equalsIgnoreCase("NA")) {
                path_lst.add(aws_Path);
            }
        } 
        System.out.println("aws_path_lst=" + path_lst);
        if (path_lst.isEmpty()) {
            return;
        }
        
        // All inserts are joined with ";" into one text and sent in a single non_select call; for
        // two images, q holds two insert statements.
        for (int i = 0; i < path_lst.size(); i++) {
            q = q + "insert into trueguide.webimgtbl (pathid,instid,type,imgpath) values('" + pathid + "','" + main_instid + "',"
                + "'management','" + path_lst.get(i).toString() + "');";
        } 
        System.out.println("q=="+q);
        
        admin.non_select(q);
        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code );            
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code );            
            return;
        }
        
        JOptionPane.showMessageDialog(null, "Image Added Sucessfully" + admin.log.error_code ); 
        
        // Reloads jTable2 through the load handler so the new images appear; jTable1's selected
        // row still names the same path.
        jButton12.doClick();
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Builds and uploads the principal page. It uses one principal in jTable3, the management
     * images selected in jTable2, the path selected in jTable1 and the template in jComboBox2,
     * checked in that order.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton15ActionPerformed
        // Cleared first so images from an earlier run are not reused, even when a check below
        // returns.
        aws_path_lst.clear();
        
        int row = jTable3.getSelectedRow();
        if ( row < 0 ) {
            JOptionPane.showMessageDialog(null, "Please Select Principal From Above Table");
            return;
        }
        
        String Principal_img = "";
        String Principal_name = "";
        String Principal_desc = "";
        
        // Only the first selected jTable3 row is used as the principal.
        Principal_img = userphotolink_lst.get(row).toString(); 
        Principal_name = usrname_lst.get(row).toString(); 
        Principal_desc = usrdesc_lst.get(row).toString(); 
        
        int rows [] = jTable2.getSelectedRows();
        if ( rows.length <= 0 ) {
            JOptionPane.showMessageDialog(null, "Please Select Image To be Added");
            return;
        }
        
        String pathid = "";
        String q = "";
        
        // UPLOAD PRINCIPAL PAGE DESIGN
        int row1 = jTable1.getSelectedRow();
        if ( row1 < 0 ) {
            JOptionPane.showMessageDialog(null, "Please Select Path From Below Table");
            return;
        }        
        pathid = pathid_lst.get(row1).toString();
        
        // Selected jTable2 rows index imgpath_lst directly. They come back in ascending order, so
        // the lowest selected row becomes element 0, the main management image.
        for (int i = 0; i < rows.length; i++) { 
            String pth = imgpath_lst.get(rows[i]).toString();
            aws_path_lst.add(pth);
        }
  
        String def = "";
        String out_dir_name = "";
        String out_dir_path = "";
        
        // Reads the same jTable1 selection as row1, then chooses the internal or external name and
        // path with the same rule as jButton11ActionPerformed.
        int roww = jTable1.getSelectedRow();
        if ( roww < 0 ) {
            JOptionPane.showMessageDialog(null, "Please Select Path From Below Table");
            return;
        }
        
        def = def_lst.get(roww).toString();
        if (def.equalsIgnoreCase("INTERNAL")) {
            out_dir_name = intname_lst.get(roww).toString().replace("-hash-", "#");
            out_dir_path = intpath_lst.get(roww).toString().replace("-hash-", "#");
        }
        else {
            out_dir_name = extname_lst.get(roww).toString().replace("-hash-", "#");
            out_dir_path = extpath_lst.get(roww).toString().replace("-hash-", "#");
        }
        
        uploadList.clear();
        int ind = jComboBox2.getSelectedIndex();
        if ( ind <= 0 ) {
            JOptionPane.showMessageDialog(null, "Please Select Temp");
            return; 
        }
        
        String output_dir = "";
        String dir_name = jComboBox2.getSelectedItem().toString();
        
        // Now, let's store all the files
        String cwd = admin.getCwd().toString();
       
        // Only the principal page is generated, from "<template>/principal.html" into "<site
        // folder>/principal.html".
        String [] pages = new String [] { "principal" };      
        String ind_path = cwd + "/templates/" +  dir_name +"/";
        
        output_dir = cwd + "/site/" + out_dir_name  +"/";
        
        createDirectories(output_dir);
        
        process_files_Princ(ind_path, output_dir, pages, Principal_desc, out_dir_path, Principal_img, Principal_name);
    }//GEN-LAST:event_jButton15ActionPerformed
    
    /**
     * Returns the server-side path of an uploaded image, or "NA" after showing a message; the
     * caller treats "NA" as a failed file. It reads the serverResponseCode and visitPath fields
     * that objj holds after uploadFile.
     */
    private String upload_image_aws(String path) {                
        objj.uploadFile(path);    
        System.out.println("serverResponseCode=====>"+ objj.serverResponseCode);
        System.out.println("pilepath=====>"+ objj.visitPath);  
        
        // Success needs both status 200 and a non-empty visitPath; status 200 with an empty path
        // still counts as a failure.
        if ( objj.serverResponseCode == 200 )
        {            
            if (objj.visitPath.isEmpty() ) {
                JOptionPane.showMessageDialog(null, "Please Enter Valid Book URL");
                return "NA";
            } else {
               return objj.visitPath; 
            }      
        }
        else
        {
            JOptionPane.showMessageDialog(null, "Image Not Uploaded Please Try Again");
            return "NA";
        } 
    }
    
    /**
     * Creates path together with any missing parents. An existing path is accepted as is, even if
     * it is a file. A failure is only printed, so the later write into that folder fails with an
     * IOException instead.
     */
    public static void createDirectories(String path) {
        File directory = new File(path);

        if (directory.exists()) {
            System.out.println("Directory '" + path + "' already exists.");
            return;
        }

        if (directory.mkdirs()) {
            System.out.println("Directories created successfully: " + path);
        } else {
            System.err.println("Failed to create directories: " + path);
        }
    }
    
    private void populate_lang_map() {
    }
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Nimbus is used when installed; otherwise the default look and feel stays, and any
            // failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Website_Settings_Teacher.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Website_Settings_Teacher.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Website_Settings_Teacher.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Website_Settings_Teacher.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The form is built on the event dispatch thread, as Swing requires.
                new Website_Settings_Teacher().setVisible(true);
            }
        });
    }

    /**
     * Creates an empty file named fileName if none exists. An IOException is printed and not
     * rethrown, so callers continue either way.
     */
    public static void createIfNotExists(String fileName) {
        File file = new File(fileName);

        try {
            if (!file.exists()) {
                // If the file doesn't exist, create it
                file.createNewFile();
                System.out.println("File created: " + fileName);
            } else {
                System.out.println("File already exists: " + fileName);
            }

        } catch (IOException e) {
            // Handle IOException, e.g., if there is an issue creating the file
            System.err.println("Error creating file: " + e.getMessage());
        }
    }
            
    /**
     * Posts one file as a multipart/form-data request whose file part is named "file" and carries
     * FileName as the remote name. Returns the HTTP status, or 101 when the URL is malformed or an
     * I/O error occurs; callers treat 101 like any other non-200 result.
     */
    public static int upload_simple_site(String serverUrl, String filePath, String FileName) {
        int responseCode = 101;
        
        try {
            
            // Only the name "blank.txt", in any case, is created on demand, so it can be uploaded
            // even when absent.
            if (filePath.equalsIgnoreCase("blank.txt")){
                createIfNotExists(filePath);
            }
            
            File file = new File(filePath);
            URL url = new URL(serverUrl);

            System.out.println("filePath:" + filePath + " " + file);
            System.out.println("FileName:" + FileName);

            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);

            // The boundary includes the current time in milliseconds, giving each request a fresh
            // separator.
            String boundary = "Boundary-" + System.currentTimeMillis();
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

            OutputStream outputStream = connection.getOutputStream();
            // The writer flushes on every println, so the part headers reach outputStream before
            // the raw file bytes that are written to that stream directly below; without the flush
            // the bytes could come first.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);

            writer.println("--" + boundary);
            writer.println("Content-Disposition: form-data; name=\"file\"; filename=\"" + FileName + "\"");
            // The content type is guessed from the extension of FileName, so ".html" names are
            // sent as text/html.
            writer.println("Content-Type: " + URLConnection.guessContentTypeFromName(FileName));
            writer.println();

            // File bytes are copied unchanged in blocks of 4096.
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.flush();
            }

            // The closing boundary ends the body. Closing the writer closes the request stream,
            // after which getResponseCode sends the request and waits for the status.
            writer.println();
            writer.println("--" + boundary + "--");
            writer.close();

            // Send the request
            responseCode = connection.getResponseCode();
            // Close the connection
            connection.disconnect();

        } catch (MalformedURLException ex) {
            Logger.getLogger(Website_Settings_Teacher.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(Website_Settings_Teacher.class.getName()).log(Level.SEVERE, null, ex);
        }
       
        return responseCode;
    }
  
    /**
     * Reads the whole file and decodes it with the platform default charset.
     */
    public static String readFileAsString(String fileName) throws IOException {
        return new String(Files.readAllBytes(Paths.get(fileName)));
    } 
    
    private static String jsString(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '"' || ch == '\\' || ch == '\'' || ch == '<' || ch == '>' || ch == '&'
                    || ch < 0x20 || ch == '\u2028' || ch == '\u2029') {
                sb.append(String.format("\\u%04x", (int) ch));
            } else {
                sb.append(ch);
            }
        }
        return sb.append('"').toString();
    }
    
    /**
     * Escapes s for HTML text and attribute values. & is replaced first so the entities added
     * after it are not escaped again: Tom & "Jo" becomes Tom &amp; &quot;Jo&quot;.
     */
    private static String htmlText(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
            
    /**
     * Calls process_index_page for the "teachers" entry of pages only, reading <name>.html from
     * ind_path and writing the same name into output_dir.
     */
    private void process_files (String ind_path, String output_dir, String [] pages, List staff_img_lst, 
            List staff_name_lst, List staff_desc_lst, String out_dir_path) {
        for (int i=0;i<pages.length;i++) {
            if ( pages[i].equalsIgnoreCase("teachers") && ( aws_path_lst != null ) ) {
                process_index_page(ind_path + pages[i] + ".html", output_dir +  pages[i] + ".html", staff_img_lst, staff_name_lst, staff_desc_lst, out_dir_path);  
            }   
        }
    }
    
    /**
     * Writes content to fileName with the platform default charset, replacing any existing file;
     * the writer is closed even when writing fails.
     */
    public static void saveStringToFile(String content, String fileName) throws IOException {
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(fileName))) {
            writer.write(content);
        }
    }
        
    private void process_Video_page(String input_indexFile, String outPut_indexFile, List staff_img_lst, 
            List staff_name_lst, List staff_desc_lst, String out_dir_path) {
        String indexFileString = "";
        String vid_Links = "var videos = [";
        String names_string = "var names = [";
        String desc_string = "var descriptions = [";
        
        String files = "";
        String names = "";
        String descs = "";
        
        try {
            indexFileString = readFileAsString(input_indexFile);
        } catch (IOException ex) {
            Logger.getLogger(Website_Settings_Teacher.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        String vid_lnk = "";
        int c = 0;
        for (int i = 0; (staff_img_lst != null) && (i < staff_img_lst.size()); i++) {
            c++;
            vid_lnk = staff_img_lst.get(i).toString(); 
            if (files.isEmpty()) {
                files = "{ url:" + jsString(vid_lnk) + ",description:" + jsString(vid_lnk) + "}";
            } else {
                files = files + ",{ url:" + jsString(vid_lnk) + ",description:" + jsString(vid_lnk) + "}";
            }
        }
        vid_Links = vid_Links + files + "];";
       
        System.out.println("scroller_string==" + vid_Links);
        
        indexFileString = indexFileString.replace("__Video__", vid_Links);
       
        System.out.println("outPut_indexFile:" + outPut_indexFile);
        System.out.println("input_indexFile:" + input_indexFile);
        
        try { 
            saveStringToFile(indexFileString, outPut_indexFile);
            
            String pth = out_dir_path.replace("-hash-", "#");
            System.out.println("pth:"+pth);
            String filePath = "cmd_file_" + pth + "#vgallery.html";            
            
            String fname = "C:\\Users\\HOME\\Downloads\\TGSITES\\TGSITES\\index.html";
              
            upload_simple_site( serverUrl, outPut_indexFile, filePath);
            uploadList.add(outPut_indexFile);
             
        } catch (IOException ex) {
            Logger.getLogger(Website_Settings_Teacher.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
        
    private void process_index_page1(String input_indexFile, String outPut_indexFile, List staff_img_lst, 
            List staff_name_lst, List staff_desc_lst, String out_dir_path) {
        String indexFileString = "";
        String scroller_string = "var images = [";
        String names_string = "var names = [";
        String desc_string = "var descriptions = [";
        
        String files = "";
        String names = "";
        String descs = "";
        
        try {
            indexFileString = readFileAsString(input_indexFile);
        } catch (IOException ex) {
            Logger.getLogger(Website_Settings_Teacher.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        String img_lnk = "";
        for (int i = 0; (staff_img_lst != null) && (i < staff_img_lst.size()); i++) {
            // Staff without a photo get the default picture
            if (staff_img_lst.get(i).toString().equalsIgnoreCase("NA")) {
                img_lnk = "https://cdn.example/pics/zzteacher.png";
            } else {
                img_lnk = staff_img_lst.get(i).toString();
            }

            if (files.isEmpty()) {
                files = jsString(img_lnk);
            } else {
                files = files + "," + jsString(img_lnk);
            }
            
            if (names.isEmpty()) {
                names = jsString(staff_name_lst.get(i).toString());
            } else {
                names = names + "," + jsString(staff_name_lst.get(i).toString());
            }
            
            if (descs.isEmpty()) {
                descs = jsString(staff_desc_lst.get(i).toString());
            } else {
                descs = descs + "," + jsString(staff_desc_lst.get(i).toString());
            }
        }
        scroller_string = scroller_string + files + "];";
        names_string = names_string + names + "];";
        desc_string = desc_string + descs + "];";
       
        System.out.println("scroller_string==" + scroller_string);
        
        System.out.println("names_string==" + names_string);
        System.out.println("desc_string==" + desc_string);
        
        indexFileString = indexFileString.replace("__teachers__images__", scroller_string);
        
        indexFileString = indexFileString.replace("__teachers__names__", names_string);
        indexFileString = indexFileString.replace("__teachers__desc__", desc_string);
       
        System.out.println("outPut_indexFile:" + outPut_indexFile);
        System.out.println("input_indexFile:" + input_indexFile);
        
        try {
            saveStringToFile(indexFileString, outPut_indexFile);
            String pth = out_dir_path.replace("-hash-", "#");
            System.out.println("pth:"+pth);
            String filePath = "cmd_file_" + pth + "#gallery.html";            
            
            String fname = "C:\\Users\\HOME\\Downloads\\TGSITES\\TGSITES\\index.html";
            upload_simple_site( serverUrl, outPut_indexFile, filePath);
            uploadList.add(outPut_indexFile); 
             
        } catch (IOException ex) {
            Logger.getLogger(Website_Settings_Teacher.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Fills the teachers template and uploads the result. The three lists are read by the same
     * index, so the name and description lists must be at least as long as the image list.
     */
    private void process_index_page(String input_indexFile, String outPut_indexFile, List staff_img_lst, 
            List staff_name_lst, List staff_desc_lst, String out_dir_path) {
        String indexFileString = "";
        String scroller_string = "var images = [";
        String names_string = "var names = [";
        String desc_string = "var descriptions = [";
        
        String files = "";
        String names = "";
        String descs = "";
        
        // A missing or unreadable template stops here with a message, so no empty page is written
        // or uploaded.
        try {
            indexFileString = readFileAsString(input_indexFile);
        } catch (IOException ex) {
            Logger.getLogger(Website_Settings_Teacher.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Teachers Page Template Not Found");
            return;
        }
        
        String img_lnk = "";
        for (int i = 0; (staff_img_lst != null) && (i < staff_img_lst.size()); i++) {
            // Staff without a photo get the default picture
            if (staff_img_lst.get(i).toString().equalsIgnoreCase("NA")) {
                img_lnk = "https://cdn.example/pics/zzteacher.png";
            } else {
                img_lnk = staff_img_lst.get(i).toString();
            }

            // Items are joined with commas. For photos "NA" and "p.jpg" the result is var images =
            // [<default link>,"p.jpg"];, and names A and B give var names = ["A","B"];.
            if (files.isEmpty()) {
                files = jsString(img_lnk);
            } else {
                files = files + "," + jsString(img_lnk);
            }
            
            if (names.isEmpty()) {
                names = jsString(staff_name_lst.get(i).toString());
            } else {
                names = names + "," + jsString(staff_name_lst.get(i).toString());
            }
            
            if (descs.isEmpty()) {
                descs = jsString(staff_desc_lst.get(i).toString());
            } else {
                descs = descs + "," + jsString(staff_desc_lst.get(i).toString());
            }
        }
        scroller_string = scroller_string + files + "];";
        names_string = names_string + names + "];";
        desc_string = desc_string + descs + "];";
       
        System.out.println("scroller_string==" + scroller_string);
        
        System.out.println("names_string==" + names_string);
        System.out.println("desc_string==" + desc_string);
        
        // Each placeholder is replaced wherever it occurs; a placeholder absent from the template
        // is left out without any message.
        indexFileString = indexFileString.replace("__teachers__images__", scroller_string);
        
        indexFileString = indexFileString.replace("__teachers__names__", names_string);
        indexFileString = indexFileString.replace("__teachers__desc__", desc_string);
       
        System.out.println("outPut_indexFile:" + outPut_indexFile);
        System.out.println("input_indexFile:" + input_indexFile);
        
        try {
            saveStringToFile(indexFileString, outPut_indexFile);
            String pth = out_dir_path.replace("-hash-", "#");
            System.out.println("pth:"+pth);
            // The remote name carries the site path: for out_dir_path "web/abc" it is
            // cmd_file_web/abc#teachers.html.
            String filePath = "cmd_file_" + pth + "#teachers.html";            
            
            String fname = "C:\\Users\\HOME\\Downloads\\TGSITES\\TGSITES\\index.html";
            int responseCode = upload_simple_site( serverUrl, outPut_indexFile, filePath);
            // Any status other than 200, including the 101 returned on a connection error, shows a
            // retry message and leaves uploadList unchanged.
            if (responseCode != 200) {
                JOptionPane.showMessageDialog(null, "Teachers Page Not Uploaded Please Try Again");
                return;
            }
            uploadList.add(outPut_indexFile); 
             
        } catch (IOException ex) {
            Logger.getLogger(Website_Settings_Teacher.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Fills jTable3 with the active staff (status '1') of the main unit and all its linked sub
     * units, ordered by user name.
     */
    public void get_studids_and_journals_for_a_head() {
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        
        // the main unit's staff and the staff of its sub units (where New_Faculty_Search adds teachers)
        String instids = "'" + main_instid + "'";
        // For main_instid "10" and linked ids "11" and "12" the IN list is '10','11','12'; with no
        // linked units it holds only the main id.
        for (int i = 0; linked_instid_lst != null && i < linked_instid_lst.size(); i++) {
            instids += ",'" + linked_instid_lst.get(i) + "'";
        }
        admin.glbObj.tlvStr2 = "select tteachertbl.status,usrname,tteachertbl.usrid,mobno,userphotolink,usrdesc from trueguide.tusertbl,trueguide.tteachertbl where instid in (" + instids + ")  "
                + " and tteachertbl.status='1' and tteachertbl.usrid=tusertbl.usrid order by usrname";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2); 
        admin.get_generic_ex("");
        // With no connection or no staff the method returns with a message; jTable3 is already
        // empty, but the staff lists keep their previous values.
        if ( admin.log.error_code == 101 ) {
            JOptionPane.showMessageDialog(null, "No Internet...");
            return;
        }
        
        if ( admin.log.error_code == 2 ) {
            JOptionPane.showMessageDialog(null, "Staff Not Found...");
            return;
        }
        
        // The lists are reset before reassignment so all six come from this result. genMap keys
        // "1" to "6" follow the select order: status, usrname, usrid, mobno, userphotolink,
        // usrdesc.
        usrdesc_lst = userphotolink_lst = mobno_lst = usrid_lst = usrname_lst = status_lst = null;       
        
        status_lst = (List) admin.glbObj.genMap.get("1"); 
        usrname_lst = (List) admin.glbObj.genMap.get("2"); 
        usrid_lst = (List) admin.glbObj.genMap.get("3");        
        mobno_lst = (List) admin.glbObj.genMap.get("4"); 
        userphotolink_lst = (List) admin.glbObj.genMap.get("5"); 
        usrdesc_lst = (List) admin.glbObj.genMap.get("6"); 
        
        add_into_table_2();
    }
    
    /**
     * Rebuilds jTable3 from the staff lists, one row per usrid entry, numbered from 1. Row order
     * equals list order, which the upload handlers rely on.
     */
    public void add_into_table_2() {
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        
        while( model.getRowCount() > 0 ) {
           model.removeRow(0);
        }
        for (int i = 0; ( usrid_lst != null ) && ( i < usrid_lst.size() ); i++) {
            model.addRow(new Object[] {
                i + 1,
                usrname_lst.get(i).toString(),
                mobno_lst.get(i).toString(),
                userphotolink_lst.get(i).toString(),
                usrdesc_lst.get(i).toString()
            });
        }
    }
    
    /**
     * Calls process_index_page_Principal only for the "principal" entry of pages, with the
     * template and output file named after it.
     */
    private void process_files_Princ(String ind_path, String output_dir, String[] pages, String Principal_desc, String out_dir_path,
           String Principal_img, String Principal_name) {
        for (int i = 0; i < pages.length; i++) {
            if (pages[i].equalsIgnoreCase("principal") && (aws_path_lst != null)) {
                process_index_page_Principal(ind_path + pages[i] + ".html", output_dir + pages[i] + ".html", Principal_img, Principal_name, Principal_desc, out_dir_path);
            }
        }
    }
    
    /**
     * Fills the principal template with HTML-escaped values and uploads it. It needs at least one
     * entry in aws_path_lst, which jButton15ActionPerformed ensures by requiring a selected image.
     */
    private void process_index_page_Principal(String input_indexFile, String outPut_indexFile, String Principal_img, String Principal_name, String Principal_desc, String out_dir_path) {
        String indexFileString = "";
        String scroller_string = "";
        String names_string = "var names = [";
        String desc_string = "var descriptions = [";

        String files = "";
        String names = "";
        String descs = "";

        try {
            indexFileString = readFileAsString(input_indexFile);
        } catch (IOException ex) {
            Logger.getLogger(Website_Settings_Teacher.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Principal Page Template Not Found");
            return;
        }
        // The first image is the main management image; the rest become extra <img> tags
        int c=1;
        // Element 0 is skipped here and used for __Management__Img__. Counting starts at 2, so
        // with three images, files holds two tags with alt text "Management 2" and "Management 3".
        for (int i = 1; (aws_path_lst != null) && (i < aws_path_lst.size()); i++) {
            c++;
            // Each path is HTML-escaped inside the src attribute; files itself is inserted
            // unescaped because it is already markup.
            files = files + "<img src=\"" + htmlText(aws_path_lst.get(i).toString()) + "\" alt=\"Management " + c + "\">";
        }

        System.out.println("Principal_img==" + Principal_img);
        System.out.println("Principal_name==" + Principal_name);
        System.out.println("Principal_desc==" + Principal_desc);
        System.out.println("aws_path_lst.get(0).toString()==" + aws_path_lst.get(0).toString());
        System.out.println("files==" + files);

        indexFileString = indexFileString.replace("__Principal__img__", htmlText(Principal_img));

        // The token replaced here starts with four underscores, so the template must contain it in
        // exactly that form.
        indexFileString = indexFileString.replace("____Principal__Name__", htmlText(Principal_name));
        indexFileString = indexFileString.replace("__Principal__DESC__", htmlText(Principal_desc));
        indexFileString = indexFileString.replace("__Management__Img__", htmlText(aws_path_lst.get(0).toString()));
        indexFileString = indexFileString.replace("__Management__Images__", files);

        System.out.println("outPut_indexFile:" + outPut_indexFile);
        System.out.println("input_indexFile:" + input_indexFile);

        try {
            saveStringToFile(indexFileString, outPut_indexFile);
            String pth = out_dir_path.replace("-hash-", "#");
            System.out.println("pth:"+pth);
            // The remote name follows the teachers page pattern: for out_dir_path "web/abc" it is
            // cmd_file_web/abc#principal.html.
            String filePath = "cmd_file_" + pth + "#principal.html";            
            
            String fname = "C:\\Users\\HOME\\Downloads\\TGSITES\\TGSITES\\index.html";
            int responseCode = upload_simple_site( serverUrl, outPut_indexFile, filePath);
            // The same status rule as the teachers page applies: anything but 200 shows a message
            // and skips uploadList.
            if (responseCode != 200) {
                JOptionPane.showMessageDialog(null, "Principal Page Not Uploaded Please Try Again");
                return;
            }
            uploadList.add(outPut_indexFile); 

        } catch (IOException ex) {
            Logger.getLogger(Website_Settings_Teacher.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton6;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JFrame jFrame1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel70;
    private javax.swing.JLabel jLabel72;
    private javax.swing.JLabel jLabel73;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    // End of variables declaration//GEN-END:variables
}
