/*
 * Backs a Swing window that shows one online-form admission enquiry, lets staff confirm it as an
 * enrolled student, and prints an HTML admission form for that student. The constructor resolves
 * the admission batch, loads the class list and the form's answers (process_data_from_gform into
 * col_to_val_map and jTable2), then, for an enquiry already admitted, triggers Load Heads so
 * jButton2ActionPerformed fills vals and jTable1 from the institute's head mapping. Confirming
 * (jLabel3MouseClicked) writes the user, class allocation and profile rows, marks the enquiry row,
 * then reloads the heads. The Report button builds HTML from vals, the font settings from
 * get_stored_font_size and the counter data from loadSerialNoOfCertificate, writes and previews
 * the file and logs a request row. Database work goes through the shared admin object: the query
 * goes in glbObj.tlvStr2, rows come back in glbObj.genMap keyed by 1-based column position, and
 * the outcome in log.error_code.
 */
package ralvelin;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Working state lives in fields rather than locals, so the handlers depend on earlier calls:
 * Report needs Load Heads to have filled vals and the mapping lists, Confirm needs the class list
 * from jButton6, and the header builders need the admin header fields loaded by the Report
 * handler.
 */
public class VerifyDataAndConfirmAdmission extends javax.swing.JFrame
{
    /**
     * Shared library instance taken from the login dashboard; its glbObj carries the selected
     * enquiry (form_instid, ftablename, form_query_id_cur, admt_usrid_cur) and its log.error_code
     * holds the result of the last call only, so a query's status must be read before the next
     * call overwrites it.
     */
    public TGAdminLib admin=New_Login_TGDashboard.admin;
    /**
     * Profile values filled by preLoadStudentDetails; batchid_cur and batch_cur come from the
     * constructor's batch lookup and are written into the class allocation and the request log,
     * falling back to -1 and NA when the form has no admission batch.
     */
    String studentName="", studentDOB="", studentAdmissionNo="", studentRegNo="", studentSTSNO="", studentNationality="", batchid_cur="", batch_cur="", studentMthrToungue="", studentGender="";
    String loadedDescription="", selectedCertificate="";

    /**
     * Parallel lists from the head-mapping query in jButton2ActionPerformed: index i in each list
     * describes the same head (label, profile column, type, institute, user-table flag, default),
     * so they are replaced together and read with one index.
     */
    public List mapped_head_lst=null;
    public List mapped_colum_lst=null;
    public List mapped_htype_lst=null;
    public List mapped_instid_lst=null;
    public List  mappedIsInUsertbl_lst=null;
    public List mapped_defval_lst=null;
    /**
     * Profile column name to display value for the mapped heads, rebuilt on each Load Heads; the
     * report reads it by fixed column keys such as name, dob and quota.
     */
    public Map<String, String>vals = new HashMap<>();
    public int tbl_indx=-1;
    public String text="", pcombo="", combo="", date="", def_value="", colum="", head="", htype="", genDate="", reqDate="", inUsertbl="";
    /**
     * Selects the placeholder branch in jButton2ActionPerformed instead of reading query results;
     * it is set back to false after the missing-profile insert.
     */
    public boolean no_data=false;

    public List distname_lst=null;
    public List city_lst=null;
    public  List area_lst=null;
    public List street_lst=null;
    public List landmark_lst=null;
    public List religion_lst=null;
    public List cast_lst=null;
    public List subcaste_lst=null;
    public List occup_lst=null;
    public List occupid_lst=null;
    String val_cur="", val_cur1="", val_cur2="";

    public List statename_lst=null;
    public List subcatid_lst=null;
    public List subcatgryname_lst=null;
    public List tcid_lst=null;
    public List reqdt_lst=null;
    public List gendt_lst=null;
    public List purpose_lst=null;
    public List status_lst=null;
    public List bldgrp_lst=null;
    public List category_lst=null;
    String[] def_val_list=null;
    public List format_lst=null;
    public List formatid_lst=null;

    String certificate_type="";
    String serialCertType="";
    final int no_of_tc_can_be_generated=3;
    /**
     * Set by loadSerialNoOfCertificate when a counter row is found; the report stops with a
     * message while it is false.
     */
    boolean getSerialNo=false;
    /**
     * Counter row values: the tag, the first and second instruction texts, and the id passed to
     * generate_certificate_sr_no as STUDCERT#<certAuto>.
     */
    String certTag="";
    String certSerialNo="";
    String certInstruct="";
    /**
     * Second instruction text from the counter row; the general report prints it under the heads
     * table when it isn't NA or empty.
     */
    String certInstructower="";
    String certAuto="";
    /**
     * Fallback sizes in px: 16 for content and 26 for the institute name, used when no saved size
     * exists.
     */
    String std_font_size="16";
    String default_instname_font_size="26";
    /**
     * Hold NA until get_stored_font_size finds a saved row; the report treats NA and 0.0 as a
     * request for the defaults above.
     */
    String stored_font_size="NA";
    String stored_instname_font_size="NA";
    /**
     * Alpha of the white layer drawn over the background logo, taken as saved (one of the 0.1 to
     * 0.8 combo strings).
     */
    String stored_opacity="";

    /**
     * Derived per report from stored_font_size in jButton5ActionPerformed and then read by the
     * HTML builders and header methods.
     */
    String instruction_font_size="";
    String middle_info_font_size="";
    String bottom_font_size="";
    String header_font_size="";
    String instname_font_size="";
    /**
     * Student photo URL read by get_student_photo; the general report puts it in the right-hand
     * header cell when the photo option is ticked.
     */
    String userphotolink="";

    /**
     * Application date text shown on the report, refreshed from jDateChooser2 through myformat2
     * (abbreviated weekday, two-digit day, abbreviated month, four-digit year).
     */
    String todays_date="";
    /**
     * yyyy-MM-dd is the form dates take in the database; myformat1 is the dd-MM-yyyy display form,
     * and the report converts DOB values from the first to the second.
     */
    SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat myformat1 = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat myformat2 = new SimpleDateFormat("EEE, dd MMM yyyy");

    List common_purpose_list=null;
    List generated_tclc_srno_list=null;
    Set<String> purposes=null;
    /**
     * Report-specific institute names from pinsttbl, loaded by Load Heads and used by
     * get_header_format in place of, or beside, the institute name.
     */
    public String reportinstname_cur="";
    /**
     * Class id chosen at confirmation; it becomes part of the new student's login id and the class
     * allocation.
     */
    public String selected_classid_cur="";
    public String repinstnamenoneng_cur="";
    /**
     * Online form schema: column names and their descriptions in colid order; null until
     * process_data_from_gform first loads them, which also stops the schema being queried again.
     */
    List form_col_lst=null;
    List form_desc_lst=null;
    /**
     * Class ids and names aligned with jComboBox7 items shifted by one, because index 0 of the
     * combo is the Select placeholder.
     */
    List classid_lst=null;
    List classname_lst=null;

    /**
     * Sets up the window for the enquiry held in glbObj; the order of the steps matters, because
     * later steps read values the earlier ones store in fields.
     */
    public VerifyDataAndConfirmAdmission()
    {
        // Components are built first; the rest of the constructor configures and fills widgets
        // created there.
        initComponents();

        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Dimension dim = toolkit.getScreenSize();

        // pack lays the frame out at preferred sizes, then the frame is stretched to the screen
        // size and maximized.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Replaces the exit-on-close set in initComponents, so closing the window doesn't end the
        // program; the back arrow hides it instead.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.setVisible(true);

        // The left logo box is ticked and locked, so the left logo slot is filled in both report
        // layouts.
        jCheckBox3.setSelected(true);
        jCheckBox3.setEnabled(false);

        admin.set_system_date_and_time();

        // Outside quick search the combo lists the known user names and preselects the current
        // control user; username_lst and stud_userids_lst are taken as parallel, and an id not in
        // the list gives index -1, which leaves the combo with no selection.
        if(!admin.glbObj.from_feature.equalsIgnoreCase("quicksearch") )
        {
            String usrid_cur = admin.glbObj.ctrl_userid;
            jComboBox4.removeAllItems();

            for(int i=0; admin.glbObj.username_lst!=null && i<admin.glbObj.username_lst.size(); i++)
            {
                jComboBox4.addItem(admin.glbObj.username_lst.get(i).toString());
            }

            int usr_ind = admin.glbObj.stud_userids_lst.indexOf(usrid_cur);
            jComboBox4.setSelectedIndex(usr_ind);
        }
        else
        {
            // Quick search opens for a single student, so only that name is offered.
            jComboBox4.addItem(admin.glbObj.ctrl_user_name);
        }

        // Finds the batch of the form's institute whose gformadm equals this form row's enquiry
        // id, i.e. the year opened for online admission; enqid is cast to text for the comparison.
        admin.glbObj.tlvStr2="select batchid,year from trueguide.tbatchtbl where instid='"+admin.glbObj.form_instid+"' and gformadm=(select enqid::text from "+admin.glbObj.ftablename+" where queryid='"+admin.glbObj.form_query_id_cur+"')";
        admin.get_generic_ex("");
        // Code 2 is handled as no matching batch: confirmation is disabled, the batch falls back
        // to -1/NA, and the constructor returns before classes, form data, heads and fonts are
        // loaded.
        if(admin.log.error_code==2)
        {
            jLabel3.setEnabled(false);
            batchid_cur="-1";
            batch_cur="NA";
            JOptionPane.showMessageDialog(null, "NO years/sem mentioned for admisssions through google form");
            return;

        }

        // Only the first matching batch row is used.
        batchid_cur=admin.glbObj.genMap.get("1").get(0).toString();
        batch_cur=admin.glbObj.genMap.get("2").get(0).toString();
        jLabel19.setText(batch_cur);

        Date to_date=new Date();
        jDateChooser2.setDate(to_date);
        todays_date=myformat2.format(to_date);

        // An admt_usrid_cur of -1 marks an enquiry not yet admitted; Load Heads stays disabled
        // until a student user exists.
        if(admin.glbObj.admt_usrid_cur.equalsIgnoreCase("-1"))
        {
            jLabel3.setText("CONFIRM ADMISSION");
            jButton2.setEnabled(false);
        }
        else
        {
            // Already admitted: the confirm label is disabled so the enquiry can't be confirmed
            // into a second student, and Load Heads is only clicked programmatically below.
            jLabel3.setText("ADMISSION CONFIRMED");
            jButton2.setEnabled(true);
            jButton2.setEnabled(false);
            jLabel3.setEnabled(false);
        }

        jLabel13.setText("Subunit: "+admin.glbObj.form_instname);
        jLabel18.setText("Class/Year/Sem.: "+admin.glbObj.form_classname_cur);


        // Loads the class combo before any confirmation reads classid_lst.
        jButton6.doClick();

        // Loads the form schema and this enquiry's answers into col_to_val_map and jTable2.
        process_data_from_gform();

        // For an admitted enquiry the heads load straight away; doClick fires no action on a
        // disabled button, so jButton2 is enabled for the click and disabled again.
        if(!admin.glbObj.admt_usrid_cur.equalsIgnoreCase("-1") )
        {
            admin.glbObj.ctrl_userid = admin.glbObj.stud_usrid;
            jButton2.setEnabled(true);
            jButton2.doClick();
            jButton2.setEnabled(false);
        }
        // Saved font settings load last, after Load Heads has reset the font combos to their first
        // items, so the saved values win.
        get_stored_font_size("admission");

    }

    /**
     * Loads the enquiry schema once, then reads this enquiry's answers into glbObj.col_to_val_map
     * and redraws jTable2.
     */
    public void process_data_from_gform()
    {
        // The schema is read only while form_col_lst is null; later calls reuse it and the cached
        // select list in glbObj.gform_query_select.
        if(form_col_lst==null)
        {
            // Columns of the enquiry schema in colid order; that order drives the select list, the
            // map and the table rows.
            admin.glbObj.tlvStr2="select colname,descr from trueguide.google_anth_schema where tblname='trueguide.enquiry' order by colid";
            admin.get_generic_ex_2("");
            form_col_lst=(List)admin.glbObj.genMap.get("1");
            form_desc_lst=(List)admin.glbObj.genMap.get("2");

            // An empty schema is not treated as an error here; form_col_lst then stays null and
            // the data step below is skipped.
            if(admin.log.error_code==2)
            {
                admin.log.error_code=0;
            }
            if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                return;
            }

            // Each column starts at NA so a missing answer still has an entry, and the select list
            // is built in the same order, e.g. columns name and dob give name,dob.
            admin.glbObj.col_to_val_map.clear();
            admin.glbObj.gform_query_select="";
            for(int j=0;form_col_lst!=null && j<form_col_lst.size();j++)
            {
                String col_cur=form_col_lst.get(j).toString();
                admin.glbObj.col_to_val_map.put(form_col_lst.get(j).toString(), "NA");

                if(admin.glbObj.gform_query_select.length()==0)
                {
                    admin.glbObj.gform_query_select = admin.glbObj.gform_query_select+col_cur;
                }
                else
                {
                    admin.glbObj.gform_query_select = admin.glbObj.gform_query_select+","+col_cur;
                }
            }
        }

        if(form_col_lst!=null)
        {
            // Reads this enquiry's row from the form table; genMap key i+1 matches form_col_lst
            // index i because the select list follows that order, and only the first row is taken.
            admin.glbObj.tlvStr2 = "select "+admin.glbObj.gform_query_select+" from "+admin.glbObj.ftablename+" where queryid='"+admin.glbObj.form_query_id_cur+"'";
            admin.get_generic_ex_2("");
            if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                return;
            }

            for(int i=0; i<form_col_lst.size();i++)
            {
                String form_col_cur = form_col_lst.get(i).toString();
                String val=admin.glbObj.genMap.get((i+1)+"").get(0).toString();

                admin.glbObj.col_to_val_map.put(form_col_cur, val);
            }
            // Redraws jTable2 from the updated map.
            add_into_form_data_tbl();
        }

    }

    /**
     * Rebuilds jTable2 with one row per schema column (serial number, description, answer); row r
     * corresponds to form_col_lst index r, which jLabel1MouseClicked relies on.
     */
    public void add_into_form_data_tbl()
    {
        DefaultTableModel model =(DefaultTableModel) jTable2.getModel();
        while(model.getRowCount() > 0)
        {
            model.removeRow(0);
        }

        for(int i=0;form_col_lst!=null && i<form_col_lst.size();i++)
        {
            String col=form_col_lst.get(i).toString();
            String desc=form_desc_lst.get(i).toString();

            String val="";
            // A column with no entry in the map shows NA.
            if(admin.glbObj.col_to_val_map.get(col)!=null)
            {
                val=admin.glbObj.col_to_val_map.get(col).toString();
            }
            else
            {
                val="NA";
            }

            model.addRow(new Object[]{(i+1), desc, val});
        }

        // A photo link other than NA is downloaded and drawn into the photo label; the schema is
        // expected to list userphotolink so the map holds at least its NA default.
        String link=(String)admin.glbObj.col_to_val_map.get("userphotolink");
        if(!link.equalsIgnoreCase("NA"))
        {
            set_icom_on_label(link);
        }

    }

    /**
     * Reads the stored photo link of ctrl_userid from the user table into userphotolink; on any
     * error code it shows the code and keeps the previous link.
     */
    public void get_student_photo()
    {
        admin.glbObj.tlvStr2="select userphotolink  from trueguide.tusertbl where usrid='"+admin.glbObj.ctrl_userid+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
            return;
        }
        userphotolink=admin.glbObj.genMap.get("1").get(0).toString();

    }

    /**
     * Generated layout: AbsoluteLayout places each widget at the given x, y, width and height,
     * where -1 stands for the preferred size.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane3 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jPanel2 = new javax.swing.JPanel();
        jButton2 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jCheckBox3 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jButton5 = new javax.swing.JButton();
        jCheckBox4 = new javax.swing.JCheckBox();
        jCheckBox1 = new javax.swing.JCheckBox();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jCheckBox5 = new javax.swing.JCheckBox();
        jCheckBox6 = new javax.swing.JCheckBox();
        jLabel17 = new javax.swing.JLabel();
        jCheckBox7 = new javax.swing.JCheckBox();
        jCheckBox8 = new javax.swing.JCheckBox();
        jPanel4 = new javax.swing.JPanel();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel12 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jComboBox8 = new javax.swing.JComboBox<>();
        jLabel22 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JButton();
        jLabel11 = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel13 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jComboBox7 = new javax.swing.JComboBox<>();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jPanel7 = new javax.swing.JPanel();
        jLabel30 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jPanel8 = new javax.swing.JPanel();

        // The constructor replaces this close operation with DO_NOTHING_ON_CLOSE after this method
        // returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 900));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.setToolTipText("Back");
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, -1));

        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 50, 440, 30));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton2.setText("Load Heads");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 110, 30));

        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Heads table with three columns: serial number, head label and value; jTable1MouseClicked
        // does nothing, so a click only selects the row that View Doc reads.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr. No.", "Head", "Value"
            }
        ) {
            // canEdit is false for all three columns, so cells can be selected but not edited.
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setRowHeight(22);
        jTable1.setRowMargin(2);
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(40);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(80);
        }

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 520, 430));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Left logo box; the constructor ticks and locks it.
        jCheckBox3.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox3.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jCheckBox3.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox3.setText("left logo");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("right logo");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, -1, -1));

        // Report button; runs jButton5ActionPerformed, which needs Load Heads to have run.
        jButton5.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        jButton5.setText("Report");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 100, 200, 31));

        jCheckBox4.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox4.setForeground(new java.awt.Color(210, 255, 255));
        jCheckBox4.setText("Blue Background");
        jPanel3.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, -1, -1));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 153));
        jCheckBox1.setText("student photo");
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
        jPanel3.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 20, -1, 20));

        // Generate date chooser; the constructor sets it to today and the report reads it into
        // todays_date.
        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel3.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, 120, 29));

        jCheckBox5.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox5.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jCheckBox5.setForeground(new java.awt.Color(255, 255, 255));
        // Admission no and GR no untick each other through their handlers; the report prints the
        // admission number only when this box is ticked.
        jCheckBox5.setText("Admission no");
        jCheckBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox5ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 50, -1, -1));

        jCheckBox6.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox6.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jCheckBox6.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox6.setText("GR no");
        jCheckBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox6ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 50, -1, -1));

        jLabel17.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Generate Date :");
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 100, 30));

        jCheckBox7.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox7.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox7.setText("Background Logo");
        jCheckBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox7ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 130, 20));

        // The AICTE box switches the report to the fixed multi-page application layout.
        jCheckBox8.setText("AICTE");
        jPanel3.add(jCheckBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 100, 100, 30));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 550, 520, 140));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Content sizes in half-point steps from 12.0 to 22.0; sizes are saved as these strings,
        // so a saved size is reselected only when it equals one of them.
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "12.0", "12.5", "13.0", "13.5", "14.0", "14.5", "15.0", "15.5", "16.0", "16.5", "17.0", "17.5", "18.0", "18.5", "19.0", "19.5", "20.0", "20.5", "21.0", "21.5", "22.0" }));
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 40, 80, 30));

        jLabel12.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Institute Name Font size :");
        jPanel4.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 40, 180, 30));

        jButton4.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton4.setText("Set Default");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 130, 30));

        // Institute name sizes from 18.0 to 30.0, saved and reselected the same way.
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "18.0", "19.0", "20.0", "21.0", "22.0", "23.0", "24.0", "24.5", "25.0", "25.5", "26.0", "26.5", "27.0", "27.5", "28.0", "28.5", "29.0", "30.0" }));
        jPanel4.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 40, 90, 30));

        jLabel14.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Font size :");
        jPanel4.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 80, 30));

        jLabel15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Help_40px.png"))); // NOI18N
        jLabel15.setToolTipText("<html>Here you can change the font size of the page content and Institution name as per needed and \\n you can view the preview of generated certificate. The default size of the conent is 16px and \\n Institute name is 26 (TC/LC)/ 22 (Study Certificate)</html>");
        jPanel4.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 0, 40, 40));

        jLabel16.setFont(new java.awt.Font("Lato", 1, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Set the font size of the certificate content:");
        jPanel4.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 410, 20));

        // Opacity choices from 0.8 down to 0.1, saved with the sizes and used as the alpha of the
        // white layer over the background logo.
        jComboBox8.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "0.8", "0.7", "0.6", "0.5", "0.4", "0.3", "0.2", "0.1" }));
        jPanel4.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 80, 120, 30));

        jLabel22.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Background Logo Opacity:");
        jPanel4.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 190, 30));

        // Saves the three combo values for admission reports at this institute.
        jButton8.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton8.setText("Set Font size");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 80, 130, 30));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 690, 520, 150));

        jLabel11.setFont(new java.awt.Font("Tahoma", 1, 10)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/reflect_data.png"))); // NOI18N
        jLabel11.setText("<html>REFLECT INFO. FROM GOOGLE FORM<html>");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 500, 220, 40));

        jPanel6.setBackground(new java.awt.Color(102, 102, 102));
        jPanel6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel2.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 490, 300, 60));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 20, 540, 850));

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Form table with the same three columns, filled by add_into_form_data_tbl and read by
        // View Doc.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr. No.", "Head", "Value"
            }
        ) {
            // All columns read-only, as in the heads table.
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.setRowHeight(22);
        jTable2.setRowMargin(2);
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(40);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(80);
        }

        jPanel5.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 160, 530, 600));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 10)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        // Confirm-admission label used as a button through its mouse listener; the constructor and
        // jLabel3MouseClicked change its text and enabled state.
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/admission_conf.png"))); // NOI18N
        jLabel3.setText("CONFIRM ADMISSION");
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 110, 250, 40));

        jDateChooser1.setBackground(new java.awt.Color(0, 0, 51));
        // Admission date chooser; jLabel3MouseClicked requires a date here and stores it as
        // yyyy-MM-dd.
        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel5.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 70, 130, 30));

        jLabel13.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Form Instname");
        jPanel5.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 320, 30));

        jLabel18.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("Form Class");
        jPanel5.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 30, 210, 30));

        jLabel19.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("-");
        jPanel5.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 70, 170, 30));

        // Load Classes button; the constructor clicks it so the class combo is filled on opening.
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 120, -1, 30));

        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 120, 140, 30));

        jLabel20.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Admission Date:");
        jPanel5.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 70, 100, 30));

        jLabel21.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("YEAR/SEM:");
        jPanel5.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 70, 30));

        jLabel7.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Form Info:");
        jPanel5.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 100, 30));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 570, 770));

        jLabel2.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Verify Data and Confirm Admission:");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 10, 300, 30));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 10)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        // View Doc icon; opens the link in the selected row of either table.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/clouddoc.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 290, 80, 60));

        jLabel9.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("View Doc");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 350, 80, 30));

        jPanel7.setBackground(new java.awt.Color(204, 204, 255));
        jPanel7.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel7.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Photo label at 160x160 with a default icon; set_icom_on_label scales downloaded photos
        // to its size.
        jLabel30.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Student1.png"))); // NOI18N
        jPanel7.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 160, 160));

        jPanel1.add(jPanel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 100, 180, 180));

        jButton1.setText("LOAD EXISTING STUDENTS");
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 160, 30));

        jButton3.setText("LINK STUDENT");
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 50, 120, 30));

        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 310, Short.MAX_VALUE)
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        jPanel1.add(jPanel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 560, -1, -1));

        // The fixed 1360x900 content panel sits in a scroll pane so it can be scrolled on smaller
        // screens.
        jScrollPane3.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 892, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Empties jTable1; used when the institute has no head mapping.
     */
    public void clear_table()
    {
            DefaultTableModel model =(DefaultTableModel) jTable1.getModel();
            while(model.getRowCount() > 0)
            {
                model.removeRow(0);
            }
    }

    /**
     * Fills jTable1 with one row per mapped head: its serial number, its label with the --apos--
     * token turned back into an apostrophe (Father--apos--s Name becomes Father's Name), and its
     * value from vals or NA.
     */
    public void add_into_main_table1()
    {
        DefaultTableModel model =(DefaultTableModel) jTable1.getModel();
        while(model.getRowCount() > 0)
        {
            model.removeRow(0);
        }

        for(int i=0;mapped_head_lst!=null && i<mapped_head_lst.size();i++)
        {

            // The column list is read at the same index as the head list, so both must come from
            // the same mapping query.
            String col=mapped_colum_lst.get(i).toString();

            String val="";
            if(vals.get(col)!=null)
            {
                val=vals.get(col).toString();
            }
            else
            {
                val="NA";
            }
            model.addRow(new Object[]{ (i+1), (mapped_head_lst.get(i).toString().replace("--apos--", "'")), val});

        }

    }
    /**
     * Load Heads: reads the institute's head mapping and this student's profile values for those
     * heads into vals and jTable1, after setting the certificate type, the counter data and the
     * report names the report handler uses.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        // For an admitted enquiry the heads are read for the user recorded on the enquiry.
        if(!admin.glbObj.admt_usrid_cur.equalsIgnoreCase("-1"))
        {
            admin.glbObj.ctrl_userid = admin.glbObj.admt_usrid_cur;
        }

        // A new map, so values from an earlier load can't survive into this one.
        vals = new HashMap<>();

        // The counter lookup filters on serialCertType, so both values are set before
        // loadSerialNoOfCertificate runs.
        certificate_type="admission";
        serialCertType="AF";

        loadSerialNoOfCertificate();

        // Font combos go back to their first items; get_stored_font_size reselects saved values
        // when the constructor calls it afterwards.
        jComboBox5.setSelectedIndex(0);
        jComboBox6.setSelectedIndex(0);

        // Report name and non-English name of the form's institute, used by get_header_format.
        admin.glbObj.tlvStr2="select reportinstname,repinstnamenoneng from trueguide.pinsttbl where instid='"+admin.glbObj.form_instid+"'";
        admin.get_generic_ex_2("");
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ErrroCode:"+admin.log.error_code);
            return;
        }

        reportinstname_cur=admin.glbObj.genMap.get("1").get(0).toString();
        repinstnamenoneng_cur=admin.glbObj.genMap.get("2").get(0).toString();


        // srno is cast to integer for ordering, so head 10 sorts after head 9 rather than after
        // head 1.
        String query = "select head,colum,htype,instid, isinusertbl, defval from trueguide.tadmissioninfoheadtbl where instid='"+admin.glbObj.form_instid+"' order by cast(srno as integer) ";
        admin.glbObj.tlvStr2 = query;

        admin.get_generic_ex("");
        mapped_head_lst = (List)admin.glbObj.genMap.get("1");
        mapped_colum_lst = (List)admin.glbObj.genMap.get("2");
        mapped_htype_lst = (List)admin.glbObj.genMap.get("3");
        mapped_instid_lst = (List)admin.glbObj.genMap.get("4");
        mappedIsInUsertbl_lst = (List)admin.glbObj.genMap.get("5");
        mapped_defval_lst = (List)admin.glbObj.genMap.get("6");

        // Code 2 here means the institute has no head mapping; the table is cleared and the user
        // is pointed to the mapping screen.
        if(admin.log.error_code==2)
        {
            clear_table();
            JOptionPane.showMessageDialog(null, "Sorry, Please Map the admission form head through given path. >> Academic >> Certificate Head Map ");
            return;
        }

        // Builds a select of the mapped profile columns, skipping NA and None: mapping [name, NA,
        // dob] gives select name,dob.
        String get_str = "select ";
        for(int m=0;m<mapped_colum_lst.size();m++)
        {
            String head_cur = mapped_colum_lst.get(m).toString();
            if(head_cur.equalsIgnoreCase("NA") || head_cur.equalsIgnoreCase("None"))
            {

            }
            else
            {
                if(get_str.equals("select "))
                {
                     get_str = get_str+head_cur;
                }
                else
                {
                    get_str = get_str+","+head_cur;
                }
            }
        }

        // Reads this student's profile row at the form's institute; code 2 means no row exists
        // yet.
        admin.glbObj.tlvStr2 = get_str+" from trueguide.tstudinfotbl where usrid='"+admin.glbObj.ctrl_userid+"' and instid='"+admin.glbObj.form_instid+"'";
        admin.get_generic_ex("");
        // Missing profile: the table is cleared, a base profile row is inserted from the ctrl_*
        // identity and contact values held in glbObj, and the head mapping is read again.
        if(admin.log.error_code==2)
        {
            DefaultTableModel model =(DefaultTableModel) jTable1.getModel();
                while(model.getRowCount() > 0)
                {
                    model.removeRow(0);
                }
            admin.log.error_code=0;
            String qry="insert into trueguide.tstudinfotbl (usrid, mthrname,name,fthrname,paddress,mobno,dob,aadhar,fmobno,admsnno,regno,stsno,mmobno,instid) values('"+admin.glbObj.ctrl_userid+"','"+admin.glbObj.ctrl_mother_name+"','"+admin.glbObj.ctrl_user_name+"','"+admin.glbObj.ctrl_father_name+"','"+admin.glbObj.stud_address+"','"+admin.glbObj.ctrl_student_contact_no+"','"+admin.glbObj.cntrl_dob_cur+"','"+admin.glbObj.ctrl_adhar+"','"+admin.glbObj.ctrl_father_contact+"','"+admin.glbObj.ctrl_adm_no+"','"+admin.glbObj.ctrl_usn_no+"','"+admin.glbObj.ctrl_sts_no+"','"+admin.glbObj.ctrl_mother_contact+"','"+admin.glbObj.form_instid+"')";
            admin.non_select(qry);


            admin.glbObj.tlvStr2 = "select head, colum, htype, instid, isinusertbl, defval from trueguide.tadmissioninfoheadtbl where instid='"+admin.glbObj.form_instid+"' order by cast(srno as integer)";
            admin.get_generic_ex("");
            if(admin.log.error_code==2)
            {
                JOptionPane.showMessageDialog(null,"NO DATA");
                return;
            }

            mapped_head_lst = (List)admin.glbObj.genMap.get("1");
            mapped_colum_lst = (List)admin.glbObj.genMap.get("2");
            mapped_htype_lst = (List)admin.glbObj.genMap.get("3");
            mapped_instid_lst = (List)admin.glbObj.genMap.get("4");
            mappedIsInUsertbl_lst = (List)admin.glbObj.genMap.get("5");
            mapped_defval_lst = (List)admin.glbObj.genMap.get("6");
            no_data = false;

        }

        // Any other failure stops here with its code.
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"ERROR CODE:"+admin.log.error_code);
            return;
        }

            if(!no_data)
            {
                // k counts only the selected columns, so it tracks the genMap key: for mapping
                // [name, NA, dob], name reads key 1, NA is skipped and stored as NA, dob reads key
                // 2.
                int k=0;
                for(int m=0;m<mapped_colum_lst.size();m++)
                {
                    String col = mapped_colum_lst.get(m).toString();
                    System.out.println("col=="+col);
                    if(col.equalsIgnoreCase("NA") || col.equalsIgnoreCase("None"))
                    {
                        vals.put(col,"NA");
                        continue;
                    }
                    k++;

                    // classname consumes its select slot (k is already advanced) but its value is
                    // replaced by the searched class name held in glbObj.
                    if(col.equals("classname"))
                    {
                        vals.put(col, admin.glbObj.classname_search);
                    }
                    else
                    {
                        vals.put(col,admin.glbObj.genMap.get(k+"").get(0).toString());
                    }
                }

            }
            else
            {
                for(int m=0;m<mapped_colum_lst.size();m++)
                {
                    String col = mapped_colum_lst.get(m).toString();
                    if(col.equalsIgnoreCase("nationality"))
                    {
                        vals.put(col,"INDIAN");
                    }
                    vals.put(col, "NA");
                }
            }

        // Clears the status so the next handler doesn't see a leftover code.
        admin.log.error_code=0;

        // Redraws jTable1 from the new vals.
        add_into_main_table1();
   }
    /**
     * Back arrow: clearing from_feature keeps a later open from being taken as a quick search; the
     * window is hidden, not disposed, and only when form_open marks it as opened.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.from_feature="";
        if(admin.glbObj.form_open)
        {
            admin.glbObj.form_open=false;
            this.setVisible(false);
        }
    }


    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * Report: builds the admission form HTML, writes it under .\Admission_Form, previews it and
     * logs a request row carrying the new serial number; it relies on Load Heads having filled
     * vals and the mapping lists and on a counter row having set getSerialNo.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        boolean society_logo=false;
        boolean inst_logo=false;
        boolean stud_photo=false;
        // Left logo, right logo and student photo choices are captured once before the HTML is
        // built.
        if(jCheckBox3.isSelected())
            society_logo = true;

        if(jCheckBox2.isSelected())
            inst_logo = true;

        if(jCheckBox1.isSelected())
            stud_photo = true;

        String body_background="#ffffff";
        if(jCheckBox4.isSelected())
            body_background="#c7f2ff";

        // Declining the confirmation returns before any serial number is issued or anything is
        // written.
        int dialogButton = JOptionPane.YES_NO_OPTION;
        String message="<html>Please confirm the details once again if not checked.<br>Do you want to generate certificate?</html>";
        int dialogResult = JOptionPane.showConfirmDialog(this, message, "GENERATE TC REQUEST", dialogButton);
        if(dialogResult!=JOptionPane.YES_OPTION)
            return;

        // The generate date comes from jDateChooser2, which the constructor presets to today.
        todays_date=myformat2.format(jDateChooser2.getDate());

        // No saved size (NA) or a saved 0.0 puts content, instructions, footer and header at the
        // 16px default.
        if(stored_font_size.equalsIgnoreCase("NA") || stored_font_size.equalsIgnoreCase("0.0"))
        {
            stored_font_size = std_font_size;
            instruction_font_size = std_font_size;
            middle_info_font_size = std_font_size;
            bottom_font_size = std_font_size;
            header_font_size = std_font_size;
        }
        else
        {
            // Content takes the saved size; a saved size of 16 or less keeps footer and
            // instructions at 16, a larger one grows the footer with the content and sets
            // instructions to 18.
            middle_info_font_size = stored_font_size;
            float font = Float.parseFloat(stored_font_size);
            if(font<=16)
            {
            bottom_font_size = std_font_size;
            instruction_font_size = std_font_size;
            }
            else
            {
                bottom_font_size = stored_font_size;
                instruction_font_size = "18";
            }

            // Header lines follow the content only between 16 and 20 and are capped at 20: saved
            // 18.5 gives header 18.5, saved 21.0 gives 20, and at 16 or below header_font_size
            // keeps whatever value it already had.
            if(font>16 && font<=20)
            {
                header_font_size = stored_font_size;
            }
            else if(font>20)
            {
                header_font_size = "20";
            }
        }

        System.out.println("stored_instname_font_size=="+stored_instname_font_size);
        // Institute name size falls back to 26 under the same NA / 0.0 rule.
        if(stored_instname_font_size.equalsIgnoreCase("NA") || stored_instname_font_size.equalsIgnoreCase("0.0"))
        {
            instname_font_size = default_instname_font_size;
        }
        else
        {
            instname_font_size = stored_instname_font_size;
        }

            // Fills glbObj with the logo links and the society and institute header fields that
            // get_header_format reads, so this must come before the header is built.
            admin.get_logo_links(admin.glbObj.form_instid);
            admin.get_socity_header_details_3(admin.glbObj.form_instid);
            // Without a counter row no serial number can be issued, so nothing is generated.
            if(!getSerialNo)
            {
                JOptionPane.showMessageDialog(null, "We didn't find serial no to generate the certificate. Please add the serial no first.");
                return;
            }
            // Serial number issued by the library from the counter id; it is printed on the form
            // and stored in the request row.
            String to_send = "STUDCERT#"+certAuto;
            String serialCertNo=admin.generate_certificate_sr_no(to_send);
        String html_str = "";

        String header = "";
        // The header rows are built once and used by both layouts.
        header = get_header_format(admin.glbObj.form_instid);


        // AICTE layout: a fixed three-section application form filled from vals by hard-coded
        // column keys, with its own write, preview and log steps and an early return; the general
        // layout further down runs only when this box is unticked.
        if(jCheckBox8.isSelected())
        {
            // Stylesheet for this layout, with an 8px rounded border on each outer section table
            // and fixed-width table layout.
            html_str = html_str + "<style>\n";
            html_str = html_str + "table.outer {\n width: 100%;\n height: 100%;\n";
            html_str = html_str + "font-family : sans-serif;\n border-collapse: collapse;\n border: 8px solid black;\n border-radius: 25px 0px;\n padding-left: 10px;\n padding-right: 10px;\n padding-top: 10px;\n padding-bottom: 10px;\n";
            html_str = html_str + " table-layout: fixed;";
            html_str = html_str + "}\n";
            html_str = html_str + "table {\n  border-collapse: collapse;\n}\n";
            html_str = html_str + "p.one{\n";
            html_str = html_str + "font-family : sans-serif;\n";
            html_str = html_str + "font-size: 20px;\n";
            html_str = html_str + "font-weight: bold;\n";
            html_str = html_str + "}\n";
            html_str = html_str + "p.two{\n";
            html_str = html_str + "font-family : sans-serif;\n";
            html_str = html_str + "font-size: 20px;\n";
            html_str = html_str + "}\n";

            html_str = html_str + ".row {\n";
            html_str = html_str + "  margin-left:-5px;\n";
            html_str = html_str + "  margin-right:-5px;\n";
            html_str = html_str + "}\n";
             html_str = html_str + " \n";
            html_str = html_str + ".column {\n";
            html_str = html_str + "  float: left;\n";
            html_str = html_str + "  width: 30%;\n";
            html_str = html_str + "  padding: 5px;\n";
            html_str = html_str + "}\n";
            html_str = html_str + ".column1 {\n";
            html_str = html_str + "  float: left;\n";
            html_str = html_str + "  width: 60%;\n";
            html_str = html_str + "  padding: 5px;\n";
            html_str = html_str + "}\n";
            html_str = html_str + "\n";
            html_str = html_str + "/* Clearfix (clear floats) */\n";
            html_str = html_str + ".row::after {\n";
            html_str = html_str + "  content: \"\";\n";
            html_str = html_str + "  clear: both;\n";
            html_str = html_str + "  display: table;\n";
            html_str = html_str + "}\n";
            html_str = html_str + "tr.sts{\n";
            html_str = html_str + " font-family: sans-serif;\n";
            html_str = html_str + " font-size: 20px;\n";
            html_str = html_str + "}\n";
            html_str = html_str + "tr {font-family : sans-serif;\n text-align: center; }\n";
            html_str = html_str + "td {\n padding:3px;\n}\n";
            html_str = html_str + "td.three {\n"
            + " padding:0px;\n}";
            html_str = html_str + ".subtable, .subtable tr, .subtable td {\n" +
"table-layout: fixed;\n" +
"overflow: hidden;\n";
                html_str = html_str + "word-wrap: break-word; }\n";
            // Background logo: a white gradient with alpha stored_opacity is laid over the left
            // logo, so opacity 0.8 leaves the logo faint and 0.1 leaves it strong; it is drawn
            // 700x800 and centred.
            if(jCheckBox7.isSelected())
            {
                System.out.println("admin.glbObj.left_logo_link===="+admin.glbObj.left_logo_link);
                System.out.println("stored_opacity====="+stored_opacity);
                html_str = html_str + "body {\n\n" +
"  background: linear-gradient(rgba(255,255,255,"+stored_opacity+"), rgba(255,255,255,"+stored_opacity+")), url(\""+admin.glbObj.left_logo_link+"\");\n" +
"background-repeat: no-repeat;\n" +
"background-size: 700px 800px;\n" +
            "background-position: center;\n" +
            "}";
            }
            html_str = html_str + "</style>\n";
            html_str = html_str + "</head><body>\n";

            // First outer table: a strip of application number, fee, receipt and date cells, then
            // the logo and header band.
            html_str = html_str + "<table class=\"outer\"><tbody>\n";
            html_str = html_str + "<tr height=\"0px\"><td>\n";
            html_str = html_str + "<table align=\"center\" border=\"1px\" style=\"width:100%; table-layout:fixed; border-collapse: collapse;\">\n";
            html_str = html_str +"<tr><td style=\"width:14.28%;\">Application No</td><td style=\"width:14.28%;\"></td><td style=\"width:14.28%;\">Application Fee</td><td style=\"width:14.28%;\">Rs. 500</td><td style=\"width:14.28%;\">Receipt/ DD No.</td><td style=\"width:14.28%;\"></td><td style=\"width:14.28%;\">Date</td><td style=\"width:14.28%;\"></td></tr>";
            html_str = html_str + "</tbody></table>";

            html_str = html_str + "<table align=\"center\" border=\"0px\" style=\"width:100%\">\n";
                    html_str = html_str + "<tbody>\n";
                    html_str = html_str + "<tr >\n";

                    String socicon_path="";
                    String insticon_path="";
                    File f = null;

                    // A society logo file under the working directory is preferred; when it isn't
                    // there the left logo link is used.
                    socicon_path=getCwd()+"\\images\\soclogo\\"+admin.glbObj.form_instid+"\\logo.png";
                    if(society_logo)
                    {
                        f = new File(socicon_path);
                        if(f.exists() && !f.isDirectory())
                        {
                            html_str = html_str + "<td style=\"width:10%;\" align=\"center\"><img  src=\""+socicon_path+"\"" + " alt=\"Upload left Logo\" style=\"width:150px; height:150px;\"/></td>\n";
                        }
                        else
                        {
                            html_str = html_str + "<td align=\"right\" style=\"width:10%;\"><img src=\""+admin.glbObj.left_logo_link+"\"" + "  alt=\"Upload Institute Logo\" style=\"width:150px; height:150px;\"></td>\n";
                        }
                    }
                    else
                    {
                        html_str = html_str + "<td align=\"center\"  style=\"width:10%;\"></td>\n";
                    }

            // Middle cell holds the shared header rows.
            html_str = html_str + "<td style=\"width:80%\" align=\"center\">\n";
            html_str = html_str + "<table align=\"center\" border=\"0px\">\n";
            html_str = html_str + "<tbody>"+header+"\n</tbody></table></td>\n";

                    // Right slot looks for an institute logo file under glbObj.instid and falls
                    // back to the right logo link.
                    insticon_path=getCwd()+"\\images\\logo\\"+admin.glbObj.instid+"\\logo.png";
                    if(inst_logo)//right logo
                    {
                        f = new File(insticon_path);
                        if(f.exists() && !f.isDirectory())
                        {
                            html_str = html_str + "<td style=\"width:10%;\" align=\"center\"><img  src=\""+insticon_path+"\"" + "  alt=\"Upload Institute Logo\" style=\"width:150px; height:150px;\"/></td>\n";
                        }
                        else
                        {
                            html_str = html_str + "<td align=\"lef\"  style=\"width:10%;\"><img src=\""+admin.glbObj.right_logo_link+"\"" + "  alt=\"Upload Institute Logo\" style=\"width:150px; height:150px;\"></td>\n";
                        }
                    }
                    else
                    {
                        html_str = html_str + "<td align=\"center\"  style=\"width:10%;\"></td>\n";
                    }

                    html_str = html_str + "</tr></tbody></table>";

            html_str = html_str + "<hr width=\"100%\" size=\"1\">";
            html_str = html_str + "</td></tr>";

                   html_str = html_str + "<tr><td valign=\"top\">\n";
                   // Section A opens with the office-use box, showing branch and quota from vals,
                   // and the student photo URL on the right.
                   html_str = html_str +"<h2>Application for Admission</h2>\n\n"+
"  \n"+
"<table border=\"0\"  style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\"><tbody>\n"+
"<tr><td align=\"center\"><b>Admission to First Semester of B. E. for the academic year 2024-2025</b></td></tr>\n"+
"</tbody></table>\n\n"+
"<table border=\"1\" style=\"width: 100%; border-collapse: collapse;\"><tbody>\n"+
"<tr>\n"+
"<td align=\"center\" style=\"width:80%;\" >\n"+
"<table style=\"width: 100%;\"><tbody>\n"+
"<tr align=\"center\"><td><b>Admission Data (to be filled by the BCE office)</b></td></tr>\n"+
"<tr><td align=\"left\"><b>Admission Number: </b>......................</td></tr>\n"+
"<tr><td align=\"left\"><b>Branch: </b>"+vals.get("coarse")+"</td></tr>\n"+
"<tr><td align=\"left\"><b>Quota: </b>"+vals.get("quota")+"</td></tr>\n"+
"<tr><td align=\"left\">PM............... /5&6 Sem Dip Marks: ............./............... : ................%</td></tr>\n"+
"<tr><td align=\"left\"><b>"+vals.get("quota")+" Rank:</b>...........................</td></tr>\n"+
"<tr><td align=\"left\"><b>Receipt No.:</b>.............................&emsp;&emsp; Date:.......................&emsp;&emsp; Amount Paid: .....................</td></tr>\n"+
"</tbody></table>\n"+
"</td>\n"+
"<td style=\"width:20%; border: 0px;\" align=\"center\"><img  src=\""+vals.get("userphotolink")+"\"" + "  alt=\"Upload student photo\" style=\"width:160px; height:160px;\"></td> \n"+
"</tr></tbody></table>    \n\n\n";

        // Candidate data, qualifying exam and marks tables, each value taken from vals by its
        // column key; a key missing from vals prints as the text null through string
        // concatenation.
        html_str = html_str +
"    <table border=\"0\" style=\"width: 100%;  border-collapse: collapse;\"><tbody>\n\n"+
"<tr><td align=\"left\" style=\"font-size:20px;\"><b>A.Candidate's data<b></td></tr>\n"+
"<tr><td align=\"left\">1.Name of the Candidate (As per PU II / 12th Std/ Diploma. Marks card, and in BLOCK letters): <br><b>"+vals.get("name")+"</b></td></tr>\n"+
"</tbody></table>\n\n"+

"<table border=\"0\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\"><tbody>\n"+
"<tr><td align=\"left\">2.Gender: <b>"+vals.get("gender")+"</b></td><td align=\"left\">3.Date of Birth: <b>"+vals.get("dob")+"</b></td></tr> \n"+
"<tr><td align=\"left\">4.Category (For Karnataka candidates): <b>"+vals.get("category")+"</b></td><td align=\"left\">5.Native: <b>"+vals.get("placetype")+"</b></td></tr>\n"+
"<tr><td align=\"left\">6.Mother tongue: <b>"+vals.get("mthrtng")+"<b></td><td align=\"left\">7.Nationality: <b>"+vals.get("nationality")+"</b></td></tr>\n"+
"</tbody></table>\n\n"+

"<table border=\"0\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\"><tbody>\n"+
"<tr><td align=\"left\">8.Religion: <b>"+vals.get("religion")+"</b></td><td align=\"left\">9.Caste: <b>"+vals.get("caste")+"</b></td><td align=\"left\">10.Sub caste: <b>"+vals.get("subcaste")+"</b></td></tr>\n"+
"</tbody></table>\n\n"+

"<table border=\"0\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\"><tbody>\n"+
"<tr><td align=\"left\">11.Do you belong to Minority Community? <b>"+vals.get("minoritycommunity")+"</b></td></tr>\n"+
"<tr><td align=\"left\">12.If Yes, mention belongs to: <b>"+vals.get("whichminoritycommunity")+"</b></td></tr>\n"+
"</tbody></table>\n\n"+

"<table border=\"0\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\"><tbody>\n"+
"<tr><td align=\"left\" style=\"font-size:18px;\"><b>13.Details of the qualifying examinations passed:</b></td></tr>\n"+
"</tbody></table>\n\n"+

"<table border=\"0\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\"><tbody>\n"+
"<tr><td align=\"left\">a)Exam passed: <b>"+vals.get("lastexampassed")+"</b></td></tr>\n"+
"<tr><td align=\"left\">b)Name of the University / Board: <b>"+vals.get("lastexampassedboard")+"</b></td></tr>\n"+
"<tr><td align=\"left\">c)Institution last studied: <b>"+vals.get("prevschool")+"</b></td></tr>\n"+
"<tr><td align=\"left\">d)Month and Year of Passing: <b>"+vals.get("lastexampassedmonthyear")+"</b></td></tr>\n"+
"<tr><td align=\"left\">e)Register No.: <b>"+vals.get("lastexampassedregno")+"</b></td></tr>\n"+
"</tbody></table>\n\n"+

"<table border=\"0\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\"><tbody>\n"+
"<tr><td align=\"left\">f)<b>i) Marks obtained and percentage of marks obtained (for candidates seeking admission to First semester):</b></td></tr>"+
"</tbody></table>\n\n"+

"                   <table border=\"1\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\">\n" +
"                        <tbody>\n" +
"                            <tr>\n" +
"                                <th>Subject/s</th>\n" +
"                                <th>Marks obtained</th>\n" +
"                                <th>Maximum marks</th>\n" +
"                                <th>% obtained</th>\n" +
"                            </tr>\n" +
"                       \n" +
"                       \n" +
"                            <tr>\n" +
"                                <td align=\"left\">All subjects</td>\n" +
"                                <td>"+vals.get("obtmarkallpu")+"</td>\n" +
"                                <td>"+vals.get("maxmarkallpu")+"</td>\n" +
"                                <td>"+vals.get("percmarkallpu")+"</td>\n" +
"                            </tr>\n" +
"                            <tr>\n" +
"                                <td align=\"left\">Physics</td>\n" +
"                                <td>"+vals.get("obtphymarkpu")+"</td>\n" +
"                                <td>"+vals.get("maxphymarkpu")+"</td>\n" +
"                                <td>"+vals.get("percphymarkpu")+"</td>\n" +
"                            </tr>\n" +
"                            <tr>\n" +
"                                <td align=\"left\">Mathematics</td>\n" +
"                                <td>"+vals.get("obtmathmarkpu")+"</td>\n" +
"                                <td>"+vals.get("maxmathmarkpu")+"</td>\n" +
"                                <td>"+vals.get("percmathmarkpu")+"</td>\n" +
"                            </tr>\n" +
"                            <tr>\n" +
"                                <td align=\"left\">Chemistry/ Bio-Technology/ Biology/ Computer Science/ Electronics *</td>\n" +
"                                <td>"+vals.get("obtchembiotechcselectmarkpu")+"</td>\n" +
"                                <td>"+vals.get("maxchembiotechcselectmarkpu")+"</td>\n" +
"                                <td>"+vals.get("percchembiotechcselectmarkpu")+"</td>\n" +
"                            </tr>\n" +
"                        </tbody>\n" +
"                    </table>\n\n"+

"<table border=\"0\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\"><tbody>\n"+
"<tr><td align=\"left\"><b>ii) Marks obtained and percentage of marks obtained (For Diploma candidates seeking admission to First year or Second year):</b></td></tr>"+
"</tbody></table>\n\n"+

"                   <table border=\"1\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\">\n" +
"                    <tbody>\n" +
"                            <tr>\n" +
"                                <th>Subjects</th>\n" +
"                                <th>Marks obtained</th>\n" +
"                                <th>Maximum marks</th>\n" +
"                                <th>% obtained</th>\n" +
"                            </tr>\n" +
"                   \n" +
"                     \n" +
"                            <tr>\n" +
"                                <td align=\"left\">All subjects in III year (V + VI semesters)</td>\n" +
"                                <td>"+vals.get("obtmarkalldip")+"</td>\n" +
"                                <td>"+vals.get("maxmarkalldip")+"</td>\n" +
"                                <td>"+vals.get("percmarkalldip")+"</td>\n" +
"                            </tr>\n" +
"                        </tbody>\n" +
"                    </table>\n                \n" +

" <table border=\"0\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\">\n\n"+

"                <tr><td align=\"left\">14.Hobbies (If any, with details of special achievements): <b>"+vals.get("hobbies")+"</b></td></tr>\n\n"+

"                <tr><td align=\"left\">15.Extra Curricular Activities (Sports, Games, NCC, NSS etc.; Indicate level of participation such as national, state and district): <b>"+vals.get("extracuractv")+"</b></td></tr></tbody></table> \n\n\n\n\n";


html_str = html_str + "</td></tr>";
            html_str = html_str + "</body></table>";

            // Section B starts a new outer table after a page-break paragraph and lists family
            // details in father/guardian and mother columns.
            html_str = html_str + "<p style=\"page-break-after: auto;\"></p>\n" +
"<table class=\"outer\"><tbody>\n" +
"<tr><td valign=\"top\">\n" +
"    <table border=\"0\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\">\n"+
"<tr><td align=\"left\" style=\"font-size:20px;\"><b>B. Family Details</b></td></tr></tbody></table>\n" +
"  <table border=\"1\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\">    \n" +
"                                                <tr>\n" +
"                                <th>Particulars</th>\n" +
"                                <th>Father / Guardian</th>\n" +
"                                <th>Mother</th>\n" +
"                            </tr>\n" +
"                       \n" +
"                            <tr>\n" +
"                                <td align=\"left\">Name</td>\n";
// Father and guardian share one cell: both NA gives NA, one present gives that one, both present
// gives father/guardian, so fname A with gname NA gives A; getOrDefault turns a missing key into
// NA.
String f_g_name="";
String fname=vals.getOrDefault("fthrname", "NA");
String gname=vals.getOrDefault("guardianname", "NA");
if(fname.equalsIgnoreCase("NA") && gname.equalsIgnoreCase("NA"))
{
    f_g_name="NA";
}
if(!fname.equalsIgnoreCase("NA") && gname.equalsIgnoreCase("NA"))
{
    f_g_name=fname;
}
if(!gname.equalsIgnoreCase("NA") && fname.equalsIgnoreCase("NA"))
{
    f_g_name=gname;
}
if(!fname.equalsIgnoreCase("NA") && !gname.equalsIgnoreCase("NA"))
{
    f_g_name=fname+"/"+gname;
}
html_str = html_str +
"<td>"+f_g_name+"</td>\n" +
"                                <td>"+vals.get("mthrname")+"</td>\n" +
"                            </tr>\n" +
"                            <tr>\n" +
"                                <td align=\"left\">Qualification</td>\n";
// Same father/guardian merge for qualification.
String f_g_qual="";
String fqual=vals.getOrDefault("fquali", "NA");
String gqual=vals.getOrDefault("guardianqualif", "NA");
if(fqual.equalsIgnoreCase("NA") && gqual.equalsIgnoreCase("NA"))
{
    f_g_qual="NA";
}
if(!fqual.equalsIgnoreCase("NA") && gqual.equalsIgnoreCase("NA"))
{
    f_g_qual=fqual;
}
if(!gqual.equalsIgnoreCase("NA") && fqual.equalsIgnoreCase("NA"))
{
    f_g_qual=gqual;
}
if(!fqual.equalsIgnoreCase("NA") && !gqual.equalsIgnoreCase("NA"))
{
    f_g_qual=fqual+"/"+gqual;
}
html_str = html_str +
"                                <td>"+f_g_qual+"</td>\n" +
"                                <td>"+vals.get("mquali")+"</td>\n" +
"                            </tr>\n" +
"                            <tr>\n" +
"                                <td align=\"left\">E-Mail ID</td>\n";
String f_g_email="";
String femail=vals.getOrDefault("fquali", "NA");
String gemail=vals.getOrDefault("guardianqualif", "NA");
if(femail.equalsIgnoreCase("NA") && gemail.equalsIgnoreCase("NA"))
{
    f_g_email="NA";
}
if(!femail.equalsIgnoreCase("NA") && gemail.equalsIgnoreCase("NA"))
{
    f_g_email=femail;
}
if(!gemail.equalsIgnoreCase("NA") && femail.equalsIgnoreCase("NA"))
{
    f_g_email=gemail;
}
if(!femail.equalsIgnoreCase("NA") && !gemail.equalsIgnoreCase("NA"))
{
    f_g_email=femail+"/"+gemail;
}
html_str = html_str +
"                                <td>"+f_g_email+"</td>\n" +
"                                <td>"+vals.get("mquali")+"</td>\n" +
"                            </tr>\n" +
"                            <tr>\n";
            html_str = html_str +
"                                <td align=\"left\">Occupation</td>\n";
            // Same merge for occupation, then for mobile numbers and landlines below.
            String f_g_occ="";
            String focc=vals.getOrDefault("foccupation", "NA");
            String gocc=vals.getOrDefault("guardianoccup", "NA");
            if(focc.equalsIgnoreCase("NA") && gocc.equalsIgnoreCase("NA"))
            {
                f_g_occ="NA";
            }
            if(!focc.equalsIgnoreCase("NA") && gocc.equalsIgnoreCase("NA"))
            {
                f_g_occ=focc;
            }
            if(!gocc.equalsIgnoreCase("NA") && focc.equalsIgnoreCase("NA"))
            {
                f_g_occ=gocc;
            }
            if(!focc.equalsIgnoreCase("NA") && !gocc.equalsIgnoreCase("NA"))
            {
                f_g_occ=focc+"/"+gocc;
            }
            html_str = html_str +
"                                <td>"+f_g_occ+"</td>\n" +
"                                <td>"+vals.get("moccupation")+"</td>\n" +
"                            </tr>\n" +
"                            <tr>\n" +
"                                <td align=\"left\">Phone (Mobile)</td>\n";
            String f_g_con="";
            String fcon=vals.getOrDefault("fmobno", "NA");
            String gcon=vals.getOrDefault("guardiancontact", "NA");
            if(fcon.equalsIgnoreCase("NA") && gcon.equalsIgnoreCase("NA"))
            {
                f_g_con="NA";
            }
            if(!fcon.equalsIgnoreCase("NA") && gcon.equalsIgnoreCase("NA"))
            {
                f_g_con=fcon;
            }
            if(!gcon.equalsIgnoreCase("NA") && fcon.equalsIgnoreCase("NA"))
            {
                f_g_con=gcon;
            }
            if(!fcon.equalsIgnoreCase("NA") && !gcon.equalsIgnoreCase("NA"))
            {
                f_g_con=fcon+"/"+gcon;
            }
            html_str = html_str +
"                                <td>"+f_g_con+"</td>\n" +
"                                <td>"+vals.get("mmobno")+"</td>\n" +
"                            </tr>\n" +
"                            <tr>\n" +
"                                <td align=\"left\">STD code, Land phone</td>\n";
            String f_g_land="";
            String fland=vals.getOrDefault("fanthercontactlandline", "NA");
            String gland=vals.getOrDefault("guardiancontactland", "NA");
            if(fland.equalsIgnoreCase("NA") && gland.equalsIgnoreCase("NA"))
            {
                f_g_land="NA";
            }
            if(!fland.equalsIgnoreCase("NA") && gland.equalsIgnoreCase("NA"))
            {
                f_g_land=fland;
            }
            if(!gland.equalsIgnoreCase("NA") && fland.equalsIgnoreCase("NA"))
            {
                f_g_land=gland;
            }
            if(!fland.equalsIgnoreCase("NA") && !gland.equalsIgnoreCase("NA"))
            {
                f_g_land=fland+"/"+gland;
            }
            // Annual income row, then the permanent and communication address tables, each row
            // read from its own address column.
            html_str = html_str +
"                                <td>"+f_g_land+"</td>\n" +
"                                <td>"+vals.get("mothercontactland")+"</td>\n" +
"                            </tr>\n" +
"                            <tr>\n" +
"                                <td align=\"left\">Family annual income</td>\n" +
            "                                <td>"+vals.get("annualincome")+"</td>\n" +
            "                                <td></td>\n" +
            "                            </tr>\n" +
            "                           </tbody>\n" +
            "                    </table>\n\n" +
            "<table border=\"0\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\">\n"+
            "<tr><td align=\"left\"><b>Permanent address</b></td></tr></tbody></table>\n"+
            "<table border=\"1\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\">\n"+
            "<tr>\n"+
            "<td align=\"left\">House No. & Name</td>\n"+
            "<td>"+vals.get("prmntstreet")+"</td>\n"+
            "</tr>\n"+
            "<tr>\n"+
            "<td align=\"left\">Street </td>\n"+
            "<td>"+vals.get("prmntaddressstreet")+"</td>\n"+
            "</tr>\n"+
            "<tr>\n"+
            "<td align=\"left\">Locality / Hobli</td>\n"+
            "<td>"+vals.get("prmntaddressloc")+"</td>\n"+
            "</tr>\n"+
            "<tr>\n"+
            "<td align=\"left\">Town / Post</td>\n"+
            "<td>"+vals.get("prmntaddresstown")+"</td>\n"+
            "</tr>\n"+
            "<tr>\n"+
            "<td align=\"left\">Taluk</td>\n"+
            "<td>"+vals.get("prmntaddresstaluk")+"</td>\n"+
            "</tr>\n"+
            "<tr>\n"+
            "<td align=\"left\">District</td>\n"+
            "<td>"+vals.get("prmntaddressdist")+"</td>\n"+
            "</tr>\n"+
            "<tr>\n"+
            "<td align=\"left\">Pin Code</td>\n"+
            "<td>"+vals.get("prmntaddresspin")+"</td>\n"+
            "</tr>\n"+
            "<tr>\n"+
            "<td align=\"left\">State</td>\n"+
            "<td>"+vals.get("prmntaddressstate")+"</td>\n"+
            "</tr>\n"+
            "</tbody>\n"+
            "</table>\n\n"+
            "<table border=\"0\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\">\n"+
            "<tr><td align=\"left\"><b>Address for communication, if different from above.</b></td></tr></tbody></table>\n"+
            "<table border=\"1\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\">\n"+
            "<tr>\n"+
            "<td align=\"left\">House No. & Name</td>\n"+
            "<td>"+vals.get("prsntstreet")+"</td>\n"+
            "</tr>\n"+
            "<tr>\n"+
            "<td align=\"left\">Street </td>\n"+
            "<td>"+vals.get("prsntaddressstreet")+"</td>\n"+
            "</tr>\n"+
            "<tr>\n"+
            "<td align=\"left\">Locality / Hobli</td>\n"+
            "<td>"+vals.get("prsntaddressloc")+"</td>\n"+
            "</tr>\n"+
            "<tr>\n"+
            "<td align=\"left\">Town / Post</td>\n"+
            "<td>"+vals.get("prsntaddresstown")+"</td>\n"+
            "</tr>\n"+
            "<tr>\n"+
            "<td align=\"left\">Taluk</td>\n"+
            "<td>"+vals.get("taluk")+"</td>\n"+
            "</tr>\n"+
            "<tr>\n"+
            "<td align=\"left\">District</td>\n"+
            "<td>"+vals.get("district")+"</td>\n"+
            "</tr>\n"+
            "<tr>\n"+
            "<td align=\"left\">Pin Code</td>\n"+
            "<td>"+vals.get("pincode")+"</td>\n"+
            "</tr>\n"+
            "<tr>\n"+
            "<td align=\"left\">State</td>\n"+
            "<td>"+vals.get("state")+"</td>\n"+
            "</tr>\n"+
            "</tbody>\n"+
            "</table>\n               \n\n";

            html_str = html_str + "</td></tr>";
            html_str = html_str + "</body></table>";

            // Section C: enclosure checklist on a new outer table.
            html_str = html_str + "<p style=\"page-break-after: auto;\"></p>\n" +
"<table class=\"outer\"><tbody>\n" +
"<tr><td valign=\"top\">\n" +
" <table border=\"0\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\">\n"+
"<tr><td  align=\"left\" style=\"font-size:20px;\"><b>C. Enclosures</b></td></tr>\n"+
"<tr><td>The following documents are to be enclosed with the application.</td></tr></tbody></table>\n"+
" <table border=\"1\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\"> <tbody>\n" +
"                    <tr>\n" +
"                        <td style=\"width:5%;\">S.N.</td>\n" +
"                        <td style=\"width:85%;\">Document</td>\n" +
"                        <td style=\"width:10%;\">Status</td>\n" +
"                    </tr>\n" +
"                             \n" +
"                    <tr>\n" +
"                        <td>1.</td>\n" +
"                        <td align=\"left\">S. S. L. C. / X standard passing marks sheet</td>\n";
                        // A document row shows UPLOADED when its column holds anything other than
                        // NA and a dash otherwise; the column has to be present in vals, as its
                        // value is compared directly.
                        String sslc_doc = vals.get("sslcmarksheet");
                        if(!sslc_doc.equalsIgnoreCase("NA"))
                        {
                            sslc_doc ="UPLOADED";
                        }
                        else
                        {
                            sslc_doc = "-";
                        }
html_str = html_str +
"                        <td>"+sslc_doc+"</td>\n" +
"                    </tr>\n" +
"                    <tr>\n" +
"                        <td>2.</td>\n" +
"                        <td align=\"left\">PUC / XII standard passing marks sheet</td>\n";
                        // Same rule for the PUC marks sheet and the documents that follow.
                        String pc_doc = vals.get("pucmarksheet");
                        if(!pc_doc.equalsIgnoreCase("NA"))
                        {
                            pc_doc ="UPLOADED";
                        }
                        else
                        {
                            pc_doc = "-";
                        }
html_str = html_str +
"                        <td>"+pc_doc+"</td>\n" +
"                     </tr>\n" +
" \t\t\t<tr>\n" +
"                        <td>3.</td>\n" +
"                        <td align=\"left\">3 years Diploma passing marks sheets</td>\n";
                        String dip_doc = vals.get("dipmarksheet");
                        if(!dip_doc.equalsIgnoreCase("NA"))
                        {
                            dip_doc ="UPLOADED";
                        }
                        else
                        {
                            dip_doc = "-";
                        }
html_str = html_str +
"                        <td>"+dip_doc+"</td>\n" +
"                     </tr>\n\n"+
" \t\t\t<tr>\n" +
"                        <td>4.</td>\n" +
"                        <td align=\"left\">Student Aadhar Card Document</td>\n";

			String stud_aadhar_doc = vals.get("studaadhardoc");
			if(!stud_aadhar_doc.equalsIgnoreCase("NA"))
			{
				stud_aadhar_doc ="UPLOADED";
			}
			else
			{
				stud_aadhar_doc = "-";
			}

html_str = html_str +
"                        <td>"+stud_aadhar_doc+"</td>\n" +
"                     </tr>"+
"\n\n"+
"\n" +
"                    <tr>\n" +
"                        <td>5.</td>\n" +
"                        <td align=\"left\">Entrance test (Example: Karnataka CET, COMED-K, other state CET, etc.) result sheet/ rank certificate / marks card</td>\n";
                        String entrance_doc = vals.get("entrancetestcrtfct");
                        if(!entrance_doc.equalsIgnoreCase("NA"))
                        {
                            entrance_doc ="UPLOADED";
                        }
                        else
                        {
                            entrance_doc = "-";
                        }
html_str = html_str +
"                       <td>"+entrance_doc+"</td>\n" +
"                    </tr>\n" +
"                    <tr>\n" +
"                        <td>6.</td>\n" +
"                        <td align=\"left\">Transfer Certificate / School Leaving Certificate</td>\n";
                        String tc_doc = vals.get("lcdoc");
                        if(!tc_doc.equalsIgnoreCase("NA"))
                        {
                            tc_doc ="UPLOADED";
                        }
                        else
                        {
                            tc_doc = "-";
                        }
html_str = html_str +
"                         <td>"+tc_doc+"</td>\n" +
"                    </tr>\n" +
"                    <tr>\n" +
"                        <td>7.</td>\n" +
"                        <td align=\"left\">Character / Study / Bonafide student Certificate from the Head of Institution in which the candidate studied last</td>\n";
                        String char_doc = vals.get("charctrcrtfct");
                        if(!char_doc.equalsIgnoreCase("NA"))
                        {
                            char_doc ="UPLOADED";
                        }
                        else
                        {
                            char_doc = "-";
                        }
html_str = html_str +
"                        <td>"+char_doc+"</td>\n" +
"                     </tr>\n" +
"                    <tr>\n" +
"                        <td>8.</td>\n" +
"                        <td align=\"left\">Karnataka candidate seeking admission under SC/ ST/ I/ IIA/ IIB/ IIIA / IIIB Category: Category certificate issued by the Tahashildar</td>\n";
                        String cat_doc = vals.get("categorycrtfct");
                        if(!cat_doc.equalsIgnoreCase("NA"))
                        {
                            cat_doc ="UPLOADED";
                        }
                        else
                        {
                            cat_doc = "-";
                        }
html_str = html_str +
"                        <td>"+cat_doc+"</td>\n" +
"                    </tr>\n" +
"                    <tr>\n" +
"                        <td>9.</td>\n" +
"                        <td align=\"left\">latest passport size colour photographs of the candidate (with the name of the candidate on the back of the photograph)</td>\n";
                        String photo_doc = vals.get("userphotolink");
                        if(!photo_doc.equalsIgnoreCase("NA"))
                        {
                            photo_doc ="UPLOADED";
                        }
                        else
                        {
                            photo_doc = "-";
                        }
html_str = html_str +
"                        <td>"+photo_doc+"</td>\n" +
"                    </tr>\n" +
"                    <tr>\n" +
"                        <td>10.</td>\n" +
"                        <td align=\"left\">Domicile Certificate</td>\n";
                        String domicile_doc = vals.get("studdomiciledoc");
                        if(!domicile_doc.equalsIgnoreCase("NA"))
                        {
                            domicile_doc ="UPLOADED";
                        }
                        else
                        {
                            domicile_doc = "-";
                        }
html_str = html_str +
"                       <td>"+domicile_doc+"</td>\n" +
"                    </tr>\n" +
"                    <tr>\n" +
"                        <td>11.</td>\n" +
"                        <td align=\"left\">Physical Fitness Certificate from the registered practitioner</td>\n";
                        String fitness_doc = vals.get("fitnesscrtfct");
                        if(!fitness_doc.equalsIgnoreCase("NA"))
                        {
                            fitness_doc ="UPLOADED";
                        }
                        else
                        {
                            fitness_doc = "-";
                        }
html_str = html_str +
"                        <td>"+fitness_doc+"</td>\n" +
"                      </tr>\n" +
"                     <tr>\n" +
"                        <td>12</td>\n" +
"                        <td align=\"left\">Non-Karnataka candidates additional documents: Migration Certificate issued by the respective state Board from which they passed the qualifying examination (PUC / 10+2 / 12 Standard / Intermediate etc.).</td>\n";
                        String migration_doc = vals.get("studmigrationdoc");
                        if(!migration_doc.equalsIgnoreCase("NA"))
                        {
                            migration_doc ="UPLOADED";
                        }
                        else
                        {
                            migration_doc = "-";
                        }
html_str = html_str +
"                        <td>"+migration_doc+"</td>\n" +
"                    </tr>\n"+
"\t\t<tr>\n" +
"                        <td>13</td>\n" +
"                        <td align=\"left\">Non-Karnataka candidates additional documents: Eligibility certificate: This will be issued by the College in a format prescribed by the Visvesvaraya Technological University (VTU) after examining all the original documents and confirmation of eligibility. The VTU will be the final authority in confirming the eligibility.</td>\n";
		String eligi_doc = vals.get("eligibilitycrtfct");
		if(!eligi_doc.equalsIgnoreCase("NA"))
		{
			eligi_doc ="UPLOADED";
		}
		else
		{
			eligi_doc = "-";
		}
html_str = html_str +
"                        <td>"+eligi_doc+"</td>\n" +
" \t\t\t<tr>\n" +
"                        <td>14</td>\n" +
"                        <td align=\"left\">Blood Group Certificate</td>\n";
		String blood_doc = vals.get("bloodgrpcrtfct");
		if(!blood_doc.equalsIgnoreCase("NA"))
		{
			blood_doc ="UPLOADED";
		}
		else
		{
			blood_doc = "-";
		}
html_str = html_str +
"<td>"+blood_doc+"</td>\n" +
"                       </tr>\n" +
"<tr>\n" +
"                        <td>15</td>\n" +
"                        <td align=\"left\">Sports (NCC,NSS If any upload applicabe certificate)</td>\n";
		String sport_doc = vals.get("sportcrtfct");
		if(!sport_doc.equalsIgnoreCase("NA"))
		{
			sport_doc ="UPLOADED";
		}
		else
		{
			sport_doc = "-";
		}
html_str = html_str +
"\t\t\t<td>"+sport_doc+"</td>\n" +
"                       </tr>\n" +
"\n\n"+
"                </tbody>\n            </table>\n\n";



            html_str = html_str + "</td></tr>";
            // Last row of the section carries the father/guardian and candidate signature labels.
            html_str = html_str + "<tr height=\"0px\"><td>\n";

html_str = html_str +
"<table border=\"0\" style=\"width: 100%; table-layout: fixed; border-collapse: collapse;\">\n"+
 "\n"+
 "        <tr><td align=\"center\" style=\"width:50%;\">Signature of the Father / Guardian </td><td align=\"center\" style=\"width:50%;\">Signature of the Candidate</td></tr>\n"+
"</tbody></table>\n\n";


            html_str = html_str + "</td></tr></tbody></table>\n</body>\n</html>";

            // The file name embeds studentName, which holds the preLoadStudentDetails value or its
            // empty initial string.
            admin.glbObj.filepath=".\\Admission_Form\\";
            admin.glbObj.htmlPath = admin.glbObj.filepath+"adm_form_"+studentName+".html";
            admin.create_report_new(html_str);

          HtmlEditorKitTest obj_prev_cert;
                try {
                    // Hands the written file's path to HtmlEditorKitTest; a URISyntaxException
                    // from it is logged and the request row below is still written.
                    obj_prev_cert = new HtmlEditorKitTest(admin.glbObj.htmlPath);
                } catch (URISyntaxException ex) {
                    Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
                }

        Date dt=new Date();
        String date_cur = myformat.format(dt);
        String q = "";
        // Logs the issued form in the request table with type AF, today's date as both request and
        // generation date, status 1, the batch and the serial number; user, student, class and
        // requester ids are written as -1.
        q="insert into trueguide.ttcreqtbl (certtype, reqdt,purpose,status,instid,usrid,studid,classid,batchid,secdesc, byusrid,gentclcno,gendt) values ('"+serialCertType+"', '"+date_cur+"','NA','1','"+ admin.glbObj.form_instid +"','-1','-1','-1','"+batchid_cur+"','NA', '-1','"+serialCertNo+"','"+date_cur+"')";
        admin.non_select(q);

        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"Error Code: "+admin.log.error_code);
            return;
        }
        return;
        }

        // General layout: the HTML head and stylesheet, with a 2px outer border and the same
        // optional background logo.
        html_str = html_str + "<html>\n<head>\n";
        html_str = html_str + "<style>\n" +
"table.outer {\n width: 100%;\n height: 100%;\n" +
"font-family : sans-serif;\n border-collapse: collapse;\n border: 2px solid black;\n border-radius: 25px 0px;\n padding-left: 10px;\n padding-right: 10px;\n padding-top: 10px;\n padding-bottom: 10px;\n table-layout: fixed;}\n" +
"table {\n  border-collapse: collapse;\n}\n" +
"p.one{\nfont-family : sans-serif;\nfont-size: 20px;\nfont-weight: bold;\n}\n" +
"p.two{\nfont-family : sans-serif;\nfont-size: 20px;\n}\n" +
".row {\n  margin-left:-5px;\n  margin-right:-5px;\n}\n \n" +
".column {\n  float: left;\n  width: 30%;\n  padding: 5px;\n}\n" +
".column1 {\n  float: left;\n  width: 60%;\n  padding: 5px;\n}\n\n" +
"/* Clearfix (clear floats) */\n" +
".row::after {\n  content: \"\";\n  clear: both;\n  display: table;\n}\n" +
"tr.sts{\n font-family: sans-serif;\n font-size: 20px;\n}\n" +
"tr {font-family : sans-serif;\n text-align: center; }\n" +
"td {\n padding:3px;\n}\n" +
"td.three {\n padding:0px;\n}" +
".subtable, .subtable tr, .subtable td {\ntable-layout: fixed;\noverflow: hidden;\nword-wrap: break-word; }\n";
        if(jCheckBox7.isSelected())
        {
            System.out.println("admin.glbObj.left_logo_link===="+admin.glbObj.left_logo_link);
            html_str = html_str + "body {\n\n" +
"  background: linear-gradient(rgba(255,255,255,"+stored_opacity+"), rgba(255,255,255,"+stored_opacity+")), url(\""+admin.glbObj.left_logo_link+"\");\n" +
"background-repeat: no-repeat;\n" +
"background-size: 700px 800px;\n" +
            "background-position: center;\n" +
            "}";
        }
        html_str = html_str + "</style>\n";
        html_str = html_str + "</head><body>\n";

        // Stream line shows stream/class from the control panel when a stream is set (neither NA
        // nor None), otherwise blank.
        String stream_cur = admin.glbObj.inst_stream;
        if(!admin.glbObj.inst_stream.equalsIgnoreCase("NA") && !admin.glbObj.inst_stream.equalsIgnoreCase("None"))
        {
            stream_cur = stream_cur+"/"+admin.glbObj.classname_ctrlpnl;
        }
        else
        {
            stream_cur = "";
        }

        // One outer table holds the stream line, the logo and header band, the form body and the
        // footer.
        html_str = html_str + "<table class=\"outer\"><tbody>\n";
        html_str = html_str + "<tr height=\"0px\"><td>\n";
        html_str = html_str + "<table class=\"sts\" align=\"center\" border=\"0px\" style=\"width:100%\"><tbody>\n";
        html_str = html_str + "<tr><td align=\"left\"><b>Stream/Class: "+stream_cur+"</b></td></tr>\n";
        html_str = html_str + "</tbody></table>\n";
        html_str = html_str + "</td></tr>\n";
        html_str = html_str + "<tr><td>\n";
        html_str = html_str + "<table align=\"center\" border=\"0px\" style=\"width:100%\">\n";
        html_str = html_str + "<tbody>\n";
        html_str = html_str + "<tr >\n";

        String socicon_path="";
        String insticon_path="";
        File f = null;

        // Left slot uses the same local-file-or-link rule for the society logo, at 120px.
        socicon_path=getCwd()+"\\images\\soclogo\\"+admin.glbObj.form_instid+"\\logo.png";
        if(society_logo)
        {
            f = new File(socicon_path);
            if(f.exists() && !f.isDirectory())
            {
                html_str = html_str + "<td align=\"center\"><img  src=\""+socicon_path+"\" alt=\"Upload left Logo\" style=\"width:120px; height:120px;\"/></td>\n";
            }
            else
            {
                html_str = html_str + "<td><img src=\""+admin.glbObj.left_logo_link+"\"  alt=\"Upload Institute Logo\" style=\"width:120px; height:120px;\"></td>\n";
            }
        }
        else
        {
            html_str = html_str + "<td align=\"center\"  style=\"width:120px; height:120px;\"/></td>\n";
        }

        html_str = html_str + "<td align=\"center\" width=\"700px\">\n";
        html_str = html_str + "<table border=\"0\">\n";
        html_str = html_str + "<tbody>"+header+"\n</tbody></table></td>\n";

        insticon_path=getCwd()+"\\images\\logo\\"+admin.glbObj.form_instid+"\\logo.png";
        // Right slot: the student photo replaces the logo when the photo box is ticked, and the
        // checkbox handlers keep the photo tied to the right-logo box.
        if(inst_logo)//right logo
        {
            if(jCheckBox1.isSelected())
            {
                html_str = html_str + "<td align=\"center\"><img  src=\""+userphotolink+"\"  alt=\"Upload student photo\" style=\"width:120px; height:120px;\"/></td>\n";
            }
            else
            {
                f = new File(insticon_path);
                if(f.exists() && !f.isDirectory())
                {
                    html_str = html_str + "<td align=\"center\"><img  src=\""+insticon_path+"\"  alt=\"Upload right Logo\" style=\"width:120px; height:120px;\"/></td>\n";
                }
                else
                {
                    html_str = html_str + "<td><img src=\""+admin.glbObj.right_logo_link+"\"  alt=\"Upload Institute Logo\" style=\"width:120px; height:120px;\"></td>\n";
                }
            }
        }
        else
        {
            html_str = html_str + "<td align=\"center\"  style=\"width:120px; height:120px;\"/></td>\n";
        }

        html_str = html_str + "</tr></tbody></table></tr></td>\n";
        html_str = html_str + "<tr><td valign=\"top\">\n";
        html_str = html_str + "<table border=\"0\" style=\"width: 100%;\">\n";
        html_str = html_str + "<tbody>\n";
        html_str = html_str + "<tr height=\"5px\" style=\"border: solid thin;\">";
        html_str = html_str + "<td align=\"center\" style=\"font-size:26px;\"><b>ADMISSION FORM</b></td></tr>\n";
        html_str = html_str + "</tbody></table>\n";
        // Identity block at the content size: Admission No when jCheckBox5 is ticked, otherwise GR
        // no, beside the serial number.
        html_str = html_str + "<table style=\"font-size:"+middle_info_font_size+"px;\">\n<tr style=\"vertical-align: top; text-align:left\">\n";
        if(jCheckBox5.isSelected())
        {
            html_str = html_str + "<td width=\"570px\"><b>Admission No:</b> "+studentAdmissionNo+"</td>\n";
        }
        else
        {
            html_str = html_str + "<td width=\"570px\"><b>GR no:</b> "+studentRegNo+"</td>\n";
        }
        html_str = html_str + "<td width=\"400px\"><b>Serial No:&nbsp;</b> "+serialCertNo+"</td></tr>\n";
        // DISE number when the institute has one, otherwise the stream line, beside the
        // application date.
        if(!admin.glbObj.inst_dise.equalsIgnoreCase("NA") && !admin.glbObj.inst_dise.equalsIgnoreCase("None"))
        {
            html_str = html_str + "<tr style=\"vertical-align: top; text-align:left\"><td ><b>Institute Dise No:</b> "+admin.glbObj.inst_dise+"</td>\n";
        }
        else
        {
            html_str = html_str + "<tr style=\"vertical-align: top; text-align:left\"><td ><b>Stream:</b> "+stream_cur+"</td>\n";
        }
        html_str = html_str + "<td><b>Date of Application:&nbsp;</b> "+todays_date+"</td>\n</tr>\n</table>";
        html_str = html_str + "<table width=\"100%\" align=\"center\" border=\"1px\" style=\"font-size:"+middle_info_font_size+"px;\">\n";

        // srno numbers printed rows, not mapping entries: a DOB head takes two numbers, so heads
        // [name, dob, gender] print as 1, 2, 3 (DOB in words) and 4.
        int srno=0;
        for(int m=0;m<mapped_head_lst.size();m++)
        {
            srno++;
            String head = mapped_head_lst.get(m).toString();
            String col = mapped_colum_lst.get(m).toString();
            // DOB is stored as yyyy-MM-dd and shown as dd-MM-yyyy; a parse failure is logged and
            // leaves both the date cell and the words cell blank.
            if(col.equalsIgnoreCase("dob"))
            {
                String val = vals.get(col).toString();
                Date date = null;
                try
                {
                    date = myformat.parse(val);
                }
                catch (ParseException ex)
                {
                    Logger.getLogger(VerifyDataAndConfirmAdmission.class.getName()).log(Level.SEVERE, null, ex);
                }
                if(date!=null)
                {
                    val = myformat1.format(date);
                }
                else
                {
                    val = "NA";
                }
                String dob_val = val;
                if(val.equalsIgnoreCase("NA"))
                {
                    dob_val = "";
                }
                html_str = html_str + "<tr style=\"height:40px;\"><td align =\"left\" style=\"width:400px;\" ><b>&nbsp;"+srno+")&nbsp;"+head+"</b></td>\n<td  align =\"left\" style=\"width:560px\">&emsp;"+dob_val+"</td></tr>\n";

                DateToWords num = new DateToWords();
                String dob_word = "NA";
                if(!val.equalsIgnoreCase("NA"))
                {
                    // The dd-MM-yyyy value splits on hyphens into day, month and year, each turned
                    // into words: day 7 gives SEVEN and month 3 gives the locale's third month
                    // name.
                    String[] dob = val.split("-");
                    int day = Integer.parseInt(dob[0]);
                    int month = Integer.parseInt(dob[1]);
                    int year = Integer.parseInt(dob[2]);
                    dob_word = num.convert(day).toUpperCase()+" "+num.getMonth(month).toUpperCase()+" "+num.convert(year).toUpperCase();
                }
                // The words row takes the next serial number.
                srno++;
                if(dob_word.equalsIgnoreCase("NA"))
                {
                    dob_word = "";
                }
                html_str = html_str + "<tr style=\"height:40px;\"><td  align =\"left\" style=\"width:400px;\" ><b>&nbsp;"+srno+")&nbsp; DOB in the word</b></td>\n<td  align =\"left\" style=\"width:560px\">&emsp;"+dob_word+"</td></tr>\n";
            }
            else if(col.equalsIgnoreCase("classstudiedtill"))
            {
                if(admin.glbObj.inst_stream.equalsIgnoreCase("NA"))
                {
                    html_str = html_str + "<tr style=\"height:40px;\"><td  align =\"left\" style=\"width:400px;\" ><b>&nbsp;"+srno+")&nbsp;"+head+"</b></td>\n<td  align =\"left\" style=\"width:560px\">&emsp;"+admin.glbObj.classname_search+"</td></tr>\n";
                }
                else
                {
                    html_str = html_str + "<tr style=\"height:40px;\"><td  align =\"left\" style=\"width:400px;\" ><b>&nbsp;"+srno+")&nbsp;"+head+"</b></td>\n<td  align =\"left\" style=\"width:560px\">&emsp;"+admin.glbObj.classname_search+"( "+admin.glbObj.inst_stream+" )</td></tr>\n";
                }
            }
            else
            {
                // Other heads print with apostrophes restored in both label and value; NA and -1
                // print as blank.
                String val = vals.get(col).toString().replace("--apos--", "'");
                if(val.equalsIgnoreCase("NA") || val.equalsIgnoreCase("-1"))
                {
                    val = "";
                }
                html_str = html_str + "<tr style=\"height:40px;\"><td  align =\"left\" style=\"width:400px;\" ><b>&nbsp;"+srno+")&nbsp;"+head.replace("--apos--", "'")+"</b></td>\n<td  align =\"left\" style=\"width:560px\">&emsp;"+val+"</td></tr>\n";
            }
        }
        html_str = html_str + "</table>";

        // The second instruction text from the counter row goes under the table at the instruction
        // size.
        if(!certInstructower.equalsIgnoreCase("NA") && certInstructower!=null && !certInstructower.equalsIgnoreCase(""))
        {
            html_str = html_str + "<table width=\"100%\"><tbody><tr>\n";
            html_str = html_str + "<td align=\"left\" style=\"font-size:"+instruction_font_size+"px;\"><b>"+certInstructower+"</b></td></tr></body></table>";
        }
        html_str = html_str + "</td></tr>";
        html_str = html_str + "<tr><td>";
        html_str = html_str + "<br><br><br>";
        // Footer with the institute place, the generate date and the applicant's signature label.
        html_str = html_str + "<table width=\"100%\">\n<tr  text-align:center;\">\n<td style=\"text-align:left\">Place: "+admin.glbObj.inst_Place+"<br><br>Date:&nbsp;"+todays_date+"</td>\n<td ></td>\n<td >Signature of the Applicant</td>\n</tr>\n</table>\n";
        html_str = html_str + "</td></tr>";
        html_str = html_str + "</body></table>";
        html_str = html_str + "</body>\n";
        html_str = html_str + "</html>\n";

        // Same write, preview and request-row steps as the AICTE layout.
        admin.glbObj.filepath=".\\Admission_Form\\";
        admin.glbObj.htmlPath = admin.glbObj.filepath+"adm_form_"+studentName+".html";
        admin.create_report_new(html_str);

        HtmlEditorKitTest obj_prev_cert;
        try {
            obj_prev_cert = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }

        Date dt=new Date();
        String date_cur = myformat.format(dt);
        String q = "";
        q="insert into trueguide.ttcreqtbl (certtype, reqdt,purpose,status,instid,usrid,studid,classid,batchid,secdesc, byusrid,gentclcno,gendt) values ('"+serialCertType+"', '"+date_cur+"','NA','1','"+ admin.glbObj.form_instid +"','-1','-1','-1','"+batchid_cur+"','NA', '-1','"+serialCertNo+"','"+date_cur+"')";
        admin.non_select(q);
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"Error Code: "+admin.log.error_code);
            return;
        }
    }

    /**
     * Absolute, normalized working directory; the logo paths append backslash-separated segments
     * to it.
     */
    String getCwd()
    {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    /**
     * Doubles each single quote so a value can sit inside a quoted SQL literal, e.g. it's becomes
     * it''s; null stays null.
     */
    private static String sql_text(String s)
    {
        return s == null ? null : s.replace("'", "''");
    }

    /**
     * Turns whole numbers into English words for the DOB line: convert walks the digit groups from
     * the right and builds the text by prepending through show, and pass names a value below 100.
     */
    public class DateToWords {

        /**
         * Buffer for the words being built; convert resets it, so one instance can run only one
         * conversion at a time.
         */
        String string;
        /**
         * Units with an empty entry at 0, so a zero unit adds nothing.
         */
        String[] st1 ={ "", "ONE","TWO","THREE","FOUR","FIVE",
                     "SIX","SEVEN","EIGHT","NINE"};
        String[] st2={"HUNDRED","THOUSAND"};
        /**
         * Ten to nineteen, indexed by the value minus 10.
         */
        String[] st3={"TEN","ELEVEN" , "TWELVE" ,"THIRTEEN" ,"FOURTEEN" ,
                    "FIFTEEN","SIXTEEN" ,"SEVENTEEN" ,"EIGHTEEN" ,"NINTEEN"};
        /**
         * Tens from twenty, indexed by the tens digit minus 2.
         */
        String[] st4={"TWENTY" ,"THIRTY" ,"FORTY" ,"FIFTY" ,"SIXTY",
                     "SEVENTY" ,"EIGHTY" ,"NINETY" };

        // for getting month
        public String getMonth(int month){
            // Month 1 to 12 becomes the full month name of the default locale; 3 gives March in an
            // English locale.
            return new DateFormatSymbols().getMonths()[month-1];
        }

        //for changing a integer number to its equivalent word

        public String convert(int number){

            // n picks the digit group the loop handles next: last two digits, then the hundreds
            // digit, then the thousands pair.
            int n=1;
            int word;

            string ="";

            // Worked through for 1995: case 1 gives NINETY FIVE and prepends and, case 2 prepends
            // NINE HUNDRED, case 3 prepends ONE THOUSAND, giving ONE THOUSAND NINE HUNDRED and
            // NINETY FIVE; callers upper-case the lower-case and.
            while (number!=0) {


                switch(n){

                  case 1:

                      word=number%100;
                  pass(word);
                  // and goes in front of the last two digits only when higher digits remain and
                  // those two digits aren't zero, so 2008 reads TWO THOUSAND and EIGHT.
                  if(number>100 && number%100!=0){

                      show("and ");
                  }
                  number/=100;
                  break;

                  case 2:

                      // Hundreds digit; zero adds nothing, which is why 2008 has no HUNDRED part.
                      word= number%10;
                      if(word!=0){

                          show(" ");
                          show(st2[0]);
                          show(" ");
                          pass(word);
                      }
                      number/=10;
                  break;

                  case 3:

                      // Thousands value of up to two digits, named through pass.
                      word=number%100;
                      if(word!=0){
                          show(" ");
                          show(st2[1]);
                          show(" ");
                          pass(word);
                      }
                      number/=100;
                  break;


                  case 4:

                      word=number%100;

                      if(word!=0){
                          show(" ");
                          show(st2[2]);
                          show(" ");
                          pass(word);
                      }
                      number/=100;
                  break;


                  case 5:

                      word=number%100;
                      if(word!=0){
                          show(" ");
                          show(st2[3]);
                          show(" ");
                          pass(word);
                      }
                      number/=100;
                      break;

                }

                n++;
                }
               return string;
           }
               /**
                * Names 0 to 99 by prepending: units, a teen, or tens with an optional unit; for 47
                * it prepends SEVEN, a space and FORTY, giving FORTY SEVEN in front of any text
                * already built.
                */
               public void pass(int number){

                      int q;

                      if(number<10)
                        show(st1[number]);


                      if(number>9 && number <20)
                        show(st3[number-10]);


                      if(number>19){

                          int word=number%10;
                          if(word==0){
                              q=number/10;
                              show(st4[q-2]);
                          }
                          else {
                              q=number/10;
                              show(st1[word]); show(" ");
                              show(st4[q-2]);

                          }

                      }

               }

               // prepends the given text to the word being built
               public void show(String s){

                      String st;

                      st=string;
                      string =s;
                      string+=st;


               }
    }

    /**
     * Unticking the right logo also unticks the student photo, since the photo is drawn in the
     * right slot.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        if(!jCheckBox2.isSelected())
        {
            jCheckBox1.setSelected(false);
        }
    }

    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Admission no and GR no untick each other; with both unticked the report prints the GR
     * number.
     */
    private void jCheckBox5ActionPerformed(java.awt.event.ActionEvent evt) {
        jCheckBox6.setSelected(false);
    }

    private void jCheckBox6ActionPerformed(java.awt.event.ActionEvent evt) {
        jCheckBox5.setSelected(false);
    }

    /**
     * Saves content size, institute name size and opacity for admission reports at this institute
     * as one row per (instid, certtype), updating the row when it exists; ON CONFLICT needs a
     * unique key on those two columns.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {
        String certtype="";
        certtype="admission";
        String font_size = jComboBox5.getSelectedItem().toString();


        String inst_font_size = jComboBox6.getSelectedItem().toString();
        String logo_opacity = jComboBox8.getSelectedItem().toString();

        String query = "insert into trueguide.tcertificatefonttbl (font, instid, certtype, instnamefont,opacity) values "
                + "('"+font_size+"', '"+admin.glbObj.form_instid+"', '"+certtype+"', '"
                + inst_font_size+"','"+logo_opacity+"') on conflict (instid, certtype) do "
                + "update set font='"+font_size+"', instnamefont='"+inst_font_size+"',opacity='"+logo_opacity+"'";

        admin.non_select(query);
        // Local values are updated before the reload below reads the row back and reselects the
        // combos.
        stored_font_size = font_size;
        stored_instname_font_size = inst_font_size;
        JOptionPane.showMessageDialog(null, "Font size set successfully");

        get_stored_font_size(certtype);
    }

    /**
     * Set Default writes 0 for both sizes, which get_stored_font_size reads as a reset row and
     * leaves the combos alone; opacity keeps its saved value, and the local sizes become NA so the
     * next report uses the defaults.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        String certtype="";
        certtype="admission";
        stored_font_size="NA";
        stored_instname_font_size="NA";
        String query = "insert into trueguide.tcertificatefonttbl (font, instnamefont, instid, certtype) values "
                + "('0', '0', '"+admin.glbObj.form_instid+"', '"+certtype
                +"') on conflict (instid, certtype) do "
                + "update set font='0', instnamefont='0'";
        admin.non_select(query);
        JOptionPane.showMessageDialog(null, "Font size set to default successfully");
    }

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jCheckBox1MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Ticking the photo also ticks the right logo, because the photo is placed in that slot.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        if(jCheckBox1.isSelected())
        {
            jCheckBox2.setSelected(true);
        }
    }

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Confirms the enquiry as a student: creates the user row, allocates the chosen class and
     * batch, copies the form answers into the profile table, stamps the admission date and marks
     * the enquiry row, in that order; each step stops on a non-zero code and leaves earlier writes
     * in place.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {
        int ind=jComboBox7.getSelectedIndex();
        // Index 0 is the Select placeholder, so a real class starts at 1 and maps to classid_lst
        // index ind-1.
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null, "Please select the class");
            return;
        }

        selected_classid_cur=classid_lst.get(ind-1).toString();
        String classname = jComboBox7.getSelectedItem().toString();

        // The section is the class name with (A) appended.
        String secdesc=classname+"(A)";


        Date date = jDateChooser1.getDate();
        if(date==null)
        {
            JOptionPane.showMessageDialog(null, "Please Enter Student Admission Date For Selected Year");
            return;
        }
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        String adm_date = myformat.format(date);

        int dialogButton=JOptionPane.YES_NO_OPTION;
        int dialogResult= JOptionPane.showConfirmDialog(this, "DO YOU REALLY WANT TO CONFIRM THE ADMISSION \n PLEASE MAKE SURE THIS IS NOT AN EXISTING STUDENT \n OTHER WISE THERE WILL A DUPLICATE ENTRY","CONFIRM ADMISSION",dialogButton);
        if(dialogResult==JOptionPane.YES_OPTION)
        {
            // The name from the form must be at least five characters; an empty name gets its own
            // message.
            String add_user_username=(String)admin.glbObj.col_to_val_map.get("name");
            if(add_user_username.length()==0)
            {
                JOptionPane.showMessageDialog(null,"Please Enter Student User Name");
                return;
            }
            if(add_user_username.length()<5)
            {
                JOptionPane.showMessageDialog(null,"Students Name is too short less than five characters not allowed");
                return;
            }

            String stud_contact_no_i_u =(String)admin.glbObj.col_to_val_map.get("mobno");

            // login id is the mobile no followed by the institute id and the class id
            String add_user_loginid=stud_contact_no_i_u+admin.glbObj.form_instid+selected_classid_cur;
            // The password starts equal to the login id: mobile 555, institute 12 and class 3 give
            // 555123 for both.
            String add_user_password=add_user_loginid;
            String create_stud_stat="1";
            String add_user_dl="NA";
            String add_user_father_name=(String)admin.glbObj.col_to_val_map.get("fthrname");
            String add_user_dob=(String)admin.glbObj.col_to_val_map.get("dob");
            String add_user_mother_name=(String)admin.glbObj.col_to_val_map.get("mthrname");
            String add_user_address = (String)admin.glbObj.col_to_val_map.get("prsntstreet");
            String add_user_aadhar = (String)admin.glbObj.col_to_val_map.get("aadhar");
            String father_contact_cur = (String)admin.glbObj.col_to_val_map.get("fmobno");
            String mother_contact_cur = (String)admin.glbObj.col_to_val_map.get("mmobno");
            String stud_sts_no=(String)admin.glbObj.col_to_val_map.get("stsno");
            String add_user_pan=(String)admin.glbObj.col_to_val_map.get("pan");
            String caste_new=(String)admin.glbObj.col_to_val_map.get("caste");
            String blood_group_new=(String)admin.glbObj.col_to_val_map.get("bldgrp");
            String category_new=(String)admin.glbObj.col_to_val_map.get("category");
            String rel_new=(String)admin.glbObj.col_to_val_map.get("religion");

            String gender_new=(String)admin.glbObj.col_to_val_map.get("gender");


            String handicap_status=(String)admin.glbObj.col_to_val_map.get("handicap");
            String student_subject_group = (String)admin.glbObj.col_to_val_map.get("subjgroup");
            // Yes/no answers become 1/0 flags: YES gives 1, NO or NA gives 0, a missing answer
            // counts as NA, and any other text passes through unchanged.
            if(handicap_status==null)
            {
                handicap_status="NA";
            }

            Date dob_dt_ctrl_panel=null;
            try
            {
               // The form stores DOB as MM/dd/yyyy; it is rewritten as yyyy-MM-dd, and when
               // parsing fails the raw text is kept and the failure logged.
               dob_dt_ctrl_panel=new SimpleDateFormat("MM/dd/yyyy").parse(add_user_dob);
            }
            catch (ParseException ex)
            {
                Logger.getLogger(VerifyDataAndConfirmAdmission.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(dob_dt_ctrl_panel!=null)
            {
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                add_user_dob=dateFormat.format(dob_dt_ctrl_panel);
            }

            System.out.println("add_user_dob==="+add_user_dob);

            if(handicap_status.equalsIgnoreCase("YES"))
            {
                handicap_status="1";
            }
            if(handicap_status.equalsIgnoreCase("NO"))
            {
                handicap_status="0";
            }
            if(handicap_status.equalsIgnoreCase("NA"))
            {
                handicap_status="0";
            }

            // Same flag rule for the orphan answer, read from the form key orpan.
            String orphan_status=(String)admin.glbObj.col_to_val_map.get("orpan");
            if(orphan_status==null)
            {
                orphan_status="NA";
            }

            if(orphan_status.equalsIgnoreCase("YES"))
            {
                orphan_status="1";
            }
            if(orphan_status.equalsIgnoreCase("NO"))
            {
                orphan_status="0";
            }
            if(orphan_status.equalsIgnoreCase("NA"))
            {
                orphan_status="0";
            }

            // Same flag rule for the single-parent answer, read from singlemother.
            String single_parent=(String)admin.glbObj.col_to_val_map.get("singlemother");
            if(single_parent==null)
            {
                single_parent="NA";
            }

            if(single_parent.equalsIgnoreCase("YES"))
            {
                single_parent="1";
            }
            if(single_parent.equalsIgnoreCase("NO"))
            {
                single_parent="0";
            }
            if(single_parent.equalsIgnoreCase("NA"))
            {
                single_parent="0";
            }

            // Same flag rule for the EWS answer.
            String ews_dependant=(String)admin.glbObj.col_to_val_map.get("ews");
            if(ews_dependant==null)
            {
                ews_dependant="NA";
            }

            if(ews_dependant.equalsIgnoreCase("YES"))
            {
                ews_dependant="1";
            }
            if(ews_dependant.equalsIgnoreCase("NO"))
            {
                ews_dependant="0";
            }
            if(ews_dependant.equalsIgnoreCase("NA"))
            {
                ews_dependant="0";
            }

            // Same flag rule for the single-girl-child answer.
            String single_girl_child=(String)admin.glbObj.col_to_val_map.get("singlegirlchild");
            if(single_girl_child==null)
            {
                single_girl_child="NA";
            }

            if(single_girl_child.equalsIgnoreCase("YES"))
            {
                single_girl_child="1";
            }
            if(single_girl_child.equalsIgnoreCase("NO"))
            {
                single_girl_child="0";
            }
            if(single_girl_child.equalsIgnoreCase("NA"))
            {
                single_girl_child="0";
            }

            String place_of_birth=(String)admin.glbObj.col_to_val_map.get("pob");

            String link=(String)admin.glbObj.col_to_val_map.get("userphotolink");

            admin.log.error_code=0;
            // Looks for a faculty user whose mobno equals the new login id, since the new
            // student's login id is stored in mobno.
            admin.glbObj.tlvStr2 = "select tusertbl.usrid, usrname, instid from trueguide.tusertbl, " +
                                   "trueguide.tteachertbl where  tusertbl.usrid=tteachertbl.usrid " +
                                   "and mobno='"+sql_text(add_user_loginid)+"' ";
            admin.get_generic_ex("");
            // Code 0 means a teacher already uses that login id, so the student can't be created
            // with it.
            if(admin.log.error_code==0)
            {
                int dialog=JOptionPane.WARNING_MESSAGE;
                JOptionPane.showMessageDialog(null, "The student contact you are adding is already registered to faculty, so plase change the contact no of student and try again", "Warning", dialog);
                return;
            }

            boolean user_exist = false;

            //create new student
            if(admin.log.error_code==2 )
            {
                // Code 2 (no faculty match) leads to a new user row; the returning clause hands
                // the new usrid back through non_select into stud_usrid.
                user_exist = false;
                admin.log.error_code=0;

                String q = "insert into trueguide.tusertbl (status,dl,usrname,fathername,dob,mobno,"
                        + "mothername,contactno,street,phint,adhar,fcontact,mcontact,"
                        + "password,stsno,pan,caste,bgroup,category,religion,gender,handicap,orphan,singleparent, ews, singlegirlchild, birthplace,userphotolink) values('"
                        + create_stud_stat + "','"+add_user_dl+"','"+sql_text(add_user_username)+"','"
                        + sql_text(add_user_father_name)+"','"+sql_text(add_user_dob)+"','"+ sql_text(add_user_loginid)+"','"
                        + sql_text(add_user_mother_name)+"','"+sql_text(stud_contact_no_i_u)+"','"+sql_text(add_user_address)+"','"+sql_text(stud_contact_no_i_u)+"','"
                        + sql_text(add_user_aadhar)+"','"+sql_text(father_contact_cur)+"','"+sql_text(mother_contact_cur)+"','"
                        + sql_text(add_user_password)+"','"+sql_text(stud_sts_no)+"','"+sql_text(add_user_pan)+"','"+sql_text(caste_new)+"','"+sql_text(blood_group_new)+"','"+sql_text(category_new)+"','"+sql_text(rel_new)+"','"+sql_text(gender_new)+"','"+sql_text(handicap_status)+"','"+sql_text(orphan_status)+"','"+sql_text(single_parent)+"','"+sql_text(ews_dependant)+"','"+sql_text(single_girl_child)+"', '"+sql_text(place_of_birth)+"','"+sql_text(link)+"') returning usrid";
                admin.glbObj.stud_usrid=admin.non_select(q);
                // Code 9 from the user insert is reported as an existing login id.
                if(admin.log.error_code==9)
                {
                    JOptionPane.showMessageDialog(null,"Student Login Id already exists!!");
                    return;
                }
                if(admin.log.error_code!=0)
                {
                    JOptionPane.showMessageDialog(null, "Error Code: "+admin.log.error_code);
                    return;
                }
            }
            // Reached with a non-zero code when the faculty lookup failed with some other code.
            if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null, "Error Code: "+admin.log.error_code);
                return;
            }

            //allocate the class for student
            String qr = "insert into trueguide.tstudenttbl (usrid,classid,rollno,secdesc,instid,afps,batch,ctype,batchid,admdate,status,year,advpay,admstat, examseatno,subjgroup)" +
                         "values('"+admin.glbObj.stud_usrid+"','"+selected_classid_cur+"','NA','"+secdesc+"','"+admin.glbObj.form_instid+"','0',"+
                         "'"+batch_cur+"','0','"+batchid_cur+"','"+adm_date+"','1','"+batch_cur+"','0','1', 'NA','"+sql_text(student_subject_group)+"')";

            // Allocates the new user to the chosen class in the admission batch with the admission
            // date; the year column takes the batch label and the section the class-plus-(A)
            // value.
            admin.non_select(qr);
            if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null, "Error Code: "+admin.log.error_code);
                return;
            }

            // A profile row may already exist for this user and institute; then the success
            // message is shown and the method returns before the profile insert, the
            // admission-date update and the enquiry update.
            admin.glbObj.tlvStr2="select count(*) from trueguide.tstudinfotbl where usrid='"+admin.glbObj.stud_usrid+"' and instid='"+admin.glbObj.form_instid+"'";
            admin.get_generic_ex("");
            String stud_info_cnt=admin.glbObj.genMap.get("1").get(0).toString();
            if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null, "Error Code: "+admin.log.error_code);
                return;
            }

            int cnt=Integer.parseInt(stud_info_cnt);
            if(cnt>0)
            {
                JOptionPane.showMessageDialog(null, "Student created successfully!!");
                return;
            }

            // Builds the profile insert from the form schema, e.g. (usrid,instid,name,dob) with
            // values ('uid','inst','…','…'); column and value order both follow form_col_lst.
            String insert_query_tuple="";
            String insert_query_vals="";
            if(form_col_lst!=null)
            {
                insert_query_tuple = "(usrid,instid";
                for(int o=0; o<form_col_lst.size();o++)
                {
                    insert_query_tuple = insert_query_tuple+","+form_col_lst.get(o).toString();
                }
            }
            if(insert_query_tuple.length()>0)
            {
                insert_query_tuple = insert_query_tuple + ")";
            }

            if(form_col_lst!=null)
            {
                insert_query_vals = " values ('"+admin.glbObj.stud_usrid+"','"+admin.glbObj.form_instid+"'";
                for(int o=0;o<form_col_lst.size();o++)
                {
                    String col=form_col_lst.get(o).toString();
                    String val=(String)admin.glbObj.col_to_val_map.get(col);

                    // Flag columns, isrte included, get the YES/NO/NA to 1/0 conversion used for
                    // the user row.
                    if(col.equalsIgnoreCase("handicap") || col.equalsIgnoreCase("orpan") || col.equalsIgnoreCase("singlemother") || col.equalsIgnoreCase("ews") || col.equalsIgnoreCase("singlegirlchild") || col.equalsIgnoreCase("isrte") )
                    {
                        if(val.equalsIgnoreCase("YES"))
                        {
                            val="1";
                        }
                        if(val.equalsIgnoreCase("NO"))
                        {
                            val="0";
                        }
                        if(val.equalsIgnoreCase("NA"))
                        {
                            val="0";
                        }
                    }

                    // DOB gets the same MM/dd/yyyy to yyyy-MM-dd rewrite.
                    if(col.equalsIgnoreCase("dob"))
                    {
                        Date dob_dt_studinfo=null;
                        try
                        {
                           dob_dt_studinfo=new SimpleDateFormat("MM/dd/yyyy").parse(val);
                        }
                        catch (ParseException ex)
                        {
                            Logger.getLogger(VerifyDataAndConfirmAdmission.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if(dob_dt_studinfo!=null)
                        {
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            val=dateFormat.format(dob_dt_studinfo);
                        }

                    }

                    insert_query_vals = insert_query_vals+",'"+sql_text(val)+"'";
                }
            }
            if(insert_query_vals.length()>0)
            {
                insert_query_vals = insert_query_vals+")";
            }

            String qry="insert into trueguide.tstudinfotbl"+insert_query_tuple+insert_query_vals;
            admin.non_select(qry);
            if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null, "Error Code: "+admin.log.error_code);
                return;
            }

            // Stamps the admission date on the new profile row.
            String query = "update trueguide.tstudinfotbl set "
                + "doa='"+adm_date+"'"
                + " where instid='"+admin.glbObj.form_instid+
                "' and usrid='"+admin.glbObj.stud_usrid+"'";
        admin.non_select(query);
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Error Code: "+admin.log.error_code);
            return;
        }

            // Marks the enquiry row admitted with the new user id, admission date, status 1 and
            // the chosen class.
            query="update "+admin.glbObj.ftablename+" set usrid='"+admin.glbObj.stud_usrid+"',admdt='"+adm_date+"',admstat='1',admclassid='"+selected_classid_cur+"' where queryid='"+admin.glbObj.form_query_id_cur+"'";
            admin.non_select(query);
            if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                return;
            }

            JOptionPane.showMessageDialog(null, "Student created successfully!!");

            // Reloads the heads for the new student, enabling the button just long enough for
            // doClick to fire, then locks the confirm label so the enquiry can't be confirmed
            // again from this window.
            admin.glbObj.ctrl_userid=admin.glbObj.stud_usrid;
            jButton2.setEnabled(true);
            jButton2.doClick();
            jButton2.setEnabled(false);

            jLabel3.setText("ADMISSION CONFIRMED");
            jLabel3.setEnabled(false);
        }
    }

    /**
     * View Doc: opens the link held in the selected row of either table in the desktop's default
     * browser.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt)
    {
        String val="";
        boolean isValid=true;
        int r = jTable2.getSelectedRow();
        int main_r=jTable1.getSelectedRow();
        if(r==-1 && main_r==-1)
        {
            JOptionPane.showMessageDialog(null, "Please Select a value from table");
            return;
        }
        // Form table row r maps to form_col_lst index r because add_into_form_data_tbl adds rows
        // in schema order.
        if(r>-1)
        {
            String col_cur = form_col_lst.get(r).toString();
                val=(String)admin.glbObj.col_to_val_map.get(col_cur);
                try
                {
            try {
                // A value counts as a link only if it parses as a URL and converts to a URI;
                // otherwise isValid is cleared and the failure logged.
                URL url = new URL(val);
                url.toURI();
            } catch (MalformedURLException ex) {
                isValid = false;
                Logger.getLogger(VerifyDataAndConfirmAdmission.class.getName()).log(Level.SEVERE, null, ex);
            }
                }
                catch (URISyntaxException ex) {
                    isValid = false;
                    Logger.getLogger(VerifyDataAndConfirmAdmission.class.getName()).log(Level.SEVERE, null, ex);
                }
        }
        // With rows selected in both tables, val is overwritten by the heads table's value, so
        // that link is the one opened, and a failed check on either row blocks the open.
        if(main_r>-1)
        {
            val=jTable1.getValueAt(main_r, 2).toString();
            try {
            try {
                URL url = new URL(val);
                url.toURI();
            } catch (MalformedURLException ex) {
                isValid = false;
                Logger.getLogger(VerifyDataAndConfirmAdmission.class.getName()).log(Level.SEVERE, null, ex);
            }
                }
                catch (URISyntaxException ex)
                {
                    isValid = false;
                    Logger.getLogger(VerifyDataAndConfirmAdmission.class.getName()).log(Level.SEVERE, null, ex);
                }
        }

        System.out.println("va=="+val);
        if(isValid)
        {
            try
            {
              // Desktop.browse passes the URI to the system browser; an IOException is printed.
              Desktop.getDesktop().browse(URI.create(val));

            }
            catch (IOException e)
            {
                System.out.println(e.getMessage());
            }
        }
    }

    /**
     * Refills the class combo for the form's institute in srno order with a Select entry first, so
     * combo index i+1 matches classid_lst index i.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {

        jComboBox7.removeAllItems();
        jComboBox7.addItem("Select");

        // distinct drops duplicate class links; srno is selected so it can order the result.
        admin.glbObj.tlvStr2="select distinct(tinstclasstbl.classid),classname,srno from trueguide.tinstclasstbl,trueguide.pclasstbl where instid='"+admin.glbObj.form_instid+"' and tinstclasstbl.classid=pclasstbl.classid order by srno";
        admin.get_generic_ex("");
        classid_lst=(List)admin.glbObj.genMap.get("1");
        classname_lst=(List)admin.glbObj.genMap.get("2");
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }

        for(int i=0;classid_lst!=null && i<classid_lst.size();i++)
        {
            jComboBox7.addItem(classname_lst.get(i).toString());
        }
    }

    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jCheckBox7ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Shows the photo at the given link in the photo label, scaled to the label's current size;
     * the link first passes through admin.google_drv.
     */
    public void  set_icom_on_label(String path)
    {
        System.out.println("path-----"+path);
        path = admin.google_drv(path);

        URL url = null;
        try
        {
                url = new URL(path);
        }
        catch (MalformedURLException ex) {
            Logger.getLogger(VerifyDataAndConfirmAdmission.class.getName()).log(Level.SEVERE, null, ex);
        }
        BufferedImage image = null;
        try {
            image = ImageIO.read(url);
        } catch (IOException ex) {
            Logger.getLogger(VerifyDataAndConfirmAdmission.class.getName()).log(Level.SEVERE, null, ex);
        }

        ImageIcon imageIcon = new ImageIcon(fitimage(image, jLabel30.getWidth(),jLabel30.getHeight())); // load the image to a imageIcon
        jLabel30.setIcon(imageIcon);

    }

     /**
      * Stretches the image to exactly w×h with bilinear interpolation on an RGB canvas, ignoring
      * aspect ratio, so a 320×480 photo in the 160×160 label is squashed to a square.
      */
     private Image fitimage( Image img, int w, int h)
     {
            final int new_width=w, new_height=h;
            BufferedImage resizedimage = new BufferedImage(new_width, new_height, BufferedImage.TYPE_INT_RGB);

            Graphics2D g2 = resizedimage.createGraphics();
            g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g2.drawImage(img, 0, 0, new_width, new_height, null);
            g2.dispose();
        return resizedimage;
    }

    /**
     * Fills jTable2 with certificate request rows from the parallel glbObj lists, labelling status
     * by type: for tc, 0 is Transfer Request and 1 Transferred; for lc, LC request and LC
     * generated; other types or statuses leave it blank.
     */
    public void add_into_request_table(String type)
    {
        DefaultTableModel model =(DefaultTableModel) jTable2.getModel();
        while(model.getRowCount() > 0)
        {
            model.removeRow(0);
        }

        for(int i=0;admin.glbObj.tc_no_lst!=null && i<admin.glbObj.tc_no_lst.size();i++)
        {
            String stat="";
            if(type.equalsIgnoreCase("tc"))
            {
                if(admin.glbObj.tcreq_status_lst.get(i).toString().equals("0"))
                    stat="Transfer Request";
                if(admin.glbObj.tcreq_status_lst.get(i).toString().equals("1"))
                    stat="Transferred";
            }
            else if(type.equalsIgnoreCase("lc"))
            {
                if(admin.glbObj.tcreq_status_lst.get(i).toString().equals("0"))
                    stat="LC request";
                if(admin.glbObj.tcreq_status_lst.get(i).toString().equals("1"))
                    stat="LC generated";
            }

    // Purpose text goes through admin.log.restoreValues before it is shown.
    model.addRow(new Object[]{admin.glbObj.tc_no_lst.get(i).toString(), admin.glbObj.req_date_lst.get(i).toString(), "admin", admin.glbObj.generate_date_lst.get(i).toString(), admin.log.restoreValues(admin.glbObj.purpose_lst.get(i).toString()), stat});
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Switches to Nimbus when it is installed, otherwise keeps the default look; the
            // window is then created on the event thread, and the constructor already makes it
            // visible.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(VerifyDataAndConfirmAdmission.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(VerifyDataAndConfirmAdmission.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(VerifyDataAndConfirmAdmission.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(VerifyDataAndConfirmAdmission.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new VerifyDataAndConfirmAdmission().setVisible(true);
            }
        });
    }

   /**
    * Builds the header rows shared by both report layouts from the glbObj institute fields,
    * leaving out any that are NA (and None for affiliation and address).
    */
   private String get_header_format(String instid)
   {
        String header="";
        if(!admin.glbObj.socity_name.equalsIgnoreCase("NA"))
        {
            String bg_clr = "";
            header = header + "<tr "+bg_clr+"><td align=\"center\"><span style=\"font-size:"+header_font_size+"px;\"><b>"+admin.glbObj.socity_name+"</b></span></td></tr>\n";
        }
        int size = admin.glbObj.inst_name.length();
        String inst_font="";
        // The name size comes from stored_instname_font_size as loaded by get_stored_font_size.
        inst_font = stored_instname_font_size;

        String instname_in_report=admin.glbObj.inst_name;
        // A report name from pinsttbl that isn't NA or empty replaces the institute name.
        if(!reportinstname_cur.equalsIgnoreCase("NA") && reportinstname_cur.length()>0)
        {
            instname_in_report=reportinstname_cur;
        }

        String clr="";
        String clr1="";
        // With a non-English name, the English name is upper-cased and stripped of " CBSE", and
        // the second name follows in its own span: abc cbse school becomes ABC SCHOOL.
        if(!repinstnamenoneng_cur.equalsIgnoreCase("NA"))
            header = header + "<tr><td align=\"center\"><span style=\"font-size:"+inst_font+"; font-family:sans-serif; "+clr+" \"><b>"+instname_in_report.toUpperCase().replace(" CBSE", "")+"</span>&nbsp;&nbsp;"+"<span style=\"font-size:"+inst_font+"; font-family:Jameel Noori Nastaleeq; "+clr1+"\">"+repinstnamenoneng_cur+("</span></b></td></tr>\n");
        else
            header = header + "<tr><td align=\"center\"><span style=\"font-size:"+inst_font+"px;"+clr+"\"><b>"+instname_in_report+"</b></span></td></tr>\n";

        if(!admin.glbObj.inst_affiliationTo.equalsIgnoreCase("NA") && !admin.glbObj.inst_affiliationTo.equalsIgnoreCase("None"))
        {
            header = header + "<tr><td align=\"center\"><span style=\"font-size:"+header_font_size+"px;\"><b>( "+admin.glbObj.inst_affiliationTo+" )</b></span></td></tr>\n";
        }
        if(!admin.glbObj.inst_address.equalsIgnoreCase("NA") && !admin.glbObj.inst_address.equalsIgnoreCase("None"))
        {
            header = header + "<tr><td align=\"center\"><span style=\"font-size:"+header_font_size+"px;\">"+admin.glbObj.inst_address+"</span></td></tr>\n";
        }
        String website_str = "";
        if(!admin.glbObj.inst_website.equalsIgnoreCase("NA"))
        {
        website_str = " "+ "Website:"+admin.glbObj.inst_website;
        }
        // Contact row joins phone, email and website, each left empty when NA.
        header = header + "<tr style=\"font-size:"+header_font_size+"px; text-align:center; \">\n";
        String phno = "";
        String email = "";
        if(!admin.glbObj.inst_contact.equalsIgnoreCase("NA"))
        {
            phno = "Ph.No."+admin.glbObj.inst_contact;
        }
        if(!admin.glbObj.inst_email_and_website.equalsIgnoreCase("NA"))
        {
            email = "E-Mail:"+admin.glbObj.inst_email_and_website;
        }
        header = header + "<td>"+phno+ " " +email+" "+website_str+"</td>\n";
        header = header + "</tr>\n";
        // Recognition number row, added only when it isn't NA.
        if(!admin.glbObj.recogn_no.equalsIgnoreCase("NA"))
        {
            header = header + "<tr><td align=\"center\"><span style=\"font-size:"+header_font_size+"px;\">"+admin.glbObj.recogn_no+"</span></td></tr>\n";
        }
        return header;
    }

    /**
     * Header variant that adds 's, to the society name and, with no size set, sizes the institute
     * name by length: over 40 characters gives 22, over 30 gives 24, else 26, so a 35-character
     * name gets 24.
     */
    private String get_preview_header_format(String instid)
    {
        String header="";
            header = header + "<tr><td align=\"center\"><span style=\"font-size:"+header_font_size+"px;\"><b>"+admin.glbObj.socity_name+"'s,</b></span></td></tr>\n";
            int size = admin.glbObj.inst_name.length();
            String inst_font="";
            if(!instname_font_size.equalsIgnoreCase("NA") && !instname_font_size.equalsIgnoreCase("0.0"))
            {
                inst_font = instname_font_size;
            }
            else
            {
                if(size>40)
                {
                    inst_font="22";
                }
                else if(size>30)
                {
                    inst_font="24";
                }
                else
                {
                    inst_font="26";
                }
            }
            header = header + "<tr><td align=\"center\"><span style=\"font-size:"+inst_font+"px\"><b>"+admin.glbObj.inst_name+"</b></span></td></tr>\n";
            if(!admin.glbObj.inst_affiliationTo.equalsIgnoreCase("NA") && !admin.glbObj.inst_affiliationTo.equalsIgnoreCase("None"))
            {
                header = header + "<tr><td align=\"center\"><span style=\"font-size:"+header_font_size+"px;\"><b>( "+admin.glbObj.inst_affiliationTo+" )</b></span></td></tr>\n";
            }
            if(!admin.glbObj.inst_address.equalsIgnoreCase("NA") && !admin.glbObj.inst_address.equalsIgnoreCase("None"))
            {
                header = header + "<tr><td align=\"center\"><span style=\"font-size:"+header_font_size+"px;\">"+admin.glbObj.inst_address+"</span></td></tr>\n";
            }
            String website_str = "";
            if(!admin.glbObj.inst_website.equalsIgnoreCase("NA"))
            {
            website_str = " "+ "Website:"+admin.glbObj.inst_website;
            }
            header = header + "<tr style=\"font-size:"+header_font_size+"px; text-align:center; border-bottom:2px solid black; \">\n";
            header = header + "<td>Ph.No."+admin.glbObj.inst_contact+"  "+"E-Mail:"+admin.glbObj.inst_email_and_website+""+website_str+"</td>\n";
            header = header + "</tr>\n";
        return header;
    }

    /**
     * Same rows as the preview header, but sized from stored_instname_font_size with smaller
     * fallbacks: 18, 20 or 22 by the same 40 and 30 character limits.
     */
    private String get_study_header_format(String instid)
    {
        String header="";
            header = header + "<tr><td align=\"center\"><span style=\"font-size:"+header_font_size+"px;\"><b>"+admin.glbObj.socity_name+"'s,</b></span></td></tr>\n";
            int size = admin.glbObj.inst_name.length();
            String inst_font="";
            if(!stored_instname_font_size.equalsIgnoreCase("NA") && !stored_instname_font_size.equalsIgnoreCase("0.0"))
            {
                inst_font = stored_instname_font_size;
            }
            else
            {
                if(size>40)
                {
                    inst_font="18";
                }
                else if(size>30)
                {
                    inst_font="20";
                }
                else
                {
                    inst_font="22";
                }
            }
            header = header + "<tr><td align=\"center\"><span style=\"font-size:"+inst_font+"px\"><b>"+admin.glbObj.inst_name+"</b></span></td></tr>\n";
            if(!admin.glbObj.inst_affiliationTo.equalsIgnoreCase("NA") && !admin.glbObj.inst_affiliationTo.equalsIgnoreCase("None"))
            {
                header = header + "<tr><td align=\"center\"><span style=\"font-size:"+header_font_size+"px;\"><b>( "+admin.glbObj.inst_affiliationTo+" )</b></span></td></tr>\n";
            }
            if(!admin.glbObj.inst_address.equalsIgnoreCase("NA") && !admin.glbObj.inst_address.equalsIgnoreCase("None"))
            {
                header = header + "<tr><td align=\"center\"><span style=\"font-size:"+header_font_size+"px;\">"+admin.glbObj.inst_address+"</span></td></tr>\n";
            }
            String website_str = "";
            if(!admin.glbObj.inst_website.equalsIgnoreCase("NA"))
            {
            website_str = " "+ "Website:"+admin.glbObj.inst_website;
            }
            header = header + "<tr style=\"font-size:"+header_font_size+"px; text-align:center; border-bottom:2px solid black; \">\n";
            header = header + "<td>Ph.No."+admin.glbObj.inst_contact+"  "+"E-Mail:"+admin.glbObj.inst_email_and_website+""+website_str+"</td>\n";
            header = header + "</tr>\n";
        return header;
    }


    /**
     * Loads name, DOB, admission, register and STS numbers, nationality, mother tongue and gender
     * of ctrl_userid from the profile table; no row blanks them all, and only the first row is
     * used.
     */
    private void preLoadStudentDetails()
    {
        admin.glbObj.tlvStr2="select name, dob, admsnno, regno, stsno, nationality, mthrtng, gender from trueguide.tstudinfotbl where usrid='"+admin.glbObj.ctrl_userid+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code==2)
        {
            studentName="";
            studentDOB="";
            studentAdmissionNo="";
            studentRegNo="";
            studentSTSNO="";
            studentNationality="";
            studentMthrToungue="";
            studentGender="";
            return;
        }
        studentName=admin.glbObj.genMap.get("1").get(0).toString();
        studentDOB=admin.glbObj.genMap.get("2").get(0).toString();
        studentAdmissionNo=admin.glbObj.genMap.get("3").get(0).toString();
        studentRegNo=admin.glbObj.genMap.get("4").get(0).toString();
        studentSTSNO=admin.glbObj.genMap.get("5").get(0).toString();
        studentNationality=admin.glbObj.genMap.get("6").get(0).toString();
        studentMthrToungue=admin.glbObj.genMap.get("7").get(0).toString();
        studentGender=admin.glbObj.genMap.get("8").get(0).toString();
    }

    /**
     * Loads the description text for selectedCertificate at this institute into loadedDescription;
     * code 101 shows a connectivity message and keeps the old text, any other failure empties it.
     */
    private void loadCertificateDescription()
    {
        admin.glbObj.tlvStr2="select description from trueguide.tcertificatedescpttbl where instid='"+admin.glbObj.form_instid+"' and certtype='"+selectedCertificate+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null,"Please check the internet connection...");
            return;
        }
        if(admin.log.error_code!=0)
        {
            loadedDescription="";
            JOptionPane.showMessageDialog(null, "No content found. Please contact Anthropic Software Team");
            return;
        }
        loadedDescription=admin.glbObj.genMap.get("1").get(0).toString();

    }

    /**
     * Finds the counter row for serialCertType: first a continuous counter tied to glbObj.cid,
     * then a year-wise counter tied to the admission batch; a hit fills certTag, both instruction
     * texts and certAuto, sets getSerialNo and shows the counter kind in jLabel17.
     */
    private void loadSerialNoOfCertificate()
    {
        admin.log.error_code=0;
        admin.glbObj.tlvStr2="select tag, instn, instn2,ltaid from trueguide.tlctcadmserialtbl where instid='"+admin.glbObj.form_instid+"' and cid='"+admin.glbObj.cid+"' and certtype='"+serialCertType+"'";
        admin.get_generic_ex("");

        if(admin.log.error_code==0)
        {
            jLabel17.setText("Continous Counter Set");
            getSerialNo=true;
            certTag=admin.glbObj.genMap.get("1").get(0).toString();
            certInstruct=admin.glbObj.genMap.get("2").get(0).toString();
            certInstructower=admin.glbObj.genMap.get("3").get(0).toString();
            certAuto=admin.glbObj.genMap.get("4").get(0).toString();
            return;
        }

        // No continuous counter is not an error; the year-wise lookup follows.
        if(admin.log.error_code==2)
        {
            admin.log.error_code=0;
        }

        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Continous conter ErrorCode:"+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null,"Please check the internet connection...");
            return;
        }

        admin.log.error_code=0;
        admin.glbObj.tlvStr2="select tag, instn, instn2,ltaid from trueguide.tlctcadmserialtbl where instid='"+admin.glbObj.form_instid+"' and batchid='"+batchid_cur+"' and certtype='"+serialCertType+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null,"Please check the internet connection...");
            return;
        }
        else if(admin.log.error_code==2)
        {
            // Neither counter exists: the fields are cleared and getSerialNo becomes false, which
            // stops the report.
            jLabel17.setText("Counter Not Set");
            getSerialNo=false;
            certTag="";
            certInstruct="";
            certInstructower="";
            certAuto = "";
            JOptionPane.showMessageDialog(null, "No serial no found. Please contact Anthropic Software Team");
            return;
        }
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Continous conter ErrorCode:"+admin.log.error_code);
            return;
        }

        // Year-wise counter found; the same four fields are filled from it.
        jLabel17.setText("Yearwise Counter Set");
        getSerialNo=true;
        certTag=admin.glbObj.genMap.get("1").get(0).toString();
        certInstruct=admin.glbObj.genMap.get("2").get(0).toString();
        certInstructower=admin.glbObj.genMap.get("3").get(0).toString();
        certAuto = admin.glbObj.genMap.get("4").get(0).toString();
    }

    /**
     * Writes serialNo as the year-wise counter's count for this institute, batch and type, and on
     * success keeps it as text in certSerialNo.
     */
    private void updateSerialNoOfCertificate(int serialNo)
    {
        String query="update trueguide.tlctcadmserialtbl set count='"+serialNo+"' where instid='"+admin.glbObj.form_instid+"' and batchid='"+batchid_cur+"' and certtype='"+serialCertType+"'";
        admin.non_select(query);
        if(admin.log.error_code!=0)
        {
                    JOptionPane.showMessageDialog(null, "Error Code: "+admin.log.error_code);
                    return;
        }

        certSerialNo=""+serialNo;
    }

    /**
     * Returns the first entry of generated_tclc_srno_list that isn't NA or None, or NA when there
     * is none: [NA, None, T5, T6] gives T5.
     */
    private String get_generated_tclc_tag()
    {
        String tag="NA";
        if(generated_tclc_srno_list!=null)
        {
            for(int i=0;i<generated_tclc_srno_list.size();i++)
            {
                if(generated_tclc_srno_list.get(i).toString().equalsIgnoreCase("NA") || generated_tclc_srno_list.get(i).toString().equalsIgnoreCase("None"))
                    continue;
                else
                {
                    tag=generated_tclc_srno_list.get(i).toString();
                    return tag;
                }
            }
        }
        return tag;
    }
    /**
     * Resets the three saved settings to NA, then loads the saved row for this institute and
     * certificate type.
     */
    private void get_stored_font_size(String certtype)
    {
        stored_font_size="NA";
        stored_instname_font_size="NA";
        stored_opacity = "NA";
        admin.glbObj.tlvStr2="select font, instnamefont,opacity from trueguide.tcertificatefonttbl where instid='"+admin.glbObj.form_instid+"' and certtype='"+certtype+"'";
        admin.get_generic_ex("");

        if(admin.log.error_code==0)
        {
            stored_font_size=admin.glbObj.genMap.get("1").get(0).toString();
            stored_instname_font_size=admin.glbObj.genMap.get("2").get(0).toString();
            stored_opacity=admin.glbObj.genMap.get("3").get(0).toString();
            // A 0 in either size marks a row written by Set Default, so the combos are left as
            // they are.
            if(stored_font_size.equalsIgnoreCase("0") || stored_instname_font_size.equalsIgnoreCase("0"))
            {

            }
            else
            {
                // setSelectedItem on a non-editable combo changes the selection only when the
                // saved string equals an item, so 18.5 is reselected but 18 is not.
                jComboBox5.setSelectedItem(stored_font_size);
                jComboBox6.setSelectedItem(stored_instname_font_size);
                jComboBox8.setSelectedItem(stored_opacity);
            }
        }

        // No saved row: the first items are selected and the status is cleared.
        if(admin.log.error_code==2)
        {
            admin.log.error_code=0;
            jComboBox5.setSelectedIndex(0);
            jComboBox6.setSelectedIndex(0);
            jComboBox8.setSelectedIndex(0);
        }
    }

    /**
     * Same conversion as the report's DOB words row: expects dd-MM-yyyy, returns NA for NA, and
     * gives day 7 as SEVEN and the month as its upper-cased locale name.
     */
    public String covertDoBToWord(String date)
    {
        DateToWords num = new DateToWords();
        String dobWord ="NA";
        if(!date.equalsIgnoreCase("NA"))
        {
            String[] dob = date.split("-");
            int day = Integer.parseInt(dob[0]);
            int month = Integer.parseInt(dob[1]);
            int year = Integer.parseInt(dob[2]);
            dobWord = num.convert(day).toUpperCase()+" "+num.getMonth(month).toUpperCase()+" "+num.convert(year).toUpperCase();
        }

        return dobWord;
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton8;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JCheckBox jCheckBox5;
    private javax.swing.JCheckBox jCheckBox6;
    private javax.swing.JCheckBox jCheckBox7;
    private javax.swing.JCheckBox jCheckBox8;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JComboBox<String> jComboBox8;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    // End of variables declaration//GEN-END:variables

}
