/*
 * Shows student attendance for one chosen date across the institutes of the admin's cid, then
 * narrows to one institute's sections and one section's students. A change of date runs
 * get_student_count and clicks Fetch Details, whose handler loads per-institute counts that
 * paint() puts into jTable1, the summary labels and two HTML fragments. Clicking an institute row
 * loads per-section counts that data() puts into jTable3, and clicking a section loads per-student
 * id lists that data2() turns into jTable2 rows. Every query goes through the shared admin object:
 * the SQL is put in glbObj.tlvStr2, get_generic_ex runs it, columns come back in genMap under keys
 * "1", "2", and so on, and log.error_code gives the outcome. Each handler reads genMap before
 * issuing its next query, because that query replaces it. GENERATE REPORT joins the stored HTML
 * fragments into one page.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class MgmntstudentAttendance extends javax.swing.JFrame {

    public static Map<String, Object> adminobj_map = null;
    /**
     * Taken from the login screen's static field when the frame is built. Every query in this
     * class shares this one object for its SQL text, its result map and its error code.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    private boolean form_open = false;

    public List Student_attendance_instname_lst = new ArrayList();
    /**
     * Filled by jTable1MouseClicked from the section totals query and aligned by index: counts,
     * then the secdesc column (despite the ClassId name), then classname. data() walks these three
     * lists to build one jTable3 row per entry.
     */
    public List Tot_Stud_aat_lst = null;
    public List Tot_stud_classname_lst = null;
    public List Tot_stud_ClassId_lst = null;

    /**
     * Console-attendance counts per secdesc for the selected institute. Each count list is paired
     * with the key list below it. Both are set to null together when their query ends with a code
     * other than 0 and 101.
     */
    public List cons_prsnt_count_lst = null;
    public List cons_prsnt_classid_lst = null;
    public List cons_absnt_count_lst = null;
    public List cons_absnt_classid_lst = null;
    /**
     * The count lists of this group are written by jButton1ActionPerformed, keyed by instid, and
     * by jTable1MouseClicked, keyed by secdesc. Each therefore holds the figures of whichever of
     * the two ran last. The _classid_ and _instid_ key lists are written only by their own method.
     */
    public List stud_nonconc_absnt_count_lst = null;
    public List stud_nonconc_absnt_classid_lst = null;
    public List stud_nonconc_prsnt_count_lst = null;
    public List stud_nonconc_prsnt_classid_lst = null;
    public List stud_nonconc_prsnt_instid_lst = null;
    public List stud_nonconc_absnt_instid_lst = null;

    /**
     * Student rows of one section, filled by jTable3MouseClicked and aligned by index.
     * SA_Usrid_Lst actually holds tstudenttbl.studid, which is why data2 can look its entries up
     * in the studid lists below.
     */
    public List SA_Usrid_Lst = null;
    public List SA_Usrname_Lst = null;
    public List SA_Rollno_Lst = null;
    /**
     * Studid lists for one section and date. data2 checks them for each student to decide present,
     * absent or not taken, so membership is what counts, not order.
     */
    public List Cons_prsnt_Studid_lst = null;
    public List Cons_Absnt_Studid_lst = null;
    public List Nonconc_absnt_Studid_lst = null;
    public List Nonconc_prsnt_Studid_lst = null;

    /**
     * Per-section counts of students whose rollno is 'NA', grouped like Tot_Stud_aat_lst. data()
     * matches them to a section by secdesc, or by classname when the secdesc is 'NA'.
     */
    public List NA_Tot_Stud_aat_lst = null;
    public List NA_Tot_stud_ClassId_lst = null;
    public List NA_Tot_stud_classname_lst = null;
    public String instid_cur = "-1";

    public String Management_interface = "";
    /**
     * The chosen date as yyyy-MM-dd, put into every attendance query as a literal. today_date_day,
     * get_student_count and jButton1ActionPerformed each rewrite it.
     */
    public String Today_Date = "";
    public String dt = "";
    /**
     * Decimal strings filled by get_student_count. A query ending in a code other than 0 and 101
     * resets its value to "0". Code 101 leaves the value from the last run in place.
     */
    String Tot_stud = "0";
    String Tot_staff = "0";
    String prsnt_stu_cons = "0";
    String abs_stu_cons = "0";
    String prsnt_stu_noncons = "0";
    String abs_stu_nnocons = "0";

    /**
     * Per-institute lists from the Fetch query, aligned by index. paint() adds one jTable1 row per
     * entry in this order, so both click handlers use the selected jTable1 row number directly as
     * an index into them.
     */
    public List stud_cnt_instid_lst = null;
    public List stud_cnt_instname_lst = null;
    public List stud_count_lst = null;

    /**
     * Console present and absent counts per instid for the chosen date. These are set to null when
     * their query fails with a code other than 101.
     */
    public List stud_prsnt_count_lst = null;
    public List stud_prsnt_instid_lst = null;

    public List stud_absnt_count_lst = null;
    public List stud_absnt_instid_lst = null;

    public List stud_fltr_instid_lst = null;
    public List stud_fltr_instname_lst = null;

    public List Male_stud_count_lst = null;
    public List Male_stud_instid_lst = null;

    public List Female_stud_count_lst = null;
    public List Female_stud_instid_lst = null;

    public List sp_stud_count_lst = null;
    public List sp_stud_instid_lst = null;

    public List orphan_stud_count_lst = null;
    public List orphan_stud_instid_lst = null;

    public List handicap_stud_count_lst = null;
    public List handicap_stud_instid_lst = null;

    public List staff_fltr_instid_lst = null;
    public List staff_fltr_instname_lst = null;

    public List Male_staffd_count_lst = null;
    public List Male_staffd_instid_lst = null;
    private int i;

    /**
     * Built by data() with one entry per jTable3 row, in the same order. Class_name_Lst holds the
     * secdesc, or the classname for a section whose secdesc is 'NA'. err_color_lst holds "1" for
     * rows drawn in red and "-1" for the rest. jTable3MouseClicked reads both by row number to
     * pick its query.
     */
    public List Class_name_Lst = new ArrayList<>();
    public List Class_stud_cnt_Lst = null;
    public List Prasent_Stud_Lst = null;
    public List Absent_Stud_Lst = null;
    public List Att_Not_taken_Stud_Lst = null;
    public List roll_no_NA_lst = null;
    public List err_color_lst = null;

    /**
     * HTML fragments for the report: html_str is the overall summary, html_str_2 the per-unit
     * table and html_str_3 the per-section table. jButton7ActionPerformed joins all four in
     * declaration order.
     */
    public String html_str_1 = "";
    public String html_str_2 = "";
    public String html_str_3 = "";
    public String html_str = "";

    /**
     * Count of distinct active students for the cid, loaded once by the constructor. It feeds
     * jLabel34 and the Total Students cell of the summary HTML. It stays "" if the query returns
     * nothing.
     */
    public String studentcount = "";
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton7;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel56;
    private javax.swing.JLabel jLabel57;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel16;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;

    /**
     * Sets Today_Date to the current day and puts that day in the date chooser. The constructor
     * calls this before adding the date listener, so this setDate does not start a fetch.
     */
    public void today_date_day() {

        Date date = new Date();
        java.text.Format formatter;
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dt1 = new SimpleDateFormat("dd-MM-yyyy");

        Today_Date = formatter.format(date);

        jDateChooser2.setDate(date);
    }

    /**
     * Builds the form, sizes it to the screen, loads the total student count and then wires the
     * date chooser. After that, every later date change refreshes the figures.
     */
    public MgmntstudentAttendance() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();

        // pack() first lays out the components. setSize and MAXIMIZED_BOTH then stretch the frame
        // to the screen size taken from the Toolkit.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(MAXIMIZED_BOTH);
        // This replaces the EXIT_ON_CLOSE set in initComponents, because it runs afterwards. The
        // window's close button then does nothing, and the back arrow is the way out.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(this);
        // The vertical bar starts at the top, and each wheel or arrow step moves 50 pixels instead
        // of the small default.
        JScrollBar vertical = jScrollPane1.getVerticalScrollBar();
        vertical.setValue(0);
        vertical.setUnitIncrement(50);
        today_date_day();
        // Counts distinct usrid of students with status '1' in every institute of the cid. Only
        // batches whose status is '2' count. The cid goes into the literal as it stands.
        String q = "select count(distinct(usrid)) from trueguide.tstudenttbl where instid in(select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "') and status ='1' and batchid in (select batchid from trueguide.tbatchtbl where instid in (select instid from trueguide.pinsttbl where cid ='" + admin.glbObj.cid + "') and status='2')";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        // Key "1" is the first result column. A null or empty list leaves jLabel34 at "-" and
        // studentcount at "".
        List studentcountlst = (List) admin.glbObj.genMap.get("1");
        if (studentcountlst != null && studentcountlst.size() > 0) {
            studentcount = studentcountlst.get(0).toString();
            jLabel34.setText(studentcount);
        }

        // Listens only to the editor's "date" property. Each change recomputes the summary strings
        // and then calls doClick, which runs jButton1ActionPerformed at once on the same thread,
        // so the tables follow the new date.
        jDateChooser2.getDateEditor().addPropertyChangeListener("date", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {

                get_student_count();
                jButton1.doClick();

            }

        });
    }

    /**
     * Computes the four summary counts for the date in the chooser. There are three queries, and
     * each stops the whole method on code 101. Any other nonzero code zeroes just the fields of
     * that query.
     */
    public void get_student_count() {

        Date set_dt = jDateChooser2.getDate();

        java.text.Format formatter;
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dt1 = new SimpleDateFormat("dd-MM-yyyy");

        // Today_Date is updated here before the listener's doClick. jButton1ActionPerformed sets
        // it again from the same chooser.
        Today_Date = formatter.format(set_dt);

        // A single row with two columns. The outer count(*) covers console rows with status '0'
        // and the subquery counts status '1' rows, both for active students of the cid on
        // Today_Date. Hence column "1" is read as absent and "2" as present. Example: 40 rows with
        // status 0 and 300 with status 1 give abs_stu_cons "40" and prsnt_stu_cons "300".
        String q = "select  count(*),(select  count(*) from trueguide.tconsoleattendencetbl where status='1' and studid in (select studid from trueguide.tstudenttbl where instid in(select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "') and status ='1') and instid in (select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "') and attdate = '" + Today_Date + "' ) from trueguide.tconsoleattendencetbl where status='0' and studid in (select studid from trueguide.tstudenttbl where instid in(select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "') and status ='1') and instid in (select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "') and attdate = '" + Today_Date + "'";
        admin.glbObj.tlvStr2 = q;//created query
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            return;
        } else if (admin.log.error_code != 0) {
            prsnt_stu_cons = "0";
            abs_stu_cons = "0";
        }
        // This is a separate if, not part of the chain above. It is reached with code 0 only after
        // the 101 case has already returned.
        if (admin.log.error_code == 0) {
            abs_stu_cons = admin.glbObj.genMap.get("1").get(0).toString();
            prsnt_stu_cons = admin.glbObj.genMap.get("2").get(0).toString();
        }

        // Counts distinct students with a status '0' row in tattendencetbl for the date. A student
        // with several such rows counts once.
        q = "select count(distinct(studid)) from trueguide.tattendencetbl where status='0' and studid in (select studid from trueguide.tstudenttbl where instid in(select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "')) and instid in (select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "') and attdate='" + Today_Date + "'";
        admin.glbObj.tlvStr2 = q;//created query
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            return;
        } else if (admin.log.error_code != 0) {
            abs_stu_nnocons = "0";
        }
        if (admin.log.error_code == 0) {
            abs_stu_nnocons = admin.glbObj.genMap.get("1").get(0).toString();
        }

        // Present means a status '1' row with no status '0' row on the same date. A student with
        // both kinds of row is counted only in the absent figure above, never in both.
        q = "select count(distinct(studid)) from trueguide.tattendencetbl where status='1' and studid in (select studid from trueguide.tstudenttbl where instid in(select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "')) and instid in (select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "') and attdate='" + Today_Date + "' and studid not in(select distinct(studid) from trueguide.tattendencetbl where status='0' and studid in (select studid from trueguide.tstudenttbl where instid in(select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "'))and instid in (select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "') and attdate='" + Today_Date + "')";
        admin.glbObj.tlvStr2 = q;//created query
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            return;
        } else if (admin.log.error_code != 0) {
            prsnt_stu_noncons = "0";
        }
        if (admin.log.error_code == 0) {
            prsnt_stu_noncons = admin.glbObj.genMap.get("1").get(0).toString();
        }

    }

    /**
     * Builds one jTable3 row per section from the lists that jTable1MouseClicked loaded. Present
     * is console present plus non-console present, absent is the same for absent, and not taken is
     * the section total minus both. Example: total 30, present 20 + 5, absent 2 + 1 gives 25, 3
     * and 2. instname is used only as the title of the HTML table.
     */
    private void data(String instname) {
        // Null only while the section query has never succeeded. The other lists are then not
        // read.
        if (Tot_Stud_aat_lst == null) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        // New lists for every call, so the rows and flags of the previously chosen institute never
        // mix with these.
        Class_name_Lst = new ArrayList<>();
        Class_stud_cnt_Lst = new ArrayList<>();
        Prasent_Stud_Lst = new ArrayList<>();
        Absent_Stud_Lst = new ArrayList<>();
        Att_Not_taken_Stud_Lst = new ArrayList<>();
        roll_no_NA_lst = new ArrayList<>();
        err_color_lst = new ArrayList<>();

        for (int i = 0; i < Tot_Stud_aat_lst.size(); i++) {
            String prsnt_stud = "0";
            String absstud = "0";
            String non_conc_prsnt = "0";
            String non_conc_absnt = "0";
            String not_allot_rollno = "0";
            String err_color_val = "-1";

            // The key list is tested through its count list, since both are always assigned
            // together. An indexOf miss means the section had no console rows that day and counts
            // as 0.
            if (cons_prsnt_count_lst != null) {
                int indx = cons_prsnt_classid_lst.indexOf(Tot_stud_ClassId_lst.get(i).toString());
                if (indx < 0) {
                    prsnt_stud = "0";
                } else {
                    prsnt_stud = cons_prsnt_count_lst.get(indx).toString();
                }
            } else {
                prsnt_stud = "0";
            }

            if (cons_absnt_count_lst != null) {
                int indx1 = cons_absnt_classid_lst.indexOf(Tot_stud_ClassId_lst.get(i).toString());
                System.out.println("indx1===" + indx1);
                if (indx1 < 0) {
                    absstud = "0";
                } else {
                    absstud = cons_absnt_count_lst.get(indx1).toString();
                }
            } else {
                absstud = "0";
            }
            if (stud_nonconc_prsnt_classid_lst != null) {
                int indx1 = stud_nonconc_prsnt_classid_lst.indexOf(Tot_stud_ClassId_lst.get(i).toString());
                if (indx1 < 0) {
                    non_conc_prsnt = "0";
                } else {
                    non_conc_prsnt = stud_nonconc_prsnt_count_lst.get(indx1).toString();
                }
            } else {
                non_conc_prsnt = "0";
            }
            if (stud_nonconc_absnt_classid_lst != null) {
                int indx1 = stud_nonconc_absnt_classid_lst.indexOf(Tot_stud_ClassId_lst.get(i).toString());
                if (indx1 < 0) {
                    non_conc_absnt = "0";
                } else {
                    non_conc_absnt = stud_nonconc_absnt_count_lst.get(indx1).toString();
                }
            } else {
                non_conc_absnt = "0";
            }

            // Roll-NA count. A section whose secdesc is 'NA' is matched by classname against the
            // NA rows that also have secdesc 'NA'. Any other section is matched by secdesc alone.
            if (NA_Tot_stud_ClassId_lst != null) {
                if (Tot_stud_ClassId_lst.get(i).toString().equalsIgnoreCase("NA")) {
                    // Both branches set err_color_val to "1", so any non-empty NA list flags the
                    // row. When several k match, the last one gives the count.
                    for (int k = 0; NA_Tot_stud_classname_lst != null && k < NA_Tot_stud_classname_lst.size(); k++) {
                        if (NA_Tot_stud_classname_lst.get(k).toString().equalsIgnoreCase(Tot_stud_classname_lst.get(i).toString()) && NA_Tot_stud_ClassId_lst.get(k).toString().equalsIgnoreCase("NA")) {
                            not_allot_rollno = NA_Tot_Stud_aat_lst.get(k).toString();
                            err_color_val = "1";
                        } else {
                            err_color_val = "1";
                        }
                    }
                } else {
                    // indexOf returns the first equal secdesc. When two classes share a secdesc,
                    // both rows get the count of the first group in query order.
                    int indx1 = NA_Tot_stud_ClassId_lst.indexOf(Tot_stud_ClassId_lst.get(i).toString());
                    if (indx1 < 0) {
                        not_allot_rollno = "0";
                    } else {
                        not_allot_rollno = NA_Tot_Stud_aat_lst.get(indx1).toString();
                    }
                }

            } else {
                not_allot_rollno = "0";
            }

            int Prsnt_Students = Integer.parseInt(prsnt_stud) + Integer.parseInt(non_conc_prsnt);
            int Absnt_Students = Integer.parseInt(absstud) + Integer.parseInt(non_conc_absnt);

            // Parsed from the decimal strings gathered above. The result is negative when more
            // students are recorded than the total, for example 30 - (28 + 4) = -2.
            int not_taken = (Integer.parseInt(Tot_Stud_aat_lst.get(i).toString()) - (Prsnt_Students + Absnt_Students));

            // A section whose secdesc is 'NA' is shown by its classname and always flagged.
            // jTable3MouseClicked relies on this pairing when it reads flag "1" to mean the name
            // is a classname.
            if (Tot_stud_ClassId_lst.get(i).toString().equalsIgnoreCase("NA")) {
                Class_name_Lst.add(Tot_stud_classname_lst.get(i).toString());
                err_color_val = "1";
            } else {
                Class_name_Lst.add(Tot_stud_ClassId_lst.get(i).toString());
            }

            Class_stud_cnt_Lst.add(Tot_Stud_aat_lst.get(i).toString());
            Prasent_Stud_Lst.add(Prsnt_Students + "");
            Absent_Stud_Lst.add(Absnt_Students + "");
            Att_Not_taken_Stud_Lst.add(not_taken + "");
            roll_no_NA_lst.add(not_allot_rollno);
            err_color_lst.add(err_color_val);
        }
        // Starts html_str_3 again from scratch on each call. The first row spans all seven columns
        // with the institute name.
        html_str_3 = "<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:18px; border-collapse:collapse;\">";
        html_str_3 = html_str_3 + "<tbody>";
        html_str_3 = html_str_3 + "<tr><td colspan=\"7\"><b><u>"+instname+"</u><b></td></tr>";
        html_str_3 = html_str_3 + "<tr><td>Sno</td><td>Division</td><td>Total Student</td><td>Roll NA</td><td>Present</td><td>Absent</td><td>Not Taken</td></tr>";

        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable3.getModel();
        // Removes the previous rows one at a time until the model is empty, before the new ones
        // are added.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0; Class_name_Lst != null && Class_stud_cnt_Lst != null && Prasent_Stud_Lst != null && Absent_Stud_Lst != null && Att_Not_taken_Stud_Lst != null && i < Class_name_Lst.size(); i++) {
            String err_color_cur = err_color_lst.get(i).toString();
            String style_start = "";
            String end_style = "";
            String roll_no_style_start = "";
            String roll_na_end_style = "";
            String tr_style = "";
            String html_style = "";
            String roll_html_style = "";

            // A flagged row is red in every cell. Otherwise only the Roll NA cell turns red, and
            // only when its count is not "0".
            if (err_color_cur.equalsIgnoreCase("1")) {
                style_start = "<html><font color=\"Red\"><b>";
                end_style = "</b></font></html>";
                html_style = "style=\"color:#FF0000\"";
            } else if (!roll_no_NA_lst.get(i).toString().equalsIgnoreCase("0")) {
                roll_no_style_start = "<html><font color=\"Red\"><b>";
                roll_na_end_style = "</b></font></html>";
                roll_html_style = "style=\"color:#FF0000\"";
            }

            // The colour goes into the cell text as HTML, which the default JLabel renderer draws.
            // At most one of the two style pairs is non-empty, so the Roll NA cell never carries
            // both.
            model.addRow(new Object[]{(i + 1) + "", style_start + Class_name_Lst.get(i).toString() + end_style, style_start + Class_stud_cnt_Lst.get(i).toString() + end_style, roll_no_style_start + style_start + roll_no_NA_lst.get(i).toString() + end_style + roll_na_end_style, style_start + Prasent_Stud_Lst.get(i).toString() + end_style, style_start + Absent_Stud_Lst.get(i).toString() + end_style, style_start + Att_Not_taken_Stud_Lst.get(i).toString() + end_style});

            // The report row uses a style attribute instead. html_style colours the whole row, and
            // roll_html_style colours just the Roll NA cell.
            html_str_3 = html_str_3 + "<tr "+html_style+"><td>" + (i + 1) + "</td><td>" + Class_name_Lst.get(i).toString() + "</td><td>" + Class_stud_cnt_Lst.get(i).toString() + "</td><td "+roll_html_style+">" + roll_no_NA_lst.get(i).toString() + "</td><td>" + Prasent_Stud_Lst.get(i).toString() + "</td><td>" + Absent_Stud_Lst.get(i).toString() + "</td><td>" + Att_Not_taken_Stud_Lst.get(i).toString() + "</td></tr>";
        }
        html_str_3 = html_str_3 + "</tbody></table>";

    }

    /**
     * Gives each student of the selected section a status from the four studid lists and fills
     * jTable2. A student found in none of them is shown as Not Taken.
     */
    private void data2() {
        if (SA_Usrid_Lst == null) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        List Stud_name_Lst = new ArrayList<>();
        List Roll_No_Lst = new ArrayList<>();

        List Prasent_Stat_Lst = new ArrayList<>();
        int prsnt_count = 0;
        int absnt_count = 0;
        int not_taken = 0;

        // Order matters. The two present lists set "1" first, and the two absent lists are checked
        // after them and overwrite it with "0". Example: a studid found in both
        // Cons_prsnt_Studid_lst and Nonconc_absnt_Studid_lst ends up Absent.
        for (int i = 0; i < SA_Usrid_Lst.size(); i++) {
            String prsnt_stat = "";
            if (Cons_prsnt_Studid_lst != null) {
                // indexOf compares the studid string with the elements of the result list by
                // equals, so a match needs equal values of the same type.
                int indx = Cons_prsnt_Studid_lst.indexOf(SA_Usrid_Lst.get(i).toString());
                if (indx >= 0) {
                    prsnt_stat = "1";
                }
            }
            if (Nonconc_prsnt_Studid_lst != null) {
                int indx = Nonconc_prsnt_Studid_lst.indexOf(SA_Usrid_Lst.get(i).toString());
                if (indx >= 0) {
                    prsnt_stat = "1";
                }
            }
            if (Cons_Absnt_Studid_lst != null) {
                int indx = Cons_Absnt_Studid_lst.indexOf(SA_Usrid_Lst.get(i).toString());
                if (indx >= 0) {
                    prsnt_stat = "0";
                }
            }
            if (Nonconc_absnt_Studid_lst != null) {
                int indx = Nonconc_absnt_Studid_lst.indexOf(SA_Usrid_Lst.get(i).toString());
                if (indx >= 0) {
                    prsnt_stat = "0";
                }
            }
            if (prsnt_stat.isEmpty()) {
                prsnt_stat = "Not Taken";
            }
            // Names and roll numbers are read at the same index as the studid. This holds because
            // the three SA lists come from the columns of one query.
            Stud_name_Lst.add(SA_Usrname_Lst.get(i).toString());
            Roll_No_Lst.add(SA_Rollno_Lst.get(i).toString());
            Prasent_Stat_Lst.add(prsnt_stat);
        }
        String status = "";
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // Maps the raw "0"/"1"/"Not Taken" values to the shown status text and tallies each kind
        // while adding the rows in query order.
        for (int j = 0; Stud_name_Lst != null && j < Stud_name_Lst.size(); j++) {

            if (Prasent_Stat_Lst.get(j).toString().equalsIgnoreCase("0")) {
                absnt_count++;
                status = "Absent";
            } else if (Prasent_Stat_Lst.get(j).toString().equalsIgnoreCase("Not Taken")) {
                not_taken++;
                status = "Not Taken";
            } else {
                prsnt_count++;
                status = "Present";
            }

            model.addRow(new Object[]{(j + 1) + "", Stud_name_Lst.get(j).toString(), Roll_No_Lst.get(j).toString(), status});
        }

    }

    /**
     * Creates and places every control with absolute coordinates inside jPanel1, then puts jPanel1
     * in the scroll pane that fills the frame. The constructor later overrides the close operation
     * set here.
     */
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel60 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jButton1 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel61 = new javax.swing.JLabel();
        jButton7 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel64 = new javax.swing.JLabel();
        jLabel57 = new javax.swing.JLabel();
        jPanel16 = new javax.swing.JPanel();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jLabel38 = new javax.swing.JLabel();
        jLabel39 = new javax.swing.JLabel();
        jLabel56 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1370, 1000));
        jPanel1.setPreferredSize(new java.awt.Dimension(1370, 1000));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The back arrow is a label with a mouse listener rather than a button. Its enabled flag
        // is what jLabel2MouseClicked checks.
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jLabel60.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Select the Date:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 110, 34));
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 10, 160, 30));

        jButton1.setText("Fetch Details");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 10, -1, 30));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Seven fixed columns. isCellEditable returns false for each, so a click selects a row and
        // jTable1MouseClicked can read it.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                    "SL.No", "NAME OF INSTITUTE", "TOTAL STUDENTS", "PRESENT", "ABSENT", "ATTENDANCE NOT TAKEN", "Utilising"
                }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 880, 143));

        jLabel61.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Please Select the institute:");
        jPanel2.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 230, 34));

        jButton7.setText("GENERATE REPORT");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 10, 180, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 50, 910, 210));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // jTable3 is built the same way, and its row numbers must line up with Class_name_Lst and
        // err_color_lst, which data() fills in row order.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                    "SL.No", "Sections", "Total Students", "Roll NA", "Presnt ", "Absent", "Attendance Not Taken"
                }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTable3);

        jPanel3.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 890, 203));

        jLabel64.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("Institute Name:");
        jPanel3.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 580, 34));

        jLabel57.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel57.setForeground(new java.awt.Color(255, 255, 255));
        jLabel57.setText("Please select the division for more details:");
        jPanel3.add(jLabel57, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 580, 34));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 270, 910, 310));

        jPanel16.setBackground(new java.awt.Color(204, 204, 255));
        jPanel16.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel16.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The style value 1 | 2 combines bold and italic.
        jLabel27.setFont(new java.awt.Font("Calibri", 1 | 2, 14)); // NOI18N
        jLabel27.setText("<html><u>STUDENT ATTENDANCE</u></html>");
        jPanel16.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, -1, -1));

        jLabel28.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel28.setText("TOTAL UNITS                           :");
        jPanel16.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(34, 52, 170, -1));

        jLabel29.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel29.setText("UTILIZING UNITS                     :");
        jPanel16.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 80, 180, 20));

        jLabel30.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel30.setText("PRESENT STUDENTS              : ");
        jPanel16.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 150, 180, -1));

        jLabel31.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel31.setText("ABSENT STUDENTS                :");
        jPanel16.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 180, 180, -1));

        jLabel32.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel32.setText("ATTENDANCE NOT TAKEN   :");
        jPanel16.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 210, 180, -1));

        jLabel33.setBackground(new java.awt.Color(255, 255, 255));
        jLabel33.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel33.setText("TOTAL STUDENTS                   :");
        jPanel16.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 110, 180, -1));

        // jLabel34 shows the total students and the five labels after it show the computed
        // figures. All start as "-" until the constructor or paint() sets them.
        jLabel34.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel34.setText("-");
        jPanel16.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 110, 120, -1));

        jLabel35.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel35.setText("-");
        jPanel16.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 150, 120, -1));

        jLabel36.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel36.setText("-");
        jPanel16.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 210, 120, -1));

        jLabel37.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel37.setText("-");
        jPanel16.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 180, 120, -1));

        jLabel38.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel38.setText("-");
        jPanel16.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 50, 120, -1));

        jLabel39.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel39.setText("-");
        jPanel16.add(jLabel39, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 80, 120, 20));

        jPanel1.add(jPanel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 40, 350, 240));

        jLabel56.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel56.setForeground(new java.awt.Color(255, 255, 255));
        jLabel56.setText("Division:");
        jPanel1.add(jLabel56, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 580, 580, 40));

        // This model does not override isCellEditable, so unlike the other two tables its cells
        // can be edited in place.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                    "SL.No", " NAME OF STUDENT", " ROLL NO", " STATUS"
                }
        ));
        jScrollPane3.setViewportView(jTable2);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 620, 910, 250));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1370, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1000, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Returns to the management default page. The label is disabled first so that repeated clicks
     * do not open more pages. This frame is only hidden, not disposed.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {

        if (!jLabel2.isEnabled()) {
            return;
        }

        jLabel2.setEnabled(false);
        Management_Default_page obj = new Management_Default_page();
        obj.setVisible(true);
        this.setVisible(false);

    }

    /**
     * Loads the per-institute figures for the chosen date and then draws them with paint(). If a
     * console or attendance query returns a code other than 0 or 101, its lists are cleared; the
     * lists of the student count query keep the values from the previous run in that case.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {

        // A null date, such as a cleared editor, keeps the previous Today_Date, so the queries
        // below run for the last valid date.
        Date date = jDateChooser2.getDate();
        if (date != null) {
            Today_Date = new SimpleDateFormat("yyyy-MM-dd").format(date);
        }
        System.out.println("date:" + date);
        // Per-institute active student counts for the cid, limited to institutes with unittype '0'
        // and management '1' and to batches with status '2'. The four columns are count, instid,
        // instname and icontype.
        String q = "select count(distinct(usrid)),tstudenttbl.instid,instname,icontype from trueguide.pinsttbl,trueguide.tstudenttbl where tstudenttbl.instid in(select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "') and tstudenttbl.status ='1' and tstudenttbl.instid=pinsttbl.instid and unittype='0' and  management='1' and batchid in (select batchid from trueguide.tbatchtbl where instid in (select instid from trueguide.pinsttbl where cid ='" + admin.glbObj.cid + "') and status='2') group by tstudenttbl.instid,instname,icontype ";
        admin.glbObj.tlvStr2 = q;//created query
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            return;
        } else if (admin.log.error_code == 0) {
            stud_count_lst = ((List) admin.glbObj.genMap.get("1"));
            stud_cnt_instid_lst = ((List) admin.glbObj.genMap.get("2"));
            stud_cnt_instname_lst = (List) admin.glbObj.genMap.get("3");
            ArrayList icontypel = admin.glbObj.genMap.get("4");
        }
        System.out.println("stud_count_lst==" + admin.glbObj.genMap.get("1"));
        // Console rows with status '1' per institute on Today_Date, counted with count(*), so a
        // student with several rows adds several.
        q = "select  count(*),tconsoleattendencetbl.instid from trueguide.pinsttbl,trueguide.tconsoleattendencetbl where tconsoleattendencetbl.status='1' and unittype='0' and tconsoleattendencetbl.instid=pinsttbl.instid  and studid in (select studid from trueguide.tstudenttbl where instid in(select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "') and status ='1') and attdate = '" + Today_Date + "' and cid='" + admin.glbObj.cid + "' group by tconsoleattendencetbl.instid";
        admin.glbObj.tlvStr2 = q;//created query
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            return;
        }
        if (admin.log.error_code == 0) {
            stud_prsnt_count_lst = (List) admin.glbObj.genMap.get("1");
            stud_prsnt_instid_lst = (List) admin.glbObj.genMap.get("2");
        } else {
            stud_prsnt_count_lst = null;
            stud_prsnt_instid_lst = null;
        }
        System.out.println("stud_prsnt_count_lst==" + admin.glbObj.genMap.get("1"));

        // Same as the query above but for status '0'. The result is keyed by instid, like the
        // present list, for the lookup in paint().
        q = "select  count(*),tconsoleattendencetbl.instid from trueguide.pinsttbl,trueguide.tconsoleattendencetbl where tconsoleattendencetbl.status='0' and unittype='0' and tconsoleattendencetbl.instid=pinsttbl.instid  and studid in (select studid from trueguide.tstudenttbl where instid in(select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "') and status ='1') and attdate = '" + Today_Date + "' and cid='" + admin.glbObj.cid + "' group by tconsoleattendencetbl.instid";
        admin.glbObj.tlvStr2 = q;//created query
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            return;
        }
        if (admin.log.error_code == 0) {
            stud_absnt_count_lst = (List) admin.glbObj.genMap.get("1");
            stud_absnt_instid_lst = (List) admin.glbObj.genMap.get("2");
        } else {
            stud_absnt_count_lst = null;
            stud_absnt_instid_lst = null;
        }
        System.out.println("stud_absnt_count_lst==" + admin.glbObj.genMap.get("1"));

        // Distinct students per institute with a status '0' row in tattendencetbl on the date.
        q = "select count(distinct(studid)),tattendencetbl.instid from trueguide.tattendencetbl where status='0' and studid in (select studid from trueguide.tstudenttbl where instid in(select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "')) and instid in (select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "') and attdate='" + Today_Date + "' group by tattendencetbl.instid";
        admin.glbObj.tlvStr2 = q;//created query
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            return;
        }
        if (admin.log.error_code == 0) {
            stud_nonconc_absnt_count_lst = (List) admin.glbObj.genMap.get("1");
            stud_nonconc_absnt_instid_lst = (List) admin.glbObj.genMap.get("2");
        } else {
            stud_nonconc_absnt_count_lst = null;
            stud_nonconc_absnt_instid_lst = null;
        }
        System.out.println("stud_nonconc_absnt_count_lst==" + admin.glbObj.genMap.get("1"));

        // Distinct students per institute with a status '1' row and no status '0' row that day.
        // This keeps a student out of both the present and absent totals at once.
        q = "select count(distinct(studid)),instid from trueguide.tattendencetbl where status='1' and studid in (select studid from trueguide.tstudenttbl where instid in(select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "')) and instid in (select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "') and attdate='" + Today_Date + "' and studid not in(select distinct(studid) from trueguide.tattendencetbl where status='0' and studid in (select studid from trueguide.tstudenttbl where instid in(select instid from  trueguide.pinsttbl where cid='" + admin.glbObj.cid + "'))and instid in (select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "') and attdate='" + Today_Date + "') group by instid";
        admin.glbObj.tlvStr2 = q;//created query
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            return;
        }
        if (admin.log.error_code == 0) {
            stud_nonconc_prsnt_count_lst = (List) admin.glbObj.genMap.get("1");
            stud_nonconc_prsnt_instid_lst = (List) admin.glbObj.genMap.get("2");
        } else {
            stud_nonconc_prsnt_count_lst = null;
            stud_nonconc_prsnt_instid_lst = null;
        }
        // Clears the code left by the last query, so a failure that only nulled these lists does
        // not carry over to the next caller of the shared object.
        admin.log.error_code = 0;
        System.out.println("stud_nonconc_prsnt_count_lst==" + admin.glbObj.genMap.get("1"));

        paint();
    }

    /**
     * Turns the per-institute lists into jTable1 rows, the summary labels and the html_str_2 and
     * html_str fragments. It needs stud_count_lst, stud_cnt_instid_lst and stud_cnt_instname_lst
     * to be aligned, since a single index walks all three.
     */
    public void paint() {
        if (stud_count_lst == null) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        List Inst_name_Lst = new ArrayList<>();
        List Inst_stud_cnt_Lst = new ArrayList<>();
        List Prasent_Stud_Lst = new ArrayList<>();
        List Absent_Stud_Lst = new ArrayList<>();
        List Att_Not_taken_Stud_Lst = new ArrayList<>();

        // The four counts are looked up by the instid string. Null lists or a miss give "0", so an
        // institute with no records that day still gets a row.
        for (int i = 0; i < stud_cnt_instid_lst.size(); i++) {
            String prsnt_stud = "";
            String absstud = "";
            String non_conc_prsnt = "";
            String non_conc_absnt = "";

            Inst_name_Lst.add(stud_cnt_instname_lst.get(i).toString());
            Inst_stud_cnt_Lst.add(stud_count_lst.get(i).toString());
            if (stud_prsnt_instid_lst != null) {
                int indx = stud_prsnt_instid_lst.indexOf(stud_cnt_instid_lst.get(i).toString());
                if (indx < 0) {
                    prsnt_stud = "0";
                } else {
                    prsnt_stud = stud_prsnt_count_lst.get(indx).toString();
                }
            } else {
                prsnt_stud = "0";
            }

            if (stud_absnt_instid_lst != null) {
                int indx1 = stud_absnt_instid_lst.indexOf(stud_cnt_instid_lst.get(i).toString());
                System.out.println("indx1===" + indx1);
                if (indx1 < 0) {
                    absstud = "0";
                } else {
                    absstud = stud_absnt_count_lst.get(indx1).toString();
                }
            } else {
                absstud = "0";
            }

            if (stud_nonconc_prsnt_instid_lst != null) {
                int indx1 = stud_nonconc_prsnt_instid_lst.indexOf(stud_cnt_instid_lst.get(i).toString());
                if (indx1 < 0) {
                    non_conc_prsnt = "0";
                } else {
                    non_conc_prsnt = stud_nonconc_prsnt_count_lst.get(indx1).toString();
                }
            } else {
                non_conc_prsnt = "0";
            }
            if (stud_nonconc_absnt_instid_lst != null) {
                int indx1 = stud_nonconc_absnt_instid_lst.indexOf(stud_cnt_instid_lst.get(i).toString());
                if (indx1 < 0) {
                    non_conc_absnt = "0";
                } else {
                    non_conc_absnt = stud_nonconc_absnt_count_lst.get(indx1).toString();
                }
            } else {
                non_conc_absnt = "0";
            }

            int Prsnt_Students = Integer.parseInt(prsnt_stud) + Integer.parseInt(non_conc_prsnt);
            int Absnt_Students = Integer.parseInt(absstud) + Integer.parseInt(non_conc_absnt);

            // Example: 120 students, 80 + 10 present and 5 + 3 absent give 90 present, 8 absent
            // and 22 not taken.
            int not_taken = (Integer.parseInt(stud_count_lst.get(i).toString()) - (Prsnt_Students + Absnt_Students));
            Prasent_Stud_Lst.add(Prsnt_Students + "");
            Absent_Stud_Lst.add(Absnt_Students + "");
            Att_Not_taken_Stud_Lst.add(not_taken + "");
        }

        html_str_2 = "<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:18px; border-collapse:collapse;\">";
        html_str_2 = html_str_2 + "<tbody>";
        html_str_2 = html_str_2 + "<tr><td colspan=\"7\"><b>" + admin.glbObj.centrename_cur + "</b></td></tr>";
        html_str_2 = html_str_2 + "<tr><td>SNo</td><td>Unit</TD><TD>Total Students</TD><TD>Present</TD><TD>Absent</TD><TD>Not Taken</TD><TD>Utilizing</TD></tr>";

        int counter = 0;
        int counter1 = 0;
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String tot_present = "0";
        String tot_absent = "0";
        String tot_not_taken = "0";
        // An institute is marked not utilising when its not-taken figure equals its total as
        // strings, which means no attendance was recorded. counter counts these and counter1
        // counts the rest.
        for (int i = 0; Inst_name_Lst != null && Inst_stud_cnt_Lst != null && Prasent_Stud_Lst != null && Absent_Stud_Lst != null && Att_Not_taken_Stud_Lst != null && i < Inst_name_Lst.size(); i++) {
            String utilising = "";
            if (Att_Not_taken_Stud_Lst.get(i).toString().equalsIgnoreCase(Inst_stud_cnt_Lst.get(i).toString())) {
                counter++;
                utilising = "NO";
            } else {
                counter1++;
                utilising = "YES";
            }

            model.addRow(new Object[]{(i + 1) + "", Inst_name_Lst.get(i).toString(), Inst_stud_cnt_Lst.get(i).toString(), Prasent_Stud_Lst.get(i).toString(), Absent_Stud_Lst.get(i).toString(), Att_Not_taken_Stud_Lst.get(i).toString(), utilising});

            html_str_2 = html_str_2 + "<tr><td>" + (i + 1) + "</td><td>" + Inst_name_Lst.get(i).toString() + "</TD><TD>" + Inst_stud_cnt_Lst.get(i).toString() + "</TD><TD>" + Prasent_Stud_Lst.get(i).toString() + "</TD><TD>" + Absent_Stud_Lst.get(i).toString() + "</TD><TD>" + Att_Not_taken_Stud_Lst.get(i).toString() + "</TD><TD>" + utilising + "</TD></TR>";
            // The running totals are kept as strings, then parsed, added and turned back into text
            // on each pass.
            tot_present = Integer.parseInt(tot_present) + Integer.parseInt(Prasent_Stud_Lst.get(i).toString()) + "";
            tot_absent = Integer.parseInt(tot_absent) + Integer.parseInt(Absent_Stud_Lst.get(i).toString()) + "";
            tot_not_taken = Integer.parseInt(tot_not_taken) + Integer.parseInt(Att_Not_taken_Stud_Lst.get(i).toString()) + "";
        }
        html_str_2 = html_str_2 + "</tbody></table>";
        // The percentage uses integer division before it becomes a float, so it is cut down to a
        // whole number. Example: 2 of 3 units gives 200 / 3 = 66, shown as "66 %". With no units
        // it is 0.
        float perc = (counter + counter1) == 0 ? 0 : (100 * counter1 / (counter + counter1));
        // The pattern groups thousands with commas. setMaximumFractionDigits(2) never shows any
        // decimals here, because perc is always a whole number.
        DecimalFormat df1 = new DecimalFormat("#,##0");
        df1.setMaximumFractionDigits(2);
        int tot = (counter + counter1);
        jLabel38.setText(tot + "");
        jLabel39.setText(counter1 + " (" + df1.format(perc) + " %)");

        jLabel35.setText(tot_present);
        jLabel37.setText(tot_absent);
        jLabel36.setText(tot_not_taken);

        // The summary's Total Students cell uses studentcount from the constructor, not the sum of
        // the per-institute counts shown in jTable1.
        html_str = "<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:18px; border-collapse:collapse;\">";
        html_str = html_str + "<tbody>";
        html_str = html_str + "<tr><td colspan=\"6\"><b>" + admin.glbObj.centrename_cur + "</b></td></tr>";
        html_str = html_str + "<tr><td>Total Units</TD><TD>Utilizing</TD><TD>Total Students</TD><TD>Present</TD><TD>Absent</TD><TD>Not Taken</TD></tr>";
        html_str = html_str + "<tr><td>" + tot + "</TD><TD>" + counter1 + " (" + df1.format(perc) + " %)</TD><TD>" + studentcount + "</TD><TD>" + tot_present + "</TD><TD>" + tot_absent + "</TD><TD>" + tot_not_taken + "</TD>";
        html_str = html_str + "</tbody></table><br>";
    }

    /**
     * Loads the section-level figures for the institute in the clicked jTable1 row and hands them
     * to data(). It runs six queries in order, and code 101 from any of them stops the method
     * before data().
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        String instid = "-1";
        String instname="";
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            System.out.println("Please Select Row");
            JOptionPane.showMessageDialog(null, "Please Select Institution");
            return;
        }
        // jTable1 has no row sorter, so the selected view row is also the index into
        // stud_cnt_instid_lst. Single quotes in the id are doubled before the id goes into the SQL
        // literal.
        instid = escapeSqlLiteral(stud_cnt_instid_lst.get(row).toString());
        instname =stud_cnt_instname_lst.get(row).toString();
        System.out.println("instid from table:" + instid);

        // Active students of the institute's status '2' batch, grouped by secdesc and classname.
        // The rows are ordered by the class srno and then secdesc, and that order becomes the
        // jTable3 row order.
        String q = "select count(distinct(usrid)),secdesc,classname from trueguide.tstudenttbl,trueguide.pclasstbl where instid='" + instid + "' and tstudenttbl.status ='1' and batchid=(select batchid from trueguide.tbatchtbl where instid='" + instid + "' and status='2') and pclasstbl.classid=tstudenttbl.classid group by secdesc,classname,pclasstbl.srno order by pclasstbl.srno,secdesc";
        admin.glbObj.tlvStr2 = q;//created query
        admin.get_generic_ex("");

        // On a code other than 0 and 101, the Tot_ lists keep the previous institute's sections.
        if (admin.log.error_code == 101) {
            return;
        } else if (admin.log.error_code == 0) {
            Tot_Stud_aat_lst = ((List) admin.glbObj.genMap.get("1"));
            Tot_stud_ClassId_lst = ((List) admin.glbObj.genMap.get("2"));
            Tot_stud_classname_lst = (List) admin.glbObj.genMap.get("3");
        }

        // Students without an allotted roll number
        q = "select count(distinct(usrid)),secdesc,classname from trueguide.tstudenttbl,trueguide.pclasstbl where instid='" + instid + "' and tstudenttbl.status ='1' and batchid=(select batchid from trueguide.tbatchtbl where instid='" + instid + "' and status='2') and rollno='NA' and tstudenttbl.classid=pclasstbl.classid  group by secdesc,classname,pclasstbl.srno order by pclasstbl.srno,secdesc";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            return;
        } else if (admin.log.error_code == 0) {
            NA_Tot_Stud_aat_lst = ((List) admin.glbObj.genMap.get("1"));
            NA_Tot_stud_ClassId_lst = ((List) admin.glbObj.genMap.get("2"));
            NA_Tot_stud_classname_lst = (List) admin.glbObj.genMap.get("3");
        } else {
            NA_Tot_Stud_aat_lst = null;
            NA_Tot_stud_ClassId_lst = null;
            NA_Tot_stud_classname_lst = null;
        }

        // Console rows with status '1' for this institute and date, counted per secdesc. Unlike
        // the institute-level query, it has no filter on student status.
        q = "select  count(*),secdesc from  trueguide.tconsoleattendencetbl where tconsoleattendencetbl.status='1' and attdate = '" + Today_Date + "' and instid='" + instid + "' group by secdesc order by secdesc";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            return;
        } else if (admin.log.error_code == 0) {
            cons_prsnt_count_lst = (List) admin.glbObj.genMap.get("1");
            cons_prsnt_classid_lst = (List) admin.glbObj.genMap.get("2");
        } else {
            cons_prsnt_count_lst = null;
            cons_prsnt_classid_lst = null;
        }

        q = "select  count(*),secdesc from  trueguide.tconsoleattendencetbl where tconsoleattendencetbl.status='0' and attdate = '" + Today_Date + "' and instid='" + instid + "' group by secdesc order by secdesc";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            return;
        } else if (admin.log.error_code == 0) {
            cons_absnt_count_lst = (List) admin.glbObj.genMap.get("1");
            cons_absnt_classid_lst = (List) admin.glbObj.genMap.get("2");
        } else {
            cons_absnt_count_lst = null;
            cons_absnt_classid_lst = null;
        }

        // Distinct absent students per secdesc. The studid subquery limits them to students of
        // this institute, whatever their status.
        q = "select count(distinct(studid)),secdesc from trueguide.tattendencetbl where status='0' and studid in (select studid from trueguide.tstudenttbl where instid='" + instid + "') and instid='" + instid + "' and attdate='" + Today_Date + "' group by secdesc order by secdesc";

        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            return;
        } else if (admin.log.error_code == 0) {
            stud_nonconc_absnt_count_lst = (List) admin.glbObj.genMap.get("1");
            stud_nonconc_absnt_classid_lst = (List) admin.glbObj.genMap.get("2");
        } else {
            stud_nonconc_absnt_count_lst = null;
            stud_nonconc_absnt_classid_lst = null;
        }

        // Present per secdesc excludes any student who also has a status '0' row on the date. This
        // matches the rule used for the institute totals.
        q = "select count(distinct(studid)),secdesc from trueguide.tattendencetbl where status='1' and studid in (select studid from trueguide.tstudenttbl where instid='" + instid + "' and status='1') and instid='" + instid + "' and attdate='" + Today_Date + "' and studid not in(select distinct(studid) from trueguide.tattendencetbl where status='0' and attdate='" + Today_Date + "' and studid in (select studid from trueguide.tstudenttbl where instid='" + instid + "' and status='1')) group by secdesc order by secdesc";

        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            return;
        } else if (admin.log.error_code == 0) {
            stud_nonconc_prsnt_count_lst = (List) admin.glbObj.genMap.get("1");
            stud_nonconc_prsnt_classid_lst = (List) admin.glbObj.genMap.get("2");
        } else {
            stud_nonconc_prsnt_count_lst = null;
            stud_nonconc_prsnt_classid_lst = null;
        }

        data(instname);

    }

    /**
     * Loads the students of the clicked jTable3 section and their attendance ids, then calls
     * data2(). An institute must still be selected in jTable1, because the instid comes from that
     * selection.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {
        String instid = "-1";
        int row = jTable1.getSelectedRow();

        if (row < 0) {
            System.out.println("Please Select Row");
            JOptionPane.showMessageDialog(null, "Please Select Institution");
            return;
        }

        instid = escapeSqlLiteral(stud_cnt_instid_lst.get(row).toString());
        int r = jTable3.getSelectedRow();
        if (r == -1) {
            JOptionPane.showMessageDialog(null, "Please select section/division");
            return;
        }
        // err_color_lst and Class_name_Lst have the same order as the jTable3 rows, so the row
        // number indexes both.
        String err_cur = err_color_lst.get(r).toString();
        String secdesc = "";
        secdesc = escapeSqlLiteral(Class_name_Lst.get(r).toString());
        String q = "";
        // A row with flag "-1" holds a secdesc and is matched on it directly. A row with flag "1"
        // holds a classname, so students are matched on that classname with secdesc 'NA' through
        // pclasstbl.
        if (err_cur.equalsIgnoreCase("-1")) {
            q = "select tstudenttbl.studid,usrname,rollno from trueguide.tusertbl,trueguide.tstudenttbl where tusertbl.usrid=tstudenttbl.usrid  and instid='" + instid + "' and tstudenttbl.status ='1' and secdesc='" + secdesc + "' and batchid=(select batchid from trueguide.tbatchtbl where instid='" + instid + "' and status='2')  group by tstudenttbl.studid,usrname,rollno order by rollno,studid";
        }
        if (err_cur.equalsIgnoreCase("1")) {
            q = "select tstudenttbl.studid,usrname,rollno from trueguide.tusertbl,trueguide.tstudenttbl,trueguide.pclasstbl where tusertbl.usrid=tstudenttbl.usrid  and instid='" + instid + "' and tstudenttbl.status ='1' and classname='" + secdesc + "' and secdesc='NA' and batchid=(select batchid from trueguide.tbatchtbl where instid='" + instid + "' and status='2') and pclasstbl.classid=tstudenttbl.classid group by tstudenttbl.studid,usrname,rollno order by rollno,studid";
        }

        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            return;
        } else if (admin.log.error_code == 0) {
            SA_Usrid_Lst = (List) admin.glbObj.genMap.get("1");
            SA_Usrname_Lst = (List) admin.glbObj.genMap.get("2");
            SA_Rollno_Lst = (List) admin.glbObj.genMap.get("3");
        } else {
            SA_Usrid_Lst = new ArrayList();
            SA_Usrname_Lst = new ArrayList();
            SA_Rollno_Lst = new ArrayList();
        }
        // Attendance lists are reloaded for every section. A flagged row is matched by secdesc 'NA'.
        if (err_cur.equalsIgnoreCase("1")) {
            secdesc = "NA";
        }
        // Both flag values produced by data() enter this block. Each of the four id queries below
        // stores its list only after its code is checked.
        if (err_cur.equalsIgnoreCase("-1") || err_cur.equalsIgnoreCase("1")) {
            q = " select  studid from  trueguide.tconsoleattendencetbl where tconsoleattendencetbl.status='1'  and attdate = '" + Today_Date + "' and instid='" + instid + "' and secdesc='" + secdesc + "' group by studid order by studid";
            admin.glbObj.tlvStr2 = q;
            admin.get_generic_ex("");
            // Code 2 is reset to 0 and treated like success. Any other nonzero code shows the
            // number in a dialog and returns before data2, so jTable2 keeps its previous rows.
            if (admin.log.error_code == 2) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            Cons_prsnt_Studid_lst = (List) admin.glbObj.genMap.get("1");

            q = " select  studid from  trueguide.tconsoleattendencetbl where tconsoleattendencetbl.status='0' and attdate = '" + Today_Date + "' and instid='" + instid + "' and secdesc='" + secdesc + "' group by studid order by studid";
            admin.glbObj.tlvStr2 = q;
            admin.get_generic_ex("");
            if (admin.log.error_code == 2) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            Cons_Absnt_Studid_lst = (List) admin.glbObj.genMap.get("1");

            q = "select studid from trueguide.tattendencetbl where status='0' and studid in (select studid from trueguide.tstudenttbl where instid='" + instid + "') and instid='" + instid + "' and  attdate='" + Today_Date + "' and secdesc='" + secdesc + "' group by studid order by studid";

            admin.glbObj.tlvStr2 = q;
            admin.get_generic_ex("");
            if (admin.log.error_code == 2) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            Nonconc_absnt_Studid_lst = (List) admin.glbObj.genMap.get("1");

            // This query has no secdesc filter, so the list covers the whole institute. That does
            // no harm, because data2 only looks up studids of the chosen section in it.
            q = "select studid from trueguide.tattendencetbl where status='1' and studid in (select studid from trueguide.tstudenttbl where instid='" + instid + "' and status='1') and instid='" + instid + "' and attdate='" + Today_Date + "' and studid not in(select distinct(studid) from trueguide.tattendencetbl where status='0' and attdate='" + Today_Date + "' and studid in (select studid from trueguide.tstudenttbl where instid='" + instid + "' and status='1')) group by studid order by studid";

            admin.glbObj.tlvStr2 = q;
            admin.get_generic_ex("");
            if (admin.log.error_code == 2) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            Nonconc_prsnt_Studid_lst = (List) admin.glbObj.genMap.get("1");

        }

        data2();
    }

    /**
     * Doubles each single quote so the value stays inside a quoted SQL literal, for example O'Neil
     * becomes O''Neil. Null is passed through unchanged.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Wraps the four fragments in one HTML page in a fixed order. A fragment that was never built
     * adds nothing. The path is set on the shared object before create_report_new is called, and
     * HtmlEditorKitTest is then constructed with that same path.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        String html = "<html><body>";
        html = html + html_str + "<br>" + html_str_1 + "<br>" + html_str_2 + "<br>" + html_str_3;
        html = html + "</body></html>";
        String fileName = "StudentAttendance.html";
        admin.glbObj.filepath = "./ManagementReport/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(html);
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            Logger.getLogger(MgmntstudentAttendance.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Uses Nimbus when it is installed. Otherwise the loop ends without a change, and any
            // failure to set it is only logged, leaving the default look and feel.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(MgmntstudentAttendance.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(MgmntstudentAttendance.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(MgmntstudentAttendance.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(MgmntstudentAttendance.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new MgmntstudentAttendance().setVisible(true);
            }
        });
    }
}
