package ralvelin;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import tgadminlibv2.TGAdminLib;

/**
 * Faculty search window. The public lists hold per-faculty fields, aligned by index with
 * usrid_lst.
 */
public class New_Faculty_Search extends javax.swing.JFrame {

	/**
	 * The admin session is shared from the login screen rather than created here.
	 */
	public TGAdminLib admin = New_Login_TGDashboard.admin;

	private List caste_lst = null;
	private List qual_lst2 = null;
	private List phd_lst = null;

	public List contact_lst = null;
	public List dob_lst = null;
	public List gender_lst = null;
	public List spousename_lst = null;
	public List address_lst = null;

	public List maritalstat_lst = null;
	public List pan_lst = null;
	public List dl_lst = null;

	public List adhar_lst = null;
	public List usrid_lst = null;
	public List usrname_lst = null;

	public List qual_lst = null;
	public List indu_exp_lst = null;
	public List acad_exp_lst = null;
	public List netexm_lst = null;
	public List fdp_lst = null;
	public List fuan_no_lst = null;
	public List fesi_no_lst = null;
	public List religion_lst = null;
	public List category_lst = null;
	public List bloodgrp_lst = null;


    private void jButton27ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Exports one row per loaded faculty member to an .xls file whose columns match the TrueGuide
     * teacher-details template.
     */
    private void jButton26ActionPerformed(java.awt.event.ActionEvent evt) {                                          

		int ind = this.jComboBox9.getSelectedIndex();
		// Index 0 is the combo box's placeholder entry and -1 means nothing is selected. Both stop
		// the export before any dialog opens.
		if (ind == 0 || ind == -1) {
			JOptionPane.showMessageDialog(null, "Please Select the sub unit");
			return;
		}

		JFileChooser fileChooser = new JFileChooser();
		FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls",
				"Excels");
		fileChooser.setFileFilter(filter);

		// The suggested file name starts with the institution name from the shared session, so
		// each institution gets its own default file.
		fileChooser.setSelectedFile(new File(admin.glbObj.inst_name + "_teacher_details_update.xls"));
		int rVal = fileChooser.showSaveDialog(this);
		// Cancelling or closing the dialog returns here without writing anything.
		if (rVal != JFileChooser.APPROVE_OPTION) {
			return;
		}

		String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();

		admin.log.println("excelfile_tosave=====" + excelfile_tosave);
		
		String[] hdr = null;
		hdr = new String[24];
		
		
		// The hdr and cols arrays are parallel, so hdr[i] titles cols[i]. Reordering or adding a
		// column means changing both arrays and the add calls in the loop at the same index, and
		// resizing both from 24.
		List[] cols = new List[24];

		hdr[0] = "1_FACULTY_NAME";
		hdr[1] = "2_DOB";
		hdr[2] = "3_SPOUSE_FATHER_NAME";
		hdr[3] = "4_CONTACTNO";
		hdr[4] = "5_ADDRESS";
		hdr[5] = "6_ESI";
		hdr[6] = "7_UAN";
		hdr[7] = "8_AADHAR_NO";
		hdr[8] = "9_PAN_NO";
		
		hdr[9] = "9a_DRIVING_LIC";
		hdr[10] = "9b_PROFE_QUALIFI";
		hdr[11] = "9c_NET_SET_STATUS";
		hdr[12] = "9d_FACLTY_DP_COUNT";
		hdr[13] = "9e_QUALIFICATION";
		hdr[14] = "9f_ACADEMIC_EXP_COUNT";
		hdr[15] = "9g_INDUST_EXP_COUNT";
		hdr[16] = "9h_GENDER";
		hdr[17] = "9i_RELIGION";
		hdr[18] = "9j_CATEGORY";
		hdr[19] = "9k_CASTE";
		hdr[20] = "9l_BLOOD_GROUP";
		hdr[21] = "9m_MARITAL_STATUS";
		hdr[22] = "9n_PHD_STATUS";
		hdr[23] = "9o_USRID";
		
		cols[23] = null;
		cols[22] = null;
		cols[21] = null;
		cols[20] = null;
		cols[18] = null;
		cols[19] = null;
		cols[17] = null;
		cols[16] = null;
		cols[15] = null;
		cols[14] = null;
		cols[13] = null;
		cols[12] = null;
		cols[11] = null;
		cols[10] = null;
		cols[9] = null;
		cols[8] = null;
		cols[7] = null;
		cols[6] = null;
		cols[5] = null;
		cols[4] = null;
		cols[3] = null;
		cols[2] = null;
		cols[1] = null;
		cols[0] = null;
		
		cols[0] = new ArrayList();
		cols[1] = new ArrayList();
		cols[2] = new ArrayList();
		cols[3] = new ArrayList();
		cols[4] = new ArrayList();
		cols[5] = new ArrayList();
		cols[6] = new ArrayList();
		cols[7] = new ArrayList();
		cols[8] = new ArrayList();
		cols[9] = new ArrayList();
		cols[10] = new ArrayList();
		cols[11] = new ArrayList();
		cols[12] = new ArrayList();
		cols[13] = new ArrayList();
		cols[14] = new ArrayList();
		cols[15] = new ArrayList();
		cols[16] = new ArrayList();
		cols[17] = new ArrayList();
		cols[18] = new ArrayList();
		cols[19] = new ArrayList();
		cols[20] = new ArrayList();
		cols[21] = new ArrayList();
		cols[22] = new ArrayList();
		cols[23] = new ArrayList();
		
		// Each row takes one index from every list, so all these lists must hold at least as many
		// entries as usrid_lst. They are parallel by index, and a null list or a null entry throws
		// here.
		for(int m = 0; m < usrid_lst.size(); m++) {
			cols[0].add( usrname_lst.get(m).toString().trim());
			cols[1].add(dob_lst.get(m).toString().trim());
			cols[2].add(spousename_lst.get(m).toString().trim());
			cols[3].add(contact_lst.get(m).toString().trim());
			cols[4].add(address_lst.get(m).toString().trim());
			cols[5].add(fesi_no_lst.get(m).toString().trim());
			cols[6].add(fuan_no_lst.get(m).toString().trim());
			cols[7].add(adhar_lst.get(m).toString().trim());
			cols[8].add(pan_lst.get(m).toString().trim());
			cols[9].add(dl_lst.get(m).toString().trim());
			cols[10].add(qual_lst.get(m).toString().trim());
			cols[11].add(netexm_lst.get(m).toString().trim());
			cols[12].add(fdp_lst.get(m).toString().trim());
			// This column reads qual_lst2, while column 10 reads qual_lst. The two lists feed
			// different headers and must not be swapped.
			cols[13].add(qual_lst2.get(m).toString().trim());
			cols[14].add(acad_exp_lst.get(m).toString().trim());
			cols[15].add(indu_exp_lst.get(m).toString().trim());
			cols[16].add(gender_lst.get(m).toString().trim());
			cols[17].add(religion_lst.get(m).toString().trim());
			cols[18].add(category_lst.get(m).toString().trim());
			cols[19].add(caste_lst.get(m).toString().trim());
			cols[20].add(bloodgrp_lst.get(m).toString().trim());
			String mart_stst = maritalstat_lst.get(m).toString().trim();
			
			// Only the exact text "1", case-insensitive, becomes MARRIED. Any other value,
			// including an empty string, is written as SINGLE.
			if(mart_stst.equalsIgnoreCase("1")) {
				mart_stst = "MARRIED";
			}
			
			else {
				mart_stst = "SINGLE";
			}
			
			cols[21].add(mart_stst);
			String phd_stst = phd_lst.get(m).toString().trim();
			
			// Only "1" becomes YES. Every other stored value, including an empty one, is written
			// as NO.
			if(phd_stst.equalsIgnoreCase("1")) {
				phd_stst = "YES";
			}
			
			else {
				phd_stst = "NO";
			}
			
			cols[22].add( phd_stst);
			
			
			// The user id goes in the last column so each row can be matched back to its faculty
			// record.
			cols[23].add(usrid_lst.get(m).toString().trim());
			
			
		}
		// Columns are built from hdr and cols together, in index order. The numeric and letter
		// prefixes in the header names keep that order readable, for example "9a" follows
		// "9_PAN_NO".
		Map<String, List> createExcelHeader = fileFormatUtil.fileFormatUtil_2.createExcelHeader2(hdr, cols);

		try {
			fileFormatUtil.fileFormatUtil_2.exportToExcel(excelfile_tosave, createExcelHeader);
		} catch (IOException ex) {
			Logger.getLogger(Search_Student_academic.class.getName()).log(Level.SEVERE, null, ex);
		} catch (jxl.write.WriteException ex) {
			Logger.getLogger(Search_Student_academic.class.getName()).log(Level.SEVERE, null, ex);
		}

		JOptionPane.showMessageDialog(null, "Excel Sheet Imported successfully!!!");

	}                                         

    private javax.swing.JComboBox jComboBox9;
    private void jButton28ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {

    }

}
