/*
 * Lists the active staff of one non-academic unit for a chosen HRMS year and handles Earned Leave
 * (EL) encashment, full-EL flags, creating and promoting the next year, and a file that allots
 * next year's EL and CL. Load Staff fills many parallel lists through the shared admin object, all
 * indexed like usrid_lst and like the rows of jTable2, and add_into_table derives balance, status
 * and carry forward from them. Get EL to Allot rebuilds attendance per date and grants one EL per
 * 20 present days. Years, Load Staff and Get Next Year must run before allotment is enabled.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class Leave_Encashment extends javax.swing.JFrame {

    /**
     * Shared with the login form. Every query here sets admin.glbObj.tlvStr2, runs, reads columns
     * from admin.glbObj.genMap under keys "1", "2" and so on in select-list order, and checks
     * admin.log.error_code. Each call overwrites genMap and the error code, so results are copied
     * into fields straight after the call. They must be copied before the next query runs.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Tag texts for the report filter combo. details_tag_lst holds the tag of each loaded staff
     * row, and the report compares it with the chosen tag.
     */
    public List tag_lst = null;
    public List details_tag_lst = null;
    /**
     * Per staff row from Load Staff. newbasicda_lst holds a fixed BASIC that is used when the
     * matching nostdbasicda_lst entry is "1". When that entry is "0", BASIC comes from the salary
     * slab formula instead.
     */
    public List newbasicda_lst = null;
    public List nostdbasicda_lst = null;
    public List empcat_lst = null;
    /**
     * doj_lst, gender_lst, stat_lst, usrname_lst, usrid_lst and empcat_lst come from one query.
     * Entry i of each list therefore belongs to the same person and to row i of jTable2. Selected
     * table rows are turned back into users through this shared index.
     */
    public List doj_lst = null;
    public List gender_lst = null;
    public List stat_lst = null;
    public List usrname_lst = null;
    public List usrid_lst = null;
    public List deviceid_lst = new ArrayList();
    public List devicename_lst = new ArrayList();
    public List serial_no_lst = new ArrayList();
    public List deviceshortname_lst = new ArrayList();
    public List dev_title_lst = null;
    public List wapp_empname_lst = null;
    public List wapp_empcode_lst = null;
    public List dev_status_lst = null;
    public boolean loaded = false;
    public List staff_device_serial_lst = null;
    public List staff_device_sname_lst = null;
    public List staff_dev_command_title_lst = null;
    public List staff_dev_status = null;
    /**
     * HRMS years of the institution, loaded by the Years button. Entry k is shown at combo index k
     * + 1 because index 0 is the "Select" prompt, which is why every lookup uses bind - 1.
     * status_lst marks the latest year with "2".
     */
    public List batchid_lst = null;
    public List year_lst = null;
    public List status_lst = null;
    /**
     * Grouped EL day counts per user and status from the approved leave query. The four lists are
     * parallel and are read only while leave_summary is built.
     */
    public List approved_leave_count_lst = null;
    public List approved_leave_usrid = null;
    public List approved_leave_type_lst = null;
    public List approved_leave_status_lst = null;
    /**
     * One rounded-up carry-forward value per staff row. Every table fill rebuilds it, and the
     * allotment writer reads it by the same row index.
     */
    public List carry_forward_balance_lst = null;
    /**
     * Unrounded EL balance per staff row (allotted minus spent), stored as Float. The apply button
     * reads it by row index and skips rows whose value is zero or below.
     */
    public List fac_balance_el_count = null; // balance_el
    public List remaining_leave_type_lst = null;
    public List fac_type_leave_lst = null;
    public List leavetype_lst = null;
    public List lwp_lst = null;
    public List teacher_lev_id = null;
    public List fac_leavetype_id_lst = null;
    /**
     * EL total allotted to the user at the same index in fac_alloted_usrid_lst. Both lists come
     * from the year's teacher leave rows ordered by usrid, and when a user has several rows,
     * indexOf lands on the first.
     */
    public List fac_tot_leaves_lst = null;
    public List unalloted_usrid_lt = new ArrayList();
    public List fac_alloted_usrid_lst = new ArrayList();
    public List binded_usrid_lst = new ArrayList();
    /**
     * Keyed by usrid, this holds allotted and spent counts per leave type for the chosen year.
     * get_leaves_stat_count rebuilds it. The table fill reads it for the EL balance and the
     * working-days summary reads it for the allotted EL and CL.
     */
    Map<String, New_Faculty_Leaves.summaryObj> leave_summary = new TreeMap<String, New_Faculty_Leaves.summaryObj>();
    /**
     * Parallel rows of the year's encashment table: id, user, EL count, status and amount. The
     * table shows status "0" as Pending and "1" as Processed. en_usrid can be null, and every
     * reader checks it before calling indexOf.
     */
    public List en_leid = null;
    public List en_usrid = null;
    public List en_encashmentleavecount = null;
    public List en_enstatus = null;
    public List en_encashmentamount = null;
    /**
     * Category allotment rows, loaded once by the constructor. category_lst, el_to_allot and
     * cl_to_allot share one index, and a staff row is matched to it through the text of its
     * empcat.
     */
    List category_lst = null;
    List el_to_allot = new ArrayList();
    List cl_to_allot = new ArrayList();
    /**
     * Batch id of the year after the selected one. An empty value means no next year is known yet.
     * While it is empty, the allot and Latest Year actions show a message and stop.
     */
    String next_year_id = "";
    public List lock_lst = null;
    public List pfperc_lst = null;
    public List ctc_ctcid_lst = null;
    public List esiperc_lst = null;
    public List pt_lst = null;
    /**
     * Active gross salary slabs. slabcond_lst holds the condition text, and basicdaeq_lst holds
     * the BASIC formula of the slab at the same index.
     */
    public List slabid_lst = null;
    public List slabcond_lst = null;
    public List basicdaeq_lst = null;
    public List hraperc_lst = null;
    /**
     * Locked salary periods of the year, loaded by get_sal_period. They are walked period by
     * period when EL to allot is worked out, and fromdt_lst and tilldt_lst hold dd-MM-yyyy
     * strings.
     */
    public List spid_lst = null;
    public List fromdt_lst = null;
    public List tilldt_lst = null;
    public List period_lst = null;
    public List ttdays = null;
    public List prof_usrid_lst = null;
    public List prof_payprofid_lst = null;
    public List prof_profile_lst = null;
    /**
     * CTC rows per user, newest first, loaded by get_basic_for_the_year. indexOf on a user
     * therefore returns the newest CTC dated on or before the till date, and ctc_ctcid_lst gives
     * its id at the same index.
     */
    public List ctc_usrid_lst = null;
    public List ctc_ctc_lst = null;
    public List payroll_is_handi = null;
    public List payroll_noesi = null;
    public List payroll_age = null;
    public List payroll_active_ctcid = null;
    public List payroll_total_fixed_allowence = null;
    public List payroll_salb_id = null;
    public List payroll_usrid_lst = null;
    public List payroll_working_days = null;
    public List payroll_abscent_days = null;
    /**
     * One entry per staff row, in usrid_lst order. Each entry is BASIC as a whole-number string,
     * or "NA" when the user has no CTC by the till date or no slab condition matched.
     */
    public List payroll_fixed_basic_da = null;
    public List payroll_fixed_hra = null;
    public List payroll_fixed_other = null;
    public List payroll_total_fixed_earnings = null;
    /**
     * Users marked for 100% EL encashment in the selected year. For these users the apply button
     * encashes the whole balance instead of half of it.
     */
    public List full_el_usrid_lst = null;

    /**
     * Active staff keyed by user name, so two people with the same name share one entry. For each
     * date, the attendance pass walks these keys to give every person an entry.
     */
    public Map<String, staffObj> staffMap = new TreeMap<String, staffObj>();
    public List staff_uid_lst = null;
    public List staff_uname_lst = null;
    public List staff_type_lst = null;
    public List slotid_lst = null;
    /**
     * Maps a user id to that person's own holiday date strings for the range of the last
     * get_employee_holidays call. get_holiday_status consults it after checking institution
     * holidays.
     */
    Map<String, List> emp_usrid_to_dt_lst_map = new HashMap<String, List>();
    public List empcat_lst_monthly = null;
    public List joiningdate_lst = null;
    public List estid_lst = null;
    public List hrs_lst = null;
    public List intime_lst = null;
    public List outtime = null;
    public List graceinmntshalfday_lst = null;
    public List graceinmntsfullday_lst = null;
    public List alias_lst = null;
    public List roaster_lst = null;
    /**
     * Maps a date to a staffObj whose staffUsrMap holds one staffObjDet per person and period,
     * under the key "name-spid". It spans every period of one attendance run and is cleared at the
     * start of the run.
     */
    public Map<Date, staffObj> simpleAttMap = new TreeMap<Date, staffObj>();
    List att_uname = null;
    List att_leavetype = null;
    List attdate_lst = null;
    List leave_stat_lst = null;
    /**
     * Institution holidays from the last get_holidays_listing_monthly call. get_holiday_status
     * scans dtlst and returns the matching dsc_lst text, so these lists reflect whichever range
     * was listed most recently.
     */
    private ArrayList dtlst = null;
    private ArrayList dsc_lst = null;
    private ArrayList idlst = null;
    /**
     * Users and slots found in one salary period's BASIC pay entries. During that period, a user
     * listed here uses the locked slot instead of the slot on their staff record.
     */
    public List locked_usrid_lst = null;
    public List locked_slotid_lst = null;
    private float leaves = 0.0f;
    /**
     * df2 rounds worked hours to two decimals before the working-hours check turns them into
     * minutes.
     */
    public DecimalFormat df1 = new DecimalFormat("0.00");
    public DecimalFormat df2 = new DecimalFormat("0.00");
    public List tot_el_to_allot = new ArrayList();
    public String nc_instid = "";
    /**
     * The working-days summary fills these two lists in the same order: a user id and the EL count
     * computed for that user. add_into_table and the allot button look users up with indexOf, so a
     * user missing from the list gets a blank or zero EL to allot.
     */
    public List staff_usrid_el_allc_lst = new ArrayList();
    public List staff_el_toallot_lst = new ArrayList();
    /**
     * loaded_el_carry_forward is set once the staff table has been filled, and balance_el_loaded
     * once EL to allot has been computed. Get Next Year enables the allot button only when the
     * flags needed by the chosen mode are both set.
     */
    public boolean loaded_el_carry_forward = false;
    public boolean balance_el_loaded = false;

    /**
     * Creates new form Leave_Encashment
     */
    public Leave_Encashment() {
        // The components must exist before the code below fills the combos and tables.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // The window is sized to the screen and then maximised. DO_NOTHING_ON_CLOSE replaces the
        // EXIT_ON_CLOSE set inside initComponents, so the window's own close button does nothing
        // and the back arrow is the way out of the form.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        // These controls stay off until their prerequisites exist. Get Next Year enables EL to
        // Allot and allotment, and a click on a table row enables the full-EL box.
        jButton12.setEnabled(false);
        jCheckBox1.setEnabled(false);
        jButton3.setEnabled(false);

        jButton3.setEnabled(false);

        // Unit names are added in list order after "Select", so combo index x + 1 stands for entry
        // x of non_academic_instid_lst. Later handlers rely on this when they subtract one from
        // the selected index.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox2.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        jTable2.clearSelection();

        // Preselects the unit at list position monther_unit_ind, shifted by one for the prompt.
        // The combo is then locked, so the form works on that unit only.
        jComboBox2.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
        jComboBox2.setEnabled(false);

        // Without a central unit id the constructor returns here. The category table and the tag
        // filter then stay empty.
        if (admin.glbObj.cid.equalsIgnoreCase("NA") || admin.glbObj.cid.equalsIgnoreCase("-1")) {
            JOptionPane.showMessageDialog(null, "Sorry this instituion is not having a central unit attached");
            return;
        }

        // Category allotment rows for the central unit. Error code 2 is the empty-result case: it
        // is reset to 0 so the form still opens and just shows an empty category table.
        admin.glbObj.tlvStr2 = "select category,elcount,clcount from trueguide.tempcategorytoelclallotcount"
                + " where cid='" + admin.glbObj.cid + "'";
        admin.get_generic_ex_2("");
        category_lst = (List) admin.glbObj.genMap.get("1");
        el_to_allot = (List) admin.glbObj.genMap.get("2");
        cl_to_allot = (List) admin.glbObj.genMap.get("3");

        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // Old rows are cleared before the refill. The loop condition also checks category_lst for
        // null, which covers the empty result.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        for (int i = 0; category_lst != null && i < category_lst.size(); i++) {

            String cat_cur = category_lst.get(i).toString();
            String el_allot = el_to_allot.get(i).toString();
            String cl_allot = cl_to_allot.get(i).toString();

            model.addRow(new Object[]{cat_cur, el_allot, cl_allot});
        }
//get tags
        get_tags();

    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel13 = new javax.swing.JLabel();
        jPanel11 = new javax.swing.JPanel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel58 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton4 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton10 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel55 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jLabel56 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jLabel57 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton11 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jCheckBox2 = new javax.swing.JCheckBox();
        jCheckBox3 = new javax.swing.JCheckBox();
        jComboBox4 = new javax.swing.JComboBox<>();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1360, 720));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 40));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 1360, -1));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("Leave Encashment & Allotment");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 9, 340, 30));

        jPanel11.setBackground(new java.awt.Color(102, 102, 102));
        jPanel11.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 0), new java.awt.Color(0, 0, 0), new java.awt.Color(204, 204, 204), new java.awt.Color(153, 153, 153)));
        jPanel11.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel11.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 460, 30));

        jLabel58.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Main Unit:");
        jPanel11.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 90, 30));

        jPanel1.add(jPanel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 580, 50));

        jTable2.setBackground(new java.awt.Color(204, 204, 255));
        jTable2.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                    "Faculty Name", "DOJ", "Gender", "Category", "BASIC", "Balance EL", "Applied for Encashment", "EL to Encash", "Encashment Status", "Amount", "Carry Forward Balance", "Full EL ENC.", "EL to Allot"
                }
        ) {
            // All thirteen columns are read-only. The table is used only for viewing and row
            // selection, and the row index is what ties a row back to usrid_lst and the other
            // per-row lists.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.setRowHeight(20);
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 1260, 510));

        jButton4.setText("Years");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 70, 30));

        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 130, 130, 30));

        jButton10.setFont(new java.awt.Font("Lato", 1, 12)); // NOI18N
        jButton10.setText("<html>Load Staff</html>");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 120, 80, 40));

        jButton1.setText("<html>Delete Application</html>");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1280, 230, 90, 60));

        jButton2.setText("<html>Apply For Encashment<html>");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1280, 170, 90, 50));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                    "Category", "EL to Allot", "CL to Allot"
                }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 70, 240, 90));

        jLabel55.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel55.setForeground(new java.awt.Color(255, 255, 255));
        jLabel55.setText("-");
        jPanel1.add(jLabel55, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 50, 190, 30));

        jButton3.setText("Allot Leaves for next year");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 130, 180, 30));

        jButton5.setText("Get Next Year");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 50, 150, 30));

        jLabel56.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel56.setForeground(new java.awt.Color(255, 255, 255));
        jLabel56.setText("Enter Next Year");
        jPanel1.add(jLabel56, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 90, 150, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 90, 190, 30));

        jButton6.setText("Create Year");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1210, 90, 120, 30));

        jButton7.setText("Latest Year");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1210, 50, 120, 30));

        jButton8.setText("<html>Leave Encashment Report</html>");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(1280, 410, 90, 60));

        jButton9.setText("<html>Mark Processed</html>");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1280, 300, 90, 60));

        // Till date used for the CTC lookup. Load Staff reformats it to yyyy-MM-dd before putting
        // it in the query.
        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jDateChooser3.setFont(new java.awt.Font("Tahoma", 1, 10)); // NOI18N
        jPanel1.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 130, 120, 30));

        jLabel57.setFont(new java.awt.Font("Lato", 1, 10)); // NOI18N
        jLabel57.setForeground(new java.awt.Color(255, 255, 255));
        jLabel57.setText("Gross Till");
        jPanel1.add(jLabel57, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 110, 80, 20));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("<html>100% EL Encashment</html>");
        jCheckBox1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jCheckBox1MouseClicked(evt);
            }
        });
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1280, 490, 80, 40));

        jButton11.setText("Submit");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(1280, 540, 90, 30));

        jButton12.setText("Get EL to Allot");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(1020, 130, 120, 30));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("Based On Working Days");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 130, 160, 30));

        jCheckBox3.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox3.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox3.setText("Fixed Allotment");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 50, 120, -1));

        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1280, 370, 90, 30));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1393, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        // Disabling the label on the first click stops a second click from opening another menu
        // form. This form is hidden, not disposed, when the menu form is shown.
        if (!jLabel2.isEnabled()) {
            return;
        }
        jLabel2.setEnabled(false);
        new hrms_feature_form().setVisible(true);
        setVisible(false);
    }//GEN-LAST:event_jLabel2MouseClicked

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Load Staff validates the unit, year and till date, loads the active staff list, then runs
     * the balance, encashment and BASIC steps and fills the table. The apply, delete,
     * mark-processed and full-EL submit handlers all finish by clicking this button, so the lists
     * and table reflect the database after each write.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        int munit_ind = jComboBox2.getSelectedIndex();
        if (munit_ind == -1 || munit_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        int bind = jComboBox3.getSelectedIndex();
        if (bind == 0 || bind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the year");
            return;
        }
        // att_batchid and att_batchname are global. The leave, encashment and report code read the
        // year from them rather than from the combo, so they must be set here before those steps
        // run.
        admin.glbObj.att_batchid = batchid_lst.get(bind - 1).toString();
        admin.glbObj.att_batchname = year_lst.get(bind - 1).toString();

        String tdate = "";
        Date date1 = null;
        SimpleDateFormat myformat1 = new SimpleDateFormat("yyyy-MM-dd");
        // The till date decides which CTC is in force, because only CTC rows dated on or before it
        // are considered.
        date1 = jDateChooser3.getDate();
        if (date1 == null) {
            JOptionPane.showMessageDialog(null, "Please Select the Till date");
            return;
        }

        tdate = myformat1.format(date1);
        String filter = "";
        String staff_status = "1";
        // The combo index minus one gives the unit's position in the list of non-academic
        // institutions.
        String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();

        // Only staff with status '1' and a category other than 'NA' are listed, ordered by name.
        // This order fixes the row order of every parallel list and of jTable2, and filter is
        // empty in this handler.
        admin.glbObj.tlvStr2 = "select joiningdate,gender,tteachertbl.status,usrname,tteachertbl.usrid,"
                + "tteachertbl.empcat,newbasicda,nostdbasicda,tag from trueguide.tusertbl,trueguide.tteachertbl"
                + " where instid='" + instid + "'  and tteachertbl.status='" + staff_status
                + "' and empcat!='NA' and tteachertbl.usrid=tusertbl.usrid " + filter
                + " order by usrname";
        admin.get_generic_ex("");
        doj_lst = (List) admin.glbObj.genMap.get("1");
        gender_lst = (List) admin.glbObj.genMap.get("2");
        stat_lst = (List) admin.glbObj.genMap.get("3");
        usrname_lst = (List) admin.glbObj.genMap.get("4");
        usrid_lst = (List) admin.glbObj.genMap.get("5");
        empcat_lst = (List) admin.glbObj.genMap.get("6");
        newbasicda_lst = (List) admin.glbObj.genMap.get("7");
        nostdbasicda_lst = (List) admin.glbObj.genMap.get("8");
        details_tag_lst = (List) admin.glbObj.genMap.get("9");
        // Error code 2 means the query returned no rows. The old rows are removed so the table
        // does not keep showing staff from an earlier load.
        if (admin.log.error_code == 2) {
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "No faculty found in this institution...");
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }

        // Users flagged for full EL encashment in this year. An empty result is accepted and
        // leaves nobody flagged.
        admin.glbObj.tlvStr2 = "select usrid from trueguide.tfullelencashmenttbl where instid='" + instid + "'"
                + " and batchid='" + admin.glbObj.att_batchid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        full_el_usrid_lst = (List) admin.glbObj.genMap.get("1");
        // The order matters. leave_summary and the allotment lists, the encashment rows and
        // payroll_fixed_basic_da must all be ready before add_into_table reads them by row index.
        get_balance_el_for_the_year();
        get_leave_encashment_status_for_the_year();
        get_basic_for_the_year(tdate);
        add_into_table();


    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Works out BASIC for each loaded staff member as of the till date and appends it to
     * payroll_fixed_basic_da in usrid_lst order. Each user's newest CTC is tested against every
     * active slab condition. The formula of the last matching slab is evaluated with GROSS
     * replaced by the CTC, unless the user has a fixed BASIC.
     */
    public void get_basic_for_the_year(String tdate) {
        // Rows are sorted by dt descending, so the first row found for a user is the newest CTC
        // dated on or before tdate. For example, rows with CTC 30000 (newer) and 25000 (older)
        // give 30000.
        admin.glbObj.tlvStr2 = "select usrid,ctc,ctcid from trueguide.tteacherctctbl"
                + " where instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' and  dt<='" + tdate + "' order by dt desc";
        admin.get_generic_ex("");
        ctc_usrid_lst = (List) admin.glbObj.genMap.get("1");
        ctc_ctc_lst = (List) admin.glbObj.genMap.get("2");
        ctc_ctcid_lst = (List) admin.glbObj.genMap.get("3");

        // Only active slabs (status '1') take part in the matching.
        admin.glbObj.tlvStr2 = "select tgrosssalslabtbl.slabid,slabcond,basicdaeq "
                + " from trueguide.tgrosssalslabtbl where instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' and status='1'";
        admin.get_generic_ex("");
        slabid_lst = (List) admin.glbObj.genMap.get("1");
        slabcond_lst = (List) admin.glbObj.genMap.get("2");
        basicdaeq_lst = (List) admin.glbObj.genMap.get("3");

        // The list is cleared and reused so that its entries line up with usrid_lst from the
        // current load.
        if (payroll_fixed_basic_da != null) {
            payroll_fixed_basic_da.clear();
        } else {
            payroll_fixed_basic_da = new ArrayList();
        }

        if (usrid_lst != null) {

            String staff_usrid_cur = "";
            String slab_basic_da_formula = "", active_ctc = "", eqn = null; // eqn=equation
            double value;

            ScriptEngineManager mgr;
            ScriptEngine engine;
            String slabcond_cur = "", slabid_cur = "";
            String fixed_basic_da = "", nostdbasicda_cur = "";

            for (int i = 0; i < usrid_lst.size(); i++) {
                staff_usrid_cur = usrid_lst.get(i).toString();

                String nostdbasicda = nostdbasicda_lst.get(i).toString().toUpperCase();
                String newbasicda = newbasicda_lst.get(i).toString().toUpperCase();
                nostdbasicda_cur = nostdbasicda;

                // "NA" means no CTC was found on or before the till date. Such users get "NA" as
                // BASIC, and the apply button skips them.
                String active_ctcid = "NA";
                active_ctc = "NA";
                int ctc_ind;
                if (ctc_usrid_lst != null) {
                    ctc_ind = ctc_usrid_lst.indexOf(staff_usrid_cur);

                    if (ctc_ind > -1) {
                        active_ctc = ctc_ctc_lst.get(ctc_ind).toString();
                        active_ctcid = ctc_ctcid_lst.get(ctc_ind).toString();
                    }
                }

                // Each slab condition is a '^'-separated triple whose second field is the operator
                // and whose third field is the limit; two triples are joined by '^AND^'. Slabs are
                // tested in order and a later match overwrites an earlier one. For example,
                // 'x^>=^10000^AND^x^<^20000' with CTC 15000 matches, since 15000 >= 10000 and
                // 15000 < 20000.
                slab_basic_da_formula = "NA";
                int m;
                slabcond_cur = "";
                slabid_cur = "";
                if (!active_ctc.equalsIgnoreCase("NA")) {
                    for (m = 0; slabid_lst != null && m < slabid_lst.size(); m++) {
                        slabid_cur = slabid_lst.get(m).toString();
                        slabcond_cur = slabcond_lst.get(m).toString();
                        String[] subtuples, tuples = slabcond_cur.split("\\^AND\\^");

                        // With a single condition, the CTC is compared with the limit using the
                        // operator text. Only >, >=, < and <= are recognised.
                        if (tuples.length == 1) {
                            subtuples = tuples[0].split("\\^");
                            if (subtuples[1].equalsIgnoreCase(">")) {
                                if (Float.parseFloat(active_ctc) > Float.parseFloat(subtuples[2])) {
                                    slab_basic_da_formula = basicdaeq_lst.get(m).toString();
                                }
                            } else if (subtuples[1].equalsIgnoreCase(">=")) {
                                if (Float.parseFloat(active_ctc) >= Float.parseFloat(subtuples[2])) {
                                    slab_basic_da_formula = basicdaeq_lst.get(m).toString();
                                }
                            } else if (subtuples[1].equalsIgnoreCase("<")) {
                                if (Float.parseFloat(active_ctc) < Float.parseFloat(subtuples[2])) {
                                    slab_basic_da_formula = basicdaeq_lst.get(m).toString();
                                }
                            } else if (subtuples[1].equalsIgnoreCase("<=")) {
                                if (Float.parseFloat(active_ctc) <= Float.parseFloat(subtuples[2])) {
                                    slab_basic_da_formula = basicdaeq_lst.get(m).toString();
                                }
                            } else {
                                // An unknown operator returns from the whole method. Staff after
                                // this one then get no BASIC entry in payroll_fixed_basic_da.
                                JOptionPane.showMessageDialog(null, "Invalid operator");
                                return;
                            }
                        } else if (tuples.length == 2) { // two conditions
                            // Two conditions are accepted only as a lower bound (> or >=) followed
                            // by an upper bound (<= or <), in the three pairings tested below. Any
                            // other pairing, including > with <, ends the method with a message.
                            boolean lt1 = false, lte1 = false, gt1 = false, gte1 = false,
                                    lt2 = false, lte2 = false, gt2 = false, gte2 = false;
                            subtuples = tuples[0].split("\\^");
                            String[] subtuple1 = tuples[1].split("\\^");

                            if (subtuples[1].equals(">")) {
                                gt1 = true;
                            }
                            if (subtuples[1].equals(">=")) {
                                gte1 = true;
                            }
                            if (subtuples[1].equals("<")) {
                                lt1 = true;
                            }
                            if (subtuples[1].equals("<=")) {
                                lte1 = true;
                            }

                            if (subtuple1[1].equals(">")) {
                                gt2 = true;
                            }
                            if (subtuple1[1].equals(">=")) {
                                gte2 = true;
                            }
                            if (subtuple1[1].equals("<")) {
                                lt2 = true;
                            }
                            if (subtuple1[1].equals("<=")) {
                                lte2 = true;
                            }

                            if (gt1 && lte2) {
                                if (Float.parseFloat(active_ctc) > Float.parseFloat(subtuples[2])
                                        && Float.parseFloat(active_ctc) <= Float.parseFloat(subtuple1[2])) {
                                    slab_basic_da_formula = basicdaeq_lst.get(m).toString();
                                }
                            } else if (gte1 && lte2) {
                                if (Float.parseFloat(active_ctc) >= Float.parseFloat(subtuples[2])
                                        && Float.parseFloat(active_ctc) <= Float.parseFloat(subtuple1[2])) {
                                    slab_basic_da_formula = basicdaeq_lst.get(m).toString();
                                }
                            } else if (gte1 && lt2) {
                                if (Float.parseFloat(active_ctc) >= Float.parseFloat(subtuples[2])
                                        && Float.parseFloat(active_ctc) < Float.parseFloat(subtuple1[2])) {
                                    slab_basic_da_formula = basicdaeq_lst.get(m).toString();
                                }
                            } else {
                                JOptionPane.showMessageDialog(null, "Invalid Condition for BASIC+DA");
                                return;
                            }

                        } else {
                            JOptionPane.showMessageDialog(null, "Invalid condition");
                            return;
                        }

                    }
                }

                // The formula is evaluated only when the user has both a CTC and a matching slab.
                // Otherwise "NA" is appended.
                fixed_basic_da = "NA";
                if (!active_ctc.equalsIgnoreCase("NA") && !slab_basic_da_formula.equalsIgnoreCase("NA")) {

                    mgr = new ScriptEngineManager();
                    engine = mgr.getEngineByName("JavaScript");
                    eqn = null; // eqn=equation
                    value = 0;
                    // With nostdbasicda "0", the slab formula is evaluated with the CTC text in
                    // place of GROSS. For example, 'GROSS*0.5' with CTC 30000 gives 15000. The
                    // JavaScript script engine is used when the JVM provides one, and the exp4j
                    // expression library otherwise.
                    if (nostdbasicda.equalsIgnoreCase("0")) {
                        if (engine != null) {
                            try {
                                eqn = engine.eval(slab_basic_da_formula.replace("GROSS", active_ctc)).toString();

                            } catch (ScriptException ex) {
                                Logger.getLogger(Leave_Encashment.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            value = new Double(eqn).doubleValue();

                        } else {
                            // no script engine available, fall back to exp4j
                            net.objecthunter.exp4j.Expression expression = new net.objecthunter.exp4j.ExpressionBuilder(slab_basic_da_formula.replace("GROSS", active_ctc)).build();
                            value = expression.evaluate();
                        }

                    }
                    // With nostdbasicda "1", the formula result is replaced by the stored fixed
                    // BASIC. Any other flag value leaves value at 0.
                    if (nostdbasicda.equalsIgnoreCase("1")) {
                        value = Double.parseDouble(newbasicda);

                    }

                    // BASIC is rounded to a whole number with no decimal part. For example,
                    // 15234.6 becomes "15235".
                    DecimalFormat df = new DecimalFormat("0");
                    fixed_basic_da = df.format(Math.round(value));
                    payroll_fixed_basic_da.add(fixed_basic_da);
                } else {
                    payroll_fixed_basic_da.add("NA");
                }

            }
        }
    }

    /**
     * Loads the EL leave type and its id into the global leave-type lists. An empty result shows a
     * message and leaves those lists as they were.
     */
    public void load_leave_type() {

        admin.glbObj.tlvStr2 = "select leavetype,leavetypeid from trueguide.tleavetypetbl where leavetype='EL'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Leave Types Found");
            return;
        }
        admin.glbObj.leavetype_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.leavetypeid_lst = (List) admin.glbObj.genMap.get("2");
    }

    /**
     * Builds leave_summary for the year. EL allotted per user comes from the teacher leave table,
     * and EL spent comes from approved leave rows (appstat '1'). The allotted lists stay in fields
     * for add_into_table, and both queries use the current non-academic institution and
     * att_batchid.
     */
    public void get_leaves_stat_count() {
        // Grouping on all four selected columns only merges identical rows. Ordering by usrid
        // keeps each user's rows together.
        admin.glbObj.tlvStr2 = "select tleaveid, totalleaves, leavetype, usrid from trueguide.tteacherleavetbl where instid='"
                + admin.glbObj.non_academic_instid_cur + "' and batchid='" + admin.glbObj.att_batchid + "' and leavetype='EL' group by tleaveid, totalleaves, leavetype, usrid"
                + " order by usrid";

        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE :" + admin.log.error_code);
            return;
        }
        teacher_lev_id = (List) admin.glbObj.genMap.get("1");
        fac_tot_leaves_lst = (List) admin.glbObj.genMap.get("2");
        fac_type_leave_lst = (List) admin.glbObj.genMap.get("3");
        fac_alloted_usrid_lst = (List) admin.glbObj.genMap.get("4");

        approved_leave_count_lst = null;
        approved_leave_type_lst = null;

        // Counts approved EL days per user and status. Each result row is one (user, status) group
        // together with its day count.
        admin.glbObj.tlvStr2 = "select count(*),leavetype, usrid, status from trueguide.tleavestattbl where instid='" + admin.glbObj.non_academic_instid_cur + "'"
                + " and batchid='" + admin.glbObj.att_batchid + "' and appstat='1' and leavetype='EL' group by leavetype, usrid, status";

        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE :" + admin.log.error_code);
            return;
        }
        approved_leave_count_lst = (List) admin.glbObj.genMap.get("1");
        approved_leave_type_lst = (List) admin.glbObj.genMap.get("2");
        approved_leave_usrid = (List) admin.glbObj.genMap.get("3");
        approved_leave_status_lst = (List) admin.glbObj.genMap.get("4");
        String usrid = "", leave_type_cur = "";
        leave_summary.clear();
        String itr_ltype = "", itr_lusrid = "", itr_lstat = "";
        float count = 0, spent_count = 0;
        if (fac_alloted_usrid_lst != null) {
            for (int i = 0; i < fac_alloted_usrid_lst.size(); i++) {
                usrid = fac_alloted_usrid_lst.get(i).toString();
                New_Faculty_Leaves.summaryObj Obj = leave_summary.get(usrid);
                // A user seen again reuses the same summary object, so only the first allotment
                // row per leave type is stored.
                if (Obj == null) {
                    Obj = new New_Faculty_Leaves.summaryObj();
                }
                leave_type_cur = fac_type_leave_lst.get(i).toString();
                spent_count = 0;
                count = Float.parseFloat(fac_tot_leaves_lst.get(i).toString());
                Float val = Obj.alloted_count.get(leave_type_cur);
                if (null == val) {
                    Obj.alloted_count.put(leave_type_cur, count);
                }
                Float spent_val = Obj.Spent_count.get(leave_type_cur);

                // Spent days are summed once per user and type across all matching groups, and
                // both status "1" and status "2" add one per day for EL. For example, groups of 3
                // days with status 1 and 2 days with status 2 give 5 spent. Other statuses add
                // nothing.
                if (spent_val == null) {
                    if (approved_leave_usrid != null) {
                        int spent_cnt_int = 0;

                        for (int j = 0; j < approved_leave_usrid.size(); j++) {
                            itr_lusrid = approved_leave_usrid.get(j).toString();
                            itr_ltype = approved_leave_type_lst.get(j).toString();
                            itr_lstat = approved_leave_status_lst.get(j).toString();
                            if (itr_lusrid.equalsIgnoreCase(usrid) && itr_ltype.equalsIgnoreCase(leave_type_cur)) {
                                spent_cnt_int = Integer.parseInt(approved_leave_count_lst.get(j).toString());
                                if (itr_lstat.equalsIgnoreCase("1")) {
                                    if (itr_ltype.equalsIgnoreCase("EL")) {
                                        spent_count = spent_count + 1 * spent_cnt_int;
                                    } else {
                                        spent_count = (float) (spent_count + 0.5 * spent_cnt_int);
                                    }

                                }
                                if (itr_lstat.equalsIgnoreCase("2")) {
                                    spent_count = spent_count + 1 * spent_cnt_int;
                                }
                            }
                        }
                    }
                    Obj.Spent_count.put(leave_type_cur, spent_count);
                }
                leave_summary.put(usrid, Obj);
            }
        }
    }

    /**
     * Runs the EL type lookup before the allotted and spent counts that fill leave_summary and the
     * allotment lists.
     */
    public void get_balance_el_for_the_year() {
        //get the leaves for faculties
        load_leave_type();
        get_leaves_stat_count();

    }

    /**
     * Loads the year's encashment rows into the en_ lists. An empty result is treated as no
     * applications, and every reader checks en_usrid for null before using it.
     */
    public void get_leave_encashment_status_for_the_year() {
        //tleave encashment 
        //en_leid,en_usrid,en_encashmentleavecount,en_enstatus,en_encashmentamount
        admin.glbObj.tlvStr2 = "select leid,usrid,encashmentleavecount,enstatus,encashmentamount from trueguide.tleaveencashmenttbl where instid='" + admin.glbObj.non_academic_instid_cur + "'"
                + " and batchid='" + admin.glbObj.att_batchid + "'";
        admin.get_generic_ex_2("");
        en_leid = (List) admin.glbObj.genMap.get("1");
        en_usrid = (List) admin.glbObj.genMap.get("2");
        en_encashmentleavecount = (List) admin.glbObj.genMap.get("3");
        en_enstatus = (List) admin.glbObj.genMap.get("4");
        en_encashmentamount = (List) admin.glbObj.genMap.get("5");

        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
    }

    /**
     * Rebuilds jTable2 with one row per entry of usrid_lst, and rebuilds fac_balance_el_count and
     * carry_forward_balance_lst alongside it. Balance is allotted EL minus spent EL. An existing
     * encashment row supplies the EL to encash, the status and the amount. Carry forward is the
     * balance minus the encashed EL, rounded up, and loaded_el_carry_forward is set at the end.
     */
    public void add_into_table() {

        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "";
        String ftype = "";
        String clstcr = "";

        float alloted = 0, spent = 0;
        String usrid = "";

        String basic = "";

        fac_balance_el_count = new ArrayList();
        carry_forward_balance_lst = new ArrayList();
        int alloted_ind = 0;
        for (int i = 0; i < usrid_lst.size(); i++) {
            usrid = usrid_lst.get(i).toString();
            basic = payroll_fixed_basic_da.get(i).toString();

            // A user with no allotment row counts 0 allotted, so their balance goes negative when
            // approved EL exists.
            alloted_ind = fac_alloted_usrid_lst.indexOf(usrid);
            alloted = 0;
            spent = 0;
            if (alloted_ind > -1) {
                alloted = Float.parseFloat(fac_tot_leaves_lst.get(alloted_ind).toString());
            }

            // Spent EL comes from leave_summary. A user without a summary, or without an EL entry
            // in it, has spent 0.
            if (leave_summary.get(usrid) != null) {
                New_Faculty_Leaves.summaryObj Obj = leave_summary.get(usrid);
                if (Obj.Spent_count != null) {
                    if (Obj.Spent_count.get("EL") != null) {
                        spent = Obj.Spent_count.get("EL");
                    }

                }
            }

            float balance = alloted - spent;
            String applied_for_encashment = "NO";
            String el_to_encash = "0";
            String encashment_status = "-";
            String encashment_amount = "-";
            String carry_forward_balance = "-";
            int en_ind;
            // The stored EL count is rounded up for display and for the carry forward. For
            // example, "7.5" shows as 8.0.
            if (en_usrid != null) {
                en_ind = en_usrid.indexOf(usrid);
                if (en_ind > -1) {
                    applied_for_encashment = "YES";
                    el_to_encash = Math.ceil(Double.parseDouble(en_encashmentleavecount.get(en_ind).toString())) + "";
                    encashment_status = en_enstatus.get(en_ind).toString();
                    // Status codes are shown as text: "0" as Pending and "1" as Processed. Any
                    // other code is shown as stored.
                    if (encashment_status.equalsIgnoreCase("0")) {
                        encashment_status = "Pending";
                    }
                    if (encashment_status.equalsIgnoreCase("1")) {
                        encashment_status = "Processed";
                    }
                    encashment_amount = en_encashmentamount.get(en_ind).toString();

                }
            }
            // Carry forward is the balance minus the EL to encash. For example, balance 17.5 with
            // 9 encashed gives 8.5, which is stored and shown as 9.0 after Math.ceil. Without an
            // application the EL to encash is 0, so the whole balance carries forward.
            carry_forward_balance = balance - Float.parseFloat(el_to_encash) + "";
            fac_balance_el_count.add(balance);

            carry_forward_balance_lst.add(Math.ceil(Double.parseDouble(carry_forward_balance)));

            String full_el = "NO";
            if (full_el_usrid_lst != null) {
                int elind = full_el_usrid_lst.indexOf(usrid);
                if (elind > -1) {
                    full_el = "YES";

                }

            }
            // EL to allot appears only once the working-days summary has produced a value for this
            // user. Until then the cell is blank.
            int el_allt_ind = staff_usrid_el_allc_lst.indexOf(usrid);
            String el_to_allot = "";
            if (el_allt_ind > -1) {
                el_to_allot = staff_el_toallot_lst.get(el_allt_ind).toString();
            }
            model.addRow(new Object[]{usrname_lst.get(i).toString(), doj_lst.get(i).toString(), gender_lst.get(i).toString(),
                empcat_lst.get(i).toString(), basic, balance, applied_for_encashment, el_to_encash, encashment_status,
                encashment_amount, Math.ceil(Double.parseDouble(carry_forward_balance)), full_el, el_to_allot});

        }
        loaded_el_carry_forward = true;
    }

    /**
     * Fills jTable2 like add_into_table, with three differences. It leaves out the Full EL and EL
     * to Allot cells. It shows the stored EL count as is, not rounded up. It leaves
     * loaded_el_carry_forward untouched.
     */
    public void create_leave_encashment_report() {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "";
        String ftype = "";
        String clstcr = "";

        float alloted = 0, spent = 0;
        String usrid = "";

        String basic = "";

        fac_balance_el_count = new ArrayList();
        carry_forward_balance_lst = new ArrayList();
        int alloted_ind = 0;
        for (int i = 0; i < usrid_lst.size(); i++) {
            usrid = usrid_lst.get(i).toString();
            basic = payroll_fixed_basic_da.get(i).toString();

            alloted_ind = fac_alloted_usrid_lst.indexOf(usrid);
            alloted = 0;
            spent = 0;
            if (alloted_ind > -1) {
                alloted = Float.parseFloat(fac_tot_leaves_lst.get(alloted_ind).toString());
            }

            if (leave_summary.get(usrid) != null) {
                New_Faculty_Leaves.summaryObj Obj = leave_summary.get(usrid);
                if (Obj.Spent_count != null) {
                    if (Obj.Spent_count.get("EL") != null) {
                        spent = Obj.Spent_count.get("EL");
                    }

                }
            }

            float balance = alloted - spent;
            String applied_for_encashment = "NO";
            String el_to_encash = "0";
            String encashment_status = "-";
            String encashment_amount = "-";
            String carry_forward_balance = "-";
            int en_ind;
            if (en_usrid != null) {
                en_ind = en_usrid.indexOf(usrid);
                if (en_ind > -1) {
                    applied_for_encashment = "YES";
                    el_to_encash = en_encashmentleavecount.get(en_ind).toString();
                    encashment_status = en_enstatus.get(en_ind).toString();
                    if (encashment_status.equalsIgnoreCase("0")) {
                        encashment_status = "Pending";
                    }
                    if (encashment_status.equalsIgnoreCase("1")) {
                        encashment_status = "Processed";
                    }
                    encashment_amount = en_encashmentamount.get(en_ind).toString();

                }
            }
            carry_forward_balance = balance - Float.parseFloat(el_to_encash) + "";
            fac_balance_el_count.add(balance);

            carry_forward_balance_lst.add(Math.ceil(Double.parseDouble(carry_forward_balance)));

            model.addRow(new Object[]{usrname_lst.get(i).toString(), doj_lst.get(i).toString(), gender_lst.get(i).toString(),
                empcat_lst.get(i).toString(), basic, balance, applied_for_encashment, el_to_encash, encashment_status,
                encashment_amount, Math.ceil(Double.parseDouble(carry_forward_balance))});

        }

    }
    /**
     * The Years button loads the institution's HRMS years into jComboBox3. The latest year (status
     * '2') is tagged "-LATEST" and preselected.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        int munit_ind = jComboBox2.getSelectedIndex();

        if (munit_ind == -1 || munit_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        // The query uses the current non-academic institution from the global object. jComboBox2
        // is only checked for a selection here.
        String instid = admin.glbObj.non_academic_instid_cur;
        batchid_lst = null;
        year_lst = null;
        status_lst = null;
        admin.glbObj.tlvStr2 = "select  batchid,year,status from trueguide.tbatchtbl"
                + " where instid='" + instid + "' and yrtype='HRMS'";

        admin.get_generic_ex("");
        // Any non-zero code, including an empty result, shows a generic message and leaves the
        // year combo as it was.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        batchid_lst = (List) admin.glbObj.genMap.get("1");
        year_lst = (List) admin.glbObj.genMap.get("2");
        status_lst = (List) admin.glbObj.genMap.get("3");
        String stat = "";
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int m = 0; m < batchid_lst.size(); m++) {
            stat = status_lst.get(m).toString();
            if (stat.equalsIgnoreCase("2")) {
                jComboBox3.addItem(year_lst.get(m).toString() + "-LATEST");
            } else {
                jComboBox3.addItem(year_lst.get(m).toString());
            }
        }
        // A year with status '2' is required. The latest year is preselected at its list position
        // plus one, for the prompt.
        int indl = status_lst.indexOf("2");
        if (indl == -1) {
            JOptionPane.showMessageDialog(null, "FATAL: there should be atleast one latest year");
            return;
        }

        jComboBox3.setSelectedIndex(indl + 1);
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Changing the year drops the loaded rows and the next-year state. The table, the next year
     * and the allot button must then be rebuilt for the new year.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // The text field is enabled just long enough to clear it, then disabled again. It stays
        // disabled, together with Create Year, until Get Next Year finds no next year.
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jButton6.setEnabled(false);

        next_year_id = "";
        jLabel55.setText("-");
        jButton3.setEnabled(false);
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Apply For Encashment writes or updates an encashment row for each selected staff member who
     * has a positive balance, a usable BASIC and no processed application, then reloads. Full-EL
     * users encash the whole balance rounded up and others half of it rounded up. Each day is paid
     * at BASIC / 26.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        int munit_ind = jComboBox2.getSelectedIndex();

        if (munit_ind == -1 || munit_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        int bind = jComboBox3.getSelectedIndex();
        if (bind == 0 || bind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the year");
            return;
        }
        admin.glbObj.att_batchid = batchid_lst.get(bind - 1).toString();
        admin.glbObj.att_batchname = year_lst.get(bind - 1).toString();
        // Selected rows are positions in usrid_lst and the other per-row lists. The table has no
        // sorter, so view order and list order agree.
        int[] rows = jTable2.getSelectedRows();
        if (rows.length == 0) {
            JOptionPane.showMessageDialog(null, "Please Select Employees");
            return;
        }
        String el_to_encash = "", encash_amount = "", carryforward = "", query = "";
        int enind;
        int el_ind;
        for (int i = 0; i < rows.length; i++) {
            String itr_usrid = usrid_lst.get(rows[i]).toString();
            String basic = payroll_fixed_basic_da.get(rows[i]).toString();

            String itr_fac_balance_el_count = fac_balance_el_count.get(rows[i]).toString();
            // A zero or negative balance leaves nothing to encash, so the row is skipped without a
            // message.
            if (Float.parseFloat(itr_fac_balance_el_count) <= 0) {
                continue;
            }

            el_to_encash = "";
            // For example, with balance 15 a full-EL user encashes ceil(15) = 15.0 days, and any
            // other user ceil(7.5) = 8.0 days.
            if (full_el_usrid_lst != null) {
                el_ind = full_el_usrid_lst.indexOf(itr_usrid);
                if (el_ind > -1) {
                    el_to_encash = Math.ceil(Float.parseFloat(itr_fac_balance_el_count)) + "";
                } else {
                    el_to_encash = Math.ceil(Float.parseFloat(itr_fac_balance_el_count) / 2) + "";
                }
            } else {
                el_to_encash = Math.ceil(Float.parseFloat(itr_fac_balance_el_count) / 2) + "";
            }

            carryforward = Float.parseFloat(itr_fac_balance_el_count) - Float.parseFloat(el_to_encash) + "";
            encash_amount = "-1";
            // A BASIC of "NA" or "-1" cannot price the days, so such staff are skipped without a
            // message.
            if (basic.equalsIgnoreCase("NA")) {
                continue;
            }
            if (basic.equalsIgnoreCase("-1")) {
                continue;
            }

            //check if already processed
            if (en_usrid != null) {

                // A processed application (status "1") is never overwritten by reapplying.
                enind = en_usrid.indexOf(itr_usrid);

                if (enind > -1 && en_enstatus.get(enind).toString().equalsIgnoreCase("1")) {
                    continue;
                }
            }

            // The amount is BASIC divided by 26 per day, times the days, rounded up. For example,
            // BASIC 26000 and 8 days give 1000 * 8 = 8000.0.
            encash_amount = Math.ceil(Float.parseFloat(basic) / 26 * Float.parseFloat(el_to_encash)) + "";

            // Inserts a new row or, on a clash of (instid, usrid, batchid), updates only the count
            // and amount. A pending application therefore keeps status "0" when it is reapplied.
            query = "insert into trueguide.tleaveencashmenttbl"
                    + "(instid,usrid,batchid,encashmentleavecount"
                    + ",enstatus,encashmentamount) values "
                    + "('" + admin.glbObj.non_academic_instid_cur + "','" + itr_usrid + "',"
                    + "'" + admin.glbObj.att_batchid + "','" + el_to_encash + "','0','" + encash_amount + "') "
                    + "on conflict (instid, usrid, batchid) "
                    + "do update set encashmentleavecount='" + el_to_encash + "',"
                    + "encashmentamount='" + encash_amount + "'";
            admin.non_select(query);
            // The first failing write stops the loop, and rows already written for earlier
            // selections stay in place.
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }

        }
        JOptionPane.showMessageDialog(null, "Leave Encashment Applied Successfully");
        // Reloading rebuilds the lists and the table so the new applications and amounts are
        // shown.
        jButton10.doClick();

    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Delete Application removes the encashment rows of the selected staff for the year, except
     * processed ones, then reloads.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        int munit_ind = jComboBox2.getSelectedIndex();

        if (munit_ind == -1 || munit_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        int bind = jComboBox3.getSelectedIndex();
        if (bind == 0 || bind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the year");
            return;
        }
        admin.glbObj.att_batchid = batchid_lst.get(bind - 1).toString();
        admin.glbObj.att_batchname = year_lst.get(bind - 1).toString();
        int[] rows = jTable2.getSelectedRows();
        if (rows.length == 0) {
            JOptionPane.showMessageDialog(null, "Please Select Employees");
            return;
        }
        String itr_usrid = "", query = "";

        for (int i = 0; i < rows.length; i++) {
            itr_usrid = usrid_lst.get(rows[i]).toString();
            //if the process is marked then it cannot be deleted
            if (en_usrid != null) {
                int enind;
                if (en_usrid != null) {

                    enind = en_usrid.indexOf(itr_usrid);

                    if (enind > -1 && en_enstatus.get(enind).toString().equalsIgnoreCase("1")) {
                        continue;
                    }
                }
//delete encashment
                query = "delete from trueguide.tleaveencashmenttbl "
                        + " where instid='" + admin.glbObj.non_academic_instid_cur + "'"
                        + " and usrid='" + itr_usrid + "' and batchid='" + admin.glbObj.att_batchid + "'";

                admin.non_select(query);
                // Error code 9 after the delete is accepted as success. Any other non-zero code
                // stops the loop and shows the code.
                if (admin.log.error_code == 9) {
                    admin.log.error_code = 0;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
            }

        }
        jButton10.doClick();

    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Mark Processed sets status "1" on the year's encashment row of each selected staff member.
     * Staff without a row match nothing. Once processed, a row is skipped by the apply and delete
     * handlers.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        int bind = jComboBox3.getSelectedIndex();
        if (bind == 0 || bind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the year");
            return;
        }
        admin.glbObj.att_batchid = batchid_lst.get(bind - 1).toString();
        int[] rows = jTable2.getSelectedRows();
        if (rows.length == 0) {
            JOptionPane.showMessageDialog(null, "Please Select Employees");
            return;
        }
        for (int i = 0; i < rows.length; i++) {
            String query = "update trueguide.tleaveencashmenttbl set enstatus='1' where instid='" + admin.glbObj.non_academic_instid_cur + "'"
                    + " and usrid='" + usrid_lst.get(rows[i]).toString() + "' and batchid='" + admin.glbObj.att_batchid + "'";
            admin.non_select(query);
            // Error code 9 is accepted here, as in the delete handler, before other codes are
            // checked.
            if (admin.log.error_code == 9) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
        }
        jButton10.doClick();
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Allot Leaves for next year writes one line per loaded staff member with the EL and CL to
     * grant in the next year, uploads the file, and opens the returned file in Notepad. EL comes
     * from the category table in fixed mode or from the working-days result, plus carry forward
     * for non-probationary staff.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        int munit_ind = jComboBox2.getSelectedIndex();

        if (munit_ind == -1 || munit_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        String instid = admin.glbObj.non_academic_instid_cur;
        // next_year_id is set only by Get Next Year, so that button must have run after a next
        // year exists.
        if (next_year_id.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Add the next year and proceed");
            return;
        }
        System.out.println("staff_usrid_el_allc_lst size--" + staff_usrid_el_allc_lst.size());
        System.out.println("usrid_lst size-----" + usrid_lst.size());
        System.out.println("category_lst====" + category_lst);
        // The file name is relative, so the file is written in the process's working directory.
        // Any old copy is deleted first.
        String fileUpload = "__staff__leave_allot.txt";

        File f = null;

        OutputStream os = null;
        try {
            f = new File(fileUpload);
            if (f.exists()) {
                f.delete();
            }
            os = new FileOutputStream(f);

            String usrid = "", usrname = "", category = "", q = "", carry_forward_balance_cur = "", el_to_allot_cur = "",
                    tot_el_to_allot = "", cl_to_allot_cur = "";
            int cat_ind = 0, staff_usrid_el_allc_ind = 0;
            for (int i = 0; i < usrid_lst.size(); i++) {

                usrid = usrid_lst.get(i).toString();
                usrname = usrname_lst.get(i).toString();
                category = empcat_lst.get(i).toString();
                carry_forward_balance_cur = carry_forward_balance_lst.get(i).toString();
                el_to_allot_cur = "0";
                tot_el_to_allot = "0";
                cl_to_allot_cur = "0";
                // Staff whose category is not in the category table still get a line, with EL~0
                // and CL~0.
                cat_ind = category_lst.indexOf(category);
                if (cat_ind != -1) {

                    el_to_allot_cur = "0";
                    // Fixed Allotment takes the category's EL. Based On Working Days replaces it
                    // with the user's computed count. Users the summary did not cover keep "0" in
                    // that mode.
                    if (jCheckBox3.isSelected()) {
                        el_to_allot_cur = el_to_allot.get(cat_ind).toString();
                    }
                    if (jCheckBox2.isSelected()) {
                        staff_usrid_el_allc_ind = staff_usrid_el_allc_lst.indexOf(usrid);
                        if (staff_usrid_el_allc_ind > -1) {
                            el_to_allot_cur = staff_el_toallot_lst.get(staff_usrid_el_allc_ind).toString();
                        }
                    }
                    cl_to_allot_cur = cl_to_allot.get(cat_ind).toString();
                    tot_el_to_allot = "0";
                    // A negative carry forward is clamped to 0, so it never reduces the new
                    // allotment.
                    if (Float.parseFloat(carry_forward_balance_cur) < 0) {
                        carry_forward_balance_cur = "0";
                    }
                    // probationary staff get no carry forward
                    if (category.equalsIgnoreCase("Probationary")) {
                        tot_el_to_allot = el_to_allot_cur;
                    } else {
                        // Non-probationary staff receive the new EL plus carry forward, added as
                        // floats. For example, 12 + 9.0 gives the text "21.0".
                        tot_el_to_allot = Float.parseFloat(el_to_allot_cur) + Float.parseFloat(carry_forward_balance_cur) + "";
                    }

                }

                // Each line has the form instid#nextyear#usrid#EL~n#CL~m and ends with CRLF. For
                // example: 5#12#301#EL~21.0#CL~10.
                q = instid + "#" + next_year_id + ""
                        + "#" + usrid
                        + "#EL~" + tot_el_to_allot + "#CL~" + cl_to_allot_cur + "\r\n";
                // Writing q.length() bytes of q.getBytes() covers the whole line only when every
                // character encodes to a single byte.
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
        // An empty file means no line was written, so nothing is uploaded.
        if (f.length() == 0) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        File upload_and_exec = admin.upload_and_exec2(fileUpload);
        // Code 101 is reported as no connection. Codes 0, 8 and 100 count as success, and any
        // other code is shown as a format error.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        if (admin.log.error_code != 0 && admin.log.error_code != 8 && admin.log.error_code != 100) {
            int line = 0;
            String msg = "Excel Sheet format Error ";

            JOptionPane.showMessageDialog(null, msg);
            return;
        }

        System.out.println("");
        try {
            // Opens the file returned by the upload call in Notepad so the operator can read it.
            Process process = Runtime.getRuntime().exec("notepad.exe " + upload_and_exec.getAbsolutePath());
        } catch (IOException ex) {
            Logger.getLogger(Leave_Encashment.class.getName()).log(Level.SEVERE, null, ex);
        }

        JOptionPane.showMessageDialog(null, "Leave Alloted Successfully");


    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Get Next Year reads the selected year's next link. A value of "0" or "-1" means none, so the
     * entry field and Create Year are enabled. Otherwise next_year_id is set and the year is
     * shown, and Latest Year is offered unless that year already has status "2". The allot button
     * is enabled when the chosen mode's data is loaded.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        next_year_id = "";
        int bind = jComboBox3.getSelectedIndex();
        if (bind == 0 || bind == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the year");
            return;
        }
        admin.glbObj.att_batchid = batchid_lst.get(bind - 1).toString();

        admin.glbObj.tlvStr2 = "select next from trueguide.tbatchtbl "
                + " where instid='" + admin.glbObj.non_academic_instid_cur + "' "
                + "and batchid='" + admin.glbObj.att_batchid + "' and yrtype='HRMS'";
        admin.get_generic_ex("");
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // Only the first row is read, since the query selects a single batch id.
        String next = admin.glbObj.genMap.get("1").get(0).toString();
        if (next.equalsIgnoreCase("0") || next.equalsIgnoreCase("-1")) {

            next_year_id = "";
            jTextField1.setEnabled(true);
            jTextField1.setText("");
            jButton6.setEnabled(true);
            jLabel55.setText("-");
            jButton3.setEnabled(false);

        } else {
            String year, status;
            next_year_id = next;
            jTextField1.setEnabled(true);
            jTextField1.setText("");
            jTextField1.setEnabled(false);
            jButton6.setEnabled(false);

            admin.glbObj.tlvStr2 = "select year,status from trueguide.tbatchtbl"
                    + " where batchid='" + next_year_id + "' and instid='" + admin.glbObj.non_academic_instid_cur + "'"
                    + " and yrtype='HRMS'";
            admin.get_generic_ex_2("");
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            year = admin.glbObj.genMap.get("1").get(0).toString();
            status = admin.glbObj.genMap.get("2").get(0).toString();
            jLabel55.setText(year);
            if (status.equalsIgnoreCase("2")) {
                jButton7.setEnabled(false);
            } else {
                jButton7.setEnabled(true);
            }
            // Fixed mode needs only the loaded table. Working-days mode also enables Get EL to
            // Allot and needs its result too. With neither box ticked, the allot button keeps its
            // previous state.
            if (jCheckBox3.isSelected()) {
                if (loaded_el_carry_forward == true) {
                    jButton3.setEnabled(true);
                }
            }
            if (jCheckBox2.isSelected()) {
                jButton12.setEnabled(true);
                if (loaded_el_carry_forward == true && balance_el_loaded == true) {
                    jButton3.setEnabled(true);
                }
            }
        }


    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Create Year inserts the typed year as a new HRMS year linked back to the selected one, then
     * links the selected year forward to it. It then reruns Get Next Year so the new year is
     * picked up.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        int munit_ind = jComboBox2.getSelectedIndex();
        if (munit_ind == -1 || munit_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        int bind = jComboBox3.getSelectedIndex();
        if (bind == 0 || bind == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the year");
            return;
        }
        admin.glbObj.att_batchid = batchid_lst.get(bind - 1).toString();

        String new_year = jTextField1.getText().trim();
        if (new_year.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the next year");
            return;

        }
// create the next year
        String query = "insert into trueguide.tbatchtbl(instid,status,year,prev,next,yrtype)"
                + " values('" + admin.glbObj.non_academic_instid_cur + "','1','" + new_year.replace("'", "''") + "','" + admin.glbObj.att_batchid + "','0','HRMS') returning batchid";
        // The new row gets prev set to the selected year, next '0' (no successor yet) and status
        // '1'. Single quotes in the typed year are doubled. The returned batchid becomes the
        // selected year's next link.
        String auto_incr = admin.non_select(query);

        // If the insert fails, nothing is linked. If the link update below fails, the new year
        // stays in the table, but the selected year does not point to it.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
// link the current year to the new one
        query = "update trueguide.tbatchtbl set next='" + auto_incr + "'"
                + "where batchid='" + admin.glbObj.att_batchid + "' and instid='" + admin.glbObj.non_academic_instid_cur + "'"
                + " and yrtype='HRMS'";
        admin.non_select(query);

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        JOptionPane.showMessageDialog(null, "Next year created successfully");
        // Rerunning Get Next Year stores the new id in next_year_id and disables the entry field.
        jButton5.doClick();


    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Latest Year gives the next year status "2", sets every other HRMS year of the institution to
     * "1", then refreshes the next-year display. After both updates, only that year is marked as
     * the latest.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        if (next_year_id.length() == 0) {
            JOptionPane.showMessageDialog(null, "Not Allowed");
            return;
        }
// update year as latest year
        String query = "update trueguide.tbatchtbl set status='2' where "
                + " batchid='" + next_year_id + "' and instid='" + admin.glbObj.non_academic_instid_cur + "'"
                + " and yrtype='HRMS'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErroCode:" + admin.log.error_code);
            return;
        }

//as the next year is latest year make the other years inactive
        query = "update trueguide.tbatchtbl set status='1' where "
                + " batchid!='" + next_year_id + "' and instid='" + admin.glbObj.non_academic_instid_cur + "'"
                + " and yrtype='HRMS'";
        // The batchid != condition keeps the year just promoted out of the reset.
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErroCode:" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Year updated as latest year");
        jButton5.doClick();

    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Leave Encashment Report builds an HTML report of the loaded staff who have an encashment
     * row, optionally limited to one tag, with totals of BASIC and amount. It saves the report
     * under ./HRMS and opens it. It reads the lists from the last Load Staff and the year name
     * from att_batchname.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed

        String form_code = "", form_name = "";

        int tg_ind = jComboBox4.getSelectedIndex();
        String rep_instname = admin.glbObj.emp_bind_non_academic_instname_cur;

        String tag_cmpr = "NA";
        // Index 0 is the "Tag" prompt and means no filter. A chosen tag both filters the rows and
        // replaces the institution name in the title.
        if (tg_ind > 0) {

            tag_cmpr = jComboBox4.getSelectedItem().toString();
            rep_instname = tag_cmpr;
        }

        form_code = "FORM ?";

        form_name = "LEAVE ENCASHMENT FOR THE YEAR - " + admin.glbObj.att_batchname;

        String tableStr = "";

        // The header lookup reads admin.glbObj.instid, so that field is pointed at the
        // non-academic institution first.
        admin.glbObj.instid = admin.glbObj.non_academic_instid_cur; //sets instid as non academic
        admin.get_socity_header_details();

        String hdr = "<html><body>";
        hdr = hdr + "<div style=\"border: 1px solid black\">";
        // The society line is left out when cid is "-1".
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {

            hdr = hdr + "<center><p><span style=\"font-size:16px;\"><b>" + admin.glbObj.socity_name + "'S" + "</b></span></p></center>";
        }
        hdr = hdr + "<center><p><span style=\"font-size:20px;\"><b>" + rep_instname + "</b></span></p></center>";
        hdr = hdr + "<center><p><span style=\"font-size:18px;\"> " + form_code + " :&nbsp;" + form_name + " </span></p></center>";
        hdr = hdr + "</div><br>";
        tableStr = tableStr + hdr + "<center><table border=\"1\" align=\"center\" style=\"width: 100%; font-family: lato; font-size:14px; border-collapse:collapse;  table-layout: fixed;\">\n";

        tableStr = tableStr + "<tr><th style=\"width: 2%; word-wrap: break-word; overflow-wrap: break-word;\">Sr.</th>";
        tableStr = tableStr + "<th style=\"word-wrap: break-word; overflow-wrap: break-word;\">Staff name </th>";
        tableStr = tableStr + "<th style=\"word-wrap: break-word; overflow-wrap: break-word;\">DOJ</th>";
        tableStr = tableStr + "<th style=\"word-wrap: break-word; overflow-wrap: break-word;\">Gender</th>";
        tableStr = tableStr + "<th style=\"word-wrap: break-word; overflow-wrap: break-word;\">Category</th>";
        tableStr = tableStr + "<th style=\"word-wrap: break-word; overflow-wrap: break-word;\">Basic</th>";
        tableStr = tableStr + "<th style=\"word-wrap: break-word; overflow-wrap: break-word;\">Balance(EL)</th>";
        tableStr = tableStr + "<th style=\"word-wrap: break-word; overflow-wrap: break-word;\">EL to encash</th>";
        tableStr = tableStr + "<th style=\"word-wrap: break-word; overflow-wrap: break-word;\">Ecashment status</th>";
        tableStr = tableStr + "<th style=\"word-wrap: break-word; overflow-wrap: break-word;\">Amount</th>";
        tableStr = tableStr + "<th style=\"word-wrap: break-word; overflow-wrap: break-word;\">Carry Forward Balance(EL)</th></tr>";

        String tag_itr = "";

        int z = 1, alloted_ind;
        float alloted, spent, balance;
        float basic_tot = 0, Amount_tot = 0;
        String el_to_encash;

        String applied_for_encashment = "NO";
        String encashment_status = "-";
        String encashment_amount = "-";
        String carry_forward_balance = "-";
        int en_ind;

        for (int i = 0; i < usrid_lst.size(); i++) {
            String usrid = usrid_lst.get(i).toString();
            tag_itr = details_tag_lst.get(i).toString();
            String basic = payroll_fixed_basic_da.get(i).toString();

            alloted_ind = fac_alloted_usrid_lst.indexOf(usrid);

            // A row passes when no tag is chosen or when the staff member's own tag equals the
            // chosen one, ignoring case.
            if (tag_cmpr.equalsIgnoreCase("NA") || tag_itr.equalsIgnoreCase(tag_cmpr)) {
                alloted = 0;
                spent = 0;
                if (alloted_ind > -1) {
                    alloted = Float.parseFloat(fac_tot_leaves_lst.get(alloted_ind).toString());
                }
                if (leave_summary.get(usrid) != null) {
                    New_Faculty_Leaves.summaryObj Obj = leave_summary.get(usrid);
                    if (Obj.Spent_count != null) {
                        if (Obj.Spent_count.get("EL") != null) {
                            spent = Obj.Spent_count.get("EL");
                        }
                    }
                }

                balance = alloted - spent;
                applied_for_encashment = "NO";
                el_to_encash = "0";
                encashment_status = "-";
                encashment_amount = "-";
                carry_forward_balance = "-";
                // Staff without an encashment row are left out, and so is everyone when no rows
                // were loaded. z numbers only the rows actually written.
                if (en_usrid != null) {
                    en_ind = en_usrid.indexOf(usrid);
                    if (en_ind > -1) {
                        applied_for_encashment = "YES";
                        el_to_encash = (Math.ceil(Double.parseDouble(en_encashmentleavecount.get(en_ind).toString()))) + "";
                        encashment_status = en_enstatus.get(en_ind).toString();
                        if (encashment_status.equalsIgnoreCase("0")) {
                            encashment_status = "Pending";
                        }
                        if (encashment_status.equalsIgnoreCase("1")) {
                            encashment_status = "Processed";
                        }
                        encashment_amount = en_encashmentamount.get(en_ind).toString();

                    } else {

                        continue;
                    }

                } else {
                    continue;
                }
                // Carry forward is the balance minus the EL encashed, rounded up. For example,
                // 17.5 − 9 = 8.5 gives 9.0.
                carry_forward_balance = (Math.ceil(balance - Float.parseFloat(el_to_encash))) + "";

                // A BASIC of "NA" is left out of the BASIC total. The amount of every listed row
                // is added, so amounts of 8000.0 and 4500.0 give 12500.0.
                if (basic.equalsIgnoreCase("NA")) {
                } else {
                    basic_tot = basic_tot + Float.parseFloat(basic);
                }
                Amount_tot = Amount_tot + Float.parseFloat(encashment_amount);
                tableStr = tableStr + "<tr>"
                        + "<td>" + z + "</td>"
                        + "<td align=\"left\" style=\"word-wrap: break-word; overflow-wrap: break-word;\">" + usrname_lst.get(i).toString() + "</td>"
                        + "<td align=\"left\" style=\"word-wrap: break-word; overflow-wrap: break-word;\">" + doj_lst.get(i).toString() + "</td>"
                        + "<td align=\"center\">" + gender_lst.get(i).toString() + "</td>"
                        + "<td align=\"center\">" + empcat_lst.get(i).toString() + "</td>"
                        + "<td align=\"right\">" + basic + "</td>"
                        + "<td align=\"right\">" + balance + "</td>"
                        + "<td align=\"right\">" + el_to_encash + "</td>"
                        + "<td align=\"center\">" + encashment_status + "</td>"
                        + "<td align=\"right\">" + encashment_amount + "</td>"
                        + "<td align=\"right\">" + Math.ceil(Double.parseDouble(carry_forward_balance)) + "</td>"
                        + "</tr>";
                z++;

            }

        }
        tableStr = tableStr + "<tr>"
                + "<td>" + "TOTAL" + "</td>"
                + "<td align=\"left\" style=\"word-wrap: break-word; overflow-wrap: break-word;\">" + "" + "</td>"
                + "<td align=\"left\" style=\"word-wrap: break-word; overflow-wrap: break-word;\">" + "" + "</td>"
                + "<td align=\"center\">" + "" + "</td>"
                + "<td align=\"center\">" + "" + "</td>"
                + "<td align=\"right\">" + basic_tot + "</td>"
                + "<td align=\"right\">" + "" + "</td>"
                + "<td align=\"right\">" + "" + "</td>"
                + "<td align=\"center\">" + "" + "</td>"
                + "<td align=\"right\">" + Amount_tot + "</td>"
                + "<td align=\"right\">" + "" + "</td>"
                + "</tr>";

        String fileName = "leave_encashment_report.html";
        admin.glbObj.filepath = "./HRMS/";// output goes to the ./HRMS folder
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        // create_report_new writes tableStr to htmlPath, which is then opened in a viewer window.
        // A URI error from the viewer is ignored.
        admin.create_report_new(tableStr);
        try {
            HtmlEditorKitTest test2 = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {

        }

    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Clicking a row enables the 100% EL box and ticks it when that user is already in the full-EL
     * list. Submit then adds or removes the flag for that same row.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        int r = jTable2.getSelectedRow();
        String usrid_cur = usrid_lst.get(r).toString();
        if (full_el_usrid_lst != null) {
            int ind = full_el_usrid_lst.indexOf(usrid_cur);
            if (ind > -1) {
                jCheckBox1.setEnabled(true);
                jCheckBox1.setSelected(true);

            } else {
                jCheckBox1.setEnabled(true);
                jCheckBox1.setSelected(false);

            }
        } else {
            jCheckBox1.setEnabled(true);
            jCheckBox1.setSelected(false);
        }
    }//GEN-LAST:event_jTable2MouseClicked

    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed
    }//GEN-LAST:event_jTable2KeyPressed

    private void jCheckBox1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jCheckBox1MouseClicked
    }//GEN-LAST:event_jCheckBox1MouseClicked

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Submit adds the selected staff member to the year's full-EL list when the box is ticked, and
     * removes them when it is not. Both paths reload the table, then reset the box to unticked and
     * disabled until the next row click.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        if (jCheckBox1.isSelected()) {
            int ind = jComboBox3.getSelectedIndex();
            if (ind <= 0) {
                JOptionPane.showMessageDialog(null, "Please Select Academic Year");
                return;
            }

            String selected_batchid = batchid_lst.get(ind - 1).toString();
            int r = jTable2.getSelectedRow();
            if (r == -1) {
                JOptionPane.showMessageDialog(null, "Please select staff");
                return;
            }
            String usrid_cur = usrid_lst.get(r).toString();
            String query = "insert into trueguide.tfullelencashmenttbl(usrid,instid,"
                    + "batchid) values('" + usrid_cur + "',"
                    + "'" + admin.glbObj.non_academic_instid_cur + "','" + selected_batchid + "')";
            // A failing write shows its code and returns before the reload and the checkbox reset.
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            jButton10.doClick();

        } else {
// remove 100% el encashment
            int ind = jComboBox3.getSelectedIndex();
            if (ind <= 0) {
                JOptionPane.showMessageDialog(null, "Please Select Academic Year");
                return;
            }
            String selected_batchid = batchid_lst.get(ind - 1).toString();
            int r = jTable2.getSelectedRow();
            if (r == -1) {
                JOptionPane.showMessageDialog(null, "Please select staff");
                return;
            }
            String usrid_cur = usrid_lst.get(r).toString();

            String query = "delete from trueguide.tfullelencashmenttbl where "
                    + "usrid='" + usrid_cur + "' and instid='" + admin.glbObj.non_academic_instid_cur + "' and "
                    + "batchid='" + selected_batchid + "'";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            jButton10.doClick();
        }

        jCheckBox1.setEnabled(true);
        jCheckBox1.setSelected(false);
        jCheckBox1.setEnabled(false);

    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Loads every leave type name into leav_type_lst_rpt. This list seeds the per-type counters of
     * each salary period in the working-days summary, so it must be loaded before that summary
     * runs.
     */
    public void get_std_leave_types() {

        admin.glbObj.tlvStr2 = "select leavetype from trueguide.tleavetypetbl order by leavetype";
        admin.get_generic_ex_2("");
        admin.glbObj.leav_type_lst_rpt = (List) admin.glbObj.genMap.get("1");
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Standard leave types not found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

    }

    /**
     * Get EL to Allot clears earlier results and loads leave types, shift slots and the year's
     * locked salary periods. It then runs the attendance pass, whose summary fills
     * staff_usrid_el_allc_lst and staff_el_toallot_lst and redraws the table when staff are
     * loaded.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed

        staff_usrid_el_allc_lst = new ArrayList();
        staff_el_toallot_lst = new ArrayList();

        get_std_leave_types();

        int munit_ind = jComboBox2.getSelectedIndex();

        if (munit_ind == -1 || munit_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        // nc_instid is set to the unit chosen in the combo. get_all_employees_monthly later
        // replaces it with the current non-academic institution.
        nc_instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();
        int bind = jComboBox3.getSelectedIndex();
        if (bind == 0 || bind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the year");
            return;
        }
        admin.glbObj.att_batchid = batchid_lst.get(bind - 1).toString();
        admin.glbObj.att_batchname = year_lst.get(bind - 1).toString();

        staffMap.clear();

        // Shift slot definitions: working hours per day and half-day and full-day grace minutes
        // for each slot id, along with in and out times. An empty result is accepted.
        admin.glbObj.tlvStr2 = "select estid,hrs,intime,outtime,graceinmntshalfday,graceinmntsfullday,hrs from trueguide.tempslottimetbl where instid='" + nc_instid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        estid_lst = (List) admin.glbObj.genMap.get("1");
        hrs_lst = (List) admin.glbObj.genMap.get("2");  //duration
        intime_lst = (List) admin.glbObj.genMap.get("3");
        outtime = (List) admin.glbObj.genMap.get("4");
        graceinmntshalfday_lst = (List) admin.glbObj.genMap.get("5");
        graceinmntsfullday_lst = (List) admin.glbObj.genMap.get("6");

        // The period lists filled by get_sal_period are passed straight into the attendance pass.
        get_sal_period(admin.glbObj.att_batchid, "report");
        roll_call_report_fun_monthly_leaves(fromdt_lst, tilldt_lst, spid_lst, alias_lst, roaster_lst);

    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Fixed Allotment and Based On Working Days exclude each other, so ticking one clears and
     * disables the other. Unticking fixed mode also disables the allot button.
     */
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox3ActionPerformed
        if (jCheckBox3.isSelected()) {
            jCheckBox2.setSelected(false);
            jCheckBox2.setEnabled(false);

        } else {
            jCheckBox2.setEnabled(true);
            jCheckBox2.setSelected(false);
            jButton3.setEnabled(false);
        }
    }//GEN-LAST:event_jCheckBox3ActionPerformed

    /**
     * Any change to this box discards computed EL to allot. Get EL to Allot must run again before
     * working-days allotment is enabled.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        if (jCheckBox2.isSelected()) {

            jCheckBox3.setSelected(false);
            jCheckBox3.setEnabled(false);
        } else {
            jCheckBox3.setEnabled(true);
            jCheckBox3.setSelected(false);

            jButton12.setEnabled(false);
            jButton3.setEnabled(false);
        }
        balance_el_loaded = false;
        staff_usrid_el_allc_lst = new ArrayList();
        staff_el_toallot_lst = new ArrayList();
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * Fills the tag filter combo with the institution's tags after a "Tag" prompt at index 0. With
     * no tags, only the prompt remains.
     */
    public void get_tags() {
        admin.glbObj.tlvStr2 = "select tag from trueguide.tempinsttagtbl where instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        tag_lst = (List) admin.glbObj.genMap.get("1");
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Tag");
        for (int i = 0; tag_lst != null && i < tag_lst.size(); i++) {
            jComboBox4.addItem(tag_lst.get(i).toString());

        }
        jComboBox4.setSelectedIndex(0);
    }
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Loads the active staff of the current non-academic institution into staff_uid_lst and its
     * parallel lists, and into staffMap keyed by name. It overwrites nc_instid, which the later
     * holiday and slot queries use.
     */
    public void get_all_employees_monthly() {
        nc_instid = admin.glbObj.non_academic_instid_cur;
        staffMap.clear();
        admin.glbObj.tlvStr2 = "select tteachertbl.usrid,usrname,stafftype1,slot,joiningdate,empcat from trueguide.tusertbl,trueguide.tteachertbl "
                + " where tteachertbl.usrid=tusertbl.usrid  and tteachertbl.instid=" + nc_instid + " and tteachertbl.status='1'  order by usrname";
        admin.get_generic_ex("");

        staff_uid_lst = (List) admin.glbObj.genMap.get("1");
        staff_uname_lst = (List) admin.glbObj.genMap.get("2");
        staff_type_lst = (List) admin.glbObj.genMap.get("3");
        slotid_lst = (List) admin.glbObj.genMap.get("4");
        joiningdate_lst = (List) admin.glbObj.genMap.get("5");
        empcat_lst_monthly = (List) admin.glbObj.genMap.get("6");

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        String uid = "-1", uname = "", stype = "", doj = "";
        for (int i = 0; i < staff_uid_lst.size(); i++) {
            uid = staff_uid_lst.get(i).toString();
            uname = staff_uname_lst.get(i).toString();
            doj = joiningdate_lst.get(i).toString();
            stype = staff_type_lst.get(i).toString();
            // Because the map is keyed by name, a second person with the same name updates the
            // same entry and leaves the later uid in it.
            staffObj obj = staffMap.get(uname);
            if (obj == null) {
                obj = new staffObj();
            }
            obj.uid = uid;
            // A stafftype1 of "0" means Teaching, and any other value Non-Teaching.
            if (stype.equalsIgnoreCase("0")) {
                obj.staff_type = "Teaching";
            } else {
                obj.staff_type = "Non-Teaching";
            }
            obj.doj = doj;
            staffMap.put(uname, obj);
        }
    }

    /**
     * For each salary period, builds per-date attendance in simpleAttMap. It adds absent
     * placeholders for staff with no records, one entry per attendance row, punch times and worked
     * hours, and default entries for staff still missing on a date. After all periods it calls the
     * summary that computes EL to allot.
     */
    public void roll_call_report_fun_monthly_leaves(List fromdt_lst, List tilldt_lst, List spid_lst, List alias_lst,
            List roaster_lst) {

        String nc_instid = admin.glbObj.non_academic_instid_cur;
        String filter = "";
        filter = "";
        Date stDate = null;
        Date endDate = null;

        // Staff lists and staffMap are refreshed first, because later steps look staff up in them
        // by index or by name.
        get_all_employees_monthly();

        simpleAttMap.clear();

        String from_dt_cur = "", till_dt_cur = "";
        boolean no_att_data = false;

        List diff_uid_lst = new ArrayList();
        List diff_uname_lst = new ArrayList();

        List flexible_lst = null;

        List pattrn_lst = null;
        List uid_lst = null;
        List uname_lst_main = null;
        List uname_lst = null;
        List attdt = null;
        List leaves = null;
        List leave_type = null;
        List araid = null;
        List st = null;

        // Entries from every period share simpleAttMap and are told apart by the "-spid" suffix on
        // each key.
        for (int g = 0; spid_lst != null && g < spid_lst.size(); g++) {

            no_att_data = false;
            String spid_cur = spid_lst.get(g).toString();
            from_dt_cur = fromdt_lst.get(g).toString();
            till_dt_cur = tilldt_lst.get(g).toString();

            // Period dates are in dd-MM-yyyy form. A parse failure is ignored and the previous
            // value is kept.
            try {
                stDate = new SimpleDateFormat("dd-MM-yyyy").parse(from_dt_cur);
            } catch (ParseException e) {

            }
            try {
                endDate = new SimpleDateFormat("dd-MM-yyyy").parse(till_dt_cur);
            } catch (ParseException e) {

            }

            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.format(stDate);
            // Leave rows for the period are fetched into the att_ lists. The steps below work from
            // the full attendance query that follows.
            admin.glbObj.tlvStr2 = "select usrname,leavetype,attdate,leave from trueguide.tteachertbl,trueguide.tusertbl,trueguide.tacdmemployeeattendencetbl where "
                    + " tteachertbl.usrid=tacdmemployeeattendencetbl.usrid  and attdate>='" + stDate.toString() + "' and attdate<='" + endDate.toString() + "'"
                    + " and tusertbl.usrid=tacdmemployeeattendencetbl.usrid and tacdmemployeeattendencetbl.instid=" + nc_instid + " and leavetype !='NA' and leave>='1'  and tacdmemployeeattendencetbl.instid=tteachertbl.instid "
                    + " and joiningdate<='" + stDate + "'"
                    + " group by leavetype,usrname,attdate,leave order by usrname,attdate";

            admin.get_generic_ex("");

            if (admin.log.error_code == 2) {
                admin.log.error_code = 0;
            }
            att_uname = (List) admin.glbObj.genMap.get("1");
            att_leavetype = (List) admin.glbObj.genMap.get("2");
            attdate_lst = (List) admin.glbObj.genMap.get("3");
            leave_stat_lst = (List) admin.glbObj.genMap.get("4");

//get full present and half ps
            flexible_lst = null;

            pattrn_lst = null;
            uid_lst = null;
            uname_lst_main = null;
            uname_lst = null;
            attdt = null;
            leaves = null;
            leave_type = null;
            araid = null;
            st = null;

            // All attendance rows of the institution in the period, ordered by date and then by
            // name.
            admin.glbObj.tlvStr2 = "select tusertbl.usrid,usrname,attdate,leave,leavetype,aeaid,tacdmemployeeattendencetbl.status,pattrn,flexible"
                    + " From trueguide.tteachertbl,trueguide.tusertbl,trueguide.tacdmemployeeattendencetbl "
                    + "where  tacdmemployeeattendencetbl.instid=" + "tteachertbl.instid and tteachertbl.usrid=tacdmemployeeattendencetbl.usrid and  tacdmemployeeattendencetbl.instid=" + nc_instid
                    + " and tusertbl.usrid=tacdmemployeeattendencetbl.usrid"
                    + " and attdate>='" + stDate.toString() + "' and attdate<='" + endDate.toString() + "' " + filter + " order by attdate,usrname";

            admin.get_generic_ex("");
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat df2 = new SimpleDateFormat("HH:mm");
            Date dt = null;
            // When there is no attendance at all in the period, every staff member is treated as
            // having no records.
            if (admin.log.error_code == 2) {

                no_att_data = true;
                admin.log.error_code = 0;
            }

            if (admin.log.error_code == 0) {

                if (no_att_data == false) {
                    uid_lst = (List) admin.glbObj.genMap.get("1");
                    uname_lst_main = uname_lst = (List) admin.glbObj.genMap.get("2");
                    attdt = (List) admin.glbObj.genMap.get("3");
                    leaves = (List) admin.glbObj.genMap.get("4");
                    leave_type = (List) admin.glbObj.genMap.get("5");
                    araid = (List) admin.glbObj.genMap.get("6");
                    st = (List) admin.glbObj.genMap.get("7");
                    pattrn_lst = (List) admin.glbObj.genMap.get("8");
                    flexible_lst = (List) admin.glbObj.genMap.get("9");
                    int indd;
                    String itr_uid = "", itr_uname = "";
                    diff_uid_lst.clear();
                    diff_uname_lst.clear();
                    //get staff without attendance records
                    for (int kk = 0; kk < staff_uid_lst.size(); kk++) {
                        itr_uid = staff_uid_lst.get(kk).toString();
                        itr_uname = staff_uname_lst.get(kk).toString();
                        // Staff with no attendance row in the period go into the diff lists and
                        // receive placeholder entries.
                        indd = uid_lst.indexOf(itr_uid);
                        if (indd == -1) {
                            diff_uid_lst.add(itr_uid);
                            diff_uname_lst.add(itr_uname);
                        }
                    }
                } else {
                    diff_uid_lst = new ArrayList(staff_uid_lst);
                    diff_uname_lst = new ArrayList(staff_uname_lst);
                }

                Date startdate = null;
                Date enddate = null;
                try {
                    startdate = new SimpleDateFormat("dd-MM-yyyy").parse(from_dt_cur);
                } catch (ParseException e) {
                }
                try {
                    enddate = new SimpleDateFormat("dd-MM-yyyy").parse(till_dt_cur);
                } catch (ParseException e) {
                }
                Calendar start = Calendar.getInstance();
                start.setTime(startdate);
                Calendar end = Calendar.getInstance();
                end.setTime(enddate);

                df = new SimpleDateFormat("yyyy-MM-dd");
                int km = 0;
                for (int i = 0; i < diff_uid_lst.size(); i++) {

                    // Adds an absent, no-leave entry for each day from start to end inclusive.
                    // start is reset after each person so the next person walks the same days.
                    while (!start.after(end)) {
                        int day = start.get(Calendar.DAY_OF_WEEK);
                        Date dtt = start.getTime();
                        km++;
                        try {
                            dt = df.parse(new SimpleDateFormat("yyyy-MM-dd").format(dtt));
                        } catch (ParseException e) {
                        }

                        staffObj obj = simpleAttMap.get(dt);
                        if (obj == null) {
                            obj = new staffObj();
                        }
                        staffObjDet get = obj.staffUsrMap.get(diff_uname_lst.get(i).toString());

                        if (get == null) {
                            get = new staffObjDet();
                        }
                        get.pstatus = 0;
                        get.leave_type = "NA";
                        get.pstatus = 0;
                        get.pattrn_cur = "-1";
                        get.uid = diff_uid_lst.get(i).toString();
                        obj.staffUsrMap.put(diff_uname_lst.get(i).toString() + "-" + spid_cur, get);
                        simpleAttMap.put(dt, obj);
                        start.add(Calendar.DATE, 1);
                    }
                    start.setTime(startdate);
                    end.setTime(enddate);
                }

                // Each attendance row sets presence from status "1", plus leave type and status,
                // pattern and flexible flag. The row is stored under "name-spid" for its date.
                for (int i = 0; uid_lst != null && i < uid_lst.size(); i++) {

                    try {
                        dt = df.parse(attdt.get(i).toString());
                    } catch (ParseException e) {
                    }
                    staffObj obj = simpleAttMap.get(dt);
                    if (obj == null) {
                        obj = new staffObj();
                    }
                    staffObjDet get = obj.staffUsrMap.get(uname_lst.get(i).toString());
                    if (get == null) {
                        get = new staffObjDet();
                    }
                    get.pstatus = 0;
                    get.leave_type = leave_type.get(i).toString();
                    get.leave_status = leaves.get(i).toString();

                    if (st.get(i).toString().trim().equalsIgnoreCase("1")) {
                        get.pstatus = 1;
                    }
                    get.pattrn_cur = pattrn_lst.get(i).toString();

                    get.uid = uid_lst.get(i).toString();
                    get.flexible = flexible_lst.get(i).toString();
                    obj.staffUsrMap.put(uname_lst.get(i).toString() + "-" + spid_cur, get);
                    simpleAttMap.put(dt, obj);

                }
// get in and out trips

                admin.glbObj.tlvStr2 = "select stid,usrname,attdate,tstafftripstbl.epoch"
                        + " from trueguide.tusertbl,trueguide.tstafftripstbl,trueguide.tacdmemployeeattendencetbl where tacdmemployeeattendencetbl.aeaid=tstafftripstbl.aeaid"
                        + " and  tstafftripstbl.instid=tacdmemployeeattendencetbl.instid "
                        + " and  tstafftripstbl.instid=" + nc_instid + " and  tstafftripstbl.usrid=tacdmemployeeattendencetbl.usrid "
                        + "  and tstafftripstbl.usrid=tusertbl.usrid and  attdate>='" + stDate.toString() + "' and attdate<='" + endDate.toString() + "' " + filter + " order by epoch";
                // Punches joined to attendance rows in the period, sorted by epoch so each
                // person-day receives them in time order.
                admin.get_generic_ex("");

                List id_lst = null;
                List epoch_lst = null;
                dt = null;
                if (admin.log.error_code == 0) {

                    id_lst = (List) admin.glbObj.genMap.get("1");
                    uname_lst = (List) admin.glbObj.genMap.get("2");
                    attdt = (List) admin.glbObj.genMap.get("3");
                    epoch_lst = (List) admin.glbObj.genMap.get("4");

                    for (int i = 0; i < id_lst.size(); i++) {
                        try {
                            dt = df.parse(attdt.get(i).toString());
                        } catch (ParseException e) {
                        }
                        staffObj obj = simpleAttMap.get(dt);
                        // A punch is attached only to a person-day that already has an entry in
                        // the map.
                        if (obj != null) { // attendance exists
                            staffObjDet get = obj.staffUsrMap.get(uname_lst.get(i).toString() + "-" + spid_cur);
                            if (get != null) {

                                tripObjDet trip = new tripObjDet();
                                // Direction alternates: an even number of earlier punches makes
                                // this punch an in, and an odd number makes it an out.
                                if (get.staffObjDetMap.size() % 2 == 0) {
                                    trip.direction = 0; // in direction
                                } else {
                                    trip.direction = 1; // out direction
                                }
                                get.staffObjDetMap.put(Long.parseLong(epoch_lst.get(i).toString()), trip);
                                // In time is the earliest punch. Out time is the latest punch, but
                                // only when the count is even and above one. For example, 09:00
                                // and 17:30 give in 09:00 and out 17:30, while a third punch
                                // leaves out time as NP. Epochs are seconds, hence the * 1000L.
                                Map.Entry<Long, tripObjDet> firstEntry = get.staffObjDetMap.firstEntry(); // for intime
                                Map.Entry<Long, tripObjDet> lastEntry = get.staffObjDetMap.lastEntry();

                                long inepoch = 0;
                                get.intime = "NP";
                                if (firstEntry != null) {
                                    inepoch = firstEntry.getKey();
                                    dt = new Date(inepoch * 1000L);
                                    get.intime = df2.format(dt);
                                }
                                long outepoch = 0;
                                get.outime = "NP";

                                if (lastEntry != null && get.staffObjDetMap.size() > 1 && get.staffObjDetMap.size() % 2 == 0) {//only an even count has a matching out entry
                                    outepoch = lastEntry.getKey();
                                    dt = new Date(outepoch * 1000L);
                                    get.outime = df2.format(dt);
                                }

                                get.freq = (Integer.parseInt(get.freq) + 1) + "";
                                get.staffObjDetMap.put(Long.parseLong(epoch_lst.get(i).toString()), trip);

                            }
                        }
                    }
                }

                // Every staff member in staffMap gets an entry on every date already in the map. A
                // missing entry is created here and marked H on a holiday, S when Date.getDay()
                // returns 1, and blank otherwise.
                for (Map.Entry<Date, staffObj> et : simpleAttMap.entrySet()) {
                    staffObj value = et.getValue();
                    Date key = et.getKey();
                    for (Map.Entry<String, staffObj> et2 : staffMap.entrySet()) {
                        String uname = et2.getKey();
                        staffObj get = simpleAttMap.get(key);
                        staffObjDet get1 = get.staffUsrMap.get(uname + "-" + spid_cur);

                        if (get1 == null) {
                            get1 = new staffObjDet();
//mark holidays and weekends by default
                            String fmt = df.format(key);
                            try {
                                dt = df.parse(fmt);
                            } catch (ParseException e) {

                            }
                            // The holiday check uses whatever lists the last holiday-listing and
                            // personal-holiday calls left in the fields.
                            String hstatus = get_holiday_status(fmt, uname);
                            if (hstatus.contains("-H-")) {
                                get1.dt_event = "H";
                            } else if (dt.getDay() == 1) {
                                get1.dt_event = "S";
                            } else {
                                get1.dt_event = "";
                            }

                            get1.pstatus = 0;
                            get.staffUsrMap.put(uname + "-" + spid_cur, get1);
                            simpleAttMap.put(key, get);
                        }

//duration calculation
                        ArrayList<Long> epochLst = new ArrayList();
                        // The TreeMap yields punch epochs in ascending order.
                        for (Map.Entry<Long, tripObjDet> et3 : get1.staffObjDetMap.entrySet()) {
                            Long key1 = et3.getKey();

                            epochLst.add(key1);
                        }
                        long sum = 0, delta;

                        // Punches pair up as in and out: (0,1), (2,3) and so on. An unpaired last
                        // punch adds nothing. For example, 1000, 4600, 5000 and 8600 give 3600 +
                        // 3600 seconds.
                        for (int i = 0; epochLst != null && i < epochLst.size(); i++) {
                            if (epochLst.size() < i + 2) {
                                continue;
                            }
                            long to_ = epochLst.get(i + 1);
                            long from_ = epochLst.get(i);

                            delta = to_ - from_;

                            sum += delta;
                            i++;
                        }
                        // Worked hours are seconds divided by 3600, so 7200 seconds give 2.0.
                        // Overtime is worked hours minus tot_dur, which defaults to 8, so 9.5
                        // hours gives 1.5.
                        get1.dur = (sum / 3600.0f) + ""; //total work duration in hours
                        get1.ot = (Double.parseDouble(get1.dur)) - (Double.parseDouble(get1.tot_dur)) + "";  //overtime is duration-total_daily_duration

                    }
                }

            }
        }
        //create the final report
        create_basic_report_summary_monthly_leave(uname_lst_main, uid_lst, fromdt_lst, tilldt_lst,
                spid_lst, alias_lst, roaster_lst);
    }

    /**
     * For each staff member, walks every day of every locked salary period and classifies it as
     * present, absent, leave, holiday or week-off, summing present days and OD leave. One EL is
     * granted per 20 such days, rounded, except for probationary or uncategorised staff. Results
     * go to staff_usrid_el_allc_lst and staff_el_toallot_lst in name order.
     */
    void create_basic_report_summary_monthly_leave(List uname_lst_main, List uid_lst, List fromdt_lst, List tilldt_lst,
            List spid_lst, List alias_lst, List roaster_lst) {

//first sorting
        String uname = "";

        // Keys of the form "name-usrid" sort staff by name and keep people with the same name
        // apart.
        TreeMap<String, String> unames = new TreeMap();
        unames.clear();
        for (int i = 0; staff_uname_lst != null && i < staff_uid_lst.size(); i++) {
            unames.put(staff_uname_lst.get(i).toString() + "-" + staff_uid_lst.get(i).toString(), staff_uname_lst.get(i).toString());
        }

        String from_dt_cur = "", till_dt_cur = "", alias_cur = "", roaster_cur = "", app_leave_type = "",
                leave_qty = "", pat_cur = "", slot_id = "";

        // The result lists start empty, so their order follows this run's name order.
        staff_usrid_el_allc_lst = new ArrayList();
        staff_el_toallot_lst = new ArrayList();
        for (Map.Entry<String, String> et : unames.entrySet()) {

            float f_total_days_present = 0, f_total_week_off = 0,
                    f_total_holidays = 0, f_total_leave_enjoyed = 0;

            float f_total_coulms_2_to_5 = 0;

            // key is "name-usrid"
            uname = et.getKey();
            SimpleDateFormat ft = new SimpleDateFormat("E, dd-MMM-yyyy");
            String form_code = "";
            String form_name = "";
            // The user id is taken as the second '-'-separated field of the key.
            String itr_usrid = uname.split("-")[1].toString();
            String jdate = "NA", emp_cat = "NA";
            int sind = staff_uid_lst.indexOf(itr_usrid);
            if (sind > -1) {
                jdate = joiningdate_lst.get(sind).toString();
                emp_cat = empcat_lst_monthly.get(sind).toString();
            }
            Date dt_doj = null;

            // A joining date of "NA" or "None", or one that fails to parse, means every day of the
            // period counts.
            if (jdate.equalsIgnoreCase("NA") || jdate.equalsIgnoreCase("None")) {
                dt_doj = null;
            } else {

                try {
                    dt_doj = new SimpleDateFormat("yyyy-MM-dd").parse(jdate);
                } catch (ParseException ex) {
                    dt_doj = null;
                }
            }
            Date startdate = null;
            Date enddate = null;
            Date jdate_cur = null;

            float total_enjoyed_el_cl_period = 0;
            float total_enjoyed_el_period = 0;
            float total_enjoyed_cl_period = 0;

            float tot_od_enjoyed = 0;
            String period = "";
            int minus_weekoff = 0;

            float total_od_count = 0;
            float od_enjoyed_count = 0;

//get individual periods
            for (int ij = 0; spid_lst != null && ij < spid_lst.size(); ij++) {
                String spid_cur = spid_lst.get(ij).toString();
                from_dt_cur = fromdt_lst.get(ij).toString();
                till_dt_cur = tilldt_lst.get(ij).toString();
                alias_cur = alias_lst.get(ij).toString();
                roaster_cur = roaster_lst.get(ij).toString();

                // Roster "-1" loads the period's slot-locked users first. Roster "1" has no
                // handling and leaves slot_id empty, which falls back to the 8-hour default.
                if (roaster_cur.equalsIgnoreCase("-1")) {
                    get_employee_slot_for_sal_period(spid_cur);
                }

                if (roaster_cur.equalsIgnoreCase("1")) {
                    //multi roaster currently not handled
                }
                int lind = -1;
                int stf_ind = -1;
                slot_id = "";
//check whether employee is shift locked

                if (roaster_cur.equalsIgnoreCase("-1")) {
                    lind = -1;
                    if (locked_usrid_lst != null) {
                        lind = locked_usrid_lst.indexOf(uname.split("-")[1].toString());
                    }

                    // A user who is not locked takes their own slot from slotid_lst, found by
                    // name.
                    if (lind == -1) {
                        stf_ind = staff_uname_lst.indexOf(uname.split("-")[0]);
                        slot_id = slotid_lst.get(stf_ind).toString();
                    } else {
                        slot_id = locked_slotid_lst.get(lind).toString();
                    }

                    if (uname.split("-")[0].equalsIgnoreCase("SAMPLE STAFF")) {
                        System.out.println(from_dt_cur + "TO" + till_dt_cur + "==slot_id===" + slot_id);
                    }

                } else if (roaster_cur.equalsIgnoreCase("1")) {
                    //multi roaster currently not handled
                } else {
                    stf_ind = staff_uname_lst.indexOf(uname.split("-")[0]);
                    slot_id = slotid_lst.get(stf_ind).toString();
                }

                // The defaults are 8 working hours and no grace. A slot of "-1", or one missing
                // from the slot table, keeps them. With an empty full_day_grace, the working-hours
                // check is skipped.
                float total_work_hrs = 8;
                String slot = "";
                String intime_cur = "", outtime_cur = "";
                int slot_ind;
                String half_day_grace = "", full_day_grace = "";
                if (!slot_id.equalsIgnoreCase("-1")) {
                    slot_ind = estid_lst.indexOf(slot_id);
                    if (slot_ind > -1) {
                        total_work_hrs = Float.parseFloat(hrs_lst.get(slot_ind).toString());

                        half_day_grace = graceinmntshalfday_lst.get(slot_ind).toString();
                        full_day_grace = graceinmntsfullday_lst.get(slot_ind).toString();

                        intime_cur = intime_lst.get(slot_ind).toString();
                        outtime_cur = outtime.get(slot_ind).toString();
                    }
                }

                if (alias_cur.equalsIgnoreCase("NA")) {
                    period = from_dt_cur + " TO " + till_dt_cur;
                } else {
                    period = alias_cur;
                }

                try {
                    startdate = new SimpleDateFormat("dd-MM-yyyy").parse(from_dt_cur);
                } catch (ParseException e) {
                }

                try {
                    enddate = new SimpleDateFormat("dd-MM-yyyy").parse(till_dt_cur);
                } catch (ParseException e) {
                }
                try {
                    jdate_cur = new SimpleDateFormat("yyyy-MM-dd").parse(jdate);
                } catch (ParseException e) {
                }

                String total_weekoffs = "0";
                String total_holidays = "0";

                // Holidays are counted only when the joining date parses. Joining before the
                // period counts the whole period. Joining on or after its start and before its end
                // counts from the joining date. In both cases, personal holidays are loaded for
                // the whole period.
                if (jdate_cur != null) {
                    if (jdate_cur.before(startdate)) {
                        total_holidays = get_holidays_listing_monthly(startdate, enddate);
                        get_employee_holidays(startdate, enddate);
                    }

                    if ((jdate_cur.after(startdate) || jdate_cur.equals(startdate)) && jdate_cur.before(enddate)) {
                        total_holidays = get_holidays_listing_monthly(jdate_cur, enddate);
                        get_employee_holidays(startdate, enddate);
                    }
                }

                int i = 0;
                Calendar start = Calendar.getInstance();

                start.setTime(startdate);
                Calendar end = Calendar.getInstance();
                end.setTime(enddate);
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat df_einout = new SimpleDateFormat("yyyy-MM-dd");
                int k = 0;
                float as = 0; //absent status
                float def = 0;
                int weekoff = 0;
                int holidays = 0;
                int lwp_count = 0;
                float ps = 0; //present stat
                float leaves_count = 0;
                int late_hours = 0;
                // One counter per standard leave type, reset to 0 for each period.
                Map<String, Float> leave_to_count = new TreeMap<String, Float>();
                leave_to_count.clear();
                for (int j = 0; j < admin.glbObj.leav_type_lst_rpt.size(); j++) {
                    leave_to_count.put(admin.glbObj.leav_type_lst_rpt.get(j).toString(), def);
                }
                lwp_count = 0;
                holidays = 0;
                weekoff = 0;
                as = 0;
                leaves = 0;
                ps = 0;
                leaves_count = 0;
                start = Calendar.getInstance();
                start.setTime(startdate);
                end = Calendar.getInstance();
                end.setTime(enddate);

                k++;
                int col = 1;
                String el_cl_leave_from_to = "";

                while (!start.after(end)) {
                    int day = start.get(Calendar.DAY_OF_WEEK);
                    Date dt1 = start.getTime();
                    String fmt = df.format(dt1);
                    try {
                        dt1 = df.parse(fmt);
                    } catch (ParseException e) {

                    }
                    String status = "A";
                    app_leave_type = "NA";
                    leave_qty = "0";
                    pat_cur = "-1";
                    // Each day starts from the holiday check: "-H-…" on an institution or personal
                    // holiday, and "A" otherwise.
                    status = get_holiday_status(fmt, uname.split("-")[0]);

                    staffObj get3 = simpleAttMap.get(dt1);

                    // Days before the joining date keep that starting status and read no
                    // attendance.
                    if (dt_doj == null || dt1.equals(dt_doj) || dt1.after(dt_doj)) { // only days from the joining date
                        if (get3 != null) {
                            staffObjDet get = get3.staffUsrMap.get(uname.split("-")[0].toString() + "-" + spid_cur);

                            // Present on a working day gives status P. For non-flexible staff
                            // (flexible "-1") with a grace set, the working-hours check may turn
                            // it into A, and "P-LWP" is cut back to P.
                            if (get != null && get.pstatus == 1 && !status.contains("-H-")) {
                                status = "P";

                                if (!get.leave_type.equalsIgnoreCase("NA") && get.leave_type.length() > 0) {

                                    if (full_day_grace.length() > 0) {
                                        String status_cur = get_present_stat_based_on_working_hrs_monthly(get.leave_type, full_day_grace, dt1, uname.split("-")[0].toString(), total_work_hrs + "", half_day_grace, spid_cur);

                                        if (get.flexible.equalsIgnoreCase("-1")) {
                                            String[] stat_tuple = status_cur.split("-");
                                            if (stat_tuple.length == 2) {
                                                status = stat_tuple[0].toString();
                                            } else {
                                                status = status_cur;
                                            }

                                        }

                                    }

                                    // A leave on a present day counts as half (0.5), except EL,
                                    // which makes the day an absence with a full EL day.
                                    pat_cur = get.pattrn_cur;
                                    app_leave_type = get.leave_type;
                                    leave_qty = "0.5";

                                    if (get.leave_type.equalsIgnoreCase("EL")) {
                                        status = "A";
                                        leave_qty = "1";
                                        el_cl_leave_from_to = el_cl_leave_from_to + "," + dt1.getDate() + "[EL*]";
                                    }

                                    if (get.leave_type.equalsIgnoreCase("CL")) {
                                        el_cl_leave_from_to = el_cl_leave_from_to + "," + dt1.getDate() + "[CL/2]";
                                    }

                                } else {

                                    if (full_day_grace.length() > 0) {
                                        String status_cur = get_present_stat_based_on_working_hrs_monthly(get.leave_type, full_day_grace, dt1, uname.split("-")[0], total_work_hrs + "", half_day_grace, spid_cur);
                                        if (get.flexible.equalsIgnoreCase("-1")) {
                                            String[] stat_tuple = status_cur.split("-");
                                            if (stat_tuple.length == 2) {
                                                status = stat_tuple[0].toString();
                                            } else {
                                                status = status_cur;
                                            }
                                        }

                                    }
                                    app_leave_type = "NA";
                                    leave_qty = "0";
                                }
                            }
                            // Absent on a working day: leave status "1" counts half a day (EL a
                            // full day), and status "2" counts a full day. Without a leave, the
                            // day stays a plain absence.
                            if (get != null && day != Calendar.SUNDAY && get.pstatus == 0 && !status.contains("-H-")) {
                                status = "A";
                                if (!get.leave_type.equalsIgnoreCase("NA") && get.leave_type.length() > 0) {
                                    app_leave_type = get.leave_type;

                                    if (get.leave_status.equalsIgnoreCase("1")) {

                                        pat_cur = get.pattrn_cur;
                                        leave_qty = "0.5";
                                        if (get.leave_type.equalsIgnoreCase("EL")) {
                                            status = "A";
                                            leave_qty = "1";
                                            el_cl_leave_from_to = el_cl_leave_from_to + "," + dt1.getDate() + "[EL*]";
                                        }

                                        if (get.leave_type.equalsIgnoreCase("CL")) {
                                            el_cl_leave_from_to = el_cl_leave_from_to + "," + dt1.getDate() + "[CL/2]";
                                        }

                                    }

                                    if (get.leave_status.equalsIgnoreCase("2")) {

                                        leave_qty = "1";
                                        if (get.leave_type.equalsIgnoreCase("EL")) {
                                            el_cl_leave_from_to = el_cl_leave_from_to + "," + dt1.getDate() + "[EL]";
                                        }

                                        if (get.leave_type.equalsIgnoreCase("CL")) {
                                            el_cl_leave_from_to = el_cl_leave_from_to + "," + dt1.getDate() + "[CL]";
                                        }

                                    }
                                } else {

                                    app_leave_type = "NA";
                                    leave_qty = "0";
                                }
                            }

//holiday without attendance
                            if (get != null && day != Calendar.SUNDAY && status.contains("-H-") && get.pstatus == 0) {
                                // A holiday with no presence keeps the status -H-.
                                if (!get.dt_event.equalsIgnoreCase("H") && !status.contains("-H-")) {
                                    status = "A";
                                } else {
                                    status = "-H-";
                                }

                                // A leave recorded on the holiday turns it into an absence counted
                                // as that leave, with the same half-day and full-day rules.
                                if (!get.leave_type.equalsIgnoreCase("NA") && get.leave_type.length() > 0) {
                                    status = "A";
                                    app_leave_type = get.leave_type;

                                    if (get.leave_status.equalsIgnoreCase("1")) {

                                        pat_cur = get.pattrn_cur;
                                        leave_qty = "0.5";
                                        if (get.leave_type.equalsIgnoreCase("EL")) {
                                            status = "A";
                                            leave_qty = "1";
                                            el_cl_leave_from_to = el_cl_leave_from_to + "," + dt1.getDate() + "[EL*]";
                                        }

                                        if (get.leave_type.equalsIgnoreCase("CL")) {
                                            el_cl_leave_from_to = el_cl_leave_from_to + "," + dt1.getDate() + "[CL/2]";
                                        }

                                    }

                                    if (get.leave_status.equalsIgnoreCase("2")) {

                                        leave_qty = "1";
                                        if (get.leave_type.equalsIgnoreCase("EL")) {
                                            el_cl_leave_from_to = el_cl_leave_from_to + "," + dt1.getDate() + "[EL]";
                                        }

                                        if (get.leave_type.equalsIgnoreCase("CL")) {
                                            el_cl_leave_from_to = el_cl_leave_from_to + "," + dt1.getDate() + "[CL]";
                                        }

                                    }
                                } else {

                                    app_leave_type = "NA";
                                    leave_qty = "0";
                                }
                            }

//present on a holiday
                            if (get != null && day != Calendar.SUNDAY && get.pstatus == 1 && status.contains("-H-")) {
                                // Presence on a holiday counts as present, with the same leave
                                // rules as a present working day.
                                status = "P";

                                if (!get.leave_type.equalsIgnoreCase("NA") && get.leave_type.length() > 0) {
                                    pat_cur = get.pattrn_cur;
                                    app_leave_type = get.leave_type;

                                    leave_qty = "0.5";
                                    if (get.leave_type.equalsIgnoreCase("EL")) {
                                        status = "A";
                                        leave_qty = "1";
                                        el_cl_leave_from_to = el_cl_leave_from_to + "," + dt1.getDate() + "[EL*]";
                                    }

                                    if (get.leave_type.equalsIgnoreCase("CL")) {
                                        el_cl_leave_from_to = el_cl_leave_from_to + "," + dt1.getDate() + "[CL/2]";
                                    }

                                } else {

                                    app_leave_type = "NA";
                                    leave_qty = "0";
                                }

                            }

                            // A Sunday without presence is a week-off. With a leave recorded, it
                            // becomes an absence counted as that leave and minus_weekoff grows.
                            // Presence on a Sunday gives S*.
                            if (get != null && day == Calendar.SUNDAY && get.pstatus == 0) {
                                status = "S";
                            }

                            if (get != null && day == Calendar.SUNDAY && !get.leave_type.equalsIgnoreCase("NA")
                                    && !status.contains("-H-") && get.leave_type.length() > 0) { //WEEK OFF
                                status = "A";
                                if (!get.leave_type.equalsIgnoreCase("NA") && get.leave_type.length() > 0) {
                                    app_leave_type = get.leave_type;

                                    if (get.leave_status.equalsIgnoreCase("1")) {

                                        pat_cur = get.pattrn_cur;
                                        leave_qty = "0.5";
                                        if (get.leave_type.equalsIgnoreCase("EL")) {
                                            status = "A";
                                            leave_qty = "1";
                                            el_cl_leave_from_to = el_cl_leave_from_to + "," + dt1.getDate() + "[EL*]";
                                        }

                                        if (get.leave_type.equalsIgnoreCase("CL")) {
                                            el_cl_leave_from_to = el_cl_leave_from_to + "," + dt1.getDate() + "[CL/2]";
                                        }

                                    }

                                    if (get.leave_status.equalsIgnoreCase("2")) {

                                        leave_qty = "1";
                                        if (get.leave_type.equalsIgnoreCase("EL")) {
                                            el_cl_leave_from_to = el_cl_leave_from_to + "," + dt1.getDate() + "[EL]";
                                        }

                                        if (get.leave_type.equalsIgnoreCase("CL")) {
                                            el_cl_leave_from_to = el_cl_leave_from_to + "," + dt1.getDate() + "[CL]";
                                        }

                                    }
                                    minus_weekoff++;
                                } else {

                                    app_leave_type = "NA";
                                    leave_qty = "0";
                                }

                            }

                            if (get != null && day == Calendar.SUNDAY && get.pstatus == 1) {
                                status = "S*";
                            } //weekoff+ present

                            // With no entry for this person on the date, a Sunday is S and any
                            // other day is A.
                            if (get == null && day == Calendar.SUNDAY) {

                                status = "S";
                            } //weekoff only

                            if (get == null && day != Calendar.SUNDAY) { //not present

                                status = "A";

                            }

                        } else {

                            // With no data at all for the date, a Sunday is S, a holiday is -H-
                            // and any other day is A.
                            if (get3 == null && day == Calendar.SUNDAY) {

                                status = "S";
                            } //weekoff only

                            if (get3 == null && day != Calendar.SUNDAY && !status.contains("-H-")) { //not present

                                status = "A";
                            }

                            if (get3 == null && day != Calendar.SUNDAY && status.contains("-H-")) {

                                status = "-H-";
                            }

                        }
                    }

                    //#leave management -start
                    if (status.equalsIgnoreCase("P")) {
                        // P without leave adds a full present day. P with a leave adds half a
                        // present day plus half a leave day, or half an absence for LWP. For
                        // example, presence with a half-day CL gives ps 0.5 and CL 0.5.
                        if (app_leave_type.equalsIgnoreCase("NA")) {
                            ps = ps + 1;
                        } else {
                            ps = (float) (ps + 0.5);

                            if (!app_leave_type.equalsIgnoreCase("LWP")) {
                                float lc = leave_to_count.get(app_leave_type).floatValue();
                                float nc = (float) (lc + 0.5);
                                leave_to_count.put(app_leave_type, nc);
                            }
                            if (app_leave_type.equalsIgnoreCase("LWP")) {
                                as = (float) (as + 0.5);
                            }
                        }

                    } else if (status.equalsIgnoreCase("S*")) {
                        // S* (present on Sunday) and S both count as week-offs.
                        weekoff = weekoff + 1;
                    } else if (status.equalsIgnoreCase("NA")) {
                        as = as + 1;
                    } else if (status.equalsIgnoreCase("A")) {

                        // A without a leave is a full absence. With quantity 0.5 it is half absent
                        // and half leave. With quantity 1, the whole day goes to that leave type
                        // and the status becomes its name.
                        if (app_leave_type.equalsIgnoreCase("NA") || app_leave_type.length() == 0) {
                            as = as + 1;
                        } else {
                            if (leave_qty.equalsIgnoreCase("0.5")) {
                                as = (float) (as + 0.5);

                                float lc = leave_to_count.get(app_leave_type).floatValue();
                                float nc = (float) (lc + 0.5);
                                leave_to_count.put(app_leave_type, nc);
                            }
                            if (leave_qty.equalsIgnoreCase("1")) {
                                status = app_leave_type;
                                float lc = leave_to_count.get(app_leave_type).floatValue();
                                float nc = lc + 1;
                                leave_to_count.put(app_leave_type, nc);

                            }
                        }

                    } else if (status.contains("-H-")) {
                        // Any status containing -H- counts as a holiday.
                        status = "H";
                        holidays = holidays + 1;
                    } else if (status.equalsIgnoreCase("S")) {
                        weekoff = weekoff + 1;
                    }
//#-------------------leave management -end-
                    start.add(Calendar.DATE, 1);

                }

                // total_weekoffs stays "0" here, so weekoffs_cur is the negative of the count of
                // Sundays taken as leave so far.
                String weekoffs_cur = Integer.parseInt(total_weekoffs) - minus_weekoff + "";
                String holidays_cur = total_holidays;
                String present_days = "0";
                // Present days lose holidays that were listed but not counted day by day. For
                // example, with 3 listed, 1 counted and 20 present, the result is 18. When fewer
                // are listed than counted, all the listed ones are subtracted. Equal counts keep
                // ps, and a ps of 0 leaves "0".
                int diff_holiday = Integer.parseInt(holidays_cur);
                if (holidays != Integer.parseInt(holidays_cur)) {
                    if (holidays >= 0 && Integer.parseInt(holidays_cur) > holidays) {
                        diff_holiday = Integer.parseInt(holidays_cur) - holidays;
                    }
                    if (ps > 0) {
                        present_days = ps - diff_holiday + "";
                    }
                } else {
                    present_days = ps + "";
                }

                float total_days = ps + weekoff + holidays + leaves_count + as;
                float sal_days = ps + holidays + leaves_count + weekoff;

                f_total_days_present += Float.parseFloat(present_days);
                f_total_week_off += Float.parseFloat(weekoffs_cur);
                f_total_holidays += Float.parseFloat(holidays_cur);

                float tot_lc = 0;
                float lc = 0;
                float el_count_alloted = 0, cl_count_alloted = 0;
                float balance_el = 0;
                float total_of_bal_el_alloted_el_alloted_cl = 0;
                float total_of_bal_el_alloted_el = 0;
                float tot_of_present_and_leaves_taken_and_holidays_weekoffs = 0;
                float el_enjoyed_count = 0, cl_enjoyed_count = 0;

                float tot_el_cl_enjoyed = 0;
                float tot_el_enjoyed = 0;
                float tot_cl_enjoyed = 0;
                tot_od_enjoyed = 0;
                float balance_leave_at_credit = 0;
                float balance_leave_at_credit_el = 0;
                float balance_leave_at_credit_cl = 0;

                // EL and CL days count as leave enjoyed, and LWP is skipped. OD days build
                // od_enjoyed_count, which keeps running across all periods of this person and is
                // added to present days at the end.
                for (int j = 0; j < admin.glbObj.leav_type_lst_rpt.size(); j++) {

                    if (admin.glbObj.leav_type_lst_rpt.get(j).toString().equalsIgnoreCase("LWP")) {

                    } else {

                        lc = leave_to_count.get(admin.glbObj.leav_type_lst_rpt.get(j).toString()).floatValue();

                        if (admin.glbObj.leav_type_lst_rpt.get(j).toString().equalsIgnoreCase("EL")) {
                            el_enjoyed_count = el_enjoyed_count + lc;
                            tot_lc = tot_lc + lc;

                        }

                        if (admin.glbObj.leav_type_lst_rpt.get(j).toString().equalsIgnoreCase("CL")) {
                            cl_enjoyed_count = cl_enjoyed_count + lc;
                            tot_lc = tot_lc + lc;
                        }

                        if (admin.glbObj.leav_type_lst_rpt.get(j).toString().equalsIgnoreCase("OD")) {
                            od_enjoyed_count = od_enjoyed_count + lc;
                        }

                    }

                }

                tot_el_cl_enjoyed = el_enjoyed_count + cl_enjoyed_count;
                tot_el_enjoyed = el_enjoyed_count;
                tot_cl_enjoyed = cl_enjoyed_count;

                tot_od_enjoyed = od_enjoyed_count;

                f_total_leave_enjoyed += tot_lc;

                tot_of_present_and_leaves_taken_and_holidays_weekoffs = Float.parseFloat(present_days) + tot_lc
                        + Float.parseFloat(holidays_cur) + Float.parseFloat(weekoffs_cur);

                f_total_coulms_2_to_5 += tot_of_present_and_leaves_taken_and_holidays_weekoffs;

                // Allotted EL and CL from leave_summary give the running balances at credit for
                // each period.
                New_Faculty_Leaves.summaryObj Obj = leave_summary.get(itr_usrid);
                if (Obj != null) {
                    if (Obj.alloted_count.get("EL") != null) {
                        el_count_alloted = Obj.alloted_count.get("EL");
                    }
                    if (Obj.alloted_count.get("CL") != null) {
                        cl_count_alloted = Obj.alloted_count.get("CL");
                    }

                }

                total_of_bal_el_alloted_el_alloted_cl = balance_el + el_count_alloted + cl_count_alloted;
                total_of_bal_el_alloted_el = balance_el + el_count_alloted;
                total_enjoyed_el_cl_period += tot_el_cl_enjoyed;
                total_enjoyed_el_period += tot_el_enjoyed;
                total_enjoyed_cl_period += tot_cl_enjoyed;

                balance_leave_at_credit = total_of_bal_el_alloted_el_alloted_cl - total_enjoyed_el_cl_period;
                balance_leave_at_credit_el = total_of_bal_el_alloted_el - total_enjoyed_el_period;
                balance_leave_at_credit_cl = cl_count_alloted - total_enjoyed_cl_period;

            }

            staff_usrid_el_allc_lst.add(itr_usrid);

            // For example, 230 present days plus 6 OD days make 236, and 236 / 20 = 11.8 rounds to
            // 12 EL. Categories Probationary, NA, None and null get "0".
            float grand_tot_days_present = f_total_days_present + tot_od_enjoyed;

            // one EL for every 20 days present, none for probationary or uncategorised staff
            if (emp_cat.equalsIgnoreCase("Probationary") || emp_cat.equalsIgnoreCase("NA")
                    || emp_cat.equalsIgnoreCase("None") || emp_cat.equalsIgnoreCase("null")) {

                staff_el_toallot_lst.add("0");
            } else {
                // Math.round of a float returns an int, so the list holds Integer values alongside
                // the "0" strings. Readers call toString on the entries.
                int el_to_allot = Math.round(grand_tot_days_present / 20);

                staff_el_toallot_lst.add(el_to_allot);

            }
        }
        // The table is redrawn only when staff are already loaded, so that EL to Allot appears in
        // its column.
        balance_el_loaded = true;
        if (loaded_el_carry_forward == true) {
            add_into_table();
        }
    }

    /**
     * Finds the users with a BASIC+DA or BASIC pay entry (enttype '4') in the given salary period,
     * together with the slot recorded with it. The table name is split across string literals. An
     * empty result is accepted.
     */
    public void get_employee_slot_for_sal_period(String spid_cur) {

        admin.glbObj.tlvStr2 = "select tteachertbl.usrid,slotid from "
                + "trueguide.tstudfeestranst"
                + "tbl,trueguide.tteachertbl where tteachertbl.instid='" + nc_instid + "' and tteachertbl.instid=tstudfeestranst"
                + "tbl.instid and tteachertbl.usrid=tstudfeestranst"
                + "tbl.payerid"
                + "   and spid='" + spid_cur + "' and enttype='4' and head in('BASIC+DA','BASIC')";
        admin.get_generic_ex("");
        locked_usrid_lst = (List) admin.glbObj.genMap.get("1");
        locked_slotid_lst = (List) admin.glbObj.genMap.get("2");
        if (admin.log.error_code == 2) {

            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
    }

    /**
     * Loads personal holidays in the date range and groups the date strings by user into
     * emp_usrid_to_dt_lst_map, replacing its previous contents. For example, rows (d1, u7), (d2,
     * u7) and (d3, u9) give u7 → [d1, d2] and u9 → [d3].
     */
    public void get_employee_holidays(Date startdate, Date enddate) {

        admin.glbObj.tlvStr2 = "select dt,usrid from trueguide.tstaffholidays where instid='" + nc_instid + "' and dt>='" + startdate.toString() + "' and dt<='" + enddate.toString() + "'";
        admin.get_generic_ex_2("");
        if (admin.log.error_code == 2) {

            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        List dt_lst = (List) admin.glbObj.genMap.get("1");
        List usrid_lst = (List) admin.glbObj.genMap.get("2");

        //add into map
        emp_usrid_to_dt_lst_map.clear();

        if (usrid_lst != null) {
            String unique_usrid_cur = "";
            // The HashSet removes repeated user ids, so each user is grouped once. The unspecified
            // order of the set does not affect map lookups.
            Set<String> hset = new HashSet<String>(usrid_lst);
            List unique_usrids_lst = new ArrayList<String>(hset);

            for (int r = 0; unique_usrids_lst != null && r < unique_usrids_lst.size(); r++) {
                unique_usrid_cur = unique_usrids_lst.get(r).toString();
                List filtered_dates = new ArrayList();
                String itr_usrid = "", filtered_dt_cur = "";
                for (int s = 0; usrid_lst != null && s < usrid_lst.size(); s++) {
                    itr_usrid = usrid_lst.get(s).toString();
                    filtered_dt_cur = dt_lst.get(s).toString();
                    if (unique_usrid_cur.equalsIgnoreCase(itr_usrid)) {
                        filtered_dates.add(filtered_dt_cur);
                    }
                }
                if (filtered_dates.size() > 0) {
                    emp_usrid_to_dt_lst_map.put(unique_usrid_cur, filtered_dates);
                }
            }
        }
    }

    /**
     * Classifies one person-day from worked hours against the slot. It returns "A", "P" or "P-LWP"
     * when the person was present with a duration, "A" when they were not present or had no
     * duration, and "UNKNOWN" when the date has no data. With a leave, only half the slot must be
     * worked. Without one, under half is A, from half to just short of full is P-LWP, and full is
     * P.
     */
    public String get_present_stat_based_on_working_hrs_monthly(String leave_type, String full_day_grace, Date dt, String un, String tot_slot_hours, String half_day_grace, String spid_cur) {
        // A grace of -1 means none, so it counts as 0 minutes.
        if (full_day_grace.equalsIgnoreCase("-1.0") || full_day_grace.equalsIgnoreCase("-1")) {
            full_day_grace = "0";
        }
        staffObj get3 = simpleAttMap.get(dt);
        if (get3 != null) {
            staffObjDet get = get3.staffUsrMap.get(un + "-" + spid_cur);
            if (get != null && get.pstatus == 1 && !get.dur.isEmpty()) {
                String stat_new = "";
                // Hours are rounded to two decimals and then turned into whole minutes. For
                // example, 5.5 hours gives 330.
                String tot_work_duration = df2.format(Double.parseDouble(get.dur));

                String tot_work_duration_minutes = Math.round(Float.parseFloat(tot_work_duration) * 60) + "";

                String tot_slot_hours_minutes = Float.parseFloat(tot_slot_hours) * 60 + "";
                String tot_slot_half_day_minutes = Float.parseFloat(tot_slot_hours) * 60 * 0.5 + "";

                if (!leave_type.equalsIgnoreCase("NA")) {
// half day leave: only the other half has to be worked
                    if (Float.parseFloat(tot_work_duration_minutes) + Float.parseFloat(half_day_grace) < Float.parseFloat(tot_slot_half_day_minutes)) {

                        stat_new = "A";
                    } else {
                        stat_new = "P";
                    }

                    return stat_new;

                } else { //full day
                    if (Float.parseFloat(tot_work_duration_minutes) + Float.parseFloat(half_day_grace) < Float.parseFloat(tot_slot_half_day_minutes)) {
                        stat_new = "A";
                        return stat_new;
                    }

                    // For example, an 8-hour slot is 480 minutes, with 240 for a half day. Worked
                    // 330 with half grace 15 and full grace 30 gives 345 ≥ 240 and 360 < 480, so
                    // the result is "P-LWP".
                    if (Float.parseFloat(tot_work_duration_minutes) + Float.parseFloat(half_day_grace) >= Float.parseFloat(tot_slot_half_day_minutes)
                            && Float.parseFloat(tot_work_duration_minutes) + Float.parseFloat(full_day_grace) < Float.parseFloat(tot_slot_hours_minutes)) {
                        stat_new = "P-LWP";
                        return stat_new;
                    } else {
                        stat_new = "P";
                        return stat_new;
                    }
                }
            } else {
                return "A";

            }
        } else {
            return "UNKNOWN";

        }
    }

    /**
     * Counts institution holidays in the range and keeps their ids, dates and texts in fields for
     * get_holiday_status. Null dates or a failed query return "0". After a failed query, the
     * fields keep their previous lists.
     */
    String get_holidays_listing_monthly(Date startdate, Date enddate) {
        if (enddate == null) {
            return "0";
        }
        if (startdate == null) {
            return "0";
        }
        admin.glbObj.tlvStr2 = "select id,dt,dsc from trueguide.tholidays where instid=" + nc_instid + "  and dt>='" + startdate.toString() + "' and dt<='" + enddate.toString() + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            idlst = admin.glbObj.genMap.get("1");
            dtlst = admin.glbObj.genMap.get("2");
            dsc_lst = admin.glbObj.genMap.get("3");

            if (dtlst != null) {
                return dtlst.size() + "";
            } else {
                return "0";
            }

        } else {
            return "0";
        }
    }

    /**
     * Loads the year's locked salary periods (lock '1') in spid order into the period lists. With
     * none, the lists are assigned from the empty result and a message is shown.
     */
    public void get_sal_period(String batchid_cur, String op) {

        admin.glbObj.tlvStr2 = "select spid,fromdt,tilldt,ttdays,alias,roaster,lock from "
                + "trueguide.tsalperiodtbl"
                + " where instid='" + admin.glbObj.non_academic_instid_cur + "'"
                + " and batchid='" + batchid_cur + "' and  lock='1' order by spid";
        admin.get_generic_ex("");

        spid_lst = (List) admin.glbObj.genMap.get("1");
        fromdt_lst = (List) admin.glbObj.genMap.get("2");
        tilldt_lst = (List) admin.glbObj.genMap.get("3");
        ttdays = (List) admin.glbObj.genMap.get("4");
        alias_lst = (List) admin.glbObj.genMap.get("5");
        roaster_lst = (List) admin.glbObj.genMap.get("6");
        lock_lst = (List) admin.glbObj.genMap.get("7");

        if (admin.log.error_code == 2) {
            period_lst = null;
            JOptionPane.showMessageDialog(null, "No Salary Periods Defined");
            return;
        }

    }

    /**
     * Returns "-H-" plus the description when the date string matches an institution holiday, and
     * "-H-" for a personal holiday of the named staff member. Otherwise it returns "A", including
     * when the name is unknown. Callers test the result with contains("-H-").
     */
    private String get_holiday_status(String fmtdt, String uname) {
        String fmt = "", hd = "";
        for (int i = 0; dtlst != null && i < dtlst.size(); i++) {
            fmt = dtlst.get(i).toString();
            if (fmt.equalsIgnoreCase(fmtdt)) {
                return "-H-" + dsc_lst.get(i).toString();
            }
        }
//check holidays of staff
        int staff_name_ind = staff_uname_lst.indexOf(uname);
        if (staff_name_ind == -1) {
            return "A";
        }
        String staff_usrid_cur = staff_uid_lst.get(staff_name_ind).toString();
        List staff_holiday_dt_lst = emp_usrid_to_dt_lst_map.get(staff_usrid_cur);
        if (staff_holiday_dt_lst != null) {
            int ind_new = staff_holiday_dt_lst.indexOf(fmtdt);
            if (ind_new > -1) {
                return "-H-";
            }
        }

        return "A";
    }

    /**
     * Per-date container in simpleAttMap, where staffUsrMap holds one staffObjDet per "name-spid".
     * In staffMap only uid, staff_type and doj are set.
     */
    private static class staffObj {

        String uid = "-1";
        String staff_name = "";
        String staff_type = "";
        int tot_present = 0;
        int tot_abscent = 0;
        int weekly_offs = 0;
        int holidays = 0;
        int late_hours = 0;
        String doj = "NA";
        TreeMap<String, staffObjDet> staffUsrMap = new TreeMap<String, staffObjDet>();

        TreeMap<Date, staffObjDet> staffObjDetMap = new TreeMap<Date, staffObjDet>();

    }

    /**
     * One punch. Its direction is 0 for in and 1 for out, decided by its position among the day's
     * punches.
     */
    private static class tripObjDet {

        int direction = 0;
        String manual_admin_name = "";

    }

    /**
     * One person's attendance on one date in one salary period. It holds presence, leave type and
     * status, punches by epoch, and worked hours as text.
     */
    private static class staffObjDet {

        int pstatus = 0; //0-absent,1-present
        String intime = "";
        String outime = "";
        String dur = "";
        String tot_dur = "8"; //default for roll call report
        String freq = "0";
        long epoch_diff = 0;
        long inepoch = 0;
        long outepoch = 0;
        long dursum = 0;
        String leave_type = "";
        String pattrn_cur = ""; //pattern-full day or half day
        String leave_status = ""; //status-full day or half day
        String uid = "";
        String empcode = "";
        String ot = "";
        String remark = "";
        String flexible = "-1";

        /**
         * Punches keyed by epoch seconds, kept in time order by the TreeMap.
         */
        TreeMap<Long, tripObjDet> staffObjDetMap = new TreeMap<Long, tripObjDet>();
        int late_hours = 0;
        String dt_event = ""; //H, S OR ""
        String via = "";
        String address = "";
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus (introduced in Java SE 6) is not available, stay with the default look and feel.
         * For details see http://download.oracle.com/javase/tutorial/uiswing/lookandfeel/plaf.html 
         */
        try {
            // Uses the Nimbus look and feel when it is installed. Otherwise the default stays, and
            // any failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Leave_Encashment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Leave_Encashment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Leave_Encashment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Leave_Encashment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Builds and shows the form on the event dispatch thread.
                new Leave_Encashment().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel55;
    private javax.swing.JLabel jLabel56;
    private javax.swing.JLabel jLabel57;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
