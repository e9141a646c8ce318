/*
 * Swing window for listing, adding, editing and deleting customization requests for the current
 * institute, stored on a remote server. The constructor saves the institute host and points the
 * shared connection at the remote host. It then reconnects, loads developer staff names and clicks
 * the load button to fill the table. The back arrow reverses that host swap. The load handler maps
 * the local institute id to a remote id, kept in shared global state, fetches the requests into
 * parallel lists, and add_into_main_table1 renders them. The add, update and delete handlers write
 * through admin.non_select and then reload by clicking the load button. Reads put SQL in
 * glbObj.tlvStr2, call get_generic_ex and take columns from glbObj.genMap under keys "1", "2" and
 * so on, and every call reports its status in log.error_code.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;

public class Inst_Customization extends javax.swing.JFrame {

    /**
     * Copied from the login screen's static admin when the frame is built, so the host list and
     * glbObj flags changed here are the same objects other screens see; the constructor
     * dereferences it at once, so it must already be set.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;

    /**
     * Parallel with usrname_lst: the same index pairs a staff id with its name. load_users fills
     * both, and add_into_main_table1 looks assignee ids up here with indexOf. Both stay null if
     * load_users returns on an error.
     */
    public java.util.List usrid_lst = null;
    public java.util.List usrname_lst = null;
    public java.util.List attached_usrid_lst = null;
    public java.util.List attached_staff_inst_count_lst = null;
    java.util.List ESID_Lst1 = null;
    java.util.List ExamCenter_lst1 = null;
    java.util.List exgfid_Lst = null;
    java.util.List sheetid_Lst = null;
    java.util.List examname_Lst = null;
    java.util.List formlnk_Lst = null;
    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    private HtmlEditorKitTest htmlPane;
    public List paret_stud_usrid_lst = null;
    public boolean parent_search = false;
    java.util.List ESID_Lst = null;
    java.util.List ExamCenter_lst = null;
    Map<String, StudObj> StudMap = new TreeMap<String, StudObj>();

    Map<String, StudObj> StudComMap = new TreeMap<String, StudObj>();

    public java.util.List linked_instid_lst = null;
    public java.util.List linked_instname_lst = null;
    public java.util.List linked_inst_cid_lst = null;
    public java.util.List linked_inst_stud_view_lst = null;
    private New_Bulk_add_Journal_to_other_income_heads bind_journal;
    private New_Bulk_Bind_Route_Stops_To_Students bind_stops;

    public java.util.List mapped_head_lst = null;
    public java.util.List mapped_colum_lst = null;
    public java.util.List mapped_htype_lst = null;
    public java.util.List mapped_instid_lst = null;
    java.util.List exshedid_lst1 = null;
    java.util.List exgfid_lst1 = null;
    java.util.List examname_lst1 = null;
    java.util.List ecid_lst1 = null;
    java.util.List examcenter_lst1 = null;
    java.util.List exmdate_lst1 = null;
    java.util.List stime_lst1 = null;
    java.util.List etime_lst1 = null;
    java.util.List tot_mrks_lst1 = null;
    java.util.List pass_mrks_lst1 = null;
    public String stud_view_cur = "";

    public Map<String, List> vals = new HashMap<String, java.util.List>();

    public DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");

    private int stud_act = 0;
    private int stud_inact = 0;
    private int stud_fail = 0;
    private int stud_pass = 0;
    private int stud_prom = 0;
    private int stud_demo = 0;
    private int stud_bloc = 0;
    private int stud_readdm = 0;
    private int stud_enroll = 0;

    String set_allow_student_details_edit = "";

    String classid_promote = "";
    String batchid_promote = "";

    boolean left_logo = true;
    boolean right_logo = true;
    /**
     * These ten lists are filled together by jButton2ActionPerformed from a single query, so index
     * i of every list describes the same request, and it is also row i of jTable1; update and
     * delete rely on that alignment to turn a selected row into a custid.
     */
    public java.util.List assignee_lst = null;
    public java.util.List custid_lst = null;
    public java.util.List descr_lst = null;
    public java.util.List confdt_lst = null;
    public java.util.List delvdt_lst = null;
    public java.util.List extendeddel_lst = null;
    public java.util.List exptimemnts_lst = null;
    public java.util.List custstat_lst = null;
    public java.util.List delveddt_lst = null;
    public java.util.List pickdt_lst = null;

    /**
     * Order matters: the window is built and sized, shared flags are reset, the connection is
     * moved to the remote host, and only then are users and requests queried, since both queries
     * run over that connection.
     */
    public Inst_Customization() {
        initComponents();

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();

        // pack lays out the components first, then the frame is sized to the whole screen and
        // maximized, so the absolute-layout panel gets as much room as the display allows.
        pack();
        setSize(dim.width, dim.height);

        setExtendedState(JFrame.MAXIMIZED_BOTH);
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        setLocationRelativeTo(null);

        // These glbObj flags are shared with other screens, so setting them here changes how those
        // screens behave after this one has been opened.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;

        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;

        admin.glbObj.visible = true;
        // The list is created and filled with eight labels only when no earlier screen has made
        // it, so an existing list is kept exactly as it is.
        if (admin.glbObj.pbgroup_lst == null) {
            admin.glbObj.pbgroup_lst = new ArrayList();
            admin.glbObj.pbgroup_lst.add("A+");
            admin.glbObj.pbgroup_lst.add("A-");
            admin.glbObj.pbgroup_lst.add("B-");
            admin.glbObj.pbgroup_lst.add("B+");
            admin.glbObj.pbgroup_lst.add("AB+");
            admin.glbObj.pbgroup_lst.add("AB-");
            admin.glbObj.pbgroup_lst.add("O+");
            admin.glbObj.pbgroup_lst.add("O-");
        }

        System.out.println("configMap==" + admin.log.configMap);

        // Prints every configured host before the list is replaced, which shows which institute
        // address is about to be saved.
        for (int i = 0; i < admin.log.Hostnames.length; i++) {
            System.out.println("admin.log.Hostnames.length[" + i + "] == " + admin.log.Hostnames[i]);
        }

        // Remember the institute host, then switch the connection to the remote server
        admin.glbObj.Inst_IP_Add = admin.log.Hostnames[0];
        // Hostnames[0] has already been read into Inst_IP_Add, so the array needs at least one
        // entry. The new one-element array leaves the remote host as the only target for the
        // reconnect that follows.
        admin.log.Hostnames = new java.lang.String[1];
        admin.log.Hostnames[0] = admin.glbObj.RMT_IP_ID;
        // doClick runs jButton2ActionPerformed synchronously on this thread, so the table is
        // filled before the constructor goes on to the language setup.
        disconnect_and_connect();
        load_users();
        jButton2.doClick();

        // The screen id is set before translation runs; populate_lang_map empties both shared
        // language maps just before do_translate is called.
        TGAdminGlobal.screenid = 21;
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        // Generated form code: components sit at fixed pixel positions in AbsoluteLayout panels,
        // and the outer panel is wrapped in jScrollPane2 so it scrolls on screens smaller than its
        // layout.
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jPanel4 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTextArea2 = new javax.swing.JTextArea();
        jButton3 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // getResource returns null if the image is missing from the classpath, and ImageIcon then
        // throws, so this icon file must ship with the application.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png")));
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 50));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Customisation Management");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 10, 330, 30));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 1360, -1));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 204), new java.awt.Color(0, 0, 204)));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel9.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Enter Customization Desc : ");
        jPanel5.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 210, 30));

        jTextArea2.setColumns(20);
        jTextArea2.setRows(5);
        jScrollPane5.setViewportView(jTextArea2);

        jPanel5.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 910, 90));

        jButton3.setText("Add New Customization");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 100, -1, 30));

        jPanel4.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 1350, 150));

        // Nine columns whose order must match the nine values add_into_main_table1 passes to
        // addRow; no row sorter is installed, so a view row index is also the model and list
        // index.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "Sr.", "Pick Date", "Description", "Confirm Date", "Del. Date", "Time Mnts", "Status", "Assignee", "Delvd. Date"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false, false, false, false
            };

            // canEdit holds one false per column, so no cell can be edited; adding a column needs
            // another entry here, or this lookup goes out of bounds.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        // Any click on the table clears the description box; see jTable1MouseClicked.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel4.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 230, 1350, 460));

        jButton1.setText("Delete Request");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 190, -1, 30));

        jButton4.setText("Update Request");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 190, -1, 30));

        jButton2.setText("Load Customization Requests");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 190, 220, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 60, 1390, 740));

        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane2)
        );
        // The preferred height of 937 applies only until the frame is maximized; Short.MAX_VALUE
        // lets the scroll pane grow with the window.
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 937, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>                        

    /**
     * Restores the institute host saved by the constructor and reconnects before opening the
     * default page, so later screens query the institute again instead of the remote server. This
     * frame is hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        // Switch the connection back to the institute host
        admin.log.Hostnames = new java.lang.String[1];
        admin.log.Hostnames[0] = admin.glbObj.Inst_IP_Add;
        disconnect_and_connect();
        Default_page obj = new Default_page();
        obj.setVisible(true);
        setVisible(false);
    }

    /**
     * Needs CID_At_Cur_SERVER set and non-empty. It first resolves the matching id on the remote
     * server, then loads every request recorded for that id.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {

        if (admin.glbObj.CID_At_Cur_SERVER.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Cid Not Fount At Cur Server");
            return;
        }

        // The table is emptied before the queries, so any failed lookup below leaves an empty
        // table rather than stale rows.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();

        while (true) {
            if (model.getRowCount() > 0) {
                model.removeRow(0);
            } else {
                break;
            }
        }
        System.out.println("admin.glbObj.CID_At_Cur_SERVER==" + admin.glbObj.CID_At_Cur_SERVER);
        // Only the text before the first ':' of the saved institute address is compared with
        // rmt_ip, so a value of the form host:port matches rows stored with just the host.
        admin.glbObj.tlvStr2 = "select cid from trueguide.tcentertbl where rmt_cid='" + admin.glbObj.CID_At_Cur_SERVER + "' and rmt_ip='" + admin.glbObj.Inst_IP_Add.split(":")[0] + "'";

        // This code treats 101 as no connection, 2 as no matching rows, and any other non-zero
        // code as a failure; in each case it returns, leaving CID_At_ATP_SERVER unchanged.
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No central units found");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrroCode:" + admin.log.error_code);
            return;
        }

        // Only the first value of the first column is used, so if several rows match, the first
        // returned wins. The result is kept in shared state because jButton3ActionPerformed checks
        // it.
        admin.glbObj.CID_At_ATP_SERVER = admin.glbObj.genMap.get("1").get(0).toString();

        System.out.println("admin.glbObj.linked_inst_cid_cur==" + admin.glbObj.linked_inst_cid_cur);
        System.out.println("admin.glbObj.CID_At_ATP_SERVER ===" + admin.glbObj.CID_At_ATP_SERVER);

        // The order of these ten columns sets the genMap keys read below: descr is "1", custid is
        // "7" and pickdt is "10"; changing the select list means changing that mapping too.
        admin.glbObj.tlvStr2 = "select descr,confdt,delvdt,extendeddel,exptimemnts,custstat,custid,assignee,delveddt,pickdt "
                + "from trueguide.tgcustomizationtbl where cid='" + admin.glbObj.CID_At_ATP_SERVER + "'";

        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No customisations recorded");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // Every list is replaced together from one result set, keeping them aligned; on an error
        // above the old lists remain but the table has already been cleared.
        descr_lst = (List) admin.glbObj.genMap.get("1");
        confdt_lst = (List) admin.glbObj.genMap.get("2");
        delvdt_lst = (List) admin.glbObj.genMap.get("3");
        extendeddel_lst = (List) admin.glbObj.genMap.get("4");
        exptimemnts_lst = (List) admin.glbObj.genMap.get("5");
        custstat_lst = (List) admin.glbObj.genMap.get("6");
        custid_lst = (List) admin.glbObj.genMap.get("7");
        assignee_lst = (List) admin.glbObj.genMap.get("8");
        delveddt_lst = (List) admin.glbObj.genMap.get("9");
        pickdt_lst = (List) admin.glbObj.genMap.get("10");
        add_into_main_table1();
    }

    /**
     * Rebuilds the table from the parallel lists. It loops over custid_lst's size and reads index
     * i of all ten lists, so all of them must have at least that many entries. A null custid_lst
     * yields an empty table.
     */
    public void add_into_main_table1() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();

        while (true) {
            if (model.getRowCount() > 0) {
                model.removeRow(0);
            } else {
                break;
            }
        }
        int assgn_ind;
        String descr;
        String confdt;
        String delvdt;
        String extendeddel;
        String exptimemnts;
        String custstat;
        String assignee;
        String pickdt_cur;
        String delvrd_dt;
        for (int i = 0; custid_lst != null && i < custid_lst.size(); i++) {

            descr = descr_lst.get(i).toString();
            confdt = confdt_lst.get(i).toString();
            delvdt = delvdt_lst.get(i).toString();
            extendeddel = extendeddel_lst.get(i).toString();
            exptimemnts = exptimemnts_lst.get(i).toString();
            custstat = custstat_lst.get(i).toString();
            assignee = assignee_lst.get(i).toString();
            pickdt_cur = pickdt_lst.get(i).toString();
            delvrd_dt = delveddt_lst.get(i).toString();

            // Status codes -1, 0, 1 and 2 become short labels; any other value is shown unchanged.
            // For example, "1" is shown as "DLV.".
            if (custstat.equalsIgnoreCase("-1")) {
                custstat = "OPEN";
            }
            if (custstat.equalsIgnoreCase("0")) {
                custstat = "CNF.";
            }
            if (custstat.equalsIgnoreCase("1")) {
                custstat = "DLV.";
            }
            if (custstat.equalsIgnoreCase("2")) {
                custstat = "STFD.";
            }
            
            // A time of "-1" is shown as "-"; any other value is shown as stored.
            if (exptimemnts.equalsIgnoreCase("-1")) {
                exptimemnts = "-";
            }
            
            // "-1" means no assignee and is shown as "-". Any other id is looked up in usrid_lst,
            // and the matching name is shown, so an id found at index 3 displays usrname_lst's
            // entry 3.
            if (assignee.equalsIgnoreCase("-1")) {
                assignee = "-";
            } else {

                // indexOf compares with equals, so ids in usrid_lst must have the same type and
                // form as this string. An id that is not found, or a null list, leaves the raw id
                // on screen.
                assgn_ind = usrid_lst == null ? -1 : usrid_lst.indexOf(assignee);
                if (assgn_ind != -1) {
                    assignee = usrname_lst.get(assgn_ind).toString();
                }
            }
            // Sr. is 1-based while list indexes are 0-based: row Sr. 1 is index 0 in every list.
            model.addRow(new Object[]{
                i + 1,
                pickdt_cur,
                descr, confdt, delvdt, exptimemnts, custstat, assignee, delvrd_dt});
        }
    }

    /**
     * Drops and reopens the shared connection to whatever Hostnames now holds. async_on and
     * dont_disconnect are lowered before the disconnect and raised again only after connect, so
     * the whole swap runs with both off. redirection is true only around the disconnect call.
     */
    public void disconnect_and_connect() {
        admin.log.async_on = false;
        admin.log.dont_disconnect = false;
        admin.log.redirection = true;
        admin.log.disconnect_connection();
        admin.log.redirection = false;
        admin.log.connect();
        admin.log.async_on = true;
        admin.log.dont_disconnect = true;
    }

    /**
     * Fetches active DEV-type staff ids and names, sorted by name, for the assignee lookup in
     * add_into_main_table1. It runs after the switch to the remote host, so it reads that server's
     * staff.
     */
    private void load_users() {

        admin.glbObj.tlvStr2 = "select tgresoursetbl.usrid,tgresourseusertbl.usrname from trueguide.tgresoursetbl,trueguide.tgresourseusertbl "
                + "where tgresourseusertbl.usrid=tgresoursetbl.usrid and tgresoursetbl.status='1' and stafftype='DEV' order by tgresourseusertbl.usrname";

        admin.get_generic_ex("");
        // Code 2 shows a message, resets error_code to 0 and goes on to read genMap into the
        // lists; any other non-zero code returns and leaves both lists as they were.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Staff Not Found At ATP Office");
            admin.log.error_code = 0;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        usrid_lst = (List) admin.glbObj.genMap.get("1");
        usrname_lst = (List) admin.glbObj.genMap.get("2");

    }
    /**
     * Clicking a row only clears the description box, so for Update Request the new text must be
     * typed after the row has been chosen.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {

        int selectedRow = jTable1.getSelectedRow();
        jTextArea2.setText("");
    }

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {

        // CID_At_ATP_SERVER is set only by a successful load in jButton2ActionPerformed, so a
        // request cannot be added until that lookup has worked at least once.
        if (admin.glbObj.CID_At_ATP_SERVER.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Register Your Cid At Anthropic Server");
            return;
        }

        // Text is trimmed before the length check, so a description of only spaces or newlines is
        // rejected.
        String cust_desc = jTextArea2.getText().trim().toString();

        if (cust_desc.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the customization details");
            return;
        }

        // Today's date in yyyy-MM-dd form is stored as the open date; the local formatter is used
        // rather than the tdf field, with the same pattern.
        java.util.Date dt = new java.util.Date();
        DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        String selected_dt_str = tdf.format(dt);

        // Single quotes are doubled to fit inside the SQL string literal, so it's becomes 'it''s'.
        // Only cid, descr and opendt are given; the other columns get whatever values the table
        // assigns on insert.
        String query = "insert into trueguide.tgcustomizationtbl(cid,descr,opendt) values('" + admin.glbObj.CID_At_ATP_SERVER + "',"
                + "'" + cust_desc.replace("'", "''") + "','" + selected_dt_str + "')";

        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        jTextArea2.setText("");
        JOptionPane.showMessageDialog(null, "Details Added Suceessfully");
        // Reloading through the button rebuilds both the lists and the table, so the new request
        // appears with its stored values.
        jButton2.doClick();
    }

    /**
     * Maps the selected row to its custid through the parallel list and replaces only that
     * request's description; every other column is left as it is.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        String custid = "";
        int row = jTable1.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Cunstomization from below table");
            return;
        }

        // Relies on the table and custid_lst coming from the same load; any list change without a
        // table rebuild would make this index point at a different request.
        custid = custid_lst.get(row).toString();

        String cust_desc = jTextArea2.getText().trim().toString();

        if (cust_desc.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the customization details");
            return;
        }

        // Quotes are doubled as in the insert, and the row is matched by custid alone.
        String query = "update trueguide.tgcustomizationtbl set descr='" + cust_desc.replace("'", "''") + "' where custid='" + custid + "'";

        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        jTextArea2.setText("");
        JOptionPane.showMessageDialog(null, "Desc Updated Suceessfully");
        jButton2.doClick();

    }

    /**
     * Deletes the selected request by custid straight away, with no confirmation step, then clears
     * the box and reloads.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        String custid = "";
        int row = jTable1.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Cunstomization from below table");
            return;
        }

        custid = custid_lst.get(row).toString();

        String query = "delete from trueguide.tgcustomizationtbl where custid='" + custid + "'";

        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        jTextArea2.setText("");
        JOptionPane.showMessageDialog(null, "Request Deleted Suceessfully");
        jButton2.doClick();

    }

    /**
     * Empties both shared language maps; the constructor calls this just before
     * admin.do_translate.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Switches to Nimbus if it is installed; otherwise the default look and feel stays,
            // and each exception below is only logged, so startup goes on either way.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Inst_Customization.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Inst_Customization.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Inst_Customization.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Inst_Customization.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread; its constructor needs the
                // shared admin object to exist already, because it uses it before anything is
                // shown.
                new Inst_Customization().setVisible(true);
            }
        });
    }

    /**
     * Checks six tables in turn for rows with this studid and returns false as soon as one query
     * ends with error_code 0. It returns true only when all six queries end with a non-zero code;
     * any non-zero code, not only 2, lets the check move on to the next table.
     */
    private boolean isDeletable(String studid) {
        boolean r = true;

        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudmarkstbl where studid='" + studid + "'";

        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            r = false;
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudfeestranstbl where studid='" + studid + "' and del='0'";

        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            r = false;
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tattendencetbl where studid='" + studid + "'";

        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            r = false;
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.onlineexamanstbl where studid='" + studid + "'";

        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            r = false;
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";

        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            r = false;
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tconsoleattendencetbl where studid='" + studid + "'";

        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            r = false;
            return false;
        }

        return r;
    }

    /**
     * Deletes this studid's rows from seven tables in a fixed order. Code 101 stops at once with
     * false, leaving deletes already done in place. Any other non-zero code is reset to 0 and the
     * next table is tried, so it returns true otherwise.
     */
    private boolean ForcedDelete(String studid) {
        String query = "";
        boolean r = true;

        query = "delete from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tstudfeestranstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tinstincmliabilitytbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        return true;
    }

    /**
     * Deletes from five of the tables ForcedDelete covers, without the fee transaction and
     * liability tables. Every error code is reset to 0 and nothing stops the sequence, so it
     * always returns true.
     */
    private boolean ForcedDelete_2(String studid) {
        String query = "";
        boolean r = true;

        query = "delete from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.non_select(query);

        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.non_select(query);

        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.non_select(query);

        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.non_select(query);

        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.non_select(query);

        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        return true;
    }

    /**
     * Empties the shared student lists in glbObj and blanks tlvStr2. Each list must already exist,
     * since clear is called on it directly, and other screens sharing these lists see them empty
     * afterwards.
     */
    private void clear_value() {
        admin.glbObj.studids_lst.clear();
        admin.glbObj.remarks_lst.clear();
        admin.glbObj.stud_userids_lst.clear();
        admin.glbObj.stud_secdesc_classwise_lst.clear();
        admin.glbObj.stud_rollno_lst.clear();
        admin.glbObj.stud_status_lst.clear();
        admin.glbObj.adm_status.clear();
        admin.glbObj.afps_lst.clear();
        admin.glbObj.username_lst.clear();
        admin.glbObj.mobno_lst.clear();
        admin.glbObj.adhar_lst.clear();
        admin.glbObj.pwd_lst.clear();
        admin.glbObj.contact_no_lst.clear();
        admin.glbObj.stud_addrs_lst.clear();
        admin.glbObj.dob_lst.clear();
        admin.glbObj.mother_name_lst.clear();
        admin.glbObj.stud_adm_no_lst.clear();
        admin.glbObj.stud_sts_no_lst.clear();
        admin.glbObj.stud_usn_no_lst.clear();
        admin.glbObj.father_name_lst.clear();
        admin.glbObj.father_contact.clear();
        admin.glbObj.mother_contact.clear();
        admin.glbObj.stud_caste_lst.clear();
        admin.glbObj.stud_income_lst.clear();
        admin.glbObj.stud_lastschl_lst.clear();
        admin.glbObj.adm_date_lst.clear();
        admin.glbObj.tlvStr2 = "";
        admin.glbObj.usr_lst.clear();
        admin.glbObj.adm_date_lst.clear();
        admin.glbObj.quota_lst.clear();
        admin.glbObj.prevschname_lst.clear();

    }

    /**
     * Removes every occurrence of nine characters: _ & ^ ' = @ ? $ +. For example, "a_b&c'd"
     * becomes "abcd". Other characters pass through, and a null input throws at the first replace.
     */
    public String replaceSpecial(String input) {
        input = input.replace("_", "");
        input = input.replace("&", "");
        input = input.replace("^", "");
        input = input.replace("'", "");
        input = input.replace("=", "");
        input = input.replace("@", "");
        input = input.replace("?", "");
        input = input.replace("$", "");
        input = input.replace("+", "");

        return input;
    }

    /**
     * Keeps only characters from code 32 to 126, minus the single quote and backtick. For example,
     * "ab'c\td" becomes "abcd", because the tab (code 9) and the quote are dropped; any non-ASCII
     * letter is dropped too.
     */
    private String clean_string(String sname) {

        int ln = sname.length();
        char charAt;

        StringBuilder builder = new StringBuilder();

        // Keep printable ASCII only, dropping quote characters
        for (int i = 0; i < ln; i++) {
            charAt = sname.charAt(i);
            if (charAt >= 32 && charAt <= 126 && charAt != '\'' && charAt != '`') {
                builder.append(charAt);
            }
        }
        return builder.toString();
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    /**
     * Besides user clicks, the constructor and each successful add, update or delete call doClick
     * on this button to reload the table.
     */
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JSeparator jSeparator2;
    /**
     * initComponents installs a DefaultTableModel subclass, which the casts in
     * jButton2ActionPerformed and add_into_main_table1 depend on.
     */
    private javax.swing.JTable jTable1;
    /**
     * One input box serves both add and update, and it is cleared after each successful write and
     * on every table click.
     */
    private javax.swing.JTextArea jTextArea2;
    // End of variables declaration                   
}
