/*
 * A full-screen Swing dashboard that counts staff attendance across the institutions of the
 * admin's cid and builds a day-by-day attendance sheet for one staff member over a date range.
 * Every database read works the same way. The SQL text goes into admin.glbObj.tlvStr2 and
 * get_generic_ex runs it. The result columns are then read from admin.glbObj.genMap under keys
 * "1", "2", ... in select order, and admin.log.error_code is checked after the call. The
 * constructor fills today's totals, LOAD DETAILS fills the institution table, and PUNCHED,
 * UNPUNCHED and ONLEAVE list staff of the selected institution. SUBMIT loads holidays, slot
 * timings, attendance and punch rows into the maps and then calls paint, which builds the day rows
 * and the summary labels.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * The list fields hold the columns of the last query run by the SUBMIT handler, and paint reads
 * them afterwards. paint is therefore only meaningful after that handler has filled
 * staff_uname_lst, slotid_lst, the slot lists and uname_lst_main for the same staff member and
 * institution.
 */
public class Staff_attendance extends javax.swing.JFrame {

    public static Map<String, Object> adminobj_map = null;
    /**
     * Shared through the static admin field of New_Login_TGDashboard. The cid used in every query
     * is read from admin.glbObj, and every query here writes admin.glbObj.tlvStr2 and reads
     * admin.glbObj.genMap.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    private boolean form_open = false;

    public List Staff_attendance_instname_unique_usrids_lst = new ArrayList();
    /**
     * Institution id used by every SUBMIT query. Only the PUNCHED handler sets it, from column 6
     * of the selected institution row, so SUBMIT filters on the institution last listed with
     * PUNCHED. It stays "-1" until PUNCHED has run.
     */
    public String instid_cur = "-1";
    public String Management_interface = "";
    /**
     * A yyyy-MM-dd string that every query about today compares with attdate. It is set to the
     * current date at construction and replaced by the LOAD DETAILS chooser when that holds a
     * date, so PUNCHED, UNPUNCHED and ONLEAVE use whichever date LOAD DETAILS last applied.
     */
    public String Today_Date = "";
    public String dt = "";
    /**
     * Range of the staff sheet, inclusive at both ends. Each bound is replaced on SUBMIT only when
     * its chooser holds a date, so an empty chooser keeps the previous value; paint walks this
     * range one day at a time.
     */
    public Date From_Date = null;
    public Date To_Date = null;
    
    // HOLIDAY RELATED
    public Map<String, List> emp_usrid_to_dt_lst_map = new HashMap<String, List>();
    
    /**
     * Institute holiday columns (id, yyyy-MM-dd date, description) from the holidays query,
     * aligned by index. get_holiday_status matches dtlst by string and returns the description at
     * the same index.
     */
    public List idlst = null;
    public List dtlst = null;
    public List dsc_lst = null;

    /**
     * Parallel lists from the single-staff query. paint and get_holiday_status find a name's index
     * in staff_uname_lst and read the usrid and the slot id at that same index.
     */
    public List staff_uid_lst = null;
    public List staff_uname_lst = null;
    public List staff_type_lst = null;
    public List slotid_lst = null;

    /**
     * Punch rows from the trips query, parallel with uname_lst and attdt once that query reassigns
     * them. The epoch values are treated as seconds, as the multiplications by 1000 before
     * building a Date show.
     */
    List id_lst = null;
    List epoch_lst = null;

    /**
     * Slot timing columns of the institution, aligned by index. paint looks up a staff member's
     * slot id in estid_lst and reads hours, times and grace minutes at the matching index. The
     * query selects hrs twice, but only the first six columns are read.
     */
    public List estid_lst = null;
    public List hrs_lst = null;
    public List intime_lst = null;
    public List outtime = null;
    public List graceinmntshalfday_lst = null;
    public List graceinmntsfullday_lst = null;

    public Map<String, Object> staffObj_map = null;
    public Map<String, Object> tripObjDet_map = null;

    public List uid_lst = null;

    /**
     * uname_lst_main keeps the names from the attendance query for paint, while uname_lst is later
     * pointed at the names from the trips query. paint checks only whether uname_lst is null
     * before it runs.
     */
    public List uname_lst_main = null;
    public List uname_lst = null;
    /**
     * Attendance columns aligned by row. attdt holds the dates, leaves holds the leave column that
     * paint compares with "1" and "2", leave_type holds the leave type text and araid holds the
     * row id.
     */
    public List attdt = null;
    public List leaves = null;
    public List leave_type = null;
    public List araid = null;
    
    public List st = null;
    public List pattern_lst = null;
    public List flexible_lst = null;

    /**
     * Two-decimal formatter shared by paint and get_present_stat_based_on_working_hrs. It rounds
     * decimal hours before they are split or turned into minutes, so 7.756 becomes "7.76".
     */
    public DecimalFormat df2 = new DecimalFormat("0.00");

    private Object PUNCHED;

    private static class punched {

        private static Object get(int row) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public punched() {
        }
    }
    /**
     * Keyed by staff name. SUBMIT stores the uid and the Teaching or Non-Teaching type here, and
     * the pass after the trips query uses these keys to give every known name an entry on every
     * loaded date.
     */
    Map<String, staffObj> staffMap = new TreeMap<String, staffObj>();  // uname, obj
    /**
     * Keyed by attendance date parsed to midnight from yyyy-MM-dd, with one staffObjDet per staff
     * name for that date. paint reparses each calendar day through the same format so its lookups
     * hit these keys exactly.
     */
    Map<Date, staffObj> simpleAttMap = new TreeMap<Date, staffObj>();  // date, obj
    TreeMap<Long, tripObjDet> staffObjDetMap = new TreeMap<Long, tripObjDet>();

    /**
     * Used in two ways: as a per-name value in staffMap that carries uid and staff_type, and as a
     * per-date value in simpleAttMap whose staffUsrMap maps each name to that day's detail.
     */
    private static class staffObj {

        String uid = "-1";
        String staff_name = "";
        String staff_type = ""; // Teaching / Non-Teaching
        int tot_present = 0;
        int tot_abscent = 0;
        int weekly_offs = 0;
        int holidays = 0;
        int late_hours = 0;
        String doj = "NA";
        TreeMap<String, staffObjDet> staffUsrMap = new TreeMap<String, staffObjDet>();  // uname, obj
        TreeMap<Date, staffObjDet> staffObjDetMap = new TreeMap<Date, staffObjDet>();

    }

    /**
     * One staff member's record for one date, filled first from the attendance row and then from
     * that day's punches and the duration pass.
     */
    private static class staffObjDet {

        /**
         * 1 only when the attendance status column is "1". paint treats 1 as present and 0 as
         * absent.
         */
        int pstatus = 0;
        /**
         * HH:mm of the first and last punch, or "NP". outime is set only when the day's punch
         * count is even and greater than one.
         */
        String intime = "";
        String outime = "";
        /**
         * Worked hours as a decimal string such as "7.75". It stays empty until the duration pass,
         * and paint shows "NA" hours while it is empty.
         */
        String dur = "";
        /**
         * Expected hours, used only for overtime: ot = dur - tot_dur, so 9.5 hours worked gives
         * "1.5" and 6 gives "-2.0".
         */
        String tot_dur = "8";
        /**
         * Count of punches seen for the day, kept as text and incremented by parsing it.
         */
        String freq = "0";
        long epoch_diff = 0;
        
        /**
         * Milliseconds of the earliest punch and of the last punch of an even count.
         */
        long inepoch = 0;
        long outepoch = 0;

        /**
         * Sum of the paired punch gaps, in seconds.
         */
        long dursum = 0;
        String leave_type = "";
        String pattrn_cur = "";
        /**
         * Raw leave column. paint reads "1" as half a day and "2" as a full day of leave.
         */
        String leave_status = "";

        String uid = "";
        String empcode = "";
        String ot = "";
        String remark = "";
        /**
         * The working-hours rules in paint change the status only while this equals "-1", its
         * default.
         */
        String flexible = "-1";

        /**
         * That day's punches keyed by epoch seconds. The TreeMap keeps them in time order, so the
         * first and last entries are the in and out punches, and the same epoch arriving twice
         * keeps a single entry.
         */
        TreeMap<Long, tripObjDet> staffObjDetMap = new TreeMap<Long, tripObjDet>();  // epoch, tripObjDet
        
        int late_hours = 0;
        String dt_event = "";

    }

    /**
     * direction is 0 when the punch arrives while the day already holds an even count and 1
     * otherwise. With punches in time order they alternate in, out, in, out.
     */
    private static class tripObjDet {

        int direction = 0;

    }

    /**
     * Sets Today_Date to the current local date as yyyy-MM-dd, the form compared against attdate
     * in SQL.
     */
    public void today_date_day() {
        Date now = new Date();
        Format formatter = new SimpleDateFormat("yyyy-MM-dd");
        Format formatters = new SimpleDateFormat("dd-MM-yyyy");
        Today_Date = formatter.format(now);
    }

    /**
     * Creates new form Staff_attendance
     */
    public Staff_attendance() {
        
        staffObjDetMap = new TreeMap<Long, tripObjDet>();
        initComponents();

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack runs first so the components get their preferred sizes. The frame is then sized to
        // the whole screen and maximised.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set inside initComponents. Because this call comes after that
        // one, closing the window runs the listener below instead of ending the program.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                // Closing opens a new Management_Default_page and only hides this frame, so the
                // frame and its loaded data stay in memory.
                Management_Default_page obj = new Management_Default_page();
                obj.setVisible(true);
                setVisible(false);
            }
        });
        setLocationRelativeTo(null);   // now on center
        // Must run before the two count queries below, because both filter on Today_Date.
        today_date_day();
        System.out.println("Today_Date:" + Today_Date + " admin.glbObj.cid:" + admin.glbObj.cid);

        // Counts distinct active staff (status '1') across every institution under the admin's
        // cid. The single value goes into jLabel31.
        String q = "select count(distinct(usrid)) from trueguide.tteachertbl where instid in(select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "') and status ='1'";

        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        List staffcountlst = (List) admin.glbObj.genMap.get("1");
        // A null or empty result leaves the label with its design text instead of failing on
        // get(0).
        if (staffcountlst != null && staffcountlst.size() > 0) {
            String staffcount = staffcountlst.get(0).toString();
            jLabel31.setText(staffcount);
            System.out.println("staffcount:" + staffcount);
        }

        // Fills the present, absent and on-leave labels for Today_Date, which is why
        // today_date_day runs earlier.
        get_staff_count();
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
        jButton1 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jPanel19 = new javax.swing.JPanel();
        jButton4 = new javax.swing.JButton();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jLabel44 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel43 = new javax.swing.JLabel();
        jLabel40 = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel48 = new javax.swing.JLabel();
        jLabel49 = new javax.swing.JLabel();
        jLabel50 = new javax.swing.JLabel();
        jLabel51 = new javax.swing.JLabel();
        jLabel52 = new javax.swing.JLabel();
        jLabel53 = new javax.swing.JLabel();
        jLabel54 = new javax.swing.JLabel();
        jLabel55 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel39 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel58 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jLabel38 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jLabel65 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel61 = new javax.swing.JLabel();
        jLabel60 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel30 = new javax.swing.JLabel();
        jLabel56 = new javax.swing.JLabel();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTable5 = new javax.swing.JTable();
        jLabel62 = new javax.swing.JLabel();
        jLabel63 = new javax.swing.JLabel();
        jLabel64 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1391, 960));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1391, 960));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton1.setText("LOAD DETAILS");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 20, -1, 34));

        jTable2.setForeground(new java.awt.Color(102, 102, 102));
        // Day rows built by paint: serial number, day of the month, status code, in time, out time
        // and hours.minutes.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.No", "DATE", "STATUS", "IN TIME", "OUT TIME", "WORKING HOURS"
            }
        ));
        jScrollPane3.setViewportView(jTable2);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 640, 680, 290));
        // Date for LOAD DETAILS. Through Today_Date, it also sets the day for the PUNCHED,
        // UNPUNCHED and ONLEAVE lists.
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 20, 170, 34));

        jPanel19.setBackground(new java.awt.Color(102, 102, 102));
        jPanel19.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createTitledBorder("")));
        jPanel19.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // SUBMIT needs a selected row in both the institution table and the punched-staff table.
        jButton4.setText("SUBMIT");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel19.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 52, 86, -1));
        // jDateChooser2 and jDateChooser3 are the inclusive FROM and TO dates of the staff sheet.
        jPanel19.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(211, 56, 103, -1));

        jLabel44.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel44.setText(" TO:");
        jPanel19.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(183, 55, -1, 20));
        jPanel19.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(59, 56, 106, -1));

        jLabel43.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel43.setText("FROM: ");
        jLabel43.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jLabel43.setInheritsPopupMenu(false);
        jPanel19.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 60, -1, -1));

        jLabel40.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel40.setText("STAFF NAME:");
        jPanel19.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, -1, 20));

        jLabel41.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel41.setText("TOTAL DAYS:");
        jLabel41.setToolTipText("");
        jPanel19.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(7, 93, -1, -1));

        jLabel42.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel42.setText("PRESENT DAYS:");
        jPanel19.add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(7, 126, -1, -1));

        jLabel45.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel45.setText("ABSENT DAYS:");
        jPanel19.add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(7, 159, -1, -1));

        jLabel46.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel46.setText("LEAVES:");
        jPanel19.add(jLabel46, new org.netbeans.lib.awtextra.AbsoluteConstraints(7, 192, -1, -1));

        jLabel47.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel47.setText("HOLIDAYS:");
        jPanel19.add(jLabel47, new org.netbeans.lib.awtextra.AbsoluteConstraints(7, 225, -1, -1));

        jLabel48.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel48.setText("AVG WORK HOURS:");
        jPanel19.add(jLabel48, new org.netbeans.lib.awtextra.AbsoluteConstraints(7, 258, -1, -1));

        // Shows the staff name chosen in the punched table; jTable3MouseClicked sets it.
        jLabel49.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel49.setText("-");
        jPanel19.add(jLabel49, new org.netbeans.lib.awtextra.AbsoluteConstraints(101, 31, -1, -1));

        jLabel49.getAccessibleContext().setAccessibleName("");

        // jLabel50 to jLabel55 receive the total days, present, absent, holiday, leave and average
        // hours computed in paint.
        jLabel50.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel50.setText("jLabel50");
        jPanel19.add(jLabel50, new org.netbeans.lib.awtextra.AbsoluteConstraints(162, 93, -1, -1));

        jLabel51.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel51.setText("jLabel51");
        jPanel19.add(jLabel51, new org.netbeans.lib.awtextra.AbsoluteConstraints(162, 126, -1, -1));

        jLabel52.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel52.setText("jLabel52");
        jPanel19.add(jLabel52, new org.netbeans.lib.awtextra.AbsoluteConstraints(162, 159, -1, -1));

        jLabel53.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel53.setText("jLabel53");
        jPanel19.add(jLabel53, new org.netbeans.lib.awtextra.AbsoluteConstraints(162, 192, -1, -1));

        jLabel54.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel54.setText("jLabel54");
        jPanel19.add(jLabel54, new org.netbeans.lib.awtextra.AbsoluteConstraints(162, 225, -1, -1));

        jLabel55.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel55.setText("jLabel55");
        jPanel19.add(jLabel55, new org.netbeans.lib.awtextra.AbsoluteConstraints(162, 258, -1, -1));

        jPanel1.add(jPanel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 640, 450, 290));

        jPanel2.setBackground(new java.awt.Color(204, 204, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Calibri", 3, 14)); // NOI18N
        jLabel3.setText("<HTML><U>STAFF ATTENDANCE</U></HTML>");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 180, 20));

        jLabel28.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel28.setText("TOTAL UNITS          :");
        jPanel2.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));

        jLabel39.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel39.setText("jLabel39");
        jPanel2.add(jLabel39, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 50, 150, -1));

        jLabel29.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel29.setText("UTILLIZING UNITS :");
        jPanel2.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, -1, -1));

        jLabel36.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel36.setText("jLabel36");
        jPanel2.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 80, -1, -1));

        jLabel58.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("-");
        jPanel2.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 160, 150, -1));

        jLabel31.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel31.setText("jLabel31");
        jLabel31.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel31MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 110, 70, -1));

        jLabel33.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel33.setText("PRESENT STAFF      :");
        jPanel2.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 210, 150, 20));

        // jLabel32, jLabel37 and jLabel38 show today's present, absent and on-leave counts from
        // get_staff_count.
        jLabel32.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel32.setText("jLabel32");
        jPanel2.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 210, -1, -1));

        jLabel34.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel34.setText("ABSENT STAFF       :");
        jPanel2.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 240, 137, -1));

        jLabel37.setBackground(new java.awt.Color(255, 255, 255));
        jLabel37.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel37.setText("jLabel37");
        jPanel2.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 240, -1, -1));

        jLabel38.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel38.setText("jLabel38");
        jPanel2.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 270, -1, -1));

        jLabel35.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel35.setText("ONLEAVE STAFF    :");
        jPanel2.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 270, -1, 20));

        jLabel59.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel59.setText("TOTAL STAFF          :");
        jPanel2.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 150, -1));

        jLabel65.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel65.setText("DATE                      :");
        jPanel2.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, 150, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1020, 70, 350, 310));

        jButton3.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // PUNCHED, UNPUNCHED and ONLEAVE each list staff of the selected institution for
        // Today_Date, each in its own table.
        jButton3.setText("PUNCHED");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 430, 162, 39));

        jButton2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton2.setText("UNPUNCHED");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 490, 162, 40));

        jButton5.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton5.setText("ONLEAVE");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 550, 162, 40));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Column 6 holds the instid. PUNCHED, UNPUNCHED, ONLEAVE and SUBMIT read it back from the
        // selected row.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.No", "Institution", "Total Staff", "Present Staff", "Absent Staff", "Onleave", "instid"
            }
        ));
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 940, 180));

        jLabel61.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Please Select the institute:");
        jPanel3.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 230, 34));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 60, 960, 230));

        jLabel60.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Select the Date:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 20, 140, 34));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel30.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jLabel30.setText("ON LEAVE:");
        jPanel4.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 90, 240, 30));

        jLabel56.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel56.setForeground(new java.awt.Color(255, 255, 255));
        jLabel56.setText("Please select the staff for more details:");
        jPanel4.add(jLabel56, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 580, 34));

        // Column 2 holds the usrid. SUBMIT and the row click read the selected staff member's name
        // and id from columns 1 and 2.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.NO", "Name of Staff", "usrid"
            }
        ));
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTable3);

        jPanel4.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, 290, 200));

        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.NO", "Name of Staff"
            }
        ));
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTable4);

        jPanel4.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 120, 290, 200));

        jTable5.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.NO", "Name of Staff"
            }
        ));
        jTable5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable5MouseClicked(evt);
            }
        });
        jScrollPane6.setViewportView(jTable5);

        jPanel4.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 120, 290, 200));

        jLabel62.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("PUNCHED STAFF:");
        jPanel4.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 240, 30));

        jLabel63.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("UNPUNCHED STAFF:");
        jPanel4.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 90, 240, 30));

        jLabel64.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("Institute Name:");
        jPanel4.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 580, 34));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 300, 960, 330));

        jButton6.setText("GENERATE REPORT");
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 20, 180, 30));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel31MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel31MouseClicked
    {//GEN-HEADEREND:event_jLabel31MouseClicked
    }//GEN-LAST:event_jLabel31MouseClicked

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
    {//GEN-HEADEREND:event_jButton1ActionPerformed
        // An empty chooser leaves Today_Date unchanged, so the counts use the previous date.
        Date date = jDateChooser1.getDate();
        if (date != null) {
            Today_Date = new SimpleDateFormat("yyyy-MM-dd").format(date);
        }
        System.out.println("date:" + date);

        // Returns one row per institution of the cid with unittype '1' and management '1', giving
        // its distinct active staff count, id and name. These parallel lists fix the order of the
        // table rows.
        String q = "select count(distinct(usrid)),tteachertbl.instid,instname,icontype from trueguide.pinsttbl,trueguide.tteachertbl where pinsttbl.instid=tteachertbl.instid and cid='" + admin.glbObj.cid + "' and pinsttbl.unittype='1' and tteachertbl.status ='1'" + "  and management='1' group by tteachertbl.instid,instname,icontype";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        List stafflst = (List) admin.glbObj.genMap.get("1");
        List instidlst = (List) admin.glbObj.genMap.get("2");
        List instnamelst = (List) admin.glbObj.genMap.get("3");
        System.out.println("instnamelst:" + instnamelst);
        System.out.println("stafflst:" + stafflst);

        // Present rows (status '1') on Today_Date, counted per institution. Institutions with no
        // such rows do not appear in the result, and get_val turns that absence into "0".
        q = "select count(*),tacdmemployeeattendencetbl.instid from trueguide.pinsttbl,trueguide.tacdmemployeeattendencetbl where tacdmemployeeattendencetbl.status='1' and attdate='" + Today_Date + "' and tacdmemployeeattendencetbl.instid=pinsttbl.instid and cid='" + admin.glbObj.cid + "' group by tacdmemployeeattendencetbl.instid";
        admin.glbObj.tlvStr2 = q;
        System.out.println("Q:" + q);
        List presentlst = null;
        List prsnt_instid_lst = null;
        admin.get_generic_ex("");
        // Code 2 is logged as no data and leaves both lists null. get_val then returns "0" for
        // every institution.
        if (admin.log.error_code == 2) {

            System.out.println("No Data Found");
        } else {

            presentlst = (List) admin.glbObj.genMap.get("1");
            prsnt_instid_lst = (List) admin.glbObj.genMap.get("2");

        }
        System.out.println("prsentlst:" + presentlst);

        // Absent count: status '0' rows whose aeaid is not among that day's rows with leave above
        // 0. A day marked as leave is therefore counted as on leave, not as absent.
        q = "select count(*),tacdmemployeeattendencetbl.instid from trueguide.pinsttbl,trueguide.tacdmemployeeattendencetbl where tacdmemployeeattendencetbl.status='0' and  attdate='" + Today_Date + "' and tacdmemployeeattendencetbl.instid=pinsttbl.instid and cid='" + admin.glbObj.cid + "' and aeaid not in (select aeaid  from trueguide.tacdmemployeeattendencetbl where leave > '0' and attdate='" + Today_Date + "' and instid in (select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "')) group by tacdmemployeeattendencetbl.instid";
        admin.glbObj.tlvStr2 = q;
        System.out.println("Q:" + q);
        List abscentlst = null;
        List abscentlst_instid_lst = null;
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {

            System.out.println("No Data Found");
        } else {

            abscentlst = (List) admin.glbObj.genMap.get("1");
            abscentlst_instid_lst = (List) admin.glbObj.genMap.get("2");

        }
        System.out.println("abscentlst:" + abscentlst);

        // Counts rows with leave above 0 on Today_Date whatever their status, so it can overlap
        // the present count.
        q = "select count(*),tacdmemployeeattendencetbl.instid,instname from trueguide.pinsttbl,trueguide.tacdmemployeeattendencetbl where tacdmemployeeattendencetbl.leave > '0' and  attdate='" + Today_Date + "' and tacdmemployeeattendencetbl.instid=pinsttbl.instid and cid='" + admin.glbObj.cid + "' group by tacdmemployeeattendencetbl.instid,instname";
        admin.glbObj.tlvStr2 = q;
        System.out.println("Q:" + q);
        List onleavelst = null;
        List onleavelst_instid = null;
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {

            System.out.println("No Data Found");
        } else {

            onleavelst = (List) admin.glbObj.genMap.get("1");
            onleavelst_instid = (List) admin.glbObj.genMap.get("2");

        }
        System.out.println("onleavelst:" + onleavelst);

        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        // Clears earlier rows so that each load replaces the table rather than appending to it.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        // Both stafflst and instidlst must be non-null. instnamelst is read at the same index.
        for (int i = 0; stafflst != null && instidlst != null && i < instidlst.size(); i++) {

            String present = "0";
            String absent = "0";
            String leave = "0";

            // Each count is matched by the instid string. For example, instid 12 with
            // prsnt_instid_lst [12, 15] and presentlst [30, 4] gives "30", and an instid missing
            // from a list gives "0".
            present = get_val(instidlst.get(i).toString(), prsnt_instid_lst, presentlst);
            absent = get_val(instidlst.get(i).toString(), abscentlst_instid_lst, abscentlst);
            leave = get_val(instidlst.get(i).toString(), onleavelst_instid, onleavelst);

            String instid = "-1";
            instid = instidlst.get(i).toString();

            // The instid goes last, as column 6, which the other handlers read back.
            model.addRow(new Object[]{"" + (i + 1), instnamelst.get(i).toString(), stafflst.get(i).toString(), present, absent, leave, instid});
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jTable1MouseClicked
    {//GEN-HEADEREND:event_jTable1MouseClicked
    }//GEN-LAST:event_jTable1MouseClicked

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton3ActionPerformed
    {//GEN-HEADEREND:event_jButton3ActionPerformed

        String instid = "-1";
        int row = jTable1.getSelectedRow();
        // Without a selected institution row, a dialog is shown and nothing is queried.
        if (row < 0) {
            System.out.println("Please Select Row");
            JOptionPane.showMessageDialog(null, "Please Select Row");
            return;
        }
        Object o = jTable1.getValueAt(row, 6);
        if (o == null) {
            System.out.println("Please Select Row");
            return;

        }

        // Also stored in instid_cur, which every SUBMIT query uses. PUNCHED must therefore run for
        // an institution before SUBMIT can load a staff member of it.
        instid_cur = instid = o.toString();
        System.out.println("instid from table:" + instid);

        // Selects staff with an active teacher row in this institution whose attendance on
        // Today_Date has status '1' and leave at most 0, ordered by name.
        String q = "select tusertbl.usrid, usrname, contactno from trueguide.tusertbl, trueguide.tteachertbl, trueguide.tacdmemployeeattendencetbl where tusertbl.usrid=tteachertbl.usrid and tacdmemployeeattendencetbl.usrid = tteachertbl.usrid and tteachertbl.status='1' and tteachertbl.instid='" + instid + "' and tacdmemployeeattendencetbl.attdate='" + Today_Date + "' and tacdmemployeeattendencetbl.status='1' and leave<=0 order by usrname";
        admin.glbObj.tlvStr2 = q;
        System.out.println("Q:::::" + q);
        admin.get_generic_ex("");
        List staffuseridlst = (List) admin.glbObj.genMap.get("1");
        List staffusernamelst = (List) admin.glbObj.genMap.get("2");
        List staffcontactlst = (List) admin.glbObj.genMap.get("3");
        System.out.println("staffuseridlst:" + staffuseridlst);

        System.out.println("staffusernamelst:" + staffusernamelst);

        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        // Column 2 keeps the usrid so that SUBMIT and the row click can read the chosen staff
        // member back.
        for (int i = 0; staffusernamelst != null && staffuseridlst != null && i < staffuseridlst.size(); i++) {

            model.addRow(new Object[]{"" + (i + 1), staffusernamelst.get(i).toString(), staffuseridlst.get(i).toString()});

        }


    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton4ActionPerformed
    {//GEN-HEADEREND:event_jButton4ActionPerformed
        
        String staffid = "-1";
        // The staff member comes from the punched table, so PUNCHED must have been run and one of
        // its rows selected.
        int row = jTable3.getSelectedRow();
        if (row < 0) {
            System.out.println("Please Select Row");
            JOptionPane.showMessageDialog(null, "Please Select Row");
            return;
        }
        Object o = jTable3.getValueAt(row, 2);
        if (o == null) {
            System.out.println("Please Select Row");
            JOptionPane.showMessageDialog(null, "Please Select Row");
            return;

        }
        staffid = o.toString();

        String staffname = "NA";
         o = jTable3.getValueAt(row, 1);
        if (o == null) {
            System.out.println("Please Select Row");
            JOptionPane.showMessageDialog(null, "Please Select Row");
            return;

        }
        staffname = o.toString();

        String instid = "-1";
        // An institution row must also be selected. Its instid is read into a local variable,
        // while the queries below filter on instid_cur from the last PUNCHED run.
        row = jTable1.getSelectedRow();
        if (row < 0) {
            System.out.println("Please Select Row");
            JOptionPane.showMessageDialog(null, "Please Select Row");
            return;
        }
        o = jTable1.getValueAt(row, 6);
        if (o == null) {
            System.out.println("Please Select Row");
            JOptionPane.showMessageDialog(null, "Please Select Row");
            return;

        }

        instid = o.toString();
        

        // initialize variable used 
        flexible_lst = null;
        // Reset before loading, so that if a query stops the submit early these lists are null
        // rather than holding the previous staff member's rows.
        pattern_lst = null;
        st = null;
        araid = null;
        leave_type = null;
        leaves = null;
        attdt = null;
        uname_lst = null;
        uname_lst_main = null;
        uid_lst = null;
        dsc_lst = null;
        dtlst = null;
        idlst = null;
        
        String q = "";
        
        // Stored dates compare as yyyy-MM-dd strings, and punch times are shown as HH:mm.
        SimpleDateFormat mydate_format = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat myTimeformat = new SimpleDateFormat("HH:mm");
        Date dt = null;
        Date fromdate = jDateChooser2.getDate();
        if (fromdate != null) {
            From_Date = fromdate;
        }
        System.out.println("fromdate:" + fromdate);
        
        
         Date todate = jDateChooser3.getDate();
        if (todate != null) {
            To_Date = todate;
        }
        System.out.println("todate:" + todate);
        String from_dt = String.format("%tF", From_Date), till_dt = String.format("%tF", To_Date); // the dates as stored, yyyy-MM-dd

// Used in get_holiday_status()
        q = "select dt,usrid from trueguide.tstaffholidays where instid='" + instid_cur + "' and dt>='" + from_dt + "' and dt<='" + till_dt + "'";
        // Fetches per-staff holidays of instid_cur in the range; each row is one (date, usrid)
        // pair. Both bounds are inclusive here and in every range query below.
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        System.out.println("Q1==" + admin.glbObj.tlvStr2);
        System.out.println("admin.log.error_code::" + admin.log.error_code);

        // Code 101 ends the submit with nothing painted.
        if (admin.log.error_code == 101) {
            return;
        }

        if (admin.log.error_code == 0) {
            
            List dt_lst = (List) admin.glbObj.genMap.get("1");
            List usrid_lst = (List) admin.glbObj.genMap.get("2");

            // Map each staff usrid to its holiday dates
            
            emp_usrid_to_dt_lst_map.clear();

            // A null usrid_lst leaves the map empty, so no staff member gets a personal holiday.
            if(usrid_lst!=null){
                
                // unique userids
                HashSet<String> hset = new HashSet<String>(usrid_lst);
                // Builds the distinct ids, then gathers each id's dates. Rows (d1, 7), (d2, 7) and
                // (d1, 9) give 7 -> [d1, d2] and 9 -> [d1]; HashSet order does not matter because
                // the result is a map.
                List unique_usrids_lst = new ArrayList(hset);
                
                
            for (int r = 0; unique_usrids_lst != null && r < unique_usrids_lst.size(); r++) {
                
                String unique_usrid_cur =         unique_usrids_lst.get(r).toString();
                
                List filtered_dates = new ArrayList();
                
                // Scans every row for each id, so the work grows with ids times rows. dt_lst is
                // read at the same index as usrid_lst.
                for (int s = 0; usrid_lst != null && s < usrid_lst.size(); s++) {
                
                    String itr_usrid =         usrid_lst.get(s).toString();
                    String filtered_dt_cur =         dt_lst.get(s).toString();
                    
                    // Ids are compared ignoring case. get_holiday_status later looks a list up
                    // with the exact usrid string from the staff query.
                    if(unique_usrid_cur.equalsIgnoreCase(itr_usrid)){
                        // Add the date
                        filtered_dates.add(filtered_dt_cur);
                    }
                    
                }
                if((filtered_dates.size()>0)){
                emp_usrid_to_dt_lst_map.put(unique_usrid_cur, filtered_dates);
                
                }
                
                
            }
            }
            System.out.println("emp_usrid_to_dt_lst_map==" + emp_usrid_to_dt_lst_map);
        }
        // No personal holidays is not an error here: code 2 is cleared to 0 so the check below
        // passes.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;

        }
        
        
        // Any other non-zero code stops the submit before the remaining queries.
        if (admin.log.error_code != 0) {
            System.out.println("No internet Return 1");
            return;
        }
        
        

// Used in get_holiday_status()
        
         q = admin.glbObj.tlvStr2 = "select id,dt,dsc from trueguide.tholidays where instid=" + instid_cur + "  and dt>='" + from_dt + "' and dt<='" + till_dt + "'";
        // Fetches institute-wide holidays in the range with their descriptions. Code 2 is again
        // cleared, so a range without holidays continues.
        admin.glbObj.tlvStr2 = q;

        System.out.println("Q2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        System.out.println("admin.log.error_code::" + admin.log.error_code);

        if (admin.log.error_code == 101) {

            System.out.println("No internet Return 2");
            return;
        }
        if (admin.log.error_code == 0) {
            idlst = (List) admin.glbObj.genMap.get("1");
            dtlst = (List) admin.glbObj.genMap.get("2");
            dsc_lst = (List) admin.glbObj.genMap.get("3");

        }
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;

        }
        if (admin.log.error_code != 0) {
            System.out.println("No internet Return 3");
            return;
        }
// staff

        q =  "select tteachertbl.usrid,usrname,stafftype1,slot from trueguide.tusertbl,trueguide.tteachertbl "
                + "where tteachertbl.usrid=tusertbl.usrid "
                + " and tteachertbl.usrid='"+staffid+"' "
                + "and tteachertbl.instid='" + instid_cur
                + "' and tteachertbl.status='1' "
                + " group by tteachertbl.usrid,usrname,stafftype1,slot order by usrname";
        // Fetches the chosen usrid's active row in instid_cur with its name, staff type and slot.
        // Unlike the holiday queries, getting no row here ends the submit without painting.
        admin.glbObj.tlvStr2 = q;
        System.out.println("Q3==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        System.out.println("admin.log.error_code::" + admin.log.error_code);
        if (admin.log.error_code == 101) {

            System.out.println("No internet Return 4");
            return;
        }
        if (admin.log.error_code == 2) {
            System.out.println("No Data Return");
            return;

        }
        if (admin.log.error_code != 0) {
            System.out.println("Something wrong Return");

            return;
        }

        if (admin.log.error_code == 0) {
            staff_uid_lst = (List) admin.glbObj.genMap.get("1");
            staff_uname_lst = (List) admin.glbObj.genMap.get("2");
            staff_type_lst = (List) admin.glbObj.genMap.get("3");
            slotid_lst = (List) admin.glbObj.genMap.get("4");

            String uid = "-1";
            String uname = "";
            String stype = "";
            
            // staffMap is keyed by name and persists across submits, so an existing entry is
            // updated in place. Type "0" becomes Teaching and any other value Non-Teaching.
            for (int i = 0; i < staff_uid_lst.size(); i++) {
                uid = staff_uid_lst.get(i).toString();
                uname = staff_uname_lst.get(i).toString();
                stype = staff_type_lst.get(i).toString();
                staffObj obj = staffMap.get(uname);
                if (obj == null) {
                    obj = new staffObj();
                }

                obj.uid = uid;
                if (stype.equalsIgnoreCase("0")) {
                    obj.staff_type = "Teaching";
                } else {
                    obj.staff_type = "Non-Teaching";

                }

                staffMap.put(uname, obj);

            }

        }

        System.out.println("staff_uid_lst:" + staff_uid_lst);


// mintime and max time and grace period
        q = "select estid,hrs,intime,outtime,graceinmntshalfday,graceinmntsfullday,hrs from trueguide.tempslottimetbl where instid='" + instid_cur + "'";

        // Loads all slot timings of the institution; paint picks the one matching the staff
        // member's slot id. No slots (code 2) also ends the submit.
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        System.out.println("Q4==" + q);
        System.out.println("admin.log.error_code::" + admin.log.error_code);
        if (admin.log.error_code == 101) {
            return;
        }
        if (admin.log.error_code == 2) {

            return;
        }
        if (admin.log.error_code != 0) {
            return;
        }
        if (admin.log.error_code == 0) {
            estid_lst = (List) admin.glbObj.genMap.get("1");
            hrs_lst = (List) admin.glbObj.genMap.get("2");
            intime_lst = (List) admin.glbObj.genMap.get("3");
            outtime = (List) admin.glbObj.genMap.get("4");
            graceinmntshalfday_lst = (List) admin.glbObj.genMap.get("5");
            graceinmntsfullday_lst = (List) admin.glbObj.genMap.get("6");
        }


        // Fetches the chosen staff member's attendance rows in the range, ordered by date and then
        // name. The nine columns are read below by position.
        q = "select tusertbl.usrid,usrname,attdate,leave,leavetype,aeaid,tacdmemployeeattendencetbl.status,pattrn,flexible"
                + " From trueguide.tusertbl,trueguide.tacdmemployeeattendencetbl "
                + "where tacdmemployeeattendencetbl.usrid='"+staffid+"' "
                + "and instid='" + instid_cur 
                + "' and tusertbl.usrid=tacdmemployeeattendencetbl.usrid and attdate>='" + from_dt
                + "' and attdate<='" + till_dt + "'  order by attdate,usrname";
        System.out.println("Q5==" + q);
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        System.out.println("admin.log.error_code:" + admin.log.error_code);

        if (admin.log.error_code == 101) {
            return;
        }
        // No attendance rows ends the submit, so the sheet keeps whatever it showed before.
        if (admin.log.error_code == 2) {
            return;
        }
        if (admin.log.error_code != 0) {
            return;
        }

        if (admin.log.error_code == 0) {

            uid_lst = (List) admin.glbObj.genMap.get("1");
            // uname_lst_main keeps these names for paint, because uname_lst is overwritten by the
            // trips query below.
            uname_lst_main = uname_lst = (List) admin.glbObj.genMap.get("2");
            attdt = (List) admin.glbObj.genMap.get("3");
            leaves = (List) admin.glbObj.genMap.get("4");
            leave_type = (List) admin.glbObj.genMap.get("5");
            araid = (List) admin.glbObj.genMap.get("6");
            st = (List) admin.glbObj.genMap.get("7");
            pattern_lst = (List) admin.glbObj.genMap.get("8");
            flexible_lst = (List) admin.glbObj.genMap.get("9");

            for (int i = 0; i < uid_lst.size(); i++) {


                try {
                   // Parsing through yyyy-MM-dd gives a midnight Date, the same form of key that
                   // paint looks up.
                   dt = mydate_format.parse(attdt.get(i).toString());
                } catch (ParseException ex) {
                    Logger.getLogger(Staff_attendance.class.getName()).log(Level.SEVERE, null, ex);
                }

                staffObj obj = simpleAttMap.get(dt);
                if (obj == null) {
                    obj = new staffObj();
                }

                // An existing detail for the same name and date is reused, so a repeated submit
                // updates these fields in place.
                staffObjDet get = obj.staffUsrMap.get(uname_lst.get(i).toString());

                if (get == null) {

                    get = new staffObjDet();

                }

                // Reset to 0 first, so a row whose status is not "1" counts as absent even if an
                // earlier submit marked it present.
                get.pstatus = 0;
                get.leave_type = leave_type.get(i).toString();

                // The status is trimmed and compared with "1"; any other value, such as "0",
                // leaves pstatus at 0.
                if (st.get(i).toString().trim().equalsIgnoreCase("1")) {
                    get.pstatus = 1;
                }
                 get.leave_status = leaves.get(i).toString();
                 get.pattrn_cur = pattern_lst.get(i).toString();

                 get.uid =  uid_lst.get(i).toString();
                 get.flexible = flexible_lst.get(i).toString();

                obj.staffUsrMap.put(uname_lst.get(i).toString(), get);
                simpleAttMap.put(dt, obj);

            }

        }

        // Fetches every punch of the chosen staff member in the range, joined to its attendance
        // row and ordered by epoch. That ordering makes punches reach each day's map in time
        // order, which the in/out parity rule below depends on.
        q = "select stid,usrname,attdate,tstafftripstbl.epoch from trueguide.tusertbl,trueguide.tstafftripstbl,trueguide.tacdmemployeeattendencetbl" +
                " where tacdmemployeeattendencetbl.usrid='"+staffid+"' "+"and tacdmemployeeattendencetbl.aeaid=tstafftripstbl.aeaid and "
                + " tstafftripstbl.instid=tacdmemployeeattendencetbl.instid  and  "
                + "tstafftripstbl.instid=" + instid_cur + " and  "
                + "tstafftripstbl.usrid=tacdmemployeeattendencetbl.usrid  and "
                        + "tstafftripstbl.usrid=tusertbl.usrid and  attdate>='" + from_dt + "' and attdate<='" + till_dt + "' order by epoch";
        System.out.println("Q6==" + q);
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        System.out.println("errorcode:" + admin.log.error_code);
        if (admin.log.error_code == 101) {
            return;
        }
        // A range with attendance rows but no punches returns here, so neither the duration pass
        // nor paint runs.
        if (admin.log.error_code == 2) {

            return;
        }
        if (admin.log.error_code != 0) {
            return;
        }


        if (admin.log.error_code == 0) {
            dt= null;

            if (admin.log.error_code == 0) {
                id_lst = (List) admin.glbObj.genMap.get("1");
                uname_lst = (List) admin.glbObj.genMap.get("2");
                attdt = (List) admin.glbObj.genMap.get("3");
                epoch_lst = (List) admin.glbObj.genMap.get("4");
            }


            for (int i = 0; i < id_lst.size(); i++) {

                try {
                   dt = mydate_format.parse(attdt.get(i).toString());
                } catch (ParseException ex) {
                }

                // Punches whose date or name has no attendance detail are skipped.
                staffObj obj = simpleAttMap.get(dt);
                if (obj == null) {
                    continue;
                }

                staffObjDet get = obj.staffUsrMap.get(uname_lst.get(i).toString());
                if (get == null) {
                    continue;
                }

                // Direction comes from how many punches the day already holds: none gives 0 (in),
                // one gives 1 (out), and two gives 0 again.
                tripObjDet trip = new tripObjDet();
                
                // punches alternate between in (0) and out (1)
                if(get.staffObjDetMap.size()% 2 == 0) {
                    
                    trip.direction = 0;
                }else{
                    
                trip.direction = 1;
                    
                
                }
                
                
                // The punch is stored before the first and last entries are read, so the current
                // punch already counts toward in and out.
                get.staffObjDetMap.put(Long.parseLong(epoch_lst.get(i).toString()), trip);
                
                Map.Entry<Long, tripObjDet> firstEntry = get.staffObjDetMap.firstEntry();
                Map.Entry<Long, tripObjDet> lastEntry  = get.staffObjDetMap.lastEntry();
                
                
                // Epochs are seconds. Multiplying by 1000 gives the millisecond Date that HH:mm
                // formats in the local time zone, and inepoch keeps the millisecond value.
                long inepoch = 0;
                get.intime = "NP";
                if (firstEntry != null) {
                    
                    inepoch = firstEntry.getKey();
                    dt =  new Date( inepoch * 1000);
                    get.intime = myTimeformat.format(dt);
                     get.inepoch = inepoch *  1000;
                    
                }
                
                long outepoch = 0;
                get.outime = "NP";
                // An out time needs an even count greater than one. After a third punch, outime
                // goes back to "NP" until a fourth arrives, so the last punch of an odd count is
                // treated as an open in.
                if (lastEntry != null && get.staffObjDetMap.size() > 1 && (get.staffObjDetMap.size() % 2==0)) {
                    
                    outepoch = lastEntry.getKey();
                    dt =  new Date( outepoch * 1000);
                    get.outime = myTimeformat.format(dt);
                    get.outepoch = outepoch * 1000;
                    
                }
                
                // freq is parsed, incremented and stored back as text, so "2" becomes "3".
                get.freq = Integer.parseInt(get.freq) + 1 + "";
                
                get.staffObjDetMap.put(Long.parseLong(epoch_lst.get(i).toString()), trip);


            }

        }
        
        // After all punches are placed, every loaded date gets an entry for every name in
        // staffMap, and each entry's worked time is summed from its punches.
        for (Map.Entry<Date, staffObj> et : simpleAttMap.entrySet()) {
            staffObj value = et.getValue();
            Date key = et.getKey();
            
             for (Map.Entry<String, staffObj> et2 : staffMap.entrySet()) {
                 String uname = et2.getKey();
                 
                 staffObj get = simpleAttMap.get(key);
                 
                 staffObjDet get1 = get.staffUsrMap.get(uname);
                 // A name with no detail on this date gets an empty record with pstatus 0, so
                 // paint finds a detail for every known name on every loaded date.
                 if(get1 == null){
                     get1 =  new staffObjDet();
                     get1.pstatus = 0;
                     get.staffUsrMap.put(uname, get1);
                     simpleAttMap.put(key, get);
                 }
                 
                 // Keys come out of the TreeMap in ascending order, so consecutive pairs form
                 // in-out intervals.
                 ArrayList<Long> epochLst = new ArrayList<Long>();
                 for (Map.Entry<Long, tripObjDet> et3 : get1.staffObjDetMap.entrySet()) {
                     Long key1 = et3.getKey();
                     epochLst.add(key1);
                 }
                 
                  long sum = 0;
            
            // add up the in/out punch pairs
            for (int j = 0; j < epochLst.size(); j++) {
                
                // Pairs are (0,1), (2,3) and so on, because j is advanced a second time inside the
                // loop, and an unpaired last punch is skipped. Punches at 1000, 4600, 5000 and
                // 8600 seconds give 3600 + 3600 = 7200 seconds, and a fifth punch leaves the sum
                // at 7200.
                if(epochLst.size()<j+2 ){
                    
                continue;
                }
                
                long to = epochLst.get(j+1);
                long from = epochLst.get(j);
                
                long delta = to - from;
                
                sum = sum + delta;
                j++;
                
            }
            
            get1.dursum = sum;
             // Seconds become decimal hours by float division, so 7200 gives "2.0" and 27900 gives
             // "7.75". Overtime is this value minus tot_dur, so 7.75 - 8 gives "-0.25".
             get1.dur = (sum)/(3600.00f) + "";
             double overtime = Double.parseDouble(get1.dur) - Double.parseDouble(get1.tot_dur);
             get1.ot = overtime+"";

                
             }
        
        }
        
        
        // paint uses the maps built above together with the lists from the staff and slot queries.
        paint();
        
    }//GEN-LAST:event_jButton4ActionPerformed

    public void paint(){
    
    
        SimpleDateFormat myTimeformat = new SimpleDateFormat("HH:mm");
        
        // Only uname_lst is checked here. It is null when no attendance query has filled it since
        // the reset in SUBMIT.
        if(uname_lst ==null){
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        
        }
        
        //  PAINTING THE TABLE
        
        List Date_Lst = new ArrayList();
        // These five lists are filled in step, one element per day from From_Date to To_Date
        // inclusive, so index i of each list describes the same day.
        List Status_Lst = new ArrayList();
        List Intime_lst = new ArrayList();
        List OutTime_lst = new ArrayList();
        List Work_hrs_lst = new ArrayList();
        Calendar start = Calendar.getInstance();
        start.setTime(From_Date);
        Calendar end = Calendar.getInstance();
        end.setTime(To_Date);
        String un  = "";
        Date dt;
        SimpleDateFormat mydate_format = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat mydate_time_format = new SimpleDateFormat("HH:mm");

        // Holds the distinct names from the attendance rows in sorted order. Each name appends its
        // own run of days to the same five lists.
        TreeMap<String,String> unames = new TreeMap<String,String>();
        unames.clear();
        int k=0;
        // as gains 0.5 for each LWP half day shown as present. weekoff and holidays count the "S"
        // and "H" days.
        float as = 0;
        int weekoff = 0,holidays =0,lwp_count =0;
        float ps=0;
        float leaves_count=0;
        int late_hours = 0;
        for (int i = 0; uname_lst_main!=null && i < uname_lst_main.size(); i++) {
            unames.put(uname_lst_main.get(i).toString(),  uname_lst_main.get(i).toString());
        }
        
        
    for (Map.Entry<String, String> et : unames.entrySet()) {
        un  = et.getKey();
        
        // Defaults when the staff member has no slot: 8 hours and no grace. An empty
        // full_day_grace later skips the working-hours rules.
        float total_work_hrs = 8;
        String half_day_grace ="";
        String full_day_grace = "";

        String slot = "";
        String intime_cur = "";
        String outtime_cur =  "";
        
        // The slot id comes from the staff-query row with the same name. A "-1" slot or a name
        // that is not found means no slot.
        int stf_ind = staff_uname_lst.indexOf(un);
        String slot_id = "";
                if(stf_ind>-1){
                 slot_id   = slotid_lst.get(stf_ind).toString();

                    if(slot_id.equalsIgnoreCase("-1")){
                    
                    slot_id = "";
                    
                    }
                }else{

                    slot_id = "";
                
                }
        if(!slot_id.equalsIgnoreCase("")){
                    // The slot id string is matched with equals against the estid_lst entries. No
                    // match keeps the defaults above.
                    int slot_ind = estid_lst.indexOf(slot_id);

                    if (slot_ind > -1) {
                        // Slot hours are parsed to a float, while both grace values stay strings.
                        // A full_day_grace of "-1" also disables the working-hours rules.
                        total_work_hrs = Float.parseFloat(hrs_lst.get(slot_ind).toString());
                        half_day_grace =  graceinmntshalfday_lst.get(slot_ind).toString();
                        full_day_grace =  graceinmntsfullday_lst.get(slot_ind).toString();
                        slot = " [SLOT:" + intime_lst.get(slot_ind).toString() + " TO " + outtime.get(slot_ind).toString() + "] Total Hours:" + total_work_hrs +" Lunch Period:" + full_day_grace + " Minutes";
                        intime_cur = intime_lst.get(slot_ind).toString();
                        outtime_cur =  outtime.get(slot_ind).toString();
                        
                    }
        }

        
        // Each of the four passes below restarts a calendar at From_Date and steps one day until
        // it passes To_Date, so all lists get the same count; a range from the 1st to the 7th
        // gives seven rows.
        start = Calendar.getInstance();
        start.setTime(From_Date);
        end = Calendar.getInstance();
        end.setTime(To_Date);
        while (!start.after(end)) {
            int day = start.get(Calendar.DAY_OF_WEEK);
            dt = start.getTime();
            
            // getDate returns the day of the month, so the DATE column shows 1 to 31 rather than a
            // full date.
            Date_Lst.add(dt.getDate());
            System.out.println("Date=="+dt.getDate());
            start.add(Calendar.DATE, 1);

        }
        
        start = Calendar.getInstance();
        start.setTime(From_Date);
        end = Calendar.getInstance();
        end.setTime(To_Date);
        while (!start.after(end)) {
            int day = start.get(Calendar.DAY_OF_WEEK);
            dt = start.getTime();
            
            // Formatting and then parsing drops the time of day, so dt equals the midnight key
            // used in simpleAttMap.
            String fmt = mydate_format.format(dt);
            try {
                dt = mydate_format.parse(fmt);
            } catch (ParseException ex) {
                
            }
            
            String status = "A";
            String pat_cur ="-1";
            String app_leave_type = "NA";
            String leave_qty = "0";
            
            // Starts from the holiday status: a string beginning with "-H-" for an institute or
            // personal holiday, otherwise "A". Later checks keep a holiday only where they test
            // for "-H-".
            status = get_holiday_status(fmt,un);
            
            staffObj get = simpleAttMap.get(dt);

            if (get != null) {
                staffObjDet get1 = get.staffUsrMap.get(un);

                // A present record on a day that is not a holiday becomes "P". Worked hours may
                // then refine it when the slot has a full-day grace and flexible is "-1".
                if (get1 != null && get1.pstatus == 1 && (!status.contains("-H-"))) {
                    
                    status = "P";
                    
                    
                // Change based on work hours

                    if(!get1.leave_type.equalsIgnoreCase("NA") && get1.leave_type.length()>0){
                        
                    // With leave recorded, the helper compares worked minutes only against half
                    // the slot and returns "A" or "P". The split below then yields one part, and
                    // the status takes that value with half a day of leave.
                    if(full_day_grace.equalsIgnoreCase("-1") || full_day_grace.length()==0){
                        
                        
                    }else{
                       
                        
                        String status_cur =  get_present_stat_based_on_working_hrs(get1.leave_type,full_day_grace, dt, un, total_work_hrs + "",half_day_grace);
                        
                        if(get1.flexible.equalsIgnoreCase("-1")){
                            
                            String[] stat_tuple = status_cur.split("-");
                            if(stat_tuple.length==2){
                                status = stat_tuple[0].toString();
                                get1.pattrn_cur="2";
                                pat_cur="2";
                                get1.leave_type = stat_tuple[1].toString();
                                app_leave_type = get1.leave_type;
                                leave_qty  = "0.5";

                            }else{
                                status = status_cur;
                                 leave_qty  = "0.5";

                            }
                            
                        }
                        
                    }
                        // pat_cur and app_leave_type take the record's values here, which the
                        // lines above may have changed.
                        pat_cur =  get1.pattrn_cur;
                        app_leave_type  = get1.leave_type;
                
                    }else{
                    
                    // No leave recorded here. The helper can return "P-LWP", which splits into
                    // status "P", pattern "2" and leave type "LWP" at 0.5 days. This branch also
                    // runs for an empty leave_type, which the helper handles as leave because only
                    // "NA" counts as no leave there.
                    app_leave_type  = "NA";
                    
                    leave_qty  = "0";
                
                    
                    if(full_day_grace.equalsIgnoreCase("-1") || full_day_grace.length()==0){
                        
                        
                    }else{
                        
                        // Example: an 8-hour slot with half grace 15 and full grace 30, and 6.0
                        // hours worked. 360 + 15 is at least 240 and 360 + 30 is below 480, so the
                        // result is "P-LWP".
                        String status_cur =  get_present_stat_based_on_working_hrs(get1.leave_type,full_day_grace, dt, un, total_work_hrs + "",half_day_grace);
                        
                        if(get1.flexible.equalsIgnoreCase("-1")){
                            
                            String[] stat_tuple = status_cur.split("-");
                            if(stat_tuple.length==2){
                                status = stat_tuple[0].toString();
                                get1.pattrn_cur="2";
                                pat_cur="2";
                                app_leave_type = stat_tuple[1].toString();
                                leave_qty  = "0.5";

                            }else{
                                status = status_cur;

                            }
                            
                        }
                        
                    }
                        
                    
                }
                   
                  
                }

                // An absent weekday becomes "A", and any recorded leave type is copied.
                // leave_status "1" gives half a day with the record's pattern; "2" gives a full
                // day.
                if (get1 != null && day != Calendar.SUNDAY && get1.pstatus == 0 && (!status.contains("-H-"))) {
                    
                    
                    
                    status = "A";
                    
                    if(!get1.leave_type.equalsIgnoreCase("NA") && get1.leave_type.length()>0){
                   
                        app_leave_type  = get1.leave_type;
                        
                        
                        if(get1.leave_status.equalsIgnoreCase("1")){
                            
                            pat_cur = get1.pattrn_cur;
                            
                             leave_qty  = "0.5";
                            
                            
                        }
                        
                        if(get1.leave_status.equalsIgnoreCase("2")){
                            
                             leave_qty  = "1";
                            
                            
                        }
                            
                    }else{
                    
                    app_leave_type  = "NA";
                    
                    leave_qty  = "0";
                
                    
                }
                    
                }
                
                // The Sunday checks run after the others and replace any earlier status, holiday
                // included. A Sunday with a present record becomes "S*".
                if (get1 != null && day == Calendar.SUNDAY && get1.pstatus == 0) {
                    
                    status = "S";
                }
                
                if (get1 != null && day == Calendar.SUNDAY && get1.pstatus == 1) {
                    
                    status = "S*";
                }

                if (get1 == null && day == Calendar.SUNDAY) {
                    
                    status = "S";
                }

                // On a weekday, a date bucket without a detail for this name sets "A" and replaces
                // the holiday status from above.
                if (get1 == null && day != Calendar.SUNDAY) {
                    
                    status = "A";
                }
            } else if (get == null && day == Calendar.SUNDAY) {
                
                status = "S";
                
            } else if (get == null && day != Calendar.SUNDAY  && (!status.contains("-H-"))) {
                
                // Dates with no attendance bucket at all keep a holiday status. Otherwise weekdays
                // become "A" and Sundays "S".
                status = "A";
                
            }
            
            // Attendance status
            
                if(status.equalsIgnoreCase("P")){
                    
                   
                    // Present with leave: pattern "1" shows the type followed by "-P", and pattern
                    // "2" shows "P-" followed by the type. For example, LWP with pattern "2" shows
                    // "P-LWP" and adds 0.5 to as.
                    if(!app_leave_type.equalsIgnoreCase("NA")){
                        
                        if(pat_cur.equalsIgnoreCase("1")){
                            
                            status = app_leave_type  +"-P";
                        
                        
                        }
                        
                         if(pat_cur.equalsIgnoreCase("2")){
                            
                            status = "P-"+app_leave_type ;
                        
                        
                        }

                          if(!app_leave_type.equalsIgnoreCase("LWP")){
                    
                    }
                          
                          if(app_leave_type.equalsIgnoreCase("LWP")){
                           
                        as = as+0.5f;
                        
                          }

                          
                        
                    }
                    
                    
                }else if(status.equalsIgnoreCase("S*") || status.equalsIgnoreCase("NA")){
                    
                   
                        
                    
                
                }else if(status.equalsIgnoreCase("A")){
                    
                    
                    // Absent with leave: a half day shows "A-" plus the type for pattern "1", or
                    // the type plus "-A" for pattern "2"; a full day shows the type alone.
                    if(app_leave_type.equalsIgnoreCase("NA") || app_leave_type.length() == 0){
                    
                    }else {
                        
                        if(leave_qty.equalsIgnoreCase("0.5")){
                            if(pat_cur.equalsIgnoreCase("1")){

                            status = "A-"+app_leave_type ;

                            }
                            
                            if(pat_cur.equalsIgnoreCase("2")){

                            status = app_leave_type + "-A";

                            }
                            
                        }
                        if(leave_qty.equalsIgnoreCase("1")){
                            
                            status = app_leave_type;
                          
                        }
                        
                    
                    }
                    
                    
                    
                }else if(status.contains("-H-")){
                
                // Any status containing "-H-" collapses to "H", both for display and for the
                // count.
                status = "H";
                holidays++;
                }else if(status.equalsIgnoreCase("S")){
                
                weekoff++;
                
                
                }
                
                
               // Exactly one status is added per day, which keeps Status_Lst aligned with
               // Date_Lst.
               Status_Lst.add(status);
               System.out.println("Stat=="+status);
            start.add(Calendar.DATE, 1);

        }
        
        start = Calendar.getInstance();
        start.setTime(From_Date);
        end = Calendar.getInstance();
        end.setTime(To_Date);
        while (!start.after(end)) {
            int day = start.get(Calendar.DAY_OF_WEEK);
            dt = start.getTime();
            String fmt = mydate_format.format(dt);
            try {
                dt = mydate_format.parse(fmt);
            } catch (ParseException ex) {
                
            }
            // Only present records with a recorded in time show a time; every other day shows
            // "NP".
            String status = "NP";
            Date date = null;
            staffObj get = simpleAttMap.get(dt);
            if (get != null) {

                staffObjDet get1 = get.staffUsrMap.get(un);
                if (get1 != null && get1.pstatus == 1) {

                    if(!get1.intime.equalsIgnoreCase("NP") && !get1.intime.equalsIgnoreCase("") && get1.intime != null){
                    try {
                        // The time is parsed and re-formatted through the same HH:mm format, so
                        // "09:05" stays "09:05".
                        date = myTimeformat.parse(get1.intime);
                    } catch (ParseException e) {
                    }
                    status = myTimeformat.format(date);

                }
                    else{
                    status = "NP";
                    }

                }
            }

            Intime_lst.add(status);
            System.out.println("InTime=="+status);
            start.add(Calendar.DATE, 1);

        }
        
        
       
        
        start = Calendar.getInstance();
        start.setTime(From_Date);
        end = Calendar.getInstance();
        end.setTime(To_Date);
        while (!start.after(end)) {
            int day = start.get(Calendar.DAY_OF_WEEK);
            dt = start.getTime();
            String fmt = mydate_format.format(dt);
            try {
                dt = mydate_format.parse(fmt);
            } catch (ParseException ex) {
                
            }
            String status = "NP";
            Date date = null;
            staffObj get = simpleAttMap.get(dt);
            if (get != null) {

                staffObjDet get1 = get.staffUsrMap.get(un);
                if (get1 != null && get1.pstatus == 1) {

                    // Same rule as the in-time pass: a present record shows its out time, or "NP"
                    // while the day's punch count is odd.
                    if(!get1.outime.equalsIgnoreCase("NP") && !get1.outime.equalsIgnoreCase("") && get1.outime != null){
                    try {
                        date = myTimeformat.parse(get1.outime);
                    } catch (ParseException e) {
                    }
                    status = myTimeformat.format(date);

                }
                    else{
                    status = "NP";
                    }

                }
            }

            OutTime_lst.add(status);
            System.out.println("OutTime=="+status);
            start.add(Calendar.DATE, 1);

        }
        
        start = Calendar.getInstance();
        start.setTime(From_Date);
        end = Calendar.getInstance();
        end.setTime(To_Date);
        while (!start.after(end)) {
            int day = start.get(Calendar.DAY_OF_WEEK);
            dt = start.getTime();
            String fmt = mydate_format.format(dt);
            try {
                dt = mydate_format.parse(fmt);
            } catch (ParseException ex) {
                
            }
            // Hours default to "NA" for days without a present record.
            String status = "NA";
            staffObj get = simpleAttMap.get(dt);
            if (get != null) {

                staffObjDet get1 = get.staffUsrMap.get(un);
                if (get1 != null && get1.pstatus == 1) {

                    if(!get1.dur.isEmpty()){
                        
                        // show the duration as hours.minutes
                        String stat_new = "";
                        // Decimal hours become hours.minutes. 7.75 formats to "7.75", and the
                        // fraction 0.75 times 60 rounds to 45, giving "7.45"; 7.5 formats to
                        // "7.50" and gives "7.30".
                        status = df2.format(Double.parseDouble(get1.dur));
                        
                         String[] status_tup = status.split("\\.");
                      

                            stat_new = status_tup[0] + ".";    

                            if (status_tup.length == 2) {

                            int mints = Math.round(Float.parseFloat("0."+status_tup[1])*60) ;
                            
                                    stat_new =stat_new + String.format("%02d", mints);
                            }
                            
                            status = stat_new;

                }

                }
            }

            Work_hrs_lst.add(status);
            
            System.out.println("work_hour=="+status);

            start.add(Calendar.DATE, 1);

        }
        
    }
    
    int Tot_Days = 0;
    int Prsnt = 0;
    int Absnt = 0;
    int Holiday = 0;
    int Leave = 0;
    float wrk_hrs=0;
    // Totals are counted over every entry of Date_Lst, which covers every name that was painted.
    Tot_Days = Date_Lst.size();
     for (int j = 0; Date_Lst != null && j < Date_Lst.size(); j++)
                {
     float wh;
        // Only exact "P", "A" and "H" count as present, absent and holiday. Any other status
        // containing "L", such as "P-LWP", counts as leave, and "S" or "S*" count nowhere.
        if(Status_Lst.get(j).toString().equalsIgnoreCase("P"))
        {
            Prsnt++;
        }
        else if(Status_Lst.get(j).toString().equalsIgnoreCase("A"))
        {
            Absnt++;
        }
        else if(Status_Lst.get(j).toString().equalsIgnoreCase("H"))
        {
            Holiday++;
        }
        else if(Status_Lst.get(j).toString().contains("L"))
        {
            System.out.println("Status_Lst.get(j).toString()=="+Status_Lst.get(j).toString());
            Leave++;
        }
        
        try
        {
              String[] hm = Work_hrs_lst.get(j).toString().split("\\.");
              // Reverses the hours.minutes form: "7.45" gives 7 + 45/60 = 7.75 hours. "NA" fails
              // to parse, and the catch adds 0.
              wh = Float.parseFloat(hm[0]) + (hm.length == 2 ? Float.parseFloat(hm[1]) / 60f : 0f);
        }
        catch(Exception e)
        {
            wh = 0.0f;
        }
        wrk_hrs+=wh;
        }
        
    DefaultTableModel model = null;
    // Clears the sheet so it is rebuilt from the lists, one row per day.
    model = (DefaultTableModel)jTable2.getModel();
        while(model.getRowCount() > 0){
             model.removeRow(0);
        }
        
        for (int i = 0; Date_Lst != null && Status_Lst != null && Intime_lst != null && OutTime_lst != null && Work_hrs_lst != null && i < Date_Lst.size(); i++) {
                model.addRow(new Object[]{"" + (i + 1), Date_Lst.get(i).toString(), Status_Lst.get(i).toString(), Intime_lst.get(i).toString(), OutTime_lst.get(i).toString(), Work_hrs_lst.get(i).toString()});
       // Average over present days only, so 31.0 hours over 4 days gives 7.75. With no present
       // day, the float division yields NaN or Infinity rather than throwing. The labels are set
       // on each row, so they end with the values of the last pass.
       float avg_work_hrs = wrk_hrs/Prsnt;
        
        
        // The pattern "#,##" groups every two integer digits, and the fraction is capped at one
        // digit. Under the default half-even rounding, 7.75 shows as "7.8".
        DecimalFormat df = new DecimalFormat("#,##");
        df.setMaximumFractionDigits(1);
                
            jLabel50.setText(Tot_Days + "");
            jLabel51.setText(Prsnt + "");
            jLabel52.setText(Absnt + ""); 
            jLabel53.setText(Holiday + "");
            jLabel54.setText(Leave + "");
            jLabel55.setText(df.format(avg_work_hrs) + "");
            
          }
    
    }
   
    
    public String get_present_stat_based_on_working_hrs(String leave_type,String full_day_grace,Date dt,String un,String tot_slot_hours,String half_day_grace){
     
    // Returns "UNKNOWN" when the date has no bucket, and "A" when the name has no present record
    // or no duration.
    staffObj get = simpleAttMap.get(dt);
    
            if (get != null) {

                staffObjDet get1 = get.staffUsrMap.get(un);
                if (get1 != null && get1.pstatus == 1) {

                    if(!get1.dur.isEmpty()){
                        
                        String stat_new = "";
                        // Hours are rounded to two decimals before conversion to minutes, so
                        // "7.756" becomes 7.76 and then round(465.6) gives 466 minutes.
                        String tot_work_duration = df2.format(Double.parseDouble(get1.dur));
                        
                         String tot_work_duration_minutes = (Math.round(Float.parseFloat(tot_work_duration)*60))+"";

                           // Slot length in minutes and half of it: 8 hours gives "480.0" and
                           // "240.0". Both strings are parsed back as floats below.
                           String tot_slot_hours_minutes =  Float.parseFloat(tot_slot_hours) * 60 +"";
                           String tot_slot_half_day_minutes =  Float.parseFloat(tot_slot_hours) * 60 * 0.5 +"";

                           // With leave recorded, only the half-day test applies: worked minutes
                           // plus half-day grace below half the slot gives "A", otherwise "P".
                           if(!leave_type.equalsIgnoreCase("NA")){


                            if((Float.parseFloat(tot_work_duration_minutes)+Float.parseFloat(half_day_grace))<Float.parseFloat(tot_slot_half_day_minutes)){
                                                    
                                return "A";
                                                    
                            }else{
                                return "P";
                                                    
                            }


                            }else{
                                
                                                // Without leave, take an 8-hour slot with half grace
                                                // 15 and full grace 30. 210 minutes worked gives 225
                                                // < 240, so "A"; 360 gives 375 >= 240 and 390 < 480,
                                                // so "P-LWP"; 456 gives 486 >= 480, so "P".
                                                if((Float.parseFloat(tot_work_duration_minutes)+Float.parseFloat(half_day_grace))<Float.parseFloat(tot_slot_half_day_minutes)){
                                                    
                                                return "A";
                                                    
                                                }else if(((Float.parseFloat(tot_work_duration_minutes)+Float.parseFloat(half_day_grace)>=Float.parseFloat(tot_slot_half_day_minutes)) && (Float.parseFloat(tot_work_duration_minutes)+Float.parseFloat(full_day_grace)<Float.parseFloat(tot_slot_hours_minutes)))){
                                                    
                                                   return "P-LWP";
                                                    
                                                }else{
                                                    
                                                    return "P";
                                                    
                                                }

                            }
                    
                }
                    else{
                    return "A";
                    
                    }

                }

                return "A";
            }
            return "UNKNOWN";
    
    }
    
    private String get_holiday_status(String fmtdt,String uname){
    
    
        String fmt = "";
        String hd = "";
        
        // Institute holidays come first: the first date matching by string returns "-H-" followed
        // by that holiday's description.
        for (int i = 0; dtlst != null && i < dtlst.size(); i++) {
            
            fmt = dtlst.get(i).toString();
            
            if(fmt.equalsIgnoreCase(fmtdt)){
                
                return "-H-"+dsc_lst.get(i).toString();
            
            }
        }
        // Personal holidays need the name to appear in the staff query. A name that is not found
        // returns "A" without checking them.
        int staff_name_ind = staff_uname_lst.indexOf(uname);
        if(staff_name_ind==-1){
        return "A";
        }
        String staff_usrid_cur = staff_uid_lst.get(staff_name_ind).toString();

        // Looks up the dates gathered for this usrid during SUBMIT. indexOf matches the exact
        // yyyy-MM-dd string.
        List staff_holiday_dt_lst = emp_usrid_to_dt_lst_map.get(staff_usrid_cur);
        if(staff_holiday_dt_lst!=null){
        
            System.out.println("fmtdt=="+fmtdt);
            System.out.println("uname=="+uname);

            System.out.println("staff_usrid_cur=="+ staff_usrid_cur);

        int ind_new  = staff_holiday_dt_lst.indexOf(fmtdt);
        if(ind_new>-1){
        
        return "-H-";
        
        }

        }


        // No holiday gives "A", which paint uses as the starting status.
        return "A";

    }
    
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton2ActionPerformed
    {//GEN-HEADEREND:event_jButton2ActionPerformed

        String instid = "-1";
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            System.out.println("Please Select Row");
            JOptionPane.showMessageDialog(null, "Please Select Row");
            return;
        }
        Object o = jTable1.getValueAt(row, 6);
        if (o == null) {
            System.out.println("Please Select Row");
            JOptionPane.showMessageDialog(null, "Please Select Row");
            return;

        }

        instid = o.toString();
        System.out.println("instid from table:" + instid);

        // Selects active staff of the institution minus those with a status '1' attendance row on
        // Today_Date, so both staff with no row that day and staff marked '0' appear.
        String q = "select usrid, usrname, contactno from trueguide.tusertbl where usrid in (select usrid from trueguide.tteachertbl where status='1' and instid='" + instid + "' except select usrid from trueguide.tacdmemployeeattendencetbl where instid='" + instid + "' and  status='1' and attdate='" + Today_Date + "' ) order by usrname";
        admin.glbObj.tlvStr2 = q;
        System.out.println("Q:::::" + q);
        admin.get_generic_ex("");
        List staffuseridlst = (List) admin.glbObj.genMap.get("1");
        List staffusernamelst = (List) admin.glbObj.genMap.get("2");
        List staffcontactlst = (List) admin.glbObj.genMap.get("3");
        System.out.println("staffuseridlst:" + staffuseridlst);

        System.out.println("staffusernamelst:" + staffusernamelst);

        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable4.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        for (int i = 0; staffusernamelst != null && staffuseridlst != null && i < staffuseridlst.size(); i++) {

            // Three values go into a two-column model, and DefaultTableModel sizes each added row
            // to its column count, so only the number and the name are kept.
            model.addRow(new Object[]{"" + (i + 1), staffusernamelst.get(i).toString(), staffuseridlst.get(i).toString()});
        }


    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton5ActionPerformed
    {//GEN-HEADEREND:event_jButton5ActionPerformed

        String instid = "-1";
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            System.out.println("Please Select Row");
            JOptionPane.showMessageDialog(null, "Please Select Row");
            return;
        }
        Object o = jTable1.getValueAt(row, 6);
        if (o == null) {
            System.out.println("Please Select Row");
            return;

        }

        instid = o.toString();
        System.out.println("instid from table:" + instid);

        // Selects rows with leave above 0 on Today_Date whatever their status. Key "3" of genMap
        // holds leavetype here.
        String q = "select tusertbl.usrid, usrname, leavetype, pattrn from trueguide.tusertbl, trueguide.tacdmemployeeattendencetbl where tusertbl.usrid=tacdmemployeeattendencetbl.usrid and instid='" + instid + "' and leave>0 and attdate='" + Today_Date + "' order by usrname";
        admin.glbObj.tlvStr2 = q;
        System.out.println("Q:::::" + q);
        admin.get_generic_ex("");
        List staffuseridlst = (List) admin.glbObj.genMap.get("1");
        List staffusernamelst = (List) admin.glbObj.genMap.get("2");
        List staffcontactlst = (List) admin.glbObj.genMap.get("3");
        System.out.println("staffuseridlst:" + staffuseridlst);

        System.out.println("staffusernamelst:" + staffusernamelst);

        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable5.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        for (int i = 0; staffusernamelst != null && staffuseridlst != null && i < staffuseridlst.size(); i++) {

            // As in the unpunched table, the two-column model keeps only the number and the name.
            model.addRow(new Object[]{"" + (i + 1), staffusernamelst.get(i).toString(), staffuseridlst.get(i).toString()});
        }

    }//GEN-LAST:event_jButton5ActionPerformed

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jTable3MouseClicked
    {//GEN-HEADEREND:event_jTable3MouseClicked
        String staffid = "-1";
        int row = jTable3.getSelectedRow();
        if (row < 0) {
            System.out.println("Please Select Row");
            JOptionPane.showMessageDialog(null, "Please Select Row");
            return;
        }
        Object o = jTable3.getValueAt(row, 2);
        if (o == null) {
            System.out.println("Please Select Row");
            JOptionPane.showMessageDialog(null, "Please Select Row");
            return;

        }
        staffid = o.toString();

        String staffname = "NA";
         o = jTable3.getValueAt(row, 1);
        if (o == null) {
            System.out.println("Please Select Row");
            
           JOptionPane.showMessageDialog(null, "Please Select Row");
            return;

        }
        staffname = o.toString();
        // Only updates the name label. SUBMIT reads the selection again from the table when it
        // runs.
        jLabel49.setText(staffname);
        System.out.println("staffname:"+staffname);
        
        
    }//GEN-LAST:event_jTable3MouseClicked

    private void jTable4MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jTable4MouseClicked
    {//GEN-HEADEREND:event_jTable4MouseClicked
    }//GEN-LAST:event_jTable4MouseClicked

    private void jTable5MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jTable5MouseClicked
    {//GEN-HEADEREND:event_jTable5MouseClicked
    }//GEN-LAST:event_jTable5MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /*
         * Set the Nimbus look and feel
         */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /*
         * If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Nimbus is applied when it is installed. If no installed look and feel has that name,
            // the loop ends and the default stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Staff_attendance.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Staff_attendance.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Staff_attendance.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Staff_attendance.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /*
         * Create and display the form
         */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread, and its constructor runs the
                // count queries there.
                new Staff_attendance().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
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
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel47;
    private javax.swing.JLabel jLabel48;
    private javax.swing.JLabel jLabel49;
    private javax.swing.JLabel jLabel50;
    private javax.swing.JLabel jLabel51;
    private javax.swing.JLabel jLabel52;
    private javax.swing.JLabel jLabel53;
    private javax.swing.JLabel jLabel54;
    private javax.swing.JLabel jLabel55;
    private javax.swing.JLabel jLabel56;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel65;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel19;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTable jTable5;
    // End of variables declaration//GEN-END:variables

    private void get_staff_count() {
        // One query returns three counts for Today_Date across all institutions of the cid: status
        // '1' rows, status '0' rows not on leave, and rows with leave above 0. Each count arrives
        // as the first element under genMap keys "1", "2" and "3".
        String q = "select count(*),(select count(*) from trueguide.tacdmemployeeattendencetbl where status='0' and attdate='" + Today_Date + "' and instid in (select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "') and aeaid not in(select aeaid  from trueguide.tacdmemployeeattendencetbl where leave > '0' and attdate='" + Today_Date + "' and instid in (select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "'))), (select count(*) from trueguide.tacdmemployeeattendencetbl where leave > '0' and attdate='" + Today_Date + "' and instid in (select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "')) from trueguide.tacdmemployeeattendencetbl where status='1' and attdate='" + Today_Date + "' and instid in (select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "')";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");

        String present = "0";
        String absent = "0";
        String leave = "0";

        List present_lst = (List) admin.glbObj.genMap.get("1");
        List absent_lst = (List) admin.glbObj.genMap.get("2");
        List leave_lst = (List) admin.glbObj.genMap.get("3");

        // A missing result leaves "0" on its label.
        if (present_lst != null && present_lst.size() > 0) {
            present = present_lst.get(0).toString();
        }
        if (absent_lst != null && absent_lst.size() > 0) {
            absent = absent_lst.get(0).toString();
        }
        if (leave_lst != null && leave_lst.size() > 0) {
            leave = leave_lst.get(0).toString();
        }

        jLabel32.setText(present);
        jLabel37.setText(absent);
        jLabel38.setText(leave);

    }

    private String get_val(String curInstID, List tgt_instid_lst, List tgtvallst) {

        System.out.println("curInstID:" + curInstID + " tgt_instid_lst:" + tgt_instid_lst + " tgtvallst:" + tgtvallst);
        // A null list means the count query returned nothing for any institution, so the count is
        // "0".
        if (tgt_instid_lst == null || tgtvallst == null || (tgt_instid_lst.size() < 0 && tgtvallst.size() < 0)) {
            System.out.println("HERE....");

            return "0";
        }

        // Stops at the end of the shorter list. The first instid that matches as a string,
        // ignoring case, gives the value at the same index.
        for (int i = 0; i < tgt_instid_lst.size() && i < tgtvallst.size(); i++) {
            if (tgt_instid_lst.get(i).toString().equalsIgnoreCase(curInstID)) {

                String val = tgtvallst.get(i).toString();
                System.out.println("RET:" + val);
                return val;
            }

        }
        return "0";
    }
}
