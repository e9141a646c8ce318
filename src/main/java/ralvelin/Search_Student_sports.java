/*
 * Lists students of linked sub units and binds or unbinds them to a sport and sport category by
 * writing sportid and sportcatid on their student rows. With no sub unit chosen, Load Students
 * searches by sport across all linked sub units; otherwise choosing a year, then a class, clicks
 * the button that loads the next combo, and the query filters by class or section and by bound
 * state. Each query goes in admin.glbObj.tlvStr2; get_generic_ex returns its columns in genMap
 * keyed "1", "2", … in select order, and error_code 2 means no rows. Results are parallel lists,
 * one table row per index, so handlers use the row number as a list index.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Selection and query state lives in the public fields below and on admin.glbObj. The handlers
 * fill admin.glbObj before they open the fee and journal forms, so a value written here is still
 * in place when the next form is built.
 */
public class Search_Student_sports extends javax.swing.JFrame {

    /**
     * Read from New_Login_TGDashboard.admin when the frame is built, so that static field must
     * already hold an instance. Every glbObj value written in this class goes onto that one shared
     * object, because the field holds a reference, not a copy.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * These two flags pick the row layout in add_into_table_2. Class mode takes each student's own
     * section from the results, and section mode writes secid_search into every row. Load Students
     * and Search set them. The sport search sets class mode only while it renders, then clears it
     * again.
     */
    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    /**
     * Set to null at the start of every Load Students run.
     */
    public List paret_stud_usrid_lst = null;
    /**
     * Reset to false whenever the year, class or section changes and on each load or search.
     */
    public boolean parent_search = false;
    public boolean hostel_info = false;
    /**
     * Holds each listed student's sportcatid, in the same order as admin.glbObj.studids_lst, and
     * the text "-1" marks no category. Load Students fills it from genMap key "28". The name
     * search fills it from key "27", because its select list has no admdate column.
     */
    public List student_roomid_lst = null;
    /**
     * Holds the sub units linked to the chosen main unit, filled by jComboBox10ActionPerformed.
     * Entry x sits at item x+1 of jComboBox9, after "Select". The list is null when the main unit
     * has no linked entry, and the sport search then stops with a message.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List hostel_id_lst;
    public List hostel_lst;
    /**
     * Holds each listed student's sportid, in the same order as studids_lst, and "-1" means no
     * sport. The bind handler writes only rows whose value here is "-1". The fee handler refuses a
     * row whose value is "-1".
     */
    public List student_hostid_lst;
    /**
     * Sport ids from tsportstbl for admin.glbObj.cid, the same length and order as wingname_lst.
     * Item i+1 of jComboBox3 is entry i. add_into_table_2 and the report map a student's sportid
     * back to its name through these two lists.
     */
    public List hwid_lst;
    public List wingname_lst;
    /**
     * Category names, remarks and sportcatids from tsportcattbl, in the same row order as
     * room_hwid_lst. That list holds the sportid each category belongs to, and add_into_room_table
     * filters on it.
     */
    public List room_lst;
    public List remark_lst;
    public List hrid_lst;
    /**
     * Holds the sportcatids of the categories shown in jComboBox7 for the chosen sport, in combo
     * order, so item k (k ≥ 1) maps to entry k-1. add_into_room_table rebuilds it whenever the
     * sport changes.
     */
    public List loaded_roomids;
    public List room_hwid_lst;

    public Search_Student_sports() {

        // initComponents runs first so every later call finds the controls built. It also sets
        // EXIT_ON_CLOSE, which the close-operation call further down replaces.
        this.initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // Packs to preferred sizes, then stretches to the full screen size and maximizes. The
        // fixed 1360-pixel panel therefore sits inside a screen-sized scroll pane.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Overrides the EXIT_ON_CLOSE set in initComponents, so the window's close button does
        // nothing. Leaving goes through the back-arrow label, which hides this frame and shows the
        // sports feature form.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.jTable1.setRowSelectionAllowed(true);
        // No order is assumed until Load Students reads the two order checkboxes and sets these
        // flags again.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        // The Add Journals, NOTIFICATION and FEE buttons are hidden and disabled. Their handlers
        // stay wired but cannot be reached from the screen.
        this.jButton32.setEnabled(false);
        this.jButton32.setVisible(false);
        this.jButton8.setEnabled(false);
        this.jButton8.setVisible(false);
        this.jButton2.setEnabled(false);
        this.jButton2.setVisible(false);
        // visible must be true. Load Students writes its query into tlvStr2 only when this flag is
        // set, and would otherwise rerun whatever query text was there last.
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;
        // Rebuilding the main unit combo fires its action handler when "Select" becomes the first
        // item. That handler call leaves the sub unit combo with a lone "Select".
        this.jComboBox10.removeAllItems();
        this.jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            // Item x+1 shows entry x of non_academic_inst_name_lst. The loop is bounded by the id
            // list, so the names list must be at least as long.
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                this.jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // Selecting monther_unit_ind+1 fires jComboBox10ActionPerformed, which fills
            // linked_instid_lst and the sub unit combo. For example, monther_unit_ind 0 selects
            // item 1, the first unit. The combo is then locked so the main unit cannot change on
            // this screen.
            this.jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            this.jComboBox10.setEnabled(false);
        } else {
            this.jComboBox10.setSelectedIndex(0);
            this.jComboBox10.setEnabled(false);
        }
        // linked_instid_lst was set by the handler fired just above. With exactly one sub unit,
        // item 1 is selected, which fires jComboBox9ActionPerformed and clicks Load Years, and the
        // combo is locked. Otherwise "Select" stays, which leaves the screen in sport search mode.
        if (this.linked_instid_lst != null) {
            if (this.linked_instid_lst.size() == 1){
               this.jComboBox9.setSelectedIndex(1);
               this.jComboBox9.setEnabled(false);
            }else
               this.jComboBox9.setSelectedIndex(0);
        } else {
            this.jComboBox9.setSelectedIndex(0);
        }
        // Runs last, loading the sports into jComboBox3 and every category into the room lists.
        // The sport and category combos need this before the user can pick from them.
        get_hostels();
    }
    
    /**
     * Loads every sport of admin.glbObj.cid, then every category of that cid, and lists the sports
     * in jComboBox3. The genMap lists are read before error_code is checked. On "no data" (2) or
     * any other error the method returns before the category query and before rebuilding the
     * combo, so the combo keeps its previous items.
     */
    public void get_hostels(){
        admin.glbObj.tlvStr2="select sportid,sportname from trueguide.tsportstbl where cid='"+admin.glbObj.cid+"'";
        admin.get_generic_ex("");
        // Keys "1" and "2" are sportid and sportname, the first and second columns of the select
        // list.
        this.hwid_lst = (List)admin.glbObj.genMap.get("1");
        this.wingname_lst= (List)admin.glbObj.genMap.get("2");
        if (admin.log.error_code == 2) {
           //error no data found
           JOptionPane.showMessageDialog(null, "No Wings Found Please Create");
           return;
        }
        if (admin.log.error_code != 0) {
           JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
           return;
        }
        
        // The four columns arrive in select order: category name, remark, sportcatid, owning
        // sportid. This call's error_code is not checked here. add_into_room_table guards against
        // a null room_hwid_lst.
        admin.glbObj.tlvStr2="select category,remark,sportcatid,sportid from trueguide.tsportcattbl where cid='"+admin.glbObj.cid+"'";
        admin.get_generic_ex("");
        this.room_lst=(List)admin.glbObj.genMap.get("1");
        this.remark_lst=(List)admin.glbObj.genMap.get("2");
        this.hrid_lst=(List)admin.glbObj.genMap.get("3");
        this.room_hwid_lst =(List)admin.glbObj.genMap.get("4");
        
        // Item i+1 is entry i of wingname_lst, so each handler subtracts 1 from the selected index
        // to reach hwid_lst. A null hwid_lst leaves only "Select".
        this.jComboBox3.removeAllItems();
        this.jComboBox3.addItem("Select");
        for(int i=0;hwid_lst!=null&&i<hwid_lst.size();i++){
             this.jComboBox3.addItem(wingname_lst.get(i).toString());
           
        }
    }

    /**
     * Fills the table from the admin.glbObj.search_stud_* lists, one row per entry of
     * search_stud_usrid_lst. It then sets screen id 121 and translates this screen's labels. Each
     * row holds 14 values, placed by position into the 14 columns.
     */
    public void add_into_search_table() {
        DefaultTableModel model = null;
        model = (DefaultTableModel) this.jTable1.getModel();
        // Removing row 0 until none remain empties the model, because each removal moves the
        // remaining rows up.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.log.println("this.glbObj.search_stud_usrid_lst========"+admin.glbObj.search_stud_usrid_lst);
        admin.log.println("this.glbObj.search_stud_usrname_lst============="+admin.glbObj.search_stud_usrname_lst);
        admin.log.println(admin.glbObj.search_stud_usrid_lst + "");
        admin.log.println(admin.glbObj.search_studid_lst + "");
        admin.log.println(admin.glbObj.search_stud_secdesc_lst + "");
        admin.log.println(admin.glbObj.search_stud_rollno_lst + "");
        admin.log.println(admin.glbObj.search_stud_status_lst + "");
        admin.log.println(admin.glbObj.search_stud_contact_lst + "");
        admin.log.println(admin.glbObj.search_stud_address_lst + "");
        admin.log.println(admin.glbObj.search_stud_year_lst + "");
        admin.log.println(admin.glbObj.search_stud_subdiv_lst + "");
        admin.log.println(admin.glbObj.search_stud_batch_lst + "");
        admin.log.println(admin.glbObj.search_stud_batchid_lst + "");
        admin.log.println(admin.glbObj.search_stud_psngyear_lst + "");
        admin.log.println(admin.glbObj.search_stud_reason_lst + "");
        admin.log.println(admin.glbObj.search_stud_adhar_lst + "");
        admin.log.println(admin.glbObj.search_pwd_lst + "");
        admin.log.println(admin.glbObj.search_stud_remark_lst + "");
        admin.log.println(admin.glbObj.search_stud_mothername_lst + "");
        admin.log.println(admin.glbObj.search_stud_admno_lst + "");
        admin.log.println(admin.glbObj.search_stud_stsno_lst + "");
        admin.log.println(admin.glbObj.search_stud_usno_lst + "");
        admin.log.println(admin.glbObj.search_stud_mobno_lst + "");
        admin.log.println(admin.glbObj.search_stud_dob_lst + "");
        String status = "";
        String ctype = "";
        // Every list read with index i must have at least as many entries as
        // search_stud_usrid_lst.
        for (int i = 0; i < admin.glbObj.search_stud_usrid_lst.size(); i++) {

            // Codes "0" to "7" become words, for example "3" becomes "Promoted". The tests use
            // distinct values, so at most one matches, and any other code is shown as its raw
            // text.
            status = admin.glbObj.search_stud_status_lst.get(i).toString();
            if (status.equals("0")) {
                status = "InActive";
            }
            if (status.equals("1")) {
                status = "Active";
            }
            if (status.equals("2")) {
                status = "Demoted";
            }
            if (status.equals("3")) {
                status = "Promoted";
            }
            if (status.equals("4")) {
                status = "Readmission";
            }
            if (status.equals("5")) {
                status = "Passed";
            }
            if (status.equals("6")) {
                status = "Failed";
            }
            if (status.equals("7")) {
                status = "Enrolled";
            }
            // ctype depends only on search_ctype, not on the row: "1" gives DETAINED and "0" gives
            // REGULAR.
            if (admin.glbObj.search_ctype.equals("1")) {
                ctype = "DETAINED";
            }
            if (admin.glbObj.search_ctype.equals("0")) {
                ctype = "REGULAR";
            }
            String reason = "";
            // The reason texts "None" and "null" count as empty. Any other reason is wrapped in
            // parentheses and appended to the status, so status "1" with reason "X" shows
            // "Active(X)".
            if (!admin.glbObj.search_stud_reason_lst.get(i).toString().equals("None") && !admin.glbObj.search_stud_reason_lst.get(i).toString().equals("null")) {
                reason = "(" + admin.glbObj.search_stud_reason_lst.get(i).toString() + ")";
            } else {
                reason = "";
            }

            // The class column takes classname_ctrlpnl, so it shows the same class name in every
            // row.
            model.addRow(new Object[]{admin.glbObj.search_stud_usrname_lst.get(i).toString(),
                admin.glbObj.search_stud_dob_lst.get(i).toString(),
                admin.glbObj.search_stud_admno_lst.get(i).toString(),
                admin.glbObj.search_stud_stsno_lst.get(i).toString(),
                admin.glbObj.search_stud_mothername_lst.get(i).toString(),
                admin.glbObj.search_stud_adhar_lst.get(i).toString(),
                admin.glbObj.search_stud_contact_lst.get(i).toString(),
                admin.glbObj.classname_ctrlpnl,
                admin.glbObj.search_stud_secdesc_lst.get(i).toString(),
                admin.glbObj.search_stud_rollno_lst.get(i).toString(),
                status + reason,
                admin.glbObj.search_stud_batch_lst.get(i).toString(),
                admin.glbObj.search_stud_psngyear_lst.get(i).toString(),
                admin.glbObj.search_stud_remark_lst.get(i).toString()});
        }
        // The screen id is set before the labels are registered and translated, so do_translate
        // runs with this screen's id in place.
        admin.glbObj.screenid = 121;
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        // Builds the controls and attaches their handlers. AbsoluteLayout places every control at
        // a fixed x, y, width and height.
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<String>();
        jButton6 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<String>();
        jButton7 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<String>();
        jPanel5 = new javax.swing.JPanel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jLabel58 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jCheckBox4 = new javax.swing.JCheckBox();
        jCheckBox5 = new javax.swing.JCheckBox();
        jButton2 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<String>();
        jButton32 = new javax.swing.JButton();
        jComboBox10 = new javax.swing.JComboBox();
        jLabel60 = new javax.swing.JLabel();
        jPanel18 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<String>();
        jButton5 = new javax.swing.JButton();
        jButton11 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jLabel62 = new javax.swing.JLabel();
        jComboBox7 = new javax.swing.JComboBox<String>();
        jLabel63 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton12 = new javax.swing.JButton();

        // The constructor replaces this with DO_NOTHING_ON_CLOSE, because it runs after this
        // method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Anthropic");

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 860));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The model has fourteen columns. add_into_table_2 adds rows of exactly 14 values in this
        // order, with Sport and Category last.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "DOB", "Student Contact", "Father Name", "Mother Name", "Father Contact", "Roll No", "Reg No", "Class","Section", "Remark", "Status","Sport","Category"
            }
        ) {
            // One flag per column, indexed by columnIndex, so its length must match the column
            // count. All flags are false, which keeps every cell read-only.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false,false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Clicking the table only changes the selection colour; the table handles selection
        // itself. Several handlers read the selected row indexes later.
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
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 300, 1320, 530));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 0, 14));
        jButton17.setText("Load Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        // The top panel holds the year, class and section row. Each Load button fills the combo to
        // its right.
        jPanel3.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 160, 30));

        // Picking a year above "Select" clicks Load Classes.
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 10, 155, 30));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 10, 140, 30));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14));
        // Picking a class above "Select" clicks Load Sections.
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(492, 10, 170, 30));

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 0, 14));
        jButton7.setText("Load Sections");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 10, 130, 30));

        jComboBox6.setFont(new java.awt.Font("Tahoma", 1, 14));
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 10, 160, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 150, 980, 50));

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTextField1.setFont(new java.awt.Font("Times New Roman", 0, 14));
        // The handler is empty, so pressing Enter in the name field runs nothing. Only the Search
        // button runs the name search.
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel5.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(182, 10, 620, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14));
        jButton1.setText("Search");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(814, 9, 150, 30));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 0, 14));
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Enter Student Name:");
        jPanel5.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 160, 30));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 200, 980, 50));

        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14));
        jButton9.setText("Load Students");
        // Load Students runs either the sport search or the class or section search, depending on
        // whether a sub unit is chosen.
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 260, -1, 30));

        jCheckBox4.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox4.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
        jCheckBox4.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox4.setText("Alphabetical Order");
        // The two order checkboxes clear each other in their handlers, so at most one stays ticked
        // through user clicks.
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 260, 110, 30));

        jCheckBox5.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox5.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
        jCheckBox5.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox5.setText("By Roll No");
        jCheckBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox5ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 260, 80, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
        jButton2.setText("FEE");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1250, 260, 80, 30));

        // Sub unit combo: "Select" means sport search mode, and a chosen unit means class or
        // section search.
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 60, 510, 30));

        jButton32.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
        jButton32.setText("Add Journals");
        jButton32.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton32ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton32, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 260, 130, 30));

        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 60, 340, 30));

        jLabel60.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("-");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 260, 190, 30));

        jPanel18.setBackground(new java.awt.Color(102, 102, 102));
        jPanel18.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel18.setMinimumSize(new java.awt.Dimension(1140, 100));
        jPanel18.setPreferredSize(new java.awt.Dimension(1140, 100));
        jPanel18.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel12.setFont(new java.awt.Font("Arial Unicode MS", 1, 18));
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("STUDENT SEARCH");
        jPanel18.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 180, 30));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // The back arrow returns to the sports feature form through jLabel1MouseClicked.
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel18.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 50));

        jPanel1.add(jPanel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1360, 50));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 14));
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 60, 80, 30));

        jLabel61.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Sub Unit:");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 60, 60, 30));

        // jComboBox3 starts with "Select" so that jComboBox9ActionPerformed can select index 0
        // during construction, before get_hostels fills the sport list.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Select" }));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 110, 240, 30));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
        // UNBIND SPORT clears sportid and sportcatid for the selected rows.
        jButton5.setText("UNBIND SPORT");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 260, 130, 30));

        jButton11.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
        // BIND SELECTED STUDENTS writes the chosen sport and category onto selected rows that have
        // no sport yet.
        jButton11.setText("BIND SELECTED STUDENTS");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 110, 200, 30));

        jButton8.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
        jButton8.setText("NOTIFICATION");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(1110, 260, 130, 30));

        jLabel62.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("Sport Category:");
        jPanel1.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 110, 120, 30));

        // Category combo for the chosen sport, rebuilt by add_into_room_table. It starts with
        // "Select" so index 0 can be selected before any sport is picked.
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Select" }));
        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 110, 240, 30));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 0, 14));
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("Sport Name:");
        jPanel1.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 110, 90, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        // This checkbox has no handler. Only the class and section queries of Load Students read
        // its state, and it is hidden in sport search mode.
        jCheckBox1.setText("Binded Students");
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 260, 110, 30));

        jButton12.setFont(new java.awt.Font("Arial Unicode MS", 0, 13));
        // Report writes an HTML list of the students currently loaded.
        jButton12.setText("Report");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 260, 130, 30));

        // The fixed-size panel sits in a scroll pane, which the GroupLayout below stretches over
        // the whole content pane. The layout therefore scrolls on screens smaller than 1360 by
        // 860.
        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE)
        );
        pack();
    }// </editor-fold>                        

    /**
     * Builds admin.glbObj.condition_tuple, an SQL fragment that ORs classid/batchid pairs taken
     * from entries written "(classid,batchid)". For ["(1,2)","(3,2)"] it yields " and
     * ((classid='1' and batchid='2')or (classid='3' and batchid='2'));". Each entry must contain a
     * comma, or tuple[1] is out of range. An empty list leaves just ");".
     */
    public void form_tuple(List batchidclassidlst) {
        admin.glbObj.condition_tuple = "";
        for (int i = 0; i < batchidclassidlst.size(); i++) {
            String classid_batchid = batchidclassidlst.get(i).toString();
            String tuple[] = classid_batchid.split(",");
            if (i == 0) {
                // The first pair opens the outer parenthesis, and the closing one is added after
                // the loop. replace strips every "(" from the classid part and every ")" from the
                // batchid part.
                admin.glbObj.condition_tuple += " and ((classid='" + tuple[0].replace("(", "") + "' and batchid='" + tuple[1].replace(")", "") + "')";

            }
            // Later pairs start with "or"; the preceding ")" keeps the text well formed without a
            // space.
            if (i > 0) {
                //like ((1,2),(2,2))
                admin.glbObj.condition_tuple += "or (classid='" + tuple[0].replace("(", "") + "' and " + "batchid='" + tuple[1].replace(")", "") + "')";
            }

        }
        admin.glbObj.condition_tuple += ");";
    }
    /**
     * Load Years needs a main unit and a sub unit. It sets admin.glbObj.instid and inst_name
     * ("main/sub"), then lists that sub unit's batches newest first by srno. Year item i+1 maps to
     * batchid_lst entry i.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {
        int non_acm_ind = this.jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
        } else {
            // Item k of jComboBox10 is entry k-1 of non_academic_instid_lst, and the same offset
            // applies to the sub unit lists.
            admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
            int inst_ind = this.jComboBox9.getSelectedIndex();
            if (inst_ind == 0 || inst_ind == -1) {
                JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            } else {
                admin.glbObj.instid = this.linked_instid_lst.get(inst_ind - 1).toString();
                admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString() + "/" + this.linked_instname_lst.get(inst_ind - 1).toString();
                admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=" + admin.glbObj.instid + " order by srno desc ";
                admin.get_generic_ex("");
                // When there are no batches, the year combo holds only "Select".
                if (admin.log.error_code == 2) {
                    //error no data found
                    jComboBox5.removeAllItems();
                    jComboBox5.addItem("Select");
                    JOptionPane.showMessageDialog(null, "NO YEARS FOUND");
                } else {
                    if (admin.log.error_code != 0) {
                        JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
                    } else {
                        // Keys "1" to "5" are batchid, status, year, prev and next, in select
                        // order.
                        admin.glbObj.noti_batchid_lst = (List) admin.glbObj.genMap.get("1");
                        admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
                        admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
                        admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
                        admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");
                        // One list object sits under four names. batchid_lst, which Load Classes
                        // reads, is the same list as noti_batchid_lst.
                        admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_batchname = admin.glbObj.batchid_lst = admin.glbObj.noti_batchid_lst;
                        admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
                        admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;
                        // Calling removeAllItems and then adding "Select" fires the year handler
                        // at index 0, which only clears the table. Loading years therefore never
                        // loads classes by itself, and adding the remaining items leaves the
                        // selection on "Select".
                        jComboBox5.removeAllItems();
                        jComboBox5.addItem("Select");
                        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
                            // A batch whose prev column is "1" is tagged "- DATA ENTRY". Otherwise
                            // status "2" tags it "- LATEST BATCH", and any other batch shows the
                            // year alone. The tag exists only in the combo text; the index still
                            // maps to batchid_lst.
                            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
                            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {

                                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                            } else {
                                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                            }
                        }
                    }
                }

            }
        }

    }

    /**
     * Leaves this screen by opening a new sports_feature_form and hiding this frame without
     * disposing it. Disabling the label after the first click makes any later click on this hidden
     * frame do nothing.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        admin.glbObj.frm_feature = "";

        if (this.jLabel1.isEnabled()) {
            sports_feature_form obj = new sports_feature_form();
            obj.setVisible(true);
            this.setVisible(false);
            this.jLabel1.setEnabled(false);

        }
    }                                    

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        this.jTable1.setSelectionBackground(Color.black);
    }                                    

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   

    }                                  

    /**
     * FEE, hidden in the constructor, checks for a main unit, a sub unit and a selected row. It
     * copies that student's fields from the parallel lists into admin.glbObj, then opens the fee
     * collection form.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int non_acm_ind = this.jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
        } else {
            admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
            admin.glbObj.non_acm_inst_combo = non_acm_ind;
            int inst_ind = jComboBox9.getSelectedIndex();
            if (inst_ind == 0 || inst_ind == -1) {
                JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            } else {
                admin.glbObj.instid = this.linked_instid_lst.get(inst_ind - 1).toString();
                admin.glbObj.inst_combo = inst_ind;
                int row = this.jTable1.getSelectedRow();
                if (row == -1) {
                    JOptionPane.showMessageDialog(null, "Please select the student from the table");
                } else {
                    // The table row number is used directly as the list index. This works because
                    // each row was added in list order and the table has no sorter.
                    admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(row).toString();
                    admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_search;
                    admin.glbObj.rollno_ctrlpnl = admin.glbObj.stud_rollno_lst.get(row).toString();
                    admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(row).toString();
                    admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(row).toString();
                    admin.log.println("admin.glbObj.exam_section++>>=" + admin.glbObj.student_search_table_indx);
                    admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(row).toString();
                    admin.glbObj.stud_remark = admin.glbObj.remarks_lst.get(row).toString();
                    admin.glbObj.ctrl_stud_adm_status = admin.glbObj.adm_status.get(row).toString();
                    // One chain sets secdesc_ctrlpnl, secid_search and exam_section to the
                    // student's own section text.
                    admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search = admin.glbObj.exam_section = admin.glbObj.stud_secdesc_classwise_lst.get(row).toString();
                    admin.glbObj.afpts = admin.glbObj.afps_lst.get(row).toString();
                    admin.glbObj.mobno_curr = admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_lst.get(row).toString();
                    System.out.println("admin.glbObj.mobno_curr on click=======" + admin.glbObj.mobno_curr);
                    admin.glbObj.aadhar_curr = admin.glbObj.ctrl_adhar = admin.glbObj.adhar_lst.get(row).toString();
                    admin.glbObj.pwd_curr = admin.glbObj.ctrl_password = admin.glbObj.pwd_lst.get(row).toString();
                    admin.glbObj.contact_no_curr = admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_lst.get(row).toString();
                    admin.glbObj.stud_addrs_curr = admin.glbObj.stud_address = admin.glbObj.stud_addrs_lst.get(row).toString();
                    admin.glbObj.cntrl_dob_cur = admin.glbObj.dob_curr = admin.glbObj.dob_lst.get(row).toString();
                    admin.glbObj.mother_name_curr = admin.glbObj.ctrl_mother_name = admin.glbObj.mother_name_lst.get(row).toString();
                    admin.glbObj.stud_adm_no_curr = admin.glbObj.ctrl_adm_no = admin.glbObj.stud_adm_no_lst.get(row).toString();
                    admin.glbObj.stud_sts_no_curr = admin.glbObj.ctrl_sts_no = admin.glbObj.stud_sts_no_lst.get(row).toString();
                    admin.glbObj.father_name_curr = admin.glbObj.ctrl_father_name = admin.glbObj.father_name_lst.get(row).toString();
                    admin.glbObj.stud_usn_no_curr = admin.glbObj.ctrl_usn_no = admin.glbObj.stud_usn_no_lst.get(row).toString();
                    admin.glbObj.ctrl_father_contact = admin.glbObj.father_contact.get(row).toString();
                    admin.glbObj.ctrl_mother_contact = admin.glbObj.mother_contact.get(row).toString();
                    admin.glbObj.stud_caste = admin.glbObj.stud_caste_lst.get(row).toString();
                    admin.glbObj.stud_incm_no = admin.glbObj.stud_income_lst.get(row).toString();
                    admin.glbObj.stud_lst_school = admin.glbObj.stud_lastschl_lst.get(row).toString();
                    // A sportid of "-1" means the student is not bound, and the fee form is not
                    // opened.
                    admin.glbObj.selected_hostelid = student_hostid_lst.get(row).toString();
                    if (admin.glbObj.selected_hostelid.equalsIgnoreCase("-1")) {
                        JOptionPane.showMessageDialog(null, "Please Bind The Student to the hostel first");
                        return;
                    }
                    // hostel_id_lst is not filled by this class's methods, so this lookup depends
                    // on what the field holds when the button runs.
                    int host_ind = this.hostel_id_lst.indexOf(admin.glbObj.selected_hostelid);
                    if (host_ind == -1) {
                        JOptionPane.showMessageDialog(null, "Sorry this student does not belong your hostel");
                        return;
                    }
                    // hostel_combo is the position plus 1, to count the leading "Select" item. For
                    // example, a match at index 2 gives 3.
                    admin.glbObj.hostel_combo = host_ind + 1;
                    System.out.println("hostel combo in student search--" + admin.glbObj.hostel_combo);
                    admin.glbObj.fee_op = true;
                    admin.glbObj.frm_feature = "Student_Search";
                    New_Student_All_Fee_Collection_Details_Optimized_latest_hostel obj = new New_Student_All_Fee_Collection_Details_Optimized_latest_hostel();
                    obj.setVisible(true);

                }

            }
        }
    }                                        

    /**
     * Year change clears the table and the search table index. A real year (index above 0) clicks
     * Load Classes, while "Select" or an emptied combo (-1) does not.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        DefaultTableModel model = null;
        model = (DefaultTableModel) this.jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            jButton6.doClick();
        }

        parent_search = false;
    }                                          

    /**
     * Load Classes is disabled while it runs so a second click cannot start another load, and
     * every path re-enables it. It lists the regular classes (ctype '0') of the chosen batch in
     * the chosen sub unit.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         

        jButton6.setEnabled(false);
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
        } else {
            // The year index picks selected_batchid, and batch_id takes the same value until a
            // class is chosen.
            admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
            admin.glbObj.batch_id = admin.glbObj.selected_batchid;
            admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();
            // Select columns map to genMap keys by position: 1 batchid, 2 classname, 3
            // instclassid, 5 classid, 6 atttype, 7 batchid again, 9 batch, 15 ctype, 19 instbatch,
            // 20 instbatchid, 21 acdtfrom, 22 acdttill, 23 intake.
            admin.glbObj.tlvStr2 = "select batchid,classname,instclassid,instid,tinstclasstbl.classid,atttype,batchid,visible,batch,op,pfromclassid,pfromclass,tinstclasstbl.next,fromclassnext,ctype,prevbatch,frombatchid,formed,instbatch,instbatchid,acdtfrom,acdttill,intake From trueguide.pclasstbl,trueguide.tinstclasstbl where pclasstbl.classid=tinstclasstbl.classid and   instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.selected_batchid + "' and ctype='0'"
                    + " order by pclasstbl.classid";
            admin.get_generic_ex("");
            admin.glbObj.acdm_yr_batchid_lst = (List) admin.glbObj.genMap.get("1");
            // The chain first points instclassid_lst at the class names, and the next line then
            // points it at key "3". That order must stay, or instclassid_lst would keep the names.
            admin.glbObj.acdm_yr_classname_lst = admin.glbObj.instclassid_lst = admin.glbObj.classname_lst = admin.glbObj.batch_classname_lst = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.instclassid_lst = (List) admin.glbObj.genMap.get("3");
            admin.glbObj.acdm_yr_classid_lst = admin.glbObj.classid_lst1 = admin.glbObj.class_id_lst = (List) admin.glbObj.genMap.get("5");
            admin.glbObj.acdm_year_atttype_lst = (List) admin.glbObj.genMap.get("6");
            // Reassigns acdm_yr_batchid_lst from key "7", which is the same batchid column
            // selected a second time.
            admin.glbObj.acdm_yr_batchid_lst = (List) admin.glbObj.genMap.get("7");
            admin.glbObj.acdm_year_batch_lst = admin.glbObj.batch_batch_lst = (List) admin.glbObj.genMap.get("9");
            admin.glbObj.acdm_yr_ctype_lst = (List) admin.glbObj.genMap.get("15");
            admin.glbObj.acdm_year_instbatch_lst = admin.glbObj.instbatch_batchname_lst = (List) admin.glbObj.genMap.get("19");
            admin.glbObj.acdm_year_instbatchid_lst = admin.glbObj.batch_instbatch_lst = admin.glbObj.instbatch_batchid_lst = (List) admin.glbObj.genMap.get("20");
            admin.glbObj.batch_acdtfrom_lst = (List) admin.glbObj.genMap.get("21");
            admin.glbObj.batch_acdttill_lst = (List) admin.glbObj.genMap.get("22");
            admin.glbObj.batch_class_intake_lst = (List) admin.glbObj.genMap.get("23");
            // The lists above were read before this check. On an error they hold whatever genMap
            // has for those keys.
            if (admin.log.error_code == 2) {
                //error no data found
                jComboBox4.removeAllItems();
                jComboBox4.addItem("Select");
                JOptionPane.showMessageDialog(null, "SORRY NO CLASS FOUND");
            } else {
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
                } else {
                    jComboBox4.removeAllItems();
                    jComboBox4.addItem("Select");
                    // Class item i+1 maps to entry i of acdm_yr_classid_lst and the other acdm_yr
                    // lists. Load Sections, Load Students and Search read those lists by class
                    // index minus 1.
                    for (int i = 0; i < admin.glbObj.acdm_yr_classid_lst.size(); i++) {
                        jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
                    }
                }
            }
            jButton6.setEnabled(true);

        }

    }                                        

    /**
     * Class change clears the table, clicks Load Sections for a real class and disables Add
     * Journals.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        DefaultTableModel model = null;
        model = (DefaultTableModel) this.jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox4.getSelectedIndex();
        if (ind > 0) {
            jButton7.doClick();
        }

        this.jButton32.setEnabled(false);
        parent_search = false;
    }                                          

    /**
     * Load Sections takes the classid, batchid, class type and institution batch id from the class
     * index. It then lists that class's sections for the sub unit and batch. The button is
     * disabled while it runs, and every path re-enables it.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         

        jButton7.setEnabled(false);
        int index = jComboBox4.getSelectedIndex();
        if (index == -1) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Class first");

        } else if (index == 0) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Class first");

        } else {
            admin.glbObj.classid = admin.glbObj.acdm_yr_classid_lst.get(index - 1).toString();
            admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(index - 1).toString();
            admin.glbObj.inst_batch_id = admin.glbObj.batch_id;
            admin.glbObj.class_type_cur = admin.glbObj.acdm_yr_ctype_lst.get(index - 1).toString();
            admin.glbObj.acdm_yr_inst_batchid_cur = admin.glbObj.acdm_year_instbatchid_lst.get(index - 1).toString();
            admin.log.println(" admin.glbObj.class_name=====" + admin.glbObj.class_name);

            // The section query is scoped by instid, classid and batchid, which were all just set
            // from the chosen year and class.
            admin.glbObj.tlvStr2 = "select secdesc from trueguide.tclasectbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "'";
            admin.get_generic_ex("");
            // sec_id_lst holds secdesc text, so section item i+1 is entry i of sec_id_lst. The
            // section queries compare that text with secdesc.
            admin.glbObj.sec_id_lst = (List) admin.glbObj.genMap.get("1");
            if (admin.log.error_code == 2) {
                //error no data found
                jComboBox6.removeAllItems();
                jComboBox6.addItem("Select");
                JOptionPane.showMessageDialog(null, "NO SECTIONS FOUND");
            } else {
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
                } else {
                    jComboBox6.removeAllItems();
                    jComboBox6.addItem("Select");
                    for (int i = 0; admin.glbObj.sec_id_lst != null && i < admin.glbObj.sec_id_lst.size(); i++) {
                        admin.log.println("admin.glbObj.sec_id_lst==" + admin.glbObj.sec_id_lst);
                        jComboBox6.addItem(admin.glbObj.sec_id_lst.get(i).toString());
                    }
                }
            }
            jButton7.setEnabled(true);
        }

    }                                        

    /**
     * Section change loads nothing; Load Students or Search reads the section when it runs.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int ind = jComboBox6.getSelectedIndex();
        this.jButton32.setEnabled(false);
        parent_search = false;
    }                                          

    /**
     * Load Students runs the sport search and returns when no sub unit is chosen. Otherwise it
     * sets class mode or section mode from the year, class and section combos and runs the
     * matching query. Both paths null the shared result lists, read them back from genMap keys
     * 1–28 in select order, and render them through add_into_table_2.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        //shows the student list on the table
        paret_stud_usrid_lst = null;

        // Roll order wins if both boxes are ticked. The two flags set here choose the ORDER BY of
        // every query below.
        if (this.jCheckBox5.isSelected()) {
            admin.glbObj.oby_rollno = true;
            admin.glbObj.oby_aplha = false;
        } else if (this.jCheckBox4.isSelected()) {
            admin.glbObj.oby_rollno = false;
            admin.glbObj.oby_aplha = true;
        } else {
            admin.glbObj.oby_rollno = false;
            admin.glbObj.oby_aplha = false;
        }

        // In the sport search the sport is required and the category optional. Category item k
        // adds a filter on sportcatid equal to entry k-1 of loaded_roomids. With "Select", every
        // category of the sport matches.
        if (this.jComboBox9.getSelectedIndex() <= 0) {
            //sport search
            int wing_ind = jComboBox3.getSelectedIndex();
            if (wing_ind <= 0) {
                JOptionPane.showMessageDialog(null, "Please Select the wing");
                return;
            }
            String hwingid_cur = hwid_lst.get(wing_ind - 1).toString();
            String room_cond="";
            int room_ind=this.jComboBox7.getSelectedIndex();
            String roomid_cur="-1";
            if(room_ind>0){
              roomid_cur=loaded_roomids.get(room_ind-1).toString();
              room_cond=" and sportcatid='"+roomid_cur+"'";
            }
            
            // Builds an OR over every linked sub unit, so ids 11 and 12 give "(instid='11' or
            // instid='12')". A null or empty list stops with a message, because an empty list
            // would leave "()".
            String inst_cond = "(";
            if (this.linked_instid_lst == null) {
                JOptionPane.showMessageDialog(null, "FATAL NO SUBUNITS FOUND");
                return;
            }
            if (linked_instid_lst != null && linked_instid_lst.size() == 0) {
                JOptionPane.showMessageDialog(null, "FATAL NO SUBUNITS FOUND");
                return;
            }
            for (int k = 0; k < linked_instid_lst.size(); k++) {
                if (k == 0) {
                    inst_cond = inst_cond + "instid='" + linked_instid_lst.get(k).toString() + "'";
                } else {
                    inst_cond = inst_cond + " or instid='" + linked_instid_lst.get(k).toString() + "'";
                }
            }
            inst_cond = inst_cond + ")";
            this.parent_search = false;
            // Every result list is set to null before the query and read back from genMap after
            // it, so no list keeps rows from the previous search.
            admin.glbObj.studids_lst = null;
            admin.glbObj.remarks_lst = null;
            admin.glbObj.stud_userids_lst = null;
            admin.glbObj.stud_secdesc_classwise_lst = null;
            admin.glbObj.stud_rollno_lst = null;
            admin.glbObj.stud_status_lst = null;
            admin.glbObj.adm_status = null;
            admin.glbObj.afps_lst = null;
            admin.glbObj.username_lst = null;
            admin.glbObj.mobno_lst = null;
            admin.glbObj.adhar_lst = null;
            admin.glbObj.pwd_lst = null;
            admin.glbObj.contact_no_lst = null;
            admin.glbObj.stud_addrs_lst = null;
            admin.glbObj.dob_lst = null;
            admin.glbObj.mother_name_lst = null;
            admin.glbObj.stud_adm_no_lst = null;
            admin.glbObj.stud_sts_no_lst = null;
            admin.glbObj.stud_usn_no_lst = null;
            admin.glbObj.father_name_lst = null;
            admin.glbObj.father_contact = null;
            admin.glbObj.mother_contact = null;
            admin.glbObj.stud_caste_lst = null;
            admin.glbObj.stud_income_lst = null;
            admin.glbObj.stud_lastschl_lst = null;
            admin.glbObj.adm_date_lst = null;
            student_hostid_lst=null;
            student_roomid_lst=null;

            // Only active students (status '1') are listed here. Roll order casts rollno to
            // integer in the database, so every listed roll number must be numeric.
            if (admin.glbObj.visible == true) {
                if (admin.glbObj.oby_rollno == true) {
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,"
                            + "sportid,sportcatid from trueguide.tstudenttbl,trueguide.tusertbl"
                            + " where " + inst_cond + " and sportid='"+hwingid_cur+"'"+room_cond+" and tstudenttbl.usrid=tusertbl.usrid and tstudenttbl.status='1' order by cast(rollno as integer)";
                } else {
                    if (admin.glbObj.oby_aplha == true) {
                        admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,"
                                + "sportid,sportcatid from trueguide.tstudenttbl,trueguide.tusertbl"
                                + " where " + inst_cond + " and sportid='"+hwingid_cur+"'"+room_cond+" and tstudenttbl.usrid=tusertbl.usrid and tstudenttbl.status='1' order by usrname ASC";
                    } else {
                        admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,"
                                + "sportid,sportcatid from trueguide.tstudenttbl,trueguide.tusertbl"
                                + " where " + inst_cond + " and sportid='"+hwingid_cur+"'"+room_cond+" and tstudenttbl.usrid=tusertbl.usrid and tstudenttbl.status='1'";
                    }
                }
            }

            // Keys follow the select order: 1 studid, 2 remark, 3 usrid, 4 secdesc, 5 rollno … 26
            // admdate, 27 sportid, 28 sportcatid.
            admin.get_generic_ex("");
            admin.glbObj.studids_lst = (List) admin.glbObj.genMap.get("1");
            admin.glbObj.remarks_lst = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.stud_userids_lst = (List) admin.glbObj.genMap.get("3");
            admin.glbObj.stud_secdesc_classwise_lst = (List) admin.glbObj.genMap.get("4");
            admin.glbObj.stud_rollno_lst = (List) admin.glbObj.genMap.get("5");
            admin.glbObj.stud_status_lst = (List) admin.glbObj.genMap.get("6");
            admin.glbObj.adm_status = (List) admin.glbObj.genMap.get("7");
            admin.glbObj.afps_lst = (List) admin.glbObj.genMap.get("8");
            admin.glbObj.username_lst = (List) admin.glbObj.genMap.get("9");
            admin.glbObj.mobno_lst = (List) admin.glbObj.genMap.get("10");
            admin.glbObj.adhar_lst = (List) admin.glbObj.genMap.get("11");
            admin.glbObj.pwd_lst = (List) admin.glbObj.genMap.get("12");
            admin.glbObj.contact_no_lst = (List) admin.glbObj.genMap.get("13");
            admin.glbObj.stud_addrs_lst = (List) admin.glbObj.genMap.get("14");
            admin.glbObj.dob_lst = (List) admin.glbObj.genMap.get("15");
            admin.glbObj.mother_name_lst = (List) admin.glbObj.genMap.get("16");
            admin.glbObj.stud_adm_no_lst = (List) admin.glbObj.genMap.get("17");
            admin.glbObj.stud_sts_no_lst = (List) admin.glbObj.genMap.get("18");
            admin.glbObj.stud_usn_no_lst = (List) admin.glbObj.genMap.get("19");
            admin.glbObj.father_name_lst = (List) admin.glbObj.genMap.get("20");
            admin.glbObj.father_contact = (List) admin.glbObj.genMap.get("21");
            admin.glbObj.mother_contact = (List) admin.glbObj.genMap.get("22");
            admin.glbObj.stud_caste_lst = (List) admin.glbObj.genMap.get("23");
            admin.glbObj.stud_income_lst = (List) admin.glbObj.genMap.get("24");
            admin.glbObj.stud_lastschl_lst = (List) admin.glbObj.genMap.get("25");
            admin.glbObj.adm_date_lst = (List) admin.glbObj.genMap.get("26");
            student_hostid_lst = (List) admin.glbObj.genMap.get("27");
            student_roomid_lst = (List) admin.glbObj.genMap.get("28");
            // When there are no rows, the table is cleared and Report is disabled. Otherwise
            // Report is enabled and class mode is set only while rendering, so each row shows its
            // own section. The flag is then cleared so the next class or section run sets its own
            // mode.
            if (admin.log.error_code == 2) {
                //error no data found
                DefaultTableModel model = (DefaultTableModel) this.jTable1.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
                this.jButton12.setEnabled(false);
                JOptionPane.showMessageDialog(null, "Sorry No students Found In this class!!! ");
            } else {
                jButton12.setEnabled(true);
                class_wise_search = true;
                this.add_into_table_2();
                this.class_wise_search = false;
            }
            // The return keeps the class and section code below from running after a sport search.
            return;
        }

        // Mode setup runs only with a real year and class. If either is missing, the two mode
        // flags keep the values from the last run.
        if (jComboBox5.getSelectedIndex() > 0 && jComboBox4.getSelectedIndex() > 0) {
            int batch_ind = jComboBox5.getSelectedIndex();
            if (batch_ind == 0 || batch_ind == -1) {
                JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
                return;
            }
            int class_ind = jComboBox4.getSelectedIndex();
            if (class_ind == 0 || class_ind == -1) {
                JOptionPane.showMessageDialog(null, "PLEASE SELECT THE CLASS");
                return;
            }
            // The class index picks the classid and batchid. The class type is fixed to "0",
            // matching the regular classes that Load Classes lists.
            admin.glbObj.classid_search = admin.glbObj.acdm_yr_classid_lst.get(class_ind - 1).toString();
            admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(class_ind - 1).toString();
            // The class name comes from the combo text and appears in the Class column of every
            // row.
            admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
            admin.glbObj.atttype = admin.glbObj.acdm_year_atttype_lst.get(class_ind - 1).toString();
            admin.glbObj.ctrl_class_type_cur = admin.glbObj.class_type_cur = "0";
            // No section gives secid_search "NA" and class mode. A chosen section selects section
            // mode with its secdesc.
            int sec_ind = jComboBox6.getSelectedIndex();
            if (sec_ind > 0) {
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search = admin.glbObj.exam_section = admin.glbObj.sec_id_lst.get(sec_ind - 1).toString();
                admin.glbObj.secdesc_ctrlpnl = jComboBox6.getSelectedItem().toString();
            }
            if (sec_ind == 0 || sec_ind == -1) {
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search = "NA";
            }
            if (class_ind > 0 && (sec_ind == -1 || sec_ind == 0)) {
                admin.glbObj.search_stud_by = "Class";
                class_wise_search = true;
                sec_wise_search = false;
            }
            if (class_ind > 0 && sec_ind > 0) {
                admin.glbObj.search_stud_by = "Section";
                sec_wise_search = true;
                class_wise_search = false;
            }
        }

        if (class_wise_search == true) {
            this.parent_search = false;
            admin.glbObj.studids_lst = null;
            admin.glbObj.remarks_lst = null;
            admin.glbObj.stud_userids_lst = null;
            admin.glbObj.stud_secdesc_classwise_lst = null;
            admin.glbObj.stud_rollno_lst = null;
            admin.glbObj.stud_status_lst = null;
            admin.glbObj.adm_status = null;
            admin.glbObj.afps_lst = null;
            admin.glbObj.username_lst = null;
            admin.glbObj.mobno_lst = null;
            admin.glbObj.adhar_lst = null;
            admin.glbObj.pwd_lst = null;
            admin.glbObj.contact_no_lst = null;
            admin.glbObj.stud_addrs_lst = null;
            admin.glbObj.dob_lst = null;
            admin.glbObj.mother_name_lst = null;
            admin.glbObj.stud_adm_no_lst = null;
            admin.glbObj.stud_sts_no_lst = null;
            admin.glbObj.stud_usn_no_lst = null;
            admin.glbObj.father_name_lst = null;
            admin.glbObj.father_contact = null;
            admin.glbObj.mother_contact = null;
            admin.glbObj.stud_caste_lst = null;
            admin.glbObj.stud_income_lst = null;
            admin.glbObj.stud_lastschl_lst = null;
            admin.glbObj.adm_date_lst = null;
            student_hostid_lst=null;
            student_roomid_lst=null;

            if (admin.glbObj.visible == true) {
                if (admin.glbObj.oby_rollno == true) {
                    // When ticked, the query lists bound students, whose sportid and sportcatid
                    // are both not '-1'. When unticked, it lists students missing either one. A
                    // student bound to a sport with no category (sportcatid '-1') therefore shows
                    // among the unbound.
                    if (jCheckBox1.isSelected()) {
                        //if binded checkbox is checked student list with sport must shown
                        admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,"
                                + "sportid,sportcatid from trueguide.tstudenttbl,trueguide.tusertbl"
                                + " where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and sportid!='-1' and sportcatid!='-1' order by cast(rollno as integer)";
                    } else {
                        //if binded checkbox is unchecked student list without sport must shown
                        admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,"
                                + "sportid,sportcatid from trueguide.tstudenttbl,trueguide.tusertbl"
                                + " where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and (sportid='-1' or sportcatid='-1') order by cast(rollno as integer)";

                    }
                } else {
                    if (admin.glbObj.oby_aplha == true) {
                        if (jCheckBox1.isSelected()) {
                            //if binded checkbox is checked student list with sport must shown
                            admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,"
                                    + "sportid,sportcatid from trueguide.tstudenttbl,trueguide.tusertbl"
                                    + " where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and sportid!='-1' and sportcatid!='-1' order by usrname ASC";
                        } else {
                            //if binded checkbox is unchecked student list without sport must shown
                            admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,"
                                    + "sportid,sportcatid from trueguide.tstudenttbl,trueguide.tusertbl"
                                    + " where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and (sportid='-1' or sportcatid='-1') order by usrname ASC";

                        }
                    } else {
                        if (jCheckBox1.isSelected()) {
                            //if binded checkbox is checked student list with sport must shown
                            admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,"
                                    + "sportid,sportcatid from trueguide.tstudenttbl,trueguide.tusertbl"
                                    + " where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and sportid!='-1' and sportcatid!='-1'";
                        } else {
                            //if binded checkbox is unchecked student list without sport must shown
                            admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,"
                                    + "sportid,sportcatid from trueguide.tstudenttbl,trueguide.tusertbl"
                                    + " where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and (sportid='-1' or sportcatid='-1')";

                        }
                    }
                }
            }
            // Uses the same key layout as the sport search: 1 studid through 26 admdate, 27
            // sportid, 28 sportcatid.
            admin.get_generic_ex("");
            admin.glbObj.studids_lst = (List) admin.glbObj.genMap.get("1");
            admin.glbObj.remarks_lst = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.stud_userids_lst = (List) admin.glbObj.genMap.get("3");
            admin.glbObj.stud_secdesc_classwise_lst = (List) admin.glbObj.genMap.get("4");
            admin.glbObj.stud_rollno_lst = (List) admin.glbObj.genMap.get("5");
            admin.glbObj.stud_status_lst = (List) admin.glbObj.genMap.get("6");
            admin.glbObj.adm_status = (List) admin.glbObj.genMap.get("7");
            admin.glbObj.afps_lst = (List) admin.glbObj.genMap.get("8");
            admin.glbObj.username_lst = (List) admin.glbObj.genMap.get("9");
            admin.glbObj.mobno_lst = (List) admin.glbObj.genMap.get("10");
            admin.glbObj.adhar_lst = (List) admin.glbObj.genMap.get("11");
            admin.glbObj.pwd_lst = (List) admin.glbObj.genMap.get("12");
            admin.glbObj.contact_no_lst = (List) admin.glbObj.genMap.get("13");
            admin.glbObj.stud_addrs_lst = (List) admin.glbObj.genMap.get("14");
            admin.glbObj.dob_lst = (List) admin.glbObj.genMap.get("15");
            admin.glbObj.mother_name_lst = (List) admin.glbObj.genMap.get("16");
            admin.glbObj.stud_adm_no_lst = (List) admin.glbObj.genMap.get("17");
            admin.glbObj.stud_sts_no_lst = (List) admin.glbObj.genMap.get("18");
            admin.glbObj.stud_usn_no_lst = (List) admin.glbObj.genMap.get("19");
            admin.glbObj.father_name_lst = (List) admin.glbObj.genMap.get("20");
            admin.glbObj.father_contact = (List) admin.glbObj.genMap.get("21");
            admin.glbObj.mother_contact = (List) admin.glbObj.genMap.get("22");
            admin.glbObj.stud_caste_lst = (List) admin.glbObj.genMap.get("23");
            admin.glbObj.stud_income_lst = (List) admin.glbObj.genMap.get("24");
            admin.glbObj.stud_lastschl_lst = (List) admin.glbObj.genMap.get("25");
            admin.glbObj.adm_date_lst = (List) admin.glbObj.genMap.get("26");
            student_hostid_lst = (List) admin.glbObj.genMap.get("27");
            student_roomid_lst = (List) admin.glbObj.genMap.get("28");
            // When there are no rows, the table is cleared and the method returns before
            // rendering.
            if (admin.log.error_code == 2) {
                //error no data found
                DefaultTableModel model = (DefaultTableModel) this.jTable1.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
                JOptionPane.showMessageDialog(null, "Sorry No students Found In this class!!! ");
                return;
            } else {

                if (admin.glbObj.dep_op.equals("promote demote")) {
                }
                // Under roll order, error 3 is reported as a roll number that failed the integer
                // cast; under other orders it is shown as a plain code. Error 101 is reported as
                // no connection. Any other code falls through to rendering.
                if (admin.log.error_code == 3) {
                    if (admin.glbObj.oby_rollno == true) {

                        JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign all roll nos to integer value!!!");
                    } else {
                        JOptionPane.showMessageDialog(null, "ERROR CODE" + admin.log.error_code);
                    }
                    return;
                } else {

                    if (admin.log.error_code == 101) {
                        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                        return;
                    }
                }
            }
        }
        // Section mode runs the same six queries as class mode, with secdesc equal to secid_search
        // added.
        if (sec_wise_search == true) {
            this.parent_search = false;
            admin.glbObj.studids_lst = null;
            admin.glbObj.remarks_lst = null;
            admin.glbObj.stud_userids_lst = null;
            admin.glbObj.stud_secdesc_classwise_lst = null;
            admin.glbObj.stud_rollno_lst = null;
            admin.glbObj.stud_status_lst = null;
            admin.glbObj.adm_status = null;
            admin.glbObj.afps_lst = null;
            admin.glbObj.username_lst = null;
            admin.glbObj.mobno_lst = null;
            admin.glbObj.adhar_lst = null;
            admin.glbObj.pwd_lst = null;
            admin.glbObj.contact_no_lst = null;
            admin.glbObj.stud_addrs_lst = null;
            admin.glbObj.dob_lst = null;
            admin.glbObj.mother_name_lst = null;
            admin.glbObj.stud_adm_no_lst = null;
            admin.glbObj.stud_sts_no_lst = null;
            admin.glbObj.stud_usn_no_lst = null;
            admin.glbObj.father_name_lst = null;
            admin.glbObj.father_contact = null;
            admin.glbObj.mother_contact = null;
            admin.glbObj.stud_caste_lst = null;
            admin.glbObj.stud_income_lst = null;
            admin.glbObj.stud_lastschl_lst = null;
            admin.glbObj.adm_date_lst = null;
            student_hostid_lst=null;
            student_roomid_lst=null;
            if (admin.glbObj.visible == true) {
                if (admin.glbObj.oby_rollno == true) {
                    if (jCheckBox1.isSelected()) {
                        //if binded checkbox is checked student list with sport must shown
                        admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,"
                                + "sportid,sportcatid from trueguide.tstudenttbl,trueguide.tusertbl"
                                + " where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search + "' and sportid!='-1' and sportcatid!='-1' order by cast(rollno as integer)";
                    } else {
                        //if binded checkbox is unchecked student list without sport must shown

                        admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,"
                                + "sportid,sportcatid from trueguide.tstudenttbl,trueguide.tusertbl"
                                + " where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search + "' and (sportid='-1' or sportcatid='-1') order by cast(rollno as integer)";

                    }
                } else {
                    if (admin.glbObj.oby_aplha == true) {
                        if (jCheckBox1.isSelected()) {
                            //if binded checkbox is checked student list with sport must shown
                            admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,"
                                    + "sportid,sportcatid from trueguide.tstudenttbl,trueguide.tusertbl"
                                    + " where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search + "' and sportid!='-1' and sportcatid!='-1' order by usrname ASC";
                        } else {
                            //if binded checkbox is unchecked student list without sport must shown
                            admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,"
                                    + "sportid,sportcatid from trueguide.tstudenttbl,trueguide.tusertbl"
                                    + " where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search + "' and (sportid='-1' or sportcatid='-1') order by usrname ASC";

                        }
                    } else {
                        if (jCheckBox1.isSelected()) {
                            //if binded checkbox is checked student list with sport must shown
                            admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,"
                                    + "sportid,sportcatid from trueguide.tstudenttbl,trueguide.tusertbl"
                                    + " where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search + "' and sportid!='-1' and sportcatid!='-1'";
                        } else {
                            //if binded checkbox is unchecked student list without sport must shown
                            admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,"
                                    + "sportid,sportcatid from trueguide.tstudenttbl,trueguide.tusertbl"
                                    + " where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search + "' and (sportid='-1' or sportcatid='-1')";

                        }
                    }
                }
            }
            admin.get_generic_ex("");
            admin.glbObj.studids_lst = (List) admin.glbObj.genMap.get("1");
            admin.glbObj.remarks_lst = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.stud_userids_lst = (List) admin.glbObj.genMap.get("3");
            admin.glbObj.stud_secdesc_classwise_lst = (List) admin.glbObj.genMap.get("4");
            admin.glbObj.stud_rollno_lst = (List) admin.glbObj.genMap.get("5");
            admin.glbObj.stud_status_lst = (List) admin.glbObj.genMap.get("6");
            admin.glbObj.adm_status = (List) admin.glbObj.genMap.get("7");
            admin.glbObj.afps_lst = (List) admin.glbObj.genMap.get("8");
            admin.glbObj.username_lst = (List) admin.glbObj.genMap.get("9");
            admin.glbObj.mobno_lst = (List) admin.glbObj.genMap.get("10");
            admin.glbObj.adhar_lst = (List) admin.glbObj.genMap.get("11");
            admin.glbObj.pwd_lst = (List) admin.glbObj.genMap.get("12");
            admin.glbObj.contact_no_lst = (List) admin.glbObj.genMap.get("13");
            admin.glbObj.stud_addrs_lst = (List) admin.glbObj.genMap.get("14");
            admin.glbObj.dob_lst = (List) admin.glbObj.genMap.get("15");
            admin.glbObj.mother_name_lst = (List) admin.glbObj.genMap.get("16");
            admin.glbObj.stud_adm_no_lst = (List) admin.glbObj.genMap.get("17");
            admin.glbObj.stud_sts_no_lst = (List) admin.glbObj.genMap.get("18");
            admin.glbObj.stud_usn_no_lst = (List) admin.glbObj.genMap.get("19");
            admin.glbObj.father_name_lst = (List) admin.glbObj.genMap.get("20");
            admin.glbObj.father_contact = (List) admin.glbObj.genMap.get("21");
            admin.glbObj.mother_contact = (List) admin.glbObj.genMap.get("22");
            admin.glbObj.stud_caste_lst = (List) admin.glbObj.genMap.get("23");
            admin.glbObj.stud_income_lst = (List) admin.glbObj.genMap.get("24");
            admin.glbObj.stud_lastschl_lst = (List) admin.glbObj.genMap.get("25");
            admin.glbObj.adm_date_lst = (List) admin.glbObj.genMap.get("26");
            student_hostid_lst=(List) admin.glbObj.genMap.get("27");
            student_roomid_lst=(List) admin.glbObj.genMap.get("28");
            System.out.println("admin.glbObj.adm_date_lst====="+admin.glbObj.adm_date_lst);
            // Error handling matches class mode.
            if (admin.log.error_code == 2) {
                //error no data found
                DefaultTableModel model = (DefaultTableModel) this.jTable1.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
                JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
                return;
            } else {

                if (admin.glbObj.dep_op.equals("promote demote")) {
                }
                if (admin.log.error_code == 3) {
                    if (admin.glbObj.oby_rollno == true) {

                        JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign all roll nos to integer value!!!");
                    } else {
                        JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                    }
                    return;
                } else {

                    if (admin.log.error_code == 101) {
                        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                        return;
                    }
                }

            }
        }
        // Add Journals is disabled after every class or section load, and the rows are then
        // rendered from the lists just read.
        this.jButton32.setEnabled(false);

        this.add_into_table_2();

    }                                        

    /**
     * Renders the shared result lists, one row per entry of stud_userids_lst, in 14 columns
     * matching the table header. It returns at once when studids_lst is null, leaving the table as
     * it was. Sport and category ids are turned into names through the lookup lists from
     * get_hostels. If neither mode flag is true, the table is cleared and no rows are added.
     */
    public void add_into_table_2() {
        if (admin.glbObj.studids_lst == null) {
            return;
        }
        // total_students is the size of studids_lst, set before the loop.
        admin.glbObj.total_students = admin.glbObj.studids_lst.size();
        admin.log.println("Total students are===========" + admin.glbObj.total_students);
        admin.log.println("Table model-====");

        DefaultTableModel model = (DefaultTableModel) this.jTable1.getModel();

        while (model.getRowCount() > 0) {

            model.removeRow(0);
        }
        String status = "";

        admin.log.println("search type=========" + admin.glbObj.search_stud_by);
        // Every list read with index i must be at least as long as stud_userids_lst, and
        // student_hostid_lst and student_roomid_lst are included.
        for (int i = 0; i < admin.glbObj.stud_userids_lst.size(); i++) {
            admin.log.println("status==============" + admin.glbObj.stud_status_lst.get(i).toString());
            String usrid = admin.glbObj.stud_userids_lst.get(i).toString();

            // Status codes map as follows: "1" Active, "0" InActive, "-1" Blocked, "2" Demoted,
            // "3" Promoted, "4" Readmission, "5" Passed, "6" Failed, "7" Enrolled.
            if (admin.glbObj.stud_status_lst.get(i).toString().equals("1")) {
                status = ("Active");
            } else {
                if (admin.glbObj.stud_status_lst.get(i).toString().equals("0")) {
                    status = ("InActive");
                } else {
                    if (admin.glbObj.stud_status_lst.get(i).toString().equals("-1")) {
                        status = ("Blocked");
                    } else {
                        if (admin.glbObj.stud_status_lst.get(i).toString().equals("2")) {
                            status = ("Demoted");
                        } else {
                            if (admin.glbObj.stud_status_lst.get(i).toString().equals("3")) {
                                status = ("Promoted");
                            } else {
                                if (admin.glbObj.stud_status_lst.get(i).toString().equals("4")) {
                                    status = ("Readmission");
                                } else {
                                    if (admin.glbObj.stud_status_lst.get(i).toString().equals("5")) {
                                        status = ("Passed");
                                    } else {
                                        if (admin.glbObj.stud_status_lst.get(i).toString().equals("6")) {
                                            status = ("Failed");
                                        } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("7")) {
                                            status = "Enrolled";
                                        }
                                    }

                                }

                            }

                        }

                    }
                }
            }

            String admission_status = admin.glbObj.adm_status.get(i).toString();
            if (admission_status.equals("1")) {
                admission_status = "Confirmed";
            } else {
                admission_status = "Not Confirmed";
            }
            // A sportid of "-1", or one missing from hwid_lst, shows "NA". For example, sportid
            // "5" at hwid_lst index 2 shows entry 2 of wingname_lst.
            String hostid = this.student_hostid_lst.get(i).toString();
            String hostname = "NA";
            if(!hostid.equalsIgnoreCase("-1")){
              int host_ind=this.hwid_lst.indexOf(hostid);
              if(host_ind>-1)
                 hostname=this.wingname_lst.get(host_ind).toString();
            }
            
            // Category names are found the same way, through hrid_lst and room_lst.
            String roomid = this.student_roomid_lst.get(i).toString();
            String room_name = "NA";
            if(!roomid.equalsIgnoreCase("-1")){
              int room_ind=this.hrid_lst.indexOf(roomid);
              if(room_ind>-1)
                 room_name=this.room_lst.get(room_ind).toString();
            }
            
            // Class mode takes each student's own secdesc, while section mode repeats secid_search
            // in every row. Both modes upper-case the name and the father name.
            if (class_wise_search == true) {
                String reason = "";
                model.addRow(new Object[]{admin.glbObj.username_lst.get(i).toString().toUpperCase(),
                    admin.glbObj.dob_lst.get(i).toString(),
                    admin.glbObj.contact_no_lst.get(i).toString(),
                    admin.glbObj.father_name_lst.get(i).toString().toUpperCase(),
                    admin.glbObj.mother_name_lst.get(i).toString(),
                    admin.glbObj.father_contact.get(i).toString(),
                    admin.glbObj.stud_rollno_lst.get(i).toString(),
                    admin.glbObj.stud_usn_no_lst.get(i).toString(),
                    admin.glbObj.classname_search,
                    admin.glbObj.stud_secdesc_classwise_lst.get(i).toString(),
                    admin.glbObj.remarks_lst.get(i).toString(),
                    status,hostname,room_name});
            } else if (sec_wise_search == true) {
                String reason = "";
                model.addRow(new Object[]{admin.glbObj.username_lst.get(i).toString().toUpperCase(),
                    admin.glbObj.dob_lst.get(i).toString(),
                    admin.glbObj.contact_no_lst.get(i).toString(),
                    admin.glbObj.father_name_lst.get(i).toString().toUpperCase(),
                    admin.glbObj.mother_name_lst.get(i).toString(),
                    admin.glbObj.father_contact.get(i).toString(),
                    admin.glbObj.stud_rollno_lst.get(i).toString(),
                    admin.glbObj.stud_usn_no_lst.get(i).toString(),
                    admin.glbObj.classname_search,
                    admin.glbObj.secid_search,
                    admin.glbObj.remarks_lst.get(i).toString(),
                    status,hostname,room_name});
             } 

        }
    }
    /**
     * Search finds students of the chosen class or section whose name contains the typed text,
     * ignoring case, optionally limited to the chosen sport. Year and class are required. Unlike
     * Load Students, it applies neither the status filter nor the bound checkbox, and it does not
     * read the order checkboxes.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        admin.glbObj.student_search_table_indx = -1;

        admin.glbObj.search_pattern = this.jTextField1.getText().toString();
        // Blank or whitespace-only input stops with a message.
        if (admin.glbObj.search_pattern.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the student name!!!");
            return;
        }
        int hostel_ind=this.jComboBox3.getSelectedIndex();
        String cond="";
        // A chosen sport adds its sportid filter, and "Select" leaves all sports.
        if(hostel_ind!=0&&hostel_ind!=-1){
           cond=" and sportid='"+hwid_lst.get(hostel_ind-1).toString()+"'";
        }
        
        if (jComboBox5.getSelectedIndex() > 0 && jComboBox4.getSelectedIndex() > 0) {
            int ind = jComboBox5.getSelectedIndex();
            if (ind == 0 || ind == -1) {
                JOptionPane.showMessageDialog(null, "Please select the batch!!!");
                return;
            }
            int class_ind = jComboBox4.getSelectedIndex();
            if (class_ind == 0 || class_ind == -1) {
                JOptionPane.showMessageDialog(null, "Please select the class!!!");
                return;
            }
            admin.glbObj.classid_search = admin.glbObj.acdm_yr_classid_lst.get(class_ind - 1).toString();
            admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(class_ind - 1).toString();
            admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
            admin.glbObj.ctrl_class_type_cur = admin.glbObj.class_type_cur = "0";
            int sec_ind = jComboBox6.getSelectedIndex();
            if (sec_ind > 0) {
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search = admin.glbObj.exam_section = admin.glbObj.sec_id_lst.get(sec_ind - 1).toString();
                admin.glbObj.secdesc_ctrlpnl = jComboBox6.getSelectedItem().toString();

            }
            if (sec_ind == 0 || sec_ind == -1) {
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search = "NA";
            }
            if (class_ind > 0 && (sec_ind == -1 || sec_ind == 0)) {
                admin.glbObj.search_stud_by = "Class";
                // The mode is set both on admin.glbObj, which picks the query below, and on this
                // frame, which picks the row layout in add_into_table_2.
                admin.glbObj.class_wise_search = true;
                admin.glbObj.sec_wise_search = false;
                class_wise_search = true;
                sec_wise_search = false;
            }
            if (class_ind > 0 && sec_ind > 0) {
                admin.glbObj.search_stud_by = "Section";
                admin.glbObj.sec_wise_search = true;
                admin.glbObj.class_wise_search = false;
                class_wise_search = false;
                sec_wise_search = true;
            }
        } else {
            JOptionPane.showMessageDialog(null, "Please select the batch and class!!!");
            return;
        }
        admin.log.println("==== admin.glbObj.sec_wise_search=" + admin.glbObj.sec_wise_search);
        admin.log.println("===== admin.glbObj.class_wise_search=" + admin.glbObj.class_wise_search);
        if (admin.glbObj.class_wise_search == true) {
            // Single quotes in the pattern are doubled before it goes inside the quoted LIKE text,
            // so it's becomes it''s. A % or _ typed by the user still acts as a LIKE wildcard.
            admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,sportid,sportcatid from trueguide.tusertbl,trueguide.tstudenttbl "
                    + " where UPPER(usrname) like UPPER('%" + admin.glbObj.search_pattern.replace("'", "''") + "%') and tusertbl.usrid=tstudenttbl.usrid and "
                    + "instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.ctrl_class_type_cur 
                    + "'"+cond;
        }
        // Section mode adds secdesc equal to secid_search. Because the two flags are exclusive,
        // only one of these queries is built.
        if (admin.glbObj.sec_wise_search == true) {
            admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,sportid,sportcatid from trueguide.tusertbl,trueguide.tstudenttbl "
                    + " where UPPER(usrname) like UPPER('%" + admin.glbObj.search_pattern.replace("'", "''") + "%') and tusertbl.usrid=tstudenttbl.usrid and "
                    + "instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.ctrl_class_type_cur + "' and secdesc='" + admin.glbObj.secid_search + 
                    "'"+cond;
        }

        // This select list has no admdate, so sportid and sportcatid are keys 26 and 27 here, and
        // adm_date_lst is not refreshed.
        admin.get_generic_ex("");
        admin.glbObj.studids_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.remarks_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.stud_userids_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.stud_secdesc_classwise_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.stud_rollno_lst = (List) admin.glbObj.genMap.get("5");
        admin.glbObj.stud_status_lst = (List) admin.glbObj.genMap.get("6");
        admin.glbObj.adm_status = (List) admin.glbObj.genMap.get("7");
        admin.glbObj.afps_lst = (List) admin.glbObj.genMap.get("8");
        admin.glbObj.username_lst = (List) admin.glbObj.genMap.get("9");
        admin.glbObj.mobno_lst = (List) admin.glbObj.genMap.get("10");
        admin.glbObj.adhar_lst = (List) admin.glbObj.genMap.get("11");
        admin.glbObj.pwd_lst = (List) admin.glbObj.genMap.get("12");
        admin.glbObj.contact_no_lst = (List) admin.glbObj.genMap.get("13");
        admin.glbObj.stud_addrs_lst = (List) admin.glbObj.genMap.get("14");
        admin.glbObj.dob_lst = (List) admin.glbObj.genMap.get("15");
        admin.glbObj.mother_name_lst = (List) admin.glbObj.genMap.get("16");
        admin.glbObj.stud_adm_no_lst = (List) admin.glbObj.genMap.get("17");
        admin.glbObj.stud_sts_no_lst = (List) admin.glbObj.genMap.get("18");
        admin.glbObj.stud_usn_no_lst = (List) admin.glbObj.genMap.get("19");
        admin.glbObj.father_name_lst = (List) admin.glbObj.genMap.get("20");
        admin.glbObj.father_contact = (List) admin.glbObj.genMap.get("21");
        admin.glbObj.mother_contact = (List) admin.glbObj.genMap.get("22");
        admin.glbObj.stud_caste_lst = (List) admin.glbObj.genMap.get("23");
        admin.glbObj.stud_income_lst = (List) admin.glbObj.genMap.get("24");
        admin.glbObj.stud_lastschl_lst = (List) admin.glbObj.genMap.get("25");
        student_hostid_lst = (List) admin.glbObj.genMap.get("26");
        student_roomid_lst = (List) admin.glbObj.genMap.get("27");

        // When there are no rows, the table is cleared and the search flags are reset. Any other
        // error shows a message and leaves the table rows untouched, although the lists have
        // already been replaced.
        if (admin.log.error_code == 2) {
            admin.glbObj.search_student_by_inst_batch = false;
            admin.glbObj.student_search_table_indx = -1;
            JOptionPane.showMessageDialog(null, "No data found!!");
            DefaultTableModel model = null;
            model = (DefaultTableModel) this.jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
        } else {
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!");

            } else {
                add_into_table_2();
            }

        }

    }                                        

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           

    /**
     * Roll order clears alphabetical order and warns that every student needs a roll number,
     * because roll order casts it to integer.
     */
    private void jCheckBox5ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if (this.jCheckBox5.isSelected()) {
            this.jCheckBox4.setSelected(false);
            JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign roll no to all student!!!");

        }

    }                                          

    /**
     * Alphabetical order clears roll order.
     */
    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if (this.jCheckBox4.isSelected()) {
            this.jCheckBox5.setSelected(false);
        }

    }                                          

    /**
     * Sub unit change clears the table, disables Report and empties the year combo, so its index
     * is -1 until Load Years runs. "Select" switches to sport search: the bound checkbox is
     * hidden, and sport and category go back to "Select". A real sub unit shows the checkbox and
     * clicks Load Years.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        DefaultTableModel model = null;
        model = (DefaultTableModel) this.jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        jButton12.setEnabled(false);
        jComboBox5.removeAllItems();
        int ind = this.jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            this.jCheckBox1.setVisible(false);
            this.jLabel60.setText("Search by Sport, Please Select Hostel Wing/Room ");
            // Resetting the sport combo fires its handler only if the selection actually changes.
            // That handler clears the table in sport mode.
            this.jComboBox3.setSelectedIndex(0);
            this.jComboBox7.setSelectedIndex(0);
        } else {
            this.jCheckBox1.setVisible(true);
            this.jLabel60.setText("Search by Institution");
            jButton17.doClick();
        }
    }                                          

    /**
     * Add Journals, hidden in the constructor, needs a sub unit, a main unit and a last search by
     * section. It then maps the sport combo index through hostel_id_lst and hostel_lst, sets
     * bind_journal and opens the journal form.
     */
    private void jButton32ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        int inst_ind = this.jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the institution");
        } else {
            String unit_desc = "";
            int non_acm_ind = this.jComboBox10.getSelectedIndex();
            if (non_acm_ind == 0 || non_acm_ind == -1) {
                JOptionPane.showMessageDialog(null, "Please Selec the mother unit");
            } else {
                admin.glbObj.instid = this.linked_instid_lst.get(inst_ind - 1).toString();
                admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
                // search_stud_by is "Section" only after a Load Students or Search run with a
                // section chosen, and any other value is refused.
                if (admin.glbObj.search_stud_by.equals("Section")) {
                    int host_ind=this.jComboBox3.getSelectedIndex();
                    if(host_ind==0||host_ind==-1){
                      JOptionPane.showMessageDialog(null, "Please Select the hostel");
                      return;
                    }
                    admin.glbObj.selected_hostelid=hostel_id_lst.get(host_ind-1).toString();
                    admin.glbObj.selected_hostelname=hostel_lst.get(host_ind-1).toString();
                    System.out.println("In here calling");
                    admin.glbObj.bind_journal=true;
                    New_Bulk_add_Journal_to_other_income_heads obj = new New_Bulk_add_Journal_to_other_income_heads();
                    obj.setVisible(true);
                } else {
                    JOptionPane.showMessageDialog(null, "Not Allowed");
                }
            }

        }
    }                                         

    /**
     * Main unit change: "Select" resets the combo counter and leaves the sub unit combo with only
     * "Select". A real unit looks up its linked sub units under the key unit id + "-" + prev_cur,
     * so id 7 with prev_cur 1 gives "7-1", and their names are listed. When there is no entry, the
     * id and name lists are cleared.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {                                            
        int ind = this.jComboBox10.getSelectedIndex();
        if (ind == 0) {

            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }

        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
                this.linked_instid_lst = obj.LinkedInstid;
                this.linked_instname_lst = obj.LinkedInstNames;
                this.linked_inst_cid_lst = obj.LinkedInstCid;

                this.jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                // Sub unit item x+1 is entry x of linked_instid_lst. Adding the first "Select"
                // fires jComboBox9ActionPerformed at index 0, which resets the screen to sport
                // mode.
                for (int x = 0; x < this.linked_instid_lst.size(); x++) {
                    this.jComboBox9.addItem(this.linked_instname_lst.get(x).toString());
                }
            } else {
                this.jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                this.linked_instid_lst = null;
                this.linked_instname_lst = null;
            }
        }

    }                                           

    /**
     * Binds every selected row that has no sport (sportid "-1") to the chosen sport and category.
     * Rows with any other sportid are skipped, so a student must be unbound before moving to
     * another sport. Without a category, sportcatid is written as "-1".
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        int[] rows= this.jTable1.getSelectedRows();
        if(rows.length<=0){
          JOptionPane.showMessageDialog(null, "Please Select the student from table");
          return;
        }
        int wing_ind=this.jComboBox3.getSelectedIndex();
        if(wing_ind==-1||wing_ind==0){
          JOptionPane.showMessageDialog(null,"Please Select the hostel wing to bind");
          return;
        }
        // The sport comes from jComboBox3 index minus 1, and the category from loaded_roomids,
        // which holds only the categories of that sport.
        String hostel_id_bind=this.hwid_lst.get(wing_ind-1).toString();
        String room_id_bind="-1";
        int roomind=this.jComboBox7.getSelectedIndex();
        if(roomind>0&&this.loaded_roomids!=null){
           room_id_bind=this.loaded_roomids.get(roomind-1).toString();
        }
        
        // Each row index reads studids_lst and student_hostid_lst directly. The first failed
        // update stops the loop and shows its code, and rows already updated stay updated. Rows
        // listed by the sport search already carry a sportid, so in that mode every selected row
        // is skipped.
        for(int i=0;i<rows.length;i++){
            String stud_id=admin.glbObj.studids_lst.get(rows[i]).toString();
            String hostid = this.student_hostid_lst.get(rows[i]).toString();
            String hostname = admin.glbObj.username_lst.get(rows[i]).toString();
            if(!hostid.equalsIgnoreCase("-1")){
               continue;
            }
            String query="update trueguide.tstudenttbl set sportid='"+hostel_id_bind+"',sportcatid='"+room_id_bind+"' where studid='"+stud_id+"'";
            admin.non_select(query);
            if(admin.log.error_code!=0){
               JOptionPane.showMessageDialog(null,"ERROR CODE:"+admin.log.error_code);
               return;
            }
            
        }
        // Reloading reruns the current search, so the table shows the new binding.
        jButton9.doClick();
    }                                         

    /**
     * Unbinds each selected row by writing "-1" to both sportid and sportcatid, whatever they held
     * before. Update results are not checked, and the list is then reloaded.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int[] rows= this.jTable1.getSelectedRows();
        if(rows.length<=0){
          JOptionPane.showMessageDialog(null,"Please Select the student from table");
          return; 
        }
        
        for(int i=0;i<rows.length;i++){
         String stud_id=admin.glbObj.studids_lst.get(rows[i]).toString();
         String hostid = this.student_hostid_lst.get(rows[i]).toString();
         String hostname = admin.glbObj.username_lst.get(rows[i]).toString();
         
         String query="update trueguide.tstudenttbl set sportid='-1',sportcatid='-1' where studid='"+stud_id+"'";
         admin.non_select(query);
         
        }
        jButton9.doClick();
        
    }                                        

    /**
     * Sport change clears the table in sport search mode, because the table listed another sport.
     * Report is disabled in both modes. "Select" returns with the category combo untouched, and a
     * real sport rebuilds the category combo.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if(this.jComboBox9.getSelectedIndex()<=0){
          DefaultTableModel model = null;
          model = (DefaultTableModel) this.jTable1.getModel();
          while (model.getRowCount() > 0) {
            model.removeRow(0);
         }
        }
        jButton12.setEnabled(false);
        int ind=jComboBox3.getSelectedIndex();
        if(ind==0||ind==-1){
          return;
        }
        String hwid_cur=hwid_lst.get(ind-1).toString();
        String hostel_name=wingname_lst.get(ind-1).toString();
        add_into_room_table(hwid_cur);
    }                                          

    /**
     * Rebuilds jComboBox7 and loaded_roomids together, so combo item k and list entry k-1 name the
     * same category. With room_hwid_lst ["5","6","5"] and hwid_cur "5", the combo gets "Select"
     * and room_lst entries 0 and 2, and loaded_roomids gets hrid_lst entries 0 and 2. Ids are
     * compared ignoring case.
     */
    public void add_into_room_table(String hwid_cur){
        this.jComboBox7.removeAllItems();
        this.jComboBox7.addItem("Select");
        // The existing list object is cleared and reused, and a new one is made only on first use.
        if(this.loaded_roomids!=null){
          this.loaded_roomids.clear();
        }else{
           this.loaded_roomids = new ArrayList();
        } 
        
        for(int i=0;this.room_hwid_lst!=null&&i<this.room_hwid_lst.size();i++){
            String room_hwid_itr=this.room_hwid_lst.get(i).toString();
            if(room_hwid_itr.equalsIgnoreCase(hwid_cur)){
               this.jComboBox7.addItem(this.room_lst.get(i).toString());
               this.loaded_roomids.add(this.hrid_lst.get(i).toString());
            }
        }
    }
    /**
     * Only shows a message.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        JOptionPane.showMessageDialog(null, "Feature under progress");
    }                                        

    /**
     * Category change clears the table in sport search mode and disables Report until the next
     * load.
     */
    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if(this.jComboBox9.getSelectedIndex()<=0){
          DefaultTableModel model = null;
          model = (DefaultTableModel) this.jTable1.getModel();
          while (model.getRowCount() > 0) {
            model.removeRow(0);
         }
        }
        jButton12.setEnabled(false);
    }                                          

    /**
     * Report refuses to run while form_open is set. Otherwise it builds an HTML page with the
     * institution name, the current date, the selected sport and category, and one row per loaded
     * student. It writes the page through create_report_new to
     * ./stud_reports./Admission_status_report.html and opens it with HtmlEditorKitTest.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        if(admin.glbObj.form_open){
          JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
          return;
        }
        Date dat = new Date();
        String tableStr = "<html><body>";
        tableStr += "<div style=\"border: 1px solid black\">";
        tableStr += "<center><p><span style=\"font-size:20px;\">"+admin.glbObj.inst_name+"</span></p></center>";
        tableStr += "<center><p><span style=\"font-size:20px;\"> Students Hostel Allocation Report </span></p></center>";
        tableStr += "<center><p><span style=\"font-size:18px;\">Date :" + dat.toString() + "</p></center>";
        tableStr += "<table border=\"0\" align=\"center\" style=\"width: 1000px;\">";
        tableStr += "<tbody>";
        // The header shows the combo texts, so "Select" appears when no sport or category is
        // chosen.
        tableStr += "<tr><td span style=\"font-size:18px;\" align=\"left\">Wing:"+this.jComboBox3.getSelectedItem().toString()+"</span></td><td span style=\"font-size:18px;\" align=\"left\">Room: "+this.jComboBox7.getSelectedItem().toString()+"</span></td></tr>";
        tableStr += "</tbody>";
        tableStr += "</table>";
        tableStr += "</div><br>";
        tableStr += "<table border=\"1\" align=\"center\" style=\"width: 1000px;\">";
        tableStr += "<tbody>";
        // row starts as the header row. Each student's cells are appended to it, and it joins the
        // page after the loop, 13 cells per row.
        String row = "<tr><th>SrNo</th><th>Student Name</th><th>DOB</th><th>Contact</th><th>Father</th><th>Mother</th><th>Father Contact</th>"
                        + "<th>Roll No</th><th>Reg No</th><th>Section</th><th>Remark</th><th>Sports</th><th>Sports Category</th></tr>";
        // Reads the same parallel lists as the table, so it reports whatever the last load or
        // search left in them.
        admin.glbObj.total_students = admin.glbObj.studids_lst.size();
        String status = "";
        int size = admin.glbObj.stud_userids_lst.size();
        String defdob="yyyy-MM-dd";
        for (int i = 0; i < size; i++) {

            String usrid = admin.glbObj.stud_userids_lst.get(i).toString();

            String admission_status = admin.glbObj.adm_status.get(i).toString();
            if (admission_status.equals("1")) {
                admission_status = "Confirmed";
            } else {
                admission_status = "Not Confirmed";
            }
            String dob = "";
            dob=admin.glbObj.dob_lst.get(i).toString();
            String hostid = this.student_hostid_lst.get(i).toString();
            String hostname = "NA";
            if(!hostid.equalsIgnoreCase("-1")){
              int host_ind=this.hwid_lst.indexOf(hostid);
              if(host_ind>-1)
                 hostname=this.wingname_lst.get(host_ind).toString();
            }
            
            String roomid = this.student_roomid_lst.get(i).toString();
            String room_name = "NA";
            if(!roomid.equalsIgnoreCase("-1")){
              int room_ind=this.hrid_lst.indexOf(roomid);
              if(room_ind>-1)
                 room_name=this.room_lst.get(room_ind).toString();
            }
            // Serial numbers start at 1. Sport and category names follow the same rule as
            // add_into_table_2: "-1" or an id not found gives "NA".
            row += "<tr><td>"+(i+1)+"</td><td>"+ admin.glbObj.username_lst.get(i).toString().toUpperCase()
                                    + "</td><td>"+dob+"</td><td>" + admin.glbObj.contact_no_lst.get(i).toString()
                                    + "</td><td>" + admin.glbObj.father_name_lst.get(i).toString().toUpperCase()
                                    + "</td><td>" + admin.glbObj.mother_name_lst.get(i).toString()
                                    + "</td><td>" + admin.glbObj.father_contact.get(i).toString()
                                    + "</td><td>" + admin.glbObj.stud_rollno_lst.get(i).toString()
                                    + "</td><td>" + admin.glbObj.stud_usn_no_lst.get(i).toString()
                                    + "</td><td>" + admin.glbObj.stud_secdesc_classwise_lst.get(i).toString()
                                    + "</td><td>" + admin.glbObj.remarks_lst.get(i).toString()
                                    + "</td><td>"+hostname
                                    + "</td><td>"+room_name
                    + "</td></tr>";

        }
        tableStr += row + "</tbody></table></body></html>";

        String fileName = "Admission_status_report.html";

        admin.glbObj.filepath = "./stud_reports./";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;

        admin.create_report_new(tableStr);

        // A URISyntaxException from opening the file is caught and ignored.
        try {
            HtmlEditorKitTest kit = new HtmlEditorKitTest(admin.glbObj.htmlPath);

        } catch (URISyntaxException ex) {
        }    
    }                                         

    /**
     * Saves one student's admission details. It checks for an existing row by studid and instid,
     * doubles single quotes in every value, then inserts a new row or updates the existing one
     * matched by studid, instid and usrid. The insert values are joined in the same order as the
     * column list, so a column added to one must be added to the other at the same place.
     */
    private void insert_student_adm_records(String studname,
            String fthrname,
            String mthrname,
            String dob,
            String age,
            String gender,
            String religion,
            String stud_caste,
            String stud_sub_caste,
            String fthr_caste,
            String mthr_caste,
            String categry,
            String blood_group,
            String adm_cls,
            String mthr_tongue,
            String prev_sch_name,
            String stud_dist,
            String stud_citys,
            String address,
            String stud_mob_no,
            String email,
            String fthr_mob_no,
            String mthr_mob_no,
            String bank_ac_no,
            String ifsc,
            String land_localty,
            String handicap,
            String adm_rte,
            String fthr_adhr_no,
            String mthr_adhr_no,
            String age_approx,
            String adhr_UID_no,
            String urban_rural,
            String fthr_sub_caste,
            String mthr_sub_caste,
            String belong_bpl,
            String bpl_no,
            String Special,
            String laxmi_bond,
            String bmtc_reqmt,
            String Semester,
            String Stream,
            String medium_inst,
            String Section,
            String Language,
            String prv_sch_state, String tc_date, String tc_no,
            String prv_sch_type, String prv_sch_pincode, String prv_sch_dist, String prv_sch_taluk, String prv_sch_city, String prv_schs,
            String stud_pin_code, String fthr_email, String mthr_email, String instid, String studid, String usrid) {

        // Existence is checked on the raw ids, and check_if_exists escapes them itself.
        boolean ret = this.check_if_exists(studid, instid);                //false means a new record
        studname = escapeSqlText(studname);
        fthrname = escapeSqlText(fthrname);
        mthrname = escapeSqlText(mthrname);
        dob = escapeSqlText(dob);
        age = escapeSqlText(age);
        gender = escapeSqlText(gender);
        religion = escapeSqlText(religion);
        stud_caste = escapeSqlText(stud_caste);
        stud_sub_caste = escapeSqlText(stud_sub_caste);
        fthr_caste = escapeSqlText(fthr_caste);
        mthr_caste = escapeSqlText(mthr_caste);
        categry = escapeSqlText(categry);
        blood_group = escapeSqlText(blood_group);
        adm_cls = escapeSqlText(adm_cls);
        mthr_tongue = escapeSqlText(mthr_tongue);
        prev_sch_name = escapeSqlText(prev_sch_name);
        stud_dist = escapeSqlText(stud_dist);
        stud_citys = escapeSqlText(stud_citys);
        address = escapeSqlText(address);
        stud_mob_no = escapeSqlText(stud_mob_no);
        email = escapeSqlText(email);
        fthr_mob_no = escapeSqlText(fthr_mob_no);
        mthr_mob_no = escapeSqlText(mthr_mob_no);
        bank_ac_no = escapeSqlText(bank_ac_no);
        ifsc = escapeSqlText(ifsc);
        land_localty = escapeSqlText(land_localty);
        handicap = escapeSqlText(handicap);
        adm_rte = escapeSqlText(adm_rte);
        fthr_adhr_no = escapeSqlText(fthr_adhr_no);
        mthr_adhr_no = escapeSqlText(mthr_adhr_no);
        age_approx = escapeSqlText(age_approx);
        adhr_UID_no = escapeSqlText(adhr_UID_no);
        urban_rural = escapeSqlText(urban_rural);
        fthr_sub_caste = escapeSqlText(fthr_sub_caste);
        mthr_sub_caste = escapeSqlText(mthr_sub_caste);
        belong_bpl = escapeSqlText(belong_bpl);
        bpl_no = escapeSqlText(bpl_no);
        Special = escapeSqlText(Special);
        laxmi_bond = escapeSqlText(laxmi_bond);
        bmtc_reqmt = escapeSqlText(bmtc_reqmt);
        Semester = escapeSqlText(Semester);
        Stream = escapeSqlText(Stream);
        medium_inst = escapeSqlText(medium_inst);
        Section = escapeSqlText(Section);
        Language = escapeSqlText(Language);
        prv_sch_state = escapeSqlText(prv_sch_state);
        tc_date = escapeSqlText(tc_date);
        tc_no = escapeSqlText(tc_no);
        prv_sch_type = escapeSqlText(prv_sch_type);
        prv_sch_pincode = escapeSqlText(prv_sch_pincode);
        prv_sch_dist = escapeSqlText(prv_sch_dist);
        prv_sch_taluk = escapeSqlText(prv_sch_taluk);
        prv_sch_city = escapeSqlText(prv_sch_city);
        prv_schs = escapeSqlText(prv_schs);
        stud_pin_code = escapeSqlText(stud_pin_code);
        fthr_email = escapeSqlText(fthr_email);
        mthr_email = escapeSqlText(mthr_email);
        instid = escapeSqlText(instid);
        studid = escapeSqlText(studid);
        usrid = escapeSqlText(usrid);
        // A null value stays null after escaping, and Java string joining writes it as the text
        // null inside the quotes.
        String q = "";
        if (ret == false) {
            q = "insert into trueguide.tstudinfotbl (name,fthrname,mthrname,dob,age,gender,religion,caste,subcaste,fcaste,mcaste,category,bldgrp,admitingstd,mthrtng,prevschool,prmntdist,prmntcity,prmntarea,mobno,email,fmobno,mmobno,acctno,ifsc,prmntlandmrk,handicap,rte,fthradrhno,mthradrhno,ageapprotn,adhruidno,urbanrural,fthrsubcaste,mthrsubcaste,belongtobpl,bplcardno,special,bhagyalaxmibond,bmtcreqmt,semester,stream,"
                    + "mediumofinst,section,language,prvschstate,tcdate,tcno,prvschtype,prvschpincode,prvschdist,prvschtluk,prvschcity,prvschs,studpincode,fthremail,mthremail,instid,studid,usrid)values ('" + studname + "','" + fthrname + "','" + mthrname + "','" + dob + "','" + age + "','" + gender + "','" + religion + "','" + stud_caste + "','" + stud_sub_caste + "','" + fthr_caste + "','" + mthr_caste + "','" + categry + "','" + blood_group + "','" + adm_cls +""
                                + "','" + mthr_tongue + "','" + prev_sch_name + "','" + stud_dist + "','" + stud_citys + "','" + address + "','" + stud_mob_no + "','" + email + "','" + fthr_mob_no + "','" + mthr_mob_no + "','" + bank_ac_no + "','" + ifsc + "','" + land_localty + "','" + handicap + "','" + adm_rte + "','" + fthr_adhr_no + "','" + mthr_adhr_no + "','" + age_approx + "','" + adhr_UID_no + "','" + urban_rural + "','" + fthr_sub_caste + "','" + mthr_sub_caste + "','" + belong_bpl + "','" + bpl_no + "','" + Special + "','" + laxmi_bond + "','" + bmtc_reqmt + "','" + Semester + "','" + Stream + ""
                                + "','" + medium_inst + "','" + Section + "','" + Language + "','" + prv_sch_state + "','" + tc_date + "','" + tc_no + "','" + prv_sch_type + "','" + prv_sch_pincode + "','" + prv_sch_dist + "','" + prv_sch_taluk + "','" + prv_sch_city + "','" + prv_schs + "','" + stud_pin_code + "','" + fthr_email + "','" + mthr_email + "','" + instid + "','" + studid + "','" + usrid + "')";
        } else {

            // The update leaves instid, studid and usrid unchanged and uses all three to find the
            // row.
            q = "update trueguide.tstudinfotbl set  name='" + studname + "',fthrname='" + fthrname + "',mthrname='" + mthrname + "',dob='" + dob + "',age='" + age + "',gender='" + gender + "',religion='" + religion + "',caste='" + stud_caste + "',subcaste='" + stud_sub_caste + "',fcaste='" + fthr_caste + "',mcaste='" + mthr_caste + "',category='" + categry + "',bldgrp='" + blood_group + "',admitingstd='" + adm_cls + "',mthrtng='" + mthr_tongue + "',"
                    + "prevschool='" + prev_sch_name + "',prmntdist='" + stud_dist + "',prmntcity='" + stud_citys + "',prmntarea='" + address + "',mobno='" + stud_mob_no + "',email='" + email + "',fmobno='" + fthr_mob_no + "',mmobno='" + mthr_mob_no + "',acctno='" + bank_ac_no + "',ifsc='" + ifsc + "',prmntlandmrk='" + land_localty + "',handicap='" + handicap + "',rte='" + adm_rte + "',fthradrhno='" + fthr_adhr_no + "',mthradrhno='" + mthr_adhr_no + "',"
                    + "ageapprotn='" + age_approx + "',adhruidno='" + adhr_UID_no + "',urbanrural='" + urban_rural + "',fthrsubcaste='" + fthr_sub_caste + "',mthrsubcaste='" + mthr_sub_caste + "',belongtobpl='" + belong_bpl + "',bplcardno='" + bpl_no + "',special='" + Special + "',bhagyalaxmibond='" + laxmi_bond + "',bmtcreqmt='" + bmtc_reqmt + "',semester='" + Semester + "',"
                    + "stream='" + Stream + "',mediumofinst='" + medium_inst + "',section='" + Section + "',language='" + Language + "',prvschstate='" + prv_sch_state + "',tcdate='" + tc_date + "',tcno='" + tc_no + "',prvschtype='" + prv_sch_type + "',prvschpincode='" + prv_sch_pincode + "',prvschdist='" + prv_sch_dist + "',"
                    + "prvschtluk='" + prv_sch_taluk + "',prvschcity='" + prv_sch_city + "',prvschs='" + prv_schs + "',studpincode='" + stud_pin_code + "',fthremail='" + fthr_email + "',mthremail='" + mthr_email + "' where studid='" + studid + "' and instid='" + instid + "' and usrid='" + usrid + "'";

        }
        admin.non_select(q);

    }

    /**
     * Returns false only for error code 2, meaning no rows. Rows found and any other error both
     * return true, which sends the caller down the update path. The join needs the student in both
     * tables to count as existing.
     */
    private boolean check_if_exists(String studid, String instid) {
        boolean check = false;
        admin.glbObj.tlvStr2 = "select classid,secdesc,batchid from trueguide.tstudenttbl,trueguide.tstudinfotbl where tstudinfotbl.studid=tstudenttbl.studid and tstudinfotbl.instid='" + escapeSqlText(instid) + "' and tstudinfotbl.studid='" + escapeSqlText(studid) + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            return false;
        }
        return true;
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, so it's becomes
     * it''s. A null value passes through as null.
     */
    private static String escapeSqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Clears the translation registries, then registers this screen's 20 controls under ids 1 to
     * 20 by kind: label, button or checkbox. add_into_search_table calls do_translate right after
     * this.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_lable(1, jLabel12);
        admin.add_lable(2, jLabel59);
        admin.add_lable(3, jLabel61);
        admin.add_lable(4, jLabel63);
        admin.add_lable(5, jLabel62);
        admin.add_button(6, jButton11);
        admin.add_button(7, jButton17);
        admin.add_button(8, jButton6);
        admin.add_button(9, jButton7);
        admin.add_lable(10, jLabel58);
        admin.add_button(11, jButton1);
        admin.add_checkbox(12, jCheckBox4);
        admin.add_checkbox(13, jCheckBox5);
        admin.add_checkbox(14, jCheckBox1);
        admin.add_button(15, jButton9);
        admin.add_button(16, jButton12);
        admin.add_button(17, jButton5);
        admin.add_button(18, jButton32);
        admin.add_button(19, jButton8);
        admin.add_button(20, jButton2);
    }

    /**
     * Starts this frame on its own. Nimbus is set when it is installed; each look-and-feel failure
     * is logged and the default look stays. The frame is built on the event thread, and
     * New_Login_TGDashboard.admin must already be set because the frame reads it when built.
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Search_Student_sports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Search_Student_sports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Search_Student_sports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Search_Student_sports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Search_Student_sports().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton32;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JCheckBox jCheckBox5;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox jComboBox7;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel18;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration                   

    private boolean isDeletable(String studid) {

        // Returns false as soon as marks, fees, attendance or online exam answers has a row for
        // the student (error code 0), and skips the later queries. For example, a student with
        // marks stops at the first query. Any other code, including 2, moves on to the next table,
        // and the method returns true only after all four.
        boolean r = true;
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudfeestbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        admin.glbObj.tlvStr2 = "select studid from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        admin.glbObj.tlvStr2 = "select studid from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        return r;

    }
}
