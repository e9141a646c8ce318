/*
 * Lets an operator pick a support staff member, lists the sub units linked to that staff, and
 * turns the chosen row into session fields before a child screen opens. Two parameterised queries
 * run through admin.get_generic_ex_p and leave one list per column in admin.glbObj.genMap. Those
 * lists are copied into this frame's parallel fields and into glbObj, then shown in the combo box
 * and the table. Both the combo index minus one and the table row index address those lists, so
 * the lists must stay in query order. Staff load first and sub units after a staff is chosen, and
 * a row must be selected before either unit screen opens.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Phase home of a TG support staff: pick the staff, then one of the sub units given to the staff
 * (tgstaffinstidtbl). It sets the session fields that Inst_Phase_home and Inst_Phase_Efforts read
 * (instid, instname, cid, staff_usrid, staff_name and the staff's unit lists) and opens them over
 * itself (they close with form_open false); the tags screen Inst_Phase_Needs comes back here.
 */
public class Inst_Phase_home1 extends javax.swing.JFrame {

    /**
     * Shared library handle from the login screen: glbObj carries session state between screens,
     * and log.error_code is checked after each query.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Parallel lists filled by Load_Staff: entry i holds the user id and the name shown at combo
     * index i + 1, since index 0 is the placeholder.
     */
    List Staff_usrid_lst = null, Staff_usrname_lst = null;
    /**
     * Parallel lists filled by Load_Staff_SubUnits, one entry per table row in query order; the
     * center and principal lists only feed the table and glbObj.
     */
    List instid_lst = null, instname_lst = null, cid_lst = null, center_lst = null, principal_Name_lst = null, principal_No_lst = null;

    public Inst_Phase_home1() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Overrides the EXIT_ON_CLOSE set in initComponents, so the window's close button does
        // nothing and the back arrow is the way out.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        // the screens opened from here switch back to this address when they close
        admin.glbObj.Inst_IP_Add = admin.log.Hostnames[0];
        // Cleared on arrival; the two unit buttons set it true just before they open a child
        // screen.
        admin.glbObj.form_open = false;
        // Must run here, because every later step indexes Staff_usrid_lst.
        Load_Staff();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel78 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jLabel80 = new javax.swing.JLabel();
        jLabel79 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setPreferredSize(new java.awt.Dimension(1350, 700));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jLabel44.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel44.setForeground(new java.awt.Color(255, 255, 255));
        jLabel44.setText("Institute Phase Home");
        jPanel2.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 0, -1, 40));
        jPanel2.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 46, 1500, -1));

        jLabel78.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel78.setForeground(new java.awt.Color(255, 255, 255));
        jLabel78.setText("TG STAFF : ");
        jPanel2.add(jLabel78, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, -1, 30));

        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Staff" }));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 60, 300, 30));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Sub Unit", "Principal Name", "Principal Contact", "Center"
            }
        ) {
            // Every column is read-only, so the table only serves to pick a row.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Single selection keeps one row mapped to one set of session fields.
        jTable1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, 1000, 450));

        jButton1.setText("Institute Home");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1040, 140, 200, 30));

        jButton2.setText("Institute Efforts");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1040, 180, 200, 30));

        jButton3.setText("Institute Tags");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1040, 220, 200, 30));

        jLabel80.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel80.setForeground(new java.awt.Color(255, 255, 255));
        jLabel80.setText("Sub Unit :");
        jPanel2.add(jLabel80, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, -1, 30));

        jLabel79.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel79.setForeground(new java.awt.Color(255, 255, 255));
        jLabel79.setText("...");
        jPanel2.add(jLabel79, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 100, 600, 30));

        jScrollPane2.setViewportView(jPanel2);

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
     * Restores Hostnames[0] from the copy taken in the constructor before handing control to
     * Default_page; this frame is hidden, not disposed.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        admin.log.Hostnames[0] = admin.glbObj.Inst_IP_Add;
        Default_page obj = new Default_page();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Index 0 is the "Select Staff" placeholder and -1 means nothing is selected, both of which
     * can occur while Load_Staff rebuilds the list, so neither loads anything. Otherwise index k
     * maps to list entry k - 1: choosing combo index 2 reads Staff_usrid_lst.get(1).
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox2.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        admin.glbObj.staff_usrid = Staff_usrid_lst.get(ind - 1).toString();
        admin.glbObj.staff_name = Staff_usrname_lst.get(ind - 1).toString();
        Load_Staff_SubUnits(admin.glbObj.staff_usrid);
    }

    /**
     * Rows are added in list order and no sorter is installed, so the selected row index addresses
     * instid_lst directly. The event is not read, which lets unit_selected call this with null.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            return;
        }
        admin.glbObj.instid = instid_lst.get(row).toString();
        admin.glbObj.instname = instname_lst.get(row).toString();
        admin.glbObj.cid = cid_lst.get(row).toString();
        jLabel79.setText(admin.glbObj.instname);
    }

    /**
     * Guards both unit buttons: a staff and a row must be selected. It then reruns
     * jTable1MouseClicked, so instid, instname and cid match the row selected now, even when the
     * selection moved by keyboard, which fires no mouse click.
     */
    private boolean unit_selected() {
        if (jComboBox2.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Staff");
            return false;
        }
        if (jTable1.getSelectedRow() < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Sub Unit From Below Table");
            return false;
        }
        jTable1MouseClicked(null);
        return true;
    }

    /**
     * Opens the unit home over this frame, which stays visible; form_open is set before the child
     * is built.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        if (!unit_selected()) {
            return;
        }
        admin.glbObj.form_open = true;
        Inst_Phase_home obj = new Inst_Phase_home();
        obj.setVisible(true);
    }

    /**
     * Same path as the unit home button, but opens the efforts screen.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        if (!unit_selected()) {
            return;
        }
        admin.glbObj.form_open = true;
        Inst_Phase_Efforts obj = new Inst_Phase_Efforts();
        obj.setVisible(true);
    }

    /**
     * Unlike the other two buttons, this needs no staff or unit selection and hides this frame.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        Inst_Phase_Needs obj = new Inst_Phase_Needs();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Rebuilds the combo with the placeholder first, then one entry per active support staff
     * ordered by name. error_code 101 means no connection and 2 means the query returned no rows;
     * on any non-zero code the combo keeps only the placeholder and the lists keep their previous
     * value, which is null on the first load.
     */
    private void Load_Staff() {
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Staff");
        admin.get_generic_ex_p("select tgresoursetbl.usrid,tgresourseusertbl.usrname from trueguide.tgresoursetbl,trueguide.tgresourseusertbl "
                + "where tgresourseusertbl.usrid=tgresoursetbl.usrid and tgresoursetbl.status='1' and stafftype='SUPPORT' order by tgresourseusertbl.usrname");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection !!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Please Add staff");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // genMap holds one list per selected column, keyed by its position as a string, so "1" is
        // usrid and "2" is usrname.
        Staff_usrid_lst = (List) admin.glbObj.genMap.get("1");
        Staff_usrname_lst = (List) admin.glbObj.genMap.get("2");
        // Shared through glbObj as well as kept in this frame.
        admin.glbObj.staff_usrid_lst = Staff_usrid_lst;
        admin.glbObj.staff_usrname_lst = Staff_usrname_lst;
        for (int i = 0; i < Staff_usrid_lst.size(); i++) {
            jComboBox2.addItem(Staff_usrname_lst.get(i).toString());
        }
    }

    /**
     * Empties the table and resets the unit label before querying, so a failed or empty load never
     * shows the previous staff's units. The usrid is bound into the subquery over
     * tgstaffinstidtbl. Only units with unittype '0' and hide '-1' are listed, ordered by
     * instname.
     */
    private void Load_Staff_SubUnits(String usrid) {
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        jLabel79.setText("...");
        // Only instid_lst is cleared here; the other unit lists are overwritten on success.
        instid_lst = null;
        admin.get_generic_ex_p("select instid,instname,tcentertbl.cid,cetername,principal_Name,principal_No from trueguide.pinsttbl,trueguide.tcentertbl "
                + "where tcentertbl.cid=pinsttbl.cid and unittype='0' and hide='-1' and instid in "
                + "(select instid from trueguide.tgstaffinstidtbl where usrid=?) order by instname", usrid);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection !!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Institutes Found !!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong !!");
            return;
        }
        // Keys "1" to "6" follow the select order: instid, instname, cid, cetername,
        // principal_Name, principal_No.
        instid_lst = (List) admin.glbObj.genMap.get("1");
        instname_lst = (List) admin.glbObj.genMap.get("2");
        cid_lst = (List) admin.glbObj.genMap.get("3");
        center_lst = (List) admin.glbObj.genMap.get("4");
        principal_Name_lst = (List) admin.glbObj.genMap.get("5");
        principal_No_lst = (List) admin.glbObj.genMap.get("6");
        admin.glbObj.instid_lst = instid_lst;
        admin.glbObj.instname_lst = instname_lst;
        admin.glbObj.cid_lst = cid_lst;
        admin.glbObj.center_lst = center_lst;
        // The principal name goes to principle_Cur_lst and the number to principle_id_lst, under
        // those field names.
        admin.glbObj.principle_Cur_lst = principal_Name_lst;
        admin.glbObj.principle_id_lst = principal_No_lst;
        // SL NO counts from 1, so row r shows r + 1 while mapping to list entry r.
        for (int i = 0; i < instid_lst.size(); i++) {
            model1.addRow(new Object[]{i + 1, instname_lst.get(i).toString(), principal_Name_lst.get(i).toString(),
                principal_No_lst.get(i).toString(), center_lst.get(i).toString()});
        }
    }

    /**
     * Standalone launcher: tries Nimbus, logs any look-and-feel failure while keeping the default,
     * then builds the frame on the event thread.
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
            java.util.logging.Logger.getLogger(Inst_Phase_home1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Inst_Phase_home1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Inst_Phase_home1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Inst_Phase_home1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Inst_Phase_home1().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel78;
    private javax.swing.JLabel jLabel79;
    private javax.swing.JLabel jLabel80;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable1;
    // End of variables declaration
}
