package ralvelin;

import fileFormatUtil.fileFormatUtil_2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;
import tgadminlibv2.TGAdminLib;

public class New_Faculty_Search extends JFrame {

    public TGAdminLib admin = New_Login_TGDashboard.admin;

    /**
     * Reads a faculty Excel sheet, validates each row's columns, writes the
     * resulting update statements to upload.txt and uploads them.
     */
    private void jButton24ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton24ActionPerformed
        List<String> qualif2_lst = Arrays.asList("NTT", "PRT", "TGT", "PGT");        

        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        int returnVal = fileChooser.showOpenDialog(this);
        if (returnVal != JFileChooser.APPROVE_OPTION || fileChooser.getSelectedFile() == null) {
            return;
        }

        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
        Map<String, List> readExcelMap = fileFormatUtil_2.readExcel(excelfile_path);

        final JDialog dlg = new JDialog();
        final JPanel sliderPanel = new JPanel();
        final Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);

        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();

        List emp_spouse_lst = null;
        List emp_esi_lst = null;
        List emp_uan_lst = null;
        List emp_phd_status_lst = null;
        List emp_qualif2_lst = null;
        List emp_contctno_lst = null;
        List emp_address_lst = null;
        List emp_adhar_lst = null;
        List emp_gender_lst = null;
        List emp_usrid_lst = null;
        List emp_pan_no_lst = null;
        List emp_driving_lic_lst = null;
        List emp_qualif_lst = null;
        List emp_net_set_lst = null;
        List emp_faculty_dp_lst = null;
        List emp_acad_expe_lst = null;
        List emp_indu_expe_lst = null;
        List emp_religion_lst = null;
        List emp_category_lst = null;
        List emp_caste_lst = null;
        List emp_bloodgroup_lst = null;
        List emp_marital_status_lst = null;

        List emp_dob_lst = new ArrayList();
        emp_dob_lst = fileFormatUtil_2.getListByName(readExcelMap, "2_DOB");
        emp_spouse_lst = fileFormatUtil_2.getListByName(readExcelMap, "3_SPOUSE_FATHER_NAME");
        emp_contctno_lst = fileFormatUtil_2.getListByName(readExcelMap, "4_CONTACTNO");
        emp_address_lst = fileFormatUtil_2.getListByName(readExcelMap, "5_ADDRESS");
        emp_esi_lst = fileFormatUtil_2.getListByName(readExcelMap, "6_ESI");
        emp_uan_lst = fileFormatUtil_2.getListByName(readExcelMap, "7_UAN");
        emp_adhar_lst = fileFormatUtil_2.getListByName(readExcelMap, "8_AADHAR_NO");
        emp_pan_no_lst = fileFormatUtil_2.getListByName(readExcelMap, "9_PAN_NO");
        emp_driving_lic_lst = fileFormatUtil_2.getListByName(readExcelMap, "9a_DRIVING_LIC");
        emp_qualif_lst = fileFormatUtil_2.getListByName(readExcelMap, "9b_PROFE_QUALIFI");
        emp_net_set_lst = fileFormatUtil_2.getListByName(readExcelMap, "9c_NET_SET_STATUS");
        emp_faculty_dp_lst = fileFormatUtil_2.getListByName(readExcelMap, "9d_FACLTY_DP_COUNT");
        emp_qualif2_lst = fileFormatUtil_2.getListByName(readExcelMap, "9e_QUALIFICATION");
        emp_acad_expe_lst = fileFormatUtil_2.getListByName(readExcelMap, "9f_ACADEMIC_EXP_COUNT");
        emp_indu_expe_lst = fileFormatUtil_2.getListByName(readExcelMap, "9g_INDUST_EXP_COUNT");
        emp_gender_lst = fileFormatUtil_2.getListByName(readExcelMap, "9h_GENDER");
        emp_religion_lst = fileFormatUtil_2.getListByName(readExcelMap, "9i_RELIGION");
        emp_category_lst = fileFormatUtil_2.getListByName(readExcelMap, "9j_CATEGORY");
        emp_caste_lst = fileFormatUtil_2.getListByName(readExcelMap, "9k_CASTE");
        emp_bloodgroup_lst = fileFormatUtil_2.getListByName(readExcelMap, "9l_BLOOD_GROUP");
        emp_marital_status_lst = fileFormatUtil_2.getListByName(readExcelMap, "9m_MARITAL_STATUS");
        emp_phd_status_lst = fileFormatUtil_2.getListByName(readExcelMap, "9n_PHD_STATUS");
        emp_usrid_lst = fileFormatUtil_2.getListByName(readExcelMap, "9o_USRID");

        if (emp_dob_lst == null || emp_spouse_lst == null || emp_contctno_lst == null || emp_address_lst == null || emp_esi_lst == null || emp_uan_lst == null || emp_adhar_lst == null || emp_pan_no_lst == null || emp_driving_lic_lst == null || emp_qualif_lst == null || emp_qualif2_lst == null || emp_phd_status_lst == null || emp_net_set_lst == null || emp_faculty_dp_lst == null || emp_acad_expe_lst == null || emp_indu_expe_lst == null || emp_gender_lst == null || emp_religion_lst == null || emp_category_lst == null || emp_caste_lst == null || emp_bloodgroup_lst == null || emp_marital_status_lst == null || emp_usrid_lst == null) {
            JOptionPane.showMessageDialog(null, "Empty Column Detected, Please check.");
            return;
        } else if (!(emp_dob_lst.size() == emp_spouse_lst.size() && emp_spouse_lst.size() == emp_esi_lst.size() && emp_esi_lst.size() == emp_uan_lst.size() && emp_uan_lst.size() == emp_contctno_lst.size() && emp_contctno_lst.size() == emp_address_lst.size() && emp_address_lst.size() == emp_adhar_lst.size() && emp_adhar_lst.size() == emp_gender_lst.size() && emp_gender_lst.size() == emp_pan_no_lst.size() && emp_pan_no_lst.size() == emp_driving_lic_lst.size() && emp_driving_lic_lst.size() == emp_qualif_lst.size() && emp_qualif_lst.size() == emp_net_set_lst.size() && emp_net_set_lst.size() == emp_faculty_dp_lst.size() && emp_faculty_dp_lst.size() == emp_acad_expe_lst.size() && emp_acad_expe_lst.size() == emp_indu_expe_lst.size() && emp_usrid_lst.size() == emp_phd_status_lst.size() && emp_indu_expe_lst.size() == emp_religion_lst.size() && emp_religion_lst.size() == emp_category_lst.size() && emp_category_lst.size() == emp_caste_lst.size() && emp_caste_lst.size() == emp_bloodgroup_lst.size() && emp_bloodgroup_lst.size() == emp_marital_status_lst.size() && emp_usrid_lst.size() == emp_qualif2_lst.size() && emp_marital_status_lst.size() == emp_qualif2_lst.size())) {
            JOptionPane.showMessageDialog(null, "Inequal columns error in excel sheet make sure all columns are filled");
            return;
        }

        for (int i = 0; i < emp_usrid_lst.size(); i++) {

            String dob_cur = emp_dob_lst.get(i).toString();
            if (dob_cur.length() == 0) {
                JOptionPane.showMessageDialog(null, "In dob column, empty cell not allowed check row===" + (i + 2) + ", Enter NA if not available, make sure dob column is in date format");
                return;
            }
            if ((dob_cur.contains("_") || dob_cur.contains("&") || dob_cur.contains(".") || dob_cur.contains("@") || dob_cur.contains("#") || dob_cur.contains("\\?") || dob_cur.contains("'") || dob_cur.contains("\\$") || dob_cur.contains("\\+") || dob_cur.contains("=") || dob_cur.contains(",") || dob_cur.contains("\\."))) {
                JOptionPane.showMessageDialog(null, "Sorry, No Special Characters Allowed In dob, check row no: " + (i + 2) + ". Make Sure it in format of 'YYYY-MM-DD / DD-MM-YYYY");
                return;
            }
            String fath_name = emp_spouse_lst.get(i).toString();
            if (fath_name.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty cell is not allowed in father/spouse name must check row==" + (i + 2) + ", If not available enter NA");
                return;
            }
            String emp_contctno = emp_contctno_lst.get(i).toString().trim();

            if (emp_contctno.equalsIgnoreCase("0")) {
                JOptionPane.showMessageDialog(null, "Employee Contact No should not be zero, check row=" + (i + 2));
                return;
            }
            if (emp_contctno.length() == 0) {
                JOptionPane.showMessageDialog(null, "Sorry, Empty Contact No not allowed, check row==" + (i + 2) + ", If not available enter NA");
                return;
            }
            if (emp_contctno.contains("_") || emp_contctno.contains("&") || emp_contctno.contains(".") || emp_contctno.contains("@") || emp_contctno.contains("#") || emp_contctno.contains("\\?") || emp_contctno.contains("'") || emp_contctno.contains("\\$") || emp_contctno.contains("\\+") || emp_contctno.contains("=") || emp_contctno.contains(",")) {
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Contact No, check row=" + (i + 2));
                return;
            }
            if (!emp_contctno.equalsIgnoreCase("NA")) {
                if (emp_contctno.length() < 10) {
                    JOptionPane.showMessageDialog(null, "Contact No cannot be less than 10 digit, check row no: " + (i + 2));
                    return;
                }

                int occurrences = Collections.frequency(emp_contctno_lst, emp_contctno);
                if (occurrences > 1) {
                    JOptionPane.showMessageDialog(null, "Duplicate Contact No not allowed check row" + (i + 2));
                    return;
                }
            }

            String faddress = emp_address_lst.get(i).toString();
            if (faddress.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty cell is not allowed in Address column, check row==" + (i + 2) + " , Enter NA if not Present");
                return;
            }

            String esino = emp_esi_lst.get(i).toString().trim();
            if (esino.equalsIgnoreCase("0")) {
                JOptionPane.showMessageDialog(null, "ESI number should not be zero, check row=" + (i + 2));
                return;
            }
            if (esino.length() == 0) {
                JOptionPane.showMessageDialog(null, "Sorry, Empty ESI number not allowed, check row==" + (i + 2) + ", If not available enter NA");
                return;
            }
            if (esino.contains("_") || esino.contains("&") || esino.contains(".") || esino.contains("@") || esino.contains("#") || esino.contains("\\?") || esino.contains("'") || esino.contains("\\$") || esino.contains("\\+") || esino.contains("=") || esino.contains(",")) {
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In ESI No, check row=" + (i + 2));
                return;
            }
            if (!esino.equals("NA")) {
                int occurrences = Collections.frequency(emp_esi_lst, esino);
                if (occurrences > 1) {
                    JOptionPane.showMessageDialog(null, "Duplicate ESI no not allowed check row" + (i + 2));
                    return;
                }
            }

            String uanno = emp_uan_lst.get(i).toString().trim();
            if (uanno.equalsIgnoreCase("0")) {
                JOptionPane.showMessageDialog(null, "UAN (Universal Account Number) should not be zero, check row=" + (i + 2));
                return;
            }
            if (uanno.length() == 0) {
                JOptionPane.showMessageDialog(null, "Sorry, Empty UAN not allowed, check row==" + (i + 2) + ", If not available enter NA");
                return;
            }
            if (uanno.contains("_") || uanno.contains("&") || uanno.contains(".") || uanno.contains("@") || uanno.contains("#") || uanno.contains("\\?") || uanno.contains("'") || uanno.contains("\\$") || uanno.contains("\\+") || uanno.contains("=") || uanno.contains(",")) {
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In UAN No, check row=" + (i + 2));
                return;
            }
            if (!uanno.equalsIgnoreCase("NA")) {
                if (!(uanno.length() >= 12)) {
                    JOptionPane.showMessageDialog(null, "UAN No cannot be less than 12 digits, check row no: " + (i + 2));
                    return;
                }

                int occurrences = Collections.frequency(emp_uan_lst, uanno);
                if (occurrences > 1) {
                    JOptionPane.showMessageDialog(null, "Duplicate UAN no not allowed check row" + (i + 2));
                    return;
                }
            }

            String emp_adhar = emp_adhar_lst.get(i).toString().trim();
            if (emp_adhar.equalsIgnoreCase("0")) {
                JOptionPane.showMessageDialog(null, "Faculty Aadhar No should not be zero, check row=" + (i + 2));
                return;
            }
            if (emp_adhar.length() == 0) {
                JOptionPane.showMessageDialog(null, "Sorry, Empty Aadhar No not allowed, check row==" + (i + 2) + ", If not available enter NA");
                return;
            }
            if (emp_adhar.contains("_") || emp_adhar.contains("&") || emp_adhar.contains(".") || emp_adhar.contains("@") || emp_adhar.contains("#") || emp_adhar.contains("\\?") || emp_adhar.contains("'") || emp_adhar.contains("\\$") || emp_adhar.contains("\\+") || emp_adhar.contains("=") || emp_adhar.contains(",")) {
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Aadhar No, check row=" + (i + 2));
                return;
            }
            if (!emp_adhar.equalsIgnoreCase("NA")) {
                if (emp_adhar.length() < 12) {
                    JOptionPane.showMessageDialog(null, "Aadhar No cannot be less than 12 digit, check row no: " + (i + 2));
                    return;
                }

                int occurrences = Collections.frequency(emp_adhar_lst, emp_adhar);
                if (occurrences > 1) {
                    JOptionPane.showMessageDialog(null, "Duplicate Aadhar No not allowed check row" + (i + 2));
                    return;
                }
            }

            String emp_pan_no = emp_pan_no_lst.get(i).toString().trim();
            if (emp_pan_no.equalsIgnoreCase("0")) {
                JOptionPane.showMessageDialog(null, "Faculty PAN No should not be zero, check row=" + (i + 2));
                return;
            }
            if (emp_pan_no.length() == 0) {
                JOptionPane.showMessageDialog(null, "Sorry, Empty PAN No not allowed, check row==" + (i + 2) + ", If not available enter NA");
                return;
            }
            if (emp_pan_no.contains("_") || emp_pan_no.contains("&") || emp_pan_no.contains(".") || emp_pan_no.contains("@") || emp_pan_no.contains("#") || emp_pan_no.contains("\\?") || emp_pan_no.contains("'") || emp_pan_no.contains("\\$") || emp_pan_no.contains("\\+") || emp_pan_no.contains("=") || emp_pan_no.contains(",")) {
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In PAN No, check row=" + (i + 2));
                return;
            }
            if (!emp_pan_no.equalsIgnoreCase("NA")) {
                if (emp_pan_no.length() < 10) {
                    JOptionPane.showMessageDialog(null, "PAN No cannot be less than 10 characters, check row no: " + (i + 2));
                    return;
                }

                int occurrences = Collections.frequency(emp_pan_no_lst, emp_pan_no);
                if (occurrences > 1) {
                    JOptionPane.showMessageDialog(null, "Duplicate PAN No not allowed check row" + (i + 2));
                    return;
                }
            }

            String emp_driving_lic = emp_driving_lic_lst.get(i).toString().trim();
            if (emp_driving_lic.equalsIgnoreCase("0")) {
                JOptionPane.showMessageDialog(null, "Faculty Driving licence should not be zero, check row=" + (i + 2));
                return;
            }
            if (emp_driving_lic.length() == 0) {
                JOptionPane.showMessageDialog(null, "Sorry, Empty Driving licence not allowed, check row==" + (i + 2) + ", If not available enter NA");
                return;
            }
            if (emp_driving_lic.contains("_") || emp_driving_lic.contains("&") || emp_driving_lic.contains(".") || emp_driving_lic.contains("@") || emp_driving_lic.contains("#") || emp_driving_lic.contains("\\?") || emp_driving_lic.contains("'") || emp_driving_lic.contains("\\$") || emp_driving_lic.contains("\\+") || emp_driving_lic.contains("=") || emp_driving_lic.contains(",")) {
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Driving licence, check row=" + (i + 2));
                return;
            }
            if (!emp_driving_lic.equalsIgnoreCase("NA")) {
                if (emp_driving_lic.length() < 10) {
                    JOptionPane.showMessageDialog(null, "Driving licence cannot be less than 10 characters, check row no: " + (i + 2));
                    return;
                }

                int occurrences = Collections.frequency(emp_driving_lic_lst, emp_driving_lic);
                if (occurrences > 1) {
                    JOptionPane.showMessageDialog(null, "Duplicate Driving licence not allowed check row" + (i + 2));
                    return;
                }
            }

            String emp_qualification = emp_qualif_lst.get(i).toString();
            if (emp_qualification.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty cell is not allowed in Professional qualification column, check row==" + (i + 2) + " ,If not available enter NA");
                return;
            }
            if (emp_qualification.contains("_") || emp_qualification.contains("&") || emp_qualification.contains("@") || emp_qualification.contains("#") || emp_qualification.contains("\\?") || emp_qualification.contains("'") || emp_qualification.contains("\\$") || emp_qualification.contains("\\+") || emp_qualification.contains("=")) {
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters (_&@#+=,'?) Allowed In Professional qualification, check row=" + (i + 2));
                return;
            }

            String emp_net_set = emp_net_set_lst.get(i).toString().toUpperCase();
            if (emp_net_set.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty cell is not allowed in Faculty net_set column, check row==" + (i + 2) + " , Enter from YES/NO/NA");
                return;
            }
            if (!emp_net_set.equalsIgnoreCase("NA") && !(emp_net_set.equalsIgnoreCase("YES") || emp_net_set.equalsIgnoreCase("NO"))) {
                JOptionPane.showMessageDialog(null, "Faculty net_set column, check row==" + (i + 2) + " , Enter from YES/NO/NA only");
                return;
            }

            String emp_faculty_dp = emp_faculty_dp_lst.get(i).toString().toUpperCase();
            if (emp_faculty_dp.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty cell is not allowed in FACULTY DEVELOPMENT PROGRAM COUNT column, check row==" + (i + 2) + " ,if not present enter NA");
                return;
            }
            if (emp_faculty_dp.equalsIgnoreCase("NA")) {

            }

            String qualif2_cur = emp_qualif2_lst.get(i).toString().toUpperCase().trim().replace(" ", "");
            if (!qualif2_cur.equalsIgnoreCase("NA") && qualif2_lst != null) {
                int ind = qualif2_lst.indexOf(qualif2_cur);
                if (ind == -1) {
                    JOptionPane.showMessageDialog(null, "Qualification should not be Empty, Enter 'NA' if not exist also Check if Invalid Qualification at row" + (i + 2) + " Make sure its one of " + qualif2_lst);
                    return;
                }
            }

            String emp_acad_expe = emp_acad_expe_lst.get(i).toString().toUpperCase();
            if (emp_acad_expe.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty cell is not allowed in Faculty Academic Exp column, check row==" + (i + 2) + " ,if not present enter NA");
                return;
            }
            if (emp_acad_expe.equalsIgnoreCase("NA")) {
            }

            String emp_indu_expe = emp_indu_expe_lst.get(i).toString().toUpperCase();
            if (emp_indu_expe.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty cell is not allowed in Faculty Industrial Exp column, check row==" + (i + 2) + " ,if not present enter NA");
                return;
            }
            if (emp_indu_expe.equalsIgnoreCase("NA")) {
            }

            String emp_phd_status = emp_phd_status_lst.get(i).toString().toUpperCase().trim();
            if (!emp_phd_status.equalsIgnoreCase("YES") && !emp_phd_status.equalsIgnoreCase("NO") && !emp_phd_status.equalsIgnoreCase("NA")) {
                JOptionPane.showMessageDialog(null, "Invalid phd_status at row" + (i + 2) + " Please mention phd_status as YES/NO/NA");
                return;
            }

            String emp_gender = emp_gender_lst.get(i).toString().toUpperCase().trim();
            if (emp_gender.equalsIgnoreCase("NA") || emp_gender.equalsIgnoreCase("MALE") || emp_gender.equalsIgnoreCase("FEMALE")) {
            } else {
                JOptionPane.showMessageDialog(null, "Invalid Gender at row" + (i + 2) + " Please mention gender as MALE/FEMALE/NA");
                return;
            }
            String religion_cur = emp_religion_lst.get(i).toString().toUpperCase().trim();
            if (!religion_cur.equalsIgnoreCase("NA") && admin.glbObj.preligion_lst != null) {
                int rel_ind = admin.glbObj.preligion_lst.indexOf(religion_cur);
                if (rel_ind == -1) {
                    JOptionPane.showMessageDialog(null, "Religion should not be Empty, Enter 'NA' if not exist also Check if Invalid religion at row:" + (i + 2) + " Make sure its one of " + admin.glbObj.preligion_lst);
                    return;
                }
            }

            String caste_cur = emp_caste_lst.get(i).toString().toUpperCase().trim();
            if (!(caste_cur.equalsIgnoreCase("None") || caste_cur.equalsIgnoreCase("NA"))) {
                if (!(caste_cur.contains("_") || caste_cur.contains("&") || caste_cur.contains(".") || caste_cur.contains("@") || caste_cur.contains("#") || caste_cur.contains("\\?") || caste_cur.contains("'") || caste_cur.contains("\\$") || caste_cur.contains("\\+") || caste_cur.contains("=") || caste_cur.contains(",") || caste_cur.contains("\\."))) {
                } else {
                    JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Caste, check row no: " + (i + 2));
                    dlg.setVisible(false);
                    return;
                }

            }

            String cat_cur = emp_category_lst.get(i).toString().toUpperCase().trim();
            if (!cat_cur.equalsIgnoreCase("NA") && admin.glbObj.pcategory_lst != null) {
                int cat_ind = admin.glbObj.pcategory_lst.indexOf(cat_cur);
                if (cat_ind == -1) {
                    JOptionPane.showMessageDialog(null, "Category should not be Empty, Enter 'NA' if not exist also Check if Invalid category at row" + (i + 2) + " Make sure its one of " + admin.glbObj.pcategory_lst);
                    return;
                }
            }

            String bgrp_cur = emp_bloodgroup_lst.get(i).toString().toUpperCase().trim().replace(" ", "");
            if (!bgrp_cur.equalsIgnoreCase("NA") && admin.glbObj.pbgroup_lst != null) {
                int ind = admin.glbObj.pbgroup_lst.indexOf(bgrp_cur);
                if (ind == -1) {
                    JOptionPane.showMessageDialog(null, "Blood group should not be Empty, Enter 'NA' if not exist also Check if Invalid blood group at row" + (i + 2) + " Make sure its one of " + admin.glbObj.pbgroup_lst);
                    return;
                }
            }

            String fmaritalStatus = emp_marital_status_lst.get(i).toString().toUpperCase();

            if (fmaritalStatus.length() == 0) {
                JOptionPane.showMessageDialog(null, "Marital Status Cannot be empty, default (SINGLE) or (MARRIED). " + (i + 2) + ", if not available put NA");
                return;
            } else if (!(fmaritalStatus.equals("SINGLE") || fmaritalStatus.equals("MARRIED"))) {
                if (fmaritalStatus.contains("_") || fmaritalStatus.contains("&") || fmaritalStatus.contains(".") || fmaritalStatus.contains("@") || fmaritalStatus.contains("#") || fmaritalStatus.contains("\\?") || fmaritalStatus.contains("'") || fmaritalStatus.contains("\\$") || fmaritalStatus.contains("\\+") || fmaritalStatus.contains("=") || fmaritalStatus.contains("\\.")) {
                    JOptionPane.showMessageDialog(null, "Sorry no special characters (&@#$?'.,+=_) allowed in Marital Status, check row no: " + (i + 2));
                    return;
                } else if (!fmaritalStatus.equalsIgnoreCase("NA")) {
                    JOptionPane.showMessageDialog(null, "Sorry only (SINGLE) or (MARRIED) is valid Marital Status");
                    return;
                }
            }
        }

        String fileUpload = "upload.txt";
        OutputStream os = null;
        try {
            File f = new File(fileUpload);
            if (f.exists()) {
                f.delete();
            }
            os = new FileOutputStream(f);

            for (int x = 0; x < emp_usrid_lst.size(); x++) {
                // Single quotes are doubled so free-text cells cannot break out of the SQL literals
                String emp_usrid_cur = emp_usrid_lst.get(x).toString().replace("'", "''");

                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String dob_cur = "";
                Date stud_dob_dt = null;
                try {
                    stud_dob_dt = (Date) emp_dob_lst.get(x);
                    if (stud_dob_dt == null || stud_dob_dt.toString().equalsIgnoreCase("NA") || stud_dob_dt.toString().length() == 0) {
                        dob_cur = "NA";
                    }
                    dob_cur = df.format(stud_dob_dt);
                } catch (Exception e) {
                    System.out.println("Exception type" + e);
                    dob_cur = "NA";
                }

                String emp_spouse_curr = emp_spouse_lst.get(x).toString().trim().replace("'", "''");
                String emp_contctno_cur = emp_contctno_lst.get(x).toString().trim();
                String emp_address_cur = emp_address_lst.get(x).toString().trim().replace("'", "''");
                String emp_esi_curr = emp_esi_lst.get(x).toString().trim();
                String emp_uan_curr = emp_uan_lst.get(x).toString().trim();
                String emp_adhar_curr = emp_adhar_lst.get(x).toString().trim().replace(" ", "");
                String emp_pan_no_cur = emp_pan_no_lst.get(x).toString().trim();
                String emp_driving_lic_cur = emp_driving_lic_lst.get(x).toString().trim();
                String emp_qualification_cur = emp_qualif_lst.get(x).toString().trim();
                String emp_net_set_cur = emp_net_set_lst.get(x).toString().trim().toUpperCase();
                String emp_faculty_dp_cur = emp_faculty_dp_lst.get(x).toString().trim().replace("'", "''");
                String qualif2_cur = emp_qualif2_lst.get(x).toString().toUpperCase().trim().replace(" ", "");
                String emp_acad_expe_cur = emp_acad_expe_lst.get(x).toString().trim().replace("'", "''");
                String emp_indu_expe_cur = emp_indu_expe_lst.get(x).toString().trim().replace("'", "''");
                String desig_cur = "Teacher";
                String gender_cur = emp_gender_lst.get(x).toString().trim().toUpperCase();

                String emp_marital_status_cur = emp_marital_status_lst.get(x).toString().trim();
                if (emp_marital_status_cur.equalsIgnoreCase("MARRIED")) {
                    emp_marital_status_cur = "1";
                } else {
                    emp_marital_status_cur = "0";
                }

                String emp_phd_status_cur = emp_phd_status_lst.get(x).toString().toUpperCase().trim();
                if (emp_phd_status_cur.equalsIgnoreCase("YES")) {
                    emp_phd_status_cur = "1";
                } else {
                    emp_phd_status_cur = "0";
                }

                String emp_religion_cur = emp_religion_lst.get(x).toString().toUpperCase().trim().replace("'", "''");
                String emp_category_cur = emp_category_lst.get(x).toString().toUpperCase().trim().replace("'", "''");
                String emp_caste_cur = emp_caste_lst.get(x).toString().toUpperCase().trim();
                String emp_bloodgroupt_cur = emp_bloodgroup_lst.get(x).toString().toUpperCase().trim().replace("'", "''");
                String query = "update trueguide.tusertbl set dob='" + dob_cur + "'"
                        + ",spousename='" + emp_spouse_curr + "',uanno1='" + emp_uan_curr + "',esnno1='" + emp_esi_curr + "',postname1='" + desig_cur + "',"
                        + "contactno='" + emp_contctno_cur + "',address='" + emp_address_cur + "',adhar='" + emp_adhar_curr + "',gender='" + gender_cur + "',"
                        + "maritalstatus='" + emp_marital_status_cur + "',"
                        + "phd='" + emp_phd_status_cur + "',"
                        + "pan='" + emp_pan_no_cur + "',"
                        + "dl='" + emp_driving_lic_cur + "',"
                        + "qualification1='" + emp_qualification_cur + "',"
                        + "netexam1='" + emp_net_set_cur + "',"
                        + "fdp1='" + emp_faculty_dp_cur + "',"
                        + "qualification2='" + qualif2_cur + "',"
                        + "acadmic_exp='" + emp_acad_expe_cur + "',"
                        + "indus_exp='" + emp_indu_expe_cur + "',"
                        + "religion='" + emp_religion_cur + "',"
                        + "category='" + emp_category_cur + "',"
                        + "caste='" + emp_caste_cur + "',"
                        + "bgroup='" + emp_bloodgroupt_cur + "' "
                        + "where usrid='" + emp_usrid_cur + "'\r\n";
                byte[] query_bytes = query.getBytes();
                os.write(query_bytes, 0, query_bytes.length);

                query = "update trueguide.tteachertbl set postname='" + desig_cur + "' , stafftype='0' where instid='" + admin.glbObj.instid + "' and usrid='" + emp_usrid_cur + "' \r\n";
                query_bytes = query.getBytes();
                os.write(query_bytes, 0, query_bytes.length);

            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        File upload_and_exec = admin.upload_and_exec2(fileUpload);

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 0 || admin.log.error_code == 8) {
            try {
                Runtime.getRuntime().exec("notepad.exe " + upload_and_exec.getAbsolutePath());
            } catch (IOException ex) {
                Logger.getLogger(Search_Student_academic.class.getName()).log(Level.SEVERE, null, ex);
            }

            emp_spouse_lst = null;
            emp_esi_lst = null;
            emp_uan_lst = null;
            emp_contctno_lst = null;
            emp_address_lst = null;
            emp_adhar_lst = null;
            emp_gender_lst = null;
            emp_usrid_lst = null;
            emp_pan_no_lst = null;
            emp_driving_lic_lst = null;
            emp_qualif_lst = null;
            emp_net_set_lst = null;
            emp_faculty_dp_lst = null;
            emp_acad_expe_lst = null;
            emp_indu_expe_lst = null;
            emp_religion_lst = null;
            emp_category_lst = null;
            emp_caste_lst = null;
            emp_bloodgroup_lst = null;
            emp_marital_status_lst = null;
            emp_dob_lst = null;
            dlg.setVisible(false);

        } else {
            int line = 0;
            String msg = "Excel Sheet format Error ";
            JOptionPane.showMessageDialog(null, msg);
            return;
        }

        JOptionPane.showMessageDialog(null, "Excel Sheet Imported Successfully");
    }//GEN-LAST:event_jButton24ActionPerformed

}
