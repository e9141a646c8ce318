/*
 * Provides a full-screen Swing search over the counselling.neet_alloc table. The user picks an
 * exam type, loads the years for it, can then load and select colleges, categories, branches and
 * fees, and searches with an optional rank bound. Every lookup puts SQL text in
 * admin.glbObj.tlvStr2, calls admin.get_generic_ex, checks admin.log.error_code, and reads column
 * lists from admin.glbObj.genMap, where key "1" holds the first selected column. The
 * distinct-value lists held in fields stay index-aligned with their table rows, so the search can
 * map selected rows back to values. The last successful search keeps its result lists, exam type
 * and year, which the report icon turns into an HTML page.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgadminlibv2.TGAdminLib;

/**
 * Frame whose state lives partly in its own list fields and partly in the shared admin object;
 * handlers must run in the order exam type, year, then the optional loaders, then search, because
 * each later step reads the combos the earlier ones filled.
 */
public class Exam_Center_NEET_Search extends javax.swing.JFrame {
private JButton jButton1;
private JButton jButton2;
private JButton jButton3;
private JButton jButton4;
private JButton jButton5;
private JButton jButton6;
private JCheckBox jCheckBox1;
private JComboBox<String> jComboBox1;
private JComboBox jComboBox10;
private JComboBox<String> jComboBox3;
private JComboBox<String> jComboBox5;
private JComboBox jComboBox9;
private JLabel jLabel1;
private JLabel jLabel2;
private JLabel jLabel61;
private JLabel jLabel62;
private JLabel jLabel63;
private JLabel jLabel64;
private JLabel jLabel66;
private JPanel jPanel1;
private JScrollPane jScrollPane1;
private JScrollPane jScrollPane2;
private JScrollPane jScrollPane3;
private JScrollPane jScrollPane4;
private JScrollPane jScrollPane5;
private JScrollPane jScrollPane6;
private JSeparator jSeparator1;
private JSeparator jSeparator2;
private JTable jTable1;
private JTable jTable2;
private JTable jTable3;
private JTable jTable4;
private JTable jTable5;
private JTextField jTextField1;
private JTextField jTextField2;

    /**
     * Builds the components, maximizes the frame, resets several admin.glbObj flags, fills the
     * unit combos from admin data, and finally loads the exam types. Instance field initializers
     * such as admin run before this body, so admin is already set when it is used here.
     */
    public Exam_Center_NEET_Search() {
        initComponents();
        // The frame is sized to the whole screen and then maximized; closing through the window
        // button does nothing, so leaving this screen goes through the back arrow.
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width,dim.height);
        setExtendedState(Frame.MAXIMIZED_BOTH);
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        // These admin.glbObj flags are shared with other screens; this screen clears the four
        // ordering and detained-class flags and sets the control panel and visible flags on every
        // open.
        admin.glbObj.oby_rollno=false;
        admin.glbObj.oby_aplha=false;
        admin.glbObj.manage_detaine_classes=false;
        admin.glbObj.latest_detained_classes=false;
        admin.glbObj.stud_control_panel=true;
        admin.glbObj.visible=true;
        // Index 0 is always the "Select" placeholder, so unit k in non_academic_inst_name_lst sits
        // at combo index k+1.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        // Names are read from non_academic_inst_name_lst while the loop bound comes from
        // non_academic_instid_lst, so both lists must have the same length.
        if(admin.glbObj.non_academic_instid_lst!=null){
            for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++){ 
               jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if(admin.glbObj.non_academic_instid_lst!=null){
           // The +1 skips the placeholder; for monther_unit_ind 0 the first unit at index 1 is
           // chosen. Changing the selection fires jComboBox10ActionPerformed, which fills
           // jComboBox9 and linked_instid_lst before the checks below read them.
           jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
           jComboBox10.setEnabled(false);
        }
        else{
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // With exactly one linked sub unit, that unit (index 1, after the placeholder) is chosen
        // and the combo locked; with several, the placeholder stays selected and the user picks.
        if(linked_instid_lst!=null){
            if(linked_instid_lst.size()==1){ 
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            }
            else{
                jComboBox9.setSelectedIndex(0);
            }
        }
        else{
            jComboBox9.setSelectedIndex(0);
        }
        // A stored inst_combo index other than -1 overrides the choice above, restoring the sub
        // unit picked earlier; it must be a valid index in the freshly filled combo.
        if(admin.glbObj.inst_combo!=-1){
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }
        // The shared list is only filled when null, so these eight labels are added once per
        // session and a list built elsewhere is kept as is.
        if(admin.glbObj.pbgroup_lst==null){
        admin.glbObj.pbgroup_lst=new ArrayList();
        admin.glbObj.pbgroup_lst.add("A+");
        admin.glbObj.pbgroup_lst.add("A-");
        admin.glbObj.pbgroup_lst.add("B-");
        admin.glbObj.pbgroup_lst.add("B+");
        admin.glbObj.pbgroup_lst.add("AB+");
        admin.glbObj.pbgroup_lst.add("AB-");
        admin.glbObj.pbgroup_lst.add("O+");
        admin.glbObj.pbgroup_lst.add("O-");
        }
        // Runs last so the exam type combo is filled after all components exist; a failed query
        // leaves only the "Select Exam Type" placeholder.
        Load_trade_Inst();
    }

    /**
     * initComponents creates every widget, places them with absolute coordinates on jPanel1 inside
     * a scroll pane, and wires each listener to its handler method below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jScrollPane2 = new JScrollPane();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jComboBox9 = new JComboBox<>();
        jComboBox10 = new JComboBox<>();
        jSeparator1 = new JSeparator();
        jLabel61 = new JLabel();
        jSeparator2 = new JSeparator();
        jLabel62 = new JLabel();
        jLabel63 = new JLabel();
        jLabel64 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jComboBox3 = new JComboBox<>();
        jLabel66 = new JLabel();
        jComboBox5 = new JComboBox<>();
        jTextField1 = new JTextField();
        jButton2 = new JButton();
        jTextField2 = new JTextField();
        jScrollPane3 = new JScrollPane();
        jTable2 = new JTable();
        jCheckBox1 = new JCheckBox();
        jButton1 = new JButton();
        jButton3 = new JButton();
        jButton4 = new JButton();
        jButton5 = new JButton();
        jScrollPane4 = new JScrollPane();
        jTable3 = new JTable();
        jScrollPane5 = new JScrollPane();
        jTable4 = new JTable();
        jLabel2 = new JLabel();
        jButton6 = new JButton();
        jScrollPane6 = new JScrollPane();
        jTable5 = new JTable();

        // jTable1 is created and configured but its scroll pane is never added to jPanel1, so it
        // is not shown on this screen.
        jTable1.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "USER_ID", "USER_NAME", "CONTACT"
            }
        ) {
            // One flag per column, all false, so no cell can be edited; isCellEditable indexes
            // this array by column, so its length must match the column count.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable1);
        // Width limits are applied only when the model produced columns, which guards the fixed
        // column indexes below.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(50);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(70);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(120);
            jTable1.getColumnModel().getColumn(1).setMinWidth(50);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(70);
            jTable1.getColumnModel().getColumn(1).setMaxWidth(120);
        }

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new Color(153, 153, 255));
        // AbsoluteLayout places each child by the x, y, width, height in its AbsoluteConstraints;
        // a width or height of -1 means the child's preferred size.
        jPanel1.setLayout(new AbsoluteLayout());

        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // Clicking the back arrow icon opens a new Exam_Center frame and hides this one.
        jLabel1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new AbsoluteConstraints(0, 0, 60, 20));

        jComboBox9.setFont(new Font("Lato", 0, 14)); // NOI18N
        // Both unit combos start with only the "Select" placeholder; the constructor and
        // jComboBox10ActionPerformed add the real entries.
        jComboBox9.setModel(new DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox9.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new AbsoluteConstraints(710, 30, 620, 30));

        jComboBox10.setFont(new Font("Lato", 0, 14)); // NOI18N
        jComboBox10.setModel(new DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new AbsoluteConstraints(90, 30, 500, 30));
        jPanel1.add(jSeparator1, new AbsoluteConstraints(0, 64, 1360, -1));

        jLabel61.setFont(new Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel61.setForeground(new Color(255, 255, 255));
        jLabel61.setText("NEET EXAM CREATION AND SCHEDULE");
        jPanel1.add(jLabel61, new AbsoluteConstraints(540, 0, 330, 20));
        jPanel1.add(jSeparator2, new AbsoluteConstraints(0, 22, 1360, -1));

        jLabel62.setFont(new Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setForeground(new Color(255, 255, 255));
        jLabel62.setText("Search ele : ");
        jPanel1.add(jLabel62, new AbsoluteConstraints(10, 400, 100, 30));

        jLabel63.setFont(new Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel63.setForeground(new Color(255, 255, 255));
        jLabel63.setText("Sub Unit:");
        jPanel1.add(jLabel63, new AbsoluteConstraints(640, 30, 70, 30));

        jLabel64.setFont(new Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel64.setForeground(new Color(255, 255, 255));
        jLabel64.setText("Main Unit:");
        jPanel1.add(jLabel64, new AbsoluteConstraints(0, 30, 80, 30));

        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Any Institute" }));
        // An item listener, not an action listener, so it also fires while the combo is cleared
        // and refilled by jButton1ActionPerformed.
        jComboBox1.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox1, new AbsoluteConstraints(540, 70, 790, 30));

        jComboBox3.setModel(new DefaultComboBoxModel<>(new String[] { "Select Year" }));
        jPanel1.add(jComboBox3, new AbsoluteConstraints(270, 70, 110, 30));

        jLabel66.setFont(new Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel66.setForeground(new Color(255, 255, 255));
        jLabel66.setText("Your Rank : ");
        jPanel1.add(jLabel66, new AbsoluteConstraints(650, 400, -1, 30));

        jComboBox5.setModel(new DefaultComboBoxModel<>(new String[] { "Select Exam Type" }));
        jComboBox5.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox5, new AbsoluteConstraints(10, 70, 140, 30));
        jPanel1.add(jTextField1, new AbsoluteConstraints(110, 400, 540, 30));

        jButton2.setText("Search");
        jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new AbsoluteConstraints(960, 400, 110, 30));
        jPanel1.add(jTextField2, new AbsoluteConstraints(750, 400, 150, 30));

        // Result table for the search; its column order puts FEES before Year, which differs from
        // the order of columns in the search query.
        jTable2.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "INST", "Rank", "Branch", "Category", "FEES", "Year", "Exam Type"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(50);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(75);
            jTable2.getColumnModel().getColumn(2).setMinWidth(50);
            jTable2.getColumnModel().getColumn(2).setPreferredWidth(100);
            jTable2.getColumnModel().getColumn(2).setMaxWidth(150);
            jTable2.getColumnModel().getColumn(3).setMinWidth(50);
            jTable2.getColumnModel().getColumn(3).setPreferredWidth(150);
            jTable2.getColumnModel().getColumn(3).setMaxWidth(250);
            jTable2.getColumnModel().getColumn(4).setMinWidth(50);
            jTable2.getColumnModel().getColumn(4).setPreferredWidth(80);
            jTable2.getColumnModel().getColumn(4).setMaxWidth(100);
            jTable2.getColumnModel().getColumn(5).setMinWidth(50);
            jTable2.getColumnModel().getColumn(5).setPreferredWidth(80);
            jTable2.getColumnModel().getColumn(5).setMaxWidth(100);
            jTable2.getColumnModel().getColumn(6).setMinWidth(50);
            jTable2.getColumnModel().getColumn(6).setPreferredWidth(80);
            jTable2.getColumnModel().getColumn(6).setMaxWidth(100);
            jTable2.getColumnModel().getColumn(7).setMinWidth(50);
            jTable2.getColumnModel().getColumn(7).setPreferredWidth(75);
            jTable2.getColumnModel().getColumn(7).setMaxWidth(100);
        }

        jPanel1.add(jScrollPane3, new AbsoluteConstraints(10, 440, 1340, 320));

        // When ticked, the rank filter becomes "at most" the typed rank; when clear, "at least".
        jCheckBox1.setText("LT");
        jPanel1.add(jCheckBox1, new AbsoluteConstraints(910, 400, -1, -1));

        // Each Load button queries distinct values for the chosen exam type and year and fills
        // either a combo or one of the selection tables.
        jButton1.setText("Load  Institutes");
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new AbsoluteConstraints(390, 70, 140, 30));

        jButton3.setText("Load  Year ");
        jButton3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new AbsoluteConstraints(160, 70, 100, 30));

        jButton4.setText("Load  Category ");
        jButton4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new AbsoluteConstraints(10, 110, 140, 30));

        jButton5.setText("Load  Branches ");
        jButton5.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new AbsoluteConstraints(230, 110, 140, 30));

        jTable3.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Branch"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane4.setViewportView(jTable3);
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setMinWidth(50);
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable3.getColumnModel().getColumn(0).setMaxWidth(75);
        }

        jPanel1.add(jScrollPane4, new AbsoluteConstraints(230, 150, 320, 240));

        jTable4.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Category"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane5.setViewportView(jTable4);
        if (jTable4.getColumnModel().getColumnCount() > 0) {
            jTable4.getColumnModel().getColumn(0).setMinWidth(50);
            jTable4.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable4.getColumnModel().getColumn(0).setMaxWidth(75);
        }

        jPanel1.add(jScrollPane5, new AbsoluteConstraints(10, 150, 210, 240));

        jLabel2.setIcon(new ImageIcon(getClass().getResource("/img/html.png"))); // NOI18N
        jLabel2.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new AbsoluteConstraints(1080, 390, 40, -1));

        jButton6.setText("Load  Fees ");
        jButton6.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new AbsoluteConstraints(560, 110, 140, 30));

        jTable5.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Fees"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane6.setViewportView(jTable5);
        if (jTable5.getColumnModel().getColumnCount() > 0) {
            jTable5.getColumnModel().getColumn(0).setMinWidth(50);
            jTable5.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable5.getColumnModel().getColumn(0).setMaxWidth(75);
        }

        jPanel1.add(jScrollPane6, new AbsoluteConstraints(560, 150, 220, 240));

        // The whole absolutely laid-out panel sits inside jScrollPane2, so on screens smaller than
        // the panel the user can scroll to the hidden parts.
        jScrollPane2.setViewportView(jPanel1);

        // GroupLayout stretches the single scroll pane to fill the content pane both ways, with
        // 937 as its default height.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2)
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 937, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Returns to the exam center screen; this frame is only hidden, not disposed, so its state
     * remains in memory.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        Exam_Center obj=new Exam_Center(); 
        obj.setVisible(true);
        this.setVisible(false);
        
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jComboBox9ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        jComboBox9.getSelectedIndex(); 
       
    }//GEN-LAST:event_jComboBox9ActionPerformed

    private void jComboBox10ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        // builds the "instid in(...)" condition from the sub units linked to the selected main unit
        admin.glbObj.gr_con=" tstudenttbl.instid in(";
        // Index 0 is the placeholder and -1 occurs while the combo is emptied; both leave the sub
        // unit combo reduced to its placeholder or untouched.
        int ind =jComboBox10.getSelectedIndex(); 
        // The placeholder leaves gr_con as the bare prefix started above, without a closing
        // parenthesis.
        if(ind==0){
          jComboBox9.removeAllItems();
          jComboBox9.addItem("Select");
        }
        if(ind>0){ 
            // ind-1 undoes the placeholder offset; combo index 3 maps to the third id in
            // non_academic_instid_lst.
            String non_acm_instid=admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
            // The map key joins the unit id and admin.glbObj.prev_cur with a hyphen; for id "12"
            // and prev_cur "1" the key is "12-1".
            LinkedUnitsObj obj=(LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
            if(obj!=null){
                linked_instid_lst=obj.LinkedInstid;
                linked_instname_lst=obj.LinkedInstNames;
                linked_inst_cid_lst=obj.LinkedInstCid;
                linked_inst_stud_view_lst=obj.LinkedInstStudView;
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                // Each linked unit both becomes a sub unit combo entry and is appended to gr_con;
                // with ids 5 and 7 the result is " tstudenttbl.instid in(5,7)".
                for(int x=0;x<linked_instid_lst.size();x++){  
                    jComboBox9.addItem(linked_instname_lst.get(x).toString()); 
                    if(x==0){
                       admin.glbObj.gr_con+=linked_instid_lst.get(x).toString();
                    }
                    else{
                       admin.glbObj.gr_con+=","+linked_instid_lst.get(x).toString();
                    }
                }
                admin.glbObj.gr_con+=")";
            }
            else{
              jComboBox9.removeAllItems();
              jComboBox9.addItem("Select");
              linked_instid_lst = null;
              linked_instname_lst = null;
              // A missing map entry clears the linked lists so later code sees null and treats it
              // as no sub units.
              JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            } 
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Runs the main search: clears the result table, checks the required exam type and year,
     * builds an extra filter string from the optional inputs, queries, and fills jTable2 and the
     * result list fields.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        DefaultTableModel model =(DefaultTableModel)jTable2.getModel();
        // Rows are removed from the front until none remain, so the table is empty even when the
        // search later stops on a validation error.
        while(model.getRowCount()>0){
           model.removeRow(0); 
        }
        String fltr="";
        
        String trade=jComboBox5.getSelectedItem().toString();
        // The placeholder text is the only way the code detects "nothing chosen", so it must match
        // the text added to the combo exactly, ignoring case.
        if(trade.equalsIgnoreCase("Select Exam Type")){
            JOptionPane.showMessageDialog(null, "Please Select Exam Type");
            return;
        }
        String year=jComboBox3.getSelectedItem().toString();
        if(year.equalsIgnoreCase("Select Year")){
            JOptionPane.showMessageDialog(null, "Please Select Year");
            return;
        }
        
        // A chosen college gives an exact match; with "Any Institute" the free text, if any, gives
        // a case-insensitive partial match through ilike.
        String inst=jComboBox1.getSelectedItem().toString();
        if(inst.equalsIgnoreCase("Any Institute")){
            String instname=jTextField1.getText().toString().trim();
            if(instname.isEmpty()){
             fltr+= "";   
            }
            else{
             // Typed text is wrapped in % on both sides, so "med" matches any college name
             // containing it; single quotes are doubled for the SQL literal.
             fltr+= " and college ilike '%"+instname.replace("'", "''")+"%' ";   
            }
        }
        else{
            // jTextField1 is disabled and emptied whenever a real college is chosen, so only this
            // exact-match branch applies then.
            fltr+=" and college ='"+quoteText(inst)+"' ";
        }
        
        // Selected row indexes map straight into dist_cats_lst because jButton4ActionPerformed
        // adds rows in list order and the table has no sorter; rows {0,2} of ["GM","OBC","SC"]
        // give "and cat in ('GM' ,'SC')".
        int[] rows = jTable4.getSelectedRows();
         if(rows.length>0){
             for (int i=0;i<rows.length;i++){
                 if(i==0){
                     fltr+="and cat in ('"+quoteText(dist_cats_lst.get(rows[i]).toString())+"'";
                 }
                 else{
                    fltr+=" ,'"+quoteText(dist_cats_lst.get(rows[i]).toString())+"'";
                 }
             }
         fltr+=")";   
         }
         
        // Same mapping for branches: selected jTable3 rows index dist_branch_lst, filled in the
        // same order by jButton5ActionPerformed.
        int[] rows1 = jTable3.getSelectedRows();
         if(rows1.length>0){
             for (int i=0;i<rows1.length;i++){
                 if(i==0){
                     fltr+="and branch in ('"+quoteText(dist_branch_lst.get(rows1[i]).toString())+"'";
                 }
                 else{
                    fltr+=" ,'"+quoteText(dist_branch_lst.get(rows1[i]).toString())+"'";
                 }
             }
         fltr+=")";   
         }
         
        // Same mapping for fees: selected jTable5 rows index dist_fees_lst from
        // jButton6ActionPerformed.
        int[] rows2 = jTable5.getSelectedRows();
         if(rows2.length>0){
             for (int i=0;i<rows2.length;i++){
                 if(i==0){
                     fltr+="and fees in ('"+quoteText(dist_fees_lst.get(rows2[i]).toString())+"'";
                 }
                 else{
                    fltr+=" ,'"+quoteText(dist_fees_lst.get(rows2[i]).toString())+"'";
                 }
             }
         fltr+=")";   
         }
     
        // Rank is optional; when given it must parse as a long, otherwise the search stops with a
        // message and the already cleared table stays empty.
        String rank=jTextField2.getText().toString().trim();
        if(rank.isEmpty()){
         fltr+= "";   
        }
        else{
            long rnk=0;
            try{
                rnk=Long.parseLong(rank);
                // With LT ticked and rank 5000 the filter is " and rank <='5000' "; unticked it is
                // " and rank >='5000' ".
                if(jCheckBox1.isSelected()){
                    fltr+= " and rank <='"+rnk+"' ";
                }
                else{
                    fltr+= " and rank >='"+rnk+"' ";
                }
            }
            catch(Exception e){
                JOptionPane.showMessageDialog(null, "Please Enter Rank In Numbers");
                return;
            }    
        }
        
        // The eight selected columns arrive in genMap under keys "1" to "8" in this order, which
        // the reads below depend on; changing the column list means changing those keys.
        admin.glbObj.tlvStr2="select id,college,rank,branch,cat,year,trade,fees"
                + " From counselling.neet_alloc where trade='"+quoteText(trade)+"' and year='"+quoteText(year)+"' "+fltr+" order by college";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        // get_generic_ex runs the query held in tlvStr2 and reports its outcome through
        // admin.log.error_code, which is checked right after.
        admin.get_generic_ex("");
        // As handled here, 101 means no connection, 2 means no rows, and any other nonzero code is
        // a general failure; 0 is the only success.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }    
        // Result lists are replaced only after a successful query, so a failed search keeps the
        // previous results for the report icon.
        fees_Lstt=null;
        trade_Lstt=null;
        year_Lstt=null;
        cat_Lstt=null;
        branch_Lstt=null;
        rank_Lstt=null;
        college_Lstt=null;
        id_Lstt=null;
        // Each list holds one column and all share the same row index, so row j of the table is
        // built from element j of every list.
        id_Lstt=(List) admin.glbObj.genMap.get("1");
        college_Lstt=(List) admin.glbObj.genMap.get("2");
        rank_Lstt=(List) admin.glbObj.genMap.get("3");
        branch_Lstt=(List) admin.glbObj.genMap.get("4");
        cat_Lstt=(List) admin.glbObj.genMap.get("5");
        year_Lstt=(List) admin.glbObj.genMap.get("6");
        trade_Lstt=(List) admin.glbObj.genMap.get("7");
        fees_Lstt=(List) admin.glbObj.genMap.get("8");
        // The exam type and year are kept with the results so the report shows the values
        // searched, not whatever the combos show later.
        searched_trade=trade;
        searched_year=year;
        // The SL NO column counts from 1, while list indexes start at 0.
        for(int j=0;j<id_Lstt.size();j++){ 
          model.addRow(new Object[]{j+1,college_Lstt.get(j).toString(),rank_Lstt.get(j).toString(),branch_Lstt.get(j).toString(),cat_Lstt.get(j).toString(),fees_Lstt.get(j).toString(),year_Lstt.get(j).toString(),trade_Lstt.get(j).toString()});
        }   
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Index 0 is "Any Institute" and -1 occurs while the combo is emptied, so free-text search is
     * allowed in both cases; picking a real college clears and disables the text field.
     */
    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox1ItemStateChanged
        int ind=jComboBox1.getSelectedIndex();
        if (ind <= 0) {
            jTextField1.setEnabled(true);
        } else {
            jTextField1.setText("");
            jTextField1.setEnabled(false);
        }
    }//GEN-LAST:event_jComboBox1ItemStateChanged

    /**
     * Loads the years that exist for the chosen exam type; it must be run again after the exam
     * type changes, since the other loaders and the search read the year combo.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        // The combo is reset before validation, so a stale year list never survives a failed or
        // refused load.
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select Year");
        String trade=jComboBox5.getSelectedItem().toString();
        if(trade.equalsIgnoreCase("Select Exam Type")){
            JOptionPane.showMessageDialog(null, "Please Select Exam Type");
            return;
        }
        // Single quotes in the exam type are doubled by quoteText before going into the SQL
        // literal.
        admin.glbObj.tlvStr2="select distinct(year) From counselling.neet_alloc where trade='"+quoteText(trade)+"' order by year";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }    
        // Years are kept as a field, and each one becomes a combo entry after the "Select Year"
        // placeholder.
        dist_Year_lst=null;
        dist_Year_lst=(List) admin.glbObj.genMap.get("1");
        for(int i=0;i<dist_Year_lst.size();i++){
            jComboBox3.addItem(dist_Year_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Loads the distinct categories for the chosen exam type and year into jTable4, whose selected
     * rows the search later maps back through dist_cats_lst.
     */
    private void jButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        // Clearing before validation means a refused or failed load leaves no rows, so no stale
        // selection can reach the search.
        DefaultTableModel model =(DefaultTableModel)jTable4.getModel();
        while(model.getRowCount()>0){
           model.removeRow(0); 
        }
        String trade=jComboBox5.getSelectedItem().toString();
        if(trade.equalsIgnoreCase("Select Exam Type")){
            JOptionPane.showMessageDialog(null, "Please Select Exam Type");
            return;
        }
        String year=jComboBox3.getSelectedItem().toString();
        if(year.equalsIgnoreCase("Select Year")){
            JOptionPane.showMessageDialog(null, "Please Select Year");
            return;
        }
        // Results are ordered by category, and that order is the row order the search relies on
        // when mapping selected rows.
        admin.glbObj.tlvStr2="select distinct(cat) From counselling.neet_alloc where trade='"+quoteText(trade)+"' and year='"+quoteText(year)+"' order by cat";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }    
        // The list is replaced only on success; the table and this list stay the same length,
        // which keeps row index and list index aligned.
        dist_cats_lst=null;
        dist_cats_lst=(List) admin.glbObj.genMap.get("1");
        for(int j=0;j<dist_cats_lst.size();j++){ 
          model.addRow(new Object[]{j+1,dist_cats_lst.get(j).toString()});
        }   
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Loads the distinct branches for the chosen exam type and year into jTable3, which the search
     * reads through dist_branch_lst.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        DefaultTableModel model =(DefaultTableModel)jTable3.getModel();
        while(model.getRowCount()>0){
           model.removeRow(0); 
        }
        String trade=jComboBox5.getSelectedItem().toString();
        if(trade.equalsIgnoreCase("Select Exam Type")){
            JOptionPane.showMessageDialog(null, "Please Select Exam Type");
            return;
        }
        String year=jComboBox3.getSelectedItem().toString();
        if(year.equalsIgnoreCase("Select Year")){
            JOptionPane.showMessageDialog(null, "Please Select Year");
            return;
        }
        // Same shape as the category query, filtered by the exam type and year and ordered by
        // branch.
        admin.glbObj.tlvStr2="select distinct(branch) From counselling.neet_alloc "
                + "WHERE trade='"+quoteText(trade)+"' and year='"+quoteText(year)+"' order by branch";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }    
        // Row j of jTable3 shows element j of this list, so the search can resolve a selected row
        // straight to its branch value.
        dist_branch_lst=null;
        dist_branch_lst=(List) admin.glbObj.genMap.get("1");
        for(int j=0;j<dist_branch_lst.size();j++){ 
          model.addRow(new Object[]{j+1,dist_branch_lst.get(j).toString()});
        }   
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Loads the distinct colleges for the chosen exam type and year into jComboBox1, after its
     * "Any Institute" entry.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Emptying and refilling fires jComboBox1ItemStateChanged, which re-enables the free-text
        // field while the placeholder is selected.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Any Institute");
        String trade=jComboBox5.getSelectedItem().toString();
        if(trade.equalsIgnoreCase("Select Exam Type")){
            JOptionPane.showMessageDialog(null, "Please Select Exam Type");
            return;
        }
        String year=jComboBox3.getSelectedItem().toString();
        if(year.equalsIgnoreCase("Select Year")){
            JOptionPane.showMessageDialog(null, "Please Select Year");
            return;
        }
        admin.glbObj.tlvStr2="select distinct(college) From counselling.neet_alloc where trade='"+quoteText(trade)+"' and year='"+quoteText(year)+"' order by college";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }    
        // The list is kept for reference; the search itself reads the selected combo text, not
        // this list.
        dist_clg_lst=null;
        dist_clg_lst=(List) admin.glbObj.genMap.get("1");
        for(int i=0;i<dist_clg_lst.size();i++){
            jComboBox1.addItem(dist_clg_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Distinct values from the Load queries; each lines up by index with the rows or entries shown
     * for it, after any placeholder.
     */
    List dist_clg_lst = null; 
    List dist_branch_lst = null;
    List dist_Year_lst = null;
    List dist_cats_lst = null;
    List dist_trade_lst = null;
    List dist_fees_lst = null;
    
    /**
     * Column lists of the last successful search, all indexed by result row; the report reads
     * them, and id_Lstt being null means no search has yet succeeded.
     */
    List id_Lstt = null; 
    List college_Lstt = null;
    List rank_Lstt = null;
    List branch_Lstt = null;
    List cat_Lstt = null;
    List year_Lstt = null;
    List trade_Lstt = null;
    List fees_Lstt = null;
    /**
     * Exam type and year of the last successful search, set together with the result lists.
     */
    String searched_trade = null;
    String searched_year = null;
    
    /**
     * Builds an HTML report of the last successful search results, writes it to a file and opens
     * it in a viewer.
     */
    private void jLabel2MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        // id_Lstt is set only by a successful search, so the report never runs on an empty state;
        // it reflects that search even if the combos changed since.
        if(id_Lstt==null){
         JOptionPane.showMessageDialog(null, "Please Load Data in Below Table");
         return;
        }
        // These values come from a search that already refused the placeholders, so the checks
        // below pass whenever id_Lstt is set.
        String trade=searched_trade;
        if(trade.equalsIgnoreCase("Select Exam Type")){
            JOptionPane.showMessageDialog(null, "Please Select Exam Type");
            return;
        }
        String year=searched_year;
        if(year.equalsIgnoreCase("Select Year")){
            JOptionPane.showMessageDialog(null, "Please Select Year");
            return;
        }
        
        // The header, and the trade and year values from the last search, are placed into the HTML
        // unescaped. The browser-side script saves the page as a PDF named after the HTML file.
        String tableStr = "<div id=\"content\">\n" +
"<script src=\"https://rawgit.com/eKoopmans/html2pdf/master/dist/html2pdf.bundle.js\"></script>\n" +
"\n" +
"\n" +
"     \n" +
"\n" +
"    <!-- Button to trigger PDF creation and download -->\n" +
"    <button onclick=\"saveAsPDF()\">Save as PDF</button>\n" +
"\n" +
"    <script>\n" +
"        function saveAsPDF() {\n" +
"            // Ensure html2pdf is available in this scope\n" +
"            if (typeof html2pdf !== 'undefined') {\n" +
"                // Get the element that you want to convert to PDF\n" +
"                const content = document.getElementById('content');\n" +
" const currentFilename = window.location.pathname.split('/').pop().replace('.html', '');\n" +
"                // Configuration for html2pdf\n" +
"                const options = {\n" +
"                    margin: 10,\n" +
"                    filename: `${currentFilename}.pdf`,\n" +
"                    image: { type: 'jpeg', quality: 0.98 },\n" +
"                    html2canvas: { scale: 2 },\n" +
"                    jsPDF: { unit: 'mm', format: 'a4', orientation: 'portrait' }\n" +
"                };\n" +
"\n" +
"                // Use html2pdf to create and save the PDF\n" +
"                html2pdf().from(content).set(options).save();\n" +
"            } else {\n" +
"                console.error('html2pdf is not defined. Make sure the library is loaded.');\n" +
"            }\n" +
"        }\n" +
"    </script>"
+ "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
"<tr><center><img src=\""+trueguidelibrary.TrueGuideLibrary.mapUrl("https://cdn.example/reports/letter_head.jpg")+"\" width=\"800\" height=\"200\"></center></tr></table><br>"
          +"<table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
"<tr><th colspan=\"12\"><center>Institute List</center></th></tr>"
          + "<tr><td colspan=\"2\">Exam Type : </td><td>"+trade+"</td><td>Year : </td><td>"+year+"</td></tr>";
           
          // The report shows six columns; year and exam type appear once in the header row instead
          // of per row.
          tableStr += "<tr><th>SL NO</th><th>INSTITUTE</th><th>RANK</th><th>BRANCH</th><th>CATEGORY</th><th>FEES</th></tr>\n";
          int c = 0;
        // c always equals i+1, giving serial numbers from 1 like the on-screen table.
        for (int i = 0; i < id_Lstt.size(); i++) {
            c++;
                tableStr += "<tr><td>" + c +"</td><td>" + college_Lstt.get(i).toString() +
                        "</td><td>" + rank_Lstt.get(i).toString() +
                        "</td><td>" + branch_Lstt.get(i).toString() + 
                        "</td><td>" + cat_Lstt.get(i).toString() + 
                        "</td><td>" + fees_Lstt.get(i).toString() + "</td></tr>\n";
        }
        // The closing block adds a fixed message and two QR image cells below the results.
        tableStr += "</table><br>"+
"<table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
"<tr><td colspan=\"2\">Northfield Learning Trust ka mission hai hamare community ke students ko competitive exams mein tayar karana. isiliye hum ne all India level pe ye program chalaya Jahan har student Kam se kam cost mein best quality coaching ke sakta hai - Hamare iss program mein har tarah ka student hissa le sakta hai , agar aap ek aam student ho to bhi apane apko ko ek bahatreen rank ke liye tayar kar sakte hain .Aur zyada information ke liye iss QR CODE KO SCAN KAREIN .</td></tr>"
+"<tr><td><center>QR For NEET/CET/JEE Students</center></td><td><center>QR For 8TH TO 10TH Students</center></td></tr>"
+"<tr><td><center><img src=\""+trueguidelibrary.TrueGuideLibrary.mapUrl("https://cdn.example/reports/qr_neet_cet_jee_videos.png")+"\" width=\"150\" height=\"150\"></center></td><td><center><img src=\""+trueguidelibrary.TrueGuideLibrary.mapUrl("https://cdn.example/reports/qr_8th_to_10th_videos.png")+"\" width=\"150\" height=\"150\"></center></td></tr></table>";
        System.out.println("tableStr===\n "+ tableStr);
        // The file name is fixed, so each report replaces the previous one in ./COReports.
        String fileName = "Inst_List.html";
        admin.glbObj.filepath = "./COReports";
        // createReport writes the page under admin.glbObj.filepath; the viewer opens it from there.
        admin.createReport(tableStr, fileName);
        // The viewer is given the same directory and file name that createReport was given; a bad
        // path is only logged.
        try {
            new HtmlEditorKitTest(admin.glbObj.filepath+"/"+fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Inst_Billing_Bill_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jLabel2MouseClicked

    private void jComboBox5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Loads the distinct fee values for the chosen exam type and year into jTable5, which the
     * search reads through dist_fees_lst.
     */
    private void jButton6ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        DefaultTableModel model =(DefaultTableModel)jTable5.getModel();
        while(model.getRowCount()>0){
           model.removeRow(0); 
        }
        String trade=jComboBox5.getSelectedItem().toString();
        if(trade.equalsIgnoreCase("Select Exam Type")){
            JOptionPane.showMessageDialog(null, "Please Select Exam Type");
            return;
        }
        String year=jComboBox3.getSelectedItem().toString();
        if(year.equalsIgnoreCase("Select Year")){
            JOptionPane.showMessageDialog(null, "Please Select Year");
            return;
        }
        // Fees are ordered as the database orders that column, and that order fixes the row order
        // the search maps back through.
        admin.glbObj.tlvStr2="select distinct(fees) From counselling.neet_alloc WHERE trade='"+quoteText(trade)+"' and year='"+quoteText(year)+"' order by fees";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }    
        // Replaced only on success; the table rows are then rebuilt from this list in the same
        // order.
        dist_fees_lst=null;
        dist_fees_lst=(List) admin.glbObj.genMap.get("1");
        for(int j=0;j<dist_fees_lst.size();j++){ 
          model.addRow(new Object[]{j+1,dist_fees_lst.get(j).toString()});
        }   
    }//GEN-LAST:event_jButton6ActionPerformed

    
    /**
     * Entry point for running this screen alone: applies the Nimbus look and feel if installed,
     * then builds the frame on the event thread.
     */
    public static void main(String[] args) {
       
        try {
            // The first look and feel named "Nimbus" is applied; if none matches, the default
            // stays and no exception is raised.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Exam_Center_NEET_Search.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Exam_Center_NEET_Search.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Exam_Center_NEET_Search.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Exam_Center_NEET_Search.class.getName()).log(Level.SEVERE, null, ex);
        }
       
        // The frame is created through invokeLater so all Swing construction happens on the event
        // dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new Exam_Center_NEET_Search().setVisible(true);
            }
        });
    }
    
    /**
     * The shared admin object from the login dashboard is used for queries, global state and
     * report writing; it must be set before this frame is built.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Linked sub unit data for the selected main unit, replaced by jComboBox10ActionPerformed from
     * a LinkedUnitsObj or cleared to null.
     */
    public List linked_instid_lst = null; 
    public List linked_instname_lst = null;
        public List linked_inst_cid_lst=null;
        public List linked_inst_stud_view_lst=null;
    /**
     * Doubles each single quote so a value can sit inside a SQL string literal; "O'Neil" becomes
     * "O''Neil". A null value throws a NullPointerException.
     */
    private static String quoteText(String value){
        return value.replace("'", "''");
    }
    /**
     * Fills the exam type combo with every distinct trade in the table; all later loaders and the
     * search need one of these chosen.
     */
    private void Load_trade_Inst(){
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select Exam Type");
        // No filter is applied here, so every exam type in the table is listed, sorted by name.
        admin.glbObj.tlvStr2="select distinct(trade) From counselling.neet_alloc order by trade";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }    
        // Each distinct trade becomes an entry after the "Select Exam Type" placeholder, which
        // keeps index 0 as the "nothing chosen" state.
        dist_trade_lst=null;
        dist_trade_lst=(List) admin.glbObj.genMap.get("1");
        for(int i=0;i<dist_trade_lst.size();i++){
            jComboBox5.addItem(dist_trade_lst.get(i).toString());
        }
    }
    
    
}
