/*
 * Lets the user pick students of one class section and binds a typed type and applied date to each
 * of them, skipping students who already have that type. load_students fills the table and three
 * lists that run in step with its rows. The bind handler walks the selected rows, checks each
 * student with is_bound, inserts with bind and reports a count. kind, is_bound and bind are
 * overridable hooks, so a subclass reuses the whole screen for another table.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Binds one loan type, applied on one date, to the students chosen in the class section that
 * Student_Loan_Adding shows (classid_ctrlpnl, secdesc_ctrlpnl of instid and batch_id). Opened on
 * top of Student_Loan_Adding, whose Load button then lists the new loans.
 */
public class Student_Bulk_Bind_Loan_types extends javax.swing.JFrame {

    /**
     * Shared library handle; glbObj supplies the institution, batch, class and section values used
     * in every query here.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Index i of each list matches row i of jTable1, because rows are added in list order and no
     * row sorter is set.
     */
    public List studid_lst = new ArrayList();
    public List usrid_lst = new ArrayList();
    public List studname_lst = new ArrayList();

    public Student_Bulk_Bind_Loan_types() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set in initComponents; the back arrow is the way out.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        // kind() is virtual and called during construction, so an override runs before any
        // subclass field initializers and must not read them.
        jLabel2.setText(kind() + " - BIND TO STUDENTS");
        jLabel3.setText(admin.glbObj.inst_name + "   Class: " + admin.glbObj.classname_ctrlpnl + "   Section: " + admin.glbObj.secdesc_ctrlpnl);
        jLabel4.setText(kind() + " Type:");
        // Students load only once, here; the screen has no reload button.
        load_students();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setToolTipText("BACK");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 60));

        jLabel2.setFont(new java.awt.Font("Lato", 1, 24)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 15, 800, 40));

        jLabel3.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 55, 800, 25));

        jLabel4.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 95, 150, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 95, 300, 30));

        jLabel5.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Applied Date:");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 95, 110, 30));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 95, 180, 30));

        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // JTable's default selection mode allows several rows, so many students can be chosen at
        // once with Ctrl or Shift.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Student Name", "Roll No"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setRowHeight(24);
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 140, 1000, 470));

        jButton1.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton1.setText("BIND TO SELECTED STUDENTS");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 140, 280, 35));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Only hides this frame; the screen underneath is not refreshed from here.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // The type is free text, trimmed, and matched against stored types by SQL equality.
        String type = jTextField1.getText().trim();
        if (type.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the " + kind().toLowerCase() + " type");
            return;
        }
        Date appdate = jDateChooser1.getDate();
        if (appdate == null) {
            JOptionPane.showMessageDialog(null, "Please select the applied date");
            return;
        }
        int rows[] = jTable1.getSelectedRows();
        if (rows.length == 0) {
            JOptionPane.showMessageDialog(null, "Please select the students from the table");
            return;
        }
        // Slash-separated year/month/day, which differs from the dash format used in
        // Stock_payments.
        String app_dt = new SimpleDateFormat("yyyy/MM/dd").format(appdate);
        int bound = 0;
        String already = "";
        for (int i = 0; i < rows.length; i++) {
            String studid = studid_lst.get(rows[i]).toString();
            // A student who already has this type is skipped and named in the summary.
            if (is_bound(studid, type)) {
                already += "\n" + studname_lst.get(rows[i]).toString();
                continue;
            }
            // is_bound leaves code 2 when it finds no rows, which is the normal case for a new
            // binding. Any other nonzero code stops the loop without a summary, and students bound
            // earlier in the loop stay bound.
            if (admin.log.error_code != 0 && admin.log.error_code != 2) {
                JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
                return;
            }
            // A failed insert also stops the loop, and earlier inserts are kept.
            bind(studid, usrid_lst.get(rows[i]).toString(), type, app_dt);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
                return;
            }
            bound++;
        }
        // With 5 rows selected and 2 already bound, the summary reads "LOAN bound to 3 student(s)"
        // followed by the 2 names.
        String msg = kind() + " bound to " + bound + " student(s)";
        if (already.length() > 0) {
            msg += "\nAlready bound to this type, left as they were:" + already;
        }
        JOptionPane.showMessageDialog(null, msg);
        // Clearing the selection stops a second click from going over the same students again.
        jTable1.clearSelection();
    }//GEN-LAST:event_jButton1ActionPerformed

    /** The name of what is bound, as the screen shows it. */
    protected String kind() {
        // This word drives the title, the type label, the empty-type prompt and the summary.
        return "LOAN";
    }

    /** Whether the student already has this type. */
    protected boolean is_bound(String studid, String type) {
        // Any existing row for this student, institution, batch and type counts, whatever its
        // sanction state. Class and section are not part of the check. A null result counts as not
        // bound.
        List<String[]> r = admin.select_rows("select loanid from trueguide.tstudloantbl where studid=? and instid=? and batchid=? and loantype=?", studid, admin.glbObj.instid, admin.glbObj.batch_id, type);
        return r != null && !r.isEmpty();
    }

    /** Applies the type to one student, not yet sanctioned. */
    protected void bind(String studid, String usrid, String type, String app_dt) {
        // New rows start with placeholder values: sanction date and description 'NA', and
        // sanctioned and disbursed amounts '0'. Class and section are taken from the control-panel
        // values.
        admin.non_select_p("insert into trueguide.tstudloantbl(instid,batchid,classid,secdesc,studid,usrid,loantype,appdate,sancdate,sancamount,description,dispamount) values (?,?,?,?,?,?,?,?,'NA','0','NA','0')",
                admin.glbObj.instid, admin.glbObj.batch_id, admin.glbObj.classid_ctrlpnl, admin.glbObj.secdesc_ctrlpnl, studid, usrid, type, app_dt);
    }

    /**
     * Empties the table and assigns fresh lists, then joins students to users for the section and
     * orders the rows by user name.
     */
    public void load_students() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        studid_lst = new ArrayList();
        usrid_lst = new ArrayList();
        studname_lst = new ArrayList();
        List<String[]> r = admin.select_rows("select studid,tstudenttbl.usrid,usrname,rollno from trueguide.tstudenttbl,trueguide.tusertbl where tstudenttbl.usrid=tusertbl.usrid and instid=? and classid=? and secdesc=? and batchid=? order by usrname",
                admin.glbObj.instid, admin.glbObj.classid_ctrlpnl, admin.glbObj.secdesc_ctrlpnl, admin.glbObj.batch_id);
        // Code 2 is reset to 0 so the shared error code does not carry a stale "no rows" into
        // later checks.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
            JOptionPane.showMessageDialog(null, "No students found in this section");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        // Row columns are studid, usrid, usrname and rollno. Only the name and roll number are
        // shown, and the ids are kept for binding.
        for (int i = 0; i < r.size(); i++) {
            String[] t = r.get(i);
            studid_lst.add(t[0]);
            usrid_lst.add(t[1]);
            studname_lst.add(t[2]);
            model.addRow(new Object[]{i + 1, t[2], t[3]});
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
