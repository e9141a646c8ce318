/*
 * A full-screen Swing form for managing receipt or payment book types for each academic year,
 * either for a main unit or for one of the sub units linked to it. The user picks a main unit
 * (preset from admin.glbObj), then a sub unit if needed, then Load Years, then a year, and finally
 * an existing book type to edit or none to add a new one. Most steps chain to the next through
 * doClick, and each SQL result comes back through admin.glbObj.genMap. The field
 * non_acm_rcpt_book, set when the main unit is chosen, decides whether later queries use the sub
 * unit's instid or the main unit's id. The glbObj flags reciept_book and payment_book choose the
 * wording and the enttype value written to the database.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;

import tgadminlibv2.TGAdminLib;

/**
 * Each combo box keeps "Select" at index 0, so an entry at combo index i matches list position i-1
 * in the parallel lists below; index -1 means the combo is empty.
 */
public class RecieptBookSettings extends javax.swing.JFrame {
    /**
     * Taken from the static admin on New_Login_TGDashboard, so every glbObj value read or written
     * here is shared with the other forms using that object.
     */
    public  TGAdminLib admin=New_Login_TGDashboard.admin;
    /**
     * Parallel lists for the sub units linked to the chosen main unit, filled from a
     * LinkedUnitsObj in jComboBox10ActionPerformed. Position i in each list describes the same sub
     * unit, shown at index i+1 in jComboBox9.
     */
    public List linked_instid_lst=null,linked_instname_lst=null,linked_inst_cid_lst=null,link_inst_rcpt_book_lst=null;
    /**
     * Parallel columns of the last book-type query, in the select order rcptbook, tag, count,
     * irbid, instn. irbid is the row id that an Update uses.
     */
    public List rcptbook_lst=null,tag_lst=null,count_lst=null,irbid_lst=null,instruction_lst=null;
    /**
     * Book-counter flag of the selected main unit: "1" keeps the count at the main unit and hides
     * the sub unit choice, while "-1" needs a sub unit. It stays empty until a main unit is
     * selected.
     */
    public String non_acm_rcpt_book="";
    /**
     * Guards the back arrow so a repeated click does not open a second finance_feature_form.
     */
    private boolean form_open=false;
    /**
     * Builds the components, sizes the window, renames the labels for the active book mode, and
     * fills and locks the main unit combo. Locking it ties the form to the unit preset in glbObj.
     */
    public RecieptBookSettings() {
        initComponents();
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Dimension dim = toolkit.getScreenSize();
        // pack sets preferred sizes first, then the window is stretched to the screen size and
        // maximised.
        pack();
        setSize(dim.width,dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there; closing the
        // window then does nothing, and the back arrow is the way out.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        // When both flags are set, the payment block below runs second and its texts win.
        if(admin.glbObj.reciept_book){
            jLabel18.setText("RECEIPT BOOK SETTINGS");
            jLabel65.setText("Total Receipt Count:");
            jLabel62.setText("Receipt Book Type:");
            jLabel67.setText("Receipt Book Tag:");
            jButton18.setText("Reciept Book Type");
            
        }
        if(admin.glbObj.payment_book){
            jLabel18.setText("PAYMENT BOOK SETTINGS");
            jLabel65.setText("Total Payment Count:");
            jLabel62.setText("Payment Book Type:");
            jLabel67.setText("Payment Book Tag:");
            jButton18.setText("Payment Book Type");
        }
           // Adding "Select" to the emptied combo selects it and fires jComboBox10ActionPerformed
           // with index 0, which also resets jComboBox9 to a single "Select" entry.
           jComboBox10.removeAllItems();
           jComboBox10.addItem("Select");
          // The names come from non_academic_inst_name_lst while the loop bound is the id list, so
          // the two lists must be the same length.
          if(admin.glbObj.non_academic_instid_lst!=null){
            for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++){
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
          }
          if(admin.glbObj.non_academic_instid_lst!=null){
            // Shifted by one to skip "Select": a monther_unit_ind of 0 selects combo index 1, the
            // first main unit. Changing the selection fires jComboBox10's handler, and that
            // handler is what can fill linked_instid_lst before the checks below.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
            jComboBox10.setEnabled(false);
          }
          else{
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
          }
      // With exactly one linked sub unit it is chosen at index 1 and locked. With more, the combo
      // stays on "Select".
      if(linked_instid_lst!=null){
          if(linked_instid_lst.size()==1){
              jComboBox9.setSelectedIndex(1);
              jComboBox9.setEnabled(false);
          }
          else{
             jComboBox9.setSelectedIndex(0);
          }
        }
       else
               jComboBox9.setSelectedIndex(0);
       // inst_combo holds the sub unit index chosen in an earlier visit (set in
       // jComboBox9ActionPerformed), and -1 means none was chosen.
       if(admin.glbObj.inst_combo!=-1){
          if(linked_instname_lst!=null){
            // restore the previously chosen sub unit when it is still in the list
            if(admin.glbObj.inst_combo<=linked_instname_lst.size()){
                jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
            }
          }
       }
    }
 /**
  * Builds the widgets and places them with absolute pixel positions on jPanel2, which fills the
  * content pane. jPanel1 is laid out but never added to a container.
  */
 private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel18 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel1 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jComboBox9 = new javax.swing.JComboBox<>();
        jPanel3 = new javax.swing.JPanel();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel62 = new javax.swing.JLabel();
        jLabel63 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel64 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jLabel65 = new javax.swing.JLabel();
        jButton18 = new javax.swing.JButton();
        jLabel67 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jPanel4 = new javax.swing.JPanel();
        jLabel61 = new javax.swing.JLabel();
        jLabel68 = new javax.swing.JLabel();
        jLabel66 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor, which runs after this method.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setMaximumSize(new java.awt.Dimension(2147483647, 2147483647));
        jPanel2.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel2.setPreferredSize(new java.awt.Dimension(1360, 720));
        // AbsoluteLayout places each child at the x, y, width and height given in its
        // AbsoluteConstraints; -1 keeps the preferred size.
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel18.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(240, 240, 240));
        jLabel18.setText("RECEIPT BOOK SETTINGS");
        jPanel2.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 30, -1, 30));
        jPanel2.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 74, 1350, -1));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 66, 65));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel2.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 130, 80, 30));

        // The main unit combo starts with only "Select"; the constructor refills it from glbObj.
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 130, 510, 30));

        // The sub unit combo gets no model here and stays empty until a jComboBox10 selection
        // fills it.
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 130, 530, 30));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        // Load Years: fills jComboBox5 with the batches of the active unit.
        jButton17.setText("Load Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, 160, 30));

        // Year combo; choosing a year loads that year's book types automatically.
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 20, 180, 30));

        // Book-type combo; choosing an entry copies its values into the edit fields, and "Select"
        // clears them for a new entry.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 70, 260, 30));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("Receipt Book Type:");
        jPanel3.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 160, 160, 30));

        jLabel63.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("-");
        // Shows the stored count of the selected book type, or "-" when none is selected.
        jPanel3.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 110, 90, 30));
        // Holds the book type name that is saved as rcptbook.
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 160, 170, 30));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("Instruction:");
        jPanel3.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 250, 100, 30));

        jTextField2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField2ActionPerformed(evt);
            }
        });
        // Holds the tag that is saved as tag; its action handler is empty.
        jPanel3.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 200, 170, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Add");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 350, 170, 30));

        jLabel65.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(255, 255, 255));
        jLabel65.setText("Total Receipt Count:");
        jPanel3.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 110, 160, 30));

        jButton18.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton18.setText("Receipt Book Type");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 70, 160, 30));

        jLabel67.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel67.setForeground(new java.awt.Color(255, 255, 255));
        jLabel67.setText("Receipt Book Tag:");
        jPanel3.add(jLabel67, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 200, 160, 30));

        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        // Holds the instruction text that is saved as instn.
        jScrollPane1.setViewportView(jTextArea1);

        jPanel3.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 240, 260, -1));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 200, 480, 410));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel61.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("-");
        jLabel61.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        // Note area whose HTML text the selection handlers set to describe where the count is kept
        // or whom to contact.
        jPanel4.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 290, 120));

        jLabel68.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel68.setForeground(new java.awt.Color(255, 255, 255));
        jLabel68.setText("Note:");
        jPanel4.add(jLabel68, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 180, 30));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 200, 310, 180));

        jLabel66.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel66.setForeground(new java.awt.Color(255, 255, 255));
        jLabel66.setText("Sub Unit:");
        jPanel2.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 130, 70, 30));

        // The handler later swaps this text to name receipt or payment mode.
        jButton2.setText("<html>Set Reciept Book  Main Unit</html>");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 210, 100, 70));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }

    /**
     * The first click clears both book-mode flags, opens the finance feature form and hides this
     * one. A later click while this form is showing only resets form_open, so the click after that
     * can leave again.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        if(form_open==false){
           form_open=true;
           // Both flags are cleared before leaving, so the next form opened from glbObj starts
           // with neither mode set.
           admin.glbObj.reciept_book=false;
           admin.glbObj.payment_book=false;
           finance_feature_form obj=new finance_feature_form();
           obj.setVisible(true);
           this.setVisible(false);
        }
        else{
          if(this.isShowing()){
             form_open=false;
          }
        }
    }

    /**
     * Reacts to the main unit selection. Index 0 clears the sub unit combo. Otherwise the unit's
     * book-counter flag is read: "1" hides the sub unit choice and loads years at once, "-1" with
     * no linked units disables the edit buttons and offers jButton2, and any other case fills
     * jComboBox9 from the unit's LinkedUnitsObj.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {
       int ind=jComboBox10.getSelectedIndex();
       if(ind==0){
          admin.glbObj.non_acm_inst_combo=0;
          jComboBox9.removeAllItems();
          jComboBox9.addItem("Select");
       }
       if(ind>0){
          // Main unit id and name come from the glbObj lists at ind-1, the position matching this
          // combo index.
          String non_acm_instid=admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
          String non_acm_stru=admin.glbObj.non_academic_inst_name_lst.get(ind-1).toString();
          // Kept in a field because every later button handler branches on this flag.
          non_acm_rcpt_book=admin.glbObj.non_academic_rcpt_book.get(ind-1).toString();
          // Here the count lives at the main unit, so there is no sub unit to pick and jButton2 is
          // not needed.
          if(non_acm_rcpt_book.equalsIgnoreCase("1")){
              jComboBox9.setVisible(false);
              jLabel66.setVisible(false);
              if(admin.glbObj.reciept_book){
                  jLabel61.setText("<html>Reciept Count is set to Main Unit "+non_acm_stru+"</html>");
              }
              if(admin.glbObj.payment_book){
                  jLabel61.setText("<html>Payment Count is set to Main Unit "+non_acm_stru+"</html>");
              }
              jButton2.setEnabled(false);
              System.out.println("in here");
              // Runs Load Years at once for the main unit, then stops before the sub unit lists
              // are touched.
              jButton17.doClick();
		return; 
          }
          else if(non_acm_rcpt_book.equalsIgnoreCase("-1")){ 
              ///find linkedunits and get receipt book details related to link units
              LinkedUnitsObj obj=(LinkedUnitsObj)admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
              // Covers three cases: no entry in the map, an empty LinkedInstid list, or a null
              // list. The map key is the main unit id, a dash and glbObj.prev_cur.
              if(obj==null||obj.LinkedInstid!=null&&obj.LinkedInstid.size()==0||obj.LinkedInstid==null){
                 jButton17.setEnabled(false);
                 jButton18.setEnabled(false);
                 jButton1.setEnabled(false);
                 if(admin.glbObj.reciept_book){
                    jLabel61.setText("<html>Please Contact Bluepine Systems for reciept book setting</html>");
                    jButton2.setText("<html>Set Reciept Book Counter for Main Unit</html>");
                    jButton2.setEnabled(true);
                 }
                 if(admin.glbObj.payment_book){
                    jLabel61.setText("<html>Please Contact Bluepine Systems for Payment book setting</html>");
                    jButton2.setText("<html>Set Payment Book Counter for Main Unit</html>");
                    jButton2.setEnabled(true);
                 }
                 // Returns before the sub unit combo is refilled, so it keeps whatever entries it
                 // had.
                 return;
              }
          }
          // The same map key as above; this lookup is reached when the flag is "-1" with linked
          // units, or when the flag is any other value.
          LinkedUnitsObj obj=(LinkedUnitsObj)admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
          if(obj!=null){
             linked_instid_lst=obj.LinkedInstid;               
             linked_instname_lst=obj.LinkedInstNames;
             linked_inst_cid_lst=obj.LinkedInstCid;
             link_inst_rcpt_book_lst=obj.LinkedInstRcptBook;
             jComboBox9.removeAllItems();
             jComboBox9.addItem("Select");
             // Entry x of the linked lists becomes combo index x+1, after "Select".
             for(int x=0;x<linked_instid_lst.size();x++){
                jComboBox9.addItem(linked_instname_lst.get(x).toString());
             }
          }
          else{
             // With no linked data the lists are cleared as well, so the other handlers cannot
             // index stale sub units.
             jComboBox9.removeAllItems();
             jComboBox9.addItem("Select");
             linked_instid_lst=null;
             linked_instname_lst=null;
          }
       }
    }

    /**
     * Reacts to a sub unit choice. A sub unit whose own flag is "-1" has no book settings, so
     * editing is disabled. Otherwise the note names the sub unit and Load Years runs.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind=jComboBox9.getSelectedIndex();
        if(ind>0){
            // Stored in glbObj so the constructor can restore this choice the next time the form
            // opens.
            admin.glbObj.inst_combo=ind;
            String inst_name=linked_instname_lst.get(ind-1).toString();
            String acm_rcpt_book=link_inst_rcpt_book_lst.get(ind-1).toString();
            if(acm_rcpt_book.equalsIgnoreCase("-1")){
                 jButton17.setEnabled(false);
                 jButton18.setEnabled(false);
                 jButton1.setEnabled(false);
                 // jButton2 is offered only when the main unit also lacks a counter setting.
                 if(non_acm_rcpt_book.equalsIgnoreCase("-1")){
                    jButton2.setEnabled(true);
                 }
                 if(admin.glbObj.reciept_book){
                    jLabel61.setText("<html>Please Contact Bluepine Systems for reciept book setting</html>");
                 }
                 if(admin.glbObj.payment_book){
                    jLabel61.setText("<html>Please Contact Bluepine Systems for Payment book setting</html>");
                 }
                 return;
            }
            if(admin.glbObj.reciept_book){
                jLabel61.setText("<html>Reciept Count is set to SubUnit "+inst_name+"</html>");
            }
            if(admin.glbObj.payment_book){
                jLabel61.setText("<html>Payment Count is set to SubUnit "+inst_name+"</html>");
            }
            // Chains into Load Years, which in turn fills the year combo.
            jButton17.doClick();
        }
    }

    /**
     * Loads the batches (years) of the active unit into jComboBox5. In "-1" mode the selected sub
     * unit's id goes into glbObj.instid and the query uses it. In "1" mode the main unit id is
     * used instead.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {     
     int non_acm_ind=jComboBox10.getSelectedIndex();
    // -1 happens when the combo has no items at all.
    if(non_acm_ind==0||non_acm_ind==-1){
       JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");
       return;
    }
    if(non_acm_ind>=0){
        // Stored in glbObj as the current main unit for this and the other handlers.
        admin.glbObj.non_academic_instid_cur=admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
    }
     if(non_acm_rcpt_book.equalsIgnoreCase("-1")){
       int inst_ind=jComboBox9.getSelectedIndex();
       if(inst_ind==0||inst_ind==-1){
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");
            return;
       }
       admin.glbObj.instid=linked_instid_lst.get(inst_ind-1).toString();
       System.out.println("PAGE_INST=="+admin.glbObj.instid);
       // Display name in the form main unit name, a slash, then sub unit name.
       admin.glbObj.inst_name=admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind-1).toString()+"/"+linked_instname_lst.get(inst_ind-1).toString();
     } 
     if(non_acm_rcpt_book.equalsIgnoreCase("-1")){
     admin.glbObj.tlvStr2="select batchid,status,year,prev,next from trueguide.tbatchtbl where instid="+admin.glbObj.instid+" order by srno desc";  
     }
     if(non_acm_rcpt_book.equalsIgnoreCase("1")){
     admin.glbObj.tlvStr2="select batchid,status,year,prev,next from trueguide.tbatchtbl where instid="+admin.glbObj.non_academic_instid_cur+" order by srno desc";  
     }
     // Runs the query held in tlvStr2. Results arrive in genMap under keys "1" to "5", one list
     // per selected column in select order, and admin.log.error_code reports the outcome.
     admin.get_generic_ex("");
     // Error code 2 is treated as an empty result: the year combo is reset and the user is told no
     // years exist.
     if(admin.log.error_code==2){
        jComboBox5.removeAllItems(); 
        jComboBox5.addItem("Select");
        JOptionPane.showMessageDialog(null, "NO YEARS FOUND");
	return;
     }
     if(admin.log.error_code!=0){
        JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
	return;
    }
    // Keys map to columns: "1" batchid, "2" status, "3" year, "4" prev, "5" next.
    admin.glbObj.noti_batchid_lst=(List)admin.glbObj.genMap.get("1");
    admin.glbObj.status_lst=(List)admin.glbObj.genMap.get("2");
    admin.glbObj.btc_year_lst=(List)admin.glbObj.genMap.get("3");
    admin.glbObj.prevbatch_lst=(List)admin.glbObj.genMap.get("4");
    admin.glbObj.next_batchid_lst=(List)admin.glbObj.genMap.get("5");
    // The chained assignment makes all four glbObj names refer to the same batch id list, which
    // jButton18 and jButton1 read at jComboBox5's index minus one.
    admin.glbObj.batchid_lst_opt=admin.glbObj.batchid_batchname=admin.glbObj.batchid_lst=admin.glbObj.noti_batchid_lst;
    admin.glbObj.noti_batch_stats_lst=admin.glbObj.status_lst;
    admin.glbObj.noti_btc_year_lst=admin.glbObj.btc_year_lst;
    jComboBox5.removeAllItems();
    jComboBox5.addItem("Select");
    // Rows arrive in descending srno, so combo index 1 is the first row returned.
    for(int i=0;i<admin.glbObj.batchid_lst.size();i++){
         // prev "1" marks a data-entry year; otherwise status "2" marks the latest batch, and any
         // other year is listed plainly.
         if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1")){
	 	jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() +"- DATA ENTRY");
	 }
	 else{
            if(admin.glbObj.status_lst.get(i).toString().equals("2")){
	        jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString()+ "- LATEST BATCH");
	    }
	    else{
		jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
	    }
         }
    } 
    }

    /**
     * A chosen year is recorded in glbObj and triggers loading the book types. "Select" or an
     * empty combo clears jComboBox1.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {
      // Resets a shared table index in glbObj whenever the year changes.
      admin.glbObj.student_search_table_indx=-1;
      int ind=jComboBox5.getSelectedIndex();
      if(ind==0||ind==-1){
          jComboBox1.removeAllItems();
      }
      if(ind>0){
        admin.glbObj.year_combo=ind;
        // batch_combo is reset to -1 because a new year invalidates any earlier batch choice.
        admin.glbObj.batch_combo=-1;
        jButton18.doClick();
      }
    }

    /**
     * Loads the book types for the chosen unit and year into jComboBox1. It repeats the main unit,
     * sub unit and year checks, so it can also be pressed directly. Receipt mode queries enttype
     * '1' and payment mode enttype '0'.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {
     int non_acm_ind=jComboBox10.getSelectedIndex();
     if(non_acm_ind==0||non_acm_ind==-1){
        JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");
        return;
     } 
     admin.glbObj.non_academic_instid_cur=admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
    if(non_acm_rcpt_book.equalsIgnoreCase("-1")){   
       int inst_ind=jComboBox9.getSelectedIndex();
       if(inst_ind==0||inst_ind==-1){
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");
            return;
       }
       admin.glbObj.instid=linked_instid_lst.get(inst_ind-1).toString();
    } 
    int ind=jComboBox5.getSelectedIndex();
    if(ind==0||ind==-1){
            JOptionPane.showMessageDialog(null,"Please select the academic year");
            return;
    }
    // Year index ind maps to batchid_lst at ind-1, the list filled by Load Years in the same row
    // order.
    String batchid_cur=admin.glbObj.batchid_lst.get(ind-1).toString();
    if(non_acm_rcpt_book.equalsIgnoreCase("-1")){
       if(admin.glbObj.reciept_book==true){
           admin.glbObj.tlvStr2="select rcptbook,tag,count,irbid,instn from trueguide.tinstrecieptbookstbl where instid='"+admin.glbObj.instid+"' and batchid='"+batchid_cur+"' and enttype='1'";
       }
       if(admin.glbObj.payment_book){
           admin.glbObj.tlvStr2="select rcptbook,tag,count,irbid,instn from trueguide.tinstrecieptbookstbl where instid='"+admin.glbObj.instid+"' and batchid='"+batchid_cur+"' and enttype='0'";
       }
    }
    if(non_acm_rcpt_book.equalsIgnoreCase("1")){
         if(admin.glbObj.reciept_book){
           admin.glbObj.tlvStr2="select rcptbook,tag,count,irbid,instn from trueguide.tinstrecieptbookstbl where instid='"+admin.glbObj.non_academic_instid_cur+"' and batchid='"+batchid_cur+"' and enttype='1'";    
         }
         if(admin.glbObj.payment_book){
           admin.glbObj.tlvStr2="select rcptbook,tag,count,irbid,instn from trueguide.tinstrecieptbookstbl where instid='"+admin.glbObj.non_academic_instid_cur+"' and batchid='"+batchid_cur+"' and enttype='0'";    
         }
    }
    admin.get_generic_ex("");
    // Keys "1" to "5" follow the select order: rcptbook, tag, count, irbid, instn.
    rcptbook_lst=(List)admin.glbObj.genMap.get("1");
    tag_lst=(List)admin.glbObj.genMap.get("2");
    count_lst=(List)admin.glbObj.genMap.get("3");
    irbid_lst=(List)admin.glbObj.genMap.get("4");
    instruction_lst=(List)admin.glbObj.genMap.get("5");	
    // Error code 2 means no book types exist for this year, so the combo is left with only
    // "Select".
    if(admin.log.error_code==2){
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
	if(admin.glbObj.reciept_book){
	     JOptionPane.showMessageDialog(null, "Sorry Reciept book for this year not created");
        }
        if(admin.glbObj.payment_book){
             JOptionPane.showMessageDialog(null, "Sorry Payment book for this year not created");
        }
	return;
    }
    if(admin.log.error_code!=0){
	JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
	return;
    }
    jComboBox1.removeAllItems();
    jComboBox1.addItem("Select");
    // Rebuilding the combo fires jComboBox1's handler with "Select", which clears the edit fields;
    // after an Add or Update the form is back in Add mode.
    for(int i=0; irbid_lst!=null&&i<irbid_lst.size(); i++){
        jComboBox1.addItem(rcptbook_lst.get(i).toString());
    }
    }

    /**
     * Index 0 or -1 puts the form in Add mode with empty fields. Any other index copies that book
     * type's values from the parallel lists at ind-1 and switches the button to Update.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
      int ind=jComboBox1.getSelectedIndex();
      if(ind==0||ind==-1){
          jLabel63.setText("-");
          jTextField1.setEnabled(true);
          jTextField2.setEnabled(true);
          jTextField1.setText("");
          jTextField2.setText("");
	  jButton1.setText("Add");
          jTextArea1.setText("");
      }
      else{
      String rcptbook_cur=rcptbook_lst.get(ind-1).toString();
      String tag_cur=tag_lst.get(ind-1).toString();
      String count=count_lst.get(ind-1).toString();
      String instruction_cur=instruction_lst.get(ind-1).toString();
      // The count is only displayed; jButton1 never writes it back.
      jLabel63.setText(count);
      jTextField1.setText(rcptbook_cur);
      jTextField2.setText(tag_cur);
      jButton1.setText("Update"); 
      jTextArea1.setText(instruction_cur);
      }
    }

    /**
     * Saves the edit fields. With a book type selected in jComboBox1 it updates that row by irbid;
     * otherwise it inserts a new row for the active unit and year, with enttype '1' for receipts
     * or '0' for payments. Success reloads the list through jButton18.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
     int non_acm_ind=jComboBox10.getSelectedIndex();
     if(non_acm_ind==0||non_acm_ind==-1){
        JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");
        return;
     } 
     admin.glbObj.non_academic_instid_cur=admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
     if(non_acm_rcpt_book.equalsIgnoreCase("-1")){
       int inst_ind=jComboBox9.getSelectedIndex();
       if(inst_ind==0||inst_ind==-1){
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");
            return;
       }
       admin.glbObj.instid=linked_instid_lst.get(inst_ind-1).toString();
     } 
   int ind=jComboBox5.getSelectedIndex();
   if(ind==0||ind==-1){
            JOptionPane.showMessageDialog(null,"Please select the academic year");
            return;
   }
   // Batch id of the chosen year, read the same way as in jButton18ActionPerformed.
   String batchid_cur=admin.glbObj.batchid_lst.get(ind-1).toString();    
   String rcpt_book_type=jTextField1.getText().trim().toString();
   // The type name is the only required field; tag and instruction fall back to "NA".
   if(rcpt_book_type.length()==0){
      JOptionPane.showMessageDialog(null, "Please select the reciept book type");
      return;
   }
   String rcpt_tag=jTextField2.getText().trim().toString();
   if(rcpt_tag.length()==0){
      rcpt_tag="NA"; 
   }
   String instruction_cur=jTextArea1.getText().trim().toString();
   if(instruction_cur.length()==0){
      instruction_cur="NA"; 
   }
   // escape quotes in user text before it is placed inside SQL literals
   rcpt_book_type=rcpt_book_type.replace("'","''");
   rcpt_tag=rcpt_tag.replace("'","''");
   instruction_cur=instruction_cur.replace("'","''");
   // A real selection in jComboBox1 means an existing row, so the action is an update rather than
   // an insert.
   int rcpt_ind=jComboBox1.getSelectedIndex();
   String query="";
   if(rcpt_ind!=0&&rcpt_ind!=-1){
      // irbid is the row id of the selected book type and limits the update to that one row.
      String autoid=irbid_lst.get(rcpt_ind-1).toString();
      query="update trueguide.tinstrecieptbookstbl set rcptbook='"+rcpt_book_type+"',tag='"+rcpt_tag+"',instn='"+instruction_cur+"' where irbid='"+autoid+"'";
      admin.non_select(query);
      if(admin.log.error_code!=0){
	  JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
	  return;
      }
      if(admin.glbObj.reciept_book){
      JOptionPane.showMessageDialog(null, "Reciept Book Details updated Successfully");
      }
      if(admin.glbObj.payment_book){
      JOptionPane.showMessageDialog(null, "Payment Book Details updated Successfully");
      }
      // Reloading rebuilds jComboBox1 at "Select", which returns the fields to Add mode.
      jButton18.doClick();
   }
   else{
        // In "-1" mode the row belongs to the sub unit id in glbObj.instid. In "1" mode, below, it
        // belongs to the main unit id.
        if(non_acm_rcpt_book.equalsIgnoreCase("-1")){
            if(admin.glbObj.reciept_book){
                query="insert into trueguide.tinstrecieptbookstbl (instid,batchid,rcptbook,tag,instn,enttype) values ('"+admin.glbObj.instid+"','"+batchid_cur+"','"+rcpt_book_type+"','"+rcpt_tag+"','"+instruction_cur+"','1')";
            }
            if(admin.glbObj.payment_book){
                query="insert into trueguide.tinstrecieptbookstbl (instid,batchid,rcptbook,tag,instn,enttype) values ('"+admin.glbObj.instid+"','"+batchid_cur+"','"+rcpt_book_type+"','"+rcpt_tag+"','"+instruction_cur+"','0')";
            }
        }
        if(non_acm_rcpt_book.equalsIgnoreCase("1")){
            if(admin.glbObj.reciept_book){
                query="insert into trueguide.tinstrecieptbookstbl (instid,batchid,rcptbook,tag,instn,enttype) values ('"+admin.glbObj.non_academic_instid_cur+"','"+batchid_cur+"','"+rcpt_book_type+"','"+rcpt_tag+"','"+instruction_cur+"','1')";    
            }
            if(admin.glbObj.payment_book){
                query="insert into trueguide.tinstrecieptbookstbl (instid,batchid,rcptbook,tag,instn,enttype) values ('"+admin.glbObj.non_academic_instid_cur+"','"+batchid_cur+"','"+rcpt_book_type+"','"+rcpt_tag+"','"+instruction_cur+"','0')";    
            }
        }
        // When the flag is neither "-1" nor "1", query is still empty when it is passed here.
        admin.non_select(query);
        if(admin.log.error_code!=0){
	      JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
              return;
        }
        if(admin.glbObj.reciept_book){
             JOptionPane.showMessageDialog(null, "Reciept Book Type Added Successfully");
        }
        if(admin.glbObj.payment_book){
             JOptionPane.showMessageDialog(null, "Payment Book Type Added Successfully");
        }
        jButton18.doClick();
    }
    }
    private void jTextField2ActionPerformed(java.awt.event.ActionEvent evt) {                                            
       
    }
    /**
     * After a password prompt, marks the selected main unit as holding the book counter (rcptbook
     * '1' in pinsttbl) and reopens the form, so the main unit branch of jComboBox10's handler
     * applies.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
         int type=JOptionPane.OK_CANCEL_OPTION;
         JPasswordField pf = new JPasswordField();
         // The password field is the dialog's message component, so the typed text is read back
         // from pf after the dialog closes.
         int dialogResult=JOptionPane.showConfirmDialog(null,pf,"Enter Passowrd",type);
         System.out.println("Dialog======"+dialogResult);
         boolean ID_correct=false;
         // Only OK continues; Cancel or closing the dialog returns at once.
         if(dialogResult==JOptionPane.OK_OPTION){
           String password=new String(pf.getPassword());           
           // The typed text must equal this fixed string exactly, case included.
           if("CHANGE_ME_PASSWORD".equals(password)){
              ID_correct=true;
           }
         }
         else{
           return;
         }
         if(ID_correct==false){
             JOptionPane.showMessageDialog(null,"Please Enter Correct Password!!!");
             return;
         }
         else{
       int ind=jComboBox10.getSelectedIndex();
       if(ind==0){
          JOptionPane.showMessageDialog(null,type);             
       }
       if(ind>0){
          // Cleared first so the check below reflects only this update.
          admin.log.error_code=0;
          String non_acm_instid=admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
          String query="update trueguide.pinsttbl set rcptbook='1' where instid='"+non_acm_instid+"'";
          admin.non_select(query);
          if(admin.log.error_code!=0){
              JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
              return;
          }
          // Replaces the cached flag at the same position, so the glbObj list stays aligned with
          // the id and name lists that the new form reads.
          admin.glbObj.non_academic_rcpt_book.remove(ind-1);
          admin.glbObj.non_academic_rcpt_book.add(ind-1,"1"); 
          JOptionPane.showMessageDialog(null,"Recipet book set to Main Unit Successfully"); 
          // A fresh form reruns the constructor, which reselects the main unit and picks up the
          // changed flag.
          RecieptBookSettings obj=new RecieptBookSettings();
          obj.setVisible(true);
          this.setVisible(false);
       }
       return;
     }
    }
    /**
     * Clears the language maps in glbObj and registers the form's labels and buttons under ids 1
     * to 11 through admin.add_lable and admin.add_button.
     */
    private void populate_lang_map(){
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_lable(1, jLabel18);
        admin.add_lable(2, jLabel59);
        admin.add_lable(3, jLabel66);
        admin.add_button(4, jButton17);
        admin.add_button(5, jButton18);
        admin.add_lable(6, jLabel65);
        admin.add_lable(7, jLabel62);
        admin.add_lable(8, jLabel67);
        admin.add_lable(9, jLabel64);
        admin.add_button(10, jButton1);
        admin.add_lable(11, jLabel68); 
    }
    public static void main(String args[]) {
        try {
            // Uses Nimbus when it is installed; otherwise the default look and feel stays, and any
            // failure is logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(RecieptBookSettings.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(RecieptBookSettings.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(RecieptBookSettings.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(RecieptBookSettings.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
      // The form is built on the Swing event thread.
      java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new RecieptBookSettings().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton2;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel65;
    private javax.swing.JLabel jLabel66;
    private javax.swing.JLabel jLabel67;
    private javax.swing.JLabel jLabel68;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration                   
}
