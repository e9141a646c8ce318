/*
 * Dashboard for admin, principal and exam centre logins, driven by session lists in admin.glbObj
 * that the login filled in parallel: unit ids, unit names, clerk ids and cids share one index.
 * load_main_units fills the unit box and restores the earlier choice. show_modules then shows only
 * those module buttons whose names appear in the selected unit's privilege list. Choosing a unit,
 * a module or a unit screen first copies that index's values into the session fields through
 * set_main_unit, then builds the next frame and hides this one, so the next frame's constructor
 * already sees them.
 */
package ralvelin;

import java.util.List;
import javax.swing.JOptionPane;
import tgadminlibv2.TGAdminLib;

/**
 * Dashboard of the admin staff, principal and exam centre logins. The user picks one of the main
 * units the login found (glbObj.non_academic_instid_lst) and one of the modules the clerk holds on
 * it (glbObj.main_unit_prev_map); the module's menu opens with the session fields set.
 * The screens come back here with new Default_page(), so the chosen unit is kept in glbObj.
 */
public class Default_page extends javax.swing.JFrame
{
    /**
     * Session shared with the login screen and with every frame opened from here; all unit and
     * privilege data is read from and written to admin.glbObj.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Set when another frame opens from here; this frame is then hidden and a fresh Default_page
     * is built on return, so the flag is never cleared.
     */
    private boolean form_open = false;
    /**
     * True only while load_main_units rebuilds the unit box, so the box's listener ignores the
     * action events fired by removeAllItems and addItem.
     */
    private boolean loading = false;

    public Default_page()
    {
        initComponents();
        // The exam centre check comes first, then principal; with neither, the title keeps the
        // "ADMIN DASHBOARD" text set in initComponents.
        if(admin.glbObj.exam_center)
        {
            jLabel4.setText("EXAM CENTER DASHBOARD");
        }
        else if(admin.glbObj.superuser!=null && !admin.glbObj.superuser.isEmpty())
        {
            jLabel4.setText("PRINCIPAL DASHBOARD");
        }
        jLabel5.setText(admin.glbObj.login_usrname);
        // These buttons go into unit_panel, so initComponents must already have run; they share
        // its single GridLayout row in the order added.
        add_screen("Assign Privilege", Assign_privilege::new);
        add_screen("Customisation", Inst_Customization::new);
        add_screen("Institute Phases", Inst_Phase::new);
        add_screen("Phase Home", Inst_Phase_home1::new);
        add_screen("Billing", Inst_Billing_Home::new);
        // Called last, since show_modules needs the module buttons and panels built above.
        load_main_units();
    }

    /**
     * Fills the main unit box and selects the unit chosen before (or the only one).
     */
    private void load_main_units()
    {
        loading = true;
        // Index 0 is always the "Select" placeholder, so combo index i+1 stands for list index i;
        // show_modules and the handlers subtract 1 to get back to i.
        main_unit_combo.removeAllItems();
        main_unit_combo.addItem("Select");
        List units = admin.glbObj.non_academic_instid_lst;
        for(int i=0;units!=null && i<units.size();i++)
        {
            // The name list is read at the same index as the id list, so it must be at least as
            // long.
            main_unit_combo.addItem(admin.glbObj.non_academic_inst_name_lst.get(i).toString());
        }
        loading = false;
        // Restores the unit chosen earlier; for example, ids ["11","12"] with
        // non_academic_instid_cur "12" give ind 1 and select combo item 2. With no match and
        // exactly one unit, ind becomes 0 and that unit is chosen; otherwise ind stays -1 and the
        // placeholder at index 0 is selected.
        int ind = units==null ? -1 : units.indexOf(admin.glbObj.non_academic_instid_cur);
        if(ind<0 && units!=null && units.size()==1)
        {
            ind = 0;
        }
        main_unit_combo.setSelectedIndex(ind+1);
        // show_modules reads the selection just made, so it must come after setSelectedIndex.
        show_modules();
    }

    /**
     * Shows one button for each module the clerk holds on the selected main unit.
     */
    private void show_modules()
    {
        // This is -1 when the placeholder is selected; prevs then stays null and every module
        // button is hidden.
        int ind = main_unit_combo.getSelectedIndex()-1;
        List prevs = null;
        if(ind>=0)
        {
            // Selecting a unit already updates the session fields, before any module is opened.
            set_main_unit(ind);
            // main_unit_prev_map is keyed by the unit id as text and gives that clerk's privilege
            // names for the unit.
            prevs = (List) admin.glbObj.main_unit_prev_map.get(admin.glbObj.non_academic_instid_lst.get(ind).toString());
        }
        boolean any = false;
        // Each button's name, set in initComponents, is the privilege it stands for; a privilege
        // with no button in this array is never shown.
        javax.swing.JButton[] buttons = {mod_academic, mod_exam, mod_finance, mod_hrms, mod_library, mod_inventory, mod_hostel, mod_mess, mod_placement, mod_sports, mod_omr, mod_store};
        for(int i=0;i<buttons.length;i++)
        {
            boolean held = false;
            for(int k=0;prevs!=null && k<prevs.size();k++)
            {
                // Case is ignored, so a stored "exam" or "Exam" shows the EXAM button; duplicates
                // in prevs change nothing.
                held = held || prevs.get(k).toString().equalsIgnoreCase(buttons[i].getName());
            }
            buttons[i].setVisible(held);
            any = any || held;
        }
        // The label tells why no module is shown: either no unit is chosen, or the chosen unit has
        // no privilege matching a button.
        if(ind<0)
        {
            jLabel3.setText("SELECT THE MAIN UNIT");
        }
        else
        {
            jLabel3.setText(any ? "" : "NO MODULE IS ALLOTTED TO YOU FOR THIS UNIT");
        }
        // Showing or hiding buttons changes the FlowLayout, so the panel is laid out and painted
        // again.
        modules_panel.revalidate();
        modules_panel.repaint();
    }

    /**
     * The session fields of the chosen main unit (index ind of the login's lists).
     */
    private void set_main_unit(int ind)
    {
        // All the lists are read at the same index, so the login must have filled them in parallel
        // and ind must be within their bounds.
        String instid = admin.glbObj.non_academic_instid_lst.get(ind).toString();
        String instname = admin.glbObj.non_academic_inst_name_lst.get(ind).toString();
        // The same unit is copied into several session fields, each read by other screens under
        // its own name; the clerk id and cid come from the matching positions of their own lists.
        admin.glbObj.monther_unit_ind = ind;
        admin.glbObj.non_academic_instid_cur = instid;
        admin.glbObj.non_academic_instname_cur = instname;
        admin.glbObj.login_mother_instid = instid;
        admin.glbObj.login_mother_instname = instname;
        admin.glbObj.login_clerkid = admin.glbObj.non_academic_clerkid_lst.get(ind).toString();
        admin.glbObj.clerk_id = admin.glbObj.login_clerkid;
        admin.glbObj.cid = admin.glbObj.non_academic_inst_cid_lst.get(ind).toString();
        admin.glbObj.CID_At_Cur_SERVER = admin.glbObj.cid;
        admin.glbObj.emp_bind_non_academic_instid_cur = instid;
        admin.glbObj.emp_bind_non_academic_instname_cur = instname;
    }

    /**
     * The current batch (status 2) of the units linked to the main unit for EXAM, under which the
     * exam centre's screens read their schedules; "-1" when there is none.
     */
    private String exam_center_batch()
    {
        // The map key joins the unit id and the module, for example "104-EXAM"; with no entry, no
        // query runs and the result stays "-1".
        LinkedUnitsObj units = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(admin.glbObj.non_academic_instid_cur + "-EXAM");
        String batch = "-1";
        for(int i=0;units!=null && i<units.LinkedInstid.size();i++)
        {
            // Each linked unit gives its highest batchid, and the loop keeps the largest across
            // all linked units.
            List<String[]> r = admin.select_rows("select max(batchid) from trueguide.tbatchtbl where instid=? and status='2'", units.LinkedInstid.get(i));
            // A result of "None" is skipped before parsing; the comparison is numeric, so "15"
            // beats "9", and results "12", "None" and "15" give "15".
            if(r!=null && !r.get(0)[0].equals("None") && Long.parseLong(r.get(0)[0])>Long.parseLong(batch))
            {
                batch = r.get(0)[0];
            }
        }
        return batch;
    }

    /**
     * Sets the privilege and the unit of the session and opens the module's menu.
     */
    private void open_module(String prev)
    {
        // Same index rule as show_modules: the placeholder gives -1, and the user only gets a
        // message.
        int ind = main_unit_combo.getSelectedIndex()-1;
        if(ind<0)
        {
            JOptionPane.showMessageDialog(null, "SELECT THE MAIN UNIT");
            return;
        }
        // Checked after the unit check, so the message still appears; a repeated click after a
        // frame has opened does nothing.
        if(form_open)
        {
            return;
        }
        // Set again so the session matches the current selection before the menu's constructor
        // below runs and reads it.
        set_main_unit(ind);
        admin.glbObj.prev_cur = prev;
        // Copies glbObj.instid and inst_name into the temp fields before the module menu is built.
        admin.glbObj.temp_instid = admin.glbObj.instid;
        admin.glbObj.temp_instname = admin.glbObj.inst_name;
        javax.swing.JFrame obj = null;
        switch(prev)
        {
            case "ACADEMIC": obj = new acadmic_feature_form(); break;
            case "EXAM":
                // The exam centre login gets its own screen instead of the exam menu; batch_id is
                // set first so Exam_Center's constructor finds it, and it is "-1" when no linked
                // unit has a current batch.
                if(admin.glbObj.exam_center)
                {
                    admin.glbObj.batch_id = exam_center_batch();
                    obj = new Exam_Center();
                }
                else
                {
                    obj = new exam_feature_form();
                }
                break;
            case "FINANCE": obj = new finance_feature_form(); break;
            case "HRMS": obj = new hrms_feature_form(); break;
            case "LIBRARY": obj = new library_feature_form(); break;
            case "INVENTORY": obj = new inventory_feature_form(); break;
            case "HOSTEL": obj = new hostel_feature_form(); break;
            case "MESS": obj = new mess_feature_form(); break;
            case "PLACEMENT": obj = new placement_feature_form(); break;
            case "SPORTS": obj = new sports_feature_form(); break;
            case "OMR": obj = new omr_feature_form(); break;
            // Any privilege not named above, "STORE" included, opens the store menu.
            default: obj = new store_feature_form(); break;
        }
        // Set only after the frame has been built, so a constructor that throws leaves this
        // dashboard usable.
        form_open = true;
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Adds the button (below the modules) that opens a screen of the chosen main unit itself
     * rather than of a module (named by its text).
     */
    private javax.swing.JButton add_screen(String text, java.util.function.Supplier<javax.swing.JFrame> screen)
    {
        javax.swing.JButton button = new javax.swing.JButton(text);
        // These buttons are not in show_modules' array, so they stay visible whether a unit is
        // selected or not.
        button.setName(text);
        button.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        button.setPreferredSize(new java.awt.Dimension(270, 55));
        button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // The same checks in the same order as open_module, but prev_cur and the temp
                // fields are left alone.
                int ind = main_unit_combo.getSelectedIndex()-1;
                if(ind<0)
                {
                    JOptionPane.showMessageDialog(null, "SELECT THE MAIN UNIT");
                    return;
                }
                if(form_open)
                {
                    return;
                }
                // Session fields are set before screen.get() builds the frame, so its constructor
                // reads the chosen unit.
                set_main_unit(ind);
                javax.swing.JFrame obj = screen.get();
                form_open = true;
                obj.setVisible(true);
                setVisible(false);
            }
        });
        unit_panel.add(button);
        return button;
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        logout = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        main_unit_combo = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        modules_panel = new javax.swing.JPanel();
        mod_academic = new javax.swing.JButton();
        mod_exam = new javax.swing.JButton();
        mod_finance = new javax.swing.JButton();
        mod_hrms = new javax.swing.JButton();
        mod_library = new javax.swing.JButton();
        mod_inventory = new javax.swing.JButton();
        mod_hostel = new javax.swing.JButton();
        mod_mess = new javax.swing.JButton();
        mod_placement = new javax.swing.JButton();
        mod_sports = new javax.swing.JButton();
        mod_omr = new javax.swing.JButton();
        mod_store = new javax.swing.JButton();
        unit_panel = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();

        // Closing the window does nothing; leaving happens only through logout, a module button or
        // a unit screen button.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("TRUEGUIDE ACADEMIC DASHBOARD");
        setMinimumSize(new java.awt.Dimension(1000, 720));
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/logo.png"))); // NOI18N
        jPanel3.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, -1, 100));

        jLabel4.setFont(new java.awt.Font("Lato", 1, 24)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("ADMIN DASHBOARD");
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 15, 500, 40));

        jLabel5.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel3.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 55, 500, 30));

        logout.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        logout.setForeground(new java.awt.Color(255, 255, 255));
        logout.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/exit_30px.png"))); // NOI18N
        logout.setText("LOGOUT");
        logout.setToolTipText("LOGOUT");
        logout.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        logout.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                logoutMouseClicked(evt);
            }
        });
        jPanel3.add(logout, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 30, 120, 40));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1000, 100));

        jLabel2.setFont(new java.awt.Font("Lato", 1, 16)); // NOI18N
        jLabel2.setText("MAIN UNIT");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 125, 110, 35));

        main_unit_combo.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        main_unit_combo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                main_unit_comboActionPerformed(evt);
            }
        });
        jPanel1.add(main_unit_combo, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 125, 480, 35));

        jLabel3.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(153, 0, 0));
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 170, 900, 25));

        modules_panel.setBackground(new java.awt.Color(255, 255, 255));
        modules_panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "MODULES", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Lato", 1, 14))); // NOI18N
        // FlowLayout gives hidden buttons no room, so the visible modules pack to the left in
        // their order.
        modules_panel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 20, 20));

        mod_academic.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        mod_academic.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/privilege_academic.png"))); // NOI18N
        mod_academic.setText("ACADEMIC");
        // Each module button's name must equal its privilege string and its case label in
        // open_module, because show_modules matches on it.
        mod_academic.setName("ACADEMIC"); // NOI18N
        mod_academic.setPreferredSize(new java.awt.Dimension(195, 60));
        mod_academic.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mod_academicActionPerformed(evt);
            }
        });
        modules_panel.add(mod_academic);

        mod_exam.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        mod_exam.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/privilege_exam.png"))); // NOI18N
        mod_exam.setText("EXAM");
        mod_exam.setName("EXAM"); // NOI18N
        mod_exam.setPreferredSize(new java.awt.Dimension(195, 60));
        mod_exam.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mod_examActionPerformed(evt);
            }
        });
        modules_panel.add(mod_exam);

        mod_finance.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        mod_finance.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/privilege_accounting.png"))); // NOI18N
        mod_finance.setText("FINANCE");
        mod_finance.setName("FINANCE"); // NOI18N
        mod_finance.setPreferredSize(new java.awt.Dimension(195, 60));
        mod_finance.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mod_financeActionPerformed(evt);
            }
        });
        modules_panel.add(mod_finance);

        mod_hrms.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        mod_hrms.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/privilege_hrms.png"))); // NOI18N
        mod_hrms.setText("HRMS");
        mod_hrms.setName("HRMS"); // NOI18N
        mod_hrms.setPreferredSize(new java.awt.Dimension(195, 60));
        mod_hrms.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mod_hrmsActionPerformed(evt);
            }
        });
        modules_panel.add(mod_hrms);

        mod_library.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        mod_library.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/privilege_library.png"))); // NOI18N
        mod_library.setText("LIBRARY");
        mod_library.setName("LIBRARY"); // NOI18N
        mod_library.setPreferredSize(new java.awt.Dimension(195, 60));
        mod_library.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mod_libraryActionPerformed(evt);
            }
        });
        modules_panel.add(mod_library);

        mod_inventory.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        mod_inventory.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/privilege_inventory.png"))); // NOI18N
        mod_inventory.setText("INVENTORY");
        mod_inventory.setName("INVENTORY"); // NOI18N
        mod_inventory.setPreferredSize(new java.awt.Dimension(195, 60));
        mod_inventory.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mod_inventoryActionPerformed(evt);
            }
        });
        modules_panel.add(mod_inventory);

        mod_hostel.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        mod_hostel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/privilege_hostel.png"))); // NOI18N
        mod_hostel.setText("HOSTEL");
        mod_hostel.setName("HOSTEL"); // NOI18N
        mod_hostel.setPreferredSize(new java.awt.Dimension(195, 60));
        mod_hostel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mod_hostelActionPerformed(evt);
            }
        });
        modules_panel.add(mod_hostel);

        mod_mess.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        mod_mess.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/module_icon.png"))); // NOI18N
        mod_mess.setText("MESS");
        mod_mess.setName("MESS"); // NOI18N
        mod_mess.setPreferredSize(new java.awt.Dimension(195, 60));
        mod_mess.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mod_messActionPerformed(evt);
            }
        });
        modules_panel.add(mod_mess);

        mod_placement.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        mod_placement.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/privilege_placement.png"))); // NOI18N
        mod_placement.setText("PLACEMENT");
        mod_placement.setName("PLACEMENT"); // NOI18N
        mod_placement.setPreferredSize(new java.awt.Dimension(195, 60));
        mod_placement.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mod_placementActionPerformed(evt);
            }
        });
        modules_panel.add(mod_placement);

        mod_sports.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        mod_sports.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/module_icon.png"))); // NOI18N
        mod_sports.setText("SPORTS");
        mod_sports.setName("SPORTS"); // NOI18N
        mod_sports.setPreferredSize(new java.awt.Dimension(195, 60));
        mod_sports.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mod_sportsActionPerformed(evt);
            }
        });
        modules_panel.add(mod_sports);

        mod_omr.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        mod_omr.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/module_icon.png"))); // NOI18N
        mod_omr.setText("OMR");
        mod_omr.setName("OMR"); // NOI18N
        mod_omr.setPreferredSize(new java.awt.Dimension(195, 60));
        mod_omr.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mod_omrActionPerformed(evt);
            }
        });
        modules_panel.add(mod_omr);

        mod_store.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        mod_store.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/item_mgmt.png"))); // NOI18N
        mod_store.setText("STORE");
        mod_store.setName("STORE"); // NOI18N
        mod_store.setPreferredSize(new java.awt.Dimension(195, 60));
        mod_store.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mod_storeActionPerformed(evt);
            }
        });
        modules_panel.add(mod_store);

        jPanel1.add(modules_panel, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 200, 900, 330));

        unit_panel.setBackground(new java.awt.Color(255, 255, 255));
        // One row, with as many columns as the buttons add_screen puts here.
        unit_panel.setLayout(new java.awt.GridLayout(1, 0, 10, 0));
        jPanel1.add(unit_panel, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 540, 900, 80));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 640, 1000, 80));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1000, 720));

        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void main_unit_comboActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_main_unit_comboActionPerformed
        // Skips the events fired while load_main_units refills the box.
        if(loading)
        {
            return;
        }
        // Any change of selection, including back to "Select", refreshes the buttons; for a real
        // unit it also refreshes the session fields.
        show_modules();
    }//GEN-LAST:event_main_unit_comboActionPerformed

    private void logoutMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_logoutMouseClicked
        if(form_open)
        {
            return;
        }
        form_open = true;
        // Clearing the remembered unit and the exam centre flag keeps the next login from starting
        // on this user's unit or title.
        admin.glbObj.non_academic_instid_cur = "";
        admin.glbObj.exam_center = false;
        // The connection is dropped before the login frame is built.
        admin.log.disconnect_connection();
        New_Login_TGDashboard obj = new New_Login_TGDashboard();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_logoutMouseClicked

    private void mod_academicActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_mod_academicActionPerformed
        // Each module handler passes the same string as its button's name.
        open_module("ACADEMIC");
    }//GEN-LAST:event_mod_academicActionPerformed

    private void mod_examActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_mod_examActionPerformed
        open_module("EXAM");
    }//GEN-LAST:event_mod_examActionPerformed

    private void mod_financeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_mod_financeActionPerformed
        open_module("FINANCE");
    }//GEN-LAST:event_mod_financeActionPerformed

    private void mod_hrmsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_mod_hrmsActionPerformed
        open_module("HRMS");
    }//GEN-LAST:event_mod_hrmsActionPerformed

    private void mod_libraryActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_mod_libraryActionPerformed
        open_module("LIBRARY");
    }//GEN-LAST:event_mod_libraryActionPerformed

    private void mod_inventoryActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_mod_inventoryActionPerformed
        open_module("INVENTORY");
    }//GEN-LAST:event_mod_inventoryActionPerformed

    private void mod_hostelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_mod_hostelActionPerformed
        open_module("HOSTEL");
    }//GEN-LAST:event_mod_hostelActionPerformed

    private void mod_messActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_mod_messActionPerformed
        open_module("MESS");
    }//GEN-LAST:event_mod_messActionPerformed

    private void mod_placementActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_mod_placementActionPerformed
        open_module("PLACEMENT");
    }//GEN-LAST:event_mod_placementActionPerformed

    private void mod_sportsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_mod_sportsActionPerformed
        open_module("SPORTS");
    }//GEN-LAST:event_mod_sportsActionPerformed

    private void mod_omrActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_mod_omrActionPerformed
        open_module("OMR");
    }//GEN-LAST:event_mod_omrActionPerformed

    private void mod_storeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_mod_storeActionPerformed
        open_module("STORE");
    }//GEN-LAST:event_mod_storeActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JLabel logout;
    private javax.swing.JComboBox<String> main_unit_combo;
    private javax.swing.JButton mod_academic;
    private javax.swing.JButton mod_exam;
    private javax.swing.JButton mod_finance;
    private javax.swing.JButton mod_hostel;
    private javax.swing.JButton mod_hrms;
    private javax.swing.JButton mod_inventory;
    private javax.swing.JButton mod_library;
    private javax.swing.JButton mod_mess;
    private javax.swing.JButton mod_omr;
    private javax.swing.JButton mod_placement;
    private javax.swing.JButton mod_sports;
    private javax.swing.JButton mod_store;
    private javax.swing.JPanel modules_panel;
    private javax.swing.JPanel unit_panel;
    // End of variables declaration//GEN-END:variables
}
