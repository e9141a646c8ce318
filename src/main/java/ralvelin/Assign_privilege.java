/*
 * Provides a Swing screen for managing the admins of one main unit and the module privileges they
 * hold, both for the unit itself and for its linked sub-units. The main-unit combo is filled from
 * the shared admin session's non-academic unit lists and is locked to the unit chosen at login.
 * Each Load button runs a select through TGAdminLib, copies the result columns from genMap into
 * list fields, and fills one of four tables. The assign, remove and update handlers then index
 * those list fields by the selected table row, so the matching table must be loaded before those
 * buttons are used. After every database call the code checks admin.log.error_code: 101 means no
 * connection, 2 means no rows, and 0 means success or rows found.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Table row i always matches index i of the lists it was filled from, because rows are added in
 * list order and no row sorter is installed. Keep that pairing if sorting or filtering is ever
 * added.
 */
public class Assign_privilege extends javax.swing.JFrame {


    /**
     * This is the session object created by the login screen. The constructor dereferences it
     * right away, so New_Login_TGDashboard.admin must be set before this frame is built. That
     * includes launching the frame through main.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;

    /**
     * Filled by the Load Binded Institutes handler, one entry per linked sub-unit. Row i of
     * jTable1 refers to linkedinstid_lst index i.
     */
    private List nauilid_lst = null;
    private List linkedinstid_lst = null;
    private List instname_lst = null;
    private List instid = null;
    private List instname = null;
    private List ainstid = null;
    private List ainstname = null;

    /**
     * Filled by the Load Admins handler, one list per selected column, in the row order of
     * jTable2. The privilege, update, activate, reset and row-click handlers all index these lists
     * by the selected jTable2 row.
     */
    private List mbid_lst = null;
    private List clerkrid_lst = null;
    private List usrid_lst = null;
    private List usrname_lst = null;
    private List contactno_lst = null;
    private List mobno_lst = null;
    private List password_lst = null;
    private List superusr_lst = null;
    private List leave_flag_lst = null;
    private List dashperm_lst = null;
    private List status_lst = null;
    /**
     * Filled by the Load Admin Privilege handler and indexed by the jTable3 row. The sub-unit
     * assign handler reads clerkid_lst1 and privilege_lst1, and the admin-privilege remove handler
     * reads privid_lst1.
     */
    private List privid_lst1 = null;
    private List clerkid_lst1 = null;
    private List usrname_lst1 = null;
    private List privilege_lst1 = null;

    /**
     * Filled by the Load Sub-Unit Privilege handler and indexed by the jTable4 row. The sub-unit
     * remove handler reads id_lstt to find the row to delete.
     */
    private List id_lstt = null;
    private List instid_lstt = null;
    private List instname_lstt = null;
    private List clerkid_lstt = null;
    private List usrname_lstt = null;
    private List privilege_lstt = null;

    /**
     * Builds the widgets, fills the main-unit combo from the session, and locks it so that every
     * action in this frame works on a single unit.
     */
    public Assign_privilege() {

        initComponents();

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        // Setting the size to the full screen and then maximizing makes the frame cover the screen
        // even where maximizing is not supported.
        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);

        // This runs after initComponents, so it replaces the EXIT_ON_CLOSE set there. The window's
        // close button then does nothing, and the back-arrow label is the way to leave the screen.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

        this.setLocationRelativeTo(null);
        // Marks the shared session as having a visible screen.
        admin.glbObj.visible = true;

        // Item 0 is a placeholder, so combo index i stands for unit list index i - 1. Every
        // handler that needs a unit rejects index 0 and subtracts 1 before reading
        // non_academic_instid_lst.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select Main Unit");
        if( admin.glbObj.non_academic_instid_lst !=null ) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                // Takes the name at the same index as the id list, so non_academic_inst_name_lst
                // must be at least as long as non_academic_instid_lst.
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }

        if( admin.glbObj.non_academic_instid_lst !=null ) {
            // monther_unit_ind is a zero-based position in the unit list, and the +1 skips the
            // placeholder. For example, monther_unit_ind 2 selects combo item 3, the third unit.
            // The value must stay within the list, or setSelectedIndex throws.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        }
        else {

            // With no unit list, only the placeholder exists. Every handler that needs a unit
            // therefore stops at its "select unit" message.
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
    }

    /**
     * Creates every widget and places it by absolute position on a 1360x760 panel inside a scroll
     * pane. It also wires each button, the back label and jTable2 clicks to their handlers.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jLabel58 = new JLabel();
        jComboBox10 = new JComboBox<>();
        jLabel1 = new JLabel();
        jScrollPane2 = new JScrollPane();
        jTable1 = new JTable();
        jLabel16 = new JLabel();
        jTextField3 = new JTextField();
        jLabel12 = new JLabel();
        jTextField4 = new JTextField();
        jButton5 = new JButton();
        jButton6 = new JButton();
        jScrollPane3 = new JScrollPane();
        jTable2 = new JTable();
        jComboBox3 = new JComboBox<>();
        jButton2 = new JButton();
        jButton10 = new JButton();
        jButton12 = new JButton();
        jButton3 = new JButton();
        jScrollPane4 = new JScrollPane();
        jTable3 = new JTable();
        jButton1 = new JButton();
        jButton11 = new JButton();
        jScrollPane5 = new JScrollPane();
        jTable4 = new JTable();
        jLabel2 = new JLabel();
        jButton8 = new JButton();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jButton4 = new JButton();
        jCheckBox3 = new JCheckBox();
        jButton7 = new JButton();
        jButton9 = new JButton();
        jButton13 = new JButton();

        // The constructor overrides this close operation after initComponents returns.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setBackground(new Color(102, 102, 102));
        jScrollPane1.setPreferredSize(new Dimension(1360, 720));

        jPanel1.setBackground(new Color(102, 102, 102));
        jPanel1.setMinimumSize(new Dimension(27, 27));
        jPanel1.setPreferredSize(new Dimension(1360, 760));
        // AbsoluteConstraints take x, y, width and height in pixels, so moving a widget means
        // changing these four numbers.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel58.setFont(new Font("Georgia", 1, 14)); // NOI18N
        jLabel58.setForeground(new Color(255, 255, 255));
        jLabel58.setText("Main Unit:");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 40, 80, 30));

        jComboBox10.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // This one-item model is temporary; the constructor clears it and fills the combo with the
        // placeholder and the unit names.
        jComboBox10.setModel(new DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 40, 470, 30));

        // The icon is loaded from /img/Back Arrow.png on the classpath. If that resource is
        // absent, getResource returns null and the ImageIcon constructor throws.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 60));

        jTable1.setFont(new Font("Segoe UI", 0, 14)); // NOI18N
        jTable1.setModel(new DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                        "SrNo", "Institution Name"
                }
        ));
        jTable1.setRowHeight(22);
        jTable1.setRowMargin(2);
        jScrollPane2.setViewportView(jTable1);
        // The guard holds here because the model above always defines two columns. Column 0 only
        // shows a serial number, so its width is capped.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(100);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(150);
        }

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 120, 640, 240));

        jLabel16.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel16.setForeground(new Color(255, 255, 255));
        jLabel16.setText(" Mobile Number :");
        jPanel1.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 40, 110, 30));

        jTextField3.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jTextField3.setBorder(BorderFactory.createLineBorder(new Color(255, 255, 255), 2));
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(820, 40, 150, 30));

        jLabel12.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel12.setForeground(new Color(255, 255, 255));
        jLabel12.setText("User Name :");
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 40, 80, 30));

        jTextField4.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jTextField4.setBorder(BorderFactory.createLineBorder(new Color(255, 255, 255), 2));
        jPanel1.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1060, 40, 240, 30));

        jButton5.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setText("Add Admin");
        jButton5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 80, -1, 30));

        jButton6.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jButton6.setText("Load Admins");
        jButton6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(820, 80, -1, 30));

        // The column order here must match the row array built in the Load Admins handler. The
        // Password column only ever shows a mask, and Login ID shows the mobile number.
        jTable2.setModel(new DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                        "Sl.No", "User Name", "Contact No", "Login ID", "Password", "Multilogin", "Status", "MachinId"
                }
        ) {
            // No cell can be edited. Rows are for viewing and selection only, and the selection
            // drives the update, activate, deactivate and reset actions.
            boolean[] canEdit = new boolean [] {
                    false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // On each click the checkboxes and the activate/deactivate buttons are synced to the flags
        // of the clicked admin.
        jTable2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 120, 640, 190));

        jComboBox3.setFont(new Font("Segoe UI", 0, 14)); // NOI18N
        // Item 0 is a placeholder rejected by the assign handler. The text of any other item is
        // stored as the privilege value in tprivlgtbl and later copied into tprivinsttbl.
        jComboBox3.setModel(new DefaultComboBoxModel<>(new String[] { "SELECT PRIVILEGE", "ACADEMIC", "EXAM", "FINANCE", "HRMS", "LIBRARY", "INVENTORY", "HOSTEL", "MESS", "PLACEMENT", "SPORTS", "OMR", "STORE" }));
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 370, 210, 40));

        jButton2.setFont(new Font("Segoe UI", 0, 14)); // NOI18N
        jButton2.setText("Assign Privilege To Admin");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 370, 200, 40));

        jButton10.setFont(new Font("Segoe UI", 0, 14)); // NOI18N
        jButton10.setText("Assign Privilege To Sub-Unit");
        jButton10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(477, 370, -1, 40));

        jButton12.setFont(new Font("Segoe UI", 0, 14)); // NOI18N
        jButton12.setText("Remove Admin  Privilege ");
        jButton12.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 420, 200, 40));

        jButton3.setFont(new Font("Segoe UI", 0, 14)); // NOI18N
        jButton3.setText("Load Admin Privilege");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 420, 210, 40));

        // Filled by Load Admin Privilege. A selected row here supplies both the admin and the
        // privilege when assigning to a sub-unit.
        jTable3.setModel(new DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                        "SL NO", "ADMIN", "PREVILEGE"
                }
        ) {
            boolean[] canEdit = new boolean [] {
                    false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane4.setViewportView(jTable3);

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 470, 640, 270));

        jButton1.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        jButton1.setText("Load Sub-Unit Privilege");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 370, -1, 40));

        jButton11.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        jButton11.setText("Remove Sub-Unit Privilege ");
        jButton11.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(920, 370, 230, 40));

        // Filled by Load Sub-Unit Privilege. A selected row here is what Remove Sub-Unit Privilege
        // deletes.
        jTable4.setModel(new DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                        "SL NO", "ADMIN", "INSTNAME ", "PRIVILEGE"
                }
        ) {
            boolean[] canEdit = new boolean [] {
                    false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane5.setViewportView(jTable4);

        jPanel1.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 420, 630, 320));

        jLabel2.setFont(new Font("Segoe UI", 1, 16)); // NOI18N
        jLabel2.setForeground(new Color(255, 255, 255));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("ASSIGN PRIVILEGE TO ADMIN");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 0, 370, 30));

        jButton8.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jButton8.setText("Load Binded Institutes");
        jButton8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 80, -1, 30));

        jCheckBox1.setText("Allow Leave Approval");
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 80, 130, 30));

        jCheckBox2.setText("Super User");
        jPanel1.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 80, 80, 30));

        jButton4.setText("Update");
        jButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1250, 80, 90, 30));

        jCheckBox3.setText("MLogin");
        jPanel1.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1170, 80, 70, 30));

        jButton7.setText("Deactivate");
        jButton7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 320, 110, 30));

        jButton9.setText("Actiavate");
        jButton9.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 320, 110, 30));

        jButton13.setText("RESET DEVICE");
        jButton13.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(950, 320, 130, 30));

        jScrollPane1.setViewportView(jPanel1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Nothing runs on selection here, and the constructor disables the combo in both branches.
     */
    private void jComboBox10ActionPerformed(ActionEvent evt) {

    }

    /**
     * Opens the default page and hides this frame without disposing it, so its loaded lists stay
     * in memory.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {

        Default_page obj = new Default_page();
        obj.setVisible(true);
        setVisible(false);

    }

    /**
     * Adds the user behind the typed mobile number as an admin of the main unit. It first resolves
     * or creates the user through get_usrid. It then inserts a tclerktbl row with status 1, level
     * 1 and advid 0, unless that user already has a row for the same unit.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {
        String usrid = "";
        String minstid = "";
        String q = "";
        int ind = jComboBox10.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Main Unit");
            return;
        }

        // Subtracting 1 skips the placeholder; for example, combo index 1 reads the first unit id.
        minstid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();

        if (jTextField3.getText().toString().trim().isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Mobile Number");
            return;
        }


        usrid = get_usrid();

        // get_usrid has already reported the problem
        if (usrid == null || usrid.equals("-1")) {
            return;
        }

        // This duplicate check matches on both the unit and the user, so one user can still be an
        // admin of several units.
        admin.glbObj.tlvStr2 = "select usrid from trueguide.tclerktbl " +
                "where instid='" + minstid + "' and usrid='" + usrid + "'";

        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection !!");
            return;
        }
        // For a select, code 0 means at least one row matched, so no insert is made.
        if (admin.log.error_code == 0) { //Record Found
            JOptionPane.showMessageDialog(null, "User Already Exist");
            return;
        }
        // The insert runs only when the select found no rows.
        if (admin.log.error_code == 2) { //Record Not Found


            q = "insert into trueguide.tclerktbl" +
                    " ( usrid,instid,status,level,advid ) values" +
                    "('" + usrid + "','" + minstid + "','1','1','0')";

            System.out.println("q==" + q);

            admin.non_select(q);

            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection !!");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                return;
            }
            if (admin.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "New Admin Created Successfully");
                return;
            }
        }

        // This is reached only for a select code other than 0, 2 or 101, all of which return
        // earlier.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
    }

    /**
     * Reloads the admins of the main unit into jTable2 and the admin list fields. The table is
     * emptied before the unit check, so a failed load still leaves the table empty. Only the Super
     * User and Leave checkboxes are cleared here; MLogin keeps its state until a row is clicked.
     */
    private void jButton6ActionPerformed(ActionEvent evt) {
        jCheckBox2.setSelected(false);
        jCheckBox1.setSelected(false);

        String usrid = "";
        String minstid = "";
        String q = "";

        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) model1.removeRow(0);

        int ind = jComboBox10.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Main Unit");
            return;
        }

        minstid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();


        // The select column order fixes the genMap keys read below: 1 clerkrid, 2 usrid, 3
        // usrname, 4 contactno, 5 mobno, 6 password, 7 superusr, 8 islvapp, 9 dashperm, 10 status,
        // 11 mbid.
        admin.glbObj.tlvStr2 = "select clerkrid,tclerktbl.usrid,usrname,contactno,mobno,password,superusr,islvapp,dashperm,tclerktbl.status,mbid from trueguide.tclerktbl,trueguide.tusertbl "
                + "where tclerktbl.usrid=tusertbl.usrid and "
                + "tclerktbl.instid='" + minstid + "'";

        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection !!");
            return;
        }
        if (admin.log.error_code == 2) { //Record Not Found
            JOptionPane.showMessageDialog(null, "No Admin Added for Main Unit");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }

        password_lst = null;
        mobno_lst = null;
        contactno_lst = null;
        usrname_lst = null;
        usrid_lst = null;
        clerkrid_lst = null;

        // Each list holds one column, with one entry per result row, so every list has the same
        // length as clerkrid_lst, which drives the loop.
        clerkrid_lst = (List) admin.glbObj.genMap.get("1");
        usrid_lst = (List) admin.glbObj.genMap.get("2");
        usrname_lst = (List) admin.glbObj.genMap.get("3");
        contactno_lst = (List) admin.glbObj.genMap.get("4");
        mobno_lst = (List) admin.glbObj.genMap.get("5");
        password_lst = (List) admin.glbObj.genMap.get("6");
        superusr_lst = (List) admin.glbObj.genMap.get("7");
        leave_flag_lst = (List) admin.glbObj.genMap.get("8");
        dashperm_lst = (List) admin.glbObj.genMap.get("9");
        status_lst = (List) admin.glbObj.genMap.get("10");
        mbid_lst = (List) admin.glbObj.genMap.get("11");


        for (int i = 0; i < clerkrid_lst.size(); i++) {

            // The Multilogin column shows NO only for dashperm "-1"; any other value, such as "1"
            // or "0", shows YES.
            String dp = dashperm_lst.get(i).toString();
            String st = status_lst.get(i).toString();

            if (dp.equalsIgnoreCase("-1"))
                dp = "NO";
            else
                dp = "YES";

            // Status "0" is shown as INACTIVE and "1" as ACTIVE. Any other value is shown as
            // stored.
            if (st.equalsIgnoreCase("0"))
                st = "INACTIVE";

            if (st.equalsIgnoreCase("1"))
                st = "ACTIVE";


            // The serial number starts at 1, and the password is never shown, only the fixed mask.
            model1.addRow(new Object[]{i + 1, usrname_lst.get(i).toString(),
                    contactno_lst.get(i).toString(), mobno_lst.get(i).toString(),
                    "****", dp, st, mbid_lst.get(i).toString()});
        }
    }

    /**
     * Returns the usrid for the mobile number in jTextField3, creating a tusertbl user if none
     * exists. The new user gets the name from jTextField4, the mobile number as mobno, password
     * and contactno, status 1, and a key made of the number twice. On any failure it shows its own
     * dialog and returns "-1", which callers treat as "stop".
     */
    private String get_usrid() {
        String usrid = "-1";
        String username = "";
        String mobno = "";
        String remark = "";
        String stat = "";
        String q = "";

        mobno = jTextField3.getText().toString().trim();

        // The Add Admin handler checks this already, but this method repeats the check so it can
        // stand alone.
        if (mobno.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Mobile Number");
            return usrid;
        }

        // escape quotes so the typed text stays inside the SQL literal
        mobno = mobno.replace("'", "''");

        admin.glbObj.tlvStr2 = "select usrid from trueguide.tusertbl where mobno='" + mobno + "' ";

        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return usrid;
        }

        // If several users share the number, the first row returned is used.
        if (admin.log.error_code == 0) { //Record Found
            List l1 = null;
            l1 = (List) admin.glbObj.genMap.get("1");
            usrid = l1.get(0).toString();
        }

        if (admin.log.error_code == 2) { //Record Not Found

            username = jTextField4.getText().toString().trim();

            // The name is needed only when a new user must be created; an existing user is found
            // by number alone.
            if (username.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Enter User Name");
                return usrid;
            }
            username = username.replace("'", "''");
            // For example, mobile number 12345 gives the key "12345-12345".
            String key = mobno + "-" + mobno;
            q = "insert into trueguide.tusertbl" +
                    " (usrname,mobno,password,contactno,status,key) values"
                    + "('" + username + "','" + mobno + "','" + mobno + "','" + mobno + "', '1','" + key + "') returning usrid";

            System.out.println("q==" + q);

            // The insert ends with "returning usrid", so the value from non_select is taken as the
            // new user's id.
            usrid = admin.non_select(q);

            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection");
                usrid = "-1";
                return usrid;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                usrid = "-1";
                return usrid;
            }
            if (admin.log.error_code == 0) {//Record Found after Insert
                return usrid;
            }
        }

        // This is reached for select codes other than 0, 2 and 101, and usrid is still "-1" at
        // that point.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return usrid;
        }
        return usrid;
    }

    /**
     * Grants the chosen module privilege to the admin selected in jTable2 by inserting a
     * tprivlgtbl row. It is skipped when the same clerkid and privilege pair already exists.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        String q = "";
        String clerkid = "";
        String privilege = "";

        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Admin From Table");
            return;
        }

        // Load Admins must have filled clerkrid_lst, since the selected jTable2 row indexes it.
        clerkid = clerkrid_lst.get(row).toString();


        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Privilege");
            return;
        }

        // The combo items are already upper case, so the stored value equals the item text.
        privilege = jComboBox3.getSelectedItem().toString().toUpperCase();


        admin.glbObj.tlvStr2 = "select clerkid from trueguide.tprivlgtbl where clerkid='" + clerkid + "' and privilege='" + privilege + "'";

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection !!");
            return;
        }
        if (admin.log.error_code == 0) { //Record Found
            JOptionPane.showMessageDialog(null, "Privilege Already Assigned");
            return;
        }
        if (admin.log.error_code == 2) { //Record Not Found

            q = "insert into trueguide.tprivlgtbl (clerkid,privilege) values"
                    + "('" + clerkid + "','" + privilege + "')";

            admin.non_select(q);

            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection !!");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                return;
            }
            if (admin.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Previlege Assigned Successfully");
                return;
            }
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }

    }

    /**
     * Grants one of the admin's existing privileges to a sub-unit. The admin and privilege come
     * from the selected jTable3 row, and the sub-unit comes from the selected jTable1 row. The
     * tprivinsttbl row is inserted only if the same instid, clerkid and privilege triple is
     * absent. Both Load Admin Privilege and Load Binded Institutes must have run first.
     */
    private void jButton10ActionPerformed(ActionEvent evt) {
        String instidd = "";
        String clerkid = "";
        String privilege = "";
        String q = "";

        int row = jTable3.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Admin-Privilege From Below Table");
            return;
        }
        clerkid = clerkid_lst1.get(row).toString();
        // The privilege is taken from the loaded admin-privilege row, not from the privilege
        // combo, so only a privilege the admin already holds can reach a sub-unit.
        privilege = privilege_lst1.get(row).toString().toUpperCase();

        int row1 = jTable1.getSelectedRow();
        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Sub-Unit From Above Table");
            return;
        }
        // Row i of jTable1 maps to linkedinstid_lst index i, which holds the sub-unit's instid.
        instidd = linkedinstid_lst.get(row1).toString();

        admin.glbObj.tlvStr2 = "select id from trueguide.tprivinsttbl where instid='" + instidd + "' and clerkid='" + clerkid + "' and privilege='" + privilege + "'";

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection !!");
            return;
        }
        if (admin.log.error_code == 0) { //Record Found	
            JOptionPane.showMessageDialog(null, "Privilege Already Assigned to Sub - Unit");
            return;
        }
        if (admin.log.error_code == 2) { //Record Not Found

            q = "insert into trueguide.tprivinsttbl (instid,clerkid,privilege) values"
                    + "('" + instidd + "','" + clerkid + "','" + privilege + "')";

            admin.non_select(q);

            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection !!");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                return;
            }
            if (admin.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Privilege Assigned Successfully");
                return;
            }
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }

    }

    /**
     * Deletes the tprivlgtbl row of the selected jTable3 entry by its privid. This code leaves
     * tprivinsttbl untouched. jTable3 and privid_lst1 keep showing the removed row until Load
     * Admin Privilege is clicked again.
     */
    private void jButton12ActionPerformed(ActionEvent evt) {
        String privid = "";
        String q = "";
        int row = jTable3.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Admin Privilege From Below Table");
            return;
        }
        privid = privid_lst1.get(row).toString();
        q = "delete from trueguide.tprivlgtbl where privid='" + privid + "'";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection !!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Admin Privilege Removed Successfully");
            return;
        }

    }

    /**
     * Loads every privilege of the admin selected in jTable2 into jTable3 by joining tprivlgtbl
     * with tclerktbl and tusertbl on the clerk's user. The table is cleared before the admin
     * check, so the table is empty whenever this handler stops early.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
        String clerkrid = "";
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        while (model1.getRowCount() > 0)
            model1.removeRow(0);

        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Admin From Above Table");
            return;
        }
        clerkrid = clerkrid_lst.get(row).toString();

        // The select column order gives genMap keys 1 privid, 2 clerkid, 3 usrname and 4
        // privilege.
        admin.glbObj.tlvStr2 = "select privid,tprivlgtbl.clerkid,usrname,privilege from trueguide.tusertbl,"
                + "trueguide.tprivlgtbl,trueguide.tclerktbl "
                + "where tprivlgtbl.clerkid=tclerktbl.clerkrid and tusertbl.usrid=tclerktbl.usrid"
                + " and tprivlgtbl.clerkid='" + clerkrid + "'";

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection !!");
            return;
        }
        if (admin.log.error_code == 2) { //Record Not Found
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }

        privilege_lst1 = null;
        usrname_lst1 = null;
        clerkid_lst1 = null;
        privid_lst1 = null;
        privid_lst1 = (List) admin.glbObj.genMap.get("1");
        clerkid_lst1 = (List) admin.glbObj.genMap.get("2");
        usrname_lst1 = (List) admin.glbObj.genMap.get("3");
        privilege_lst1 = (List) admin.glbObj.genMap.get("4");

        // Only the user name and privilege are shown. privid and clerkid stay in the lists so that
        // row selections can be mapped back to them.
        for (int i = 0; i < privid_lst1.size(); i++) {
            model1.addRow(new Object[]{i + 1, usrname_lst1.get(i).toString(),
                    privilege_lst1.get(i).toString()});

        }
    }

    /**
     * Lists the sub-unit privileges of the admin selected in jTable2 into jTable4. The jTable1
     * selection is optional: when it is set, the list is narrowed to that sub-unit, and when
     * nothing is selected, all sub-units of that admin are shown.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        String instid = "";
        String clrkid = "";
        String fltr = "";

        DefaultTableModel model1 = (DefaultTableModel) jTable4.getModel();
        while (model1.getRowCount() > 0) model1.removeRow(0);

        int row = jTable1.getSelectedRow();
        if (row < 0) {
            fltr = "";
        } else {
            instid = linkedinstid_lst.get(row).toString();
            // Each filter piece starts with "and" so it can be appended after the fixed join
            // conditions.
            fltr = "and tprivinsttbl.instid = '" + instid + "'";
        }

        int row1 = jTable2.getSelectedRow();
        if (row1 < 0) {

            fltr = fltr + "";
            JOptionPane.showMessageDialog(null, "Please Select Admin");
            return;
        }
        clrkid = clerkrid_lst.get(row1).toString();

        // For example, sub-unit 7 and clerk 3 produce "and tprivinsttbl.instid = '7'and
        // tprivinsttbl.clerkid = '3'". The closing quote separates the two conditions.
        fltr = fltr + "and tprivinsttbl.clerkid = '" + clrkid + "'";

        // The select column order gives genMap keys 1 id, 2 instid, 3 instname, 4 clerkid, 5
        // usrname and 6 privilege. The trailing fltr is placed after a space.
        admin.glbObj.tlvStr2 = "select tprivinsttbl.id,tprivinsttbl.instid,instname,tprivinsttbl.clerkid,usrname,privilege "
                + "from trueguide.tprivinsttbl,trueguide.pinsttbl,trueguide.tclerktbl,trueguide.tusertbl "
                + "where tprivinsttbl.instid=pinsttbl.instid and "
                + "tprivinsttbl.clerkid=tclerktbl.clerkrid and tclerktbl.usrid= tusertbl.usrid " + fltr + " ";

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection !!");
            return;
        }
        if (admin.log.error_code == 2) { //Record Not Found

            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }

        privilege_lstt = null;
        usrname_lstt = null;
        clerkid_lstt = null;
        instname_lstt = null;
        instid_lstt = null;
        id_lstt = null;

        id_lstt = (List) admin.glbObj.genMap.get("1");
        instid_lstt = (List) admin.glbObj.genMap.get("2");
        instname_lstt = (List) admin.glbObj.genMap.get("3");
        clerkid_lstt = (List) admin.glbObj.genMap.get("4");
        usrname_lstt = (List) admin.glbObj.genMap.get("5");
        privilege_lstt = (List) admin.glbObj.genMap.get("6");


        // The table shows the admin name, sub-unit name and privilege. The id stays in id_lstt for
        // the remove handler.
        for (int i = 0; i < id_lstt.size(); i++) {
            model1.addRow(new Object[]{i + 1, usrname_lstt.get(i).toString(),
                    instname_lstt.get(i).toString(), privilege_lstt.get(i).toString()});

        }
    }

    /**
     * Deletes the tprivinsttbl row of the selected jTable4 entry by its id. jTable4 keeps the row
     * until Load Sub-Unit Privilege is clicked again.
     */
    private void jButton11ActionPerformed(ActionEvent evt) {
        String id = "";
        String q = "";

        int row = jTable4.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Sub-Unit Privilege From Below Table");
            return;
        }

        id = id_lstt.get(row).toString();

        q = "delete from trueguide.tprivinsttbl where id='" + id + "' ";

        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection !!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Sub-Unit Privilege Removed Successfully");
            return;
        }

    }

    /**
     * Loads the sub-units linked to the main unit into jTable1. It joins the link table to
     * pinsttbl on linkedinstid to get each sub-unit's name. The table is cleared first, so a
     * failed load leaves it empty.
     */
    private void jButton8ActionPerformed(ActionEvent evt) {
        String nauinstid = "";
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) model1.removeRow(0);


        int ind = jComboBox10.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Non-Academic Unit");
            return;
        }

        nauinstid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();

        // The select column order gives genMap keys 1 nauilid, 2 linkedinstid and 3 instname.
        admin.glbObj.tlvStr2 = "select nauilid,linkedinstid,instname from trueguide.pinsttbl,"
                + "trueguide.nonacademicunitinstlinktbl "
                + "where instid=linkedinstid and nauinstid='" + nauinstid + "'";

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection !!");
            return;
        }
        if (admin.log.error_code == 2) { //Record Not Found
            // Code 2 means no link rows exist for this unit. Links are not created on this screen.
            JOptionPane.showMessageDialog(null, "No Institutes Binded, Please ask Orvane Support to add first !!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 0) {
            nauilid_lst = (List) admin.glbObj.genMap.get("1");
            linkedinstid_lst = (List) admin.glbObj.genMap.get("2");
            instname_lst = (List) admin.glbObj.genMap.get("3");
            for (int i = 0; i < linkedinstid_lst.size(); i++) {

                model1.addRow(new Object[]{i + 1,
                        instname_lst.get(i).toString()});

            }


        }

    }

    /**
     * Mirrors the clicked admin's stored flags into the checkboxes and enables only the status
     * button that applies. It relies on the lists from the last Load Admins call lining up with
     * jTable2 rows.
     */
    private void jTable2MouseClicked(MouseEvent evt) {
        int r = jTable2.getSelectedRow();

        // No selection clears all three checkboxes and disables both status buttons.
        if (r == -1) {
            jCheckBox2.setSelected(false);
            jCheckBox1.setSelected(false);
            jCheckBox3.setSelected(false);

            jButton9.setEnabled(false);
            jButton7.setEnabled(false);
        }

        if (r > -1) {

            String susr_cur = superusr_lst.get(r).toString();
            String lflag_cur = leave_flag_lst.get(r).toString();
            String mflag = dashperm_lst.get(r).toString();

            String stflag = status_lst.get(r).toString();
            // Status "1" (active) leaves only Deactivate enabled, and status "0" leaves only
            // Activate enabled. Any other value leaves both buttons as they were.
            if (stflag.equalsIgnoreCase("1")) {
                jButton9.setEnabled(false);
                jButton7.setEnabled(true);
            }

            if (stflag.equalsIgnoreCase("0")) {
                jButton9.setEnabled(true);
                jButton7.setEnabled(false);
            }

            // superusr "0" means not a super user, and any other value ticks the box. This matches
            // Update, which writes "0" or "1".
            if (susr_cur.equals("0"))
                jCheckBox2.setSelected(false);
            else
                jCheckBox2.setSelected(true);

            // islvapp and dashperm use "-1" for off, and any other value ticks the box. Update
            // writes "-1" or "1".
            if (lflag_cur.equals("-1"))
                jCheckBox1.setSelected(false);
            else
                jCheckBox1.setSelected(true);

            if (mflag.equalsIgnoreCase("-1"))
                jCheckBox3.setSelected(false);
            else
                jCheckBox3.setSelected(true);

        }
    }

    /**
     * Writes the checkbox state of the selected admin back to the database. Super User and Leave
     * Approval go to the tclerktbl row, and MLogin goes to the user's dashperm in tusertbl. The
     * second update runs only if the first succeeded. Unticked boxes store "0" for super user and
     * "-1" for the other two; ticked boxes store "1".
     */
    private void jButton4ActionPerformed(ActionEvent evt) {
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Admin From Table");
            return;
        }
        String clerkid = clerkrid_lst.get(row).toString();
        String clerk_usrid = usrid_lst.get(row).toString();

        String suser = "0";
        String lflag = "-1";
        String mflag = "-1";

        if (jCheckBox2.isSelected())
            suser = "1";

        if (jCheckBox1.isSelected())
            lflag = "1";


        String query = "update trueguide.tclerktbl set superusr='" + suser + "'," +
                "islvapp='" + lflag + "' where clerkrid='" + clerkid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }


        if (jCheckBox3.isSelected())
            mflag = "1";

        query = "update trueguide.tusertbl set dashperm='" + mflag + "' where usrid='" + clerk_usrid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        // doClick runs the Load Admins handler right away on this thread. That rebuilds the lists
        // and the table so both show the saved values, and it clears the Super User and Leave
        // boxes.
        jButton6.doClick();
    }

    /**
     * Activate sets the admin's tclerktbl status to "1", and the reload then shows the row as
     * ACTIVE.
     */
    private void jButton9ActionPerformed(ActionEvent evt) {
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Admin From Table");
            return;
        }
        String clerkid = clerkrid_lst.get(row).toString();

        String query = "update trueguide.tclerktbl set status='1' where clerkrid='" + clerkid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        jButton6.doClick();
    }

    /**
     * Deactivate sets the admin's tclerktbl status to "0", and the reload then shows the row as
     * INACTIVE.
     */
    private void jButton7ActionPerformed(ActionEvent evt) {
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Admin From Table");
            return;
        }
        String clerkid = clerkrid_lst.get(row).toString();
        String query = "update trueguide.tclerktbl set status='0' where clerkrid='" + clerkid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        jButton6.doClick();
    }

    /**
     * Reset Device writes "NA" to the user's mbid in tusertbl, so the MachinId column shows NA
     * after the reload. The update targets the user, so it applies to that user under every unit.
     */
    private void jButton13ActionPerformed(ActionEvent evt) {
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Admin From Table");
            return;
        }

        String clerk_usrid = usrid_lst.get(row).toString();

        String query = "update trueguide.tusertbl set mbid='NA' where usrid='" + clerk_usrid + "'";
        admin.non_select(query);

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        jButton6.doClick();
    }

    /**
     * Uses the Nimbus look and feel when it is installed and keeps the default otherwise.
     * Look-and-feel errors are only logged, and startup continues. The frame is built on the event
     * dispatch thread. As the constructor requires, the login screen's static admin must already
     * be set.
     */
    public static void main(String args[]) {


        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Assign_privilege.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Assign_privilege.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Assign_privilege.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Assign_privilege.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Assign_privilege().setVisible(true);
            }
        });
    }
    /**
     * Widget fields created in initComponents. The numbers in their names only tell the widgets
     * apart: jTable1 sub-units, jTable2 admins, jTable3 admin privileges, jTable4 sub-unit
     * privileges.
     */
    private JButton jButton1;
    private JButton jButton10;
    private JButton jButton11;
    private JButton jButton12;
    private JButton jButton13;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JButton jButton7;
    private JButton jButton8;
    private JButton jButton9;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    private JCheckBox jCheckBox3;
    private JComboBox jComboBox10;
    private JComboBox<String> jComboBox3;
    private JLabel jLabel1;
    private JLabel jLabel12;
    private JLabel jLabel16;
    private JLabel jLabel2;
    private JLabel jLabel58;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane5;
    private JTable jTable1;
    private JTable jTable2;
    private JTable jTable3;
    private JTable jTable4;
    /**
     * jTextField3 holds the mobile number used to find or create the user, and jTextField4 holds
     * the name used only when a new user is created.
     */
    private JTextField jTextField3;
    private JTextField jTextField4;
}
