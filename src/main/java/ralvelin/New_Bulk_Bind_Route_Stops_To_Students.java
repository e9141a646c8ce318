/*
 * Provides a full-screen Swing form for binding the students of the current class to a transport
 * route stop, and for unbinding them. The student lists come from parallel lists in the shared
 * admin.glbObj. Each student is matched by user id against route-stop bindings read from
 * trueguide.tstudentroutetbl. That split fills a left table of unbound students and a right table
 * of bound ones, and each table has its own parallel lists whose indexes equal the table rows. The
 * Routes and Stops buttons load combo boxes that Bind Stop reads. Binding, unbinding, the two HTML
 * reports and the transportation fee demand all act on the selected table rows and then reload the
 * split.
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
import java.net.URISyntaxException;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class New_Bulk_Bind_Route_Stops_To_Students extends javax.swing.JFrame 
{
    /**
     * Shared library handle taken from the login form. Its glbObj holds the session state, query
     * text and results, and its log.error_code holds the status of the last call.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    private HtmlEditorKitTest htmlPane;
    /**
     * Parallel to the rows of jTable2: entry k holds the section of bound row k, and Add Demand
     * reads it when it writes the fee row.
     */
    public List binded_secdesc_lst = new ArrayList();
    /**
     * User ids of bound students, one per row of jTable2, filled by add_into_table_2 in the same
     * order as the rows.
     */
    public List binded_usrid_lst = new ArrayList();

    /**
     * Distance from the source for each bound row, stored as fetched, so -1 is kept here rather
     * than turned into NA.
     */
    public List binded_src_dst = new ArrayList();
    /**
     * Section of each unbound student. Index k matches row k of jTable3, and Bind Stop reads it by
     * the selected row index.
     */
    public List unbinded_secdesc = new ArrayList();
    /**
     * Student-route row key for each bound row. Unbind deletes by this value, so its order must
     * match jTable2's rows.
     */
    public List binded_studrouteid = new ArrayList();
    public List binded_stop = new ArrayList();
    /**
     * Stop cost of each bound row, kept as text. Add Demand parses it as a float and uses it as
     * the fee amount.
     */
    public List binded_cost = new ArrayList();
    /**
     * Roll numbers of unbound students, in jTable3 row order, copied into the insert that Bind
     * Stop writes.
     */
    public List unbinded_rollno = new ArrayList();
    /**
     * Student ids of unbound students, in jTable3 row order.
     */
    public List unbinded_stud_ids = new ArrayList();
    public List unbinded_usrids = new ArrayList();
    /**
     * Student ids of bound students, in jTable2 row order, used as studid by Add Demand.
     */
    public List binded_stud_ids = new ArrayList();
    public List binded_transid = new ArrayList();
    public List binded_amount = new ArrayList();
    /**
     * Result columns of the binding query, parallel to one another. Index j in each list describes
     * the same binding row, and the lists stay null until get_studids_binded_to_stops runs or when
     * it finds no rows.
     */
    public List stop_usrid_lst = null;
    public List stop_studid_lst = null;
    public List stop_rsid_lst = null;
    public List stop_stop_lst = null;
    public List stop_cost_lst = null;
    public List stop_studrouteid_lst = null;
    /**
     * The stop ids, costs and names of the route picked in jComboBox1, filled by the Stops button.
     * Combo index i of jComboBox3 maps to index i-1 here because of the leading "Select" item.
     */
    public List stopid_lst = null;
    public List cost_lst = null;
    public List stop_lst = null;
    /**
     * Trip start and end of each binding row, parallel to stop_usrid_lst.
     */
    public List stop_from_route_from_lst = null;
    public List stop_from_route_to_lst = null;
    public List stop_src_dist_lst = null;

    /**
     * Creates new form New_Bulk_Bind_Route_Stops_To_Students
     */
    public New_Bulk_Bind_Route_Stops_To_Students() 
    {
        // initComponents runs first, so the settings below override what it sets. In particular,
        // DO_NOTHING_ON_CLOSE replaces its EXIT_ON_CLOSE, which keeps the window's close button
        // from ending the program.
        initComponents();
        //To maximize the window when opened
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        // Sizing to the full screen after pack, together with MAXIMIZED_BOTH, opens the form
        // filling the display.
        Dimension dim = toolkit.getScreenSize();
        this.pack();
        this.setSize(dim.width,dim.height);
        this.setExtendedState(this.MAXIMIZED_BOTH);
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        
        String classname="";
        // When a section search is active (secid_search is not "NA"), the heading names the
        // section. Otherwise it names the control-panel class, and either way the current batch
        // follows in brackets.
        if(!admin.glbObj.secid_search.equalsIgnoreCase("NA"))
            classname = admin.glbObj.secid_search+"["+admin.glbObj.batch_cur+"]";
        else
            classname = admin.glbObj.classname_ctrlpnl+"["+admin.glbObj.batch_cur+"]";
        
        
        jLabel33.setText(admin.glbObj.inst_name+" "+classname);
        
        // Loads the bindings and fills both tables before the form is shown.
        get_studids_binded_to_stops();
        
    }
    /**
     * Reads every route-stop binding of the institute, keeps the result columns in the stop_*
     * fields, and then rebuilds both tables. The constructor, Bind Stop and Unbind all call it, so
     * each of them ends with a fresh split.
     */
    public void get_studids_binded_to_stops()
    {
        // The code resets the error code first, so a status left by an earlier call cannot be
        // mistaken for this query's result.
        admin.log.error_code =0;
        
        if(admin.glbObj.search_stud_by.equalsIgnoreCase("Class"))
        {
            // Joins the student route rows to the student table (ctype '0') and to the route-stop
            // table on route and stop name, limited to this institute. The group by lists every
            // selected column, so it collapses exact duplicate rows only.
            admin.glbObj.tlvStr2 = " select tstudenttbl.usrid,tstudentroutetbl.rsid,tstudentroutetbl.stop,tstudentroutetbl.cost,studrouteid,tripfrom,tripto,srcdistnc "
                    + " from trueguide.tstudentroutetbl,trueguide.tstudenttbl,trueguide.troutestoptbl "
                    + " where tstudenttbl.instid='"+admin.glbObj.instid+"' and tstudenttbl.instid= tstudentroutetbl.instid and tstudenttbl.ctype='0' and tstudentroutetbl.routid=troutestoptbl.routid and troutestoptbl.stop=tstudentroutetbl.stop and tstudenttbl.usrid=tstudentroutetbl.usrid group by tstudenttbl.usrid,tstudentroutetbl.rsid,tstudentroutetbl.stop,tstudentroutetbl.cost,studrouteid,tripfrom,tripto,srcdistnc";
        }
        if(admin.glbObj.search_stud_by.equalsIgnoreCase("Section"))
        {
            admin.glbObj.tlvStr2 = " select tstudenttbl.usrid,tstudentroutetbl.rsid,tstudentroutetbl.stop,tstudentroutetbl.cost,studrouteid,tripfrom,tripto,srcdistnc"
                    + " from trueguide.tstudentroutetbl,trueguide.tstudenttbl,trueguide.troutestoptbl "
                    + " where tstudenttbl.instid='"+admin.glbObj.instid+"'  and tstudenttbl.instid= tstudentroutetbl.instid and tstudenttbl.ctype='0' and tstudentroutetbl.routid=troutestoptbl.routid and troutestoptbl.stop=tstudentroutetbl.stop and tstudenttbl.usrid=tstudentroutetbl.usrid group by tstudenttbl.usrid,tstudentroutetbl.rsid,tstudentroutetbl.stop,tstudentroutetbl.cost,studrouteid,tripfrom,tripto,srcdistnc";
        }
        // Runs the query held in tlvStr2. The columns come back in genMap under keys "1" to "8" in
        // select order, which the reads below depend on.
        admin.get_generic_ex("");
        // The code treats error code 2 as an empty result. It nulls every stop list and clears the
        // code, so the block below runs, finds null lists and leaves the tables showing every
        // student as unbound.
        if(admin.log.error_code==2)
        {
            stop_usrid_lst =null;
            stop_rsid_lst=null;
            stop_stop_lst=null;
            stop_cost_lst=null;
            stop_studrouteid_lst=null;
            stop_from_route_from_lst = null;
            stop_from_route_to_lst = null;
            stop_src_dist_lst=null;
            admin.log.error_code=0;
        }
        // Both reads happen only on success. On any other code the stop lists keep the values from
        // the previous load.
        if(admin.log.error_code==0)
        {
            // Key "1" is usrid, "2" rsid, "3" stop, "4" cost, "5" studrouteid, "6" tripfrom, "7"
            // tripto and "8" srcdistnc, matching the select list.
            stop_usrid_lst = (List) admin.glbObj.genMap.get("1");
            stop_rsid_lst = (List) admin.glbObj.genMap.get("2");
            stop_stop_lst = (List) admin.glbObj.genMap.get("3");
            stop_cost_lst = (List) admin.glbObj.genMap.get("4");
            stop_studrouteid_lst = (List) admin.glbObj.genMap.get("5");
            stop_from_route_from_lst = (List) admin.glbObj.genMap.get("6");
            stop_from_route_to_lst = (List) admin.glbObj.genMap.get("7");
            stop_src_dist_lst = (List) admin.glbObj.genMap.get("8");
        }
        // The tables are rebuilt whatever the query status was.
        add_into_table_2();
    }
    /**
     * Splits the loaded class into unbound and bound students, walking the parallel glbObj student
     * lists by index i. Each student goes either to jTable3 and the unbinded_* lists or to jTable2
     * and the binded_* lists, so list index and table row stay equal on both sides.
     */
    public void add_into_table_2()
    {
        // With no student list loaded it returns before clearing anything, so both tables keep
        // their old rows.
        if(admin.glbObj.studids_lst==null)
            return;
        admin.glbObj.total_students = admin.glbObj.studids_lst.size();
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        // Removing row 0 until the model is empty clears every row, whatever their number.
        while(model.getRowCount()>0)
        {
            model.removeRow(0);
        }
        DefaultTableModel model_2 = (DefaultTableModel) jTable2.getModel();
        while(model_2.getRowCount()>0)
        {
            model_2.removeRow(0);
        }
        String status="";
        // Clearing the side lists together with the tables lets row 0 and index 0 start again in
        // step; stale entries would shift every later row lookup.
        unbinded_stud_ids.clear();
        unbinded_usrids.clear();
        unbinded_rollno.clear();
        binded_stud_ids.clear();
        unbinded_secdesc.clear();
        binded_studrouteid.clear();
        binded_stop.clear();
        binded_cost.clear();
        binded_src_dst.clear();
        binded_usrid_lst.clear();
        binded_secdesc_lst.clear();
        
        
        // Bounded by stud_userids_lst, so studids_lst, stud_rollno_lst, stud_secdesc_classwise_lst
        // and username_lst must be at least as long and in the same student order.
        for(int i=0;i<admin.glbObj.stud_userids_lst.size();i++)
        {
            String usrid_cur = admin.glbObj.stud_userids_lst.get(i).toString();
            String studid = admin.glbObj.studids_lst.get(i).toString();
            String rollno = admin.glbObj.stud_rollno_lst.get(i).toString();
            String secdesc_cur = admin.glbObj.stud_secdesc_classwise_lst.get(i).toString();
            String binded_profile="NA";
            // A null binding list means no bindings were found, and the else branch below then
            // lists every student as unbound.
            if(stop_usrid_lst!=null)
            {
                int ind=-1;
                // indexOf compares with equals, so a student counts as bound only when the fetched
                // list holds an entry equal to this String user id, and only the first matching
                // binding row is used. For example, with stop_usrid_lst ["11"] and students with
                // ids 10, 11 and 12, ids 10 and 12 become rows 0 and 1 of jTable3, and 11 becomes
                // row 0 of jTable2 with ind 0.
                ind = stop_usrid_lst.indexOf(usrid_cur);
                if(ind==-1)
                {
                    unbinded_stud_ids.add(studid);
                    unbinded_usrids.add(usrid_cur);
                    unbinded_rollno.add(rollno);
                    unbinded_secdesc.add(secdesc_cur);
                    // The columns follow jTable3's header: name, roll number, searched class name
                    // and section.
                    model.addRow(new Object[] 
                                           {admin.glbObj.username_lst.get(i).toString(),
                                            admin.glbObj.stud_rollno_lst.get(i).toString(),
                                            admin.glbObj.classname_search,
                                            secdesc_cur
                                           });
                }
                else
                {
                    binded_stud_ids.add(studid);
                    binded_usrid_lst.add(usrid_cur);
                    // ind indexes every stop_* list, because they are columns of the same result
                    // rows.
                    String studrouteid = stop_studrouteid_lst.get(ind).toString();
                    String stop = stop_stop_lst.get(ind).toString();
                    String cost = stop_cost_lst.get(ind).toString();
                    String from = stop_from_route_from_lst.get(ind).toString();
                    String to = stop_from_route_to_lst.get(ind).toString();
                    String srcdst = stop_src_dist_lst.get(ind).toString();
                    binded_studrouteid.add(studrouteid);
                    binded_stop.add(stop);
                    binded_cost.add(cost);
                    binded_src_dst.add(srcdst);
                    binded_secdesc_lst.add(secdesc_cur);
                    
                    if(admin.glbObj.username_lst.get(i).toString().equalsIgnoreCase("RAVI MEHRA"))
                    System.out.println("srcdst=="+srcdst);
                    // A fetched distance of -1 is shown as NA only in the table; binded_src_dst
                    // above keeps the raw value.
                    if(srcdst.equalsIgnoreCase("-1"))
                        srcdst   = "NA";
                    // Nine values, in the order of jTable2's columns: name, roll number, class,
                    // section, stop, cost, from, to and distance.
                    model_2.addRow(new Object[]
                                   {admin.glbObj.username_lst.get(i).toString(),
                                    admin.glbObj.stud_rollno_lst.get(i).toString(),
                                    admin.glbObj.classname_search,
                                    secdesc_cur,
                                    stop,
                                    cost,
                                    from,
                                    to,
                                    srcdst
                                   });
                    
                }
            }
            else
            {
                // The same unbound handling as above, used when no binding list exists at all.
                unbinded_stud_ids.add(studid);
                unbinded_usrids.add(usrid_cur);
                unbinded_rollno.add(rollno);
                unbinded_secdesc.add(secdesc_cur);
                model.addRow(new Object[] 
                                           {admin.glbObj.username_lst.get(i).toString(),
                                            admin.glbObj.stud_rollno_lst.get(i).toString(),
                                            admin.glbObj.classname_search,
                                            secdesc_cur
                                           });
            }
           
        }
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
        jLabel8 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jLabel1 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();

        // The constructor later replaces this close operation with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 870));
        // AbsoluteLayout places each child at the x, y, width and height given in its
        // AbsoluteConstraints.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Clicking the back-arrow image closes the form through jLabel8MouseClicked.
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 60));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Loads the route list into the left and right route combo boxes.
        jButton1.setText("Routes");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 110, 30));

        jComboBox1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 210, 30));

        jTable3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Unbound-students table. Its row order must match the unbinded_* lists, since Bind Stop
        // reads them by the selected row index.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "RollNo","Class","Section"
            }
        ) {
            // The override returns false for each of the four columns, so the user can select
            // cells but not edit them.
            boolean[] canEdit = new boolean [] {
                false, false, false,false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.setRowHeight(22);
        jTable3.setRowMargin(2);
        jScrollPane3.setViewportView(jTable3);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 600, 690));

        jButton6.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Binds the selected unbound students to the route and stop chosen in the two combos above
        // it.
        jButton6.setText("Bind Stop");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 50, 130, 30));

        jButton7.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Fills the stop combos for the route selected in jComboBox1.
        jButton7.setText("Stops");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 10, 100, 30));

        jComboBox3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 10, 150, 30));

        jButton5.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Report that lists the students without a stop.
        jButton5.setText("Report");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 50, 120, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 50, 640, 790));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Bound-students table, one row per entry of the binded_* lists.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "RollNo","Class","Section","Stop","Cost","From","To","Distance"
            }
        ) {
            // One false per column, nine in all, which keeps every cell read-only.
            boolean[] canEdit = new boolean [] {
                false, false, false,false,false,false,false,false,false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.setRowHeight(22);
        jTable2.setRowMargin(2);
        jScrollPane2.setViewportView(jTable2);

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 580, 690));

        jButton2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Deletes the binding row of each selected bound student.
        jButton2.setText("Unbind");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 50, 80, 30));

        jComboBox5.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 50, 220, 30));

        jComboBox4.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 220, 30));

        jButton8.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton8.setText("Stops");
        jPanel4.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 120, 30));

        jButton3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton3.setText("Routes");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 120, 30));

        jButton9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Report that lists the bound students with stop, cost, trip and distance.
        jButton9.setText("Report");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 10, 80, 30));

        // Writes a transportation fee row for each selected bound student, dated by jDateChooser3.
        jButton10.setText("Add Demand");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 50, 140, 30));

        // The chooser displays dd-MM-yyyy, while Add Demand reformats the chosen date as
        // yyyy-MM-dd for the query.
        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jPanel4.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 10, 140, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 50, 620, 790));

        jLabel1.setText("-");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1340, 850, 10, 20));

        jLabel33.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jLabel33.setText("-");
        jPanel1.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 1180, 30));

        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane fills the frame, so the fixed-size inner panel can be scrolled on
        // smaller screens.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        // The form is hidden, not disposed, and only while form_open is set; clearing the flag
        // records that it is no longer open.
        if(admin.glbObj.form_open==true)
        {
            admin.glbObj.form_open =false;
            this.setVisible(false);
        }
    }//GEN-LAST:event_jLabel8MouseClicked

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Routes are read from the non-academic institute id, not from instid. Columns 1 to 3 give
        // each route's start, end and id.
        admin.glbObj.tlvStr2 = "select tripfrom,tripto,routid from trueguide.troutetbl where instid='"+admin.glbObj.non_academic_instid_cur+"'";
        admin.get_generic_ex("");
        admin.glbObj.transport_tripfrom_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.transport_tripto_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.routeid_lst = (List) admin.glbObj.genMap.get("3");
        // These lists are assigned from genMap before the status is checked, so on a failed call
        // they hold whatever genMap holds at that point.
        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // When no routes are found, both route combos are reset to just "Select" before the
        // message, so no stale routes stay selectable.
        if(admin.log.error_code==2)
        {
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            JOptionPane.showMessageDialog(null, "No Routes Found!!!");
            return;
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
            return;
        }
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        // Index x of the route lists becomes combo index x+1, after "Select". An entry reads
        // "start->end".
        for(int x=0;x<admin.glbObj.routeid_lst.size();x++)
        {
            jComboBox1.addItem(admin.glbObj.transport_tripfrom_lst.get(x).toString()+"->"+admin.glbObj.transport_tripto_lst.get(x).toString());
            jComboBox4.addItem(admin.glbObj.transport_tripfrom_lst.get(x).toString()+"->"+admin.glbObj.transport_tripto_lst.get(x).toString());
            
        }
        
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        // Index 0 is the "Select" placeholder and -1 means the combo is empty, so either one means
        // no route was chosen.
        int route_row = jComboBox1.getSelectedIndex();
        if((route_row==-1)||(route_row==0))
        {
            JOptionPane.showMessageDialog(null, "Please Select the Route");
            return;
        }
        
        // The minus one undoes the placeholder offset. For example, combo index 3 reads route list
        // index 2.
        String source = admin.glbObj.transport_tripfrom_lst.get(route_row-1).toString();
        String dest = admin.glbObj.transport_tripto_lst.get(route_row-1).toString();
        String routeid_cur = admin.glbObj.routeid_lst.get(route_row-1).toString();
        int stop_row = jComboBox3.getSelectedIndex();
        if((stop_row==-1)||(stop_row==0))
        {
            JOptionPane.showMessageDialog(null, "Please Select the stop");
            return;
        }
        // stop_lst, cost_lst and stopid_lst come from the Stops button for the route then
        // selected. Pressing Stops again after changing the route keeps these lists in step with
        // it.
        String stop_cur = stop_lst.get(stop_row-1).toString();
        String cost_cur = cost_lst.get(stop_row-1).toString();
        String stopid_cur = stopid_lst.get(stop_row-1).toString();
        // The rows are read from jTable3, so each index points into the unbinded_* lists.
        int[] rows = jTable3.getSelectedRows();
        
       
        // A modal "Please Wait" box that stays up while the statements are written and uploaded.
        final JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel( );
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel,BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack( );
        dlg.setLocation(100,100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        // setVisible on a modal dialog blocks until the dialog is hidden. Calling it on its own
        // thread lets this handler carry on, and the handler hides the dialog after a successful
        // upload.
        Thread t = new Thread(new Runnable( )
        {
            public void run( )
            {
                    dlg.setVisible(true);
            }
        });
        t.start( ); 
        // The insert statements go to upload.txt, a relative path in the working directory. Any
        // old copy is deleted first, so the file holds only this batch.
        String fileUpload = "upload.txt";   
        OutputStream os = null;   
        try 
        {
            File f = new File(fileUpload);
            if (f.exists()) 
                f.delete();
            
            os = new FileOutputStream(f);
            
            // With no rows selected, the file is written empty and still uploaded.
            for(int m=0;m<rows.length;m++)
            {
                String unbinded_studid=unbinded_stud_ids.get(rows[m]).toString();
                String usrid_cur = unbinded_usrids.get(rows[m]).toString();
                String rollno = unbinded_rollno.get(rows[m]).toString();
                String secdesc_cur =  unbinded_secdesc.get(rows[m]).toString();
                // One insert per student, taking route, trip ends, stop id, stop name and cost
                // from the combo selections. Institute, class and batch come from the session, and
                // ctype is fixed at '0', matching the filter of the binding query. The trailing
                // CRLF ends each statement's line in the file.
                String query = "insert into trueguide.tstudentroutetbl(studid,routid,instid,usrid,tripfrom,tripto,classid,secdesc,batchid,ctype,rollno,rsid,stop,cost) "
                               + "values('"+sqlLiteral(unbinded_studid)+"','"+sqlLiteral(routeid_cur)+"','"+admin.glbObj.instid+"','"+sqlLiteral(usrid_cur)+"','"+sqlLiteral(source)+"','"+sqlLiteral(dest)+"','"+admin.glbObj.classid_search+"','"+sqlLiteral(secdesc_cur)+"','"+admin.glbObj.batch_id+"','0','"+sqlLiteral(rollno)+"','"+sqlLiteral(stopid_cur)+"','"+sqlLiteral(stop_cur)+"','"+sqlLiteral(cost_cur)+"') \r\n";
                
                
                
                // The byte count comes from query.length(), the number of chars in the String.
                os.write(query.getBytes() , 0 , query.length());
            }
            
            
        }
        catch (IOException e) 
        {
            e.printStackTrace();
        } 
        finally 
        {
            try 
            {
                // The stream is closed in finally so the file is released before upload_and_exec2
                // reads it.
                os.close();
            } 
            catch (IOException e) 
            {
                e.printStackTrace();
            }
        }
        
        // Sends upload.txt to upload_and_exec2. The File it returns is opened in Notepad below.
        File upload_and_exec = admin.upload_and_exec2(fileUpload);
        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Codes 0 and 8 both count as success; any other code shows the sheet format message and
        // stops.
        if((admin.log.error_code!=0)&&(admin.log.error_code!=8))
        {
            
            int line=0;
            String msg = "Excel Sheet format Error ";
            JOptionPane.showMessageDialog(null, msg);
            return;
        }
        System.out.println("");
        try 
        {
            // The command starts notepad.exe, so this step works only on Windows.
            Runtime.getRuntime().exec("notepad.exe " + upload_and_exec.getAbsolutePath());
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(New_Bulk_Bind_Route_Stops_To_Students.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        dlg.setVisible(false);
        JOptionPane.showMessageDialog(null," Excel Sheet Imported Successfully... ");
        
        // Reloading moves the newly bound students from the left table to the right one and
        // rebuilds both sets of row lists.
        get_studids_binded_to_stops();

    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Builds an HTML report of the students that have no stop, with NA in the Stop and Cost
     * columns, saves it and opens it in a viewer. It reads the already loaded stop_usrid_lst and
     * runs no query of its own.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        Date d = new Date();
        String html_str="";
        
        
        // Loads the society and institute details read by the header below (socity_name,
        // instname).
        admin.get_socity_header_details();
        html_str = html_str+"<html><body>";
        html_str = html_str+"<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\"><tbody><tr>";
        // Logo paths are absolute paths under the working directory, built with backslashes, so
        // they resolve as Windows paths.
        String socicon_path= getCwd()+"\\images\\soclogo\\logo.png";
        
        html_str = html_str+"<td align=\"left\"><img  src=\""+socicon_path+"\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>";
        html_str = html_str+"<td align=\"center\">";
        // The society name line appears only when cid is not "-1".
        if(!admin.glbObj.cid.equalsIgnoreCase("-1"))
            html_str = html_str+"<center><p><span style=\"font-size:14px;\"><b>"+admin.glbObj.socity_name+"</b></span></p></center>";
        html_str = html_str+"<center><p><span style=\"font-size:18px;\"><b>"+admin.glbObj.instname+"</b></span></p></center>";
        SimpleDateFormat head_format = new SimpleDateFormat("dd-MM-yyyy");
        html_str = html_str+"<center><p><span style=\"font-size:16px;\"><b>STUDENT ROUTE BINDING REPORT "+admin.glbObj.rep_classname+"("+admin.glbObj.rep_year+")</b></span></p></center>";
        html_str = html_str+"</td>";
        String insticon_path="";
        insticon_path= getCwd()+"\\images\\logo\\"+admin.glbObj.instid+"\\logo.png";
        html_str = html_str+"<td align=\"right\"><img src=\""+insticon_path+"\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>";
        html_str = html_str+"</tr></tbody></table><br>";
        html_str = html_str+"<table border=\"1\" align=\"center\" style=\"width: 100%; font-family: lato; font-size:16px; border-collapse:collapse;\">";
        html_str = html_str+"<tbody>";
        html_str = html_str+"<tr>";
        html_str = html_str+"<th >SNo</th>";
        html_str = html_str+"<th >Name</th>";
        html_str = html_str+"<th >Roll No</th>";
        html_str = html_str+"<th >Class</th>";
        html_str = html_str+"<th >Section</th>";
        html_str = html_str+"<th >Stop</th>";
        html_str = html_str+"<th >Cost</th></tr>";
        
        // With no student list this returns before anything is written, so no report file is
        // produced.
        if(admin.glbObj.studids_lst==null)
            return;
        admin.glbObj.total_students = admin.glbObj.studids_lst.size();
       
        String status="";
        int count=1;
        for(int i=0;i<admin.glbObj.stud_userids_lst.size();i++)
        {
            String usrid_cur = admin.glbObj.stud_userids_lst.get(i).toString();
            String studid = admin.glbObj.studids_lst.get(i).toString();
            String rollno = admin.glbObj.stud_rollno_lst.get(i).toString();
            String secdesc_cur = admin.glbObj.stud_secdesc_classwise_lst.get(i).toString();
            String binded_profile="NA";
            // Only students missing from the binding list get a row. When that list is null, every
            // student gets a row.
            if(stop_usrid_lst!=null)
            {
                int ind=-1;
                ind = stop_usrid_lst.indexOf(usrid_cur);
                if(ind==-1)
                {
                    html_str = html_str+"<tr>";
                    // count numbers only the rows written, so SNo runs 1, 2, 3 and so on without
                    // gaps for the students skipped.
                    html_str = html_str+"<th>"+count++ +"</th>";
                    html_str = html_str+"<th align=\"left\">"+admin.glbObj.username_lst.get(i).toString()+"</th>";
                    html_str = html_str+"<th>"+admin.glbObj.stud_rollno_lst.get(i).toString()+"</th>";
                    html_str = html_str+"<th>"+admin.glbObj.classname_search+"</th>";
                    html_str = html_str+"<th>"+secdesc_cur+"</th>";
                    html_str = html_str+"<th>NA</th>";
                    html_str = html_str+"<th>NA</th>";
                    
                    
                    html_str = html_str+"</tr>";
                }
            }
            else
            {
                html_str = html_str+"<tr>";
                html_str = html_str+"<th>"+count++ +"</th>";
                html_str = html_str+"<th align=\"left\">"+admin.glbObj.username_lst.get(i).toString()+"</th>";
                html_str = html_str+"<th>"+admin.glbObj.stud_rollno_lst.get(i).toString()+"</th>";
                html_str = html_str+"<th>"+admin.glbObj.classname_search+"</th>";
                html_str = html_str+"<th>"+secdesc_cur+"</th>";
                html_str = html_str+"<th>NA</th>";
                html_str = html_str+"<th>NA</th>";
                html_str = html_str+"</tr>";
            }
           
        }
        
        
        
        
        html_str = html_str+"</tbody>";
        html_str = html_str+"</table>";
        html_str = html_str+"</body>";
        html_str = html_str+"</html>";
        // The report is saved as .\Route\<prev_cur>\students_route_report.html. The bound report
        // uses the same path, so whichever report runs last overwrites the other.
        admin.glbObj.filepath=".\\Route\\"+admin.glbObj.prev_cur+"\\";
        admin.glbObj.htmlPath=admin.glbObj.filepath+"students_route_report.html";
        
        admin.create_report_new(html_str);
        
        try 
        {
            // Constructing HtmlEditorKitTest with the saved path displays the report.
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } 
        catch (URISyntaxException ex) 
        {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // Row indexes of jTable2 point into the binded_* lists, so binded_studrouteid gives each
        // selected row's key.
        int[] rows = jTable2.getSelectedRows();
        if(rows.length==0)
        {
            JOptionPane.showMessageDialog(null, "Please Select the students to unbind profile");
            return;
        }
        for(int m=0;m<rows.length;m++)
        {
            String binded_autoIncr = binded_studrouteid.get(rows[m]).toString();
            // Deletes by studrouteid, one row per selected student, with each statement run as
            // soon as it is built.
            String query = "delete from trueguide.tstudentroutetbl where studrouteid='"+sqlLiteral(binded_autoIncr)+"'";
            admin.non_select_incm_all(query);
        }
        // Reloading moves the unbound students back to the left table.
        get_studids_binded_to_stops();
        
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
    }//GEN-LAST:event_jComboBox5ActionPerformed

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
    }//GEN-LAST:event_jComboBox4ActionPerformed

    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        // Stops are loaded for the route chosen in the left route combo, using the same
        // placeholder offset as Bind Stop.
        int row = jComboBox1.getSelectedIndex();
        if((row==-1)||(row==0))
        {
            JOptionPane.showMessageDialog(null, "Please Select the route");
            return;
        }
        String routeid_cur = admin.glbObj.routeid_lst.get(row-1).toString();
        
        // Column 1 is the stop name, 2 the cost and 3 the stop id (rsid), read back into stop_lst,
        // cost_lst and stopid_lst.
        admin.glbObj.tlvStr2 = "select stop,cost,rsid from trueguide.troutestoptbl where routid='"+sqlLiteral(routeid_cur)+"'";
        admin.get_generic_ex("");
        stop_lst = (List) admin.glbObj.genMap.get("1");
        cost_lst = (List) admin.glbObj.genMap.get("2");
        stopid_lst = (List) admin.glbObj.genMap.get("3");
        
        // Error code 2 means the route has no stops. Both stop combos are reset to just "Select",
        // though the stop lists above were already replaced from genMap.
        if(admin.log.error_code==2)
        {
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO DATA");
            return;
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        // Each stop shows as name[cost]; for example, a stop with cost 1200 reads "stop[1200]".
        // Combo index x+1 maps to list index x.
        for(int x=0;x<stopid_lst.size();x++)
        {
            jComboBox3.addItem(stop_lst.get(x).toString()+"["+cost_lst.get(x).toString()+"]");
            jComboBox5.addItem(stop_lst.get(x).toString()+"["+cost_lst.get(x).toString()+"]");
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Returns the absolute, normalized working directory, which the report headers use to build
     * the logo image paths.
     */
    String getCwd()
    {
        return Paths.get(".").toAbsolutePath().normalize().toString();  //get the working directory of the program
    }
    /**
     * Doubles each single quote, so a value such as O'Neil becomes O''Neil and stays inside its
     * quoted SQL literal. A null value is returned as null.
     */
    private static String sqlLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Builds an HTML report of the bound students with stop, cost, trip ends and distance, saves
     * it to the same file path as the other report and opens it.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        Date d = new Date();
        String html_str="";
        
        html_str = html_str+"<html><body>";
        admin.get_socity_header_details();
        html_str = html_str+"<html><body>";
        html_str = html_str+"<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\"><tbody><tr>";
        String socicon_path= getCwd()+"\\images\\soclogo\\logo.png";
        
        html_str = html_str+"<td align=\"left\"><img  src=\""+socicon_path+"\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>";
        html_str = html_str+"<td align=\"center\">";
        if(!admin.glbObj.cid.equalsIgnoreCase("-1"))
            html_str = html_str+"<center><p><span style=\"font-size:14px;\"><b>"+admin.glbObj.socity_name+"</b></span></p></center>";
        html_str = html_str+"<center><p><span style=\"font-size:18px;\"><b>"+admin.glbObj.instname+"</b></span></p></center>";
        SimpleDateFormat head_format = new SimpleDateFormat("dd-MM-yyyy");
        html_str = html_str+"<center><p><span style=\"font-size:16px;\"><b>STUDENT ROUTE BINDING REPORT "+admin.glbObj.rep_classname+"("+admin.glbObj.rep_year+")</b></span></p></center>";
        html_str = html_str+"</td>";
        String insticon_path="";
        
        insticon_path= getCwd()+"\\images\\logo\\"+admin.glbObj.instid+"\\logo.png";
        
        html_str = html_str+"<td align=\"right\"><img src=\""+insticon_path+"\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>";
        html_str = html_str+"</tr></tbody></table><br>";
        html_str = html_str+"<table border=\"1\" align=\"center\" style=\"width: 100%; font-family: lato; font-size:16px; border-collapse:collapse;\">";
        html_str = html_str+"<tbody>";
        html_str = html_str+"<tr>";
        html_str = html_str+"<th >SNo</th>";
        html_str = html_str+"<th >Name</th>";
        html_str = html_str+"<th >Roll No</th>";
        html_str = html_str+"<th >Class</th>";
        html_str = html_str+"<th >Section</th>";
        html_str = html_str+"<th >Stop</th>";
        // Ten columns in all; the last three are From, To and Distance in kilometres.
        html_str = html_str+"<th >Cost</th><th >From</th><th >To</th><th >Distance(KM)</th></tr>";
        
        if(admin.glbObj.studids_lst==null)
            return;
        admin.glbObj.total_students = admin.glbObj.studids_lst.size();
       
        String status="";
        int count=1;
        for(int i=0;i<admin.glbObj.stud_userids_lst.size();i++)
        {
            String usrid_cur = admin.glbObj.stud_userids_lst.get(i).toString();
            String studid = admin.glbObj.studids_lst.get(i).toString();
            String rollno = admin.glbObj.stud_rollno_lst.get(i).toString();
            String secdesc_cur = admin.glbObj.stud_secdesc_classwise_lst.get(i).toString();
            String binded_profile="NA";
            if(stop_usrid_lst!=null)
            {
                int ind=-1;
                ind = stop_usrid_lst.indexOf(usrid_cur);
                // Only students found in the binding list are listed, so a null list produces a
                // table with just the header row.
                if(ind!=-1)
                {
                    String stop = stop_stop_lst.get(ind).toString();
                    String cost = stop_cost_lst.get(ind).toString();
                    String from = stop_from_route_from_lst.get(ind).toString();
                    String to = stop_from_route_to_lst.get(ind).toString();
                    String src_dst ="NA";
                    // The distance is shown as fetched, except that -1 appears as NA.
                    src_dst = stop_src_dist_lst.get(ind).toString();
                    if(src_dst.equalsIgnoreCase("-1"))
                        src_dst = "NA";
                    
                    
                    html_str = html_str+"<tr>";
                    html_str = html_str+"<th>"+count++ +"</th>";
                    html_str = html_str+"<th align=\"left\">"+admin.glbObj.username_lst.get(i).toString()+"</th>";
                    html_str = html_str+"<th>"+admin.glbObj.stud_rollno_lst.get(i).toString()+"</th>";
                    html_str = html_str+"<th>"+admin.glbObj.classname_search+"</th>";
                    html_str = html_str+"<th>"+secdesc_cur+"</th>";
                    html_str = html_str+"<th align=\"left\">"+stop+"</th>";
                    html_str = html_str+"<th>"+cost+"</th>";
                    html_str = html_str+"<th>"+from+"</th>";
                    html_str = html_str+"<th>"+to+"</th>";
                    html_str = html_str+"<th>"+src_dst+"</th>";
                    html_str = html_str+"</tr>";
                }
            }
           
        }
        
        
        
        
        html_str = html_str+"</tbody>";
        html_str = html_str+"</table>";
        html_str = html_str+"</body>";
        html_str = html_str+"</html>";
        // This is the same path the unbound report writes, so each report replaces the other's
        // file.
        admin.glbObj.filepath=".\\Route\\"+admin.glbObj.prev_cur+"\\";
        admin.glbObj.htmlPath=admin.glbObj.filepath+"students_route_report.html";
        
        admin.create_report_new(html_str);
        
        try 
        {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } 
        catch (URISyntaxException ex) 
        {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Records a TRANSPORTATION FEE demand, dated from jDateChooser3, for each selected bound
     * student. Each student gets one row per batch: inserted when none exists and updated to the
     * current stop cost otherwise.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        String other_incm_heads = "TRANSPORTATION FEE";
        String other_income_headid = "";
        
            
            
            Date dt = jDateChooser3.getDate();
            if(dt==null)
            {
                JOptionPane.showMessageDialog(null, "Please select the date");
                return;
            }
            // The chosen date is formatted as yyyy-MM-dd for the transdate column; for example, 5
            // June of a year is written as yyyy-06-05.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String j_trans_dt = dateFormat.format(dt);
            String query="";
            String amount = "0";
            // The selected jTable2 rows index the binded_* lists, as in the other handlers.
            int[] rows = jTable2.getSelectedRows();
            // These session fields supply fixed values for the cheque, demand-draft, scholarship
            // and bank columns of the insert. They are set here, so other code reading glbObj
            // afterwards sees these values.
            admin.glbObj.check_no = "-";
            admin.glbObj.check_date = "20901231";
            admin.glbObj.dd_no = "-";
            admin.glbObj.dd_date = "20901231";
            admin.glbObj.bank_name = "-";
            admin.glbObj.scholarship = "No";
            admin.glbObj.scholaship_type = "-";
            admin.glbObj.scholarship_id = "-1";
            admin.glbObj.challanno = "-";
            admin.glbObj.bank_account_no="-";
            admin.glbObj.ifsc_code = "-";
            admin.glbObj.trans_mode = "-";
            admin.glbObj.trans_remark = "NA";
            admin.glbObj.icm_enttype = "2";
            admin.glbObj.icm_rev_transid="-1";
            admin.glbObj.process_amount="0";
            String prcss_charge_stat="0";
            // The privilege check comes after the session fields are reset, so those fields change
            // even when the handler then refuses.
            if(!admin.glbObj.prev_cur.equalsIgnoreCase("ACADEMIC"))
            {
                 JOptionPane.showMessageDialog(null, "This option is only available with ACADEMIC privilege");
                 return;
            }
            
        
            // With no rows selected, the loop does nothing and the success message still appears.
            for(int m=0;m<rows.length;m++)
            {
                String studid=binded_stud_ids.get(rows[m]).toString();
                String usrid_cur = binded_usrid_lst.get(rows[m]).toString();
                String secdesc=binded_secdesc_lst.get(rows[m]).toString();
                amount = binded_cost.get(rows[m]).toString();
                // The stop cost must parse as a float; a cost that does not parse throws
                // NumberFormatException and ends the handler.
                float amnt = Float.parseFloat(amount);
                query ="";
                String count="0";
                // A zero cost writes no demand. For example, costs "0" and "1500" on two rows give
                // one row, with feespaid '1500'.
                if(amnt==0)
                    continue;
                
                    // Counts the existing fee rows for this student, batch and head under prev
                    // FINANCE, which decides between insert and update below.
                    admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudfeestranstbl where instid='"+admin.glbObj.instid+"' and studid='"+sqlLiteral(studid)+"' and usrid='"+sqlLiteral(usrid_cur)+"' and batchid='"+admin.glbObj.batch_id+"' and head='"+other_incm_heads+"' and prev='FINANCE'";
                    admin.get_generic_ex("");
                    if(admin.log.error_code==0)
                        count=admin.glbObj.genMap.get("1").get(0).toString();
                    // Error code 2 is read as no existing rows, so count becomes "0" and the code
                    // is cleared to let the insert proceed.
                    if(admin.log.error_code==2)
                    {
                        count="0";
                        admin.log.error_code=0;
                    }
                    if(admin.log.error_code!=0)
                    {
                        JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                        return;
                    }
                    if(count.equalsIgnoreCase("0"))
                    {
                        // enttype, revsftransid and the process-charge values come from the
                        // session fields set above. nonacademicinstid is the transport institute,
                        // and prev 'FINANCE' matches the count query.
                        query = "insert into trueguide.tstudfeestranstbl(instid,studid,transdate,feespaid,mode,scholarship,checkno,checkdate,bankname,ddno,dddate,scholtype,schid,chalanno,accountno,ifsccode,remark,lentry,usrid,deduct,batchid,"
                                 + "classid,secdesc,enttype,revsftransid,head,prchg,prcchrg,nonacademicinstid,prev,clerkid) "
                                 + "values ('"+admin.glbObj.instid+"','"+sqlLiteral(studid)+"','"+j_trans_dt+"','"+sqlLiteral(amount)+"','"+admin.glbObj.trans_mode+"','"+admin.glbObj.scholarship+"','"+admin.glbObj.check_no+"','"+admin.glbObj.check_date+"',"
                                 + "'"+admin.glbObj.bank_name+"','"+admin.glbObj.dd_no+"','"+admin.glbObj.dd_date+"','"+admin.glbObj.scholaship_type+"','"+admin.glbObj.scholarship_id+"','"+admin.glbObj.challanno+"',"
                                 + "'"+admin.glbObj.bank_account_no+"','"+admin.glbObj.ifsc_code+"','"+admin.glbObj.trans_remark+"','1','"+sqlLiteral(usrid_cur)+"','1','"+admin.glbObj.batch_id+"','"+admin.glbObj.classid_search+"','"+sqlLiteral(secdesc)+"',"
                                 + "'"+admin.glbObj.icm_enttype+"','"+admin.glbObj.icm_rev_transid+"','"+other_incm_heads+"','"+prcss_charge_stat+"','"+admin.glbObj.process_amount+"','"+admin.glbObj.non_academic_instid_cur+"','FINANCE','"+admin.glbObj.login_clerkid+"') \r\n";
                    }
                    else //if row already present in table for that demands
                    {
                       // An existing demand keeps its row. Only the amount and section are
                       // rewritten, across every row that matches the same keys.
                       query = "update trueguide.tstudfeestranstbl set feespaid='"+sqlLiteral(amount)+"', secdesc='"+sqlLiteral(secdesc)+"' where instid='"+admin.glbObj.instid+"' and studid='"+sqlLiteral(studid)+"' and usrid='"+sqlLiteral(usrid_cur)+"' and batchid='"+admin.glbObj.batch_id+"' and head='"+other_incm_heads+"' and prev='FINANCE'";
                    }
                
                
                // Each statement runs as soon as it is built. On the first failure the handler
                // stops, and the rows already written stay written.
                admin.non_select(query);
                if(admin.log.error_code!=0)
                {
                    JOptionPane.showMessageDialog(null, "ErroCode:"+admin.log.error_code);
                    return;
                }
            }
            JOptionPane.showMessageDialog(null, other_incm_heads + " demand reflected successfully");
        
    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Chooses the Nimbus look and feel when it is installed. Otherwise the default stays,
            // and each failure below is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Bulk_Bind_Route_Stops_To_Students.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Bulk_Bind_Route_Stops_To_Students.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Bulk_Bind_Route_Stops_To_Students.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Bulk_Bind_Route_Stops_To_Students.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The form is built on the Swing event thread. Its constructor reads
                // New_Login_TGDashboard.admin, which must already be set.
                new New_Bulk_Bind_Route_Stops_To_Students().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton5;
    /**
     * The Bind Stop button, wired to jButton6ActionPerformed.
     */
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    /**
     * The left route combo. Index 0 is "Select", and index i maps to route list index i-1.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * The left stop combo, filled by the Stops button. Bind Stop reads stop_lst, cost_lst and
     * stopid_lst through it.
     */
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    /**
     * Date of the fee demand written by Add Demand.
     */
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel1;
    /**
     * Heading label that the constructor sets to the institute name and class with its batch.
     */
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    /**
     * Bound students, in row order matching the binded_* lists.
     */
    private javax.swing.JTable jTable2;
    /**
     * Unbound students, in row order matching the unbinded_* lists.
     */
    private javax.swing.JTable jTable3;
    // End of variables declaration//GEN-END:variables
}
