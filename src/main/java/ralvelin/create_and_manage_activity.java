/*
 * A Swing frame for defining activities, listing them, deleting them and assigning them to units,
 * with every query going through the shared TGAdminLib instance. The choices cascade: picking a
 * unit in jComboBox1 loads activities into jComboBox2. An activity loads its subtypes into
 * jComboBox3, a subtype loads frequencies into jComboBox4, and a frequency loads audience types
 * into jComboBox5, after which jButton5 inserts a ttactivitytbl row. jButton3 fills jTable2 with
 * defined activities and jButton1 fills jTable1 with their unit assignments; jButton6 assigns the
 * selected jTable2 row to a unit and jButton4 deletes by its typename. Selects are set in
 * admin.glbObj.tlvStr2 and read back from genMap and log.error_code, and the parallel act_* lists
 * in admin.glbObj are shared state that several handlers overwrite.
 */
package ralvelin;

import com.toedter.calendar.JDateChooser;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class create_and_manage_activity extends JFrame {
    /**
     * Read from the static admin of New_Login_TGDashboard when this frame is built, so that field
     * must already be set. Every query and every shared list in this class goes through it.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public String Today_Date="";
    /**
     * A copy of the subtype ids loaded for the activity chosen in jComboBox2; entry i pairs with
     * jComboBox3 index i + 1. It stays null until a type has been picked, and only jComboBox2's
     * handler replaces it.
     */
    private List act_stid_sel_lst;

     public void today_date_day()
     {
        Date today = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sd = new SimpleDateFormat("dd-MM-yyyy");
        
     }
    /**
     * Builds the widgets, stretches the frame to the screen, then fills jComboBox1 with unit names
     * behind a "Select" placeholder at index 0.
     */
    public create_and_manage_activity() {
        
        initComponents();
        
          
          Toolkit toolkit = Toolkit.getDefaultToolkit();
          Dimension dim = toolkit.getScreenSize(); 
          pack();
          // The frame is first sized to the screen, then maximized; setLocationRelativeTo(null)
          // centers it for when it is restored.
          this.setSize(dim.width, dim.height);        
          this.setExtendedState(JFrame.MAXIMIZED_BOTH);
          // Replaces the EXIT_ON_CLOSE set inside initComponents, so the window's close button
          // does nothing and the back arrow in jLabel2 is the way out. It has to stay after
          // initComponents or the generated setting would win.
          this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE); 
          setLocationRelativeTo(null);
          
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        
        // Names come from non_academic_inst_name_lst read at the same index as
        // non_academic_instid_lst, so combo index x + 1 pairs with list index x; the handlers undo
        // this with "- 1". With a null id list the combo holds only "Select".
        if (admin.glbObj.non_academic_instid_lst!=null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox1.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * REGENERATE THIS METHOD'S CONTENTS WITH THE FORM EDITOR.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jComboBox1 = new JComboBox<>();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jPanel3 = new JPanel();
        jScrollPane2 = new JScrollPane();
        jTable1 = new JTable();
        jButton1 = new JButton();
        jPanel4 = new JPanel();
        jButton3 = new JButton();
        jButton4 = new JButton();
        jScrollPane3 = new JScrollPane();
        jTable2 = new JTable();
        jButton6 = new JButton();
        jPanel6 = new JPanel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jComboBox2 = new JComboBox<>();
        jLabel5 = new JLabel();
        jTextField2 = new JTextField();
        jButton5 = new JButton();
        jComboBox3 = new JComboBox<>();
        jComboBox4 = new JComboBox<>();
        jComboBox5 = new JComboBox<>();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jDateChooser1 = new JDateChooser();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // jPanel1 uses absolute positions on a 1360x900 area inside an always-scrolling pane, so a
        // smaller screen scrolls the form instead of shrinking it.
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        jScrollPane1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 900));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 900));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 30, 890, -1));

        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("UNITS:");
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 30, -1, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 20, 1150, 70));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 60, 70));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // jTable1 starts with no rows; jButton1 adds eight values per row, a serial number first.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.no", "Instname", "Type", "Subtype", "Name","Frequency", "Date", "Audiencetype"
            }
        ));
        jScrollPane2.setViewportView(jTable1);

        jPanel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 20, 650, 150));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // jButton1 and jButton3 share the caption "load activities" but fill different tables:
        // jButton1 fills jTable1 with unit assignments, and jButton3 fills jTable2 with defined
        // activities.
        jButton1.setText("load activities");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 120, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 290, 810, 190));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton3.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton3.setText("load activities");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 120, 30));

        jButton4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton4.setText("DELETE");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 120, 120, 30));

        // jButton4 and jButton6 use jTable2's row index directly as an index into the act_* lists,
        // so rows must be added in list order, as jButton3 does.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
               "Sl.no", "Type","Name", "Subtype", "Frequency", "Date","Audiencetype"
            }
        ));
        jScrollPane3.setViewportView(jTable2);

        jPanel4.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 10, 640, 150));

        jButton6.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton6.setText("ASSIGN");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 120, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 110, 810, 170));

        jPanel6.setBackground(new java.awt.Color(102, 102, 102));
        jPanel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("ACTIVITIES");
        jPanel6.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 20, -1, -1));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("FREQUENCY :");
        jPanel6.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 210, -1, 30));

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 60, 300, 30));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("SUBTYPE :");
        jPanel6.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 110, -1, 30));
        // jTextField2, labeled NAME, supplies the typename that jButton5 inserts.
        jPanel6.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 160, 300, 30));

        jButton5.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton5.setText("ADD ACTIVITIES");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 320, 140, 30));

        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 110, 300, 30));

        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 210, 150, 30));

        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 260, 200, 30));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("AUDIENCETYPE :");
        jPanel6.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 260, -1, 30));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("NAME :");
        jPanel6.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 160, -1, 30));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("TYPE :");
        jPanel6.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 60, -1, 30));
        // jDateChooser1 is enabled and disabled by jComboBox4's handler; jButton5 reads it only
        // when the frequency is "on schedule".
        jPanel6.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 210, 130, 30));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 110, 470, 370));

        jScrollPane1.setViewportView(jPanel1);

        // The GroupLayout makes the scroll pane fill the whole content pane in both directions.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>

    /**
     * Shows a new activities_feature_form and hides this frame; it is hidden, not disposed.
     */
    private void jLabel2MouseClicked(MouseEvent evt) {
        activities_feature_form obj=new activities_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Fills jTable1 with ttactivitytbl rows joined to their activity, their subtype, their
     * tactunittbl assignment and the assigned unit's pinsttbl name. The query has no filter on
     * jComboBox1, so assignments for every unit are listed.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        //loadrecord
        
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
         // Rows are removed from the top until the model is empty, so a failed query leaves the
         // table blank rather than stale.
         while(model.getRowCount()>0)
         {
             model.removeRow(0);
         }
        
        // The select-list order fixes the genMap keys read below: key "1" is actname and so on up
        // to "13" for pinsttbl.instid.
        admin.glbObj.tlvStr2="select actname,pactivitytbl.acttype,ttactivitytbl.tactid,ttactivitytbl.cid,typename,freq,atype,dt,pactivitytsubtype.stid,subtype,actuid ,instname,pinsttbl.instid from trueguide.pactivitytbl,trueguide.ttactivitytbl,trueguide.pactivitytsubtype,trueguide.tactunittbl,trueguide.pinsttbl where pactivitytbl.actid=ttactivitytbl.actid and ttactivitytbl.stid=pactivitytsubtype.stid and pactivitytbl.acttype=pactivitytsubtype.acttype and ttactivitytbl.tactid=tactunittbl.tactid and ttactivitytbl.cid=tactunittbl.cid and pinsttbl.instid=tactunittbl.instid ";
        admin.get_generic_ex("");
        // On any non-zero error_code the table stays empty and no message is shown.
        if(admin.log.error_code==0)
        {
            // These overwrite the same shared act_* lists that jButton3 fills for jTable2, so
            // jButton3 has to run again before jTable2 rows are used as list indices; jButton6
            // does this after assigning.
            admin.glbObj.act_actname_lst=(List)admin.glbObj.genMap.get("1");
            admin.glbObj.act_acttype_lst=(List)admin.glbObj.genMap.get("2");
            admin.glbObj.act_tactid_lst=(List)admin.glbObj.genMap.get("3");
            admin.glbObj.act_cid_lst=(List)admin.glbObj.genMap.get("4");
            admin.glbObj.act_typename_lst=(List)admin.glbObj.genMap.get("5");
            admin.glbObj.act_freq_lst=(List)admin.glbObj.genMap.get("6");
            admin.glbObj.act_atype_lst=(List)admin.glbObj.genMap.get("7");
            admin.glbObj.act_dt_lst=(List)admin.glbObj.genMap.get("8");
            admin.glbObj.act_stid_lst=(List)admin.glbObj.genMap.get("9");
            admin.glbObj.act_subtype_lst=(List)admin.glbObj.genMap.get("10");
            admin.glbObj.act_actuid_lst=(List)admin.glbObj.genMap.get("11");            
            admin.glbObj.act_instname_lst=(List)admin.glbObj.genMap.get("12");
            admin.glbObj.act_instid_lst=(List)admin.glbObj.genMap.get("13");
            
            
             // The bound is act_tactid_lst, and a null list ends the loop at once; the other lists
             // are read at the same index, so they must be at least as long.
             for (int i = 0; admin.glbObj.act_tactid_lst != null && i < admin.glbObj.act_tactid_lst.size(); i++)
            {
                String freq="NA";
                String dt="NA";
              freq=admin.glbObj.act_freq_lst.get(i).toString();
              dt=admin.glbObj.act_dt_lst.get(i).toString();
              
              // The date column applies only to scheduled activities. Example: freq "Weekly" shows
              // "NA" whatever dt holds, while "ON SCHEDULE" keeps dt because the match ignores
              // case.
              if(!freq.equalsIgnoreCase("on schedule")){
                  dt="NA";
              }
              
                 // The order of values here decides what each cell holds: serial number, then
                 // instname, actname, typename, subtype, freq, dt and atype.
                 model.addRow(new Object[]{
                   (i + 1),admin.glbObj.act_instname_lst.get(i).toString(),admin.glbObj.act_actname_lst.get(i).toString(),admin.glbObj.act_typename_lst.get(i).toString(),admin.glbObj.act_subtype_lst.get(i).toString(),freq, dt,admin.glbObj.act_atype_lst.get(i).toString()
                 }); 
             }
            
        }
    }

    /**
     * Deletes ttactivitytbl rows whose typename equals the one for the selected jTable2 row, then
     * reloads jTable2. Nothing happens when no row is selected.
     */
    private void jButton4ActionPerformed(ActionEvent evt) {
        String q="",typename="",tactid="",subtype="";
        int row = jTable2.getSelectedRow();
        if(row<0)
        {
            return;
        }
        
        // The row index is applied to act_typename_lst, which lines up with jTable2 only while
        // jButton3 was the last handler to fill the shared lists.
        typename =  admin.glbObj.act_typename_lst.get(row).toString();
       
        

        
        // Single quotes are doubled before the name goes into the SQL literal. The match uses
        // typename alone, so every row with that name is removed, whatever its cid or actid.
        q="delete from  trueguide.ttactivitytbl where typename='"+typename.replace("'", "''")+"'";
        admin.non_select(q);
         // Error code 101 is reported as no connection; any other non-zero code is shown as a raw
         // number.
         if(admin.log.error_code==101)
            {
                 JOptionPane.showMessageDialog(null, "No Internet "+admin.log.error_code);
                  return;
             }
            if(admin.log.error_code!=0)
            {
                 JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
                return;
            }
            else if(admin.log.error_code==0)
            {
                JOptionPane.showMessageDialog(null, "Record Deleted Sucessfully");
                 // doClick runs jButton3's handler on this thread straight away, so jTable2 and
                 // the shared lists are rebuilt before this method returns.
                 jButton3.doClick();
                return;
            }
    }

    /**
     * Checks all five selections, maps each combo index back to its list and inserts one
     * ttactivitytbl row for the chosen unit. On success it reloads jTable2 and resets the form.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {
        String typename="",q="";
        int actname_ind = jComboBox2.getSelectedIndex();
        // Index 0 is the "Select" placeholder and -1 means no selection, so both are rejected here
        // and in the checks that follow.
        if (actname_ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the TYPE ");
            return;
        }
         int cid_idx = jComboBox1.getSelectedIndex();
        if (cid_idx <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Main Unit");
            return;
        }

        int subtype_ind=jComboBox3.getSelectedIndex();
        if (subtype_ind == 0 || subtype_ind == -1) {
            JOptionPane.showMessageDialog(null, "Please Select subtype");
           return;
           
        }
        int frequency_ind = jComboBox4.getSelectedIndex();
         if (frequency_ind == 0 || frequency_ind == -1) {
           JOptionPane.showMessageDialog(null, "Please Select frequency");
           return;
        }
       
       int audiencetype_ind = jComboBox5.getSelectedIndex();
         if (audiencetype_ind == 0 || audiencetype_ind == -1) {
           JOptionPane.showMessageDialog(null, "Please Select audiencetype");
           return;
        }
         
         // Each "- 1" maps a combo index back to its list, which has no placeholder entry.
         // Example: jComboBox3 index 2 reads act_stid_sel_lst.get(1).
         admin.glbObj.cid_cur = admin.glbObj.non_academic_inst_cid_lst.get(cid_idx - 1).toString();
                System.out.println("admin.glbObj.cid_cur:"+admin.glbObj.cid_cur);
                // act_actid_lst must still be the list loaded by jComboBox1's handler; jButton1
                // and jButton3 replace act_actname_lst but never act_actid_lst.
                String actid = admin.glbObj.act_actid_lst.get(actname_ind - 1).toString();  
                typename=jTextField2.getText().toString();
                 // act_stid_sel_lst holds the subtypes loaded by jComboBox2's handler.
                 // jButton1 and jButton3 overwrite only act_stid_lst with table data.
                 String stid = act_stid_sel_lst.get(jComboBox3.getSelectedIndex() - 1).toString();
                // Frequencies and audience types come from the lists loaded by the handlers of
                // jComboBox3 and jComboBox4, the same lists that filled jComboBox4 and jComboBox5,
                // so the offsets line up.
                String freq = admin.glbObj.act_frequency_lst.get(jComboBox4.getSelectedIndex() - 1).toString();                
                String atype = admin.glbObj.act_audiencetype_lst.get(jComboBox5.getSelectedIndex()-1).toString();
                
           // The name is checked only after all selections pass and the lookups run; a name of
           // spaces alone passes, since isEmpty does not trim.
           if (typename.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter typename");
            return;
            }
         
          // Unscheduled frequencies are inserted without a dt column. The comparison ignores case,
          // so "On Schedule" and "on schedule" both take the dated branch.
          if (!freq.equalsIgnoreCase("on schedule")) {
              q="insert into trueguide.ttactivitytbl (actid,typename,cid,freq,atype,stid) values('" + actid.replace("'", "''") + "','" + typename.replace("'", "''") + "','" + admin.glbObj.cid_cur.replace("'", "''") + "','"+freq.replace("'", "''")+"','"+atype.replace("'", "''")+"','"+stid.replace("'", "''")+"')";
          }
          else
          {
              // scheduled activities store the chosen date
           String dtstr="NA";
              // With no date picked, the text "NA" is stored. Otherwise Date.toString() is used,
              // which gives weekday, month, day, time, zone and year rather than a yyyy-MM-dd
              // date.
              if(jDateChooser1!=null && jDateChooser1.getDate()!=null){
                   dtstr = jDateChooser1.getDate().toString();
              }
              q="insert into trueguide.ttactivitytbl (actid,typename,cid,freq,atype,dt,stid) values('" + actid.replace("'", "''") + "','" + typename.replace("'", "''") + "','" + admin.glbObj.cid_cur.replace("'", "''") + "','"+freq.replace("'", "''")+"','"+atype.replace("'", "''")+"','"+dtstr.replace("'", "''")+"','"+stid.replace("'", "''")+"')";
          }
           
         admin.non_select(q);
         if(admin.log.error_code==101)
            {
                 JOptionPane.showMessageDialog(null, "No Internet "+admin.log.error_code);
                  return;
             }
            // Error code 9 is treated as a duplicate entry and reported that way.
            if(admin.log.error_code==9)
            {
                 JOptionPane.showMessageDialog(null, "Duplicate Entry Not Allowed");
                return;
            }
            if(admin.log.error_code!=0)
            {
                 JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
                return;
            }
            else if(admin.log.error_code==0)
            {
                JOptionPane.showMessageDialog(null, "New typename Added Sucessfully");
                 // The reload runs first, then the fields are cleared. Each setSelectedIndex(0)
                 // can run that combo's handler, and each of them stops at the placeholder without
                 // querying; jComboBox4's handler also disables jDateChooser1.
                 jButton3.doClick();
                jTextField2.setText("");
                jComboBox2.setSelectedIndex(0);
                jComboBox3.setSelectedIndex(0);
                jComboBox4.setSelectedIndex(0);
                jComboBox5.setSelectedIndex(0);
                return;
            }
                
        
    }

    /**
     * Runs when a unit is chosen. It stores the unit's instid in non_academic_instid_cur and loads
     * every pactivitytbl row, ordered by acttype, into jComboBox2; the activity list is not
     * filtered by the unit.
     */
    private void jComboBox1ActionPerformed(ActionEvent evt) {
        String actid="",NA="";
 int itemCount = jComboBox1.getItemCount();
        // An empty combo means it is being cleared, for example by removeAllItems, and there is
        // nothing to read.
        if (itemCount == 0) {
            return;
        }
        System.out.println("itemCount:"+itemCount);
        int non_acm_ind =jComboBox1.getSelectedIndex();
   
        if(non_acm_ind == 0 || non_acm_ind == -1)
         {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
         }
      
        // Example: the third unit name sits at combo index 3 and reads
        // non_academic_instid_lst.get(2).
        admin.glbObj.non_academic_instid_cur= admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        admin.glbObj.tlvStr2="select actid,actname,acttype from trueguide.pactivitytbl order by acttype";
        admin.get_generic_ex("");
    // Keys "1" to "3" follow the select list: actid, actname, acttype. act_actid_lst and
    // act_actname_lst share indices, which jButton5 and jComboBox2's handler rely on.
    admin.glbObj.act_actid_lst=(List)admin.glbObj.genMap.get("1");
    admin.glbObj.act_actname_lst=(List)admin.glbObj.genMap.get("2");
    admin.glbObj.act_acttype_lst=(List)admin.glbObj.genMap.get("3");
    
    // Error code 2 resets jComboBox2 to its placeholder before the message. Other errors leave its
    // old entries and reload jTable2.
    if(admin.log.error_code==2)
   {
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        JOptionPane.showMessageDialog(null,"NO ACADEMIC YEARS FOUND");
        return;
   }
    else if(admin.log.error_code!=0)
    {
     JOptionPane.showMessageDialog(null,"ERROR CODE: " + admin.log.error_code);
     jButton3.doClick();
     return;
    }
    jComboBox2.removeAllItems();
    jComboBox2.addItem("Select");
    for(int i=0;i<admin.glbObj.act_actname_lst.size();i++)
    {
        jComboBox2.addItem(admin.glbObj.act_actname_lst.get(i).toString());
    }
    
    return;
    }

    private void jButton7ActionPerformed(ActionEvent evt) {
    }

    /**
     * Loads the subtypes that share the chosen activity's acttype into jComboBox3 and keeps their
     * stids in act_stid_sel_lst for jButton5.
     */
    private void jComboBox2ActionPerformed(ActionEvent evt) {
        String actid="",NA="";
        int actname_ind =jComboBox2.getSelectedIndex();
   
        if(actname_ind == 0 || actname_ind == -1)
         {
            return;
         }
        
               // Reads the same selected index a second time; it picks the activity whose
               // acttype the query below matches.
               int acttype_ind =  jComboBox2.getSelectedIndex();
        if(acttype_ind == 0 || acttype_ind == -1)
         {
            return;
         }
        
        // The actid of the selected activity, read from act_actid_lst, selects its acttype in
        // the query.
        admin.glbObj.tlvStr2="select stid,subtype, pactivitytbl.acttype from trueguide.pactivitytsubtype, trueguide.pactivitytbl where pactivitytsubtype.acttype = pactivitytbl.acttype and pactivitytbl.actid = '" + admin.glbObj.act_actid_lst.get(acttype_ind - 1).toString().replace("'", "''") + "' ";
        admin.get_generic_ex("");
        admin.glbObj.act_stid_lst=(List)admin.glbObj.genMap.get("1");
        // The copy keeps jComboBox3's index mapping tied to this query even after act_stid_lst is
        // reassigned. It is null when the query gave no list.
        act_stid_sel_lst = admin.glbObj.act_stid_lst == null ? null : new ArrayList(admin.glbObj.act_stid_lst);
        admin.glbObj.act_subtype_lst=(List)admin.glbObj.genMap.get("2");
        
        
    // On error code 2 it is jComboBox2, not jComboBox3, that is cleared. Refilling it runs this
    // handler again at index -1 or 0, which returns at once.
    if(admin.log.error_code==2)
   {
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        JOptionPane.showMessageDialog(null,"NO ACADEMIC YEARS FOUND");
        return;
   }
    else if(admin.log.error_code!=0)
    {
     JOptionPane.showMessageDialog(null,"ERROR CODE: " + admin.log.error_code);
     return;
    }
    // Entries follow act_subtype_lst, which comes from the same query as the stids, so combo index
    // i + 1 pairs with act_stid_sel_lst.get(i).
    jComboBox3.removeAllItems();
    jComboBox3.addItem("Select");
    for(int i=0;i<admin.glbObj.act_subtype_lst.size();i++)
    {
        jComboBox3.addItem(admin.glbObj.act_subtype_lst.get(i).toString());
    }
    return;
    }

    /**
     * Loads every frequency from psubtypefrequencytbl, with no subtype filter, into jComboBox4.
     * Because && binds tighter than ||, the query runs when a real subtype is picked and no list
     * is cached, or whenever jComboBox4 is null or empty; otherwise jComboBox4 just returns to
     * "Select".
     */
    private void jComboBox3ActionPerformed(ActionEvent evt) {
        int subtype_ind =jComboBox3.getSelectedIndex();
        if(subtype_ind != 0 && subtype_ind != -1 && admin.glbObj.act_frequency_lst==null || jComboBox4==null || jComboBox4.getItemCount()<=0)
        {
            
       
       
        admin.glbObj.tlvStr2="select frequency from trueguide.psubtypefrequencytbl  ";
        admin.get_generic_ex("");
        admin.glbObj.act_frequency_lst=(List)admin.glbObj.genMap.get("1");
        
        
    // Error code 2 leaves jComboBox4 holding only the placeholder.
    if(admin.log.error_code==2)
   {
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        JOptionPane.showMessageDialog(null,"NO ACADEMIC YEARS FOUND");
        return;
   }
    else if(admin.log.error_code!=0)
    {
     JOptionPane.showMessageDialog(null,"ERROR CODE: " + admin.log.error_code);
     return;
    }
    jComboBox4.removeAllItems();
    jComboBox4.addItem("Select");
    for(int i=0;i<admin.glbObj.act_frequency_lst.size();i++)
    {
        jComboBox4.addItem(admin.glbObj.act_frequency_lst.get(i).toString());
    }
    return;
        }
        // Reached when frequencies are already loaded or no subtype is picked; resetting to index
        // 0 makes the user choose a frequency again.
        jComboBox4.setSelectedIndex(0);
    }

    /**
     * Enables or disables jDateChooser1 and, for a real frequency, loads every audience type into
     * jComboBox5.
     */
    private void jComboBox4ActionPerformed(ActionEvent evt) {
    
    String selectedValue="NA";
    if(jComboBox4!=null)
   selectedValue = jComboBox4.getSelectedItem().toString();
        
        
   // The match is exact and case-sensitive: only the item text "On schedule" enables the picker,
   // and the "Select" placeholder disables it.
   if("On schedule".equals(selectedValue))
   {
       jDateChooser1.setEnabled(true);
   }
    else
     {
         jDateChooser1.setEnabled(false);
     }
    // Audience types are fetched again on every real frequency choice and jComboBox5 is rebuilt,
    // so an earlier audience pick is lost.
    int frequency_ind =jComboBox4.getSelectedIndex();
        if(frequency_ind == 0 || frequency_ind == -1)
         {
            return;
         }
        
        admin.glbObj.tlvStr2="select audiencetype from trueguide.audiencetype ";
        admin.get_generic_ex("");
        admin.glbObj.act_audiencetype_lst=(List)admin.glbObj.genMap.get("1");
        
    
    // Any non-zero code, 2 included, leaves jComboBox5 unchanged and only shows the code.
    if(admin.log.error_code!=0)
    {
     JOptionPane.showMessageDialog(null,"ERROR CODE: " + admin.log.error_code);
     return;
    }
    jComboBox5.removeAllItems();
    jComboBox5.addItem("Select");
    for(int i=0;i<admin.glbObj.act_audiencetype_lst.size();i++)
    {
        jComboBox5.addItem(admin.glbObj.act_audiencetype_lst.get(i).toString());
    }
    return;
    }

    private void jComboBox5ActionPerformed(ActionEvent evt) {
         
    }

    private void jTextField2ActionPerformed(ActionEvent evt) {
    }

    /**
     * Fills jTable2 with ttactivitytbl rows joined to their pactivitytbl activity and matching
     * subtype. A unit must be picked first, though the query does not filter by it.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
         DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
         // Rows are cleared before the unit check, so with no unit picked the table is left empty.
         while(model.getRowCount()>0)
         {
             model.removeRow(0);
         }
         int ind = jComboBox1.getSelectedIndex();
         if(ind<=0)
         {
             JOptionPane.showMessageDialog(null, "Please Select the main unit");
                return;
         }
        
        // Ten columns come back, and genMap keys "1" to "10" follow them; this is jButton1's
        // select list without the unit columns.
        admin.glbObj.tlvStr2="select actname,pactivitytbl.acttype,tactid,cid,typename,freq,atype,dt,pactivitytsubtype.stid,subtype from trueguide.pactivitytbl,trueguide.ttactivitytbl,trueguide.pactivitytsubtype where pactivitytbl.actid=ttactivitytbl.actid and ttactivitytbl.stid=pactivitytsubtype.stid and pactivitytbl.acttype=pactivitytsubtype.acttype ";
        admin.get_generic_ex("");
        if(admin.log.error_code==0)
        {
            // After this the shared act_* lists match jTable2 row for row, which jButton4 and
            // jButton6 depend on. act_instname_lst and act_actuid_lst are not touched.
            admin.glbObj.act_actname_lst=(List)admin.glbObj.genMap.get("1");
            admin.glbObj.act_acttype_lst=(List)admin.glbObj.genMap.get("2");
            admin.glbObj.act_tactid_lst=(List)admin.glbObj.genMap.get("3");
            admin.glbObj.act_cid_lst=(List)admin.glbObj.genMap.get("4");
            admin.glbObj.act_typename_lst=(List)admin.glbObj.genMap.get("5");
            admin.glbObj.act_freq_lst=(List)admin.glbObj.genMap.get("6");
            admin.glbObj.act_atype_lst=(List)admin.glbObj.genMap.get("7");
            admin.glbObj.act_dt_lst=(List)admin.glbObj.genMap.get("8");
            admin.glbObj.act_stid_lst=(List)admin.glbObj.genMap.get("9");
            admin.glbObj.act_subtype_lst=(List)admin.glbObj.genMap.get("10");
            
             for (int i = 0; admin.glbObj.act_tactid_lst != null && i < admin.glbObj.act_tactid_lst.size(); i++)
            {
                String freq="NA";
                String dt="NA";
              freq=admin.glbObj.act_freq_lst.get(i).toString();
              dt=admin.glbObj.act_dt_lst.get(i).toString();
              
              if(!freq.equalsIgnoreCase("on schedule")){
                  dt="NA";
              }
              
                 // Cells are serial number, actname, typename, subtype, freq, dt or "NA" when not
                 // scheduled, and atype, in the order of jTable2's headers.
                 model.addRow(new Object[]{
                   (i + 1),admin.glbObj.act_actname_lst.get(i).toString(),admin.glbObj.act_typename_lst.get(i).toString(),admin.glbObj.act_subtype_lst.get(i).toString(),freq, dt,admin.glbObj.act_atype_lst.get(i).toString()
                 }); 
             }
            
        }
         else
         {
              // Any non-zero error_code leads here, whatever its cause.
              JOptionPane.showMessageDialog(null, "No Data Found..");
               
         }
            
        
    }

    /**
     * Assigns the selected jTable2 activity to the unit in jComboBox1 by inserting that row's
     * tactid and cid with the unit's instid into tactunittbl.
     */
    private void jButton6ActionPerformed(ActionEvent evt) {
        int r = jTable2.getSelectedRow();
        String instid="-1";
        if(r==-1)
            
        {
            JOptionPane.showMessageDialog(null, "Please select the Activities");
            return;
        } 
         // Only index 0 is tested for the placeholder; an empty combo is caught first by the item
         // count check.
         if(jComboBox1==null || jComboBox1.getItemCount()==0 || jComboBox1.getSelectedIndex()==0)
         {
             JOptionPane.showMessageDialog(null, "Please Select the Institution ");
             return;
         }
         else
         {
             instid= admin.glbObj.non_academic_instid_lst.get(jComboBox1.getSelectedIndex()-1).toString();
         }
        
         String selected_tactid="",selected_cid="";
        // tactid and cid are read from the shared lists at the jTable2 row, so they belong to that
        // row only while jButton3 was the last loader.
        selected_tactid = admin.glbObj.act_tactid_lst.get(r).toString();
        selected_cid = admin.glbObj.act_cid_lst.get(r).toString();
          // Quotes are doubled in each value before it enters the SQL string. The statement is
          // kept in tlvStr2 and also passed to non_select.
          admin.glbObj.tlvStr2="insert into trueguide.tactunittbl(tactid,cid,instid) values('"+selected_tactid.replace("'", "''")+"','"+selected_cid.replace("'", "''")+"','"+instid.replace("'", "''")+"')";

           admin.non_select(admin.glbObj.tlvStr2);
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                return;
            } else if (admin.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Assigned Sucessfully");
                // Reloads jTable1 so the new row in tactunittbl shows up in the
                // assigned-activities list, then jTable2 so the shared lists match its rows again.
                jButton1.doClick();
                jButton3.doClick();
                return;
            }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
       try {
            // Picks Nimbus when it is installed; otherwise the default look and feel stays, and a
            // failure to set it is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(create_and_manage_activity.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(create_and_manage_activity.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(create_and_manage_activity.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(create_and_manage_activity.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        

        
       // The frame is built and shown on the event dispatch thread.
       EventQueue.invokeLater(new Runnable() {
            public void run() {
                new create_and_manage_activity().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify
    private JButton jButton1;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JComboBox jComboBox1;
    private JComboBox jComboBox2;
    private JComboBox jComboBox3;
    private JComboBox jComboBox4;
    private JComboBox jComboBox5;
    private JDateChooser jDateChooser1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel6;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JTable jTable1;
    private JTable jTable2;
    private JTextField jTextField2;
    // End of variables declaration
}
