/*
 * Provides a full-screen Swing window that writes an HTML page holding one QR code for a chosen
 * unit and opens it in a viewer. The constructor fills and locks the main-unit combo from lists in
 * the shared admin.glbObj. Selecting a main unit looks up its linked sub units, which fill the
 * sub-unit combo and the linked_* lists. Each of the three QR labels checks the selections, sets
 * qrcode and global ids, and has get_html_code_regular build the table around
 * generate_qr_code_book. The page is then written by admin.create_report_new and shown with
 * HtmlEditorKitTest.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tgadminlibv2.TGAdminLib;

public class QR_CODE_Enquiry extends javax.swing.JFrame {
   
    /**
     * Taken from the login screen's static field, so every change to admin.glbObj here (instid,
     * inst_combo, htmlPath, screenid) is seen by the rest of the program.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public boolean class_wise_search =false;
    public boolean sec_wise_search = false;
    private HtmlEditorKitTest htmlPane;
    public List paret_stud_usrid_lst=null;
    public boolean parent_search=false;
    /**
     * Set by the click handlers just before get_html_code_regular runs; that method and the table
     * cells read this field, not their code parameter.
     */
    String qrcode="";
    String text="";
    Map<String,StudObj> StudMap = new TreeMap<String, StudObj>();
    Map<String,StudObj> StudComMap = new TreeMap<String, StudObj>();
    /**
     * Filled by jComboBox10ActionPerformed from the selected main unit's LinkedUnitsObj; entry i
     * matches jComboBox9 item i+1 because item 0 is "Select".
     */
    public List linked_instid_lst=null;
    public List linked_instname_lst=null;
    public List linked_inst_cid_lst=null;
    public List linked_inst_stud_view_lst=null;
    /**
     * Sized to the screen, then maximized; the close button does nothing, so the back arrow is the
     * only way out.
     */
    public QR_CODE_Enquiry() {
        initComponents();
        
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        
        // Clearing and re-adding "Select" keeps index 0 as the placeholder, so combo index x+1
        // maps to non_academic_instid_lst entry x. The loop counts the id list but reads the name
        // list, so both lists must be the same length.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if(admin.glbObj.non_academic_instid_lst!=null) {
            for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++) {
            jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
         if(admin.glbObj.non_academic_instid_lst!=null) {
            // setSelectedIndex fires jComboBox10's action listener, so jComboBox10ActionPerformed
            // fills jComboBox9 and linked_instid_lst before the check below reads them. The +1
            // skips "Select"; an index outside the combo makes Swing throw
            // IllegalArgumentException.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
            // The main unit stays locked in both branches, so the user cannot change the main unit
            // on this screen.
            jComboBox10.setEnabled(false);
        }
        else {
           jComboBox10.setSelectedIndex(0);
           jComboBox10.setEnabled(false);
        }
      
      if(linked_instid_lst!=null) {
            // With exactly one linked sub unit it is selected and locked; otherwise the
            // placeholder stays selected.
            if(linked_instid_lst.size()==1) {
               jComboBox9.setSelectedIndex(1);
               jComboBox9.setEnabled(false);
            }
            else {
               jComboBox9.setSelectedIndex(0);
            }
      }
      else {
        jComboBox9.setSelectedIndex(0);
      }
        // inst_combo keeps the last sub-unit index chosen (see jComboBox9ActionPerformed), with -1
        // meaning none. When it is set, it overrides the selection made above.
        if(admin.glbObj.inst_combo !=-1) {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }
       
        // The screen id is set and this form's labels are registered before do_translate is
        // called, so that call runs with this screen's state.
        admin.glbObj.screenid=64;
        populate_lang_map();
        admin.do_translate();
    }


    /**
     * Builds the controls on an absolute-layout panel, and each mouse or action listener forwards
     * to its handler method below.
     */
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jLabel58 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();
        jTextField10 = new javax.swing.JTextField();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 60));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 20, 600, 30));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Main Unit:");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 20, 80, 30));

        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 20, 500, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 20, 70, 30));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 60, 1360, 10));

        jLabel2.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/QRCODE.png"))); // NOI18N
        jLabel2.setText("Generate Registration QR Code");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 170, -1, -1));

        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/QRCODE.png"))); // NOI18N
        jLabel3.setText("Generate Enquiry QR Code");
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 170, -1, -1));

        jLabel25.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("QRCode Height * Width");
        jPanel1.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 90, -1, 30));

        // Height and width both default to 1 inch, which get_html_code_regular turns into 128
        // pixels.
        jTextField9.setText("1");
        jPanel1.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 90, 30, 30));

        jTextField10.setText("1");
        jPanel1.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 90, 30, 30));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText(" *");
        jPanel1.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 90, 20, 30));

        jLabel24.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("inches");
        jPanel1.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 90, -1, 30));

        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/QRCODE.png"))); // NOI18N
        jLabel4.setText("Generate Teacher Registration QR Code");
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 290, -1, -1));

        // The fixed-position panel is put in a scroll pane, so its 1360-pixel-wide layout can
        // still be reached on a smaller screen.
        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 937, Short.MAX_VALUE)
        );

        pack();
    }

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
       
        // While another form is open, navigation is refused. Disabling the arrow before the new
        // form opens means a second click returns early instead of opening a second form.
        if (admin.glbObj.form_open) {
            JOptionPane.showMessageDialog(null, "Please close opened Form first.");
        } else {
            if (!jLabel1.isEnabled()) {
                return;
            }
            jLabel1.setEnabled(false);
            // Clears the shared feature and panel markers before acadmic_feature_form is built.
            // This window is only hidden, not disposed.
            admin.glbObj.from_feature = "";
            admin.glbObj.stud_control_panel = false;
            admin.glbObj.frm_feature = "";
            admin.glbObj.panel = "";

            acadmic_feature_form obj = new acadmic_feature_form();
            obj.setVisible(true);
            setVisible(false);

        }
    }                                    

    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int ind = jComboBox9.getSelectedIndex();
        // Index 0 ("Select") and -1 (the empty combo after removeAllItems) are skipped, so the
        // remembered sub unit is not reset by them.
        if (ind > 0) {
            admin.glbObj.inst_combo=ind;
        }
    }                                          

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {                                            
        String non_acm_instid="";
                int ind = jComboBox10.getSelectedIndex();
                // Choosing the placeholder empties the sub-unit combo but leaves the linked_*
                // lists as they were.
                if (ind==0) {
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
                }
                if (ind > 0) {
                     non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
                     // Linked units are keyed by main-unit id plus "-" plus prev_cur. For example,
                     // id "7" with prev_cur "1" looks up "7-1".
                     LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
            if (obj!=null) {
               linked_instid_lst = obj.LinkedInstid;
               linked_instname_lst = obj.LinkedInstNames;
               linked_inst_cid_lst = obj.LinkedInstCid; 
               linked_inst_stud_view_lst = obj.LinkedInstStudView; 
               jComboBox9.removeAllItems();
               jComboBox9.addItem("Select");
               for (int x = 0; x < linked_instid_lst.size(); x++) {
                jComboBox9.addItem(linked_instname_lst.get(x).toString());
                    }
                }
                else {
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                 linked_instid_lst = null;
                 linked_instname_lst = null;
                    JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
                 }
                }
    }                                           

    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {                                     
      
         int non_acm_ind = jComboBox10.getSelectedIndex();
                 // Index 0 is the "Select" placeholder and -1 means the combo is empty; both stop
                 // before any global is changed.
                 if (non_acm_ind == 0 || non_acm_ind == -1) {
                      JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
                      return;
                 }
                           // These global ids are written as a side effect and stay set for later
                           // screens, even though the page built here uses only instid.
                           admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
                int inst_ind = jComboBox9.getSelectedIndex();
            if (inst_ind == 0 || inst_ind == -1) {
                JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
                return;
            }
            admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
            // The payload is the sub-unit id with a prefix. For example, instid "42" gives
            // "Enquiry-42".
            qrcode="Enquiry-"+admin.glbObj.instid;
            text="Enquiry";
            
        if (qrcode.isEmpty()) {
            JOptionPane.showMessageDialog(null, "qrcode is Empry");
            return;
        }
      
        // The heading shows the sub-unit name. If the size fields are invalid,
        // get_html_code_regular shows its own message and returns "", so the page holds only this
        // heading.
        String tableStr = "<br><br><center><b><h1>"+linked_instname_lst.get(inst_ind - 1).toString()+"</b></h1></center>";
            tableStr += get_html_code_regular(qrcode);
        String fileName="";
            fileName="Enqury_QR_Codes.html";
            // htmlPath is set before create_report_new, which receives only the markup, and the
            // viewer then opens that same path.
            admin.glbObj.filepath="./QRCODE./"; 
            admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
       admin.create_report_new(tableStr);
       
       try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
             Logger.getLogger(QR_CODE_Enquiry.class.getName()).log(Level.SEVERE, null, exm);
        }

    }                                    

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        
         int non_acm_ind = jComboBox10.getSelectedIndex();
                 if (non_acm_ind == 0 || non_acm_ind == -1) {
                      JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
                      return;
                 }
                           admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
                int inst_ind = jComboBox9.getSelectedIndex();
            if (inst_ind == 0 || inst_ind == -1) {
                JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
                return;
            }
            admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
            // Same flow as the enquiry label, with the prefix "Registration-" and its own output
            // file name.
            qrcode="Registration-"+admin.glbObj.instid;
            text="Registration";
            
        if (qrcode.isEmpty()) {
            JOptionPane.showMessageDialog(null, "qrcode is Empry");
            return;
        }
      
        String tableStr = "<br><br><center><b><h1>"+linked_instname_lst.get(inst_ind - 1).toString()+"</b></h1></center>";
            tableStr += get_html_code_regular(qrcode);
        String fileName="";
            fileName="Registration_QR_Codes.html";
            admin.glbObj.filepath="./QRCODE./"; 
            admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
       admin.create_report_new(tableStr);
       
       try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
             Logger.getLogger(QR_CODE_Enquiry.class.getName()).log(Level.SEVERE, null, exm);
        }

    }                                    

    /**
     * Uses the main unit itself rather than a sub unit, so no sub-unit selection is needed here.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {                                     
      
        String non_acm_instid="";
        String non_acm_instname="";
                int ind = jComboBox10.getSelectedIndex();
                // Only index 0 is rejected here; with -1 the id and name stay empty and the
                // payload is just "Registration-".
                if (ind == 0) {
            JOptionPane.showMessageDialog(null, "Select main unit");
            return;
                }
                
                if (ind > 0) {
                     non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
                     non_acm_instname = admin.glbObj.non_academic_inst_name_lst.get(ind - 1).toString();
                }
            qrcode="Registration-"+non_acm_instid;
            text="Teacher Registration";
            
        if (qrcode.isEmpty()) {
            JOptionPane.showMessageDialog(null, "qrcode is Empry");
            return;
        }
      
        String tableStr = "<br><br><center><b><h1>"+non_acm_instname+"</b></h1></center>";
            tableStr += get_html_code_regular(qrcode);
        String fileName="";
            // Uses the same htmlPath as jLabel2MouseClicked, so the sub-unit and main-unit
            // registration pages share one file.
            fileName="Registration_QR_Codes.html";
            admin.glbObj.filepath="./QRCODE./"; 
            admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
       admin.create_report_new(tableStr);
       
       try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
             Logger.getLogger(QR_CODE_Enquiry.class.getName()).log(Level.SEVERE, null, exm);
        }

    }                                    

    private void populate_lang_map() {
        // Clearing first drops entries registered earlier, so only this screen's seven labels,
        // with ids 1 to 7, remain in the language maps.
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
           admin.add_lable(1, jLabel58);
           admin.add_lable(2, jLabel60);
           admin.add_lable(3, jLabel25);
           admin.add_lable(4, jLabel24);
           admin.add_lable(5, jLabel3);
           admin.add_lable(6, jLabel2);
           admin.add_lable(7, jLabel4);
    }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
  
        // Uses Nimbus when it is installed and keeps the default look otherwise. Each failure is
        // only logged, and the window still opens.
        try {

            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {

                    javax.swing.UIManager.setLookAndFeel(info.getClassName());

                    break;

                }

            }

        } catch (ClassNotFoundException ex) {

            java.util.logging.Logger.getLogger(QR_CODE_Enquiry.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);

        } catch (InstantiationException ex) {

            java.util.logging.Logger.getLogger(QR_CODE_Enquiry.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);

        } catch (IllegalAccessException ex) {

            java.util.logging.Logger.getLogger(QR_CODE_Enquiry.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);

        } catch (javax.swing.UnsupportedLookAndFeelException ex) {

            java.util.logging.Logger.getLogger(QR_CODE_Enquiry.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);

        }

       
        // The frame is built on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {

            @Override

            public void run() {

                new QR_CODE_Enquiry().setVisible(true);

            }

        });

    }
    /**
     * Returns a centered HTML table of bordered cells, each holding the QR image and its text, or
     * "" after a message when a size field is empty or not a number.
     */
    private String get_html_code_regular(String code) {
                  int r1=3;
                  int r2=0;
                  int c1=0;
                  int c2=0;
                  int column=0;
                  float height=0;
                  float width=0;
                  float brdr=0;
                  float avg=0;
                  int qrqty=1;
                  // r1 is the number of cells per row and c1 the number of rows. With qrqty 1 and
                  // column 1, the first branch gives one row with one cell.
                  column=1;
                  String qrheight = jTextField9.getText().toString();
       if (qrheight.isEmpty()) {
         JOptionPane.showMessageDialog(null, "Please Enter Valid QR Height");
            return "";
        } else {
             try{
            height = Float.parseFloat(qrheight);
            // inches to pixels
            height = height * 128;
             } catch (NumberFormatException e) {
                  JOptionPane.showMessageDialog(null, "Please Enter Valid QR Height");
              return "";
         }
      }
       String qrwidth = jTextField10.getText().toString();
       if (qrwidth.isEmpty()) {
         JOptionPane.showMessageDialog(null, "Please Enter Valid QR Width");
            return "";
        } else {
             try{
            width = Float.parseFloat(qrwidth);
            width = width * 128;
             } catch (NumberFormatException e) {
                  JOptionPane.showMessageDialog(null, "Please Enter Valid QR Width");
              return "";
         }
      }
      avg=(height + width) / 2;
      // The border table is the mean side plus 18 pixels. For example, 1 × 1 inch gives 128 and
      // 128, a mean of 128, and a width of 146px.
      brdr=avg+18;
      if (qrqty <= column) {
            r1 = qrqty;
            c1 = 1;
        }
      else if (qrqty > column) {
            // For qrqty larger than column, rows are rounded up. With qrqty 5 and column 2, c1 is
            // 3 and r1 is 2.
            if (qrqty % column == 0) {
                c1 = qrqty / column;
                r1 = column;
            } else {
                c1 = qrqty / column;
                c1++;
                r1 = column;
            }
        }
        System.out.println("qrqty+++" + qrqty);
        System.out.println("c1+++" + c1);
        System.out.println("r1+++" + r1);
        String tableStr = "";
        tableStr += "<html><body>";
        tableStr += "<table align=\"center\" >";
        tableStr += "<tbody>";
        int i = 0, j = 0;
        int incr = 0;
        // This checks the field, not the parameter code; every caller sets the field and passes
        // the same value.
        if(qrcode.isEmpty()) {
        JOptionPane.showMessageDialog(null, "NO QR CODES FOUND");    
        return "";
        }
            for (i = 1; i <= c1; i++) {
                tableStr += "<TR>";
                for (j = 1; j <= r1; j++) {
                        tableStr += "<TD align=\"center\">";
                        tableStr += "<table align=\"center\" border=\"1\"  style=\"width: " + brdr + "px;\">";
                        tableStr += "<tbody>";
                         tableStr += "<TR><TD align=\"center\">";
                        tableStr += generate_qr_code_book(qrcode, height, width);
                        tableStr += "<BR><span style=\"font-size:10px;\">" + (qrcode) + " </TD></TR>";
                        tableStr += "";
                        tableStr += "</tbody></table>";
                         System.out.println("j======="+j);
                            incr++;
                             // A page-break div is added after each cell of every fourth row, so
                             // long sheets print in blocks of four rows.
                             if (i % 4 == 0) {
                                tableStr += "<div style=\"break-after:page\"></div>";
                             }
                }
                tableStr += "</TR>";
                 System.out.println("i==="+i);
                // Once the row before the last is written, the last row is cut to the remainder.
                // For qrqty 5 and column 2, rows hold 2, 2 and then 1 cell.
                if (i == c1 - 1 && qrqty%column!=0) {
                    r1=qrqty%column;
                }
            }
        tableStr += "</tbody></table></body></html>";
        return tableStr;
    }
     /**
      * Returns an img tag whose picture is fetched from the qrserver API (its address goes through the settings' map.* entries) when the page is
      * viewed, so viewing needs network access. data is put into the URL without encoding, so
      * characters such as "&" or spaces change what is encoded. w and h are pixel sizes printed as
      * floats, e.g. "128.0".
      */
     public String generate_qr_code_book(String data,float h,float w) {
        System.out.println("DATA==========" + data);
        String str = "";
        str += "<script src=\"http://ajax.googleapis.com/ajax/libs/jquery/1.11.2/jquery.min.js\"></script> ";
        str += "<script type=\"text/javascript\"> ";
        str += "function generateBarCode() ";
        str += "{ ";
        str += "var nric = $('#text').val(); ";
        str += "} ";
        str += " </script>";

        str += " <type=\"text\"";
        str += "style=\"Width:40%\"";
        str += " onblur='generateBarCode();'/>";
        str += "&emsp;";
        // the QR image is rendered by the public qrserver API
        str += " <img id='barcode'";
        // The size of 2000x2000 asks the service for a large image, which the width and height
        // attributes below scale down; "&amp;" is the HTML escape for the second query separator.
        str += " src=\"" + trueguidelibrary.TrueGuideLibrary.mapUrl("https://api.qrserver.com/v1/create-qr-code/?data=") + data + "&amp;size=2000x2000\"";
        str += " alt=\"\"";
        str += " title=\"Busy Profile\"";
        str += " width=\"" + w + "\"";
        str += " height=\"" + h + "\"/>";
        
        System.out.println("STRRRRRRRR======" + str);
        return str;
    }
                                            
   
   
                    
    /**
     * jComboBox10 is the main-unit combo, jComboBox9 the sub-unit combo, and jTextField9 and
     * jTextField10 hold the QR height and width in inches.
     */
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration                   
}
