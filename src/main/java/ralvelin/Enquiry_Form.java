/*
 * Fills a form from the enquiry values in glbObj and, on the button, writes one row of
 * trueguide.tenquirytbl. The constructor fixes the mode once and builds the course list so that
 * combo index i+1 is entry i of enq_instid_lst. In edit mode it also preloads every field. The
 * button handler checks the fields in screen order and stops at the first bad one. It then runs,
 * through update(), either an update keyed by enquiry_id_cur or an insert. admin.log.error_code,
 * set by update(), picks the message shown, and the window closes only on success.
 */
package ralvelin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

import tgadminlibv2.TGAdminLib;

/**
 * One admission enquiry (trueguide.tenquirytbl), opened from Enquiry_Search: with
 * glbObj.enquiry = "edit" it shows the enquiry Enquiry_Search chose (enquiry_id_cur and the fields
 * it copied into glbObj) and saves changes to it; otherwise it adds a new enquiry under the
 * central unit (glbObj.cid) and the signed-in telecaller (glbObj.support_usrid). The courses are
 * the units Enquiry_Search loaded (glbObj.enq_instid_lst / enq_stream_lst / enq_instname_lst).
 */
public class Enquiry_Form extends javax.swing.JFrame {

    /**
     * Shared session object taken from the login screen; glbObj carries the enquiry being edited
     * and the course lists, and log carries the connection and the last error code.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Storage format for every date this form reads from glbObj or writes to the table; the
     * choosers only display dd-MM-yyyy.
     */
    SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
    boolean edit = false;

    public Enquiry_Form() {
        initComponents();
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.setLocationRelativeTo(null);

        // Read once here, so changing glbObj.enquiry after the window opens does not switch
        // between add and edit.
        edit = "edit".equalsIgnoreCase(admin.glbObj.enquiry);

        // The designer's single "Select" entry is rebuilt here; with no course list only "Select"
        // remains, and saving then stops at the course check.
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int i = 0; admin.glbObj.enq_instid_lst != null && i < admin.glbObj.enq_instid_lst.size(); i++) {
            jComboBox3.addItem(course_name(i));
        }

        // Edit mode copies the chosen enquiry into the fields; a gender not among the four choices
        // leaves the combo on NA, because a non-editable JComboBox ignores an item it does not
        // hold.
        if (edit) {
            jLabel2.setText("Edit Enquiry");
            jButton1.setText("Update Enquiry");
            jTextField1.setText(admin.glbObj.firstname);
            jTextField2.setText(admin.glbObj.studmonno);
            jComboBox1.setSelectedItem(admin.glbObj.gender);
            // parse gives null for a missing or unparseable date such as "NA", which leaves the
            // chooser empty.
            jDateChooser1.setDate(parse(admin.glbObj.birth_date));
            jLabel11.setText(admin.glbObj.date_cur);
            // A status of NA keeps "Select", so the user must pick a status before saving.
            if (!"NA".equalsIgnoreCase(admin.glbObj.status)) {
                jComboBox2.setSelectedItem(admin.glbObj.status);
            }
            jDateChooser2.setDate(parse(admin.glbObj.next_folloup_dt));
            // A stored NA remark shows as blank; saving a blank remark writes NA back, so an
            // unchanged NA round-trips.
            jTextField3.setText("NA".equalsIgnoreCase(admin.glbObj.stud_remark) ? "" : admin.glbObj.stud_remark);
            // indexOf gives -1 when the stored unit is not in the list, and -1 + 1 lands on
            // "Select"; a unit at list index 2 selects combo index 3.
            int ind = admin.glbObj.enq_instid_lst == null ? -1 : admin.glbObj.enq_instid_lst.indexOf(admin.glbObj.enq_instid_cur);
            jComboBox3.setSelectedIndex(ind + 1);
        } else {
            jLabel2.setText("New Enquiry");
            jButton1.setText("Add Enquiry");
            // Today's date in storage format; in add mode the button inserts this label's text as
            // enquirydate, while an update never rewrites enquirydate.
            jLabel11.setText(myformat.format(new Date()));
        }
    }

    /** The course shown for unit i: its stream, or its name where the stream is NA. */
    String course_name(int i) {
        // Uses the same index into the stream and name lists, so the two lists must line up with
        // enq_instid_lst; stream "na" in any case also falls back to the name.
        String stream = admin.glbObj.enq_stream_lst.get(i).toString();
        if (stream.equalsIgnoreCase("NA")) {
            return admin.glbObj.enq_instname_lst.get(i).toString();
        }
        return stream;
    }

    /**
     * Null in gives null out, and a ParseException also gives null, so callers never see an
     * exception, only an empty chooser.
     */
    Date parse(String dt) {
        try {
            return dt == null ? null : myformat.parse(dt);
        } catch (ParseException ex) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel6 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel7 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel8 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel9 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel10 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(620, 560));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 60));

        jLabel2.setFont(new java.awt.Font("Lato", 1, 20)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("Enquiry");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 15, 300, 30));

        jLabel3.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Student Name");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 80, 170, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 80, 340, 30));

        jLabel4.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Contact No");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 120, 170, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 120, 340, 30));

        jLabel5.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Gender");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 160, 170, 30));

        // NA is first, so it is the gender saved when the user picks none.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "NA", "MALE", "FEMALE", "OTHER" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 160, 340, 30));

        jLabel6.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Date of Birth");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 200, 170, 30));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 200, 340, 30));

        jLabel7.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Coarse");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 240, 170, 30));

        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 240, 340, 30));

        jLabel8.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Enquiry Status");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 280, 170, 30));

        // Index 0 is "Select", which the save handler rejects; the other seven are stored as their
        // text in enqstat.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "HOT", "WARM", "COLD", "CLOSED", "REJECTED", "NOT RESPONDING", "ENROLLED" }));
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 280, 340, 30));

        jLabel9.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Next Followup Date");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 320, 170, 30));

        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 320, 340, 30));

        jLabel10.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Remark");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 360, 170, 30));
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 360, 340, 30));

        jLabel12.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Enquiry Date");
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 400, 170, 30));

        jLabel11.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 400, 340, 30));

        jButton1.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton1.setText("Add Enquiry");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 460, 200, 40));

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        this.dispose();
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Each check returns at the first failure, so nothing is written until every field passes.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String sname = jTextField1.getText().trim().toUpperCase();
        if (sname.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the student name");
            return;
        }
        // Spaces are stripped before the check, so "98765 43210" becomes "9876543210" and passes,
        // while "+919876543210" fails on the plus sign.
        String contactno = jTextField2.getText().trim().replace(" ", "");
        if (contactno.length() < 10 || !contactno.matches("[0-9]+")) {
            JOptionPane.showMessageDialog(null, "Please enter a contact no. of at least 10 digits");
            return;
        }
        String gender = jComboBox1.getSelectedItem().toString();
        Date dob = jDateChooser1.getDate();
        // Date of birth is optional and is saved as NA when empty.
        String dob_cur = dob == null ? "NA" : myformat.format(dob);
        int cind = jComboBox3.getSelectedIndex();
        if (cind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the coarse");
            return;
        }
        // Combo index cind maps to list entry cind-1 because "Select" sits at 0.
        String instid = admin.glbObj.enq_instid_lst.get(cind - 1).toString();
        String coarse = jComboBox3.getSelectedItem().toString();
        if (jComboBox2.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select enquiry status");
            return;
        }
        String enq_stat = jComboBox2.getSelectedItem().toString();
        Date next_dt = jDateChooser2.getDate();
        if (next_dt == null) {
            JOptionPane.showMessageDialog(null, "Please select the next follow up date");
            return;
        }
        String next_dt_cur = myformat.format(next_dt);
        String remark = jTextField3.getText().trim().toUpperCase();
        if (remark.length() == 0) {
            remark = "NA";
        }

        int rows;
        if (edit) {
            // Values follow the placeholders in order, ending with the enquiry id for the where
            // clause.
            rows = update("update trueguide.tenquirytbl set studname=?, studmobno=?, gender=?, dob=?, instid=?, coarsename=?, enqstat=?, nextfollowdt=?, remark=? where enquiryid=?",
                    sname, contactno, gender, dob_cur, instid, coarse, enq_stat, next_dt_cur, remark, admin.glbObj.enquiry_id_cur);
        } else {
            // Twelve values for twelve columns in the listed order; telecallerid and cid come from
            // the session, and enquirydate from jLabel11.
            rows = update("insert into trueguide.tenquirytbl (instid, studname, studmobno, dob, gender, enquirydate, enqstat, telecallerid, remark, nextfollowdt, cid, coarsename) values (?,?,?,?,?,?,?,?,?,?,?,?)",
                    instid, sname, contactno, dob_cur, gender, jLabel11.getText(), enq_stat, admin.glbObj.support_usrid, remark, next_dt_cur, admin.glbObj.cid, coarse);
        }
        // 101 is tested first, so a lost connection gets its own message rather than the generic
        // error code.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please check the Internet Connection...");
            return;
        }
        // rows == 0 is also refused, for example an update whose enquiry id matches no row.
        if (admin.log.error_code != 0 || rows == 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, edit ? "Enquiry updated successfully" : "Enquiry added successfully");
        // Disposed only after success, so a failed save leaves the entered data on screen.
        this.dispose();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Runs one insert or update with its values as parameters (sent untyped, so the server takes
     * each column's own type) and gives the count of rows changed; sets admin.log.error_code as
     * non_select does: 0 done, 9 no row changed, 3 the SQL failed, 101 no server.
     */
    int update(String sql, String... vals) {
        // A failed getConnection is reported as 101, the same code the button handler treats as no
        // connection.
        Connection con;
        try {
            con = admin.log.getConnection();
        } catch (SQLException ex) {
            admin.log.error_code = 101;
            return 0;
        }
        // Try-with-resources closes only the statement; the connection from admin.log is not
        // closed here.
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < vals.length; i++) {
                ps.setObject(i + 1, vals[i], Types.OTHER);
            }
            // Example: an update matching no enquiry returns 0, so error_code becomes 9 and the
            // caller shows ErrorCode:9.
            int n = ps.executeUpdate();
            admin.log.error_code = n == 0 ? 9 : 0;
            return n;
        } catch (SQLException ex) {
            // The SQL error text goes only to the log; the user sees ErrorCode:3.
            admin.log.println("Enquiry_Form: " + ex.getMessage());
            admin.log.error_code = 3;
            return 0;
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    // End of variables declaration//GEN-END:variables
}
