/*
 * Shows the loans bound to students of the current control-panel class, section, institute and
 * batch in a table. From there the user can export the loans to a spreadsheet, update them in bulk
 * from that spreadsheet, disperse sanctioned amounts, delete undispersed loans, or open forms to
 * add, edit or bind loans. load_details fills eleven parallel lists, one per selected database
 * column, and add_into_table builds the visible rows from them under the status filter, so the row
 * actions read list entries by position. Context such as class, section and the chosen loan's
 * values passes through the shared admin.glbObj fields. Single-row writes use admin.non_select,
 * the import sends a generated statement file to admin.upload_and_exec2, and each change ends with
 * a reload.
 */
package ralvelin;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
import javax.swing.table.DefaultTableModel;

import jxl.write.WriteException;

import tgadminlibv2.TGAdminLib;

/**
 * The frame's own close button does nothing, so the back-arrow label, which hides the frame, is
 * the way out of it.
 */
public class Student_Loan_Adding extends javax.swing.JFrame {

    /**
     * Copied from the login dashboard's static field when the frame is built. Every database,
     * spreadsheet and logging call goes through it, and admin.log.error_code is read after each
     * call to decide whether the step failed.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Parallel lists filled by load_details: entry i of every list describes the same loan. Each
     * load replaces all eleven lists, and they stay null until the first load.
     */
    public List loan_sancdate_lst = null;
    public List loanid_lst = null;
    public List loantype_lst = null;
    public List loan_appdate_lst = null;
    public List loan_sancamount_lst = null;
    public List sch_bankname_lst = null;
    public List loan_dispamount_lst = null;
    public List secdesc_lst = null;
    public List loan_applied_studid_lst = null;
    public List loan_applied_usrid_lst = null;
    public List loan_applied_stud_rollno_lst = null;
    public List loan_applied_studname_lst = null;
    /**
     * Formats the remaining amount with two decimals, e.g. 3800 becomes "3800.00".
     */
    DecimalFormat decifrmt = new DecimalFormat("0.00");

    public Student_Loan_Adding() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(MAXIMIZED_BOTH);
        // Runs after initComponents, so it overrides the EXIT_ON_CLOSE set there and closing the
        // window no longer ends the program.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        // Institute, class and section names come from glbObj, which must be filled before this
        // frame is created.
        jLabel2.setText(admin.glbObj.inst_name);
        jLabel3.setText(admin.glbObj.classname_ctrlpnl);
        jLabel4.setText(admin.glbObj.secdesc_ctrlpnl);
        // Triggers the Load handler at once, so the table is filled before the constructor
        // returns.
        jButton3.doClick();
    }

    /**
     * Hides the frame only while glbObj.form_open is true, and clears the flag when it does.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {
        if (admin.glbObj.form_open == true) {
            admin.glbObj.form_open = false;
            this.setVisible(false);
        }
    }

    /**
     * Opens the individual loan form in Add mode when no row is selected, or in Edit mode for the
     * selected loan.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        // The Import Excel button stays disabled after this until the status filter is changed
        // back to ALL.
        jButton2.setEnabled(false);
        int row = jTable1.getSelectedRow();

        // With no selection the mode is set to Add, and the message points the user to the bind
        // form for applying loans; the form still opens below.
        if (row == -1) {
            admin.glbObj.loan_op = "Add";
            JOptionPane.showMessageDialog(null, "You can Only Add new loan type, for Applying Loan use Bind Loan Option");
        } else {
            admin.glbObj.loan_op = "Edit";

            // The selected table row is used directly as the index into the loaded lists. It
            // refers to the same loan only when the table holds every loaded row, as with the ALL
            // filter.
            admin.glbObj.edt_sch_id = loanid_lst.get(row).toString();
            admin.glbObj.edt_sch_type = loantype_lst.get(row).toString();
            admin.glbObj.edt_sch_app_date = loan_appdate_lst.get(row).toString();
            admin.glbObj.edt_sch_sanc_date = loan_sancdate_lst.get(row).toString();
            admin.glbObj.edt_sch_sanc_amount = loan_sancamount_lst.get(row).toString();
            admin.glbObj.edt_sch_dispamount = loan_dispamount_lst.get(row).toString();
            admin.glbObj.edt_sch_bank_name = sch_bankname_lst.get(row).toString();

            // A dispersed amount of "0.0" lets the edit go on, while "250.0" stops it with a
            // message before any form opens.
            float disp_amnt = Float.parseFloat(admin.glbObj.edt_sch_dispamount);
            if (disp_amnt > 0) {
                JOptionPane.showMessageDialog(null, "You can't Edit Loan Details After Amount Dispersed");
                return;
            }

        }
        // The form opens only while form_open is true. The flag is cleared first and this frame is
        // hidden, so the user works in one form at a time.
        if (admin.glbObj.form_open == true) {
            admin.glbObj.form_open = false;
            Student_Individual_Loan_Entry obj = new Student_Individual_Loan_Entry();
            obj.setVisible(true);
            this.setVisible(false);

        }
    }

    /**
     * Marks each selected loan as fully dispersed by copying its sanctioned amount into the
     * dispersed amount.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        int rows[] = jTable1.getSelectedRows();

        if (rows.length == 0) {
            JOptionPane.showMessageDialog(null, "Please Select Student Loan detail from table");
            return;
        }

        // Rows are handled one at a time, and each one is sent as its own update. A row that is
        // already dispersed, or has no sanctioned amount, is reported and skipped.
        for (int i = 0; i < rows.length; i++) {
            String student_name = loan_applied_studname_lst.get(rows[i]).toString();
            float disp_amout = Float.parseFloat(loan_dispamount_lst.get(rows[i]).toString());
            if (disp_amout > 0) {
                JOptionPane.showMessageDialog(null, "Loan amount is Already Dispersed To Student Name: " + student_name);
            } else {
                // For example, a loan sanctioned at 5000 with nothing dispersed gets dispamount
                // set to the float's text, "5000.0".
                float sanc_amnt = Float.parseFloat(loan_sancamount_lst.get(rows[i]).toString());
                admin.glbObj.edt_sch_id = loanid_lst.get(rows[i]).toString();
                if (sanc_amnt > 0) {

                    String q = "update trueguide.tstudloantbl set dispamount='" + sanc_amnt + "' where loanid='" + admin.glbObj.edt_sch_id + "'";
                    admin.non_select(q);

                    // A database error stops the loop. Rows handled before it keep their update,
                    // and the table is not reloaded.
                    if (admin.log.error_code != 0) {
                        JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
                        return;
                    }
                } else {
                    JOptionPane.showMessageDialog(null, "Sanction amount is zero To Student Name: " + student_name + " first add sanction amount");
                }

            }
        }
        // The success message appears once the loop finishes, even when some rows were skipped
        // with a message.
        JOptionPane.showMessageDialog(null, "Loan Amount Dispersed successfully");
        jButton3.doClick();
    }

    /**
     * Empties the table and then refetches every loan for the current class and section.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        clear_table1();
        load_details();
    }

    /**
     * Opens the bulk bind form next to this frame. It neither hides this frame nor checks
     * form_open.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        Student_Bulk_Bind_Loan_types obj = new Student_Bulk_Bind_Loan_types();
        obj.setVisible(true);
    }

    /**
     * Index 0 (ALL) enables the spreadsheet export and import buttons and the other filters
     * disable them. The table is then rebuilt from the loaded lists without a new query.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox1.getSelectedIndex();
        if (ind == 0) {
            jButton1.setEnabled(true);
            jButton2.setEnabled(true);
        } else {
            jButton1.setEnabled(false);
            jButton2.setEnabled(false);
        }
        add_into_table();
    }

    /**
     * Deletes the selected loan after confirmation, unless any amount has already been dispersed.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please select loan detail from table");
            return;
        }
        // The loan id is taken from the selected row's position in the lists, with the same
        // row-to-list rule as the edit action.
        admin.glbObj.edt_sch_id = loanid_lst.get(row).toString();

        int dialogButton = JOptionPane.YES_NO_OPTION;
        // Confirmation is asked before the dispersed check, so a dispersed loan is refused only
        // after the user answers Yes.
        int dialogResult = JOptionPane.showConfirmDialog(this, "Do you really want to delete loan details", "DELETE LOAN", dialogButton);
        if (dialogResult == JOptionPane.YES_OPTION) {
            System.out.println("Yes option");
        } else {
            return; // Cancel the whole procedure
        }
        float disp_amount = Float.parseFloat(loan_dispamount_lst.get(row).toString());

        if (disp_amount > 0) {
            JOptionPane.showMessageDialog(null, "Loan is dispersed. you can't delete it.");
            return;
        }

        // Removes the loan row by its id alone.
        String query = "delete from trueguide.tstudloantbl where loanid='" + admin.glbObj.edt_sch_id + "'";
        admin.non_select(query);

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }

        JOptionPane.showMessageDialog(null, "Loan Details deleted successfully");

        // load_details is enough here because add_into_table clears the table itself before
        // refilling it.
        load_details();

    }

    /**
     * Writes the loaded loans to a spreadsheet the user can edit and later feed back through
     * Import Excel.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {

        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        // The suggested file name is the current section followed by a fixed suffix.
        fileChooser.setSelectedFile(new File(admin.glbObj.secdesc_ctrlpnl + "_Student_Loan_Details_Update.xls"));
        if (fileChooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }

        String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();

        admin.log.println("excelfile_tosave=====" + excelfile_tosave);

        // Import looks columns up by these exact header texts. Renaming a header here without
        // changing the import lookups makes the import fail.
        String hdr[] = null;
        hdr = new String[10];
        List cols[] = new List[10];

        hdr[0] = "1_studentname";
        hdr[1] = "2_rollno";
        hdr[2] = "3_section";
        hdr[3] = "4_loanType";
        hdr[4] = "5_appliedDate";
        hdr[5] = "6_sanctionDate";
        hdr[6] = "7_sanctionAmount";
        hdr[7] = "8_disperseAmount";
        hdr[8] = "9_bankName";
        // The loan id column is what lets the import match each edited row back to its database
        // record.
        hdr[9] = "9a_loanid";

        cols[9] = null;
        cols[8] = null;
        cols[6] = null;
        cols[6] = null;
        cols[5] = null;
        cols[4] = null;
        cols[3] = null;
        cols[2] = null;
        cols[1] = null;
        cols[0] = null;

        // Each header index gets its own list. cols[i] holds the values under hdr[i].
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

        // The student name list sets the row count. All the lists come from one query, so they
        // have the same length.
        for (int i = 0; i < loan_applied_studname_lst.size(); i++) {
            cols[0].add(loan_applied_studname_lst.get(i).toString() + "");
            cols[1].add(loan_applied_stud_rollno_lst.get(i).toString() + "");
            // Every row gets the current section, because the query only returns loans of that
            // section.
            cols[2].add(admin.glbObj.secdesc_ctrlpnl + "");

            cols[3].add(loantype_lst.get(i).toString() + "");

            cols[4].add(loan_appdate_lst.get(i).toString() + "");
            cols[5].add(loan_sancdate_lst.get(i).toString() + "");
            cols[6].add(loan_sancamount_lst.get(i).toString() + "");
            cols[7].add(loan_dispamount_lst.get(i).toString() + "");
            cols[8].add(sch_bankname_lst.get(i).toString() + "");
            cols[9].add(loanid_lst.get(i).toString() + "");
        }
        // Header names and column lists are paired by index before being written to the file.
        Map<String, List> createExcelHeader = admin.excel.createExcelHeader2(hdr, cols);

        // Write failures are shown to the user and stop the handler before the success message.
        try {
            admin.excel.exportToExcel(excelfile_tosave, createExcelHeader);
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(null, "Excel Sheet could not be created: " + ex.getMessage());
            return;
        } catch (WriteException ex) {
            JOptionPane.showMessageDialog(null, "Excel Sheet could not be created: " + ex.getMessage());
            return;
        }
        JOptionPane.showMessageDialog(null, "Excel Sheet created successfully!!!");
    }

    /**
     * Reads an edited export, checks every row, writes one update statement per loan into a local
     * file and uploads that file to be executed.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {

        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        if (fileChooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }

        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();

        admin.log.println("excelfile_path=======" + excelfile_path);
        // The sheet is read into a map from header text to column values, which getListByName then
        // looks up.
        Map<String, List> readExcelMap = admin.excel.readExcel(excelfile_path);

        // A modal wait dialog. A modal setVisible blocks until the dialog is hidden, so it is
        // shown from its own thread while this handler carries on.
        final JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();

        Label lb = new Label("Fetching Data From Server...");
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
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();

        // Only applied_date_lst and sanction_date_lst start with lists, and both are replaced by
        // the sheet lookups below anyway.
        List name_lst = null;
        List rollno_lst = null;
        List section_lst = null;
        List loan_type_lst = null;
        List applied_date_lst = new ArrayList();
        List sanction_date_lst = new ArrayList();
        List sanction_amount_lst = null;
        List disperse_amount_lst = null;
        List bankname_lst = null;

        name_lst = admin.excel.getListByName(readExcelMap, "1_studentname");
        rollno_lst = admin.excel.getListByName(readExcelMap, "2_rollno");
        section_lst = admin.excel.getListByName(readExcelMap, "3_section");
        loan_type_lst = admin.excel.getListByName(readExcelMap, "4_loanType");
        applied_date_lst = admin.excel.getListByName(readExcelMap, "5_appliedDate");
        sanction_date_lst = admin.excel.getListByName(readExcelMap, "6_sanctionDate");
        sanction_amount_lst = admin.excel.getListByName(readExcelMap, "7_sanctionAmount");
        disperse_amount_lst = admin.excel.getListByName(readExcelMap, "8_disperseAmount");
        bankname_lst = admin.excel.getListByName(readExcelMap, "9_bankName");
        // the loan ids used below are the ones read from the sheet
        List loanid_lst = admin.excel.getListByName(readExcelMap, "9a_loanid");

        // All ten columns must have the same number of values, since they are read by the same row
        // index. Any mismatch cancels the import before anything is checked or written.
        if (name_lst.size() == rollno_lst.size() && rollno_lst.size() == section_lst.size() && section_lst.size() == loan_type_lst.size()
                && loan_type_lst.size() == applied_date_lst.size() && applied_date_lst.size() == sanction_date_lst.size()
                && sanction_date_lst.size() == sanction_amount_lst.size() && sanction_amount_lst.size() == bankname_lst.size()
                && bankname_lst.size() == disperse_amount_lst.size() && disperse_amount_lst.size() == loanid_lst.size()
                && loanid_lst.size() == name_lst.size()) {
            // All lengths are equal, no action needed
        } else {
            JOptionPane.showMessageDialog(null, "Sorry Inequal Columns");
            return; // Cancel the whole procedure

        }

        // Every row is checked before any statement is written, so one bad cell cancels the whole
        // import. Messages report x + 2, so x = 0 is shown as row 2, the row under the header.
        for (int x = 0; x < name_lst.size(); x++) {

            String sname = name_lst.get(x).toString();
            if (sname.length() == 0) {
                JOptionPane.showMessageDialog(null, "in student name Empty strings now allowed check row===" + (x + 2));
                return;

            }

            // Roll number and section are only checked for being non-blank; neither value is
            // written to the database.
            String rollno_cur = rollno_lst.get(x).toString().trim();
            if (rollno_cur.length() == 0) {
                JOptionPane.showMessageDialog(null, "Sorry Empty Roll No  not allowed, check row no: " + (x + 2));
                return; // Cancel the whole procedure
            }

            String section_cur = section_lst.get(x).toString().trim();
            if (section_cur.length() == 0) {
                JOptionPane.showMessageDialog(null, "Sorry, Empty Class Section not allowed, check row no: " + (x + 2));
                return; // Cancel the whole procedure
            }
            String loan_type = loan_type_lst.get(x).toString();
            if (loan_type.length() == 0) {
                JOptionPane.showMessageDialog(null, "Sorry No Empty loan type/department Allowed, check row no: " + (x + 2));
                return; // Cancel the whole procedure
            }
            // The loan type is placed between single quotes in the update statement, and each
            // statement takes one line of the upload file. Apostrophes, backslashes and line
            // breaks are therefore refused here.
            if (loan_type.contains("\'") || loan_type.contains("\\") || loan_type.contains("\r") || loan_type.contains("\n")) {
                JOptionPane.showMessageDialog(null, " No Apostrophe ( \' ), Backslash ( \\ ) or Line Break Allowed In loan type, check row no: " + (x + 2));
                return; // Cancel the whole procedure
            }

            String applied_date = applied_date_lst.get(x).toString();
            if (applied_date.length() == 0) {
                JOptionPane.showMessageDialog(null, "In applied_date Empty strings now allowed check row===" + (x + 2));
                return;
            }
            // The text is rejected if it contains any of the listed substrings. The value written
            // for the date is taken later from the cell as a Date, not from this text.
            if (applied_date.contains("_") || applied_date.contains("&") || applied_date.contains("#") || applied_date.contains("\\?")
                    || applied_date.contains("\'") || applied_date.contains("\\$") || applied_date.contains("\\+") || applied_date.contains("=")
                    || applied_date.contains(",") || applied_date.contains("\\.")) {
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In applied_date, check row no: " + (x + 2) + ". Make Sure it in format of 'DD-MM-YYYY'");
                return; // Cancel the whole procedure

            }

            String sanction_date = sanction_date_lst.get(x).toString();
            if (sanction_date.length() == 0) {
                JOptionPane.showMessageDialog(null, "In sanction_date Empty strings now allowed check row===" + (x + 2) + ", Enter 'NA' if not available");
                return;
            }
            if (sanction_date.contains("_") || sanction_date.contains("&") || sanction_date.contains("#") || sanction_date.contains("\\?")
                    || sanction_date.contains("\'") || sanction_date.contains("\\$") || sanction_date.contains("\\+") || sanction_date.contains("=")
                    || sanction_date.contains(",") || sanction_date.contains("\\.")) {
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In sanction_date, check row no: " + (x + 2) + ". Make Sure it in format of 'DD-MM-YYYY'");
                return; // Cancel the whole procedure

            }

            // "NA" and "None" get past the empty check, but Float.parseFloat then rejects them. So
            // in practice the amount must be a number, e.g. 0.
            String sanction_amount = sanction_amount_lst.get(x).toString().trim();
            if (!sanction_amount.equalsIgnoreCase("NA")) {
                if (!sanction_amount.equalsIgnoreCase("None")) {

                    if (sanction_amount.length() == 0) {
                        JOptionPane.showMessageDialog(null, "Sorry No Empty Allowed In sanction_amount , check row no: " + (x + 2) + ", if Empty Enter 'NA' if not available");

                        return; // Cancel the whole procedure

                    }
                }
            }

            try {
                Float.parseFloat(sanction_amount);

            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, "Please make sure all sanction_amount is in decimal, check at row: " + (x + 2) + ", if not present enter 0");
                return; // Cancel the whole procedure

            }

            // The bank name goes into the description column, so it gets the same quote and
            // line-break check as the loan type.
            String bank_name = bankname_lst.get(x).toString();
            if (bank_name.length() == 0) {
                JOptionPane.showMessageDialog(null, "Sorry No Empty bank_name Allowed, check row no: " + (x + 2) + ", Enter 'NA' if not available");
                return; // Cancel the whole procedure
            }
            if (bank_name.contains("\'") || bank_name.contains("\\") || bank_name.contains("\r") || bank_name.contains("\n")) {
                JOptionPane.showMessageDialog(null, " No Apostrophe, Backslash or Line Break Allowed In bank_name, check row no: " + (x + 2));
                return; // Cancel the whole procedure
            }
            String disperse_amount = disperse_amount_lst.get(x).toString().trim();
            if (!disperse_amount.equalsIgnoreCase("NA")) {
                if (!disperse_amount.equalsIgnoreCase("None")) {

                }
            }
            // The NA and None tests above have no effect, so this empty check applies to every
            // value. A value of "NA" then fails the number parse just below.
            if (disperse_amount.length() == 0) {
                JOptionPane.showMessageDialog(null, "Sorry No Empty Allowed In disperse_amount , check row no: " + (x + 2) + ", Enter 'NA' if not available");

                return; // Cancel the whole procedure

            }

            try {
                Float.parseFloat(disperse_amount);

            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, "Please make sure all disperse_amount is in decimal, check at row: " + (x + 2) + ", if not present enter 0");
                return; // Cancel the whole procedure

            }
            // check disperse amount is lesser than sanctioned amount

            float sancti_amount = Float.parseFloat((sanction_amount.toString()));
            float disper_amount = Float.parseFloat((disperse_amount.toString()));
            // The dispersed amount may equal the sanctioned amount but not exceed it. Sanctioned
            // 5000 with dispersed 5000 passes, while dispersed 6000 cancels the import.
            if (disper_amount > sancti_amount) {
                JOptionPane.showMessageDialog(null, "You can't disperse more than Sanctioned amount");
                return; // Cancel the whole procedure

            }
            // Only an empty loan id is refused here; the id is not compared with the loaded loans.
            String loanid = loanid_lst.get(x).toString();
            if (loanid.length() == 0) {
                JOptionPane.showMessageDialog(null, "Sorry, loanid cannot be removed");
                return; // Cancel the whole procedure
            }

        }
        // The statements go into upload.txt in the working directory. An existing file is deleted
        // first, so it holds only this import.
        String fileUpload = "upload.txt";
        OutputStream os = null;
        try {
            File f = new File(fileUpload);
            if (f.exists()) {
                f.delete();
            }
            os = new FileOutputStream(f);
            // One update per sheet row, matched to the database row by the trimmed loan id from
            // the sheet.
            for (int i = 0; i < loanid_lst.size(); i++) {
                admin.glbObj.edt_sch_id = loanid_lst.get(i).toString().trim();
                admin.glbObj.sch_type_txt = loan_type_lst.get(i).toString();

                DateFormat df = new SimpleDateFormat("yyyy/MM/dd");

                String applied_dt = "";
                String sanction_dt = "";
                Date sheet_dt = null;
                try {
                    // The cell is expected to be read as a Date. A text cell, an empty cell or a
                    // failed format throws, and the catch stores "NA" instead.
                    sheet_dt = (Date) applied_date_lst.get(i);
                    if (sheet_dt != null && !sheet_dt.toString().equalsIgnoreCase("NA") && sheet_dt.toString().length() == 0) {
                    }
                    applied_dt = df.format(sheet_dt);
                    admin.log.println("apply dt==" + sheet_dt);
                } catch (Exception ex) {
                    applied_dt = "NA";
                    System.out.println("Exception type" + ex);
                }

                // Dates are written as year/month/day text, or "NA" when the cell was not a date.
                admin.glbObj.sch_app_date = applied_dt;

                sheet_dt = null;
                try {
                    sheet_dt = (Date) sanction_date_lst.get(i);
                    if (sheet_dt != null && !sheet_dt.toString().equalsIgnoreCase("NA") && sheet_dt.toString().length() == 0) {
                    }
                    sanction_dt = df.format(sheet_dt);
                    admin.log.println("sanct dt==" + sheet_dt);
                } catch (Exception ex) {
                    sanction_dt = "NA";
                    System.out.println("Exception type" + ex);
                }
                admin.glbObj.edt_sch_sanc_date = sanction_dt;

                // The amounts are written as typed in the sheet, trimmed, after they passed the
                // number checks above.
                admin.glbObj.edt_sch_sanc_amount = sanction_amount_lst.get(i).toString().trim();

                admin.glbObj.edt_sch_bankname = bankname_lst.get(i).toString();
                admin.glbObj.edt_sch_dispamount = disperse_amount_lst.get(i).toString().trim();

                // Each statement ends with CR LF, so the file holds one statement per line in
                // sheet order.
                String q = "update trueguide.tstudloantbl set loantype='" + admin.glbObj.sch_type_txt + "',appdate='" + admin.glbObj.sch_app_date + "',sancdate='" + admin.glbObj.edt_sch_sanc_date + "',sancamount='" + admin.glbObj.edt_sch_sanc_amount
                        + "',description='" + admin.glbObj.edt_sch_bankname + "',dispamount='" + admin.glbObj.edt_sch_dispamount + "' where loanid='" + admin.glbObj.edt_sch_id + "'\r\n";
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

        // The file name is passed to admin.upload_and_exec2, which returns a File that is opened
        // further down.
        File upload_and_exec = admin.upload_and_exec2(fileUpload);
        // Error code 101 is reported as a missing internet connection, and the import stops there.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        // Error code 8 is accepted like 0. Any other non-zero code is reported as a spreadsheet
        // format error.
        if (admin.log.error_code != 0 && admin.log.error_code != 8) {
            int line = 0;
            String msg = "Excel Sheet format Error ";
            JOptionPane.showMessageDialog(null, msg);

            return;
        }
        System.out.println("");
        try {
            // Opens the returned file in an external program through Runtime.exec. A launch
            // failure is only logged, and the import still counts as done.
            Runtime.getRuntime().exec("notepad.exe " + upload_and_exec.getAbsolutePath());
        } catch (IOException ex) {
            Logger.getLogger(Student_Loan_Adding.class.getName()).log(Level.SEVERE, null, ex);
        }
        dlg.setVisible(false);
        JOptionPane.showMessageDialog(null, " Excel Sheet Imported Successfully... ");
        // Reloads the loans so the table shows the imported values.
        jButton3.doClick();

    }

    /**
     * Starts this frame on its own. The admin object and its glbObj context still come from the
     * login dashboard's static field.
     */
    public static void main(String args[]) {

        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                // Uses the Nimbus look and feel if it is installed. Any failure to set it is
                // logged, and the default look stays.
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Student_Loan_Adding.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Student_Loan_Adding.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Student_Loan_Adding.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Student_Loan_Adding.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // The frame is built on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Student_Loan_Adding().setVisible(true);
            }
        });
    }

    /**
     * jButton1 exports, jButton2 imports, jButton3 loads, jButton4 adds or edits, jButton5
     * disperses, jButton6 deletes and jButton7 opens the bind form. jComboBox1 is the status
     * filter.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JComboBox jComboBox1;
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
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;

    /**
     * Keeps removing the first row until the model is empty.
     */
    private void clear_table1() {
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

    }

    /**
     * Fetches every loan bound to students of the current class, section, institute and batch,
     * then rebuilds the table.
     */
    private void load_details() {
        jComboBox1.getSelectedIndex();

        // The joins tie each loan to its student and user records on user, institute, class and
        // batch. Filtering on classid, secdesc, instid and batchid keeps it to the control-panel
        // context.
        admin.glbObj.tlvStr2 = "select loanid,loantype,appdate,sancdate,sancamount,description,dispamount,"
                + " tstudloantbl.studid, rollno, tstudloantbl.usrid, usrname"
                + " from trueguide.tstudenttbl, trueguide.tusertbl, trueguide.tstudloantbl"
                + " where tstudloantbl.usrid=tusertbl.usrid and tstudloantbl.instid=tstudenttbl.instid and tstudenttbl.usrid=tusertbl.usrid and tstudloantbl.classid=tstudenttbl.classid and tstudloantbl.batchid=tstudenttbl.batchid and"
                + " tstudloantbl.classid='" + admin.glbObj.classid_ctrlpnl + "' and tstudloantbl.secdesc='" + admin.glbObj.secdesc_ctrlpnl + "'  and tstudloantbl.instid='" + admin.glbObj.instid + "' and tstudloantbl.batchid='"
                + admin.glbObj.batch_id + "'";

        // The query is put into glbObj.tlvStr2 before this call. The result columns are then read
        // from glbObj.genMap under keys "1" to "11", in select-list order.
        admin.get_generic_ex("");

        // The lists are taken from genMap before the error code is checked, so after a failure
        // they hold whatever genMap then contains.
        loanid_lst = (List) admin.glbObj.genMap.get("1");
        loantype_lst = (List) admin.glbObj.genMap.get("2");
        loan_appdate_lst = (List) admin.glbObj.genMap.get("3");
        loan_sancdate_lst = (List) admin.glbObj.genMap.get("4");
        loan_sancamount_lst = (List) admin.glbObj.genMap.get("5");
        sch_bankname_lst = (List) admin.glbObj.genMap.get("6");
        loan_dispamount_lst = (List) admin.glbObj.genMap.get("7");
        loan_applied_studid_lst = (List) admin.glbObj.genMap.get("8");
        loan_applied_stud_rollno_lst = (List) admin.glbObj.genMap.get("9");
        loan_applied_usrid_lst = (List) admin.glbObj.genMap.get("10");
        loan_applied_studname_lst = (List) admin.glbObj.genMap.get("11");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please Check the Internet Connection!!!");
            return;
        }

        // Code 2 is treated as an empty result. It is reset to 0 so that later calls do not see it
        // as an error.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
            JOptionPane.showMessageDialog(null, "Not Any Students Binded to the loan profile");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }

        // The table is rebuilt only when the query succeeded; on any error it keeps its current
        // rows.
        this.add_into_table();
    }

    /**
     * Rebuilds the table from the loaded lists, showing only the rows that pass the filter
     * selected in jComboBox1.
     */
    private void add_into_table() {
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        // Clearing first lets this run again on every filter change without repeating rows.
        this.clear_table1();
        float sanc_amount = 0;
        float disperse_amount = 0;
        String sanc_date = "";
        String remain_amount = "";
        String bank_name = "";

        // The loop needs load_details to have filled the lists at least once.
        for (int i = 0; i < loanid_lst.size(); i++) {
            sanc_amount = Float.parseFloat(loan_sancamount_lst.get(i).toString());
            disperse_amount = Float.parseFloat(loan_dispamount_lst.get(i).toString());
            // Remaining is sanctioned minus dispersed, e.g. 5000 - 1200 gives "3800.00".
            remain_amount = decifrmt.format(sanc_amount - disperse_amount) + "";

            // Filter 0 (ALL) shows every loan, 1 shows loans with a sanctioned amount of exactly
            // 0, and 2 shows those above 0.
            int ind = jComboBox1.getSelectedIndex();
            if (ind == 0) {
                // SrNo is i + 1, the loan's position in the full list. A filtered table can
                // therefore show numbers like 2 and 5 with gaps between them.
                model.addRow(new Object[]{i + 1, loan_applied_studname_lst.get(i).toString(), loan_applied_stud_rollno_lst.get(i).toString(),
                    loantype_lst.get(i).toString(), loan_appdate_lst.get(i).toString(), loan_sancdate_lst.get(i).toString(), loan_sancamount_lst.get(i).toString(),
                    sch_bankname_lst.get(i).toString(), loan_dispamount_lst.get(i).toString(), remain_amount});

            } else if (ind == 1 && sanc_amount == 0) {

                model.addRow(new Object[]{i + 1, loan_applied_studname_lst.get(i).toString(), loan_applied_stud_rollno_lst.get(i).toString(),
                    loantype_lst.get(i).toString(), loan_appdate_lst.get(i).toString(), loan_sancdate_lst.get(i).toString(), loan_sancamount_lst.get(i).toString(),
                    sch_bankname_lst.get(i).toString(), loan_dispamount_lst.get(i).toString(), remain_amount});

            } else if (ind == 2 && sanc_amount > 0) {
                model.addRow(new Object[]{i + 1, loan_applied_studname_lst.get(i).toString(), loan_applied_stud_rollno_lst.get(i).toString(),
                    loantype_lst.get(i).toString(), loan_appdate_lst.get(i).toString(), loan_sancdate_lst.get(i).toString(), loan_sancamount_lst.get(i).toString(),
                    sch_bankname_lst.get(i).toString(), loan_dispamount_lst.get(i).toString(), remain_amount});

            }

        }

    }

    /**
     * Builds the widgets and places them at fixed pixel positions on a panel inside a scroll pane.
     */
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel6 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(400, 400));

        jScrollPane1.setBackground(new java.awt.Color(102, 102, 102));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        // AbsoluteLayout places each component by x, y, width and height, so nothing moves when
        // the window is resized.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 60));

        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Ten columns, in the same order as the values that add_into_table adds to each row.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "SrNo", "Student Name", "Roll No", "Loan Type", "Applied Date", "Sanction Date", "Sanction Amount", "Department/Bank", "Dispersed Amount", "Remaining"
                }
        ));
        jTable1.setRowHeight(22);
        jTable1.setRowMargin(2);
        jScrollPane2.setViewportView(jTable1);
        // The SrNo column is kept between 20 and 50 pixels wide.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(20);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(50);
        }

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 200, 1300, 440));

        jLabel6.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Class                :");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 50, 110, 30));

        jLabel3.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 50, 260, 30));

        jLabel7.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Section            :");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 90, 110, 30));

        jLabel4.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 90, 260, 30));

        jLabel5.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Institute Name :");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 110, 30));

        jLabel2.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 10, 630, 30));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Update Student Scholarship Details Using Excel :");
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 330, 28));

        jButton1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton1.setText("Create Excel");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 50, 180, 30));

        jButton2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton2.setText("Import Excel");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 100, 180, 30));

        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Help_40px.png"))); // NOI18N
        jLabel9.setToolTipText("");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 40, 40, 40));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 20, 360, 170));

        jButton3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton3.setText("Load");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 150, 140, 30));

        jButton4.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton4.setText("Add/ Edit Loan");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 150, 210, 30));

        jButton5.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton5.setText("Disperse to the Student");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 150, 200, 30));

        jButton6.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton6.setText("Delete Loan");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1140, 650, 190, 30));

        jComboBox1.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        // Item order sets the filter indices 0, 1 and 2 that add_into_table and the combo handler
        // test.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>( new String[]{"ALL", "Not Sanctioned", "Sanctioned"}));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 150, 190, 30));

        jButton7.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton7.setText("Bind Loan To Students");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 100, 210, 30));

        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane fills the whole frame, so the fixed-size panel scrolls on smaller
        // screens.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }
}
