/*
 * Builds a full-screen Swing form where an administrator picks one section of one class in one
 * academic year, then renders printable HTML identity cards for every student in it. Selection
 * runs as a cascade: the locked main-unit combo fills the sub-unit combo, the year button loads
 * years, and picking a year, a class and then a section each clicks the next load button in code,
 * with the section choice generating the cards. All state lives in the shared admin.glbObj lists
 * and current-selection fields written along the way, so each step relies on lists the previous
 * step loaded. Every query goes through admin.get_generic_ex, whose result columns come back in
 * genMap under keys "1", "2" and so on, in select-list order.
 */
package ralvelin;

import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tgadminlibv2.TGAdminLib;

public class New_Student_ID_Cards extends javax.swing.JFrame {

    /**
     * Taken from the login dashboard once, when the class is initialised. Every selection and
     * query result below is read from or written to its glbObj.
     */
    public static TGAdminLib admin = New_Login_TGDashboard.admin; 
    /**
     * Sub-unit ids, names and cids for the chosen main unit, copied from a LinkedUnitsObj. They
     * are parallel lists: position x matches sub-unit combo entry x + 1, because entry 0 is the
     * Select placeholder.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    /**
     * Photo links from the ninth column of the last card query, in the same order as usrname_lst.
     * Null until a card query has run.
     */
    private List pic_fname_lst = null;
    public New_Student_ID_Cards() {
        // initComponents must run first, because the close operation set below replaces the
        // EXIT_ON_CLOSE it installs; closing the window then does nothing, and the back arrow is
        // the way out.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        java.awt.Dimension dim = toolkit.getScreenSize();
        // pack lays out the components; the frame is then sized to the screen and maximised.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.setVisible(true);
        // Reset to true on every open, which matches the unticked detained-classes box that flips
        // this flag.
        admin.glbObj.visible = true;
        
        // check the admin unit access
        jComboBox10.removeAllItems();
        // Placeholder at index 0. Every later lookup subtracts one from the selected index to skip
        // it.
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                // The names come from non_academic_inst_name_lst, but the loop is bounded by the
                // id list, so the two lists are read as parallel.
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // monther_unit_ind is a position in the id list, so adding one skips the placeholder;
            // a value of 2 selects combo entry 3. Setting the selection fires
            // jComboBox10ActionPerformed, which fills the sub-unit combo and the linked lists
            // before the checks below read them. The combo is then locked so the main unit cannot
            // be changed here.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }

        // linked_instid_lst is non-null here only if the main-unit selection above found a
        // LinkedUnitsObj. With exactly one sub unit, that unit is selected and locked; otherwise
        // the user must choose.
        if (linked_instid_lst != null) {
            if (linked_instid_lst.size() == 1) {
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            } else {
                jComboBox9.setSelectedIndex(0);
            }
        } else {
            jComboBox9.setSelectedIndex(0);
        }

        // doClick runs the year loader synchronously. If a sub unit was auto-selected, the year
        // combo fills straight away; otherwise the loader shows a select-unit message and stops.
        jButton17.doClick(); // load year list

        admin.glbObj.screenid = 145;
        // populate_lang_map clears the shared language maps and registers this screen's labels and
        // buttons, and it runs after screenid is set and before admin.do_translate.
        populate_lang_map();
        admin.do_translate();
    }


    /**
     * Builds the layout: a dark panel with absolute pixel positions inside a scroll pane, with
     * each control wired to its handler. The listeners are attached here, so the combo handlers
     * already fire during the constructor's setSelectedIndex calls.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel16 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel58 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox();
        jLabel60 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor, which runs after this method.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        // AbsoluteLayout puts each child at the x, y, width and height given in its
        // AbsoluteConstraints; -1 keeps the preferred size.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Student Identity Cards");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 10, 240, 30));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 54));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 56, 1390, 10));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 120, -1, -1));

        jLabel16.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Load Detained Classes:");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 120, -1, -1));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Get Identity cards");
        // This mouse listener calls an empty handler. The action listener below does the work, and
        // it is the one that doClick triggers from the section combo.
        jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton1MouseClicked(evt);
            }
        });
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 360, 160, 30));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Main Unit:");
        jPanel2.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 80, 30));

        jComboBox10.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 50, 350, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel2.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 50, 70, 30));

        jComboBox9.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Select" }));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 50, 460, 30));

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jButton17.setText("Load Academic Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 170, -1, 30));

        jComboBox5.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 170, 160, 30));

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 230, 150, 30));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 230, 160, 30));

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jButton7.setText("Load Sections");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 290, 150, 30));

        jComboBox6.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 290, 160, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 110, 1030, 580));

        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Identity Card.png"))); // NOI18N
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(49, 126, 210, -1));

        // The scroll pane holds the 1360x720 panel so all of it can still be reached on smaller
        // screens.
        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }                    

    /**
     * Back-arrow handler. The label is disabled on the first click and the early return ignores
     * later clicks, so only one reports frame is opened; this frame is hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        New_Student_Reports obj = new New_Student_Reports();
        obj.setVisible(true);
        this.setVisible(false);
    }


    /**
     * Both branches clear the year combo, so years must be reloaded under the new setting. The
     * only other effect is the shared glbObj.visible flag: true when the box is unticked, false
     * when ticked.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if (jCheckBox2.isSelected()) {
            admin.glbObj.visible = false;
            jComboBox5.removeAllItems();
        }
        if (!jCheckBox2.isSelected()) {
            admin.glbObj.visible = true;
            jComboBox5.removeAllItems();
        }
    }                                          


    /**
     * Builds the HTML for one card from row i of the parallel lists filled by the last card query;
     * every list must hold at least i + 1 entries. Name and institution are upper-cased, and the
     * photo sits in a right-floated 85x85 image cell spanning two rows. The year comes from
     * batch_cur, set when classes were loaded, not from the row's own batch column.
     */
    public String get_id_card(int i) {

        String tableStr = "<table width=\"100%\" border=\"0\">\n";

        // Without a photo list, the img src is left empty and only the alt text shows.
        String pic_fname = pic_fname_lst != null ? pic_fname_lst.get(i).toString() : "";
        tableStr += " <style>img {border: 1px solid;}</style><tr> <td><b>" + admin.glbObj.inst_name_lst.get(i).toString().toUpperCase() + "</b></td>  <td rowspan=\"2\"><img  src=" + pic_fname +" alt=\"upload photo of student\" style=\"width:85px;height:85px; float: right;\">\u200b</td></tr>  <td style=\"width:60%\"><p> Student Name:" + admin.glbObj.usrname_lst.get(i).toString().toUpperCase() + "</p>    <p>Father Name:" + admin.glbObj.father_name_lst.get(i).toString() + "</p></td></tr><tr><td> Date of Birth:</td><td style=\"width:60%\">" + admin.glbObj.dob_lst.get(i).toString() + "</td></tr><tr><td> Contact Number:</td><td>" + admin.glbObj.father_contact.get(i).toString() + "</td></tr><tr><td> Address:</td><td>" + admin.glbObj.addr_lst.get(i).toString() + "</td></tr><tr><td> Class:</td><td>" + admin.glbObj.sec_descs_lst.get(i).toString() + "</td></tr><tr><td> Year:</td><td>" + admin.glbObj.batch_cur + "</td></tr>";

        tableStr += "</table>";

        return tableStr;
    }

    /**
     * Generates the ID-card report. The year, class and section combos must each have a real entry
     * selected (index above 0). The class and batch ids come from glbObj, set earlier by the class
     * and section loaders.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int ind = jComboBox5.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showConfirmDialog(null, "Please select the batch first");
            return;
        }
        ind = jComboBox4.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showConfirmDialog(null, "Please select the class");
            return;
        }
        ind = jComboBox6.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showConfirmDialog(null, "Please select the section");
            return;
        }

        // ind holds the section index here, so ind - 1 maps it back into sec_id_lst, which holds
        // section descriptions; the second section is combo entry 2 and list entry 1.
        admin.glbObj.secdesc_cur = admin.glbObj.sec_id_lst.get(ind - 1).toString();

        // The select list fixes the genMap keys read next: usrname is key 1 and userphotolink is
        // key 9, with rows ordered by student name.
        admin.glbObj.tlvStr2 = " select usrname,fathername,dob,fcontact,tusertbl.street,secdesc,batch,instname,userphotolink"
                + " from trueguide.pinsttbl,trueguide.tstudenttbl,trueguide.tusertbl"
                + " where  tstudenttbl.usrid=tusertbl.usrid and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "' and pinsttbl.instid='" + admin.glbObj.instid + "' and secdesc='" + admin.glbObj.secdesc_cur + "' order by usrname";

        admin.get_generic_ex("");
        // These overwrite shared glbObj lists, so they hold this section's students until
        // something else replaces them; get_id_card reads them by row index.
        admin.glbObj.usrname_lst = (List)admin.glbObj.genMap.get("1");
        admin.glbObj.father_name_lst = (List)admin.glbObj.genMap.get("2");
        admin.glbObj.dob_lst = (List)admin.glbObj.genMap.get("3");
        admin.glbObj.father_contact = (List)admin.glbObj.genMap.get("4");
        admin.glbObj.addr_lst = (List) admin.glbObj.genMap.get("5");
        admin.glbObj.sec_descs_lst = (List) admin.glbObj.genMap.get("6");
        admin.glbObj.batch_lst = (List) admin.glbObj.genMap.get("7");
        admin.glbObj.inst_name_lst = (List) admin.glbObj.genMap.get("8");
        ArrayList pic_fname = (ArrayList) admin.glbObj.genMap.get("9");
        pic_fname_lst = pic_fname;

        System.out.println(admin.glbObj.inst_name_lst);

        String id1, id2;

        String tableStr = "<table  border=\"1\" align=\"center\"; style=\"width: 100%; table-layout: fixed; border-spacing: 5px;\">";
        // z counts the table rows written so far.
        int z = 0;
        // two cards per row, three rows per page
        for (int i = 0; i < admin.glbObj.usrname_lst.size(); i++) {
            // Each pass handles students i and i + 1. id2 stays empty when the count is odd, and
            // the i = i + 1 below, together with the loop's own increment, advances by two. With 5
            // students the rows are (0,1), (2,3) and (4, empty).
            id1 = "";
            if (i < admin.glbObj.usrname_lst.size()) {
                id1 = get_id_card(i);
            }

            id2 = "";
            if ((i + 1) < admin.glbObj.usrname_lst.size()) {
                id2 = get_id_card(i + 1);
            }
            i = i + 1;

            tableStr += "<tr>"
                    + "<td width=\"188.97637795px\" height=\"302.36220472px\">" + id1 + "</td>"
                    + "<td width=\"188.97637795px\" height=\"302.36220472px\">" + id2 + "</td>"
                    + "</tr>";
            z += 1;
            System.out.println("z=====" + z);
            // After every third row the table is closed, a page-break paragraph is added and a
            // fresh table opened. With 7 students, rows 1 to 3 fill the first page, and row 4
            // (student 6 beside an empty cell) starts the second.
            if (z % 3 == 0) {

                System.out.println("in page break");
                tableStr += "</table>";
                tableStr += "<p style=\"page-break-after: always;\"></p>\n";
                tableStr += "<table  border=\"1\" align=\"center\"; style=\"width: 100%;  table-layout: fixed; border-spacing: 5px;\">";
            }
        }
        System.out.println("Pic_fname=" + pic_fname);
        // The file name and folder are fixed, so every run targets the same htmlPath, which is
        // passed to the viewer below.
        String fileName = "student_ID_Card.html";
        admin.glbObj.filepath = "./concepts_reports./";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;

        admin.create_report_new(tableStr);
        try {
            // The viewer is built with the report path. A URISyntaxException from it is logged and
            // the form stays as it is.
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }

    }                                        

    private void jButton1MouseClicked(java.awt.event.MouseEvent evt) {                                      
    }                                     

    /**
     * Main-unit handler, also fired by the constructor's setSelectedIndex. Index 0 clears the
     * sub-unit combo. Any other index looks up that unit's linked sub units in
     * non_academic_unit_to_inst_details_map, keyed by unit id, a dash and prev_cur; unit 12 with
     * prev_cur 0 gives key 12-0.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {                                            
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");

        }

        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            // On a hit, the three linked lists are replaced together so their positions stay
            // aligned with the sub-unit combo entries. On a miss, the combo is left with only
            // Select and the lists keep their earlier values.
            if (obj != null) {
                this.linked_instid_lst = obj.LinkedInstid;
                this.linked_instname_lst = obj.LinkedInstNames;
                this.linked_inst_cid_lst = obj.LinkedInstCid;
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                }
            } else {
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }
        }
    }                                           

    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    }                                          

    /**
     * Loads academic years for the chosen sub unit. Both unit combos need a real selection (index
     * not 0 or -1, where -1 means an empty combo). The sub unit's id, cid and name are copied into
     * glbObj for the later queries.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind != 0 && non_acm_ind != -1) {
            admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        } else {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }

        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind != 0 && inst_ind != -1) {
            admin.glbObj.instid = this.linked_instid_lst.get(inst_ind - 1).toString();
            admin.glbObj.linked_inst_cid_cur = this.linked_inst_cid_lst.get(inst_ind - 1).toString();
            admin.glbObj.inst_name = this.linked_instname_lst.get(inst_ind - 1).toString();
            admin.glbObj.linked_instname = this.linked_instname_lst.get(inst_ind - 1).toString();

        } else {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=" + admin.glbObj.instid + "  ";
        admin.get_generic_ex("");

        // error_code 2 is treated as an empty result and resets the year combo to Select. Any
        // other non-zero code is shown and leaves the combo untouched.
        if (admin.log.error_code == 2) {
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO ACADEMIC YEARS FOUND");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        admin.glbObj.noti_batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");

        // Several glbObj fields are pointed at one batch-id list, so they all read the same list
        // object rather than copies.
        admin.glbObj.batchid_lst = admin.glbObj.batchid_batchname = admin.glbObj.batchid_lst_opt = admin.glbObj.noti_batchid_lst;

        admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
        admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        // Year entries are labelled in priority order: prev of 1 marks DATA ENTRY even when status
        // is 2, status 2 marks LATEST BATCH, and anything else shows the bare year. Combo entry i
        // + 1 matches list entry i.
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            } else {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }
    }                                         

    /**
     * Resets student_search_table_indx on every change. Only a real year (index above 0) runs the
     * class loader through doClick.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {

            jButton6.doClick();

        }
    }                                          

    /**
     * Loads classes for the chosen year. batch_id and batch_cur (the year text printed on each
     * card) are set from position ind - 1 before the query, and only classes with ctype 0 are
     * requested.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int ind = jComboBox5.getSelectedIndex();
        if (ind != 0 && ind != -1) {
            admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        } else {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
            return;
        }
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();
        admin.glbObj.tlvStr2 = "select batchid,classname,instclassid,instid,tinstclasstbl.classid,atttype,visible,batch,op,pfromclassid,pfromclass,tinstclasstbl.next,fromclassnext,ctype"
                + ",prevbatch,frombatchid,formed,instbatch,instbatchid,acdtfrom,acdttill,intake From trueguide.pclasstbl,trueguide.tinstclasstbl where"
                + " pclasstbl.classid=tinstclasstbl.classid and   instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.selected_batchid + "' and ctype='0' order by pclasstbl.classid";
        admin.get_generic_ex("");
        // genMap is read before error_code is checked. Key 2 (classname) is assigned to several
        // fields at once; instclassid_lst is among them, but the next line reassigns it to key 3.
        admin.glbObj.acdm_yr_batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.instclassid_lst = admin.glbObj.classname_lst = admin.glbObj.batch_classname_lst = admin.glbObj.acdm_yr_classname_lst = admin.glbObj.instclassid_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.instclassid_lst = (List) admin.glbObj.genMap.get("3");

        admin.glbObj.acdm_yr_classid_lst = admin.glbObj.class_id_lst = admin.glbObj.classid_lst1 = (List) admin.glbObj.genMap.get("5");
        admin.glbObj.acdm_year_atttype_lst = (List) admin.glbObj.genMap.get("6");
        admin.glbObj.acdm_year_batch_lst = admin.glbObj.batch_batch_lst = (List) admin.glbObj.genMap.get("8");

        admin.glbObj.acdm_yr_ctype_lst = (List)admin.glbObj.genMap.get("14");
        admin.glbObj.acdm_year_instbatch_lst = admin.glbObj.instbatch_batchname_lst = (List) admin.glbObj.genMap.get("18");
        admin.glbObj.acdm_year_instbatchid_lst = admin.glbObj.instbatch_batchid_lst = admin.glbObj.batch_instbatch_lst = (List) admin.glbObj.genMap.get("19");
        admin.glbObj.batch_acdtfrom_lst = (List) admin.glbObj.genMap.get("20");
        admin.glbObj.batch_acdttill_lst = (List) admin.glbObj.genMap.get("21");
        admin.glbObj.batch_class_intake_lst = (List) admin.glbObj.genMap.get("22");

        // On error_code 2 the class combo is reset and the loader stops. Other non-zero codes stop
        // it without touching the combo.
        if (admin.log.error_code == 2) {
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            JOptionPane.showMessageDialog(null, "SORRY NO CLASS FOUND");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");

        // Bounded by the class-id list but filled from the class-name list. Combo entry i + 1 is
        // class i, the mapping jButton7ActionPerformed relies on.
        for (int i = 0; i < admin.glbObj.acdm_yr_classid_lst.size(); i++) {
            jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());

        }

    }                                        

    /**
     * A real class selection runs the section loader.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int ind = jComboBox4.getSelectedIndex();
        if (ind > 0) {
            jButton7.doClick();
        }
    }                                          

    /**
     * Loads sections for the chosen class. Position index - 1 picks the class id, its batch id
     * (which overwrites the year's batch_id), the class type and the institution batch id from the
     * lists jButton6ActionPerformed filled.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int index = jComboBox4.getSelectedIndex();
        if (index != -1 && index != 0) {
            admin.glbObj.classid = admin.glbObj.acdm_yr_classid_lst.get(index - 1).toString();                      //get selected class ID
            admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(index - 1).toString();
            admin.glbObj.inst_batch_id = admin.glbObj.batch_id;
            admin.glbObj.class_type_cur = admin.glbObj.acdm_yr_ctype_lst.get(index - 1).toString();
            admin.glbObj.acdm_yr_inst_batchid_cur = admin.glbObj.acdm_year_instbatchid_lst.get(index - 1).toString();

        } else {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT CLASS");
            return;
        }

        admin.log.println(" admin.glbObj.class_name=====" + admin.glbObj.class_name);
        // Sections are matched on institution, class, batch and ctype 0; the single secdesc column
        // comes back under key 1.
        admin.glbObj.tlvStr2 = "select secdesc from trueguide.tclasectbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "' and ctype = 0";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO SECTIONS FOUND");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        admin.glbObj.sec_id_lst = (List) admin.glbObj.genMap.get("1");
        admin.log.println("admin.glbObj.sec_id_lst==" + admin.glbObj.sec_id_lst);

       
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        // The null check keeps the combo at just Select if no list came back.
        for (int i = 0; admin.glbObj.sec_id_lst != null && i < admin.glbObj.sec_id_lst.size(); i++) {
            jComboBox6.addItem(admin.glbObj.sec_id_lst.get(i).toString());
        }

    }                                        

    /**
     * Selecting a real section generates the cards at once by clicking the report button.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int ind = jComboBox6.getSelectedIndex();
        if (ind > 0) {
            jButton1.doClick();
        }

    }                                          

    /**
     * Clears the shared language maps, then registers this screen's four labels and four buttons
     * under keys 1 to 8; clearing first drops entries left from earlier registration.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();

        admin.add_lable(1, jLabel3);
        admin.add_lable(2, jLabel58);
        admin.add_lable(3, jLabel60);
        admin.add_lable(4, jLabel16);

        admin.add_button(5, jButton17);
        admin.add_button(6, jButton6);
        admin.add_button(7, jButton7);
        admin.add_button(8, jButton1);

    }



    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Nimbus is applied only if installed. Any failure is logged and the default look and
            // feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Student_ID_Cards.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Student_ID_Cards.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Student_ID_Cards.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Student_ID_Cards.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The form is created on the event dispatch thread.
                new New_Student_ID_Cards().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JCheckBox jCheckBox2;
    /**
     * Main unit: filled from the shared non-academic unit list and locked by the constructor.
     */
    private javax.swing.JComboBox jComboBox10;
    /**
     * Class: entry i + 1 matches the acdm_yr lists at position i.
     */
    private javax.swing.JComboBox<String> jComboBox4;
    /**
     * Academic year: entry i + 1 matches glbObj.batchid_lst and btc_year_lst at position i.
     */
    private javax.swing.JComboBox jComboBox5;
    /**
     * Section: entry i + 1 matches glbObj.sec_id_lst at position i.
     */
    private javax.swing.JComboBox<String> jComboBox6;
    /**
     * Sub unit: entries follow linked_instname_lst after the Select placeholder.
     */
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    // End of variables declaration                   
}
