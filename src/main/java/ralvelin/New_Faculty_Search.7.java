package ralvelin;

import fileFormatUtil.fileFormatUtil_2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import jxl.write.WriteException;

import tgadminlibv2.TGAdminLib;

public class New_Faculty_Search extends javax.swing.JFrame {

    public TGAdminLib admin = New_Login_TGDashboard.admin;
    private List caste_lst = null;
    private List qual_lst2 = null;
    private List phd_lst = null;
    public List contact_lst = null, dob_lst = null, age_lst = null, gender_lst = null, spousename_lst = null, address_lst = null,
            maritalstat_lst = null, loginid_lst = null, passwd_lst = null, staff_type_lst = null,
            classteacher_lst = null, jdate_lst = null, pan_lst = null, dl_lst = null, adhar_lst = null,
            usrid_lst = null, teacherid_lst = null, usrname_lst = null, post_lst = null, qual_lst = null,
            indu_exp_lst = null, acad_exp_lst = null, netexm_lst = null, fdp_lst = null, stat_lst = null
            , add_qual = null, nconf = null, inconf = null, npaper = null, intpaper = null, active_memeber = null,
            passion_mem = null, awards = null;

    public List fuan_no_lst = null, fesi_no_lst = null;
    public List religion_lst = null, category_lst = null, bloodgrp_lst = null;

    private void jButton29ActionPerformed(java.awt.event.ActionEvent evt) {

        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter(
        "Excel File Templates of TrueGuide","xls","Excels");
        fileChooser.setFileFilter(filter);
        fileChooser.setSelectedFile(new File("Faculty_Details_Create.xls"));
        if (fileChooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        String excelfile_tosave =  fileChooser.getSelectedFile().getAbsolutePath() ;
        admin.log.println("excelfile_tosave====="+excelfile_tosave);
        String hdr[] = null; 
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
        
        
        Map<String, List> z = fileFormatUtil_2.createExcelHeader(hdr);
        try{
                fileFormatUtil_2.exportToExcel(excelfile_tosave, z);
        }catch(IOException ex)
        {
            Logger.getLogger(Search_Student_academic.class.getName()).log(Level.SEVERE, null, ex);
        }catch(WriteException ex)
        {
            Logger.getLogger(Search_Student_academic.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        
        hdr =null;
        JOptionPane.showMessageDialog(null, "Excel Sheet created successfully!!!");
    
    }

    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        if (admin.glbObj.form_open) {
            JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
            return;
        }

        int ind = jComboBox9.getSelectedIndex();
        if (ind != 0 && ind != -1) {
            String staff_status = "1";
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
            admin.glbObj.tlvStr2 = "select contactno,dob,age,gender,spousename,address,maritalstatus,mobno,password,stafftype,classteacher,postname,qualification1,netexam1,fdp1,tteachertbl.status,usrname,tteachertbl.usrid,teacherid,pan,dl,adhar,add_qual,nconf,inconf,npaper,intpaper,active_memeber,passion_mem,awards, uanno1,esnno1,acadmic_exp,indus_exp, religion, category, bgroup,tusertbl.caste, qualification2,phd,userphotolink from trueguide.tusertbl,trueguide.tteachertbl " +
                    "where instid='" + admin.glbObj.instid + "' and tteachertbl.status='" + staff_status + "' and tteachertbl.usrid=tusertbl.usrid order by usrname";
            admin.get_generic_ex("");
            if (admin.log.error_code == 101) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Please, Check Internet Connection!!");
                return;
            }
            if (admin.log.error_code == 2) {
                DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "No teacher Added in this Institution, please add First");
                return;
            }
            if (admin.log.error_code != 0) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                return;
            }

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
            admin.glbObj.teacher_imglnk_lst = (List) admin.glbObj.genMap.get("41");

            admin.glbObj.teacher_username_lst = usrname_lst;
            admin.glbObj.teacherid_lst = teacherid_lst;
            admin.glbObj.teacher_usrid_lst = usrid_lst;
            
            add_into_table();
            dlg.setVisible(false);

            jButton26.setEnabled(true);
            jButton24.setEnabled(true);
            jButton16.setEnabled(true);
        } else {
            JOptionPane.showMessageDialog(null, "Please select sub unit");
        }


    }                                         

    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        JOptionPane.showMessageDialog(null, "Feature under progress");
    }                                         

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String search_pattern = "";
        search_pattern = jTextField1.getText().toString();
        if (search_pattern.length() < 3) {
            JOptionPane.showMessageDialog(null, "Search String should be atleast 3 characters long");
            return;
        }
        admin.glbObj.tlvStr2 = "select contactno,dob,age,gender,spousename,address,maritalstatus,mobno,password,stafftype1,classteacher,joiningdate1,postname1,qualification1,netexam1,fdp1,tteachertbl.status,usrname,tteachertbl.usrid,teacherid,pan,dl,adhar,add_qual,nconf,inconf,npaper,intpaper,active_memeber,passion_mem,awards, uanno1,esnno1,acadmic_exp,indus_exp, religion, category, bgroup,tusertbl.caste , qualification2,phd from trueguide.tusertbl,trueguide.tteachertbl "
                + "where UPPER(usrname) like UPPER('%" + search_pattern.replace("'", "''") + "%') and instid='" + admin.glbObj.instid + "' and tteachertbl.usrid=tusertbl.usrid order by usrname";
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please, Check Internet Connection!!");
            return;
        }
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


        admin.glbObj.teacher_username_lst = usrname_lst;
        admin.glbObj.teacherid_lst = teacherid_lst;
        admin.glbObj.teacher_usrid_lst = usrid_lst;
        add_into_table();
    }                                        

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           

    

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

    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        if (admin.glbObj.form_open) {
            JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
            return;
        }

        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select A Faculty");
            return;
        }
        admin.glbObj.ctrl_teacher_contact_no = contact_lst.get(row).toString();
        admin.glbObj.teacher_dob = admin.glbObj.ctrl_teacher_dob = dob_lst.get(row).toString();
        admin.glbObj.teacher_gender = admin.glbObj.ctrl_teacher_gender = gender_lst.get(row).toString();
        admin.glbObj.teacher_spouse_name = admin.glbObj.ctrl_teacher_spousename = spousename_lst.get(row).toString();
        admin.glbObj.teacher_addr = admin.glbObj.ctrl_teacher_address = address_lst.get(row).toString();
        admin.glbObj.teacher_mart_status = admin.glbObj.ctrl_teacher_mstat = maritalstat_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_mobno = admin.glbObj.cntrl_teacher_mobno = loginid_lst.get(row).toString();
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
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton24;
    private javax.swing.JButton jButton26;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration                   
}
