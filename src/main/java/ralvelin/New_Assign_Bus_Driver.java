/*
 * Lets a user bind a bus and a route to the current driver, list the driver's existing bindings,
 * and remove one of them. Each database step puts a query in admin.glbObj.tlvStr2, calls
 * admin.get_generic_ex, and reads the result columns back from genMap by their 1-based position in
 * the select list ("1" for the first column, and so on); writes go through admin.non_select. The
 * "Get Buses" button fills the combo box, and "Get Routes" fills the route table (jTable2). The
 * bind button then reads the chosen combo index and the selected jTable2 row as indices into those
 * global lists. The driver's bindings live in nine parallel lists that must stay index-aligned
 * with the rows of jTable1, because both the unbind path and row clicks depend on that alignment.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class New_Assign_Bus_Driver extends javax.swing.JFrame {

    /**
     * Copied from the login screen's static field when the frame is built, so that field must
     * already be set before this frame is created.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Nine parallel lists, one entry per binding row of the driver; index i in each list describes
     * row i of jTable1. They stay null until get_binded_routes_to_driver gets a result with error
     * code 0.
     */
    public List distance_to_fro_lst = null, mileage_lst = null, binded_dt_lst = null, driverrouteid_lst = null, assign_route_tripfrom_lst = null, assign_route_tripto_lst = null, busnum_lst = null, capacity_lst = null, route_stat_lst = null;

   
 public New_Assign_Bus_Driver() {
        
        // initComponents must run first, because every statement below uses components it creates.
        initComponents();
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Overrides the EXIT_ON_CLOSE set inside initComponents, so closing this window does not
        // end the program; the back arrow hides the frame instead.
        this.setDefaultCloseOperation (DO_NOTHING_ON_CLOSE);
        // The unbind button stays disabled until a row of jTable1 is clicked, since unbinding
        // needs assigned_driver_routeid_cur to be set.
        jButton1.setEnabled(false);
        jButton1.setEnabled(false);
        jLabel13.setText(admin.glbObj.ctrl_teacher_user_name);
        
        // Fills jTable1 as soon as the frame opens.
        get_binded_routes_to_driver();
    }

    /**
     * Loads every binding row for the current institution and driver, keeps the nine columns in
     * the instance lists, and redraws jTable1. It is also called again after a successful bind so
     * the new row appears.
     */
    public void get_binded_routes_to_driver()// to get the routes binded to the driver
    {
        
        admin.glbObj.tlvStr2 = "select driverrouteid,tripfrom,tripto,busnum,capacity,status,dt,distancetofro,mileage from trueguide.tdriverroutetbl where instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' and usrid='" + admin.glbObj.ctrl_teacher_userid + "'";
        admin.get_generic_ex("");
        // On any nonzero code the method returns before touching the lists, so the lists and the
        // table keep whatever they held before.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            // Code 2 is treated as "no rows"; the bind button is enabled so the first binding can
            // still be made.
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No route and bus binded to the driver");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        // Keys "1" to "9" follow the order of the select list, so changing the column order of the
        // query means changing these keys too.
        driverrouteid_lst = (List) admin.glbObj.genMap.get("1");
        assign_route_tripfrom_lst = (List) admin.glbObj.genMap.get("2");
        assign_route_tripto_lst = (List) admin.glbObj.genMap.get("3");
        busnum_lst = (List) admin.glbObj.genMap.get("4");
        capacity_lst = (List) admin.glbObj.genMap.get("5");
        route_stat_lst = (List) admin.glbObj.genMap.get("6");
        binded_dt_lst = (List) admin.glbObj.genMap.get("7");
        distance_to_fro_lst = (List) admin.glbObj.genMap.get("8");
        mileage_lst = (List) admin.glbObj.genMap.get("9");
        add_into_table();//to add into assgned routes table
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton15 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<String>();
        jButton16 = new javax.swing.JButton();
        jButton17 = new javax.swing.JButton();
        jLabel32 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jButton2 = new javax.swing.JButton();

        
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setPreferredSize(new java.awt.Dimension(1360, 720));

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("-");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 93, 520, 40));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 49));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 62, 1350, -1));
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "From", "To", "Distance"
                }) {
            // Every column of the route table is read-only, so it serves only for picking a route
            // row.
            boolean[] canEdit = new boolean[]{
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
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
        jScrollPane4.setViewportView(jTable2);

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(822, 73, 510, 270));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "Bus Number", "Capacity", "Source", "Destination", "Status", "Binded Date", "Distance To & Fro", "Mileage(Km/L)"
                }) {
            // Only the last two columns (distance and mileage) accept edits; the other six are
            // read-only.
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false, true, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane5.setViewportView(jTable1);

        jPanel1.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 360, 1320, 260));

        jButton15.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton15.setText("Get Buses");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 180, 160, 30));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 180, 230, 30));

        jButton16.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton16.setText("Get Routes");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 180, 119, 30));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Bind Selected Bus and Route to Driver");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 250, 251, 30));

        jLabel32.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jLabel32.setText("Assigned Routes To Driver :");
        jPanel1.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 320, 230, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Unbind Driver Route");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 630, 187, 30));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Driver.png"))); // NOI18N
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 190, 192));

        jLabel14.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("-");
        jPanel1.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(463, 9, 300, 40));

        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 250, 160, 30));

        jButton2.setText("Get  Diesel and Bus  Reading Reports");
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 630, 260, 30));

        
        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGap(0, 0, 0))
        );

        pack();
    }

    /**
     * The label disables itself before hiding the frame, so a second click is ignored. The frame
     * is hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        this.setVisible(false);
    }

    /**
     * Stores the clicked row and copies that row's values from six global lists into the "current"
     * fields of glbObj. The three time/type lists are filled by jButton16ActionPerformed with the
     * same length as routeid_lst, so any route row index is valid in all six lists.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.assign_route_table_indx = jTable2.rowAtPoint(evt.getPoint());//to get the selected table index
        admin.log.println("Selected table row==========" + admin.glbObj.assign_route_table_indx);
        jTable2.setSelectionBackground(Color.BLACK);//to set the selction highlighting back color
        admin.glbObj.transport_tripfrom_cur = admin.glbObj.transport_tripfrom_lst.get(admin.glbObj.assign_route_table_indx).toString();//to get the current selected vlaue
        admin.glbObj.transport_tripto_cur = admin.glbObj.transport_tripto_lst.get(admin.glbObj.assign_route_table_indx).toString();//to set the current selected value
        admin.glbObj.routeid_cur = admin.glbObj.routeid_lst.get(admin.glbObj.assign_route_table_indx).toString();
        admin.glbObj.driver_start_time_cur = admin.glbObj.driver_start_time.get(admin.glbObj.assign_route_table_indx).toString();
        admin.glbObj.driver_end_time_cur = admin.glbObj.driver_end_time.get(admin.glbObj.assign_route_table_indx).toString();
        admin.glbObj.rout_type = admin.glbObj.root_type_lst.get(admin.glbObj.assign_route_table_indx).toString();
        admin.log.println("From:=" + admin.glbObj.transport_tripfrom_cur);
        admin.log.println("To:=" + admin.glbObj.transport_tripto_cur);
        admin.log.println("Rootid===" + admin.glbObj.transport_tripto_cur);
        admin.log.println("Rootid list==" + admin.glbObj.routeid_lst);
    }

    /**
     * Any key press in the route table clears the stored selection: the index goes back to -1 and
     * every current value becomes an empty string.
     */
    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {
        admin.glbObj.assign_route_table_indx = -1;
        jTable2.setSelectionBackground(Color.gray);
        admin.glbObj.transport_tripfrom_cur = "";//to reset the current trip from value
        admin.glbObj.transport_tripto_cur = "";//to reset the current trip to value
        admin.glbObj.routeid_cur = "";
        admin.glbObj.driver_start_time_cur = "";
        admin.glbObj.driver_end_time_cur = "";
        admin.glbObj.rout_type = "";

    }

    /**
     * Loads the institution's buses into global lists and rebuilds the combo box from them.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.glbObj.tlvStr2 = "select busnum,capacity,busid,mileage from trueguide.tbustbl where instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "'";
        admin.get_generic_ex("");

        admin.glbObj.transport_busnum_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.transport_capacity_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.transport_busid_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.mileage_lst = (List) admin.glbObj.genMap.get("4");
        // The error code is checked after the lists have been reassigned, so on failure the global
        // lists already hold whatever genMap returned.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No busses added");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;

        }
        jComboBox1.removeAllItems();
        // Item 0 is the "Select" placeholder, so combo index i+1 matches list index i; the bind
        // handler subtracts 1 to undo this offset.
        jComboBox1.addItem("Select");
        for (int i = 0; i < admin.glbObj.transport_busid_lst.size(); i++) {
            // Each item shows the bus number followed by its capacity in brackets; bus "B12" with
            // capacity 40 appears as "B12[40]".
            jComboBox1.addItem(admin.glbObj.transport_busnum_lst.get(i).toString() + "[" + admin.glbObj.transport_capacity_lst.get(i).toString() + "]");
        }
    }

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Loads the institution's routes with their distance into global lists, then redraws jTable2.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {
        // Get routes in table
        admin.glbObj.tlvStr2 = "select tripfrom,tripto,routid,distancetofro from trueguide.troutetbl where instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "'";
        admin.get_generic_ex("");

        admin.glbObj.transport_tripfrom_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.transport_tripto_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.routeid_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.route_distance_lst = (List) admin.glbObj.genMap.get("4");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Routes Found!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        // a route (troutetbl) holds no start/end time or type: each route's entries read "-"
        admin.glbObj.driver_start_time = new java.util.ArrayList(java.util.Collections.nCopies(admin.glbObj.routeid_lst.size(), "-"));
        admin.glbObj.driver_end_time = new java.util.ArrayList(java.util.Collections.nCopies(admin.glbObj.routeid_lst.size(), "-"));
        admin.glbObj.root_type_lst = new java.util.ArrayList(java.util.Collections.nCopies(admin.glbObj.routeid_lst.size(), "-"));
        // Runs only after the lists above have been set up, because add_into_route_table reads
        // them by row.
        add_into_route_table();
    }

    /**
     * Checks for a date, a bus and a route, in that order, and returns with a message at the first
     * one that is missing. It then marks the driver's existing bindings inactive, inserts the new
     * binding, and reloads jTable1.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {
        String query;
        Date tdate = null;

        tdate = jDateChooser3.getDate();
        if (tdate == null) {
            JOptionPane.showMessageDialog(null, "Please Enter Date");
            return;
        }
        //to format the selected date for the database
        DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        // The chooser shows days first (dd-MM-yyyy), while the insert stores year-month-day. The
        // result holds only digits and dashes, so it is not passed through quoteLiteral.
        String tnewDateString = tdf.format(tdate);

        int ind = jComboBox1.getSelectedIndex();

        // -1 means no item is selected and 0 is the "Select" placeholder. Both are rejected before
        // the ind - 1 lookups below.
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the bus to be asssigned");
            return;
        }
        // With ind 3, the third bus is read at list index 2, in this line and the next three.
        String busnum_cur = admin.glbObj.transport_busnum_lst.get(ind - 1).toString();//to get the bus numbers
        String capacity_cur = admin.glbObj.transport_capacity_lst.get(ind - 1).toString();//to get the bus capacities
        String busid_cur = admin.glbObj.transport_busid_lst.get(ind - 1).toString();//to get th bus id
        String mileage_cur = admin.glbObj.mileage_lst.get(ind - 1).toString();//to get the bus mileage

        // Uses the table's own selection rather than assign_route_table_indx, so a route row must
        // be selected when the button is pressed.
        int r = jTable2.getSelectedRow();
        if (r == -1) {
            JOptionPane.showMessageDialog(null, "Please select the route to be asssigned");
            return;
        }

        String tripfrom_cur = admin.glbObj.transport_tripfrom_lst.get(r).toString();//to get current trip from value
        String tripto_cur = admin.glbObj.transport_tripto_lst.get(r).toString();//to ge current trip to value
        String routid_cur = admin.glbObj.routeid_lst.get(r).toString();//to get current root id
        String distance_cur = admin.glbObj.route_distance_lst.get(r).toString();//to get current route distance

        /*mark all the routes already binded to the driver as inactive*/
        admin.log.error_code = 0;
        query = "update trueguide.tdriverroutetbl set status='0' where  instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' and usrid='" + admin.glbObj.ctrl_teacher_userid + "'";
        admin.non_select(query);
        // Only code 9 from the update is reset to zero; its other results are not shown to the
        // user, and the insert runs in every case.
        if (admin.log.error_code == 9) {
          admin.log.error_code=0;
        }

        // Every value except the formatted date goes through quoteLiteral, so a single quote
        // inside a value cannot end its literal early.
        query = "insert into trueguide.tdriverroutetbl(routid,instid,busid,tripfrom,tripto,busnum,usrid,capacity,dt,distancetofro,mileage) values('" + quoteLiteral(routid_cur) + "','" + quoteLiteral(String.valueOf(admin.glbObj.emp_bind_non_academic_instid_cur)) + "','" + quoteLiteral(busid_cur) + "','" + quoteLiteral(tripfrom_cur) + "','" + quoteLiteral(tripto_cur) + "','" + quoteLiteral(busnum_cur) + "','" + quoteLiteral(String.valueOf(admin.glbObj.ctrl_teacher_userid)) + "','" + quoteLiteral(capacity_cur) + "','" + tnewDateString + "','" + quoteLiteral(distance_cur) + "','" + quoteLiteral(mileage_cur) + "')";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        JOptionPane.showMessageDialog(null, "Driver binded to selected route and bus successfully!!");
        // Re-reading from the database picks up the new row together with the inactive status
        // written by the update above.
        get_binded_routes_to_driver();//get the routes binded to driver        
    }

    /**
     * Doubles each single quote so the value can sit inside a SQL string literal: a'b becomes
     * a''b. A null input returns null, which string concatenation then writes as the text null.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Appends one row to jTable1 built from the "current" values in glbObj, not from the instance
     * lists.
     */
    public void add_table_row()//to add table row
    {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();//to get the assigned route table model
        //to add the data into assigned route table
        model.addRow(new Object[]{admin.glbObj.transport_busnum_cur,
            admin.glbObj.transport_tripfrom_cur,
            admin.glbObj.transport_tripto_cur,
            admin.glbObj.driver_start_time_cur,
            admin.glbObj.driver_end_time_cur,
            admin.glbObj.rout_type});

    }

    /**
     * The clicked row index is used directly in driverrouteid_lst. This works because
     * add_into_table adds rows in list order and the unbind handler removes the same index from
     * both the lists and the table.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        // Stored globally so the unbind handler knows which index to remove.
        admin.glbObj.assign_driver_route_table_indx = jTable1.rowAtPoint(evt.getPoint());//to get the selected table index
        jTable1.setSelectionBackground(Color.BLACK);//to set the selction highlighting back color
        admin.glbObj.assigned_driver_routeid_cur = driverrouteid_lst.get(admin.glbObj.assign_driver_route_table_indx).toString();//to get the current selected vlaue
        jButton1.setEnabled(true);//to enable the unbind button

    }

    /**
     * Any key press in jTable1 clears the chosen binding and disables unbind, so the button cannot
     * act on a stale id.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {
        admin.glbObj.assign_driver_route_table_indx = -1;
        admin.log.println("Selected table row==========" + admin.glbObj.assign_route_table_indx);
        jTable1.setSelectionBackground(Color.gray);
        admin.glbObj.assigned_driver_routeid_cur = "";
        jButton1.setEnabled(false);//to disable the unbind button
    }

    /**
     * Deletes the chosen binding row, limited to the current driver and institution, then removes
     * the same index from all nine lists and from the table model so they stay aligned.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        String tlvStr = "delete from trueguide.tdriverroutetbl where driverrouteid='" + quoteLiteral(admin.glbObj.assigned_driver_routeid_cur) + "' and usrid='" + quoteLiteral(String.valueOf(admin.glbObj.ctrl_teacher_userid)) + "' and instid='" + quoteLiteral(String.valueOf(admin.glbObj.emp_bind_non_academic_instid_cur)) + "'";
        admin.non_select(tlvStr);
        // On failure nothing is removed locally, so the lists and the table still match the
        // database.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No internet connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!!");
            return;
        }
        // All nine lists are removed at one index; skipping any one of them would shift every
        // later row out of line with jTable1.
        busnum_lst.remove(admin.glbObj.assign_driver_route_table_indx);//to remove selected assigned routes list
        assign_route_tripfrom_lst.remove(admin.glbObj.assign_driver_route_table_indx);
        assign_route_tripto_lst.remove(admin.glbObj.assign_driver_route_table_indx);
        driverrouteid_lst.remove(admin.glbObj.assign_driver_route_table_indx);
        capacity_lst.remove(admin.glbObj.assign_driver_route_table_indx);
        route_stat_lst.remove(admin.glbObj.assign_driver_route_table_indx);
        binded_dt_lst.remove(admin.glbObj.assign_driver_route_table_indx);
        distance_to_fro_lst.remove(admin.glbObj.assign_driver_route_table_indx);
        mileage_lst.remove(admin.glbObj.assign_driver_route_table_indx);

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();//to get the assigned route list table model
        model.removeRow(admin.glbObj.assign_driver_route_table_indx);//to remove the selected table row
        // Reset to -1 so no later action reuses a row index that no longer exists.
        admin.glbObj.assign_driver_route_table_indx = -1;
        // Redraws jTable2 from the global route lists; jTable1 has already been updated by the
        // removeRow above.
        add_into_route_table();//this is for reloading the table
        jTable1.clearSelection();
        jButton1.setEnabled(false);//to disable the unbind button
    }

    /**
     * Clears jTable1 and adds one row per entry of driverrouteid_lst, reading the other eight
     * lists at the same index. All nine lists must therefore have at least that many entries.
     */
    public void add_into_table() {//to fill the table of routes and buses binded to the driver
        String stat;
        String dt;
        JCheckBox checkBoxList[] = new JCheckBox[1];
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();//to get teh route list table model
        // Removing row 0 until none are left clears the whole table.
        while (model.getRowCount() > 0) {
            model.removeRow(0);//to clear the table
        }
        for (int i = 0; i < driverrouteid_lst.size(); i++) {
            stat = route_stat_lst.get(i).toString();
            // Status "0" is shown as Inactive and "1" as Active; any other value is shown as
            // stored.
            if (stat.equalsIgnoreCase("0")) {
                stat = "Inactive";
            }
            if (stat.equalsIgnoreCase("1")) {
                stat = "Active";
            }
            dt = binded_dt_lst.get(i).toString();
            model.addRow(new Object[]{busnum_lst.get(i).toString(),
                capacity_lst.get(i).toString(),
                assign_route_tripfrom_lst.get(i).toString(),
                assign_route_tripto_lst.get(i).toString(),
                stat,
                dt,
                distance_to_fro_lst.get(i).toString(),
                mileage_lst.get(i).toString()
            });

        }

    }

    /**
     * Clears jTable2 and refills it with one row per route id, showing the source, the destination
     * and the distance from the global lists at the same index.
     */
    public void add_into_route_table() {//to add into routes table
        JCheckBox checkBoxList[] = new JCheckBox[1];
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();//to get the route list table model
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0; i < admin.glbObj.routeid_lst.size(); i++) {
            model.addRow(new Object[]{admin.glbObj.transport_tripfrom_lst.get(i).toString(),
                admin.glbObj.transport_tripto_lst.get(i).toString(),
                admin.glbObj.route_distance_lst.get(i).toString()
            });

        }

    }

    /**
     * Inner frame class that can read the outer class's admin field.
     */
    public class HtmlContent extends javax.swing.JFrame {

        /**
         * Builds an HTML table of bus, trip and route ids in a local string. The loop count comes
         * from routeid_lst, so busnum_lst, the two trip lists and driver_route_id in glbObj must
         * each have at least as many entries.
         */
        void start() {
            String html = "<TABLE BORDER=\"5\" WIDTH=\"50%\"   CELLPADDING=\"4\" CELLSPACING=\"3\">";
            html += "<TR>";
            html += "<TH COLSPAN=\"2\"><BR><H3>Bus Driver Details</H3>";
            html += "</TH>";
            html += "</TR>";
            html += "<TR>";
            html += "<TH>Bus Number</TH>";
            html += "<TH>Trip From </TH>";
            html += "<TH>Trip To</TH>";
            html += "<TH>Route Id</TH>";
            html += "<TH>Driver Route Id</TH>";
            html += "</TR>";
            for (int i = 0; i < admin.glbObj.routeid_lst.size(); i++) {
                html += "<TR><TD>" + admin.glbObj.busnum_lst.get(i).toString() + "</TD><TD>" + admin.glbObj.transport_tripfrom_lst.get(i).toString() + "</TD><TD>" + admin.glbObj.transport_tripto_lst.get(i).toString() + "</TD><TD>" + admin.glbObj.routeid_lst.get(i).toString() + "</TD><TD>" + admin.glbObj.driver_route_id.get(i).toString() + "</TD></TR>";
            }
            html += "</TABLE>";

        }
    }

    /**
     * Standalone entry point: it picks the Nimbus look and feel when installed, otherwise keeps
     * the default.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A failure to apply the look and feel is logged and startup continues.
            java.util.logging.Logger.getLogger(New_Assign_Bus_Driver.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Assign_Bus_Driver.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Assign_Bus_Driver.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Assign_Bus_Driver.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // The frame is created and shown on the event dispatch thread, because Swing components
        // must be built there.
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new New_Assign_Bus_Driver().setVisible(true);
            }
        });
    }
    // Variables declaration
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JComboBox jComboBox1;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    // End of variables declaration
}
