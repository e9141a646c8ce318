/*
 * Swing screen that checks and lists hostel student attendance for one chosen date, either for a
 * whole wing or for one room of a wing. On construction it loads the central unit name, then every
 * wing and every room of the admin's cid into parallel lists. The wing combo, the room combo and
 * the two mode checkboxes then lead to a count query, whose result sets the status label and
 * relabels the action button as LOAD STUDENTS or VIEW STUDENTS. That button text is the state the
 * button handler branches on: both texts list the active students bound to the wing or room, and
 * VIEW STUDENTS also merges in each student's stored status and remark. Every query goes through
 * the shared admin object: the SQL is placed in glbObj.tlvStr2, get_generic_ex is called, the
 * columns are read back by position from glbObj.genMap, and the outcome is checked in
 * log.error_code, so each result must be read before the next query replaces it.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class HostelTakeAttendance extends javax.swing.JFrame {

    /**
     * Reference copied from the login screen's static admin object when this form is created; the
     * constructor queries through it straight away, so it must already be set before the form is
     * built.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Room name column from the room query. room_lst, capacity_lst, remark_lst, hrid_lst and
     * room_hwid_lst are filled from one result set, so a single index describes the same room in
     * all five lists.
     */
    public List room_lst=null;
    public List capacity_lst=null;
    public List remark_lst=null;
    public List hrid_lst=null;
    /**
     * Room ids (hrid) of only the rooms in the currently chosen wing, in the same order as the
     * room combo after its "Select" entry, so room combo index i maps to position i-1 here;
     * add_into_room_table rebuilds it.
     */
    public List loaded_roomids=null;
    /**
     * Wing id of each room, compared with the chosen wing id to decide which rooms the room combo
     * shows.
     */
    public List room_hwid_lst=null;
    /**
     * Wing ids, parallel to wingname_lst; wing combo index i (above 0) maps to position i-1,
     * because index 0 holds the "Select" placeholder.
     */
    public List hwid_lst=null;
    public List wingname_lst=null;
    
      public List att_usrid_lst=null;
    public List att_studid_lst=null;
    public List att_usrname_lst=null;
    public List att_contactno_lst=null;
    public List att_fname_lst=null;
    
    
    /**
     * Creates new form HostelTakeAttendance
     */
    public HostelTakeAttendance() {
        // Components must exist before anything below touches them.
        initComponents();
        
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack lays the components out first, then the frame is sized to the full screen and
        // maximized.
        this.pack();
        this.setSize(dim.width,dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
         // Placed after initComponents so it replaces the EXIT_ON_CLOSE set there; closing the
         // window then does nothing, and the back arrow is the way to leave this screen.
         this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        
         // Status label and action button start blank and disabled; only a wing or room check
         // enables the button with a meaningful text.
         jLabel64.setText("-");
         jButton3.setText("-");
         jButton3.setEnabled(false);
         
        // The date defaults to today.
        jDateChooser6.setDate(new java.util.Date());
         // Any property change on the date editor first empties the table, because the rows shown
         // belong to the previous date. A change of the date itself also blanks the status and
         // disables the button, so attendance is only rechecked when a wing or room handler runs
         // again.
         jDateChooser6.getDateEditor().addPropertyChangeListener (new PropertyChangeListener() {
                       @Override
                            public void propertyChange(PropertyChangeEvent e) {
                               
                                DefaultTableModel model=(DefaultTableModel)jTable3.getModel();
                                while (model.getRowCount()>0) model.removeRow(0);
                                
                                if ("date".equals(e.getPropertyName())) {
                                    jLabel64.setText("-");
                                    jButton3.setText("-");
                                    jButton3.setEnabled(false);
                                    java.util.Date d =(java.util.Date) e.getNewValue();
                                    if(d==null)
                                        return;
                                }
           } 
           });
         
         // Looks up the center name by cid; only the first column of the first row is used, as the
         // label text.
         admin.glbObj.tlvStr2="select cetername from trueguide.tcentertbl where cid='"+admin.glbObj.cid+"'";
         admin.get_generic_ex("");
         // A code of 2 is handled as no matching center: the message is shown and the constructor
         // returns early, so get_hostels never runs and the wing combo keeps only "Select".
         if(admin.log.error_code==2){
          
         JOptionPane.showMessageDialog(null,"Sorry you are not binded to any central unit please contact Acme Solutions");
          return;
          }
         String centername=((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
         
         jLabel58.setText(centername);
        
         // Loads wings and rooms only after the center check has passed.
         get_hostels();          
        
        
       
    }
    
             /**
              * Runs two queries: the wings of the cid into hwid_lst and wingname_lst, then every
              * room of the cid, across all wings, into the five room lists. Rooms are narrowed to
              * one wing later in add_into_room_table. The wing combo is rebuilt as "Select"
              * followed by each wing name in hwid_lst order.
              */
             public void get_hostels(){
               
                      admin.glbObj.tlvStr2="select hwid,wingname from trueguide.thostelwingtbl where cid='"+admin.glbObj.cid+"'";
                       admin.get_generic_ex("");
                        // The lists are read before the error code is checked; both error branches
                        // below return before the room query and before the combo is rebuilt.
                        hwid_lst=(List)admin.glbObj.genMap.get("1");
                        wingname_lst=(List)admin.glbObj.genMap.get("2");
                       // Code 2 is shown as no wings found, any other nonzero code as a bare
                       // number; in both cases the room lists keep whatever they held before.
                       if(admin.log.error_code==2){
          
                         JOptionPane.showMessageDialog(null,"No Wings Found Please Create");
                         return;
                        }
                        if(admin.log.error_code!=0){
          
                             JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
                         return;
                        }
                        
              admin.glbObj.tlvStr2="select room,capacity,remark,hrid,hwid from trueguide.thostelwingroomtbl where cid='"+admin.glbObj.cid+"'";
                       admin.get_generic_ex("");
                        room_lst=(List)admin.glbObj.genMap.get("1");
                        capacity_lst=(List)admin.glbObj.genMap.get("2");
                        remark_lst=(List)admin.glbObj.genMap.get("3");
                        hrid_lst=(List)admin.glbObj.genMap.get("4");
                        room_hwid_lst=(List)admin.glbObj.genMap.get("5");
                       
                         // The wing handler ignores index 0 and -1, so clearing the combo and
                         // re-adding the placeholder here never starts an attendance check.
                         jComboBox5.removeAllItems();
                         jComboBox5.addItem("Select");
                         for(int i=0;hwid_lst!=null && i<hwid_lst.size();i++){
                                                             
                           jComboBox5.addItem(wingname_lst.get(i).toString());
                         
                         }
                       
          }
         

    
    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel5 = new javax.swing.JPanel();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel57 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jLabel68 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JButton();
        jLabel63 = new javax.swing.JLabel();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel64 = new javax.swing.JLabel();
        jComboBox7 = new javax.swing.JComboBox<>();
        jLabel66 = new javax.swing.JLabel();
        jDateChooser6 = new com.toedter.calendar.JDateChooser();
        jLabel65 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel58 = new javax.swing.JLabel();

        // The constructor replaces this close operation once this method returns.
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
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 60));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 70, 1360, 10));

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Six display columns; jButton3ActionPerformed builds each row in exactly this column
        // order.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Srno", "Student Name", "Contact ", "Father Name", "Status", "Remark"
            }
        ) {
            // Every column is read-only, so the table only displays query results.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane4.setViewportView(jTable3);

        jPanel5.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 480, 490));

        jLabel57.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel57.setForeground(new java.awt.Color(255, 255, 255));
        jLabel57.setText("Attendance:");
        jPanel5.add(jLabel57, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 110, 30));

        jPanel5.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 180, 160, 30));

        jButton3.setText("-");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 90, 140, 30));

        jButton5.setText("Update Remark");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 220, 160, 30));

        jButton6.setText("Mark Absent ");
        jPanel5.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 260, 160, 30));

        jLabel68.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel68.setForeground(new java.awt.Color(255, 255, 255));
        jLabel68.setText("Remark:");
        jPanel5.add(jLabel68, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 180, 60, 30));

        jButton8.setText("Mark Present");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 300, 160, 30));

        jLabel63.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("Hostel Wings:");
        jPanel5.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 90, 30));

        // Starts with only the placeholder, so index 0 never maps to a wing; get_hostels rebuilds
        // the combo the same way.
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 50, 240, 30));

        jLabel64.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("-");
        jPanel5.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 90, 290, 30));

        // Room combo placeholder; add_into_room_table refills it for the chosen wing.
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 50, 300, 30));

        jLabel66.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel66.setForeground(new java.awt.Color(255, 255, 255));
        jLabel66.setText("Please Select the Date:");
        jPanel5.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 10, 140, 30));

        // The chooser displays day-month-year, while every query formats the same date as
        // yyyy-MM-dd.
        jDateChooser6.setDateFormatString("dd-MM-yyyy");
        jPanel5.add(jDateChooser6, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 10, 160, 30));

        jLabel65.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(255, 255, 255));
        jLabel65.setText("Rooms/Dormitories:");
        jPanel5.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 50, 120, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        // jCheckBox1 selects room-wise mode and jCheckBox2 wing-wise mode; their handlers clear
        // the other box whenever one changes, so at most one is selected.
        jCheckBox1.setText("Room/Dormitory wise");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 10, 130, 30));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("Wingwise");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 80, 30));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 810, 640));

        jLabel58.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Central Unit:");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 20, 510, 30));

        // jPanel1 has a fixed preferred size and absolute positions, and sits inside two nested
        // scroll panes so its content can scroll when the window is smaller.
        jScrollPane1.setViewportView(jPanel1);

        jScrollPane2.setViewportView(jScrollPane1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Back arrow: refuses to leave while the shared form_open flag is set; otherwise it opens
     * hostel_feature_form and hides this frame instead of disposing it.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
      
          if(admin.glbObj.form_open)
          {
              JOptionPane.showMessageDialog(null,"Please close opened Form first.");
             
                  return;
          }
      
        // The label is disabled on the first accepted click, so later clicks return here and
        // cannot open a second feature form.
        if(!jLabel1.isEnabled()) return;
                  jLabel1.setEnabled(false);
     
                                  hostel_feature_form obj=new hostel_feature_form();
                                  obj.setVisible(true);
                              setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        // TODO add your handling code here:
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Wing selection. Needs a mode checkbox and a date. In room-wise mode it only refills the room
     * combo, and the attendance check waits for a room choice. In wing-wise mode it counts the
     * attendance rows stored for this wing on the chosen date and sets both the status label and
     * the button text that jButton3ActionPerformed later branches on.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
         
       
        int ind=jComboBox5.getSelectedIndex();
            // Index 0 is the "Select" placeholder and -1 means nothing is selected; neither maps
            // to a wing.
            if (ind <= 0) {return;}
            
            if(ind>0){
                  if(!jCheckBox2.isSelected() && !jCheckBox1.isSelected()){
                             // Resetting to the placeholder re-enters this handler, which stops at
                             // the index check above.
                             jComboBox5.setSelectedIndex(0);
                             JOptionPane.showMessageDialog(null,"Please Select the type of attendence");
                                 return;
          }
                java.util.Date dt=jDateChooser6.getDate();
              if(dt==null){
                             JOptionPane.showMessageDialog(null,"Please Selecr the attendence date");
                                 return;
                         }
                
            // The combo index is one ahead of the parallel wing lists because of the placeholder,
            // so index 1 reads position 0.
            String hwid_cur=hwid_lst.get(ind-1).toString();
            String wingname_cur=wingname_lst.get(ind-1).toString();
            
            if(jCheckBox1.isSelected()){
            add_into_room_table(hwid_cur);
             }
                    // Ensure attendence is taken or not 
                    String cnt="0";
                    if(jCheckBox2.isSelected()){
                         // CHECK ATTENDENCE IS TAKEN OR NOT
                              admin.glbObj.tlvStr2="select count(*) from trueguide.thostelstudattendencetbl where hwid='"+hwid_cur+"' and dt='"+new java.text.SimpleDateFormat("yyyy-MM-dd").format(dt)+"'";
                               admin.get_generic_ex("");
                               // Any nonzero code, including 2, stops here, since a count query is
                               // expected to return exactly one row.
                               if(admin.log.error_code!=0)
        {
           JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
          return;
      }
      
      
        // The count is compared as text: "0" means nothing is stored for this wing and date, and
        // any other value means attendance was already taken.
        cnt=((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
       
         if(cnt.equalsIgnoreCase("0"))
         {
        jLabel64.setText("ATTENDENCE NOT TAKEN");
         jButton3.setText("LOAD STUDENTS");
         }
         else
         {
              jLabel64.setText("ATTENDENCE TAKEN");
          jButton3.setText("VIEW STUDENTS");
         }
                      // Enabled in both cases, because the button's text alone decides what it
                      // loads.
                      jButton3.setEnabled(true);   
            
                    }
            
            }
    }//GEN-LAST:event_jComboBox5ActionPerformed
/**
 * Rebuilds the room combo with only the rooms whose wing id equals hwid_cur, ignoring case, and
 * refills loaded_roomids with their hrid values in the same order. Example: room_hwid_lst [7,9,7],
 * room_lst [A,B,C], hrid_lst [11,12,13] and hwid_cur "7" give the combo "Select", A, C and
 * loaded_roomids [11,13]; choosing C at index 2 later reads loaded_roomids.get(1), which is 13.
 */
public void add_into_room_table(String hwid_cur){
       
       
                    jComboBox7.removeAllItems();
                         jComboBox7.addItem("Select");
                         // The existing list is cleared and reused, or created on first use, so
                         // callers must only index it after this rebuild.
                         if(loaded_roomids !=null)
                         loaded_roomids.clear();
                         else
                             loaded_roomids=new ArrayList();
                         
                               for(int i=0;room_hwid_lst!=null && i<room_hwid_lst.size();i++){
                              String room_hwid_itr=room_hwid_lst.get(i).toString();
                              
                              if(room_hwid_itr.equalsIgnoreCase(hwid_cur)){
                              jComboBox7.addItem(room_lst.get(i).toString());
                              loaded_roomids.add(hrid_lst.get(i).toString());
                               }
                               }
    }
    /**
     * Room selection, acted on only in room-wise mode. Needs a date and a selected wing, then
     * counts the attendance rows stored for that wing, room and date, and sets the status label
     * and button text in the same way as the wing handler.
     */
    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox7ActionPerformed
         int ind=jComboBox7.getSelectedIndex();
            if (ind <= 0) {return;}
            
            
            if(jCheckBox1.isSelected()){
            
              
               if(!jCheckBox2.isSelected() && !jCheckBox1.isSelected()){
                             jComboBox7.setSelectedIndex(0);
                             JOptionPane.showMessageDialog(null,"Please Select the type of attendence");
                                 return;
                                    }
            
            java.util.Date dt=jDateChooser6.getDate();
              if(dt==null){
                             JOptionPane.showMessageDialog(null,"Please Select the attendence date");
                                 return;
                         }
            
            
            String hwid_cur="";
            String wingname_cur="";
            
              ind=jComboBox7.getSelectedIndex();
            if (ind > 0) {
            
                 int ind1=jComboBox5.getSelectedIndex();
                
                 if(ind1==0 || ind1==-1){
                       JOptionPane.showMessageDialog(null,"Please Select the wing");
                                 return;
                 }
                 // The two ids come from two combos: wing index ind1 reads hwid_lst at ind1-1, and
                 // room index ind reads loaded_roomids at ind-1, which holds only the rooms of the
                 // wing chosen when the room combo was last filled.
                 hwid_cur=hwid_lst.get(ind1-1).toString();
                                  wingname_cur=wingname_lst.get(ind1-1).toString();      
            String roomid_cur=loaded_roomids.get(ind-1).toString();
            
            
           // CHECK ATTENDENCE IS TAKEN OR NOT
                               admin.glbObj.tlvStr2="select count(*) from trueguide.thostelstudattendencetbl where hwid='"+hwid_cur+"' and hrid='"+roomid_cur+"' and dt='"+new java.text.SimpleDateFormat("yyyy-MM-dd").format(dt)+"'";
                              admin.get_generic_ex("");
                               if(admin.log.error_code!=0)
        {
           JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
          return;
      }
      
      
        // The count is compared as text, as in the wing handler: "0" means no attendance is stored
        // for this room and date.
        String cnt=((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
        
         if(cnt.equalsIgnoreCase("0"))
         {
        jLabel64.setText("ATTENDENCE NOT TAKEN");
         jButton3.setText("LOAD STUDENTS");
         }
         else
         {
              jLabel64.setText("ATTENDENCE TAKEN");
          jButton3.setText("VIEW STUDENTS");
         }
             jButton3.setEnabled(true);   
                }
       
            }
    }//GEN-LAST:event_jComboBox7ActionPerformed

    /**
     * Wing-wise toggle. Checking it clears and disables the room-wise box and disables the room
     * combo, so only the wing combo drives the check. Unchecking it re-enables the room-wise box,
     * leaves it cleared and returns the room combo to its placeholder.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
          if(jCheckBox2.isSelected()){
              
              jCheckBox1.setEnabled(true);
 jCheckBox1.setSelected(false);
 jCheckBox1.setEnabled(false);
 jComboBox7.setEnabled(false);
    
          }
          else{
             jCheckBox1.setEnabled(true);
 jCheckBox1.setSelected(false);
 // Index 0 is the placeholder, which the room handler ignores.
 jComboBox7.setSelectedIndex(0);
 jComboBox7.setEnabled(true);
          
          }
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * Room-wise toggle. Checking it clears and disables the wing-wise box and enables the room
     * combo for the room choice. Unchecking it re-enables the wing-wise box, leaves it cleared,
     * resets the room combo to its placeholder and disables it.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
           if(jCheckBox1.isSelected()){
              
          jCheckBox2.setEnabled(true);
          jCheckBox2.setSelected(false);
          jCheckBox2.setEnabled(false);
 
          jComboBox7.setEnabled(true);
    
          }
          else{
             jCheckBox2.setEnabled(true);
 jCheckBox2.setSelected(false);
 jComboBox7.setSelectedIndex(0);
 jComboBox7.setEnabled(false);

          
          }
        
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Load or view. Empties the table, needs a date, and resolves the wing id, plus the room id in
     * room-wise mode. Then it branches on the button text: both "LOAD STUDENTS" and "VIEW
     * STUDENTS" first fetch the active students bound to the wing or room. LOAD fills each row
     * with "NA" for status and remark, while VIEW also fetches the attendance stored for the date
     * and fills each student's status and remark from it.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
          DefaultTableModel model=(DefaultTableModel)jTable3.getModel();
                             while (model.getRowCount()>0) model.removeRow(0);
        
        java.util.Date dt=jDateChooser6.getDate();
          if(dt==null){
                             JOptionPane.showMessageDialog(null,"Please Selecr the attendence date");
                                 return;
                         }
          
          boolean wing_wise=false;
          boolean room_wise=false;
          
          String hwid_cur="";
          String roomid_cur="";
          // The mode flags follow the checkboxes; with neither selected, both stay false and the
          // check after the two blocks stops the method.
          if(jCheckBox2.isSelected()){
              wing_wise=true;
              room_wise=false;
               int ind=jComboBox5.getSelectedIndex();
                 if(ind==0 || ind==-1){
                       JOptionPane.showMessageDialog(null,"Please Select the wing");
                                 return;
                 }
              hwid_cur=hwid_lst.get(ind-1).toString();
          }
          if(jCheckBox1.isSelected()){
              wing_wise=false;
              room_wise=true;
              int ind1=jComboBox5.getSelectedIndex();
                
                 if(ind1==0 || ind1==-1){
                       JOptionPane.showMessageDialog(null,"Please Select the wing");
                                 return;
                 }
                 hwid_cur=hwid_lst.get(ind1-1).toString();
              
              int ind=jComboBox7.getSelectedIndex();
            if (ind==0 || ind==-1) {
                 JOptionPane.showMessageDialog(null,"Please Select the room");
                                 return;
            }
            
          // The room index maps into loaded_roomids, which holds only the current wing's rooms, at
          // ind-1.
          roomid_cur=loaded_roomids.get(ind-1).toString();
          
          }
          
          if(!wing_wise && !room_wise){
                             JOptionPane.showMessageDialog(null,"Please Select the type of attendence");
                                 return;
          }
          String btn_txt=jButton3.getText().toString();
           List act_stud_usrid=null;
        List act_stud_isrname_lst=null;
        
          List act_contactno_lst=null;
        List act_fname_lst=null;
        
          List att_stud_usrid_lst=null;
        List att_stud_status_lst=null;
        List att_stud_remark_lst=null;
          
           // Both button texts enter this block, so VIEW reuses the student lists loaded here; the
           // VIEW block further down depends on them.
           if(btn_txt.equalsIgnoreCase("LOAD STUDENTS") || btn_txt.equalsIgnoreCase("VIEW STUDENTS")){
        
        if(wing_wise){
        
                    // Wing-wise: students with status '1' whose hostel binding for this wing is
                    // active and has a room set (roomid not '-1'), joined on usrid and instid; the
                    // group by keeps one row for each distinct student and their details.
                    admin.glbObj.tlvStr2="select tstudenttbl.usrid,usrname,contactno,fathername from trueguide.tstudenttbl,trueguide.tusertbl,trueguide.tstudhostelbindtbl where  tstudenttbl.status='1' and tstudhostelbindtbl.roomid!='-1' and tstudhostelbindtbl.hostid='"+hwid_cur+"' and tstudhostelbindtbl.status='1' and tstudhostelbindtbl.usrid=tstudenttbl.usrid and tstudhostelbindtbl.instid=tstudenttbl.instid and tstudenttbl.usrid=tusertbl.usrid group by tstudenttbl.usrid,usrname,contactno,fathername";
                               
        }
           if(room_wise){
        
                    // Room-wise: the same join, but restricted to the chosen room id instead of
                    // any assigned room.
                    admin.glbObj.tlvStr2="select tstudenttbl.usrid,usrname,contactno,fathername from trueguide.tstudenttbl,trueguide.tusertbl,trueguide.tstudhostelbindtbl where  tstudenttbl.status='1' and tstudhostelbindtbl.roomid='"+roomid_cur+"' and tstudhostelbindtbl.hostid='"+hwid_cur+"' and tstudhostelbindtbl.status='1' and tstudhostelbindtbl.usrid=tstudenttbl.usrid and tstudhostelbindtbl.instid=tstudenttbl.instid and tstudenttbl.usrid=tusertbl.usrid group by tstudenttbl.usrid,usrname,contactno,fathername";
                               
        }
             
          
          admin.get_generic_ex("");
              // The columns come back in select order: usrid, usrname, contactno, fathername.
              act_stud_usrid=(List)admin.glbObj.genMap.get("1");
                act_stud_isrname_lst=(List)admin.glbObj.genMap.get("2");
                
                   act_contactno_lst=(List)admin.glbObj.genMap.get("3");
                act_fname_lst=(List)admin.glbObj.genMap.get("4");
                
                  
                                 // Code 2 is shown as no students; either error branch returns
                                 // with the table still empty, since it was cleared at the start.
                                 if(admin.log.error_code==2){
          
                         JOptionPane.showMessageDialog(null,"No Students Found");
                         return;
                        }
                        if(admin.log.error_code!=0){
          
                             JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
                         return;
                        }
           
                                 
                                 if(btn_txt.equalsIgnoreCase("LOAD STUDENTS")){
          
                                   
                                  // Srno counts from 1 in the order the query returned the
                                  // students.
                                  for(int i=0;act_stud_usrid!=null && i<act_stud_usrid.size();i++){
               
                             
                      
          //"Srno","Student Name","Contact ","Father Name","Status","Remark" 
                             model.addRow(new Object[]{i+1,act_stud_isrname_lst.get(i).toString(),act_contactno_lst.get(i).toString(),act_fname_lst.get(i).toString(),"NA","NA"});
         
            }
                                  
                         }
            }
                                 

          // Runs after the student block in the same call, so act_stud_usrid and its parallel
          // lists are already filled.
          if(btn_txt.equalsIgnoreCase("VIEW STUDENTS")){
        
        if(wing_wise){
        
              // Attendance rows for the wing on the chosen date; the room-wise query below adds
              // the hrid filter.
              admin.glbObj.tlvStr2="select thostelstudattendencetbl.usrid,thostelstudattendencetbl.status,remark from trueguide.thostelstudattendencetbl where  hwid='"+hwid_cur+"' and dt='"+new java.text.SimpleDateFormat("yyyy-MM-dd").format(dt)+"' group by thostelstudattendencetbl.usrid,thostelstudattendencetbl.status,remark";
                        
            
        }
           if(room_wise){
            
               admin.glbObj.tlvStr2="select thostelstudattendencetbl.usrid,thostelstudattendencetbl.status,remark from trueguide.thostelstudattendencetbl where  hwid='"+hwid_cur+"' and hrid='"+roomid_cur+"' and dt='"+new java.text.SimpleDateFormat("yyyy-MM-dd").format(dt)+"' group by thostelstudattendencetbl.usrid,thostelstudattendencetbl.status,remark";
        
        
        }
             
          
          admin.get_generic_ex("");
              att_stud_usrid_lst=(List)admin.glbObj.genMap.get("1");
                att_stud_status_lst=(List)admin.glbObj.genMap.get("2");
                
                   att_stud_remark_lst=(List)admin.glbObj.genMap.get("3");
                
                  
                                 // When no attendance rows exist, the method returns with the
                                 // table still empty, even though students were fetched.
                                 if(admin.log.error_code==2){
          
                         JOptionPane.showMessageDialog(null,"No Students Found: FATAL");
                         return;
                        }
                        if(admin.log.error_code!=0){
          
                             JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
                         return;
                        }
           
                                 int ind=-1;
                                   // "Srno","Student Name","Contact ","Father Name","Status","Remark" 
                                 String status="NA";
                                  String remark="NA";
                                  // Rows are built from the active student list, not from the
                                  // attendance rows, so an attendance row for a student missing
                                  // from that list is not shown.
                                  for(int i=0;act_stud_usrid!=null && i<act_stud_usrid.size();i++){
                                                       
                                   String itr_usrid=act_stud_usrid.get(i).toString();
                                   // Reset for each student so that an earlier match does not
                                   // carry over to the next row.
                                   status="NA";
                                  remark="NA";
                                    if(att_stud_usrid_lst==null) {}
                                    else { 
                                
                                     // Finds the student's id among the attendance ids; the first
                                     // match's index picks status and remark from the parallel
                                     // lists. Example: student ids [101,102] with attendance ids
                                     // [102], status [s] and remark [r] give row 1 "NA","NA" and
                                     // row 2 s, r.
                                     ind=att_stud_usrid_lst.indexOf(itr_usrid);
                                       if(ind>-1){
                                
                                    status=att_stud_status_lst.get(ind).toString();
                                  remark= att_stud_remark_lst.get(ind).toString();
             }
                                    }
                             model.addRow(new Object[]{i+1,act_stud_isrname_lst.get(i).toString(),act_contactno_lst.get(i).toString(),act_fname_lst.get(i).toString(),status,remark});
         
            }
                                  
                         
                                 
          
        
            
        
    }
          
          
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        // TODO add your handling code here:
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Nimbus is used when installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A look-and-feel failure is only logged, and the form still opens.
            java.util.logging.Logger.getLogger(HostelTakeAttendance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(HostelTakeAttendance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(HostelTakeAttendance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(HostelTakeAttendance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The form is built on the event dispatch thread; its constructor reads admin from
                // the login screen's static field, so starting here relies on that field already
                // being set.
                new HostelTakeAttendance().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton8;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    /**
     * Wing combo: index 0 is "Select", and index i maps to hwid_lst.get(i-1) and
     * wingname_lst.get(i-1).
     */
    private javax.swing.JComboBox jComboBox5;
    /**
     * Room combo: index 0 is "Select", and index i maps to loaded_roomids.get(i-1).
     */
    private javax.swing.JComboBox jComboBox7;
    /**
     * Every handler reads its date, and its editor's change listener empties the table.
     */
    private com.toedter.calendar.JDateChooser jDateChooser6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel57;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel63;
    /**
     * Shows the attendance status from the last wing or room check, or "-" after a date change.
     */
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel65;
    private javax.swing.JLabel jLabel66;
    private javax.swing.JLabel jLabel68;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable3;
    // End of variables declaration//GEN-END:variables
}
