/*
 * Lists, searches and maintains the faculty of the sub unit picked in two linked combo boxes,
 * using the shared admin object whose glbObj carries choices and selected rows between screens.
 * Loading or searching puts a query in glbObj.tlvStr2 and runs admin.get_generic_ex. The numbered
 * result columns are then copied from glbObj.genMap into parallel per-faculty lists, and
 * add_into_table redraws the table, so a table row index is also an index into every list. Row
 * actions copy that row's values into glbObj fields before opening another form, and most of them
 * refuse to run while glbObj.form_open is true. Excel handlers export templates or the loaded
 * data, and import sheets by validating every row first, then writing one SQL statement per row to
 * a local file that admin.upload_and_exec2 sends.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.table.DefaultTableModel;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;
import java.awt.Color;
import fileFormatUtil.fileFormatUtil_2;
import java.awt.BorderLayout;
import java.awt.Label;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;
import jxl.write.WriteException;
import java.net.URISyntaxException;
import javax.swing.JPasswordField;
import trueguidelibrary.TrueGuideLibrary;
import javax.swing.UIManager;

/**
 * Maximised faculty search window; the constructor resets shared state on admin.glbObj, so opening
 * it changes flags other screens read.
 *
 * Swing frame that lays out the faculty search screen: unit selectors, a name search bar, action
 * and operation panels, a twelve-column faculty table and a row for a profile document link. Every
 * event is passed on to a jXxxActionPerformed, MouseClicked or KeyPressed method of this class.
 * The public lists hold per-faculty fields, aligned by index with usrid_lst.
 */
public class New_Faculty_Search extends javax.swing.JFrame {

    /**
     * Read from the static field of New_Login_TGDashboard when this frame is built, so this form
     * shares one TGAdminLib with the login screen. Everything written to admin.glbObj here, such
     * as instid, the ctrl_teacher_* values or form_open, is the same state the forms opened from
     * this screen see.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * HTML login report rebuilt by add_into_table after every full load or name search and written
     * to a file only when jButton16ActionPerformed runs. It holds the name, login id and password
     * of the rows whose status is "1", and it stays empty until a list has been loaded.
     */
    public String tableStr_new = "";
    private HtmlEditorKitTest htmlPane;
    /**
     * These three private lists, like the public ones below, are replaced from admin.glbObj.genMap
     * by jButton10ActionPerformed or jButton1ActionPerformed. They hold caste, the second
     * qualification column and the PhD flag, and jButton26ActionPerformed and
     * jButton13ActionPerformed read them by the same index as usrid_lst.
     */
    private List caste_lst = null;
    private List qual_lst2 = null;
    private List phd_lst = null;
    /**
     * Each per-faculty list from here down to bloodgrp_lst is one result column of the last load
     * or search, so element i of any of them belongs to the faculty shown in table row i. They
     * start as null and this class only ever replaces them whole, so a row handler that reads them
     * needs a loaded table, which is also the only way a row can be selected.
     */
    public List contact_lst = null;
    public List dob_lst = null;
    public List age_lst = null;
    public List gender_lst = null;
    public List spousename_lst = null;
    public List address_lst = null;
    public List maritalstat_lst = null;
    public List loginid_lst = null;
    public List passwd_lst = null;
    public List staff_type_lst = null;
    public List classteacher_lst = null;
    /**
     * Only the name search fills this list, from its joiningdate1 column; the full load query has
     * no joining date, so after a full load it still holds whatever the last search left, or null.
     */
    public List jdate_lst = null;
    public List pan_lst = null;
    public List dl_lst = null;
    public List adhar_lst = null;
    /**
     * Sets the row count: add_into_table and jButton26ActionPerformed loop over its size, and
     * add_into_table copies that size into admin.glbObj.total_teachers, so every other list must
     * be at least this long.
     */
    public List usrid_lst = null;
    /**
     * Teacher record ids, separate from the user ids in usrid_lst; delete, enable and disable
     * address tteachertbl rows by this id, together with the user id where the statement needs it.
     */
    public List teacherid_lst = null;
    public List usrname_lst = null;
    public List post_lst = null;
    public List qual_lst = null;
    public List indu_exp_lst = null;
    public List acad_exp_lst = null;
    public List desig_lst = null;
    public List netexm_lst = null;
    public List fdp_lst = null;
    public List stat_lst = null;
    public List this_exp = null;
    public List add_qual = null;
    public List nconf = null;
    public List inconf = null;
    public List npaper = null;
    public List intpaper = null;
    public List active_memeber = null;
    public List passion_mem = null;
    public List awards = null;
    public List fuan_no_lst = null;
    public List fesi_no_lst = null;
    public List religion_lst = null;
    public List category_lst = null;
    public List bloodgrp_lst = null;
    /**
     * Sub units of the chosen main unit, taken from a LinkedUnitsObj by jComboBox10ActionPerformed
     * together with the name and cid lists below. Entry i pairs with jComboBox9 item i + 1,
     * because item 0 of that combo is "Select" each time it is rebuilt; jComboBox9ActionPerformed
     * undoes the offset with ind - 1.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    private JButton jButton1;
    private JButton jButton10;
    private JButton jButton11;
    private JButton jButton12;
    private JButton jButton13;
    private JButton jButton14;
    private JButton jButton15;
    private JButton jButton16;
    private JButton jButton2;
    private JButton jButton24;
    private JButton jButton25;
    private JButton jButton26;
    private JButton jButton27;
    private JButton jButton28;
    private JButton jButton29;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    /**
     * When ticked, jButton10ActionPerformed loads staff whose teacher status is "0" instead of
     * "1"; toggling it clears the table so rows of the other status do not stay on screen.
     */
    private JCheckBox jCheckBox1;
    /**
     * Operations chooser; its selected index, not its text, picks the form that
     * jButton2ActionPerformed opens, so reordering the model entries changes which form each label
     * opens.
     */
    private JComboBox jComboBox1;
    /**
     * Main unit selector, filled in the constructor from admin.glbObj.non_academic_inst_name_lst
     * and then disabled.
     */
    private JComboBox jComboBox10;
    /**
     * Sub unit selector; its selection sets admin.glbObj.instid, which every faculty query, import
     * insert and table reload on this screen uses.
     */
    private JComboBox jComboBox9;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel3;
    private JLabel jLabel30;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel33;
    private JLabel jLabel34;
    private JLabel jLabel35;
    private JLabel jLabel36;
    private JLabel jLabel37;
    private JLabel jLabel38;
    private JLabel jLabel4;
    private JLabel jLabel49;
    private JLabel jLabel50;
    private JLabel jLabel51;
    private JLabel jLabel58;
    private JLabel jLabel60;
    private JLabel jLabel7;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel11;
    private JPanel jPanel2;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    /**
     * Holds both Excel groups, create-through-sheet and update-through-sheet; the constructor
     * hides it.
     */
    private JPanel jPanel9;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    /**
     * Faculty table; no row sorter is set and rows are added in list order, so a selected view row
     * index is used directly as an index into the per-faculty lists.
     */
    private JTable jTable1;
    /**
     * Name search text, read only when the Search button runs jButton1ActionPerformed.
     */
    private JTextField jTextField1;
    private JTextField jTextField2;
    /**
     * Document link typed by the user and saved for the selected faculty by
     * jButton5ActionPerformed; selecting a row does not fill it.
     */
    private JTextField jTextField3;

    /**
     * Creates new form New_Faculty_Search
     */
    public New_Faculty_Search() {
        // Builds every component first, because the steps below enable, hide and select components
        // that must already exist.
        initComponents();
        // Get the default toolkit
        Toolkit toolkit = Toolkit.getDefaultToolkit();

        // Get the current screen size
        Dimension dim = toolkit.getScreenSize();

        // pack() lays the frame out at preferred sizes; setSize and MAXIMIZED_BOTH then replace
        // that size with the full screen size reported by the toolkit.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE chosen in initComponents, so the window close button does
        // nothing and the back arrow, handled by jLabel1MouseClicked, is the way off this screen.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        jPanel9.setVisible(false);
        // -1 marks that no faculty row is chosen, the same value jTable1KeyPressed writes.
        admin.glbObj.faculty_table_indx = -1;
        jTable1.clearSelection();
        // Starting button states: the creation template and create-import buttons work at once,
        // while the update export, update import and login report buttons stay off until
        // jButton10ActionPerformed loads a list and turns them on; jButton11 stays off.
        jButton29.setEnabled(true);
        jButton26.setEnabled(false);
        jButton24.setEnabled(false);
        jButton25.setEnabled(true);
        jButton11.setEnabled(false);
        jButton16.setEnabled(false);
        // Sets shared flags on admin.glbObj that other screens read, to fixed values whatever an
        // earlier screen left in them.
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;
        // Item 0 is "Select" and item x + 1 is main unit x, the offset that
        // jComboBox10ActionPerformed removes with ind - 1.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        // Hides the Create Faculty and Edit Details buttons, so their handlers cannot be reached
        // by clicking while they are hidden.
        jButton12.setVisible(false);
        jButton13.setVisible(false);
        // Names are fetched by the index of the id list, so non_academic_inst_name_lst must be at
        // least as long as non_academic_instid_lst.
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // The + 1 skips "Select": monther_unit_ind 0 selects combo item 1. Changing the
            // selection runs jComboBox10ActionPerformed, which fills linked_instid_lst and
            // rebuilds jComboBox9 before the check below, and disabling the combo then keeps the
            // main unit fixed on this screen.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // linked_instid_lst gets its value at this point only through the combo event above. With
        // exactly one sub unit, item 1 is selected and locked, which runs
        // jComboBox9ActionPerformed and sets admin.glbObj.instid, inst_name and inst_type; with
        // several, "Select" stays and the user must choose.
        if (linked_instid_lst != null) {
            if (linked_instid_lst.size() == 1) {
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            } else {
                jComboBox9.setSelectedIndex(0);
            }
        } else {
            jComboBox9.setSelectedIndex(0);
        }
        //calculating the screen id for translation
        TGAdminGlobal.screenid = 22;

        // populate_lang_map clears and refills the translation registry with this screen's labels
        // and buttons, so it has to run before admin.do_translate, which works on that registry.
        populate_lang_map();
        admin.do_translate();
    }


    /**
     * Creates every component, places each at fixed coordinates with AbsoluteLayout inside
     * jPanel1, wraps jPanel1 in jScrollPane1 and binds each listener to its handler method. The
     * close action chosen here is replaced by the constructor, and the final pack() gives
     * preferred sizes that the constructor then replaces with the screen size.
     */
    private void initComponents() {
        this.jScrollPane1 = new JScrollPane();this.jPanel1 = new JPanel();this.jLabel1 = new JLabel();this.jScrollPane2 = new JScrollPane();
        this.jTable1 = new JTable();this.jPanel9 = new JPanel();this.jPanel7 = new JPanel();this.jLabel9 = new JLabel();
        this.jButton25 = new JButton();this.jButton29 = new JButton();
        this.jLabel24 = new JLabel();this.jLabel28 = new JLabel();this.jPanel5 = new JPanel();this.jLabel7 = new JLabel();this.jButton24 = new JButton();
        this.jButton26 = new JButton();this.jLabel23 = new JLabel();this.jLabel27 = new JLabel();this.jPanel6 = new JPanel();
        this.jLabel29 = new JLabel();this.jLabel30 = new JLabel();this.jButton27 = new JButton();this.jButton28 = new JButton();
        this.jLabel31 = new JLabel();this.jLabel32 = new JLabel();this.jLabel33 = new JLabel();this.jLabel34 = new JLabel();
        this.jLabel35 = new JLabel();this.jPanel2 = new JPanel();this.jLabel36 = new JLabel();
        this.jLabel37 = new JLabel();
        this.jLabel38 = new JLabel();this.jButton3 = new JButton();this.jButton4 = new JButton();this.jTextField2 = new JTextField();
        this.jPanel10 = new JPanel();this.jButton1 = new JButton();this.jTextField1 = new JTextField();this.jLabel49 = new JLabel();
        this.jPanel11 = new JPanel();this.jButton10 = new JButton();this.jButton11 = new JButton();this.jCheckBox1 = new JCheckBox();
        this.jButton16 = new JButton();this.jButton13 = new JButton();this.jButton12 = new JButton();this.jPanel4 = new JPanel();
        this.jButton2 = new JButton();this.jComboBox1 = new JComboBox<>();this.jButton6 = new JButton();this.jButton14 = new JButton();
        this.jButton15 = new JButton();this.jLabel3 = new JLabel();this.jLabel51 = new JLabel();this.jLabel58 = new JLabel();
        this.jComboBox10 = new JComboBox<>();this.jLabel60 = new JLabel();this.jComboBox9 = new JComboBox<>();this.jLabel2 = new JLabel();
        this.jTextField3 = new JTextField();this.jButton5 = new JButton();this.jLabel50 = new JLabel();this.jLabel4 = new JLabel();

        this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        // The panel's preferred height of 800 is more than the scroll pane's 720, so when both get
        // their preferred sizes the content scrolls by the 80-pixel difference.
        jScrollPane1.setPreferredSize(new Dimension(1360, 720));
        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new Dimension(1360, 800));
        jPanel1.setLayout(new AbsoluteLayout());
        // The icon comes from the classpath; getResource returns null when the image is not
        // packaged, and building the ImageIcon from null then fails, so the frame cannot be built.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new MouseAdapter() {public void mouseClicked(MouseEvent evt) {jLabel1MouseClicked(evt);}});
        jPanel1.add(jLabel1, new AbsoluteConstraints(0, 0, 50, 50));
        jTable1.setBackground(new java.awt.Color(204, 204, 255));
        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Twelve columns in the order add_into_table fills them; adding or moving a column means
        // changing the addRow array there and the canEdit array below together.
        jTable1.setModel(new DefaultTableModel(new Object[][]{}, new String[] {
            "Sr No", "Faculty Name", "Faculty Type", "Post", "Qualification", "Contact", "DOB", "UAN no", "ESI no",
            "Gender", "Status", "Class Teacher?"
        }) {
            // One flag per column, all false, so no cell can be edited; isCellEditable indexes
            // this array by column, so its length has to equal the column count.
            boolean[] canEdit = new boolean[] {false, false, false, false, false, false, false, false, false, false, false, false
            };
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable1.setRowHeight(22);
        jTable1.setRowMargin(2);
        // Clicking a row only changes the selection colour; each action handler reads the row
        // later from jTable1.getSelectedRow().
        jTable1.addMouseListener(new MouseAdapter() {public void mouseClicked(MouseEvent evt) {jTable1MouseClicked(evt);}});
        jTable1.addKeyListener(new KeyAdapter() {public void keyPressed(KeyEvent evt) {jTable1KeyPressed(evt);}});
        jScrollPane2.setViewportView(jTable1);
        // Keeps the serial-number column between 30 and 60 pixels and the name column at least 300
        // pixels wide.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(30);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(60);
            jTable1.getColumnModel().getColumn(1).setMinWidth(300);
        }
        // The table area starts at y 320, below the operations panel (y 180 to 270) and the link
        // row at y 280.
        jPanel1.add(jScrollPane2, new AbsoluteConstraints(20, 320, 1310, 450));
        jPanel9.setBackground(new java.awt.Color(102, 102, 102));
        jPanel9.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), BorderFactory.createBevelBorder(BevelBorder.RAISED)));
        jPanel9.setLayout(new AbsoluteLayout());
        jPanel7.setBackground(new java.awt.Color(102, 102, 102));
        jPanel7.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jPanel7.setLayout(new AbsoluteLayout());
        jLabel9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Import Excel Sheet:");
        jPanel7.add(jLabel9, new AbsoluteConstraints(20, 60, -1, -1));
        jButton25.setFont(new java.awt.Font("Arial Unicode MS", 0, 14));
        jButton25.setText("Import");
        // Import in the create group runs jButton25ActionPerformed, which turns a filled creation
        // template into insert statements.
        jButton25.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton25ActionPerformed(evt);}});
        jPanel7.add(jButton25, new AbsoluteConstraints(180, 60, 120, -1));
        jButton29.setFont(new java.awt.Font("Arial Unicode MS", 0, 14));
        jButton29.setText("Create");
        // Create in the create group runs jButton29ActionPerformed, which writes the empty
        // creation template whose headers jButton25ActionPerformed reads back.
        jButton29.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {    jButton29ActionPerformed(evt);}});
        jPanel7.add(jButton29, new AbsoluteConstraints(180, 30, 120, -1));
        jLabel24.setBackground(new java.awt.Color(35, 153, 163));
        jLabel24.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("Create Excel Sheet:");
        jPanel7.add(jLabel24, new AbsoluteConstraints(20, 30, 140, -1));
        jLabel28.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("Create faculty through Excel Sheet:");
        jPanel7.add(jLabel28, new AbsoluteConstraints(10, 0, -1, 30));
        jPanel9.add(jPanel7, new AbsoluteConstraints(10, 10, 310, 100));
        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jPanel5.setLayout(new AbsoluteLayout());
        jLabel7.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Import Excel Sheet:");
        jPanel5.add(jLabel7, new AbsoluteConstraints(20, 60, -1, 25));
        jButton24.setFont(new java.awt.Font("Arial Unicode MS", 0, 14));
        jButton24.setText("Import");
        // Import in the update group runs jButton24ActionPerformed, which turns an edited export
        // into update statements keyed by user id; it starts disabled.
        jButton24.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton24ActionPerformed(evt);}});
        jPanel5.add(jButton24, new AbsoluteConstraints(180, 60, 120, -1));
        jButton26.setFont(new java.awt.Font("Arial Unicode MS", 0, 14));
        jButton26.setText("Create");
        // Create in the update group runs jButton26ActionPerformed, which exports the loaded
        // faculty to a sheet with the headers jButton24ActionPerformed expects; it starts
        // disabled.
        jButton26.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton26ActionPerformed(evt);}});
        jPanel5.add(jButton26, new AbsoluteConstraints(180, 30, 120, -1));
        jLabel23.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("Create Excel Sheet:");
        jPanel5.add(jLabel23, new AbsoluteConstraints(20, 30, 140, 25));
        jLabel27.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("Update faculty through Excel Sheet:");
        jPanel5.add(jLabel27, new AbsoluteConstraints(10, 0, -1, 30));
        jPanel6.setBackground(new java.awt.Color(0, 153, 153));
        jPanel6.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jPanel6.setLayout(new AbsoluteLayout());
        jLabel29.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Import Excel Sheet:");
        jPanel6.add(jLabel29, new AbsoluteConstraints(10, 150, -1, -1));
        jLabel30.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jLabel30.setText("-Section-");
        jPanel6.add(jLabel30, new AbsoluteConstraints(110, 80, -1, -1));
        jButton27.setText("Import");
        jButton27.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton27ActionPerformed(evt);}});
        jPanel6.add(jButton27, new AbsoluteConstraints(170, 150, 120, -1));
        jButton28.setText("Create");
        jButton28.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton28ActionPerformed(evt);}});
        jPanel6.add(jButton28, new AbsoluteConstraints(170, 120, 120, -1));
        jLabel31.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jLabel31.setText("Create Excel Sheet:");
        jPanel6.add(jLabel31, new AbsoluteConstraints(10, 120, -1, -1));
        jLabel32.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jLabel32.setText("Select Class:");
        jPanel6.add(jLabel32, new AbsoluteConstraints(10, 40, -1, -1));
        jLabel33.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jLabel33.setText("-Class-");
        jPanel6.add(jLabel33, new AbsoluteConstraints(110, 40, -1, -1));
        jLabel34.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("Select Section:");
        jPanel6.add(jLabel34, new AbsoluteConstraints(10, 80, -1, -1));
        jLabel35.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        jLabel35.setText("Create Students through Excel Sheet:");
        jPanel6.add(jLabel35, new AbsoluteConstraints(10, 10, -1, -1));
        jPanel5.add(jPanel6, new AbsoluteConstraints(900, 10, 440, 190));
        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jLabel36.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(255, 255, 255));
        jLabel36.setText("Update Student Details through Excel Sheet:");
        jLabel37.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel37.setForeground(new java.awt.Color(255, 255, 255));
        jLabel37.setText("Create Excel Sheet:");
        jLabel38.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel38.setForeground(new java.awt.Color(255, 255, 255));
        jLabel38.setText("Import Excel Sheet:");
        jButton3.setText("Create");
        jButton3.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton3ActionPerformed(evt);}});
        jButton4.setText("Import");
        jButton4.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton4ActionPerformed(evt);}});
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jLabel36, GroupLayout.PREFERRED_SIZE, 276, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel37)
                        .addGap(42, 42, 42)
                        .addComponent(jButton3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel38)
                        .addGap(42, 42, 42)
                        .addComponent(jButton4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextField2, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel36)
                    .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel37)
                    .addComponent(jButton3))
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addComponent(jLabel38))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jButton4)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel5.add(jPanel2, new AbsoluteConstraints(900, 210, 440, 110));
        // jPanel9, 330 by 220 at x 1000, stacks the create group at y 10 and the update group at y
        // 110, each 310 by 100.
        jPanel9.add(jPanel5, new AbsoluteConstraints(10, 110, 310, 100));
        jPanel1.add(jPanel9, new AbsoluteConstraints(1000, 70, 330, 220));
        jPanel10.setBackground(new java.awt.Color(102, 102, 102));
        jPanel10.setBorder(new SoftBevelBorder(BevelBorder.RAISED, new java.awt.Color(0, 0, 0), new java.awt.Color(0, 0, 0), new java.awt.Color(204, 204, 204), new java.awt.Color(153, 153, 153)));
        jPanel10.setLayout(new AbsoluteLayout());
        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton1.setText("Search");
        jButton1.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton1ActionPerformed(evt);}});
        // Search button; pressing Enter in the text field runs an empty handler, so only this
        // button starts a name search.
        jPanel10.add(jButton1, new AbsoluteConstraints(790, 10, 120, 30));
        jTextField1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jTextField1.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jTextField1ActionPerformed(evt);}});
        jPanel10.add(jTextField1, new AbsoluteConstraints(160, 10, 610, 30));
        jLabel49.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel49.setForeground(new java.awt.Color(255, 255, 255));
        jLabel49.setText("Enter Faculty Name:");
        jPanel10.add(jLabel49, new AbsoluteConstraints(10, 9, 140, 30));
        jPanel1.add(jPanel10, new AbsoluteConstraints(70, 70, 920, 50));
        jPanel11.setBackground(new java.awt.Color(102, 102, 102));
        jPanel11.setBorder(new SoftBevelBorder(BevelBorder.RAISED, new java.awt.Color(0, 0, 0), new java.awt.Color(0, 0, 0), new java.awt.Color(204, 204, 204), new java.awt.Color(153, 153, 153)));
        jPanel11.setLayout(new AbsoluteLayout());
        jButton10.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton10.setText("Load All Faculty");
        jButton10.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton10ActionPerformed(evt);}});
        // Loads every faculty of the selected sub unit with the status chosen by the INACTIVE box.
        jPanel11.add(jButton10, new AbsoluteConstraints(160, 10, 160, 29));
        jButton11.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton11.setText("Faculty Details Reports");
        jButton11.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton11ActionPerformed(evt);}});
        jPanel11.add(jButton11, new AbsoluteConstraints(470, 10, 180, 30));
        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("INACTIVE");
        jCheckBox1.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jCheckBox1ActionPerformed(evt);}});
        jPanel11.add(jCheckBox1, new AbsoluteConstraints(30, 10, 100, 30));
        jButton16.setFont(new java.awt.Font("Arial Unicode MS", 0, 14));
        jButton16.setText("Login Report");
        jButton16.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton16ActionPerformed(evt);}});
        jPanel11.add(jButton16, new AbsoluteConstraints(330, 10, 130, 30));
        jButton13.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton13.setText("Edit Details");
        jButton13.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton13ActionPerformed(evt);}});
        jPanel11.add(jButton13, new AbsoluteConstraints(800, 10, 110, 30));
        jButton12.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton12.setText("Create Faculty");
        jButton12.setPreferredSize(new Dimension(110, 25));
        jButton12.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton12ActionPerformed(evt);}});
        jPanel11.add(jButton12, new AbsoluteConstraints(660, 10, 130, 30));
        jPanel1.add(jPanel11, new AbsoluteConstraints(70, 120, 920, 60));
        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(BorderFactory.createEtchedBorder());
        jPanel4.setLayout(new AbsoluteLayout());
        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton2.setText("SUBMIT");
        jButton2.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton2ActionPerformed(evt);}});
        jPanel4.add(jButton2, new AbsoluteConstraints(240, 50, 130, 30));
        jComboBox1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Index order matters: items 1 to 7 match the ind == 1 to ind == 7 branches of
        // jButton2ActionPerformed, and item 0, "Select", matches none of them.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Select", "Add Time Table", "Add As Class Teacher", "Allot Subjects",
            "Upload Study Material", "App Access Control", "Time Table Auto", "Assign As Bus Driver"
        }));
        jComboBox1.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jComboBox1ActionPerformed(evt);}});
        jPanel4.add(jComboBox1, new AbsoluteConstraints(20, 50, 210, 30));
        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton6.setText("Delete");
        jButton6.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton6ActionPerformed(evt);}});
        jPanel4.add(jButton6, new AbsoluteConstraints(380, 50, 120, 30));
        jButton14.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton14.setText("Enable");
        jButton14.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton14ActionPerformed(evt);}});
        jPanel4.add(jButton14, new AbsoluteConstraints(630, 50, 110, 30));
        jButton15.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton15.setText("Disable");
        jButton15.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton15ActionPerformed(evt);}});
        jPanel4.add(jButton15, new AbsoluteConstraints(510, 50, 110, 30));
        jLabel3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("-");
        jPanel4.add(jLabel3, new AbsoluteConstraints(660, 10, 80, 30));
        jLabel51.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel51.setForeground(new java.awt.Color(255, 255, 255));
        jLabel51.setText("OPERATIONS:");
        jPanel4.add(jLabel51, new AbsoluteConstraints(10, 10, 240, 30));
        jPanel1.add(jPanel4, new AbsoluteConstraints(70, 180, 920, 90));
        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Main Unit:");
        jPanel1.add(jLabel58, new AbsoluteConstraints(70, 30, 80, 30));
        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Both unit combos start with "Select" at index 0, the value their handlers treat as no
        // choice.
        jComboBox10.setModel(new DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jComboBox10ActionPerformed(evt);}});
        jPanel1.add(jComboBox10, new AbsoluteConstraints(150, 30, 420, 30));
        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel1.add(jLabel60, new AbsoluteConstraints(580, 30, 70, 30));
        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox9.setModel(new DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox9.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jComboBox9ActionPerformed(evt);}});
        jPanel1.add(jComboBox9, new AbsoluteConstraints(650, 30, 620, 30));
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/img/Help_40px.png"))); // NOI18N
        jPanel1.add(jLabel2, new AbsoluteConstraints(1290, 20, 40, -1));
        jPanel1.add(jTextField3, new AbsoluteConstraints(120, 280, 570, 30));
        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton5.setText("update profile doc url");
        jButton5.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton5ActionPerformed(evt);}});
        jPanel1.add(jButton5, new AbsoluteConstraints(700, 280, 180, 30));
        jLabel50.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel50.setForeground(new java.awt.Color(255, 255, 255));
        jLabel50.setText("G-Drive Link:");
        jPanel1.add(jLabel50, new AbsoluteConstraints(30, 280, 90, 30));
        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        // Clicking this label runs jLabel4MouseClicked, which builds and opens a QR code page for
        // the selected faculty's user id.
        jLabel4.setIcon(new ImageIcon( getClass().getResource("/img/qr_code_30px.png"))); // NOI18N
        jLabel4.setText(" Generat QR Codes");
        jLabel4.addMouseListener(new MouseAdapter() {public void mouseClicked(MouseEvent evt) {jLabel4MouseClicked(evt);}});
        jPanel1.add(jLabel4, new AbsoluteConstraints(890, 280, 170, 30));
        // jPanel1 is the scroll pane's view; the content pane's GroupLayout below stretches the
        // scroll pane over the whole frame with no gaps.
        jScrollPane1.setViewportView(jPanel1);
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        pack();
    }

    /**
     * Empties the model, then for each index i of usrid_lst turns the status, staff type and class
     * teacher codes into text and adds one table row; rows whose status is "1" also add a name,
     * login id and password row to tableStr_new. Every list it reads must be at least as long as
     * usrid_lst, or get(i) throws.
     */
    public void add_into_table() {
        // Counts every fetched row whatever its status, so after a name search it includes
        // inactive and blocked staff too.
        admin.glbObj.total_teachers = usrid_lst.size();
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Removes rows from the top until none remain; the table is then refilled in list order,
        // so table row i matches list index i.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "", ftype = "", clstcr = "";
        tableStr_new = "";
        // Report header: the institution name last set by jComboBox9ActionPerformed, then a
        // three-column table of name, login id and password.
        tableStr_new = tableStr_new + "<html><body>";
        tableStr_new = tableStr_new + "<center><p><span style=\"font-size:20px;\">" + admin.glbObj.inst_name + "<br> Teacher Login Report</span></p></center>";
        tableStr_new = tableStr_new + "<table border=\"1\" style=\"width: 1000px;\">"
                + "<tr><td>NAME</td><td>LOGINID</td><td>PASSWORD</td></tr>";
        for (int i = 0; i < usrid_lst.size(); i++) {
            // Status codes: "1" shows Active, "0" InActive and "-1" Blocked.
            if (stat_lst.get(i).toString().equals("1")) {
                status = "Active";
            }
            if (stat_lst.get(i).toString().equals("0")) {
                status = "InActive";
            }
            if (stat_lst.get(i).toString().equals("-1")) {
                status = "Blocked";
            }
            // Staff type "0" shows Teaching, "1" Non-Teaching, and "None" in any letter case shows
            // None.
            if (staff_type_lst.get(i).toString().equals("0")) {
                ftype = "Teaching";
            }
            if (staff_type_lst.get(i).toString().equals("1")) {
                ftype = "Non-Teaching";
            }
            if (staff_type_lst.get(i).toString().equalsIgnoreCase("None")) {
                ftype = "None";
            }
            // Only "1" means class teacher; any other value, such as "0" or "None", shows No.
            if (classteacher_lst.get(i).toString().equals("1")) {
                clstcr = "Yes";
            } else {
                clstcr = "No";
            }
            // Only active teachers go into the login report
            if (stat_lst.get(i).toString().equals("1")) {
                // Stored names carry "-dot-" where a dot belongs, so "A-dot-KUMAR" is shown as
                // "A.KUMAR" in both the report and the table.
                tableStr_new = tableStr_new + "<tr><td>" + usrname_lst.get(i).toString().replace("-dot-", ".")
                        + "</td><td>" + loginid_lst.get(i).toString() + "</td><td>" + passwd_lst.get(i).toString() + "</td></tr>";
            }
            // Values follow the twelve column headers in order: Sr No is i + 1, so list index 0 is
            // shown as 1, and fuan_no_lst and fesi_no_lst fill the UAN and ESI columns.
            model.addRow(new Object[]{i + 1, usrname_lst.get(i).toString().replace("-dot-", "."), ftype, post_lst.get(i).toString(), qual_lst.get(i).toString(),
                        contact_lst.get(i).toString(), dob_lst.get(i).toString(), fuan_no_lst.get(i).toString(), fesi_no_lst.get(i).toString(), gender_lst.get(i).toString(), status, clstcr});
        }

        tableStr_new = tableStr_new + "</tbody>";
        tableStr_new = tableStr_new + "</table>";
        tableStr_new = tableStr_new + "</body>";
        tableStr_new = tableStr_new + "</html>";
    }

    /**
     * Back arrow: the label is disabled before anything else, so the enabled check below turns a
     * second click into a no-op. Lists and shared teacher fields are cleared before
     * acadmic_feature_form opens, and this frame is then hidden rather than disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        clear_variables();
        acadmic_feature_form obj = new acadmic_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
        return;
    }

    /**
     * Only changes the selection colour to black; the chosen row is not stored here but read by
     * each action handler when it runs.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        jTable1.setSelectionBackground(Color.BLACK);

    }

    // Clears the currently selected teacher when a key is pressed in the table
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {
        // Any key, arrow keys that move the selection included, resets the colour to light grey
        // and blanks the shared ctrl_teacher_* and teacher_ctrl_* fields; handlers that need a
        // faculty read the row from the table again.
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
     * Reads a faculty Excel sheet, validates each row's columns, writes the
     * resulting update statements to upload.txt and uploads them.
     */
    private void jButton24ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton24ActionPerformed
        // Allowed values for the 9e_QUALIFICATION column; a cell must match one of these after
        // upper-casing and removing spaces, or be NA.
        List<String> qualif2_lst = Arrays.asList("NTT", "PRT", "TGT", "PGT");        

        JFileChooser fileChooser = new JFileChooser();
        // The filter lists the extensions "xls" and "Excels", so the chooser shows .xls files by
        // default.
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        int returnVal = fileChooser.showOpenDialog(this);
        // Cancel, or closing the dialog, returns before any file is read.
        if (returnVal != JFileChooser.APPROVE_OPTION || fileChooser.getSelectedFile() == null) {
            return;
        }

        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
        // readExcel maps each header text to its column of values; getListByName below picks
        // columns by exact header, so the sheet must carry the headers jButton26ActionPerformed
        // writes.
        Map<String, List> readExcelMap = fileFormatUtil_2.readExcel(excelfile_path);

        // A modal Please Wait dialog; it is hidden again on the success path and when a caste cell
        // fails validation.
        final JDialog dlg = new JDialog();
        final JPanel sliderPanel = new JPanel();
        final Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        // Both components go to CENTER, and BorderLayout keeps only the last one added to a
        // region, so the label is what the dialog shows.
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);

        dlg.setTitle("Please Wait");
        // Replaces the fixed position set just before by centring the dialog on this frame.
        dlg.setLocationRelativeTo(this);

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                dlg.setVisible(true);
            }
        });
        // start() returns at once: the new thread blocks inside setVisible while this handler goes
        // on to read and validate the sheet.
        t.start();

        List emp_spouse_lst = null;
        List emp_esi_lst = null;
        List emp_uan_lst = null;
        List emp_phd_status_lst = null;
        List emp_qualif2_lst = null;
        List emp_contctno_lst = null;
        List emp_address_lst = null;
        List emp_adhar_lst = null;
        List emp_gender_lst = null;
        List emp_usrid_lst = null;
        List emp_pan_no_lst = null;
        List emp_driving_lic_lst = null;
        List emp_qualif_lst = null;
        List emp_net_set_lst = null;
        List emp_faculty_dp_lst = null;
        List emp_acad_expe_lst = null;
        List emp_indu_expe_lst = null;
        List emp_religion_lst = null;
        List emp_category_lst = null;
        List emp_caste_lst = null;
        List emp_bloodgroup_lst = null;
        List emp_marital_status_lst = null;

        List emp_dob_lst = new ArrayList();
        // getListByName returns null for a header missing from the sheet, which the check below
        // reports as an empty column; the list created on the line above is simply replaced.
        emp_dob_lst = fileFormatUtil_2.getListByName(readExcelMap, "2_DOB");
        emp_spouse_lst = fileFormatUtil_2.getListByName(readExcelMap, "3_SPOUSE_FATHER_NAME");
        emp_contctno_lst = fileFormatUtil_2.getListByName(readExcelMap, "4_CONTACTNO");
        emp_address_lst = fileFormatUtil_2.getListByName(readExcelMap, "5_ADDRESS");
        emp_esi_lst = fileFormatUtil_2.getListByName(readExcelMap, "6_ESI");
        emp_uan_lst = fileFormatUtil_2.getListByName(readExcelMap, "7_UAN");
        emp_adhar_lst = fileFormatUtil_2.getListByName(readExcelMap, "8_AADHAR_NO");
        emp_pan_no_lst = fileFormatUtil_2.getListByName(readExcelMap, "9_PAN_NO");
        emp_driving_lic_lst = fileFormatUtil_2.getListByName(readExcelMap, "9a_DRIVING_LIC");
        emp_qualif_lst = fileFormatUtil_2.getListByName(readExcelMap, "9b_PROFE_QUALIFI");
        emp_net_set_lst = fileFormatUtil_2.getListByName(readExcelMap, "9c_NET_SET_STATUS");
        emp_faculty_dp_lst = fileFormatUtil_2.getListByName(readExcelMap, "9d_FACLTY_DP_COUNT");
        emp_qualif2_lst = fileFormatUtil_2.getListByName(readExcelMap, "9e_QUALIFICATION");
        emp_acad_expe_lst = fileFormatUtil_2.getListByName(readExcelMap, "9f_ACADEMIC_EXP_COUNT");
        emp_indu_expe_lst = fileFormatUtil_2.getListByName(readExcelMap, "9g_INDUST_EXP_COUNT");
        emp_gender_lst = fileFormatUtil_2.getListByName(readExcelMap, "9h_GENDER");
        emp_religion_lst = fileFormatUtil_2.getListByName(readExcelMap, "9i_RELIGION");
        emp_category_lst = fileFormatUtil_2.getListByName(readExcelMap, "9j_CATEGORY");
        emp_caste_lst = fileFormatUtil_2.getListByName(readExcelMap, "9k_CASTE");
        emp_bloodgroup_lst = fileFormatUtil_2.getListByName(readExcelMap, "9l_BLOOD_GROUP");
        emp_marital_status_lst = fileFormatUtil_2.getListByName(readExcelMap, "9m_MARITAL_STATUS");
        emp_phd_status_lst = fileFormatUtil_2.getListByName(readExcelMap, "9n_PHD_STATUS");
        emp_usrid_lst = fileFormatUtil_2.getListByName(readExcelMap, "9o_USRID");

        // All 23 columns must be present and of equal length. Sizes are compared pairwise along a
        // chain, so a sheet whose address column has 9 values while the others have 10 is rejected
        // before any row is checked.
        if (emp_dob_lst == null || emp_spouse_lst == null || emp_contctno_lst == null || emp_address_lst == null || emp_esi_lst == null || emp_uan_lst == null || emp_adhar_lst == null || emp_pan_no_lst == null || emp_driving_lic_lst == null || emp_qualif_lst == null || emp_qualif2_lst == null || emp_phd_status_lst == null || emp_net_set_lst == null || emp_faculty_dp_lst == null || emp_acad_expe_lst == null || emp_indu_expe_lst == null || emp_gender_lst == null || emp_religion_lst == null || emp_category_lst == null || emp_caste_lst == null || emp_bloodgroup_lst == null || emp_marital_status_lst == null || emp_usrid_lst == null) {
            JOptionPane.showMessageDialog(null, "Empty Column Detected, Please check.");
            return;
        } else if (!(emp_dob_lst.size() == emp_spouse_lst.size() && emp_spouse_lst.size() == emp_esi_lst.size() && emp_esi_lst.size() == emp_uan_lst.size() && emp_uan_lst.size() == emp_contctno_lst.size() && emp_contctno_lst.size() == emp_address_lst.size() && emp_address_lst.size() == emp_adhar_lst.size() && emp_adhar_lst.size() == emp_gender_lst.size() && emp_gender_lst.size() == emp_pan_no_lst.size() && emp_pan_no_lst.size() == emp_driving_lic_lst.size() && emp_driving_lic_lst.size() == emp_qualif_lst.size() && emp_qualif_lst.size() == emp_net_set_lst.size() && emp_net_set_lst.size() == emp_faculty_dp_lst.size() && emp_faculty_dp_lst.size() == emp_acad_expe_lst.size() && emp_acad_expe_lst.size() == emp_indu_expe_lst.size() && emp_usrid_lst.size() == emp_phd_status_lst.size() && emp_indu_expe_lst.size() == emp_religion_lst.size() && emp_religion_lst.size() == emp_category_lst.size() && emp_category_lst.size() == emp_caste_lst.size() && emp_caste_lst.size() == emp_bloodgroup_lst.size() && emp_bloodgroup_lst.size() == emp_marital_status_lst.size() && emp_usrid_lst.size() == emp_qualif2_lst.size() && emp_marital_status_lst.size() == emp_qualif2_lst.size())) {
            JOptionPane.showMessageDialog(null, "Inequal columns error in excel sheet make sure all columns are filled");
            return;
        }

        // Validates every row before anything is written, so one bad cell stops the whole import.
        // Messages give i + 2 because sheet row 1 holds the headers: list index 0 is sheet row 2.
        for (int i = 0; i < emp_usrid_lst.size(); i++) {

            // The DOB cell's text form must not be empty; NA is accepted as text.
            String dob_cur = emp_dob_lst.get(i).toString();
            if (dob_cur.length() == 0) {
                JOptionPane.showMessageDialog(null, "In dob column, empty cell not allowed check row===" + (i + 2) + ", Enter NA if not available, make sure dob column is in date format");
                return;
            }
            // A date written with dots, such as "12.05.1990", is rejected because of the ".";
            // dashes pass.
            if ((dob_cur.contains("_") || dob_cur.contains("&") || dob_cur.contains(".") || dob_cur.contains("@") || dob_cur.contains("#") || dob_cur.contains("\\?") || dob_cur.contains("'") || dob_cur.contains("\\$") || dob_cur.contains("\\+") || dob_cur.contains("=") || dob_cur.contains(",") || dob_cur.contains("\\."))) {
                JOptionPane.showMessageDialog(null, "Sorry, No Special Characters Allowed In dob, check row no: " + (i + 2) + ". Make Sure it in format of 'YYYY-MM-DD / DD-MM-YYYY");
                return;
            }
            // The father or spouse name only has to be non-empty; NA is accepted as text.
            String fath_name = emp_spouse_lst.get(i).toString();
            if (fath_name.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty cell is not allowed in father/spouse name must check row==" + (i + 2) + ", If not available enter NA");
                return;
            }
            // Contact rules: not "0", not empty, none of the listed characters, and, unless it is
            // NA in any case, at least 10 characters and unique in the column.
            String emp_contctno = emp_contctno_lst.get(i).toString().trim();

            if (emp_contctno.equalsIgnoreCase("0")) {
                JOptionPane.showMessageDialog(null, "Employee Contact No should not be zero, check row=" + (i + 2));
                return;
            }
            if (emp_contctno.length() == 0) {
                JOptionPane.showMessageDialog(null, "Sorry, Empty Contact No not allowed, check row==" + (i + 2) + ", If not available enter NA");
                return;
            }
            if (emp_contctno.contains("_") || emp_contctno.contains("&") || emp_contctno.contains(".") || emp_contctno.contains("@") || emp_contctno.contains("#") || emp_contctno.contains("\\?") || emp_contctno.contains("'") || emp_contctno.contains("\\$") || emp_contctno.contains("\\+") || emp_contctno.contains("=") || emp_contctno.contains(",")) {
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Contact No, check row=" + (i + 2));
                return;
            }
            if (!emp_contctno.equalsIgnoreCase("NA")) {
                if (emp_contctno.length() < 10) {
                    JOptionPane.showMessageDialog(null, "Contact No cannot be less than 10 digit, check row no: " + (i + 2));
                    return;
                }

                // Collections.frequency counts column entries equal to this trimmed value; the
                // current row counts once, so 2 or more means another row holds the same number.
                int occurrences = Collections.frequency(emp_contctno_lst, emp_contctno);
                if (occurrences > 1) {
                    JOptionPane.showMessageDialog(null, "Duplicate Contact No not allowed check row" + (i + 2));
                    return;
                }
            }

            // The address only has to be non-empty; any quote in it is doubled when the statement
            // is built.
            String faddress = emp_address_lst.get(i).toString();
            if (faddress.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty cell is not allowed in Address column, check row==" + (i + 2) + " , Enter NA if not Present");
                return;
            }

            // ESI rules: not "0", not empty, none of the listed characters, and unique unless
            // exactly "NA". The NA test here is case-sensitive, so "na" is checked for duplicates,
            // and there is no length minimum.
            String esino = emp_esi_lst.get(i).toString().trim();
            if (esino.equalsIgnoreCase("0")) {
                JOptionPane.showMessageDialog(null, "ESI number should not be zero, check row=" + (i + 2));
                return;
            }
            if (esino.length() == 0) {
                JOptionPane.showMessageDialog(null, "Sorry, Empty ESI number not allowed, check row==" + (i + 2) + ", If not available enter NA");
                return;
            }
            if (esino.contains("_") || esino.contains("&") || esino.contains(".") || esino.contains("@") || esino.contains("#") || esino.contains("\\?") || esino.contains("'") || esino.contains("\\$") || esino.contains("\\+") || esino.contains("=") || esino.contains(",")) {
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In ESI No, check row=" + (i + 2));
                return;
            }
            if (!esino.equals("NA")) {
                int occurrences = Collections.frequency(emp_esi_lst, esino);
                if (occurrences > 1) {
                    JOptionPane.showMessageDialog(null, "Duplicate ESI no not allowed check row" + (i + 2));
                    return;
                }
            }

            // UAN rules follow the contact number pattern, with NA in any case skipping the checks
            // and a minimum of 12 characters, so an 11-character value is rejected.
            String uanno = emp_uan_lst.get(i).toString().trim();
            if (uanno.equalsIgnoreCase("0")) {
                JOptionPane.showMessageDialog(null, "UAN (Universal Account Number) should not be zero, check row=" + (i + 2));
                return;
            }
            if (uanno.length() == 0) {
                JOptionPane.showMessageDialog(null, "Sorry, Empty UAN not allowed, check row==" + (i + 2) + ", If not available enter NA");
                return;
            }
            if (uanno.contains("_") || uanno.contains("&") || uanno.contains(".") || uanno.contains("@") || uanno.contains("#") || uanno.contains("\\?") || uanno.contains("'") || uanno.contains("\\$") || uanno.contains("\\+") || uanno.contains("=") || uanno.contains(",")) {
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In UAN No, check row=" + (i + 2));
                return;
            }
            if (!uanno.equalsIgnoreCase("NA")) {
                if (!(uanno.length() >= 12)) {
                    JOptionPane.showMessageDialog(null, "UAN No cannot be less than 12 digits, check row no: " + (i + 2));
                    return;
                }

                int occurrences = Collections.frequency(emp_uan_lst, uanno);
                if (occurrences > 1) {
                    JOptionPane.showMessageDialog(null, "Duplicate UAN no not allowed check row" + (i + 2));
                    return;
                }
            }

            // Aadhar rules: the same pattern with a 12-character minimum and uniqueness unless NA.
            String emp_adhar = emp_adhar_lst.get(i).toString().trim();
            if (emp_adhar.equalsIgnoreCase("0")) {
                JOptionPane.showMessageDialog(null, "Faculty Aadhar No should not be zero, check row=" + (i + 2));
                return;
            }
            if (emp_adhar.length() == 0) {
                JOptionPane.showMessageDialog(null, "Sorry, Empty Aadhar No not allowed, check row==" + (i + 2) + ", If not available enter NA");
                return;
            }
            if (emp_adhar.contains("_") || emp_adhar.contains("&") || emp_adhar.contains(".") || emp_adhar.contains("@") || emp_adhar.contains("#") || emp_adhar.contains("\\?") || emp_adhar.contains("'") || emp_adhar.contains("\\$") || emp_adhar.contains("\\+") || emp_adhar.contains("=") || emp_adhar.contains(",")) {
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Aadhar No, check row=" + (i + 2));
                return;
            }
            if (!emp_adhar.equalsIgnoreCase("NA")) {
                if (emp_adhar.length() < 12) {
                    JOptionPane.showMessageDialog(null, "Aadhar No cannot be less than 12 digit, check row no: " + (i + 2));
                    return;
                }

                int occurrences = Collections.frequency(emp_adhar_lst, emp_adhar);
                if (occurrences > 1) {
                    JOptionPane.showMessageDialog(null, "Duplicate Aadhar No not allowed check row" + (i + 2));
                    return;
                }
            }

            // PAN rules: the same pattern with a 10-character minimum and uniqueness unless NA.
            String emp_pan_no = emp_pan_no_lst.get(i).toString().trim();
            if (emp_pan_no.equalsIgnoreCase("0")) {
                JOptionPane.showMessageDialog(null, "Faculty PAN No should not be zero, check row=" + (i + 2));
                return;
            }
            if (emp_pan_no.length() == 0) {
                JOptionPane.showMessageDialog(null, "Sorry, Empty PAN No not allowed, check row==" + (i + 2) + ", If not available enter NA");
                return;
            }
            if (emp_pan_no.contains("_") || emp_pan_no.contains("&") || emp_pan_no.contains(".") || emp_pan_no.contains("@") || emp_pan_no.contains("#") || emp_pan_no.contains("\\?") || emp_pan_no.contains("'") || emp_pan_no.contains("\\$") || emp_pan_no.contains("\\+") || emp_pan_no.contains("=") || emp_pan_no.contains(",")) {
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In PAN No, check row=" + (i + 2));
                return;
            }
            if (!emp_pan_no.equalsIgnoreCase("NA")) {
                if (emp_pan_no.length() < 10) {
                    JOptionPane.showMessageDialog(null, "PAN No cannot be less than 10 characters, check row no: " + (i + 2));
                    return;
                }

                int occurrences = Collections.frequency(emp_pan_no_lst, emp_pan_no);
                if (occurrences > 1) {
                    JOptionPane.showMessageDialog(null, "Duplicate PAN No not allowed check row" + (i + 2));
                    return;
                }
            }

            // Driving licence rules: the same pattern with a 10-character minimum and uniqueness
            // unless NA.
            String emp_driving_lic = emp_driving_lic_lst.get(i).toString().trim();
            if (emp_driving_lic.equalsIgnoreCase("0")) {
                JOptionPane.showMessageDialog(null, "Faculty Driving licence should not be zero, check row=" + (i + 2));
                return;
            }
            if (emp_driving_lic.length() == 0) {
                JOptionPane.showMessageDialog(null, "Sorry, Empty Driving licence not allowed, check row==" + (i + 2) + ", If not available enter NA");
                return;
            }
            if (emp_driving_lic.contains("_") || emp_driving_lic.contains("&") || emp_driving_lic.contains(".") || emp_driving_lic.contains("@") || emp_driving_lic.contains("#") || emp_driving_lic.contains("\\?") || emp_driving_lic.contains("'") || emp_driving_lic.contains("\\$") || emp_driving_lic.contains("\\+") || emp_driving_lic.contains("=") || emp_driving_lic.contains(",")) {
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Driving licence, check row=" + (i + 2));
                return;
            }
            if (!emp_driving_lic.equalsIgnoreCase("NA")) {
                if (emp_driving_lic.length() < 10) {
                    JOptionPane.showMessageDialog(null, "Driving licence cannot be less than 10 characters, check row no: " + (i + 2));
                    return;
                }

                int occurrences = Collections.frequency(emp_driving_lic_lst, emp_driving_lic);
                if (occurrences > 1) {
                    JOptionPane.showMessageDialog(null, "Duplicate Driving licence not allowed check row" + (i + 2));
                    return;
                }
            }

            // The professional qualification may contain dots and commas, which this character
            // list leaves out, so a value such as "B.Ed, M.Sc" passes.
            String emp_qualification = emp_qualif_lst.get(i).toString();
            if (emp_qualification.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty cell is not allowed in Professional qualification column, check row==" + (i + 2) + " ,If not available enter NA");
                return;
            }
            if (emp_qualification.contains("_") || emp_qualification.contains("&") || emp_qualification.contains("@") || emp_qualification.contains("#") || emp_qualification.contains("\\?") || emp_qualification.contains("'") || emp_qualification.contains("\\$") || emp_qualification.contains("\\+") || emp_qualification.contains("=")) {
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters (_&@#+=,'?) Allowed In Professional qualification, check row=" + (i + 2));
                return;
            }

            // NET/SET status is upper-cased and must then be YES, NO or NA.
            String emp_net_set = emp_net_set_lst.get(i).toString().toUpperCase();
            if (emp_net_set.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty cell is not allowed in Faculty net_set column, check row==" + (i + 2) + " , Enter from YES/NO/NA");
                return;
            }
            if (!emp_net_set.equalsIgnoreCase("NA") && !(emp_net_set.equalsIgnoreCase("YES") || emp_net_set.equalsIgnoreCase("NO"))) {
                JOptionPane.showMessageDialog(null, "Faculty net_set column, check row==" + (i + 2) + " , Enter from YES/NO/NA only");
                return;
            }

            // The FDP count only has to be non-empty; its content is not checked further, and
            // quotes in it are doubled later.
            String emp_faculty_dp = emp_faculty_dp_lst.get(i).toString().toUpperCase();
            if (emp_faculty_dp.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty cell is not allowed in FACULTY DEVELOPMENT PROGRAM COUNT column, check row==" + (i + 2) + " ,if not present enter NA");
                return;
            }
            if (emp_faculty_dp.equalsIgnoreCase("NA")) {

            }

            // Upper-cased, trimmed and stripped of inner spaces before the lookup, so " p g t "
            // becomes "PGT" and is accepted.
            String qualif2_cur = emp_qualif2_lst.get(i).toString().toUpperCase().trim().replace(" ", "");
            if (!qualif2_cur.equalsIgnoreCase("NA") && qualif2_lst != null) {
                int ind = qualif2_lst.indexOf(qualif2_cur);
                if (ind == -1) {
                    JOptionPane.showMessageDialog(null, "Qualification should not be Empty, Enter 'NA' if not exist also Check if Invalid Qualification at row" + (i + 2) + " Make sure its one of " + qualif2_lst);
                    return;
                }
            }

            // Academic experience, like the industrial experience and FDP count, only has to be
            // non-empty.
            String emp_acad_expe = emp_acad_expe_lst.get(i).toString().toUpperCase();
            if (emp_acad_expe.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty cell is not allowed in Faculty Academic Exp column, check row==" + (i + 2) + " ,if not present enter NA");
                return;
            }
            if (emp_acad_expe.equalsIgnoreCase("NA")) {
            }

            String emp_indu_expe = emp_indu_expe_lst.get(i).toString().toUpperCase();
            if (emp_indu_expe.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty cell is not allowed in Faculty Industrial Exp column, check row==" + (i + 2) + " ,if not present enter NA");
                return;
            }
            if (emp_indu_expe.equalsIgnoreCase("NA")) {
            }

            // PhD status must be YES, NO or NA in any case; later only YES is written as "1".
            String emp_phd_status = emp_phd_status_lst.get(i).toString().toUpperCase().trim();
            if (!emp_phd_status.equalsIgnoreCase("YES") && !emp_phd_status.equalsIgnoreCase("NO") && !emp_phd_status.equalsIgnoreCase("NA")) {
                JOptionPane.showMessageDialog(null, "Invalid phd_status at row" + (i + 2) + " Please mention phd_status as YES/NO/NA");
                return;
            }

            // Gender must be MALE, FEMALE or NA; unlike the create import, this update import does
            // not accept OTHER.
            String emp_gender = emp_gender_lst.get(i).toString().toUpperCase().trim();
            if (emp_gender.equalsIgnoreCase("NA") || emp_gender.equalsIgnoreCase("MALE") || emp_gender.equalsIgnoreCase("FEMALE")) {
            } else {
                JOptionPane.showMessageDialog(null, "Invalid Gender at row" + (i + 2) + " Please mention gender as MALE/FEMALE/NA");
                return;
            }
            // Religion is upper-cased and must appear in admin.glbObj.preligion_lst; when that
            // list is null any value passes.
            String religion_cur = emp_religion_lst.get(i).toString().toUpperCase().trim();
            if (!religion_cur.equalsIgnoreCase("NA") && admin.glbObj.preligion_lst != null) {
                int rel_ind = admin.glbObj.preligion_lst.indexOf(religion_cur);
                if (rel_ind == -1) {
                    JOptionPane.showMessageDialog(null, "Religion should not be Empty, Enter 'NA' if not exist also Check if Invalid religion at row:" + (i + 2) + " Make sure its one of " + admin.glbObj.preligion_lst);
                    return;
                }
            }

            // Caste is free text but may not contain the listed characters unless it is None or
            // NA; this is the one rejection in the loop that also hides the wait dialog.
            String caste_cur = emp_caste_lst.get(i).toString().toUpperCase().trim();
            if (!(caste_cur.equalsIgnoreCase("None") || caste_cur.equalsIgnoreCase("NA"))) {
                if (!(caste_cur.contains("_") || caste_cur.contains("&") || caste_cur.contains(".") || caste_cur.contains("@") || caste_cur.contains("#") || caste_cur.contains("\\?") || caste_cur.contains("'") || caste_cur.contains("\\$") || caste_cur.contains("\\+") || caste_cur.contains("=") || caste_cur.contains(",") || caste_cur.contains("\\."))) {
                } else {
                    JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Caste, check row no: " + (i + 2));
                    dlg.setVisible(false);
                    return;
                }

            }

            // Category is upper-cased and trimmed but keeps inner spaces, so it must equal an
            // entry of pcategory_lst exactly, spaces included, unless it is NA or that list is
            // null.
            String cat_cur = emp_category_lst.get(i).toString().toUpperCase().trim();
            if (!cat_cur.equalsIgnoreCase("NA") && admin.glbObj.pcategory_lst != null) {
                int cat_ind = admin.glbObj.pcategory_lst.indexOf(cat_cur);
                if (cat_ind == -1) {
                    JOptionPane.showMessageDialog(null, "Category should not be Empty, Enter 'NA' if not exist also Check if Invalid category at row" + (i + 2) + " Make sure its one of " + admin.glbObj.pcategory_lst);
                    return;
                }
            }

            // Inner spaces are removed before the lookup, so "B +" is looked up as "B+".
            String bgrp_cur = emp_bloodgroup_lst.get(i).toString().toUpperCase().trim().replace(" ", "");
            if (!bgrp_cur.equalsIgnoreCase("NA") && admin.glbObj.pbgroup_lst != null) {
                int ind = admin.glbObj.pbgroup_lst.indexOf(bgrp_cur);
                if (ind == -1) {
                    JOptionPane.showMessageDialog(null, "Blood group should not be Empty, Enter 'NA' if not exist also Check if Invalid blood group at row" + (i + 2) + " Make sure its one of " + admin.glbObj.pbgroup_lst);
                    return;
                }
            }

            // Upper-cased but not trimmed: SINGLE and MARRIED pass, NA passes after the character
            // check, and anything else, "SINGLE " with a trailing space included, is rejected.
            String fmaritalStatus = emp_marital_status_lst.get(i).toString().toUpperCase();

            if (fmaritalStatus.length() == 0) {
                JOptionPane.showMessageDialog(null, "Marital Status Cannot be empty, default (SINGLE) or (MARRIED). " + (i + 2) + ", if not available put NA");
                return;
            } else if (!(fmaritalStatus.equals("SINGLE") || fmaritalStatus.equals("MARRIED"))) {
                if (fmaritalStatus.contains("_") || fmaritalStatus.contains("&") || fmaritalStatus.contains(".") || fmaritalStatus.contains("@") || fmaritalStatus.contains("#") || fmaritalStatus.contains("\\?") || fmaritalStatus.contains("'") || fmaritalStatus.contains("\\$") || fmaritalStatus.contains("\\+") || fmaritalStatus.contains("=") || fmaritalStatus.contains("\\.")) {
                    JOptionPane.showMessageDialog(null, "Sorry no special characters (&@#$?'.,+=_) allowed in Marital Status, check row no: " + (i + 2));
                    return;
                } else if (!fmaritalStatus.equalsIgnoreCase("NA")) {
                    JOptionPane.showMessageDialog(null, "Sorry only (SINGLE) or (MARRIED) is valid Marital Status");
                    return;
                }
            }
        }

        // Statements go to upload.txt in the working directory; an old copy is deleted first so
        // statements from an earlier import are not sent again.
        String fileUpload = "upload.txt";
        OutputStream os = null;
        try {
            File f = new File(fileUpload);
            if (f.exists()) {
                f.delete();
            }
            os = new FileOutputStream(f);

            // One update statement per sheet row, each ended by CR LF, so the file holds one
            // statement per line.
            for (int x = 0; x < emp_usrid_lst.size(); x++) {
                // Single quotes are doubled so free-text cells cannot break out of the SQL literals
                String emp_usrid_cur = emp_usrid_lst.get(x).toString().replace("'", "''");

                // A date-formatted DOB cell is expected as a Date and written as yyyy-MM-dd, for
                // example 1990-05-12. A text cell fails the cast, and the catch keeps its trimmed
                // text, so "NA" is written unchanged.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String dob_cur = "";
                Date stud_dob_dt = null;
                try {
                    stud_dob_dt = (Date) emp_dob_lst.get(x);
                    if (stud_dob_dt == null || stud_dob_dt.toString().equalsIgnoreCase("NA") || stud_dob_dt.toString().length() == 0) {
                        dob_cur = "NA";
                    }
                    dob_cur = df.format(stud_dob_dt);
                } catch (Exception e) {
                    System.out.println("Exception type" + e);
                    dob_cur = emp_dob_lst.get(x).toString().trim();
                }

                // Quotes are doubled only in the free-text fields; contact, ESI, UAN, Aadhar, PAN
                // and licence values were already refused above if they held a quote.
                String emp_spouse_curr = emp_spouse_lst.get(x).toString().trim().replace("'", "''");
                String emp_contctno_cur = emp_contctno_lst.get(x).toString().trim();
                String emp_address_cur = emp_address_lst.get(x).toString().trim().replace("'", "''");
                String emp_esi_curr = emp_esi_lst.get(x).toString().trim();
                String emp_uan_curr = emp_uan_lst.get(x).toString().trim();
                // Spaces are removed from the Aadhar number here, after validation ran on the
                // trimmed value.
                String emp_adhar_curr = emp_adhar_lst.get(x).toString().trim().replace(" ", "");
                String emp_pan_no_cur = emp_pan_no_lst.get(x).toString().trim();
                String emp_driving_lic_cur = emp_driving_lic_lst.get(x).toString().trim();
                String emp_qualification_cur = emp_qualif_lst.get(x).toString().trim();
                String emp_net_set_cur = emp_net_set_lst.get(x).toString().trim().toUpperCase();
                String emp_faculty_dp_cur = emp_faculty_dp_lst.get(x).toString().trim().replace("'", "''");
                String qualif2_cur = emp_qualif2_lst.get(x).toString().toUpperCase().trim().replace(" ", "");
                String emp_acad_expe_cur = emp_acad_expe_lst.get(x).toString().trim().replace("'", "''");
                String emp_indu_expe_cur = emp_indu_expe_lst.get(x).toString().trim().replace("'", "''");
                String gender_cur = emp_gender_lst.get(x).toString().trim().toUpperCase();

                String emp_marital_status_cur = emp_marital_status_lst.get(x).toString().trim();
                // MARRIED becomes "1"; SINGLE and NA both become "0", the coding
                // jButton26ActionPerformed turns back into text.
                if (emp_marital_status_cur.equalsIgnoreCase("MARRIED")) {
                    emp_marital_status_cur = "1";
                } else {
                    emp_marital_status_cur = "0";
                }

                String emp_phd_status_cur = emp_phd_status_lst.get(x).toString().toUpperCase().trim();
                // YES becomes "1"; NO and NA both become "0".
                if (emp_phd_status_cur.equalsIgnoreCase("YES")) {
                    emp_phd_status_cur = "1";
                } else {
                    emp_phd_status_cur = "0";
                }

                String emp_religion_cur = emp_religion_lst.get(x).toString().toUpperCase().trim().replace("'", "''");
                String emp_category_cur = emp_category_lst.get(x).toString().toUpperCase().trim().replace("'", "''");
                String emp_caste_cur = emp_caste_lst.get(x).toString().toUpperCase().trim();
                String emp_bloodgroupt_cur = emp_bloodgroup_lst.get(x).toString().toUpperCase().trim().replace("'", "''");
                // The sheet's 9o_USRID value picks the user row to update. Each listed field is
                // overwritten with the sheet's value, so an NA cell replaces the stored value with
                // the text NA.
                String query = "update trueguide.tusertbl set dob='" + dob_cur + "'"
                        + ",spousename='" + emp_spouse_curr + "',uanno1='" + emp_uan_curr + "',esnno1='" + emp_esi_curr + "',"
                        + "contactno='" + emp_contctno_cur + "',address='" + emp_address_cur + "',adhar='" + emp_adhar_curr + "',gender='" + gender_cur + "',"
                        + "maritalstatus='" + emp_marital_status_cur + "',"
                        + "phd='" + emp_phd_status_cur + "',"
                        + "pan='" + emp_pan_no_cur + "',"
                        + "dl='" + emp_driving_lic_cur + "',"
                        + "qualification1='" + emp_qualification_cur + "',"
                        + "netexam1='" + emp_net_set_cur + "',"
                        + "fdp1='" + emp_faculty_dp_cur + "',"
                        + "qualification2='" + qualif2_cur + "',"
                        + "acadmic_exp='" + emp_acad_expe_cur + "',"
                        + "indus_exp='" + emp_indu_expe_cur + "',"
                        + "religion='" + emp_religion_cur + "',"
                        + "category='" + emp_category_cur + "',"
                        + "caste='" + emp_caste_cur + "',"
                        + "bgroup='" + emp_bloodgroupt_cur + "' "
                        + "where usrid='" + emp_usrid_cur + "'\r\n";
                // getBytes uses the platform default charset.
                byte[] query_bytes = query.getBytes();
                os.write(query_bytes, 0, query_bytes.length);

            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing in finally ends the file even when a write fails, before
                // upload_and_exec2 reads it; write errors are only printed.
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // upload_and_exec2 sends the file and returns a result file; the outcome is read from
        // admin.log.error_code.
        File upload_and_exec = admin.upload_and_exec2(fileUpload);

        // Code 101 gets the connection message; 0 or 8 open the result file in Notepad and lead to
        // the success message; any other code shows the format error instead.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 0 || admin.log.error_code == 8) {
            try {
                // Runtime.exec starts notepad.exe with the result file's path and does not wait
                // for it.
                Runtime.getRuntime().exec("notepad.exe " + upload_and_exec.getAbsolutePath());
            } catch (IOException ex) {
                Logger.getLogger(New_Faculty_Search.class.getName()).log(Level.SEVERE, null, ex);
            }

            emp_spouse_lst = null;
            emp_esi_lst = null;
            emp_uan_lst = null;
            emp_contctno_lst = null;
            emp_address_lst = null;
            emp_adhar_lst = null;
            emp_gender_lst = null;
            emp_usrid_lst = null;
            emp_pan_no_lst = null;
            emp_driving_lic_lst = null;
            emp_qualif_lst = null;
            emp_net_set_lst = null;
            emp_faculty_dp_lst = null;
            emp_acad_expe_lst = null;
            emp_indu_expe_lst = null;
            emp_religion_lst = null;
            emp_category_lst = null;
            emp_caste_lst = null;
            emp_bloodgroup_lst = null;
            emp_marital_status_lst = null;
            emp_dob_lst = null;
            // Hides the wait dialog opened before validation.
            dlg.setVisible(false);

        } else {
            int line = 0;
            String msg = "Excel Sheet format Error ";
            JOptionPane.showMessageDialog(null, msg);
            return;
        }

        // Reached only through the 0 or 8 branch, because the other branches return.
        JOptionPane.showMessageDialog(null, "Excel Sheet Imported Successfully");
    }//GEN-LAST:event_jButton24ActionPerformed


    private void jButton27ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Exports the loaded faculty into a sheet for editing and re-import through
     * jButton24ActionPerformed. It needs a sub unit, asks for a save path, builds 24
     * header-and-column pairs from the per-faculty lists and writes them with exportToExcel; write
     * errors are only logged and the closing message is shown either way.
     */
    private void jButton26ActionPerformed(java.awt.event.ActionEvent evt) {                                          

		int ind = this.jComboBox9.getSelectedIndex();
		// -1, no item, and 0, "Select", both mean no sub unit is chosen.
		if (ind == 0 || ind == -1) {
			JOptionPane.showMessageDialog(null, "Please Select the sub unit");
			return;
		}

		JFileChooser fileChooser = new JFileChooser();
		FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls",
				"Excels");
		fileChooser.setFileFilter(filter);

		// The suggested file name is the institution name followed by
		// "_teacher_details_update.xls", in the chooser's current folder.
		fileChooser.setSelectedFile(new File(admin.glbObj.inst_name + "_teacher_details_update.xls"));
		int rVal = fileChooser.showSaveDialog(this);
		if (rVal != JFileChooser.APPROVE_OPTION) {
			return;
		}

		String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();

		admin.log.println("excelfile_tosave=====" + excelfile_tosave);
		
		// Header k pairs with cols[k]. The names must equal what jButton24ActionPerformed looks
		// up; 1_FACULTY_NAME is exported for reference and is not read back by that import.
		String[] hdr = null;
		hdr = new String[24];
		
		
		List[] cols = new List[24];

		hdr[0] = "1_FACULTY_NAME";
		hdr[1] = "2_DOB";
		hdr[2] = "3_SPOUSE_FATHER_NAME";
		hdr[3] = "4_CONTACTNO";
		hdr[4] = "5_ADDRESS";
		hdr[5] = "6_ESI";
		hdr[6] = "7_UAN";
		hdr[7] = "8_AADHAR_NO";
		hdr[8] = "9_PAN_NO";
		
		hdr[9] = "9a_DRIVING_LIC";
		hdr[10] = "9b_PROFE_QUALIFI";
		hdr[11] = "9c_NET_SET_STATUS";
		hdr[12] = "9d_FACLTY_DP_COUNT";
		hdr[13] = "9e_QUALIFICATION";
		hdr[14] = "9f_ACADEMIC_EXP_COUNT";
		hdr[15] = "9g_INDUST_EXP_COUNT";
		hdr[16] = "9h_GENDER";
		hdr[17] = "9i_RELIGION";
		hdr[18] = "9j_CATEGORY";
		hdr[19] = "9k_CASTE";
		hdr[20] = "9l_BLOOD_GROUP";
		hdr[21] = "9m_MARITAL_STATUS";
		hdr[22] = "9n_PHD_STATUS";
		hdr[23] = "9o_USRID";
		
		cols[23] = null;
		cols[22] = null;
		cols[21] = null;
		cols[20] = null;
		cols[18] = null;
		cols[19] = null;
		cols[17] = null;
		cols[16] = null;
		cols[15] = null;
		cols[14] = null;
		cols[13] = null;
		cols[12] = null;
		cols[11] = null;
		cols[10] = null;
		cols[9] = null;
		cols[8] = null;
		cols[7] = null;
		cols[6] = null;
		cols[5] = null;
		cols[4] = null;
		cols[3] = null;
		cols[2] = null;
		cols[1] = null;
		cols[0] = null;
		
		cols[0] = new ArrayList();
		cols[1] = new ArrayList();
		cols[2] = new ArrayList();
		cols[3] = new ArrayList();
		cols[4] = new ArrayList();
		cols[5] = new ArrayList();
		cols[6] = new ArrayList();
		cols[7] = new ArrayList();
		cols[8] = new ArrayList();
		cols[9] = new ArrayList();
		cols[10] = new ArrayList();
		cols[11] = new ArrayList();
		cols[12] = new ArrayList();
		cols[13] = new ArrayList();
		cols[14] = new ArrayList();
		cols[15] = new ArrayList();
		cols[16] = new ArrayList();
		cols[17] = new ArrayList();
		cols[18] = new ArrayList();
		cols[19] = new ArrayList();
		cols[20] = new ArrayList();
		cols[21] = new ArrayList();
		cols[22] = new ArrayList();
		cols[23] = new ArrayList();
		
		// Runs over usrid_lst, which is set because this button is enabled only by
		// jButton10ActionPerformed after a load; a later name search replaces the lists, and the
		// export then follows the search result.
		for(int m = 0; m < usrid_lst.size(); m++) {
			cols[0].add( usrname_lst.get(m).toString().trim());
			cols[1].add(dob_lst.get(m).toString().trim());
			cols[2].add(spousename_lst.get(m).toString().trim());
			cols[3].add(contact_lst.get(m).toString().trim());
			cols[4].add(address_lst.get(m).toString().trim());
			cols[5].add(fesi_no_lst.get(m).toString().trim());
			cols[6].add(fuan_no_lst.get(m).toString().trim());
			cols[7].add(adhar_lst.get(m).toString().trim());
			cols[8].add(pan_lst.get(m).toString().trim());
			cols[9].add(dl_lst.get(m).toString().trim());
			cols[10].add(qual_lst.get(m).toString().trim());
			cols[11].add(netexm_lst.get(m).toString().trim());
			cols[12].add(fdp_lst.get(m).toString().trim());
			// qual_lst2 feeds 9e_QUALIFICATION, the column the update import checks against NTT,
			// PRT, TGT and PGT.
			cols[13].add(qual_lst2.get(m).toString().trim());
			cols[14].add(acad_exp_lst.get(m).toString().trim());
			cols[15].add(indu_exp_lst.get(m).toString().trim());
			cols[16].add(gender_lst.get(m).toString().trim());
			cols[17].add(religion_lst.get(m).toString().trim());
			cols[18].add(category_lst.get(m).toString().trim());
			cols[19].add(caste_lst.get(m).toString().trim());
			cols[20].add(bloodgrp_lst.get(m).toString().trim());
			// Stored "1" is exported as MARRIED and anything else as SINGLE, so a MARRIED row
			// survives an export and re-import unchanged, while an NA stored earlier as "0" comes
			// back as SINGLE.
			String mart_stst = maritalstat_lst.get(m).toString().trim();
			
			if(mart_stst.equalsIgnoreCase("1")) {
				mart_stst = "MARRIED";
			}
			
			else {
				mart_stst = "SINGLE";
			}
			
			cols[21].add(mart_stst);
			String phd_stst = phd_lst.get(m).toString().trim();
			
			// PhD "1" becomes YES and anything else NO, matching the import's coding of YES as
			// "1".
			if(phd_stst.equalsIgnoreCase("1")) {
				phd_stst = "YES";
			}
			
			else {
				phd_stst = "NO";
			}
			
			cols[22].add( phd_stst);
			
			
			cols[23].add(usrid_lst.get(m).toString().trim());
			
			
		}
		// createExcelHeader2 pairs each header with its column list for exportToExcel.
		Map<String, List> createExcelHeader = fileFormatUtil.fileFormatUtil_2.createExcelHeader2(hdr, cols);

		try {
			fileFormatUtil.fileFormatUtil_2.exportToExcel(excelfile_tosave, createExcelHeader);
		} catch (IOException ex) {
			Logger.getLogger(New_Faculty_Search.class.getName()).log(Level.SEVERE, null, ex);
		} catch (jxl.write.WriteException ex) {
			Logger.getLogger(New_Faculty_Search.class.getName()).log(Level.SEVERE, null, ex);
		}

		JOptionPane.showMessageDialog(null, "Excel Sheet Imported successfully!!!");

	}                                         
    private void jButton28ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Renders a value as the body of a single-quoted SQL string literal on one line.
     */
    private static String sqlText(String value) {
        // Null becomes an empty string, so the statement holds '' rather than the text null.
        if (value == null) {
            return "";
        }
        // CR and LF become spaces because the upload file separates statements by line; quotes are
        // doubled, so O'NEIL is written as O''NEIL.
        return value.replace("\r", " ").replace("\n", " ").replace("'", "''");
    }

    /**
     * Reads a faculty Excel sheet, validates each row, and writes the rows as
     * insert statements to an import file that is uploaded and executed.
     */
    private void jButton25ActionPerformed(java.awt.event.ActionEvent evt) {

        // Same chooser setup as the update import; cancel returns before anything is read.
        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        int returnVal = fileChooser.showOpenDialog(this);
        if (returnVal != JFileChooser.APPROVE_OPTION || fileChooser.getSelectedFile() == null) {
            return;
        }
        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_path=======" + excelfile_path);
        // Headers must equal the ones jButton29ActionPerformed writes, spelling included, such as
        // "3_conatactNo" and "9c_usn_no", or getListByName returns null for that column.
        Map<String, List> readExcelMap = fileFormatUtil_2.readExcel(excelfile_path);
        List fname_lst = null;
        List fatherName_lst = null;
        List faddress_lst = null;
        List fcontact_no_lst = null;
        List fgender_lst = null;
        List fpan_lst = null;
        List fadhar_lst = null;
        List drivingLicence_lst = null;
        List qualifi_lst = null;
        List netset_lst = null;
        List uanno_lst = null;
        List esino_lst = null;
        List fdp_lst = null;
        List facad_exper_lst = null;
        List findu_exper_lst = null;
        List freligion_lst = null;
        List fcategory_lst = null;
        List fcaste_lst = null;
        List fbloodgroupt_lst = null;
        List fmaritalStatus_lst = null;
        List fdob_lst = new ArrayList<>();

        fname_lst = fileFormatUtil_2.getListByName(readExcelMap, "1_facultyName");
        fdob_lst = fileFormatUtil_2.getListByName(readExcelMap, "2_dob");
        fcontact_no_lst = fileFormatUtil_2.getListByName(readExcelMap, "3_conatactNo");
        fatherName_lst = fileFormatUtil_2.getListByName(readExcelMap, "4_spouse_father_name");
        faddress_lst = fileFormatUtil_2.getListByName(readExcelMap, "5_address");
        fgender_lst = fileFormatUtil_2.getListByName(readExcelMap, "6_gender");
        fpan_lst = fileFormatUtil_2.getListByName(readExcelMap, "7_facultyPanNo");
        fadhar_lst = fileFormatUtil_2.getListByName(readExcelMap, "8_aadharNo");
        drivingLicence_lst = fileFormatUtil_2.getListByName(readExcelMap, "9_drivingLicence");
        qualifi_lst = fileFormatUtil_2.getListByName(readExcelMap, "9a_qualification");
        netset_lst = fileFormatUtil_2.getListByName(readExcelMap, "9b_net_set_Status");
        uanno_lst = fileFormatUtil_2.getListByName(readExcelMap, "9c_usn_no");
        esino_lst = fileFormatUtil_2.getListByName(readExcelMap, "9d_esino");
        fdp_lst = fileFormatUtil_2.getListByName(readExcelMap, "9e_faculy_DP_count");
        facad_exper_lst = fileFormatUtil_2.getListByName(readExcelMap, "9f_academic_exp");
        findu_exper_lst = fileFormatUtil_2.getListByName(readExcelMap, "9g_industrial_exp");
        freligion_lst = fileFormatUtil_2.getListByName(readExcelMap, "9h_religion");
        fcategory_lst = fileFormatUtil_2.getListByName(readExcelMap, "9i_category");
        fcaste_lst = fileFormatUtil_2.getListByName(readExcelMap, "9j_caste");
        fbloodgroupt_lst = fileFormatUtil_2.getListByName(readExcelMap, "9k_fbloodgroup");
        fmaritalStatus_lst = fileFormatUtil_2.getListByName(readExcelMap, "9l_maritalStatus");

        // All 21 columns must be present; otherwise the outer else shows the empty-column message.
        if (fname_lst != null && fdob_lst != null && fcontact_no_lst != null && fatherName_lst != null && faddress_lst != null && fgender_lst != null
                && fpan_lst != null && fadhar_lst != null && fbloodgroupt_lst != null && fmaritalStatus_lst != null && drivingLicence_lst != null && qualifi_lst != null
                && netset_lst != null && uanno_lst != null && esino_lst != null && fdp_lst != null && facad_exper_lst != null && findu_exper_lst != null && freligion_lst != null
                && fcategory_lst != null && fcaste_lst != null) {

            // Sizes are compared along a chain of pairs; any unequal pair sends control to the
            // inequal-columns message.
            if ((fname_lst.size() == fdob_lst.size()) && (fdob_lst.size() == fcontact_no_lst.size()) && (fcontact_no_lst.size() == fatherName_lst.size()) && (fatherName_lst.size() == faddress_lst.size())
                    && (faddress_lst.size() == fgender_lst.size()) && (fgender_lst.size() == fpan_lst.size()) && (fpan_lst.size() == fadhar_lst.size()) && (fadhar_lst.size() == drivingLicence_lst.size())
                    && (qualifi_lst.size() == drivingLicence_lst.size()) && (qualifi_lst.size() == netset_lst.size()) && (netset_lst.size() == uanno_lst.size()) && (uanno_lst.size() == esino_lst.size())
                    && (esino_lst.size() == fdp_lst.size()) && (fdp_lst.size() == facad_exper_lst.size()) && (facad_exper_lst.size() == findu_exper_lst.size()) && (findu_exper_lst.size() == freligion_lst.size())
                    && (freligion_lst.size() == fcategory_lst.size()) && (fcategory_lst.size() == fcaste_lst.size()) && (fcaste_lst.size() == fbloodgroupt_lst.size())
                    && (fmaritalStatus_lst.size() == fbloodgroupt_lst.size())) {

                // Every row is checked before the wait dialog appears or any file is written, so a
                // rejected sheet leaves nothing behind; messages give x + 2 to account for the
                // header row.
                for (int x = 0; x < fname_lst.size(); x++) {
                    String fname = fname_lst.get(x).toString();

                    // The name must be non-empty and not NA in any case.
                    if (fname.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Empty cell is not allowed in Faculty name check row==" + (x + 2));
                        return;
                    }
                    if (fname.equalsIgnoreCase("NA")) {
                        JOptionPane.showMessageDialog(null, "Sorry, Faculty name is must check row==" + (x + 2) + " and faculty name==" + fname);
                        return;
                    }

                    String dob_cur = fdob_lst.get(x).toString();

                    // Same DOB text checks as the update import: non-empty and free of the listed
                    // characters.
                    if (dob_cur.length() == 0) {
                        JOptionPane.showMessageDialog(null, "In dob column, empty cell not allowed check row===" + (x + 2) + ", Enter NA if not available, make sure dob column is in date format");
                        return;
                    }
                    if (dob_cur.contains("_") || dob_cur.contains("&") || dob_cur.contains(".") || dob_cur.contains("@")
                            || dob_cur.contains("#") || dob_cur.contains("\\?") || dob_cur.contains("'")
                            || dob_cur.contains("\\$") || dob_cur.contains("\\+") || dob_cur.contains("=") || dob_cur.contains(",") || dob_cur.contains("\\.")) {
                        JOptionPane.showMessageDialog(null, "Sorry, No Special Characters Allowed In dob, check row no: " + (x + 2) + ". Make Sure it in format of 'YYYY-MM-DD'");
                        return;
                    }
                    String contactno = fcontact_no_lst.get(x).toString().trim();

                    // Contact needs at least 10 characters and has no NA escape here, so "NA", 2
                    // characters, is rejected; this import does not check contact numbers for
                    // duplicates.
                    if (contactno.length() < 10) {
                        JOptionPane.showMessageDialog(null, "ContactNo should be 10 digits check row==" + (x + 2) + " and contact no==" + contactno + "====faculty name==" + fname);
                        return;
                    }

                    if (contactno.contains("_") || contactno.contains("&") || contactno.contains(".") || contactno.contains("@")
                            || contactno.contains("#") || contactno.contains("\\?") || contactno.contains("'")
                            || contactno.contains("\\$") || contactno.contains("\\+") || contactno.contains("=") || contactno.contains("\\.")) {
                        JOptionPane.showMessageDialog(null, "Sorry no Special Characters Allowed in ContactNo check row==" + (x + 2) + " and contact no==" + contactno + "====faculty name==" + fname);
                        return;
                    }

                    // The father or spouse name must be non-empty; NA passes.
                    String fath_name = fatherName_lst.get(x).toString();
                    if (fath_name.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Empty cell is not allowed in father/spouse name must check row==" + (x + 2));
                        return;
                    }
                    if (fath_name.equalsIgnoreCase("NA")) {
                    }

                    String faddress = faddress_lst.get(x).toString();
                    if (faddress.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Empty cell is not allowed in Address check row==" + (x + 2) + " , enter NA if not Present");
                        return;
                    }

                    if (faddress.equalsIgnoreCase("NA")) {
                    }

                    // Gender accepts OTHER in addition to MALE, FEMALE and NA.
                    String gender_cur = fgender_lst.get(x).toString().toUpperCase().trim();

                    if (!(gender_cur.equalsIgnoreCase("NA")) && !(gender_cur.equalsIgnoreCase("MALE"))
                            && !(gender_cur.equalsIgnoreCase("FEMALE")) && !(gender_cur.equalsIgnoreCase("OTHER"))) {
                        JOptionPane.showMessageDialog(null, "Invalid gender at row" + (x + 2) + " Please mention gender as MALE/FEMALE/OTHER/NA");
                        return;
                    }

                    // PAN: not "0", not empty, none of the listed characters, and, unless exactly
                    // "NA" (case-sensitive), at least 10 characters and unique in the column.
                    String fpan = fpan_lst.get(x).toString().trim();

                    if (fpan.equals("0")) {
                        JOptionPane.showMessageDialog(null, "PAN No should not be 0 check row= " + (x + 2) + " =faculty name==" + fname);
                        return;
                    }
                    if (fpan.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Sorry Empty Pan No not allowed, check row==" + (x + 2) + ", If not available enter NA");
                        return;
                    }
                    if (fpan.contains("_") || fpan.contains("&") || fpan.contains(".") || fpan.contains("@")
                            || fpan.contains("#") || fpan.contains("\\?") || fpan.contains("'")
                            || fpan.contains("\\$") || fpan.contains("\\+") || fpan.contains("=") || fpan.contains(",") || fpan.contains("\\.")) {
                        JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In PAN No, check row==" + (x + 2) + " PAN no==" + fpan + "==== faculty name==" + fname);
                        return;
                    }
                    if (!fpan.equals("NA")) {
                        if (fpan.length() < 10) {
                            JOptionPane.showMessageDialog(null, "Pan Card No cannot be less than 10 characters, check row no: " + (x + 2));
                            return;
                        }
                        int occurrences = Collections.frequency(fpan_lst, fpan);

                        if (occurrences > 1) {
                            JOptionPane.showMessageDialog(null, "Duplicate Pan_no not allowed check row" + (x + 2));
                            return;
                        }
                    }
                    // Spaces are removed before the checks, so a value written as three groups of
                    // four digits with two spaces counts as 12 characters.
                    String faadhar = fadhar_lst.get(x).toString().trim().replace(" ", "");

                    if (faadhar.equals("0")) {
                        JOptionPane.showMessageDialog(null, "Aadhar No should not be zero, check row=" + (x + 2) + " faculty name=" + fname);
                        return;
                    }
                    if (faadhar.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Sorry, Empty Aadhar_No not allowed, check row==" + (x + 2) + ", If not available enter NA");
                        return;
                    }
                    if (faadhar.contains("_") || faadhar.contains("&") || faadhar.contains(".") || faadhar.contains("@")
                            || faadhar.contains("#") || faadhar.contains("\\?") || faadhar.contains("'")
                            || faadhar.contains("\\$") || faadhar.contains("\\+") || faadhar.contains("=") || faadhar.contains(",") || faadhar.contains("\\.")) {
                        JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Aadhar No, check row=" + (x + 2) + " faculty name=" + fname);
                        return;
                    }
                    // NA and None skip the length and duplicate checks.
                    if (!(faadhar.equals("NA")) && !(faadhar.equals("None"))) {
                        if (faadhar.length() < 12) {
                            JOptionPane.showMessageDialog(null, "Aadhar No cannot be less than 12 digits, check row no: " + (x + 2));
                            return;
                        }
                        int occurrences = Collections.frequency(fadhar_lst, faadhar);
                        if (occurrences > 1) {
                            JOptionPane.showMessageDialog(null, "Duplicate aadhaar no not allowed check row" + (x + 2));

                            return;
                        }
                    }

                    // Qualification must be non-empty; dots and commas are allowed.
                    String fqual = qualifi_lst.get(x).toString().trim();

                    if (fqual.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Sorry Empty qualification not allowed, check row= " + (x + 2) + " Enter NA if not available");
                        return;
                    }
                    if (fqual.contains("_") || fqual.contains("&") || fqual.contains("@") || fqual.contains("#")
                            || fqual.contains("\\?") || fqual.contains("'") || fqual.contains("\\$") || fqual.contains("\\+") || fqual.contains("=")) {
                        JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In qualification, check row= " + (x + 2) + " faculty name=" + fname);
                        return;
                    }
                    if (!fqual.equals("NA")) {
                        if (fqual.equals("None")) {
                        }
                    }
                    // Lower-cased before the checks, so YES, yes and Yes are all accepted.
                    String ftype = netset_lst.get(x).toString().toLowerCase();
                    if (ftype.contains("_") || ftype.contains("&") || ftype.contains(".") || ftype.contains("@")
                            || ftype.contains("#") || ftype.contains("\\?") || ftype.contains("'")
                            || ftype.contains("\\$") || ftype.contains("\\+") || ftype.contains("=") || ftype.contains("\\.")) {
                        JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In net_set_status check row==" + (x + 2) + " faculty name==" + fname);
                        return;
                    }
                    if (ftype.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Empty cell not allowed in net_set_status enter YES/NO in row==" + (x + 2) + ", If not available put NA");
                        return;
                    }
                    if (!(ftype.equalsIgnoreCase("na")) && !(ftype.equalsIgnoreCase("yes")) && !(ftype.equalsIgnoreCase("no"))) {
                        JOptionPane.showMessageDialog(null, "net_set_status should be YES/NO/NA in row==" + (x + 2));
                        return;
                    }

                    // Licence: NA in any case skips the checks; otherwise it must be non-empty and
                    // free of the listed characters. Unlike the update import there is no length
                    // minimum or duplicate check.
                    String fdl = drivingLicence_lst.get(x).toString().trim();

                    if (!(fdl.equalsIgnoreCase("NA"))) {

                        if (fdl.length() == 0) {
                            JOptionPane.showMessageDialog(null, "Empty String not allowed in Driving Licence check row==" + (x + 2) + " and Driving Licence==" + fdl + "====Faculty name==" + fname);
                            return;
                        }

                        if (fdl.contains("_") || fdl.contains("&") || fdl.contains(".") || fdl.contains("@")
                                || fdl.contains("#") || fdl.contains("\\?") || fdl.contains("'") || fdl.contains("\\$") || fdl.contains("\\+") || fdl.contains("=") || fdl.contains("\\.")) {
                            JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Driving Licence check row==" + (x + 2) + " and Driving Licence==" + fdl + "====Faculty name==" + fname);
                            return;
                        }
                    }

                    // Marital status follows the update import's rule: SINGLE, MARRIED or NA,
                    // upper-cased but not trimmed.
                    String fmaritalStatus = fmaritalStatus_lst.get(x).toString().toUpperCase();
                    if (fmaritalStatus.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Marital Status Cannot be empty, default (SINGLE) or (MARRIED). " + (x + 2) + ", if not available put NA");
                        return;
                    }

                    if (!(fmaritalStatus.equals("SINGLE")) && !(fmaritalStatus.equals("MARRIED"))) {

                        if (fmaritalStatus.contains("_") || fmaritalStatus.contains("&") || fmaritalStatus.contains(".") || fmaritalStatus.contains("@")
                                || fmaritalStatus.contains("#") || fmaritalStatus.contains("\\?") || fmaritalStatus.contains("'")
                                || fmaritalStatus.contains("\\$") || fmaritalStatus.contains("\\+") || fmaritalStatus.contains("=") || fmaritalStatus.contains("\\.")) {
                            JOptionPane.showMessageDialog(null, "Sorry no special characters (&@#$?'.,+=_) allowed in marital Status, check row no: " + (x + 2));
                            return;
                        }

                        if (!fmaritalStatus.equalsIgnoreCase("NA")) {
                            JOptionPane.showMessageDialog(null, "Sorry only (SINGLE) or (MARRIED) is valid marital Status");
                            return;
                        }
                    }

                    // UAN follows the update import's rules, including the 12-character minimum
                    // and uniqueness unless NA.
                    String uanno = uanno_lst.get(x).toString().trim();
                    if (uanno.equalsIgnoreCase("0")) {
                        JOptionPane.showMessageDialog(null, "UAN (Universal Account Number) should not be zero, check row=" + (x + 2) + " faculty name=" + fname);
                        return;
                    }
                    if (uanno.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Sorry, Empty UAN not allowed, check row==" + (x + 2) + ", If not available enter NA");
                        return;
                    }
                    if (uanno.contains("_") || uanno.contains("&") || uanno.contains(".") || uanno.contains("@")
                            || uanno.contains("#") || uanno.contains("\\?") || uanno.contains("'")
                            || uanno.contains("\\$") || uanno.contains("\\+") || uanno.contains("=") || uanno.contains(",")) {
                        JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In UAN No, check row=" + (x + 2) + " faculty name=" + fname);
                        return;
                    }
                    if (!uanno.equalsIgnoreCase("NA")) {
                        if (uanno.length() < 12) {
                            JOptionPane.showMessageDialog(null, "UAN No cannot be less than 12 digits, check row no: " + (x + 2));
                            return;
                        }
                        int occurrences = Collections.frequency(uanno_lst, uanno);

                        if (occurrences > 1) {
                            JOptionPane.showMessageDialog(null, "Duplicate UAN no not allowed check row" + (x + 2));
                            return;
                        }

                    }
                    // ESI: uniqueness is checked unless exactly "NA", and there is no length
                    // minimum.
                    String esino = esino_lst.get(x).toString().trim();
                    if (esino.equalsIgnoreCase("0")) {
                        JOptionPane.showMessageDialog(null, "ESI number should not be zero, check row=" + (x + 2) + " faculty name=" + fname);
                        return;
                    }
                    if (esino.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Sorry, Empty ESI number not allowed, check row==" + (x + 2) + ", If not available enter NA");
                        return;
                    }
                    if (esino.contains("_") || esino.contains("&") || esino.contains(".") || esino.contains("@")
                            || esino.contains("#") || esino.contains("\\?") || esino.contains("'")
                            || esino.contains("\\$") || esino.contains("\\+") || esino.contains("=") || esino.contains(",")) {
                        JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In ESI No, check row=" + (x + 2) + " faculty name=" + fname);
                        return;
                    }
                    if (!esino.equals("NA")) {
                        int occurrences = Collections.frequency(esino_lst, esino);
                        if (occurrences > 1) {
                            JOptionPane.showMessageDialog(null, "Duplicate ESI no not allowed check row" + (x + 2));
                            return;
                        }
                    }

                    // FDP count: NA in any case passes; otherwise it must be non-empty and free of
                    // the listed characters.
                    String fdp = fdp_lst.get(x).toString().trim();

                    if (!(fdp.equalsIgnoreCase("NA"))) {

                        if (fdp.length() == 0) {
                            JOptionPane.showMessageDialog(null, "Empty cell not allowed in FDP(Faculty Development Program) check row==" + (x + 2) + " and Faculty name==" + fname + " Enter NA if not available");
                            return;
                        }

                        if (fdp.contains("_") || fdp.contains("&") || fdp.contains(".") || fdp.contains("@")
                                || fdp.contains("#") || fdp.contains("\\?") || fdp.contains("'")
                                || fdp.contains("\\$") || fdp.contains("\\+") || fdp.contains("=") || fdp.contains("\\.")) {
                            JOptionPane.showMessageDialog(null, "Sorry, No Special Characters Allowed In FDP(Faculty Development Program) count, check row==" + (x + 2) + " and Faculty name==" + fname);
                            return;
                        }
                    }

                    // Experience values are upper-cased; NA passes, and dots and commas are
                    // allowed.
                    String facad_exper = facad_exper_lst.get(x).toString().trim().toUpperCase();

                    if (!(facad_exper.equals("NA"))) {
                        if (facad_exper.length() == 0) {
                            JOptionPane.showMessageDialog(null, "Empty cell not allowed in facad_exper check row==" + (x + 2) + " Faculty name==" + fname + ", Enter NA if not available");
                            return;
                        }
                        if (facad_exper.contains("_") || facad_exper.contains("&") || facad_exper.contains("@") || facad_exper.contains("#")
                                || facad_exper.contains("\\?") || facad_exper.contains("'") || facad_exper.contains("\\$") || facad_exper.contains("\\+") || facad_exper.contains("=")) {
                            JOptionPane.showMessageDialog(null, "Sorry No Special Characters (,@#&*^_+=-) Allowed In facad_exper column, check row==" + (x + 2) + " Faculty name==" + fname);
                            return;
                        }
                    }

                    String findu_exper = findu_exper_lst.get(x).toString().trim().toUpperCase();

                    if (!(findu_exper.equals("NA"))) {
                        if (findu_exper.length() == 0) {
                            JOptionPane.showMessageDialog(null, "Empty cell not allowed in findu_exper check row==" + (x + 2) + " Faculty name==" + fname + ", Enter NA if not available");
                            return;
                        }
                        if (findu_exper.contains("_") || findu_exper.contains("&") || findu_exper.contains("@") || findu_exper.contains("#")
                                || findu_exper.contains("\\?") || findu_exper.contains("'") || findu_exper.contains("\\$") || findu_exper.contains("\\+") || findu_exper.contains("=")) {
                            JOptionPane.showMessageDialog(null, "Sorry No Special Characters (,@#&*^_+=-) Allowed In findu_exper column, check row==" + (x + 2) + " Faculty name==" + fname);
                            return;
                        }
                    }
                    
                    // Religion: None and NA pass; otherwise it must appear in preligion_lst when
                    // that list is loaded.
                    String religion_cur = freligion_lst.get(x).toString().toUpperCase().trim();
                    if (!(religion_cur.equalsIgnoreCase("None")) && !(religion_cur.equalsIgnoreCase("NA")) && admin.glbObj.preligion_lst != null) {
                        int rel_ind = admin.glbObj.preligion_lst.indexOf(religion_cur);
                        if (rel_ind == -1) {
                            JOptionPane.showMessageDialog(null, "Religion should not be Empty, Enter 'NA' if not exist also Check if Invalid religion at row:" + (x + 2) + " Make sure its one of " + admin.glbObj.preligion_lst);
                            return;
                        }
                    }
                    
                    // Caste: free text without the listed characters unless None or NA.
                    String caste_cur = fcaste_lst.get(x).toString().toUpperCase().trim();
                    if (!(caste_cur.equalsIgnoreCase("None")) && !(caste_cur.equalsIgnoreCase("NA"))) {
                        if ((caste_cur.contains("_") || caste_cur.contains("&") || caste_cur.contains(".") || caste_cur.contains("@")
                                || caste_cur.contains("#") || caste_cur.contains("\\?") || caste_cur.contains("'") || caste_cur.contains("\\$")
                                || caste_cur.contains("\\+") || caste_cur.contains("=") || caste_cur.contains(",") || caste_cur.contains("\\."))) {
                            JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Caste, check row no: " + (x + 2));
                            return;
                        }
                    }
                    
                    // Category has inner spaces removed before the lookup, unlike the update
                    // import.
                    String cat_cur = fcategory_lst.get(x).toString().toUpperCase().trim().replace(" ", "");
                    if (!(cat_cur.equalsIgnoreCase("None")) && !(cat_cur.equalsIgnoreCase("NA")) && admin.glbObj.pcategory_lst != null) {
                        int cat_ind = admin.glbObj.pcategory_lst.indexOf(cat_cur);
                        if (cat_ind == -1) {
                            JOptionPane.showMessageDialog(null, "Category should not be Empty, Enter 'NA' if not exist also Check if Invalid category at row" + (x + 2) + " Make sure its one of " + admin.glbObj.pcategory_lst);
                            return;
                        }
                    }

                    // Blood group: spaces removed, then looked up in pbgroup_lst unless NA or
                    // None.
                    String bgrp_cur = fbloodgroupt_lst.get(x).toString().toUpperCase().trim().replace(" ", "");
                    if (!(bgrp_cur.equalsIgnoreCase("NA")) && !(bgrp_cur.equalsIgnoreCase("None")) && admin.glbObj.pbgroup_lst != null) {
                        int ind = admin.glbObj.pbgroup_lst.indexOf(bgrp_cur);
                        if (ind == -1) {
                            JOptionPane.showMessageDialog(null, "Blood group should not be Empty, Enter 'NA' if not exist also Check if Invalid blood group at row" + (x + 2) + " Make sure its one of " + admin.glbObj.pbgroup_lst);
                            return;
                        }
                    }

                }
                // Built only after every row has passed, so a rejected sheet never opens the
                // dialog.
                JDialog dlg = new JDialog();
                JPanel sliderPanel = new JPanel();
                Label lb = new Label("Fetching Data From Server...");
                lb.setBackground(Color.WHITE);
                dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                dlg.setModal(true);
                dlg.add(sliderPanel, "Center");
                dlg.add(lb, "Center");
                dlg.pack();
                dlg.setLocation(100, 100);
                dlg.setResizable(false);
                dlg.setTitle("Please Wait");
                dlg.setLocationRelativeTo(this);

                // The modal dialog blocks, so it is shown from its own thread
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        dlg.setVisible(true);
                    }
                });
                t.start();
                // Each faculty adds two lines to this file in order, the user insert and then the
                // teacher insert that uses the id it returns, so the pair must stay adjacent and
                // in this order.
                String fileUpload = "__student__import.txt";
                OutputStream os = null;
                try {
                    File f = new File(fileUpload);
                    if (f.exists()) {
                        f.delete();
                    }
                    os = new FileOutputStream(f);
                    // Both statements for row i are written before row i + 1 starts.
                    for (int i = 0; i < fname_lst.size(); i++) {
                        // The glbObj.teacher_* fields hold the values of the row being written and
                        // are blanked after the upload.
                        admin.glbObj.teacher_user_name = fname_lst.get(i).toString().toUpperCase();

                        // Only a Date cell gives a DOB; any failure, such as a text cell, writes
                        // NA, unlike the update import, which keeps the cell's text.
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        String dob_cur = "";
                        Date facul_dob_dt=null;
                        try {
                             facul_dob_dt = (Date) fdob_lst.get(i);
                            if (facul_dob_dt == null || facul_dob_dt.toString().equalsIgnoreCase("NA") || facul_dob_dt.toString().length() == 0) {
                                dob_cur = "NA";
                            }
                            
                            dob_cur = df.format(facul_dob_dt);
                            
                        } catch (Exception e) {
                            System.out.println("Exception type" + e);
                            dob_cur = "NA";
                        }
                        
                        // Spaces are removed from the contact number, which the insert then writes
                        // three times, as mobno, password and contactno, so a new account's login
                        // id and password both equal its contact number.
                        admin.glbObj.teacher_contact_no = fcontact_no_lst.get(i).toString().trim().replace(" ", "");
                        admin.glbObj.teacher_spouse_name = fatherName_lst.get(i).toString().trim().toUpperCase();
                        // The address goes through replaceSpecial, which strips quotes and the
                        // other listed characters rather than doubling quotes, and it is the one
                        // value not passed through sqlText: "No. 5, A&B Road" is stored as "No 5,
                        // AB Road".
                        admin.glbObj.teacher_addr = replaceSpecial(faddress_lst.get(i).toString().trim());
                        admin.glbObj.gender = fgender_lst.get(i).toString().trim().toUpperCase();
                        admin.glbObj.teacher_pan = fpan_lst.get(i).toString().trim().replace(" ", "");
                        admin.glbObj.teacher_aadhar = fadhar_lst.get(i).toString().trim().replace(" ", "");
                        admin.glbObj.teacher_dl = drivingLicence_lst.get(i).toString().trim().replace(" ", "");
                        admin.glbObj.teacher_qualif = qualifi_lst.get(i).toString().trim();
                        admin.glbObj.teacher_net_exam = netset_lst.get(i).toString().trim().replace(" ", "").toUpperCase();

                        String uan_cur = uanno_lst.get(i).toString().trim();
                        String esi_cur = esino_lst.get(i).toString().trim();
                        String fdp_cur = fdp_lst.get(i).toString().trim();
                        String facad_exper_cur = facad_exper_lst.get(i).toString().trim();
                        String findu_exper_cur = findu_exper_lst.get(i).toString().trim();
                        String freligion_cur = freligion_lst.get(i).toString().toUpperCase().trim();
                        String fcategory_cur = fcategory_lst.get(i).toString().toUpperCase().trim();
                        String fcaste_cur = fcaste_lst.get(i).toString().toUpperCase().trim();
                        String fbloodgroupt_cur = fbloodgroupt_lst.get(i).toString().toUpperCase().trim();

                        String fmarital_Status = fmaritalStatus_lst.get(i).toString().trim().replace(" ", "").toUpperCase();

                        // MARRIED becomes "1" and everything else "0".
                        if (fmarital_Status.equalsIgnoreCase("MARRIED")) {
                            fmarital_Status = "1";
                        } else {
                            fmarital_Status = "0";
                        }

                        // Fixed values in the user insert: status '1', phint 'xyz' and postname1
                        // 'Teacher'; returning usrid hands the new id to the next line.
                        String q = "insert into  trueguide.tusertbl (usrname, mobno, password, contactno, dob, status, phint, spousename, address, gender, adhar, pan, dl, qualification1, netexam1, postname1, uanno1, esnno1, fdp1, acadmic_exp, indus_exp, religion, category, caste, bgroup, maritalstatus)  values ('" + sqlText(admin.glbObj.teacher_user_name) + "', '" + sqlText(admin.glbObj.teacher_contact_no) + "','" + sqlText(admin.glbObj.teacher_contact_no) + "', '" + sqlText(admin.glbObj.teacher_contact_no) + "', '" + sqlText(dob_cur) + "','1', 'xyz', '" + sqlText(admin.glbObj.teacher_spouse_name) + "', '" + admin.glbObj.teacher_addr + "' , '" + sqlText(admin.glbObj.gender) + "' ,'" + sqlText(admin.glbObj.teacher_aadhar) + "','"
                                + "" + sqlText(admin.glbObj.teacher_pan) + "', '" + sqlText(admin.glbObj.teacher_dl) + "', '" + sqlText(admin.glbObj.teacher_qualif) + "', '" + sqlText(admin.glbObj.teacher_net_exam) + "', 'Teacher', '" + sqlText(uan_cur) + "', '" + sqlText(esi_cur) + "', '" + sqlText(fdp_cur) + "', '" + sqlText(facad_exper_cur) + "', '" + sqlText(findu_exper_cur) + "', '" + sqlText(freligion_cur) + "', '" + sqlText(fcategory_cur) + "', '" + sqlText(fcaste_cur) + "', '" + sqlText(fbloodgroupt_cur) + "', '" + fmarital_Status + "') returning usrid \r\n";
                        os.write(q.getBytes());
                        // __X__ stands for the usrid returned by the previous insert
                        q = "insert into trueguide.tteachertbl (usrid, instid, status, stafftype, postname) values ('__X__', '" + admin.glbObj.instid + "', '1', '0', 'Teacher') \r\n";
                        os.write(q.getBytes());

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
                // Uploads and runs the file; the outcome arrives in admin.log.error_code.
                File upload_and_exec = admin.upload_and_exec2(fileUpload);
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }

                // This import treats 0, 8 and 100 as success, while the update import accepts only
                // 0 and 8.
                if (admin.log.error_code != 0 && admin.log.error_code != 8 && admin.log.error_code != (100)) {
                    int line = 0;
                    String msg = "Excel Sheet format Error ";
                    JOptionPane.showMessageDialog(null, msg);
                    return;
                }

                System.out.println("");
                try {
                    Runtime.getRuntime().exec("notepad.exe " + upload_and_exec.getAbsolutePath());
                } catch (IOException ex) {
                    Logger.getLogger(New_Faculty_Search.class.getName()).log(Level.SEVERE, null, ex);
                }

                fname_lst = null;
                fatherName_lst = null;
                faddress_lst = null;
                fcontact_no_lst = null;
                fgender_lst = null;
                fpan_lst = null;
                fadhar_lst = null;
                drivingLicence_lst = null;
                qualifi_lst = null;
                netset_lst = null;
                uanno_lst = null;
                esino_lst = null;
                fdp_lst = null;
                facad_exper_lst = null;
                findu_exper_lst = null;
                freligion_lst = null;
                fcategory_lst = null;
                fcaste_lst = null;
                fbloodgroupt_lst = null;
                fmaritalStatus_lst = null;

                // One chained assignment blanks all the scratch teacher fields.
                admin.glbObj.teacher_user_name = admin.glbObj.teacher_contact_no = admin.glbObj.teacher_spouse_name = admin.glbObj.teacher_addr = admin.glbObj.gender = admin.glbObj.teacher_pan = admin.glbObj.teacher_pan = admin.glbObj.teacher_aadhar = admin.glbObj.teacher_dl = admin.glbObj.teacher_qualif = admin.glbObj.teacher_net_exam = "";
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Excel sheet Imported  Successfully");

                // doClick runs jButton10ActionPerformed so the new faculty appear; that reload
                // stops with a message when no sub unit is chosen or a form is open.
                jButton10.doClick();
            } else {
                JOptionPane.showMessageDialog(null, "Sorry Inequal Columns detected, Check last rows and column");
            }
        } else {
            JOptionPane.showMessageDialog(null, "Empty Column Detected, Please check.");
        }
    }

    /**
     * Saves an empty creation template, 21 header cells and no data rows, which
     * jButton25ActionPerformed reads back. Write errors are only logged, and the success message
     * is shown either way.
     */
    private void jButton29ActionPerformed(java.awt.event.ActionEvent evt) {

        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter(
        "Excel File Templates of TrueGuide","xls","Excels");
        fileChooser.setFileFilter(filter);
        // The suggested name is Faculty_Details_Create.xls in the chooser's current folder.
        fileChooser.setSelectedFile(new File("Faculty_Details_Create.xls"));
        if (fileChooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        String excelfile_tosave =  fileChooser.getSelectedFile().getAbsolutePath() ;
        admin.log.println("excelfile_tosave====="+excelfile_tosave);
        String hdr[] = null; 
                // Header order sets the sheet's column order; jButton25ActionPerformed finds
                // columns by name, so reordering leaves the import working but renaming breaks it.
                hdr = new String[21];
        hdr[0] = "1_facultyName";
        hdr[1] = "2_dob";
        hdr[2] = "3_conatactNo";
        hdr[3] = "4_spouse_father_name";
        hdr[4] = "5_address";
        hdr[5] = "6_gender";
        hdr[6] = "7_facultyPanNo";
        hdr[7] = "8_aadharNo";
        hdr[8] = "9_drivingLicence";
        hdr[9] = "9a_qualification";
        hdr[10] = "9b_net_set_Status";
        hdr[11] = "9c_usn_no";
        hdr[12] = "9d_esino";
        hdr[13] = "9e_faculy_DP_count";
        hdr[14] = "9f_academic_exp";
        hdr[15] = "9g_industrial_exp";
        hdr[16] = "9h_religion";
        hdr[17] = "9i_category";
        hdr[18] = "9j_caste";
        hdr[19] = "9k_fbloodgroup";
        hdr[20] = "9l_maritalStatus";
        
        
        // createExcelHeader builds the header-only map that exportToExcel writes.
        Map<String, List> createExcelHeader = fileFormatUtil_2.createExcelHeader(hdr);
        try{
                fileFormatUtil_2.exportToExcel(excelfile_tosave, createExcelHeader);
        }catch(IOException ex)
        {
            Logger.getLogger(New_Faculty_Search.class.getName()).log(Level.SEVERE, null, ex);
        }catch(WriteException ex)
        {
            Logger.getLogger(New_Faculty_Search.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        
        hdr =null;
        JOptionPane.showMessageDialog(null, "Excel Sheet created successfully!!!");
    
    }

    /**
     * Loads every faculty of the chosen sub unit with one query, copies the 41 result columns into
     * the per-faculty lists, redraws the table and turns on the export, update import and login
     * report buttons.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        // form_open is set by the forms jButton2ActionPerformed opens; while it is true the load
        // is refused and the table stays as it was.
        if (admin.glbObj.form_open) {
            JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
            return;
        }

        int ind = jComboBox9.getSelectedIndex();
        if (ind != 0 && ind != -1) {
            String staff_status = "1";
            // Unticked loads status "1", ticked loads "0"; staff with "-1" are not loaded here and
            // appear only in a name search.
            if (jCheckBox1.isSelected()) {
                staff_status = "0";
            }
            final javax.swing.JDialog dlg = new javax.swing.JDialog();
            javax.swing.JPanel sliderPanel = new javax.swing.JPanel();
            java.awt.Label lb = new java.awt.Label("Fetching Data From Server...");
            lb.setBackground(Color.WHITE);
            dlg.setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
            dlg.setModal(true);
            dlg.add(sliderPanel, BorderLayout.CENTER);
            dlg.add(lb, BorderLayout.CENTER);
            dlg.pack();
            dlg.setLocation(100, 100);
            dlg.setResizable(false);
            dlg.setTitle("Please Wait");
            dlg.setLocationRelativeTo(this);
            // the modal wait dialog is shown from its own thread so the fetch below can go on
            Thread t = new Thread(new Runnable() {

                @Override
                public void run() {
                    dlg.setVisible(true);
                }
            });

            t.start();
            // get_generic_ex returns columns under the keys "1", "2" and so on in select order, so
            // contactno is "1" and userphotolink "41"; adding or moving a column shifts every key
            // read below.
            admin.glbObj.tlvStr2 = "select contactno,dob,age,gender,spousename,address,maritalstatus,mobno,password,stafftype,classteacher,postname,qualification1,netexam1,fdp1,tteachertbl.status,usrname,tteachertbl.usrid,teacherid,pan,dl,adhar,add_qual,nconf,inconf,npaper,intpaper,active_memeber,passion_mem,awards, uanno1,esnno1,acadmic_exp,indus_exp, religion, category, bgroup,tusertbl.caste, qualification2,phd,userphotolink from trueguide.tusertbl,trueguide.tteachertbl " +
                    "where instid='" + admin.glbObj.instid + "' and tteachertbl.status='" + staff_status + "' and tteachertbl.usrid=tusertbl.usrid order by usrname";
            // Runs the query in admin.glbObj.tlvStr2, leaving the result in genMap and the status
            // in admin.log.error_code.
            admin.get_generic_ex("");
            if (admin.log.error_code == 101) {
                // Each exit hides the wait dialog first, because it was opened on its own thread
                // and stays up until hidden.
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Please, Check Internet Connection!!");
                return;
            }
            // Code 2 is answered as an empty result: the table is cleared, and the lists keep
            // their previous contents.
            if (admin.log.error_code == 2) {
                DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "No teacher Added in this Institution, please add First");
                return;
            }
            // Any other non-zero code is shown as a number.
            if (admin.log.error_code != 0) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                return;
            }

            // Key "12" is postname in this query while the name search reads post from "13"; each
            // handler's keys must follow its own select list. Contact, DOB, gender, names and ids
            // are also mirrored into admin.glbObj.
            admin.glbObj.teacher_contact_no_lst = contact_lst = (List) admin.glbObj.genMap.get("1");
            admin.glbObj.teacher_dob_lst = dob_lst = (List) admin.glbObj.genMap.get("2");
            age_lst = (List) admin.glbObj.genMap.get("3");
            admin.glbObj.teacher_gender_lst = gender_lst = (List) admin.glbObj.genMap.get("4");
            spousename_lst = (List) admin.glbObj.genMap.get("5");
            address_lst = (List) admin.glbObj.genMap.get("6");
            maritalstat_lst = (List) admin.glbObj.genMap.get("7");
            loginid_lst = (List) admin.glbObj.genMap.get("8");
            passwd_lst = (List) admin.glbObj.genMap.get("9");
            staff_type_lst = (List) admin.glbObj.genMap.get("10");
            classteacher_lst = (List) admin.glbObj.genMap.get("11");
            post_lst = (List) admin.glbObj.genMap.get("12");
            qual_lst = (List) admin.glbObj.genMap.get("13");
            netexm_lst = (List) admin.glbObj.genMap.get("14");
            fdp_lst = (List) admin.glbObj.genMap.get("15");
            stat_lst = (List) admin.glbObj.genMap.get("16");
            admin.glbObj.teacher_username_lst = usrname_lst = (List) admin.glbObj.genMap.get("17");
            admin.glbObj.teacher_userids_lst = usrid_lst = (List) admin.glbObj.genMap.get("18");
            teacherid_lst = (List) admin.glbObj.genMap.get("19");
            pan_lst = (List) admin.glbObj.genMap.get("20");
            dl_lst = (List) admin.glbObj.genMap.get("21");
            adhar_lst = (List) admin.glbObj.genMap.get("22");
            add_qual = (List) admin.glbObj.genMap.get("23");
            nconf = (List) admin.glbObj.genMap.get("24");
            inconf = (List) admin.glbObj.genMap.get("25");
            npaper = (List) admin.glbObj.genMap.get("26");
            intpaper = (List) admin.glbObj.genMap.get("27");
            active_memeber = (List) admin.glbObj.genMap.get("28");
            passion_mem = (List) admin.glbObj.genMap.get("29");
            awards = (List) admin.glbObj.genMap.get("30");
            fuan_no_lst = (List) admin.glbObj.genMap.get("31");
            fesi_no_lst = (List) admin.glbObj.genMap.get("32");
            acad_exp_lst = (List) admin.glbObj.genMap.get("33");
            indu_exp_lst = (List) admin.glbObj.genMap.get("34");
            religion_lst = (List) admin.glbObj.genMap.get("35");
            category_lst = (List) admin.glbObj.genMap.get("36");
            bloodgrp_lst = (List) admin.glbObj.genMap.get("37");
            caste_lst = (List) admin.glbObj.genMap.get("38");
            qual_lst2 = (List) admin.glbObj.genMap.get("39");
            phd_lst = (List) admin.glbObj.genMap.get("40");
            // Photo links are stored only in admin.glbObj; nothing on this screen reads them.
            admin.glbObj.teacher_imglnk_lst = (List) admin.glbObj.genMap.get("41");

            admin.glbObj.teacher_username_lst = usrname_lst;
            admin.glbObj.teacherid_lst = teacherid_lst;
            admin.glbObj.teacher_usrid_lst = usrid_lst;
            
            // The table is redrawn before the wait dialog is hidden.
            add_into_table();
            dlg.setVisible(false);

            // These three buttons need loaded lists and are turned on only here.
            jButton26.setEnabled(true);
            jButton24.setEnabled(true);
            jButton16.setEnabled(true);
        } else {
            JOptionPane.showMessageDialog(null, "Please select sub unit");
        }


    }                                         

    /**
     * Only shows a message.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        JOptionPane.showMessageDialog(null, "Feature under progress");
    }                                         

    /**
     * Searches the selected institution by name and fills the same lists and table as the full
     * load, from a query with a different column order and without a wait dialog.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String search_pattern = "";
        search_pattern = jTextField1.getText().toString();
        // At least three characters: "ab" is refused and "abc" runs.
        if (search_pattern.length() < 3) {
            JOptionPane.showMessageDialog(null, "Search String should be atleast 3 characters long");
            return;
        }
        // UPPER on both sides with % at each end gives a case-insensitive substring match, so
        // "kum" finds "A-dot-KUMAR"; quotes are doubled. No status filter applies, so active,
        // inactive and blocked staff all appear, and the sub unit combo is not checked.
        admin.glbObj.tlvStr2 = "select contactno,dob,age,gender,spousename,address,maritalstatus,mobno,password,stafftype1,classteacher,joiningdate1,postname1,qualification1,netexam1,fdp1,tteachertbl.status,usrname,tteachertbl.usrid,teacherid,pan,dl,adhar,add_qual,nconf,inconf,npaper,intpaper,active_memeber,passion_mem,awards, uanno1,esnno1,acadmic_exp,indus_exp, religion, category, bgroup,tusertbl.caste , qualification2,phd from trueguide.tusertbl,trueguide.tteachertbl "
                + "where UPPER(usrname) like UPPER('%" + search_pattern.replace("'", "''") + "%') and instid='" + admin.glbObj.instid + "' and tteachertbl.usrid=tusertbl.usrid order by usrname";
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please, Check Internet Connection!!");
            return;
        }
        // Code 2 clears the table and reports that no teacher matched.
        if (admin.log.error_code == 2) {
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "No Teacher found in this Institution...");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }

        // Keys follow this query's select order: joiningdate1 at "12" shifts every later column by
        // one compared with jButton10ActionPerformed, so post is "13" here and phd "41".
        contact_lst = (List) admin.glbObj.genMap.get("1");
        dob_lst = (List) admin.glbObj.genMap.get("2");
        age_lst = (List) admin.glbObj.genMap.get("3");
        gender_lst = (List) admin.glbObj.genMap.get("4");
        spousename_lst = (List) admin.glbObj.genMap.get("5");
        address_lst = (List) admin.glbObj.genMap.get("6");
        maritalstat_lst = (List) admin.glbObj.genMap.get("7");
        loginid_lst = (List) admin.glbObj.genMap.get("8");
        passwd_lst = (List) admin.glbObj.genMap.get("9");
        staff_type_lst = (List) admin.glbObj.genMap.get("10");
        classteacher_lst = (List) admin.glbObj.genMap.get("11");
        jdate_lst = (List) admin.glbObj.genMap.get("12");
        post_lst = (List) admin.glbObj.genMap.get("13");
        qual_lst = (List) admin.glbObj.genMap.get("14");
        netexm_lst = (List) admin.glbObj.genMap.get("15");
        fdp_lst = (List) admin.glbObj.genMap.get("16");
        stat_lst = (List) admin.glbObj.genMap.get("17");
        usrname_lst = (List) admin.glbObj.genMap.get("18");
        usrid_lst = (List) admin.glbObj.genMap.get("19");
        teacherid_lst = (List) admin.glbObj.genMap.get("20");
        pan_lst = (List) admin.glbObj.genMap.get("21");
        dl_lst = (List) admin.glbObj.genMap.get("22");
        adhar_lst = (List) admin.glbObj.genMap.get("23");
        add_qual = (List) admin.glbObj.genMap.get("24");
        nconf = (List) admin.glbObj.genMap.get("25");
        inconf = (List) admin.glbObj.genMap.get("26");
        npaper = (List) admin.glbObj.genMap.get("27");
        intpaper = (List) admin.glbObj.genMap.get("28");
        active_memeber = (List) admin.glbObj.genMap.get("29");
        passion_mem = (List) admin.glbObj.genMap.get("30");
        awards = (List) admin.glbObj.genMap.get("31");
        fuan_no_lst = (List) admin.glbObj.genMap.get("32");
        fesi_no_lst = (List) admin.glbObj.genMap.get("33");
        acad_exp_lst = (List) admin.glbObj.genMap.get("34");
        indu_exp_lst = (List) admin.glbObj.genMap.get("35");
        religion_lst = (List) admin.glbObj.genMap.get("36");
        category_lst = (List) admin.glbObj.genMap.get("37");
        bloodgrp_lst = (List) admin.glbObj.genMap.get("38");
        caste_lst = (List) admin.glbObj.genMap.get("39");
        qual_lst2 = (List) admin.glbObj.genMap.get("40");
        phd_lst = (List) admin.glbObj.genMap.get("41");


        // Only names, teacher ids and user ids are mirrored into admin.glbObj here; the contact,
        // DOB and gender copies keep the values of the last full load.
        admin.glbObj.teacher_username_lst = usrname_lst;
        admin.glbObj.teacherid_lst = teacherid_lst;
        admin.glbObj.teacher_usrid_lst = usrid_lst;
        add_into_table();
    }                                        

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           

    

    /**
     * Opens Teaching_Faculty_Configure in create mode for the chosen sub unit; the button is
     * hidden by the constructor. Operation "Create" and mother_unit false are set on the shared
     * object before the form is built, and form_open is checked but not set here.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {                                          
      if (admin.glbObj.form_open) {
            JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
            return;
        }

        int ind = jComboBox9.getSelectedIndex();
        if (ind != 0 && ind != -1) {
            admin.glbObj.Operation = "Create";
            admin.glbObj.mother_unit = false;
            Teaching_Faculty_Configure obj = new Teaching_Faculty_Configure();
            obj.setVisible(true);
        } else {
            JOptionPane.showMessageDialog(null, "Please select sub unit");
        }
    }                                         

    /**
     * Edit Details, hidden by the constructor: copies every value of the selected row into
     * admin.glbObj, several under two or three field names at once, then opens
     * Teaching_Faculty_Configure with Operation "Edit".
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        if (admin.glbObj.form_open) {
            JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
            return;
        }

        // The view row is used as the list index; this holds because the table has no sorter and
        // its rows were added in list order.
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select A Faculty");
            return;
        }
        // Contact, DOB, gender, spouse, address and marital status each go to a ctrl_teacher_
        // field and, for most, a teacher_ field too.
        admin.glbObj.ctrl_teacher_contact_no = contact_lst.get(row).toString();
        admin.glbObj.teacher_dob = admin.glbObj.ctrl_teacher_dob = dob_lst.get(row).toString();
        admin.glbObj.teacher_gender = admin.glbObj.ctrl_teacher_gender = gender_lst.get(row).toString();
        admin.glbObj.teacher_spouse_name = admin.glbObj.ctrl_teacher_spousename = spousename_lst.get(row).toString();
        admin.glbObj.teacher_addr = admin.glbObj.ctrl_teacher_address = address_lst.get(row).toString();
        admin.glbObj.teacher_mart_status = admin.glbObj.ctrl_teacher_mstat = maritalstat_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_mobno = admin.glbObj.cntrl_teacher_mobno = loginid_lst.get(row).toString();
        // The password goes to three fields in one chained assignment, so all three names hold the
        // same value.
        admin.glbObj.cntrl_teacher_password = admin.glbObj.teacher_ctrl_password = admin.glbObj.ctrl_teacher_passwd = passwd_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_staff_type = admin.glbObj.staff_type = staff_type_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_class_teacher = classteacher_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_post = post_lst.get(row).toString();
        admin.glbObj.teacher_qualif = admin.glbObj.ctrl_teacher_qual = qual_lst.get(row).toString();
        admin.glbObj.teacher_net_exam = admin.glbObj.ctrl_teacher_net_exm = netexm_lst.get(row).toString();
        admin.glbObj.teacher_fdp = admin.glbObj.ctrl_teacher_fdp_cur = fdp_lst.get(row).toString();
        admin.glbObj.ctrl_stat_cur = stat_lst.get(row).toString();

        admin.glbObj.ctrl_teacher_user_name = usrname_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_userid = usrid_lst.get(row).toString();
        admin.glbObj.teacherid_ctrlpnl = teacherid_lst.get(row).toString();
        admin.glbObj.teacher_ctrl_pan = pan_lst.get(row).toString();
        admin.glbObj.teacher_ctrl_dl = dl_lst.get(row).toString();
        admin.glbObj.teacher_ctrl_adhar = adhar_lst.get(row).toString();

        admin.glbObj.add_qual = add_qual.get(row).toString();
        admin.glbObj.nconf = nconf.get(row).toString();
        admin.glbObj.inconf = inconf.get(row).toString();
        admin.glbObj.npaper = npaper.get(row).toString();
        admin.glbObj.intpaper = intpaper.get(row).toString();
        admin.glbObj.active_memeber = active_memeber.get(row).toString();
        admin.glbObj.passion_mem = passion_mem.get(row).toString();
        admin.glbObj.awards = awards.get(row).toString();
        admin.glbObj.teacher_ctrl_uan = fuan_no_lst.get(row).toString();
        admin.glbObj.teacher_ctrl_esn = fesi_no_lst.get(row).toString();
        admin.glbObj.religion = religion_lst.get(row).toString();
        admin.glbObj.category = category_lst.get(row).toString();
        admin.glbObj.blood_group = bloodgrp_lst.get(row).toString();
        admin.glbObj.caste=caste_lst.get(row).toString();
        admin.glbObj.ind_exp = indu_exp_lst.get(row).toString();
        admin.glbObj.acadmic_exp= acad_exp_lst.get(row).toString();
        
         admin.glbObj.teacher_qualif2 = qual_lst2.get(row).toString();
        admin.glbObj.teacher_phd = phd_lst.get(row).toString();
        admin.glbObj.Operation = "Edit";
        Teaching_Faculty_Configure obj = new Teaching_Faculty_Configure();
        obj.setVisible(true);
    }                                // Variables declaration - do not modify                     

    /**
     * Runs the operation chosen in jComboBox1 for the selected row: it copies the row's name, user
     * id and teacher id into admin.glbObj, then opens the matching form.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        if (admin.glbObj.form_open == true) {
            JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
            return;
        }

        int row = jTable1.getSelectedRow();
        int ind = jComboBox1.getSelectedIndex();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select A Faculty");
            return;
        }
        {
            admin.glbObj.ctrl_teacher_user_name = usrname_lst.get(row).toString();
            admin.glbObj.ctrl_teacher_userid = usrid_lst.get(row).toString();
            admin.glbObj.teacherid_ctrlpnl = teacherid_lst.get(row).toString();
        }

        // Each form branch sets form_open before opening its form, so the other handlers refuse to
        // run until the opened form clears the flag; the form_open == false test always holds here
        // because of the check at the top.
        if (ind == 1 && admin.glbObj.form_open == false)//Add Timetable
        {
            admin.glbObj.form_open = true;
            New_Faculty_Add_Time_Table obj = new New_Faculty_Add_Time_Table();
            obj.setVisible(true);
            return;
        }
        if (ind == 2 && admin.glbObj.form_open == false)//Associate With Class
        {
            admin.glbObj.form_open = true;
            Add_Class_Teacher obj = new Add_Class_Teacher();
            obj.setVisible(true);
            return;
        }
        if (ind == 3 && admin.glbObj.form_open == false)//New_Subject_Allotment
        {
            admin.glbObj.form_open = true;
            New_Faculty_Subject_Allotment obj = new New_Faculty_Subject_Allotment();
            obj.setVisible(true);
            return;
        }
        // Upload Study Material also hides this frame.
        if (ind == 4 && admin.glbObj.form_open == false)//File Upload
        {
            admin.glbObj.form_open = true;
            Upload_Study_Material obj = new Upload_Study_Material();
            obj.setVisible(true);
            setVisible(false);
            return;
        }
        // App Access Control also copies the row into userid and username with intent "Teacher";
        // it has no return, but the later branches test other indexes, so nothing else opens.
        if (ind == 5 && admin.glbObj.form_open == false)//Assign Based Module
        {
            admin.glbObj.form_open = true;
            admin.glbObj.intent = "Teacher";
            admin.glbObj.userid = admin.glbObj.ctrl_teacher_userid;
            admin.glbObj.username = admin.glbObj.ctrl_teacher_user_name;
            Management_module_assign obj = new Management_module_assign();
            obj.setVisible(true);
        }
        if (ind == 6 && admin.glbObj.form_open == false) {
            admin.glbObj.form_open = true;
            New_Faculty_Add_Time_Table_Auto obj = new New_Faculty_Add_Time_Table_Auto();
            obj.setVisible(true);
            return;
        }
        // Assign As Bus Driver does not set form_open, so the other handlers stay usable while it
        // is open.
        if (ind == 7) {
            new New_Assign_Bus_Driver().setVisible(true);
        }

    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Deletes the selected faculty after confirmation. Four count queries look for linked
     * questions, attendance, subject bindings and timetable rows; with none, the teacher row goes
     * at once, otherwise a second confirmation and the configured password are needed. Either way
     * the user row is removed when no teacher, student or clerk row still refers to it, and the
     * list reloads.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        if (admin.glbObj.form_open == true) {
            JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
            return;
        }
        JPasswordField pf;
        int type;
        String password;
        boolean ID_correct = false;
        int idx = jTable1.getSelectedRow();
        // teacherid_lst is null until a list has been loaded.
        if (idx < 0 || (this.teacherid_lst == null)) {
            JOptionPane.showMessageDialog(null, "Please Select A Faculty");
            return;
        }
        int dialogButton = JOptionPane.YES_NO_OPTION;
        int dialogResult = JOptionPane.showConfirmDialog(this, "Do you really want to delete Faculty", "FACULTY DELETE", dialogButton);
        // Choosing No or closing the dialog leaves the faculty untouched.
        if (dialogResult == JOptionPane.YES_OPTION) {
            java.util.List tmp = null;
            String tid = teacherid_lst.get(idx).toString();
            String uid = usrid_lst.get(idx).toString();
            String msg = "";
            boolean del = true;
            // Each count query adds to msg and clears del only when it succeeds and returns more
            // than 0; a failed query is treated as no linked records.
            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tusertbl,trueguide.tteachertbl,trueguide.tonlnexmqtbl "
                    + "where tteachertbl.teacherid=tonlnexmqtbl.teacherid and tusertbl.usrid=tteachertbl.usrid and tonlnexmqtbl.instid=tteachertbl.instid and "
                    + "tteachertbl.teacherid=tonlnexmqtbl.teacherid and tteachertbl.teacherid=" + tid + "  ";
            admin.get_generic_ex("");
            if (admin.log.error_code == 0) {
                tmp = (java.util.List) admin.glbObj.genMap.get("1");
                int count = Integer.parseInt(tmp.get(0).toString());
                if (count > 0) {
                    msg += "\r\nQuestion Count=" + tmp.get(0).toString();
                    del = false;
                }
            }

            //get attendance Count of Faculty

            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tteachertbl,trueguide.tusertbl,trueguide.ttimetbl,trueguide.tattendencetbl "
                    + "where tusertbl.usrid=tteachertbl.usrid and tteachertbl.teacherid=ttimetbl.teacherid   and  "
                    + "ttimetbl.timetblid=tattendencetbl.timetblid  and "
                    + "tteachertbl.instid=ttimetbl.instid and ttimetbl.teacherid=" + tid + "  ";
            admin.get_generic_ex("");
            if (admin.log.error_code == 0) {
                tmp = (java.util.List) admin.glbObj.genMap.get("1");
                int count = Integer.parseInt(tmp.get(0).toString());
                if (count > 0) {
                    msg += "\r\nAttendance Count=" + tmp.get(0).toString();
                    del = false;
                }
            }

            // Subject Bindings
            admin.glbObj.tlvStr2 = "select count(*) From trueguide.tteacherdcsstbl where teacherid=" + tid;
            admin.get_generic_ex("");
            if (admin.log.error_code == 0) {
                tmp = (java.util.List) admin.glbObj.genMap.get("1");
                int count = Integer.parseInt(tmp.get(0).toString());
                if (count > 0) {
                    // For example, 3 subject bindings add "Subject Bindings:3" to msg, and msg
                    // with all counts is shown in the second confirmation.
                    msg += "\n\nSubject Bindings:" + tmp.get(0).toString();
                    del = false;
                }
            }
            //Faculty in the TimeTable
            admin.glbObj.tlvStr2 = "select count(*) From trueguide.ttimetbl "
                    + "where teacherid='" + tid + "'";
            admin.get_generic_ex("");
            if (admin.log.error_code == 0) {
                tmp = (java.util.List) admin.glbObj.genMap.get("1");
                int count = Integer.parseInt(tmp.get(0).toString());
                if (count > 0) {
                    msg += "\r\nTime Table Record:" + tmp.get(0).toString();
                    del = false;
                }
            }
            if (del == false) {
                int dialogButton1 = JOptionPane.YES_NO_OPTION;

                // dialogButton from the first confirmation is reused; it is also YES_NO.
                int dialogResult1 = JOptionPane.showConfirmDialog(this, "Delete Failed, as Record Found for that Faculty, Please make him/her Disable " + msg + "\nDo you really want to delete", "STAFF DELETE", dialogButton);
                if (dialogResult1 == JOptionPane.YES_OPTION) {
                    // Forced deletion of a faculty with linked records needs a password
                    type = JOptionPane.OK_CANCEL_OPTION;
                    pf = new JPasswordField();
                    int dialogResult2 = JOptionPane.showConfirmDialog(null, pf, "Enter Passowrd", type);

                    if (dialogResult2 != JOptionPane.OK_OPTION) {
                        return;
                    } else {
                        password = new String(pf.getPassword());

                        // Forced deletion goes ahead only when the typed value equals the setting
                        // auth.faculty_delete.password exactly; any other input, including an empty
                        // field, shows a message and deletes nothing.
                        if (!password.equals(TrueGuideLibrary.setting("auth.faculty_delete.password", null))) {
                            JOptionPane.showMessageDialog(null, "Please Enter Correct Password!!!");
                            return;
                        } else {
                            ID_correct = true;
                            admin.log.error_code = 0;
                            // The teacher row is deleted first, so the counts below show whether
                            // this user still has any role.
                            String q = "delete from trueguide.tteachertbl where teacherid=" + tid;
                            admin.non_select(q);
                            if (admin.log.error_code != 0) {
                                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                                return;
                            }

                            // Three role counts by user id, each read with get_generic_ex_2.
                            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tteachertbl where usrid='" + uid + "'";
                            admin.get_generic_ex_2("");
                            String teacher_cnt = admin.glbObj.genMap.get("1").get(0).toString();
                            if (admin.log.error_code != 0) {
                                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                                return;
                            }

                            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudenttbl where usrid='" + uid + "'";
                            admin.get_generic_ex_2("");
                            String std_cnt = admin.glbObj.genMap.get("1").get(0).toString();
                            if (admin.log.error_code != 0) {
                                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                                return;
                            }

                            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tclerktbl where usrid='" + uid + "'";
                            admin.get_generic_ex_2("");
                            String clrk_cnt = admin.glbObj.genMap.get("1").get(0).toString();
                            if (admin.log.error_code != 0) {
                                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                                return;
                            }
                            // The user row is removed only when all three counts are 0; if
                            // teacher_cnt is 1, for example because the user is still a teacher
                            // elsewhere, or the user is a student or clerk, the user row stays.
                            if (Integer.parseInt(teacher_cnt) == 0 && Integer.parseInt(std_cnt) == 0 && Integer.parseInt(clrk_cnt) == 0) {
                                q = "delete from trueguide.tusertbl where usrid='" + uid + "'";
                                admin.non_select(q);
                                if (admin.log.error_code != 0) {
                                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                                    return;
                                }
                            }
                            JOptionPane.showMessageDialog(null, "Deleted Success " + msg);
                            // Reloads so the deleted row leaves the table and lists.
                            jButton10.doClick();
                            if (ID_correct == false) {
                                return;
                            }
                        }
                    }

                } else {
                    return;
                }
            } else {
                // No linked records: the same teacher delete, role counts and user delete as the
                // forced path, without a password; a change to one path belongs in the other too.
                admin.log.error_code = 0;
                String q = "delete from trueguide.tteachertbl where teacherid=" + tid;
                admin.non_select(q);
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }

                admin.glbObj.tlvStr2 = "select count(*) from trueguide.tteachertbl where usrid='" + uid + "'";
                admin.get_generic_ex_2("");
                String teacher_cnt = admin.glbObj.genMap.get("1").get(0).toString();
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }

                admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudenttbl where usrid='" + uid + "'";
                admin.get_generic_ex_2("");
                String std_cnt = admin.glbObj.genMap.get("1").get(0).toString();
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }

                admin.glbObj.tlvStr2 = "select count(*) from trueguide.tclerktbl where usrid='" + uid + "'";
                admin.get_generic_ex_2("");
                String clrk_cnt = admin.glbObj.genMap.get("1").get(0).toString();
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }

                if (Integer.parseInt(teacher_cnt) == 0 && Integer.parseInt(std_cnt) == 0 && Integer.parseInt(clrk_cnt) == 0) {
                    q = "delete from trueguide.tusertbl where usrid='" + uid + "'";
                    admin.non_select(q);
                    if (admin.log.error_code != 0) {
                        JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                        return;
                    }
                }
                JOptionPane.showMessageDialog(null, "Deleted Success " + msg);
                jButton10.doClick();

            }

        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Disables the selected faculty by setting the teacher status to 0 for that user and teacher
     * id, then reloads; with INACTIVE unticked, the disabled faculty drop out of the reloaded
     * list.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton15ActionPerformed
        if (admin.glbObj.form_open == true) {
            JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
            return;
        }

        int idx = jTable1.getSelectedRow();
        if (idx < 0 || (teacherid_lst == null)) {
            JOptionPane.showMessageDialog(null, "Please Select A Faculty");
            return;
        }
        java.util.List tmp = null;
        String tid = teacherid_lst.get(idx).toString();
        String uid = usrid_lst.get(idx).toString();

        String q = "update trueguide.tteachertbl set status=0 where usrid=" + uid + " and teacherid=" + tid;
        admin.non_select(q);
        jButton10.doClick();
    }//GEN-LAST:event_jButton15ActionPerformed

    /**
     * Enables the selected faculty by setting the teacher status to 1, then reloads; with INACTIVE
     * ticked, the enabled faculty drop out of the reloaded inactive list.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
        if (admin.glbObj.form_open == true) {
            JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
            return;
        }
        int idx = jTable1.getSelectedRow();
        if (idx < 0 || (teacherid_lst == null)) {
            JOptionPane.showMessageDialog(null, "Please Select A Faculty");
            return;
        }
        java.util.List tmp = null;
        String tid = teacherid_lst.get(idx).toString();
        String uid = usrid_lst.get(idx).toString();

        String q = "update trueguide.tteachertbl set status=1 where usrid=" + uid + " and teacherid=" + tid;
        admin.non_select(q);
        jButton10.doClick();
    }//GEN-LAST:event_jButton14ActionPerformed

    /**
     * Writes tableStr_new, built by the last load or search, to Faculty_Login.html under
     * ./Faculty_reports./ through create_report_new and opens it with HtmlEditorKitTest. It lists
     * only rows whose status was "1", and the button is turned on only by a full load.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed
        if (admin.glbObj.form_open == true) {
            JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
            return;
        }
        String fileName = "Faculty_Login.html";
        // filepath ends in "./", and the file name is appended to it to form htmlPath.
        admin.glbObj.filepath = "./Faculty_reports./";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr_new);
        HtmlEditorKitTest app;
        try {
            app = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Search.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton16ActionPerformed

    /**
     * Main unit change. "Select" resets non_acm_inst_combo and leaves jComboBox9 with only
     * "Select"; any other item looks up its LinkedUnitsObj under the key made of the unit's
     * instid, "-" and glbObj.prev_cur, then refills jComboBox9 with that unit's sub-unit names.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            // Rebuilding jComboBox9 changes its selection, which runs jComboBox9ActionPerformed
            // and sets admin.glbObj.instid to "-1" until a sub unit is picked.
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {
            // ind - 1 undoes the "Select" offset: item 1 is non_academic_instid_lst entry 0.
            String non_acm_instid = this.admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            LinkedUnitsObj obj = (LinkedUnitsObj) this.admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + this.admin.glbObj.prev_cur);
            if (obj != null) {
                this.linked_instid_lst = obj.LinkedInstid;
                this.linked_instname_lst = obj.LinkedInstNames;
                this.linked_inst_cid_lst = obj.LinkedInstCid;

                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                // One name per linked id, so item x + 1 stays aligned with entry x.
                for (int x = 0; x < this.linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(this.linked_instname_lst.get(x).toString());
                }

            } else {

                // No details for this unit: jComboBox9 keeps only "Select" and the id and name
                // lists are cleared.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                this.linked_instid_lst = null;
                this.linked_instname_lst = null;
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Sub unit change. "Select" or no item sets instid to "-1"; item i sets instid and inst_name
     * from entry i - 1, reads the unit's type from pinsttbl into inst_type and the TYPE label, and
     * clears the table so rows of the previous unit are not acted on under the new id.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        int ind = jComboBox9.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            // "-1" marks no institution; jButton25ActionPerformed writes whatever instid holds
            // into its inserts.
            this.admin.glbObj.instid = "-1";
            return;
        }
        this.admin.glbObj.instid = this.linked_instid_lst.get(ind - 1).toString();
        admin.glbObj.temp_instid_stud_search=this.admin.glbObj.instid;
        this.admin.glbObj.inst_name = this.linked_instname_lst.get(ind - 1).toString();

        this.admin.glbObj.tlvStr2 = "select type from trueguide.pinsttbl where instid='" + this.admin.glbObj.instid + "'";
        this.admin.get_generic_ex("");
        this.admin.glbObj.inst_type = this.admin.glbObj.genMap.get("1").get(0).toString();
        jLabel3.setText("TYPE=" + this.admin.glbObj.inst_type);
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0)
        {
            model.removeRow(0);
        }
    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Clears the table whenever the box is toggled, since the rows shown belong to the other
     * status; jButton10ActionPerformed has to run again to load the matching list.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Saves the typed document link for the selected faculty's user id in tusertbl.doclnk.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed

        String doc_lnk = "";
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select A Faculty");
            return;
        }
        admin.glbObj.ctrl_teacher_user_name = usrname_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_userid = usrid_lst.get(row).toString();
        admin.glbObj.teacherid_ctrlpnl = teacherid_lst.get(row).toString();
        doc_lnk = this.jTextField3.getText().toString().trim();
        // An empty or blank field is refused before any update.
        if (doc_lnk.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Document G_Drive Link");
            return;
        }
        // #, ^ and & are stored as --hash--, --cap-- and --and--, so "a#b&c" is saved as
        // "a--hash--b--and--c".
        doc_lnk = doc_lnk.replace("#", "--hash--").replace("^", "--cap--").replace("&", "--and--");
        // Escape quotes so the link stays a single SQL literal
        doc_lnk = doc_lnk.replace("'", "''");
        // error_code is reset first so a code left by an earlier call is not taken as this
        // update's result.
        admin.log.error_code = 0;
        String q = "update trueguide.tusertbl set doclnk ='" + doc_lnk + "' where usrid='" + admin.glbObj.ctrl_teacher_userid + "' ";
        admin.non_select(q);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        JOptionPane.showMessageDialog(null, "Link Updated Sucessfull");
        return;
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Builds a one-code QR page for the selected row's user id, writes it to QR_Codes.html under
     * ./QRCODE./ through create_report_new and opens it with HtmlEditorKitTest.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked
        String doc_lnk = "";
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select A Faculty");
            return;
        }
        admin.glbObj.ctrl_teacher_user_name = usrname_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_userid = usrid_lst.get(row).toString();
        admin.glbObj.teacherid_ctrlpnl = teacherid_lst.get(row).toString();

        // The user id is both the QR data and the caption printed under the image.
        String tableStr = get_html_code_regular(admin.glbObj.ctrl_teacher_userid);
        String fileName = "QR_Codes.html";
        admin.glbObj.filepath = "./QRCODE./";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        HtmlEditorKitTest app;
        try {
            app = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Search.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jLabel4MouseClicked

    /**
     * REGULAR QR CODE GENERATOR
     */
    private String get_html_code_regular(String img_id) {

        String qrData = img_id;
        String columns;
        // Layout values are fixed: one column, size factor "1" for height and width, quantity 1.
        int rows = 3;
        int rmod = 0;
        int cols = 0;
        int mod = 0;
        int column = 0;
        float height = 0;
        float width = 0;
        float border = 0;
        float avg = 0;

        int quantity = 1;

        columns = "1";
        try {
            column = Integer.parseInt(columns);
        } catch (NumberFormatException mfe) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid Column Size");
            return "";
        }
        String qrheight;
        qrheight = "1";
        if (qrheight.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid QR Height");
            return "";
        } else {
            try {
                height = Float.parseFloat(qrheight);
                // The factor is multiplied by 128, so "1" gives 128 pixels.
                height = height * 128;
            } catch (NumberFormatException mfe) {
                JOptionPane.showMessageDialog(null, "Please Enter Valid QR Height");
                return "";
            }
        }

        String qrwidth;

        qrwidth = "1";
        if (qrwidth.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid QR Width");
            return "";
        } else {
            try {
                width = Float.parseFloat(qrwidth);
                width = width * 128;
            } catch (NumberFormatException mfe) {
                JOptionPane.showMessageDialog(null, "Please Enter Valid QR Width");
                return "";
            }
        }
        // With height and width both 128, avg is 128 and border 146, which becomes the width of
        // the inner bordered table.
        avg = (height + width) / 2;
        border = avg + 18;
        // quantity 1 is not more than column 1, so rows becomes 1 and cols 1.
        if (quantity <= column) {
            rows = quantity;
            cols = 1;
        } else if (quantity > column) {
            if (quantity % column == 0) {
                cols = quantity / column;
                rows = column;
            } else {
                cols = quantity / column;
                cols = cols + 1;
                rows = column;
            }
        }
        String tableStr = "";
        tableStr += "<html><body>";
        tableStr += "<table align=\"center\" >";
        tableStr += "<tbody>";

        int index = 0;
        int secondIndex = 0;
        int increment = 0;

        // A single cell holds an inner bordered table with the QR image and, below it, the id as
        // 10-pixel text.
        tableStr += "<TD align=\"center\">";
        tableStr += "<table align=\"center\" border=\"1\"  style=\"width: " + border + "px;\">";
        tableStr += "<tbody>";
        tableStr += "<TR><TD align=\"center\">";
        tableStr += generate_qr_code_book(qrData, height, width);
        tableStr += "<BR>" + "<span style=\"font-size:10px;\">" + qrData + " </TD></TR>";
        tableStr += "";
        tableStr += "</tbody></table>";

        tableStr += "</tbody></table></body></html>";
        return tableStr;
    }

    /**
     * Builds an HTML fragment whose img points at the QR code service (api.qrserver.com, through the
     * settings' address map) with the data in its query string, fetched at display time.
     */
    public String generate_qr_code_book(String data, float height, float width) {
        // Prints the data and, at the end, the finished fragment to standard output.
        System.out.println("DATA==========" + data);
        String str = "";
        str += "<script src=\"http://ajax.googleapis.com/ajax/libs/jquery/1.11.2/jquery.min.js\"></script> ";
        str += "<script type=\"text/javascript\"> ";
        str += "function generateBarCode() ";
        str += "{ ";
        str += "var nric = $('#text').val(); ";
        str += "} ";
        str += " </script>";
        str += " <type=\"text\"";
        str += "style=\"Width:40%\"";
        str += " onblur='generateBarCode();'/>";
        str += "&emsp;";
        str += " <img id='barcode'";
        // "&amp;" is the HTML-escaped form of "&", so a browser decodes it to a plain size
        // parameter. The service renders at 2000x2000, and the width and height attributes scale
        // the image down to the requested pixel size.
        str += " src=\"" + trueguidelibrary.TrueGuideLibrary.mapUrl("https://api.qrserver.com/v1/create-qr-code/?data=") + data + "&amp;size=2000x2000\"";
        str += " alt=\"\"";
        str += " title=\"Busy Profile\"";
        // Floats are concatenated as written, so 128 becomes "128.0" in the width and height
        // attributes.
        str += " width=\"" + width + "\"";
        str += " height=\"" + height + "\"/>";
        System.out.println("STRRRRRRRR======" + str);

        return str;
    }

    private void populate_lang_map() {

        // Clears both translation maps, then registers 28 components under the numbers 1 to 28:
        // labels through add_lable, buttons through add_button and the INACTIVE box through
        // add_checkbox. The table, the unit combos and the student panels are not registered.
        TGAdminGlobal.langObj.clear();
        TGAdminGlobal.langObjType.clear();

        admin.add_lable(1, jLabel58);
        admin.add_lable(2, jLabel60);
        admin.add_lable(3, jLabel49);
        admin.add_button(4, jButton1);
        admin.add_checkbox(5, jCheckBox1);
        admin.add_button(6, jButton10);
        admin.add_button(7, jButton16);
        admin.add_button(8, jButton12);
        admin.add_button(9, jButton13);
        admin.add_button(10, jButton11);

        admin.add_lable(11, jLabel51);
        admin.add_button(12, jButton2);
        admin.add_button(13, jButton6);
        admin.add_button(14, jButton15);
        admin.add_button(15, jButton14);
        admin.add_lable(16, jLabel50);
        admin.add_button(17, jButton5);

        admin.add_lable(18, jLabel4);
        admin.add_lable(19, jLabel28);
        admin.add_lable(20, jLabel24);
        admin.add_lable(21, jLabel9);
        admin.add_button(22, jButton29);
        admin.add_button(23, jButton25);

        admin.add_lable(24, jLabel27);
        admin.add_lable(25, jLabel23);

        admin.add_lable(26, jLabel7);
        admin.add_button(27, jButton26);
        admin.add_button(28, jButton24);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Uses Nimbus when it is installed; any failure is logged and the default look and
            // feel stays.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Search.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Search.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Search.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Search.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The frame is created on the event dispatch thread, and its admin field is read
                // from New_Login_TGDashboard at that moment.
                new New_Faculty_Search().setVisible(true);
            }
        });
    }

    /**
     * Removes _, &, ., @, #, ?, ', $, = and + from the text; the dot, ?, $ and + are escaped
     * because replaceAll takes a regular expression. Commas and spaces stay, so "Flat #3, A.B
     * Road" becomes "Flat 3, AB Road".
     */
    private String replaceSpecial(String input) {
        input = input.replaceAll("_", "");
        input = input.replaceAll("&", "");
        input = input.replaceAll("\\.", "");
        input = input.replaceAll("@", "");
        input = input.replaceAll("#", "");
        input = input.replaceAll("\\?", "");
        input = input.replaceAll("'", "");
        input = input.replaceAll("\\$", "");
        input = input.replaceAll("=", "");
        input = input.replaceAll("\\+", "");
        return input;
    }

    /**
     * Called only by the back arrow: drops the per-faculty lists and resets the admin.glbObj
     * teacher lists and the ctrl_ and teacher_ fields, so the next screen does not see this
     * screen's last selected row.
     */
    private void clear_variables() {

        caste_lst = null;

        category_lst = null;

        religion_lst = null;
        usrname_lst = null;
        staff_type_lst = null;
        teacherid_lst = null;
        usrid_lst = null;
        dob_lst = null;
        gender_lst = null;
        passwd_lst = null;
        loginid_lst = null;
        netexm_lst = null;
        indu_exp_lst = null;
        acad_exp_lst = null;
        spousename_lst = null;
        address_lst = null;
        maritalstat_lst = null;
        fdp_lst = null;
        contact_lst = null;
        age_lst = null;
        stat_lst = null;
        qual_lst = null;
        post_lst = null;
        jdate_lst = null;
        classteacher_lst = null;
        inconf = null;
        nconf = null;
        add_qual = null;
        adhar_lst = null;
        dl_lst = null;
        pan_lst = null;
        fuan_no_lst = null;
        fesi_no_lst = null;
        npaper = null;
        intpaper = null;
        passion_mem = null;
        active_memeber = null;
        awards = null;
        bloodgrp_lst = null;

        admin.glbObj.teacher_usrid_lst = null;
        admin.glbObj.teacherid_lst = null;
        admin.glbObj.teacher_username_lst = null;
        // The DOB and contact fields are reset to null while the rest become empty strings, so
        // code reading them after this screen must accept both.
        admin.glbObj.ctrl_teacher_dob = null;

        admin.glbObj.teacher_dob = null;
        admin.glbObj.ctrl_teacher_contact_no = null;

        admin.glbObj.ctrl_teacher_address = "";

        admin.glbObj.teacher_addr = "";

        admin.glbObj.ctrl_teacher_spousename = "";

        admin.glbObj.teacher_spouse_name = "";

        admin.glbObj.ctrl_teacher_gender = "";

        admin.glbObj.teacher_gender = "";

        admin.glbObj.cntrl_teacher_password = "";

        admin.glbObj.teacher_ctrl_password = "";
        admin.glbObj.ctrl_teacher_passwd = "";
        admin.glbObj.ctrl_teacher_mstat = "";

        admin.glbObj.teacher_mart_status = "";

        admin.glbObj.joining_date = "";

        admin.glbObj.ctrl_teacher_join_dt = "";

        admin.glbObj.ctrl_teacher_class_teacher = "";

        admin.glbObj.staff_type = "";

        admin.glbObj.ctrl_teacher_staff_type = "";

        admin.glbObj.ctrl_teacher_net_exm = "";

        admin.glbObj.teacher_net_exam = "";

        admin.glbObj.ctrl_teacher_qual = "";

        admin.glbObj.teacher_qualif = "";

        admin.glbObj.ctrl_teacher_post = "";

        admin.glbObj.ctrl_teacher_user_name = "";

        admin.glbObj.ctrl_stat_cur = "";

        admin.glbObj.ctrl_teacher_fdp_cur = "";

        admin.glbObj.teacher_fdp = "";

        admin.glbObj.teacher_ctrl_dl = "";
        admin.glbObj.teacher_ctrl_pan = "";
        admin.glbObj.teacherid_ctrlpnl = "";
        admin.glbObj.ctrl_teacher_userid = "";
        admin.glbObj.npaper = "";
        admin.glbObj.inconf = "";
        admin.glbObj.nconf = "";
        admin.glbObj.add_qual = "";
        admin.glbObj.teacher_ctrl_adhar = "";

        admin.glbObj.awards = "";

        admin.glbObj.passion_mem = "";

        admin.glbObj.active_memeber = "";

        admin.glbObj.intpaper = "";

        admin.glbObj.category = "";

        admin.glbObj.religion = "";

        admin.glbObj.teacher_ctrl_esn = "";

        admin.glbObj.teacher_ctrl_uan = "";

        admin.glbObj.acadmic_exp = "";

        admin.glbObj.ind_exp = "";

        admin.glbObj.caste = "";

        admin.glbObj.blood_group = "";

    }
}
