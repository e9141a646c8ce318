/*
 * Shows a management staff attendance dashboard in one Swing frame. It has daily counts per unit,
 * the punched, unpunched and on-leave staff of a chosen unit, a day-by-day breakdown for one staff
 * member over a date range, and an HTML report export. Every database call goes through the shared
 * TGAdminLib: a SQL string is put in admin.glbObj.tlvStr2, get_generic_ex("") runs it, result
 * columns are read from admin.glbObj.genMap under "1", "2", ... in select-list order, and
 * admin.log.error_code 2 is treated as no rows. Changing the date loads the unit table, clicking a
 * unit fills the three staff lists, and SUBMIT builds simpleAttMap and calls paint(). The handlers
 * share state through public fields (row-parallel lists, html_str fragments, maps), so each step
 * expects the one before it to have run.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URISyntaxException;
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
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * A JFrame whose handlers hand data to each other through the fields below instead of through
 * parameters and return values.
 */
public class MgmntStaffAttendence extends javax.swing.JFrame {

    public static Map<String, Object> adminobj_map = null;
    /**
     * Read once at construction from the static login field, so every query in this frame uses the
     * same library instance and its glbObj.cid.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    private boolean form_open = false;
    public List Staff_attendance_instname_unique_usrids_lst = new ArrayList();
    public String instid_cur = "-1";
    public String Management_interface = "";
    /**
     * Selected date as yyyy-MM-dd text, the same form the attdate comparisons in the SQL use; it
     * is rewritten by get_staff_count, jButton1ActionPerformed and jTable1MouseClicked.
     */
    public String Today_Date = "";
    public String dt = "";
    /**
     * Set by jButton4ActionPerformed only when the FROM/TO choosers hold a value, so a cleared
     * chooser keeps the previous range; paint() walks the days from From_Date to To_Date
     * inclusive.
     */
    public Date From_Date = null;
    public Date To_Date = null;
    /**
     * Staff-specific holidays for the current range: usrid maps to the list of that staff member's
     * holiday date strings, rebuilt on each SUBMIT and read by get_holiday_status.
     */
    public Map<String, List> emp_usrid_to_dt_lst_map = new HashMap<String, List>();
    public List idlst = null;
    /**
     * dtlst and dsc_lst are parallel columns (date, description) of institution holidays from
     * tholidays; get_holiday_status scans dtlst and returns the matching description.
     */
    public List dtlst = null;
    public List dsc_lst = null;
    /**
     * Parallel columns from the staff query in jButton4ActionPerformed (usrid, name, stafftype1,
     * slot), indexed together; paint() and get_holiday_status find a staff member's position by
     * name with indexOf.
     */
    public List staff_uid_lst = null;
    public List staff_uname_lst = null;
    public List staff_type_lst = null;
    public List slotid_lst = null;
    List id_lst = null;
    List epoch_lst = null;
    /**
     * Parallel columns of the institution's slot table; a staff member's slot id is found in
     * estid_lst, and the same index gives hours, in and out times and the two grace values.
     */
    public List estid_lst = null;
    public List hrs_lst = null;
    public List intime_lst = null;
    public List outtime = null;
    public List graceinmntshalfday_lst = null;
    public List graceinmntsfullday_lst = null;
    public Map<String, Object> staffObj_map = null;
    public Map<String, Object> tripObjDet_map = null;
    /**
     * Columns of the attendance query for the selected staff and range, one element per attendance
     * row, used to fill simpleAttMap.
     */
    public List uid_lst = null;
    public List uname_lst_main = null;
    /**
     * Starts as the attendance-query names (shared with uname_lst_main) and is then reassigned to
     * the punch-query names, so its meaning depends on how far jButton4ActionPerformed has run.
     */
    public List uname_lst = null;
    public List attdt = null;
    public List leaves = null;
    public List leave_type = null;
    public List araid = null;
    public List st = null;
    public List pattern_lst = null;
    public List flexible_lst = null;
    /**
     * Two-decimal formatter used to round the hour durations before they are turned into
     * hours.minutes text; paint() declares a local SimpleDateFormat with the same name, so uses
     * there go through this.df2.
     */
    public DecimalFormat df2 = new DecimalFormat("0.00");
    private Object PUNCHED;

    /**
     * Staff name to staffObj carrying uid and Teaching/Non-Teaching; a TreeMap, so the duration
     * loop visits names in sorted order, and it is not cleared between submissions.
     */
    Map<String, staffObj> staffMap = new TreeMap<String, staffObj>();
    /**
     * Day (midnight of the parsed yyyy-MM-dd date) to a staffObj whose staffUsrMap maps staff name
     * to that day's details; lookups must use a date with no time part to hit a key.
     */
    Map<Date, staffObj> simpleAttMap = new TreeMap<Date, staffObj>();
    TreeMap<Long, tripObjDet> staffObjDetMap = new TreeMap<Long, tripObjDet>();

    /**
     * Parallel per-unit columns (staff count, instid, instname) from jButton1ActionPerformed;
     * their order is the jTable1 row order, so a selected row index picks the unit's instid
     * directly.
     */
    public List stafflst = null;
    public List instidlst = null;
    public List instnamelst = null;

    /**
     * Per-list columns filled by jTable1MouseClicked; each index matches the row of the same
     * number in jTable3, jTable4 or jTable5 because those tables are filled in list order.
     */
    public List punched_staffuseridlst = null;
    public List punched_staffusernamelst = null;
    public List punched_staffcontactlst = null;

    public List unpunched_staffuseridlst = null;
    public List unpunched_staffusernamelst = null;
    public List unpunched_staffcontactlst = null;

    public List onleave_staffuseridlst = null;
    public List onleave_staffusernamelst = null;
    public List onleave_staffcontactlst = null;

    /**
     * HTML fragments built by the load handlers and joined by jButton7ActionPerformed: html_str
     * holds the summary table, html_str_2 the per-unit table and html_str_3 the staff lists of the
     * selected unit.
     */
    public String html_str = "";
    /**
     * Counts kept as text and parsed with Integer.parseInt when the unpunched figure is derived,
     * so they must hold plain integers; present, absent and leave are rewritten on each
     * get_staff_count call.
     */
    public String staffcount = "0";
    public String present = "0";
    public String absent = "0";
    public String leave = "0";
    public String html_str_1 = "";
    public String html_str_2 = "";
    public String html_str_3 = "";

    /**
     * Plays two roles: in staffMap one instance per staff name carrying uid and staff_type, and in
     * simpleAttMap one instance per day whose staffUsrMap holds each staff member's details for
     * that day.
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
     * One staff member's record for one day: attendance flags from the attendance table, plus the
     * punch times and the worked duration derived from the punches.
     */
    private static class staffObjDet {

        /**
         * 1 when the attendance row's status is "1" (present), otherwise 0; it decides which
         * branch paint() takes for the day.
         */
        int pstatus = 0;
        /**
         * "HH:mm" of the earliest punch, or "NP" when the day has no punch; outime is set only
         * when the punch count is even and above one.
         */
        String intime = "";
        String outime = "";
        /**
         * Worked hours as float text (for example "7.0") summed over in/out pairs; empty until the
         * duration loop runs, and paint() treats empty as no hours.
         */
        String dur = "";
        /**
         * Expected hours used as the baseline for ot (dur minus tot_dur), so a 7.0 hour day gives
         * ot "-1.0".
         */
        String tot_dur = "8";
        /**
         * Number of punch rows seen for the day, kept as text and incremented by parsing and
         * re-formatting.
         */
        String freq = "0";
        long epoch_diff = 0;
        long inepoch = 0;
        long outepoch = 0;
        long dursum = 0;
        String leave_type = "";
        String pattrn_cur = "";
        String leave_status = "";
        String uid = "";
        String empcode = "";
        String ot = "";
        String remark = "";
        String flexible = "-1";
        /**
         * Punches keyed by epoch seconds; a TreeMap keeps them in time order, so the first and
         * last entries are the earliest and latest punches, and a repeated epoch replaces rather
         * than adds.
         */
        TreeMap<Long, tripObjDet> staffObjDetMap = new TreeMap<Long, tripObjDet>();
        int late_hours = 0;
        String dt_event = "";
    }

    /**
     * One punch; direction is 0 when it was inserted at an even position (counting from zero) and
     * 1 at an odd one, so an in-out-in-out sequence reads 0, 1, 0, 1.
     */
    private static class tripObjDet {

        int direction = 0;
    }

    /**
     * Builds the form, fills the window, loads the company-wide staff count, and then registers
     * the date listener that drives every later reload.
     */
    public MgmntStaffAttendence() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();

        pack();
        setSize(dim.width, dim.height);
        setExtendedState(MAXIMIZED_BOTH);
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there; closing the
        // window does nothing, and the back arrow is the way out.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(this);
        // Starts the outer scroll pane at the top and makes each wheel step move 50 pixels across
        // the tall absolute-layout panel.
        JScrollBar vertical = jScrollPane1.getVerticalScrollBar();
        vertical.setValue(0);
        vertical.setUnitIncrement(50);
        // Sets the chooser to today before the date listener is added below, so this first setDate
        // triggers no load; the tables fill only when the date changes or LOAD DETAILS is pressed.
        today_date_day();

        // Counts distinct active usrids in tteachertbl across every institution of the current
        // cid; the value does not depend on the date, so it is loaded once here.
        String q = "select count(distinct(usrid)) from trueguide.tteachertbl where instid in(select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"') and status ='1' and tteachertbl.status ='1'";
        admin.glbObj.tlvStr2=q;
        admin.get_generic_ex("");
        List staffcountlst=(List)admin.glbObj.genMap.get("1");
        // When the query yields no rows staffcount stays "0", which keeps the later
        // Integer.parseInt calls valid.
        if(staffcountlst!=null&&staffcountlst.size()>0){
            staffcount=staffcountlst.get(0).toString();
            jLabel31.setText(staffcount);
        }
        // Every date change first refreshes the company-wide labels and fields, and then simulates
        // a LOAD DETAILS click; this order lets jButton1ActionPerformed build html_str from the
        // present, absent and leave values just computed.
        jDateChooser1.getDateEditor().addPropertyChangeListener("date", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent e) {
                get_staff_count();
                jButton1.doClick();
            }
        });
    }

    /**
     * Loads company-wide counts for the chosen date into the present, absent and leave fields and
     * their labels, then shows the staff with no attendance row as the remainder of staffcount.
     */
    private void get_staff_count(){
            Date set_dt = jDateChooser1.getDate();
            Format formatter = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Today_Date = formatter.format(set_dt);
            // One row, three columns: rows with status '1', rows with status '0' excluding any
            // aeaid that has leave above '0', and rows with leave above '0'; so a leave row falls
            // only in the third count.
            String q = "select count(*),(select count(*) from trueguide.tacdmemployeeattendencetbl where status='0' and attdate='"+Today_Date+"' and instid in (select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"') and aeaid not in(select aeaid  from trueguide.tacdmemployeeattendencetbl where leave > '0' and attdate='"+Today_Date+"' and instid in (select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"'))), (select count(*) from trueguide.tacdmemployeeattendencetbl where leave > '0' and attdate='"+Today_Date+"' and instid in (select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"')) from trueguide.tacdmemployeeattendencetbl where status='1' and attdate='"+Today_Date+"' and instid in (select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"')";
            admin.glbObj.tlvStr2=q;
            admin.get_generic_ex("");
            // Reset before reading so that a query returning nothing shows zeros rather than the
            // previous date's figures.
            present="0";
            absent="0";
            leave="0";
            List present_lst=(List)admin.glbObj.genMap.get("1");
            List absent_lst=(List)admin.glbObj.genMap.get("2");
            List leave_lst=(List)admin.glbObj.genMap.get("3");
            if(present_lst!=null&&present_lst.size()>0){
                present=present_lst.get(0).toString();
            }
            if(absent_lst!=null&&absent_lst.size()>0){
                absent=absent_lst.get(0).toString();
            }
            if(leave_lst!=null&&leave_lst.size()>0){
                leave=leave_lst.get(0).toString();
            }
            jLabel32.setText(present);
            jLabel37.setText(absent);
            jLabel38.setText(leave);
            // Unpunched is the active staff without any attendance row for the day; for example 50
            // staff, 30 present, 5 absent and 3 on leave gives 50 - 38 = 12.
            String unpunched_cur=(Integer.parseInt(staffcount)-(Integer.parseInt(present)+Integer.parseInt(absent)+Integer.parseInt(leave)))+"";
            jLabel35.setText(unpunched_cur);        
}    
    
    /**
     * Sets Today_Date to the current date as yyyy-MM-dd and puts the same day in the main chooser.
     */
    public void today_date_day(){
        Date date = new Date();
        Format formatter = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Today_Date = formatter.format(date);  
        jDateChooser1.setDate(date);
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
        jLabel1 = new javax.swing.JLabel();
        jLabel60 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jButton1 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel61 = new javax.swing.JLabel();
        jButton7 = new javax.swing.JButton();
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
        jPanel2 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel39 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jLabel38 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jLabel65 = new javax.swing.JLabel();
        jLabel57 = new javax.swing.JLabel();
        jLabel58 = new javax.swing.JLabel();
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
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton6 = new javax.swing.JButton();

        // Later replaced by DO_NOTHING_ON_CLOSE in the constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1370, 1000));
        jPanel1.setPreferredSize(new java.awt.Dimension(1370, 1000));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 10, 50, 50));

        jLabel60.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Select the Date:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 120, 34));
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 10, 170, 34));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton1.setText("LOAD DETAILS");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 10, -1, 34));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Unit summary grid filled by jButton1ActionPerformed; rows are appended in query order
        // and not sorted, which keeps row index and instidlst index aligned.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.No", "Institution", "Total Staff", "Present Staff", "Absent Staff", "Onleave", "Unpunched", "Utilisation"
            }
        ) {
            // Every column is read-only so that clicks only select a unit and never start an edit.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false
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

        jPanel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 940, 180));

        jLabel61.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Please Select the institute:");
        jPanel3.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 230, 34));

        jButton7.setText("GENERATE REPORT");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 10, 180, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 50, 960, 240));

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

        // These three staff tables use the default model, so their cells can be edited, but an
        // edit changes only the shown text and not the name and id lists the handlers read.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.NO", "Name of Staff"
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

        jPanel2.setBackground(new java.awt.Color(204, 204, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Calibri", 3, 14)); // NOI18N
        jLabel3.setText("<HTML><U>STAFF ATTENDANCE</U></HTML>");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 130, 20));

        jLabel28.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel28.setText("TOTAL UNITS          :");
        jPanel2.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));

        jLabel39.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel39.setText("-");
        jPanel2.add(jLabel39, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 50, 180, -1));

        jLabel29.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel29.setText("UTILIZING UNITS :");
        jPanel2.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, -1, -1));

        jLabel36.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel36.setText("-");
        jPanel2.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 80, 180, -1));

        jLabel31.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel31.setText("-");
        jLabel31.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel31MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 110, 180, -1));

        jLabel33.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel33.setText("PRESENT STAFF      :");
        jPanel2.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 120, 20));

        jLabel32.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel32.setText("-");
        jPanel2.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 150, 180, -1));

        jLabel34.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel34.setText("ABSENT STAFF        :");
        jPanel2.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, 120, -1));

        jLabel37.setBackground(new java.awt.Color(255, 255, 255));
        jLabel37.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel37.setText("-");
        jPanel2.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 180, 180, -1));

        jLabel38.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel38.setText("-");
        jPanel2.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 210, 180, -1));

        jLabel35.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel35.setText("-");
        jPanel2.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 240, 180, 20));

        jLabel59.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel59.setText("TOTAL STAFF          :");
        jPanel2.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 120, -1));

        jLabel65.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel65.setText("-");
        jPanel2.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 20, 180, -1));

        jLabel57.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel57.setText("ONLEAVE STAFF     :");
        jPanel2.add(jLabel57, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 210, 130, 20));

        jLabel58.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel58.setText("UNPUNCHED           :");
        jPanel2.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 240, 140, 20));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1020, 70, 350, 280));

        jPanel19.setBackground(new java.awt.Color(102, 102, 102));
        jPanel19.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createTitledBorder("")));
        jPanel19.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton4.setText("SUBMIT");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel19.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 70, 86, 30));
        jPanel19.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 70, 120, 30));

        jLabel44.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel44.setForeground(new java.awt.Color(255, 255, 255));
        jLabel44.setText(" TO:");
        jPanel19.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 70, -1, 30));
        jPanel19.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 70, 130, 30));

        jLabel43.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(255, 255, 255));
        jLabel43.setText("FROM: ");
        jLabel43.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jLabel43.setInheritsPopupMenu(false);
        jPanel19.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 50, 30));

        jLabel40.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel40.setForeground(new java.awt.Color(255, 255, 255));
        jLabel40.setText("STAFF NAME:");
        jPanel19.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, -1, 30));

        jLabel41.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel41.setForeground(new java.awt.Color(255, 255, 255));
        jLabel41.setText("TOTAL DAYS:");
        jLabel41.setToolTipText("");
        jPanel19.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, -1, 30));

        jLabel42.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel42.setForeground(new java.awt.Color(255, 255, 255));
        jLabel42.setText("PRESENT DAYS:");
        jPanel19.add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, -1, 30));

        jLabel45.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel45.setForeground(new java.awt.Color(255, 255, 255));
        jLabel45.setText("ABSENT DAYS:");
        jPanel19.add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 190, -1, 30));

        jLabel46.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel46.setForeground(new java.awt.Color(255, 255, 255));
        jLabel46.setText("LEAVES:");
        jPanel19.add(jLabel46, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 225, -1, 30));

        jLabel47.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel47.setForeground(new java.awt.Color(255, 255, 255));
        jLabel47.setText("HOLIDAYS:");
        jPanel19.add(jLabel47, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 260, -1, 30));

        jLabel48.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel48.setForeground(new java.awt.Color(255, 255, 255));
        jLabel48.setText("AVG WORK HOURS:");
        jPanel19.add(jLabel48, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 290, -1, 30));

        jLabel49.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel49.setForeground(new java.awt.Color(255, 255, 255));
        jLabel49.setText("-");
        jPanel19.add(jLabel49, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 20, 210, 30));

        jLabel50.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel50.setForeground(new java.awt.Color(255, 255, 255));
        jLabel50.setText("-");
        jPanel19.add(jLabel50, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 110, 160, 30));

        jLabel51.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel51.setForeground(new java.awt.Color(255, 255, 255));
        jLabel51.setText("-");
        jPanel19.add(jLabel51, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 150, 140, 30));

        jLabel52.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel52.setForeground(new java.awt.Color(255, 255, 255));
        jLabel52.setText("-");
        jPanel19.add(jLabel52, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 190, 190, 30));

        jLabel53.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel53.setForeground(new java.awt.Color(255, 255, 255));
        jLabel53.setText("-");
        jPanel19.add(jLabel53, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 225, 150, 30));

        jLabel54.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel54.setForeground(new java.awt.Color(255, 255, 255));
        jLabel54.setText("-");
        jPanel19.add(jLabel54, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 260, 160, 30));

        jLabel55.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel55.setForeground(new java.awt.Color(255, 255, 255));
        jLabel55.setText("-");
        jPanel19.add(jLabel55, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 295, 210, 30));

        jPanel1.add(jPanel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 640, 450, 340));

        // Day rows for one staff member, written by paint() with the day of month, status code, in
        // time, out time and hours.minutes worked.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.No", "DATE", "STATUS", "IN TIME", "OUT TIME", "WORKING HOURS"
            }
        ));
        jScrollPane3.setViewportView(jTable2);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 640, 680, 340));

        jButton6.setText("GENERATE REPORT");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 600, 170, 30));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1396, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1032, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Returns to the management start page; the label is disabled first so that repeated clicks
     * open no second page, and this frame is only hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if (!jLabel1.isEnabled()) { 
            return;
        }
        jLabel1.setEnabled(false);
                Management_Default_page obj = new Management_Default_page();
                obj.setVisible(true);
                this.setVisible(false);
        
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Rebuilds the per-unit attendance table for the chosen date and fills the totals labels,
     * html_str_2 (unit rows) and html_str (company summary).
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
       DefaultTableModel model = null;
       model = (DefaultTableModel) jTable1.getModel();
       // Empties every table, including the staff lists and day rows of an earlier unit selection,
       // since those no longer match the new date.
       while (model.getRowCount() > 0) {
           model.removeRow(0);
       } 
       model = (DefaultTableModel) jTable3.getModel();
       while (model.getRowCount() > 0) {
           model.removeRow(0);
       } 
       model = (DefaultTableModel) jTable4.getModel();
       while (model.getRowCount() > 0) {
           model.removeRow(0);
       } 
       model = (DefaultTableModel) jTable4.getModel();
       while (model.getRowCount() > 0) {
           model.removeRow(0);
       } 
       model = (DefaultTableModel) jTable5.getModel();
       while (model.getRowCount() > 0) {
           model.removeRow(0);
       }
       model = (DefaultTableModel) jTable2.getModel();
       while (model.getRowCount() > 0) {
           model.removeRow(0);
       }
       Date date=jDateChooser1.getDate();
       // The per-day queries need a date; without one the handler stops after clearing the tables.
       if(date==null){
           JOptionPane.showMessageDialog(null, "Please select the date");
           return;
       }
       Today_Date=new SimpleDateFormat("yyyy-MM-dd").format(date);
       jLabel65.setText(Today_Date);
        // One row per unit (unittype '1', management '1') of this cid with its distinct active
        // staff count; the row order here becomes the jTable1 row order and the index for
        // instidlst and instnamelst.
        String q="select count(distinct(usrid)),tteachertbl.instid,instname,icontype from trueguide.pinsttbl,trueguide.tteachertbl where pinsttbl.instid=tteachertbl.instid and cid='"+admin.glbObj.cid+"' and pinsttbl.unittype='1' and tteachertbl.status ='1'  and management='1' group by tteachertbl.instid,instname,icontype";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        stafflst=(List)admin.glbObj.genMap.get("1");
        instidlst=(List)admin.glbObj.genMap.get("2");
        instnamelst=(List)admin.glbObj.genMap.get("3");
        List presentlst=null;
        List prsnt_instid_lst=null;
        // Per-unit present counts (status '1'); only units having at least one such row appear, so
        // the loop below matches by instid instead of by position.
        q="select count(*),tacdmemployeeattendencetbl.instid from trueguide.pinsttbl,trueguide.tacdmemployeeattendencetbl where tacdmemployeeattendencetbl.status='1' and attdate='"+Today_Date+"' and tacdmemployeeattendencetbl.instid=pinsttbl.instid and cid='"+admin.glbObj.cid+"' group by tacdmemployeeattendencetbl.instid";
        admin.glbObj.tlvStr2 = q;
        System.out.println("Q:"+q);
        admin.get_generic_ex("");
        // With error code 2 the lists stay null and every unit is shown with 0 present.
        if(admin.log.error_code==2){
            System.out.println("No Data Found");
        }else{
           presentlst=(List)admin.glbObj.genMap.get("1");
           prsnt_instid_lst=(List)admin.glbObj.genMap.get("2"); 
        }   
        List abscentlst=null;
        List abscentlst_instid_lst=null;
        // Per-unit absent counts (status '0'), leaving out any attendance row that also carries
        // leave, so no staff member is counted as both absent and on leave.
        q="select count(*),tacdmemployeeattendencetbl.instid from trueguide.pinsttbl,trueguide.tacdmemployeeattendencetbl where tacdmemployeeattendencetbl.status='0' and  attdate='"+Today_Date+"' and tacdmemployeeattendencetbl.instid=pinsttbl.instid and cid='"+admin.glbObj.cid+"' and aeaid not in (select aeaid  from trueguide.tacdmemployeeattendencetbl where leave > '0' and attdate='"+Today_Date+"' and instid in (select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"')) group by tacdmemployeeattendencetbl.instid";       
        admin.glbObj.tlvStr2 = q;
        System.out.println("Q:"+q);
        admin.get_generic_ex("");
        if(admin.log.error_code==2){
            System.out.println("No Data Found");
        }else{
            abscentlst=(List)admin.glbObj.genMap.get("1");
            abscentlst_instid_lst=(List)admin.glbObj.genMap.get("2"); 
        }  
        
        List onleavelst=null;
        List onleavelst_instid=null;
        // Per-unit on-leave counts (leave above '0'), whatever the row's status.
        q="select count(*),tacdmemployeeattendencetbl.instid,instname from trueguide.pinsttbl,trueguide.tacdmemployeeattendencetbl where tacdmemployeeattendencetbl.leave > '0' and  attdate='"+Today_Date+"' and tacdmemployeeattendencetbl.instid=pinsttbl.instid and cid='"+admin.glbObj.cid+"' group by tacdmemployeeattendencetbl.instid,instname";       
        admin.glbObj.tlvStr2 = q;
        System.out.println("Q:"+q);
        admin.get_generic_ex("");
        if(admin.log.error_code==2){
            System.out.println("No Data Found");
        }else{
            onleavelst=(List)admin.glbObj.genMap.get("1");
            onleavelst_instid=(List)admin.glbObj.genMap.get("2"); 
        }         
        // Checked only after all four queries; with no unit rows nothing is shown and the totals
        // labels keep their earlier values.
        if(stafflst==null){
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        List stf_Inst_name_Lst=new ArrayList();
        List Inst_staff_cnt_Lst=new ArrayList();
        List Prasent_Staff_Lst=new ArrayList();
        List Absent_Staff_Lst=new ArrayList();
        List Onleave_Staff_Lst=new ArrayList();
        List Not_punched_Staff=new ArrayList();
        List Utilising_Staff=new ArrayList();
        // For each unit, finds its count in each of the three sparse result lists and derives the
        // unpunched figure.
        for(int i=0;i<stafflst.size();i++){

            String prsnt_staff="0";
            String absstaff="0";
            String onlvstaff="0";

            if(presentlst!=null){
                // indexOf gives -1 when the unit had no present rows for the day; in that case 0
                // is used.
                int indx=prsnt_instid_lst.indexOf(instidlst.get(i).toString());
                if(indx<0){
                    prsnt_staff="0";
                }else{
                    prsnt_staff=presentlst.get(indx).toString();
                }

            }else{
                prsnt_staff="0";
            }
            if(abscentlst!=null){
                int indx1=abscentlst_instid_lst.indexOf(instidlst.get(i).toString());
                System.out.println("indx1==="+indx1);
                if(indx1<0){
                    absstaff="0";
                }else{
                    absstaff=abscentlst.get(indx1).toString();
                }
                
            }else{
                absstaff="0";
            }
            if(onleavelst!=null){
                int indx2=onleavelst_instid.indexOf(instidlst.get(i).toString());
                System.out.println("indx1==="+indx2);
                if(indx2<0){
                    onlvstaff="0";
                }else{
                    onlvstaff=onleavelst.get(indx2).toString();
                }
            }else{
                onlvstaff="0";
            }
            
          // staff of the unit with no attendance entry for the day
          int not_taken=Integer.parseInt(stafflst.get(i).toString())-(Integer.parseInt(prsnt_staff)+Integer.parseInt(absstaff)+Integer.parseInt(onlvstaff));
          
          stf_Inst_name_Lst.add(instnamelst.get(i).toString());
          Inst_staff_cnt_Lst.add(stafflst.get(i).toString());
          Prasent_Staff_Lst.add(prsnt_staff);
          Absent_Staff_Lst.add(absstaff);
          Onleave_Staff_Lst.add(onlvstaff);
          Not_punched_Staff.add(not_taken);
        }
        
        // The selected unit's staff lists are no longer valid for a new date, so their report
        // fragment is dropped here.
        html_str_3="";
        html_str_2="<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:18px; border-collapse:collapse;\">";
        html_str_2+="<tbody>";
        html_str_2+="<tr><td colspan=\"8\"><b>"+admin.glbObj.centrename_cur+"</b></td></tr>";
        html_str_2+="<tr><td>SNo</td><td>Unit</TD><TD>Total Staff</TD><TD>Present</TD><TD>Absent</TD><TD>On leave</TD><TD>Unpunched</TD><TD>Utilizing</TD></tr>";

        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
           model.removeRow(0);
        }        
        int counter=0;
        int counter1=0;
        for(int j=0;stf_Inst_name_Lst!=null&&j<stf_Inst_name_Lst.size();j++){
            String utilising="";
            // A unit counts as not utilising (counter) when every one of its staff is unpunched,
            // meaning no attendance row at all for the day; otherwise it counts as utilising
            // (counter1).
            if(Not_punched_Staff.get(j).toString().equalsIgnoreCase(Inst_staff_cnt_Lst.get(j).toString())){
                counter++;
                utilising="NO";
            }else{
                counter1++;
                utilising="YES";
            }
            model.addRow(new Object[]{""+(j+1),stf_Inst_name_Lst.get(j).toString(),Inst_staff_cnt_Lst.get(j).toString(),Prasent_Staff_Lst.get(j).toString(),Absent_Staff_Lst.get(j).toString(),Onleave_Staff_Lst.get(j).toString(),Not_punched_Staff.get(j).toString(),utilising});
            html_str_2+="<tr><td>"+(j+1)+"</td><td>"+stf_Inst_name_Lst.get(j).toString()+"</TD><TD>"+Inst_staff_cnt_Lst.get(j).toString()+"</TD><TD>"+Prasent_Staff_Lst.get(j).toString()+"</TD><TD>"+Absent_Staff_Lst.get(j).toString()+"</TD><TD>"+Onleave_Staff_Lst.get(j).toString()+"</TD><TD>"+Not_punched_Staff.get(j).toString()+"</TD><TD>"+utilising+"</TD></TR>";
        }
        
        html_str_2+="</tbody></table>";
        
        int tot=counter+counter1;
        // Integer division happens before the float conversion, so the fraction is dropped; 3
        // utilising units out of 7 gives 300 / 7 = 42, shown as "42 %".
        float perc=((100*counter1)/(counter+counter1));
        DecimalFormat df1 = new DecimalFormat("#,##0"); 
                df1.setMaximumFractionDigits(2);
                
        jLabel39.setText((counter+counter1)+"");
        jLabel36.setText(counter1+" ("+df1.format(perc)+" %)");
        
        html_str="<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:18px; border-collapse:collapse;\">";
        html_str+="<tbody>";
        
        
        html_str+="<tr><td colspan=\"6\"><b>"+admin.glbObj.centrename_cur+"</b></td></tr>";
        html_str+="<tr><td>Total Units</TD><TD>Utilizing</TD><TD>Total Staff</TD><TD>Present</TD><TD>Absent</TD><TD>On Leave</TD></tr>";
        // The staff, present, absent and leave cells come from the fields set by get_staff_count
        // at construction or on the last date change, not from the unit rows summed above.
        html_str+="<tr><td>"+(tot)+"</TD><TD>"+(counter1)+" ("+df1.format(perc)+" %)</TD><TD>"+staffcount+"</TD><TD>"+present+"</TD><TD>"+absent+"</TD><TD>"+leave+"</TD>";
        html_str+="</tbody></table><br>";
    }//GEN-LAST:event_jButton1ActionPerformed
    /**
     * Linear lookup over two parallel lists: returns the value at the first position whose instid
     * matches curInstID ignoring case, or "0" when either list is null or nothing matches; the
     * scan stops at the shorter list.
     */
    private String get_val(String curInstID,List tgt_instid_lst,List tgtvallst){
        System.out.println("curInstID:"+curInstID+" tgt_instid_lst:"+tgt_instid_lst+" tgtvallst:"+tgtvallst);
        if(tgt_instid_lst==null||tgtvallst==null||(tgt_instid_lst.size()<0&&tgtvallst.size()<0)){
            System.out.println("HERE....");
            return "0";
        }
        for(int i=0;i<tgt_instid_lst.size()&&i<tgtvallst.size();i++){
            if(tgt_instid_lst.get(i).toString().equalsIgnoreCase(curInstID)){
                String val =tgtvallst.get(i).toString();
                System.out.println("RET:"+val);
                return val;
            }
        }
        return "0";
    }
    /**
     * Loads the three staff lists of the clicked unit for the selected date and builds html_str_3
     * from them.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
       DefaultTableModel model = null;
       model = (DefaultTableModel) jTable3.getModel();
       while (model.getRowCount() > 0) {
           model.removeRow(0);
       }
       model = (DefaultTableModel) jTable4.getModel();
       while (model.getRowCount() > 0) {
           model.removeRow(0);
       }
       model = (DefaultTableModel) jTable5.getModel();
       while (model.getRowCount() > 0) {
           model.removeRow(0);
       }
       model = (DefaultTableModel) jTable2.getModel();
       while (model.getRowCount() > 0) {
           model.removeRow(0);
       }
       Date date=jDateChooser1.getDate();
       if(date==null){
           JOptionPane.showMessageDialog(null, "Please Select the date");
           return;
       }
       Today_Date=new SimpleDateFormat("yyyy-MM-dd").format(date);
       // The selected row doubles as the index into instidlst and instnamelst, which is valid only
       // while the jTable1 rows are those added by the last jButton1ActionPerformed.
       int r=jTable1.getSelectedRow();
       if(r==-1){
           JOptionPane.showMessageDialog(null, "Please select the institute");
           return;
       }
       String sel_instid=instidlst.get(r).toString();
       String sel_instname=instnamelst.get(r).toString();
       jLabel64.setText(sel_instname);
       // Punched staff: active in this unit with an attendance row of status '1' and no leave for
       // the date, sorted by name.
       String q="select tusertbl.usrid, usrname, contactno from trueguide.tusertbl, trueguide.tteachertbl, trueguide.tacdmemployeeattendencetbl where tusertbl.usrid=tteachertbl.usrid and tacdmemployeeattendencetbl.usrid = tteachertbl.usrid and tteachertbl.status='1' and tteachertbl.instid='"+sel_instid+"' and tacdmemployeeattendencetbl.attdate='"+Today_Date+"' and tacdmemployeeattendencetbl.status='1' and leave<=0 order by usrname";
       admin.glbObj.tlvStr2 = q;
       admin.get_generic_ex("");

       punched_staffuseridlst=(List)admin.glbObj.genMap.get("1");
       punched_staffusernamelst=(List)admin.glbObj.genMap.get("2");
       punched_staffcontactlst=(List)admin.glbObj.genMap.get("3");
       // No rows is not treated as an error; the lists may stay null, and the load_ methods skip
       // null lists.
       if(admin.log.error_code==2){admin.log.error_code=0;}
       if(admin.log.error_code!=0){
           JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
           return;
       }
       
        // Active staff of the unit minus those with a status '1' attendance row for the date;
        // staff whose only row has status '0' therefore appear here as well.
        q="select usrid, usrname, contactno from trueguide.tusertbl where usrid in (select usrid from trueguide.tteachertbl where status='1' and instid='"+sel_instid+"' except select usrid from trueguide.tacdmemployeeattendencetbl where instid='"+sel_instid+"' and  status='1' and attdate='"+Today_Date+"' ) order by usrname";
       admin.glbObj.tlvStr2 = q;
       admin.get_generic_ex("");

       unpunched_staffuseridlst=(List)admin.glbObj.genMap.get("1");
       unpunched_staffusernamelst=(List)admin.glbObj.genMap.get("2");
       unpunched_staffcontactlst=(List)admin.glbObj.genMap.get("3");
       if(admin.log.error_code==2){admin.log.error_code=0;}
       if(admin.log.error_code!=0){
           JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
           return;
       }       
       
       // Staff with leave above 0 on the date, sorted by name; only the id and name columns are
       // shown in jTable5.
       q="select tusertbl.usrid, usrname, leavetype, pattrn from trueguide.tusertbl, trueguide.tacdmemployeeattendencetbl where tusertbl.usrid=tacdmemployeeattendencetbl.usrid and instid='"+sel_instid+"' and leave>0 and attdate='"+Today_Date+"' order by usrname";
       admin.glbObj.tlvStr2 = q;
       admin.get_generic_ex("");

       onleave_staffuseridlst=(List)admin.glbObj.genMap.get("1");
       onleave_staffusernamelst=(List)admin.glbObj.genMap.get("2");
       // Gets column 3 of this query, which is leavetype, not a contact number.
       onleave_staffcontactlst=(List)admin.glbObj.genMap.get("3");
       if(admin.log.error_code==2){admin.log.error_code=0;}
       if(admin.log.error_code!=0){
           JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
           return;
       }         
        // Opens a one-row outer table; each load_ method appends one cell, so the call order below
        // fixes the column order punched, unpunched, on leave.
        html_str_3="<table border=\"0\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:18px; border-collapse:collapse;\">";
        html_str_3=html_str_3+"<tbody>";
        html_str_3=html_str_3+"<tr><td colspan=\"3\"><b><u>"+sel_instname+"</u><b></td></tr>";
        html_str_3=html_str_3+"<tr>";
        
        load_punched();
        load_unpunched();
        load_onleave();
        html_str_3=html_str_3+"</tr></tbody></table>";
    }
    /**
     * Refills jTable5 from the on-leave lists and appends a matching nested table cell to
     * html_str_3, numbering rows from 1; with null lists it shows only the header rows.
     */
    public void load_onleave(){
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable5.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        html_str_3=html_str_3+"<td><table border=\"1\" style=\"border-collapse:collapse;\"><tbody><tr><td colspan=\"2\">ON LEAVE</td></tr>";
        html_str_3=html_str_3+"<tr><td>Sr</td><td>Name</td></tr>";
        for(int i=0;onleave_staffusernamelst!=null&&onleave_staffuseridlst!=null&&i<onleave_staffuseridlst.size();i++){
             model.addRow(new Object[]{""+(i+1),onleave_staffusernamelst.get(i).toString()});             
             html_str_3=html_str_3+"<tr><td>"+(i+1)+"</td><td>"+onleave_staffusernamelst.get(i).toString()+"</td></tr>";
        }
        html_str_3=html_str_3+"</tbody></table></td>";
    }
    /**
     * Same as load_onleave for the unpunched lists and jTable4; the rows of the HTML and of the
     * table carry the same numbers.
     */
    public void load_unpunched(){
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable4.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        html_str_3=html_str_3+"<td><table border=\"1\" style=\"border-collapse:collapse;\"><tbody><tr><td colspan=\"2\">UNPUNCHED</td></tr>";
        html_str_3=html_str_3+"<tr><td>Sr</td><td>Name</td></tr>";
        for(int i=0;unpunched_staffusernamelst!=null&&unpunched_staffuseridlst!=null&&i<unpunched_staffuseridlst.size();i++){
             model.addRow(new Object[]{""+(i+1),unpunched_staffusernamelst.get(i).toString()});  
             html_str_3=html_str_3+"<tr><td>"+(i+1)+"</td><td>"+unpunched_staffusernamelst.get(i).toString()+"</td></tr>";
        }        
        html_str_3=html_str_3+"</tbody></table></td>";
    }    
    /**
     * Same as load_onleave for the punched lists and jTable3; it must be called after html_str_3
     * is opened and before it is closed.
     */
    public void load_punched(){
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        html_str_3=html_str_3+"<td><table border=\"1\" style=\"border-collapse:collapse;\" ><tbody><tr><td colspan=\"2\">PUNCHED</td></tr>";
        html_str_3=html_str_3+"<tr><td>Sr</td><td>Name</td></tr>";
        for(int i=0;punched_staffusernamelst!=null&&punched_staffuseridlst!=null&&i<punched_staffuseridlst.size();i++){
             model.addRow(new Object[]{""+(i+1),punched_staffusernamelst.get(i).toString()});  
             html_str_3=html_str_3+"<tr><td>"+(i+1)+"</td><td>"+punched_staffusernamelst.get(i).toString()+"</td></tr>";
        } 
        html_str_3=html_str_3+"</tbody></table></td>";        
    }    
    /**
     * Selecting a punched staff member clears the other two lists' selection, so
     * jButton4ActionPerformed finds only one selected staff, and shows the name in the detail
     * panel.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        jTable4.clearSelection();
        jTable5.clearSelection();
        int row=jTable3.getSelectedRow();
        if(row<0){JOptionPane.showMessageDialog(null, "Please Select Staff");return;}
        // The row index maps directly into punched_staffusernamelst because load_punched added the
        // rows in list order.
        String staffname=punched_staffusernamelst.get(row).toString();        
        jLabel49.setText(staffname);
    }//GEN-LAST:event_jTable3MouseClicked

    /**
     * Unpunched counterpart of jTable3MouseClicked: clears the day rows and the other selections
     * and shows the chosen name.
     */
    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable4MouseClicked
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        jTable3.clearSelection();
        jTable5.clearSelection();
        int row=jTable4.getSelectedRow();
        if(row<0){JOptionPane.showMessageDialog(null, "Please Select Staff");return;}
        String staffname=unpunched_staffusernamelst.get(row).toString();        
        jLabel49.setText(staffname);       
    }//GEN-LAST:event_jTable4MouseClicked

    /**
     * On-leave counterpart of jTable3MouseClicked, reading onleave_staffusernamelst by the
     * selected row.
     */
    private void jTable5MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable5MouseClicked
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }      
        jTable3.clearSelection();
        jTable4.clearSelection();
        int row=jTable5.getSelectedRow();
        if(row<0){JOptionPane.showMessageDialog(null, "Please Select Staff");return;}
        String staffname=onleave_staffusernamelst.get(row).toString();        
        jLabel49.setText(staffname); 
    }//GEN-LAST:event_jTable5MouseClicked

    private void jLabel31MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel31MouseClicked
    }//GEN-LAST:event_jLabel31MouseClicked

    /**
     * For the selected staff member and FROM/TO range, loads holidays, slot rules, attendance rows
     * and punches into simpleAttMap, computes each day's worked hours, and then calls paint() to
     * fill the day table and counters.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        String staffid="-1";
        String staffname="NA";
        int punched_row=jTable3.getSelectedRow();
        int unpunched_row=jTable4.getSelectedRow();
        int onleave_row=jTable5.getSelectedRow();
        if(punched_row==-1&&unpunched_row==-1&&onleave_row==-1){
            JOptionPane.showMessageDialog(null, "Please Staff");
            return;
        }
        // When more than one list has a selection, the later checks overwrite the earlier ones, so
        // on-leave wins over unpunched and unpunched over punched; the row click handlers clear
        // the other selections to avoid this.
        if(punched_row>-1){
            staffid=this.punched_staffuseridlst.get(punched_row).toString();
            staffname=this.punched_staffusernamelst.get(punched_row).toString();
        }
        if(unpunched_row>-1){
            staffid=this.unpunched_staffuseridlst.get(unpunched_row).toString();
            staffname=this.unpunched_staffusernamelst.get(unpunched_row).toString();
        }
        if(onleave_row>-1){
            staffid=this.onleave_staffuseridlst.get(onleave_row).toString();
            staffname=this.onleave_staffusernamelst.get(onleave_row).toString();
        }
        
        String instid="-1";
       int inst_row=jTable1.getSelectedRow();
       // The instid comes from the unit row still selected in jTable1, which must be the unit the
       // staff lists were loaded for.
       if(inst_row==-1){JOptionPane.showMessageDialog(null, "Please Select Institution");return;}
       instid=instidlst.get(inst_row).toString();           
       // Drops the columns of the previous submission, so a query that returns nothing leaves null
       // instead of old data.
       flexible_lst=null;
       pattern_lst=null;
       st=null;
       araid=null;
       leave_type=null;
       leaves=null;
       attdt=null;
       uname_lst=null;
       uname_lst_main=null;
       uid_lst=null;
       dsc_lst=null;
       dtlst=null;
       idlst=null;
       SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
       SimpleDateFormat df2 = new SimpleDateFormat("HH:mm");
       java.util.Date dt = null;
       Date fromdate=jDateChooser2.getDate();
       // From_Date and To_Date change only when a chooser holds a date, so an empty chooser keeps
       // the range of the previous submission.
       if(fromdate!=null){
          From_Date=fromdate;        
       } 
       System.out.println("fromdate:"+fromdate);
       Date todate=jDateChooser3.getDate();
       if(todate!=null){
          To_Date=todate;        
       }
       System.out.println("todate:"+todate);
       // With no range ever set, the bounds become empty strings and the range filters compare
       // against empty text.
       String from_dt=From_Date==null?"":df.format(From_Date);
       String to_dt=To_Date==null?"":df.format(To_Date);
       //Get Holiday List
       String q="select dt,usrid from trueguide.tstaffholidays where instid='"+instid+"' and dt>='"+from_dt+"' and dt<='"+to_dt+"'";
       admin.glbObj.tlvStr2 = q;
       admin.get_generic_ex("");
       List dt_lst=(List)admin.glbObj.genMap.get("1");
       List usrid_lst=(List)admin.glbObj.genMap.get("2");
       if(admin.log.error_code==2){admin.log.error_code=0;}
       // Unlike the later queries, a failure here is only printed to the console and no dialog is
       // shown.
       if(admin.log.error_code!=0){
           System.out.println("ErrorCode:"+admin.log.error_code);
           return;
       }  
       // Rebuilt from scratch so that holidays of an earlier range or staff member do not carry
       // over.
       emp_usrid_to_dt_lst_map.clear();
       if(usrid_lst!=null){
            // The HashSet gives each usrid once; for each one the inner loop collects every date
            // in its rows, so rows (u1, d1), (u2, d2), (u1, d3) give u1 mapping to [d1, d3] and u2
            // to [d2].
            Set<String> hset = new HashSet<String>(usrid_lst);
            List unique_usrids_lst = new ArrayList<String>(hset);
            for(int r=0;unique_usrids_lst!=null&&r<unique_usrids_lst.size();r++){
                String unique_usrid_cur=unique_usrids_lst.get(r).toString();        
                List filtered_dates=new ArrayList();
                // dt_lst and usrid_lst are parallel columns, so position s pairs a date with its
                // usrid.
                for(int s=0;usrid_lst!=null&&s<usrid_lst.size();s++){
                    String itr_usrid=usrid_lst.get(s).toString();
                    String filtered_dt_cur=dt_lst.get(s).toString();
                    if(unique_usrid_cur.equalsIgnoreCase(itr_usrid)){
                         filtered_dates.add(filtered_dt_cur);          
                    }    

                }
                if(filtered_dates.size()>0){
                    emp_usrid_to_dt_lst_map.put(unique_usrid_cur, filtered_dates);
                }
            } 
       } 
          
       // Institution-wide holidays in the range; their dates and descriptions are kept in dtlst
       // and dsc_lst for get_holiday_status.
       q=admin.glbObj.tlvStr2 = "select id,dt,dsc from trueguide.tholidays where instid="+instid+"  and dt>='"+from_dt+"' and dt<='"+to_dt+"'";
       admin.glbObj.tlvStr2 = q;
       admin.get_generic_ex("");

       idlst=(List)admin.glbObj.genMap.get("1");
       dtlst=(List)admin.glbObj.genMap.get("2");
       dsc_lst=(List)admin.glbObj.genMap.get("3");
       if(admin.log.error_code==2){admin.log.error_code=0;}
       if(admin.log.error_code!=0){
           JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
           return;
       }  
       // Returns the selected staff member's usrid, name, type and slot id when active in this
       // unit; the slot id links to tempslottimetbl through estid.
       q="select tteachertbl.usrid,usrname,stafftype1,slot from trueguide.tusertbl,trueguide.tteachertbl where tteachertbl.usrid=tusertbl.usrid  and tteachertbl.usrid='"+staffid+"' and tteachertbl.instid='"+instid+"' and tteachertbl.status='1'  group by tteachertbl.usrid,usrname,stafftype1,slot order by usrname";
       admin.glbObj.tlvStr2 = q;
       admin.get_generic_ex("");

       staff_uid_lst=(List)admin.glbObj.genMap.get("1");
       staff_uname_lst=(List)admin.glbObj.genMap.get("2");
       staff_type_lst=(List)admin.glbObj.genMap.get("3");
       slotid_lst=(List)admin.glbObj.genMap.get("4");
       if(admin.log.error_code==2){admin.log.error_code=0;}
       if(admin.log.error_code!=0){
           JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
           return;
       }  
       String uid="-1";
       String uname="";
       String stype="";
       for(int i=0;staff_uid_lst!=null&&i<staff_uid_lst.size();i++){

            uid=staff_uid_lst.get(i).toString();
            uname=staff_uname_lst.get(i).toString();
            stype=staff_type_lst.get(i).toString();
            // Keyed by name, so a later submission for the same name reuses and updates the same
            // entry.
            staffObj obj=staffMap.get(uname);
            if(obj==null)obj=new staffObj();
            obj.uid=uid;
            // stafftype1 "0" means Teaching; any other value is shown as Non-Teaching.
            if(stype.equalsIgnoreCase("0"))obj.staff_type="Teaching";else obj.staff_type="Non-Teaching";
            staffMap.put(uname,obj);
       }

       //Getting the slot time limits
       q="select estid,hrs,intime,outtime,graceinmntshalfday,graceinmntsfullday,hrs from trueguide.tempslottimetbl where instid='"+instid+"'";
       admin.glbObj.tlvStr2 = q;
       admin.get_generic_ex("");
       estid_lst=(List)admin.glbObj.genMap.get("1");
       hrs_lst=(List)admin.glbObj.genMap.get("2");
       intime_lst=(List)admin.glbObj.genMap.get("3");
       outtime=(List)admin.glbObj.genMap.get("4");
       graceinmntshalfday_lst=(List)admin.glbObj.genMap.get("5");
       graceinmntsfullday_lst=(List)admin.glbObj.genMap.get("6");
       if(admin.log.error_code==2){admin.log.error_code=0;}
       if(admin.log.error_code!=0){
           JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
           return;
       } 

       
       // The selected staff member's attendance rows in the range, ordered by date; leave,
       // leavetype, status, pattrn and flexible feed the status codes in paint().
       q="select tusertbl.usrid,usrname,attdate,leave,leavetype,aeaid,tacdmemployeeattendencetbl.status,pattrn,flexible From trueguide.tusertbl,trueguide.tacdmemployeeattendencetbl"
                    + " where tacdmemployeeattendencetbl.usrid='"+staffid+"' and instid='"+instid+"' and tusertbl.usrid=tacdmemployeeattendencetbl.usrid "
                    + "and attdate>='"+from_dt+"' and attdate<='"+to_dt+"'  order by attdate,usrname";
       
       admin.glbObj.tlvStr2 = q;
       admin.get_generic_ex("");

       uid_lst=(List)admin.glbObj.genMap.get("1");
       // uname_lst_main keeps these attendance names for paint(), while uname_lst is reassigned
       // below by the punch query.
       uname_lst_main=uname_lst=(List)admin.glbObj.genMap.get("2");
       attdt=(List)admin.glbObj.genMap.get("3");
       leaves=(List)admin.glbObj.genMap.get("4");
       leave_type=(List)admin.glbObj.genMap.get("5");
       araid=(List)admin.glbObj.genMap.get("6");
       st=(List)admin.glbObj.genMap.get("7");
       pattern_lst=(List)admin.glbObj.genMap.get("8");
       flexible_lst=(List)admin.glbObj.genMap.get("9");
       if(admin.log.error_code==2){admin.log.error_code=0;}
       if(admin.log.error_code!=0){
           JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
           return;
       }        

       // Builds or updates one staffObjDet per (day, name), which gives the punch loop and paint()
       // a row to find for each attendance date.
       for(int i=0;uid_lst!=null&&i<uid_lst.size();i++){
            // When a date cannot be parsed, dt keeps its previous value and the row is filed under
            // that earlier day (or under null on the first row).
            try {dt=df.parse(attdt.get(i).toString());} catch (ParseException ex) {Logger.getLogger(MgmntStaffAttendence.class.getName()).log(Level.SEVERE, null, ex);}
            staffObj obj=simpleAttMap.get(dt);
            if(obj==null){obj=new staffObj();}
            staffObjDet get=obj.staffUsrMap.get(uname_lst.get(i).toString());
            if(get==null){
                get=new staffObjDet();
            }
            get.pstatus=0;get.leave_type=leave_type.get(i).toString();
            // Trimmed and compared as text, so only status "1" marks the staff member present;
            // everything else leaves pstatus 0.
            if(st.get(i).toString().trim().equalsIgnoreCase("1")){
                get.pstatus=1;
            }
            get.leave_status=leaves.get(i).toString();
            get.pattrn_cur=pattern_lst.get(i).toString();
            get.uid=uid_lst.get(i).toString();
            get.flexible=flexible_lst.get(i).toString();
            obj.staffUsrMap.put(uname_lst.get(i).toString(),get);
            simpleAttMap.put(dt,obj);
       }
                        
       //getting punches
       q="select stid,usrname,attdate,tstafftripstbl.epoch "+
               "from trueguide.tusertbl,trueguide.tstafftripstbl,trueguide.tacdmemployeeattendencetbl "+
               "where tacdmemployeeattendencetbl.usrid='"+staffid+"' and tacdmemployeeattendencetbl.aeaid=tstafftripstbl.aeaid "+
               "and  tstafftripstbl.instid="+"tacdmemployeeattendencetbl.instid  and  tstafftripstbl.instid="+instid+" "+
               "and  tstafftripstbl.usrid=tacdmemployeeattendencetbl.usrid  and tstafftripstbl.usrid=tusertbl.usrid "+
               "and  attdate>='"+from_dt+"' and attdate<='"+to_dt+"' order by epoch";
       
       // Punch rows joined to the staff member's attendance rows by aeaid, in ascending epoch
       // order, which the in/out alternation below depends on.
       admin.glbObj.tlvStr2 = q;
       admin.get_generic_ex("");

       id_lst=(List)admin.glbObj.genMap.get("1");
       // From here on uname_lst holds the punch-query names, which is what paint() checks first.
       uname_lst=(List)admin.glbObj.genMap.get("2");
       attdt=(List)admin.glbObj.genMap.get("3");
       epoch_lst=(List)admin.glbObj.genMap.get("4");
       if(admin.log.error_code==2){admin.log.error_code=0;}
       if(admin.log.error_code!=0){
           JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
           return;
       } 
       
       // Cleared so that a failed parse of the first punch date finds no day instead of reusing
       // the last attendance date.
       dt=null;
       for(int i=0;id_lst!=null&&i<id_lst.size();i++){
           try {
               dt = df.parse(attdt.get(i).toString());
           } catch (ParseException ex) {}
           
           // A punch is kept only when an attendance row exists for its day and name; punches
           // without one are dropped.
           staffObj obj=this.simpleAttMap.get(dt);
           if(obj!=null){
                staffObjDet get=obj.staffUsrMap.get(uname_lst.get(i).toString());
                if(get!=null){
                    tripObjDet trip=new tripObjDet();
                    // Direction comes from how many punches the day already holds, so the first
                    // punch is 0, the second 1, and so on.
                    if(get.staffObjDetMap.size()%2==0){
                        trip.direction=0;
                    }else trip.direction=1;
                    // Key is epoch seconds; the times below multiply by 1000 to build a Date, and
                    // formatting uses the JVM's default time zone.
                    get.staffObjDetMap.put(Long.parseLong(epoch_lst.get(i).toString()),trip);
                    // first punch is the in time, last punch of an even count is the out time
                    Map.Entry<Long, tripObjDet> firstEntry = get.staffObjDetMap.firstEntry();
                    Map.Entry<Long, tripObjDet> lastEntry = get.staffObjDetMap.lastEntry();
                    // Recomputed after every punch, so once the loop ends intime reflects the
                    // earliest punch of the day.
                    long inepoch=0;get.intime="NP";
                    if(firstEntry!=null){
                        inepoch=firstEntry.getKey();
                        dt = new Date(inepoch*1000);
                        get.intime=(df2.format(dt));
                        get.inepoch=inepoch*1000;
                    }
                    long outepoch=0;get.outime="NP";
                    // Punches at 09:00, 13:00 and 14:00 give outime "NP" because the count is odd;
                    // a fourth at 18:00 makes it "18:00".
                    if(lastEntry!=null&&get.staffObjDetMap.size()>1&&get.staffObjDetMap.size()%2==0){
                        outepoch=lastEntry.getKey();
                        dt = new Date(outepoch*1000);
                        get.outime=(df2.format(dt));
                        get.outepoch=outepoch*1000;
                    }
                    // freq counts the punch rows processed, including any with a repeated epoch
                    // that did not add a new map entry.
                    get.freq=(Integer.parseInt(get.freq)+1)+"";
                    get.staffObjDetMap.put(Long.parseLong(epoch_lst.get(i).toString()),trip);
                }
           }
       }
    
       // For each day with attendance data and each name in staffMap, ensures a details object
       // exists and computes that day's worked duration.
       for(Map.Entry<Date, staffObj> et:simpleAttMap.entrySet()){
           staffObj value = et.getValue();
           Date key = et.getKey();
           for(Map.Entry<String,  staffObj> et2:staffMap.entrySet()){
                uname=et2.getKey();
                staffObj get=simpleAttMap.get(key);
            
                //Get present or absent
                staffObjDet get1=get.staffUsrMap.get(uname);
                // Staff without an attendance row for this day get an empty absent entry, so
                // paint() finds a record for every staff name on every loaded day.
                if(get1==null){
                    get1=new staffObjDet();get1.pstatus=0;
                    get.staffUsrMap.put(uname,get1);
                    simpleAttMap.put(key,get);
                }
                ArrayList<Long> epochLst=new ArrayList<Long>();
                for(Map.Entry<Long,tripObjDet> et3:get1.staffObjDetMap.entrySet()){
                    Long key1 = et3.getKey();
                    epochLst.add(key1);
                }
                
                // sum the in/out punch pairs
                long sum=0;
                // Pairs run (0,1), (2,3) and so on, and an odd last punch is ignored; epochs
                // 32400, 46800, 50400 and 61200 give 14400 + 10800 = 25200 seconds.
                for(int i=0;i<epochLst.size();i++){
                    if(epochLst.size()<=i+1){break;}
                    long to=epochLst.get(i+1);
                    long from=epochLst.get(i);
                    long delta=(to-from);
                    sum=sum+delta;
                    i++;
                }
                get1.dursum=sum;
                // Converted to hours as float text, so 25200 seconds becomes "7.0".
                get1.dur=(sum/3600.0f)+"";
                // Overtime against tot_dur, which stays "8" here, so 7.0 worked hours gives
                // "-1.0".
                get1.ot=(Double.parseDouble(get1.dur)-Double.parseDouble(get1.tot_dur))+"";
           }
       }
               
        // Renders from simpleAttMap, so it must run after the duration loop above.
        paint();
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Joins the four HTML fragments built by the earlier handlers into one page, has the library
     * write it as StaffAttendance.html under ./ManagementReport/, and opens it in
     * HtmlEditorKitTest.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        String html="<html><body>";
        html+=html_str+"<br>"+html_str_1+"<br>"+html_str_2+"<br>"+html_str_3;
        html+="</body></html>";
        String fileName="StaffAttendance.html";
        // Both the folder and the full path are stored in glbObj, where create_report_new and the
        // viewer read them.
        admin.glbObj.filepath="./ManagementReport/";
        admin.glbObj.htmlPath=admin.glbObj.filepath+fileName;
        admin.create_report_new(html);
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
        }        
    }//GEN-LAST:event_jButton7ActionPerformed

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
    }//GEN-LAST:event_jButton6ActionPerformed
    /**
     * Fills jTable2 and the counter labels for the staff names in uname_lst_main, building per-day
     * lists of day number, status code, in time, out time and hours worked over the FROM/TO range.
     */
    public void paint(){
         SimpleDateFormat df2 = new SimpleDateFormat("HH:mm");
         // uname_lst was last assigned by the punch query in jButton4ActionPerformed, so this
         // check depends on that result rather than on uname_lst_main.
         if(uname_lst==null){
             JOptionPane.showMessageDialog(null, "No Data Found");
             return;
         }
         List Date_Lst=new ArrayList();
         List Status_Lst=new ArrayList();
         List Intime_lst=new ArrayList();
         List OutTime_lst=new ArrayList();
         List Work_hrs_lst=new ArrayList();
         Calendar start = Calendar.getInstance();  
         start.setTime(this.From_Date);  
         Calendar end = Calendar.getInstance();  
         end.setTime(this.To_Date);
         String un="";
         SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
         SimpleDateFormat mydate_format = new SimpleDateFormat("HH:mm");
         TreeMap<String, String> unames=new TreeMap<String,String>();unames.clear();
         int k=0;float as=0;int weekoff=0;int holidays=0,lwp_count=0;float ps=0,leaves_count=0;int late_hours=0;String app_leave_type="";String leave_qty="";
         // A TreeMap removes repeated names (one per attendance row) and sorts them, so each staff
         // member is rendered once.
         for(int i=0;uname_lst_main != null&&i<uname_lst_main .size();i++){
             unames.put(uname_lst_main .get(i).toString(),uname_lst_main .get(i).toString());
         }
         for(Map.Entry<String, String> et:unames.entrySet()){
                un=et.getKey();
                float total_work_hrs=8;
                // Looks up the staff member's slot to get work hours and grace minutes; without a
                // slot the day length stays 8 hours and both grace values stay empty.
                int stf_ind=staff_uname_lst.indexOf(un);
                String slot="";String slot_id="";int slot_ind=-1;String intime_cur="";String outtime_cur="";String half_day_grace="";String full_day_grace="";
                if(stf_ind>-1){
                    slot_id=slotid_lst.get(stf_ind).toString();
                    // Slot id "-1" marks a staff member with no slot assigned.
                    if(!slot_id.equalsIgnoreCase("-1")){
                            slot_ind=estid_lst.indexOf(slot_id);
                            if(slot_ind>-1){
                                // The slot hours become the full-day length passed to
                                // get_present_stat_based_on_working_hrs.
                                total_work_hrs=Float.parseFloat(hrs_lst.get(slot_ind).toString());
                                half_day_grace=graceinmntshalfday_lst.get(slot_ind).toString();
                                full_day_grace=graceinmntsfullday_lst.get(slot_ind).toString();
                                slot=" [SLOT:"+intime_lst.get(slot_ind).toString()+" TO "+outtime.get(slot_ind).toString()+"] Total Hours:"+total_work_hrs+" Lunch Period:"+full_day_grace+" Minutes";
                                intime_cur=intime_lst.get(slot_ind).toString();
                                outtime_cur=outtime.get(slot_ind).toString();
                        }
                    }
                }
                //Date to be added
                start = Calendar.getInstance();  
                start.setTime(this.From_Date);  
                end = Calendar.getInstance();  
                end.setTime(this.To_Date);
                // Inclusive on both ends, so a FROM and TO on the same day gives one row.
                while(!start.after(end))  
                {  
                       int day = start.get(Calendar.DAY_OF_WEEK);  
                       java.util.Date dt = start.getTime();  
                       // getDate() returns the day of the month (1 to 31), so the date column
                       // shows only that number.
                       Date_Lst.add(dt.getDate());    
                       System.out.println("Date=="+dt.getDate());
                  start.add(Calendar.DATE, 1);  
                } 
                //Status
                String status="A";
                start = Calendar.getInstance();  
                start.setTime(this.From_Date);  
                end = Calendar.getInstance();  
                end.setTime(this.To_Date);
                while(!start.after(end))  
                {  
                       int day = start.get(Calendar.DAY_OF_WEEK);  
                       java.util.Date dt = start.getTime();  
                       // Formatting and re-parsing drops the time of day the chooser attached, so
                       // the date equals the midnight keys of simpleAttMap.
                       String fmt=df.format(dt);
                       try {dt=df.parse(fmt);} catch (ParseException e) {}
                       status="A";
                       String pat_cur="-1";
                       app_leave_type="NA";
                       leave_qty="0";
                       // Starts from the holiday check: "-H-" plus a description for an
                       // institution holiday, "-H-" for a staff holiday, otherwise "A".
                       status=get_holiday_status(fmt,un);
                       staffObj get=simpleAttMap.get(dt);
                       if(get!=null){
                           staffObjDet get1=get.staffUsrMap.get(un);
                           // Present on a non-holiday: status becomes "P" unless the hours check
                           // below downgrades it.
                           if(get1!=null&&get1.pstatus==1&&status.contains("-H-")==false){
                               status="P";
                               if(get1.leave_type.equalsIgnoreCase("NA")==false&&get1.leave_type.length()>0){
                                   // The hours check runs only when the slot has a full-day grace
                                   // set; "-1" or empty skips it and keeps "P".
                                   if(full_day_grace.equalsIgnoreCase("-1")||full_day_grace.length()<=0){
                                   }else{
                                       String status_cur=get_present_stat_based_on_working_hrs(get1.leave_type,full_day_grace,dt,un,total_work_hrs+"",half_day_grace);
                                       // Only non-flexible staff (flexible "-1") are judged by
                                       // hours; "P-LWP" splits into status "P", pattern "2" and
                                       // leave type "LWP" with 0.5 day.
                                       if(get1.flexible.equalsIgnoreCase("-1")){
                                          String[] stat_tuple = status_cur.split("-");
                                          if(stat_tuple.length==2){
                                              status=stat_tuple[0].toString();
                                              get1.pattrn_cur="2";
                                              pat_cur="2";
                                              get1.leave_type=app_leave_type=stat_tuple[1].toString();
                                              leave_qty="0.5";
                                          }else{
                                              status=status_cur;leave_qty="0.5";
                                          }
                                       }
                                   }
                                   // Reads back from get1, which the split above may have updated,
                                   // so a hours-based "LWP" replaces the recorded leave type.
                                   pat_cur=get1.pattrn_cur;
                                   app_leave_type=get1.leave_type;
                               }else{
                                   app_leave_type="NA";
                                   leave_qty="0";
                                   // With no recorded leave the same hours check applies; a
                                   // "P-LWP" result sets app_leave_type to "LWP" without changing
                                   // get1.leave_type.
                                   if(full_day_grace.equalsIgnoreCase("-1")||full_day_grace.length()<=0){
                                       
                                   }else{
                                       String status_cur=get_present_stat_based_on_working_hrs(get1.leave_type,full_day_grace,dt,un,total_work_hrs+"",half_day_grace);
                                       if(get1.flexible.equalsIgnoreCase("-1")){
                                          String[] stat_tuple = status_cur.split("-");
                                          if(stat_tuple.length==2){
                                              status=stat_tuple[0].toString();
                                              get1.pattrn_cur="2";
                                              pat_cur="2";
                                              app_leave_type=stat_tuple[1].toString();
                                              leave_qty="0.5";
                                          }else{
                                              status=status_cur;
                                          }
                                       }
                                   }                                   
                               }
                           }
                           // Absent on a weekday that is not a holiday: the recorded leave decides
                           // the quantity, where leave_status "1" means half a day (with its
                           // pattern) and "2" a full day.
                           if(get1!=null&&day!=Calendar.SUNDAY&&get1.pstatus==0&&status.contains("-H-")==false){
                               status="A";
                               if(get1.leave_type.equalsIgnoreCase("NA")==false&&get1.leave_type.length()>0){
                                  app_leave_type=get1.leave_type;  
                                  if(get1.leave_status.equalsIgnoreCase("1")){
                                    pat_cur=get1.pattrn_cur;
                                    leave_qty="0.5";
                                   }
                                   if(get1.leave_status.equalsIgnoreCase("2")){
                                       leave_qty="1";
                                   }
                                   
                               }else{
                                   app_leave_type="NA";
                                   leave_qty="0";
                               }
                           }
                           // On a Sunday a recorded day becomes "S", or "S*" when marked present;
                           // these checks come later and so override the present and holiday
                           // results above.
                           if(get1!=null&&day==Calendar.SUNDAY&&get1.pstatus==0){
                               status="S";
                           }
                           if(get1!=null&&day==Calendar.SUNDAY&&get1.pstatus==1){
                               status="S*";
                           }           
                           // A day row with no entry for this name gives "S" on a Sunday and "A"
                           // otherwise, even on a holiday date.
                           if(get1==null&&day==Calendar.SUNDAY) status="S";
                           if(get1==null&&day!=Calendar.SUNDAY) {status="A";}
                       }else if(get==null&&day==Calendar.SUNDAY){
                           status="S";
                       }else if(get==null&&day!=Calendar.SUNDAY){
                           if(status.contains("-H-")==false)status="A";
                       }
                           
                        // Turns the raw status into the displayed code: pattern "1" puts the leave
                        // type first and "2" puts it second, for example "CL-P" or "P-CL".
                        if(status.equalsIgnoreCase("P")){
                            if(app_leave_type.equalsIgnoreCase("NA")!=true){
                                if(pat_cur.equalsIgnoreCase("1")){
                                    status=app_leave_type+"-P";
                                }
                                if(pat_cur.equalsIgnoreCase("2")){
                                    status="P-"+app_leave_type;
                                }
                                if(app_leave_type.equalsIgnoreCase("LWP")!=true){
                                }
                                // A present day carrying LWP adds half a day to the as counter.
                                if(app_leave_type.equalsIgnoreCase("LWP")){

                                    as+=0.5;
                                }
                            }    
                        }else if(status.equalsIgnoreCase("S*") || status.equalsIgnoreCase("NA")){}
                        else if(status.equalsIgnoreCase("A")){
                            // Absent days with leave: half a day shows "A-type" (pattern 1) or
                            // "type-A" (pattern 2), a full day shows the leave type alone, for
                            // example "CL".
                            if(app_leave_type.equalsIgnoreCase("NA")!=true&&app_leave_type.length()!=0){
                                if(leave_qty.equalsIgnoreCase("0.5")){
                                    if(pat_cur.equalsIgnoreCase("1")){
                                        status="A-"+app_leave_type;
                                    }
                                    if(pat_cur.equalsIgnoreCase("2")){
                                        status=app_leave_type+"-A";
                                    }
                                }
                                if(leave_qty.equalsIgnoreCase("1")){
                                    status=app_leave_type;
                                }                                
                            }
                         }else if(status.contains("-H-")){
                            // Any holiday marker, with or without a description, is shown as "H"
                            // and counted.
                            status="H";
                            holidays++;
                         }
                        else if(status.equalsIgnoreCase("S")){
                            // weekoff counts plain "S" days; "S*" days fall in the earlier branch
                            // and are not counted.
                            weekoff++;
                         }                                                                                       
                      // One status per day, in the same order as Date_Lst, so index j lines them
                      // up in the final loop.
                      Status_Lst.add(status);
                    start.add(Calendar.DATE, 1);  
                } 
                
               //Intime
                start = Calendar.getInstance();  
                start.setTime(this.From_Date);  
                end = Calendar.getInstance();  
                end.setTime(this.To_Date);
                while(!start.after(end))  
                {  
                       int day = start.get(Calendar.DAY_OF_WEEK);  
                       java.util.Date dt = start.getTime();  
                       String fmt=df.format(dt);
                       try {dt=df.parse(fmt);} catch (ParseException e) {}
                       // "NP" is shown for days without a present record or without a punch time.
                       status="NP";    
                       Date date = null;
                       staffObj get=simpleAttMap.get(dt);
                       if(get!=null){
                           staffObjDet get1=get.staffUsrMap.get(un);
                           if(get1!=null&&get1.pstatus==1){
                                if(get1.intime.equalsIgnoreCase("NP")||get1.intime.equalsIgnoreCase("")||get1.intime==null)
                                { status="NP"; }
                                else 
                                {
                                    // Parses and re-formats the stored "HH:mm" text with the same
                                    // pattern, so the output keeps that format.
                                    try {date = mydate_format.parse(get1.intime);} catch (ParseException e) {}
                                    status=mydate_format.format(date);
                                }
                           }
                       }  
                       Intime_lst.add(status);
                       System.out.println("InTime=="+status);
                    start.add(Calendar.DATE, 1);  
                }  
                
                //OutTime
                start = Calendar.getInstance();  
                start.setTime(this.From_Date);  
                end = Calendar.getInstance();  
                end.setTime(this.To_Date);
                while(!start.after(end))  
                {  
                       int day = start.get(Calendar.DAY_OF_WEEK);  
                       java.util.Date dt = start.getTime();  
                       String fmt=df.format(dt);
                       try {dt=df.parse(fmt);} catch (ParseException e) {}
                       // Same rules as the in-time loop, reading the last punch time, which is
                       // "NP" for an odd punch count.
                       status="NP";    
                       Date date=null;
                       staffObj get=simpleAttMap.get(dt);
                       if(get!=null){
                           staffObjDet get1=get.staffUsrMap.get(un);
                           if(get1!=null&&get1.pstatus==1){
                               if(get1.outime.equalsIgnoreCase("NP")||get1.outime.equalsIgnoreCase("")||get1.outime==null)
                               { status="NP"; }
                                   else {
                                    try {date = mydate_format.parse(get1.outime);
                                    } catch (ParseException e) {
                                    }
                                    status=mydate_format.format(date);
                               }
                           }
                       }                           
                      OutTime_lst.add(status);
                    start.add(Calendar.DATE, 1);  
                } 
                
                //Work Hours
                start = Calendar.getInstance();  
                start.setTime(this.From_Date);  
                end = Calendar.getInstance();  
                end.setTime(this.To_Date);
                while(!start.after(end))  
                {  
                       int day = start.get(Calendar.DAY_OF_WEEK);  
                       java.util.Date dt = start.getTime();  
                       String fmt=df.format(dt);
                       try {dt=df.parse(fmt);} catch (ParseException e) {}
                       // "NA" marks days without a present record or with no computed duration.
                       status="NA";  
                       staffObj get=simpleAttMap.get(dt);
                       if(get!=null){
                           staffObjDet get1=get.staffUsrMap.get(un);
                           if(get1!=null&&get1.pstatus==1){
                              if(get1.dur.isEmpty()==false){
                                    String stat_new="";
                                    // Rounds the hours to two decimals with the DecimalFormat
                                    // field before the fraction is turned into minutes.
                                    status=this.df2.format(Double.parseDouble(get1.dur));
                                    String[] status_tup=status.split("\\.");
                                    stat_new=status_tup[0]+".";
                                    if(status_tup.length==2){
                                        // The fraction of an hour becomes minutes, so 7.25 hours
                                        // gives "7.25", then 0.25 * 60 = 15, shown as "7.15" (7
                                        // hours 15 minutes).
                                        int mints=Math.round(Float.parseFloat("0."+status_tup[1])*60);
                                        stat_new+=String.format("%02d", mints);
                                    }
                                    status=stat_new;
                               }
                           }
                       }   
                      Work_hrs_lst.add(status);
                    start.add(Calendar.DATE, 1);  
                }
         }
         int Tot_Days=0;
         int Prsnt=0;
         int Absnt=0;
         int Holiday=0;
         int Leave=0;
         float wrk_hrs=0;
         float wh=0;
         
        // One entry per day per rendered name, so with a single staff member it equals the number
        // of days in the range.
        Tot_Days=Date_Lst.size();
        // Counts exact "P", "A" and "H" codes first; any other code containing "L" (for example
        // "CL", "P-LWP" or "A-CL") counts as leave, while "S", "S*" and plain leave-free codes
        // count as none.
        for(int j=0;Date_Lst!=null&&j<Date_Lst.size();j++)
        {
            wh=0;
            if(Status_Lst.get(j).toString().equalsIgnoreCase("P"))
            {
                Prsnt+=1;
            }
            else if(Status_Lst.get(j).toString().equalsIgnoreCase("A"))
            {
                Absnt+=1;
            }
            else if(Status_Lst.get(j).toString().equalsIgnoreCase("H"))
            {
                Holiday+=1;
            }
            else if(Status_Lst.get(j).toString().contains("L"))
            {
                Leave+=1;
            }
            
            try{
                // Reads the hours.minutes text back as hours, so "7.30" gives 7 + 30/60 = 7.5;
                // text that does not parse, such as "NA", counts as 0.
                String[] wh_tup=Work_hrs_lst.get(j).toString().split("\\.");
                wh=Float.parseFloat(wh_tup[0])+(wh_tup.length==2?Float.parseFloat(wh_tup[1])/60:0);
            }catch(Exception e){
                wh=0;
            }
           wrk_hrs=wrk_hrs+wh;
            // The day table and labels are rewritten on every pass of the outer loop, so only the
            // last pass, with the full totals, remains visible.
            DefaultTableModel model = null;
            model = (DefaultTableModel) jTable2.getModel();
            while(model.getRowCount()>0){
               model.removeRow(0);
            }
             
            for(int i=0;Date_Lst!=null&&Status_Lst!=null&&Intime_lst!=null&&OutTime_lst!=null&&Work_hrs_lst!=null&&i<Date_Lst.size();i++){
                  
                  model.addRow(new Object[]{""+(i+1),Date_Lst.get(i).toString(),Status_Lst.get(i).toString(),Intime_lst.get(i).toString(),OutTime_lst.get(i).toString(),Work_hrs_lst.get(i).toString()});
               // Float division, so with no present days it gives Infinity or NaN instead of
               // throwing; present days are the exact "P" codes only.
               float avg_work_hrs= wrk_hrs/Prsnt;
                // Allows at most one fraction digit, so an average of 7.46 is shown as 7.5.
                DecimalFormat df1 = new DecimalFormat("#,##");
                    df1.setMaximumFractionDigits(1); 
                    df1 = new DecimalFormat("#,##"); 
                       df1.setMaximumFractionDigits(1);
            jLabel50.setText(Tot_Days+"");
            jLabel51.setText(Prsnt+"");
            jLabel52.setText(Absnt+"");
            jLabel53.setText(Holiday+"");
            jLabel54.setText(Leave+"");
            jLabel55.setText(df1.format(avg_work_hrs)+"");
            }
        }
        
}
        
    /**
     * Judges a present day by worked minutes against the slot: it returns "A", "P", "P-LWP" (past
     * half a day but short of a full day), or "UNKNOWN" when simpleAttMap has no entry for dt.
     */
    public String  get_present_stat_based_on_working_hrs(String leave_type,String full_day_grace,Date dt,String un,String tot_slot_hours,String half_day_grace){
                    staffObj get=simpleAttMap.get(dt);
                       if(get!=null){
                           staffObjDet get1=get.staffUsrMap.get(un);

                           if(get1!=null&&get1.pstatus==1){
                              if(get1.dur.isEmpty()==false){
                                    String stat_new="";
                                    // Hours go through the two-decimal format and are rounded to
                                    // whole minutes, so a dur of 3.5 gives 210; an 8 hour slot
                                    // gives 480 full-day and 240 half-day minutes.
                                    String tot_work_duration=this.df2.format(Double.parseDouble(get1.dur));
                                    String tot_work_duration_minutes=(Math.round(Float.parseFloat(tot_work_duration)*60))+"";
                                    String tot_slot_hours_minutes=(Float.parseFloat(tot_slot_hours)*60)+"";
                                    String tot_slot_half_day_minutes=((Float.parseFloat(tot_slot_hours)*60)*0.5)+"";
                                    // With recorded leave only the half-day test applies: 210
                                    // worked plus 30 grace is not below 240, so the result is "P".
                                    if(leave_type.equalsIgnoreCase("NA")!=true){
                                        if((Float.parseFloat(tot_work_duration_minutes)+Float.parseFloat(half_day_grace))<Float.parseFloat(tot_slot_half_day_minutes)){
                                                return "A";
                                        }else{
                                                return "P";
                                        }
                                        
                                    }else{
                                        // Without leave, 300 worked minutes with 30 half-day and
                                        // 60 full-day grace gives 330 ≥ 240 but 360 < 480, so
                                        // "P-LWP"; 420 worked would give "P".
                                        if((Float.parseFloat(tot_work_duration_minutes)+Float.parseFloat(half_day_grace))<Float.parseFloat(tot_slot_half_day_minutes)){
                                                return "A";
                                        }else if((Float.parseFloat(tot_work_duration_minutes)+Float.parseFloat(half_day_grace))>=Float.parseFloat(tot_slot_half_day_minutes)&&(Float.parseFloat(tot_work_duration_minutes)+Float.parseFloat(full_day_grace))<Float.parseFloat(tot_slot_hours_minutes)){
                                            return "P-LWP";
                                        }else{
                                            return "P";
                                        }
                                    }
                               }else{
                                   // A present record with no computed duration counts as absent.
                                   return "A";
                               }
                           }else{
                               return "A";
                           }  
                       }
                       // Reached only when the day has no entry; paint() then uses "UNKNOWN" as
                       // the status text.
                       return "UNKNOWN";
    }    
     /**
      * Returns "-H-" plus the description when fmtdt is an institution holiday, "-H-" when it is
      * one of this staff member's own holidays, otherwise "A"; the caller tests for "-H-" with
      * contains.
      */
     private String get_holiday_status(String fmtdt, String uname) {
        String fmt="";
        String hd="";
        // Compares text, so a match requires the stored holiday date to print exactly as the
        // yyyy-MM-dd string passed in.
        for(int i=0;dtlst!=null&&i<dtlst.size();i++){
            fmt=dtlst.get(i).toString();
            if(fmt.equalsIgnoreCase(fmtdt)){
                return "-H-"+dsc_lst.get(i).toString();
            }
        }
        // Maps the name to its usrid through the staff query lists; a name not found there cannot
        // have staff holidays.
        int staff_name_ind = staff_uname_lst.indexOf(uname);
        if(staff_name_ind==-1){return "A";}
        String staff_usrid_cur  = staff_uid_lst.get(staff_name_ind).toString();
        List staff_holiday_dt_lst = emp_usrid_to_dt_lst_map.get(staff_usrid_cur);
        if(staff_holiday_dt_lst!=null)
        {   
            System.out.println("fmtdt=="+fmtdt);
            System.out.println("uname=="+uname);
            System.out.println("staff_usrid_cur=="+staff_usrid_cur);
            // emp_usrid_to_dt_lst_map holds date strings, so indexOf matches only when the text is
            // identical.
            int ind_new=staff_holiday_dt_lst.indexOf(fmtdt);
            if(ind_new>-1)
            {
                return "-H-";
            }
        }        
        return "A";
    }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses the Nimbus look and feel when installed; otherwise the default stays, and
            // failures are only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(MgmntStaffAttendence.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(MgmntStaffAttendence.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(MgmntStaffAttendence.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(MgmntStaffAttendence.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Creates the frame on the event dispatch thread, as Swing requires for component
            // creation.
            public void run() {
                new MgmntStaffAttendence().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    /**
     * Main date; a change triggers get_staff_count and a LOAD DETAILS click through the listener
     * added in the constructor.
     */
    private com.toedter.calendar.JDateChooser jDateChooser1;
    /**
     * FROM date of the staff range, copied to From_Date on SUBMIT.
     */
    private com.toedter.calendar.JDateChooser jDateChooser2;
    /**
     * TO date of the staff range, copied to To_Date on SUBMIT.
     */
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel1;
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
    private javax.swing.JLabel jLabel57;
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
    /**
     * Unit table whose selected row indexes instidlst and instnamelst.
     */
    private javax.swing.JTable jTable1;
    /**
     * Day-by-day table for the selected staff member, filled by paint().
     */
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTable jTable5;
    // End of variables declaration//GEN-END:variables
}
