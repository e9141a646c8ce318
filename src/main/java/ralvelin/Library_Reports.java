/*
 * Shows a full-screen Swing window in which a clerk picks one of the libraries linked to them and
 * generates HTML reports. The reports cover overdue loans, fines, the book catalogue, category
 * counts and library attendance. Each report handler turns the library combo's selection into an
 * id on the shared admin object and puts a SQL string in tlvStr2. It then calls get_generic_ex and
 * reads the result columns back from genMap by position, builds HTML, writes it with
 * create_report_new and opens it in an HtmlEditorKitTest viewer. Parallel lists held in fields
 * link the handlers: libraries loaded at construction, categories from Load Category, and the
 * student and staff lists from the two search buttons. The category listing and the single-person
 * attendance reports therefore need the matching load or search to run first, because they index
 * those lists by the combo selection minus one.
 */
package ralvelin;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.File;
import java.net.URISyntaxException;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import tgadminlibv2.TGAdminLib;

/**
 * A JFrame whose constructor does all of its setup. Constructing it shows the window, loads the
 * library list and applies translations in one step, so there is no separate init call to make
 * afterwards.
 */
public class Library_Reports extends javax.swing.JFrame {

    /**
     * admin and lib are both read from New_Login_TGDashboard.admin when the frame is constructed,
     * so they name the same object. Handlers write through one and read through the other; the
     * due-date report, for example, stores its lists through lib and reads them back through
     * admin. That only works while both fields point at that one object.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public TGAdminLib lib = New_Login_TGDashboard.admin;
    private HtmlEditorKitTest htmlPane;
    /**
     * Parallel lists filled by the Load Category button: bcatid holds category ids and bcatname
     * their names at the same positions. The category combo shows bcatname after a leading
     * placeholder, so combo index i maps to position i-1 here, which is how the category details
     * report finds its id.
     */
    private List bcatid = null, bcatname = null;
    public List issuedate_lst = null;
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List usrname_lst = null;
    public List secdesc_lst = null;
    public List instname_lst = null;
    /**
     * Set true by get_library only when the clerk's library query succeeds; both failure branches
     * there leave it false.
     */
    public boolean library_info = false;
    /**
     * Student search results from the Search Student button, one entry per combo item after the
     * placeholder. The lists hold studid, usrid, name, section, bindid, bind date, class,
     * institute and mobile at matching positions. The student attendance report reads bindid, name
     * and mobile from them at the selected index minus one.
     */
    List studid_lst1 = null;
    List usrid_lst1 = null;
    List usrname_lst1 = null;
    List secdesc_lst1 = null;
    List bindid_lst1 = null;
    List date_lst1 = null;
    List classid_lst1 = null;
    List instid_lst1 = null;
    List mobno_lst1 = null;
     /**
      * Library ids and names returned by get_library, in the same order. The library combo lists
      * lib_lst after a leading "Select", so every handler converts the selected index ind to
      * position ind-1 in these lists.
      */
     public List lib_id_lst = null;
    public List lib_lst = null;
    
     /**
      * Staff search results from the Search Staff button, at matching positions. They are filled
      * in the query's column order: bindid, date, instname, usrname, contactno, usrid, instid. The
      * staff attendance report reads bindid, name and contact number from them at the staff
      * combo's index minus one.
      */
     List bindid_Lst=null,date_Lst=null,instname_Lst=null,usrname_Lst=null,contactno_Lst=null,usrid_Lst=null,instid_Lst=null;

    /**
     * The order matters here. The components must exist before sizing and pack, and the frame is
     * made visible before get_library, so any error dialog that get_library raises appears over a
     * window that is already shown.
     */
    public Library_Reports() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Overrides the EXIT_ON_CLOSE set inside initComponents, so the window's close button does
        // nothing. The back arrow label is the way out of this screen.
        setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        setVisible(true);
        
        // Fills the library combo. If the clerk has no library or the query fails, the combo keeps
        // only its initial "Select" item. Every report handler then stops at "Please Select
        // Library", so lib_id_lst, still null in that case, is never indexed.
        get_library();
        
     // The screen id is stored on the shared admin object before the language map is rebuilt and
     // do_translate is called, so those calls run with this screen's id already in place.
     New_Login_TGDashboard.admin.glbObj.screenid = 87;
                populate_lang_map();

       New_Login_TGDashboard.admin.do_translate();

    }
    
 /**
  * Loads the libraries the logged-in clerk is linked to within the current non-academic institute.
  * It joins the clerk-library link table with the library table on libid. Results come back
  * through genMap, with key "1" holding the ids and "2" the names, matching the order of the two
  * selected columns.
  */
 public void get_library() {
           
            admin.glbObj.tlvStr2 ="select tclerklibrarytbl.libid,library from trueguide.tclerklibrarytbl,trueguide.plibrarytbl where tclerklibrarytbl.maininstid='" + admin.glbObj.non_academic_instid_cur + "' and tclerklibrarytbl.clerkid= '" + admin.glbObj.login_clerkid + "' and plibrarytbl.libid=tclerklibrarytbl.libid";
           admin.get_generic_ex("");
        // An error_code of 2 is the no-rows case here and is reported as the clerk not being
        // linked to any library. Any other non-zero code is treated as a database failure. In both
        // cases the combo is left untouched.
        if (admin.log.error_code == 2) {
            library_info = false;
            JOptionPane.showMessageDialog(null, "Sorry U r not Binded to any Library, please contact Acme Support");
            return;
        } else if (admin.log.error_code != 0) {
            library_info = false;
            JOptionPane.showMessageDialog(null, "Something Went Wrong With db");
            return;
        } else {
            library_info = true;
            lib_id_lst = (List) admin.glbObj.genMap.get("1");
            lib_lst = (List) admin.glbObj.genMap.get("2");
            
            // removeAllItems followed by re-adding "Select" keeps the placeholder at index 0,
            // which the index-minus-one lookups in every handler rely on. Running this again
            // rebuilds the combo rather than appending duplicates.
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            for (int m = 0; m < lib_id_lst.size(); m++) {
                jComboBox3.addItem(lib_lst.get(m).toString());
            }

        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        // Builds the form with AbsoluteLayout on jPanel1, so each component's position and size
        // are fixed pixel values given in its AbsoluteConstraints. Moving a control means editing
        // those four numbers; nothing is computed from the window size.
        jLayeredPane1 = new javax.swing.JLayeredPane();
        jScrollPane2 = new javax.swing.JScrollPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jLabel1 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel4 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel5 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jLabel9 = new javax.swing.JLabel();
        jLabel60 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox();
        jCheckBox1 = new javax.swing.JCheckBox();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel69 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel70 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel10 = new javax.swing.JLabel();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor right after this method returns, so
        // this value never takes effect for the shown frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1360, 720));

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The back arrow label acts as a button through a mouse listener. Its click handler picks
        // the target screen from admin.glbObj.intent.
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setToolTipText("Back");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, 40));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 49, 1360, -1));

        jLabel1.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("  LIBRARY   REPORTS");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 0, 250, 50));

        jLabel6.setBackground(new java.awt.Color(102, 102, 102));
        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("  User Due Date Report");
        jLabel6.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jLabel6.setOpaque(true);
        // Clicking this label runs the due-date report. The mouseEntered handlers wired on the
        // report labels have empty bodies.
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel6MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 190, 230, 30));

        jLabel7.setBackground(new java.awt.Color(102, 102, 102));
        jLabel7.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("  User Fine Report");
        jLabel7.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel7MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 230, 30));

        jLabel3.setBackground(new java.awt.Color(102, 102, 102));
        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("  Library Book Details");
        jLabel3.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 190, 230, 30));

        // The dd-MM-yyyy pattern only affects how the chooser displays the date. Handlers read
        // getDate() and format it themselves as yyyy-MM-dd for the queries.
        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 60, 210, 30));

        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("From Date :");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 60, -1, 30));

        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 60, 210, 30));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("To Date :");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 60, 80, 30));

        jLabel8.setBackground(new java.awt.Color(102, 102, 102));
        jLabel8.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("  Categorywise  Books Count ");
        jLabel8.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jLabel8.setOpaque(true);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel8MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 230, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton1.setText("Load Category");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 60, -1, 30));

        jComboBox4.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 60, 300, 30));

        jLabel9.setBackground(new java.awt.Color(102, 102, 102));
        jLabel9.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("  Categorywise  Books Details ");
        jLabel9.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jLabel9.setOpaque(true);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 110, 230, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Library :");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 60, 30));

        jComboBox3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // The single "Select" entry is what the combo still shows if get_library fails, which is
        // why each handler treats index 0 as "no library chosen".
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Select" }));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 550, 30));

        // The checkbox state becomes the ebook filter value, '1' or '0', in the catalogue,
        // category count, category load and category listing queries.
        jCheckBox1.setText("E-Book");
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 70, 20));

        jSeparator1.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 90, -1, 630));

        jLabel69.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel69.setForeground(new java.awt.Color(255, 255, 255));
        jLabel69.setText("Student Name :");
        jPanel1.add(jLabel69, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 100, 90, 30));

        jTextField1.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField1FocusGained(evt);
            }
        });
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 100, 190, 30));

        jButton2.setText("Search Student");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 100, 120, 30));

        // The placeholder at index 0 is re-added on every search, so the selected index minus one
        // addresses the search result lists. An index of 0 means no person has been picked.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Student" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(920, 100, 430, 30));

        jLabel70.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel70.setForeground(new java.awt.Color(255, 255, 255));
        jLabel70.setText("Staff Name :");
        jPanel1.add(jLabel70, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 140, 80, 30));

        jTextField2.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jTextField2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField2FocusGained(evt);
            }
        });
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 140, 190, 30));

        jButton4.setText("Search Staff");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 140, 120, 30));

        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Staff" }));
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(920, 140, 430, 30));

        jButton3.setText("Generate  Staff Attendance Report between two dates");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 190, 370, 30));

        jButton5.setText("Generate  Staff Count Report between two dates");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 240, 370, 30));

        jButton6.setText("Generate  Student Attendance Report between two dates");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 190, -1, 30));

        jButton7.setText("Generate  Student Count Report between two dates");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 240, 360, 30));

        jLabel10.setBackground(new java.awt.Color(102, 102, 102));
        jLabel10.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("  User Without Fine Report");
        jLabel10.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel10MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 150, 230, 30));

        // jPanel1 sits inside jScrollPane1, which itself sits inside jScrollPane2 on the layered
        // pane. The 1360 by 720 preferred sizes set above decide when scrollbars appear on smaller
        // screens.
        jScrollPane1.setViewportView(jPanel1);

        jScrollPane2.setViewportView(jScrollPane1);

        jLayeredPane1.setLayer(jScrollPane2, javax.swing.JLayeredPane.DEFAULT_LAYER);

        javax.swing.GroupLayout jLayeredPane1Layout = new javax.swing.GroupLayout(jLayeredPane1);
        jLayeredPane1.setLayout(jLayeredPane1Layout);
        jLayeredPane1Layout.setHorizontalGroup(
            jLayeredPane1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jLayeredPane1Layout.setVerticalGroup(
            jLayeredPane1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLayeredPane1, javax.swing.GroupLayout.Alignment.TRAILING)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLayeredPane1, javax.swing.GroupLayout.Alignment.TRAILING)
        );

        pack();
    }// </editor-fold>                        

    /**
     * The checks run in order. A COORDINATOR intent returns to Default_page, an intent of "1" goes
     * to New_Student_Reports, and anything else opens library_feature_form. Every path hides this
     * frame with setVisible(false) rather than disposing it.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if (admin.glbObj.intent.equalsIgnoreCase("COORDINATOR")) 
        {
            Default_page obj = new Default_page();
            obj.setVisible(true);
            this.setVisible(false);
            return;
        }
        if(lib.glbObj.intent.equalsIgnoreCase("1"))
        {
            New_Student_Reports obj = new New_Student_Reports();
            obj.setVisible(true);
            this.setVisible(false);
            return;
        }
         // Only the last path is guarded by the enabled flag. The label is disabled before
         // library_feature_form is opened, so a repeated click reaching this point returns early
         // instead of opening a second form.
         if (!jLabel2.isEnabled()) 
         {
            return;
            }
        jLabel2.setEnabled(false);
          library_feature_form obj = new library_feature_form();
          obj.setVisible(true);
          this.setVisible(false);
    }                                    

    /**
     * Builds the report of books still out. It selects borrow rows with status '0' and returndate
     * 'Not Returned' in the selected library, joined to the user bound to that library and the
     * user's institute. With both date choosers empty, every such row is listed. Once either
     * chooser is set, the else branch runs, both dates are required, and rows are limited to due
     * dates between them.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
    
        String q="";
        // The library check is duplicated in both branches because, unlike the other reports, this
        // method tests the date choosers before it looks at the library combo.
        if (jDateChooser1.getDate()==null && jDateChooser2.getDate()==null)
         {
                int ind=jComboBox3.getSelectedIndex();
                 if( ind==0 || ind ==-1)
                 {
                     JOptionPane.showMessageDialog(null, "Please Select Library");
                     return;
                 }
                // Stored on the shared object because the query text below, and later handlers,
                // read the library id from there.
                lib.glbObj.libid=lib_id_lst.get(ind-1).toString();
                Date date = new Date();
             SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            lib.glbObj.sysDate=format.format(date);
            // The library id appears twice, once on the borrow table and once on the bind table,
            // and the two libid columns are also joined. A borrow row therefore only matches
            // through a binding to the same library.
            q ="select bookname,author,tbookborrowtbl.userid,duedate,usrname,secdesc,instname,issuedate from trueguide.tstudlibbindtbl,trueguide.tbookborrowtbl,trueguide.tusertbl,trueguide.pinsttbl where tbookborrowtbl.libid='" + lib.glbObj.libid + "' and tbookborrowtbl.status = '0' and tstudlibbindtbl.bindid = tbookborrowtbl.bindid and tstudlibbindtbl.usrid=tusertbl.usrid and pinsttbl.instid = tstudlibbindtbl.instid and tstudlibbindtbl.libid = '"+lib.glbObj.libid+"' and tstudlibbindtbl.libid = tbookborrowtbl.libid and returndate='Not Returned'";
          }
        else
        {
                int ind=jComboBox3.getSelectedIndex();
                 if( ind==0 || ind ==-1)
                 {
                     JOptionPane.showMessageDialog(null, "Please Select Library");
                     return;
                 }
                lib.glbObj.libid=lib_id_lst.get(ind-1).toString();
                String frm_cur_date="";
                String to_cur_date="";
                Date frm_date=null;
                Date to_date=null;
                frm_date=jDateChooser1.getDate();
                if(frm_date==null || frm_date.equals("None"))
                {
                   JOptionPane.showMessageDialog(null,"Please select from Date ");
                   return;
                }
                // Dates are formatted as yyyy-MM-dd, the same pattern the stored dates are parsed
                // with further down. Text in this pattern sorts in calendar order, so the >= and
                // <= bounds on duedate include both end days.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd"); 
                String newDateString = df.format(frm_date);
                frm_cur_date=newDateString;
                
                System.out.println("frmDate=="+frm_cur_date);
                to_date=jDateChooser2.getDate();
                if(to_date==null || frm_date.equals("None"))
                {
                   JOptionPane.showMessageDialog(null,"Please select from Date ");
                   return;
                }
                DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd"); 
                String newDateString1 = df1.format(to_date);
                to_cur_date=newDateString1;
                
                System.out.println("toDate=="+to_cur_date);
                
            q ="select bookname,author,tbookborrowtbl.userid,duedate,usrname,secdesc,instname,issuedate from trueguide.tstudlibbindtbl,trueguide.tbookborrowtbl,trueguide.tusertbl,trueguide.pinsttbl where tbookborrowtbl.libid='" + lib.glbObj.libid + "' and tbookborrowtbl.status = '0' and tstudlibbindtbl.bindid = tbookborrowtbl.bindid and tstudlibbindtbl.usrid=tusertbl.usrid and pinsttbl.instid = tstudlibbindtbl.instid and tstudlibbindtbl.libid = '"+lib.glbObj.libid+"' and tstudlibbindtbl.libid = tbookborrowtbl.libid and returndate='Not Returned' and (duedate>='"+frm_cur_date+"' and duedate<='"+to_cur_date+"')";
                
        }
        // get_generic_ex runs the statement held in tlvStr2, leaves the result columns in genMap
        // and sets log.error_code. The handlers in this class treat 0 as success, 2 as no rows and
        // 101 as no connection; any other code is shown as a database error.
        lib.glbObj.tlvStr2 = q ;
        System.out.println("lib.glbObj.tlvStr2 == \n"+lib.glbObj.tlvStr2);
        lib.get_generic_ex("");

        if(lib.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null,"No Data Found");
            return;
        }
        else if(lib.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null,"No Internet Connection");
            return;
        }
        else if(lib.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Something Went Wrong With db");
            return;
        }

        // genMap keys are the 1-based positions of the selected columns, so for this query key "4"
        // is duedate and key "8" is issuedate. Changing the select list means renumbering these
        // reads to match.
        lib.glbObj.booknm_rep_lst = (List)lib.glbObj.genMap.get("1");
        lib.glbObj.auth_rep_lst = (List)lib.glbObj.genMap.get("2");
        lib.glbObj.userid_lst = (List)lib.glbObj.genMap.get("3");
        lib.glbObj.borrow_duedate_lst = (List)lib.glbObj.genMap.get("4");
        List due_usrname_lst = (List)lib.glbObj.genMap.get("5");
        List due_secdesc_lst = (List)lib.glbObj.genMap.get("6");
        List due_instname_lst = (List)lib.glbObj.genMap.get("7");
        List due_issuedate_lst = (List)lib.glbObj.genMap.get("8");
		
		// Called before the footer reads sysDate and sysTime from the shared object.
		admin.set_system_date_and_time();
		String html="";
		String duedate = "";
        String issuedate = "";
		html = html+"<html><body>" ;
		html = html+ "<br><p align=\"middle\">&nbsp;<FONT COLOR=#EF1E1E><strong><u>Student Duedate Report</u></strong></FONT></p>";
		html = html+ "<table align=\"center\" border=\"1\" style=\"width: 100%; font-family: lato; font-size:16px; border-collapse:collapse;\">";
		html = html+ "<tbody>";	
		html = html+ "<tr>";
		html = html+ "<td>&nbsp; Sr.No&nbsp;</td>";
		html = html+ "<td>&nbsp; Books Name</td>";
		html = html+  "<td>&nbsp; Author Name</td>";
		html = html+  "<td>&nbsp; Issue Date</td>";
		html = html+  "<td>&nbsp; Due-Date Exceeded</td>";	
		html = html+ "<td>&nbsp; Student Name</td>";
		html = html+  "<td>&nbsp; Class</td>";
		html = html+  "<td>&nbsp; Stream</td>";
		html = html+  "</tr>";	
        // The loop bound is the book-name column. Every other list is read at the same index, as
        // columns of the same result row, so they must stay aligned with the select list.
        for(int i=0;i<admin.glbObj.booknm_rep_lst.size();i++) 
		{
             // Each stored date is parsed as yyyy-MM-dd and redisplayed as dd-MM-yyyy, so a stored
             // value in that pattern shows day first, then month, then year. A value in any other
             // pattern fails to parse and is logged at SEVERE.
             duedate=admin.glbObj.borrow_duedate_lst.get(i).toString();
             Date due_date=null;
                try {
                    due_date = new SimpleDateFormat("yyyy-MM-dd").parse(duedate);
                } catch (ParseException ex) {
                    Logger.getLogger(Library_Reports.class.getName()).log(Level.SEVERE, null, ex);
                }

            DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            String due_date_cur = df.format(due_date);
            
            issuedate=due_issuedate_lst.get(i).toString();
             Date issue_date=null;
                try {
                    issue_date = new SimpleDateFormat("yyyy-MM-dd").parse(issuedate);
                } catch (ParseException ex) {
                    Logger.getLogger(Library_Reports.class.getName()).log(Level.SEVERE, null, ex);
                }

            String issue_date_cur = df.format(issue_date);
            
                // The Class column shows secdesc and the Stream column shows instname, following
                // the genMap keys "6" and "7" read above.
                html = html+"<TR><TD>&nbsp;&nbsp;"+(i+1)+"</TD><TD>&nbsp;&nbsp;"+admin.glbObj.booknm_rep_lst.get(i).toString()+"</TD><TD>&nbsp;&nbsp;"+admin.glbObj.auth_rep_lst.get(i).toString()+"</TD><TD>&nbsp;&nbsp;"+issue_date_cur+"</TD><TD>&nbsp;&nbsp;"+due_date_cur+"</TD><TD>&nbsp;&nbsp;"+due_usrname_lst.get(i).toString()+"</TD><TD>&nbsp;&nbsp;"+due_secdesc_lst.get(i).toString()+"</TD><TD>&nbsp;&nbsp;"+due_instname_lst.get(i).toString()+"</TD></TR>";
        }
        html = html +"</tbody>";				
        html = html + "</center></table>";								
		html = html + "<br><p>Date :&nbsp; &nbsp; "+admin.glbObj.sysDate+"&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>" ;
		html = html +"<p>Time :&nbsp; &nbsp; "+admin.glbObj.sysTime+"&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>" ;
		html = html +"<p align=\"right\">Signature : &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;</p>" ;
		html = html + "</body></html>" ;
			
       // filepath and htmlPath are set before create_report_new, and the same htmlPath is then
       // handed to HtmlEditorKitTest to open the written file. The file name is fixed, so each run
       // of this report replaces the previous file.
       admin.glbObj.filepath = ".\\Library_Reports\\";
       admin.glbObj.htmlPath = admin.glbObj.filepath+ "user_due_date_report.html" ; 
                       
        admin.create_report_new(html);
        try {
                new HtmlEditorKitTest(admin.glbObj.htmlPath);
            } catch (URISyntaxException ex) {
                Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
            }
        

    
    }

    /**
     * Builds the fine report: borrow rows in the selected library with fine > '0', whether
     * returned or not, joined to the bound user and their institute. Unlike the due-date report,
     * the library must be chosen before the date choosers are examined. The optional range filters
     * on issuedate rather than duedate.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
        int ind=jComboBox3.getSelectedIndex();
        if( ind==0 || ind ==-1)
        {
            JOptionPane.showMessageDialog(null, "Please Select Library");
            return;
        }
         lib.glbObj.libid=lib_id_lst.get(ind-1).toString();
          String q="";
        if (jDateChooser1.getDate()==null && jDateChooser2.getDate()==null)
         {
          // With no dates chosen, every fined borrow row of the library is listed regardless of
          // when it was issued.
          q = "select bookname,author, fine,returndate,tbookborrowtbl.userid,tbookborrowtbl.status,usrname,secdesc,instname,issuedate from trueguide.tbookborrowtbl,trueguide.tusertbl,trueguide.pinsttbl,trueguide.tstudlibbindtbl where tstudlibbindtbl.bindid = tbookborrowtbl.bindid and tstudlibbindtbl.usrid=tusertbl.usrid and  fine > '0' and tbookborrowtbl.libid='" + lib.glbObj.libid + "' and pinsttbl.instid = tstudlibbindtbl.instid and tstudlibbindtbl.libid = '"+lib.glbObj.libid+"' and tstudlibbindtbl.libid = tbookborrowtbl.libid";
         }
         else
         {
                String frm_cur_date="";
                String to_cur_date="";
                Date frm_date=null;
                Date to_date=null;
                frm_date=jDateChooser1.getDate();
                if(frm_date==null || frm_date.equals("None"))
                {
                   JOptionPane.showMessageDialog(null,"Please select from Date ");
                   return;
                }
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd"); 
                String newDateString = df.format(frm_date);
                frm_cur_date=newDateString;
                
                System.out.println("frmDate=="+frm_cur_date);
                to_date=jDateChooser2.getDate();
                if(to_date==null || frm_date.equals("None"))
                {
                   JOptionPane.showMessageDialog(null,"Please select from Date ");
                   return;
                }
                DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd"); 
                String newDateString1 = df1.format(to_date);
                to_cur_date=newDateString1;
                
                System.out.println("toDate=="+to_cur_date);
                
  q = "select bookname,author, fine,returndate,tbookborrowtbl.userid,tbookborrowtbl.status,usrname,secdesc,instname,issuedate from trueguide.tbookborrowtbl,trueguide.tusertbl,trueguide.pinsttbl,trueguide.tstudlibbindtbl where tstudlibbindtbl.bindid = tbookborrowtbl.bindid and tstudlibbindtbl.usrid=tusertbl.usrid and  fine > '0' and tbookborrowtbl.libid='" + lib.glbObj.libid + "' and pinsttbl.instid = tstudlibbindtbl.instid and tstudlibbindtbl.libid = '"+lib.glbObj.libid+"' and tstudlibbindtbl.libid = tbookborrowtbl.libid and (issuedate>='"+frm_cur_date+"' and issuedate<='"+to_cur_date+"' )";
         }
        
        System.out.println("q=="+q);
         lib.glbObj.tlvStr2 =q;
       
       lib.get_generic_ex("");

        if(lib.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null,"No Data Found");
            return;
        }
        else if(lib.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null,"No Internet Connection");
            return;
        }
        else if(lib.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Something Went Wrong With db");
            return;
        }

        // Column keys follow the select list: "3" is fine, "4" returndate, "6" the borrow status
        // and "10" issuedate. The status column is read into bstatus_lst but not printed in the
        // table.
        lib.glbObj.booknm_rep_lst = (List)lib.glbObj.genMap.get("1");
        lib.glbObj.auth_rep_lst = (List)lib.glbObj.genMap.get("2");
        lib.glbObj.fine_rep_lst = (List)lib.glbObj.genMap.get("3");
        lib.glbObj.returndate_rep_lst = (List)lib.glbObj.genMap.get("4");
        lib.glbObj.userid_lst = (List)lib.glbObj.genMap.get("5");
        lib.glbObj.bstatus_lst = (List)lib.glbObj.genMap.get("6");
        usrname_lst = (List)lib.glbObj.genMap.get("7");
        secdesc_lst = (List)lib.glbObj.genMap.get("8");
        instname_lst = (List)lib.glbObj.genMap.get("9");
        issuedate_lst = (List)lib.glbObj.genMap.get("10");
		
		admin.set_system_date_and_time();
		String html="";
        // Running sum of the fine column across all rows. For example, fines "10" and "2.5" add up
        // to 12.5, which is what the Grand Total row prints. A fine value that isn't a number
        // makes Float.parseFloat throw NumberFormatException, which ends the report.
        float grand_total=0;
        String return_date_cur="";
        String returndate="";
        
         String issue_date_cur="";
        String issuedate="";
		html = html+"<html><body>" ;
		html = html + "<p>&nbsp;</p>";
		html = html +  "<p align=\"middle\">&nbsp;<FONT COLOR=#EF1E1E><strong><u>STUDENT FINE REPORT</u></strong></FONT></p>";
		html = html +  "<table align=\"center\" border=\"1\" style=\"width: 100%; font-family: lato; font-size:16px; border-collapse:collapse;\">";
		html = html +  "<tbody>";
		html = html +  "<tr>";
		html = html +  "<td>&nbsp; Sr.No&nbsp;</td>";
		html = html +  "<td>&nbsp; Books Name</td>";
		html = html +  "<td>&nbsp; Author Name</td>";
		html = html +  "<td>&nbsp; Fine</td>";
		html = html +  "<td>&nbsp; Issue Date</td>";
		html = html +  "<td>&nbsp; Return Date</td>";
		html = html +  "<td>&nbsp; Student Name</td>";
		html = html +  "<td>&nbsp; Class</td>";
		html = html +  "<td>&nbsp; Stream</td>";
		
		html = html +  "</tr>";
        for(int i=0;i<admin.glbObj.booknm_rep_lst.size();i++) 
		{
                    grand_total+=Float.parseFloat(admin.glbObj.fine_rep_lst.get(i).toString());
                    
                    returndate=admin.glbObj.returndate_rep_lst.get(i).toString();
                
                    // A return date equal to "Not Returned", in any letter case, is shown as the
                    // text "Not Returned". Any other value is parsed as yyyy-MM-dd and reformatted
                    // to dd-MM-yyyy.
                    if(!returndate.equalsIgnoreCase("Not Returned"))
                    {
                        Date return_date=null;
                        try {
                            return_date = new SimpleDateFormat("yyyy-MM-dd").parse(returndate);
                    } catch (ParseException ex) {
                        Logger.getLogger(Library_Reports.class.getName()).log(Level.SEVERE, null, ex);
                    }
                        DateFormat tdf = new SimpleDateFormat("dd-MM-yyyy"); 
                        return_date_cur = tdf.format(return_date);
                        
                    }else{
                        return_date_cur="Not Returned";
                    }
                    
                    issuedate=issuedate_lst.get(i).toString();
                
                    Date issue_date=null;
                    try {
                        issue_date = new SimpleDateFormat("yyyy-MM-dd").parse(issuedate);
                    } catch (ParseException ex) {
                        Logger.getLogger(Library_Reports.class.getName()).log(Level.SEVERE, null, ex);
                    }
                        DateFormat tdf = new SimpleDateFormat("dd-MM-yyyy"); 
                        issue_date_cur = tdf.format(issue_date);
                    
			
                html = html+"<TR><TD>&nbsp;&nbsp;"+(i+1)+"</TD><TD>&nbsp;&nbsp;"+admin.glbObj.booknm_rep_lst.get(i).toString()+"</TD><TD>&nbsp;&nbsp;"+admin.glbObj.auth_rep_lst.get(i).toString()+"</TD><TD>&nbsp;&nbsp;"+admin.glbObj.fine_rep_lst.get(i).toString()+"</TD><TD>&nbsp;&nbsp;"+issue_date_cur+"</TD><TD>&nbsp;&nbsp;"+return_date_cur+"</TD><TD>&nbsp;&nbsp;"+usrname_lst.get(i).toString()+"</TD><TD>&nbsp;&nbsp;"+secdesc_lst.get(i).toString()+"</TD><TD>&nbsp;&nbsp;"+instname_lst.get(i).toString()+"</TD></TR>";
		}
                // Written once after the loop, so it appears even when only one row is listed. The
                // sum lands in the fourth cell, under the Fine heading.
                html = html+"<TR><TD>&nbsp;&nbsp;Grand Total</TD><TD>&nbsp;&nbsp;</TD><TD>&nbsp;&nbsp;</TD><TD>&nbsp;&nbsp;"+grand_total+"</TD><TD>&nbsp;&nbsp;</TD></TR>";
	
        html = html +"</tbody>";				
        html = html + "</center></table>";								
        	
        html = html + "  <p>&nbsp;</p>";
		html = html + "<p>Date :&nbsp; &nbsp; "+admin.glbObj.sysDate+"&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>" ;
		html = html +"<p>Time :&nbsp; &nbsp; "+admin.glbObj.sysTime+"&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>" ;
		html = html +"<p align=\"right\">Signature : &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;</p>" ;
		html = html + "</body></html>" ;
		             

       // The output file name is fixed, so each fine report run replaces user_fine_report.html in
       // the same folder.
       admin.glbObj.filepath = ".\\Library_Reports\\";
       admin.glbObj.htmlPath = admin.glbObj.filepath+ "user_fine_report.html" ; 
                       
        admin.create_report_new(html);
        try {
                new HtmlEditorKitTest(admin.glbObj.htmlPath);
            } catch (URISyntaxException ex) {
                Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
            }
        
             
        }

    /**
     * Produces the full catalogue of the selected library for the current institute, filtered by
     * the e-book checkbox and sorted by book name. It prints one table per category. A modal
     * "Please Wait" dialog is shown while the query runs, and it is hidden before each return that
     * follows the query as well as at the end.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {
         int ind=jComboBox3.getSelectedIndex();
         if( ind==0 || ind ==-1)
         {
             JOptionPane.showMessageDialog(null, "Please Select Library");
             return;
         }
         
         lib.glbObj.libid=lib_id_lst.get(ind-1).toString();
         
         String Ebook="";
         
         if(jCheckBox1.isSelected())
         {
          Ebook="1";
         }
         else
         {
           Ebook="0";
         }
         final JDialog dlg = new JDialog();
         JPanel sliderPanel = new JPanel();
         Label lb = new Label("Fetching Data From Server...");
         lb.setBackground(Color.WHITE);
         dlg.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
         // Modality is what makes setVisible(true) block its caller until setVisible(false) is
         // called further down in this method. That is why the dialog is shown from a separate
         // thread.
         dlg.setModal(true);
         dlg.add(sliderPanel, BorderLayout.CENTER);
         // The panel and the label are both added at BorderLayout.CENTER. The later add takes that
         // slot, so the label is what the dialog lays out and shows.
         dlg.add(lb, BorderLayout.CENTER);
         dlg.pack();
         dlg.setLocation(100, 100);
         dlg.setResizable(false);
         dlg.setTitle("Please Wait");
         dlg.setLocationRelativeTo(this);
        // the modal wait dialog is shown from its own thread so loading can continue here
        Thread t = new Thread(new Runnable() {
             public void run() 
             {
                 dlg.setVisible(true);
             }
         });
        t.start();
        // Seventeen columns are selected and read back from genMap keys "1" to "17" in this order.
        // tbookcatid, key "4", is what the report groups on, and ebook is compared with the
        // checkbox flag.
        String q = "select bname,bookcategoryname,price,tuniquebooktbl.tbookcatid,ubookid,author,publisher,tuniquebooktbl.edition,tuniquebooktbl.nopage,tuniquebooktbl.source,tuniquebooktbl.billno,tuniquebooktbl.billdt,tuniquebooktbl.classno,tuniquebooktbl.bookno,tuniquebooktbl.subjrem,tuniquebooktbl.accno,tuniquebooktbl.accdt from trueguide.tbookcategorytbl,trueguide.tuniquebooktbl where tuniquebooktbl.instid='" + lib.glbObj.non_academic_instid_cur + "' and tuniquebooktbl.libid='" + lib.glbObj.libid + "' and tbookcategorytbl.tbookcatid=tuniquebooktbl.tbookcatid and ebook='" + Ebook + "' order by bname";
            
        lib.glbObj.tlvStr2 = q;
        lib.get_generic_ex("");
         if (lib.log.error_code == 2) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Data Found...");

            return;
        }
         if (lib.log.error_code != 0) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something Went Wrong With db");
            return;
        }
         
        // All catalogue lists on the shared object are set to null in one chained assignment
        // before being refilled from genMap. This keeps any list that isn't refilled below from
        // carrying a previous run's values.
        lib.glbObj.accdt_lst=lib.glbObj.accno_lst=lib.glbObj.subjrem_lst=lib.glbObj.bookno_lst=lib.glbObj.classno_lst=lib.glbObj.billdt_lst=lib.glbObj.billno_lst=lib.glbObj.source_lst=lib.glbObj.nopage_lst=lib.glbObj.edition_lst=lib.glbObj.librarian_publisher_lst=lib.glbObj.librarian_author_lst=lib.glbObj.book_bookid=lib.glbObj.all_book_cat_id_lst=lib.glbObj.book_price_lst=lib.glbObj.book_cat_name_lst=lib.glbObj.librarian_bookname_lst=null;
        lib.glbObj.librarian_bookname_lst = (List) lib.glbObj.genMap.get("1");
        lib.glbObj.book_cat_name_lst = (List) lib.glbObj.genMap.get("2");
        lib.glbObj.book_price_lst = (List) lib.glbObj.genMap.get("3");
        lib.glbObj.all_book_cat_id_lst = (List) lib.glbObj.genMap.get("4");
        lib.glbObj.book_bookid = (List) lib.glbObj.genMap.get("5");
        lib.glbObj.librarian_author_lst = (List) lib.glbObj.genMap.get("6");
        lib.glbObj.librarian_publisher_lst= (List) lib.glbObj.genMap.get("7");
        lib.glbObj.edition_lst= (List) lib.glbObj.genMap.get("8");
        lib.glbObj.nopage_lst= (List) lib.glbObj.genMap.get("9");
        lib.glbObj.source_lst= (List) lib.glbObj.genMap.get("10");
        lib.glbObj.billno_lst= (List) lib.glbObj.genMap.get("11");
        lib.glbObj.billdt_lst= (List) lib.glbObj.genMap.get("12");
        lib.glbObj.classno_lst= (List) lib.glbObj.genMap.get("13");
        lib.glbObj.bookno_lst= (List) lib.glbObj.genMap.get("14");
        lib.glbObj.subjrem_lst= (List) lib.glbObj.genMap.get("15");
        lib.glbObj.accno_lst= (List) lib.glbObj.genMap.get("16");
        lib.glbObj.accdt_lst= (List) lib.glbObj.genMap.get("17");
        
          // Category ids are copied as strings so the set below removes duplicates by text. A
          // HashSet has no fixed iteration order, so the order of category sections in the report
          // can differ between runs.
          List book_cat_id_lst = new ArrayList();
        for(int i=0;i<lib.glbObj.all_book_cat_id_lst.size();i++)
        {
             book_cat_id_lst.add(lib.glbObj.all_book_cat_id_lst.get(i).toString());
        }
        
        Set<String> uniquebookcatlist = new HashSet<>(book_cat_id_lst);
        System.out.println("mylist==="+lib.glbObj.all_book_cat_id_lst);
         lib.glbObj.uniquebookcatlist=uniquebookcatlist;
        
       System.out.println("mylist==="+lib.glbObj.uniquebookcatlist);
       if (lib.log.error_code == 0) {
           
            admin.set_system_date_and_time();
			String html="";
			// The set and the lists are read back through admin, which is the same object they
			// were stored on through lib.
			Object[] unique_array=admin.glbObj.uniquebookcatlist.toArray();
			html = html+ "<b><p align=\"middle\">&nbsp;<FONT COLOR=#000000><strong><u>BOOKS DETAILS</u></strong></FONT></p>";
	              // k numbers books across the whole report rather than per category. For example,
	              // if the first section has 3 books, the second section's first row is numbered
	              // 4.
	              int k=0;
                   for(int i=0;i<unique_array.length;i++)
                      {
                        
                        String catid=unique_array[i].toString();
                        // indexOf finds the first row carrying this category id. That row's
                        // category name labels the whole section, since every row with one id
                        // joins to the same category record.
                        int cat_ind=admin.glbObj.all_book_cat_id_lst.indexOf(catid);
                        System.out.println("glbObj.book_cat_name_lst=="+admin.glbObj.book_cat_name_lst);
                        String category=admin.glbObj.book_cat_name_lst.get(cat_ind).toString();
                        System.out.println("category==" + category);
                        admin.getHdrPath();
                        // Each category gets a one-cell title table, then its own header row and
                        // book rows. Both tables are closed at the end of the outer loop body.
                        html = html +"<br><table align=\"center\" border=\"1\" cellpadding=\"0\" cellspacing=\"0\" style=\"width: 1200px;\">";
                        html = html +"<tbody>";
                        html = html + "<tr >";
                        html = html +"<td><center>"+category+"</td>";
                        html = html +"</tr >";
                         html = html +"</tbody>";
                         
                html = html + "</center></table>";

		html = html +"<table align=\"center\" border=\"1\" cellpadding=\"0\" cellspacing=\"0\" style=\"width: 1200px;\">";
		html = html +"<tbody>";
		html = html + "<tr >";
		html = html +"<td>&nbsp; Sl No</td>";
		html = html +"<td>&nbsp; Books Name</td>";
		html = html +"<td>&nbsp; Author Name</td>";
		html = html +"<td>&nbsp; publisher</td>";
		html = html +"<td>&nbsp;Price</td>";
		html = html +"<td>&nbsp;Editiont</td>";
		html = html +"<td>&nbsp;Pages</td>";
		html = html +"<td>&nbsp;Source</td>";
		html = html +"<td>&nbsp;Bill No</td>";
		html = html +"<td>&nbsp;Bill Date</td>";
		html = html +"<td>&nbsp;Class</td>";
		html = html +"<td>&nbsp;Book No</td>";
                html = html +"<td>&nbsp;Subject/Remark</td>";
                html = html +"<td>&nbsp;ACCN No</td>";
                html = html +"<td>&nbsp;ACCN DAte</td>";
		
		html = html + "</tr>" ;
      
                // All rows are scanned once per category and only those whose category id matches
                // are printed. The work therefore grows with the number of categories times the
                // number of books.
                for(int j=0;j<admin.glbObj.book_bookid.size();j++)
                {
                    if(catid.equals(admin.glbObj.all_book_cat_id_lst.get(j).toString()))
                    {
                        
                        String book_name="",athrname="",publish="",price="",edition="",pages="",src="",billno="",bildt="",clas="",bokno="",subrem="",accno="",accdt="";
                       
                        
                        // Each of the fourteen printed fields becomes "NA" when its value is an
                        // empty string, so blank database values don't leave empty cells in the
                        // table.
                        if(!admin.glbObj.librarian_bookname_lst.get(j).toString().isEmpty() && admin.glbObj.librarian_bookname_lst.get(j).toString()!=null && !admin.glbObj.librarian_bookname_lst.get(j).toString().equalsIgnoreCase(""))
                        {
                                book_name=admin.glbObj.librarian_bookname_lst.get(j).toString();
                        }
                        else{
                                book_name="NA";
                        }
                        if(!admin.glbObj.librarian_author_lst.get(j).toString().isEmpty() && admin.glbObj.librarian_author_lst.get(j).toString()!=null && !admin.glbObj.librarian_author_lst.get(j).toString().equalsIgnoreCase(""))
                        {
                                athrname=admin.glbObj.librarian_author_lst.get(j).toString();
                        }
                        else{
                                athrname="NA";
                        }
                        if(!admin.glbObj.librarian_publisher_lst.get(j).toString().isEmpty() && admin.glbObj.librarian_publisher_lst.get(j).toString()!=null && !admin.glbObj.librarian_publisher_lst.get(j).toString().equalsIgnoreCase(""))
                        {
                                publish=admin.glbObj.librarian_publisher_lst.get(j).toString();
                        }
                        else{
                                publish="NA";
                        }
                        if(!admin.glbObj.book_price_lst.get(j).toString().isEmpty() && admin.glbObj.book_price_lst.get(j).toString()!=null && !admin.glbObj.book_price_lst.get(j).toString().equalsIgnoreCase(""))
                        {
                                price=admin.glbObj.book_price_lst.get(j).toString();
                        }
                        else{
                               price="NA";
                        }
                        if(!admin.glbObj.edition_lst.get(j).toString().isEmpty() && admin.glbObj.edition_lst.get(j).toString()!=null && !admin.glbObj.edition_lst.get(j).toString().equalsIgnoreCase(""))
                        {
                                edition=admin.glbObj.edition_lst.get(j).toString();
                        }
                        else{
                                edition="NA";
                        }
                        
                        if(!admin.glbObj.nopage_lst.get(j).toString().isEmpty() && admin.glbObj.nopage_lst.get(j).toString()!=null && !admin.glbObj.nopage_lst.get(j).toString().equalsIgnoreCase(""))
                        {
                                pages=admin.glbObj.nopage_lst.get(j).toString();
                        }
                        else{
                               pages="NA";
                        }
                        if(!admin.glbObj.source_lst.get(j).toString().isEmpty() && admin.glbObj.source_lst.get(j).toString()!=null && !admin.glbObj.source_lst.get(j).toString().equalsIgnoreCase(""))
                        {
                                src=admin.glbObj.source_lst.get(j).toString();
                        }
                        else{
                               src="NA";
                        }
                        
                        if(!admin.glbObj.billno_lst.get(j).toString().isEmpty() && admin.glbObj.billno_lst.get(j).toString()!=null && !admin.glbObj.billno_lst.get(j).toString().equalsIgnoreCase(""))
                        {
                                billno=admin.glbObj.billno_lst.get(j).toString();
                        }
                        else{
                              billno="NA";
                        }
                        if(!admin.glbObj.billdt_lst.get(j).toString().isEmpty() && admin.glbObj.billdt_lst.get(j).toString()!=null && !admin.glbObj.billdt_lst.get(j).toString().equalsIgnoreCase(""))
                        {
                                bildt=admin.glbObj.billdt_lst.get(j).toString();
                        }
                        else{
                                bildt="NA";
                        }
                        if(!admin.glbObj.classno_lst.get(j).toString().isEmpty() && admin.glbObj.classno_lst.get(j).toString()!=null && !admin.glbObj.classno_lst.get(j).toString().equalsIgnoreCase(""))
                        {
                                clas=admin.glbObj.classno_lst.get(j).toString();
                        }
                        else{
                                clas="NA";
                        }
                        if(!admin.glbObj.bookno_lst.get(j).toString().isEmpty() && admin.glbObj.bookno_lst.get(j).toString()!=null && !admin.glbObj.bookno_lst.get(j).toString().equalsIgnoreCase(""))
                        {
                                bokno=admin.glbObj.bookno_lst.get(j).toString();
                        }
                        else{
                                bokno="NA";
                        }
                        if(!admin.glbObj.subjrem_lst.get(j).toString().isEmpty() && admin.glbObj.subjrem_lst.get(j).toString()!=null && !admin.glbObj.subjrem_lst.get(j).toString().equalsIgnoreCase(""))
                        {
                                subrem=admin.glbObj.subjrem_lst.get(j).toString();
                        }
                        else{
                                subrem="NA";
                        }
                        
                        if(!admin.glbObj.accno_lst.get(j).toString().isEmpty() && admin.glbObj.accno_lst.get(j).toString()!=null && !admin.glbObj.accno_lst.get(j).toString().equalsIgnoreCase(""))
                        {
                                accno=admin.glbObj.accno_lst.get(j).toString();
                        }
                        else{
                                accno="NA";
                        }
                        
                        if(!admin.glbObj.accdt_lst.get(j).toString().isEmpty() && admin.glbObj.accdt_lst.get(j).toString()!=null && !admin.glbObj.accdt_lst.get(j).toString().equalsIgnoreCase(""))
                        {
                                accdt=admin.glbObj.accdt_lst.get(j).toString();
                        }
                        else{
                                accdt="NA";
                        }
                        
                        if(book_name.isEmpty() || book_name.equalsIgnoreCase(""))
                        {
                                book_name="NA";
                        }
                        if(athrname.isEmpty() || athrname.equalsIgnoreCase(""))
                        {
                                athrname="NA";
                        }
                        if(publish.isEmpty() || publish.equalsIgnoreCase(""))
                        {
                                publish="NA";
                        }
                        if(price.isEmpty() || price.equalsIgnoreCase(""))
                        {
                                price="NA";
                        }
                    
        
                        k++;
                        
                        html = html+"<TR><TD>&nbsp;&nbsp;"+k+"</TD><TD>&nbsp;&nbsp;"+book_name+"</TD><TD>&nbsp;&nbsp;"+athrname+"</TD><TD>&nbsp;&nbsp;"+publish+"</TD><TD>&nbsp;&nbsp;"+price+"</TD><TD>&nbsp;&nbsp;"+edition+"</TD><TD>&nbsp;&nbsp;"+pages+"</TD><TD>&nbsp;&nbsp;"+src+"</TD><TD>&nbsp;&nbsp;"+billno+"</TD><TD>&nbsp;&nbsp;"+bildt+"</TD><TD>&nbsp;&nbsp;"+clas+"</TD><TD>&nbsp;&nbsp;"+bokno+"</TD><TD>&nbsp;&nbsp;"+subrem+"</TD><TD>&nbsp;&nbsp;"+accno+"</TD><TD>&nbsp;&nbsp;"+accdt+"</td></TR>";
                     
                        
                    }
                
                }
        	
                html = html +"</tbody>";				
                html = html + "</center></table>";
                html = html + "<br><br>";
			}
        	
		html = html + "  <p>&nbsp;</p>";
		html = html + "<p>Date :&nbsp; &nbsp; "+admin.glbObj.sysDate+"&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>" ;
		html = html +"<p>Time :&nbsp; &nbsp; "+admin.glbObj.sysTime+"&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>" ;
		html = html +"<p align=\"right\">Signature : &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;</p>" ;
		html = html + "</body></html>" ;
		             

       // The file name is fixed, so each catalogue run replaces the previous
       // book_details_report.html.
       admin.glbObj.filepath = ".\\Library_Reports\\";
       admin.glbObj.htmlPath = admin.glbObj.filepath+ "book_details_report.html" ; 
                       
        admin.create_report_new(html);
        try {
                new HtmlEditorKitTest(admin.glbObj.htmlPath);
            } catch (URISyntaxException ex) {
                Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
            }
        
            // Hides the wait dialog after the viewer has been created, which releases the thread
            // that has been blocked in the dialog's setVisible(true).
            dlg.setVisible(false);
        }
    }
    /**
     * Builds a per-library header image folder under the working directory, images\hdr\ followed
     * by the library id, and creates it when it is missing. It records the image path in hdrPath
     * and returns the same path prefixed with "file:\". It depends on glbObj.libid being set
     * first, as the report handlers do before they run.
     */
    public String getInstLogoPath()
    {
        String imgBasePath = getCwd() + "\\images\\hdr\\"+admin.glbObj.libid+"\\";
        File file = new File(imgBasePath);
        if(!file.exists())
            file.mkdirs();
        
        admin.glbObj.hdrPath = imgBasePath + "\\hdr.png";
        return "file:\\"+imgBasePath+ "\\hdr.png";
    }
    
    /**
     * Resolves "." against the process working directory and normalizes it. The result is an
     * absolute path with no "." segments, which getInstLogoPath builds on.
     */
    String getCwd() {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }
    private void jLabel6MouseEntered(java.awt.event.MouseEvent evt) {
    }                                    

    private void jLabel7MouseEntered(java.awt.event.MouseEvent evt) {
    }

    /**
     * Counts books per category name for the selected library and institute, filtered by the
     * e-book checkbox. In this query the library filter is on the category table and the institute
     * filter is on the book table.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {
        int ind=jComboBox3.getSelectedIndex();
       if( ind==0 || ind ==-1)
       {
           JOptionPane.showMessageDialog(null, "Please Select Library");
           return;
       }
        lib.glbObj.libid=lib_id_lst.get(ind-1).toString();
        String Ebook="";
        if(jCheckBox1.isSelected())
        {
          Ebook="1";
        }
        else
        {
         Ebook="0";
        }
        // Grouping by name means two category rows with the same name are merged into one count.
        lib.glbObj.tlvStr2 = "select bookcategoryname,count(*) from trueguide.tbookcategorytbl,trueguide.tuniquebooktbl where tuniquebooktbl.tbookcatid=tbookcategorytbl.tbookcatid and tuniquebooktbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and tbookcategorytbl.libid='" + lib.glbObj.libid + "' and ebook='"+Ebook+"' group by bookcategoryname";
        lib.get_generic_ex("");

        if (lib.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO Internet Cconnection!");
            return;
        } else if (lib.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO DATA Found!");
            return;
        } else if (lib.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong! :" + lib.log.error_code);
            return;
        } else if (lib.log.error_code == 0) {
        List Cat_lst = null;
        List bookcnt_lst = null;
        Cat_lst = (List) lib.glbObj.genMap.get("1");
        bookcnt_lst = (List) lib.glbObj.genMap.get("2");
                
          String tableStr = "<br><br><center><b><h1> Book Count Report </b></h1></center>";
		tableStr = tableStr + "<style> td  {text-align: center;vertical-align: middle} </style>";
		tableStr = tableStr + "<table align=\"center\"  style=\"width:75%\" border=\"1\" >\n  <tr>    <th>SL NO</th>    <th>Category NAME</th>    <th>Total Book Count</th>  </tr>";
                
                 // c is the serial number and totbok the running total. With two categories
                 // counting 12 and 30, the rows are numbered 1 and 2 and the closing row shows 42.
                 // The counts go through Integer.parseInt, so they must be whole numbers.
                 int c=0;
                int totbok=0;
                for(int i=0;i<Cat_lst.size();i++)
                {
                    c++;
                    totbok+=Integer.parseInt(bookcnt_lst.get(i).toString());
                    
                    tableStr = tableStr +"<tr><td>"+c+"</td><td>"+Cat_lst.get(i).toString()+"</td><td>"+bookcnt_lst.get(i).toString()+"</td></tr>";
                }

                tableStr = tableStr +"<tr><td></td><td> Total Book Count </td><td> "+totbok+" </td></tr></center></table>";

           // This report and the category details report both write bookcount.html in the
           // Library_reports folder, so running either one replaces the file left by the other.
           admin.glbObj.filepath = ".\\Library_reports\\";
           admin.glbObj.htmlPath = admin.glbObj.filepath+"bookcount.html"; 
           admin.create_report_new(tableStr);
           try {
                   new HtmlEditorKitTest(admin.glbObj.htmlPath);
               } catch (URISyntaxException ex) {
                   Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
               }
                
        }
    
    }

    private void jLabel8MouseEntered(java.awt.event.MouseEvent evt) {
    }

    /**
     * Loads the categories that have at least one book in the selected library and institute with
     * the chosen e-book flag. It uses a subquery of distinct category ids. The results fill
     * jComboBox4 and the bcatid and bcatname fields that the category details report indexes.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind=jComboBox3.getSelectedIndex();
        if( ind==0 || ind ==-1)
        {
            JOptionPane.showMessageDialog(null, "Please Select Library");
            return;
        }
        lib.glbObj.libid=lib_id_lst.get(ind-1).toString();
        String Ebook="";
        if(jCheckBox1.isSelected())
        {
         Ebook="1";
        }
        else
        {
         Ebook="0";
        }
        
        
        // The subquery limits categories to those that actually hold matching books, so empty
        // categories never appear in the combo.
        lib.glbObj.tlvStr2 = "select tbookcategorytbl.tbookcatid,bookcategoryname from trueguide.tbookcategorytbl where tbookcatid in (select distinct(tbookcatid) from trueguide.tuniquebooktbl where instid='" + lib.glbObj.non_academic_instid_cur + "' and libid='" + lib.glbObj.libid + "' and ebook='"+Ebook+"')";
      

        lib.get_generic_ex("");
        

        if (lib.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection !!!");
            return;
        } else if (lib.log.error_code == 2) {
            // With no rows the method returns without a message and leaves the category combo and
            // lists as they were after any earlier load.
            return;
        } else if (lib.log.error_code == 0) {
            bcatname=null;
            bcatid=null;
            bcatid = (List) lib.glbObj.genMap.get("1");
            bcatname = (List) lib.glbObj.genMap.get("2");          
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select Category");
            for (int i = 0; i < bcatid.size(); i++) {                
                jComboBox4.addItem(bcatname.get(i).toString());
            }
        }
        // Reached after the chain above only on success or on a code other than 101 and 2. Only
        // that last case shows this message.
        if (lib.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong !!!");
            return;
        }
        
    }

    /**
     * Lists every book of the category chosen in jComboBox4 for the selected library and e-book
     * flag. A header shows the category name and the row count. The category id comes from bcatid,
     * so Load Category must have run. This query filters by library but not by institute.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
        String cat = "", catname = "";
        List accno_lst = null;
        List accdt_lst = null;
        List bname_lst = null;
        List author_lst = null;
        List publisher_lst = null;
        List price_lst = null;
        List edition_lst = null;
        List nopage_lst = null;
        List source_lst = null;
        List billno_lst = null;
        List billdt_lst = null;
        List classno_lst = null;
        List bookno_lst = null;
        List subjrem_lst = null;
        int indd=jComboBox3.getSelectedIndex();
        if( indd==0 || indd ==-1)
        {
            JOptionPane.showMessageDialog(null, "Please Select Library");
            return;
        }
        lib.glbObj.libid=lib_id_lst.get(indd-1).toString();
        String Ebook="";
        if(jCheckBox1.isSelected())
        {
         Ebook="1";
        }
        else
        {
         Ebook="0";
        }
        int in=jComboBox4.getSelectedIndex();
        // in <= 0 covers both the placeholder at index 0 and an empty combo at -1, which is the
        // state before Load Category has filled it.
        if(in<=0)
        {
           JOptionPane.showMessageDialog(null, "Please Select Book Category From Above Combo Box");
           return;

        }
        // bcatid and bcatname are read at the same position, so the printed name matches the id
        // used in the query.
        cat=bcatid.get(in-1).toString();
        catname=bcatname.get(in-1).toString();
        lib.glbObj.tlvStr2 = "select accno,accdt,bname,author,publisher,price,edition,nopage,source,billno,billdt,classno,bookno,subjrem from trueguide.tuniquebooktbl where tbookcatid='" + cat + "' and  libid='" + lib.glbObj.libid + "' and ebook='"+Ebook+"'";
      

        lib.get_generic_ex("");
        

        if (lib.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO Internet Connection!");
            return;
        } else if (lib.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO DATA Found!");
            return;
        } else if (lib.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong! :" + lib.log.error_code);
            return;
        } 
         else if (lib.log.error_code == 0) 
        {
          accno_lst = (List) lib.glbObj.genMap.get("1");
          accdt_lst  = (List) lib.glbObj.genMap.get("2");
          bname_lst = (List) lib.glbObj.genMap.get("3");
          author_lst = (List) lib.glbObj.genMap.get("4");
          publisher_lst = (List) lib.glbObj.genMap.get("5");
          price_lst = (List) lib.glbObj.genMap.get("6");
          edition_lst = (List) lib.glbObj.genMap.get("7");
          nopage_lst = (List) lib.glbObj.genMap.get("8");
          source_lst = (List) lib.glbObj.genMap.get("9");
          billno_lst = (List) lib.glbObj.genMap.get("10");
          billdt_lst = (List) lib.glbObj.genMap.get("11");
          classno_lst = (List) lib.glbObj.genMap.get("12");
          bookno_lst = (List) lib.glbObj.genMap.get("13");
          subjrem_lst = (List) lib.glbObj.genMap.get("14");
          
                String tableStr = "<html>";
		tableStr = tableStr + "<body>";
		tableStr = "<br><br><center><b><h1> Detailed Book Report </b></h1><br><br>";
		tableStr = tableStr + "<style> table,th,td {border-collapse: collapse;} td  {text-align: center;vertical-align: middle} </style>";
		// The summary cell uses accno_lst.size() as the total book count, that is, the number of
		// rows the query returned.
		tableStr = tableStr + "<table align=\"center\"  style=\"width:90%\" border=\"1\" cellspacing=\"0\" cellpadding=\"2\"> <td>Category : "+catname+"</td><td>Total Book Count : "+accno_lst.size()+"</td></table></center><table align=\"center\"  style=\"width:90%\" border=\"1\" cellspacing=\"0\" cellpadding=\"2\">\n  <tr>\n    <th>SL NO</th>\n    <th>AccNo</th>\n    <th>AccDate</th>\n    <th>Book Name</th>\n    <th>Author</th>\n    <th>Publisher</th>\n    <th>Price</th>\n    <th>Edition</th>\n    <th>No_Of_Pages</th>\n    <th>Source</th>\n    <th>Bill_No</th>\n    <th>Bill Date</th>\n    <th>Classification No</th>\n    <th>ISBN NO</th>\n    <th>Subject Remark</th>\n  </tr>";
                
                 int c=0;
                int totbok=0;
                // Values are printed as returned, without the "NA" substitution that the full
                // catalogue report applies.
                for(int i=0;i<accno_lst.size();i++)
                {
                    c++;
                    String Acc_no=accno_lst.get(i).toString();
                    String Acc_date=accdt_lst.get(i).toString();
                    String Bn=bname_lst.get(i).toString();
                    String Ath=author_lst.get(i).toString();
                    String publ=publisher_lst.get(i).toString();
                    String prc=price_lst.get(i).toString();
                    String edtn=edition_lst.get(i).toString();
                    String pages=nopage_lst.get(i).toString();
                    String src=source_lst.get(i).toString();
                    String bill_no=billno_lst.get(i).toString();
                    String bill_dt=billdt_lst.get(i).toString();
                    String clasno=classno_lst.get(i).toString();
                    String bkno=bookno_lst.get(i).toString();
                    String subrem=subjrem_lst.get(i).toString();
                    tableStr = tableStr +"<tr><td>"+c+"</td><td>"+Acc_no+"</td><td>"+Acc_date+"</td><td>"+Bn+"</td><td>"+Ath+"</td><td>"+publ+"</td><td>"+prc+"</td><td>"+edtn+"</td><td>"+pages+"</td><td>"+src+"</td><td>"+bill_no+"</td><td>"+bill_dt+"</td><td>"+clasno+"</td><td>"+bkno+"</td><td>"+subrem+"</td></tr>";
                }

                tableStr = tableStr +"</center></table>";

           tableStr = tableStr + "<body>";
            tableStr = tableStr + "</html>";
           admin.glbObj.filepath = ".\\Library_reports\\";
           admin.glbObj.htmlPath = admin.glbObj.filepath+"bookcount.html"; 
           admin.create_report_new(tableStr);
           try {
                   new HtmlEditorKitTest(admin.glbObj.htmlPath);
               } catch (URISyntaxException ex) {
                   Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
               }
                
        }
        

    }

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {
    }

    /**
     * Selecting a library does nothing by itself. Each report reads the combo's index at the
     * moment it runs.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Clears the student search text whenever the field gains focus, so each search starts from a
     * freshly typed pattern.
     */
    private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {
        jTextField1.setText("");
    }

    /**
     * Searches students bound to the selected library, excluding staff bindings (isstf other than
     * '1'). It fills jComboBox1 with "name - section" entries, ordered by section and then name.
     * An empty pattern lists every bound student. Otherwise the pattern is matched
     * case-insensitively anywhere in the name, section or contact number.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        String fltr="",pattern="";
        int ind=jComboBox3.getSelectedIndex();
        if( ind==0 || ind ==-1)
        {
            JOptionPane.showMessageDialog(null, "Please Select Library");
            return;
        }
        lib.glbObj.libid=lib_id_lst.get(ind-1).toString();
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select Student");
         pattern=jTextField1.getText().toString();
        if(pattern.isEmpty())
        {
            fltr="";
        }
        else{
            // Doubling single quotes keeps a pattern that contains an apostrophe inside the quoted
            // literal. The % on both sides makes ilike match the text anywhere in the field.
            pattern=pattern.replace("'", "''");
            fltr=" and (usrname ilike '%" + pattern + "%' OR secdesc ilike '%" + pattern + "%' OR contactno ilike '%" + pattern + "%')";
        }
        
        // Uses admin.glbObj.libid, the same field just set through lib. The student row must match
        // the binding on both user and institute.
        admin.glbObj.tlvStr2 = "select studid,tusertbl.usrid,usrname,secdesc,bindid,date,classid,tstudlibbindtbl.instid,mobno from trueguide.tusertbl,trueguide.tstudenttbl,trueguide.tstudlibbindtbl where tstudenttbl.usrid=tstudlibbindtbl.usrid and tstudenttbl.instid=tstudlibbindtbl.instid and tusertbl.usrid=tstudenttbl.usrid and tstudlibbindtbl.libid='" + admin.glbObj.libid + "' and isstf != '1' "+fltr+"order by secdesc,usrname";
      System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection");
            return;
        } else if (admin.log.error_code == 2) {
        // On no rows the student lists are cleared (mobno_lst1 is left as it was), and the combo
        // keeps only the placeholder added above.
        studid_lst1= classid_lst1= date_lst1= bindid_lst1= secdesc_lst1= usrname_lst1= usrid_lst1=instid_lst1=null;
        JOptionPane.showMessageDialog(null, "Students Are Not Yet Binded To This Library");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "admin.log.error_code==" + admin.log.error_code);
            return;
        }
         mobno_lst1= instid_lst1= classid_lst1= date_lst1= bindid_lst1= secdesc_lst1= usrname_lst1= usrid_lst1= studid_lst1=null;
                    studid_lst1 = (List) admin.glbObj.genMap.get("1");
                    usrid_lst1 = (List) admin.glbObj.genMap.get("2");
                    usrname_lst1 = (List) admin.glbObj.genMap.get("3");
                    secdesc_lst1 = (List) admin.glbObj.genMap.get("4");
                    bindid_lst1 = (List) admin.glbObj.genMap.get("5");
                    date_lst1 = (List) admin.glbObj.genMap.get("6");
                    classid_lst1 = (List) admin.glbObj.genMap.get("7");
                    instid_lst1 = (List) admin.glbObj.genMap.get("8");
                    mobno_lst1 = (List) admin.glbObj.genMap.get("9");
                   // Entries are added in result order after the placeholder, keeping combo item
                   // i+1 aligned with position i of every list above.
                   for (int i = 0; i < studid_lst1.size(); i++) {
                     String name="";
                     
                     name=usrname_lst1.get(i).toString()+" - "+secdesc_lst1.get(i).toString();
                     
                     jComboBox1.addItem(name);
                }
                    
        
    }

    /**
     * Clears both search fields, not only the staff one, when the staff field gains focus.
     */
    private void jTextField2FocusGained(java.awt.event.FocusEvent evt) {
        jTextField1.setText("");
        jTextField2.setText("");
    }

    /**
     * Searches staff bindings (isstf '1') of the selected library and fills jComboBox2 with "name
     * - institute - contact" entries. With a pattern, it matches the name or contact number
     * case-insensitively. There is no ordering clause here, so entries follow the order the
     * database returns.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        String fltr="";
         int ind=jComboBox3.getSelectedIndex();
         if( ind==0 || ind ==-1)
         {
             JOptionPane.showMessageDialog(null, "Please Select Library");
             return;
         }
       lib.glbObj.libid=lib_id_lst.get(ind-1).toString();
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Staff");
        String pattern=jTextField2.getText().toString();
        if(pattern.isEmpty())
        {
            fltr="";
        }
        else{
            pattern=pattern.replace("'", "''");
            fltr=" and (usrname ilike '%" + pattern + "%' OR contactno ilike '%" + pattern + "%')";
        }
        
        // The binding's institute is joined to supply the institute name shown in each combo
        // entry.
        admin.glbObj.tlvStr2="select bindid,date,instname,usrname,contactno,tstudlibbindtbl.usrid,tstudlibbindtbl.instid from trueguide.tstudlibbindtbl,trueguide.pinsttbl,trueguide.tusertbl where isstf='1' and tusertbl.usrid=tstudlibbindtbl.usrid and tstudlibbindtbl.instid=pinsttbl.instid and libid ='"+admin.glbObj.libid+"' "+fltr+" ";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
         if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection");
            return;
        } else if (admin.log.error_code == 2) {
        JOptionPane.showMessageDialog(null, "Students Are Not Yet Binded To This Library");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "admin.log.error_code==" + admin.log.error_code);
            return;
        }
     instid_Lst=usrid_Lst=contactno_Lst=usrname_Lst=instname_Lst=date_Lst=bindid_Lst=null;
     bindid_Lst = (List) admin.glbObj.genMap.get("1");
     date_Lst= (List) admin.glbObj.genMap.get("2");
     instname_Lst= (List) admin.glbObj.genMap.get("3");
     usrname_Lst= (List) admin.glbObj.genMap.get("4");
     contactno_Lst= (List) admin.glbObj.genMap.get("5");
     usrid_Lst= (List) admin.glbObj.genMap.get("6");
     instid_Lst= (List) admin.glbObj.genMap.get("7");
                   for (int i = 0; i < bindid_Lst.size(); i++) 
                   {
                    String name = usrname_Lst.get(i).toString()+" - "+instname_Lst.get(i).toString()+ " - " +contactno_Lst.get(i).toString();
                     jComboBox2.addItem(name);
                   
                }
    }

    /**
     * Produces a day-by-day attendance report for the staff member chosen in jComboBox2 over the
     * inclusive date range. A day is marked Present when an attendance row exists for that bindid
     * and day, and Absent otherwise. It needs a prior Search Staff for the same library, since it
     * reads bindid_Lst at the selected index minus one.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
         SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy");
        int ind=jComboBox3.getSelectedIndex();
        if( ind==0 || ind ==-1)
        {
            JOptionPane.showMessageDialog(null, "Please Select Library");
            return;
        }
        lib.glbObj.libid=lib_id_lst.get(ind-1).toString();
        
        int indd=jComboBox2.getSelectedIndex();
        if(indd<=0)
        {
           JOptionPane.showMessageDialog(null, "Please Select Staff");
           return;

        }
        String Bindid=bindid_Lst.get(indd-1).toString();
        String UserName=usrname_Lst.get(indd-1).toString();
        String Mobno=contactno_Lst.get(indd-1).toString();
        
        Date date = jDateChooser1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select Start Date");
            return;
        }
        String start_date = format.format(date);
        String s_date = format1.format(date);
        Date date1 = jDateChooser2.getDate();
        if (date1 == null) {
            JOptionPane.showMessageDialog(null, "Please Select End Date");
            return;
        }
        String end_date = format.format(date1);
        String e_date = format1.format(date1);
        
         // Every day in the range is listed, not only days that have rows. getDatesBetween returns
         // yyyy-MM-dd strings so each day can be looked up in the attendance date list.
         List date_lst=getDatesBetween(start_date,end_date);
         System.out.println("date_lst == "+date_lst);
        List Att_date_Lst=null;
        admin.glbObj.tlvStr2="select attdate from trueguide.tlibraryatttbl where  isstaf = '1' and  bindid='"+Bindid+"' and libid='"+lib.glbObj.libid+"' and attdate<= '" +end_date+ "' and  attdate >= '" + start_date + "'";
        
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        lib.get_generic_ex("");
        if (lib.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection !!!");
            return;
        } else if (lib.log.error_code == 2) {
            // If the person has no attendance row at all in the range, the report stops with "No
            // Data Found" instead of listing every day as Absent.
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        } else if (lib.log.error_code == 0) {
            Att_date_Lst=(List) lib.glbObj.genMap.get("1");
        }
        if (lib.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        String tableStr = "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n<h2><center>Staff Attendance Report between " + s_date + " and " + e_date + " </center><h2>";
        tableStr = tableStr + "<tr><th>Staff Name </th><th colspan=\"2\">"+UserName + " - " +Mobno+"</th></tr>";
        tableStr = tableStr + "<tr><th>SL NO</th><th>Date</th><th>Attendance Stat</th></tr>";
        int c=0;
        for(int i=0;i<date_lst.size();i++){
            c++;
            String att_stat="";
            String date_txt=date_lst.get(i).toString();
            // The lookup is by string: a day counts as Present only when some attdate's toString
            // equals the generated yyyy-MM-dd text. For example, over three days where only the
            // middle day has a row, the rows read Absent, Present, Absent.
            int indx=Att_date_Lst.indexOf(date_txt);
            
            if(indx==-1)
            {
                 att_stat="Absent";
            }
            else{
                 att_stat="Present";
            }
            tableStr = tableStr + "<tr><td>"+c+"</td><td>"+convertDateFormat(date_txt)+"</td><td>"+att_stat+"</td></tr>";
        }
        // The file name includes the person's name, so each person gets a separate file. The
        // student day-by-day report uses the same naming in the same Inst_Phase folder.
        String fileName = UserName+" Attendance_Report.html";

        admin.glbObj.filepath = ".\\Inst_Phase\\";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            new HtmlEditorKitTest(admin.glbObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Library_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
  }

    /**
     * Produces per-day staff attendance counts for the selected library. It first fetches the
     * total number of staff bindings, then the attendance rows grouped by date. For each day in
     * the range it shows present and absent as fractions of that total, or "Not Taken" when the
     * day has no rows.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
         int ind=jComboBox3.getSelectedIndex();
        if( ind==0 || ind ==-1)
        {
            JOptionPane.showMessageDialog(null, "Please Select Library");
            return;
        }
         lib.glbObj.libid=lib_id_lst.get(ind-1).toString();
          SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
          SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy");

        Date date = jDateChooser1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select Start Date");
            return;
        }
        String start_date = format.format(date);
        String s_date = format1.format(date);
        Date date1 = jDateChooser2.getDate();
        if (date1 == null) {
            JOptionPane.showMessageDialog(null, "Please Select End Date");
            return;
        }
        String end_date = format.format(date1);
        String e_date = format1.format(date1);
        List date_lst=getDatesBetween(start_date,end_date);
        int tot_staff_cnt=0;
        // This total is the denominator for every day, so it reflects current staff bindings
        // rather than those on each past date.
        admin.glbObj.tlvStr2="select count(*) from trueguide.tstudlibbindtbl where libid = '"+lib.glbObj.libid+"' and isstf = '1'";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        lib.get_generic_ex("");
        if (lib.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection !!!");
            return;
        } else if (lib.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        } else if (lib.log.error_code == 0) {
            // count(*) without grouping returns a single row, so the total is the first element of
            // column "1".
            String count=((ArrayList) lib.glbObj.genMap.get("1")).get(0).toString();
            tot_staff_cnt=Integer.parseInt(count);
        }
        if (lib.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
       
        
        // One row per date that has staff attendance, with column "1" holding the date and column
        // "2" that date's count.
        admin.glbObj.tlvStr2="select attdate,count(*) from trueguide.tlibraryatttbl where isstaf = '1' and libid='"+lib.glbObj.libid+"' and attdate<= '" +end_date+ "' and  attdate >= '" + start_date + "' group by attdate";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        lib.get_generic_ex("");
       List Att_date_Lst=null;
       List count_lst=null;
        if (lib.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection !!!");
            return;
        } else if (lib.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        } else if (lib.log.error_code == 0) {
            Att_date_Lst=(List) lib.glbObj.genMap.get("1");
            count_lst=(List) lib.glbObj.genMap.get("2");
        }
        if (lib.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        
        String tableStr = "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n<h2><center>Staff Attendance Count Report between " + s_date + " and " + e_date + " </center><h2>";
        tableStr = tableStr + "<tr><th>SL NO</th><th>Date</th><th>Present Staff Count</th><th>Absent Staff Count</th></tr>";
        int c=0;
        for(int i=0;i<date_lst.size();i++){
            c++;
            String att_stat="";
            String date_txt=date_lst.get(i).toString();
            int indx=Att_date_Lst.indexOf(date_txt);
            // A date with no grouped row prints "Not Taken" in both columns rather than zero
            // present.
            if (indx==-1) {
                 tableStr = tableStr + "<tr><td>"+c+"</td><td>"+convertDateFormat(date_txt)+"</td><td> Not Taken </td><td> Not Taken </td></tr>";
            }
            else{
                 // indx, found in the date column, also addresses the count column, because both
                 // come from the same grouped rows. With 20 staff bound and 15 rows on a day,
                 // present shows "15 / 20" and absent "5 / 20".
                 String prs_cnt=count_lst.get(indx).toString();
                 int prs_staff_cnt=Integer.parseInt(prs_cnt);
                 int abs_staff=tot_staff_cnt-prs_staff_cnt;
                 tableStr = tableStr + "<tr><td>"+c+"</td><td>"+convertDateFormat(date_txt)+"</td><td>"+prs_staff_cnt+" / "+tot_staff_cnt+"</td><td>"+abs_staff+" / "+tot_staff_cnt+"</td></tr>";
            }
           
        }
        String fileName = "Staff_Attendance_Count_Report.html";

        admin.glbObj.filepath = ".\\Inst_Phase\\";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            new HtmlEditorKitTest(admin.glbObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Library_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
  }

    

    /**
     * Returns every date from start to end inclusive as yyyy-MM-dd text, one per day. Both inputs
     * must be in that pattern, or LocalDate.parse throws DateTimeParseException. Dates three days
     * apart give four entries, and equal dates give one.
     */
    public static List<String> getDatesBetween(String start_date, String end_date) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

        LocalDate startDate = LocalDate.parse(start_date, formatter);
        LocalDate endDate = LocalDate.parse(end_date, formatter);

        System.out.println("startDate == "+startDate);
        System.out.println("endDate == "+endDate);

        List<String> dates = new ArrayList<>();

        // The loop runs while the cursor is not after the end, so the end day is included. An end
        // before the start yields an empty list, and the report then shows only its headers.
        while (!startDate.isAfter(endDate)) {
            dates.add(startDate.format(formatter));
            startDate = startDate.plusDays(1);
        }

        return dates;
    }

    /**
     * The student version of the staff day-by-day report. It uses the student chosen in jComboBox1
     * and attendance rows with isstaf other than '1', so Search Student must have run for the same
     * library.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
         SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy");
        int ind=jComboBox3.getSelectedIndex();
        if( ind==0 || ind ==-1)
        {
            JOptionPane.showMessageDialog(null, "Please Select Library");
            return;
        }
        lib.glbObj.libid=lib_id_lst.get(ind-1).toString();
        int indd=jComboBox1.getSelectedIndex();
        if(indd<=0)
        {
           JOptionPane.showMessageDialog(null, "Please Select Student");
           return;

        }
        String Bindid=bindid_lst1.get(indd-1).toString();
        String UserName=usrname_lst1.get(indd-1).toString();
        String Mobno=mobno_lst1.get(indd-1).toString();
        
        Date date = jDateChooser1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select Start Date");
            return;
        }
        String start_date = format.format(date);
        String s_date = format1.format(date);
        Date date1 = jDateChooser2.getDate();
        if (date1 == null) {
            JOptionPane.showMessageDialog(null, "Please Select End Date");
            return;
        }
        String end_date = format.format(date1);
        String e_date = format1.format(date1);
        
         List date_lst=getDatesBetween(start_date,end_date);
         System.out.println("date_lst == "+date_lst);
        List Att_date_Lst=null;
        // Filters on the student's bindid within the selected library and the inclusive yyyy-MM-dd
        // bounds, excluding staff attendance rows.
        admin.glbObj.tlvStr2="select attdate from trueguide.tlibraryatttbl where isstaf != '1' and bindid='"+Bindid+"' and libid='"+lib.glbObj.libid+"' and attdate<= '" +end_date+ "' and  attdate >= '" + start_date + "'";
        
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        lib.get_generic_ex("");
        if (lib.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection !!!");
            return;
        } else if (lib.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        } else if (lib.log.error_code == 0) {
            Att_date_Lst=(List) lib.glbObj.genMap.get("1");
        }
        if (lib.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        String tableStr = "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n<h2><center>Student Attendance Report between " + s_date + " and " + e_date + " </center><h2>";
        tableStr = tableStr + "<tr><th>Student Name </th><th colspan=\"2\">"+UserName + " - " +Mobno+"</th></tr>";
        tableStr = tableStr + "<tr><th>SL NO</th><th>Date</th><th>Attendance Stat</th></tr>";
        int c=0;
        for(int i=0;i<date_lst.size();i++){
            c++;
            String att_stat="";
            String date_txt=date_lst.get(i).toString();
            int indx=Att_date_Lst.indexOf(date_txt);
            
            if(indx==-1)
            {
                 att_stat="Absent";
            }
            else{
                 att_stat="Present";
            }
            tableStr = tableStr + "<tr><td>"+c+"</td><td>"+convertDateFormat(date_txt)+"</td><td>"+att_stat+"</td></tr>";
        }
        String fileName = UserName+" Attendance_Report.html";

        admin.glbObj.filepath = ".\\Inst_Phase\\";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            new HtmlEditorKitTest(admin.glbObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Library_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Turns yyyy-MM-dd text into dd-MM-yyyy by parsing and reformatting. On a parse failure it
     * prints the stack trace and returns null.
     */
    public static String convertDateFormat(String date_txt) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");

            Date date = inputFormat.parse(date_txt);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The student version of the attendance count report. It counts non-staff bindings of the
     * selected library, then non-staff attendance rows per date, and prints present and absent
     * against that total. The date choosers are checked before any query runs.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
         int ind=jComboBox3.getSelectedIndex();
        if( ind==0 || ind ==-1)
        {
            JOptionPane.showMessageDialog(null, "Please Select Library");
            return;
        }
         lib.glbObj.libid=lib_id_lst.get(ind-1).toString();
          SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
          SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy");

        Date date = jDateChooser1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select Start Date");
            return;
        }
        String start_date = format.format(date);
        String s_date = format1.format(date);
        Date date1 = jDateChooser2.getDate();
        if (date1 == null) {
            JOptionPane.showMessageDialog(null, "Please Select End Date");
            return;
        }
        String end_date = format.format(date1);
        String e_date = format1.format(date1);
        int tot_stud_cnt=0;
        // The denominator is every non-staff binding of the library, counted once for the whole
        // range.
        admin.glbObj.tlvStr2="select count(*) from trueguide.tstudlibbindtbl where libid = '"+lib.glbObj.libid+"' and isstf != '1'";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        lib.get_generic_ex("");
        if (lib.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection !!!");
            return;
        } else if (lib.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        } else if (lib.log.error_code == 0) {
            String count=((ArrayList) lib.glbObj.genMap.get("1")).get(0).toString();
            tot_stud_cnt=Integer.parseInt(count);
        }
        if (lib.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
       
        List date_lst=getDatesBetween(start_date,end_date);
        admin.glbObj.tlvStr2="select attdate,count(*) from trueguide.tlibraryatttbl where isstaf != '1' and libid='"+lib.glbObj.libid+"' and attdate<= '" +end_date+ "' and  attdate >= '" + start_date + "' group by attdate";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        lib.get_generic_ex("");
       List Att_date_Lst=null;
       List count_lst=null;
        if (lib.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection !!!");
            return;
        } else if (lib.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        } else if (lib.log.error_code == 0) {
            Att_date_Lst=(List) lib.glbObj.genMap.get("1");
            count_lst=(List) lib.glbObj.genMap.get("2");
        }
        if (lib.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        String tableStr = "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n<h2><center>Student Attendance Count Report between " + s_date + " and " + e_date + " </center><h2>";
        tableStr = tableStr + "<tr><th>SL NO</th><th>Date</th><th>Present Students Count</th><th>Absent Students Count</th></tr>";
        int c=0;
        for(int i=0;i<date_lst.size();i++){
            c++;
            String att_stat="";
            String date_txt=date_lst.get(i).toString();
            int indx=Att_date_Lst.indexOf(date_txt);
            if (indx==-1) {
                 tableStr = tableStr + "<tr><td>"+c+"</td><td>"+convertDateFormat(date_txt)+"</td><td> Not Taken </td><td> Not Taken </td></tr>";
            }
            else{
                 String prs_cnt=count_lst.get(indx).toString();
                 int prs_std_cnt=Integer.parseInt(prs_cnt);
                 // With 40 students bound and 36 attendance rows on a day, the row reads "36 / 40"
                 // present and "4 / 40" absent.
                 int abs_stud=tot_stud_cnt-prs_std_cnt;
                 tableStr = tableStr + "<tr><td>"+c+"</td><td>"+convertDateFormat(date_txt)+"</td><td>"+prs_std_cnt+" / "+tot_stud_cnt+"</td><td>"+abs_stud+" / "+tot_stud_cnt+"</td></tr>";
            }
           
        }
        String fileName = "Student_Attendance_Count_Report.html";

        admin.glbObj.filepath = ".\\Inst_Phase\\";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            new HtmlEditorKitTest(admin.glbObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Library_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * The same report as the fine report except that the filter is fine <= '0', listing borrow
     * rows that carry no fine. Date handling, columns, the grand total row and the footer are the
     * same, and the output goes to User_Without_Fine_Report.html.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        int ind=jComboBox3.getSelectedIndex();
       if( ind==0 || ind ==-1)
       {
           JOptionPane.showMessageDialog(null, "Please Select Library");
           return;
       }
        lib.glbObj.libid=lib_id_lst.get(ind-1).toString();
          String q="";
        if (jDateChooser1.getDate()==null && jDateChooser2.getDate()==null)
         {
                // With no dates chosen, every unfined borrow row of the library is listed, both
                // returned and still out.
                q = "select bookname,author, fine,returndate,tbookborrowtbl.userid,tbookborrowtbl.status,usrname,secdesc,instname,issuedate from trueguide.tbookborrowtbl,trueguide.tusertbl,trueguide.pinsttbl,trueguide.tstudlibbindtbl where tstudlibbindtbl.bindid = tbookborrowtbl.bindid and tstudlibbindtbl.usrid=tusertbl.usrid and  fine <= '0' and tbookborrowtbl.libid='" + lib.glbObj.libid + "' and pinsttbl.instid = tstudlibbindtbl.instid and tstudlibbindtbl.libid = '"+lib.glbObj.libid+"' and tstudlibbindtbl.libid = tbookborrowtbl.libid";
         }
         else
         {
                String frm_cur_date="";
                String to_cur_date="";
                Date frm_date=null;
                Date to_date=null;
                frm_date=jDateChooser1.getDate();
                if(frm_date==null || frm_date.equals("None"))
                {
                   JOptionPane.showMessageDialog(null,"Please select from Date ");
                   return;
                }
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd"); 
                String newDateString = df.format(frm_date);
                frm_cur_date=newDateString;
                
                System.out.println("frmDate=="+frm_cur_date);
                to_date=jDateChooser2.getDate();
                if(to_date==null || frm_date.equals("None"))
                {
                   JOptionPane.showMessageDialog(null,"Please select from Date ");
                   return;
                }
                DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd"); 
                String newDateString1 = df1.format(to_date);
                to_cur_date=newDateString1;
                
                System.out.println("toDate=="+to_cur_date);
                
q = "select bookname,author, fine,returndate,tbookborrowtbl.userid,tbookborrowtbl.status,usrname,secdesc,instname,issuedate from trueguide.tbookborrowtbl,trueguide.tusertbl,trueguide.pinsttbl,trueguide.tstudlibbindtbl where tstudlibbindtbl.bindid = tbookborrowtbl.bindid and tstudlibbindtbl.usrid=tusertbl.usrid and  fine <= '0' and tbookborrowtbl.libid='" + lib.glbObj.libid + "' and pinsttbl.instid = tstudlibbindtbl.instid and tstudlibbindtbl.libid = '"+lib.glbObj.libid+"' and tstudlibbindtbl.libid = tbookborrowtbl.libid and (issuedate>='"+frm_cur_date+"' and issuedate<='"+to_cur_date+"' )";
         }
        
        System.out.println("q=="+q);
         lib.glbObj.tlvStr2 =q;
       
       lib.get_generic_ex("");

        if(lib.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null,"No Data Found");
            return;
        }
        else if(lib.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null,"No Internet Connection");
            return;
        }
        else if(lib.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Something Went Wrong With db");
            return;
        }

        // Same column keys as the fine report, since the select list is identical apart from the
        // fine condition.
        lib.glbObj.booknm_rep_lst = (List)lib.glbObj.genMap.get("1");
        lib.glbObj.auth_rep_lst = (List)lib.glbObj.genMap.get("2");
        lib.glbObj.fine_rep_lst = (List)lib.glbObj.genMap.get("3");
        lib.glbObj.returndate_rep_lst = (List)lib.glbObj.genMap.get("4");
        lib.glbObj.userid_lst = (List)lib.glbObj.genMap.get("5");
        lib.glbObj.bstatus_lst = (List)lib.glbObj.genMap.get("6");
        usrname_lst = (List)lib.glbObj.genMap.get("7");
        secdesc_lst = (List)lib.glbObj.genMap.get("8");
        instname_lst = (List)lib.glbObj.genMap.get("9");
        issuedate_lst = (List)lib.glbObj.genMap.get("10");
		
		admin.set_system_date_and_time();
		String html="";
        float grand_total=0;
        String return_date_cur="";
        String returndate="";
        
         String issue_date_cur="";
        String issuedate="";
		html = html+"<html><body>" ;
		html = html + "<p>&nbsp;</p>";
		html = html +  "<p align=\"middle\">&nbsp;<FONT COLOR=#EF1E1E><strong><u>STUDENT WITHOUT FINE REPORT</u></strong></FONT></p>";
		html = html +  "<table align=\"center\" border=\"1\" style=\"width: 100%; font-family: lato; font-size:16px; border-collapse:collapse;\">";
		html = html +  "<tbody>";
		html = html +  "<tr>";
		html = html +  "<td>&nbsp; Sr.No&nbsp;</td>";
		html = html +  "<td>&nbsp; Books Name</td>";
		html = html +  "<td>&nbsp; Author Name</td>";
		html = html +  "<td>&nbsp; Fine</td>";
		html = html +  "<td>&nbsp; Issue Date</td>";
		html = html +  "<td>&nbsp; Return Date</td>";
		html = html +  "<td>&nbsp; Student Name</td>";
		html = html +  "<td>&nbsp; Class</td>";
		html = html +  "<td>&nbsp; Stream</td>";
		html = html +  "</tr>";
        for(int i=0;i<admin.glbObj.booknm_rep_lst.size();i++) 
		{
                    grand_total+=Float.parseFloat(admin.glbObj.fine_rep_lst.get(i).toString());
                    
                    returndate=admin.glbObj.returndate_rep_lst.get(i).toString();
                
                    if(!returndate.equalsIgnoreCase("Not Returned"))
                    {
                        Date return_date=null;
                        try {
                            return_date = new SimpleDateFormat("yyyy-MM-dd").parse(returndate);
                    } catch (ParseException ex) {
                        Logger.getLogger(Library_Reports.class.getName()).log(Level.SEVERE, null, ex);
                    }
                        DateFormat tdf = new SimpleDateFormat("dd-MM-yyyy"); 
                        return_date_cur = tdf.format(return_date);
                        
                    }else{
                        return_date_cur="Not Returned";
                    }
                    
                    issuedate=issuedate_lst.get(i).toString();
                
                    Date issue_date=null;
                    try {
                        issue_date = new SimpleDateFormat("yyyy-MM-dd").parse(issuedate);
                    } catch (ParseException ex) {
                        Logger.getLogger(Library_Reports.class.getName()).log(Level.SEVERE, null, ex);
                    }
                        DateFormat tdf = new SimpleDateFormat("dd-MM-yyyy"); 
                        issue_date_cur = tdf.format(issue_date);
                    
			
                html = html+"<TR><TD>&nbsp;&nbsp;"+(i+1)+"</TD><TD>&nbsp;&nbsp;"+admin.glbObj.booknm_rep_lst.get(i).toString()+"</TD><TD>&nbsp;&nbsp;"+admin.glbObj.auth_rep_lst.get(i).toString()+"</TD><TD>&nbsp;&nbsp;"+admin.glbObj.fine_rep_lst.get(i).toString()+"</TD><TD>&nbsp;&nbsp;"+issue_date_cur+"</TD><TD>&nbsp;&nbsp;"+return_date_cur+"</TD><TD>&nbsp;&nbsp;"+usrname_lst.get(i).toString()+"</TD><TD>&nbsp;&nbsp;"+secdesc_lst.get(i).toString()+"</TD><TD>&nbsp;&nbsp;"+instname_lst.get(i).toString()+"</TD></TR>";
		}
                html = html+"<TR><TD>&nbsp;&nbsp;Grand Total</TD><TD>&nbsp;&nbsp;</TD><TD>&nbsp;&nbsp;</TD><TD>&nbsp;&nbsp;"+grand_total+"</TD><TD>&nbsp;&nbsp;</TD></TR>";
	
        html = html +"</tbody>";				
        html = html + "</center></table>";								
        	
        html = html + "  <p>&nbsp;</p>";
		html = html + "<p>Date :&nbsp; &nbsp; "+admin.glbObj.sysDate+"&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>" ;
		html = html +"<p>Time :&nbsp; &nbsp; "+admin.glbObj.sysTime+"&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>" ;
		html = html +"<p align=\"right\">Signature : &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;</p>" ;
		html = html + "</body></html>" ;
		             

       admin.glbObj.filepath = ".\\Library_Reports\\";
       admin.glbObj.htmlPath = admin.glbObj.filepath+ "User_Without_Fine_Report.html" ; 
                       
        admin.create_report_new(html);
        try {
                new HtmlEditorKitTest(admin.glbObj.htmlPath);
            } catch (URISyntaxException ex) {
                Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
            }
        
             
    }

    private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {
    }

     /**
      * Rebuilds the shared translation registry for this screen. Both maps are cleared first so
      * only this screen's registrations are present. Then each label, checkbox and button is
      * registered under a numeric key. The constructor calls do_translate right after this, and it
      * works from these registrations.
      */
     private void populate_lang_map() {
        New_Login_TGDashboard.admin.glbObj.langObj.clear();
        New_Login_TGDashboard.admin.glbObj.langObjType.clear();
         
        admin.add_lable(1,jLabel1);
        admin.add_lable(2,jLabel60);
        admin.add_checkbox(3,jCheckBox1);
        admin.add_button(4,jButton1);
        admin.add_lable(5,jLabel4);
        admin.add_lable(6,jLabel5);
        admin.add_lable(7,jLabel8);
        admin.add_lable(8,jLabel9);
        admin.add_lable(9,jLabel7);
        admin.add_lable(11,jLabel3);
    }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Switches to the Nimbus look and feel when it is installed, logging any failure and
        // otherwise keeping the default. It then constructs the frame on the event dispatch
        // thread; the constructor already makes the frame visible.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Library_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Library_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Library_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Library_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Library_Reports().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel69;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel70;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLayeredPane jLayeredPane1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
      
    // End of variables declaration                   
}
