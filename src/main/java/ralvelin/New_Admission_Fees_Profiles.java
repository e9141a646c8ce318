/*
 * Maintains, in a maximised Swing window, an institution's fee particulars, the fee profiles for
 * the current class and batch, the amount, priority and tag of each particular inside a profile,
 * and per-class default amounts for income heads. Most actions build a SQL string from the
 * admin.glbObj context (instid, classid, batch_id, class_type_cur, non_academic_instid_cur) and
 * run it through admin.non_select or admin.get_generic_ex. They then read admin.log.error_code,
 * which the code treats as 0 for success, 2 for no rows and 101 for no connection. Select results
 * arrive in admin.glbObj.genMap as one list per column under keys "1", "2", ..., and are kept as
 * parallel lists whose index matches a table row, or a combo entry minus one because entry 0 is
 * "Select". A profile is built in memory (status "0"), saved (status "1") and then frozen or
 * unfrozen (freezstat "1"/"0"). The jButton8 loader re-reads a profile and sets which buttons are
 * enabled, so many edits end by clicking it programmatically.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;
import trueguidelibrary.TrueGuideLibrary;

public class New_Admission_Fees_Profiles extends javax.swing.JFrame {

    /**
     * Shared session object taken from the login screen's static field; the query text (tlvStr2),
     * the result map (genMap), the error flag and the selection state written by the handlers here
     * all live in it, so other screens holding the same object see these changes.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Set to true by jButton1 once a particular has been inserted from this window; nothing in
     * this window sets it back to false.
     */
    public boolean status_change = false;
    /**
     * Combo index of the profile last loaded by jButton8. Freeze (jButton11), unfreeze (jButton9)
     * and apply-cost (jButton12) patch the admin.glbObj status lists at indx - 1, so those patches
     * land on the right profile only while jComboBox1 still points at what jButton8 loaded.
     * Handlers that declare their own local indx leave this field unchanged.
     */
    int indx;
    /**
     * jTable1 row indexes captured by jButton8 in selective mode; they index
     * fstruct_particulars_list directly because add_into_table and jButton1 keep jTable1 rows in
     * the same order as that list.
     */
    private int selected_rows_lst[];

    /**
     * Builds the widgets, then loads the institution's fee particulars and the profiles that match
     * the current class context, and finally fills jTable1. With no particulars only the
     * add-particular controls are usable; with particulars but no profiles jComboBox1 holds just
     * "Select" and profile creation is enabled. An early return on an error leaves the window
     * built, with the initial disabled state and an empty jTable1.
     */
    public New_Admission_Fees_Profiles() {
        initComponents();

        // The frame is packed first so components get their sizes, then stretched to the screen
        // size and maximised; setSize after pack is what makes the screen size win.
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);

        // Controls that need a clicked particular, a loaded profile or a loaded tag list start
        // disabled; the handlers below enable them as that state becomes available. jCheckBox2
        // (Header) starts ticked.
        jButton18.setEnabled(false);
        jComboBox3.setEnabled(false);
        jLabel23.setText("-");
        jCheckBox2.setSelected(true);
        jButton17.setEnabled(false);
        jButton16.setEnabled(false);
        jLabel2.setText(admin.glbObj.non_academic_instname_cur);

        jLabel5.setText(admin.glbObj.inst_name + "[" + admin.glbObj.classname_cur + "]");
        jCheckBox1.setEnabled(false);
        jButton2.setEnabled(false);
        jButton3.setEnabled(false);
        jButton6.setEnabled(false);
        jButton8.setEnabled(false);
        jButton7.setEnabled(false);
        jButton12.setEnabled(false);
        jButton11.setEnabled(false);
        jButton9.setEnabled(false);
        jButton15.setEnabled(false);
        jTextField6.setEnabled(true);
        jTextField6.setText("");
        jTextField6.setEnabled(false);
        jButton21.setEnabled(false);

        // -1 means no particular row has been clicked. jButton2 refuses to delete while it is -1,
        // jTable1MouseClicked sets it to the clicked row, and a key press in jTable1 outside
        // selective mode sets it back to -1.
        admin.glbObj.table_indx_fees_particular = -1;
        // The three particular lists are made non-null and emptied here; the query below then
        // replaces them with the lists taken from genMap.
        if (admin.glbObj.fstruct_serial_no_list == null) {
            admin.glbObj.fstruct_serial_no_list = new ArrayList();
        } else {
            admin.glbObj.fstruct_serial_no_list.clear();
        }
        if (admin.glbObj.fstruct_particulars_list == null) {
            admin.glbObj.fstruct_particulars_list = new ArrayList();
        } else {
            admin.glbObj.fstruct_particulars_list.clear();
        }
        if (admin.glbObj.fstruct_frpid_lst == null) {
            admin.glbObj.fstruct_frpid_lst = new ArrayList();
        } else {
            admin.glbObj.fstruct_frpid_lst.clear();
        }
        // Reads the institution's particulars sorted by name. Columns frpid, particulars and
        // showinstudapp come back under genMap keys "1", "2" and "3", giving three parallel lists
        // whose index i is row i of jTable1.
        admin.glbObj.tlvStr2 = "select frpid,particulars,showinstudapp from trueguide.pfeesreceiptparticularstbl where instid='"
                + //academic_instid
                admin.glbObj.instid + "' order by particulars";

        admin.get_generic_ex("");
        admin.glbObj.fstruct_frpid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.fstruct_particulars_list = (List) admin.glbObj.genMap.get("2");
        showinstudapp_lst = (List) admin.glbObj.genMap.get("3");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        // Error 2 is handled as no rows. feespartstatus "0" records that no particular exists, the
        // lists become empty so size() calls still work, jTextField2 and jButton1 stay usable for
        // adding the first particular, and the profile controls are switched off because a
        // profile's rows are built from the particular list.
        if (admin.log.error_code == 2) {
            admin.glbObj.fstruct_frpid_lst = new ArrayList();
            admin.glbObj.fstruct_particulars_list = new ArrayList();
            JOptionPane.showMessageDialog(null, "NO FEE PARTICULARS FOUND!!");
            admin.glbObj.feespartstatus = "0";
            jButton2.setEnabled(false);
            jTextField2.setEnabled(true);
            jButton1.setEnabled(true);
            jComboBox1.setEnabled(false);
            jButton5.setEnabled(false);
            jButton10.setEnabled(false);
            jButton14.setEnabled(false);
            jButton8.setEnabled(false);
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            jComboBox2.setEnabled(false);
            jButton13.setEnabled(false);

            return;
        } else if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "SERVER UNREACHABLE");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        // Particulars exist. feespartstatus "1" tells jButton1 that this enabling step is already
        // done. Profile selection, rename, delete and type update become available.
        admin.glbObj.feespartstatus = "1";
        jComboBox1.setEnabled(true);
        jTextField3.setEnabled(true);
        jButton10.setEnabled(true);
        jButton14.setEnabled(true);
        jButton8.setEnabled(true);
        jButton8.setEnabled(false);
        // Loading, creating and the amount actions stay off here until jComboBox1 gets a profile
        // pick or the no-profile branch below runs.
        jButton5.setEnabled(false);
        jButton6.setEnabled(false);
        jButton7.setEnabled(false);
        jButton12.setEnabled(false);
        jButton11.setEnabled(false);
        jComboBox2.setEnabled(true);
        jButton13.setEnabled(true);

        // Profile lists are nulled and error_code reset, so the profile query starts clean and the
        // null test further down can tell that no profiles were found.
        admin.glbObj.profid_lst = null;
        admin.glbObj.profile_lst = null;
        admin.glbObj.prof_status_lst = null;
        admin.glbObj.prof_freez_stat_lst = null;
        admin.glbObj.prof_type_lst = null;
        admin.log.error_code = 0;

        // Selects profiles of the current profile_type for this class, batch, class type and main
        // institution, sorted by name; keys "1".."5" hold profid, profile, status, ptype and
        // freezstat. jButton4 and jButton10 repeat the same query, and jButton13 uses the same
        // filter with a different column order.
        admin.glbObj.tlvStr2 = "select profid,profile,status,ptype,freezstat from trueguide.tfeesprofiletbl where instid='" + //academic_instid
                admin.glbObj.instid + "' and ptype='" + admin.glbObj.profile_type + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and maininstid='" + admin.glbObj.non_academic_instid_cur + "' order by profile";

        admin.get_generic_ex("");
        admin.glbObj.profid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.profile_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.prof_status_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prof_type_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.prof_freez_stat_lst = (List) admin.glbObj.genMap.get("5");
        // No profiles: the lists go back to null, the combo gets only "Select" and creation is
        // enabled. error_code is reset so the generic failure check that follows does not fire.
        if (admin.log.error_code == 2) {
            admin.glbObj.profid_lst = null;
            admin.glbObj.profile_lst = null;
            admin.glbObj.prof_status_lst = null;
            admin.glbObj.prof_freez_stat_lst = null;
            admin.glbObj.prof_type_lst = null;
            jButton8.setEnabled(false);
            jButton5.setEnabled(true);
            jButton10.setEnabled(false);
            jButton14.setEnabled(false);
            jComboBox1.addItem("Select");
            jComboBox1.setSelectedIndex(0);
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        // Combo entry 0 is "Select" and entry i + 1 shows profile_lst element i, which is why the
        // handlers subtract one. Names are passed through admin.log.restoreValues for display,
        // while the lists keep the stored text.
        if (admin.glbObj.profid_lst != null) {
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            for (int i = 0; i < admin.glbObj.profid_lst.size(); i++) {
                jComboBox1.addItem(admin.log.restoreValues(admin.glbObj.profile_lst.get(i).toString()));
            }
            jComboBox1.setSelectedIndex(0);
        }
        // Fills jTable1 from the particular lists loaded above; this also runs when there are no
        // profiles.
        add_into_table();
    }

    @SuppressWarnings("unchecked")

    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton3 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jCheckBox3 = new javax.swing.JCheckBox();
        jLabel5 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel8 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton5 = new javax.swing.JButton();
        jLabel16 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel10 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jSeparator2 = new javax.swing.JSeparator();
        jButton8 = new javax.swing.JButton();
        jLabel11 = new javax.swing.JLabel();
        jButton10 = new javax.swing.JButton();
        jButton11 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel15 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton13 = new javax.swing.JButton();
        jLabel18 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton4 = new javax.swing.JButton();
        jLabel19 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jLabel20 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel23 = new javax.swing.JLabel();
        jButton17 = new javax.swing.JButton();
        jLabel24 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton16 = new javax.swing.JButton();
        jTextField1 = new javax.swing.JTextField();
        jButton18 = new javax.swing.JButton();
        jButton19 = new javax.swing.JButton();
        jButton20 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jLabel21 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jButton21 = new javax.swing.JButton();
        jLabel22 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        jButton22 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel6 = new javax.swing.JLabel();
        jTextField7 = new javax.swing.JTextField();
        jButton23 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jCheckBox2 = new javax.swing.JCheckBox();
        jButton24 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel17 = new javax.swing.JLabel();
        jButton25 = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // Closing this window ends the whole application, not just this screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 740));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Enter Student Fee Particular :");
        jPanel4.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 180, 30));

        jTextField2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField2KeyTyped(evt);
            }
        });
        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 70, 190, 31));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Add Particulars");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 120, 40));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Delete Particulars");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 110, 140, 40));

        jTable1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // jTable1 shows Particulars and Show In Student App. Its rows follow the order of
        // admin.glbObj.fstruct_particulars_list, which the handlers rely on when they turn a row
        // number into an frpid.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Particulars", "Show In Student App"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A mouse click records the chosen particular; a key press cancels that state unless
        // selective mode is on (see jTable1KeyPressed).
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
            jTable1.getColumnModel().getColumn(1).setMinWidth(110);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(110);
            jTable1.getColumnModel().getColumn(1).setMaxWidth(110);
        }

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 423, 520));

        jButton3.setText("Update Particular");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 110, 140, 40));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel4.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 50, 50));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Institution Fees Particulars");
        jPanel4.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 240, 30));

        jCheckBox3.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox3.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox3.setText("Show In Student App");
        jPanel4.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 40, 150, -1));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 440, 710));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("-");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 0, 740, 40));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 40, 190, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("--");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 357, 230, 30));

        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 120, 190, 30));

        jButton5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton5.setText("Create Profile");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 120, 150, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("-");
        jPanel3.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 610, 250, 30));

        jTextField4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField4KeyTyped(evt);
            }
        });
        jPanel3.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 400, 143, 30));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Add Amount To Fees Particular");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 440, -1, 30));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Alter Fees Particular Amount");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 480, 213, 30));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jPanel3.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(193, 734, 143, 29));

        // jTable2 rows follow the prof_* lists of the loaded profile: priority from priority_lst,
        // then the particular, the amount (possibly suffixed "(Pending)") and the tag.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Priority", "Particulars", "Amount", "Tag"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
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
            jTable2.getColumnModel().getColumn(0).setMinWidth(50);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(50);
        }

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(342, 239, 370, 370));
        jPanel3.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(-7, 231, 870, -1));

        jButton8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText("Load Profile Details");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 320, -1, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Click to Load Profile Details:");
        jPanel3.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 320, 170, 30));

        jButton10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton10.setText("Rename Profile");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 80, 150, 30));

        jButton11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton11.setText("Freeze Profile");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 570, 150, 30));

        jButton12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton12.setText("Apply Cost to Profile Particulars");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 520, -1, 30));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Selected Profile:");
        jPanel3.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 240, 94, 30));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jPanel3.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 240, 220, 30));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Rename Profile :");
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 100, 30));

        jTextField5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField5ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 80, 190, 30));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Profile Type:");
        jPanel3.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, 100, 30));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Item 0, "Select", is treated by jButton13 as no choice; the text of any other item is
        // written to the database as the profile type.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Government", "Management", "Confidential", "Other" }));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 160, 190, 30));

        jButton13.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton13.setText("Update Profile Type");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 160, 150, 30));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("Create New Profile :");
        jPanel3.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 120, 120, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("SELECTIVE PARTICULARS");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 280, 230, -1));

        jButton4.setText("PROFILES");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 100, 30));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Particulars:");
        jPanel3.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 360, 87, 26));

        jButton9.setText("Unfreez Profile");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 570, 140, 30));

        jButton15.setText("Delete Particular");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 610, 160, 30));

        jButton14.setText("Delete Profile");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 40, 150, 30));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Add Particular Amount: ");
        jPanel3.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 400, 150, 30));

        // Priority picker: jButton8 and jButton11 fill it with "Select" plus 1..n, one number per
        // row of the loaded profile.
        jPanel3.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 310, 120, 30));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("--");
        jPanel3.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 270, 110, 30));

        jButton17.setText("Update Priority");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 350, 120, 30));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("Particulars:");
        jPanel3.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 240, 87, 26));

        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 450, 120, 30));

        jButton16.setText("Update Tag");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 490, 120, 30));
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 570, 120, 30));

        jButton18.setText("Create Tag");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 610, 120, 30));

        jButton19.setText("Get Tags");
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton19, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 410, 120, 30));

        jButton20.setText("Delete Tag");
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton20, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 530, 120, 30));

        jPanel2.setBackground(new java.awt.Color(204, 204, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel21.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel21.setText("-");
        jPanel2.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 290, 30));

        jLabel25.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel25.setText("Head to Rename:");
        jPanel2.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 110, 30));

        jTextField6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField6ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 10, 310, 30));

        jButton21.setText("Rename");
        jButton21.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton21ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton21, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 10, 70, 30));

        jPanel3.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 650, 830, 50));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Total Amount:");
        jPanel3.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(341, 610, 90, 30));

        jPanel5.setBackground(new java.awt.Color(153, 153, 153));
        jPanel5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton22.setText("Heads");
        jButton22.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton22ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton22, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 70, 30));

        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 170, 30));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Amount:");
        jPanel5.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 47, -1, 30));

        jTextField7.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField7KeyTyped(evt);
            }
        });
        jPanel5.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 50, 150, 30));

        jButton23.setText("Submit");
        jButton23.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton23ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton23, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 50, 70, 30));

        // jTable3 rows follow the inst_* lists filled by get_class_heads, so a row number also
        // indexes inst_iihdvid_auto_lst.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Head", "Default Amount", "Header", "Section"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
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

        jPanel5.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 360, 120));

        jCheckBox2.setBackground(new java.awt.Color(153, 153, 153));
        jCheckBox2.setText("Header");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 50, 80, 30));

        jButton24.setText("Delete");
        jButton24.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton24ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton24, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 200, 70, 30));

        jPanel5.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 10, 110, 30));

        jPanel3.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 0, 380, 230));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Institution Fees Profiles :");
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 14, -1, -1));

        jButton25.setText("MIGRATE TO MAIN UNIT");
        jButton25.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton25ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton25, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 10, 150, -1));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 40, 870, 710));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("-");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1300, 750, 40, 10));

        jLabel2.setText("-");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 0, 520, 40));

        jScrollPane1.setViewportView(jPanel1);

        // The group layout lets the scroll pane fill the whole content pane, with a preferred
        // height of 773.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 773, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }

    /**
     * The back arrow opens the profile-type screen and hides this one. The label is disabled after
     * the first use and the handler checks isEnabled, so repeated clicks cannot open more windows.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        if (jLabel1.isEnabled()) {
            New_Fees_Profile_Types obj = new New_Fees_Profile_Types();
            obj.setVisible(true);
            this.setVisible(false);
            jLabel1.setEnabled(false);
        }
    }

    /**
     * Rewrites # as -hash- and ' as -apos- before text goes into a quoted SQL literal; for example
     * Bus#2 Driver's Fee becomes Bus-hash-2 Driver-apos-s Fee. replaceAll reads its first argument
     * as a regex, and neither character has a special meaning there. This is used for particulars,
     * tags and renamed particulars, while profile names go through admin.log.replaceSpecial
     * instead.
     */
    public String replaceSpecial(String input) {
        input = input.replaceAll("#", "-hash-");
        input = input.replaceAll("'", "-apos-");
        return input;
    }
    //Creating the particular for Fees Structure 

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Adds a particular. The trimmed, escaped text is rejected when empty (escaping cannot
        // turn an empty string into a non-empty one), then inserted with srno -1 and the class
        // context. The frpid produced by the insert is appended, together with the particular, to
        // the parallel lists.
        admin.glbObj.fees_particular = jTextField2.getText().trim().toString();
        admin.glbObj.fees_particular = this.replaceSpecial(admin.glbObj.fees_particular);
        admin.log.println("Fees Particular=====" + admin.glbObj.fees_particular);
        if (admin.glbObj.fees_particular.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please provide fees particular detail");
            return;
        }
        // showinstudapp is stored as "1" when jCheckBox3 is ticked and "-1" otherwise;
        // add_into_table shows "-1" as NO and any other value as YES.
        boolean sel = jCheckBox3.isSelected();
        String show_in_app = "-1";
        if (sel) {
            show_in_app = "1";
        }
        String auto_incr;
        String query = "insert into trueguide.pfeesreceiptparticularstbl(instid,srno,particulars,classid,batchid,ctype,showinstudapp) "
                + "values('" + admin.glbObj.instid + "','-1','" + admin.glbObj.fees_particular + "','" + admin.glbObj.classid + "','" + admin.glbObj.batch_id + "','" + admin.glbObj.class_type_cur + "','" + show_in_app + "') returning frpid";
        // The value returned for the insert's returning clause is kept as the new row's frpid,
        // which is what delete and update later use to find the row.
        auto_incr = admin.non_select(query);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        // If the frpid list was never created, all three lists are created together; the new entry
        // then goes to the end of each list so list index and jTable1 row stay aligned.
        if (admin.glbObj.fstruct_frpid_lst == null) {
            admin.glbObj.fstruct_frpid_lst = new ArrayList();
            admin.glbObj.fstruct_serial_no_list = new ArrayList();
            admin.glbObj.fstruct_particulars_list = new ArrayList();
        }
        admin.glbObj.fstruct_frpid_lst.add(auto_incr);
        admin.glbObj.fstruct_particulars_list.add(admin.glbObj.fees_particular);
        jTextField2.setText("");

        if (!status_change) {
            status_change = true;
        }
        // First particular after starting with none: feespartstatus becomes "1" and the profile
        // controls that the constructor left off are enabled.
        if (admin.glbObj.feespartstatus.equals("0")) {
            admin.glbObj.feespartstatus = "1";
            jComboBox1.setEnabled(true);
            jTextField3.setEnabled(true);
            jButton10.setEnabled(true);
            jButton14.setEnabled(true);
            jButton8.setEnabled(true);
            jButton8.setEnabled(false);
            jButton5.setEnabled(false);
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            jComboBox2.setEnabled(true);
            jButton13.setEnabled(true);
        }

        // Only the new row is appended to jTable1, so it sits last in both the table and the
        // lists; the next full reload sorts both by name again.
        add_row_into_table();
    }

    /**
     * Appends one row holding the display form of admin.glbObj.fees_particular. The Show In
     * Student App cell stays blank until add_into_table rebuilds the table.
     */
    public void add_row_into_table() {
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        model.addRow(new Object[]{admin.log.restoreValues(admin.glbObj.fees_particular)});
        admin.log.println("Fees Particular======" + admin.glbObj.fees_particular);
    }

    /**
     * Deletes the selected particular by its frpid. Two guards apply: a row must be selected in
     * jTable1, and table_indx_fees_particular must have been set by a mouse click, since a key
     * press resets it to -1. Error 7 is reported as a failed delete and the particular panel
     * returns to add mode; other errors only show their code.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        int r = jTable1.getSelectedRow();
        if (r == -1) {
            JOptionPane.showMessageDialog(null, "Please Select a particular to delete");
            return;
        }
        // The selected row number indexes fstruct_frpid_lst because jTable1 rows mirror that list.
        admin.glbObj.selected_frpid = admin.glbObj.fstruct_frpid_lst.get(r).toString();
        admin.glbObj.selected_particular = admin.log.restoreValues(admin.glbObj.fstruct_particulars_list.get(r).toString());
        if (admin.glbObj.selected_frpid.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please select the fees particular to rename!");
            return;
        }
        if (admin.glbObj.table_indx_fees_particular == -1) {
            JOptionPane.showMessageDialog(null, "Please select the fees particular to rename!");
            return;
        }
        String query = "delete from trueguide.pfeesreceiptparticularstbl where frpid='" + admin.glbObj.selected_frpid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 3) {
            JOptionPane.showMessageDialog(null, "invalid column");
            return;
        } else if (admin.log.error_code == 7) {
            JOptionPane.showMessageDialog(null, "Delete failed!!");
            admin.log.error_code = 0;
            jTextField2.setEnabled(true);
            jTextField2.setText("");
            jButton3.setEnabled(false);
            jButton2.setEnabled(false);
            jButton1.setEnabled(true);
            jTable1.clearSelection();
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Particular deleted successfully");
        // After the delete the whole particular list is read again instead of removing one entry,
        // so the lists and jTable1 once more follow the query's name order.
        admin.glbObj.tlvStr2 = "select frpid,particulars,showinstudapp from trueguide.pfeesreceiptparticularstbl where instid='" + admin.glbObj.instid + "' order by particulars";
        admin.get_generic_ex("");
        admin.glbObj.fstruct_frpid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.fstruct_particulars_list = (List) admin.glbObj.genMap.get("2");
        showinstudapp_lst = (List) admin.glbObj.genMap.get("3");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No fees particulars inserted!!");
            admin.glbObj.feespartstatus = "0";
            jButton2.setEnabled(false);
            jTextField2.setEnabled(true);
            jButton1.setEnabled(true);
            jComboBox1.setEnabled(false);
            jButton3.setEnabled(false);
            jButton5.setEnabled(false);
            jButton10.setEnabled(false);
            jButton14.setEnabled(false);
            jButton8.setEnabled(false);
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            jComboBox2.setEnabled(false);
            jButton13.setEnabled(false);
            admin.log.error_code = 0;
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        // Success: the panel returns to add mode with no selection, and jTable1 is rebuilt from
        // the reloaded lists.
        jTextField2.setEnabled(true);
        jTextField2.setText("");
        jButton3.setEnabled(false);
        jButton2.setEnabled(false);
        jButton1.setEnabled(true);
        jTable1.clearSelection();
        add_into_table();
    }

    /**
     * Rebuilds jTable1 from fstruct_particulars_list and showinstudapp_lst, reading index i of
     * both for each index of fstruct_frpid_lst, so those lists need at least as many entries. A
     * null frpid list gives an empty table.
     */
    public void add_into_table() {
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "";
        for (int i = 0; admin.glbObj.fstruct_frpid_lst != null && i < admin.glbObj.fstruct_frpid_lst.size(); i++) {
            String inapp = showinstudapp_lst.get(i).toString();
            // Example: showinstudapp values "1" and "-1" display as YES and NO; any value other
            // than "-1" reads as YES.
            if (inapp.equalsIgnoreCase("-1")) {
                inapp = "NO";
            } else {
                inapp = "YES";
            }
            model.addRow(new Object[]{admin.log.restoreValues(admin.glbObj.fstruct_particulars_list.get(i).toString()), inapp});
        }
    }

    /**
     * Records the row under the mouse pointer (rowAtPoint, not the selection model) and looks up
     * its frpid and particular, then switches the particular panel from add mode to delete and
     * update mode. The black selection colour marks that a row is now recorded.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.table_indx_fees_particular = jTable1.rowAtPoint(evt.getPoint());
        admin.glbObj.selected_frpid = admin.glbObj.fstruct_frpid_lst.get(admin.glbObj.table_indx_fees_particular).toString();
        admin.glbObj.selected_particular = admin.log.restoreValues(admin.glbObj.fstruct_particulars_list.get(admin.glbObj.table_indx_fees_particular).toString());
        jTable1.setSelectionBackground(Color.BLACK);
        jButton2.setEnabled(true);
        jButton1.setEnabled(false);
        jButton3.setEnabled(true);
    }

    /**
     * Outside selective mode any key pressed in jTable1 drops the recorded particular and returns
     * the panel to add mode; in selective mode the recorded state is left as it is.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {
        if (!jCheckBox1.isSelected()) {
            admin.glbObj.table_indx_fees_particular = -1;
            admin.glbObj.selected_frpid = "";
            jTable1.setSelectionBackground(Color.lightGray);
            jButton2.setEnabled(false);
            jButton1.setEnabled(true);
            jButton3.setEnabled(false);
            jTextField2.setEnabled(true);
            jTextField2.setText("");
        }
    }

    /**
     * Runs for programmatic changes to jComboBox1 as well as user picks, which is why index -1 (an
     * emptied combo) is handled. The local indx here is separate from the field indx, which only
     * jButton8 sets.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        int indx = jComboBox1.getSelectedIndex();
        if (indx == -1) {
            admin.glbObj.selected_profid = "";
            admin.glbObj.selected_prof_status = "";
            admin.glbObj.selected_profile_name = "";
            admin.glbObj.prof_freez_status = "";
            jTextField5.setEnabled(false);
            jButton10.setEnabled(false);
            jButton14.setEnabled(false);
            jButton5.setEnabled(true);
            jTextField3.setEnabled(true);
            jLabel13.setText("");
            jComboBox2.setSelectedIndex(0);
        }
        // Index 0, "Select": no profile is chosen, so the selection fields are blanked, jTable2 is
        // cleared and creating a new profile is the profile action left available.
        if (indx == 0) {
            admin.glbObj.selected_profid = "";
            admin.glbObj.selected_prof_status = "";
            admin.glbObj.selected_profile_name = "";
            admin.glbObj.prof_freez_status = "";
            jLabel13.setText("");
            clear_table2();
            jButton5.setEnabled(true);
            jButton8.setEnabled(false);
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            jTextField3.setEnabled(true);
            jTextField5.setEnabled(false);
            jButton10.setEnabled(false);
            jButton14.setEnabled(false);
            jComboBox2.setSelectedIndex(0);
        }
        // A profile is chosen: combo index indx maps to list index indx - 1 because entry 0 is
        // "Select"; picking the third entry, for example, reads element 2 of each profile list.
        if (indx > 0) {
            jButton8.setEnabled(true);
            admin.glbObj.selected_profile_name = admin.glbObj.profile_lst.get(indx - 1).toString();
            admin.glbObj.selected_profid = admin.glbObj.profid_lst.get(indx - 1).toString();
            admin.glbObj.prof_freez_status = admin.glbObj.prof_freez_stat_lst.get(indx - 1).toString();
            admin.glbObj.selected_prof_status = admin.glbObj.prof_status_lst.get(indx - 1).toString();
            // The stored name is decoded for display by reversing the -dot-, -at-, -hash-,
            // -underscore- and -dollar- markers.
            jLabel13.setText(admin.glbObj.selected_profile_name.replace("-dot-", ".").replace("-at-", "@").replace("-hash-", "#").replace("-underscore-", "_").replace("-dollar-", "$"));
            clear_table2();
            jTextField3.setEnabled(false);
            jButton10.setEnabled(true);
            jButton14.setEnabled(true);
            jButton5.setEnabled(false);
            jButton8.setEnabled(true);
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            jTextField5.setEnabled(true);
            admin.log.println("PROFTYPE====" + admin.glbObj.prof_type_lst.get(indx - 1));
            // A stored type of "None" or the text "null" leaves jComboBox2 on "Select". Other text
            // is selected, which only takes effect when it equals one of the combo's items, since
            // the combo is not editable.
            if (!admin.glbObj.prof_type_lst.get(indx - 1).toString().equals("None") && !admin.glbObj.prof_type_lst.get(indx - 1).toString().equals("null")) {
                jComboBox2.setSelectedItem(admin.glbObj.prof_type_lst.get(indx - 1).toString());
            } else {
                jComboBox2.setSelectedIndex(0);
            }
            // Saved profiles (status "1") get the selective checkbox cleared and disabled; unsaved
            // ones (status "0") may still tick it before jButton8 builds the unsaved amount table.
            if (admin.glbObj.selected_prof_status.equals("1")) {
                jCheckBox1.setEnabled(true);
                jCheckBox1.setSelected(false);
                jCheckBox1.setEnabled(false);
            } else {
                jCheckBox1.setEnabled(true);
                jCheckBox1.setSelected(false);
            }
            jButton15.setEnabled(false);
        }
        // The total label is reset on every combo change; jButton8, jButton6 and add_into_table_2
        // write it again.
        jLabel16.setText("-");
    }

    /**
     * Creates a profile under the current context with status "0" (no saved amounts) and freezstat
     * "0". The name goes through admin.log.replaceSpecial and an empty result is refused. jButton4
     * is clicked afterwards to reload jComboBox1; this works because nothing in this window
     * disables jButton4.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.glbObj.profile = (admin.log.replaceSpecial(jTextField3.getText().trim().toString()));
        admin.log.println("Profile Created=====" + admin.glbObj.profile);
        if (admin.glbObj.profile.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please provide the profile name!!");
            return;
        }
        String query = "insert into trueguide.tfeesprofiletbl(instid,profile,status,ptype,freezstat,classid,batchid,ctype,maininstid) "
                + "values ('" + admin.glbObj.instid + "','" + admin.glbObj.profile + "','0','" + admin.glbObj.profile_type + "','0','" + admin.glbObj.classid + "','" + admin.glbObj.batch_id + "','" + admin.glbObj.class_type_cur + "','" + admin.glbObj.non_academic_instid_cur + "')";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Profile Created...");
        jTextField3.setText("");
        jButton4.doClick();
    }

    /**
     * Stages an amount for the particular picked in jTable2 without touching the database;
     * jButton12 inserts the staged pairs later. A second dot fails at once, an empty field fails,
     * and the text must parse as a float, so "12.5.0" and "." are refused while "12" and "12.50"
     * pass.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        String amount = jTextField4.getText().toString();
        int j, i = 0;
        for (j = 0; j < amount.length(); j++) {
            if (amount.charAt(j) == '.') {
                i++;
                if (i > 1) {
                    i = 0;
                    JOptionPane.showMessageDialog(null, "Invalid Value");
                    return;
                }
            }
        }
        if (amount.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the amount!!");
            return;
        }
        try {
            Float.parseFloat(amount);
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Invalid Value");
            return;
        }
        // jLabel8 holds the particular chosen by jTable2MouseClicked; an empty label means no row
        // was picked, or the previous staging or alteration cleared it.
        String particular = admin.log.replaceSpecial(jLabel8.getText());
        if (particular.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please select the particular from the table!!!!");
            return;
        }
        // The staged particular and amount go into two parallel add lists, and the clicked row is
        // rewritten in place: its amount becomes, for example, "500(Pending)" and its pfeesid "0",
        // the marker jTable2MouseClicked reads to offer an undo. Removing and adding at the same
        // index keeps the other rows where they are.
        admin.glbObj.prof_particular_add_lst.add(admin.glbObj.particular_cur);
        priority_lst.add("-1");
        admin.glbObj.prof_amount_add_lst.add(amount);
        admin.glbObj.prof_amount_lst.remove(admin.glbObj.table_indx_stud_fees_particular);
        admin.glbObj.prof_amount_lst.add(admin.glbObj.table_indx_stud_fees_particular, amount + "(Pending)");

        admin.glbObj.prof_pfeesid_lst.remove(admin.glbObj.table_indx_stud_fees_particular);
        admin.glbObj.prof_pfeesid_lst.add(admin.glbObj.table_indx_stud_fees_particular, "0");
        jLabel8.setText("");
        jTextField4.setText("");
        // Sum of the staged amounts, e.g. 500 and 250.5 give 750.5; add_into_table_2 then
        // recomputes the label from all rows of the table.
        float amnt = 0;
        for (int n = 0; n < admin.glbObj.prof_amount_add_lst.size(); n++) {
            amnt += Float.parseFloat(admin.glbObj.prof_amount_add_lst.get(n).toString());
        }
        jLabel16.setText(amnt + "");
        add_into_table_2();
    }

    /**
     * Rebuilds jTable2 with one row per entry of prof_pfeesid_lst, reading the same index from
     * priority_lst, prof_particular_lst, prof_amount_lst and prof_tag_lst, so those lists need at
     * least that many entries. The total skips "None" amounts and keeps only the text before the
     * first "(".
     */
    public void add_into_table_2() {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        float amnt = 0;
        for (int i = 0; i < admin.glbObj.prof_pfeesid_lst.size(); i++) {
            if (!admin.glbObj.prof_amount_lst.get(i).toString().equalsIgnoreCase("None")) {
                // Example: rows "500(Pending)", "None" and "250" add up to 750.0, because
                // "500(Pending)" splits to "500" and "None" is skipped.
                String amnt_str = admin.glbObj.prof_amount_lst.get(i).toString().split("\\(")[0].toString();
                amnt += Float.parseFloat(amnt_str);
            }
            model.addRow(new Object[]{(priority_lst.get(i).toString()), admin.log.restoreValues(admin.glbObj.prof_particular_lst.get(i).toString()), admin.glbObj.prof_amount_lst.get(i).toString(), admin.log.restoreValues(prof_tag_lst.get(i).toString())});
        }
        jLabel16.setText(amnt + "");
    }

    /**
     * Removes every row of jTable2 one at a time; the backing lists are left as they are.
     */
    public void clear_table2() {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }

    /**
     * Changes the amount of a saved particular directly in the database, with the same validation
     * as jButton6, and then reloads the profile. The row is found by admin.glbObj.prof_pfeesid,
     * which jTable2MouseClicked sets when saved details are loaded.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        String amount = jTextField4.getText().toString();
        int j, i = 0;
        for (j = 0; j < amount.length(); j++) {
            if (amount.charAt(j) == '.') {
                admin.log.println("i======" + i);
                i++;
                admin.log.println("aftre incr i======" + i);
                if (i > 1) {
                    admin.log.println("i > 1 in loop");
                    i = 0;
                    JOptionPane.showMessageDialog(null, "Invalid Value");
                    return;
                }
            }
        }
        if (amount.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the amount!!");
            return;
        }
        try {
            Float.parseFloat(amount);
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Invalid Value");
            return;
        }
        String particular = admin.log.replaceSpecial(jLabel8.getText());
        if (particular.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the particular from the table!!!!");
            return;
        }
        admin.glbObj.prof_alter_amount = amount;
        // The update is limited to the row's pfeesid within the current institution, the loaded
        // profile and the current class.
        String query = "update trueguide.tproffeestructuretbl set amount='" + admin.glbObj.prof_alter_amount + "' where pfeesid='" + admin.glbObj.prof_pfeesid + "' and instid='" + admin.glbObj.instid + "' and profid='" + admin.glbObj.selected_profid + "' and classid='" + admin.glbObj.classid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE :" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Amount Altered successfully!!!");
        jLabel8.setText("");
        jTextField4.setText("");
        // jButton8 is enabled just long enough to be clicked, because doClick on a disabled Swing
        // button does not fire its listeners, and then disabled again.
        jButton8.setEnabled(true);
        jButton8.doClick();
        jButton8.setEnabled(false);
    }

    /**
     * Decides what a click on a profile row means from the row's pfeesid and the profile state: in
     * a frozen saved profile it prepares a priority change; with nothing saved, pfeesid -1 opens
     * amount entry and 0 (staged) offers an undo; with saved details it opens amount alteration.
     * Integer.parseInt expects each pfeesid string to be a whole number.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.table_indx_stud_fees_particular = jTable2.rowAtPoint(evt.getPoint());
        jTable2.setSelectionBackground(Color.BLACK);
        int prof_pfeesid = Integer.parseInt(admin.glbObj.prof_pfeesid_lst.get(admin.glbObj.table_indx_stud_fees_particular).toString());
        admin.glbObj.particular_cur = admin.glbObj.prof_particular_lst.get(admin.glbObj.table_indx_stud_fees_particular).toString();
        // Frozen (freezstat "1") and saved (status "1"): amounts cannot change any more, so the
        // click only fills the priority panel with the row's particular and current priority, then
        // returns.
        if (admin.glbObj.prof_freez_status.equals("1") && admin.glbObj.selected_prof_status.equals("1")) {
            String priority_cur = priority_lst.get(admin.glbObj.table_indx_stud_fees_particular).toString();
            String particular_cur = admin.glbObj.prof_particular_lst.get(admin.glbObj.table_indx_stud_fees_particular).toString();
            jComboBox3.setEnabled(true);
            jLabel23.setText(particular_cur);
            jComboBox3.setSelectedItem(priority_cur);
            jButton17.setEnabled(true);
            return;
        }
        // Unsaved profile and an unpriced row (-1): the particular is shown in jLabel8 and the
        // amount field opens for jButton6, with alteration off.
        if (!admin.glbObj.prof_fees_details_recieved && prof_pfeesid == -1) {
            admin.glbObj.particular_cur = admin.glbObj.prof_particular_lst.get(admin.glbObj.table_indx_stud_fees_particular).toString();
            jLabel8.setText(admin.log.restoreValues(admin.glbObj.particular_cur));
            admin.log.println("Particular=====" + admin.glbObj.particular_cur);
            jTextField4.setEnabled(true);
            jTextField4.setText("");
            jButton6.setEnabled(true);
            jButton7.setEnabled(false);
        }
        // undo added particular amount
        if (!admin.glbObj.prof_fees_details_recieved && prof_pfeesid == 0) {
            // Unsaved profile and a staged row (0): on Yes the row goes back to "None" and "-1",
            // and the staged pair is removed from both add lists at the index where the particular
            // was found, which keeps the two add lists aligned. No and Cancel leave everything
            // unchanged.
            int dialogResult = JOptionPane.showConfirmDialog(null, "Would you like to undo this particular payment?");
            if (dialogResult == JOptionPane.YES_OPTION) {
                admin.glbObj.prof_amount_lst.remove(admin.glbObj.table_indx_stud_fees_particular);
                admin.glbObj.prof_amount_lst.add(admin.glbObj.table_indx_stud_fees_particular, "None");
                admin.glbObj.prof_pfeesid_lst.remove(admin.glbObj.table_indx_stud_fees_particular);
                admin.glbObj.prof_pfeesid_lst.add(admin.glbObj.table_indx_stud_fees_particular, "-1");
                int indx = admin.glbObj.prof_particular_add_lst.indexOf(admin.glbObj.particular_cur);
                admin.glbObj.prof_particular_add_lst.remove(indx);
                admin.glbObj.prof_amount_add_lst.remove(indx);
                add_into_table_2();
                return;
            } else if (dialogResult == JOptionPane.NO_OPTION) {
                return;
            } else if (dialogResult == JOptionPane.CANCEL_OPTION) {
                return;
            }
        }
        // if profile is freezed already   
        if (admin.glbObj.prof_fees_details_recieved) {
            // Saved details loaded: the row's pfeesid is kept for jButton7 and jButton15, and the
            // amount field opens in alter mode with staging off.
            admin.glbObj.prof_pfeesid = admin.glbObj.prof_pfeesid_lst.get(admin.glbObj.table_indx_stud_fees_particular).toString();
            admin.glbObj.particular_cur = admin.glbObj.prof_particular_lst.get(admin.glbObj.table_indx_stud_fees_particular).toString();
            jLabel8.setText(admin.log.restoreValues(admin.glbObj.particular_cur));
            jTextField4.setEnabled(true);
            jTextField4.setText("");
            jButton6.setEnabled(false);
            jButton7.setEnabled(true);
        }
    }

    /**
     * Loads the chosen profile into jTable2. It empties the in-memory lists, sets the buttons from
     * the profile's status and freeze flags, then reads the saved rows. When rows exist they fill
     * the lists and the priority combo; when none exist (error 2) it builds an unsaved table, one
     * row per particular, or per selected jTable1 row in selective mode. Other handlers refresh by
     * clicking this button, so its button-state changes follow every such refresh.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {
        float totl_amount = 0;
        jButton8.setEnabled(false);
        jButton10.setEnabled(false);
        jButton14.setEnabled(false);
        jTextField5.setEnabled(false);
        jButton5.setEnabled(false);
        jTextField3.setEnabled(false);
        admin.glbObj.prof_pfeesid_lst.clear();
        admin.glbObj.prof_particular_lst.clear();
        admin.glbObj.prof_amount_lst.clear();
        admin.glbObj.prof_amount_add_lst.clear();
        admin.glbObj.prof_particular_add_lst.clear();
        // priority_lst and prof_tag_lst start as null in their field declarations, so the first
        // load creates them here.
        if (priority_lst != null) {
            priority_lst.clear();
        } else {
            priority_lst = new ArrayList();
        }
        if (prof_tag_lst != null) {
            prof_tag_lst.clear();
        } else {
            prof_tag_lst = new ArrayList();
        }
        jLabel8.setText("");
        // Sets the field indx that freeze, unfreeze and apply-cost use later; indx - 1 assumes a
        // profile entry (index above 0) is selected in jComboBox1.
        indx = jComboBox1.getSelectedIndex();
        admin.glbObj.selected_profid = admin.glbObj.profid_lst.get(indx - 1).toString();
        admin.glbObj.selected_prof_status = admin.glbObj.prof_status_lst.get(indx - 1).toString();
        admin.glbObj.prof_freez_status = admin.glbObj.prof_freez_stat_lst.get(indx - 1).toString();
        // Frozen and saved: staging, applying, altering, freezing and deleting particulars are
        // off, while unfreezing and the particular-rename field are on.
        if (admin.glbObj.prof_freez_status.equals("1") && admin.glbObj.selected_prof_status.equals("1")) {
            jButton11.setEnabled(false);
            jButton6.setEnabled(false);
            jButton12.setEnabled(false);
            jButton7.setEnabled(false);
            jTextField4.setEnabled(false);
            jButton9.setEnabled(true);
            jButton15.setEnabled(false);

            jTextField6.setEnabled(true);
            jTextField6.setText("");
            jButton21.setEnabled(true);
        }
        // Saved but not frozen: freeze, alter amount and delete particular are on; staging,
        // applying and unfreezing are off, and the rename field is cleared and locked.
        if (admin.glbObj.prof_freez_status.equals("0") && admin.glbObj.selected_prof_status.equals("1")) {
            jButton11.setEnabled(true);
            jButton6.setEnabled(false);
            jButton12.setEnabled(false);
            jButton7.setEnabled(true);
            jButton9.setEnabled(false);
            jButton15.setEnabled(true);
            jTextField6.setEnabled(true);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jButton21.setEnabled(false);
        }
        // Unsaved: staging (jButton6) and applying (jButton12) are on, jButton7 is also enabled,
        // freezing, unfreezing and deleting are off, and the rename field is cleared and locked.
        if (admin.glbObj.prof_freez_status.equals("0") && admin.glbObj.selected_prof_status.equals("0")) {
            jButton11.setEnabled(false);
            jButton6.setEnabled(true);
            jButton12.setEnabled(true);
            jButton7.setEnabled(true);
            jButton9.setEnabled(false);
            jButton15.setEnabled(false);
            jTextField6.setEnabled(true);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jButton21.setEnabled(false);
        }
        admin.log.error_code = 0;
        // Saved rows sorted by priority, then particular; keys "1".."5" hold pfeesid, priority,
        // particular, amount and tag. The priority combo then gets "Select" plus one number per
        // row, e.g. 4 rows give 1, 2, 3 and 4.
        admin.glbObj.tlvStr2 = "select pfeesid,priority,particular,amount,tag from trueguide.tproffeestructuretbl where instid='" + admin.glbObj.instid + "' and profid='" + admin.glbObj.selected_profid + "' and maininstid='" + admin.glbObj.non_academic_instid_cur + "' order by priority,particular";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            admin.glbObj.prof_pfeesid_lst = (List) admin.glbObj.genMap.get("1");
            priority_lst = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.prof_particular_lst = (List) admin.glbObj.genMap.get("3");
            admin.glbObj.prof_amount_lst = (List) admin.glbObj.genMap.get("4");
            prof_tag_lst = (List) admin.glbObj.genMap.get("5");
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            for (int n = 0; admin.glbObj.prof_pfeesid_lst != null && n < admin.glbObj.prof_pfeesid_lst.size(); n++) {
                jComboBox3.addItem((n + 1) + "");
            }
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            jButton16.setEnabled(false);
            jComboBox3.setEnabled(false);
            jButton17.setEnabled(false);
            jLabel23.setText("-");
            admin.log.error_code = 0;
            admin.glbObj.prof_fees_details_recieved = false;
            // An empty particular list is read again here, and the method stops without a message
            // when the institution still has none.
            if (admin.glbObj.fstruct_particulars_list.isEmpty()) {
                admin.glbObj.tlvStr2 = "select frpid,particulars,showinstudapp from trueguide.pfeesreceiptparticularstbl where instid='" + admin.glbObj.instid + "' order by particulars";

                admin.get_generic_ex("");
                admin.glbObj.fstruct_frpid_lst = (List) admin.glbObj.genMap.get("1");
                admin.glbObj.fstruct_particulars_list = (List) admin.glbObj.genMap.get("2");
                showinstudapp_lst = (List) admin.glbObj.genMap.get("3");
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                } else if (admin.log.error_code == 2) {
                    return;
                } else if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ERROR CODE" + admin.log.error_code);
                    return;
                }
            }
            // Selective mode: only the rows highlighted in jTable1 become profile rows; with none
            // highlighted the load button is re-enabled and the user is asked to select. Each row
            // starts with priority "-1", amount "None", pfeesid "-1" and tag "NA", the markers the
            // other handlers read as unpriced.
            if (jCheckBox1.isSelected()) {
                selected_rows_lst = jTable1.getSelectedRows();
                if (selected_rows_lst.length == 0) {
                    jButton8.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please select the particulars");
                    return;
                }
                // The checkbox is locked once the particulars are taken, and jTable1 returns to
                // single selection with the recorded particular index reset to -1.
                jCheckBox1.setEnabled(false);
                priority_lst = new ArrayList();
                prof_tag_lst = new ArrayList();
                admin.glbObj.prof_particular_lst = new ArrayList();
                admin.glbObj.prof_amount_lst = new ArrayList();
                admin.glbObj.prof_pfeesid_lst = new ArrayList();
                for (int x = 0; x < selected_rows_lst.length; x++) {
                    priority_lst.add("-1");
                    admin.glbObj.prof_particular_lst.add(admin.glbObj.fstruct_particulars_list.get(selected_rows_lst[x]).toString());
                    admin.glbObj.prof_amount_lst.add("None");
                    admin.glbObj.prof_pfeesid_lst.add("-1");
                    prof_tag_lst.add("NA");
                }
                jTable1.clearSelection();
                admin.glbObj.table_indx_fees_particular = -1;
                jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            } else {
                priority_lst = new ArrayList();
                admin.glbObj.prof_particular_lst = new ArrayList();
                admin.glbObj.prof_amount_lst = new ArrayList();
                admin.glbObj.prof_pfeesid_lst = new ArrayList();
                prof_tag_lst = new ArrayList();
                jCheckBox1.setEnabled(false);
                for (int c = 0; c < admin.glbObj.fstruct_particulars_list.size(); c++) {
                    admin.glbObj.prof_particular_lst.add(admin.glbObj.fstruct_particulars_list.get(c).toString());
                }
                for (int i = 0; i < admin.glbObj.fstruct_frpid_lst.size(); i++) {
                    priority_lst.add("-1");
                    admin.glbObj.prof_amount_lst.add("None");
                    admin.glbObj.prof_pfeesid_lst.add("-1");
                    prof_tag_lst.add("NA");
                }
            }

            add_into_table_2();
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!");
            return;
        }
        // Saved rows found: details count as received, so jTable2 clicks alter amounts or set
        // priorities, and the tag and priority controls are turned on.
        jButton16.setEnabled(true);
        jComboBox3.setSelectedIndex(0);
        jComboBox3.setEnabled(true);
        jButton17.setEnabled(true);
        jLabel23.setText("-");
        admin.glbObj.prof_fees_details_recieved = true;

        // Total of the saved amounts parsed as floats, e.g. "1200" and "300.5" give 1500.5;
        // add_into_table_2 computes the same total again while redrawing.
        if (admin.glbObj.prof_amount_lst != null) {
            for (int j = 0; j < admin.glbObj.prof_amount_lst.size(); j++) {
                totl_amount += Float.parseFloat(admin.glbObj.prof_amount_lst.get(j).toString());
            }
        }
        jLabel16.setText(totl_amount + "");
        add_into_table_2();
    }

    /**
     * Renames the selected profile in tfeesprofiletbl and in tstudfeesprofiletbl, then reads the
     * profiles again and refills jComboBox1.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {
        int indx = jComboBox1.getSelectedIndex();
        if (indx == 0 || indx == -1) {
            JOptionPane.showMessageDialog(null, "Please select a profile to rename!!!");
            return;
        }
        // The new name is escaped with admin.log.replaceSpecial but not trimmed, unlike creation;
        // only an empty result is refused.
        admin.glbObj.profile = admin.log.replaceSpecial(jTextField5.getText().toString());
        if (admin.glbObj.profile.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please provide the profile name!!");
            return;
        }
        admin.glbObj.profid = admin.glbObj.profid_lst.get(indx - 1).toString();
        String query = "update trueguide.tfeesprofiletbl set profile='" + admin.glbObj.profile + "' where instid='" + admin.glbObj.instid + "' and profid='" + admin.glbObj.profid + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query");
            return;
        }
        // The student-profile rows are matched by profid alone, so every such row for this profile
        // takes the new name.
        query = "update trueguide.tstudfeesprofiletbl set profile='" + admin.glbObj.profile + "' where profid='" + admin.glbObj.profid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Error 9 from the student-profile update is cleared and counted as success; other codes
        // stop the method before the reload.
        if (admin.log.error_code == 9) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        admin.log.error_code = 0;
        admin.glbObj.tlvStr2 = "select profid,profile,status,ptype,freezstat from trueguide.tfeesprofiletbl where instid='" + admin.glbObj.instid + "' and ptype='" + admin.glbObj.profile_type + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and maininstid='" + admin.glbObj.non_academic_instid_cur + "' order by profile";
        admin.get_generic_ex("");
        admin.glbObj.profid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.profile_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.prof_status_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prof_type_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.prof_freez_stat_lst = (List) admin.glbObj.genMap.get("5");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Profile Not Found!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for (int i = 0; i < admin.glbObj.profid_lst.size(); i++) {
            jComboBox1.addItem(admin.log.restoreValues(admin.glbObj.profile_lst.get(i).toString()));
        }
        jComboBox1.setSelectedIndex(0);
        jTextField5.setText("");
    }

    /**
     * After confirmation sets freezstat "1" for the loaded profile within the current context,
     * then turns off the amount, apply, freeze and delete actions. The priority combo is refilled
     * with "Select" plus one number per row, and priority_lst is rebuilt with "-1" per row.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {
        int dialogResult = JOptionPane.showConfirmDialog(null, "Are you sure you want to freeze profile details!!!");
        if (dialogResult == JOptionPane.YES_OPTION) {
            String query = "update trueguide.tfeesprofiletbl set freezstat='1' where profid='" + admin.glbObj.selected_profid + "' and instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and maininstid='" + admin.glbObj.non_academic_instid_cur + "'";
            admin.non_select(query);
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
                return;
            }
            admin.glbObj.prof_freez_status = "1";
            // The list entry at indx - 1 is patched so that reselecting the profile in jComboBox1
            // reports it frozen without reading the database again.
            admin.glbObj.prof_freez_stat_lst.remove(indx - 1);
            admin.glbObj.prof_freez_stat_lst.add(indx - 1, "1");
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            jButton15.setEnabled(false);
            JOptionPane.showMessageDialog(null, "Profile freezed successfully!!!");
            if (priority_lst != null) {
                priority_lst.clear();
            } else {
                priority_lst = new ArrayList();
            }
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            jComboBox3.setSelectedIndex(0);
            jComboBox3.setEnabled(true);
            jButton17.setEnabled(true);
            jLabel23.setText("-");
            // The loop guards a null pfeesid list; with n rows the combo ends up holding "Select"
            // and 1..n.
            for (int n = 0; admin.glbObj.prof_pfeesid_lst != null && n < admin.glbObj.prof_pfeesid_lst.size(); n++) {
                jComboBox3.addItem((n + 1) + "");
                priority_lst.add("-1");
            }
        }
    }

    /**
     * Saves a staged profile: inserts one tproffeestructuretbl row per staged particular, marks
     * the profile status "1" and freezstat "0", then reloads the saved rows. The button is
     * disabled at the start, re-enabled on each failure path and left disabled after success.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {
        jButton12.setEnabled(false);
        // Outside selective mode every particular of the institution needs a staged amount: with 5
        // particulars and 4 staged, 5 != 4 and the save is refused. In selective mode the count is
        // not checked.
        if (jCheckBox1.isSelected() == false && (admin.glbObj.fstruct_frpid_lst.size() == admin.glbObj.prof_particular_add_lst.size()) != true) {
            jButton12.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Not Allowed!! Its mandatory to put cost for all the particulars!!");
            return;
        }
        admin.log.error_code = 0;
        for (int i = 0; i < admin.glbObj.prof_particular_add_lst.size(); i++) {
            admin.glbObj.amnt_cur = admin.glbObj.prof_amount_add_lst.get(i).toString();
            admin.glbObj.part_cur = admin.glbObj.prof_particular_add_lst.get(i).toString();
            // Staged amounts equal to "-" are skipped. A failure partway through returns with the
            // rows already inserted kept and the profile status still "0".
            if (!admin.glbObj.amnt_cur.equals("-")) {
                String query = "insert into trueguide.tproffeestructuretbl(profid,particular,amount,instid,classid,maininstid) values ('" + admin.glbObj.selected_profid + "','" + admin.glbObj.part_cur + "','" + admin.glbObj.amnt_cur + "','" + admin.glbObj.instid + "','" + admin.glbObj.classid + "','" + admin.glbObj.non_academic_instid_cur + "')";
                admin.non_select(query);
                if (admin.log.error_code == 101) {
                    jButton12.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                } else if (admin.log.error_code != 0) {
                    jButton12.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
                    return;
                }
            }
        }
        admin.glbObj.fzstat = "0";
        // freezstat is written as "0" together with status "1", so a freshly saved profile starts
        // unfrozen.
        String query = "update trueguide.tfeesprofiletbl set status='1',freezstat='" + admin.glbObj.fzstat + "' where profid='" + admin.glbObj.selected_profid + "' and instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and maininstid='" + admin.glbObj.non_academic_instid_cur + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            jButton12.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
            jButton12.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }
        // The status list entry at indx - 1 is patched so the combo handler sees the profile as
        // saved.
        admin.glbObj.selected_prof_status = "1";
        admin.glbObj.prof_status_lst.remove(indx - 1);
        admin.glbObj.prof_status_lst.add(indx - 1, "1");
        JOptionPane.showMessageDialog(null, "Cost to the particulars added successfully");
        // The reload orders by srno and reads four columns without tag, so prof_tag_lst keeps the
        // entries jButton8 built for the unsaved table.
        admin.glbObj.tlvStr2 = "select pfeesid,priority,particular,amount from trueguide.tproffeestructuretbl where instid='" + admin.glbObj.instid + "' and profid='" + admin.glbObj.selected_profid + "' and maininstid='" + admin.glbObj.non_academic_instid_cur + "' order by srno";
        admin.get_generic_ex("");
        admin.glbObj.prof_pfeesid_lst = (List) admin.glbObj.genMap.get("1");
        priority_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.prof_particular_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prof_amount_lst = (List) admin.glbObj.genMap.get("4");
        if (admin.log.error_code == 101) {
            jButton12.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
            jButton12.setEnabled(true);
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // Details now count as received, so jTable2 clicks switch to altering amounts, and
        // freezing becomes available.
        admin.glbObj.prof_fees_details_recieved = true;
        add_into_table_2();
        jButton6.setEnabled(false);
        jButton7.setEnabled(true);
        jButton12.setEnabled(false);
        jButton11.setEnabled(true);
    }

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Writes the chosen type to the proftype column of the selected profile row and, when the
     * profile is frozen, also to tstudfeesprofiletbl and tstudfeestbl. It then reads the profiles
     * again and refills jComboBox1.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind2 = jComboBox1.getSelectedIndex();
        if (ind2 == 0 || ind2 == -1) {
            JOptionPane.showMessageDialog(null, "Please select the profile first!!!");
            return;
        }
        int ind = jComboBox2.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select  the type of profile to update!!!");
            return;
        }
        admin.glbObj.proftype = jComboBox2.getSelectedItem().toString();
        admin.glbObj.tlvStr2 = "update trueguide.tfeesprofiletbl set proftype='" + admin.glbObj.proftype + "' where profid='" + admin.glbObj.selected_profid + "' and batchid='" + admin.glbObj.batch_id + "' and instid='" + admin.glbObj.instid + "'";
        admin.non_select(admin.glbObj.tlvStr2);

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please check the internet connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!!");
            return;
        }
        // Student rows are touched only for frozen profiles; error 9 from either student-table
        // update is cleared and counted as success.
        if (admin.glbObj.prof_freez_status.equals("1")) {

            String query = "update trueguide.tstudfeesprofiletbl set proftype='" + admin.glbObj.proftype + "' where profid='" + admin.glbObj.selected_profid + "' and batchid='" + admin.glbObj.batch_id + "' and instid='" + admin.glbObj.instid + "' and maininstid='" + admin.glbObj.non_academic_instid_cur + "'";
            admin.non_select(query);
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "Please check the internet connection!!!");
                return;
            }
            if (admin.log.error_code == 9) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!!");
                return;
            }
            query = "update trueguide.tstudfeestbl set proftype='" + admin.glbObj.proftype + "' where profid='" + admin.glbObj.selected_profid + "' and batchid='" + admin.glbObj.batch_id + "' and instid='" + admin.glbObj.instid + "'";
            admin.non_select(query);

            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "Please check the internet connection!!!");
                return;
            }
            if (admin.log.error_code == 9) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!!");
                return;
            }

        }
        // This select lists freezstat before ptype, so key "4" goes to prof_freez_stat_lst and "5"
        // to prof_type_lst; the other profile queries use the opposite column order and keys, with
        // the same end result.
        admin.glbObj.tlvStr2 = "select profid,profile,status,freezstat,ptype from trueguide.tfeesprofiletbl where instid='" + admin.glbObj.instid + "' and ptype='" + admin.glbObj.profile_type + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and maininstid='" + admin.glbObj.non_academic_instid_cur + "' order by profile";
        admin.get_generic_ex("");
        admin.glbObj.profid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.profile_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.prof_status_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prof_freez_stat_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.prof_type_lst = (List) admin.glbObj.genMap.get("5");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }

        // Names are added here as stored, without admin.log.restoreValues.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for (int i = 0; i < admin.glbObj.profid_lst.size(); i++) {
            jComboBox1.addItem(admin.glbObj.profile_lst.get(i).toString());
        }
        jComboBox1.setSelectedIndex(0);

        jTextField3.setText("");
    }

    /**
     * Consumes every typed character that is neither a digit nor '.', so letters and other symbols
     * never reach the field; repeated dots get through here and are caught by jButton6 and
     * jButton7.
     */
    private void jTextField4KeyTyped(java.awt.event.KeyEvent evt) {
        char c = evt.getKeyChar();
        boolean numeric = false;
        admin.log.println("char typed=====" + c);
        if (c == '.' || Character.isDigit(c)) {
            numeric = true;
        }
        if (!numeric || Character.isLetter(c)) {
            evt.consume();
        }
    }

    private void jTextField2KeyTyped(java.awt.event.KeyEvent evt) {

    }

    /**
     * Selective mode lets jTable1 hold several rows at once, which jButton8 reads with
     * getSelectedRows; unticking restores single selection.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        if (jCheckBox1.isSelected()) {
            jTable1.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        } else {
            jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
    }

    /**
     * Reads the profiles for the current context again and refills jComboBox1; jButton5 and
     * jButton14 click it to refresh after creating or deleting a profile. In the no-profile case
     * it empties the combo before adding "Select".
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.log.error_code = 0;
        admin.glbObj.tlvStr2 = "select profid,profile,status,ptype,freezstat from trueguide.tfeesprofiletbl where instid='" + admin.glbObj.instid + "' and ptype='" + admin.glbObj.profile_type + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and maininstid='" + admin.glbObj.non_academic_instid_cur + "' order by profile";

        admin.get_generic_ex("");
        admin.glbObj.profid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.profile_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.prof_status_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prof_type_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.prof_freez_stat_lst = (List) admin.glbObj.genMap.get("5");
        if (admin.log.error_code == 2) {
            admin.glbObj.profid_lst = null;
            admin.glbObj.profile_lst = null;
            admin.glbObj.prof_status_lst = null;
            admin.glbObj.prof_freez_stat_lst = null;
            admin.glbObj.prof_type_lst = null;
            jButton8.setEnabled(false);
            jButton5.setEnabled(true);
            jButton10.setEnabled(false);
            jButton14.setEnabled(false);
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            jComboBox1.setSelectedIndex(0);
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        // profid_lst is non-null only when rows came back, since the no-row branch above nulls it.
        if (admin.glbObj.profid_lst != null) {
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            for (int i = 0; i < admin.glbObj.profid_lst.size(); i++) {
                jComboBox1.addItem(admin.log.restoreValues(admin.glbObj.profile_lst.get(i).toString()));
            }
            jComboBox1.setSelectedIndex(0);
        }
    }

    /**
     * Unfreezes the loaded profile after confirmation unless tstudfeestructuretbl already holds
     * rows for it. On success the profile is reloaded through jButton8, and the priority controls
     * are turned off afterwards because jButton8 enables them for profiles with saved rows.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {
        int dialogResult = JOptionPane.showConfirmDialog(null, "Are you sure you want to unfreeze profile details!!!");

        if (dialogResult == JOptionPane.YES_OPTION) {
            admin.glbObj.unfreez = true;
            // get_sum returns count(*) as text, which Integer.parseInt turns into the number of
            // student structure rows for this profile.
            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudfeestructuretbl where profid='" + admin.glbObj.selected_profid + "'";
            String count = admin.get_sum(admin.glbObj.tlvStr2, 1);
            int cnt = Integer.parseInt(count);
            if (cnt > 0) {
                JOptionPane.showMessageDialog(null, "Cannot Unfreez This Profile , Because This Profile is already binded to the Students");
                return;
            }
            String query = "update trueguide.tfeesprofiletbl set freezstat='0' where profid='" + admin.glbObj.selected_profid + "' and instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and maininstid='" + admin.glbObj.non_academic_instid_cur + "'";
            admin.non_select(query);
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
                return;
            }
            // The flag and the list entry at indx - 1 become "0" before the reload so that
            // jButton8 and the combo handler see the profile as unfrozen.
            admin.glbObj.prof_freez_status = "0";
            admin.glbObj.prof_freez_stat_lst.remove(indx - 1);
            admin.glbObj.prof_freez_stat_lst.add(indx - 1, "0");
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            jButton8.setEnabled(true);
            jButton15.setEnabled(true);
            jButton8.doClick();
            JOptionPane.showMessageDialog(null, "Profile unfreezed successfully!!!");

            // Runs after jButton8's reload has enabled the priority combo and button, and switches
            // them back off.
            jComboBox3.setEnabled(false);
            jButton17.setEnabled(false);
            jLabel23.setText("-");
        }
    }

    /**
     * Removes the saved particular last clicked in jTable2 (admin.glbObj.prof_pfeesid) from the
     * profile. Two guards keep at least one row: the in-memory list must hold more than one entry,
     * and the database count for the profile must not be "1". The rows are then read again ordered
     * by srno and jTable2 is redrawn.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {

        if (admin.glbObj.prof_pfeesid_lst.size() == 1) {
            JOptionPane.showMessageDialog(null, "Sorry U cannot delete all the particulars, if so then u can delete the complete profile");
            return;
        }
        String particular = admin.log.replaceSpecial(jLabel8.getText());
        if (particular.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the particular from the table!!!!");
            return;
        }

        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tproffeestructuretbl where instid='" + admin.glbObj.instid + "' and profid='" + admin.glbObj.selected_profid + "' and maininstid='" + admin.glbObj.non_academic_instid_cur + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // count(*) comes back as the single element of the list under genMap key "1".
        String count = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        if (count.equalsIgnoreCase("1")) {
            JOptionPane.showMessageDialog(null, "Sorry there should be atleast one record in fee profile");
            return;
        }
        // The delete is keyed by pfeesid together with institution, profile and main institution.
        String query = "delete from trueguide.tproffeestructuretbl where instid='" + admin.glbObj.instid + "' and profid='" + admin.glbObj.selected_profid + "' and pfeesid='" + admin.glbObj.prof_pfeesid + "' and maininstid='" + admin.glbObj.non_academic_instid_cur + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query");
            return;
        }
        admin.glbObj.tlvStr2 = "select pfeesid,priority,particular,amount,tag from trueguide.tproffeestructuretbl where instid='" + admin.glbObj.instid + "' and profid='" + admin.glbObj.selected_profid + "' and maininstid='" + admin.glbObj.non_academic_instid_cur + "' order by srno";
        admin.get_generic_ex("");
        admin.glbObj.prof_pfeesid_lst = (List) admin.glbObj.genMap.get("1");
        priority_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.prof_particular_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prof_amount_lst = (List) admin.glbObj.genMap.get("4");
        prof_tag_lst = (List) admin.glbObj.genMap.get("5");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "No data found");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something wrong with the db");
            return;
        }
        JOptionPane.showMessageDialog(null, "Particular deleted successfully!!!");
        jLabel8.setText("");
        jTextField4.setText("");
        add_into_table_2();
    }

    /**
     * Deletes the selected profile and then its structure rows, unless tstudfeestructuretbl holds
     * rows for it, and refreshes jComboBox1 through jButton4.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {
        int indx = jComboBox1.getSelectedIndex();
        if (indx == 0 || indx == -1) {
            JOptionPane.showMessageDialog(null, "Please select a profile to rename!!!");
            return;
        }
        admin.glbObj.profid = admin.glbObj.profid_lst.get(indx - 1).toString();
        // Any student structure row carrying this profid means students are bound to the profile,
        // and the delete is refused.
        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudfeestructuretbl where profid='" + admin.glbObj.profid + "'";

        String count = admin.get_sum(admin.glbObj.tlvStr2, 1);
        int cnt = Integer.parseInt(count);
        if (cnt > 0) {
            JOptionPane.showMessageDialog(null, "Cannot Delete This Profile , Because This Profile is already binded to the Students");
            return;
        }

        // Both deletes match on profid alone.
        String query = "delete from trueguide.tfeesprofiletbl where profid='" + admin.glbObj.profid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE :" + admin.log.error_code);
            return;
        }
        query = "delete from trueguide.tproffeestructuretbl where profid='" + admin.glbObj.profid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE :" + admin.log.error_code);
            return;
        }
        jButton4.doClick();
    }

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jTextField5ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Updates only the show-in-student-app flag of the selected particular, from jCheckBox3, keyed
     * by the row's frpid; the name does not change. It then reads the list again and rebuilds
     * jTable1, treating an empty result as jButton2 does.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        int r = jTable1.getSelectedRow();
        if (r == -1) {
            JOptionPane.showMessageDialog(null, "Please select particular");
            return;
        }
        // The selected row number indexes fstruct_frpid_lst because jTable1 mirrors it.
        String auto = admin.glbObj.fstruct_frpid_lst.get(r).toString();
        boolean sel = jCheckBox3.isSelected();
        String show_in_app = "-1";
        if (sel) {
            show_in_app = "1";
        }
        //frp_id
        String query = "update trueguide.pfeesreceiptparticularstbl set showinstudapp='" + show_in_app + "' where frpid='" + auto + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE :" + admin.log.error_code);
            return;
        }

        admin.glbObj.tlvStr2 = "select frpid,particulars,showinstudapp from trueguide.pfeesreceiptparticularstbl where instid='" + admin.glbObj.instid + "' order by particulars";

        admin.get_generic_ex("");
        admin.glbObj.fstruct_frpid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.fstruct_particulars_list = (List) admin.glbObj.genMap.get("2");
        showinstudapp_lst = (List) admin.glbObj.genMap.get("3");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No fees particulars inserted!!");
            admin.glbObj.feespartstatus = "0";
            jButton2.setEnabled(false);
            jTextField2.setEnabled(true);
            jButton1.setEnabled(true);
            jComboBox1.setEnabled(false);
            jButton5.setEnabled(false);
            jButton10.setEnabled(false);
            jButton14.setEnabled(false);
            jButton8.setEnabled(false);
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            jComboBox2.setEnabled(false);
            jButton13.setEnabled(false);
            admin.log.error_code = 0;
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE :" + admin.log.error_code);
            return;
        }

        jTextField2.setEnabled(true);
        jTextField2.setText("");
        jButton2.setEnabled(false);
        jButton1.setEnabled(true);
        jTable1.clearSelection();
        add_into_table();

    }

    /**
     * Writes the priority chosen in jComboBox3 for the selected jTable2 row to three tables by
     * pfeesid, then resets the priority panel and reloads through jButton8, which orders jTable2
     * by the new priority.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable2.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Particular to assign the priority");
            return;
        }
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the priority");
            return;
        }
        String prioroty = jComboBox3.getSelectedItem().toString();
        // Row number maps to prof_pfeesid_lst because jTable2 rows follow that list.
        String auto = admin.glbObj.prof_pfeesid_lst.get(row).toString();
        String query = "update trueguide.tproffeestructuretbl set priority='" + prioroty + "' where pfeesid='" + auto + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // The same priority is copied to the student structure and transaction rows that share the
        // pfeesid; error 9 on either is cleared and counted as success.
        query = "update trueguide.tstudfeestructuretbl set priority='" + prioroty + "' where pfeesid='" + auto + "'";
        admin.non_select(query);
        if (admin.log.error_code == 9) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        query = "update trueguide.tstudfeestranstbl set priority='" + prioroty + "' where pfeesid='" + auto + "'";
        admin.non_select(query);
        if (admin.log.error_code == 9) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // Priority controls are turned off before the reload; jButton8's success path enables them
        // again.
        jLabel23.setText("-");
        jComboBox3.setSelectedIndex(0);
        jComboBox3.setEnabled(false);
        jButton17.setEnabled(false);
        jButton8.setEnabled(true);
        jButton8.doClick();
        jButton8.setEnabled(false);
    }

    /**
     * Loads the tags for admin.glbObj.cid through get_generic_ex_2; a cid of "-1" is refused.
     * jComboBox4 gets "Select" plus the decoded tags, so entry i + 1 is tag_lst element i.
     */
    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) {
        if (admin.glbObj.cid.equalsIgnoreCase("-1")) {
            JOptionPane.showMessageDialog(null, "Not Allowed as this unit not binded to central unit");
            return;
        }
        admin.log.error_code = 0;
        admin.glbObj.tlvStr2 = "select tag from trueguide.tfeeparticulartagtbl where cid='" + admin.glbObj.cid + "'";
        admin.get_generic_ex_2("");
        // Both a found list and error 2 (no tags) make tag creation available; error 2 is then
        // reset so the failure check below passes.
        if (admin.log.error_code == 0) {
            jButton18.setEnabled(true);
        }
        if (admin.log.error_code == 2) {
            jButton18.setEnabled(true);
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        tag_lst = (List) admin.glbObj.genMap.get("1");
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        for (int i = 0; tag_lst != null && i < tag_lst.size(); i++) {
            jComboBox4.addItem(admin.log.restoreValues(tag_lst.get(i).toString()));
        }
    }

    /**
     * Creates a tag after escaping it with replaceSpecial, then clicks jButton19 to refresh
     * tag_lst and jComboBox4.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {
        String tag_cur = jTextField1.getText().trim();
        if (tag_cur.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Tag");
            return;
        }
        tag_cur = this.replaceSpecial(tag_cur);
        //duplicate check
        int tag_ind;
        // The duplicate test compares the escaped text with tag_lst, so it catches tags loaded by
        // the last jButton19 run; a null tag_lst skips the test.
        if (tag_lst != null) {
            tag_ind = tag_lst.indexOf(tag_cur);
            if (tag_ind > -1) {
                JOptionPane.showMessageDialog(null, "Duplicate tag no allowed");
                return;
            }
        }
        admin.log.error_code = 0;
        String query = "insert into trueguide.tfeeparticulartagtbl(cid,tag) values('" + admin.glbObj.cid + "','" + tag_cur + "')";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        jButton19.doClick();
    }

    /**
     * Sets the tag of every selected jTable2 row, then reloads through jButton8. Each row is
     * updated in tproffeestructuretbl, tstudfeestructuretbl and tstudfeestranstbl (column
     * headtag), with error 9 on the student tables cleared.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {
        String tag = "NA";
        String query;
        int rows[] = jTable2.getSelectedRows();
        if (rows.length == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Particular to assign the tag");
            return;
        }
        int ind = jComboBox4.getSelectedIndex();
        // Combo entry ind maps to tag_lst element ind - 1; index 0 keeps "NA", which clears the
        // tag.
        if (ind > 0) {
            tag = tag_lst.get(ind - 1).toString();
        }
        // The first failing update stops the loop, and rows processed earlier keep their new tag.
        for (int i = 0; i < rows.length; i++) {

            String auto = admin.glbObj.prof_pfeesid_lst.get(rows[i]).toString();
            query = "update trueguide.tproffeestructuretbl set tag='" + tag + "' where pfeesid='" + auto + "'";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            query = "update trueguide.tstudfeestructuretbl set tag='" + tag + "' where pfeesid='" + auto + "'";
            admin.non_select(query);
            if (admin.log.error_code == 9) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            query = "update trueguide.tstudfeestranstbl set headtag='" + tag + "' where pfeesid='" + auto + "'";
            admin.non_select(query);
            if (admin.log.error_code == 9) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
        }
        jButton8.setEnabled(true);
        jButton8.doClick();
        jButton8.setEnabled(false);
    }

    /**
     * Deletes the selected tag only when its uses in tproffeestructuretbl, tstudfeestructuretbl
     * and tstudfeestranstbl, each counted with admin.glbObj.tag_cond appended as an extra where
     * clause, are all "0". jComboBox4 is not refreshed here; jButton19 does that.
     */
    private void jButton20ActionPerformed(java.awt.event.ActionEvent evt) {
        int tag_ind = jComboBox4.getSelectedIndex();
        if (tag_ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the tag");
            return;
        }
        String prof_count = "", struct_count = "", trans_count = "", tag = tag_lst.get(tag_ind - 1).toString();
        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tproffeestructuretbl where tag='" + tag + "' and " + admin.glbObj.tag_cond;
        admin.get_generic_ex_2("");
        prof_count = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudfeestructuretbl where tag='" + tag + "' and " + admin.glbObj.tag_cond;
        admin.get_generic_ex_2("");
        struct_count = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudfeestranstbl where headtag='" + tag + "' and " + admin.glbObj.tag_cond;
        admin.get_generic_ex_2("");
        trans_count = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // When any count is non-zero the three counts are shown instead, e.g. prof_count=3
        // struct_count=0 trans_count=0.
        if (prof_count.equalsIgnoreCase("0") && struct_count.equalsIgnoreCase("0") && trans_count.equalsIgnoreCase("0")) {
            String query = "delete from trueguide.tfeeparticulartagtbl where cid='" + admin.glbObj.cid + "' and tag='" + tag + "'";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            JOptionPane.showMessageDialog(null, "Tag deleted successfully");
        } else {
            JOptionPane.showMessageDialog(null, "Cant delete prof_count=" + prof_count + " struct_count=" + struct_count + " trans_count=" + trans_count);
        }
    }

    private void jTextField6ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Renames a particular of a frozen, saved profile in four tables by pfeesid. The new name must
     * be non-empty and, once escaped, absent from the profile's particular list. The user
     * confirms, enters the password held in the library setting for particular renames, and
     * confirms again before any update runs; any other profile state gets "Not Allowed".
     */
    private void jButton21ActionPerformed(java.awt.event.ActionEvent evt) {
        if (admin.glbObj.prof_freez_status.equals("1") && admin.glbObj.selected_prof_status.equals("1")) {
            int r = jTable2.getSelectedRow();
            if (r == -1) {
                JOptionPane.showMessageDialog(null, "Please select the particular");
                return;
            }
            String pfeesid_cur = admin.glbObj.prof_pfeesid_lst.get(r).toString();
            String particular_cur = admin.glbObj.prof_particular_lst.get(r).toString();
            String new_particular = jTextField6.getText().toString().trim();
            if (new_particular.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please Enter the particular");
                return;
            }
            // The duplicate test uses the escaped form because prof_particular_lst holds stored,
            // escaped text.
            String new_particular_val = this.replaceSpecial(new_particular);
            int part_ind = admin.glbObj.prof_particular_lst.indexOf(new_particular_val);
            if (part_ind > -1) {
                JOptionPane.showMessageDialog(null, "Sorry! This particular already exist");
                return;
            }
            int dialogButton = JOptionPane.YES_NO_OPTION;
            int dialogResult = JOptionPane.showConfirmDialog(this, "Do you really want to Rename " + particular_cur + " >> " + new_particular + " Note :Its one time change please do it carefully!!", "Rename Particular", dialogButton);
            if (dialogResult != JOptionPane.YES_OPTION) {
                return;
            }
            // The configured password is read before the prompt, and the typed text must equal it
            // exactly.
            String auth_pw = TrueGuideLibrary.setting("auth.fee_particular_rename.password", null);
            int type = JOptionPane.OK_CANCEL_OPTION;
            JPasswordField pf = new JPasswordField();
            dialogResult = JOptionPane.showConfirmDialog(null, pf, "Enter Passowrd", type);
            if (dialogResult != JOptionPane.OK_OPTION) {
                return;
            }
            String password = new String(pf.getPassword());
            if (password.equals(auth_pw)) {
                dialogButton = JOptionPane.YES_NO_OPTION;
                dialogResult = JOptionPane.showConfirmDialog(this, "Do you really want to Rename " + particular_cur + " >> " + new_particular + " Note :Its one time change please do it carefully!!", "Rename Particular", dialogButton);
                if (dialogResult != JOptionPane.YES_OPTION) {
                    return;
                }
                // The updates run one after another: the profile structure, student structure
                // (particulars), student transactions (remark) and liability rows. Error 9 on the
                // last three is cleared as success; any other error stops at that table, and
                // earlier updates stay.
                String query = "update trueguide.tproffeestructuretbl set particular='" + new_particular_val + "' where pfeesid='" + pfeesid_cur + "'";
                admin.non_select(query);
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
                query = "update trueguide.tstudfeestructuretbl set particulars='" + new_particular_val + "' where pfeesid='" + pfeesid_cur + "'";
                admin.non_select(query);
                if (admin.log.error_code == 9) {
                    admin.log.error_code = 0;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
                query = "update trueguide.tstudfeestranstbl set remark='" + new_particular_val + "' where pfeesid='" + pfeesid_cur + "'";
                admin.non_select(query);
                if (admin.log.error_code == 9) {
                    admin.log.error_code = 0;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
                query = "update trueguide.tinstincmliabilitytbl set particular='" + new_particular_val + "' where pfeesid='" + pfeesid_cur + "'";
                admin.non_select(query);
                if (admin.log.error_code == 9) {
                    admin.log.error_code = 0;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
                JOptionPane.showMessageDialog(null, "Particular Renamed Successfully");
                // The jButton8 reload shows the new name in jTable2.
                jButton8.setEnabled(true);
                jButton8.doClick();
                jButton8.setEnabled(false);
            } else {
                JOptionPane.showMessageDialog(null, "Entered wrong password");
            }
            return;
        } else {
            JOptionPane.showMessageDialog(null, "Not Allowed");
            return;
        }
    }

    /**
     * Loads the main institution's income heads into jComboBox5, the class sections into
     * jComboBox6, and then the class's saved head defaults through get_class_heads. Error 101
     * stops the method; error 2 for heads empties the head lists.
     */
    private void jButton22ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.glbObj.tlvStr2 = "select head,headid from trueguide.tinstincmheadstbl where instid='" + admin.glbObj.non_academic_instid_cur + "'";
        admin.get_generic_ex("");
        admin.glbObj.tlvStr2 = "";
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Server unreachable plz check internet connection");
            admin.log.error_code = 0;
            return;
        } else if (admin.log.error_code == 0) {
            other_incm_heads = (List) admin.glbObj.genMap.get("1");
            other_incm_head_ids = (List) admin.glbObj.genMap.get("2");
            // genMap is cleared once the two lists have been taken from it; the lists remain held
            // in the fields.
            admin.glbObj.genMap.clear();
        } else if (admin.log.error_code == 2) {
            other_incm_heads.clear();
            other_incm_head_ids.clear();
            admin.log.error_code = 0;
        }
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        for (int z = 0; other_incm_heads != null && z < other_incm_heads.size(); z++) {
            jComboBox5.addItem(other_incm_heads.get(z).toString());
        }
        //get class sections
        admin.glbObj.tlvStr2 = "select secdesc from trueguide.tclasectbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "'";
        admin.get_generic_ex("");
        secdesc_lst = (List) admin.glbObj.genMap.get("1");

        // No sections (error 2) is reset here so get_class_heads starts with a clean error code.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }

        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        for (int z = 0; secdesc_lst != null && z < secdesc_lst.size(); z++) {
            jComboBox6.addItem(secdesc_lst.get(z).toString());
        }
        get_class_heads();
    }

    /**
     * Adds a default amount for the chosen head, section and header flag in the current class. An
     * empty amount is stored as "-1", which get_class_heads shows as NA. For example, amount 1500
     * with Header unticked and section A stores defamount "1500", isheader "-1" and secdesc "A".
     */
    private void jButton23ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox5.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the head");
            return;
        }
        String main_head_cur = other_incm_heads.get(ind - 1).toString();
        String main_head_id_cur = other_incm_head_ids.get(ind - 1).toString();
        String amount = jTextField7.getText().trim().replace(" ", "").toString();
        // An empty amount with Header ticked is refused before the empty amount would be turned
        // into "-1".
        if (amount.length() == 0 && jCheckBox2.isSelected()) {
            JOptionPane.showMessageDialog(null, "this combination not needed, thank u");
            return;
        }
        if (amount.length() == 0) {
            amount = "-1";
        }
        try {
            Float.parseFloat(amount);
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Invalid Value");
            return;
        }
        jCheckBox2.isSelected();
        String isheader_cur = "-1";
        if (jCheckBox2.isSelected()) {
            isheader_cur = "1";
        }
        int head_exist_ind = -1;
        if (inst_headid_lst != null) {
            head_exist_ind = inst_headid_lst.indexOf(main_head_id_cur);
        }
        // Section "Select" is stored as "NA", meaning no section; get_class_heads locks the
        // section combo once an NA row exists.
        String secdesc_cur = "NA";
        int sec_ind = jComboBox6.getSelectedIndex();
        if (sec_ind > 0) {
            secdesc_cur = jComboBox6.getSelectedItem().toString();
        }
        String query;
        // The duplicate check matches every stored column, so the same head with a different
        // amount, flag or section is accepted as a new row.
        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tinstincmheaddefaultvals where headid='" + main_head_id_cur + "' and head='" + main_head_cur + "' and isheader='" + isheader_cur + "' and defamount='" + amount + "' and maininstid='" + admin.glbObj.non_academic_instid_cur + "' and secdesc='" + secdesc_cur + "' and classid='" + admin.glbObj.classid + "' and instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.batch_id + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        String cnt = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        if (!cnt.equalsIgnoreCase("0")) {
            JOptionPane.showMessageDialog(null, "Already Exist");
            return;
        }
        query = "insert into trueguide.tinstincmheaddefaultvals(instid,classid,batchid,headid,head,isheader,defamount,maininstid,secdesc) values('" + admin.glbObj.instid + "','" + admin.glbObj.classid + "','" + admin.glbObj.batch_id + "','" + main_head_id_cur + "','" + main_head_cur + "','" + isheader_cur + "','" + amount + "','" + admin.glbObj.non_academic_instid_cur + "','" + secdesc_cur + "')";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        get_class_heads();
        jComboBox5.setSelectedIndex(0);
    }
    /**
     * Parallel lists filled by get_class_heads, one entry per jTable3 row: inst_iihdvid_auto_lst
     * supplies the row id that jButton24 deletes by, and jButton23 searches inst_headid_lst.
     */
    public List inst_isheader_lst = null, inst_headid_lst = null, inst_head_lst = null, inst_defamount_lst = null, inst_iihdvid_auto_lst = null, inst_secdesc_lst = null;

    /**
     * Head ids and names filled by jButton22; combo entry i + 1 of jComboBox5 maps to element i of
     * both lists.
     */
    public List other_incm_head_ids = new ArrayList();
    public List other_incm_cheads = new ArrayList(), other_incm_cehid = new ArrayList(), other_incm_heads = new ArrayList();
    /**
     * Section names filled by jButton22 and shown in jComboBox6 after "Select".
     */
    public List secdesc_lst = null;

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Beeps and consumes a second '.' and any character that is neither a digit nor '.'; with
     * "12." already in the field, typing '.' or 'a' is refused while '5' gives "12.5".
     */
    private void jTextField7KeyTyped(java.awt.event.KeyEvent evt) {
        char c = evt.getKeyChar();
        String x = ".";
        Character dot = x.charAt(0);

        if (jTextField7.getText().toString().contains(".") && c == dot) {
            getToolkit().beep();
            evt.consume();
        }
        System.out.println("c==" + dot);
        if (!(Character.isDigit(c) || c == dot)) {
            getToolkit().beep();
            evt.consume();
        }
    }

    /**
     * Deletes the selected default-value row by the iihdvid at the same index in
     * inst_iihdvid_auto_lst, then reloads jTable3 and resets the head combo.
     */
    private void jButton24ActionPerformed(java.awt.event.ActionEvent evt) {
        int r = jTable3.getSelectedRow();
        if (r == -1) {
            JOptionPane.showMessageDialog(null, "Please select head to delete");
            return;
        }
        String auto = inst_iihdvid_auto_lst.get(r).toString();
        String query = "delete from trueguide.tinstincmheaddefaultvals where iihdvid='" + auto + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        get_class_heads();
        jComboBox5.setSelectedIndex(0);
    }

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * After the password held in the library setting for profile migration is entered, sets
     * maininstid to the current non-academic institution on this institution's rows in
     * tfeesprofiletbl and tstudfeestructuretbl (these two also filtered by class type),
     * tstudfeesprofiletbl and tproffeestructuretbl.
     */
    private void jButton25ActionPerformed(java.awt.event.ActionEvent evt) {
        int dialogResult;
        String query;
        int type = JOptionPane.OK_CANCEL_OPTION;
        JPasswordField pf = new JPasswordField();
        dialogResult = JOptionPane.showConfirmDialog(null, pf, "Enter Passowrd", type);
        System.out.println("Dialog======" + dialogResult);
        boolean ID_correct = false;

        if (dialogResult != JOptionPane.OK_OPTION) {
            return;
        }
        String password = new String(pf.getPassword());
        // Each update clears error 9 as success; any other error stops the sequence, and the
        // updates already done stay in place.
        if (password.equals(TrueGuideLibrary.setting("auth.fee_profile_migrate.password", null))) {
            ID_correct = true;
            if (!ID_correct) {
                return;
            }
            admin.log.error_code = 0;
            query = "update trueguide.tfeesprofiletbl set maininstid='" + admin.glbObj.non_academic_instid_cur + "' where instid='" + admin.glbObj.instid + "'   and ctype='" + admin.glbObj.class_type_cur + "'";
            admin.non_select(query);
            if (admin.log.error_code == 9) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            query = "update trueguide.tstudfeesprofiletbl set maininstid='" + admin.glbObj.non_academic_instid_cur + "' where instid='" + admin.glbObj.instid + "'";
            admin.non_select(query);
            if (admin.log.error_code == 9) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            query = "update trueguide.tstudfeestructuretbl set maininstid='" + admin.glbObj.non_academic_instid_cur + "' where instid='" + admin.glbObj.instid + "'   and ctype='" + admin.glbObj.class_type_cur + "'";
            admin.non_select(query);
            if (admin.log.error_code == 9) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            query = "update trueguide.tproffeestructuretbl set maininstid='" + admin.glbObj.non_academic_instid_cur + "' where instid='" + admin.glbObj.instid + "'";
            admin.non_select(query);
            if (admin.log.error_code == 9) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            JOptionPane.showMessageDialog(null, "Profiles migrated successfully");
        } else {
            JOptionPane.showMessageDialog(null, "Please Enter Correct Password!!!");
        }
    }

    /**
     * Redraws jTable3 with the class's head defaults for the current main institution and decides
     * whether a section may be chosen. The inst_* lists are nulled first, so after a failed read
     * they stay null; error 2 (no rows) is reset and gives an empty table.
     */
    public void get_class_heads() {
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        inst_isheader_lst = null;
        inst_headid_lst = null;
        inst_head_lst = null;
        inst_defamount_lst = null;
        inst_iihdvid_auto_lst = null;
        inst_secdesc_lst = null;

        admin.glbObj.tlvStr2 = "select headid,head,defamount,iihdvid,isheader,secdesc from trueguide.tinstincmheaddefaultvals where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "' and maininstid='" + admin.glbObj.non_academic_instid_cur + "'";
        admin.get_generic_ex("");

        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        inst_headid_lst = (List) admin.glbObj.genMap.get("1");
        inst_head_lst = (List) admin.glbObj.genMap.get("2");
        inst_defamount_lst = (List) admin.glbObj.genMap.get("3");
        inst_iihdvid_auto_lst = (List) admin.glbObj.genMap.get("4");
        inst_isheader_lst = (List) admin.glbObj.genMap.get("5");
        inst_secdesc_lst = (List) admin.glbObj.genMap.get("6");

        // For each row, isheader "1" shows as YES and any other value as NO.
        for (int z = 0; inst_headid_lst != null && z < inst_headid_lst.size(); z++) {
            String inst_isheader_cur = inst_isheader_lst.get(z).toString();
            if (inst_isheader_cur.equalsIgnoreCase("1")) {
                inst_isheader_cur = "YES";
            } else {
                inst_isheader_cur = "NO";
            }
            // A default of -1, whether stored as "-1" or "-1.0", means no amount and shows as NA.
            String defamount = inst_defamount_lst.get(z).toString();
            if (defamount.equalsIgnoreCase("-1") || defamount.equalsIgnoreCase("-1.0")) {
                defamount = "NA";
            }
            String secdesc_cur = inst_secdesc_lst.get(z).toString();
            model.addRow(new Object[]{(inst_head_lst.get(z).toString()), (defamount), inst_isheader_cur, secdesc_cur});
        }
        // When any stored row has section "NA", the section combo is reset and locked, so further
        // defaults for this class also get no section; otherwise sections stay selectable, and a
        // null section list also leaves the combo enabled.
        boolean disable_combo = false;
        for (int z = 0; inst_secdesc_lst != null && z < inst_secdesc_lst.size(); z++) {
            String secdesc_cur = inst_secdesc_lst.get(z).toString();
            if (secdesc_cur.equalsIgnoreCase("NA")) {
                disable_combo = true;
            }
        }
        if (disable_combo) {
            jComboBox6.setSelectedIndex(0);
            jComboBox6.setEnabled(false);
        } else {
            jComboBox6.setSelectedIndex(0);
            jComboBox6.setEnabled(true);
        }
        if (inst_secdesc_lst == null) {
            jComboBox6.setSelectedIndex(0);
            jComboBox6.setEnabled(true);
        }
    }

    /**
     * Standalone start: selects the Nimbus look and feel when it is installed, logging the failure
     * and keeping the default if it cannot be set, then builds and shows the window on the event
     * dispatch thread.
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
            java.util.logging.Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // The constructor still reads the session from New_Login_TGDashboard.admin, so that field
        // must already hold the logged-in state when this runs.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {

                new New_Admission_Fees_Profiles().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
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
    private javax.swing.JButton jButton21;
    private javax.swing.JButton jButton22;
    private javax.swing.JButton jButton23;
    private javax.swing.JButton jButton24;
    private javax.swing.JButton jButton25;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox<String> jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    // End of variables declaration                   
    public List priority_lst = null, tag_lst = null, prof_tag_lst = null, showinstudapp_lst = null;
}
