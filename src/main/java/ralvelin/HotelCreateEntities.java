/*
 * Manages hostel wings and their rooms for the central unit in admin.glbObj.cid, through a
 * full-screen Swing form with a wing panel on the left and a room panel on the right. The
 * constructor looks up the unit name, and add_into_wing_table fills the wing table and combo box.
 * Picking a wing in the combo box runs add_into_room_table, which fills the room table. Both
 * loaders refill parallel public lists from admin.glbObj.genMap, and the handlers index into those
 * lists by table row or by combo index minus one, so the lists must match what is on screen. Each
 * insert, update or delete goes through admin.non_select and is followed by a reload of the
 * affected table.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class HotelCreateEntities extends javax.swing.JFrame {

    /**
     * Copied once from the static New_Login_TGDashboard.admin when the frame is built, so that
     * must already be set. Every query string, result map and error code on this screen passes
     * through this one shared object.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Parallel with wingname_lst: index i is row i of jTable1 and item i+1 of jComboBox1, because
     * the combo box has "Select" at index 0.
     */
    public List hwid_lst = null;
    public List wingname_lst = null;

    /**
     * These four lists are parallel and refilled by add_into_room_table for the wing last chosen:
     * index i is row i of jTable2, and hrid_lst holds the key used by update and delete.
     */
    public List room_lst = null;
    public List capacity_lst = null;
    public List remark_lst = null;
    public List hrid_lst = null;
    /**
     * Wing ids paired with wing_count_lst by index. The grouped count query returns only wings
     * that have matching bound students, so any id found here means the wing has at least one.
     */
    public List wingid_lst;
    public List wing_count_lst;
    /**
     * Room ids with bound-student counts for the current wing, paired by index with room_count_lst
     * and refilled with the room lists.
     */
    public List roomid_lst;
    public List room_count_lst;

    /**
     * Builds the form, shows the unit name, loads the wings and translates the labels. If the unit
     * lookup finds no row, it returns early and leaves the wing table empty and the labels
     * untranslated.
     */
    public HotelCreateEntities() {
        initComponents();
        // Packs first, then stretches to the screen size and maximizes. DO_NOTHING_ON_CLOSE
        // replaces the EXIT_ON_CLOSE set in initComponents, so the window close button does
        // nothing and the back arrow is the only way out.
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension d = tk.getScreenSize();
        this.pack();
        this.setSize(d.width, d.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        // initComponents gives both buttons the text "-". They must read INSERT here because the
        // two button handlers choose between insert and update by comparing this text.
        jButton4.setText("INSERT");
        jButton1.setText("INSERT");

        // Each query is passed by storing it in tlvStr2 before calling get_generic_ex. The
        // empty-string argument is the one this screen always uses.
        admin.glbObj.tlvStr2 = "select cetername from trueguide.tcentertbl where cid='" + admin.glbObj.cid + "'";
        admin.get_generic_ex("");
        // Error code 2 is treated as an empty result, as the code's own comments on the counting
        // queries show.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Sorry you are not binded to any central unit please contact Acme Solutions");
            return;
        }
        // genMap keys are column positions as strings, each mapped to a list of row values. This
        // takes column 1 of the first row.
        String centername = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        jLabel58.setText(centername);
        //adding into wing table
        add_into_wing_table();
        admin.glbObj.screenid = 97;
        // The language map has to be filled before do_translate runs, so these two calls must stay
        // in this order.
        populate_lang_map();
        admin.do_translate();
        
    }

    /**
     * Runs two queries and joins them in memory. The first lists the unit's wings. The second
     * counts, per wing, the bound students with bind status '1' and student status '1' whose batch
     * has status '2'. The counts are matched to wings by id with indexOf. Example: hwid_lst
     * ["5","7"], wingname_lst ["A","B"], wingid_lst ["7"] and wing_count_lst ["3"] give rows (A,
     * 0) and (B, 3).
     */
    public void add_into_wing_table() {
        admin.glbObj.tlvStr2 = "select hwid,wingname from trueguide.thostelwingtbl where cid='" + admin.glbObj.cid + "'";
        admin.get_generic_ex("");
        // Both lists are assigned before the error code is checked, so whatever genMap holds for
        // these keys becomes the current wing lists even when the query failed.
        hwid_lst = (List) admin.glbObj.genMap.get("1");
        wingname_lst = (List) admin.glbObj.genMap.get("2");
        // With no wings, both the table and the combo box are emptied and "Select" is put back as
        // the only entry. Later handlers depend on the combo box always starting with that entry.
        if (admin.log.error_code == 2) {
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            // Emptying the combo box and then adding "Select" as its first item changes the
            // selection, which runs jComboBox1ActionPerformed with index -1 and then 0. Those
            // calls clear the room table and reset the selected-wing label.
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            JOptionPane.showMessageDialog(null, "No Wings Found Please Create");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        //binded students
        admin.glbObj.tlvStr2 = "select tstudhostelbindtbl.hostid,count(*) from trueguide.tstudenttbl,trueguide.thostelwingtbl,trueguide.tbatchtbl,trueguide.tstudhostelbindtbl where tstudhostelbindtbl.hostid=hwid and tstudhostelbindtbl.status='1' and tstudhostelbindtbl.usrid=tstudenttbl.usrid and tstudhostelbindtbl.instid=tstudenttbl.instid and cid='" + admin.glbObj.cid + "' and tbatchtbl.batchid=tstudenttbl.batchid and tbatchtbl.status='2' and tstudenttbl.status='1' group by tstudhostelbindtbl.hostid";
        admin.get_generic_ex("");
        // These lists are replaced on every wing reload, so jButton3ActionPerformed always checks
        // bound students against the latest load.
        wingid_lst = (List) admin.glbObj.genMap.get("1");
        wing_count_lst = (List) admin.glbObj.genMap.get("2");
        // no bound students is not an error
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        //adding into wing table
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        String std_cnt = "";
        for (int i = 0; hwid_lst != null && i < hwid_lst.size(); i++) {
            String hwid_cur = hwid_lst.get(i).toString();
            // Reset for each wing, so a wing that has no row in the count result shows 0 and not
            // the previous wing's count.
            std_cnt = "0";
            if (wingid_lst != null) {
                // Matches on the string form of the wing id, so a wing appears in the count result
                // only if its id string is equal.
                int wind = wingid_lst.indexOf(hwid_cur);
                if (wind > -1) {
                    std_cnt = wing_count_lst.get(wind).toString();
                }
            }
            // Added in the same loop as the table row. That fixed order is what lets handlers use
            // combo index minus one on hwid_lst.
            jComboBox1.addItem(wingname_lst.get(i).toString());
            model.addRow(new Object[]{wingname_lst.get(i).toString(), std_cnt});
        }
    }

    /**
     * Form-designer layout code. It builds every component, sets absolute positions on the
     * 1360x720 inner panel and connects each listener to its handler method.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel58 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel63 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel55 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel66 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel67 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jLabel71 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jLabel57 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jTextField1 = new javax.swing.JTextField();
        jLabel64 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jLabel56 = new javax.swing.JLabel();

        // Replaced in the constructor by DO_NOTHING_ON_CLOSE, which runs after this method
        // returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        // Absolute layout: each component is placed with (x, y, width, height) constraints, so
        // moving a component means editing its numbers.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Central Unit:");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 20, 510, 30));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 60));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 70, 1360, 10));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Room table model with the columns Room, Capacity, Remark and Binded Students.
        // add_into_room_table adds cells in this same order.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Room", "Capacity", "Remark", "Binded Students"
            }
        ) {
            // No cell is editable. Changes go through the text fields and the INSERT/UPDATE
            // button, never through the table.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // The drag handler is empty. Clicks and key presses on this table switch it between update
        // mode and insert mode.
        jTable2.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                jTable2MouseDragged(evt);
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
        jScrollPane3.setViewportView(jTable2);

        jPanel4.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 40, 360, 430));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("Room:");
        jPanel4.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 110, 30));
        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 110, 140, 30));

        jLabel55.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel55.setForeground(new java.awt.Color(255, 255, 255));
        jLabel55.setText("Selected Wing:");
        jPanel4.add(jLabel55, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 10, 220, 30));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        // Holds "Select" followed by the wing names. Its selection decides which wing's rooms are
        // shown and which hwid the room buttons use.
        jPanel4.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 60, 180, 30));

        jLabel66.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel66.setForeground(new java.awt.Color(255, 255, 255));
        jLabel66.setText("Select Wing:");
        jPanel4.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 90, 30));
        jPanel4.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 110, 80, 30));

        jLabel67.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel67.setForeground(new java.awt.Color(255, 255, 255));
        jLabel67.setText("Capacity:");
        jPanel4.add(jLabel67, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 110, 60, 30));

        // Placeholder text. The constructor sets it to INSERT, and row clicks and key presses
        // switch it between INSERT and UPDATE.
        jButton4.setText("-");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 200, 140, 30));

        jLabel71.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel71.setForeground(new java.awt.Color(255, 255, 255));
        jLabel71.setText("Remark:");
        jPanel4.add(jLabel71, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 50, 30));
        jPanel4.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 150, 310, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton2.setText("Delete Room");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 480, 150, 30));

        jLabel57.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel57.setForeground(new java.awt.Color(255, 255, 255));
        jLabel57.setText("Rooms / Dormitories:");
        jPanel4.add(jLabel57, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 300, 30));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Selected Wing:");
        jPanel4.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 10, 120, 30));

        // The room panel sits to the right of the wing panel, inside jPanel1.
        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 110, 770, 520));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Wing table model with the columns Wings and Binded Students, both read-only.
        // add_into_wing_table adds rows with these two cells.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Wings", "Binded Students"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Both motion handlers are empty. Only the click and key handlers change anything.
        jTable1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                jTable1MouseDragged(evt);
            }
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jTable1MouseMoved(evt);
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
        jScrollPane2.setViewportView(jTable1);

        jPanel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 360, 390));

        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 240, 30));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("Enter Wing Name:");
        jPanel3.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 110, 30));

        // Set to INSERT by the constructor. jTable1MouseClicked and the key handler switch it
        // between modes.
        jButton1.setText("-");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, 140, 30));

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton3.setText("Delete Wing");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 491, 150, 30));

        // The wing panel is on the left, with the delete-wing button under its table.
        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 110, 380, 530));

        jLabel56.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel56.setForeground(new java.awt.Color(255, 255, 255));
        jLabel56.setText("Wings:");
        jPanel1.add(jLabel56, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 80, 80, 30));

        jScrollPane1.setViewportView(jPanel1);

        // jPanel1 keeps its preferred size inside jScrollPane1, so on smaller screens the fixed
        // layout scrolls instead of shrinking.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 867, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Goes back to hostel_feature_form. It is blocked while admin.glbObj.form_open is set.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if (admin.glbObj.form_open) {
            JOptionPane.showMessageDialog(null, "Please close opened Form first.");
            return;
        }
        // The label is disabled on its first click, so any later clicks are ignored and only one
        // hostel_feature_form is opened.
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        hostel_feature_form obj = new hostel_feature_form();
        obj.setVisible(true);
        // The frame is only hidden. It is not disposed, so it stays in memory.
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Puts the wing panel in update mode for the clicked row. The row index is used directly on
     * wingname_lst, which is built in table row order. The black selection shows that the row is
     * being edited.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        int r = jTable1.getSelectedRow();
        jTable1.setSelectionBackground(Color.BLACK);
        String wingname_cur = wingname_lst.get(r).toString();
        jTextField1.setText(wingname_cur);
        jButton1.setText("UPDATE");
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Any key press on the wing table leaves update mode: grey selection, empty name field and the
     * button back to INSERT.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        jTable1.setSelectionBackground(Color.lightGray);
        jButton1.setText("INSERT");
        jTextField1.setText("");
    }//GEN-LAST:event_jTable1KeyPressed

    private void jTable1MouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseMoved
    }//GEN-LAST:event_jTable1MouseMoved

    private void jTable1MouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseDragged
    }//GEN-LAST:event_jTable1MouseDragged

    /**
     * Inserts or updates a room in the wing chosen in the combo box, depending on the button text.
     * The room name is trimmed and upper-cased, capacity must parse as an int, and an empty remark
     * is stored as "NA". Example: combo index 2 gives hwid_lst.get(1). After a successful write
     * the room table reloads for that wing and the three fields are cleared.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        int wing_ind = jComboBox1.getSelectedIndex();
        // Index 0 is "Select" and -1 means the combo box is empty. Both mean no wing is chosen.
        if (wing_ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Wing");
            return;
        }
        String hwid_cur = hwid_lst.get(wing_ind - 1).toString();
        String room = jTextField2.getText().trim().toString().toUpperCase();
        if (room.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the room");
            return;
        }
        //checking capacity
        String capacity = jTextField4.getText().trim().toString();
        if (capacity.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the capcity");
            return;
        }
        try {
            // The parsed value is thrown away. This only checks the text, and the trimmed string
            // itself is what goes into the query. Example: "12" passes and "12a" shows the dialog.
            Integer.parseInt(capacity);
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(null, "Capacity must be integer");
            return;
        }
        String remark = jTextField6.getText().trim().toString();
        if (remark.length() == 0) {
            remark = "NA";
        }
        String room_btn_txt = jButton4.getText().toString();
        if (room_btn_txt.trim().equalsIgnoreCase("INSERT")) {
            //checking duplicate
            if (room_lst != null) {
                int ind = room_lst.indexOf(room);
                if (ind > -1) {
                    JOptionPane.showMessageDialog(null, "Duplicate room name not allowed");
                    return;
                }
            }
            // Single quotes in room and remark are doubled so they stay inside the SQL string
            // literals. Capacity has already been checked as an integer.
            String query = "insert into trueguide.thostelwingroomtbl(hwid,room,capacity,remark,cid) values('" + hwid_cur + "','" + room.replace("'", "''") + "','" + capacity + "','" + remark.replace("'", "''") + "','" + admin.glbObj.cid + "')";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            //adding into room table
            add_into_room_table(hwid_cur);
        }
        // A separate if, not else-if. It does not also run after an insert, because an insert
        // leaves the button text as INSERT.
        if (room_btn_txt.trim().equalsIgnoreCase("UPDATE")) {
            int row = jTable2.getSelectedRow();
            if (row == -1) {
                JOptionPane.showMessageDialog(null, "Please Select the room");
                return;
            }
            // The selected jTable2 row indexes hrid_lst directly, since both come from the same
            // load in the same order.
            String hrid_cur = hrid_lst.get(row).toString();
            String query = "update trueguide.thostelwingroomtbl set room='" + room.replace("'", "''") + "',capacity='" + capacity + "',remark='" + remark.replace("'", "''") + "' where hrid='" + hrid_cur + "'";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            //adding into room table
            add_into_room_table(hwid_cur);
            // Puts the button back into insert mode only after the update and reload succeed. If
            // an error returns early, the form stays in update mode.
            jButton4.setText("INSERT");
        }
        // Reached only when nothing returned early, so on a failed write the user's input is kept.
        jTextField2.setText("");
        jTextField4.setText("");
        jTextField6.setText("");
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Inserts or updates a wing name, depending on the button text. The name is upper-cased and
     * checked against wingname_lst in both modes, so an update that keeps the same name also gets
     * the duplicate message. Example: typing "north" when "NORTH" is listed is rejected.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String wng_btn_txt = jButton1.getText().toString();
        String wingname = jTextField1.getText().trim().toString().toUpperCase();
        if (wingname.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the wingname");
            return;
        }
        //checking duplicate
        if (wingname_lst != null) {
            int ind = wingname_lst.indexOf(wingname);
            if (ind > -1) {
                JOptionPane.showMessageDialog(null, "Duplicate wing name not allowed");
                return;
            }
        }

        // A new wing gets only a name and the unit id. add_into_wing_table then reloads, which
        // gives the new wing its hwid in hwid_lst.
        if (wng_btn_txt.trim().equalsIgnoreCase("INSERT")) {
            String query = "insert into trueguide.thostelwingtbl(wingname,cid) values('" + wingname.replace("'", "''") + "','" + admin.glbObj.cid + "')";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            //adding into wing table
            add_into_wing_table();
        }
        if (wng_btn_txt.trim().equalsIgnoreCase("UPDATE")) {
            // The wing to rename comes from the row selected in the table, not from the combo box.
            int r = jTable1.getSelectedRow();
            if (r == -1) {
                JOptionPane.showMessageDialog(null, "Please Select Wing from table");
                return;
            }
            // Row r maps to hwid_lst index r because add_into_wing_table fills the table and
            // hwid_lst in the same order.
            String hwid_cur = hwid_lst.get(r).toString();
            String query = "update trueguide.thostelwingtbl set wingname='" + wingname.replace("'", "''") + "' where hwid='" + hwid_cur + "'";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            //adding into wing table
            add_into_wing_table();
            jButton1.setText("INSERT");
        }
        jTextField1.setText("");

    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Shows the rooms of the wing chosen in the combo box. It also runs during the
     * clear-and-refill in add_into_wing_table. For index 0 ("Select") or -1 (empty list) it clears
     * the room table and shows "-". Otherwise index i maps to wing i-1.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        int ind = jComboBox1.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            jLabel55.setText("-");
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            return;
        }
        String hwid_cur = hwid_lst.get(ind - 1).toString();
        String wingname_cur = wingname_lst.get(ind - 1).toString();
        jLabel55.setText(wingname_cur);
        // This call replaces room_lst, hrid_lst and roomid_lst, which the room buttons read from.
        add_into_room_table(hwid_cur);

    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Loads the clicked room into the three text fields and switches the room button to UPDATE.
     * The row is used directly as an index into the room lists loaded for the current wing.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        int r = jTable2.getSelectedRow();
        jTable2.setSelectionBackground(Color.BLACK);
        String room_cur = room_lst.get(r).toString();
        String capacity_cur = capacity_lst.get(r).toString();
        String remark_cur = remark_lst.get(r).toString();
        jTextField2.setText(room_cur);
        jTextField4.setText(capacity_cur);
        jTextField6.setText(remark_cur);
        jButton4.setText("UPDATE");
    }//GEN-LAST:event_jTable2MouseClicked

    private void jTable2MouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseDragged
    }//GEN-LAST:event_jTable2MouseDragged

    /**
     * Deletes the wing selected in the table only if it has no rooms and no bound students. The
     * room count is queried fresh each time. The student check uses wingid_lst from the last wing
     * reload.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        int r = jTable1.getSelectedRow();
        if (r == -1) {
            JOptionPane.showMessageDialog(null, "Please Select Wing from table");
            return;
        }
        String hwid_cur = hwid_lst.get(r).toString();
        //finding count
        admin.glbObj.tlvStr2 = "select count(*) from trueguide.thostelwingroomtbl where hwid='" + hwid_cur + "'";
        admin.get_generic_ex("");
        // Only error code 2 stops here. The count is then read from column 1 of the first row.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        String cnt = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        // Any value other than "0" blocks the delete. Example: a wing with 2 rooms shows "Sorry
        // Cant Delete!!".
        if (!cnt.equalsIgnoreCase("0")) {
            JOptionPane.showMessageDialog(null, "Sorry Cant Delete!!");
            return;
        }
        //binded students
        if (wingid_lst != null) {
            int wind = wingid_lst.indexOf(hwid_cur);
            if (wind > -1) {
                JOptionPane.showMessageDialog(null, "Sorry cannot delete because students binded to this wing");
                return;
            }
        }

        //now deleting
        String query = "delete from trueguide.thostelwingtbl where hwid='" + hwid_cur + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        //adding into wing table
        add_into_wing_table();
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Deletes the room selected in jTable2, which belongs to the wing chosen in the combo box. The
     * bound-student check uses roomid_lst from the last add_into_room_table call for that wing.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        int wing_ind = jComboBox1.getSelectedIndex();
        if (wing_ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Wing");
            return;
        }
        // hwid_cur is used only to reload that wing's rooms after the delete.
        String hwid_cur = hwid_lst.get(wing_ind - 1).toString();
        int r = jTable2.getSelectedRow();
        if (r == -1) {
            JOptionPane.showMessageDialog(null, "Please Select Room from table");
            return;
        }
        String hrid_cur = hrid_lst.get(r).toString();
        //binded students
        if (roomid_lst != null) {
            // roomid_lst lists only rooms with at least one bound student in this wing, so any
            // match blocks the delete.
            int rind = roomid_lst.indexOf(hrid_cur);
            if (rind > -1) {
                JOptionPane.showMessageDialog(null, "Sorry cannot delete because students binded to this rooms");
                return;
            }
        }
        String query = "delete from trueguide.thostelwingroomtbl where hrid='" + hrid_cur + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        //adding into room table
        add_into_room_table(hwid_cur);
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Any key press on the room table leaves update mode: it clears the room fields, restores the
     * grey selection and sets the button back to INSERT.
     */
    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed
        jTable2.setSelectionBackground(Color.lightGray);
        jTextField2.setText("");
        jTextField4.setText("");
        jTextField6.setText("");
        jButton4.setText("INSERT");
    }//GEN-LAST:event_jTable2KeyPressed

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    /**
     * Loads one wing's rooms, then the per-room count of bound students, using the same status
     * filters as the wing count plus hostid = hwid_cur. The counts are joined by hrid with
     * indexOf. Example: hrid_lst ["11","12"] and roomid_lst ["12"] with room_count_lst ["4"] give
     * Binded Students 0 for the first room and 4 for the second.
     */
    public void add_into_room_table(String hwid_cur) {
        admin.glbObj.tlvStr2 = "select room,capacity,remark,hrid from trueguide.thostelwingroomtbl where hwid='" + hwid_cur + "'";
        admin.get_generic_ex("");
        room_lst = (List) admin.glbObj.genMap.get("1");
        capacity_lst = (List) admin.glbObj.genMap.get("2");
        remark_lst = (List) admin.glbObj.genMap.get("3");
        hrid_lst = (List) admin.glbObj.genMap.get("4");
        // A wing with no rooms ends here. The room table is cleared and a dialog shows code 2, and
        // the count lists keep their previous values.
        if (admin.log.error_code == 2) {
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        //binded counts
        admin.glbObj.tlvStr2 = "select tstudhostelbindtbl.roomid,count(*) from trueguide.tstudenttbl,trueguide.thostelwingtbl,trueguide.tbatchtbl,trueguide.tstudhostelbindtbl where tstudhostelbindtbl.hostid=hwid and tstudhostelbindtbl.status='1' and tstudhostelbindtbl.usrid=tstudenttbl.usrid and tstudhostelbindtbl.instid=tstudenttbl.instid and cid='" + admin.glbObj.cid + "' and tbatchtbl.batchid=tstudenttbl.batchid and tbatchtbl.status='2' and tstudenttbl.status='1' and tstudhostelbindtbl.hostid='" + hwid_cur + "' group by tstudhostelbindtbl.roomid";
        admin.get_generic_ex("");
        roomid_lst = (List) admin.glbObj.genMap.get("1");
        room_count_lst = (List) admin.glbObj.genMap.get("2");
        // no bound students is not an error
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String std_cnt = "";
        for (int i = 0; hrid_lst != null && i < hrid_lst.size(); i++) {
            // Reset for each room, so a room that is not in the count result shows 0.
            std_cnt = "0";
            String hrid_cur = hrid_lst.get(i).toString();
            if (roomid_lst != null) {
                int rind = roomid_lst.indexOf(hrid_cur);
                if (rind > -1) {
                    std_cnt = room_count_lst.get(rind).toString();
                }
            }
            // Four cells in the Room, Capacity, Remark, Binded Students order of the jTable2
            // model. Row i matches index i of all the room lists.
            model.addRow(new Object[]{room_lst.get(i).toString(), capacity_lst.get(i).toString(), remark_lst.get(i).toString(), std_cnt});
        }
    }
    /**
     * Clears the shared language lists, then registers this screen's labels and buttons under ids
     * 1 to 12 for do_translate. The lists live on the shared admin object, so clearing them drops
     * entries left by any earlier screen.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();

        admin.add_lable(1, jLabel58);
        admin.add_lable(2, jLabel64);
        admin.add_lable(3, jLabel57);
        admin.add_button(4, jLabel66);
        admin.add_lable(5, jLabel63);
        admin.add_button(6, jLabel67);
        admin.add_button(7, jLabel71);
        admin.add_button(8, jLabel59);
        admin.add_button(9, jLabel55);
        admin.add_lable(10, jButton2);
        admin.add_button(11, jButton3);
        admin.add_lable(12, jLabel56);
    }

    /**
     * Standalone start: uses the Nimbus look and feel when it is installed, logs any failure to
     * set it, and builds the frame on the event dispatch thread. The constructor still reads
     * New_Login_TGDashboard.admin, so that must be set first.
     */
    public static void main(String args[]) {
        try {
            // The loop stops at the first look and feel named Nimbus. If none is installed, the
            // default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(HotelCreateEntities.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(HotelCreateEntities.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(HotelCreateEntities.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(HotelCreateEntities.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new HotelCreateEntities().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    /**
     * Item 0 is always "Select". Items 1 and up follow hwid_lst order.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel55;
    private javax.swing.JLabel jLabel56;
    private javax.swing.JLabel jLabel57;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel66;
    private javax.swing.JLabel jLabel67;
    private javax.swing.JLabel jLabel71;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    /**
     * Wing table. Its rows follow the order of hwid_lst and wingname_lst.
     */
    private javax.swing.JTable jTable1;
    /**
     * Room table for the selected wing. Its rows follow the order of the room lists and hrid_lst.
     */
    private javax.swing.JTable jTable2;
    /**
     * Wing name input, upper-cased before it is saved.
     */
    private javax.swing.JTextField jTextField1;
    /**
     * Room name input, upper-cased before it is saved.
     */
    private javax.swing.JTextField jTextField2;
    /**
     * Capacity input, which must parse as an int.
     */
    private javax.swing.JTextField jTextField4;
    /**
     * Remark input. Left empty, it is stored as "NA".
     */
    private javax.swing.JTextField jTextField6;
    // End of variables declaration//GEN-END:variables
}
