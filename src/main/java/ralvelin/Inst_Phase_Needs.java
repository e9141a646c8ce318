/*
 * Manages sub-unit tags in a full-screen Swing window: it creates, renames and deletes rows of
 * trueguide.tagtbl, and sets or clears the tagid of selected trueguide.pinsttbl rows. Every
 * database call goes through the shared admin object. A read puts SQL in admin.glbObj.tlvStr2,
 * calls get_generic_ex, then reads result columns from genMap under keys "1", "2" and so on. A
 * write goes through non_select. After either, admin.log.error_code is checked: 101 means no
 * connection, 2 means no rows, and 0 means success. The combo's tag lists and the table's instid
 * list are filled by the load handlers, which must run before the edit, bind and unbind handlers
 * can index into them.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

import trueguidelibrary.TrueGuideLibrary;

public class Inst_Phase_Needs extends javax.swing.JFrame {

    /**
     * Taken from the login screen's static admin when this frame is built, so this window uses the
     * same connection and glbObj as the rest of the program.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public List Bindid_lst = null;
    public List inst_modid_lst = null;
    public List inst_module_lst = null;
    public List inst_mod_srno_lst = null;
    public List inst_main_mod_lst = null;
    public List inst_def_phase_lst = null;
    public List usage_lst = null;
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    
    public List linked_inst_stud_view_lst = null;
    public List modid_lst = null;
    public List module_lst = null;
    public List mod_srno_lst = null;
    public List main_mod_lst = null;
    public String sub_Instid_local = "";
    public String sub_Instid_ATP = "";
    String tot_mod_count = "";
    
     /**
      * Parallel lists filled by the Load Tags handler, where entry i is the tag shown at combo
      * index i + 1. Index 0 of the combo is a placeholder, so each handler subtracts one from the
      * combo index, and index 0 means no tag is chosen.
      */
     List tagid_lst=null;
     List tag_lst=null;
    
    public boolean by_staff = false;
    public boolean all = false;
    /**
     * Tag id of each loaded sub-unit, parallel to instid_lst. Load_All_SubUnits turns these ids
     * into the names shown in the Tag column.
     */
    List inst_tagid_Lstt=null;
    /**
     * Instids of the rows in jTable1, in row order. The table has no sorter, so a selected row
     * number is also an index into this list, and the bind and unbind handlers depend on that.
     */
    List instid_lst = null;
    List instname_lst = null;
    List cid_lst = null;
    List center_lst = null;
    List principal_Name_lst = null;
    List principal_No_lst = null;
    List headid_lstt = null;
    List billtype_lstt = null;
    List head_lstt = null;
    List Staff_usrid_lst = null;
    List Staff_usrname_lst = null;
    List id_lst = null;
    List year_lst = null;
    List sdate_lst = null;
    List edate_lst = null;
    List headid_lst = null;
    List billtype_lst = null;
    List head_lst = null;

    List demandid_Lstt = null;
    List biltype_Lstt = null;
    List studcnt_Lstt = null;
    List priceperstud_Lstt = null;
    List totamt_Lstt = null;
    List nextdate_Lstt = null;
    List extdays_Lstt = null;
    //--------------------payid lists
    List payid_lst1 = null;
    List date_lst1 = null;
    List amount_lst1 = null;
    List chqno_lst1 = null;
    List txnno_lst1 = null;
    List depac_lst1 = null;
    List Totamt_lst1 = null;
    List paytyp_lst1 = null;
    List des_lst1 = null;
    List rem_lst1 = null;
    List deduction_lst1 = null;
    List deduct_desc_lst1 = null;
    List id_Lstt = null;
    List instid_Lstt = null;
    List instname_Lstt = null;
    List mainmodid_Lstt = null;
    List submodid_Lstt = null;
    List usrid_Lstt = null;
    List usrname_Lstt = null;
    List inststf_Lstt = null;
    List inststafmob_Lstt = null;
    List phase_Lstt = null;
    List trndate_Lstt = null;
    List stime_Lstt = null;
    List etime_Lstt = null;
    List sepoch_Lstt = null;
    List eepoch_Lstt = null;
    List usage_Lstt = null;
// List for demand details
    List demandid_List = null;
    List nextdate_List = null;
    List extdays_List = null;
    List headid_List = null;
    List instid_List = null;
// custom lists
    public static List instid_list = new ArrayList<>();
    List instname_list = new ArrayList<>();
    List cid_list = new ArrayList<>();
    List center_list = new ArrayList<>();
    List principal_Name_list = new ArrayList<>();
    List principal_No_list = new ArrayList<>();
    List headid_list = new ArrayList<>();
    List billtype_list = new ArrayList<>();
    List head_list = new ArrayList<>();
    /**
     * Load_All_SubUnits points this at the same list object as instid_lst, so the table click
     * handler reads the clicked row's instid from it.
     */
    List Demand_Id_list = new ArrayList<>();
    List Next_Pay_list = new ArrayList<>();
    //--usage percentage
    List Usage_perc_lst = new ArrayList<>();
    List usage_efrt_cnt = new ArrayList<>();
    List training_efrt_cnt = new ArrayList<>();
    //--end usage
//'============ for no bill=========
    public static List NB_instid_lst = new ArrayList<>();
    List NB_instname_lst = new ArrayList<>();
    List NB_cid_lst = new ArrayList<>();
    List NB_cetername_lst = new ArrayList<>();
    List NB_principal_Name_lst = new ArrayList<>();
    List NB_principal_No_lst = new ArrayList<>();
    List NB_Perc_lst = new ArrayList<>();
    List NB_TRN_Efrt_Name_lst = new ArrayList<>();
    List NB_Usage_Efrt_No_lst = new ArrayList<>();
    //--for no bill ends=-
// custom lists end
//variables
    int flag = 0;
    int a = 0;

    /**
     * Builds the form, sizes it to the screen and then maximizes it. It then loads the tag list at
     * once by clicking Load Tags in code, so the combo is filled before the user can bind or
     * filter.
     */
    public Inst_Phase_Needs() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        this.pack();
        this.setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Overrides the EXIT_ON_CLOSE set in initComponents, so the window's close button does
        // nothing; the back arrow is the way to leave this screen.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

        this.setLocationRelativeTo(null);
        // scroll
        JScrollBar vertical = jScrollPane2.getVerticalScrollBar();
        vertical.setValue(vertical.getMaximum());
        vertical.setUnitIncrement(50);
        jScrollPane2.getViewport().setViewPosition(new Point(0, 0));
        // Runs the Load Tags handler in place on the event thread, filling tagid_lst and tag_lst.
        jButton5.doClick();

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel44 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1322, 720));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setForeground(new java.awt.Color(255, 255, 255));
        jPanel2.setMinimumSize(new java.awt.Dimension(100, 100));
        jPanel2.setPreferredSize(new java.awt.Dimension(1320, 1100));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel44.setText("-");
        jPanel2.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 890, -1, -1));

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.setToolTipText("Back");
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, -1));
        jPanel2.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 1360, -1));

        // The six column names must match the six values Load_All_SubUnits adds per row. SL NO is
        // the 1-based position in the result, not a database id.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Sub Unit", "Principal Name", "Principal Contact", "Center","Tag"
            }
        ) {
            // One flag per column, all false, so no cell can be edited in place. Every change goes
            // through the buttons instead.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(0);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable1.getColumnModel().getColumn(1).setMinWidth(0);
            jTable1.getColumnModel().getColumn(2).setMinWidth(0);
            jTable1.getColumnModel().getColumn(2).setPreferredWidth(250);
            jTable1.getColumnModel().getColumn(3).setMinWidth(0);
            jTable1.getColumnModel().getColumn(3).setPreferredWidth(70);
            jTable1.getColumnModel().getColumn(4).setMinWidth(0);
            jTable1.getColumnModel().getColumn(4).setPreferredWidth(70);
        }

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, 1340, 350));

        jButton1.setText("Load All SubUnits");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, -1, 30));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Enter Tag Name: ");
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, 30));
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 60, 300, 30));

        jButton2.setText("Delete Tag");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 60, -1, 30));

        jButton3.setText("Add Tag");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 60, -1, 30));

        jButton4.setText("Update Tag");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 60, -1, 30));

        jButton5.setText("Load Tags");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, -1, 30));

        // The initial "All Tags" item is replaced when Load Tags runs, which puts "Select Tags" at
        // index 0.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "All Tags" }));
        jComboBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 100, 640, 30));

        jButton6.setText("Bind SubUnit To Tag");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 100, -1, 30));

        jButton7.setText("Unbind Tag");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(920, 100, -1, 30));

        jScrollPane2.setViewportView(jPanel2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1155, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Before opening the home screen, sets the library's first host name from the institute
     * address held in glbObj. The next screen's queries then use that host.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked

        TrueGuideLibrary log = admin.log;
TrueGuideLibrary.Hostnames[0] = admin.glbObj.Inst_IP_Add;
        Inst_Phase_home1 obj = new Inst_Phase_home1();
        obj.setVisible(true);
        // Hides this frame instead of disposing it, so its state stays in memory.
        this.setVisible(false);
    }//GEN-LAST:event_jLabel6MouseClicked

    /**
     * Ignores clicks when no row is selected (row -1). Otherwise it looks up the row's instid
     * through Demand_Id_list, which holds no entries until Load_All_SubUnits has run.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        int row = jTable1.getSelectedRow();
        if(row<0)
        {
        return;
        }
        String demand_id = Demand_Id_list.get(row).toString();
    }//GEN-LAST:event_jTable1MouseClicked

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        
        // Load_All_SubUnits does not read the id passed here. Which rows are loaded depends only
        // on the combo: the placeholder loads every sub-unit, and a chosen tag loads only that
        // tag's sub-units.
        Load_All_SubUnits("-1");
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        
        // An empty field stops the insert. Whitespace-only text is not trimmed and is sent as is.
        String tag = jTextField1.getText().toString();
        if (tag.isEmpty())
        {
        JOptionPane.showMessageDialog(null,"Please Enetr Tag Name");
        return;
        }
        
        // Doubling each single quote keeps a name such as O'Neil inside the SQL string literal.
        // Because of ON CONFLICT (tag) DO NOTHING, a duplicate name makes the database insert
        // nothing instead of raising an error.
        String q = "insert into trueguide.tagtbl(tag) values('"+tag.replace("'", "''")+"') on conflict (tag) do nothing";
        System.out.println("q=="+q);
        admin.non_select(q);
        // Code 101 sets toastBox on the shared log before showing the message. Any other non-zero
        // code stops with a generic message, and only 0 reports success.
        if (admin.log.error_code == 101) {
                admin.log.toastBox = true;
                JOptionPane.showMessageDialog(null, "No Internet Connection !!");
                return;
            }
        
        else if (admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something Went Wrong !!");
            return;
        }
        else if (admin.log.error_code ==0)
        {
        JOptionPane.showMessageDialog(null,"Tag Added Sucessfull ");
        // Reloads the combo so the new tag can be chosen. This also resets the selection to the
        // placeholder.
        jButton5.doClick();
        return;
        }
        
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        // Clearing and refilling the combo fires item events. The combo listener returns for index
        // 0, so these events do not read the tag lists while they are being replaced.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select Tags");
        // Both names point to one empty list until the query succeeds. If the query fails with 101
        // or another error, the combo keeps only the placeholder and both lists are this empty
        // list.
        tag_lst = tagid_lst = new ArrayList();
        admin.glbObj.tlvStr2 = "select tagid,tag from trueguide.tagtbl";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
                admin.log.toastBox = true;
                JOptionPane.showMessageDialog(null, "No Internet Connection !!");
                return;
            }
        // Code 2 means no rows. The combo is then left with only the placeholder, and tagid_lst
        // and tag_lst are emptied.
        if (admin.log.error_code == 2) {
                tag_lst = tagid_lst = new ArrayList();
                JOptionPane.showMessageDialog(null, "No Tags Found !!");
                return;
            }
            else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong !!");
                return;
            }
            // Column 1 of the result is tagid and column 2 is tag, so the two lists stay parallel
            // in the order the query returned them.
            tag_lst = null;
            tagid_lst = null;
            tagid_lst = (List) admin.glbObj.genMap.get("1");
            tag_lst = (List) admin.glbObj.genMap.get("2");
            // Adds the names in list order, so tag i sits at combo index i + 1. For example, with
            // three tags the third one is at index 3 and maps to tagid_lst.get(2).
            for (int i=0;i<tagid_lst.size();i++)
            {
               jComboBox1.addItem(tag_lst.get(i).toString());
            }
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        
        // Renames the tag chosen in the combo to the text in the field. Index 0 is the placeholder
        // and -1 means nothing is selected; both are rejected.
        int ind = jComboBox1.getSelectedIndex();
        if (ind<=0)
        {
        JOptionPane.showMessageDialog(null,"Please Select Tag !!");
        return;
        }
        // Combo index minus one gives the tag id. For example, combo index 2 gives
        // tagid_lst.get(1).
        String tagid = tagid_lst.get(ind-1).toString();
        
         String tag = jTextField1.getText().toString();
        if (tag.isEmpty())
        {
        JOptionPane.showMessageDialog(null,"Please Enetr Tag Name");
        return;
        }
        
        // The id comes from the loaded list and the new name has its quotes doubled. Only the row
        // whose tagid matches is changed.
        String q = "update trueguide.tagtbl set tag='"+tag.replace("'", "''")+"' where tagid='"+tagid+"'";
        System.out.println("q=="+q);
        admin.non_select(q);
        if (admin.log.error_code == 101) {
                admin.log.toastBox = true;
                JOptionPane.showMessageDialog(null, "No Internet Connection !!");
                return;
            }
        
        else if (admin.log.error_code!=0)
        {
            // Every error except 101 is reported here as a duplicate name, which matches the case
            // where the new name already belongs to another tag.
            JOptionPane.showMessageDialog(null, "Duplicate tag name found !!");
            return;
        }
        else if (admin.log.error_code ==0)
        {
        JOptionPane.showMessageDialog(null,"Tag Updated Sucessfull ");
        // Reloading resets the combo to the placeholder, so the user must choose the tag again
        // before the next action.
        jButton5.doClick();
        return;
        }
        
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Deletes the chosen tag only if no pinsttbl row still refers to its id. Otherwise it shows
     * how many institutes use it.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        
        int ind = jComboBox1.getSelectedIndex();
        if (ind<=0)
        {
        JOptionPane.showMessageDialog(null,"Please Select Tag !!");
        return;
        }
        
        String tagid = tagid_lst.get(ind-1).toString();
        // Counts the sub-units bound to this tag. genMap column "1" holds the count as its only
        // value.
        admin.glbObj.tlvStr2 = "select count(*) from trueguide.pinsttbl where tagid='"+tagid+"'";
        System.out.println("admin.glbObj.tlvStr2="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
         if (admin.log.error_code == 101) {
                admin.log.toastBox = true;
                JOptionPane.showMessageDialog(null, "No Internet Connection !!");
                return;
            }
         int count = 0;
         // count stays 0 unless the query returns code 0. Any other reply, such as 2, lets the
         // delete go ahead.
         if (admin.log.error_code==0)
         {
         count = Integer.parseInt((admin.glbObj.genMap.get("1").get(0)).toString());
         }
         // Example: if three sub-units hold this tagid, count is 3 and the else branch refuses the
         // delete with that number.
         if (count<=0)
         {
        // The delete also needs a non-empty text field, although the statement below uses only
        // tagid.
        String tag = jTextField1.getText().toString();
        if (tag.isEmpty())
        {
        JOptionPane.showMessageDialog(null,"Please Enetr Tag Name");
        return;
        }
        
        String q = "delete from trueguide.tagtbl where tagid='"+tagid+"'";
        System.out.println("q=="+q);
        admin.non_select(q);
        if (admin.log.error_code == 101) {
                admin.log.toastBox = true;
                JOptionPane.showMessageDialog(null, "No Internet Connection !!");
                return;
            }
        
        else if (admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Failed Server Reply=="+admin.log.error_code);
            return;
        }
        else if (admin.log.error_code ==0)
        {
        JOptionPane.showMessageDialog(null,"Tag Deleted Sucessfull ");
        jButton5.doClick();
        return;
        }
         }
         else
         {
             // The message says the tag can't be deleted because it is still bound to the counted
             // institutes.
             JOptionPane.showMessageDialog(null,"Cant Delete selected Tag, it is binded to "+count+" institutes");
         }
        
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Copies the chosen tag's name into the text field, so Update Tag starts from the current
     * name. It returns at once for the placeholder or for no selection, including the events fired
     * while Load Tags rebuilds the combo.
     */
    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox1ItemStateChanged
        
        int ind = jComboBox1.getSelectedIndex();
        if (ind<=0)
        {
        return;
        }
        
        // tag_lst is read at ind - 1, the same offset used for tagid_lst.
        String tag = tag_lst.get(ind-1).toString();
        jTextField1.setText(tag);
    }//GEN-LAST:event_jComboBox1ItemStateChanged

    /**
     * Sets the chosen tag's id on every sub-unit selected in the table, in a single UPDATE.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        
        int ind = jComboBox1.getSelectedIndex();
        if (ind<=0)
        {
        JOptionPane.showMessageDialog(null,"Please Select Tag !!");
        return;
        }
        
        String tagid = tagid_lst.get(ind-1).toString();
        // Multiple rows may be selected. Each row number is used directly as an index into
        // instid_lst, the list loaded with the current table rows.
        int rows[] = jTable1.getSelectedRows();
        
        if (rows.length<=0)
        {
        JOptionPane.showMessageDialog(null,"Please Select Intitutes From Below Table");
        return;
        }
        
        String instids="";
        // Builds a comma-separated list of quoted ids, with no comma after the last one. For
        // example, selected rows {0, 2} with instids 11 and 15 give '11','15'.
        for (int i=0;i<rows.length;i++)
        {
            if (i==(rows.length-1)) 
            {
            instids = instids+"'"+instid_lst.get(rows[i]).toString()+"'";
            }
            else
            {
            instids = instids+"'"+instid_lst.get(rows[i]).toString()+"',";
            }
        }
        // The rows are matched by instid IN (...), so one statement binds all the selected
        // sub-units.
        String q = "update trueguide.pinsttbl set tagid='"+tagid+"' where instid in("+instids+")";
        System.out.println("q=="+q);
        admin.non_select(q);


        if (admin.log.error_code == 101) {
                admin.log.toastBox = true;
                JOptionPane.showMessageDialog(null, "No Internet Connection !!");
                return;
            }
        
        else if (admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Server Replay = "+admin.log.error_code);
            return;
        }
        else if (admin.log.error_code ==0)
        {
        JOptionPane.showMessageDialog(null,"Tag Updated Sucessfull ");
        // Reloads the table using the current combo choice. Since the bound tag is still selected,
        // the table now shows that tag's sub-units.
        jButton1.doClick();
        return;
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Clears the binding of the selected table rows by writing the tag id "-1". Unlike binding, it
     * does not need a tag chosen in the combo.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        
        // "-1" is the same value Load_All_SubUnits uses to mean that no tag filter is applied.
        String tagid = "-1";
        int rows[] = jTable1.getSelectedRows();
        
        if (rows.length<=0)
        {
        JOptionPane.showMessageDialog(null,"Please Select Intitutes From Below Table");
        return;
        }
        
        String instids="";
        for (int i=0;i<rows.length;i++)
        {
            if (i==(rows.length-1)) 
            {
            instids = instids+"'"+instid_lst.get(rows[i]).toString()+"'";
            }
            else
            {
            instids = instids+"'"+instid_lst.get(rows[i]).toString()+"',";
            }
        }
        // Builds the same IN list as the bind handler, but sets tagid to "-1" instead of a chosen
        // tag's id.
        String q = "update trueguide.pinsttbl set tagid='"+tagid+"' where instid in("+instids+")";
        System.out.println("q=="+q);
        admin.non_select(q);

        if (admin.log.error_code == 101) {
                admin.log.toastBox = true;
                JOptionPane.showMessageDialog(null, "No Internet Connection !!");
                return;
            }
        
        else if (admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Server Replay = "+admin.log.error_code);
            return;
        }
        else if (admin.log.error_code ==0)
        {
        JOptionPane.showMessageDialog(null,"Tag Updated Sucessfull ");
        // Reloads using the combo choice. If a tag is selected, the rows just unbound drop out of
        // the filtered view.
        jButton1.doClick();
        return;
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Uses Nimbus if it is installed and keeps the default look otherwise. The four catch
            // blocks only log failures, and the window still opens.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Inst_Phase_Needs.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Inst_Phase_Needs.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Inst_Phase_Needs.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Inst_Phase_Needs.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Inst_Phase_Needs().setVisible(true);
            }
        });
    }

    
    /**
     * Clears jTable1 and refills it with sub-units whose unittype is '0' and hide is '-1', ordered
     * by instname. When a tag is chosen in the combo, only rows with that tagid are loaded. The
     * parameter is not read; the combo decides the filter.
     */
    private void Load_All_SubUnits(String usrid)
    {
    String tagid = "";
        // Index 0 (the placeholder) or -1 (nothing selected) becomes the tag id "-1", which is
        // then treated as no filter.
        int ind = jComboBox1.getSelectedIndex();
        if (ind<=0)
        {
tagid = "-1";
        }
        else
        {
        tagid = tagid_lst.get(ind-1).toString();
        }
        
        // Rows are removed before the query. On code 101, code 2 or another error, the table stays
        // empty while instid_lst keeps its earlier contents.
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
                                    while (model1.getRowCount() > 0) {
                                        model1.removeRow(0);
                                    }
        // A "-1" tag id loads all matching sub-units. Any other id adds a tagid condition to the
        // query.
        if (tagid.equalsIgnoreCase("-1"))
        {
        admin.glbObj.tlvStr2 = "select instid,instname,tcentertbl.cid,cetername,principal_Name,principal_No,tagid from trueguide.pinsttbl,trueguide.tcentertbl where "
                + "tcentertbl.cid=pinsttbl.cid and unittype='0' and hide='-1' order by instname ";
        }
        else
        {
        admin.glbObj.tlvStr2 = "select instid,instname,tcentertbl.cid,cetername,principal_Name,principal_No,tagid from trueguide.pinsttbl,trueguide.tcentertbl where "
                + "tcentertbl.cid=pinsttbl.cid and unittype='0' and hide='-1' and tagid = '"+tagid+"' order by instname ";
        }
                
        System.out.println("admin.glbObj.tlvStr2="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
                admin.log.toastBox = true;
                JOptionPane.showMessageDialog(null, "No Internet Connection !!");
                return;
            }
        else if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No Institutes Found !!");
                return;
            }
            else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong !!");
                return;
            }
        else if (admin.log.error_code==0)
        {
            // On success, the seven result columns are loaded into parallel lists in SELECT order:
            // instid, instname, cid, cetername, principal_Name, principal_No and tagid.
            inst_tagid_Lstt = null;
            principal_No_lst = null;
            principal_Name_lst = null;
            center_lst = null;
            cid_lst = null;
            instname_lst = null;
            instid_lst = null;
            instid_lst = (List) admin.glbObj.genMap.get("1");
            // Shares the list object rather than copying it, so the click handler sees the same
            // instids as the bind handler.
            Demand_Id_list = instid_lst;
            instname_lst = (List) admin.glbObj.genMap.get("2");
            cid_lst = (List) admin.glbObj.genMap.get("3");
            center_lst = (List) admin.glbObj.genMap.get("4");
            principal_Name_lst = (List) admin.glbObj.genMap.get("5");
            principal_No_lst = (List) admin.glbObj.genMap.get("6");
            inst_tagid_Lstt = (List) admin.glbObj.genMap.get("7");
        }
        
        // The null check allows for instid_lst never having been loaded. Each list is read at the
        // same i, so all seven columns must have the same length.
        for (int i = 0; instid_lst != null && i <instid_lst.size(); i++) {
                                String tagidd = inst_tagid_Lstt.get(i).toString();
                                String tag ="";
                                // Finds the row's tag name by the position of its id in tagid_lst.
                                // For example, if tagid_lst is [4, 9] and a row holds 9, index 1
                                // gives tag_lst.get(1). An id that is not in the list, or a list
                                // that was never loaded, gives "NA".
                                int index = tagid_lst.indexOf(tagidd);
                                if (index<0)
                                {
                                tag="NA";
                                }
                                else
                                {
                                tag=tag_lst.get(index).toString();
                                }
                                // Adds the row with i + 1 as its serial number, so row i in the
                                // table matches index i in instid_lst.
                                model1.addRow(new Object[]{(i + 1), instname_lst.get(i).toString(), principal_Name_lst.get(i).toString(),principal_No_lst.get(i).toString(),
                                center_lst.get(i).toString(),tag});
                            }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
