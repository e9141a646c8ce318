package ralvelin;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;

public class New_Faculty_Search extends javax.swing.JFrame {

    /**
     * The admin instance is shared with the login form and is read when this frame is constructed,
     * so that field must already be set before the frame is created.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    private List caste_lst = null;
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
    public List jdate_lst = null;
    public List pan_lst = null;
    public List dl_lst = null;
    public List adhar_lst = null;
    public List usrid_lst = null;
    public List teacherid_lst = null;
    public List usrname_lst = null;
    public List post_lst = null;
    public List qual_lst = null;
    public List indu_exp_lst = null;
    public List acad_exp_lst = null;
    public List netexm_lst = null;
    public List fdp_lst = null;
    public List stat_lst = null;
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
    private JButton jButton29;
    private JButton jButton5;
    private JButton jButton6;
    private JCheckBox jCheckBox1;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel4;
    private JLabel jLabel49;
    private JLabel jLabel50;
    private JLabel jLabel51;
    private JLabel jLabel58;
    private JLabel jLabel60;
    private JLabel jLabel7;
    private JLabel jLabel9;

    /**
     * REGULAR QR CODE GENERATOR
     */
    private String get_html_code_regular(String img_id) {

        String qrData = img_id;
        String columns;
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

        // The column count is a fixed "1", so the parse never fails here. The dialog path only
        // matters if this value comes from user input.
        columns = "1";
        try {
            column = Integer.parseInt(columns);
        } catch (NumberFormatException mfe) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid Column Size");
            return "";
        }
        String qrheight;
        // The height is a fixed string, so the empty check and the parse below always pass. "1"
        // means one unit of 128 px, giving a height of 128.
        qrheight = "1";
        if (qrheight.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid QR Height");
            return "";
        } else {
            try {
                height = Float.parseFloat(qrheight);
                height = height * 128;
            } catch (NumberFormatException mfe) {
                JOptionPane.showMessageDialog(null, "Please Enter Valid QR Height");
                return "";
            }
        }

        String qrwidth;

        qrwidth = "1";
        // The width mirrors the height: "1" parses to 1.0 and becomes 128 px, so the image is 128
        // x 128.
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
        // With both sides at 128, avg is 128 and the inner table is 146 px wide, leaving 18 px
        // around the image for the cell border and padding.
        avg = (height + width) / 2;
        border = avg + 18;
        // With quantity 1 and column 1, this branch always runs, giving rows = 1 and cols = 1. The
        // else branch divides by column, so column must stay above zero if either value is ever
        // made variable.
        if (quantity <= column) {
            rows = quantity;
            cols = 1;
        } else if (quantity > column) {
            // Worked example: a quantity of 7 with a column of 3 gives cols = 2 + 1 = 3 and rows =
            // 3. The values are only computed here; the markup below lays out a single cell.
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

        // This opens a cell directly inside tbody with no enclosing row. The single QR image and
        // its caption are the only content the outer table holds.
        tableStr += "<TD align=\"center\">";
        tableStr += "<table align=\"center\" border=\"1\"  style=\"width: " + border + "px;\">";
        tableStr += "<tbody>";
        tableStr += "<TR><TD align=\"center\">";
        tableStr += generate_qr_code_book(qrData, height, width);
        // The raw data is written into the HTML unescaped, both here and in the image URL. Any
        // characters that matter to HTML or to a URL will pass through as they are.
        tableStr += "<BR>" + "<span style=\"font-size:10px;\">" + qrData + " </TD></TR>";
        tableStr += "";
        tableStr += "</tbody></table>";

        tableStr += "</tbody></table></body></html>";
        return tableStr;
    }

    /**
     * Builds an HTML fragment whose img points at the public api.qrserver.com QR service with the
     * data in its query string. Rendering the code therefore needs network access at display time.
     */
    public String generate_qr_code_book(String data, float height, float width) {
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
        str += " src=\"https://api.qrserver.com/v1/create-qr-code/?data=" + data + "&amp;size=2000x2000\"";
        str += " alt=\"\"";
        str += " title=\"Busy Profile\"";
        // The float values are concatenated as they are, so 128f is written as "128.0" in the
        // attribute.
        str += " width=\"" + width + "\"";
        str += " height=\"" + height + "\"/>";
        System.out.println("STRRRRRRRR======" + str);

        return str;
    }

    private void populate_lang_map() {

        // Both language maps are cleared first. Otherwise, entries registered by a form opened
        // earlier would stay mixed in with this form's widgets.
        TGAdminGlobal.langObj.clear();
        TGAdminGlobal.langObjType.clear();

        // The numeric keys pair each widget with its entry in the language table. Changing or
        // reusing a number retargets the translated text, so each key must stay unique and stable.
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
            // Nimbus is applied only if it is installed. Otherwise, the loop ends and the default
            // look and feel stays in place.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A failure to set the look and feel is logged and does not stop the program; the form
            // still opens with the default look.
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
                new New_Faculty_Search().setVisible(true);
            }
        });
    }

    /**
     * Strips each listed character and keeps everything else. For example, "a.b@c#1" becomes
     * "abc1". The dot, question mark, dollar sign and plus are escaped because replaceAll treats
     * its pattern as a regular expression.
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
     * Resets this form's per-teacher lists to null and the matching fields on the shared
     * admin.glbObj. Those fields outlive this frame, so stale values from an earlier teacher would
     * otherwise carry over.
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

        // The id, name, date-of-birth and contact fields on glbObj are reset to null, while the
        // rest below are reset to empty strings. Code that reads them must handle whichever value
        // each one is given.
        admin.glbObj.teacher_usrid_lst = null;
        admin.glbObj.teacherid_lst = null;
        admin.glbObj.teacher_username_lst = null;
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
