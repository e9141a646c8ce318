package ralvelin;

import fileFormatUtil.fileFormatUtil_2;

import java.awt.Color;
import java.awt.Label;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;

import tgadminlibv2.TGAdminLib;

public class New_Faculty_Search extends javax.swing.JFrame {

    public TGAdminLib admin = New_Login_TGDashboard.admin;
    private javax.swing.JButton jButton10;

    /**
     * Renders a value as the body of a single-quoted SQL string literal on one line.
     */
    private static String sqlText(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("\r", " ").replace("\n", " ").replace("'", "''");
    }

    /**
     * Reads a faculty Excel sheet, validates each row, and writes the rows as
     * insert statements to an import file that is uploaded and executed.
     */
    private void jButton25ActionPerformed(java.awt.event.ActionEvent evt) {

        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        fileChooser.showOpenDialog(this);
        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_path=======" + excelfile_path);
        Map<String, List> readExcelMap = fileFormatUtil_2.readExcel(excelfile_path);
        List fname_lst = null;
        List fatherName_lst = null;
        List faddress_lst = null;
        List fcontact_no_lst = null;
        List fgender_lst = null;
        List fpan_lst = null;
        List fadhar_lst = null;
        List drivingLicence_lst = null;
        List qualifi_lst = null;
        List netset_lst = null;
        List uanno_lst = null;
        List esino_lst = null;
        List fdp_lst = null;
        List facad_exper_lst = null;
        List findu_exper_lst = null;
        List freligion_lst = null;
        List fcategory_lst = null;
        List fcaste_lst = null;
        List fbloodgroupt_lst = null;
        List fmaritalStatus_lst = null;
        List fdob_lst = new ArrayList<>();

        fname_lst = fileFormatUtil_2.getListByName(readExcelMap, "1_facultyName");
        fdob_lst = fileFormatUtil_2.getListByName(readExcelMap, "2_dob");
        fcontact_no_lst = fileFormatUtil_2.getListByName(readExcelMap, "3_conatactNo");
        fatherName_lst = fileFormatUtil_2.getListByName(readExcelMap, "4_spouse_father_name");
        faddress_lst = fileFormatUtil_2.getListByName(readExcelMap, "5_address");
        fgender_lst = fileFormatUtil_2.getListByName(readExcelMap, "6_gender");
        fpan_lst = fileFormatUtil_2.getListByName(readExcelMap, "7_facultyPanNo");
        fadhar_lst = fileFormatUtil_2.getListByName(readExcelMap, "8_aadharNo");
        drivingLicence_lst = fileFormatUtil_2.getListByName(readExcelMap, "9_drivingLicence");
        qualifi_lst = fileFormatUtil_2.getListByName(readExcelMap, "9a_qualification");
        netset_lst = fileFormatUtil_2.getListByName(readExcelMap, "9b_net_set_Status");
        uanno_lst = fileFormatUtil_2.getListByName(readExcelMap, "9c_usn_no");
        esino_lst = fileFormatUtil_2.getListByName(readExcelMap, "9d_esino");
        fdp_lst = fileFormatUtil_2.getListByName(readExcelMap, "9e_faculy_DP_count");
        facad_exper_lst = fileFormatUtil_2.getListByName(readExcelMap, "9f_academic_exp");
        findu_exper_lst = fileFormatUtil_2.getListByName(readExcelMap, "9g_industrial_exp");
        freligion_lst = fileFormatUtil_2.getListByName(readExcelMap, "9h_religion");
        fcategory_lst = fileFormatUtil_2.getListByName(readExcelMap, "9i_category");
        fcaste_lst = fileFormatUtil_2.getListByName(readExcelMap, "9j_caste");
        fbloodgroupt_lst = fileFormatUtil_2.getListByName(readExcelMap, "9k_fbloodgroup");
        fmaritalStatus_lst = fileFormatUtil_2.getListByName(readExcelMap, "9l_maritalStatus");

        if (fname_lst != null && fdob_lst != null && fcontact_no_lst != null && fatherName_lst != null && faddress_lst != null && fgender_lst != null
                && fpan_lst != null && fadhar_lst != null && fbloodgroupt_lst != null && fmaritalStatus_lst != null && drivingLicence_lst != null && qualifi_lst != null
                && netset_lst != null && uanno_lst != null && esino_lst != null && fdp_lst != null && facad_exper_lst != null && findu_exper_lst != null && freligion_lst != null
                && fcategory_lst != null && fcaste_lst != null) {

            if ((fname_lst.size() == fdob_lst.size()) && (fdob_lst.size() == fcontact_no_lst.size()) && (fcontact_no_lst.size() == fatherName_lst.size()) && (fatherName_lst.size() == faddress_lst.size())
                    && (faddress_lst.size() == fgender_lst.size()) && (fgender_lst.size() == fpan_lst.size()) && (fpan_lst.size() == fadhar_lst.size()) && (fadhar_lst.size() == drivingLicence_lst.size())
                    && (qualifi_lst.size() == drivingLicence_lst.size()) && (qualifi_lst.size() == netset_lst.size()) && (netset_lst.size() == uanno_lst.size()) && (uanno_lst.size() == esino_lst.size())
                    && (esino_lst.size() == fdp_lst.size()) && (fdp_lst.size() == facad_exper_lst.size()) && (facad_exper_lst.size() == findu_exper_lst.size()) && (findu_exper_lst.size() == freligion_lst.size())
                    && (freligion_lst.size() == fcategory_lst.size()) && (fcategory_lst.size() == fcaste_lst.size()) && (fcaste_lst.size() == fbloodgroupt_lst.size())
                    && (fmaritalStatus_lst.size() == fbloodgroupt_lst.size())) {

                for (int x = 0; x < fname_lst.size(); x++) {
                    String fname = fname_lst.get(x).toString();

                    if (fname.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Empty cell is not allowed in Faculty name check row==" + (x + 2));
                        return;
                    }
                    if (fname.equalsIgnoreCase("NA")) {
                        JOptionPane.showMessageDialog(null, "Sorry, Faculty name is must check row==" + (x + 2) + " and faculty name==" + fname);
                        return;
                    }

                    String dob_cur = fdob_lst.get(x).toString();

                    if (dob_cur.length() == 0) {
                        JOptionPane.showMessageDialog(null, "In dob column, empty cell not allowed check row===" + (x + 2) + ", Enter NA if not available, make sure dob column is in date format");
                        return;
                    }
                    if (dob_cur.contains("_") || dob_cur.contains("&") || dob_cur.contains(".") || dob_cur.contains("@")
                            || dob_cur.contains("#") || dob_cur.contains("\\?") || dob_cur.contains("'")
                            || dob_cur.contains("\\$") || dob_cur.contains("\\+") || dob_cur.contains("=") || dob_cur.contains(",") || dob_cur.contains("\\.")) {
                        JOptionPane.showMessageDialog(null, "Sorry, No Special Characters Allowed In dob, check row no: " + (x + 2) + ". Make Sure it in format of 'YYYY-MM-DD'");
                        return;
                    }
                    String contactno = fcontact_no_lst.get(x).toString().trim();

                    if (contactno.length() < 10) {
                        JOptionPane.showMessageDialog(null, "ContactNo should be 10 digits check row==" + (x + 2) + " and contact no==" + contactno + "====faculty name==" + fname);
                        return;
                    }

                    if (contactno.contains("_") || contactno.contains("&") || contactno.contains(".") || contactno.contains("@")
                            || contactno.contains("#") || contactno.contains("\\?") || contactno.contains("'")
                            || contactno.contains("\\$") || contactno.contains("\\+") || contactno.contains("=") || contactno.contains("\\.")) {
                        JOptionPane.showMessageDialog(null, "Sorry no Special Characters Allowed in ContactNo check row==" + (x + 2) + " and contact no==" + contactno + "====faculty name==" + fname);
                        return;
                    }

                    String fath_name = fatherName_lst.get(x).toString();
                    if (fath_name.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Empty cell is not allowed in father/spouse name must check row==" + (x + 2));
                        return;
                    }
                    if (fath_name.equalsIgnoreCase("NA")) {
                    }

                    String faddress = faddress_lst.get(x).toString();
                    if (faddress.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Empty cell is not allowed in Address check row==" + (x + 2) + " , enter NA if not Present");
                        return;
                    }

                    if (faddress.equalsIgnoreCase("NA")) {
                    }

                    String gender_cur = fgender_lst.get(x).toString().toUpperCase().trim();

                    if (!(gender_cur.equalsIgnoreCase("NA")) && !(gender_cur.equalsIgnoreCase("MALE"))
                            && !(gender_cur.equalsIgnoreCase("FEMALE")) && !(gender_cur.equalsIgnoreCase("OTHER"))) {
                        JOptionPane.showMessageDialog(null, "Invalid gender at row" + (x + 2) + " Please mention gender as MALE/FEMALE/OTHER/NA");
                        return;
                    }

                    String fpan = fpan_lst.get(x).toString().trim();

                    if (fpan.equals("0")) {
                        JOptionPane.showMessageDialog(null, "PAN No should not be 0 check row= " + (x + 2) + " =faculty name==" + fname);
                        return;
                    }
                    if (fpan.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Sorry Empty Pan No not allowed, check row==" + (x + 2) + ", If not available enter NA");
                        return;
                    }
                    if (fpan.contains("_") || fpan.contains("&") || fpan.contains(".") || fpan.contains("@")
                            || fpan.contains("#") || fpan.contains("\\?") || fpan.contains("'")
                            || fpan.contains("\\$") || fpan.contains("\\+") || fpan.contains("=") || fpan.contains(",") || fpan.contains("\\.")) {
                        JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In PAN No, check row==" + (x + 2) + " PAN no==" + fpan + "==== faculty name==" + fname);
                        return;
                    }
                    if (!fpan.equals("NA")) {
                        if (fpan.length() < 10) {
                            JOptionPane.showMessageDialog(null, "Pan Card No cannot be less than 10 characters, check row no: " + (x + 2));
                            return;
                        }
                        int occurrences = Collections.frequency(fpan_lst, fpan);

                        if (occurrences > 1) {
                            JOptionPane.showMessageDialog(null, "Duplicate Pan_no not allowed check row" + (x + 2));
                            return;
                        }
                    }
                    String faadhar = fadhar_lst.get(x).toString().trim().replace(" ", "");

                    if (faadhar.equals("0")) {
                        JOptionPane.showMessageDialog(null, "Aadhar No should not be zero, check row=" + (x + 2) + " faculty name=" + fname);
                        return;
                    }
                    if (faadhar.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Sorry, Empty Aadhar_No not allowed, check row==" + (x + 2) + ", If not available enter NA");
                        return;
                    }
                    if (faadhar.contains("_") || faadhar.contains("&") || faadhar.contains(".") || faadhar.contains("@")
                            || faadhar.contains("#") || faadhar.contains("\\?") || faadhar.contains("'")
                            || faadhar.contains("\\$") || faadhar.contains("\\+") || faadhar.contains("=") || faadhar.contains(",") || faadhar.contains("\\.")) {
                        JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Aadhar No, check row=" + (x + 2) + " faculty name=" + fname);
                        return;
                    }
                    if (!(faadhar.equals("NA")) && !(faadhar.equals("None"))) {
                        if (faadhar.length() < 12) {
                            JOptionPane.showMessageDialog(null, "Aadhar No cannot be less than 12 digits, check row no: " + (x + 2));
                            return;
                        }
                        int occurrences = Collections.frequency(fadhar_lst, faadhar);
                        if (occurrences > 1) {
                            JOptionPane.showMessageDialog(null, "Duplicate aadhaar no not allowed check row" + (x + 2));

                            return;
                        }
                    }

                    String fqual = qualifi_lst.get(x).toString().trim();

                    if (fqual.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Sorry Empty qualification not allowed, check row= " + (x + 2) + " Enter NA if not available");
                        return;
                    }
                    if (fqual.contains("_") || fqual.contains("&") || fqual.contains("@") || fqual.contains("#")
                            || fqual.contains("\\?") || fqual.contains("'") || fqual.contains("\\$") || fqual.contains("\\+") || fqual.contains("=")) {
                        JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In qualification, check row= " + (x + 2) + " faculty name=" + fname);
                        return;
                    }
                    if (!fqual.equals("NA")) {
                        if (fqual.equals("None")) {
                        }
                    }
                    String ftype = netset_lst.get(x).toString().toLowerCase();
                    if (ftype.contains("_") || ftype.contains("&") || ftype.contains(".") || ftype.contains("@")
                            || ftype.contains("#") || ftype.contains("\\?") || ftype.contains("'")
                            || ftype.contains("\\$") || ftype.contains("\\+") || ftype.contains("=") || ftype.contains("\\.")) {
                        JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In net_set_status check row==" + (x + 2) + " faculty name==" + fname);
                        return;
                    }
                    if (ftype.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Empty cell not allowed in net_set_status enter YES/NO in row==" + (x + 2) + ", If not available put NA");
                        return;
                    }
                    if (!(ftype.equalsIgnoreCase("na")) && !(ftype.equalsIgnoreCase("yes")) && !(ftype.equalsIgnoreCase("no"))) {
                        JOptionPane.showMessageDialog(null, "net_set_status should be YES/NO/NA in row==" + (x + 2));
                        return;
                    }

                    String fdl = drivingLicence_lst.get(x).toString().trim();

                    if (!(fdl.equalsIgnoreCase("NA"))) {

                        if (fdl.length() == 0) {
                            JOptionPane.showMessageDialog(null, "Empty String not allowed in Driving Licence check row==" + (x + 2) + " and Driving Licence==" + fdl + "====Faculty name==" + fname);
                            return;
                        }

                        if (fdl.contains("_") || fdl.contains("&") || fdl.contains(".") || fdl.contains("@")
                                || fdl.contains("#") || fdl.contains("\\?") || fdl.contains("'") || fdl.contains("\\$") || fdl.contains("\\+") || fdl.contains("=") || fdl.contains("\\.")) {
                            JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Driving Licence check row==" + (x + 2) + " and Driving Licence==" + fdl + "====Faculty name==" + fname);
                            return;
                        }
                    }

                    String fmaritalStatus = fmaritalStatus_lst.get(x).toString().toUpperCase();
                    if (fmaritalStatus.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Marital Status Cannot be empty, default (SINGLE) or (MARRIED). " + (x + 2) + ", if not available put NA");
                        return;
                    }

                    if (!(fmaritalStatus.equals("SINGLE")) && !(fmaritalStatus.equals("MARRIED"))) {

                        if (fmaritalStatus.contains("_") || fmaritalStatus.contains("&") || fmaritalStatus.contains(".") || fmaritalStatus.contains("@")
                                || fmaritalStatus.contains("#") || fmaritalStatus.contains("\\?") || fmaritalStatus.contains("'")
                                || fmaritalStatus.contains("\\$") || fmaritalStatus.contains("\\+") || fmaritalStatus.contains("=") || fmaritalStatus.contains("\\.")) {
                            JOptionPane.showMessageDialog(null, "Sorry no special characters (&@#$?'.,+=_) allowed in marital Status, check row no: " + (x + 2));
                            return;
                        }

                        if (!fmaritalStatus.equalsIgnoreCase("NA")) {
                            JOptionPane.showMessageDialog(null, "Sorry only (SINGLE) or (MARRIED) is valid marital Status");
                            return;
                        }
                    }

                    String uanno = uanno_lst.get(x).toString().trim();
                    if (uanno.equalsIgnoreCase("0")) {
                        JOptionPane.showMessageDialog(null, "UAN (Universal Account Number) should not be zero, check row=" + (x + 2) + " faculty name=" + fname);
                        return;
                    }
                    if (uanno.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Sorry, Empty UAN not allowed, check row==" + (x + 2) + ", If not available enter NA");
                        return;
                    }
                    if (uanno.contains("_") || uanno.contains("&") || uanno.contains(".") || uanno.contains("@")
                            || uanno.contains("#") || uanno.contains("\\?") || uanno.contains("'")
                            || uanno.contains("\\$") || uanno.contains("\\+") || uanno.contains("=") || uanno.contains(",")) {
                        JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In UAN No, check row=" + (x + 2) + " faculty name=" + fname);
                        return;
                    }
                    if (!uanno.equalsIgnoreCase("NA")) {
                        if (uanno.length() < 12) {
                            JOptionPane.showMessageDialog(null, "UAN No cannot be less than 12 digits, check row no: " + (x + 2));
                            return;
                        }
                        int occurrences = Collections.frequency(uanno_lst, uanno);

                        if (occurrences > 1) {
                            JOptionPane.showMessageDialog(null, "Duplicate UAN no not allowed check row" + (x + 2));
                            return;
                        }

                    }
                    String esino = esino_lst.get(x).toString().trim();
                    if (esino.equalsIgnoreCase("0")) {
                        JOptionPane.showMessageDialog(null, "ESI number should not be zero, check row=" + (x + 2) + " faculty name=" + fname);
                        return;
                    }
                    if (esino.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Sorry, Empty ESI number not allowed, check row==" + (x + 2) + ", If not available enter NA");
                        return;
                    }
                    if (esino.contains("_") || esino.contains("&") || esino.contains(".") || esino.contains("@")
                            || esino.contains("#") || esino.contains("\\?") || esino.contains("'")
                            || esino.contains("\\$") || esino.contains("\\+") || esino.contains("=") || esino.contains(",")) {
                        JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In ESI No, check row=" + (x + 2) + " faculty name=" + fname);
                        return;
                    }
                    if (!esino.equals("NA")) {
                        int occurrences = Collections.frequency(esino_lst, esino);
                        if (occurrences > 1) {
                            JOptionPane.showMessageDialog(null, "Duplicate ESI no not allowed check row" + (x + 2));
                            return;
                        }
                    }

                    String fdp = fdp_lst.get(x).toString().trim();

                    if (!(fdp.equalsIgnoreCase("NA"))) {

                        if (fdp.length() == 0) {
                            JOptionPane.showMessageDialog(null, "Empty cell not allowed in FDP(Faculty Development Program) check row==" + (x + 2) + " and Faculty name==" + fname + " Enter NA if not available");
                            return;
                        }

                        if (fdp.contains("_") || fdp.contains("&") || fdp.contains(".") || fdp.contains("@")
                                || fdp.contains("#") || fdp.contains("\\?") || fdp.contains("'")
                                || fdp.contains("\\$") || fdp.contains("\\+") || fdp.contains("=") || fdp.contains("\\.")) {
                            JOptionPane.showMessageDialog(null, "Sorry, No Special Characters Allowed In FDP(Faculty Development Program) count, check row==" + (x + 2) + " and Faculty name==" + fname);
                            return;
                        }
                    }

                    String facad_exper = facad_exper_lst.get(x).toString().trim().toUpperCase();

                    if (!(facad_exper.equals("NA"))) {
                        if (facad_exper.length() == 0) {
                            JOptionPane.showMessageDialog(null, "Empty cell not allowed in facad_exper check row==" + (x + 2) + " Faculty name==" + fname + ", Enter NA if not available");
                            return;
                        }
                        if (facad_exper.contains("_") || facad_exper.contains("&") || facad_exper.contains("@") || facad_exper.contains("#")
                                || facad_exper.contains("\\?") || facad_exper.contains("'") || facad_exper.contains("\\$") || facad_exper.contains("\\+") || facad_exper.contains("=")) {
                            JOptionPane.showMessageDialog(null, "Sorry No Special Characters (,@#&*^_+=-) Allowed In facad_exper column, check row==" + (x + 2) + " Faculty name==" + fname);
                            return;
                        }
                    }

                    String findu_exper = findu_exper_lst.get(x).toString().trim().toUpperCase();

                    if (!(findu_exper.equals("NA"))) {
                        if (findu_exper.length() == 0) {
                            JOptionPane.showMessageDialog(null, "Empty cell not allowed in findu_exper check row==" + (x + 2) + " Faculty name==" + fname + ", Enter NA if not available");
                            return;
                        }
                        if (findu_exper.contains("_") || findu_exper.contains("&") || findu_exper.contains("@") || findu_exper.contains("#")
                                || findu_exper.contains("\\?") || findu_exper.contains("'") || findu_exper.contains("\\$") || findu_exper.contains("\\+") || findu_exper.contains("=")) {
                            JOptionPane.showMessageDialog(null, "Sorry No Special Characters (,@#&*^_+=-) Allowed In findu_exper column, check row==" + (x + 2) + " Faculty name==" + fname);
                            return;
                        }
                    }
                    
                    String religion_cur = freligion_lst.get(x).toString().toUpperCase().trim();
                    if (!(religion_cur.equalsIgnoreCase("None")) && !(religion_cur.equalsIgnoreCase("NA")) && admin.glbObj.preligion_lst != null) {
                        int rel_ind = admin.glbObj.preligion_lst.indexOf(religion_cur);
                        if (rel_ind == -1) {
                            JOptionPane.showMessageDialog(null, "Religion should not be Empty, Enter 'NA' if not exist also Check if Invalid religion at row:" + (x + 2) + " Make sure its one of " + admin.glbObj.preligion_lst);
                            return;
                        }
                    }
                    
                    String caste_cur = fcaste_lst.get(x).toString().toUpperCase().trim();
                    if (!(caste_cur.equalsIgnoreCase("None")) && !(caste_cur.equalsIgnoreCase("NA"))) {
                        if ((caste_cur.contains("_") || caste_cur.contains("&") || caste_cur.contains(".") || caste_cur.contains("@")
                                || caste_cur.contains("#") || caste_cur.contains("\\?") || caste_cur.contains("'") || caste_cur.contains("\\$")
                                || caste_cur.contains("\\+") || caste_cur.contains("=") || caste_cur.contains(",") || caste_cur.contains("\\."))) {
                            JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Caste, check row no: " + (x + 2));
                            return;
                        }
                    }
                    
                    String cat_cur = fcategory_lst.get(x).toString().toUpperCase().trim().replace(" ", "");
                    if (!(cat_cur.equalsIgnoreCase("None")) && !(cat_cur.equalsIgnoreCase("NA")) && admin.glbObj.pcategory_lst != null) {
                        int cat_ind = admin.glbObj.pcategory_lst.indexOf(cat_cur);
                        if (cat_ind == -1) {
                            JOptionPane.showMessageDialog(null, "Category should not be Empty, Enter 'NA' if not exist also Check if Invalid category at row" + (x + 2) + " Make sure its one of " + admin.glbObj.pcategory_lst);
                            return;
                        }
                    }

                    String bgrp_cur = fbloodgroupt_lst.get(x).toString().toUpperCase().trim().replace(" ", "");
                    if (!(bgrp_cur.equalsIgnoreCase("NA")) && !(bgrp_cur.equalsIgnoreCase("None")) && admin.glbObj.pbgroup_lst != null) {
                        int ind = admin.glbObj.pbgroup_lst.indexOf(bgrp_cur);
                        if (ind == -1) {
                            JOptionPane.showMessageDialog(null, "Blood group should not be Empty, Enter 'NA' if not exist also Check if Invalid blood group at row" + (x + 2) + " Make sure its one of " + admin.glbObj.pbgroup_lst);
                            return;
                        }
                    }

                }
                JDialog dlg = new JDialog();
                JPanel sliderPanel = new JPanel();
                Label lb = new Label("Fetching Data From Server...");
                lb.setBackground(Color.WHITE);
                dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                dlg.setModal(true);
                dlg.add(sliderPanel, "Center");
                dlg.add(lb, "Center");
                dlg.pack();
                dlg.setLocation(100, 100);
                dlg.setResizable(false);
                dlg.setTitle("Please Wait");
                dlg.setLocationRelativeTo(this);

                // The modal dialog blocks, so it is shown from its own thread
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        dlg.setVisible(true);
                    }
                });
                t.start();
                String fileUpload = "__student__import.txt";
                OutputStream os = null;
                try {
                    File f = new File(fileUpload);
                    if (f.exists()) {
                        f.delete();
                    }
                    os = new FileOutputStream(f);
                    for (int i = 0; i < fname_lst.size(); i++) {
                        admin.glbObj.teacher_user_name = fname_lst.get(i).toString().toUpperCase();

                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        String dob_cur = "";
                        Date facul_dob_dt=null;
                        try {
                             facul_dob_dt = (Date) fdob_lst.get(i);
                            if (facul_dob_dt == null || facul_dob_dt.toString().equalsIgnoreCase("NA") || facul_dob_dt.toString().length() == 0) {
                                dob_cur = "NA";
                            }
                            
                            dob_cur = df.format(facul_dob_dt);
                            
                        } catch (Exception e) {
                            System.out.println("Exception type" + e);
                            dob_cur = "NA";
                        }
                        
                        admin.glbObj.teacher_contact_no = fcontact_no_lst.get(i).toString().trim().replace(" ", "");
                        admin.glbObj.teacher_spouse_name = fatherName_lst.get(i).toString().trim().toUpperCase();
                        admin.glbObj.teacher_addr = replaceSpecial(faddress_lst.get(i).toString().trim());
                        admin.glbObj.gender = fgender_lst.get(i).toString().trim().toUpperCase();
                        admin.glbObj.teacher_pan = fpan_lst.get(i).toString().trim().replace(" ", "");
                        admin.glbObj.teacher_aadhar = fadhar_lst.get(i).toString().trim().replace(" ", "");
                        admin.glbObj.teacher_dl = drivingLicence_lst.get(i).toString().trim().replace(" ", "");
                        admin.glbObj.teacher_qualif = qualifi_lst.get(i).toString().trim();
                        admin.glbObj.teacher_net_exam = netset_lst.get(i).toString().trim().replace(" ", "").toUpperCase();

                        String uan_cur = uanno_lst.get(i).toString().trim();
                        String esi_cur = esino_lst.get(i).toString().trim();
                        String fdp_cur = fdp_lst.get(i).toString().trim();
                        String facad_exper_cur = facad_exper_lst.get(i).toString().trim();
                        String findu_exper_cur = findu_exper_lst.get(i).toString().trim();
                        String freligion_cur = freligion_lst.get(i).toString().toUpperCase().trim();
                        String fcategory_cur = fcategory_lst.get(i).toString().toUpperCase().trim();
                        String fcaste_cur = fcaste_lst.get(i).toString().toUpperCase().trim();
                        String fbloodgroupt_cur = fbloodgroupt_lst.get(i).toString().toUpperCase().trim();

                        String fmarital_Status = fmaritalStatus_lst.get(i).toString().trim().replace(" ", "").toUpperCase();

                        if (fmarital_Status.equalsIgnoreCase("MARRIED")) {
                            fmarital_Status = "1";
                        } else {
                            fmarital_Status = "0";
                        }

                        String q = "insert into  trueguide.tusertbl (usrname, mobno, password, contactno, dob, status, phint, spousename, address, gender, adhar, pan, dl, qualification1, netexam1, postname1, uanno1, esnno1, fdp1, acadmic_exp, indus_exp, religion, category, caste, bgroup, maritalstatus)  values ('" + sqlText(admin.glbObj.teacher_user_name) + "', '" + sqlText(admin.glbObj.teacher_contact_no) + "','" + sqlText(admin.glbObj.teacher_contact_no) + "', '" + sqlText(admin.glbObj.teacher_contact_no) + "', '" + sqlText(dob_cur) + "','1', 'xyz', '" + sqlText(admin.glbObj.teacher_spouse_name) + "', '" + admin.glbObj.teacher_addr + "' , '" + sqlText(admin.glbObj.gender) + "' ,'" + sqlText(admin.glbObj.teacher_aadhar) + "','"
                                + "" + sqlText(admin.glbObj.teacher_pan) + "', '" + sqlText(admin.glbObj.teacher_dl) + "', '" + sqlText(admin.glbObj.teacher_qualif) + "', '" + sqlText(admin.glbObj.teacher_net_exam) + "', 'Teacher', '" + sqlText(uan_cur) + "', '" + sqlText(esi_cur) + "', '" + sqlText(fdp_cur) + "', '" + sqlText(facad_exper_cur) + "', '" + sqlText(findu_exper_cur) + "', '" + sqlText(freligion_cur) + "', '" + sqlText(fcategory_cur) + "', '" + sqlText(fcaste_cur) + "', '" + sqlText(fbloodgroupt_cur) + "', '" + fmarital_Status + "') returning usrid \r\n";
                        os.write(q.getBytes(), 0, q.length());
                        // __X__ stands for the usrid returned by the previous insert
                        q = "insert into trueguide.tteachertbl (usrid, instid, status, stafftype, postname) values ('__X__', '" + admin.glbObj.instid + "', '1', '0', 'Teacher') \r\n";
                        os.write(q.getBytes(), 0, q.length());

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
                }

                if (admin.log.error_code != 0 && admin.log.error_code != 8 && admin.log.error_code != (100)) {
                    int line = 0;
                    String msg = "Excel Sheet format Error ";
                    JOptionPane.showMessageDialog(null, msg);
                    return;
                }

                System.out.println("");
                try {
                    Runtime.getRuntime().exec("notepad.exe " + upload_and_exec.getAbsolutePath());
                } catch (IOException ex) {
                    Logger.getLogger(Search_Student_academic.class.getName()).log(Level.SEVERE, null, ex);
                }

                fname_lst = null;
                fatherName_lst = null;
                faddress_lst = null;
                fcontact_no_lst = null;
                fgender_lst = null;
                fpan_lst = null;
                fadhar_lst = null;
                drivingLicence_lst = null;
                qualifi_lst = null;
                netset_lst = null;
                uanno_lst = null;
                esino_lst = null;
                fdp_lst = null;
                facad_exper_lst = null;
                findu_exper_lst = null;
                freligion_lst = null;
                fcategory_lst = null;
                fcaste_lst = null;
                fbloodgroupt_lst = null;
                fmaritalStatus_lst = null;

                admin.glbObj.teacher_user_name = admin.glbObj.teacher_contact_no = admin.glbObj.teacher_spouse_name = admin.glbObj.teacher_addr = admin.glbObj.gender = admin.glbObj.teacher_pan = admin.glbObj.teacher_pan = admin.glbObj.teacher_aadhar = admin.glbObj.teacher_dl = admin.glbObj.teacher_qualif = admin.glbObj.teacher_net_exam = "";
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Excel sheet Imported  Successfully");

                jButton10.doClick();
            } else {
                JOptionPane.showMessageDialog(null, "Sorry Inequal Columns detected, Check last rows and column");
            }
        } else {
            JOptionPane.showMessageDialog(null, "Empty Column Detected, Please check.");
        }
    }
}
