/*
 * Builds static web pages for a main unit and its linked units, and publishes them from this Swing
 * frame. The admin picks a main unit, which sets main_instid and the linked unit lists, then loads
 * that unit's web path rows into the top table. Each button then reads an HTML template from
 * templates/<template>/, fills its placeholders with unit, class, student, gallery or video data,
 * writes the page under site/<dir>/ and posts it with upload_simple_site. Database access goes
 * through the shared admin object: a query is put in glbObj.tlvStr2, get_generic_ex runs it,
 * admin.log.error_code reports the outcome and glbObj.genMap returns one list per selected column.
 * The path lists filled by Load Paths are indexed by the selected top-table row, so Load Paths
 * must run before any other button. Student, result and enquiry pages are queued as index-aligned
 * pairs and sent in queue order, while gallery and video pages are uploaded as soon as they are
 * written.
 */
package ralvelin;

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
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class Website_Settings_Student extends javax.swing.JFrame {
    /**
     * Shared session object taken from the login screen's static field. Every query, insert,
     * report file and translation in this frame goes through it, and its glbObj carries selections
     * such as inst_combo and monther_unit_ind between screens.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Ids, names and cid values of the units linked to the chosen main unit, set together by the
     * main-unit combo handler and index-aligned. Sub-unit combo item x+1 shows name x, and page
     * generation pairs linked_instid_lst.get(i) with linked_instname_lst.get(i).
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
     * Id of the main unit picked in jComboBox10. It filters the web path query in Load Paths and
     * is written as instid by the gallery image and video link inserts.
     */
    String main_instid = "";
    /**
     * Image uploader for the add-gallery-image flow. upload_image_aws calls uploadFile and then
     * reads serverResponseCode and visitPath from this same object, so those fields only describe
     * the latest upload.
     */
    UploadToServer objj = new UploadToServer();
    /**
     * Only tested for null by the teachers branches of process_files and process_files_glry. Since
     * it starts as an empty list, those branches depend on the page name alone.
     */
    List aws_path_lst = new ArrayList();
    
    /**
     * Upload endpoint, passed through the library's mapUrl once when the frame is built. Every
     * queued student, result and enquiry page and every gallery and video page is posted here.
     */
    String serverUrl = trueguidelibrary.TrueGuideLibrary.mapUrl("http://203.0.113.10:5000/upload");
    String template_dir = "";
    
    /**
     * Columns of the web path query, one list per selected column in select order. Load Paths
     * builds jTable1 row i from index i of each list, so the handlers use the selected jTable1 row
     * directly as the index into all seven lists.
     */
    List pathid_lst = null;
    List instid_lst = null;
    List extpath_lst = null;
    List extname_lst = null;
    List intpath_lst = null;
    List intname_lst = null;
    List def_lst = null;
    
    List upload_output_file_path_List = new ArrayList();
    List upload_output_cmd_List = new ArrayList();
    /**
     * Local files matching upload_output_cmd_List entry by entry. The upload loops read the file
     * at index i and send it under the remote name at index i.
     */
    List Local_upload_output_cmd_List = new ArrayList();
    List upload_file_path_List = new ArrayList();
    
    /**
     * Gallery image ids and paths from the last Load Gallery Images. jTable2 row i shows
     * imgpath_lst index i, which Upload Galary relies on to map selected rows back to paths.
     */
    List imgid_lst = null;
    List imgpath_lst = null;
    
    /**
     * Video link ids and links from the last Load Video Links. jTable4 row i shows vidpath_lst
     * index i, which Upload V_Galary relies on to map selected rows back to links.
     */
    List vidid_lst = null;
    List vidpath_lst = null;
    
    List des_lstt = null;
    List desc_font_lstt = null;
    List desc_color_lstt = null;
    List status_lst = null;
    List usrname_lst = null;
    List usrid_lst = null;
    List mobno_lst = null;
    List userphotolink_lst = null;
    List usrdesc_lst = null;
    
    /**
     * Per-unit page data, rebuilt by populate_web_Map_Map before each student, result or enquiry
     * run. Keys are unit names lowercased with spaces removed plus .html, so Unit A becomes
     * unita.html. As a TreeMap, units are processed in key order. Each value holds the unit id,
     * the name and cls_stud_map, which maps a class id to that class's student lists.
     */
    TreeMap<String, Website_Obj> web_Map = new TreeMap<String, Website_Obj> ();
    
    /**
     * Student columns of the most recent get_stud_details query, index-aligned and ordered by user
     * name. They are set to null before each query, so a class with no rows or a failed query
     * leaves them null.
     */
    List studid_lstt = null;
    List usrid_lstt = null;
    List rollno_lstt = null;
    List usrname_lstt = null;
    List mobno_lstt = null;
    
    /**
     * Local paths of gallery and video pages uploaded with status 200. It is cleared near the
     * start of each Upload Galary or Upload V_Galary press.
     */
    List uploadList = new ArrayList();
    
    
    /**
     * Returns the names, not full paths, of the direct subdirectories of the given directory. A
     * missing path, a plain file, or a null result from listFiles gives an empty list rather than
     * null, so the constructor's loop simply adds no templates.
     */
    public static List<String> listDirectories(String directoryName) {
        List<String> directories = new ArrayList<>();
        File directory = new File(directoryName);

        if (directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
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
    
    public Website_Settings_Student() {
        // The combos below are filled after this, so the components must exist first. pack
        // computes preferred sizes, and the frame is then stretched to the screen size and
        // maximized.
        initComponents();
        java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();  
        java.awt.Dimension dim = toolkit.getScreenSize();
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set inside initComponents, so the window close button does
        // nothing and leaving goes through the back-arrow label.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null); 
        // The relative name resolves against the process working directory. Each subdirectory of
        // templates becomes one template choice.
        List lst = listDirectories("templates");
        // The placeholder takes index 0, so real templates sit at index 1 onward. The gallery and
        // video upload handlers reject index 0 or below.
        jComboBox2.addItem("Select Templates");
        for(int i=0;lst!=null && i<lst.size();i++)
        {
            jComboBox2.addItem(lst.get(i).toString());
        }
        
         jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        
         // Main unit names are read with the id list's index and size, so both lists must have the
         // same length. Combo item x+1 stands for unit x.
         if(admin.glbObj.non_academic_instid_lst!=null) {
        for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++)
        {
          jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
        }
        }
         
           if(admin.glbObj.non_academic_instid_lst!=null)
        {
            // setSelectedIndex notifies the combo's action listeners, so
            // jComboBox10ActionPerformed runs here. It sets main_instid and the linked unit lists
            // before the combo is locked. For example, monther_unit_ind 0 selects item 1, and the
            // handler reads instid index 0.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
            jComboBox10.setEnabled(false);
        }
        else
        {
            
            // With no main units loaded, index 0 runs the handler's reset branch, which leaves
            // only Select in the sub unit combo.
            jComboBox10.setSelectedIndex(0);
             jComboBox10.setEnabled(false);
        }
        
       // linked_instid_lst is non-null here only if the handler fired above found a linked unit
       // entry. A single linked unit is chosen and locked; selecting it fires
       // jComboBox9ActionPerformed, which stores index 1 in inst_combo.
       if(linked_instid_lst!=null)
        { 
            
            if(linked_instid_lst.size()==1)
                    {
                        jComboBox9.setSelectedIndex(1);
                        jComboBox9.setEnabled(false);
                        
                    }else{jComboBox9.setSelectedIndex(0);}
            
        }
        else
        {
            jComboBox9.setSelectedIndex(0);
        }
        // A stored inst_combo from an earlier visit is restored. The index must lie within the sub
        // unit combo's current items, or setSelectedIndex throws IllegalArgumentException.
        if(admin.glbObj.inst_combo!=-1)
        {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
           
        }
     
        
        // The screen id is set just before do_translate, which runs last, after every component
        // has been created.
        admin.glbObj.screenid = Integer.valueOf("63");
        populate_lang_map();
        admin.do_translate();
    }

    private void populate_lang_map()
    {
    }
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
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
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel70 = new javax.swing.JLabel();
        jLabel71 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jSeparator2 = new javax.swing.JSeparator();
        jButton5 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton14 = new javax.swing.JButton();
        jLabel72 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton7 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();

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
        // Seven read-only columns mirroring the seven path lists. SL NO is the 1-based row number,
        // and the other cells come from index row of each list.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "PATHID", "EXT PATH", "EXT NAME", "INT PATH", "INT NAME", "DEFAULT PATH"
            }
        ) {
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

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 1310, 120));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 1340, -1));

        // Load Paths must run before every other button here, because they index the path lists by
        // the selected row.
        jButton1.setText("Load Paths");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, -1));

        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 230, 220, 30));

        jLabel70.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel70.setForeground(new java.awt.Color(255, 255, 255));
        jLabel70.setText("Templates :");
        jPanel1.add(jLabel70, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 230, 100, 30));

        jLabel71.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel71.setForeground(new java.awt.Color(255, 255, 255));
        jLabel71.setText("Sub Unit:");
        jPanel1.add(jLabel71, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 70, 30));

        // The three struct buttons generate and upload student, result and enquiry pages for the
        // selected path row and the chosen template.
        jButton3.setText("Upload Student Struct");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 230, -1, -1));

        jButton4.setText("Upload Exam Result Struct");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 230, -1, -1));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 220, 1360, 10));

        jButton5.setText("Upload Enquiry Result Struct");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 230, -1, -1));

        // The gallery buttons act on the pathid of the selected jTable1 row, and so do the video
        // buttons further down.
        jButton12.setText("Load Gallery Images");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 270, -1, -1));

        jButton6.setText("Add Gallery Iamge");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 270, -1, -1));

        jButton2.setText("Upload Galary");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 270, -1, -1));

        // Read-only gallery table; Upload Galary maps its selected rows straight to imgpath_lst
        // indexes.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Image Path"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane4.setViewportView(jTable2);

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 300, 430, 220));

        jButton14.setText("Load Video Links");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 270, -1, -1));

        jLabel72.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel72.setForeground(new java.awt.Color(255, 255, 255));
        jLabel72.setText("Video Link :");
        jPanel1.add(jLabel72, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 260, 90, 40));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 270, 550, -1));

        jButton7.setText("Add Link");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1250, 270, -1, -1));

        jButton8.setText("Upload V_Galary");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(1220, 310, -1, -1));

        // Read-only video table; Upload V_Galary maps its selected rows straight to vidpath_lst
        // indexes.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Video Link"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane5.setViewportView(jTable4);

        jPanel1.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 300, 740, 220));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 768, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>                        

    /**
     * Loads the web path rows of main_instid into jTable1 and the seven path lists. The table is
     * emptied first. Error code 101 is reported as no connection, 2 as no rows, and any other
     * nonzero code as a failure; each returns before the lists change.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        while (model.getRowCount() > 0) {
                model.removeRow(0);
        }
        
        // The select column order fixes the genMap keys: pathid is key 1, instid key 2, and so on
        // through def at key 7.
        admin.glbObj.tlvStr2 = "select pathid,instid,extpath,extname,intpath,intname,def from trueguide.webpathtbl where instid='"+main_instid+"' ";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);  
        admin.get_generic_ex("");
        
            if (admin.log.error_code==101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
            }
            if (admin.log.error_code==2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
            }
            if (admin.log.error_code!=0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
            }
            
            // The lists are replaced only after a successful query. On an early return they still
            // hold the previous load while jTable1 is already empty.
            def_lst = null;
            intname_lst = null;
            intpath_lst = null;
            extname_lst = null;
            extpath_lst = null;
            instid_lst = null;
            pathid_lst = null;
         
            
            pathid_lst = (List)admin.glbObj.genMap.get("1");
            instid_lst = (List)admin.glbObj.genMap.get("2");
            extpath_lst = (List)admin.glbObj.genMap.get("3");
            extname_lst = (List)admin.glbObj.genMap.get("4");
            intpath_lst = (List)admin.glbObj.genMap.get("5");
            intname_lst = (List)admin.glbObj.genMap.get("6");
            def_lst = (List)admin.glbObj.genMap.get("7");
            
            
            String intname = "";
            // Stored names and paths encode # as -hash-, which is turned back for display, so
            // a-hash-b shows as a#b. pathid_lst's size drives the loop, so the other six lists
            // must be at least as long.
            for (int i = 0; i < pathid_lst.size(); i++) {
                model.addRow(new Object[]{i + 1,pathid_lst.get(i).toString(),
                  extpath_lst.get(i).toString(), extname_lst.get(i).toString().replace("-hash-", "#"),intpath_lst.get(i).toString(), intname_lst.get(i).toString().replace("-hash-", "#"), def_lst.get(i).toString()});
            }
    }                                        

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        
        int row = jTable1.getSelectedRow();
        
    }                                    

    /**
     * Only real selections are stored, so choosing the Select placeholder never overwrites the
     * remembered sub unit index that the constructor restores.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {                                           
       int ind = jComboBox9.getSelectedIndex();
        if (ind > 0) {
           admin.glbObj.inst_combo = ind;
        }
    }                                          

    /**
     * Index 0 resets the sub unit combo. An index ind above 0 picks main unit ind-1, stores its id
     * in main_instid and reloads the linked units.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {                                            
        int ind = jComboBox10.getSelectedIndex();
        
        if(ind == 0)
        {
        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select");
        }
        
        if (ind > 0) {
        String non_acm_instid = main_instid = admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
            
        // Linked units are looked up by the main unit id and prev_cur joined with a dash; for
        // example, id 12 with prev_cur 0 gives the key 12-0.
        LinkedUnitsObj obj = (LinkedUnitsObj)admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
              
        if(obj!=null)
        {
        // The three lists come straight from the found entry and stay index-aligned with the sub
        // unit combo, whose item x+1 is linked unit x.
        linked_instid_lst = obj.LinkedInstid;
        linked_instname_lst = obj.LinkedInstNames;
        linked_inst_cid_lst = obj.LinkedInstCid;
       
        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select");
        
        for(int x=0;x<linked_instid_lst.size();x++)
        {
            jComboBox9.addItem(linked_instname_lst.get(x).toString());
        }
        
        }
        else
        {
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
            
            // With no entry, both lists become null, which the page builders treat as no linked
            // units. linked_inst_cid_lst keeps its previous value.
            linked_instid_lst = null;
            linked_instname_lst = null;
            JOptionPane.showMessageDialog(null,"No, Institution Operation Allotted To You, Please Contact Main Admin..");
            
        }
         
     }
        
    }                                           

    /**
     * The label is disabled first, so a second click arriving before the frame hides returns at
     * once instead of opening another form. This frame is only hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        
        if (!jLabel1.isEnabled())
            return;
        jLabel1.setEnabled(false);
        acadmic_feature_form obj = new acadmic_feature_form();
        obj.setVisible(true);
        setVisible(false);
    }                                    

    /**
     * Builds the main students page from the template's students.html, listing every linked unit
     * name. It then hands over to Create_stud_struct, which builds the per-unit and per-class
     * pages and uploads the whole queue. A selected jTable1 row and a prior Load Paths are
     * required.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        String def = "";
        String out_dir_name = "";
        String out_dir_path = "";
        int row = jTable1.getSelectedRow();
        if (row < 0) {
        JOptionPane.showMessageDialog(null, "Please Select Path From Above Table");
            return;
        }
        
         def = def_lst.get(row).toString();
    
        
        // def selects the directory name. INTERNAL, in any letter case, uses the INT NAME column;
        // any other value uses EXT NAME. The remote path prefix is read from the INT PATH column
        // in both branches.
        if(def.equalsIgnoreCase("INTERNAL"))
        {
        out_dir_name = intname_lst.get(row).toString().replace("-hash-", "#");
        out_dir_path = intpath_lst.get(row).toString().replace("-hash-", "#");    
        }
        else
        {
        out_dir_name = extname_lst.get(row).toString().replace("-hash-", "#");
        out_dir_path = intpath_lst.get(row).toString().replace("-hash-", "#");    
        }
        
        // The template choice is not checked here. With the placeholder selected, the template
        // path names a directory that does not exist, so the read fails, the error is logged and
        // no main page is queued.
        String dir_name = jComboBox2.getSelectedItem().toString();
        String cwd = admin.getCwd().toString();
        String[] pages = {"index","teachers","students"};
        
        
        String ind_path = cwd+"/templates/"+dir_name+"/";
        String output_dir = cwd+"/site/"+out_dir_name+"/";
        // Creates site/<dir>/ along with any missing parent directories; an existing directory is
        // left as it is.
        createDirectories(output_dir);
            
            String input_file_path = ind_path+"students.html";
            String output_file_path = output_dir+"students.html";
            String replaceval = "var classes = [";
            String files = "";
             // Builds a JavaScript array of quoted unit names. For Unit A and Unit B the
             // replacement becomes var classes = ["Unit A","Unit B"];, and with no linked units it
             // is var classes = [];.
             for(int i=0;linked_instname_lst!=null && i<linked_instname_lst.size();i++)
            {
                if(files.isEmpty())
                {
                  files = "\""+linked_instname_lst.get(i).toString()+"\"";
                }
                else
                {
                  files = files+","+"\""+linked_instname_lst.get(i).toString()+"\"";
                }
            }
            replaceval = replaceval+files+"];";
            // The main page is only written and queued here. It is sent by the upload loop at the
            // end of Create_stud_struct, ahead of the unit and class pages queued after it.
            process_student_page(input_file_path,output_file_path,out_dir_path,replaceval);
            
            Create_stud_struct();
    }                                        

      /**
       * Writes the template with every __classes__ occurrence replaced, then queues the result.
       * The queue adds come after saveStringToFile, so a failed read or write logs the error and
       * queues nothing, which keeps both upload lists aligned.
       */
      private void process_student_page(String input_file_path, String output_file_path, String out_dir_path,String replaceval) {
         String studentFileString = "";
          try {
              studentFileString = readFileAsString(input_file_path);
              
              
              
              studentFileString = studentFileString.replace("__classes__", replaceval);
              saveStringToFile(studentFileString, output_file_path);
              String pth = out_dir_path.replace("-hash-", "#");
              System.out.println("pth:"+pth);
              // The remote name joins the prefix, the path and the file name with #; a path site
              // gives cmd_file_site#students.html.
              String filePath = "cmd_file_"+pth+"#students.html";
              String fname = "C:\\Users\\HOME\\Downloads\\TGSITES\\TGSITES\\index.html";
              upload_output_cmd_List.add(filePath);
              Local_upload_output_cmd_List.add(output_file_path);
              
          } catch (IOException ex) {
              Logger.getLogger(Website_Settings_Student.class.getName()).log(Level.SEVERE, null, ex);
          }
      }
      
    
      /**
       * Generates one page per linked unit listing its classes, plus one student table page per
       * class, then uploads every queued entry. The path row and template are derived again from
       * the current selections. web_Map is rebuilt from fresh class and student queries before the
       * loop.
       */
      private void Create_stud_struct() {
          
           String def = "";
        String out_dir_name = "";
        String out_dir_path = "";
        
        int row = jTable1.getSelectedRow();
        
        if (row < 0) {
        JOptionPane.showMessageDialog(null, "Please Select Path From Above Table");
            return;
        }
        
        
        def = def_lst.get(row).toString();
    
        
        if(def.equalsIgnoreCase("INTERNAL"))
        {
        out_dir_name = intname_lst.get(row).toString().replace("-hash-", "#");
        out_dir_path = intpath_lst.get(row).toString().replace("-hash-", "#");    
        }
        else
        {
        out_dir_name = extname_lst.get(row).toString().replace("-hash-", "#");
        out_dir_path = intpath_lst.get(row).toString().replace("-hash-", "#");    
        }
        
        
        
        String dir_name = jComboBox2.getSelectedItem().toString();
        String cwd = admin.getCwd().toString();
        String[] pages = {"index","teachers","students"};
        
        
        String ind_path = cwd+"/templates/"+dir_name+"/";
        String output_dir = cwd+"/site/"+out_dir_name+"/";
        
        createDirectories(output_dir);
        // Clearing first drops units left from an earlier run. populate_web_Map_Map then queries
        // classes and students for every linked unit, and Pop_Map_Values only prints the result.
        web_Map.clear();
        populate_web_Map_Map();
        Pop_Map_Values();
       
       for (Map.Entry<String, Website_Obj> entry : web_Map.entrySet()) {
           Website_Obj get = entry.getValue();
           String file_name_to_save = entry.getKey();
           String Institute = get.instname;
           String Inst_Id = get.instid;
           System.out.println("file_name_to_save == "+file_name_to_save);
           System.out.println("Institute == inside map ==>> "+Institute);
           System.out.println("Inst_Id == "+Inst_Id);
           output_dir = cwd+"/site/"+out_dir_name+"/";
           
           createDirectories(output_dir);
           String input_file_path = ind_path+"students.html";
           // Unit pages are named by their web_Map key, for example site/<dir>/unita.html for Unit
           // A.
           String output_file_path = output_dir+file_name_to_save;
           String pth = out_dir_path.replace("-hash-", "#");
           System.out.println("pth:"+pth);
           String filePath = "cmd_file_"+out_dir_path+"#"+file_name_to_save;
           String fname = "";
           // The unit page is queued before its template is read. A failed read must therefore
           // remove the last entry from both lists to keep them aligned, then skip the unit.
           upload_output_cmd_List.add(filePath);
           Local_upload_output_cmd_List.add(output_file_path);
           
           String studentFileString = "";
           String replaceval = "var classes = [";
           String files = "";
            try {
                studentFileString = readFileAsString(input_file_path);
            } catch (IOException ex) {
                Logger.getLogger(Website_Settings_Student.class.getName()).log(Level.SEVERE, null, ex);
                upload_output_cmd_List.remove(upload_output_cmd_List.size()-1);
                Local_upload_output_cmd_List.remove(Local_upload_output_cmd_List.size()-1);
                continue;
            }
            
            
            // Classes come in cls_stud_map's iteration order. Each adds Class_Name-classid to the
            // array: Class 5 with id 17 adds "Class 5-17" and gets its own file, class5-17.html,
            // lowercased with spaces removed.
            for (Map.Entry<String, Omr_Obj> entry1 : get.cls_stud_map.entrySet()) {
                    String classid = entry1.getKey();
                    
                    System.out.println("classid == "+classid);
                    Omr_Obj get1 = entry1.getValue();
                    System.out.println("get1.Class_Name == "+get1.Class_Name);
                    System.out.println("get1.Stud_id_lst == "+get1.Stud_id_lst);
                    System.out.println("get1.Stud_Name_lst == "+get1.Stud_Name_lst);
                    System.out.println("get1.Stud_usrid_lst == "+get1.Stud_usrid_lst);
                    System.out.println("get1.Stud_MobNo_lst == "+get1.Stud_MobNo_lst);
                    System.out.println("get1.Stud_RollNo_lst == "+get1.Stud_RollNo_lst);
                    if(files.isEmpty())
                    {
                      files = "\""+get1.Class_Name+"-"+classid+"\"";
                    }
                    else
                    {
                      files = files+","+"\""+get1.Class_Name+"-"+classid+"\"";
                    }
                    String file_name_to_save1 = get1.Class_Name+"-"+classid+".html";
                    create_stud_lst_html(file_name_to_save1.toLowerCase().replace(" ", ""),get1.Stud_Name_lst,ind_path,output_dir,out_dir_path,get1.Stud_RollNo_lst);
                }
                // After all classes, the unit page's placeholder is replaced with the finished
                // array. A failed save is only logged, and its queue entry stays in place.
                replaceval = replaceval+files+"];";
                studentFileString = studentFileString.replace("__classes__", replaceval);
                try {
                    saveStringToFile(studentFileString, output_file_path);
                } catch (IOException ex) {
                    Logger.getLogger(Website_Settings_Student.class.getName()).log(Level.SEVERE, null, ex);
                }
        }
        
       System.out.println("upload_output_cmd_List====>"+upload_output_cmd_List);
       System.out.println("Local_upload_output_cmd_List====>"+Local_upload_output_cmd_List);
        // Entries are sent in queue order, main page first. The first response other than 200
        // shows a message and leaves the rest unsent; this includes the 101 that
        // upload_simple_site returns on a connection or file error.
        for(int i=0;i<upload_output_cmd_List.size();i++)
        {
         int responseCode = upload_simple_site(serverUrl,Local_upload_output_cmd_List.get(i).toString(), upload_output_cmd_List.get(i).toString());
         System.out.println("responseCode==="+responseCode);
         if(responseCode!=200)
         {
             JOptionPane.showMessageDialog(null, "Page Not Uploaded Please Try Again");
             return;
         }
        }
      }          

    /**
     * Queues one class page and writes its student table. The caller already passes a lowercased,
     * space-free name, so the repeated lowercasing changes nothing, and the local path and remote
     * name share that name.
     */
    private void create_stud_lst_html(String file_name_to_save,List Stud_Name_lst,String ind_path,String output_dir,String out_dir_path,List Stud_RollNo_lst) {
       
        String input_file_path = ind_path+"students.html";
           String output_file_path = output_dir+file_name_to_save.toLowerCase().replace(" ", "");
           String pth = out_dir_path.replace("-hash-", "#");
           System.out.println("pth:"+pth);
           String filePath = "cmd_file_"+out_dir_path+"#"+file_name_to_save.toLowerCase().replace(" ", "");;
           String fname = "";
           upload_output_cmd_List.add(filePath);
           Local_upload_output_cmd_List.add(output_file_path);
        
       String studentFileString = "";
       create_html_file(output_file_path,Stud_Name_lst,Stud_RollNo_lst);
    }
    
     /**
      * Renders a three-column table (serial number, roll number, name) for one class. When the
      * name list is null it renders only a No Student Found header. The table goes to
      * admin.createReport with the output path that was just queued.
      */
     private void create_html_file(String output_file_path, List Stud_Name_lst,List Stud_RollNo_lst) {
       
         String tableStr = "";
         if(Stud_Name_lst!=null)
         {
         tableStr = "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
            +"<tr><th colspan=\"12\"><center>Student List</center></th></tr>";
            tableStr = tableStr +"<tr><th>SL NO</th><th>Roll No</th><th>USER NAME</th></tr>\n";
            
            int cc = 0;
            String loginid = "";
            String password = "";
            for(int j=0;j<Stud_Name_lst.size();j++)
            {
                cc++;
                
            // Roll numbers are read at the same index as names, so the roll list must be at least
            // as long. Each cell is HTML-escaped, so a name A&B is written as A&amp;B, and cc
            // numbers the rows from 1.
            tableStr=tableStr+"<tr><td>"+cc+"</td><td>"+escapeHtml(Stud_RollNo_lst.get(j).toString())+"</td><td>"+escapeHtml(Stud_Name_lst.get(j).toString())+"</td></tr>";
            }
         }
         else
         {
         tableStr = "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
         +"<tr><th colspan=\"12\"><center>No Student Found</center></th></tr>";
         
         }
         
         tableStr = tableStr+"</table>";
        admin.createReport(tableStr,output_file_path);
    }
     
    /**
     * Results counterpart of Upload Student Struct. The main page comes from results.html and
     * lists each unit name with -results appended, such as "Unit A-results", before
     * Create_stud_struct_result builds and uploads the rest.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        String def = "";
        String out_dir_name = "";
        String out_dir_path = "";
        int row = jTable1.getSelectedRow();
        if (row < 0) {
        JOptionPane.showMessageDialog(null, "Please Select Path From Above Table");
            return;
        }
        
         def = def_lst.get(row).toString();
    
        
        if(def.equalsIgnoreCase("INTERNAL"))
        {
        out_dir_name = intname_lst.get(row).toString().replace("-hash-", "#");
        out_dir_path = intpath_lst.get(row).toString().replace("-hash-", "#");    
        }
        else
        {
        out_dir_name = extname_lst.get(row).toString().replace("-hash-", "#");
        out_dir_path = intpath_lst.get(row).toString().replace("-hash-", "#");    
        }
        
        String dir_name = jComboBox2.getSelectedItem().toString();
        String cwd = admin.getCwd().toString();
        String[] pages = {"index","teachers","students","results"};
        
        
        String ind_path = cwd+"/templates/"+dir_name+"/";
        String output_dir = cwd+"/site/"+out_dir_name+"/";
        createDirectories(output_dir);
            
            String input_file_path = ind_path+"results.html";
            String output_file_path = output_dir+"results.html";
            String replaceval = "var classes = [";
            String files = "";
             for(int i=0;linked_instname_lst!=null && i<linked_instname_lst.size();i++)
            {
                if(files.isEmpty())
                {
                  files = "\""+linked_instname_lst.get(i).toString()+"-results"+"\"";
                }
                else
                {
                  files = files+","+"\""+linked_instname_lst.get(i).toString()+"-results"+"\"";
                }
            }
            replaceval = replaceval+files+"];";
            process_student_page_Result(input_file_path,output_file_path,out_dir_path,replaceval);
            
            Create_stud_struct_result();
    }                                        

     /**
      * Same flow as process_student_page, with results.html as the remote file name. The local
      * path is added before the remote name here; both adds happen together after a successful
      * save, so the lists stay aligned.
      */
     private void process_student_page_Result(String input_file_path, String output_file_path, String out_dir_path,String replaceval) {
         String studentFileString = "";
          try {
              studentFileString = readFileAsString(input_file_path);
              
              
              
              studentFileString = studentFileString.replace("__classes__", replaceval);
              saveStringToFile(studentFileString, output_file_path);
              String pth = out_dir_path.replace("-hash-", "#");
              System.out.println("pth:"+pth);
              String filePath = "cmd_file_"+pth+"#results.html";
              String fname = "C:\\Users\\HOME\\Downloads\\TGSITES\\TGSITES\\index.html";
              
              Local_upload_output_cmd_List.add(output_file_path);
              upload_output_cmd_List.add(filePath);
              
          } catch (IOException ex) {
              Logger.getLogger(Website_Settings_Student.class.getName()).log(Level.SEVERE, null, ex);
          }
      }
     
     /**
      * Builds a results page per unit and a placeholder results page per class, then uploads the
      * whole queue, following Create_stud_struct step for step.
      */
     private void Create_stud_struct_result() {
          
           String def = "";
        String out_dir_name = "";
        String out_dir_path = "";
        
        int row = jTable1.getSelectedRow();
        
        if (row < 0) {
        JOptionPane.showMessageDialog(null, "Please Select Path From Above Table");
            return;
        }
        
        
        def = def_lst.get(row).toString();
    
        
        if(def.equalsIgnoreCase("INTERNAL"))
        {
        out_dir_name = intname_lst.get(row).toString().replace("-hash-", "#");
        out_dir_path = intpath_lst.get(row).toString().replace("-hash-", "#");    
        }
        else
        {
        out_dir_name = extname_lst.get(row).toString().replace("-hash-", "#");
        out_dir_path = intpath_lst.get(row).toString().replace("-hash-", "#");    
        }
        
        
        
        String dir_name = jComboBox2.getSelectedItem().toString();
        String cwd = admin.getCwd().toString();
        String[] pages = {"index","teachers","students","results"};
        
        
        String ind_path = cwd+"/templates/"+dir_name+"/";
        String output_dir = cwd+"/site/"+out_dir_name+"/";
        
        createDirectories(output_dir);
        web_Map.clear();
        populate_web_Map_Map();
        Pop_Map_Values();
       
       for (Map.Entry<String, Website_Obj> entry : web_Map.entrySet()) {
           Website_Obj get = entry.getValue();
           String file_name_to_save = entry.getKey();
           // Unit keys gain a -results suffix, so unita.html becomes unita-results.html.
           file_name_to_save = file_name_to_save.replace(".html", "")+"-results.html";
           String Institute = get.instname;
           String Inst_Id = get.instid;
           System.out.println("file_name_to_save == "+file_name_to_save);
           System.out.println("Institute == inside map ==>> "+Institute);
           System.out.println("Inst_Id == "+Inst_Id);
           output_dir = cwd+"/site/"+out_dir_name+"/";
           
           createDirectories(output_dir);
           String input_file_path = ind_path+"results.html";
           String output_file_path = output_dir+file_name_to_save;
           String pth = out_dir_path.replace("-hash-", "#");
           System.out.println("pth:"+pth);
           String filePath = "cmd_file_"+out_dir_path+"#"+file_name_to_save;
           String fname = "";
           upload_output_cmd_List.add(filePath);
           Local_upload_output_cmd_List.add(output_file_path);
           
           String studentFileString = "";
           String replaceval = "var classes = [";
           String files = "";
            try {
                studentFileString = readFileAsString(input_file_path);
            } catch (IOException ex) {
                Logger.getLogger(Website_Settings_Student.class.getName()).log(Level.SEVERE, null, ex);
                upload_output_cmd_List.remove(upload_output_cmd_List.size()-1);
                Local_upload_output_cmd_List.remove(Local_upload_output_cmd_List.size()-1);
                continue;
            }
            
            
            for (Map.Entry<String, Omr_Obj> entry1 : get.cls_stud_map.entrySet()) {
                    String classid = entry1.getKey();
                    
                    System.out.println("classid == "+classid);
                    Omr_Obj get1 = entry1.getValue();
                    System.out.println("get1.Class_Name == "+get1.Class_Name);
                    System.out.println("get1.Stud_id_lst == "+get1.Stud_id_lst);
                    System.out.println("get1.Stud_Name_lst == "+get1.Stud_Name_lst);
                    System.out.println("get1.Stud_usrid_lst == "+get1.Stud_usrid_lst);
                    System.out.println("get1.Stud_MobNo_lst == "+get1.Stud_MobNo_lst);
                    System.out.println("get1.Stud_RollNo_lst == "+get1.Stud_RollNo_lst);
                    // Class entries are Class_Name-classid-results, for example "Class
                    // 5-17-results". The file is that name lowercased without spaces plus .html:
                    // class5-17-results.html.
                    String file_name_to_save1 = get1.Class_Name+"-"+classid+"-results";
                    
                    if(files.isEmpty())
                    {
                      files = "\""+file_name_to_save1+"\"";
                    }
                    else
                    {
                      files = files+","+"\""+file_name_to_save1+"\"";
                    }
                    create_stud_lst_html_result(file_name_to_save1.toLowerCase().replace(" ", "")+".html",get1.Stud_Name_lst,ind_path,output_dir,out_dir_path,get1.Stud_RollNo_lst);
                }
                replaceval = replaceval+files+"];";
                studentFileString = studentFileString.replace("__classes__", replaceval);
                try {
                    saveStringToFile(studentFileString, output_file_path);
                } catch (IOException ex) {
                    Logger.getLogger(Website_Settings_Student.class.getName()).log(Level.SEVERE, null, ex);
                }
        }
        
       System.out.println("upload_output_cmd_List====>"+upload_output_cmd_List);
       System.out.println("Local_upload_output_cmd_List====>"+Local_upload_output_cmd_List);
        // Same upload loop as the student flow: queue order, stopping at the first non-200
        // response.
        for(int i=0;i<upload_output_cmd_List.size();i++)
        {
         int responseCode = upload_simple_site(serverUrl,Local_upload_output_cmd_List.get(i).toString(), upload_output_cmd_List.get(i).toString());
         System.out.println("responseCode==="+responseCode);
         if(responseCode!=200)
         {
             JOptionPane.showMessageDialog(null, "Page Not Uploaded Please Try Again");
             return;
         }
        }
      }
    
     /**
      * Writes a given result table as one class's results page and uploads it at once. The unit's
      * web path and template come from the first row of a join between the unit record and its web
      * path. For Class 5 with id 17 it writes class5-17-results.html, the same file name that
      * Create_stud_struct_result gives that class. The response code is only printed.
      */
     private void Results_Upload_api(String instid, String className, String classId, String tableStr)
     {
         String def = "";
        String out_dir_name = "";
        String out_dir_path = "";
         
       String file_name_to_save = className+"-"+classId+"-results.html";
        
        admin.glbObj.tlvStr2 = "select web_pathid,web_temp,extpath,extname,intpath,intname,def from trueguide.pinsttbl,trueguide.webpathtbl where pathid=web_pathid and pinsttbl.instid='"+instid+"'";
        admin.get_generic_ex("");
        
            // Error 2 has no branch of its own here, so a unit with no web path row is reported as
            // Failed2.
            if (admin.log.error_code==101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
            }
            if (admin.log.error_code!=0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
            }
            
            
            List pathid_Lstt = null;
            List web_temp_Lstt = null;
            List extpath_Lstt = null;
            List extname_Lstt = null;
            List intpath_Lstt = null;
            List intname_Lstt = null;
            List def_Lstt = null;
            
            pathid_Lstt = (List)admin.glbObj.genMap.get("1");
            web_temp_Lstt = (List)admin.glbObj.genMap.get("2");
            extpath_Lstt = (List)admin.glbObj.genMap.get("3");
            extname_Lstt = (List)admin.glbObj.genMap.get("4");
            intpath_Lstt = (List)admin.glbObj.genMap.get("5");
            intname_Lstt = (List)admin.glbObj.genMap.get("6");
            def_Lstt = (List)admin.glbObj.genMap.get("7");
             
            // Only the first row is used. A non-INTERNAL row takes both the directory name and the
            // path from the external columns here.
            def = def_Lstt.get(0).toString();
      
        
        if(def.equalsIgnoreCase("INTERNAL"))
        {
        out_dir_name = intname_Lstt.get(0).toString().replace("-hash-", "#");
        out_dir_path = intpath_Lstt.get(0).toString().replace("-hash-", "#");    
        }
        else
        {
        out_dir_name = extname_Lstt.get(0).toString().replace("-hash-", "#");
        out_dir_path = extpath_Lstt.get(0).toString().replace("-hash-", "#");    
        }
        
        String dir_name = web_temp_Lstt.get(0).toString();
        String cwd = admin.getCwd().toString();
        String[] pages = {"index","teachers","students","results"};
        
        
        String ind_path = cwd+"/templates/"+dir_name+"/";
        String output_dir = cwd+"/site/"+out_dir_name+"/";
        createDirectories(output_dir);
        String input_file_path = ind_path+"results.html";
           String output_file_path = output_dir+file_name_to_save.toLowerCase().replace(" ", "");
           String pth = out_dir_path.replace("-hash-", "#");
           System.out.println("pth:"+pth);
           String filePath = "cmd_file_"+out_dir_path+"#"+file_name_to_save.toLowerCase().replace(" ", "");;
           String fname = "";
           // The report is written first and then sent at once rather than queued. The endpoint is
           // computed locally with the same expression as the serverUrl field.
           admin.createReport(tableStr,output_file_path);
           String serverUrl = trueguidelibrary.TrueGuideLibrary.mapUrl("http://203.0.113.10:5000/upload");
           int responseCode = upload_simple_site(serverUrl,output_file_path.toLowerCase().replace(" ", ""), filePath);
           
           System.out.println("responseCode==="+responseCode);
     }
    
      /**
       * Queues and writes one class results page. The whole local path, directory included, is
       * lowercased and stripped of spaces. That same string is both queued and handed to
       * create_html_file_result, so the uploaded file is the one written.
       */
      private void create_stud_lst_html_result(String file_name_to_save,List Stud_Name_lst,String ind_path,String output_dir,String out_dir_path,List Stud_RollNo_lst) {
       
        String input_file_path = ind_path+"results.html";
           String output_file_path = output_dir+file_name_to_save.toLowerCase().replace(" ", "");
           String pth = out_dir_path.replace("-hash-", "#");
           System.out.println("pth:"+pth);
           String filePath = "cmd_file_"+out_dir_path+"#"+file_name_to_save.toLowerCase().replace(" ", "");;
           String fname = "";
           upload_output_cmd_List.add(filePath);
           Local_upload_output_cmd_List.add(output_file_path.toLowerCase().replace(" ", ""));
        
       String studentFileString = "";
       create_html_file_result(output_file_path.toLowerCase().replace(" ", ""),Stud_Name_lst,Stud_RollNo_lst);
    }
    
     /**
      * Writes a table holding only the Student Result header. The name and roll lists are not
      * read, so every class gets the same placeholder page.
      */
     private void create_html_file_result(String output_file_path, List Stud_Name_lst,List Stud_RollNo_lst) {
       
         String tableStr = "";
         
         tableStr = "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
            +"<tr><th colspan=\"12\"><center>Student Result</center></th></tr>";
         tableStr = tableStr+"</table>";
        admin.createReport(tableStr,output_file_path);
    }
     
    /**
     * Enquiry counterpart of Upload Student Struct. It uses enquiry.html and lists each unit name
     * with -enquiry appended, before Create_stud_struct_enquiry builds and uploads the rest.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        String def = "";
        String out_dir_name = "";
        String out_dir_path = "";
        int row = jTable1.getSelectedRow();
        if (row < 0) {
        JOptionPane.showMessageDialog(null, "Please Select Path From Above Table");
            return;
        }
        
         def = def_lst.get(row).toString();
    
        
        if(def.equalsIgnoreCase("INTERNAL"))
        {
        out_dir_name = intname_lst.get(row).toString().replace("-hash-", "#");
        out_dir_path = intpath_lst.get(row).toString().replace("-hash-", "#");    
        }
        else
        {
        out_dir_name = extname_lst.get(row).toString().replace("-hash-", "#");
        out_dir_path = intpath_lst.get(row).toString().replace("-hash-", "#");    
        }
        
        String dir_name = jComboBox2.getSelectedItem().toString();
        String cwd = admin.getCwd().toString();
        String[] pages = {"index","teachers","students","results","enquiry"};
        
        
        String ind_path = cwd+"/templates/"+dir_name+"/";
        String output_dir = cwd+"/site/"+out_dir_name+"/";
        createDirectories(output_dir);
            
            String input_file_path = ind_path+"enquiry.html";
            String output_file_path = output_dir+"enquiry.html";
            String replaceval = "var classes = [";
            String files = "";
             for(int i=0;linked_instname_lst!=null && i<linked_instname_lst.size();i++)
            {
                if(files.isEmpty())
                {
                  files = "\""+linked_instname_lst.get(i).toString()+"-enquiry"+"\"";
                }
                else
                {
                  files = files+","+"\""+linked_instname_lst.get(i).toString()+"-enquiry"+"\"";
                }
            }
            replaceval = replaceval+files+"];";
            process_student_page_enquiry(input_file_path,output_file_path,out_dir_path,replaceval);
            
            Create_stud_struct_enquiry();
    }                                        

    /**
     * Loads the gallery image rows of the selected path into imgpath_lst and jTable2. Error 2
     * means the path has no gallery images; like other errors, it returns with the earlier lists
     * and table contents unchanged.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        String pathid = "";
        String pth = "";
        String q ="";
        
        int row = jTable1.getSelectedRow();
        if (row < 0) {
        JOptionPane.showMessageDialog(null, "Please Select Path From Below Table");
            return;
        }
        pathid = pathid_lst.get(row).toString();
        
        // pathid comes from the selected jTable1 row, so the images shown belong to that path
        // rather than to the whole unit.
        admin.glbObj.tlvStr2 = "select imgid,imgpath from trueguide.webimgtbl where type='gallery' and  pathid='"+pathid+"' ";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);  
        admin.get_generic_ex("");
        
            if (admin.log.error_code==101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
            }
            if (admin.log.error_code==2) {
            JOptionPane.showMessageDialog(null, "Gallery Images Not Found" + admin.log.error_code);
            return;
            }
            if (admin.log.error_code!=0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
            }
            
            imgpath_lst = null;
            imgid_lst = null;
            
         
            
            imgid_lst = (List)admin.glbObj.genMap.get("1");
            imgpath_lst = (List)admin.glbObj.genMap.get("2");
           
        load_into_table(imgpath_lst);
        
    }                                         

    /**
     * Refills jTable2 from the given list. The parameter hides the aws_path_lst field, and row i
     * always shows element i, so selected rows map back to list indexes.
     */
    private void load_into_table(List aws_path_lst) {
       DefaultTableModel model = (DefaultTableModel)jTable2.getModel();
        while (model.getRowCount() > 0) {
                model.removeRow(0);
        }
        for (int i = 0; i < aws_path_lst.size(); i++) {
                 model.addRow(new Object[]{i + 1,aws_path_lst.get(i).toString()});
            }
    }
    /**
     * Uploads one or more chosen image files and inserts a gallery row for each upload that
     * returned a path. It then reloads the gallery table by clicking Load Gallery Images.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
String pathid = "";
        String pth = "";
        String q ="";
        
        int row = jTable1.getSelectedRow();
        if (row < 0) {
        JOptionPane.showMessageDialog(null, "Please Select Path From Below Table");
            return;
        }
        pathid = pathid_lst.get(row).toString();
        
        
         final JFileChooser chooser = new JFileChooser();
        chooser.setMultiSelectionEnabled(true);
        // The dialog result is not read. On cancel, getSelectedFiles returns an empty array,
        // path_lst stays empty and the method returns before any insert.
        final int returnVal = chooser.showOpenDialog(Website_Settings_Student.this);
        final File[] files = chooser.getSelectedFiles();
        List path_lst = new ArrayList();
        for (int i = 0; i < files.length; i++) {
            final File file = files[i];
            System.out.println("file.getAbsolutePath()==" + file.getAbsolutePath());
                // upload_image_aws returns NA on any failure after showing its own message. Only
                // real paths are kept, so one failed file does not stop the others.
                String aws_Path = upload_image_aws(file.getAbsolutePath());
                if(!aws_Path.equalsIgnoreCase("NA"))
                {
                path_lst.add(aws_Path);
                }
        }
        System.out.println("aws_path_lst="+path_lst);
        if(path_lst.isEmpty())
        {
            return;
        }
        // All inserts go out as one statement string, one insert per path, each ending with a
        // semicolon; two images give insert ...;insert ...;.
        for(int i=0;i<path_lst.size();i++)
        {
            q = q+"insert into trueguide.webimgtbl (pathid,instid,type,imgpath) "
                    + "values('"+pathid+"','"+main_instid+"','gallery','"+path_lst.get(i).toString()+"');";
        }
        System.out.println("q=="+q);
        admin.non_select(q);
        
            if (admin.log.error_code==101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
            }
            if (admin.log.error_code!=0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
            }
            // The success dialog appends the error code, which is 0 at this point.
            JOptionPane.showMessageDialog(null, "Image Added Sucessfully" + admin.log.error_code);
            jButton12.doClick();
        
        
    }                                        

    /**
     * Builds the gallery page from the selected jTable2 rows and uploads it. Names and
     * descriptions get one blank entry per image, so the three lists stay the same length for the
     * template arrays.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String def = "";
        String out_dir_name = "";
        String out_dir_path = "";
        int row = jTable1.getSelectedRow();
        if (row < 0) {
        JOptionPane.showMessageDialog(null, "Please Select Path From Above Table");
            return;
        }
        
         def = def_lst.get(row).toString();
    
        
        if(def.equalsIgnoreCase("INTERNAL"))
        {
        out_dir_name = intname_lst.get(row).toString().replace("-hash-", "#");
        out_dir_path = intpath_lst.get(row).toString().replace("-hash-", "#");    
        }
        else
        {
        out_dir_name = extname_lst.get(row).toString().replace("-hash-", "#");
        out_dir_path = intpath_lst.get(row).toString().replace("-hash-", "#");    
        }
        
        // Selected rows index imgpath_lst directly, so the table must come from the latest Load
        // Gallery Images.
        int[] rows = jTable2.getSelectedRows();
        
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Teachers From Sedi Table");
            return;
        }
        
        
        
        List staff_img_lst = new ArrayList();
        List staff_name_lst = new ArrayList();
        List staff_desc_lst = new ArrayList();
        for(int i = 0 ; i < rows.length ; i++)
        {
        staff_img_lst.add(imgpath_lst.get(rows[i]).toString());
        
        staff_name_lst.add(" ");
        staff_desc_lst.add(" ");
        }
        
        // uploadList is cleared before the template check, so a press rejected for the template
        // still empties it.
        uploadList.clear();
        
            // Index 0 is the Select Templates placeholder, so a real template must be chosen.
            int ind = jComboBox2.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Temp");
            return;
        }
            
            String output_dir = "";
             String dir_name = jComboBox2.getSelectedItem().toString();
             String cwd = admin.getCwd().toString();
             String[] pages = {"gallery"};


               String ind_path = cwd+"/templates/"+dir_name+"/";
            output_dir = cwd+"/site/"+out_dir_name+"/";
            createDirectories(output_dir);
            process_files_glry(ind_path,output_dir,pages,staff_img_lst,staff_name_lst,staff_desc_lst,out_dir_path);
    }                                        

    /**
     * Loads the video link rows of the selected path into vidpath_lst and jTable4, with the same
     * error handling as Load Gallery Images.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        String pathid = "";
        String pth = "";
        String q ="";
        
        int row = jTable1.getSelectedRow();
        if (row < 0) {
        JOptionPane.showMessageDialog(null, "Please Select Path From Below Table");
            return;
        }
        pathid = pathid_lst.get(row).toString();
        
        admin.glbObj.tlvStr2 = "select imgid,imgpath from trueguide.webimgtbl where type='video' and  pathid='"+pathid+"' ";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);  
        admin.get_generic_ex("");
        
            if (admin.log.error_code==101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
            }
            if (admin.log.error_code==2) {
            JOptionPane.showMessageDialog(null, "Video Links" + admin.log.error_code);
            return;
            }
            if (admin.log.error_code!=0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
            }
            
            vidpath_lst = null;
            vidid_lst = null;
            
         
            
            vidid_lst = (List)admin.glbObj.genMap.get("1");
            vidpath_lst = (List)admin.glbObj.genMap.get("2");
           
        load_vid_into_table(vidpath_lst);
        
    }                                         

    /**
     * Refills jTable4 so that row i shows link i, which Upload V_Galary relies on.
     */
    private void load_vid_into_table(List Vid_link_lst) {
      DefaultTableModel model = (DefaultTableModel)jTable4.getModel();
        while (model.getRowCount() > 0) {
                model.removeRow(0);
        }
        for (int i = 0; i < Vid_link_lst.size(); i++) {
                 model.addRow(new Object[]{i + 1,Vid_link_lst.get(i).toString()});
            }
    }
    /**
     * Stores the typed link as a video row of the selected path and reloads the video table. Only
     * emptiness is checked, so any non-empty text is accepted.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String pathid = "";
        String pth = "";
        String q ="";
        
        int row = jTable1.getSelectedRow();
        if (row < 0) {
        JOptionPane.showMessageDialog(null, "Please Select Path From Below Table");
            return;
        }
        pathid = pathid_lst.get(row).toString();
        String vid_link = jTextField1.getText().toString();
        
        if(!vid_link.isEmpty())
        {
        
        // Quotes in the typed link are doubled so they stay inside the SQL literal
        q = "insert into trueguide.webimgtbl (pathid,instid,type,imgpath) values('"+pathid+"','"+main_instid+"','video','"+vid_link.replace("'", "''")+"')";
        System.out.println("q=="+q);
        admin.non_select(q);
        
            if (admin.log.error_code==101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
            }
            if (admin.log.error_code!=0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
            }
            JOptionPane.showMessageDialog(null, "Video Link Sucessfully" + admin.log.error_code);
            // Clicking Load Video Links refreshes jTable4 and vidpath_lst, so the new link can be
            // selected at once.
            jButton14.doClick();
            
        }
        else
        {
            JOptionPane.showMessageDialog(null, "Please Please Enter Valid Youtube URL");
        }
        
    }                                        

    /**
     * Builds the video gallery page from the selected jTable4 rows and uploads it, with the same
     * checks and order as Upload Galary.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String def = "";
        String out_dir_name = "";
        String out_dir_path = "";
        int row = jTable1.getSelectedRow();
        if (row < 0) {
        JOptionPane.showMessageDialog(null, "Please Select Path From Above Table");
            return;
        }
        
         def = def_lst.get(row).toString();
    
        
        if(def.equalsIgnoreCase("INTERNAL"))
        {
        out_dir_name = intname_lst.get(row).toString().replace("-hash-", "#");
        out_dir_path = intpath_lst.get(row).toString().replace("-hash-", "#");    
        }
        else
        {
        out_dir_name = extname_lst.get(row).toString().replace("-hash-", "#");
        out_dir_path = intpath_lst.get(row).toString().replace("-hash-", "#");    
        }
        
        int[] rows = jTable4.getSelectedRows();
        
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Teachers From Sedi Table");
            return;
        }
        
        
        
        List staff_img_lst = new ArrayList();
        List staff_name_lst = new ArrayList();
        List staff_desc_lst = new ArrayList();
        for(int i = 0 ; i < rows.length ; i++)
        {
        // Selected rows index vidpath_lst directly. The blank names and descriptions are passed
        // along, but process_Video_page reads only the links.
        staff_img_lst.add(vidpath_lst.get(rows[i]).toString());
        
        staff_name_lst.add(" ");
        staff_desc_lst.add(" ");
        }
        
        uploadList.clear();
        
            int ind = jComboBox2.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Temp");
            return;
        }
            
            String output_dir = "";
             String dir_name = jComboBox2.getSelectedItem().toString();
             String cwd = admin.getCwd().toString();
             String[] pages = {"vgallery"};


               String ind_path = cwd+"/templates/"+dir_name+"/";
            output_dir = cwd+"/site/"+out_dir_name+"/";
            createDirectories(output_dir);
            process_files_glry(ind_path,output_dir,pages,staff_img_lst,staff_name_lst,staff_desc_lst,out_dir_path);
    }                                        

    /**
     * Sends each page name to its builder, which writes gallery.html or vgallery.html into
     * output_dir. The callers always pass a new non-null list, so the gallery and video branches
     * run whenever their page name is present; teachers runs only while aws_path_lst is non-null.
     */
    private void process_files_glry(String ind_path, String output_dir, String[] pages, List staff_img_lst, List staff_name_lst, List staff_desc_lst,String out_dir_path) {
       for(int i=0;i<pages.length;i++)
           {
               if(pages[i].equalsIgnoreCase("teachers") && aws_path_lst!=null)
               {
               process_index_page(ind_path+pages[i]+".html",output_dir+"teachers.html",
                       staff_img_lst,staff_name_lst,staff_desc_lst,out_dir_path);
               }
               
               if(pages[i].equalsIgnoreCase("gallery") && staff_img_lst!=null)
               {
               process_index_page1(ind_path+pages[i]+".html",output_dir+"gallery.html",
                       staff_img_lst,staff_name_lst,staff_desc_lst,out_dir_path);
               }
               
               if(pages[i].equalsIgnoreCase("vgallery") && staff_img_lst!=null)
               {
               process_Video_page(ind_path+pages[i]+".html",output_dir+"vgallery.html",
                       staff_img_lst,staff_name_lst,staff_desc_lst,out_dir_path);
               }
           }
    }
    
      /**
       * Fills the __Video__ placeholder of the video template with a JavaScript array built from
       * the links, writes the page and uploads it at once. A missing template shows a message and
       * stops before anything is written.
       */
      private void process_Video_page(String input_indexFile, String outPut_indexFile, List staff_img_lst, List staff_name_lst, List staff_desc_lst,String out_dir_path) {
        // Links are escaped as JavaScript string content before being quoted, so a double quote
        // inside a link becomes \" and cannot end the string early.
        staff_img_lst = escapeJsList(staff_img_lst);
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
             JOptionPane.showMessageDialog(null, "Video Gallery Page Template Not Found");
             return;
         }
         
        
        String vid_lnk = "";
        int c = 0;
        
        // Each link becomes a { url, description } entry of the template's video list
        for(int i=0;staff_img_lst!=null && i<staff_img_lst.size();i++)
        {
            c++;
        
            vid_lnk = staff_img_lst.get(i).toString();
            
            if(files.isEmpty())
            {
              // For a link abc the first entry is { url:"abc",description:"abc"}. Later entries
              // are joined with commas inside var videos = [...];.
              files = "{ url:\""+vid_lnk+"\",description:\""+vid_lnk+"\"}";
              
            }
            else
            {
              files = files+","+"{ url:\""+vid_lnk+"\",description:\""+vid_lnk+"\"}";
            }
            
        }
        
        vid_Links = vid_Links+files+"];";
        
        System.out.println("scroller_string=="+vid_Links);
        
        // Every __Video__ occurrence is replaced; a template without it is written unchanged.
        indexFileString = indexFileString.replace("__Video__", vid_Links);
        System.out.println("outPut_indexFile:"+outPut_indexFile);
        System.out.println("input_indexFile:"+input_indexFile);
                try {
                    saveStringToFile(indexFileString, outPut_indexFile);
                    String pth = out_dir_path.replace("-hash-", "#");
                    System.out.println("pth:"+pth);
                    String filePath = "cmd_file_"+pth+"#vgallery.html";
                    String fname = "C:\\Users\\HOME\\Downloads\\TGSITES\\TGSITES\\index.html";
                    // The page is uploaded right after it is written. A non-200 response shows a
                    // message, and the page is not added to uploadList.
                    int responseCode = upload_simple_site(serverUrl,outPut_indexFile,filePath);
                    if(responseCode!=200)
                    {
                        JOptionPane.showMessageDialog(null, "Page Not Uploaded Please Try Again");
                        return;
                    }
                    uploadList.add(outPut_indexFile);
                    
                } catch (IOException ex) {
                    Logger.getLogger(Website_Settings_Teacher.class.getName()).log(Level.SEVERE, null, ex);
                }
        
    }
      
   /**
    * Fills the three gallery placeholders (images, names, descriptions) from parallel lists,
    * writes gallery.html and uploads it at once. The page is added to uploadList only on status
    * 200.
    */
   private void process_index_page1(String input_indexFile, String outPut_indexFile, List staff_img_lst, List staff_name_lst, List staff_desc_lst,String out_dir_path) {
        // Escaping runs before the NA check. escapeJs leaves NA unchanged, so images recorded as
        // NA still receive the default picture.
        staff_img_lst = escapeJsList(staff_img_lst);
        staff_name_lst = escapeJsList(staff_name_lst);
        staff_desc_lst = escapeJsList(staff_desc_lst);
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
             JOptionPane.showMessageDialog(null, "Gallery Page Template Not Found");
             return;
         }
         
        
        String img_lnk = "";
        // All three lists are read at index i, so names and descriptions must be at least as long
        // as the image list. Two images a and b give var images = ["a","b"]; and, with the blank
        // names, var names = [" "," "];.
        for(int i=0;staff_img_lst!=null && i<staff_img_lst.size();i++)
        {
            if(staff_img_lst.get(i).toString().equalsIgnoreCase("NA"))
            {
            img_lnk = "https://assets-cdn.example/tg_pics/zzteacher.png";
            }
            else
            {
            img_lnk = staff_img_lst.get(i).toString();
            }
            
            if(files.isEmpty())
            {
              files = "\""+img_lnk+"\"";
            }
            else
            {
              files = files+","+"\""+img_lnk+"\"";
            }
            
            if(names.isEmpty())
            {
              names = "\""+staff_name_lst.get(i).toString()+"\"";
            }
            else
            {
              names = names+","+"\""+staff_name_lst.get(i).toString()+"\"";
            }
            if(descs.isEmpty())
            {
              descs = "\""+staff_desc_lst.get(i).toString()+"\"";
            }
            else
            {
              descs = descs+","+"\""+staff_desc_lst.get(i).toString()+"\"";
            }
        }
        
        scroller_string = scroller_string+files+"];";
        names_string = names_string+names+"];";
        desc_string = desc_string+descs+"];";
        
        System.out.println("scroller_string=="+scroller_string);
        System.out.println("names_string=="+names_string);
        System.out.println("desc_string=="+desc_string);
        
        indexFileString = indexFileString.replace("__teachers__images__", scroller_string);
        indexFileString = indexFileString.replace("__teachers__names__", names_string);
        indexFileString = indexFileString.replace("__teachers__desc__", desc_string);
        System.out.println("outPut_indexFile:"+outPut_indexFile);
        System.out.println("input_indexFile:"+input_indexFile);
                try {
                    saveStringToFile(indexFileString, outPut_indexFile);
                    String pth = out_dir_path.replace("-hash-", "#");
                    System.out.println("pth:"+pth);
                    String filePath = "cmd_file_"+pth+"#gallery.html";
                    String fname = "C:\\Users\\HOME\\Downloads\\TGSITES\\TGSITES\\index.html";
                    int responseCode = upload_simple_site(serverUrl,outPut_indexFile,filePath);
                    if(responseCode!=200)
                    {
                        JOptionPane.showMessageDialog(null, "Page Not Uploaded Please Try Again");
                        return;
                    }
                    uploadList.add(outPut_indexFile);
                    
                } catch (IOException ex) {
                    Logger.getLogger(Website_Settings_Teacher.class.getName()).log(Level.SEVERE, null, ex);
                }
        
    }
     /**
      * Same flow as process_student_page, with enquiry.html as the remote file name. Both queue
      * adds follow a successful save, so the lists stay aligned.
      */
     private void process_student_page_enquiry(String input_file_path, String output_file_path, String out_dir_path,String replaceval) {
         String studentFileString = "";
          try {
              studentFileString = readFileAsString(input_file_path);
              
              
              
              studentFileString = studentFileString.replace("__classes__", replaceval);
              saveStringToFile(studentFileString, output_file_path);
              String pth = out_dir_path.replace("-hash-", "#");
              System.out.println("pth:"+pth);
              String filePath = "cmd_file_"+pth+"#enquiry.html";
              String fname = "C:\\Users\\HOME\\Downloads\\TGSITES\\TGSITES\\index.html";
              
              Local_upload_output_cmd_List.add(output_file_path);
              upload_output_cmd_List.add(filePath);
              
          } catch (IOException ex) {
              Logger.getLogger(Website_Settings_Student.class.getName()).log(Level.SEVERE, null, ex);
          }
      }
     
   /**
    * Builds an enquiry page per unit and a placeholder enquiry page per class, then uploads the
    * queue, following Create_stud_struct step for step.
    */
   private void Create_stud_struct_enquiry() {
          
           String def = "";
        String out_dir_name = "";
        String out_dir_path = "";
        
        int row = jTable1.getSelectedRow();
        
        if (row < 0) {
        JOptionPane.showMessageDialog(null, "Please Select Path From Above Table");
            return;
        }
        
        
        def = def_lst.get(row).toString();
    
        
        if(def.equalsIgnoreCase("INTERNAL"))
        {
        out_dir_name = intname_lst.get(row).toString().replace("-hash-", "#");
        out_dir_path = intpath_lst.get(row).toString().replace("-hash-", "#");    
        }
        else
        {
        out_dir_name = extname_lst.get(row).toString().replace("-hash-", "#");
        out_dir_path = intpath_lst.get(row).toString().replace("-hash-", "#");    
        }
        
        
        
        String dir_name = jComboBox2.getSelectedItem().toString();
        String cwd = admin.getCwd().toString();
        String[] pages = {"index","teachers","students","results","enquiry"};
        
        
        String ind_path = cwd+"/templates/"+dir_name+"/";
        String output_dir = cwd+"/site/"+out_dir_name+"/";
        
        createDirectories(output_dir);
        web_Map.clear();
        populate_web_Map_Map();
        Pop_Map_Values();
       
       for (Map.Entry<String, Website_Obj> entry : web_Map.entrySet()) {
           Website_Obj get = entry.getValue();
           String file_name_to_save = entry.getKey();
           // Unit keys gain an -enquiry suffix, so unita.html becomes unita-enquiry.html.
           file_name_to_save = file_name_to_save.replace(".html", "")+"-enquiry.html";
           String Institute = get.instname;
           String Inst_Id = get.instid;
           System.out.println("file_name_to_save == "+file_name_to_save);
           System.out.println("Institute == inside map ==>> "+Institute);
           System.out.println("Inst_Id == "+Inst_Id);
           output_dir = cwd+"/site/"+out_dir_name+"/";
           
           createDirectories(output_dir);
           String input_file_path = ind_path+"enquiry.html";
           String output_file_path = output_dir+file_name_to_save;
           String pth = out_dir_path.replace("-hash-", "#");
           System.out.println("pth:"+pth);
           String filePath = "cmd_file_"+out_dir_path+"#"+file_name_to_save;
           String fname = "";
           upload_output_cmd_List.add(filePath);
           Local_upload_output_cmd_List.add(output_file_path);
           
           String studentFileString = "";
           String replaceval = "var classes = [";
           String files = "";
            try {
                studentFileString = readFileAsString(input_file_path);
            } catch (IOException ex) {
                Logger.getLogger(Website_Settings_Student.class.getName()).log(Level.SEVERE, null, ex);
                upload_output_cmd_List.remove(upload_output_cmd_List.size()-1);
                Local_upload_output_cmd_List.remove(Local_upload_output_cmd_List.size()-1);
                continue;
            }
            
            
            for (Map.Entry<String, Omr_Obj> entry1 : get.cls_stud_map.entrySet()) {
                    String classid = entry1.getKey();
                    
                    System.out.println("classid == "+classid);
                    Omr_Obj get1 = entry1.getValue();
                    System.out.println("get1.Class_Name == "+get1.Class_Name);
                    System.out.println("get1.Stud_id_lst == "+get1.Stud_id_lst);
                    System.out.println("get1.Stud_Name_lst == "+get1.Stud_Name_lst);
                    System.out.println("get1.Stud_usrid_lst == "+get1.Stud_usrid_lst);
                    System.out.println("get1.Stud_MobNo_lst == "+get1.Stud_MobNo_lst);
                    System.out.println("get1.Stud_RollNo_lst == "+get1.Stud_RollNo_lst);
                    // Entries are Class_Name-classid-enquiry. Class 5 with id 17 gives "Class
                    // 5-17-enquiry" in the array and class5-17-enquiry.html on disk.
                    String file_name_to_save1 = get1.Class_Name+"-"+classid+"-enquiry";
                    if(files.isEmpty())
                    {
                      files = "\""+file_name_to_save1+"\"";
                    }
                    else
                    {
                      files = files+","+"\""+file_name_to_save1+"\"";
                    }
                    create_stud_lst_html_enquiry(file_name_to_save1.toLowerCase().replace(" ", "")+".html",get1.Stud_Name_lst,ind_path,output_dir,out_dir_path,get1.Stud_RollNo_lst);
                }
                replaceval = replaceval+files+"];";
                studentFileString = studentFileString.replace("__classes__", replaceval);
                try {
                    saveStringToFile(studentFileString, output_file_path);
                } catch (IOException ex) {
                    Logger.getLogger(Website_Settings_Student.class.getName()).log(Level.SEVERE, null, ex);
                }
        }
        
       System.out.println("upload_output_cmd_List====>"+upload_output_cmd_List);
       System.out.println("Local_upload_output_cmd_List====>"+Local_upload_output_cmd_List);
        // Same upload loop as the student flow: queue order, stopping at the first non-200
        // response.
        for(int i=0;i<upload_output_cmd_List.size();i++)
        {
         int responseCode = upload_simple_site(serverUrl,Local_upload_output_cmd_List.get(i).toString(), upload_output_cmd_List.get(i).toString());
         System.out.println("responseCode==="+responseCode);
         if(responseCode!=200)
         {
             JOptionPane.showMessageDialog(null, "Page Not Uploaded Please Try Again");
             return;
         }
        }
      }          

    /**
     * Queues and writes one class enquiry page. The fully lowercased, space-free local path is the
     * same in the queue and in the written file.
     */
    private void create_stud_lst_html_enquiry(String file_name_to_save,List Stud_Name_lst,String ind_path,String output_dir,String out_dir_path,List Stud_RollNo_lst) {
       
        String input_file_path = ind_path+"enquiry.html";
           String output_file_path = output_dir+file_name_to_save.toLowerCase().replace(" ", "");
           String pth = out_dir_path.replace("-hash-", "#");
           System.out.println("pth:"+pth);
           String filePath = "cmd_file_"+out_dir_path+"#"+file_name_to_save.toLowerCase().replace(" ", "");;
           String fname = "";
           upload_output_cmd_List.add(filePath);
           Local_upload_output_cmd_List.add(output_file_path.toLowerCase().replace(" ", ""));
        
       String studentFileString = "";
       create_html_file_enquiry(output_file_path.toLowerCase().replace(" ", ""),Stud_Name_lst,Stud_RollNo_lst);
    }
    
     /**
      * Writes only the Student Enquiry header. The student lists are ignored, so every class
      * enquiry page is identical.
      */
     private void create_html_file_enquiry(String output_file_path, List Stud_Name_lst,List Stud_RollNo_lst) {
       
         String tableStr = "";
         
         tableStr = "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
            +"<tr><th colspan=\"12\"><center>Student Enquiry</center></th></tr>";
         tableStr = tableStr+"</table>";
        admin.createReport(tableStr,output_file_path);
    }
    
    /**
     * Uploads one local image and returns the path reported by the uploader. It returns the NA
     * marker, after showing a message, when the status is not 200 or the reported path is empty.
     */
    private String upload_image_aws(String path)
      {
        objj.uploadFile(path);
        System.out.println("serverResponseCode=====>"+objj.serverResponseCode);
        System.out.println("pilepath=====>"+objj.visitPath);
        
        // Callers drop any result equal to NA, ignoring case, so only a non-empty path returned
        // with status 200 is stored.
        if (objj.serverResponseCode == 200 ) {
               if(objj.visitPath.isEmpty())
               {
                   JOptionPane.showMessageDialog(null, "Please Enter Valid Book URL");
                   return "NA";
               }
               else
               {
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
     * Stand-alone entry point. It applies the Nimbus look and feel when installed, logging and
     * continuing on failure, then builds the frame on the event dispatch thread.
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Website_Settings_Student.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Website_Settings_Student.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Website_Settings_Student.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Website_Settings_Student.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Website_Settings_Student().setVisible(true);
            }
        });
    }
    
    /**
     * Creates the directory and any missing parents. An existing path, even a plain file, returns
     * early. A failed mkdirs is only printed, so a later write into the directory fails with an
     * IOException that the caller logs.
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
    
     /**
      * Creates an empty file when none exists and leaves an existing file untouched. An
      * IOException is printed, not thrown.
      */
     public static void createIfNotExists(String fileName) {
        File file = new File(fileName);

        try {
            if (!file.exists()) {
                file.createNewFile();
                System.out.println("File created: " + fileName);
            } else {
                System.out.println("File already exists: " + fileName);
            }
        } catch (IOException e) {
            System.err.println("Error creating file: " + e.getMessage());
        }
    }
    
    /**
     * Posts one local file as a multipart form part named file, with FileName as the part's file
     * name, and returns the HTTP status. The result starts at 101 and stays there if the URL is
     * malformed or any I/O step fails, including a missing local file, so callers see every such
     * case as non-200.
     */
    public static int  upload_simple_site(String serverUrl, String filePath,String FileName) {
         int responseCode = 101;
         try{
         // A file named blank.txt is created empty if missing, so it can always be sent.
         if (filePath.equalsIgnoreCase("blank.txt"))
         {
         createIfNotExists(filePath);
         }

                // Create a File object
                File file = new File(filePath);

                // Create a URL object
                URL url = new URL(serverUrl);
                
                System.out.println("filePath:"+filePath);
                System.out.println("FileName:"+FileName);
                
                
                // Open a connection to the URL
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();

                // Set the request method to POST
                connection.setRequestMethod("POST");

                // Set the multipart form boundary
                String boundary = "Boundary-" + System.currentTimeMillis();
                // setDoOutput must come before getOutputStream, or the connection will not accept
                // a request body.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

                // Prepare the multipart form data
                OutputStream outputStream = connection.getOutputStream();
                // The writer flushes on each println, so every header line reaches the stream
                // before the raw file bytes. Those bytes are written to outputStream directly,
                // bypassing the writer.
                PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);

                // Add the file to the request
                writer.println("--" + boundary);
                writer.println("Content-Disposition: form-data; name=\"file\"; filename=\"" + FileName + "\"");
                // The content type is guessed from FileName's extension, so a .html name is sent
                // as text/html.
                writer.println("Content-Type: " + URLConnection.guessContentTypeFromName(FileName));
                writer.println();

                try (FileInputStream fileInputStream = new FileInputStream(file)) {
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                    outputStream.flush();
                }

                // Finish the multipart form data
                writer.println();
                writer.println("--" + boundary + "--");
                // Closing the writer closes the request body, completing it before the status is
                // read.
                writer.close();

                // Get the response from the server
             responseCode = connection.getResponseCode();

                // Disconnect the connection
                connection.disconnect();

         }
         catch(MalformedURLException ex)
         {
           Logger.getLogger(Website_Settings_Student.class.getName()).log(Level.SEVERE, null, ex);
         }
         catch(IOException ex)
         {
           Logger.getLogger(Website_Settings_Student.class.getName()).log(Level.SEVERE, null, ex);
         }
         return responseCode;
    }
    
    /**
     * Reads the whole file and decodes it with the platform default charset, the same charset
     * saveStringToFile writes with. A missing file throws IOException to the caller.
     */
    public static String readFileAsString(String fileName) throws IOException {
        return new String(Files.readAllBytes(Paths.get(fileName)));
    }
    
    /**
     * Escapes a value for use inside a quoted JavaScript string in an HTML page. Backslash, both
     * quote kinds, CR and LF get backslash escapes. <, > and & become hex escapes, so text such as
     * </script> cannot end the surrounding script block. For example, a"b becomes a\"b.
     */
    private static String escapeJs(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            switch (ch) {
                case '\\': sb.append("\\\\"); break;
                case '"': sb.append("\\\""); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '<': sb.append("\\x3c"); break;
                case '>': sb.append("\\x3e"); break;
                case '&': sb.append("\\x26"); break;
                default:
                    if (ch < 0x20 || ch == 0x2028 || ch == 0x2029) {
                        sb.append(String.format("\\x%02x", (int) ch).length() == 4 && ch < 0x100 ? String.format("\\x%02x", (int) ch) : String.format("\\%s%04x", "u", (int) ch));
                    } else {
                        sb.append(ch);
                    }
            }
        }
        return sb.toString();
    }
    
    /**
     * Returns a new list of escaped element strings. A null list stays null, so the callers' null
     * checks still work; a null element throws on toString.
     */
    private static List escapeJsList(List values) {
        if (values == null) {
            return null;
        }
        List result = new ArrayList();
        for (int i = 0; i < values.size(); i++) {
            result.add(escapeJs(values.get(i).toString()));
        }
        return result;
    }
    
    /**
     * Replaces & first, so the ampersands of entities added afterwards are not escaped again; <b>
     * becomes &lt;b&gt;.
     */
    private static String escapeHtml(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
    
     /**
      * Builds only the teachers page from the given page names, writing <page>.html into
      * output_dir; other names are skipped.
      */
     private void process_files(String ind_path, String output_dir, String[] pages, List staff_img_lst, List staff_name_lst, List staff_desc_lst,String out_dir_path) {
       for(int i=0;i<pages.length;i++)
           {
               if(pages[i].equalsIgnoreCase("teachers") && aws_path_lst!=null)
               {
               process_index_page(ind_path+pages[i]+".html",output_dir+pages[i]+".html",
                       staff_img_lst,staff_name_lst,staff_desc_lst,out_dir_path);
               }
           }
    }
     
    // Save the string to a file
       public static void saveStringToFile(String content, String fileName) throws IOException {
        // FileWriter replaces any existing file and encodes with the platform default charset. The
        // try block closes the writer, flushing it, even when write throws.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(fileName))) {
            writer.write(content);
        }
    }
       
       /**
        * Fills the teachers template's image, name and description placeholders and writes
        * teachers.html locally; no upload happens here. A failed template read is logged and
        * processing continues with an empty string, so an empty file is written.
        */
       private void process_index_page(String input_indexFile, String outPut_indexFile, List staff_img_lst, List staff_name_lst, List staff_desc_lst,String out_dir_path) {
        staff_img_lst = escapeJsList(staff_img_lst);
        staff_name_lst = escapeJsList(staff_name_lst);
        staff_desc_lst = escapeJsList(staff_desc_lst);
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
             Logger.getLogger(Website_Settings_Student.class.getName()).log(Level.SEVERE, null, ex);
         }
         
        
        String img_lnk = "";
        for(int i=0;staff_img_lst!=null && i<staff_img_lst.size();i++)
        {
            // Entries equal to NA in any letter case are replaced by a default picture address.
            if(staff_img_lst.get(i).toString().equalsIgnoreCase("NA"))
            {
            img_lnk = "https://assets-cdn.example/tg_pics/zzteacher.png";
            }
            else
            {
            img_lnk = staff_img_lst.get(i).toString();
            }
            
            if(files.isEmpty())
            {
              files = "\""+img_lnk+"\"";
            }
            else
            {
              files = files+","+"\""+img_lnk+"\"";
            }
            
            if(names.isEmpty())
            {
              names = "\""+staff_name_lst.get(i).toString()+"\"";
            }
            else
            {
              names = names+","+"\""+staff_name_lst.get(i).toString()+"\"";
            }
            if(descs.isEmpty())
            {
              descs = "\""+staff_desc_lst.get(i).toString()+"\"";
            }
            else
            {
              descs = descs+","+"\""+staff_desc_lst.get(i).toString()+"\"";
            }
        }
        
        scroller_string = scroller_string+files+"];";
        names_string = names_string+names+"];";
        desc_string = desc_string+descs+"];";
        
        System.out.println("scroller_string=="+scroller_string);
        System.out.println("names_string=="+names_string);
        System.out.println("desc_string=="+desc_string);
        
        indexFileString = indexFileString.replace("__teachers__images__", scroller_string);
        indexFileString = indexFileString.replace("__teachers__names__", names_string);
        indexFileString = indexFileString.replace("__teachers__desc__", desc_string);
        System.out.println("outPut_indexFile:"+outPut_indexFile);
        System.out.println("input_indexFile:"+input_indexFile);
                try {
                    saveStringToFile(indexFileString, outPut_indexFile);
                    String pth = out_dir_path.replace("-hash-", "#");
                    System.out.println("pth:"+pth);
                    String filePath = "cmd_file_"+pth+"#teachers.html";
                    String fname = "C:\\Users\\HOME\\Downloads\\TGSITES\\TGSITES\\index.html";
                    
                } catch (IOException ex) {
                    Logger.getLogger(Website_Settings_Student.class.getName()).log(Level.SEVERE, null, ex);
                }
        
        
    }
       
       /**
        * Only prints each web_Map entry's key, unit name and id; it changes nothing.
        */
       private void Pop_Map_Values() {
           for (Map.Entry<String, Website_Obj> entry : web_Map.entrySet()) {
               Website_Obj get = entry.getValue();
           String file_name_to_save = entry.getKey();
           String Institute = get.instname;
           String Inst_Id = get.instid;
           System.out.println("file_name_to_save == "+file_name_to_save);
           System.out.println("Institute == "+Institute);
           System.out.println("Inst_Id == "+Inst_Id);
       }
    }
       
       
      /**
       * Loads the students of one class in one unit into the *_lstt fields, ordered by user name.
       * All five start as null, and any nonzero error code returns with them still null, which
       * populate_web_Map_Map treats as a class without students.
       */
      private void get_stud_details(String clsid,String clsss, String instid) {
          mobno_lstt = null;
        usrname_lstt = null;
        rollno_lstt = null;
        usrid_lstt = null;
        studid_lstt = null;
          
          // Only students in the unit's batches with status 2 are selected, together with the
          // fixed ctype and status filters. Column order sets genMap keys 1 to 5.
          admin.glbObj.tlvStr2 = "select studid,tstudenttbl.usrid,rollno,usrname,mobno from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+instid+"' and classid='"+clsid+"' and batchid in (select batchid from trueguide.tbatchtbl where instid='"+instid+"' and status='2' ) and ctype='0' and tstudenttbl.usrid=tusertbl.usrid  and tstudenttbl.status = '1' order by usrname";
        System.out.println("admin.glbObj.tlvStr2 == "+admin.glbObj.tlvStr2);
         admin.get_generic_ex("");
        
            if (admin.log.error_code==2) {
            return;
            }
            if (admin.log.error_code!=0) {
            return;
            }
            if (admin.log.error_code==0) {
            studid_lstt = (List)admin.glbObj.genMap.get("1");
            usrid_lstt = (List)admin.glbObj.genMap.get("2");
            rollno_lstt = (List)admin.glbObj.genMap.get("3");
            usrname_lstt = (List)admin.glbObj.genMap.get("4");
            mobno_lstt = (List)admin.glbObj.genMap.get("5");
            }
      }
     /**
      * Fills web_Map with one entry per linked unit, each holding that unit's classes and their
      * students. For each unit it queries the classes, then calls get_stud_details once per class,
      * so the number of queries grows with the number of classes.
      */
     private void populate_web_Map_Map() {
        String instid = "";
        String instname = "";
        System.out.println("linked_instname_lst === === "+linked_instname_lst);
        for(int i=0;linked_instname_lst!=null && i<linked_instname_lst.size();i++)
        {
        instid = linked_instid_lst.get(i).toString();
        instname = linked_instname_lst.get(i).toString();
        System.out.println("instname==>>==>>"+instname);
        // Names that differ only in case or spaces share a key: Unit A and unit a both give
        // unita.html. The later unit then replaces the earlier one's id, name and classes.
        String key = instname.toLowerCase().trim().replace(" ", "")+".html";
        admin.glbObj.batch_classname_lst = null;
        // Both class lists are nulled, so nothing from the previous unit remains if the query
        // fails.
        admin.glbObj.batch_classid_lst = admin.glbObj.batch_classname_lst;
        admin.glbObj.tlvStr2 = "select tinstclasstbl.classid,tinstclasstbl.batchid,classname,batch,ctype from trueguide.tinstclasstbl,trueguide.pclasstbl,trueguide.tbatchtbl where tinstclasstbl.instid='" + instid + "'  and tbatchtbl.status='2'  and pclasstbl.classid=tinstclasstbl.classid and tbatchtbl.batchid=tinstclasstbl.batchid";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        // Error 2, or any other error, shows a message and returns. The remaining linked units are
        // left out of web_Map, while those already added stay.
        if (admin.log.error_code==2) {
        JOptionPane.showMessageDialog(null, "NO CLASSES ATTACHED TO THIS BATCH");
        return;
        }
        if (admin.log.error_code!=0) {
        JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
        return;
        }
        // The class lists are taken out of genMap before the per-class student queries, which
        // overwrite genMap. This lets the loop keep reading its own class lists.
        admin.glbObj.batch_classid_lst = (List)admin.glbObj.genMap.get("1"); 
        admin.glbObj.batch_batchid_lst = (List)admin.glbObj.genMap.get("2");
        admin.glbObj.batch_classname_lst = (List)admin.glbObj.genMap.get("3");
        admin.glbObj.batch_batch_lst = (List)admin.glbObj.genMap.get("4");
        admin.glbObj.batch_ctype_lst = (List)admin.glbObj.genMap.get("5");
                    
        List class_Id_Lstt = null;
        List class_Name_Lstt = null;
        admin.log.error_code = 0;
        Website_Obj get = web_Map.get(key);
            if (get==null) {
            get = new Website_Obj();
            }
        
          // Class entries are rebuilt on every run, so a class dropped from the unit does not
          // linger.
          get.cls_stud_map.clear();
          System.out.println("i == "+i+"== "+admin.glbObj.batch_classid_lst);
          if(admin.glbObj.batch_classid_lst!=null){
        class_Id_Lstt = admin.glbObj.batch_classid_lst;
        class_Name_Lstt = admin.glbObj.batch_classname_lst;
         
           for(int j=0;class_Id_Lstt!=null && j<class_Id_Lstt.size();j++)
           {
         String clsid = class_Id_Lstt.get(j).toString();
         String clsss = class_Name_Lstt.get(j).toString();
         System.out.println("clsid=="+clsid);
         System.out.println("class_Name_Lstt=="+class_Name_Lstt);   
         get_stud_details(clsid,clsss,instid);
         Omr_Obj get1 = get.cls_stud_map.get(clsid);
           if (get1==null) {
           get1 = new Omr_Obj();
           }
           
           // A class without students is still added, with null lists, so its student page is
           // generated with the No Student Found header.
           if(studid_lstt!=null)
           {
            get1.Class_Name = clsss;
            get1.Stud_id_lst = studid_lstt;
            get1.Stud_Name_lst = usrname_lstt;
            get1.Stud_usrid_lst = usrid_lstt;
            get1.Stud_MobNo_lst = mobno_lstt;
            get1.Stud_RollNo_lst = rollno_lstt;
            get.cls_stud_map.put(clsid, get1);
           }
           else
           {
            get1.Class_Name = clsss;
            get1.Stud_id_lst = null;
            get1.Stud_Name_lst = null;
            get1.Stud_usrid_lst = null;
            get1.Stud_MobNo_lst = null;
            get1.Stud_RollNo_lst = null;
            get.cls_stud_map.put(clsid, get1);
           }
            }
           
          }
        
         
          get.instid = instid;
          get.instname = instname;
          System.out.println("instname==>>==>> while putting in map"+instname);
           // The unit id and name are set after the class loop, and the entry is stored whether or
           // not any class was found.
           web_Map.put(key, get);
          
           System.out.println(" i==="+i);
        }
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    /**
     * jComboBox10 lists main units, jComboBox9 the linked units of the chosen main unit, and
     * jComboBox2 the template directories. Each holds a placeholder at index 0.
     */
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JFrame jFrame1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel70;
    private javax.swing.JLabel jLabel71;
    private javax.swing.JLabel jLabel72;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable4;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration                   
    
}
