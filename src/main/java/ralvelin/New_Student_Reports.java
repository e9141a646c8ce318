/*
 * Shows a full-screen menu of report buttons plus a sub unit box, and hands control to whichever
 * report screen is picked while hiding itself. The constructor fills the box from the
 * LinkedUnitsObj stored in glbObj under the current non-academic unit and prev_cur. Selecting a
 * unit fires the box's handler, which writes that unit's id, cid and name into glbObj, where later
 * screens read them. Every button builds a new frame and hides this one rather than disposing it,
 * and the back arrow does the same toward acadmic_feature_form. The Library button alone touches
 * glbObj.intent, keeping the old value in a static field so that the next menu built can restore
 * it.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;

import java.util.List;

import javax.swing.JFrame;

import tgadminlibv2.TGAdminLib;

/**
 * The student reports menu of the academic module: one button for each report screen, each of
 * which comes back here through its back arrow. The sub unit picked here (from the main unit's
 * linked units) is the session's instid and inst_name, which the report screens without a unit
 * box of their own work on. Library_Reports returns here only when intent is "1", so its button
 * sets that and this menu puts the login's intent back on return.
 */
public class New_Student_Reports extends javax.swing.JFrame {

    /**
     * The TGAdminLib from the login screen. Its glbObj holds state shared with every other screen,
     * so the writes made here are seen by whichever screen opens next.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Static, so it outlives this frame: the Library button stores the intent here and the next
     * New_Student_Reports built reads it back. It stays null until that button is first pressed,
     * and nothing here clears it.
     */
    static String login_intent = null;
    /**
     * Parallel lists taken from the LinkedUnitsObj. Entry x of each describes the unit shown at
     * box index x + 1, because index 0 is Select. They stay null when the map has no entry.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;

    public New_Student_Reports() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack lays the components out at their preferred 1360 by 720 before the frame is
        // stretched to the screen size and maximized.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there: the window's
        // close button does nothing, and the back arrow is the way out.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        // Puts back the intent saved by the Library button. It acts only while intent is still "1"
        // and a value has been saved; any other intent is left as it is.
        if ("1".equals(admin.glbObj.intent) && login_intent != null) {
            admin.glbObj.intent = login_intent;
        }
        jLabel3.setText(admin.glbObj.inst_name);
        // Emptying and refilling the box fires its action handler with index -1 and then 0, and
        // the handler ignores both.
        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select");
        // The key joins the current non-academic unit id and prev_cur with a hyphen. With no
        // entry, the box keeps only Select and the lists stay null.
        LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(admin.glbObj.non_academic_instid_cur + "-" + admin.glbObj.prev_cur);
        if (obj != null) {
            linked_instid_lst = obj.LinkedInstid;
            linked_instname_lst = obj.LinkedInstNames;
            linked_inst_cid_lst = obj.LinkedInstCid;
            // Adds names only. Ids and cids are looked up by position later, so the three lists
            // must share order and length.
            for (int x = 0; x < linked_instid_lst.size(); x++) {
                jComboBox9.addItem(linked_instname_lst.get(x).toString());
            }
            // indexOf gives -1 when the session's instid is not one of the linked units.
            int cur = linked_instid_lst.indexOf(admin.glbObj.instid);
            // A lone linked unit is selected even when instid differs from it.
            if (linked_instid_lst.size() == 1) {
                cur = 0;
            }
            // Shifts past Select and fires jComboBox9ActionPerformed, which writes the unit into
            // glbObj. Example: three units with instid second give cur 1 and index 2. With instid
            // absent, cur is -1 and the index is 0, so Select shows and glbObj is unchanged.
            jComboBox9.setSelectedIndex(cur + 1);
        }
    }

    /**
     * Generated layout: fixed positions on a 1360 by 720 panel, with each button wired to its
     * handler below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 50));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("STUDENT REPORTS");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 20, 300, 30));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Institute name");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 20, 420, 30));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Sub Unit:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 20, 80, 30));

        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Select" }));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 20, 300, 30));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton1.setText("CLASS GOAL SETTING MARKS CARD");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 90, 420, 40));

        jButton2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton2.setText("DOCUMENT REPORTS");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 150, 420, 40));

        jButton3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton3.setText("LIBRARY REPORTS");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 210, 420, 40));

        jButton4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton4.setText("STUDENT CATEGORY REPORTS");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 270, 420, 40));

        jButton5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton5.setText("STUDENT ID CARDS");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 330, 420, 40));

        jButton6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton6.setText("SMS REPORTS");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 390, 420, 40));

        jButton7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton7.setText("TEACHERS DETAILED MONITORING REPORT");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 450, 420, 40));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The first click disables the arrow, so further clicks return at once and only one
     * acadmic_feature_form opens. Nothing here enables it again.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        new acadmic_feature_form().setVisible(true);
        // The menu is hidden, not disposed, as after every button below.
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        // Index 0 is Select and -1 occurs while the box is being emptied; neither is a unit, so
        // only a positive index changes glbObj.
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind > 0) {
            // Box index minus one picks the same position in all three lists.
            admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
            admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
            admin.glbObj.inst_name = linked_instname_lst.get(inst_ind - 1).toString();
            // Copied so that temp_instid_stud_search and instid agree after each choice.
            admin.glbObj.temp_instid_stud_search = admin.glbObj.instid;
            jLabel3.setText(admin.glbObj.inst_name);
        }
    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Each report button builds a new frame on every press and hides this menu.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        new Class_Goal_Setting_marks_card().setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        new Document_Reports().setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        // Order matters: the intent must be saved before it is overwritten with "1". Saved
        // afterwards, login_intent would hold "1" and the constructor would restore "1".
        login_intent = admin.glbObj.intent;
        admin.glbObj.intent = "1";
        new Library_Reports().setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        new New_Student_Categories_Reports().setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        new New_Student_ID_Cards().setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        new SMS_Reports().setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        new Teachers_Detailed_Monitoring_Report().setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton7ActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    /**
     * Sub unit box; its items after Select follow the order of linked_instname_lst.
     */
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    // End of variables declaration//GEN-END:variables
}
