/*
 * Runs a full-screen Swing screen for managing a digital library for one sub unit: top-level
 * topics go in dlibleaftbl and material links in dliblnktbl, through SQL sent by the shared admin
 * object. The inputs chain in order: picking a main unit fills the sub-unit combo, and picking a
 * sub unit loads its classes and, through Load Type, the unit's type string. Load Subject then
 * fills the subjects for the chosen class. Each topic or material load keeps its result columns in
 * parallel lists whose entry i is table row i, and the edit, delete, import and view handlers read
 * those lists by the selected row. Every server call reports through admin.log.error_code, which
 * each handler checks before reading admin.glbObj.genMap. Adding or listing topics, importing
 * links and adding material all refuse to run until Load Type has set a non-empty type.
 */
package ralvelin;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import jxl.write.WriteException;

import org.apache.commons.io.FilenameUtils;

import tgadminlibv2.TGAdminLib;

public class Library_Digital_Library extends javax.swing.JFrame {

    /**
     * Holds the same admin object as the login dashboard's static field, read once when the frame
     * is built. Its glbObj carries shared state such as the selected units, instid, query text and
     * genMap results, and its log carries the error code of the last server call. Handlers here
     * and on other screens therefore see each other's changes to it.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;

    /**
     * Type string of the selected sub unit, set only by Load Type from the first row of its query.
     * It stays empty until then, and the add-topic, load-topics, import and add-material handlers
     * refuse to run while it is empty. It is written into dltype of every row those handlers
     * insert and is used in the topic filter.
     */
    String type = "";

    /**
     * Filled by load_subject in query order. Subject combo index k maps to subid_lst.get(k - 1)
     * because index 0 is the "Select Subject" placeholder.
     */
    List subid_lst = null, sub_lst = null;

    String head_fltr = "", head_fltr1 = "";

    /**
     * Sub units linked to the chosen main unit, taken from a LinkedUnitsObj when the main-unit
     * combo changes. Entry i pairs with sub-unit combo index i + 1. Both lists are null until a
     * main unit with a mapping has been selected, and they are set back to null when the mapping
     * is missing.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List lib_id_lst = null;
    public List lib_lst = null;
    public List student_libid_lst = null;
    public List student_hostid_lst = null;
    public boolean library_info = false;
    public List fine_lst = null;
    List studid_lst = null, usrid_lst = null, usrname_lst = null, secdesc_lst = null, bindid_lst = null, date_lst = null, classid_lst = null, instid_lst = null, ubookid_lst = null, accno_lst = null, bname_lst = null, author_lst = null,
            edition_lst = null, bookno_lst = null, price_lst = null, isbrwd_lst = null;

    List Bborrowid_lst = null, Bbookname_lst = null, Bauthor_lst = null, Bissuedate_lst = null, Bduedate_lst = null, Busrname_lst = null, Bsecdesc_lst = null, Bubookid_lst = null;
    List mobno_lst = null, instname_lst = null;
    List accno_lst1 = null, clsname_lst = null, contactno_lst = null;
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat formatter1 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Parallel columns of the last Load Materials query, in the order lnkid, link, status, title.
     * Entry i is row i of the materials table, and Update Material, Delete Material, View Link and
     * row clicks all read these lists by the selected row.
     */
    List lnkid_lst1 = null, link_lst1 = null, status_lst1 = null, title_lst1 = null;

    List Book_ID_Lst = new ArrayList();
    List Book_Name_Lst = new ArrayList();
    List Book_Author_Lst = new ArrayList();
    /**
     * Sends the file chosen in Add Material; that handler reads serverResponseCode and visitPath
     * from this object after uploadFile returns.
     */
    UploadToServer uploader = new UploadToServer();
    /**
     * Parallel columns of the last Load Topics query. Entry i is row i of the topics table, and
     * the update, delete, import, load-materials and add-material handlers take lid_lst.get(row)
     * as the topic id. The table must therefore only ever be filled together with these lists.
     */
    List lid_lst = null, hlid_lst = null, leafename_lst = null, level_lst = null, status_lst = null, subjectId_lst = null;

    public Library_Digital_Library() {
        // Must run first, since it creates every widget that the rest of the constructor reads or
        // changes.
        initComponents();

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // Packing, then sizing to the screen, then maximising makes the frame cover the display
        // whatever the panel's 1370 by 1000 preferred size. The panel scrolls inside jScrollPane5
        // when the screen is smaller than that.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there. Closing the
        // window then does nothing, which leaves the back arrow as the way out of this screen.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(this);
        JScrollBar vertical = jScrollPane5.getVerticalScrollBar();
        vertical.setValue(0);
        // Each wheel notch or arrow click now moves the tall panel by 50 pixels.
        vertical.setUnitIncrement(50);

        // Rebuilds the main-unit combo as "Select" followed by one name per non-academic instid.
        // The names come from non_academic_inst_name_lst at the same index, so the two shared
        // lists must be the same length.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        // Selecting index monther_unit_ind + 1 (the +1 skips "Select") fires
        // jComboBox10ActionPerformed, which fills the sub-unit combo and linked lists and selects
        // the first sub unit. That selection in turn loads the classes and the type. For example,
        // monther_unit_ind 2 selects combo index 3, the third unit name. The combo is then locked,
        // so the main unit cannot be changed on this screen.
        if (admin.glbObj.non_academic_instid_lst != null) {
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);

            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // By this point the chained listener may already have set linked_instid_lst. With exactly
        // one linked sub unit, that unit is selected and locked. With several, the placeholder is
        // selected, so the sub-unit handlers return early until the user picks one.
        if (this.linked_instid_lst != null) {

            if (this.linked_instid_lst.size() == 1) {
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            } else {
                jComboBox9.setSelectedIndex(0);
            }
        } else {
            jComboBox9.setSelectedIndex(0);
        }

        // Sets the shared screen id for this screen before translation. populate_lang_map empties
        // both language maps before do_translate is called.
        admin.glbObj.screenid = 89;

        populate_lang_map();
        admin.do_translate();
    }

    /**
     * Builds every widget on one absolute-layout panel with fixed pixel positions. Each button,
     * label and combo forwards its events to the matching handler method below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane5 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel59 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel61 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel8 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jButton18 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton19 = new javax.swing.JButton();
        jButton20 = new javax.swing.JButton();
        jButton16 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel9 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1370, 1000));
        jPanel1.setPreferredSize(new java.awt.Dimension(1370, 1000));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The back-arrow label is the clickable way back to the feature screen. Its icon is loaded
        // from the classpath resource /img/Back Arrow.png.
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 49));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 1570, 10));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 10, 70, 30));

        jComboBox10.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 340, 30));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Sub Unit:");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 10, 60, 30));

        jComboBox9.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // The sub-unit combo gets two listeners. The item listener triggers Load Type and the
        // action listener loads classes, so one selection change runs both.
        jComboBox9.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox9ItemStateChanged(evt);
            }
        });
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 10, 810, 30));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton1.setText("Load Type");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, -1));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("...");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 60, 100, 30));

        jComboBox2.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"SELECT CLASS"}));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 60, 490, 30));

        jComboBox3.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Subject"}));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 60, 460, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Material Title : ");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 460, 100, 30));

        jTextField5.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jTextField5.setForeground(new java.awt.Color(0, 0, 102));
        // jTextField5 holds the topic name used by Add Topic and Update Topic Name, and it is
        // filled when a topic row is clicked. Its label is jLabel9 at the left of the same row.
        jPanel1.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 100, 550, 30));

        jButton18.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton18.setText("Add Topic");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 100, -1, 30));

        jButton10.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton10.setText("LOAD TOPICS");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, 160, 30));

        jTable3.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        // Every topics-table column is read-only. Rows are added only by Load Topics, in the same
        // order as lid_lst and the other topic lists.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "Sl.No", "Topic Id", "Parent Topic Id", "Topic", "Level", "Status"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable3.setGridColor(new java.awt.Color(204, 255, 255));
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable3);
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable3.getColumnModel().getColumn(1).setPreferredWidth(50);
            jTable3.getColumnModel().getColumn(2).setPreferredWidth(50);
            jTable3.getColumnModel().getColumn(3).setPreferredWidth(500);
            jTable3.getColumnModel().getColumn(4).setPreferredWidth(50);
            jTable3.getColumnModel().getColumn(5).setPreferredWidth(100);
        }

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, 1350, 260));

        jButton19.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton19.setText("Update Topic Name");
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton19, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 100, -1, 30));

        jButton20.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton20.setText("Delete Topic");
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton20, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 100, -1, 30));

        jButton16.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton16.setText("Creat Excel sheet to add link");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 140, -1, 30));

        jButton15.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jButton15.setText("Import Excel sheet to add link");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 140, -1, 30));

        jButton6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton6.setText("Load Materials");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 460, -1, 30));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/website_64px.png"))); // NOI18N
        jLabel3.setText("View Link");
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 460, -1, 30));

        // In the materials table only the Link Id column is editable. Edits there change just the
        // displayed cell, because the handlers read lnkid_lst1 and never the table.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "SL No", "Link Id", "Title", "Link", "Status"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, true, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(100);
            jTable1.getColumnModel().getColumn(2).setPreferredWidth(350);
            jTable1.getColumnModel().getColumn(3).setPreferredWidth(600);
            jTable1.getColumnModel().getColumn(4).setPreferredWidth(100);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 500, 1350, 330));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Topic Name : ");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 90, 30));

        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // jTextField1 holds the material title used by Add Material and Update Material. It is
        // filled from title_lst1 when a materials row is clicked and sits beside the "Material
        // Title" label jLabel8.
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 460, 570, 30));

        jButton2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton2.setText("Delete Material");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1220, 460, -1, 30));

        jButton3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton3.setText("Add Material");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 460, -1, 30));

        jButton4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton4.setText("Update Material");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 460, -1, 30));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setText("Load Subject");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 60, -1, 30));

        // The whole 1370 by 1000 panel becomes the viewport of jScrollPane5, which the group
        // layout stretches to fill the frame.
        jScrollPane5.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane5, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1370, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, 0)
                        .addComponent(jScrollPane5))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Disabling the label first means a second click that arrives before the frame hides returns
     * at once instead of opening another feature screen. This frame is only hidden, not disposed,
     * and from_feature is cleared in shared state after the switch.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        if (jLabel2.isEnabled() == false) {
            return;
        }
        jLabel2.setEnabled(false);
        library_feature_form obj = new library_feature_form();
        obj.setVisible(true);
        this.setVisible(false);

        admin.glbObj.from_feature = "";
    }//GEN-LAST:event_jLabel2MouseClicked

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();

        // Index 0 is the placeholder. The shared combo marker is set to 0 and the sub-unit combo
        // is reset to only "Select". Index -1, which occurs while the combo is being emptied,
        // matches neither branch and does nothing.
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }

        if (ind > 0) {
            // Combo index ind maps to list entry ind - 1. The chosen instid becomes the current
            // non-academic instid in shared state.
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();

            admin.glbObj.non_academic_instid_cur = non_acm_instid;

            // Linked sub units are looked up under the key instid + "-" + prev_cur; for example,
            // instid "7" with prev_cur "3" uses the key "7-3". A missing key leaves the sub-unit
            // combo with only its placeholder.
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;

                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                }
                // Selecting the first sub unit fires jComboBox9's action and item listeners, so
                // the classes and the type load without a further click.
                jComboBox9.setSelectedIndex(1);

            } else {

                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");

                linked_instid_lst = null;
                linked_instname_lst = null;

                jComboBox9.setSelectedIndex(0);
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        int non_acm_ind = jComboBox10.getSelectedIndex();
        // Index -1 occurs while a combo is emptied by removeAllItems, and index 0 is the
        // placeholder. Both return before any list lookup, which would otherwise ask for entry -2
        // or -1.
        if (non_acm_ind == 0 || non_acm_ind == -1) {

            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();

        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {

            return;
        }
        // Sub-unit index inst_ind maps to linked_instid_lst entry inst_ind - 1. This instid
        // becomes admin.glbObj.instid and scopes the class query below.
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();

        // The display name joins the main and sub unit names with a slash, so "Main A" and "Branch
        // B" give "Main A/Branch B".
        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString() + "/" + linked_instname_lst.get(inst_ind - 1).toString();

        // Selects the classes attached to the instid in tinstclasstbl, removes duplicates with
        // distinct and sorts them by classname. genMap key "1" then holds the classids and key "2"
        // the class names, following the select-list order.
        admin.glbObj.tlvStr2 = "select classid,classname from trueguide.pclasstbl where classid in(select distinct(classid) from trueguide.tinstclasstbl where instid = '" + admin.glbObj.instid + "') order by classname";

        admin.get_generic_ex("");

        // Error code 2 is shown as no classes and empties the class combo down to its placeholder.
        // Any other non-zero code only shows the code, leaving the previously loaded classes in
        // the combo.
        if (admin.log.error_code == 2) {
            jComboBox2.removeAllItems();
            jComboBox2.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO CLASSES ATTACHED TO THIS BATCH");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }

        // batch_classid_lst is shared state. Class combo index k maps to entry k - 1, which Add
        // Topic, Load Topics, Add Material and Load Subject all rely on.
        admin.glbObj.batch_classid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.batch_classname_lst = (List) admin.glbObj.genMap.get("2");

        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");

        for (int i = 0; i < admin.glbObj.batch_classid_lst.size(); i++) {
            jComboBox2.addItem(admin.glbObj.batch_classname_lst.get(i).toString());
        }

    }//GEN-LAST:event_jComboBox9ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed

        // Repeats the unit checks of jComboBox9ActionPerformed but shows messages, since a user
        // can also press this button directly.
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");

            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();

        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();

        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString() + "/" + linked_instname_lst.get(inst_ind - 1).toString();

        // Reads the type column of the sub unit's row in pinsttbl. genMap key "1" holds that
        // column.
        admin.glbObj.tlvStr2 = "select type from trueguide.pinsttbl where instid = '" + admin.glbObj.instid + "'";

        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);

        admin.get_generic_ex("");

        // Code 101 is shown as a lost connection and 2 as no data. In every error case, type keeps
        // whatever value it had before.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found ");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Server Reply " + admin.log.error_code);
            return;
        }

        // Only the first returned row is used. The value goes into type and jLabel1, and it is
        // what unlocks the topic and material actions.
        type = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();

        jLabel1.setText(type);

    }//GEN-LAST:event_jButton1ActionPerformed

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed

    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton18ActionPerformed
        String topic = "", q = "";
        // A parent id of "-1" marks a top-level topic. Load Topics lists only rows with hlid '-1',
        // so the topics added here are exactly the ones it shows.
        String hid = "-1";
        String lvl = "";
        String subid = "";

        if (type.isEmpty() == true) {
            JOptionPane.showMessageDialog(null, "Please Select Type By Clicking Load Type");

            return;
        }

        if (jComboBox2.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class");
            return;
        }
        // Class and subject ids come from their combo index minus one. The subject index is
        // checked before subid_lst is read, and that list stays null until Load Subject has
        // succeeded.
        String classid = admin.glbObj.batch_classid_lst.get(jComboBox2.getSelectedIndex() - 1).toString();

        int ind = jComboBox3.getSelectedIndex();

        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Subject");
            return;
        }
        subid = subid_lst.get(ind - 1).toString();

        topic = jTextField5.getText().toString().trim();
        if (topic.isEmpty() == true) {
            JOptionPane.showMessageDialog(null, "Please Enter Topic NAme");
            return;
        }
        // Single quotes in the topic are doubled so they stay inside the SQL literal; for example,
        // "Ohm's law" is stored as Ohm's law after "Ohm''s law" is sent. Status '1' appears as
        // Visible in Load Topics.
        q = "insert into trueguide.dlibleaftbl (hlid,leafename,status,dltype,subid,clssid) values('" + hid + "','" + topic.replace("'", "''") + "','1','" + type + "','" + subid + "','" + classid + "')";
        System.out.println("q==" + q);
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        // Only after a successful insert is Load Topics clicked programmatically, which reruns its
        // query with the current class and subject filters and rebuilds the table.
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "New Topic Added Sucessfully");
            jButton10.doClick();
        }
    }//GEN-LAST:event_jButton18ActionPerformed

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed

    }//GEN-LAST:event_jComboBox3ActionPerformed

    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        String fltr = "";
        // The table is emptied before any check, so a failed validation or query leaves it blank.
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }

        if (type.isEmpty() == true) {
            JOptionPane.showMessageDialog(null, "Please Select Type By Clicking Load Type");
            return;
        }

        // Class and subject are optional filters, and each chosen one adds an " and" clause. With
        // both chosen, the query ends in " and clssid='<classid>' and subid='<subid>'". With
        // neither, it returns every top-level topic of the type.
        if (jComboBox2.getSelectedIndex() <= 0) {
            fltr += "";
        } else {
            String classid = admin.glbObj.batch_classid_lst.get(jComboBox2.getSelectedIndex() - 1).toString();
            fltr += " and clssid='" + classid + "'";
        }

        int ind = jComboBox3.getSelectedIndex();

        if (ind <= 0) {
            fltr += "";
        } else {
            String subid = subid_lst.get(ind - 1).toString();
            fltr += " and subid='" + subid + "'";
        }

        admin.glbObj.tlvStr2 = "select lid,hlid,leafename,level,status,subid from trueguide.dlibleaftbl where dltype='" + type + "' and hlid='-1' " + fltr + " ";

        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");

            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");

            return;
        }

        // The lists are reset and then refilled only after a successful query, so they stay
        // aligned with the rows added below.
        subjectId_lst = null;
        status_lst = null;
        level_lst = null;
        leafename_lst = null;
        hlid_lst = null;
        lid_lst = null;

        if (admin.log.error_code == 0) {

            // genMap keys "1" to "6" follow the select-list order: lid, hlid, leafename, level,
            // status, subid.
            lid_lst = (List) admin.glbObj.genMap.get("1");
            hlid_lst = (List) admin.glbObj.genMap.get("2");
            leafename_lst = (List) admin.glbObj.genMap.get("3");
            level_lst = (List) admin.glbObj.genMap.get("4");
            status_lst = (List) admin.glbObj.genMap.get("5");
            subjectId_lst = (List) admin.glbObj.genMap.get("6");

            String stst = "";
            String level = "";
            for (int i = 0; i < lid_lst.size(); i++) {
                // Status "1" shows Visible and "0" shows In-Visible. Any other value keeps the
                // text of the previous row, or empty text on the first row, because stst is
                // declared outside the loop. Level "0" and "1" are mapped the same way.
                if (status_lst.get(i).toString().equalsIgnoreCase("1")) {
                    stst = "Visible";
                }
                if (status_lst.get(i).toString().equalsIgnoreCase("0")) {
                    stst = "In-Visible";
                }
                if (level_lst.get(i).toString().equalsIgnoreCase("0")) {
                    level = "Topic Without Sub Topic and Links";
                }
                if (level_lst.get(i).toString().equalsIgnoreCase("1")) {
                    level = "Topic With Links";
                }
                // Sl.No counts from 1 while the list index starts at 0. Rows are added in list
                // order, which is what the row-based handlers depend on.
                model1.addRow(new Object[]{i + 1, lid_lst.get(i).toString(), hlid_lst.get(i).toString(), leafename_lst.get(i).toString(), level, stst});

            }
        }
    }//GEN-LAST:event_jButton10ActionPerformed

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
        // Copies the clicked topic's name into the topic field. The row can index the name list
        // directly because rows were added in list order and the table has no sorter.
        int row = jTable3.getSelectedRow();
        if (row < 0) {

            return;
        }
        String leaf = leafename_lst.get(row).toString();
        jTextField5.setText(leaf);
    }//GEN-LAST:event_jTable3MouseClicked

    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton19ActionPerformed
        String lid = "";
        int row = jTable3.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Topic From Below Table");
            return;
        }
        lid = lid_lst.get(row).toString();
        String topic = jTextField5.getText().toString().trim();
        if (topic.isEmpty() == true) {
            JOptionPane.showMessageDialog(null, "Please Enter Topic NAme");
            return;
        }
        // Renames the selected topic by its lid, doubling quotes as Add Topic does. It then
        // reloads the topics, which rebuilds the table and clears the selection.
        String q = "update trueguide.dlibleaftbl set leafename='" + topic.replace("'", "''") + "' where lid='" + lid + "' ";
        System.out.println("q==" + q);
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        JOptionPane.showMessageDialog(null, "Topic Updated Sucessfully");
        jButton10.doClick();

    }//GEN-LAST:event_jButton19ActionPerformed

    private void jButton20ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton20ActionPerformed
        String lid = "";
        int row = jTable3.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Topic From Below Table");
            return;
        }
        lid = lid_lst.get(row).toString();

        // Deletes the selected topic row from dlibleaftbl by its lid as soon as the button is
        // pressed, with no confirmation step, and then reloads the topics.
        String q = "delete from trueguide.dlibleaftbl where lid='" + lid + "' ";

        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        JOptionPane.showMessageDialog(null, "Topic Deleted Sucessfully");
        jButton10.doClick();
    }//GEN-LAST:event_jButton20ActionPerformed

    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed

        JFileChooser fileChooser = new JFileChooser();

        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);

        // The save dialog opens with Youtube_links.xls preselected, and the path it returns is
        // used as the output file.
        fileChooser.setSelectedFile(new File("Youtube_links.xls"));

        fileChooser.showSaveDialog(this);

        String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_tosave=====" + excelfile_tosave);

        String hdr[] = null;

        {
            // These header names are the keys the import handler passes to getListByName, so
            // "1_Title" and "2_Link" must match on both sides.
            hdr = new String[2];

            hdr[0] = "1_Title";

            hdr[1] = "2_Link";

        }

        // createExcelHeader builds the sheet map from the headers and exportToExcel writes it to
        // the chosen path. I/O and write failures are only logged, and the success message follows
        // in either case.
        Map xlsmp = admin.excel.createExcelHeader(hdr);

        try {
            admin.excel.exportToExcel(excelfile_tosave, xlsmp);
        } catch (IOException ex) {
            Logger.getLogger(Library_Digital_Library.class.getName()).log(Level.SEVERE, null, ex);
        } catch (WriteException ex) {
            Logger.getLogger(Library_Digital_Library.class.getName()).log(Level.SEVERE, null, ex);
        }

        JOptionPane.showMessageDialog(null, "Excel Sheet created successfully!!!");
    }//GEN-LAST:event_jButton16ActionPerformed

    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton15ActionPerformed
        String hid = "", subid = "";

        if (type.isEmpty() == true) {
            JOptionPane.showMessageDialog(null, "Please Select Type By Clicking Load Type");
            return;
        }
        int row = jTable3.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Topic from table");
            return;
        }
        // The selected topic's lid becomes the lid of every imported link, and its subject id is
        // copied as well. These rows carry no classid, unlike those from Add Material.
        hid = lid_lst.get(row).toString();
        subid = subjectId_lst.get(row).toString();

        JFileChooser fileChooser = new JFileChooser();

        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);

        // Cancelling the open dialog returns before any file is read.
        if (fileChooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }

        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_path=======" + excelfile_path);

        Map readmp = admin.excel.readExcel(excelfile_path);

        // Columns are read by header name. Each link at index i is paired with the title at the
        // same index, so the title column needs at least as many entries as the link column.
        List title_lst = admin.excel.getListByName(readmp, "1_Title");
        List link_lst = admin.excel.getListByName(readmp, "2_Link");

        if (title_lst == null) {
            JOptionPane.showMessageDialog(null, "Title is null / empty");
            return;
        }
        if (link_lst == null) {
            JOptionPane.showMessageDialog(null, "Link is null / empty");
            return;
        }

        System.out.println("items=====" + link_lst);

        // The statements are written to upload.txt in the working directory. Any earlier copy is
        // deleted first, so the file holds only this import.
        String fname = "upload.txt";
        OutputStream os = null;
        File f = new File(fname);
        if (f.exists()) {
            f.delete();
        }

        try {

            os = new FileOutputStream(f);

            String q = "", item = "", key = "", catid = "", titel = "", cleaned_title = "";
            // Each row is checked before its statement is written. The first bad row shows a
            // message and returns; the finally block still closes the stream, but nothing is
            // uploaded.
            for (int i = 0; i < link_lst.size(); i++) {
                item = link_lst.get(i).toString().trim();
                titel = title_lst.get(i).toString().trim();
                // The title is cleaned for the insert, but the quote check below reads the raw
                // title. A title containing a quote is therefore refused even though cleaning
                // would have dropped the quote.
                cleaned_title = clean_string(titel);
                if (item.contains("'")) {
                    JOptionPane.showMessageDialog(null, "Youtube link consist of  ' / ");
                    return;
                }
                // A tab, line break or backslash in a link is reported with a one-based position,
                // so a bad third link gives Line Number=3.
                if (has_invalid_link_chars(item)) {
                    JOptionPane.showMessageDialog(null, "Youtube link consist of invalid characters, Line Number=" + (i + 1));
                    return;
                }
                if (titel.contains("'")) {
                    JOptionPane.showMessageDialog(null, "Title is consist of  ' / ");
                    return;
                }

                // One insert per line, each ending in ";\r\n". Status '1' makes the links show as
                // Visible in Load Materials.
                q = "insert into trueguide.dliblnktbl (lid,link,status,title,dltype,subid) values ('" + hid + "','" + item + "','1','" + cleaned_title + "','" + type + "','" + subid + "');\r\n ";
                // UTF-8 encoding can produce more bytes than characters. For example, an é in a
                // link adds two bytes but counts as one in q.length(), which the print shows side
                // by side.
                byte bytes[] = q.getBytes("UTF-8");

                System.out.println("q-->" + q + " bytes=" + bytes.length + " Q=" + q.length());

                os.write(bytes, 0, bytes.length);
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

        // upload_and_exec2 is given the statement file's name, and its outcome comes back in
        // admin.log.error_code.
        admin.upload_and_exec2(fname);

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Codes 0 and 8 both count as success. Any other code is turned into a line number by
        // integer division by 9, so code 30 is shown as Line Number=3.
        if (admin.log.error_code != 0 && admin.log.error_code != 8) {
            int line = 0;
            String msg = "Excel Sheet format Error ";
            System.out.println("admin.log.error_code=" + admin.log.error_code);
            line = admin.log.error_code / 9;
            msg += " Line Number=" + line;
            JOptionPane.showMessageDialog(null, msg);
            return;
        }

        JOptionPane.showMessageDialog(null, " Excel Sheet Imported Successfully... ");

    }//GEN-LAST:event_jButton15ActionPerformed

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        String hid = "";
        // The materials table is emptied first, so a missing selection or failed query leaves it
        // blank.
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }

        int row = jTable3.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Parent Topic From Below Table OR Check Head CheckBox");
            return;
        }
        // Materials belong to the topic selected in the topics table, and that topic's lid selects
        // the rows from dliblnktbl.
        hid = lid_lst.get(row).toString();
        admin.glbObj.tlvStr2 = "select lnkid,link,status,title  from trueguide.dliblnktbl where lid='" + hid + "' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");

            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");

            return;
        }

        if (admin.log.error_code == 0) {

            // genMap keys "1" to "4" follow the select order lnkid, link, status, title, and entry
            // i becomes materials row i.
            lnkid_lst1 = (List) admin.glbObj.genMap.get("1");
            link_lst1 = (List) admin.glbObj.genMap.get("2");
            status_lst1 = (List) admin.glbObj.genMap.get("3");
            title_lst1 = (List) admin.glbObj.genMap.get("4");

            String stst = "";
            String level = "";
            for (int i = 0; i < lnkid_lst1.size(); i++) {
                // Same status mapping as the topics table. A status other than "1" or "0" keeps
                // the previous row's text.
                if (status_lst1.get(i).toString().equalsIgnoreCase("1")) {
                    stst = "Visible";
                }
                if (status_lst1.get(i).toString().equalsIgnoreCase("0")) {
                    stst = "In-Visible";
                }

                model1.addRow(new Object[]{i + 1, lnkid_lst1.get(i).toString(), title_lst1.get(i).toString(), link_lst1.get(i).toString(), stst});

            }
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
        String link = "";
        int row = jTable1.getSelectedRow();
        if (row >= 0) {
            // The link comes from the list entry for the selected row, not from the table cell.
            // Spaces become %20 so that URI.create accepts it; for example, "unit 1.pdf" becomes
            // "unit%201.pdf". Desktop.browse then opens it with the system's default handler.
            link = link_lst1.get(row).toString();
            link = link.replace(" ", "%20");
            try {
                Desktop.getDesktop().browse(URI.create(link));
            } catch (IOException e) {
                System.out.println(e.getMessage());
            }
            return;
        }
        JOptionPane.showMessageDialog(null, "Please Select Book");
        return;
    }//GEN-LAST:event_jLabel3MouseClicked

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        if (type.isEmpty() == true) {
            JOptionPane.showMessageDialog(null, "Please Select Type By Clicking Load Type");
            return;
        }
        if (jComboBox2.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class");
            return;
        }
        // Checks type, class, subject, topic row and title in that order, and each check returns
        // with a message before any file dialog opens.
        String classid = admin.glbObj.batch_classid_lst.get(jComboBox2.getSelectedIndex() - 1).toString();

        int ind = jComboBox3.getSelectedIndex();

        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Subject");
            return;
        }
        String subid = subid_lst.get(ind - 1).toString();

        int row = jTable3.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Parent Topic From Below Table OR Check Head CheckBox");
            return;
        }

        // The selected topic's lid becomes the material's lid, so Load Materials lists the new
        // material under that topic.
        String hid = lid_lst.get(row).toString();

        String material = jTextField1.getText().toString();
        if (material.isEmpty() == true) {
            JOptionPane.showMessageDialog(null, "Enter Mterial Title");
            return;
        }

        JOptionPane.showMessageDialog(null, "Please Select Profile  Manually");
        JFileChooser fc1 = new JFileChooser();
        // FileNameExtensionFilter takes the description first, so this filter, labelled "jpg",
        // accepts names ending in png, jpeg, doc, docx or pdf. The chooser's All Files option
        // remains available.
        fc1.setFileFilter(new FileNameExtensionFilter("jpg", "png", "jpeg", "doc", "docx", "pdf"));

        String server_path1 = "";
        File file1 = null;
        int returnVal1 = fc1.showOpenDialog(this);

        // Cancelling the dialog re-enables the Update Material button and returns before any
        // upload.
        if (returnVal1 == JFileChooser.APPROVE_OPTION) {
            file1 = fc1.getSelectedFile();
        } else {
            jButton4.setEnabled(true);
            return;
        }

        Path path = Paths.get(file1.getAbsolutePath());
        // The file size is read and the extension is printed; neither value decides whether the
        // upload goes ahead.
        long sz = 0;
        try {
            sz = Files.size(path);
        } catch (IOException ex) {
            Logger.getLogger(Library_Digital_Library.class.getName()).log(Level.SEVERE, null, ex);
        }
        String PATH = path.toString();

        String extension = FilenameUtils.getExtension(PATH);

        System.out.println("extension==" + extension);
        // uploadFile receives the absolute path, and afterwards serverResponseCode and visitPath
        // describe the result.
        uploader.uploadFile(file1.getAbsolutePath());

        System.out.println("serverResponseCode=====>" + uploader.serverResponseCode);
        System.out.println("pilepath=====>" + uploader.visitPath);

        String imglnk = "";

        // Only an HTTP 200 reply leads to the insert. The path returned by the upload becomes the
        // stored link, which View Link later opens.
        if (uploader.serverResponseCode == 200) {

            imglnk = uploader.visitPath;

            // Unlike the import, this insert sets classid and doubles quotes in the title. Status
            // '1' shows the material as Visible.
            String q = "insert into trueguide.dliblnktbl (lid,link,status,title,dltype,subid,classid) values ('" + hid + "','" + imglnk + "','1','" + material.replace("'", "''") + "','" + type + "','" + subid + "','" + classid + "')";

            System.out.println("q==" + q);

            admin.non_select(q);

            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");

                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;

            }
            if (admin.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "New Link Added Sucessfully");
                // Reloads the materials for the topic row that is still selected, so the new link
                // appears in the table.
                jButton6.doClick();
            }
        } else {
            JOptionPane.showMessageDialog(null, "Image Not Uploaded Please Try Again");
            jButton4.setEnabled(true);

            return;
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed

        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Link From Below Table");
            return;
        }
        // Retitles the selected link by its lnkid using the text in jTextField1, with quotes
        // doubled. The text is not trimmed, so only a completely empty field is rejected.
        String linkid = lnkid_lst1.get(row).toString();
        String material = jTextField1.getText().toString();
        if (material.isEmpty() == true) {
            JOptionPane.showMessageDialog(null, "Enter Mterial Title");
            return;
        }

        String q = "update trueguide.dliblnktbl set title='" + material.replace("'", "''") + "' where lnkid='" + linkid + "'";

        System.out.println("q==" + q);
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Link Updated Sucessfully");
            jButton6.doClick();

        }
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        int row = jTable1.getSelectedRow();
        if (row < 0) {

            return;
        }
        // Copies the clicked material's title into the title field for Update Material; as with
        // topics, the row indexes title_lst1 directly.
        String title = title_lst1.get(row).toString();
        jTextField1.setText(title);
    }//GEN-LAST:event_jTable1MouseClicked

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        // Returns silently when no class is chosen, leaving the subject combo as it was.
        if (jComboBox2.getSelectedIndex() <= 0) {
            return;
        }
        String classid = admin.glbObj.batch_classid_lst.get(jComboBox2.getSelectedIndex() - 1).toString();
        load_subject(classid);
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed

        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Link From Below Table");
            return;
        }
        String linkid = lnkid_lst1.get(row).toString();

        // Deletes the selected link by its lnkid as soon as the button is pressed, then reloads
        // the materials of the still-selected topic.
        String q = "delete from trueguide.dliblnktbl  where lnkid='" + linkid + "'";
        System.out.println("q==" + q);
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Deleted Sucessfully");
            jButton6.doClick();
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jComboBox9ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox9ItemStateChanged

        // Item events arrive for both the deselected and the newly selected entry, and this check
        // reads the current index, so Load Type may run once for each of those events.
        if (jComboBox9.getSelectedIndex() > 0) {
            jButton1.doClick();
        }
    }//GEN-LAST:event_jComboBox9ItemStateChanged

    // A link may not contain control characters, line breaks or backslashes.
    private boolean has_invalid_link_chars(String link) {
        // Also flags characters below 32 and the delete character 127; for example, "a\tb" returns
        // true at the tab. An empty link returns false, and characters above 127 pass.
        for (int i = 0; i < link.length(); i++) {
            char ch = link.charAt(i);
            if (ch < 32 || ch == 127 || ch == '\\') {
                return true;
            }
        }
        return false;
    }

    // Keeps only printable ASCII, dropping quotes and backticks.
    private String clean_string(String sname) {

        // Drops characters outside 32 to 126 as well as quotes and backticks; for example, "Café
        // 'A'`B" becomes "Caf AB". An empty input gives an empty result.
        int ln = sname.length();
        StringBuilder builder = new StringBuilder();
        char ch;
        for (int i = 0; i < ln; i++) {
            ch = sname.charAt(i);
            if (ch < 32 || ch > 126 || ch == '\'' || ch == '`') {
                continue;
            }
            builder.append(ch);
        }

        return builder.toString();
    }

    private void load_subject(String classid) {

        // The subject combo is reset to its placeholder first, so any failure below leaves no
        // subjects to choose.
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select Subject");

        // Subjects of the class are returned ordered by subid, with genMap key "1" holding subid
        // and key "2" holding subname.
        admin.glbObj.tlvStr2 = "select subid,subname from trueguide.psubtbl where classid='" + classid + "' order by subid";

        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);

        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Subject Not Found");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }

        // The lists are replaced only on success. After an error the combo holds only its
        // placeholder, so the earlier subid_lst cannot be indexed by a selection.
        sub_lst = null;
        subid_lst = null;
        subid_lst = (List) admin.glbObj.genMap.get("1");
        sub_lst = (List) admin.glbObj.genMap.get("2");

        for (int i = 0; i < subid_lst.size(); i++) {
            jComboBox3.addItem(sub_lst.get(i).toString());
        }

    }

    /**
     * Reorders yyyy-MM-dd text into dd-MM-yyyy, swapping the year and day fields. Text that cannot
     * be parsed prints a stack trace and returns null. Characters after a valid date are ignored,
     * because parse reads from the start of the string.
     */
    public static String convertDateFormat(String inputDate) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");

            Date date = inputFormat.parse(inputDate);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Subtracts dueDate's time from rDate's and converts the milliseconds to whole days,
     * truncating any part-day. A return date before the due date gives a negative count. A parse
     * failure also gives -1, the same value as a return date one day before the due date.
     */
    public static long calculateDaysBetween(String dueDate, String rDate) {
        try {
            // Define the date format
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            // Parse the given dates
            Date startDate = dateFormat.parse(dueDate);
            Date endDate = dateFormat.parse(rDate);

            // Calculate the difference in milliseconds
            long diffInMillis = endDate.getTime() - startDate.getTime();

            // Convert the difference to days
            return TimeUnit.DAYS.convert(diffInMillis, TimeUnit.MILLISECONDS);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1; // Return -1 in case of parsing error
        }
    }

    /**
     * Empties both shared language maps. The constructor calls this just before do_translate.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
    }

    public static void main(String args[]) {

        // Switches to the Nimbus look and feel if it is installed, otherwise keeps the default.
        // Each of the four possible failures is only logged.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Library_Digital_Library.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Library_Digital_Library.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Library_Digital_Library.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Library_Digital_Library.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // The frame is created and shown on the event-dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Library_Digital_Library().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton19;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton20;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    /**
     * Main-unit combo, filled in the constructor. Index k above 0 maps to non_academic_instid_lst
     * entry k - 1.
     */
    private javax.swing.JComboBox jComboBox10;
    /**
     * Class combo, filled by jComboBox9ActionPerformed. Index k above 0 maps to batch_classid_lst
     * entry k - 1.
     */
    private javax.swing.JComboBox jComboBox2;
    /**
     * Subject combo, filled by load_subject. Index k above 0 maps to subid_lst entry k - 1.
     */
    private javax.swing.JComboBox<String> jComboBox3;
    /**
     * Sub-unit combo. Index k above 0 maps to linked_instid_lst entry k - 1.
     */
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JSeparator jSeparator1;
    /**
     * Materials table, rebuilt by Load Materials; row i matches entry i of lnkid_lst1, link_lst1,
     * status_lst1 and title_lst1.
     */
    private javax.swing.JTable jTable1;
    /**
     * Topics table, rebuilt by Load Topics; row i matches entry i of lid_lst and the other topic
     * lists.
     */
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField5;
    // End of variables declaration//GEN-END:variables
}
