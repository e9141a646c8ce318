package ralvelin;

import java.awt.Color;
import javax.swing.table.DefaultTableModel;
import tgadminlibv2.TGAdminLib;

public class New_Faculty_Search extends javax.swing.JFrame {

    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public String tableStr_new = "";
    public java.util.List contact_lst = null;
    public java.util.List dob_lst = null;
    public java.util.List gender_lst = null;
    public java.util.List loginid_lst = null, passwd_lst = null, staff_type_lst = null, classteacher_lst = null;
    public java.util.List usrid_lst = null, usrname_lst = null, post_lst = null, qual_lst = null, stat_lst = null;
    public java.util.List fuan_no_lst = null, fesi_no_lst = null;

    public void add_into_table() {
        admin.glbObj.total_teachers = usrid_lst.size();
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "", ftype = "", clstcr = "";
        tableStr_new = "";
        tableStr_new = tableStr_new + "<html><body>";
        tableStr_new = tableStr_new + "<center><p><span style=\"font-size:20px;\">" + admin.glbObj.inst_name + "<br> Teacher Login Report</span></p></center>";
        tableStr_new = tableStr_new + "<table border=\"1\" style=\"width: 1000px;\">"
                + "<tr><td>NAME</td><td>LOGINID</td><td>PASSWORD</td></tr>";
        for (int i = 0; i < usrid_lst.size(); i++) {
            if (stat_lst.get(i).toString().equals("1")) {
                status = "Active";
            }
            if (stat_lst.get(i).toString().equals("0")) {
                status = "InActive";
            }
            if (stat_lst.get(i).toString().equals("-1")) {
                status = "Blocked";
            }
            if (staff_type_lst.get(i).toString().equals("0")) {
                ftype = "Teaching";
            }
            if (staff_type_lst.get(i).toString().equals("1")) {
                ftype = "Non-Teaching";
            }
            if (staff_type_lst.get(i).toString().equalsIgnoreCase("None")) {
                ftype = "None";
            }
            if (classteacher_lst.get(i).toString().equals("1")) {
                clstcr = "Yes";
            } else {
                clstcr = "No";
            }
            // Only active teachers go into the login report
            if (stat_lst.get(i).toString().equals("1")) {
                tableStr_new = tableStr_new + "<tr><td>" + usrname_lst.get(i).toString().replace("-dot-", ".")
                        + "</td><td>" + loginid_lst.get(i).toString() + "</td><td>" + passwd_lst.get(i).toString() + "</td></tr>";
            }
            model.addRow(new Object[]{i + 1, usrname_lst.get(i).toString().replace("-dot-", "."), ftype, post_lst.get(i).toString(), qual_lst.get(i).toString(),
                        contact_lst.get(i).toString(), dob_lst.get(i).toString(), fuan_no_lst.get(i).toString(), fesi_no_lst.get(i).toString(), gender_lst.get(i).toString(), status, clstcr});
        }

        tableStr_new = tableStr_new + "</tbody>";
        tableStr_new = tableStr_new + "</table>";
        tableStr_new = tableStr_new + "</body>";
        tableStr_new = tableStr_new + "</html>";
    }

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

    private javax.swing.JLabel jLabel1;
    private javax.swing.JTable jTable1;

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        jTable1.setSelectionBackground(Color.BLACK);

    }

    // Clears the currently selected teacher when a key is pressed in the table
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {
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
}
