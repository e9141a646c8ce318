/*
 * Shows one student's scholarship records in a read-only table. From this screen the operator can
 * start an add or edit, disperse or delete a record, move to the previous or next student of a
 * search result, and upload the student's photo. All state goes through the shared admin object.
 * The constructor reads the current student from admin.glbObj. load_details selects that student's
 * rows from trueguide.tscholarshiptbl by admin.glbObj.ctrl_userid and keeps each column in one of
 * thirteen parallel lists, and add_into_table turns those lists into table rows. The disperse and
 * delete handlers use the selected row index to look up the same lists, write with
 * admin.non_select, and then call load_details again so the table matches the database. Moving
 * between students rewrites the current-student fields in admin.glbObj and builds a fresh frame,
 * which repeats the whole sequence.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/** 
 *
 * @Desc This class is for displaying scholarship details
 */

public class New_Student_Scholarship_Details extends javax.swing.JFrame 
{
    /**
     * Read from the login dashboard's static field when the frame is created, so that field must
     * already hold the logged-in admin object. Every frame of this class works on that one object
     * and its glbObj state.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    
    /**
     * Filled by load_details with one entry per selected row. Index i means the same scholarship
     * in every one of these lists, and it is also table row i, because add_into_table adds rows in
     * list order and no row sorter is installed on jTable1.
     */
    public List sch_sancdate_lst = null;
    public List schid_lst = null;
    
    /**
     * Values are taken with toString. The sanction and dispersal status lists hold the text "0" or
     * "1", which add_into_table parses and the handlers compare as strings.
     */
    public List schtype_lst = null;
    public List sch_appdate_lst = null;
    public List sch_sancstatus_lst = null;
    public List sch_sancamount_lst = null;
    public List sch_chqno_lst = null;
    public List sch_chqdate_lst = null;
    public List sch_bankname_lst = null;
    public List sch_dispstatus_lst = null;
    public List sch_dispamount_lst = null;
    public List sch_remamount_lst = null;
    public List secdesc_lst = null;
    
    /**
     * Creates new form New_Student_Scholarship_Details
     */
    
    //this function is used to call controls and perform actions on it
    public New_Student_Scholarship_Details() 
    {
        // initComponents must run first. It creates every widget used below and sets
        // EXIT_ON_CLOSE, which the later setDefaultCloseOperation call replaces.
        initComponents();
        
        // The frame is sized to the screen size reported by the toolkit and then also maximized.
        // The 1360 by 720 preferred size of the scroll pane lets the content scroll when the
        // screen is smaller than that.
        Toolkit toolkit =  Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        this.setSize(dim.width,dim.height);
        setExtendedState(MAXIMIZED_BOTH);
        // No window listener is added here, so the title-bar close button does nothing. The
        // back-arrow handler, which only hides the frame, is the way off this screen.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null); 
        
        // -1 means no scholarship row index is stored. The key handler resets it to the same
        // value.
        admin.glbObj.scholarship_table_indx = -1; // store the index from table
        jLabel24.setText(admin.glbObj.inst_name); // set institute name
        
        // roll_num_id gets the current roll number just before getStudentphotoPath is called, and
        // the photo path is then read back from admin.glbObj.tmpPath.
        admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;
        admin.glbObj.selected_batchid = admin.glbObj.batch_id;
        admin.getStudentphotoPath();
        admin.log.println("logo path===" + admin.glbObj.tmpPath);

        // The photo is used only if a file exists at tmpPath. Otherwise a default picture is
        // loaded from src\img under the working directory. Either image is scaled to 120 by 120 to
        // fit the 120-pixel-wide photo label.
        ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);   
        File f = new File(admin.glbObj.tmpPath);
      
        //To Display Student Image on the page
        if(f.exists())
        {
          admin.log.println("icon========" + icon);
          if (icon != null) 
          {
              Image img = icon.getImage();
              Image newimg = img.getScaledInstance(120, 120,java.awt.Image.SCALE_SMOOTH);  
                
              ImageIcon newIcon = new ImageIcon(newimg);
              admin.log.println("img=================" + newIcon);
              jLabel14.setIcon(newIcon); 
          
          }
        }
        else
        {
            // The fallback path is built with backslash separators from the absolute working
            // directory returned by getCwd.
            admin.log.println("Image path------------" + getCwd() + "\\src\\img\\Student1.png");
            
            icon = new ImageIcon(getCwd() + "\\src\\img\\Student1.png"); 
            if (icon != null) 
            {
                Image img = icon.getImage();
                Image newimg = img.getScaledInstance(120, 120,java.awt.Image.SCALE_SMOOTH);  
                
                ImageIcon newIcon = new ImageIcon(newimg);
                jLabel14.setIcon(newIcon);  
            }
        }
        
        
        
        admin.log.println("admin.glbObj.ctrl_status=======" + admin.glbObj.ctrl_status);
        // These labels come straight from the current-student fields in glbObj. A new frame is
        // built after each student switch, so these values always belong to the student being
        // shown.
        jLabel23.setText(admin.glbObj.ctrl_user_name); 
        jLabel32.setText(admin.glbObj.rollno_ctrlpnl);
        jLabel33.setText(admin.glbObj.ctrl_userid);
        jLabel30.setText(admin.glbObj.classname_ctrlpnl);
        jLabel31.setText(admin.glbObj.secdesc_ctrlpnl);
        
        // The status is compared as text. "0" is InActive, "1" Active, "2" Demoted, "3" Promoted,
        // "4" Readmission, "5" Passed, "6" Failed and "7" Enrolled. The checks are independent and
        // at most one can match, so any other value leaves jLabel35 without text.
        if (admin.glbObj.ctrl_status.equals("0"))
        {
            jLabel35.setText("InActive");
        }
        
        if (admin.glbObj.ctrl_status.equals("1"))
        {
            jLabel35.setText("Active");
        }
        
        if (admin.glbObj.ctrl_status.equals("2"))
        {
            jLabel35.setText("Demoted");
        }
        
        if (admin.glbObj.ctrl_status.equals("3"))
        {
            jLabel35.setText("Promoted");
        }
        
        if (admin.glbObj.ctrl_status.equals("4"))
        {
            jLabel35.setText("Readmission");
        }
         
        if (admin.glbObj.ctrl_status.equals("5"))
        {
            jLabel35.setText("Passed");
        }
        
        if (admin.glbObj.ctrl_status.equals("6"))
        {
            jLabel35.setText("Failed");
        }
        
        if (admin.glbObj.ctrl_status.equals("7"))
        {
            jLabel35.setText("Enrolled");
        }
        // Both shared flags are set to false every time this frame is built, before the
        // scholarship rows are loaded.
        admin.glbObj.details_rcvd = false;
        admin.glbObj.payment_done_sch = false;
        
        // for populating into the tables
        load_details();
        // sch_update_stat is cleared only after load_details has cleared and refilled the table.
        admin.glbObj.sch_update_stat = false;
    } 
    
    /**
     * Reads the thirteen lists filled by load_details and appends one row per scholarship. It does
     * not clear the table, so load_details removes the old rows before calling it, and the lists
     * must not be null when it runs.
     */
    public void add_into_table() //this function is used to populate table from the selected details.
    {
        JCheckBox[] checkBoxList = new JCheckBox[1];
                
        admin.log.println("Table model-====");
        
        DefaultTableModel model = null;
        model = (DefaultTableModel)jTable1.getModel();
        String sanc_text ="";
        String sanc_date= "";
        String disp_amount = "";
        String rem_amount = "";
        String sanc_amount = "";
        String chequeno = "";
        String cheque_date = "";
        
        String bank_name = "";
        String disperse_status = "";
        
        //The code below is for displaying scholarship details in table.
        for(int i=0; i<schid_lst.size();i++)
        {
            // Both statuses are parsed as int. Non-numeric text throws NumberFormatException,
            // which ends the loop with only the rows added so far.
            int sanc_status = Integer.parseInt(sch_sancstatus_lst.get(i).toString());
            int disp_status = Integer.parseInt(sch_dispstatus_lst.get(i).toString());
            
            // disperse_status is declared outside the loop. A dispersal status other than 0 or 1
            // therefore keeps the text from the previous row, or the empty string on the first
            // row.
            if (disp_status == 0)
            {
                disperse_status = "Not Dispersed";
            } 
            else if (disp_status == 1)
            {
                disperse_status = "Dispersed";
            }
            
            // A row that is not sanctioned shows "-" in every sanction, cheque, bank and amount
            // column, whatever the lists hold for it. For example, status 0 with amount 5000 still
            // shows "-".
            if (sanc_status == 0)
            {
                sanc_text = "No Sanctioned";
                sanc_date = "-";
                sanc_amount = "-";
                chequeno = "-";
                cheque_date = "-";
                bank_name = "-";
                disp_amount = "-";
                rem_amount = "-";
            }
            
            // A sanctioned row shows the stored values. A sanction status other than 0 or 1
            // matches neither branch, so such a row repeats the sanction values of the row before
            // it.
            if (sanc_status == 1)
            {
                sanc_text = "Sanctioned";
                sanc_date = sch_sancdate_lst.get(i).toString();
                sanc_amount = sch_sancamount_lst.get(i).toString();
                chequeno = sch_chqno_lst.get(i).toString();
                cheque_date = sch_chqdate_lst.get(i).toString();
                bank_name = sch_bankname_lst.get(i).toString();
                disp_amount = sch_dispamount_lst.get(i).toString();
                rem_amount = sch_remamount_lst.get(i).toString();
            }
            
            // The twelve values follow the header order of the model built in initComponents. The
            // section text goes first, under the Class heading, and the dispersal text goes last.
            model.addRow(new Object[]{secdesc_lst.get(i).toString(),schtype_lst.get(i).toString(),sch_appdate_lst.get(i).toString(),sanc_text,sanc_date,sanc_amount,chequeno,cheque_date,bank_name,disp_amount,rem_amount,disperse_status});

        }  
    }
    
    
    /**
     * Builds the widget tree. jPanel3 uses AbsoluteLayout to place the title and back arrow, the
     * student panel jPanel5, the action panel jPanel2, the table and the delete button at fixed
     * pixel positions. jPanel3 sits inside jScrollPane1, which GroupLayout stretches over the
     * whole content pane. Moving a widget means editing its AbsoluteConstraints coordinates.
     */
    private void initComponents() 
    {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel3 = new javax.swing.JPanel();
        jSeparator2 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jSeparator4 = new javax.swing.JSeparator();
        jButton5 = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel8 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        jLabel22 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();

        // This setting holds only until the constructor switches to DO_NOTHING_ON_CLOSE right
        // after initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setMinimumSize(new java.awt.Dimension(27, 27));
        // Under AbsoluteLayout every child keeps the x, y, width and height given in its
        // constraints. A width or height of -1 means the child's preferred size.
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel3.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 78, 1370, -1));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel9.setFont(new java.awt.Font("Segoe UI", 1, 15)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Scholarship Entry :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 20, 180, 30));

        jButton2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton2.setText("Add/ Edit Scholarship");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 20, 250, 30));
        jPanel2.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 70, 1090, 20));

        jButton5.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton5.setText("Disperse to the Student");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 100, 250, 30));

        jLabel5.setFont(new java.awt.Font("Segoe UI", 1, 15)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Disperse Scholarship to Holder :");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 100, 270, 30));

        jPanel3.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 280, 820, 150));

        // The model starts with no rows and twelve column headers. load_details fills it each time
        // it runs.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Class", "Scholarship Type", "Applied Date", "Sanction Status", "Sanction Date", "Sanction Amount", "Cheque No ", "Cheque Date", "Bank Name", "Dispersed Amount", "Remaining Amount", "Reason  "
            }
        )
        {
            // There is one flag per column and all are false, so no cell can be edited in place.
            // If a column is added to the headers, a flag must be added here too, or
            // isCellEditable will index past the end of this array.
            boolean[] canEdit = new boolean[] {
                false, false, false, false, false, false, false, false, false, false, false, false
            };

            // Editing is refused per column through the canEdit array. The row index is ignored.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // The click handler this listener calls has an empty body. Selection is read later through
        // getSelectedRow by the button handlers.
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
        jScrollPane3.setViewportView(jTable1);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 450, 1310, 170));

        // Icons are loaded from /img on the classpath. If a resource is missing, getResource
        // returns null and ImageIcon's URL constructor throws, so the frame cannot be built.
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 61, 54));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("Student Scholarship Details");
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 10, 301, 50));

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel22.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("UID               :");
        jPanel5.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 130, 90, 30));

        jLabel16.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Student Name   :");
        jPanel5.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 10, 110, 30));

        jLabel19.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Class              :");
        jPanel5.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 50, 100, 30));

        jLabel21.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("Section          :");
        jPanel5.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 90, 90, 30));

        jLabel17.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Institute Name     :");
        jPanel5.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 10, 120, 30));

        jLabel20.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Roll Number         :");
        jPanel5.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(838, 50, 120, 30));

        jLabel23.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 10, 340, 30));

        jLabel24.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 10, 350, 30));

        jLabel30.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 50, 260, 30));

        jLabel31.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 90, 190, 30));

        jLabel32.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 50, 270, 30));

        jLabel33.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 130, 180, 30));

        // Clicking this arrow runs the previous-student handler, and the arrow at x 270 runs the
        // next-student handler.
        jLabel27.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Previous.png"))); // NOI18N
        jLabel27.setText("jLabel26");
        jLabel27.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel27MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 70, 60));

        jLabel28.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Next.png"))); // NOI18N
        jLabel28.setText("jLabel27");
        jLabel28.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel28MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 50, 70, 60));

        jLabel29.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Get Previous Student");
        jPanel5.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 550, 150, 24));

        jLabel36.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(255, 255, 255));
        jLabel36.setText("Get Next Student");
        jPanel5.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 550, 150, 24));

        jLabel34.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("Status                 :");
        jPanel5.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(848, 90, 110, 30));

        jLabel35.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 90, 280, 30));

        // The photo label starts with the bundled default picture. The constructor then replaces
        // it with the scaled photo or the scaled file fallback.
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Student1.png"))); // NOI18N
        jPanel5.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 120, 130));

        // Clicking this icon opens the photo upload chooser handled by jLabel6MouseClicked.
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/rsz_uplod.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 110, 60, 50));

        jPanel3.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 90, 1360, 170));

        jButton1.setText("Delete Scholarship");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 630, 190, 30));

        jScrollPane1.setViewportView(jPanel3);

        // GroupLayout lets the scroll pane grow to any size in both directions, so the
        // fixed-position panel scrolls instead of being cut off.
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
     * The button is disabled as soon as it is clicked. With no row selected the operation becomes
     * "Add". Otherwise it becomes "Edit", and the selected row's values are copied from the
     * parallel lists into the shared edt_ fields of glbObj.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) { 
        jButton2.setEnabled(false);
        
        //The below code check whether scholarship is being Added or edited
        int row = jTable1.getSelectedRow();
        // getSelectedRow returns -1 when no row is selected. Any other value is used directly as
        // an index into the lists, which works because table rows are in list order.
        if(row == -1)
        {
            admin.glbObj.scholarship_op = "Add";
        }
        else
        {
            System.out.println("admin.glbObj.edt_sch_sanc_status=========" + admin.glbObj.edt_sch_sanc_status);
            admin.glbObj.scholarship_op = "Edit";
            
            //Store scholarship details in global object
            admin.glbObj.edt_disp_status = sch_dispstatus_lst.get(row).toString();
            admin.glbObj.edt_sch_id = schid_lst.get(row).toString();
            admin.glbObj.edt_sch_type = schtype_lst.get(row).toString();
            admin.glbObj.edt_sch_app_date = sch_appdate_lst.get(row).toString();
            
            // The sanction status of the selected row is stored as text, "0" or "1", the same form
            // the list holds.
            admin.glbObj.edt_sch_sanc_status = admin.glbObj.edt_sch_sanc_status = sch_sancstatus_lst.get(row).toString();
            admin.glbObj.edt_sch_sanc_date = sch_sancdate_lst.get(row).toString();
            admin.glbObj.edt_sch_sanc_amount = sch_sancamount_lst.get(row).toString();
            
            admin.glbObj.edt_sch_check_no = sch_chqno_lst.get(row).toString();
            admin.glbObj.edt_sch_check_date = sch_chqdate_lst.get(row).toString();
            admin.glbObj.edt_sch_bank_name = sch_bankname_lst.get(row).toString();
            
            admin.glbObj.edt_sch_rem_amount = sch_remamount_lst.get(row).toString();
        }
        //Open Scholrship Entry form        
        if(admin.glbObj.form_open == true)
        {
            admin.glbObj.form_open = false;
            New_Student_Scholarship_Entry obj = new New_Student_Scholarship_Entry();
            obj.setVisible(true);
            setVisible(false);
            
            
        }
    }                                        

    /**
     * Disperses the selected scholarship. The checks run in order: a row must be selected, it must
     * not already be dispersed, and it must be sanctioned. Each failed check shows a message and
     * changes nothing.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int row = jTable1.getSelectedRow();
        if(row == -1)
        {
            JOptionPane.showMessageDialog(null, "Please select scholarship detail from table");
            return;
        }
        String disp_status = sch_dispstatus_lst.get(row).toString();
        // The status is compared as the text "1". Any other text counts as not yet dispersed.
        if (disp_status.equalsIgnoreCase("1"))
        {
            JOptionPane.showMessageDialog(null, "Scholarship is already dispersed.");
            return;
        }
        if (!sch_sancstatus_lst.get(row).toString().equalsIgnoreCase("1"))
        {
            JOptionPane.showMessageDialog(null, "Scholarship is not sanctioned yet.");
            return;
        }
        // The whole sanctioned amount is written as dispersed and the remainder is set to zero.
        // For example, a sanction of 5000 becomes dispamount 5000 and remamount 0.
        String disp_amnt = sch_sancamount_lst.get(row).toString();
        admin.glbObj.edt_sch_id = schid_lst.get(row).toString();
        
        // The row is matched by its schid, taken from the same list index as the selected table
        // row.
        String q = "update trueguide.tscholarshiptbl set dispersestatus='1', dispamount='" + disp_amnt + "', remamount='0' where schid='" + admin.glbObj.edt_sch_id + "'";
        admin.non_select(q);
        // admin.log.error_code is the only failure signal read after non_select. A nonzero value
        // is shown and the table is left as it was.
        if(admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        
        JOptionPane.showMessageDialog(null, "Scholarship dispersed successfully");
        // Reloading clears the table and re-reads every row, so the changed status and amounts
        // appear right away.
        load_details();
        
    }                                        

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {   
        
    }                                     

    /**
     * Any key press in the table resets the stored scholarship index to -1 and sets the selection
     * colour to gray.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
        admin.glbObj.scholarship_table_indx = -1;
        jTable1.setSelectionBackground(Color.gray); 
    }                                  

    /**
     * The back arrow hides this frame only while form_open is true, and it clears the flag first.
     * When the flag is false the click does nothing.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if(admin.glbObj.form_open == true)
        {
            admin.glbObj.form_open = false;
            
            setVisible(false); 
        } 
    }                                    

    /**
     * Moves to the previous student in the current search result, using glbObj.table_indx as the
     * position. total_students must be above 0. A value of -1 prompts a search, and any other
     * value does nothing.
     */
    private void jLabel27MouseClicked(java.awt.event.MouseEvent evt) {  
        
        if(admin.glbObj.total_students > 0)
        {
            // At index -1 or 0 the move is refused and the index is raised by one. For example, -1
            // becomes 0 and 0 becomes 1.
            if(admin.glbObj.table_indx == -1)
            {
                admin.glbObj.table_indx++;
                JOptionPane.showMessageDialog(null,"Not Allowed!!");
                return;
            }
            
            if(admin.glbObj.table_indx == 0)
            {
                admin.glbObj.table_indx++;
                JOptionPane.showMessageDialog(null,"Not Allowed!!");
                return;
            }  
            
            // The student to load sits one below the stored index. For example, table_indx 3 gives
            // count 2, which loads entry 2, and then table_indx drops to 2.
            admin.glbObj.count = admin.glbObj.table_indx -1;
            // After the two checks above, count can be negative only if table_indx was below -1.
            // In that case the index is raised and the move is refused.
            if( admin.glbObj.count < 0)
            {
                admin.glbObj.table_indx++;
                JOptionPane.showMessageDialog(null,"Students over!!!");
                return;
            }
            // In Normal mode the id, class, section, roll number and class name come from the
            // control-panel lists, while user id, name and status keep their old values. Class and
            // Section modes take those fields from the search lists. Class and Section modes also
            // take the class from classid_search and classname_search, and Section mode takes the
            // section from secid_search. Any other mode changes none of these fields.
            if (admin.glbObj.search_stud_by.equals("Normal"))
            {
                admin.glbObj.studid_ctrlpnl = admin.glbObj.studid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secdesc_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.rollno_ctrlpnl = admin.glbObj.rollno_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_control_panel_lst.get(admin.glbObj.count).toString();
                admin.log.println("Slected index====" + admin.glbObj.count);
            }

            else if(admin.glbObj.search_stud_by.equals("Class"))
            {
                admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_search;
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.stud_secdesc_classwise_lst.get(admin.glbObj.count).toString();
                admin.glbObj.rollno_ctrlpnl = admin.glbObj.stud_rollno_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search;
                admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_lst.get(admin.glbObj.count).toString();
            } 
            else if(admin.glbObj.search_stud_by.equals("Section"))
            {
                admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_search;
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search;
                admin.glbObj.rollno_ctrlpnl = admin.glbObj.stud_rollno_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search;
                admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_lst.get(admin.glbObj.count).toString();
            }            
            // The checks above leave table_indx at 1 or more at this point, so this branch always
            // runs.
            if(admin.glbObj.table_indx > 0)
            {
                admin.glbObj.table_indx--;
                setVisible(false);
                // The new frame's constructor re-reads the current-student fields just written and
                // loads that student's scholarships.
                New_Student_Scholarship_Details obj = new New_Student_Scholarship_Details();
                obj.setVisible(true); 
                // The label, photo and status updates that follow act on this frame, which has
                // just been hidden.
                jLabel14.setText(admin.glbObj.inst_type); 
                
                jLabel23.setText(admin.glbObj.ctrl_user_name);
                jLabel24.setText(admin.glbObj.inst_name); 
                
                jLabel32.setText(admin.glbObj.rollno_ctrlpnl);
                jLabel33.setText(admin.glbObj.ctrl_userid);
                jLabel30.setText(admin.glbObj.classname_ctrlpnl);
                jLabel31.setText(admin.glbObj.secdesc_ctrlpnl);
                
                admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;
                
                admin.getStudentphotoPath();
                admin.log.println("logo path===" + admin.glbObj.tmpPath);

                ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);   
                File f = new File(admin.glbObj.tmpPath);
                if(f.exists())
                {
                    admin.log.println("icon========" + icon);
                    if (icon != null) 
                    {
                        Image img = icon.getImage();
                        Image newimg = img.getScaledInstance(120, 120,java.awt.Image.SCALE_SMOOTH);  
                      
                        ImageIcon newIcon = new ImageIcon(newimg);
                        admin.log.println("img=================" + newIcon);
                        jLabel14.setIcon(newIcon); 
                    }
                }
                
                else
                {
                    admin.log.println("Image path------------" + getCwd() + "\\src\\img\\Student1.png");
                    icon = new ImageIcon(getCwd() + "\\src\\img\\Student1.png"); 
                    if (icon != null) 
                    {
                        Image img = icon.getImage();
                        Image newimg = img.getScaledInstance(120, 120,java.awt.Image.SCALE_SMOOTH);  
                       
                        ImageIcon newIcon = new ImageIcon(newimg);
                        jLabel14.setIcon(newIcon);  
                    }  
                }
                
                // The status mapping here stops at "6".
                if (admin.glbObj.ctrl_status.equals("0"))
                {
                    jLabel35.setText("InActive");
                }
                
                if (admin.glbObj.ctrl_status.equals("1"))
                {
                    jLabel35.setText("Active");
                }
                
                if (admin.glbObj.ctrl_status.equals("2"))
                {
                    jLabel35.setText("Demoted");
                }
                
                if (admin.glbObj.ctrl_status.equals("3"))
                {
                    jLabel35.setText("Promoted");
                }
                
                if (admin.glbObj.ctrl_status.equals("4"))
                {
                    jLabel35.setText("Readmission");
                }
                
                if (admin.glbObj.ctrl_status.equals("5"))
                {
                    jLabel35.setText("Passed");
                }
                
                if (admin.glbObj.ctrl_status.equals("6"))
                {
                    jLabel35.setText("Failed");
                }
                
                
            }
            
            
        }
        else if(admin.glbObj.total_students == -1)
        {
            JOptionPane.showMessageDialog(null, "Please search the students first");
            return;
            
        }
    }
    
    /**
     * Returns the absolute, normalized path of the process's working directory. The constructor
     * and the navigation handlers build the fallback photo path from it.
     */
    String getCwd() 
    {    
        return Paths.get( "." ).toAbsolutePath().normalize().toString();
    }

    /**
     * Moves to the next student in the current search result. The same total_students rules as the
     * previous-student handler apply: above 0 moves, -1 prompts a search, and any other value does
     * nothing.
     */
    private void jLabel28MouseClicked(java.awt.event.MouseEvent evt) {                                      
         if(admin.glbObj.total_students > 0)
        {
            
                
            // -1 means no position has been stored yet, so the first entry, 0, is loaded.
            // Otherwise the stored index itself is the entry to load.
            if(admin.glbObj.table_indx == -1)
            {
                admin.glbObj.table_indx = 0;
                admin.glbObj.student_count = 0;

            }

            else
            {
                admin.glbObj.student_count = admin.glbObj.table_indx;
            }

            // The entry must lie inside the result. For example, with 5 students and table_indx 5,
            // count 5 is not below 5, so the index drops to 4 and "Students over" is shown.
            if(admin.glbObj.student_count >=  admin.glbObj.total_students)
            {
                admin.glbObj.table_indx--;
                JOptionPane.showMessageDialog(null,"Students over!!!");
                return;
            }

            // The field sources per search mode are the same as in the previous-student handler.
            // Normal mode leaves user id, name and status unchanged.
            if (admin.glbObj.search_stud_by.equals("Normal"))
            {
                admin.glbObj.studid_ctrlpnl = admin.glbObj.studid_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secdesc_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.rollno_ctrlpnl = admin.glbObj.rollno_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_control_panel_lst.get(admin.glbObj.student_count).toString();
                admin.log.println("Slected index====" + admin.glbObj.student_count);
            }

            else if(admin.glbObj.search_stud_by.equals("Class"))
            {
                admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_search;
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.stud_secdesc_classwise_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.rollno_ctrlpnl = admin.glbObj.stud_rollno_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search;
                admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_lst.get(admin.glbObj.student_count).toString();
            } 
            else if(admin.glbObj.search_stud_by.equals("Section"))
            {
                admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_search;
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search;
                admin.glbObj.rollno_ctrlpnl = admin.glbObj.stud_rollno_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search;
                admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_lst.get(admin.glbObj.student_count).toString();
            }

            // student_count equals table_indx and passed the bound check, so this condition always
            // holds. The index then advances. For example, 0 becomes 1 after entry 0 is loaded.
            if(admin.glbObj.table_indx < admin.glbObj.total_students )
            {
                admin.glbObj.table_indx++;
                setVisible(false);
                // The new frame is built from the fields just written. The label and photo updates
                // below go to this frame, which is now hidden.
                New_Student_Scholarship_Details obj = new New_Student_Scholarship_Details();
                obj.setVisible(true); 
                jLabel23.setText(admin.glbObj.ctrl_user_name);
                jLabel24.setText(admin.glbObj.inst_name); 
                
                jLabel32.setText(admin.glbObj.rollno_ctrlpnl);
                jLabel33.setText(admin.glbObj.ctrl_userid);
                jLabel30.setText(admin.glbObj.classname_ctrlpnl);
                jLabel31.setText(admin.glbObj.secdesc_ctrlpnl);
                
                admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;
                
                admin.getStudentphotoPath();
                admin.log.println("logo path===" + admin.glbObj.tmpPath);

                ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);   
                File f = new File(admin.glbObj.tmpPath);
                if(f.exists())
                {
                    admin.log.println("icon========" + icon);
                    if (icon != null) 
                    {
                        Image img = icon.getImage();
                        Image newimg = img.getScaledInstance(120, 120,java.awt.Image.SCALE_SMOOTH);  
                      
                        ImageIcon newIcon = new ImageIcon(newimg);
                        admin.log.println("img=================" + newIcon);
                        jLabel14.setIcon(newIcon); 
                    
                    }
                }
                
                else
                {
                    admin.log.println("Image path------------" + getCwd() + "\\src\\img\\Student1.png");
                    icon = new ImageIcon(getCwd() + "\\src\\img\\Student1.png"); 
                    if (icon != null) 
                    {
                        Image img = icon.getImage();
                        Image newimg = img.getScaledInstance(120, 120,java.awt.Image.SCALE_SMOOTH);  
                       
                        ImageIcon newIcon = new ImageIcon(newimg);
                        jLabel14.setIcon(newIcon);  
                    }  
                }
                
                if (admin.glbObj.ctrl_status.equals("0"))
                {
                    jLabel35.setText("InActive");
                }
                
                if (admin.glbObj.ctrl_status.equals("1"))
                {
                    jLabel35.setText("Active");
                }
                
                if (admin.glbObj.ctrl_status.equals("2"))
                {
                    jLabel35.setText("Demoted");
                }
                
                if (admin.glbObj.ctrl_status.equals("3"))
                {
                    jLabel35.setText("Promoted");
                }
                
                if (admin.glbObj.ctrl_status.equals("4"))
                {
                    jLabel35.setText("Readmission");
                }
                
                if (admin.glbObj.ctrl_status.equals("5"))
                {
                    jLabel35.setText("Passed");
                }
                
                if (admin.glbObj.ctrl_status.equals("6"))
                {
                    jLabel35.setText("Failed");
                }
                
            }
        }
        else if(admin.glbObj.total_students == -1)
        {
            JOptionPane.showMessageDialog(null, "Please search the students first");
            return;
        }
        
    }                                     

    /**
     * Lets the operator choose an image for the current student. The chosen file is copied to the
     * student's photo path, and the label is then refreshed from the path found afterwards.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {                                     
        JFileChooser fc = new JFileChooser();
        // The chooser starts on a png-only filter. The chooser's all-files filter is still
        // offered, because accept-all is not turned off.
        fc.setFileFilter(new FileNameExtensionFilter("png File", "png"));
        
        File file = null;
        int returnVal = fc.showOpenDialog(this);

        // Only APPROVE_OPTION copies anything. Cancel or a dialog error goes to the else branch
        // and only writes a log line.
        if (returnVal == JFileChooser.APPROVE_OPTION) 
        {
            file = fc.getSelectedFile();
            admin.log.println("Opening: " + file.getAbsolutePath());
            
            // The current class, section and roll number are copied into the search and roll
            // fields before the path lookup that uses them.
            admin.glbObj.classname_search = admin.glbObj.classname_ctrlpnl;
            admin.glbObj.secname_search = admin.glbObj.secdesc_ctrlpnl;
            admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;
            String img = admin.getStudentphotoPath();
            admin.log.println("logo path===" + admin.glbObj.tmpPath);
                                
            
            // The destination is whatever getStudentphotoPath left in tmpPath.
            admin.log.copyImgFile(file.getAbsolutePath(), admin.glbObj.tmpPath);
            // tmpPath is read again after getIdPhotoPath, and the image at that path is what the
            // label shows, scaled to 120 by 120.
            img = admin.getIdPhotoPath();
                                
            admin.log.println("logo path===" + admin.glbObj.tmpPath);
        
            ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);   
            
            if (icon != null) 
            {
              Image img1 = icon.getImage();
              Image newimg = img1.getScaledInstance(120, 120,java.awt.Image.SCALE_SMOOTH);  
                
              ImageIcon imageIcon = new ImageIcon(newimg);
              jLabel14.setIcon(imageIcon); 
            } 
        } 
        else 
        {
          admin.log.println("log.append(\"Open command cancelled by user.\" + newline");
        }
         
    }         

    /**
     * Deletes the selected scholarship after a yes in a confirmation dialog. The schid is stored
     * in glbObj before the dialog, so it stays set even if the operator answers no.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int row = jTable1.getSelectedRow();
        if(row == -1)
        {
            JOptionPane.showMessageDialog(null, "Please select scholarship detail from table");
            return;
        }

        admin.glbObj.edt_sch_id = schid_lst.get(row).toString();
        int dialogButton = JOptionPane.YES_NO_OPTION;
        int dialogResult = JOptionPane.showConfirmDialog(this, "Do you really want to delete scholarship", "DELETE SCHOLARSHIP",dialogButton);

        if(dialogResult == JOptionPane.YES_OPTION)
        {
            System.out.println("Yes option");
             
            // A dispersed record cannot be deleted. This check runs only after the operator
            // confirms.
            String disp_status = sch_dispstatus_lst.get(row).toString();
            if (disp_status.equalsIgnoreCase("1"))
            {
                JOptionPane.showMessageDialog(null, "Scholarship is dispersed. you can't delete it.");
                return;
            }
            
            // Only the row with the selected schid is deleted, and the table is then reloaded so
            // the row disappears.
            String query = "delete from trueguide.tscholarshiptbl where schid='" + admin.glbObj.edt_sch_id + "'";
            admin.non_select(query);
            if(admin.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
                return;
            }
            JOptionPane.showMessageDialog(null, "Scholarship deleted successfully");
            load_details();
        }
    }                                        

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) 
    {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Nimbus is applied if it is installed. Otherwise the default look and feel remains.
            // Each failure is logged and start-up continues.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Student_Scholarship_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Student_Scholarship_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Student_Scholarship_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Student_Scholarship_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Student_Scholarship_Details().setVisible(true);
            }
        });
    }
    
    /**
     * Clears the table, selects every scholarship of glbObj.ctrl_userid, stores each column in its
     * list, and fills the table only when the call reports error code 0.
     */
    private void load_details()
    {    
        // To clear the table before refreshing and loading
        DefaultTableModel model = null;
        model = (DefaultTableModel)jTable1.getModel();
        
        // Removing row 0 until the count is zero empties the model. For example, 3 rows take 3
        // removals.
        while(model.getRowCount()>0)
        {
            model.removeRow(0); 
        }
        
        // for fetching the student's scholarship records
        admin.glbObj.change_profile = false;
        admin.glbObj.old_profid ="";
        admin.glbObj.old_stud_feesid = "";
        
        // The select is passed through the shared tlvStr2 field, which is set right before
        // get_generic_ex is called. The user id is taken from glbObj.ctrl_userid.
        admin.glbObj.tlvStr2 = "select schid,schtype,appdate,sancstatus,sancdate,sancamount,chqno,chqdate,bankname,dispersestatus,dispamount,remamount,secdesc from trueguide.tscholarshiptbl where usrid='" + admin.glbObj.ctrl_userid + "'";
        admin.get_generic_ex("");
        
        // Keys "1" to "13" follow the column order of the select above: schid first and secdesc
        // last. Reordering the select means renumbering these lookups.
        schid_lst = (List)admin.glbObj.genMap.get("1"); //schid;
        schtype_lst = (List)admin.glbObj.genMap.get("2"); //schtype;
        sch_appdate_lst = (List)admin.glbObj.genMap.get("3");//sch_appdate_lst;
        sch_sancstatus_lst = (List)admin.glbObj.genMap.get("4");//sch_sancstatus_lst;
        sch_sancdate_lst = (List)admin.glbObj.genMap.get("5"); //sch_sancdate_lst;
        sch_sancamount_lst = (List)admin.glbObj.genMap.get("6"); //sch_sancamount_lst;
        sch_chqno_lst = (List)admin.glbObj.genMap.get("7"); //sch_chqno_lst;
        sch_chqdate_lst = (List)admin.glbObj.genMap.get("8");// sch_chqdate_lst;
        sch_bankname_lst = (List)admin.glbObj.genMap.get("9");// sch_bankname_lst;
        sch_dispstatus_lst = (List)admin.glbObj.genMap.get("10");// sch_dispstatus_lst;
        sch_dispamount_lst = (List)admin.glbObj.genMap.get("11");// sch_dispamount_lst;
        sch_remamount_lst = (List)admin.glbObj.genMap.get("12");// sch_remamount_lst;
        secdesc_lst = (List)admin.glbObj.genMap.get("13");// secdesc_lst;   
        
        /**
         * Exceptional Message is handled
         */
        if(admin.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        
        // Code 2 is shown as no scholarships for this student. It is reset to 0 so the value does
        // not stay in the shared log, and the table stays empty.
        if(admin.log.error_code == 2)
        {
            admin.log.error_code = 0;
            JOptionPane.showMessageDialog(null, "No Scholarship Found For This Student!!!");
            
        }else if(admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        else
        {
            // Rows are added only on error code 0, and only then does add_into_table read the
            // lists.
            add_into_table();  
        } 
    }

    
    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton5;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JTable jTable1;
    // End of variables declaration                   
}
