/*
 * Runs a full-screen Swing form that manages which subjects a class of a chosen unit uses. It
 * lists attached theory subjects (subtype 0) and practical subjects (subtype 1), attaches existing
 * or newly created subjects, detaches them, and edits code, short name, order, category, grading,
 * group and merge data. It also creates outer subject groups and links a practical to a theory
 * subject. Selection cascades through combo handlers and doClick calls: sub unit, year, class,
 * then groups, theory subjects and practicals. Query results are kept as parallel lists, where a
 * table row number is the list index, and every write reloads the lists it touched.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;
import trueguidelibrary.TrueGuideLibrary;

/**
 * A single frame holds the whole workflow. Its public list fields are refilled by the load
 * handlers and read by the click and update handlers, so they must stay the same length and in the
 * same order as the table they feed.
 */
public class New_Add_Subjects extends javax.swing.JFrame {
        /**
         * Taken from New_Login_TGDashboard.admin, so it is the same object the login screen holds.
         * Its glbObj carries the query text (tlvStr2), the result map (genMap), the current instid
         * and classid_cncp, and the theory lists that several handlers here share.
         */
        public TGAdminLib admin;
	    /**
	     * Set by jButton3ActionPerformed to the name of the subject being attached. It is then
	     * appended to cncpt_sub_name_lst and shown in jTable1 until the reload replaces the row.
	     */
	    public String subject_name; 
	    /**
	     * Sub units linked to the chosen main unit, copied from a LinkedUnitsObj by
	     * jComboBox10ActionPerformed. List index x corresponds to jComboBox9 item x+1, because
	     * item 0 is "Select".
	     */
	    public List linked_instid_lst,linked_instname_lst,linked_inst_cid_lst;
	    /**
	     * Column lists for the theory subjects loaded by jButton1ActionPerformed. They run in the
	     * same order as admin.glbObj.cncpt_subid_lst_2 and the rows of jTable1. They are set to
	     * null when the class has no theory subjects.
	     */
	    public List subcode_lst,shortname_lst,subcat_lst,suborder_lst,gradable_lst,subjgroupouter_lst,subjoin_lst,mergesubid_lst;
	    /**
	     * Becomes true after a correct password in the Add New path of jButton3ActionPerformed and
	     * is never reset to false by a success. Later subject creations on this same frame
	     * therefore skip the prompt.
	     */
	    public boolean auto_detect_passwd;
	    /**
	     * Column lists for practical subjects loaded by jButton9ActionPerformed, index-aligned
	     * with the rows of jTable2. linkedsubid_lst holds the id of the linked theory subject, or
	     * "-1" when none is linked.
	     */
	    public List linkedsubid_lst,practicle_sub_name_lst,practicle_subcode_lst,practicle_shortname_lst,practicle_subid_lst;
	    /**
	     * Relies on the login screen having set New_Login_TGDashboard.admin beforehand. Every list
	     * starts as null, which the handlers read as nothing loaded yet.
	     */
	    public New_Add_Subjects() {
	    	 admin = New_Login_TGDashboard.admin;
	    	 subject_name = "";
	    	 linked_instid_lst=null;
	    	 linked_instname_lst=null;
	    	 linked_inst_cid_lst=null;
	    	 subcode_lst=null;
	    	 shortname_lst=null;
	    	 subcat_lst=null;
	    	 suborder_lst=null;
	    	 gradable_lst=null;
	    	 subjgroupouter_lst=null;
	    	 subjoin_lst=null;
	    	 mergesubid_lst=null;
	    	 auto_detect_passwd=false;
	    	 linkedsubid_lst=null;
	    	 practicle_sub_name_lst=null;
	    	 practicle_subcode_lst=null;
	    	 practicle_shortname_lst=null;
	    	 practicle_subid_lst=null;
	    	 
	        // Must come before any widget access below, because initComponents is what creates
	        // every component field.
	        initComponents();
	    	 Toolkit toolkit = Toolkit.getDefaultToolkit();
	    	 Dimension dim = toolkit.getScreenSize();
	    	 // pack lays the components out first. The frame is then stretched to the full screen
	    	 // size and maximized.
	    	 pack();
	    	 this.setSize(dim.width, dim.height);
	    	 this.setExtendedState(JFrame.MAXIMIZED_BOTH);
	    	 // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there. The window's
	    	 // close button then does nothing, and the back arrow (jLabel4) is the way to leave
	    	 // the screen.
	    	 this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	    	 this.setLocationRelativeTo(null);
	    	// The frame is shown before the rest of the setup. The combo changes that follow fire
	    	// their handlers, and those handlers may open dialogs, on a visible window.
	    	this.setVisible(true);
	    	 
	    	 // Multiple selection lets jButton2ActionPerformed detach several theory subjects in
	    	 // one action through getSelectedRows.
	    	 jTable1.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	    	 // These controls stay off until data exists. jButton6 and jButton1 enable jButton5
	    	 // once classes or subjects load, a row click enables jButton2, and any jComboBox3
	    	 // change enables jButton3.
	    	 jButton2.setEnabled(false);
	    	 jButton3.setEnabled(false);
	    	 jButton5.setEnabled(false);
	    	 jTextField3.setEnabled(false);
	    	 jComboBox6.setEnabled(false);
	    	 jComboBox3.removeAllItems();
	    	 // -1 marks that no jTable1 row is chosen for adding. jButton5ActionPerformed and
	    	 // jButton3ActionPerformed reset it the same way after they change the subject lists.
	    	 admin.glbObj.table_indx_for_instsub= -1;
	    	 admin.glbObj.visible=true;
	    	 admin.glbObj.stud_control_panel = true;
	    	 // Tags the shared state with this feature; the back-arrow handler clears it to an
	    	 // empty string when leaving.
	    	 admin.glbObj.from_feature = "add_del_sub";
	    	 admin.glbObj.manage_detaine_classes=false;
			 admin.glbObj.latest_detained_classes=false;
			 admin.glbObj.stud_control_panel = true;
			 admin.glbObj.visible=true;
			 
			 // Item 0 is "Select" and names follow in list order, so combo index i maps to
			 // non_academic_instid_lst index i-1.
			 jComboBox10.removeAllItems();
			 jComboBox10.addItem("Select");
			 if(admin.glbObj.non_academic_instid_lst!=null)
			 {
				 for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++)
				 {
					 jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
				 }
			 }
			 
			 if(admin.glbObj.non_academic_instid_lst!=null)
			 {
				    // monther_unit_ind is a list index, and +1 skips "Select". Changing the
				    // selection fires jComboBox10ActionPerformed, which fills jComboBox9 and
				    // linked_instid_lst before the check below reads them. The combo is then
				    // locked, so the main unit stays fixed for this screen.
				    jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
					jComboBox10.setEnabled(false);
			 }
			 else
			 {
					jComboBox10.setSelectedIndex(0);
					jComboBox10.setEnabled(false);
			 }
			
			 // With exactly one linked sub unit, jComboBox9 holds ["Select", name] and index 1 is
			 // chosen. That fires jComboBox9ActionPerformed, which sets instid from
			 // linked_instid_lst.get(0) and clicks Load Years, and the screen arrives with years
			 // and classes loaded. With several sub units, "Select" is left for the user to
			 // replace.
			 if(linked_instid_lst !=null)
			 {
				 if(linked_instid_lst.size() ==1)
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
	    	 
			 // The screen id, the label map built by populate_lang_map and the do_translate call
			 // run in this order, so the map is filled before translation is asked for.
			 admin.glbObj.screenid=140;
			 populate_lang_map();
			 admin.do_translate();
	    }
	   

	    /**
	     * initComponents places every widget at fixed pixel positions on AbsoluteLayout panels
	     * inside a scroll pane. It wires each button, combo, table click and label click to the
	     * handler methods further down.
	     */
	    @SuppressWarnings("unchecked")
	    
	    private void initComponents() {

	        jScrollPane1 = new javax.swing.JScrollPane();
	        jPanel1 = new javax.swing.JPanel();
	        jSeparator1 = new javax.swing.JSeparator();
	        jPanel2 = new javax.swing.JPanel();
	        jButton6 = new javax.swing.JButton();
	        jComboBox1 = new javax.swing.JComboBox<>();
	        jButton1 = new javax.swing.JButton();
	        jScrollPane2 = new javax.swing.JScrollPane();
	        jTable1 = new javax.swing.JTable();
	        jButton2 = new javax.swing.JButton();
	        jPanel3 = new javax.swing.JPanel();
	        jButton5 = new javax.swing.JButton();
	        jComboBox3 = new javax.swing.JComboBox<>();
	        jButton3 = new javax.swing.JButton();
	        jLabel2 = new javax.swing.JLabel();
	        jLabel3 = new javax.swing.JLabel();
	        jLabel8 = new javax.swing.JLabel();
	        jLabel11 = new javax.swing.JLabel();
	        jTextField3 = new javax.swing.JTextField();
	        jLabel15 = new javax.swing.JLabel();
	        jComboBox6 = new javax.swing.JComboBox<>();
	        jButton17 = new javax.swing.JButton();
	        jComboBox5 = new javax.swing.JComboBox<>();
	        jTextField1 = new javax.swing.JTextField();
	        jLabel9 = new javax.swing.JLabel();
	        jTextField2 = new javax.swing.JTextField();
	        jButton4 = new javax.swing.JButton();
	        jRadioButton1 = new javax.swing.JRadioButton();
	        jRadioButton2 = new javax.swing.JRadioButton();
	        jComboBox2 = new javax.swing.JComboBox<>();
	        jLabel12 = new javax.swing.JLabel();
	        jPanel4 = new javax.swing.JPanel();
	        jLabel1 = new javax.swing.JLabel();
	        jTextField4 = new javax.swing.JTextField();
	        jLabel16 = new javax.swing.JLabel();
	        jComboBox4 = new javax.swing.JComboBox<>();
	        jButton7 = new javax.swing.JButton();
	        jButton8 = new javax.swing.JButton();
	        jLabel13 = new javax.swing.JLabel();
	        jTextField5 = new javax.swing.JTextField();
	        jComboBox7 = new javax.swing.JComboBox<>();
	        jLabel17 = new javax.swing.JLabel();
	        jButton9 = new javax.swing.JButton();
	        jScrollPane3 = new javax.swing.JScrollPane();
	        jTable2 = new javax.swing.JTable();
	        jComboBox8 = new javax.swing.JComboBox<>();
	        jLabel18 = new javax.swing.JLabel();
	        jButton10 = new javax.swing.JButton();
	        jPanel5 = new javax.swing.JPanel();
	        jLabel14 = new javax.swing.JLabel();
	        jLabel10 = new javax.swing.JLabel();
	        jTextField6 = new javax.swing.JTextField();
	        jTextField7 = new javax.swing.JTextField();
	        jButton11 = new javax.swing.JButton();
	        jLabel20 = new javax.swing.JLabel();
	        jButton12 = new javax.swing.JButton();
	        jLabel21 = new javax.swing.JLabel();
	        jPanel6 = new javax.swing.JPanel();
	        jLabel22 = new javax.swing.JLabel();
	        jTextField8 = new javax.swing.JTextField();
	        jCheckBox1 = new javax.swing.JCheckBox();
	        jButton13 = new javax.swing.JButton();
	        jLabel19 = new javax.swing.JLabel();
	        jComboBox11 = new javax.swing.JComboBox<>();
	        jLabel5 = new javax.swing.JLabel();
	        jLabel4 = new javax.swing.JLabel();
	        jLabel6 = new javax.swing.JLabel();
	        jLabel59 = new javax.swing.JLabel();
	        jComboBox10 = new javax.swing.JComboBox<>();
	        jLabel60 = new javax.swing.JLabel();
	        jComboBox9 = new javax.swing.JComboBox<>();
	        jLabel7 = new javax.swing.JLabel();

	        // Superseded by the constructor, which sets DO_NOTHING_ON_CLOSE after this method
	        // returns.
	        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

	        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

	        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
	        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
	        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 70, 1356, 10));

	        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
	        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
	        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

	        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jButton6.setText("Load Classes");
	        jButton6.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jButton6ActionPerformed(evt);
	            }
	        });
	        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 10, 130, 30));

	        jComboBox1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
	        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jComboBox1ActionPerformed(evt);
	            }
	        });
	        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 10, 160, 30));

	        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jButton1.setText("Load Subjects");
	        jButton1.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jButton1ActionPerformed(evt);
	            }
	        });
	        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 130, 30));

	        jTable1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        // The column order must match the row array built in add_into_table: name, code, short
	        // name, gradable as Yes/No, outer group, order, category, merged flag, and the name of
	        // the subject this one is merged into.
	        jTable1.setModel(new javax.swing.table.DefaultTableModel(
	            new Object [][] {

	            },
	            new String [] {
	                "Subject Name", "Code", "Short Name", "Noncore?", "Group", "Order", "Category", "Type", "Merge Of"
	            }
	        ) {
	            // Every flag is false, so cells cannot be edited in place. Edits go through the
	            // text fields and the UPDATE buttons. The array needs one entry per column, or
	            // isCellEditable would index past its end.
	            boolean[] canEdit = new boolean [] {
	                false, false, false, false, false, false, false, false, false
	            };

	            public boolean isCellEditable(int rowIndex, int columnIndex) {
	                return canEdit [columnIndex];
	            }
	        });
	        jTable1.setRowHeight(22);
	        jTable1.setRowMargin(2);
	        // A click copies the row's stored values into the edit fields through
	        // jTable1MouseClicked. The key handler it also registers is empty.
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

	        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 690, 280));

	        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jButton2.setText("Delete Subject");
	        jButton2.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jButton2ActionPerformed(evt);
	            }
	        });
	        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 50, 130, 30));

	        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
	        jPanel3.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
	        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

	        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jButton5.setText("Load Subjects");
	        jButton5.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jButton5ActionPerformed(evt);
	            }
	        });
	        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, -1, 33));

	        jComboBox3.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jComboBox3ActionPerformed(evt);
	            }
	        });
	        jPanel3.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 160, 220, 31));

	        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jButton3.setText("Add Subject");
	        jButton3.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jButton3ActionPerformed(evt);
	            }
	        });
	        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 290, 114, 33));

	        jLabel2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
	        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
	        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 90, 230, 30));

	        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
	        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel3.setText("Selected Class :");
	        jPanel3.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, -1, 30));

	        jLabel8.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
	        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel8.setText("Enter Subject:");
	        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 210, 120, 30));

	        jLabel11.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
	        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel11.setText("Add Subject :");
	        jPanel3.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 43, 140, 30));

	        jTextField3.setFont(new java.awt.Font("Arial Unicode MS", 0, 10)); // NOI18N
	        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 210, 220, 30));

	        jLabel15.setBackground(new java.awt.Color(255, 255, 255));
	        jLabel15.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
	        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel15.setText("Select Subtype :");
	        jPanel3.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 250, -1, 30));

	        jComboBox6.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
	        // Item order drives jButton3ActionPerformed. Index 1 (THEORY) and 3 (MERGE) store
	        // subtype "0", index 2 stores subtype "1", and index 3 also stores subjoin "1".
	        // Reordering these items would change what gets saved.
	        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT", "THEORY", "PRACTICLE", "MERGE"}));
	        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jComboBox6ActionPerformed(evt);
	            }
	        });
	        jPanel3.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 250, 220, 30));

	        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 190, 380, 370));

	        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jButton17.setText("Load Years");
	        jButton17.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jButton17ActionPerformed(evt);
	            }
	        });
	        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 130, 30));

	        jComboBox5.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
	        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jComboBox5ActionPerformed(evt);
	            }
	        });
	        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 190, 30));

	        jTextField1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
	        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 40, 150, 30));

	        jLabel9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel9.setText("Merge Of:");
	        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 330, 140, 20));

	        jTextField2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
	        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 90, 150, 30));

	        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jButton4.setText("UPDATE");
	        jButton4.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jButton4ActionPerformed(evt);
	            }
	        });
	        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 390, 150, 30));

	        jRadioButton1.setBackground(new java.awt.Color(102, 102, 102));
	        jRadioButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 13)); // NOI18N
	        jRadioButton1.setForeground(new java.awt.Color(255, 255, 255));
	        jRadioButton1.setText("Yes");
	        jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jRadioButton1ActionPerformed(evt);
	            }
	        });
	        jPanel2.add(jRadioButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 140, -1, -1));

	        jRadioButton2.setBackground(new java.awt.Color(102, 102, 102));
	        jRadioButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 13)); // NOI18N
	        jRadioButton2.setForeground(new java.awt.Color(255, 255, 255));
	        jRadioButton2.setText("No");
	        jRadioButton2.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jRadioButton2ActionPerformed(evt);
	            }
	        });
	        jPanel2.add(jRadioButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 140, -1, -1));

	        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 190, 150, 30));

	        jLabel12.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel12.setText("Subject Is Noncore?:");
	        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 120, 150, 20));

	        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
	        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
	        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

	        jLabel1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel1.setText("Create Subject Groups(Outer):");
	        jPanel4.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 250, 30));

	        jPanel4.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 30, 180, 30));

	        jLabel16.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel16.setText("Enter Subject Group:");
	        jPanel4.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 160, 30));

	        jPanel4.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 120, 180, 30));

	        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
	        jButton7.setText("Create Subject Group");
	        jButton7.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jButton7ActionPerformed(evt);
	            }
	        });
	        jPanel4.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 71, 180, 30));

	        jButton8.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
	        jButton8.setText("GET SUBJECT GROUPS");
	        jButton8.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jButton8ActionPerformed(evt);
	            }
	        });
	        jPanel4.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, 150, 30));

	        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 10, 380, 170));

	        jLabel13.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel13.setText("Select Theory Subject:");
	        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 460, 170, 20));
	        jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 240, 150, 30));

	        // Index 1 is saved as subcat "0" and index 2 as "1" by jButton4ActionPerformed.
	        // jTable1MouseClicked selects by the same positions, so the two methods and this order
	        // must agree.
	        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Language", "Non-Language"}));
	        jPanel2.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 290, 150, 30));

	        jLabel17.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel17.setText("Subject Order:");
	        jPanel2.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 220, 140, 20));

	        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
	        jButton9.setText("Load Practciles");
	        jButton9.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jButton9ActionPerformed(evt);
	            }
	        });
	        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 430, 120, 30));

	        // The columns match the row array of add_into_table_2, and the cells are read-only
	        // like jTable1. A click fills the practical edit fields.
	        jTable2.setModel(new javax.swing.table.DefaultTableModel(
	            new Object [][] {

	            },
	            new String [] {
	                "Subject Name", "Subject Code", "Short Name", "Linked Theory"
	            }
	        ) {
	            boolean[] canEdit = new boolean [] {
	                false, false, false, false
	            };

	            public boolean isCellEditable(int rowIndex, int columnIndex) {
	                return canEdit [columnIndex];
	            }
	        });
	        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
	            public void mouseClicked(java.awt.event.MouseEvent evt) {
	                jTable2MouseClicked(evt);
	            }
	        });
	        jScrollPane3.setViewportView(jTable2);

	        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 470, 320, 140));

	        jPanel2.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 490, 170, 30));

	        jLabel18.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel18.setText("Select Subj. Group:");
	        jPanel2.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 170, 140, 20));

	        jButton10.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
	        jButton10.setText("Link Subject to Theory");
	        jButton10.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jButton10ActionPerformed(evt);
	            }
	        });
	        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 530, 170, 30));

	        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
	        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
	        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

	        jLabel14.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel14.setText("Short Name:");
	        jPanel5.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 130, 30));

	        jLabel10.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel10.setText("Subject Code:");
	        jPanel5.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 130, 20));
	        jPanel5.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 50, 160, 30));
	        jPanel5.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 10, 160, 30));

	        jButton11.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
	        jButton11.setText("UPDATE");
	        jButton11.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jButton11ActionPerformed(evt);
	            }
	        });
	        jPanel5.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 100, 160, 30));

	        jPanel2.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 460, 290, 150));

	        jLabel20.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel20.setText("Subject Code:");
	        jPanel2.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 70, 130, 20));

	        jButton12.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
	        jButton12.setText("Delete Subject");
	        jButton12.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jButton12ActionPerformed(evt);
	            }
	        });
	        jPanel2.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 430, 150, 30));

	        jLabel21.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel21.setText("Short Name:");
	        jPanel2.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 10, 130, 30));

	        jPanel6.setBackground(new java.awt.Color(153, 153, 153));
	        jPanel6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
	        jPanel6.setForeground(new java.awt.Color(153, 153, 153));
	        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

	        jLabel22.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel22.setText("Subject Name:");
	        jPanel6.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 130, 30));

	        jTextField8.setFont(new java.awt.Font("Arial Unicode MS", 0, 10)); // NOI18N
	        jPanel6.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 10, 170, 30));

	        jCheckBox1.setText("MERGE");
	        jPanel6.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 10, 100, 30));

	        jButton13.setText("Update Details");
	        jButton13.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jButton13ActionPerformed(evt);
	            }
	        });
	        jPanel6.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 10, 120, 30));

	        jPanel2.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 370, 690, 50));

	        jLabel19.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
	        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel19.setText("Subject Category:");
	        jPanel2.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 270, 140, 20));

	        jPanel2.add(jComboBox11, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 350, 150, 30));

	        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 130, 1270, 630));

	        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
	        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
	        jLabel5.setText("Add / Delete Subjects");
	        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 10, 293, 49));

	        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
	        // The back arrow is a label with a mouse listener rather than a button, so
	        // jLabel4MouseClicked checks isEnabled itself.
	        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
	            public void mouseClicked(java.awt.event.MouseEvent evt) {
	                jLabel4MouseClicked(evt);
	            }
	        });
	        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(2, 2, 60, 60));

	        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Subjects.png"))); // NOI18N
	        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 70, -1));

	        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
	        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel59.setText("Main Unit:");
	        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 90, 80, 30));

	        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
	        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
	        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jComboBox10ActionPerformed(evt);
	            }
	        });
	        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 90, 440, 30));

	        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
	        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
	        jLabel60.setText("Sub Unit:");
	        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 90, 60, 30));

	        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
	        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                jComboBox9ActionPerformed(evt);
	            }
	        });
	        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 90, 630, 30));

	        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Help_40px.png"))); // NOI18N
	        jLabel7.setText("jLabel4");
	        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
	            public void mouseClicked(java.awt.event.MouseEvent evt) {
	                jLabel7MouseClicked(evt);
	            }
	        });
	        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1260, 20, 40, 40));

	        jScrollPane1.setViewportView(jPanel1);

	        // The scroll pane fills the content pane with a one-pixel gap on each side and grows
	        // with the window. jPanel1 keeps its absolute positions inside it, so a window smaller
	        // than the layout scrolls.
	        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
	        getContentPane().setLayout(layout);
	        layout.setHorizontalGroup(
	            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
	            .addGap(0, 1360, Short.MAX_VALUE)
	            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
	                .addGroup(layout.createSequentialGroup()
	                    .addGap(1, 1, 1)
	                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1358, Short.MAX_VALUE)
	                    .addGap(1, 1, 1)))
	        );
	        layout.setVerticalGroup(
	            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
	            .addGap(0, 815, Short.MAX_VALUE)
	            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
	                .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 815, Short.MAX_VALUE))
	        );

	        pack();
	    }

	    /**
	     * Loads the classes of the chosen year for the current instid. With no sub unit chosen,
	     * instid becomes "-1" and inst_combo 0 first, so the query runs against instid -1.
	     */
	    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
	    	int ind=jComboBox9.getSelectedIndex();
			if(ind == 0 || ind == -1)
			{
				admin.glbObj.instid="-1";
				admin.glbObj.inst_combo=0;
			}
			
	    	ind =jComboBox5.getSelectedIndex();
	    	if (ind == 0 || ind ==-1) {
	    		  JOptionPane.showMessageDialog(null, "PLEASE SELECT THE BATCH");
	    		  return;
	    	}
	    
	    	// Year combo index ind maps to batchid_lst index ind-1, as filled by
	    	// jButton17ActionPerformed. For example, index 1 reads batchid_lst.get(0).
	    	String instbatchid_cur = admin.glbObj.batchid_lst.get(ind-1).toString();
	  		// Only classes with ctype '0' are selected. The column order fixes the genMap keys "1"
	  		// to "6" read below.
	  		admin.glbObj.tlvStr2 = "select batchid,classname,instclassid,tinstclasstbl.classid, batch, ctype From trueguide.pclasstbl,trueguide.tinstclasstbl where pclasstbl.classid=tinstclasstbl.classid and   instid='"+admin.glbObj.instid+"' and batchid='"+instbatchid_cur+"' and ctype='0' order by pclasstbl.classid";	  
			admin.get_generic_ex("");
			
			// genMap keys are 1-based column positions: "1" batchid, "2" classname, "3"
			// instclassid, "4" classid. batch_classid_lst and add_del_classid_lst are assigned the
			// same list, so handlers using either get the same class id for a given combo index.
			admin.glbObj.batchid_lst=(List)admin.glbObj.genMap.get("1");
			admin.glbObj.batch_classname_lst=admin.glbObj.add_del_classname_lst=(List)admin.glbObj.genMap.get("2");
			admin.glbObj.instclassid_lst=(List)admin.glbObj.genMap.get("3");
			admin.glbObj.batch_classid_lst=admin.glbObj.add_del_classid_lst=(List)admin.glbObj.genMap.get("4");
			admin.glbObj.batch_batch_lst=(List)admin.glbObj.genMap.get("5");
			admin.glbObj.batch_ctype_lst=(List)admin.glbObj.genMap.get("6");
			
			// Error code 101 is reported as no connection and code 2 as no classes, which resets
			// the class combo to "Select". Any other nonzero code is shown as a number. Only code
			// 0 fills the combo.
			if(admin.log.error_code==101) {
				JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
				return;
			}
			else if(admin.log.error_code==2) {
				jComboBox1.removeAllItems();
				jComboBox1.addItem("Select");
				JOptionPane.showMessageDialog(null, "NO CLASSES ATTACHED TO THIS BATCH");
				return;
			}
			else if(admin.log.error_code!=0) {
				JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
				return;
			}
			else
			{
				// Class combo index i+1 corresponds to batch_classid_lst index i. Adding "Select"
				// to the emptied combo selects it and runs jComboBox1ActionPerformed with index 0,
				// which only clears the screen.
				jComboBox1.removeAllItems();
				jComboBox1.addItem("Select");
				for(int i=0;admin.glbObj.batch_classid_lst!=null && i<admin.glbObj.batch_classid_lst.size();i++) {
					jComboBox1.addItem(admin.glbObj.batch_classname_lst.get(i).toString());
				}
				jButton5.setEnabled(true);
			}
	    }
	    /**
	     * Any class change clears both tables, locks the add controls and empties the
	     * selected-class label. For a real class, groups are loaded before subjects, so jComboBox2
	     * already holds the group names when a later row click selects one.
	     */
	    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {

	    	DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
	    	while (model.getRowCount() > 0) {
	    		model.removeRow(0);
	    	}
	    	model = (DefaultTableModel) jTable2.getModel();
	    	while (model.getRowCount() > 0) {
	    		model.removeRow(0);
	    	}
	    	jButton5.setEnabled(false);
	    	jComboBox3.removeAllItems();
	    	jComboBox3.setEnabled(false);
	    	jButton2.setEnabled(false);
	    	
	    	admin.glbObj.table_indx_for_instsub= -1;
	  
	    	jLabel2.setText("");
	    	int ind = jComboBox1.getSelectedIndex();
	    	if(ind>0)
	    	{
	    		jButton8.doClick();
	    		jButton1.doClick();
	    	}
	    	
	    }

	    /**
	     * Loads the theory subjects (subtype '0') attached to the chosen class for the current
	     * instid, ordered by ord, and rebuilds jTable1 from them.
	     */
	    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
	    	
	    	int ind=jComboBox1.getSelectedIndex();
	    	if(ind==-1 || ind==0)
	    	{
	    		JOptionPane.showMessageDialog(null,"Please Select the Class First");
	    		return;
	    	}
	    	// classid_cncp is shared state. The write handlers reset it from the combo the same
	    	// way before each query.
	    	admin.glbObj.classid_cncp=admin.glbObj.batch_classid_lst.get(ind-1).toString();
	        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
	    	while (model.getRowCount() > 0) {
	    		model.removeRow(0);
	    	}
	    
	    	
	    	String clas = jComboBox1.getSelectedItem().toString();
	    	jLabel2.setText(clas);   	
	    	subcode_lst=null;
	    	shortname_lst=null;
	    	// The query selects fourteen columns, which become genMap keys "1" to "14". The order
	    	// of this select list must match the key numbers read in the success branch.
	    	admin.glbObj.tlvStr2 = "select subname,tinstdcstbl.classid,deptid,type,tinstdcstbl.subid,psubtbl.subtype,psubtbl.subcat,subcode,shortname,isgrade,subjgroupouter,ord,subjoin,mergesubid from trueguide.psubtbl, trueguide.tinstdcstbl where tinstdcstbl.subid=psubtbl.subid and psubtbl.classid='"+admin.glbObj.classid_cncp+"' and instid='"+admin.glbObj.instid+"' and psubtbl.subtype='0' order by ord";
	    	admin.get_generic_ex("");
	    	if(admin.log.error_code==101) {
				JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
				return;
	    	}
	    	else if(admin.log.error_code==2) {
	    		admin.glbObj.cncpt_sub_name_lst=null;
	    		admin.glbObj.cncpt_subid_lst_2=null;
	    		admin.glbObj.sub_type_lst=null;
	    		subcat_lst=null;
	    		subcode_lst=null;
	    		shortname_lst=null;
	    		gradable_lst=null;
	    		subjgroupouter_lst=null;
	    		suborder_lst=null;
	    		subjoin_lst=null;
	    		mergesubid_lst=null;
	    		jButton5.setEnabled(true);
	    		jComboBox3.setEnabled(true);
	    		jComboBox3.removeAllItems();
	    		jComboBox8.removeAllItems();
	    		jComboBox8.addItem("Select");
	    		JOptionPane.showMessageDialog(null, "No Data Found...");
	    		return;
	    	}
	    	else if(admin.log.error_code!=0) {
	    		JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
	    		return;
	    	}
	    	else
	    	{
	    		// Key mapping: "1" subname, "5" subid, "6" subtype, "7" subcat, "8" subcode, "9"
	    		// shortname, "10" isgrade, "11" subjgroupouter, "12" ord, "13" subjoin, "14"
	    		// mergesubid. All come from one result set, so they share length and row order.
	    		admin.glbObj.cncpt_sub_name_lst=(List)admin.glbObj.genMap.get("1");
	    		admin.glbObj.cncpt_subid_lst_2=(List)admin.glbObj.genMap.get("5");
	    		admin.glbObj.sub_type_lst=(List)admin.glbObj.genMap.get("6");
	    		subcat_lst=(List)admin.glbObj.genMap.get("7");
	    		subcode_lst=(List)admin.glbObj.genMap.get("8");
	    		shortname_lst=(List)admin.glbObj.genMap.get("9");
	    		gradable_lst=(List)admin.glbObj.genMap.get("10");
	    		subjgroupouter_lst=(List)admin.glbObj.genMap.get("11");
	    		suborder_lst=(List)admin.glbObj.genMap.get("12");
	    		subjoin_lst=(List)admin.glbObj.genMap.get("13");
	    		mergesubid_lst=(List)admin.glbObj.genMap.get("14");
	    		
		    	// add_into_table has to run before jButton9 is clicked. add_into_table_2, which
		    	// that click triggers, looks up linked theory names in the theory lists reloaded
		    	// just above.
		    	add_into_table();
		    	jButton9.doClick();
		    	jButton5.setEnabled(true);
		    	jComboBox3.setEnabled(true);
		    	// jComboBox3 is emptied, so the list of subjects available to add must be rebuilt
		    	// with jButton5 after every reload.
		    	jComboBox3.removeAllItems();
	    	}
	    	
	    }
	    
	    /**
	     * Rebuilds jTable2 with one row per practical subject, and the loop is bounded by
	     * practicle_subid_lst. A linked id of "-1", or one not found among the loaded theory
	     * subjects, shows as "NA". Example: linked id "12" with theory ids ["11","12"] and names
	     * ["Maths","Physics"] gives index 1, so "Physics" is shown.
	     */
	    public void add_into_table_2() {
	        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
	    	while (model.getRowCount() > 0) {
	    		model.removeRow(0);
	    	}

	    	for(int i=0;practicle_subid_lst!=null && i<practicle_subid_lst.size();i++) {
	    		String linkedsubid_cur = linkedsubid_lst.get(i).toString();
	    		String linked_subname = "NA";
	    		if(!linkedsubid_cur.equalsIgnoreCase("-1")) {
	    			int ind = admin.glbObj.cncpt_subid_lst_2.indexOf(linkedsubid_cur);
	    			if(ind>-1) {
	    				linked_subname=admin.glbObj.cncpt_sub_name_lst.get(ind).toString();
	    			}
	    		}
	    		
		    	model.addRow(new Object[] {practicle_sub_name_lst.get(i).toString(),practicle_subcode_lst.get(i).toString(),practicle_shortname_lst.get(i).toString(),linked_subname});
	    	}
	    }
	    /**
	     * Rebuilds jTable1 and two combos from the theory lists. jComboBox8 gets every theory
	     * subject for linking practicals. jComboBox11 gets only merged subjects, which are the
	     * choices for the merge-of field. The loop is bounded by cncpt_subid_lst_2, and every
	     * other list is read at the same index.
	     */
	    public void add_into_table() {
	    	 	
    	DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
    	while (model.getRowCount() > 0) {
    		model.removeRow(0);
    	}
    	jComboBox8.removeAllItems();
    	jComboBox8.addItem("Select");
    	jComboBox11.removeAllItems();
    	jComboBox11.addItem("Select");
    	for(int i=0;i<admin.glbObj.cncpt_subid_lst_2.size();i++) {
    		
    		String mergesubid_of=mergesubid_lst.get(i).toString();
    		// isgrade "0" is shown as No, and any other value as Yes.
    		String val=gradable_lst.get(i).toString();
    		
    		if(val.equalsIgnoreCase("0"))
    		{
    			val="No";
    		}
    		else
    		{
    			val="Yes";
    		}
    	
    		// subcat "0" becomes Language and "1" becomes NonLanguage. Any other value is shown
    		// unchanged.
    		String cat=subcat_lst.get(i).toString();
    		if(cat.equalsIgnoreCase("0"))
    		{
    			cat="Language";
    		}
    	
    		if(cat.equalsIgnoreCase("1"))
    		{
    			cat="NonLanguage";
    		}
    	
    		// subjoin "-1" is shown as "-". Any other value is shown as "Merged", and that subject
    		// is offered in jComboBox11 as a merge target.
    		String sjoin_cur = subjoin_lst.get(i).toString();
    		
    		if(sjoin_cur.equalsIgnoreCase("-1")) {
    			sjoin_cur="-";
    		}
    		else {
    			sjoin_cur="Merged";
    			jComboBox11.addItem(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
    		}
    		// A mergesubid other than "-1" is replaced by that subject's name when it is among the
    		// loaded theory subjects, and is otherwise shown as the raw id. Example: mergesubid
    		// "11" with ids ["11","12"] and names ["Maths","Physics"] shows "Maths".
    		if(mergesubid_of.equalsIgnoreCase("-1")) {
    			mergesubid_of="-";
    		}
    		else {
    			int msubid_ind =admin.glbObj.cncpt_subid_lst_2.indexOf(mergesubid_of);
    			if(msubid_ind>-1)
    			{
    				mergesubid_of=admin.glbObj.cncpt_sub_name_lst.get(msubid_ind).toString();
    			}
    		}
    		// jComboBox8 item i+1 therefore corresponds to cncpt_subid_lst_2 index i, which
    		// jButton10ActionPerformed relies on.
    		jComboBox8.addItem(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
	       model.addRow(new Object[] {admin.glbObj.cncpt_sub_name_lst.get(i).toString(),subcode_lst.get(i).toString(),shortname_lst.get(i).toString(),val,subjgroupouter_lst.get(i).toString(),suborder_lst.get(i).toString(),cat,sjoin_cur,mergesubid_of});
    	}
	    }


	    /**
	     * Detaches the selected theory subjects from this class and institution by deleting their
	     * tinstdcstbl rows. The psubtbl subject rows are kept. Selected table rows map straight to
	     * list indexes, because jTable1 rows are built in list order.
	     */
	    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
	    	int cls= jComboBox1.getSelectedIndex();
	    	if(cls==-1 || cls==0) {
	    		JOptionPane.showMessageDialog(null, "Please Select the Class First");
	    		return;
	    	}
	    	// add_del_classid_lst is the same list jButton6 stored in batch_classid_lst, so this
	    	// resolves to the same class id the other handlers use.
	    	admin.glbObj.classid_cncp = admin.glbObj.add_del_classid_lst.get(cls-1).toString();
	    	int subject_index[]=jTable1.getSelectedRows();
	    	if(subject_index.length==0) {
	    		JOptionPane.showMessageDialog(null, "Please select sublects");
	    		return;
	    	}
	    	for(int i=0;i<subject_index.length;i++) {
	    		admin.glbObj.instsub_id_cur = admin.glbObj.cncpt_subid_lst_2.get(subject_index[i]).toString();
	    		String q="delete from trueguide.tinstdcstbl where subid='"+admin.glbObj.instsub_id_cur+"' and instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_cncp+"'";
	    		// One delete runs per selected row. Code 101 or any nonzero code except 7 stops
	    		// the loop, and the deletes already made stay in effect. Code 7 is reset to 0 and
	    		// the loop continues.
	    		admin.non_select(q);
	    		if(admin.log.error_code==101) {
	    			jButton5.setEnabled(true);
					JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
					return;
	    		}
	    		else if(admin.log.error_code==7) {
	    			admin.log.error_code=0;
	    		}
	    		else if(admin.log.error_code!=0) {
	    			jButton2.setEnabled(true);
	    			JOptionPane.showMessageDialog(null, "Something went wrong with db...");
	    			return;
	    		}
	    	}
	    	// The reload happens once after all deletes. jButton1 also refreshes the practicals
	    	// through its own jButton9 click.
	    	jButton1.doClick();
	    	jButton2.setEnabled(false);
	    	JOptionPane.showMessageDialog(null, "Subject Deleted Successfully");
	    }
	          

	    /**
	     * Builds the list of subjects that can still be attached. It takes every psubtbl subject
	     * for the class and institution type, then removes those already attached as theory or
	     * practical, matching both by name and by id.
	     */
	    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
	    	int cls=jComboBox1.getSelectedIndex();
	    	if(cls==-1 || cls==0) {
	    		JOptionPane.showMessageDialog(null, "Please Select the Class First");
	    		return;
	    	}
	    	admin.glbObj.classid_cncp = admin.glbObj.batch_classid_lst.get(cls-1).toString();
	    	// The filter is class and institution type, not instid, and it includes both subtypes.
	    	admin.glbObj.tlvStr2 = "select subname,classid,deptid,type,subid,subtype,subcat,subcode from trueguide.psubtbl where classid='" + admin.glbObj.classid_cncp + "' and type='"+admin.glbObj.inst_type+"'";
			admin.get_generic_ex("");
			if(admin.log.error_code==101) {
				JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
				return;
			}
			else if(admin.log.error_code==2) {
				admin.glbObj.subid_lst_new=null;
				admin.glbObj.sub_nme_lst=null;
				admin.glbObj.subtype_lst=null;
				jComboBox3.removeAllItems();
				jComboBox3.addItem("Select");
				jComboBox3.addItem("Add New");
				JOptionPane.showMessageDialog(null, "No Data Found...");
				return;
			}
			else if(admin.log.error_code!=0) {
				JOptionPane.showMessageDialog(null, "ERROR CODE  "+admin.log.error_code);
				return;
			}
			else
			{
				admin.glbObj.subid_lst_new =(List)admin.glbObj.genMap.get("5");
				admin.glbObj.sub_nme_lst=(List)admin.glbObj.genMap.get("1");
				admin.glbObj.subtype_lst=(List)admin.glbObj.genMap.get("6");
				// A copy is made so that removeAll leaves sub_nme_lst whole, because
				// jButton3ActionPerformed uses it for its duplicate-name check. Example: names
				// [A,B,C] with A attached gives main_subj_name [B,C].
				admin.glbObj.main_subj_name=new ArrayList(admin.glbObj.sub_nme_lst);
				if(admin.glbObj.cncpt_sub_name_lst!=null)
				{
					admin.glbObj.main_subj_name.removeAll(admin.glbObj.cncpt_sub_name_lst);
				}
				if(practicle_sub_name_lst!=null)
				{
					admin.glbObj.main_subj_name.removeAll(practicle_sub_name_lst);
				}
				admin.glbObj.main_sub_id=new ArrayList(admin.glbObj.subid_lst_new);
				if(admin.glbObj.cncpt_subid_lst_2!=null)
				{
					admin.glbObj.main_sub_id.removeAll(admin.glbObj.cncpt_subid_lst_2);
				}
				if(practicle_sub_name_lst!=null)
				{
					admin.glbObj.main_sub_id.removeAll(practicle_subid_lst);
				}
				
				// main_subtype is rebuilt from scratch. Each remaining id takes the subtype found
				// at its position in subid_lst_new. Example: ids ["1","2","3"] with subtypes
				// ["0","1","0"] and remaining ["2","3"] give ["1","0"].
				admin.glbObj.main_subtype.clear();
				int index;
				for(int i=0;i<admin.glbObj.main_sub_id.size();i++) {
					   index = admin.glbObj.subid_lst_new.indexOf(admin.glbObj.main_sub_id.get(i).toString());
					   if(index != -1)
					   {
						   admin.glbObj.main_subtype.add(admin.glbObj.subtype_lst.get(index).toString());
					   }
				  }
				// A further "1" is appended for each remaining id that also appears in
				// practicle_subid_lst.
				for(int i=0;i<admin.glbObj.main_sub_id.size();i++) {
					if(practicle_subid_lst != null)
					{
					   index = practicle_subid_lst.indexOf(admin.glbObj.main_sub_id.get(i).toString());
					   if(index != -1)
					   {
						   admin.glbObj.main_subtype.add("1");
					   }
					}
				  }
				// When nothing is left to attach, the combo offers only "Select" and "Add New",
				// and the add button stays off until the combo changes.
				if(admin.glbObj.main_sub_id.size()==0)
				{
					jButton3.setEnabled(false);
					jTable1.clearSelection();
					System.out.println("in here");
					jComboBox3.removeAllItems();
					jComboBox3.addItem("Select");
					jComboBox3.addItem("Add New");
					return;
				}
				else
				{
					// The combo holds "Select", the names in main-list order, and then "Add New".
					// Item k for k from 1 to n corresponds to index k-1 of main_sub_id,
					// main_subj_name and main_subtype, and "Add New" is always last.
					jComboBox3.setEnabled(true);
					jComboBox3.removeAllItems();
					jComboBox3.addItem("Select");
					
					for(int i=0;admin.glbObj.main_sub_id!=null && i<admin.glbObj.main_sub_id.size();i++) {
						System.out.println("admin.glbObj.main_sub_id=="+admin.glbObj.main_sub_id);
						System.out.println("admin.glbObj.main_subj_name=="+admin.glbObj.main_subj_name);
						
						jComboBox3.addItem(admin.glbObj.main_subj_name.get(i).toString());
					}
					System.out.println("in here==");
					jComboBox3.addItem("Add New");
					jTable1.clearSelection();
					admin.glbObj.table_indx_for_instsub = -1;
				
				}
			}
			
			
	    	
	    }
	    
	    
	    /**
	     * Any change re-enables the add button. Index 0 or below clears the name field, resets the
	     * type combo and locks both. "Add New" unlocks them for a new subject. An existing subject
	     * locks them, because its name and type come from the lists.
	     */
	    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {
	   	    jButton3.setEnabled(true);
	    	jTable1.clearSelection();
			int ind=jComboBox3.getSelectedIndex();
			if(ind<=0)
			{
				jTextField3.setEnabled(true);
				jTextField3.setText("");
				jTextField3.setEnabled(false);
				jComboBox6.setEnabled(true);
				jComboBox6.setSelectedIndex(0);
				jComboBox6.setEnabled(false);
		
			}
			else
			{
				String itm=jComboBox3.getSelectedItem().toString();
				if(itm.equalsIgnoreCase("Add New"))
				{
					jTextField3.setEnabled(true);
					jComboBox6.setEnabled(true);
				}
				else
				{
					jTextField3.setEnabled(false);
					jComboBox6.setEnabled(false);
			
				}
			}
		
	    }
	    
	    
	    
	    /**
	     * The button disables itself at once, which blocks a second click while the insert runs.
	     * Several early returns turn it back on.
	     */
	    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
	    	jButton3.setEnabled(false);
	        int cls=jComboBox1.getSelectedIndex();
	    	if(cls==-1 || cls==0) {
	    		jButton3.setEnabled(true);
	    		JOptionPane.showMessageDialog(null, "Please Select the Class First");
	    		return;
	    	}
	    	admin.glbObj.classid_cncp = admin.glbObj.add_del_classid_lst.get(cls-1).toString();
	    	
			int sub=jComboBox3.getSelectedIndex();
			if(sub==-1 || sub ==0) {
				jButton3.setEnabled(true);
				JOptionPane.showMessageDialog(null, "Please Select the Subject First");
				return;
			}
	    	String itm=jComboBox3.getSelectedItem().toString();
			// The Add New path only creates a psubtbl row for the class. Attaching it to the
			// institution is a separate pass through the existing-subject path.
			if(itm.equalsIgnoreCase("Add New")) {
				
				String new_sub=jTextField3.getText().trim().toString();
				if(new_sub.length()==0)
				{
					JOptionPane.showMessageDialog(null, "Please Enter the Subject name");
					return;   
				}
				if(admin.glbObj.sub_nme_lst!=null)
				{
					// The name is compared exactly and case-sensitively against every class
					// subject jButton5 loaded. When sub_nme_lst is null, the check is skipped.
					int ind=admin.glbObj.sub_nme_lst.indexOf(new_sub);
					if(ind>-1)
					{
						JOptionPane.showMessageDialog(null, "Sorry this subject already exists");
						return;
					}
				}
				String subtyp="";
				int tpind=jComboBox6.getSelectedIndex();
				if(tpind<=0)
				{
					jButton3.setEnabled(true);
					JOptionPane.showMessageDialog(null, "Please Select Subject Type");
					return;
				}
				// Type index to stored values: THEORY (1) stores subtype "0" and subjoin "-1",
				// PRACTICLE (2) stores "1" and "-1", and MERGE (3) stores "0" and "1".
				String sjoin_cur="-1";
				
				if(tpind==1||tpind==3)
				{
					subtyp="0";
				}
				if(tpind==2)
				{
					subtyp="1";
				}
				if(tpind==3)
				{
					sjoin_cur="1";
					
				}
				
				// The password is asked once per screen; later additions skip the prompt
				if(auto_detect_passwd == false)
				 {
					  int type = JOptionPane.OK_CANCEL_OPTION;
			          JPasswordField pf = new JPasswordField();
			          int dialogResult = JOptionPane.showConfirmDialog(null, pf, "Enter Passowrd", type);
			          boolean ID_correct = false;
			          
			          if (dialogResult != JOptionPane.OK_OPTION) {
			            return;
			          }
			          String password = new String(pf.getPassword());
			          // The typed text is compared with the value TrueGuideLibrary.setting returns
			          // for this key. Cancelling returns without a message. A wrong password
			          // leaves the flag false, so the next attempt prompts again.
			          if (!password.equals(TrueGuideLibrary.setting("auth.subject_add.password", null)))
			          {
			        	  auto_detect_passwd = false;
			        	  JOptionPane.showMessageDialog(null, "Please Enter Correct Password!!!");
			        	  return;
			          }
			          else
			          {
			        	  auto_detect_passwd =true;
			        	  ID_correct = true;
			          }
	        if (ID_correct==false)
			{
				auto_detect_passwd = false;
				return;
			}
		 }
				 
				
				// The error code is cleared first, so the check after non_select reflects only
				// this insert.
				admin.log.error_code=0;
				// The row gets deptid "-1" and the current inst_type, which lets jButton5's type
				// filter find it. The name is passed through sqlText.
				String q="insert into trueguide.psubtbl (subname,classid,deptid,type,subtype,subjoin) values('"+sqlText(new_sub)+"','"+admin.glbObj.classid_cncp+"','-1','"+admin.glbObj.inst_type+"','"+subtyp+"','"+sjoin_cur+"')";
				admin.non_select(q);
				if(admin.log.error_code!=0)
				{
					JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
					return;
				}
				JOptionPane.showMessageDialog(null, "Subject Added Successfully please map it to institution");
				// Reloading the available list makes the new subject appear in jComboBox3, ready
				// to be attached. The practicals are reloaded as well.
				jButton5.doClick();
				jButton9.doClick();
				return;
			}
			
			
			// sub-1 indexes the three main lists, which stay aligned with the combo items after
			// "Select".
			admin.glbObj.inst_sub_id = admin.glbObj.main_sub_id.get(sub-1).toString();
			subject_name=admin.glbObj.main_subj_name.get(sub-1).toString();
			admin.glbObj.subtype = admin.glbObj.main_subtype.get(sub-1).toString();
		    // The attach row copies the subject's subtype into tinstdcstbl, tied to this instid
		    // and class.
		    String q="insert into trueguide.tinstdcstbl (subid,classid,instid,subtype) values('"+admin.glbObj.inst_sub_id+"','"+admin.glbObj.classid_cncp+"','"+admin.glbObj.instid+"','"+admin.glbObj.subtype+"')";
		    admin.non_select(q);
	    	if(admin.log.error_code==101) {
	    		jButton3.setEnabled(true);
				JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
				return;
	    	}
	    	else if(admin.log.error_code!=0) {
	    		jButton3.setEnabled(true);
	    		JOptionPane.showMessageDialog(null, "Something Went Wrong With Db...");
	    		return;
	    	}
	    	else {
	    		// After a successful insert, the same index is removed from all three main lists
	    		// and item sub is removed from the combo. This keeps them aligned without a
	    		// reload. The subject is then appended to the theory lists, which are created
	    		// first when this is the class's first subject.
	    		admin.glbObj.main_subj_name.remove(sub-1);
	    		admin.glbObj.main_sub_id.remove(sub-1);
	    		admin.glbObj.main_subtype.remove(sub-1);
	    		jComboBox3.removeItemAt(sub);
	    		jTable1.clearSelection();
	    		admin.glbObj.table_indx_for_instsub= -1;
	    		jButton3.setEnabled(false);
	    		if(admin.glbObj.cncpt_sub_name_lst==null) {
		    		admin.glbObj.cncpt_sub_name_lst=new ArrayList<>();
		    		admin.glbObj.cncpt_subid_lst_2=new ArrayList<>();
		    		admin.glbObj.sub_type_lst=new ArrayList<>();
	    		}
		    		admin.glbObj.cncpt_sub_name_lst.add(subject_name);
		    		admin.glbObj.cncpt_subid_lst_2.add(admin.glbObj.inst_sub_id);
		    		admin.glbObj.sub_type_lst.add(admin.glbObj.subtype);
		    	
			    	
		    	// The one-cell row is temporary: jButton1 clears jTable1 and rebuilds it from the
		    	// database right after.
		    	DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
		        model.addRow(new Object[]{subject_name});
		        
		        jButton1.doClick();
		        jButton9.doClick();
	    		JOptionPane.showMessageDialog(null, "Subject Added Successfully...");   			
	    	}
	    	
	    	
	    }
	
	    
	    
	    /**
	     * The isEnabled guard turns repeated clicks into no-ops once leaving has started. A
	     * prev_cur of "EXAM" (any case) opens the exam form, and anything else opens the academic
	     * form. This frame is hidden, not disposed.
	     */
	    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {
	    	if(!jLabel4.isEnabled())
	    	{
	    		return;
	    	}
	    	jLabel4.setEnabled(false);
	    	admin.glbObj.from_feature = "";
	    	if(admin.glbObj.prev_cur.equalsIgnoreCase("EXAM")==true){
				exam_feature_form obj = new exam_feature_form();
				obj.setVisible(true);
				this.setVisible(false);
			}else{
				acadmic_feature_form obj = new acadmic_feature_form();
				obj.setVisible(true);
				this.setVisible(false);
			}
	    }
	    /**
	     * Index 0 resets the sub unit combo to "Select". Otherwise the LinkedUnitsObj is looked up
	     * under the key "<instid>-<prev_cur>", for example "41-EXAM" for instid 41. A missing
	     * entry leaves only "Select" and nulls the linked lists.
	     */
	    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {
	    	 
			int ind = jComboBox10.getSelectedIndex();
			if(ind == 0)
			{
				admin.glbObj.non_acm_inst_combo=0;
				jComboBox9.removeAllItems();
				jComboBox9.addItem("Select");
			}
			if(ind > 0)
			{
				String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
				LinkedUnitsObj obj = (LinkedUnitsObj)admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
				if(obj!=null)
				{
					linked_instid_lst =obj.LinkedInstid;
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
					jComboBox9.removeAllItems();
					jComboBox9.addItem("Select");
					linked_instid_lst=null;
					linked_instname_lst=null;
				}
			}
	    }
	    /**
	     * Sub unit index ind maps to linked list index ind-1. The handler sets instid, inst_name
	     * and inst_combo, and reads the institution's type from the first row of pinsttbl into
	     * inst_type, which jButton5 and jButton3 use. It then clears jTable1 and loads the years.
	     */
	    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {
	    	 
	    	int ind=jComboBox9.getSelectedIndex();
	    	if(ind>0 ) {
	        	admin.glbObj.inst_combo=ind;
	    		admin.glbObj.instid=linked_instid_lst.get(ind-1).toString();
	    		admin.glbObj.inst_name=linked_instname_lst.get(ind-1).toString();
	    		admin.glbObj.tlvStr2 = "select type from trueguide.pinsttbl where instid='"+admin.glbObj.instid+"'";
				admin.get_generic_ex("");
				admin.glbObj.inst_type=((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
	    		DefaultTableModel model= null;
				model = (DefaultTableModel) jTable1.getModel();
				while (model.getRowCount() > 0) {
					model.removeRow(0);
				}
				jButton17.doClick();
	    	}
	    	
	    }

	    /**
	     * Needs both a main unit and a sub unit. It loads the batches with status 2 for the
	     * current instid and labels each one with its year plus " - LATEST BATCH".
	     */
	    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed

	    	int non_acm_ind=jComboBox10.getSelectedIndex();

			if(non_acm_ind == 0 || non_acm_ind == -1)
			{
				JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
				return;
			}
			
			int inst_ind=jComboBox9.getSelectedIndex();
			
			if(inst_ind == 0 || inst_ind == -1)
			{
				JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
				return;
			}
			
			
			
	    	admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid="+admin.glbObj.instid+" and status= 2";
			admin.get_generic_ex("");
			if(admin.log.error_code==2) {
				jComboBox5.removeAllItems();
				jComboBox5.addItem("Select");
				JOptionPane.showMessageDialog(null, "NO YEARS FOUND");
				return;
			}
			else if(admin.log.error_code!=0) {
				JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
				return;
			}
			else
			{
				admin.glbObj.batchid_lst=(List)admin.glbObj.genMap.get("1");
				admin.glbObj.status_lst=(List)admin.glbObj.genMap.get("2");
				admin.glbObj.btc_year_lst=(List)admin.glbObj.genMap.get("3");
				
				jComboBox5.removeAllItems();
				jComboBox5.addItem("Select");
				// The query already limits rows to status 2, so every row passes this check and
				// combo index i+1 stays equal to batchid_lst index i.
				for(int i=0;i<admin.glbObj.batchid_lst.size();i++)
				{
					
					if(admin.glbObj.status_lst.get(i).toString().equals("2"))
					{
						jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString()+ "- LATEST BATCH");
					}
					
				}
				// Choosing index 1 fires jComboBox5ActionPerformed, which clicks Load Classes, so
				// classes load without a further click.
				jComboBox5.setSelectedIndex(1);
			}
		
	    }//GEN-LAST:event_jButton17ActionPerformed

	    /**
	     * A year change clears jTable1 and resets the shared student search index. A real year
	     * (index above 0) then loads its classes.
	     */
	    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {
	        DefaultTableModel model= null;
			model = (DefaultTableModel) jTable1.getModel();
			while (model.getRowCount() > 0) {
				model.removeRow(0);
			}
	    	admin.glbObj.student_search_table_indx=-1;
			int ind=jComboBox5.getSelectedIndex();
			if(ind > 0)
			{
				jButton6.doClick();
			}
	    }

		/**
		 * The help icon's handler is empty, so clicking it has no effect.
		 */
		private void jLabel7MouseClicked(MouseEvent evt) {
		
		}


		/**
		 * Saves the edited attributes of the selected theory subject. A blank short name or code
		 * becomes "NA" and a blank order becomes "0". Gradable is "1" only when Yes is selected,
		 * and the group is "NA" when none is chosen. A category is required.
		 */
		private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
			  int ind=jComboBox1.getSelectedIndex();
		    	if(ind==-1 || ind==0)
		    	{
		    		JOptionPane.showMessageDialog(null,"Please Select the Class First");
		    		return;
		    	}
		    	admin.glbObj.classid_cncp=admin.glbObj.batch_classid_lst.get(ind-1).toString();
		    	int r= jTable1.getSelectedRow();
		    	if(r==-1)
		    	{
		    		JOptionPane.showMessageDialog(null, "Please Select the Subject from table");
		    		return;
		    	}
			String subid_cur = admin.glbObj.cncpt_subid_lst_2.get(r).toString();
			String shortnm=jTextField1.getText().toString();
			if(shortnm.length()==0)
			{
				shortnm="NA";
			}
			String subcode=jTextField2.getText().toString();
			if(subcode.length()==0)
			{
				subcode="NA";
			}
			// With neither radio selected, the subject is saved as not gradable.
			String is_gradable="0";
			if(jRadioButton1.isSelected()==true) {
				is_gradable="1";
			}
			String outergroup="";
			ind= jComboBox2.getSelectedIndex();
			if(ind<=0)
			{
				outergroup="NA";
			}
			else
			{
				outergroup=jComboBox2.getSelectedItem().toString().trim();
			}
			
			// The order is saved as the trimmed text inside a quoted literal.
			String sorder=jTextField5.getText().toString().trim();
			if(sorder.length()==0)
			{
				sorder="0";
			}
			String sub_cat="0";
			ind=jComboBox7.getSelectedIndex();
		
			if(ind<=0)
			{
				JOptionPane.showMessageDialog(null, "Please Select the Subjecr category(Language/Non Language)");
				return;
			}
			if(ind==1)
			{
				sub_cat="0";
			}
			if(ind==2)
			{
				sub_cat="1";
			}
			
			// Merge-of stays "-1" when "Select" is chosen or the name is not found. Otherwise it
			// takes the subid at the name's position in the theory lists. Example: "Maths" at
			// index 0 of ["Maths","Physics"] with ids ["11","12"] gives "11".
			String mofsubid="-1";
			int md_ind = jComboBox11.getSelectedIndex();
			if(md_ind>0)
			{
				String msitm =jComboBox11.getSelectedItem().toString();
				int ms_ind = admin.glbObj.cncpt_sub_name_lst.indexOf(msitm);
				if(ms_ind > -1) {
					mofsubid=admin.glbObj.cncpt_subid_lst_2.get(ms_ind).toString();
				}	
			}
			
			// The psubtbl update applies to the subject itself. The outer group is stored per
			// institution and class in tinstdcstbl. If the first update fails, the method returns
			// before the second one runs.
			String query="update trueguide.psubtbl set subcode='"+sqlText(subcode)+"',shortname='"+sqlText(shortnm)+"', isgrade='"+is_gradable+"',ord='"+sqlText(sorder)+"',subcat='"+sub_cat+"',mergesubid='"+mofsubid+"' where subid='"+subid_cur+"'";
			admin.non_select(query);
			if(admin.log.error_code!=0)
			{
				JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
				return;
			}
			query="update trueguide.tinstdcstbl set subjgroupouter='"+sqlText(outergroup)+"' where subid='"+subid_cur+"' and instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_cncp+"'";
			admin.non_select(query);
			if(admin.log.error_code!=0)
			{
				JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
				return;
			}
			
			jTextField1.setText("");
			jTextField2.setText("");
			jTextField5.setText("");
			
			// The radios are cleared after saving; the next row click sets them again from
			// gradable_lst.
			jRadioButton1.setSelected(false);
			jRadioButton2.setSelected(false);
			
			jButton1.doClick();
			JOptionPane.showMessageDialog(null, "Updated successfully");
			
			
		}


		/**
		 * The two radios are not in a ButtonGroup, so each handler clears the other to keep only
		 * one selected.
		 */
		private void jRadioButton2ActionPerformed(java.awt.event.ActionEvent evt) {
		jRadioButton1.setSelected(false);	
		}


		private void jRadioButton1ActionPerformed(java.awt.event.ActionEvent evt) {
			jRadioButton2.setSelected(false);
		}


		/**
		 * The key handler is empty, so keys in jTable1 only do what JTable itself does.
		 */
		private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {
			
		}


		/**
		 * Fills the edit fields from the theory lists at the clicked row, and enables delete. For
		 * the group, setSelectedItem on a name not in jComboBox2 leaves the current selection
		 * unchanged, because the combo is not editable.
		 */
		private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
			jTable1.setSelectionBackground(Color.BLACK);
			jButton2.setEnabled(true);
			int row = jTable1.getSelectedRow();
			String sub_code=subcode_lst.get(row).toString();
			jTextField2.setText(sub_code);
			String short_name=shortname_lst.get(row).toString();
			jTextField1.setText(short_name);
			String val=gradable_lst.get(row).toString();
			
			if(val.equalsIgnoreCase("0"))
			{
				jRadioButton2.setSelected(true);
				jRadioButton1.setSelected(false);
			}
			else
			{
				jRadioButton2.setSelected(false);
				jRadioButton1.setSelected(true);
			}
			
			String grp=subjgroupouter_lst.get(row).toString();
			jComboBox2.setSelectedItem(grp);
			String order=suborder_lst.get(row).toString();
			jTextField5.setText(order);
			String subcat=subcat_lst.get(row).toString();
			// A subcat other than "0" or "1" leaves jComboBox7 as it was.
			if(subcat.equalsIgnoreCase("0")) {
				jComboBox7.setSelectedIndex(1);
			}
			if(subcat.equalsIgnoreCase("1")) {
				jComboBox7.setSelectedIndex(2);
			}
			String sname = admin.glbObj.cncpt_sub_name_lst.get(row).toString();
			jTextField8.setText(sname);
			
			// A merged subject ticks MERGE and resets merge-of to "Select" and locks it. It is
			// briefly enabled so the reset applies. A subject that is not merged gets an unlocked
			// merge-of combo.
			String sjoin=subjoin_lst.get(row).toString();
			if(sjoin.equalsIgnoreCase("-1")) {
				jCheckBox1.setSelected(false);
				jComboBox11.setEnabled(true);
				jComboBox11.setSelectedIndex(0);
			}
			else {
				jCheckBox1.setSelected(true);
				jComboBox11.setEnabled(true);
				jComboBox11.setSelectedIndex(0);
				jComboBox11.setEnabled(false);
			}
			
			// A subject that is not merged but has a merge target selects that target's name in
			// jComboBox11. jComboBox11 lists only merged subjects, so a target not listed there
			// leaves "Select".
			String mergesubid_cur=mergesubid_lst.get(row).toString();
			if(mergesubid_cur.equalsIgnoreCase("-1") && sjoin.equalsIgnoreCase("-1")) {
				jComboBox11.setSelectedIndex(0);
				jComboBox11.setEnabled(true);
			}
			if(!mergesubid_cur.equalsIgnoreCase("-1") && sjoin.equalsIgnoreCase("-1")) {
				int msubid_merge_ind = admin.glbObj.cncpt_subid_lst_2.indexOf(mergesubid_cur);
				if(msubid_merge_ind>-1) {
					String sname_merge=admin.glbObj.cncpt_sub_name_lst.get(msubid_merge_ind).toString();
					jComboBox11.setSelectedItem(sname_merge);
				}
			}
	
		}


		/**
		 * Changing the subject type needs no immediate action; jButton3 reads the index when
		 * adding.
		 */
		private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {}


		/**
		 * Inserts an outer group name for the current instid and class. A blank name is rejected.
		 * On success, Get Subject Groups runs so both group combos show the new entry.
		 */
		private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
			int ind=jComboBox1.getSelectedIndex();
			if(ind==-1 || ind==0) {
				JOptionPane.showMessageDialog(null, "Please Select the Class First");
				return;
			}
			admin.glbObj.classid_cncp=admin.glbObj.batch_classid_lst.get(ind-1).toString();
			String group_cur=jTextField4.getText().trim().toString();
			if(group_cur.length()==0) {
				JOptionPane.showMessageDialog(null, "Please Enter the group name");
				return;
			}
			admin.log.error_code=0;
			String query="insert into trueguide.tsubjectoutergroptbl(instid,classid,groupname) values('"+admin.glbObj.instid+"','"+admin.glbObj.classid_cncp+"','"+sqlText(group_cur)+"')";
			admin.non_select(query);
			if(admin.log.error_code!=0) {
				JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
				return;
			}
			JOptionPane.showMessageDialog(null, "Subject group added successfully");
			jButton8.doClick();
		}


		/**
		 * Reads the class's outer groups through get_generic_ex_2 and puts the same names into
		 * jComboBox4 in the group panel and jComboBox2 for the UPDATE form. Code 2 leaves both
		 * with only "Select".
		 */
		private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {
			int ind=jComboBox1.getSelectedIndex();
			if(ind==-1 || ind==0) {
				JOptionPane.showMessageDialog(null, "Please Select the Class First");
				return;
			}
			admin.glbObj.classid_cncp=admin.glbObj.batch_classid_lst.get(ind-1).toString();
			admin.glbObj.tlvStr2 = "select groupname from trueguide.tsubjectoutergroptbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_cncp+"'";
			admin.get_generic_ex_2("");
			if(admin.log.error_code==2) {
				jComboBox2.removeAllItems();
				jComboBox2.addItem("Select");
				jComboBox4.removeAllItems();
				jComboBox4.addItem("Select");
				JOptionPane.showMessageDialog(null, "No groups found");
				return;
			}
			List group_lst=(List)admin.glbObj.genMap.get("1");
			jComboBox4.removeAllItems();
			jComboBox4.addItem("Select");
			jComboBox2.removeAllItems();
			jComboBox2.addItem("Select");
			for(int i=0;group_lst!=null && i<group_lst.size();i++) {
				jComboBox4.addItem(group_lst.get(i).toString());
				jComboBox2.addItem(group_lst.get(i).toString());
			}
			
		}


		/**
		 * Loads the practical subjects (subtype '1') attached to the class for this instid, and
		 * rebuilds jTable2.
		 */
		private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {
			int ind=jComboBox1.getSelectedIndex();
			if(ind==-1 || ind==0) {
				JOptionPane.showMessageDialog(null, "Please Select the Class First");
				return;
			}
			admin.glbObj.classid_cncp = admin.glbObj.batch_classid_lst.get(ind-1).toString();
			 DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
		    	while (model.getRowCount() > 0) {
		    		model.removeRow(0);
		    	}
		    
		    	
		    	String clas = jComboBox1.getSelectedItem().toString();
		    	jLabel2.setText(clas);   	
		    	practicle_sub_name_lst=null;
		    	practicle_subcode_lst=null;
		    	practicle_shortname_lst=null;
		    	practicle_subid_lst=null;
		    	admin.glbObj.tlvStr2 = "select subname,subcode,shortname,tinstdcstbl.subid,psubtbl.linkedsubid from trueguide.psubtbl, trueguide.tinstdcstbl where tinstdcstbl.subid=psubtbl.subid and psubtbl.classid='"+admin.glbObj.classid_cncp+"' and instid='"+admin.glbObj.instid+"' and psubtbl.subtype='1'";
		    	admin.get_generic_ex("");
		    	if(admin.log.error_code==101) {
					JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
					return;
		    	}
		    	else if(admin.log.error_code==2) {
		    		practicle_sub_name_lst=null;
		    		practicle_subcode_lst=null;
		    		practicle_shortname_lst=null;
		    		practicle_subid_lst=null;
		    		admin.log.error_code=0;
		    	}
		    	if(admin.log.error_code!=0) {
		    		JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
		    		return;
		    	}
		    	else
		    	{
		    	
			    	// Keys: "1" subname, "2" subcode, "3" shortname, "4" subid, "5" linkedsubid.
			    	practicle_sub_name_lst=(List)admin.glbObj.genMap.get("1");
			    	practicle_subcode_lst=(List)admin.glbObj.genMap.get("2");
			    	practicle_shortname_lst=(List)admin.glbObj.genMap.get("3");
			    	practicle_subid_lst=(List)admin.glbObj.genMap.get("4");
			    	linkedsubid_lst=(List)admin.glbObj.genMap.get("5");
			    	
			    	add_into_table_2();
			    	// Like jButton1, this leaves jComboBox3 empty and enables jButton5, so the
			    	// available list must be loaded again before adding.
			    	jButton5.setEnabled(true);
			    	jComboBox3.setEnabled(true);
			    	jComboBox3.removeAllItems();
		    	}
			
		}


		/**
		 * Links the selected practical to the theory subject chosen in jComboBox8 in both
		 * directions, through two updates sent in one semicolon-separated string. Example:
		 * practical "21" and theory "11" store 21 on the theory row and 11 on the practical row.
		 */
		private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {
			int ind=jComboBox1.getSelectedIndex();
			if(ind==-1 || ind==0) {
				JOptionPane.showMessageDialog(null, "Please Select the Class First");
				return;
			}
			admin.glbObj.classid_cncp = admin.glbObj.batch_classid_lst.get(ind-1).toString();
			int r = jTable2.getSelectedRow();
			if(r==-1) {
				JOptionPane.showMessageDialog(null, "Please Select the Practicle Subject to link from table");
				return;
			}
			String practicle_subid_cur=practicle_subid_lst.get(r).toString();
			int th_subid_ind=jComboBox8.getSelectedIndex();
			
			if(th_subid_ind<=0) {
				JOptionPane.showMessageDialog(null, "Please select the theory subject from combo");
				return;
			}
			// jComboBox8 index k maps to cncpt_subid_lst_2 index k-1, following the order
			// add_into_table used to fill it.
			String throry_subid=admin.glbObj.cncpt_subid_lst_2.get(th_subid_ind-1).toString();
			String query="update trueguide.psubtbl set linkedsubid='"+practicle_subid_cur+"' where subid='"+throry_subid+"';update trueguide.psubtbl set linkedsubid='"+throry_subid+"' where subid='"+practicle_subid_cur+"'";
			admin.non_select(query);
			if(admin.log.error_code!=0) {
				JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
				return;
			}
			JOptionPane.showMessageDialog(null, "Practicle subject linked to therory successfully");
			// Reloading the practicals shows the new theory name in the Linked Theory column.
			jButton9.doClick();
		}


		/**
		 * Copies the clicked practical's code and short name into the practical edit panel.
		 */
		private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {
			jTable2.setSelectionBackground(Color.BLACK);
			int row = jTable2.getSelectedRow();
			String sub_code=practicle_subcode_lst.get(row).toString();
			jTextField6.setText(sub_code);
			String short_name=practicle_shortname_lst.get(row).toString();
			jTextField7.setText(short_name);
		}


		/**
		 * Saves the code and short name of the selected practical, and a blank field becomes "NA".
		 * jButton1 then reloads the theory subjects and, through its own click, the practicals as
		 * well.
		 */
		private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {
			int ind=jComboBox1.getSelectedIndex();
	    	if(ind==-1 || ind==0)
	    	{
	    		JOptionPane.showMessageDialog(null,"Please Select the Class First");
	    		return;
	    	}
	    	admin.glbObj.classid_cncp=admin.glbObj.batch_classid_lst.get(ind-1).toString();
	    	int r= jTable2.getSelectedRow();
	    	if(r==-1)
	    	{
	    		JOptionPane.showMessageDialog(null, "Please Select the Subject from table");
	    		return;
	    	}
		String subid_cur = practicle_subid_lst.get(r).toString();
		String shortnm=jTextField7.getText().toString();
		if(shortnm.length()==0)
		{
			shortnm="NA";
		}
		String subcode=jTextField6.getText().toString();
		if(subcode.length()==0)
		{
			subcode="NA";
		}
	
		
		String query="update trueguide.psubtbl set subcode='"+sqlText(subcode)+"',shortname='"+sqlText(shortnm)+"' where subid='"+subid_cur+"'";
		admin.non_select(query);
		if(admin.log.error_code!=0)
		{
			JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
			return;
		}
		
		
		
		jTextField7.setText("");
		jTextField6.setText("");
		
		
		
		jButton1.doClick();
		
			
		}


		/**
		 * Detaches the selected practicals by deleting their tinstdcstbl rows for this institution
		 * and class. Errors are handled as in jButton2: code 7 is reset and skipped, and other
		 * nonzero codes stop the loop. Only the practicals are reloaded afterwards.
		 */
		private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {
			int cls= jComboBox1.getSelectedIndex();
	    	if(cls==-1 || cls==0) {
	    		JOptionPane.showMessageDialog(null, "Please Select the Class First");
	    		return;
	    	}
	    	admin.glbObj.classid_cncp = admin.glbObj.add_del_classid_lst.get(cls-1).toString();
	    	int subject_index[]=jTable2.getSelectedRows();
	    	if(subject_index.length==0) {
	    		JOptionPane.showMessageDialog(null, "Please select sublects");
	    		return;
	    	}
	    	for(int i=0;i<subject_index.length;i++) {
	    		admin.glbObj.instsub_id_cur = practicle_subid_lst.get(subject_index[i]).toString();
	    		String q="delete from trueguide.tinstdcstbl where subid='"+admin.glbObj.instsub_id_cur+"' and instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_cncp+"'";
	    		admin.non_select(q);
	    		if(admin.log.error_code==101) {
	    			jButton5.setEnabled(true);
					JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
					return;
	    		}
	    		else if(admin.log.error_code==7) {
	    			admin.log.error_code=0;
	    		}
	    		else if(admin.log.error_code!=0) {
	    			jButton2.setEnabled(true);
	    			JOptionPane.showMessageDialog(null, "Something went wrong with db...");
	    			return;
	    		}
	    	}
	    	jButton9.doClick();
	    	jButton2.setEnabled(false);
	    	JOptionPane.showMessageDialog(null, "Subject Deleted Successfully");
			
		}


		/**
		 * Renames the selected theory subject and sets its merge flag: subjoin is "1" when MERGE
		 * is ticked and "-1" otherwise. Unlike the add path, the password is asked on every call
		 * and is compared with a separate setting key.
		 */
		private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {
			int ind=jComboBox1.getSelectedIndex();
	    	if(ind==-1 || ind==0)
	    	{
	    		JOptionPane.showMessageDialog(null,"Please Select the Class First");
	    		return;
	    	}
	    	admin.glbObj.classid_cncp=admin.glbObj.batch_classid_lst.get(ind-1).toString();
	    	int r= jTable1.getSelectedRow();
	    	if(r==-1)
	    	{
	    		JOptionPane.showMessageDialog(null, "Please Select the Subject from table");
	    		return;
	    	}
	    	String subid_cur = admin.glbObj.cncpt_subid_lst_2.get(r).toString();
	    	String subname_cur = jTextField8.getText().toString().trim();
	    	if(subname_cur.length()==0) {
	    		JOptionPane.showMessageDialog(null,"Please Enter the subject name");
	    		return;
	    	}
	    	String subjoin="-1";
	    	if(jCheckBox1.isSelected()) {
	    		subjoin="1";
	    	}
	    	
	    	boolean ID_correct= false;
			int type =JOptionPane.OK_CANCEL_OPTION;
			JPasswordField pf = new JPasswordField();
			int dialogResult = JOptionPane.showConfirmDialog(null, pf, "Enter Passowrd", type);
			
			if(dialogResult != JOptionPane.OK_OPTION){
				return;
			}
			String password = new String(pf.getPassword());
			// A cancelled dialog or a non-matching password returns before any update runs.
			if (password.equals(TrueGuideLibrary.setting("auth.subject_rename.password", null))) 
			{
				ID_correct=true;
			}
			if(ID_correct == false)
			{
				JOptionPane.showMessageDialog(null,"Please Enter Correct Password!!!");
				return;
			}
			
			// The psubtbl row is updated, so the new name applies wherever this subject row is
			// attached. The name is passed through sqlText.
			String query="update trueguide.psubtbl set subname='"+sqlText(subname_cur)+"',subjoin='"+subjoin+"' where subid='"+subid_cur+"'";
			admin.non_select(query);
			if(admin.log.error_code!=0)
			{
				JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
				return;
			}
			jButton1.doClick();
			jTextField8.setText("");
			jCheckBox1.setSelected(false);
			JOptionPane.showMessageDialog(null, "Updated successfully");
			
		}
	    /**
	     * Doubles each single quote so the text can sit inside a single-quoted SQL literal. For
	     * example, Children's Lit becomes Children''s Lit. null is returned as null.
	     */
	    private static String sqlText(String value) {
	    	return value == null ? null : value.replace("'", "''");
	    }

	    /**
	     * Clears the shared translation maps and registers this screen's labels and buttons under
	     * fixed numeric keys. The clearing stops entries from an earlier screen from remaining.
	     * The constructor calls do_translate right after this method.
	     */
	    private void populate_lang_map() {
			admin.glbObj.langObj.clear();
			admin.glbObj.langObjType.clear();

			admin.add_lable(1, jLabel5);
			admin.add_lable(2, jLabel59);
			admin.add_lable(3, jLabel60);
			admin.add_button(4, jButton17);
			admin.add_button(5, jButton6);
			admin.add_button(6, jButton1);
			admin.add_button(7, jButton2);
			admin.add_button(8, jButton9);
			admin.add_button(9, jButton12);
			admin.add_lable(11, jLabel20);
			admin.add_lable(12, jLabel12);
			admin.add_lable(15, jLabel18);
			admin.add_lable(16, jLabel17);
			admin.add_lable(17, jLabel9);
			admin.add_button(18, jButton4);
			admin.add_lable(19, jLabel13);
			admin.add_button(20, jButton10);
			admin.add_lable(21, jLabel14);
			admin.add_lable(22, jLabel10);
			admin.add_button(23, jButton11);
			admin.add_lable(24, jLabel1);
			admin.add_lable(25, jLabel16);
			admin.add_button(26, jButton7);
			admin.add_button(27, jButton8);
			admin.add_lable(28, jLabel11);
			admin.add_lable(29, jLabel3);
			admin.add_button(30, jButton5);
			admin.add_lable(31, jLabel8);
			admin.add_lable(32, jLabel15);
			admin.add_button(33, jButton3);

		}
	    

	    /**
	     * Standalone entry point. It switches to the Nimbus look and feel when installed and logs
	     * any failure to do so, then builds the frame on the event dispatch thread.
	     */
	    public static void main(String args[]) {

	        try {
	            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
	                if ("Nimbus".equals(info.getName())) {
	                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
	                    break;
	                }
	            }
	        } catch (ClassNotFoundException ex) {
	            java.util.logging.Logger.getLogger(New_Add_Subjects.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
	        } catch (InstantiationException ex) {
	            java.util.logging.Logger.getLogger(New_Add_Subjects.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
	        } catch (IllegalAccessException ex) {
	            java.util.logging.Logger.getLogger(New_Add_Subjects.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
	        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
	            java.util.logging.Logger.getLogger(New_Add_Subjects.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
	        }
	       
	        java.awt.EventQueue.invokeLater(new Runnable() {
	            public void run() {
	                // The constructor already makes the frame visible, so this setVisible call has
	                // no further effect.
	                new New_Add_Subjects().setVisible(true);
	            }
	        });
	    }

	    // Variables declaration - do not modify
	    private javax.swing.JButton jButton1;
	    private javax.swing.JButton jButton10;
	    private javax.swing.JButton jButton11;
	    private javax.swing.JButton jButton12;
	    private javax.swing.JButton jButton13;
	    private javax.swing.JButton jButton17;
	    private javax.swing.JButton jButton2;
	    private javax.swing.JButton jButton3;
	    private javax.swing.JButton jButton4;
	    private javax.swing.JButton jButton5;
	    private javax.swing.JButton jButton6;
	    private javax.swing.JButton jButton7;
	    private javax.swing.JButton jButton8;
	    private javax.swing.JButton jButton9;
	    private javax.swing.JCheckBox jCheckBox1;
	    private javax.swing.JComboBox<String> jComboBox1;
	    private javax.swing.JComboBox jComboBox10;
	    private javax.swing.JComboBox<String> jComboBox11;
	    private javax.swing.JComboBox<String> jComboBox2;
	    private javax.swing.JComboBox<String> jComboBox3;
	    private javax.swing.JComboBox<String> jComboBox4;
	    private javax.swing.JComboBox jComboBox5;
	    private javax.swing.JComboBox jComboBox6;
	    private javax.swing.JComboBox<String> jComboBox7;
	    private javax.swing.JComboBox<String> jComboBox8;
	    private javax.swing.JComboBox jComboBox9;
	    private javax.swing.JLabel jLabel1;
	    private javax.swing.JLabel jLabel10;
	    private javax.swing.JLabel jLabel11;
	    private javax.swing.JLabel jLabel12;
	    private javax.swing.JLabel jLabel13;
	    private javax.swing.JLabel jLabel14;
	    private javax.swing.JLabel jLabel15;
	    private javax.swing.JLabel jLabel16;
	    private javax.swing.JLabel jLabel17;
	    private javax.swing.JLabel jLabel18;
	    private javax.swing.JLabel jLabel19;
	    private javax.swing.JLabel jLabel2;
	    private javax.swing.JLabel jLabel20;
	    private javax.swing.JLabel jLabel21;
	    private javax.swing.JLabel jLabel22;
	    private javax.swing.JLabel jLabel3;
	    private javax.swing.JLabel jLabel4;
	    private javax.swing.JLabel jLabel5;
	    private javax.swing.JLabel jLabel59;
	    private javax.swing.JLabel jLabel6;
	    private javax.swing.JLabel jLabel60;
	    private javax.swing.JLabel jLabel7;
	    private javax.swing.JLabel jLabel8;
	    private javax.swing.JLabel jLabel9;
	    private javax.swing.JPanel jPanel1;
	    private javax.swing.JPanel jPanel2;
	    private javax.swing.JPanel jPanel3;
	    private javax.swing.JPanel jPanel4;
	    private javax.swing.JPanel jPanel5;
	    private javax.swing.JPanel jPanel6;
	    private javax.swing.JRadioButton jRadioButton1;
	    private javax.swing.JRadioButton jRadioButton2;
	    private javax.swing.JScrollPane jScrollPane1;
	    private javax.swing.JScrollPane jScrollPane2;
	    private javax.swing.JScrollPane jScrollPane3;
	    private javax.swing.JSeparator jSeparator1;
	    private javax.swing.JTable jTable1;
	    private javax.swing.JTable jTable2;
	    private javax.swing.JTextField jTextField1;
	    private javax.swing.JTextField jTextField2;
	    private javax.swing.JTextField jTextField3;
	    private javax.swing.JTextField jTextField4;
	    private javax.swing.JTextField jTextField5;
	    private javax.swing.JTextField jTextField6;
	    private javax.swing.JTextField jTextField7;
	    private javax.swing.JTextField jTextField8;
	    // End of variables declaration
	}
