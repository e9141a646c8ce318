/*
 * Shows a full-screen screen where the user narrows a choice from main unit to sub unit, then
 * academic year, then class, and then opens the admission fees profile form for that class. The
 * main unit list comes from shared global lists in admin.glbObj and is locked to the unit chosen
 * earlier. Each selection fills the next combo box and clicks the next load button, so choosing a
 * sub unit loads years and choosing a year loads classes. Both loads run SQL through
 * admin.get_generic_ex and read the result columns from genMap. The chosen ids are written back
 * into admin.glbObj, where the next form reads them.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tgadminlibv2.TGAdminLib;

public class New_Fees_Profile_Types extends javax.swing.JFrame {
    /**
     * Shared admin object from the login screen; every query, result map and cross-form setting on
     * this screen goes through admin.glbObj.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Sub units linked to the selected main unit, filled by jComboBox10ActionPerformed; sub unit
     * combo index i maps to list index i-1 because of the leading "Select" entry.
     */
    public java.util.List linked_instid_lst = null;
    /**
     * Display names that run parallel to linked_instid_lst, in the same order.
     */
    public java.util.List linked_instname_lst = null;
    /**
     * Cid values that run parallel to linked_instid_lst; Load Years copies the selected one into
     * admin.glbObj.cid.
     */
    public java.util.List linked_inst_cid_lst = null;
    private New_Admission_Fees_Profiles fees_prof_form;
    /**
     * Toggled by the admissions icon click: true after it has opened the fees profile form, reset
     * by the next click made while this frame is showing.
     */
    private boolean form_open = false;
    
    public New_Fees_Profile_Types() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width,dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        setVisible(true);
        // Sets global flags that other screens read to tell that a student control panel screen is
        // active.
        admin.glbObj.visible=true;
        admin.glbObj.stud_control_panel = true;
        
        // Rebuilds the main unit list as "Select" followed by one name per id, so combo index x+1
        // maps to list index x.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if(admin.glbObj.non_academic_instid_lst != null)
        {
            for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++)
            {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        
        if(admin.glbObj.non_academic_instid_lst != null)
        {
            // Preselects the main unit chosen earlier; the +1 skips "Select" (for example
            // monther_unit_ind 0 selects index 1). setSelectedIndex fires
            // jComboBox10ActionPerformed, which fills the sub unit combo and linked_instid_lst
            // before the checks below run. monther_unit_ind must lie within the list, or Swing
            // throws IllegalArgumentException.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
            // The main unit is fixed for this screen, so the combo is disabled in both branches.
            jComboBox10.setEnabled(false);
        }
        else
        {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        
        if(linked_instid_lst != null)
        {
            // When exactly one sub unit is linked, it is selected and locked. The selection fires
            // jComboBox9ActionPerformed, which loads the years.
            if(linked_instid_lst.size() == 1)
            {
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            }
            else
            {
                jComboBox9.setSelectedIndex(0);
            }
        }
        else
        {
            jComboBox9.setSelectedIndex(0);
        }
        
        // Restores the sub unit remembered in the global inst_combo from an earlier visit, but
        // only if that index exists in the freshly built list.
        if(admin.glbObj.inst_combo != -1 && admin.glbObj.inst_combo < jComboBox9.getItemCount())
        {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }
        // If a year was also remembered, the years are loaded first so that year_combo has entries
        // to point at. Selecting the year then fires jComboBox5ActionPerformed, which loads the
        // classes. year_combo is not range-checked against the reloaded list.
        if(admin.glbObj.year_combo != -1 && admin.glbObj.inst_combo != -1 && admin.glbObj.inst_combo < jComboBox9.getItemCount())
        {
            jButton17.doClick();
            jComboBox5.setSelectedIndex(admin.glbObj.year_combo);
        }
        
        // The screen id is set before translation, and populate_lang_map must register the
        // components before do_translate can relabel them.
        admin.glbObj.screenid = 127;
        populate_lang_map();
        admin.do_translate();
    }
    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox();
        jLabel59 = new javax.swing.JLabel();
        jLabel60 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox();
        jPanel3 = new javax.swing.JPanel();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox();
        jButton6 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The back arrow; its click handler returns to the feature form this screen was opened
        // from.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(34, 11, 66, 65));

        jLabel2.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("Fees Profile Types");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(556, 21, 200, 40));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 82, 1350, -1));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Add Admission Fees Profiles");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 330, 200, 25));

        // The admissions icon works as the main action button: it validates the year and class and
        // then opens the fees profile form.
        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Admissions.png"))); // NOI18N
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 170, -1, 154));

        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 60, 510, 30));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel2.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 60, 80, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel2.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 60, 70, 30));

        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 60, 530, 30));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton17.setText("Load Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 160, 30));

        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 10, 155, 30));

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 10, 140, 30));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(492, 10, 170, 30));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 110, 670, 50));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 110, 1260, 420));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE)
        );
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Returns to the academic or finance feature form, chosen by admin.glbObj.prev_cur. Before
     * that it restores the institution id and name that Load Years overwrote.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // If the global fees_prof_form flag is set, it is cleared and the field's form is disposed
        // when not null.
        if(admin.glbObj.fees_prof_form)
        {
            admin.glbObj.fees_prof_form = false;
            if(fees_prof_form != null)
                fees_prof_form.dispose();
        }
        // Disabling the label on the first click makes any repeat click return here, so a fast
        // double click cannot open the target form twice.
        if(!jLabel1.isEnabled())
            return;
        jLabel1.setEnabled(false);
        admin.glbObj.stud_control_panel = false;
        // Load Years replaced instid and inst_name with the sub unit's values; copying back the
        // temp_ values restores the institution that was active before this screen.
        admin.glbObj.instid = admin.glbObj.temp_instid;
        admin.glbObj.inst_name = admin.glbObj.temp_instname;
        if(admin.glbObj.prev_cur.equalsIgnoreCase("ACADEMIC"))
        {
            acadmic_feature_form obj = new acadmic_feature_form();
            obj.setVisible(true);
            this.setVisible(false);
        }
        // If prev_cur matches neither "ACADEMIC" nor "FINANCE", no form opens and this frame stays
        // visible with the arrow disabled.
        if(admin.glbObj.prev_cur.equalsIgnoreCase("FINANCE"))
        {
            finance_feature_form obj = new finance_feature_form();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel5MouseClicked
        // Index 0 is the "Select" entry and -1 means the combo is empty, so both count as no
        // selection.
        int batch_ind = jComboBox5.getSelectedIndex();
        if(batch_ind == 0 || batch_ind == -1)
        {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
            return;
        }
        int class_ind = jComboBox4.getSelectedIndex();
        if(class_ind == 0 || class_ind == -1)
        {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE CLASS");
            return;
        }
        // class_ind-1 reaches into the lists that Load Classes built, in the same order as the
        // class combo (for example combo index 3 reads list index 2). acdm_yr_batchid_lst holds
        // the batchid from column 7 of the class query.
        admin.glbObj.classid = admin.glbObj.acdm_yr_classid_lst.get(class_ind-1).toString();
        admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(class_ind-1).toString();
        admin.glbObj.classname_cur = admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
        admin.glbObj.class_type_cur = "0";
        // Removes the chosen class id from rem_classid_lst, which Load Classes filled with every
        // class id of the year. The indexOf check makes this a no-op when the id is absent.
        int indcls = admin.glbObj.rem_classid_lst.indexOf(admin.glbObj.classid);
        if(indcls > -1)
            admin.glbObj.rem_classid_lst.remove(admin.glbObj.classid);
        admin.glbObj.profile_type = admin.glbObj.admission_fees_profile;
        
        // Builds an SQL condition over all linked sub units, for example ids [11, 12] give "instid
        // in(11,12)". With a null list it stays "instid in".
        admin.glbObj.tag_cond = "instid in";
        for(int m=0;linked_instid_lst != null && m<linked_instid_lst.size();m++)
        {
            if(m == 0)
                admin.glbObj.tag_cond += "("+(linked_instid_lst.get(m)).toString();
            else
                admin.glbObj.tag_cond += ","+(linked_instid_lst.get(m)).toString();
        }
        if(linked_instid_lst != null)
            admin.glbObj.tag_cond += ")";
        
        // The first click opens the fees profile form and hides this frame. A later click while
        // this frame is showing only clears form_open, so the click after that opens the form
        // again.
        if(!form_open)
        {
            form_open = true;
            New_Admission_Fees_Profiles obj = new New_Admission_Fees_Profiles();
            obj.setVisible(true);
            this.setVisible(false);
        }
        else if(this.isShowing())
        {
            form_open = false;
        }
    }//GEN-LAST:event_jLabel5MouseClicked

    /**
     * Refills the sub unit combo for the chosen main unit. Every refill starts with "Select", so
     * the linked lists stay one index behind the combo.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();
        if(ind == 0)
        {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if(ind > 0)
        {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
            // Linked units are looked up by the key "<main unit id>-<prev_cur>", for example
            // "42-FINANCE", so the same main unit can link different sub units for each feature
            // area.
            LinkedUnitsObj obj = (LinkedUnitsObj)admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
            if(obj != null)
            {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                for(int x=0;x<linked_instid_lst.size();x++)
                {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                }
            }
            else
            {
                // With no mapping, the sub unit combo is left with only "Select" and the id and
                // name lists are nulled. Load Years then stops at its "select the sub unit" check.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                linked_instid_lst = null;
                linked_instname_lst = null;
            }
        }
        
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Ignores "Select" and the empty state. Otherwise it stores the index in the global
     * inst_combo, which the constructor uses to restore it, and loads the years at once.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        int ind = jComboBox9.getSelectedIndex();
        if(ind > 0)
        {
            admin.glbObj.inst_combo = ind;
            jButton17.doClick();
        }
    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Loads the academic years of the selected sub unit into the year combo. It also publishes the
     * chosen main unit and sub unit ids, cid and a combined "main/sub" name into admin.glbObj.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind == 0 || non_acm_ind == -1)
        {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        admin.glbObj.non_academic_instname_cur = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind-1).toString();
        int inst_ind = jComboBox9.getSelectedIndex();
        if(inst_ind == 0 || inst_ind == -1)
        {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        // inst_ind-1 skips "Select"; linked_instid_lst, linked_inst_cid_lst and
        // linked_instname_lst must be in the same order as the combo.
        admin.glbObj.instid = linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.cid = linked_inst_cid_lst.get(inst_ind-1).toString();
        System.out.println("PAGE_INST=="+admin.glbObj.instid);
        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind-1).toString()+"/"+linked_instname_lst.get(inst_ind-1).toString();
        // Selects years in descending srno order. get_generic_ex runs tlvStr2 and stores each
        // result column in genMap under keys "1" to "5" in select order.
        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid="+admin.glbObj.instid+" order by srno desc";
        admin.get_generic_ex("");
        // Error code 2 is reported as "no years found"; the year combo is reset to only "Select"
        // so no stale years stay selectable. Any other non-zero code is shown unchanged.
        if(admin.log.error_code == 2)
        {
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO YEARS FOUND");
            return;
        }
        else if(admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
            return;
        }
        
        admin.glbObj.noti_batchid_lst = (List)admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst = (List)admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst = (List)admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst = (List)admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst = (List)admin.glbObj.genMap.get("5");
        
        // The same batchid list is published under several global names that other screens read,
        // so all of them share one list object.
        admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_batchname = admin.glbObj.batchid_lst = admin.glbObj.noti_batchid_lst;
        admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
        admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        // Labels each year from the parallel lists. prev "1" takes priority and marks DATA ENTRY;
        // otherwise status "2" marks LATEST BATCH. Combo index i+1 maps to list index i, and Load
        // Classes relies on this.
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            } else {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Clears the shared search-table index, because a new year makes any earlier row selection
     * meaningless. It then remembers the year, resets batch_combo and loads the classes.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox5.getSelectedIndex();
        if(ind > 0)
        {
            admin.glbObj.year_combo = ind;
            admin.glbObj.batch_combo = -1;
            jButton6.doClick();
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * The button stays disabled while the query runs, and every exit path below enables it again,
     * so repeated clicks do not start overlapping loads.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        jButton6.setEnabled(false);
        int ind = jComboBox5.getSelectedIndex();
        if(ind == 0 || ind == -1)
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
            return;
        }
        // ind-1 maps the year combo back to the batchid and year lists built by Load Years.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind-1).toString();
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind-1).toString();
        // Selects the visible classes of ctype 0 for this institution and batch. The columns land
        // in genMap under keys "1" onward in select order, so key "5" is tinstclasstbl.classid and
        // key "2" is classname.
        admin.glbObj.tlvStr2 = "select batchid,classname,instclassid,instid,tinstclasstbl.classid,atttype,batchid,visible,batch,op,pfromclassid,pfromclass,tinstclasstbl.next,fromclassnext,ctype,prevbatch,frombatchid,formed,instbatch,instbatchid,acdtfrom,acdttill,intake From trueguide.pclasstbl,trueguide.tinstclasstbl where pclasstbl.classid=tinstclasstbl.classid and   instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.selected_batchid + "' and ctype='" + "0" + "' and vsbl='" + "1" + "' order by pclasstbl.classid";
        admin.get_generic_ex("");
        // genMap is read before the error check. On failure these globals receive whatever the map
        // then holds.
        admin.glbObj.acdm_yr_batchid_lst = (List)admin.glbObj.genMap.get("1");
        // instclassid_lst takes column 3 in the end, because the next line reassigns it. The other
        // names here keep the classname column.
        admin.glbObj.batch_classname_lst = admin.glbObj.classname_lst = admin.glbObj.acdm_yr_classname_lst = admin.glbObj.instclassid_lst = (List)admin.glbObj.genMap.get("2");
        admin.glbObj.instclassid_lst = (List)admin.glbObj.genMap.get("3");
        admin.glbObj.acdm_yr_classid_lst = admin.glbObj.class_id_lst = admin.glbObj.classid_lst1 = (List)admin.glbObj.genMap.get("5");
        admin.glbObj.acdm_year_atttype_lst = (List)admin.glbObj.genMap.get("6");
        // Replaces the column 1 list with column 7, which also selects batchid.
        admin.glbObj.acdm_yr_batchid_lst = (List)admin.glbObj.genMap.get("7");
        admin.glbObj.acdm_year_batch_lst = admin.glbObj.batch_batch_lst = (List)admin.glbObj.genMap.get("9");
        admin.glbObj.acdm_yr_ctype_lst = (List)admin.glbObj.genMap.get("15");
        //prevbatch 16
        admin.glbObj.acdm_year_instbatch_lst = admin.glbObj.instbatch_batchname_lst = (List)admin.glbObj.genMap.get("19");
        admin.glbObj.acdm_year_instbatchid_lst = admin.glbObj.batch_instbatch_lst = admin.glbObj.instbatch_batchid_lst = (List)admin.glbObj.genMap.get("20");
        admin.glbObj.batch_acdtfrom_lst = (List)admin.glbObj.genMap.get("21");
        admin.glbObj.batch_acdttill_lst = (List)admin.glbObj.genMap.get("22");
        admin.glbObj.batch_class_intake_lst = (List)admin.glbObj.genMap.get("23");

        // Error code 2 is reported as "no class found" and leaves only "Select" in the class
        // combo. Any other non-zero code is shown unchanged and leaves the combo as it was.
        if(admin.log.error_code == 2)
        {
            jButton6.setEnabled(true);
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            JOptionPane.showMessageDialog(null, "SORRY NO CLASS FOUND");
            return;
        }
        else if(admin.log.error_code != 0)
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
            return;
        }

        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        // A fresh rem_classid_lst is built in class order alongside the combo, holding every class
        // id of the year. The admissions icon click removes the chosen class from it.
        admin.glbObj.rem_classid_lst = new ArrayList<String>();
        for(int i=0; i<admin.glbObj.acdm_yr_classid_lst.size(); i++)
        {
            jComboBox4.addItem( admin.glbObj.acdm_yr_classname_lst.get(i).toString());
            admin.glbObj.rem_classid_lst.add( admin.glbObj.acdm_yr_classid_lst.get(i).toString());
        }
        jButton6.setEnabled(true);
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Choosing a class only clears the shared search-table index. The class ids are read later,
     * when the admissions icon is clicked.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox4.getSelectedIndex();
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Clears the shared translation registry and registers this screen's labels and buttons under
     * ids 1 to 6. do_translate looks them up by these ids.
     */
    private void populate_lang_map()
    {
        admin.glbObj.langObj.clear(); 
        admin.glbObj.langObjType.clear();
        admin.add_lable(1,jLabel2);
        admin.add_lable(2, jLabel59); 
        admin.add_lable(3, jLabel60); 
        admin.add_button(4, jButton17);
        admin.add_button(5, jButton6);
        admin.add_lable(6, jLabel6);
        
    }
    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        
        // Uses Nimbus when it is installed; any failure is only logged, and the default look and
        // feel stays in place.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Fees_Profile_Types.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Fees_Profile_Types.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Fees_Profile_Types.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Fees_Profile_Types.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        // Builds the frame on the Swing event thread; the constructor already makes the frame
        // visible.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Fees_Profile_Types().setVisible(true);
            }
        });
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton6;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    // End of variables declaration//GEN-END:variables
    
}
