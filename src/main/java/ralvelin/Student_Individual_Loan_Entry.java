package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tgadminlibv2.TGAdminLib;

/**
 * One student's loan, opened from Student_Loan_Adding. glbObj.loan_op "Edit": the loan chosen
 * there (edt_sch_id and the edt_sch_* details), its student fixed. "Add": a new loan for a student
 * chosen here from the class section Student_Loan_Adding shows. Save and the back link return to
 * a new Student_Loan_Adding.
 */
public class Student_Individual_Loan_Entry extends javax.swing.JFrame {

    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public List studid_lst = new ArrayList();
    public List usrid_lst = new ArrayList();
    private boolean form_open = false;

    public Student_Individual_Loan_Entry() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        jLabel3.setText(admin.glbObj.inst_name + "   Class: " + admin.glbObj.classname_ctrlpnl + "   Section: " + admin.glbObj.secdesc_ctrlpnl);
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        if (admin.glbObj.loan_op.equals("Edit")) {
            jLabel2.setText("EDIT STUDENT LOAN");
            List<String[]> r = admin.select_rows("select usrname from trueguide.tstudloantbl,trueguide.tusertbl where tstudloantbl.usrid=tusertbl.usrid and loanid=?", admin.glbObj.edt_sch_id);
            if (r != null && !r.isEmpty()) {
                jComboBox1.addItem(r.get(0)[0]);
                jComboBox1.setSelectedIndex(1);
            }
            jComboBox1.setEnabled(false);
            jTextField1.setText(admin.glbObj.edt_sch_type);
            jDateChooser1.setDate(to_date(admin.glbObj.edt_sch_app_date));
            jDateChooser2.setDate(to_date(admin.glbObj.edt_sch_sanc_date));
            jTextField2.setText(admin.glbObj.edt_sch_sanc_amount);
            jTextField3.setText(admin.glbObj.edt_sch_bank_name.equalsIgnoreCase("NA") ? "" : admin.glbObj.edt_sch_bank_name);
        } else {
            jLabel2.setText("ADD STUDENT LOAN");
            List<String[]> r = admin.select_rows("select studid,tstudenttbl.usrid,usrname,rollno from trueguide.tstudenttbl,trueguide.tusertbl where tstudenttbl.usrid=tusertbl.usrid and instid=? and classid=? and secdesc=? and batchid=? order by usrname",
                    admin.glbObj.instid, admin.glbObj.classid_ctrlpnl, admin.glbObj.secdesc_ctrlpnl, admin.glbObj.batch_id);
            for (int i = 0; r != null && i < r.size(); i++) {
                studid_lst.add(r.get(i)[0]);
                usrid_lst.add(r.get(i)[1]);
                jComboBox1.addItem(r.get(i)[2] + " (" + r.get(i)[3] + ")");
            }
            admin.log.error_code = 0;
        }
    }

    /** A stored date (yyyy/MM/dd or yyyy-MM-dd); null for NA or anything else. */
    private Date to_date(String s) {
        String[] fmts = {"yyyy/MM/dd", "yyyy-MM-dd"};
        for (int i = 0; i < fmts.length; i++) {
            try {
                return new SimpleDateFormat(fmts[i]).parse(s);
            } catch (ParseException ex) {
            }
        }
        return null;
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
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel7 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel8 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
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
        jLabel4.setText("Student:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 120, 180, 30));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 120, 380, 30));

        jLabel5.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Loan Type:");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 170, 180, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 170, 380, 30));

        jLabel6.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Applied Date:");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 220, 180, 30));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 220, 200, 30));

        jLabel7.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Sanction Date:");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 270, 180, 30));

        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 270, 200, 30));

        jLabel8.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Sanction Amount:");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 320, 180, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 320, 200, 30));

        jLabel9.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Bank Name:");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 370, 180, 30));
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 370, 380, 30));

        jButton1.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton1.setText("SAVE");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 430, 200, 35));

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

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        go_back();
    }//GEN-LAST:event_jLabel1MouseClicked

    private void go_back() {
        if (form_open) {
            return;
        }
        form_open = true;
        admin.glbObj.form_open = true;
        Student_Loan_Adding obj = new Student_Loan_Adding();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        int ind = jComboBox1.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the student");
            return;
        }
        String type = jTextField1.getText().trim();
        if (type.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the loan type");
            return;
        }
        Date appdate = jDateChooser1.getDate();
        if (appdate == null) {
            JOptionPane.showMessageDialog(null, "Please select the applied date");
            return;
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
        String app_dt = df.format(appdate);
        String sanc_dt = jDateChooser2.getDate() == null ? "NA" : df.format(jDateChooser2.getDate());
        String sanc_amount = jTextField2.getText().trim();
        if (sanc_amount.length() == 0) {
            sanc_amount = "0";
        }
        try {
            if (Float.parseFloat(sanc_amount) < 0) {
                throw new NumberFormatException(sanc_amount);
            }
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Please enter the sanction amount in numbers");
            return;
        }
        String bank = jTextField3.getText().trim();
        if (bank.length() == 0) {
            bank = "NA";
        }
        if (admin.glbObj.loan_op.equals("Edit")) {
            admin.non_select_p("update trueguide.tstudloantbl set loantype=?,appdate=?,sancdate=?,sancamount=?,description=? where loanid=?",
                    type, app_dt, sanc_dt, sanc_amount, bank, admin.glbObj.edt_sch_id);
        } else {
            admin.non_select_p("insert into trueguide.tstudloantbl(instid,batchid,classid,secdesc,studid,usrid,loantype,appdate,sancdate,sancamount,description,dispamount) values (?,?,?,?,?,?,?,?,?,?,?,'0')",
                    admin.glbObj.instid, admin.glbObj.batch_id, admin.glbObj.classid_ctrlpnl, admin.glbObj.secdesc_ctrlpnl,
                    studid_lst.get(ind - 1).toString(), usrid_lst.get(ind - 1).toString(), type, app_dt, sanc_dt, sanc_amount, bank);
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Loan details saved successfully");
        go_back();
    }//GEN-LAST:event_jButton1ActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JComboBox<String> jComboBox1;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    // End of variables declaration//GEN-END:variables
}
