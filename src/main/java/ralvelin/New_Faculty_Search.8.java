package ralvelin;
import java.net.URISyntaxException;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.table.DefaultTableModel;

public class New_Faculty_Search extends javax.swing.JFrame {

    public tgadminlibv2.TGAdminLib admin = New_Login_TGDashboard.admin;

    public String tableStr_new = "";

    public java.util.List usrid_lst = null;
    public java.util.List teacherid_lst = null;
    public java.util.List usrname_lst = null;
    public java.util.List linked_instid_lst = null;
    public java.util.List linked_instname_lst = null;
    public java.util.List linked_inst_cid_lst = null;

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        if (admin.glbObj.form_open == true) {
            JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
            return;
        }

        int row = jTable1.getSelectedRow();
        int ind = jComboBox1.getSelectedIndex();
        // Index 6 needs no faculty row, so it skips both the selection check and the copy of the
        // selected ids into the shared control-panel fields.
        if (row == -1 && (ind != 6)) {
            JOptionPane.showMessageDialog(null, "Please Select A Faculty");
            return;
        }
        if (ind != 6) {
            // The row index is used against the three lists, which must be filled in the same
            // order as the table rows. If the table is sorted or filtered, the view index will no
            // longer match them.
            admin.glbObj.ctrl_teacher_user_name = usrname_lst.get(row).toString();
            admin.glbObj.ctrl_teacher_userid = usrid_lst.get(row).toString();
            admin.glbObj.teacherid_ctrlpnl = teacherid_lst.get(row).toString();
        }

        // Each action sets form_open before opening its form, so only one child form can be open
        // at a time. The opened form must clear the flag, or every button here stays blocked.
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
        if (ind == 4 && admin.glbObj.form_open == false)//File Upload
        {
            admin.glbObj.form_open = true;
            Upload_Study_Material obj = new Upload_Study_Material();
            obj.setVisible(true);
            // This frame is hidden only for the upload form. Every other form opens on top of it.
            setVisible(false);
            return;
        }
        // This branch has no return, so the later checks still run. They cannot match because ind
        // is 5.
        if (ind == 5 && admin.glbObj.form_open == false)//Assign Based Module
        {
            admin.glbObj.form_open = true;
            admin.glbObj.intent = "Teacher";
            // The module-assign form reads the generic userid and username fields, so the selected
            // teacher is copied into them here.
            admin.glbObj.userid = admin.glbObj.ctrl_teacher_userid;
            admin.glbObj.username = admin.glbObj.ctrl_teacher_user_name;
            Management_module_assign obj = new Management_module_assign();
            obj.setVisible(true);
        }
        if (ind == 7 && admin.glbObj.form_open == false) {
            admin.glbObj.form_open = true;
            New_Faculty_Add_Time_Table_Auto obj = new New_Faculty_Add_Time_Table_Auto();
            obj.setVisible(true);
            return;
        }

    }//GEN-LAST:event_jButton2ActionPerformed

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
        // A null teacherid_lst means no search has filled the table yet, so the row index would
        // have nothing to point into.
        if (idx < 0 || (this.teacherid_lst == null)) {
            JOptionPane.showMessageDialog(null, "Please Select A Faculty");
            return;
        }
        int dialogButton = JOptionPane.YES_NO_OPTION;
        int dialogResult = JOptionPane.showConfirmDialog(this, "Do you really want to delete Faculty", "FACULTY DELETE", dialogButton);
        // 0 is JOptionPane.YES_OPTION. Choosing No or closing the dialog leaves the faculty
        // untouched.
        if (dialogResult == 0) {
            java.util.List tmp = null;
            String tid = teacherid_lst.get(idx).toString();
            String uid = usrid_lst.get(idx).toString();
            String msg = "";
            boolean del = true;
            // Counts the online exam questions this teacher owns in the teacher's own institute.
            // If the query fails, the check is skipped and del stays as it was.
            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tusertbl,trueguide.tteachertbl,trueguide.tonlnexmqtbl "
                    + "where tteachertbl.teacherid=tonlnexmqtbl.teacherid and tusertbl.usrid=tteachertbl.usrid and tonlnexmqtbl.instid=tteachertbl.instid and "
                    + "tteachertbl.teacherid=tonlnexmqtbl.teacherid and tteachertbl.teacherid=" + tid + "  ";
            admin.get_generic_ex("");
            if (admin.log.error_code == 0) {
                tmp = (java.util.List) admin.glbObj.genMap.get("1");
                // count(*) always returns one row, so index 0 holds the total as text, for example
                // "3".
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
            // Any nonzero count from the four checks above clears del. The user must then confirm
            // a second time and enter the password before the teacher row is removed.
            if (del == false) {
                int dialogButton1 = JOptionPane.YES_NO_OPTION;

                // The button set comes from dialogButton, which is the same YES_NO_OPTION value as
                // dialogButton1.
                int dialogResult1 = JOptionPane.showConfirmDialog(this, "Delete Failed, as Record Found for that Faculty, Please make him/her Disable " + msg + "\nDo you really want to delete", "STAFF DELETE", dialogButton);
                if (dialogResult1 == 0) {
                    // Forced deletion of a faculty with linked records needs a password
                    type = JOptionPane.OK_CANCEL_OPTION;
                    pf = new JPasswordField();
                    int dialogResult2 = JOptionPane.showConfirmDialog(null, pf, "Enter Passowrd", type);

                    if (dialogResult2 != 0) {
                        return;
                    } else {
                        password = new String(pf.getPassword());

                        // Forced deletion goes ahead only when the typed value equals this fixed
                        // string exactly; any other input, including an empty field, shows a
                        // message and deletes nothing.
                        if (!"nevertrythis".equals(password)) {
                            JOptionPane.showMessageDialog(null, "Please Enter Correct Password!!!");
                            return;
                        } else {
                            ID_correct = true;
                            // The error code is reset so that the check after non_select reflects
                            // only this delete.
                            admin.log.error_code = 0;
                            String q = "delete from trueguide.tteachertbl where teacherid=" + tid;
                            admin.non_select(q);
                            if (admin.log.error_code != 0) {
                                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                                return;
                            }

                            // This count runs after the teacher row is deleted. A zero therefore
                            // means no other institute still links a teacher row to this user.
                            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tteachertbl where usrid='" + uid + "'";
                            admin.get_generic_ex_2("");
                            // The count is read from genMap before error_code is checked. A failed
                            // query can leave an older result or no list here.
                            String teacher_cnt = ((java.util.ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
                            if (admin.log.error_code != 0) {
                                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                                return;
                            }

                            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudenttbl where usrid='" + uid + "'";
                            admin.get_generic_ex_2("");
                            String std_cnt = ((java.util.ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
                            if (admin.log.error_code != 0) {
                                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                                return;
                            }

                            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tclerktbl where usrid='" + uid + "'";
                            admin.get_generic_ex_2("");
                            String clrk_cnt = ((java.util.ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
                            if (admin.log.error_code != 0) {
                                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                                return;
                            }
                            // The shared user row is removed only when this person has no teacher,
                            // student or clerk row left, so a person who also holds another role
                            // keeps their login.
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
                            if (ID_correct == false) {
                                return;
                            }
                        }
                    }

                } else {
                    return;
                }
            } else {
                // Reached only when none of the four checks found linked records, so no password
                // is asked for.
                admin.log.error_code = 0;
                String q = "delete from trueguide.tteachertbl where teacherid=" + tid;
                admin.non_select(q);
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }

                admin.glbObj.tlvStr2 = "select count(*) from trueguide.tteachertbl where usrid='" + uid + "'";
                admin.get_generic_ex_2("");
                String teacher_cnt = ((java.util.ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }

                admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudenttbl where usrid='" + uid + "'";
                admin.get_generic_ex_2("");
                String std_cnt = ((java.util.ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }

                admin.glbObj.tlvStr2 = "select count(*) from trueguide.tclerktbl where usrid='" + uid + "'";
                admin.get_generic_ex_2("");
                String clrk_cnt = ((java.util.ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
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

        // status=0 disables the teacher row instead of deleting it, which keeps the linked records
        // intact. Refreshing through jButton10 reloads the table.
        String q = "update trueguide.tteachertbl set status=0 where usrid=" + uid + " and teacherid=" + tid;
        admin.non_select(q);
        jButton10.doClick();
    }//GEN-LAST:event_jButton15ActionPerformed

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

        // status=1 re-enables a teacher row that was disabled by jButton15.
        String q = "update trueguide.tteachertbl set status=1 where usrid=" + uid + " and teacherid=" + tid;
        admin.non_select(q);
        jButton10.doClick();
    }//GEN-LAST:event_jButton14ActionPerformed

    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed
        if (admin.glbObj.form_open == true) {
            JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
            return;
        }
        String fileName = "Faculty_Login.html";
        // The report is built from tableStr_new, which is empty until a search fills it.
        admin.glbObj.filepath = "./Faculty_reports./";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr_new);
        HtmlEditorKitTest app;
        try {
            // The viewer is built only for its effect of showing the file. The reference is not
            // used afterwards.
            app = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Search.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton16ActionPerformed

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {
            // Entry 0 of jComboBox10 is "Select", so combo index ind maps to list index ind - 1.
            String non_acm_instid = this.admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            // Linked units are keyed by the non-academic institute id and prev_cur joined with
            // "-", for example "12-1".
            LinkedUnitsObj obj = (LinkedUnitsObj) this.admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + this.admin.glbObj.prev_cur);
            if (obj != null) {
                this.linked_instid_lst = obj.LinkedInstid;
                this.linked_instname_lst = obj.LinkedInstNames;
                this.linked_inst_cid_lst = obj.LinkedInstCid;

                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                for (int x = 0; x < this.linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(this.linked_instname_lst.get(x).toString());
                }

            } else {

                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                // linked_inst_cid_lst keeps its earlier value here. Only the id and name lists are
                // cleared.
                this.linked_instid_lst = null;
                this.linked_instname_lst = null;
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        int ind = jComboBox9.getSelectedIndex();
        // Index -1 occurs while removeAllItems empties the combo. Index 0 is "Select". In both
        // cases no institute is selected and instid is set to "-1".
        if (ind == 0 || ind == -1) {
            this.admin.glbObj.instid = "-1";
            return;
        }
        // Combo entries follow linked_instname_lst order after the leading "Select", so ind - 1
        // indexes both linked lists.
        this.admin.glbObj.instid = this.linked_instid_lst.get(ind - 1).toString();
        admin.glbObj.temp_instid_stud_search=this.admin.glbObj.instid;
        this.admin.glbObj.inst_name = this.linked_instname_lst.get(ind - 1).toString();

        this.admin.glbObj.tlvStr2 = "select type from trueguide.pinsttbl where instid='" + this.admin.glbObj.instid + "'";
        this.admin.get_generic_ex("");
        // This assumes the institute has a pinsttbl row. With no result, get(0) throws.
        this.admin.glbObj.inst_type = ((java.util.ArrayList) this.admin.glbObj.genMap.get("1")).get(0).toString();
        jLabel3.setText("TYPE=" + this.admin.glbObj.inst_type);
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        // Rows from the previous institute are cleared so that row indexes cannot point into lists
        // loaded for another institute.
        while (model.getRowCount() > 0)
        {
            model.removeRow(0);
        }
    }//GEN-LAST:event_jComboBox9ActionPerformed

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        // Switching this option clears the table so results shown under the old setting are not
        // acted on.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
    }//GEN-LAST:event_jComboBox1ActionPerformed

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
        if (doc_lnk.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Document G_Drive Link");
            return;
        }
        // These characters are replaced with text markers before storage, so whatever reads doclnk
        // back must reverse the same three markers.
        doc_lnk = doc_lnk.replace("#", "--hash--").replace("^", "--cap--").replace("&", "--and--");
        // Escape quotes so the link stays a single SQL literal
        doc_lnk = doc_lnk.replace("'", "''");
        // The error code is reset so that the check below reflects only this update.
        admin.log.error_code = 0;
        // The link is stored on the user row, not the teacher row, so all teacher rows of one
        // person share it.
        String q = "update trueguide.tusertbl set doclnk ='" + doc_lnk + "' where usrid='" + admin.glbObj.ctrl_teacher_userid + "' ";
        admin.non_select(q);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        JOptionPane.showMessageDialog(null, "Link Updated Sucessfull");
        return;
    }//GEN-LAST:event_jButton5ActionPerformed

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

        // The QR page is built for the selected user's id and written to ./QRCODE./QR_Codes.html,
        // replacing any earlier file.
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

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton10;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField3;
    // End of variables declaration//GEN-END:variables
}
