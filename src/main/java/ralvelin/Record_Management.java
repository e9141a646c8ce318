/*
 * Swing screen for tracking physical files within one non-academic unit: it records files, the
 * categories they belong to, the case workers who handle them, and a movement history of records
 * for each file. Each query is a SQL string placed in admin.glbObj.tlvStr2 or passed to
 * admin.non_select. Results come back through admin.log.error_code and the column lists in
 * admin.glbObj.genMap. Loaded rows are kept in parallel list fields whose indexes match table
 * rows, so clicks on jTable1 to jTable4 read those lists by row. Handlers chain by calling doClick
 * on load buttons, and the history flow needs a file selected in jTable3 first.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Takes no constructor arguments. All shared state comes from the admin object and the per-screen
 * list fields below. Each load replaces those lists as a whole rather than appending to them.
 */
public class Record_Management extends javax.swing.JFrame {
    /**
     * Bound once, when the frame is constructed, from the static field on the login dashboard.
     * That field must be set before any Record_Management is created, including through main.
     * Every query and global list on this screen goes through this one object.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    private HtmlEditorKitTest htmlPane;
    /**
     * rid_LST through previd_LST hold the columns of the last history query from jButton15, in
     * select order; index i of each describes row i of jTable4. rid_LST also acts as a flag in
     * jButton20: while it is null, no history has been loaded and the active-record lookup is
     * skipped.
     */
    List  rid_LST = null;
    List caseworker_LST = null;
    List fileloc_LST = null;
    List workstat_LST = null;
    List date_LST = null;
    List epoch_LST = null;
    List stat_LST = null;
    List previd_LST = null;
    
     public List  ind_exp_lst=null;
    public List acadmic_exp_lst=null;
    public List empcode_lst=null;
    public List password_lst=null;
    public List loginId_lst=null;
    public List contact_lst=null;
    public List dob_lst=null;
    public List age_lst=null;
    public List gender_lst=null;
    public List spousename_lst=null;
    public List address_lst=null;
    public List maritalstat_lst=null;
    public List loginid_lst=null;
    public List passwd_lst=null;
    public List staff_type_lst=null;
    public List classteacher_lst=null;
    public List jdate_lst=null;
    public List emp_cat_lst=null;
    public List noesi_lst=null;
    public List newbasicda_lst=null;
    public List nostdbasicda_lst=null;
    public List religion_lst=null;
    public List category_lst=null;
    public List bgroup_lst=null;
    public List exit_dt_lst=null;
    public List dept_lst=null;
    public List bank_lst=null;
    public List bankactno_lst=null;
    
    public List acadmic_exp_lst1=null;
    public List ind_exp_lst1=null;
    public List pan_lst1=null;
    public List dl_lst1=null;
    public List adhar_lst1=null;
    public List employment_type_lst=null;
    public List exit_reason_lst=null;
    public List caste_lst=null;
    public List this_exp_lst=null;
    public List add_qual_lst=null;
    public List nconf_lst=null;
    public List inconf_lst=null;
    public List npaper_lst=null;
    public List intpaper_lst=null;
    public List active_memeber_lst=null;
    public List passion_mem_lst=null;
    public List awards_lst=null;

    public List grossalary_lst=null;
    public List incrementamt_lst=null;
    public List grosafterincrement_lst=null;
    public List incrementpercent_lst=null;
    public List phy_handi_lst=null;
    public List pan_lst=null;
    public List dl_lst=null;
    public List adhar_lst=null;
    public List usrid_lst=null;
    
    public List teacherid_lst=null;
    public List usrname_lst=null;
    public List post_lst=null;
    public List uanno_lst=null;
    public  List esnno_lst=null;
    public List qual_lst=null;
    public List qual_lst2=null;
    public List exp_lst = null;
    public List exp_years_lst = null;
    public List desig_lst=null;
    public  List netexm_lst=null;
    public List fdp_lst=null;
    public List stat_lst=null;
    public List batchid_lst =null;
    public List year_lst =null;
    public List status_lst=null;
    public  List linked_inst_cid_lst=null;
    public List linked_instid_lst=null;
    public List linked_instname_lst=null;
    
    public List ctc_usrid_lst=null;
    public List ctc_ctc_lst=null;
    /**
     * Sys_date captures the moment the frame is built. The constructor formats it and parses it
     * back into SysDate, which drops the time of day, so SysDate is midnight of that day.
     */
    Date Sys_date = new Date();
    Date SysDate = null;
    Date curDate = null;
    String Sys_Date = "";
    
    /**
     * Category ids and names from jButton16, parallel and indexed by jTable2 row. catid_lst gives
     * the id used in the update query, and catname_lst gives the text shown and copied into the
     * form.
     */
    List catid_lst = null;
    List catname_lst = null;
    /**
     * Case worker id, name and designation from jButton18, parallel and indexed by jTable1 row,
     * since that table has no id column of its own.
     */
    List cw_id_lst = null;
    List cw_name_lst = null;
    List cw_desig_lst = null;

    /**
     * Shared yyyy-MM-dd pattern. It builds SQL date literals and parses the dates read back from
     * the file and record lists, so the stored date text is expected in this same form. The date
     * choosers only display dd-MM-yyyy.
     */
    SimpleDateFormat simpleDateFormat
            = new SimpleDateFormat("yyyy-MM-dd");
    
    
    /**
     * Starts false. get_edit_permission sets it to true when the unit has no permission row and to
     * false when the stored flag is 1. Any other stored value leaves it unchanged.
     */
    boolean allow_edit_to_staff = false;
    String auth_pw = null;
    
    boolean auto_HR_detect = false;
    
    /**
     * Columns of the last file query from jButton13, in select order; index i of each list matches
     * row i of jTable3. fileid_Lst supplies the id used by the file update, history load and
     * add-record handlers.
     */
    List fileid_Lst = null;
    List filename_Lst = null;
    List fileno_Lst = null;
    List person_Lst = null;
    List category_Lst = null;
    List instid_Lst = null;
    List date_Lst = null;
    List Attid_lst = null;
    List Usrname_lst = null;
    List Userid_lst = null;
    List Stafftype_lst = null;
    List Present_lst = null;
    
    /**
     * Builds the UI and sizes the window to the full screen. It then fills the unit combo and
     * fixes it to the user's mother unit, so every unit-scoped query on this screen uses that one
     * instid.
     */
    public Record_Management() {
        
        initComponents();
        
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack computes preferred sizes first; the explicit size and MAXIMIZED_BOTH then make the
        // frame cover the whole screen.
        pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there. Closing the
        // window then does nothing, and leaving the screen goes through the back-arrow handler.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

        this.setLocationRelativeTo(null);
        
        // Category and case worker fields are read-only. They are filled only by clicking a row in
        // jTable2, jTable1, jTable3 or jTable4, so their text is copied from a loaded list rather
        // than typed.
        jTextField4.setEnabled(false);
        jTextField5.setEnabled(false);
        
        // A format-then-parse round trip: a Date with the current time becomes today's yyyy-MM-dd
        // text, then a Date at midnight of that day. The parse works on text the same formatter
        // produced, but the checked exception must still be caught.
        Sys_Date = simpleDateFormat.format(Sys_date);

       
        try {
            SysDate = simpleDateFormat.parse(Sys_Date);
        } catch (ParseException ex) {
            Logger.getLogger(Record_Management.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Loads the post and department lists into the shared global cache; each list is skipped
        // if it is already loaded.
        get_post_dept();

        // Item 0 is the Select placeholder, so combo index k maps to non_academic_instid_lst index
        // k-1. Every handler below subtracts 1 for this reason and treats index 0 or -1 as no unit
        // chosen.
        jComboBox2.removeAllItems();
            
            jComboBox2.addItem("Select");

            // Guarded because the global id list can be null. In that case only the placeholder is
            // added, and every unit-scoped action later shows the select-unit message.
            if (admin.glbObj.non_academic_instid_lst != null) {
                // Loops over the id list's size but reads the name list, so the two global lists
                // must have the same length and order.
                for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                    jComboBox2.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
                }
            }

            // Resets the shared faculty table index to -1, the same no-selection value that
            // jTable1KeyPressed writes.
            admin.glbObj.faculty_table_indx = -1;

            jTable1.clearSelection();
            // monther_unit_ind is a position in the institution lists, so +1 skips the
            // placeholder; a value of -1 selects Select. The combo is then disabled, so this
            // selection stays fixed for the life of the frame.
            jComboBox2.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox2.setEnabled(false);
            
             // Must follow the setSelectedIndex call above, because it reads the combo's selected
             // index to pick the unit whose edit flag is queried.
             get_edit_permission();
             
            // screenid is set before populate_lang_map registers the components and do_translate
            // is called, so translation runs with this screen's id already in place.
            admin.glbObj.screenid =165;
            populate_lang_map();
            admin.do_translate();
        
        
    }

    // Doubles single quotes so user text stays inside its SQL string literal
    private String escape_sql(String val) {
        // Doubling a quote is the SQL standard escape inside a single-quoted literal; for example
        // it's becomes it''s, and the database stores it's. Only quotes are changed. A null
        // argument throws NullPointerException, so callers pass text field contents.
        return val.replace("'", "''");
    }


    /**
     * Generated layout code. It creates the four tables, two side panels and buttons, and wires
     * each listener to its handler. Placement uses absolute coordinates inside jPanel1, so moving
     * a component means editing the x, y, width and height of its AbsoluteConstraints.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel11 = new javax.swing.JPanel();
        jButton10 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel55 = new javax.swing.JLabel();
        jSeparator3 = new javax.swing.JSeparator();
        jButton18 = new javax.swing.JButton();
        jButton19 = new javax.swing.JButton();
        jTextField8 = new javax.swing.JTextField();
        jLabel67 = new javax.swing.JLabel();
        jLabel68 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();
        jSeparator1 = new javax.swing.JSeparator();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel57 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel58 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel60 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel61 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel62 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel63 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel64 = new javax.swing.JLabel();
        jButton13 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton14 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel53 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jPanel12 = new javax.swing.JPanel();
        jButton12 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel65 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jTextField7 = new javax.swing.JTextField();
        jLabel66 = new javax.swing.JLabel();
        jButton16 = new javax.swing.JButton();
        jButton17 = new javax.swing.JButton();
        jLabel56 = new javax.swing.JLabel();
        jButton15 = new javax.swing.JButton();
        jButton20 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jSeparator4 = new javax.swing.JSeparator();
        jSeparator5 = new javax.swing.JSeparator();
        jSeparator6 = new javax.swing.JSeparator();
        jSeparator7 = new javax.swing.JSeparator();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jButton3 = new javax.swing.JButton();

        // The constructor calls this method first and then replaces this setting with
        // DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow new.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));

        jPanel11.setBackground(new java.awt.Color(102, 102, 102));
        jPanel11.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 0), new java.awt.Color(0, 0, 0), new java.awt.Color(204, 204, 204), new java.awt.Color(153, 153, 153)));
        jPanel11.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton10.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton10.setText("Update");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel11.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 70, 80, 30));

        jTable1.setBackground(new java.awt.Color(204, 204, 255));
        jTable1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // Case worker table with three display columns and no id column. The id for a row is taken
        // from cw_id_lst at the same index, so rows must stay in the order they were added.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Case Worker", "Designation"
            }
        ) {
            // canEdit is indexed by column and every entry is false, so cells cannot be edited in
            // place. Changes go through the text fields and update buttons instead.
            boolean[] canEdit = new boolean [] {
                false, false, false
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
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(25);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(40);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(50);
        }

        jPanel11.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 510, 230));

        jLabel55.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel55.setForeground(new java.awt.Color(255, 255, 255));
        jLabel55.setText("Case Workers");
        jPanel11.add(jLabel55, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 0, 120, 20));
        jPanel11.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 18, 530, 10));

        jButton18.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton18.setText("Load Case Workers");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel11.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 160, 30));

        jButton19.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton19.setText("Add");
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel11.add(jButton19, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 70, 70, 30));
        jPanel11.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 30, 180, 30));

        jLabel67.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel67.setForeground(new java.awt.Color(255, 255, 255));
        jLabel67.setText("Case W Name :");
        jPanel11.add(jLabel67, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 90, 30));

        jLabel68.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel68.setForeground(new java.awt.Color(255, 255, 255));
        jLabel68.setText("Designation :");
        jPanel11.add(jLabel68, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 30, -1, 30));
        jPanel11.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 30, 140, 30));

        jPanel1.add(jPanel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 400, 530, 350));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 38, 1340, -1));

        jDateChooser2.setBackground(new java.awt.Color(0, 0, 51));
        // Shows dates as dd-MM-yyyy on screen only. getDate returns a Date, which handlers
        // reformat as yyyy-MM-dd before it goes into SQL.
        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 400, 150, 30));

        jLabel57.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel57.setForeground(new java.awt.Color(255, 255, 255));
        jLabel57.setText("Date :");
        jPanel1.add(jLabel57, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 40, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 90, 220, 30));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("File Name :");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 80, 30));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Person :");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 50, 90, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 50, 350, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("File No :");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 90, 80, 30));

        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 90, 350, 30));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Category :");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 80, 30));
        jPanel1.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 130, 310, 30));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("Case Worker :");
        jPanel1.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 400, 110, 30));
        jPanel1.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 400, 160, 30));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("File Location :");
        jPanel1.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 400, 100, 30));
        jPanel1.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 400, 220, 30));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("Work Status :");
        jPanel1.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 440, 90, 30));

        jButton13.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton13.setText("Load Files");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 130, 100, 30));

        // File table. Column 2 shows the file id, but handlers read ids from fileid_Lst by row,
        // not from this cell.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Date", "File Id", "F Name", "F NO", "Person", "Category"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTable3);
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setMinWidth(20);
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(40);
            jTable3.getColumnModel().getColumn(0).setMaxWidth(50);
            jTable3.getColumnModel().getColumn(2).setMinWidth(25);
            jTable3.getColumnModel().getColumn(2).setPreferredWidth(80);
            jTable3.getColumnModel().getColumn(2).setMaxWidth(100);
            jTable3.getColumnModel().getColumn(5).setHeaderValue("Category");
        }

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 760, 210));

        jButton14.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton14.setText("Add New File");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 130, 120, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton1.setText("Update File");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 130, -1, 30));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Index 0 is a placeholder that the record handlers reject. The selected item's text is
        // stored as the work status, so renaming an entry changes the stored value and affects
        // matching in jTable4MouseClicked.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Status", "In Progress", "Completed", "Held", "Cancelled", " " }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 440, 140, 30));

        jLabel53.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel53.setForeground(new java.awt.Color(255, 255, 255));
        jLabel53.setText("Main Unit:");
        jPanel1.add(jLabel53, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 0, 70, 40));

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 2, 650, 30));

        jPanel12.setBackground(new java.awt.Color(102, 102, 102));
        jPanel12.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 0), new java.awt.Color(0, 0, 0), new java.awt.Color(204, 204, 204), new java.awt.Color(153, 153, 153)));
        jPanel12.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton12.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton12.setText("Add Category");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel12.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 130, 30));

        jTable2.setBackground(new java.awt.Color(204, 204, 255));
        jTable2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "CATEGORY"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false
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
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(25);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(40);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(50);
        }

        jPanel12.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 510, 210));

        jLabel65.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(255, 255, 255));
        jLabel65.setText("Categories");
        jPanel12.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 0, 100, 20));
        jPanel12.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 22, 530, -1));
        jPanel12.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 30, 330, 30));

        jLabel66.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel66.setForeground(new java.awt.Color(255, 255, 255));
        jLabel66.setText("Category :");
        jPanel12.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 90, 30));

        jButton16.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton16.setText("Load Categories");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel12.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 70, 140, 30));

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton17.setText("Update Categories");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel12.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 70, 170, 30));

        jPanel1.add(jPanel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 50, 530, 330));

        jLabel56.setFont(new java.awt.Font("Arial Unicode MS", 1, 24)); // NOI18N
        jLabel56.setForeground(new java.awt.Color(255, 255, 255));
        jLabel56.setText("Record Management");
        jPanel1.add(jLabel56, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 0, 260, 40));

        jButton15.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton15.setText("Load Record");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 440, -1, 30));

        jButton20.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton20.setText("Add Record");
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton20, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 440, -1, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton2.setText("Delete Record");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 440, 130, 30));

        // History table for the selected file. Rows follow the query's epoch order, and rid_LST at
        // the same index gives the record id used by delete and status update.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Date", "Case W", "Location", "Status"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTable4);
        if (jTable4.getColumnModel().getColumnCount() > 0) {
            jTable4.getColumnModel().getColumn(0).setMinWidth(20);
            jTable4.getColumnModel().getColumn(0).setPreferredWidth(40);
            jTable4.getColumnModel().getColumn(0).setMaxWidth(50);
            jTable4.getColumnModel().getColumn(1).setMinWidth(25);
            jTable4.getColumnModel().getColumn(1).setPreferredWidth(80);
            jTable4.getColumnModel().getColumn(1).setMaxWidth(100);
        }

        jPanel1.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 480, 760, 260));
        jPanel1.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 390, 1340, -1));

        jSeparator5.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jPanel1.add(jSeparator5, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 40, 10, 720));
        jPanel1.add(jSeparator6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 760, 1340, -1));

        jSeparator7.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jPanel1.add(jSeparator7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1340, 40, 10, 720));

        jDateChooser3.setBackground(new java.awt.Color(0, 0, 51));
        // jDateChooser3 belongs to the file form at the top, and jDateChooser2 to the record form
        // at the bottom. The file handlers read the first and jButton20 reads the second.
        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 50, 220, 30));

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton3.setText("Update Stat");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 440, 120, 30));

        jScrollPane1.setViewportView(jPanel1);

        // The absolute-layout panel sits in a scroll pane that fills the content pane, so the
        // fixed-width layout can scroll on smaller screens.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1365, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 831, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }// </editor-fold>                        

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        // The label is disabled on the first click, so repeated clicks cannot open several forms.
        // Navigation happens only when the previous screen is HRMS; otherwise the label stays
        // disabled and nothing else happens.
        if (!jLabel1.isEnabled())return;
        jLabel1.setEnabled(false);        
        if(admin.glbObj.prev_cur.equalsIgnoreCase("HRMS"))
        {
            hrms_feature_form obj = new hrms_feature_form();
            obj.setVisible(true);
            this.setVisible(false);
        }
         
    }                                    

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        // Uses the row index directly on cw_name_lst and cw_desig_lst, which matches because
        // jButton18 adds rows in list order. The name goes into both the edit field and the
        // read-only case worker field of the record form.
        int row = jTable1.getSelectedRow();
        if(row<0)return;
        jTextField8.setText(cw_name_lst.get(row).toString());
        jTextField9.setText(cw_desig_lst.get(row).toString());
        jTextField5.setText(cw_name_lst.get(row).toString());
    }                                    
    

    
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
        // Any key press in the case worker table clears the shared teacher selection fields in
        // admin.glbObj and resets faculty_table_indx to -1. No list or field of this screen
        // changes.
        jTable1.setSelectionBackground(Color.lightGray);

        admin.glbObj.teacherid_ctrlpnl = "";
        admin.glbObj.ctrl_teacher_userid = "";
        admin.glbObj.ctrl_teacher_user_name = "";
        admin.glbObj.ctrl_teacher_contact_no = "";
        admin.glbObj.cntrl_teacher_mobno = "";
        admin.glbObj.teacher_ctrl_pan = "";
        admin.glbObj.teacher_ctrl_dl = "";
        admin.glbObj.teacher_ctrl_adhar = "";
        admin.glbObj.teacher_ctrl_password = "";
        admin.glbObj.faculty_table_indx = -1;
    }                                  

    /**
     * Updates the selected case worker's name and designation by id. It requires a jTable1 row and
     * both fields, runs the update, then maps error codes: 101 shows No Internet, 9 shows a
     * duplicate, any other non-zero code is shown as is, and 0 reloads through jButton18.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        String cw = "";
        String desg = "";
        
        String q = "";
        String cwid = "";
        
        
         int row = jTable1.getSelectedRow();
        if(row<0){
            JOptionPane.showMessageDialog(null,"Please Select Case Worker From Below Table");
            return;
            }
        // The id comes from the list loaded by the last jButton18 click, because jTable1 has no id
        // column.
        cwid = cw_id_lst.get(row).toString();
        
        
        cw = jTextField8.getText().toString();
        if(cw.isEmpty()){
            JOptionPane.showMessageDialog(null,"Enter Case Worker Name");
            return;
        }
        
        desg = jTextField9.getText().toString();
        if(desg.isEmpty()){
            JOptionPane.showMessageDialog(null,"Enter Designation");
            return;
         }
        
        // Name and designation pass through escape_sql; cwid is taken from the list the database
        // returned.
        q = "update trueguide.caseworkertbl set name='"+escape_sql(cw)+"',desig='"+escape_sql(desg)+"' where id='"+cwid+"'";
        
        
                        admin.non_select(q);
                if (admin.log.error_code == 101) {

                    JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
                    return;
                }

                // Code 9 is checked before the general non-zero branch, so a duplicate gets its
                // own message.
                if (admin.log.error_code == 9) {

                    JOptionPane.showMessageDialog(null, "Duplicate Entry Not Allowed");
                    return;
                }

                if (admin.log.error_code != 0) {

                    JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                    return;
                }

                // Reached only when the code is 0, since every other code returned above. doClick
                // re-runs the load handler, so the table and the cw lists show the updated values.
                if (admin.log.error_code == 0) {

                    JOptionPane.showMessageDialog(null, "Case Worker Updated Sucessfully");
                    jButton18.doClick();
                    return;
                }
        
    }                                         

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    }                                          

    /**
     * Loads the unit's files into jTable3, narrowed by whichever of date, file name, file number,
     * person and category are filled. Each non-empty field adds an exact-match AND clause; for
     * example, file name Lease and number 12 give " and filename='Lease' and fileno='12'".
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();

            // The table is emptied before any check, so an error, an empty result or a missing
            // unit all leave it blank.
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            String fltr = "";
            int munit_ind = jComboBox2.getSelectedIndex();
            if (munit_ind != -1 && munit_ind != 0) {
              
                String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();
                
                 Date d1 = jDateChooser3.getDate();
              
            
            // With no date the filter starts empty; otherwise the first clause compares the date
            // column with the chosen day written as yyyy-MM-dd.
            if(d1==null){
                fltr="";
            }
               else
                fltr=" and date='"+simpleDateFormat.format(d1)+"'";
               
                
            String filename = jTextField1.getText().toString();
            if(filename.isEmpty())
                fltr=fltr+"";
            else
                 fltr=fltr+" and filename='"+escape_sql(filename)+"'";

            String fileno = jTextField3.getText().toString();
            if(fileno.isEmpty())
                fltr=fltr+"";
            else
                 fltr=fltr+" and fileno='"+escape_sql(fileno)+"'";
            
            String person = jTextField2.getText().toString();
            if(person.isEmpty())
                fltr=fltr+"";
            else
                 fltr=fltr+" and person='"+escape_sql(person)+"'";
            
            // A file-row click copies that file's date, name, number, person and category into
            // these fields. A following Load Files click therefore returns only files that match
            // that row exactly, unless the fields are cleared first.
            String category = jTextField4.getText().toString();
            if(category.isEmpty())
                fltr=fltr+"";
            else
                 fltr=fltr+" and category='"+escape_sql(category)+"'";
                
            
                                   
        // instid comes from the global list, not from user text. With every filter field empty,
        // the query returns all files of the unit.
        admin.glbObj.tlvStr2 = " select fileid,filename,fileno,person,category,instid,date from trueguide.tfiletbl where instid='"+instid+"' "+fltr+"";
        
        // Results are read from genMap by column position: key "1" is the first selected column,
        // fileid here, through "7" for date.
        admin.get_generic_ex("");
            if (admin.log.error_code == 101) {

                JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
                return;
            }

            // Code 2 is reported as no data. The file lists keep whatever the previous load stored
            // while the table stays empty.
            if (admin.log.error_code == 2) {

                JOptionPane.showMessageDialog(null, "No Data Found: " + admin.log.error_code);

                return;
            }

            if (admin.log.error_code != 0) {

                JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);

                return;
            }
            // Nulling and then reassigning replaces the whole set, so every list comes from this
            // one query and their indexes line up.
            date_Lst = null;
        instid_Lst = null;
        category_Lst = null;
        person_Lst = null;
        fileno_Lst = null;
        filename_Lst = null;
        fileid_Lst = null;
       
            
            fileid_Lst = (List) admin.glbObj.genMap.get("1");
            filename_Lst = (List) admin.glbObj.genMap.get("2");
            fileno_Lst = (List) admin.glbObj.genMap.get("3");
            person_Lst = (List) admin.glbObj.genMap.get("4");
            category_Lst = (List) admin.glbObj.genMap.get("5");
            instid_Lst = (List) admin.glbObj.genMap.get("6");
            date_Lst = (List) admin.glbObj.genMap.get("7");
            // Assumes all seven lists have one entry per returned row. The serial number i + 1 is
            // for display only.
            for (int i = 0; i < fileid_Lst.size(); i++) {

                    model.addRow(new Object[]{i + 1,
                        date_Lst.get(i).toString(),
                        fileid_Lst.get(i).toString(),
                        filename_Lst.get(i).toString(),
                        fileno_Lst.get(i).toString(),
                        person_Lst.get(i).toString(),
                        category_Lst.get(i).toString()
                    });
                }

        }
            else 
            {
                JOptionPane.showMessageDialog(null,"Please Select the Main unit");
            }
    }                                         

    /**
     * Inserts a new file for the selected unit, then reloads jTable3 through jButton13. Since
     * jButton13 uses the same form fields as filters, the reload shows the new file along with any
     * other file sharing all five values.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        String filename = "";
       String fileno = "";
       String person = "";
       String category = "";
       String instid = "";
       String date = "";

         int munit_ind = jComboBox2.getSelectedIndex();
         
         
        if (munit_ind != -1 && munit_ind != 0) {
          
            // munit_ind - 1 turns the combo position into an index of the global id list, skipping
            // the placeholder.
            instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();
            
            Date d1 = null;
            d1 = jDateChooser3.getDate();

            if (d1 == null) {
                JOptionPane.showMessageDialog(null, "Please Select Date");
                return;
            }
            // A fresh formatter with the same yyyy-MM-dd pattern as the shared field, so both
            // produce the same text.
            DateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");
            date = date_format.format(d1);
            
            
           filename = jTextField1.getText().toString();
           if(filename.isEmpty())
            {
                JOptionPane.showMessageDialog(null,"Please Enter File Name");
                return;
            }
           
            fileno = jTextField3.getText().toString();
           if(fileno.isEmpty())
            {
                JOptionPane.showMessageDialog(null,"Please Enter File Number");
                return;
            }
            
            person = jTextField2.getText().toString();
           if(person.isEmpty())
            {
                JOptionPane.showMessageDialog(null,"Please Enter Name Of Person");
                return;
            }
            
            // Category can only be set by clicking a category or file row, so an empty value means
            // no such row was clicked yet; that is why the prompt says Select.
            category = jTextField4.getText().toString();
           if(category.isEmpty())
            {
                JOptionPane.showMessageDialog(null,"Please Select Category");
                return;
            }
           
           // No fileid is written here. The new file's id reaches this screen only after the
           // reload refills fileid_Lst.
           String q = "insert into trueguide.tfiletbl (filename,fileno,person,category,instid,date) values "
                   + "('"+escape_sql(filename)+"','"+escape_sql(fileno)+"','"+escape_sql(person)+"','"+escape_sql(category)+"','"+instid+"','"+date+"')";
           admin.non_select(q);

             if (admin.log.error_code == 101) {

                 JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
                 return;
             }

             // Unlike the case worker and category inserts, this one has no separate duplicate
             // message, so code 9 falls into this general branch.
             if (admin.log.error_code != 0) {

                 JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                 return;
             }

             if (admin.log.error_code == 0) {

                 JOptionPane.showMessageDialog(null, "New File Added Sucessfully");
                 jButton13.doClick();
                 return;
             }

        }
        else{
            JOptionPane.showMessageDialog(null,"Please Select the Main unit");
        }
    }                                         

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           

    /**
     * Updates the file selected in jTable3 with the current form values, keyed by fileid. It needs
     * a file row but no unit check, because the id alone picks the row. All five fields are
     * rewritten at once, and jButton13 then reloads using the new values as its filter.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String fid = "";
        String Date = "";
        String stm = "";
        String etm = "";
        String mname = "";
        String activ = "";
        String disc = "";
        String note = "";
        String action = "";
        String adj = "";
        String nxt = "";
        String q = "";

        int row = jTable3.getSelectedRow();
        // Without a selected file row the method returns without any message.
        if(row<0)return;

        // Indexing fileid_Lst by row relies on jTable3 having been filled from the same lists by
        // jButton13.
        fid = fileid_Lst.get(row).toString();
        
        String filename = "";
       String fileno = "";
       String person = "";
       String category = "";
       String instid = "";
       String date = "";

            Date d1 = null;
            d1 = jDateChooser3.getDate();

            if (d1 == null) {
                JOptionPane.showMessageDialog(null, "Please Select Date");
                return;
            }
            DateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");
            date = date_format.format(d1);
            
            
           filename = jTextField1.getText().toString();
           if(filename.isEmpty())
            {
                JOptionPane.showMessageDialog(null,"Please Enter File Name");
                return;
            }
           
            fileno = jTextField3.getText().toString();
           if(fileno.isEmpty())
            {
                JOptionPane.showMessageDialog(null,"Please Enter File Number");
                return;
            }
            
            person = jTextField2.getText().toString();
           if(person.isEmpty())
            {
                JOptionPane.showMessageDialog(null,"Please Enter Name Of Person");
                return;
            }
            
            category = jTextField4.getText().toString();
           if(category.isEmpty())
            {
                JOptionPane.showMessageDialog(null,"Please Select Category");
                return;
            }
           
           // instid is not part of the update, so a file stays with the unit it was created in.
           q = "update trueguide.tfiletbl set filename='"+escape_sql(filename)+"',fileno='"+escape_sql(fileno)+"',person='"+escape_sql(person)+"'"
                   + ",category='"+escape_sql(category)+"',date='"+date+"' where fileid='"+fid+"'";
           
           admin.non_select(q);

             if (admin.log.error_code == 101) {

                 JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
                 return;
             }

             if (admin.log.error_code != 0) {

                 JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                 return;
             }
        
        // Reached only with code 0, since every non-zero code returned above.
        JOptionPane.showMessageDialog(null,"File Data Updated Sucessfully ");
        jButton13.doClick();
       
    }                                        

    /**
     * Copies the clicked file into the form and loads its history. The stored date is parsed as
     * yyyy-MM-dd. If parsing fails the error is logged, curDate stays null, and the chooser is
     * cleared rather than keeping an old date.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {                                     
        // This local curDate shadows the field of the same name; the field is not touched here.
        Date curDate = null;
         int row = jTable3.getSelectedRow();
         if(row<0)return;
                        
                        try {
                            curDate = simpleDateFormat.parse(date_Lst.get(row).toString());
                        } catch (ParseException ex) {
                            Logger.getLogger(Record_Management.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        jDateChooser3.setDate(curDate);
                       jTextField1.setText(filename_Lst.get(row).toString());
                       jTextField3.setText(fileno_Lst.get(row).toString());
                        jTextField2.setText(person_Lst.get(row).toString());
                        jTextField4.setText(category_Lst.get(row).toString());
                        
                        // Triggers jButton15 so that jTable4 shows this file's records. That
                        // handler reads the jTable3 selection this click has just set.
                        jButton15.doClick();
                        
    }                                    

    /**
     * Adds a category scoped to the selected unit. Code 9 from the database is shown as a
     * duplicate, and success reloads jTable2 through jButton16.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        String cat = "";
        String q = "";
        
        int munit_ind = jComboBox2.getSelectedIndex();
            if (munit_ind != -1 && munit_ind != 0) {
              
                String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();
                
                
            cat = jTextField7.getText().toString();
            if(cat.isEmpty()){
                JOptionPane.showMessageDialog(null,"Please Enter Category");
                return;
            }
            
             // instid ties the category to the unit. Duplicate detection is left to the database,
             // which reports it as code 9 below.
             q = "insert into trueguide.casecattbl (cat,instid) values"
                                 + "('"+escape_sql(cat)+"','"+instid+"')";
            
                        admin.non_select(q);
                if (admin.log.error_code == 101) {

                    JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
                    return;
                }

                if (admin.log.error_code == 9) {

                    JOptionPane.showMessageDialog(null, "Duplicate Entry Not Allowed");
                    return;
                }

                if (admin.log.error_code != 0) {

                    JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                    return;
                }

                if (admin.log.error_code == 0) {

                    JOptionPane.showMessageDialog(null, "New Category Added Sucessfully");
                    jButton16.doClick();
                    return;
                }
            
        }
        else{
            JOptionPane.showMessageDialog(null,"Please Select the Main unit");
        }
    }                                         

    /**
     * One click fills two fields: the category editor beside jTable2 and the read-only category
     * field of the file form. This is how a file gets its category for add, update and the load
     * filter.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int row = jTable2.getSelectedRow();
        if(row<0)return;
        jTextField7.setText(catname_lst.get(row).toString());
       
        jTextField4.setText(catname_lst.get(row).toString());
          
    
    }                                    

    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {                                   
    }                                   

    /**
     * Lists the unit's categories in jTable2 and replaces catid_lst and catname_lst. The table is
     * cleared first, so failures leave it empty.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        
         DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
         while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
         
         int munit_ind = jComboBox2.getSelectedIndex();
            if (munit_ind != -1 && munit_ind != 0) {
              
                String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();
                
                
                // Lists only the current unit's categories, matching how jButton12 stores them.
                admin.glbObj.tlvStr2 = "select id,cat from trueguide.casecattbl where instid='"+instid+"'";
                admin.get_generic_ex("");
        
            if (admin.log.error_code == 101) {

                JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
                return;
            }

            if (admin.log.error_code == 2) {

                JOptionPane.showMessageDialog(null, "No Data Found: " + admin.log.error_code);

                return;
            }

            if (admin.log.error_code != 0) {

                JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);

                return;
            }
             catname_lst = null;
            catid_lst = null;
            
            
            
            catid_lst = (List) admin.glbObj.genMap.get("1");
            catname_lst = (List) admin.glbObj.genMap.get("2");
            
            
            // Rows follow catid_lst order, so jTable2 row i matches index i of both category
            // lists.
            for (int i = 0; i < catid_lst.size(); i++) {

                    model.addRow(new Object[]{i + 1,
                        catname_lst.get(i).toString()
                    });
                }
            }
            else{
                JOptionPane.showMessageDialog(null,"Please Select the Main unit");
            }
         
    }                                         

    /**
     * Renames the selected category by its id. The new text comes from jTextField7, which a row
     * click fills with the old name.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        String cat = "";
        String q = "";
        String catid = "";
        
        
         int row = jTable2.getSelectedRow();
        if(row<0){
            JOptionPane.showMessageDialog(null,"Please Select Category From Below Table");
            return;
            }
        // The id is read from catid_lst at the table row, because jTable2 has no id column.
        catid = catid_lst.get(row).toString();
       
        
        
         cat = jTextField7.getText().toString();
            if(cat.isEmpty()){
                JOptionPane.showMessageDialog(null,"Please Enter Category");
                return;
            }
            
           // Only casecattbl is changed. tfiletbl rows hold the category name text itself, so this
           // statement does not change them.
           q = "update trueguide.casecattbl set cat='" +escape_sql(cat)+"' where id='" +catid+"'";
            
                        admin.non_select(q);
                if (admin.log.error_code == 101) {

                    JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
                    return;
                }

                if (admin.log.error_code == 9) {

                    JOptionPane.showMessageDialog(null, "Duplicate Entry Not Allowed");
                    return;
                }

                if (admin.log.error_code != 0) {

                    JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                    return;
                }

                if (admin.log.error_code == 0) {

                    JOptionPane.showMessageDialog(null, "Category Updated Sucessfully");
                    jButton16.doClick();
                    return;
                }
    }                                         

    /**
     * Lists the unit's case workers in jTable1 and replaces the three cw lists used by row clicks
     * and the update handler.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
         while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
         int munit_ind = jComboBox2.getSelectedIndex();
            if (munit_ind != -1 && munit_ind != 0) {
              
                String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();
         
         // Filtered by unit in the same way that jButton19 stores each worker's instid.
         admin.glbObj.tlvStr2 = "select id,name,desig from trueguide.caseworkertbl where instid='"+instid+"'";
                admin.get_generic_ex("");
        
            if (admin.log.error_code == 101) {

                JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
                return;
            }

            if (admin.log.error_code == 2) {

                JOptionPane.showMessageDialog(null, "No Data Found: " + admin.log.error_code);

                return;
            }

            if (admin.log.error_code != 0) {

                JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);

                return;
            }
             cw_desig_lst = null;
            cw_name_lst = null;
            cw_id_lst = null;
            
            
            
            cw_id_lst = (List) admin.glbObj.genMap.get("1");
            cw_name_lst = (List) admin.glbObj.genMap.get("2");
            cw_desig_lst = (List) admin.glbObj.genMap.get("3");
            
            // cw_id_lst sets the row count, so the name and designation lists must have the same
            // length.
            for (int i = 0; i < cw_id_lst.size(); i++) {

                    model.addRow(new Object[]{i + 1,
                        cw_name_lst.get(i).toString(),
                        cw_desig_lst.get(i).toString()
                    });
                }
            }
            else{
                JOptionPane.showMessageDialog(null,"Please Select the Main unit");
            }
    }                                         

    /**
     * Adds a case worker to the selected unit from jTextField8 and jTextField9. A duplicate is
     * reported through code 9, and success reloads jTable1.
     */
    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        String cw = "";
        String desg = "";
        String q = "";
        
        int munit_ind = jComboBox2.getSelectedIndex();
            if (munit_ind != -1 && munit_ind != 0) {
              
                String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();
        
        cw = jTextField8.getText().toString();
            if(cw.isEmpty()){
                JOptionPane.showMessageDialog(null,"Enter Case Worker Name");
                return;
            }
            
             desg = jTextField9.getText().toString();
            if(desg.isEmpty()){
                JOptionPane.showMessageDialog(null,"Enter Designation");
                return;
            }
            
             // The new row carries the unit's instid, which is the column jButton18 filters on.
             q = "insert into trueguide.caseworkertbl (name,desig,instid) values"
                                 + "('"+escape_sql(cw)+"','"+escape_sql(desg)+"','"+instid+"')";
            
            
            
                        admin.non_select(q);
                if (admin.log.error_code == 101) {

                    JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
                    return;
                }

                if (admin.log.error_code == 9) {

                    JOptionPane.showMessageDialog(null, "Duplicate Entry Not Allowed");
                    return;
                }

                if (admin.log.error_code != 0) {

                    JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                    return;
                }

                if (admin.log.error_code == 0) {

                    JOptionPane.showMessageDialog(null, "New Case Worker Added Sucessfully");
                    jButton18.doClick();
                    return;
                }
            }
            else{
            JOptionPane.showMessageDialog(null,"Please Select the Main unit");
        }
    }                                         

    /**
     * Loads the history of the file selected in jTable3 into jTable4. It is the refresh target
     * after a file row click and after each record add, delete or status change.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        
         DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
         // jTable4 is cleared before the selection check, so with no file selected the history
         // table is simply emptied.
         while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
        String fid = "";
        String date = "";
        String cw = "";
        String f_loc = "";
        String work = "";
        String q = "";
        
        int row = jTable3.getSelectedRow();
        if(row<0)return;
        
        // Read before the unit check, so with a file selected but no unit the method still reaches
        // the select-unit message.
        fid = fileid_Lst.get(row).toString();
        
        int munit_ind = jComboBox2.getSelectedIndex();
            if (munit_ind != -1 && munit_ind != 0) {
              
                String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();
                
                
                
        // Ordered by epoch descending, so row 0 is the most recently added record. Filtering by
        // both fileid and instid keeps the history to the current unit.
        admin.glbObj.tlvStr2 = "select rid,caseworker,fileloc,workstat,date,epoch,stat,previd from trueguide.trecordtbl where fileid='"+fid+"' and instid='" +instid+"'  order by epoch desc";
                admin.get_generic_ex("");
        
            if (admin.log.error_code == 101) {

                JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
                return;
            }

            // Code 2 means the file has no records yet. The record lists then keep the previous
            // load, and rid_LST stays non-null if any earlier load succeeded.
            if (admin.log.error_code == 2) {

                JOptionPane.showMessageDialog(null, "Record Not Found: " + admin.log.error_code);

                return;
            }

            if (admin.log.error_code != 0) {

                JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);

                return;
            }
        previd_LST = null;
        stat_LST = null;
        epoch_LST = null;
        date_LST = null;
        workstat_LST = null;
        fileloc_LST = null;
        caseworker_LST = null;
        rid_LST = null;
            
            
            
            // Keys "1" to "8" follow the select order: rid, caseworker, fileloc, workstat, date,
            // epoch, stat, previd. Only four of them appear in the table; the rest stay in the
            // lists for delete, status update and linking.
            rid_LST = (List) admin.glbObj.genMap.get("1");
            caseworker_LST = (List) admin.glbObj.genMap.get("2");
            fileloc_LST = (List) admin.glbObj.genMap.get("3");
            workstat_LST = (List) admin.glbObj.genMap.get("4");
            date_LST = (List) admin.glbObj.genMap.get("5");
            epoch_LST = (List) admin.glbObj.genMap.get("6");
            stat_LST = (List) admin.glbObj.genMap.get("7");
            previd_LST = (List) admin.glbObj.genMap.get("8");
            
            
            // Row i of jTable4 shows the date, case worker, location and status from index i of
            // the lists.
            for (int i = 0; i < rid_LST.size(); i++) {

                    model.addRow(new Object[]{i + 1,
                        date_LST.get(i).toString(),
                        caseworker_LST.get(i).toString(),
                        fileloc_LST.get(i).toString(),
                        workstat_LST.get(i).toString()
                        
                    });
                }
            }
            else{
            JOptionPane.showMessageDialog(null,"Please Select the Main unit");
        }
    }                                         

    /**
     * Adds a movement record for the selected file and links it to the file's current active
     * record. In both branches the new record is written with stat 1. When an active record was
     * found, that previous record is set to stat 0 and Completed in the same call.
     */
    private void jButton20ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        String fid = "";
        String date = "";
        String cw = "";
        String f_loc = "";
        String work = "";
        String q = "";
        // -1 marks a record with no predecessor. It stays -1 unless the lookup below finds an
        // active record.
        String previd = "-1";
        
        int row = jTable3.getSelectedRow();
        if(row<0)return;
        
        fid = fileid_Lst.get(row).toString();
        
        // Find the currently active record of this file, which the new record will follow
        if(rid_LST!=null){
            // Runs only once some history load has set rid_LST; before that, previd stays -1 and
            // nothing is closed. The query filters on fileid and stat only.
            admin.glbObj.tlvStr2 = "select rid from trueguide.trecordtbl where stat='1' and fileid='"+fid+"' ";
        
        admin.get_generic_ex("");
         if (admin.log.error_code == 101) {

            JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
            return;
        }
         // Any non-zero code other than 101, including no data, leaves previd at -1, so the new
         // record starts a fresh chain.
         if (admin.log.error_code != 0) {

                previd="-1";
            }
         if (admin.log.error_code == 0) {

                // If several rows match, the first one in the result becomes the predecessor and
                // the only row closed.
                previd = admin.glbObj.genMap.get("1").get(0).toString();
            }
        }
        
        int munit_ind = jComboBox2.getSelectedIndex();
            if (munit_ind != -1 && munit_ind != 0) {
              
                String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();
                
                
                
                Date d1 = null;
            // The record form has its own date chooser, separate from the file date in
            // jDateChooser3.
            d1 = jDateChooser2.getDate();

            if (d1 == null) {
               JOptionPane.showMessageDialog(null,"Please Select Date");
               return;
            }
            DateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");
            date = date_format.format(d1);
            
            
           // The case worker field is read-only, so it holds a name copied from a jTable1 or
           // jTable4 row click.
           cw = jTextField5.getText().toString();
           if(cw.isEmpty())
            {
                JOptionPane.showMessageDialog(null,"Please Select Case Worker From Side Table");
                return;
            }
           
            f_loc = jTextField6.getText().toString();
           if(f_loc.isEmpty())
            {
                JOptionPane.showMessageDialog(null,"Please Select File Location");
                return;
            }
           
           // Index 0 is the Select Status placeholder, and -1 means nothing is selected. The
           // chosen item's text is stored as the work status.
           int ind = jComboBox1.getSelectedIndex();
           if(ind<=0){
                JOptionPane.showMessageDialog(null,"Please Select Work Status");
                return;
              }
           work = jComboBox1.getSelectedItem().toString();
           
           Date currentDate = new Date();
            // Seconds since the Unix epoch, truncated by integer division; for example
            // 1,700,000,123,456 ms becomes 1,700,000,123. This value orders the history in
            // jButton15, so records added within the same second tie.
            long epoch = currentDate.getTime() / 1000;
            
            if(previd.equalsIgnoreCase("-1"))
            {
                
            // First record of the chain: previd -1 is stored so the chain has an explicit start.
            q = "insert into trueguide.trecordtbl(caseworker,fileloc,workstat,date,"
                    + "epoch,stat,previd,instid,fileid) "
                    + "values('"+escape_sql(cw)+"','"+escape_sql(f_loc)+"','"+escape_sql(work)+"','"+date+"','"+epoch+"','1','"+previd+"','"+instid+"','"+fid+"')";
             
            }
            else
            {
            
            // The previous active record is closed and marked completed
            q = "insert into trueguide.trecordtbl(caseworker,fileloc,workstat,date,"
                    + "epoch,stat,previd,instid,fileid) "
                    + "values('"+escape_sql(cw)+"','"+escape_sql(f_loc)+"','"+escape_sql(work)+"','"+date+"','"+epoch+"','1','"+previd+"','"+instid+"','"+fid+"');"
                    
                    + " update trueguide.trecordtbl set stat='0',workstat='Completed' where rid='"+previd+"' ";
             
             }
            
             // In the linked case, q holds two statements separated by a semicolon: the insert,
             // then the update of the previous row. Both go through one non_select call and share
             // one error code.
             admin.non_select(q);

             if (admin.log.error_code == 101) {

                 JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
                 return;
             }

             if (admin.log.error_code != 0) {

                 JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                 return;
             }

             if (admin.log.error_code == 0) {

                 JOptionPane.showMessageDialog(null, "New Record Added Sucessfully");
                 // Reloads the history so the new row appears at the top and rid_LST includes its
                 // rid.
                 jButton15.doClick();
                 return;
             }
        }
        else
           JOptionPane.showMessageDialog(null,"Please Select the Main unit");
    }                                         

    /**
     * Deletes the record selected in jTable4 by its rid as soon as it is clicked. Other records
     * that point to it through previd are left as stored.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        String q = "";
        String rid = "";
        int row = jTable4.getSelectedRow();
        if(row<0)return;
        // rid_LST must come from the same load that filled jTable4; jButton15 replaces both
        // together.
        rid = rid_LST.get(row).toString();
       
            q = "delete from  trueguide.trecordtbl where rid='"+rid+"' ";
            
             admin.non_select(q);

             if (admin.log.error_code == 101) {

                 JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
                 return;
             }

             if (admin.log.error_code != 0) {

                 JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                 return;
             }

             if (admin.log.error_code == 0) {

                 JOptionPane.showMessageDialog(null, "Record Deleted Sucessfully");
                 jButton15.doClick();
                 return;
             }
    }                                        

    /**
     * Copies the clicked record's date, case worker, location and status into the record form.
     */
    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {                                     
        Date curDate = null;
         int row = jTable4.getSelectedRow();
         if(row<0)return;
                        
                        try {
                            // Same parse as for files: on failure the error is logged and the
                            // chooser is cleared.
                            curDate = simpleDateFormat.parse(date_LST.get(row).toString());
                        } catch (ParseException ex) {
                            Logger.getLogger(Record_Management.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        jDateChooser2.setDate(curDate);
                       jTextField5.setText(caseworker_LST.get(row).toString());
                       jTextField6.setText(fileloc_LST.get(row).toString());
                        
                       // On this non-editable combo, setSelectedItem changes the selection only
                       // when the stored text equals one of the model's items; otherwise the
                       // previous status stays selected.
                       jComboBox1.setSelectedItem(workstat_LST.get(row).toString());
                        
                    
    }                                    

    /**
     * Changes only the work status of the selected history record. stat and previd are untouched,
     * so a record marked Completed here keeps whatever stat it had.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        String q = "";
        String rid = "";
        int row = jTable4.getSelectedRow();
        if(row<0)return;
        // Same row-to-list mapping as in the delete handler.
        rid = rid_LST.get(row).toString();
        int ind = jComboBox1.getSelectedIndex();
           if(ind<=0){
                JOptionPane.showMessageDialog(null,"Please Select Work Status");
                return;
              }
           String ws = jComboBox1.getSelectedItem().toString();
       
            // ws is the combo item text, escaped like the other literals.
            q = "update  trueguide.trecordtbl set workstat= '"+escape_sql(ws)+"' where rid='"+rid+"' ";
            
             admin.non_select(q);

             if (admin.log.error_code == 101) {

                 JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
                 return;
             }

             if (admin.log.error_code != 0) {

                 JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                 return;
             }

             if (admin.log.error_code == 0) {

                 JOptionPane.showMessageDialog(null, "Record Status Updated Sucessfully");
                 jButton15.doClick();
                 return;
             }
    }
    
    /**
     * Clears the shared translation maps and then registers this screen's labels and buttons under
     * fixed keys 1 to 28. Clearing first drops any entries left by another screen before this
     * screen's components are added.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();

        // Each key names exactly one component; add_lable is used for labels and add_button for
        // buttons.
        admin.add_lable(1, jLabel56);
        admin.add_lable(2, jLabel53);
        admin.add_lable(3, jLabel57);
        admin.add_lable(4, jLabel58);
        admin.add_lable(5, jLabel61);
        admin.add_lable(6, jLabel59);
        admin.add_lable(7, jLabel60);
        admin.add_button(8, jButton13);
        admin.add_button(9, jButton14);
        admin.add_button(10, jButton1);
        admin.add_lable(11, jLabel65);
        admin.add_lable(12, jLabel66);
        
        admin.add_button(13, jButton12);
        admin.add_button(14, jButton17);
        admin.add_button(15, jButton16);
        admin.add_lable(16, jLabel62);
        admin.add_lable(17, jLabel63);
        admin.add_lable(18, jLabel64);
        admin.add_button(19, jButton3);
        admin.add_button(20, jButton15);
        admin.add_button(21, jButton20);
        admin.add_button(22, jButton2);
        admin.add_lable(23, jLabel55);
        admin.add_lable(24, jLabel67);
        admin.add_lable(25, jLabel68);
        admin.add_button(26, jButton18);
        admin.add_button(27, jButton19);
        admin.add_button(28, jButton10);
        
        
    }
        
    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton19;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton20;
    private javax.swing.JButton jButton3;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel53;
    private javax.swing.JLabel jLabel55;
    private javax.swing.JLabel jLabel56;
    private javax.swing.JLabel jLabel57;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel65;
    private javax.swing.JLabel jLabel66;
    private javax.swing.JLabel jLabel67;
    private javax.swing.JLabel jLabel68;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JSeparator jSeparator5;
    private javax.swing.JSeparator jSeparator6;
    private javax.swing.JSeparator jSeparator7;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration                   

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Nimbus is applied only if it is installed; otherwise the default look and feel
            // stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure is only logged, and the frame still opens with the default look and
            // feel.
            java.util.logging.Logger.getLogger(Record_Management.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Record_Management.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Record_Management.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Record_Management.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Created on the event dispatch thread. The constructor reads
                // New_Login_TGDashboard.admin, so this entry point needs that static to be set
                // beforehand.
                new Record_Management().setVisible(true);
            }
        });
    }

     /**
      * Loads post names and department names into the global cache, each only while it is still
      * null, so later screens reuse them. On a non-zero code it shows the code and returns,
      * leaving that list null so a later call tries again. A failure on posts also skips the
      * department load.
      */
     public void get_post_dept() {
        if (admin.glbObj.ppost_lst == null) {
            admin.glbObj.tlvStr2 = "select postname from trueguide.tstaffposttbl";
            admin.get_generic_ex("");
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            // Key "1" holds the single selected column.
            admin.glbObj.ppost_lst = (List) admin.glbObj.genMap.get("1");
        }

        if (admin.glbObj.pdept_lst == null) {
            admin.glbObj.tlvStr2 = "select dpt from trueguide.tstaffdpttbl";
            admin.get_generic_ex("");
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            admin.glbObj.pdept_lst = (List) admin.glbObj.genMap.get("1");
        }

    }

    /**
     * Reads the unit's edit flag. No row (code 2) sets allow_edit_to_staff to true, and a stored 1
     * sets it to false. Any other stored value leaves the current value, which starts as false.
     */
    private void get_edit_permission() {
        int munit_ind = jComboBox2.getSelectedIndex();
            if (munit_ind != -1 && munit_ind != 0) {
              
                String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();
                
                
                admin.glbObj.tlvStr2 = "select allowedit from trueguide.tstaffdetailsupdate where nainstid='" +instid+"'";
        admin.get_generic_ex("");

        if (admin.log.error_code == 2) {
            allow_edit_to_staff = true;
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // Only the first row is read if the unit has several.
        String val = admin.glbObj.genMap.get("1").get(0).toString();
        if (val.equalsIgnoreCase("1")) {
            allow_edit_to_staff = false;
        }
        }
        else{
            // During construction this message appears when the mother unit index selects the
            // placeholder.
            JOptionPane.showMessageDialog(null,"Please Select the Main unit");
        }
    }

   
  
    /**
     * Interprets ldt in the JVM default zone and returns the UTC time of day for the same instant;
     * the date part is dropped. Example: with a default zone of UTC+05:30, 10:00 local gives
     * 04:30, and 02:00 local gives 20:30 of the previous UTC day, returned as just 20:30.
     */
    public static LocalTime getCurrentUtcTime(LocalDateTime ldt) { 
    ZonedDateTime ldtZoned = ldt.atZone(ZoneId.systemDefault()); 
    ZonedDateTime utcZoned = ldtZoned.withZoneSameInstant(ZoneId.of("UTC")); 
    return utcZoned.toLocalTime(); 
}
    
}
