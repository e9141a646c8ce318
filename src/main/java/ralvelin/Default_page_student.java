/*
 * Builds and runs the full-screen home window a student sees after logging in. It has a left
 * column of module tiles with an upgrade box, a top bar with an institution selector and an exit
 * icon, a profile card filled from the shared admin.glbObj session data, and a feedback card. The
 * constructor lays out the widgets, sizes the frame to the screen and copies the session fields
 * into labels. Once per session it starts a background version check that fills the version
 * labels. The time-table tile and the settings icon open another form and hide this one, guarded
 * by form_open. The exit icon disconnects and returns to the login form, and the upgrade label
 * launches updater.bat and ends the process.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgadminlibv2.TGAdminLib;

import urltofile.URLToFile;

/**
 * Every value it shows comes from the TGAdminLib object shared with the login form, and every
 * navigation goes through a click handler that either opens another frame or shows a modal
 * message.
 */
public class Default_page_student extends javax.swing.JFrame {

   
    public boolean inventory = false;
       public static Map<String,Object> adminobj_map = null;
     /**
      * Copies the static admin reference held by New_Login_TGDashboard when this frame is built,
      * so both frames work on the same session object. If that static is still null here, the
      * first admin access in the constructor throws NullPointerException.
      */
     public TGAdminLib admin = New_Login_TGDashboard.admin;
     /**
      * Set to true by jPanel6MouseClicked and jLabel4MouseClicked and never reset in this class.
      * Each instance can therefore open at most one of those two forms, and repeated clicks before
      * the window hides do nothing.
      */
     private boolean form_open = false;
    public List student_instname_lst = new ArrayList();
    public String Academic_year = "";
    public Default_page_student() {
        // Must run first, because every label and combo field used below is null until
        // initComponents creates it.
        initComponents();
        
         Toolkit toolkit = Toolkit.getDefaultToolkit();
         Dimension dim = toolkit.getScreenSize();
         // pack computes the layout from preferred sizes, then setSize overrides the packed size
         // with the screen size. For example, a 1366x768 screen gives a 1366x768 frame before
         // maximizing.
         this.pack();
         this.setSize(dim.width, dim.height);
         this.setExtendedState(JFrame.MAXIMIZED_BOTH);
         // Replaces the EXIT_ON_CLOSE set inside initComponents, so the title-bar close button
         // does nothing. The user has to leave through the exit icon, which disconnects first.
         // This line must stay after initComponents or it would be overwritten.
         this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
         // A null argument centers the frame on the screen.
         this.setLocationRelativeTo(null);
         this.setVisible(true);
         
          // Records in the shared global object that the student view is active.
          // jPanel6MouseClicked later writes the lowercase value "student" to the same field.
          admin.glbObj.intent = "Student";
        // The labels are filled once from glbObj at construction. Later changes to glbObj do not
        // refresh them.
        jLabel5.setText(admin.glbObj.login_usrname);
        jLabel37.setText(admin.glbObj.instname);
       // The batch row always shows "---" here, regardless of session data.
       jLabel38.setText("---");
         jLabel43.setText(admin.glbObj.division);
        jLabel7.setText(admin.glbObj.secdesc);
       
        jLabel1.setToolTipText("EXIT");
        // Clears the designer's default items so the combo holds exactly one entry, the
        // institution name. No listener is registered on it, so changing the selection has no
        // effect in this class.
        jComboBox1.removeAllItems();
        jComboBox1.addItem(admin.glbObj.instname);
       
        // check for a newer version once per session, in the background
      if(admin.glbObj.ver != true)
        {
            // The flag is set before the thread starts and lives on the shared glbObj. Any later
            // instance of this frame built with the same session object skips the check, and its
            // version labels keep their placeholder text.
            admin.glbObj.ver = true;
        Thread t = null;
       
    // The check runs on its own thread so the constructor returns and the window appears without
    // waiting for the result.
    t=new Thread(new Runnable()
     {
         public void run()
         {
            // The created instance is not kept; the results are read from URLToFile's static
            // fields afterwards.
            new URLToFile();
           boolean check_if_upgradable = URLToFile.check_if_upgradable();
           // These labels are set from the worker thread once check_if_upgradable returns,
           // replacing the "Latest Version:" and "Current Version:" placeholders.
           jLabel32.setText ("Latest Version: "+URLToFile.version_remote);
           jLabel31.setText ("Current Version: "+URLToFile.version_local);
            // The notice appears only when the check reports an upgrade. Its null parent centers
            // the dialog on the screen, and the message includes both version strings.
            if(check_if_upgradable == true)
            {
                
               JOptionPane.showMessageDialog( null,"New version : is available, click upgrade button to start your version="+URLToFile.version_local+" Available version="+URLToFile.version_remote);
            } 
         }
    });
    t.start();
    
        }
    }

    /**
     * Builds the whole widget tree. The frame holds a scroll pane, which holds jPanel1, which
     * holds jPanel2. jPanel2 arranges the sidebar jPanel3, the top bar jPanel4, the profile card
     * jPanel5 and the feedback card jPanel18 with nested GroupLayouts. Each sidebar tile is a
     * small AbsoluteLayout panel containing an icon and a caption. Images load through
     * getResource, so a missing file yields a null URL and the ImageIcon constructor throws
     * NullPointerException.
     */
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jPanel3 = new JPanel();
        jLabel9 = new JLabel();
        jPanel6 = new JPanel();
        jLabel11 = new JLabel();
        jLabel10 = new JLabel();
        jPanel19 = new JPanel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jPanel7 = new JPanel();
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        jPanel8 = new JPanel();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jPanel9 = new JPanel();
        jLabel18 = new JLabel();
        jLabel19 = new JLabel();
        jPanel10 = new JPanel();
        jLabel21 = new JLabel();
        jLabel22 = new JLabel();
        jPanel12 = new JPanel();
        jLabel23 = new JLabel();
        jLabel24 = new JLabel();
        jPanel13 = new JPanel();
        jLabel25 = new JLabel();
        jLabel26 = new JLabel();
        jPanel14 = new JPanel();
        jLabel27 = new JLabel();
        jLabel28 = new JLabel();
        jPanel15 = new JPanel();
        jLabel29 = new JLabel();
        jLabel31 = new JLabel();
        jLabel32 = new JLabel();
        jPanel4 = new JPanel();
        jLabel1 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jPanel5 = new JPanel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel33 = new JLabel();
        jLabel37 = new JLabel();
        jLabel38 = new JLabel();
        jLabel42 = new JLabel();
        jLabel43 = new JLabel();
        jPanel18 = new JPanel();
        jButton1 = new JButton();
        jLabel34 = new JLabel();
        jLabel35 = new JLabel();
        jLabel36 = new JLabel();
        jLabel20 = new JLabel();
        jLabel39 = new JLabel();
        jLabel40 = new JLabel();
        jLabel41 = new JLabel();

        // The constructor overrides this with DO_NOTHING_ON_CLOSE after initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // With a 1360x720 preferred viewport, scroll bars appear whenever the window is smaller
        // than the content's preferred size.
        jScrollPane1.setPreferredSize(new Dimension(1360, 720));

        jPanel2.setBackground(new Color(255, 255, 255));
        jPanel2.setPreferredSize(new Dimension(1360, 720));

        jPanel3.setBackground(new Color(102, 102, 102));
        jPanel3.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setPreferredSize(new Dimension(224, 720));

        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/img/Institute.png"))); // NOI18N
        jLabel9.setHorizontalTextPosition(SwingConstants.LEFT);
        jLabel9.setPreferredSize(new Dimension(120, 120));

        jPanel6.setBackground(new Color(102, 102, 102));
        jPanel6.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // The tile's click handler is attached to the whole panel rather than to its caption
        // label.
        jPanel6.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jPanel6MouseClicked(evt);
            }
        });
        // AbsoluteConstraints take x, y, width and height in pixels relative to the panel. A width
        // of -1, as for jLabel10 below, means the component's preferred width.
        jPanel6.setLayout(new AbsoluteLayout());

        jLabel11.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel11.setForeground(new Color(255, 255, 255));
        jLabel11.setText("TIME TABLE");
        jPanel6.add(jLabel11, new AbsoluteConstraints(70, 10, 110, 30));

        jLabel10.setIcon(new ImageIcon(getClass().getResource("/img/privilege_academic.png"))); // NOI18N
        jLabel10.setMinimumSize(new Dimension(30, 30));
        jLabel10.setPreferredSize(new Dimension(40, 42));
        jPanel6.add(jLabel10, new AbsoluteConstraints(20, 12, -1, 30));

        jPanel19.setBackground(new Color(102, 102, 102));
        jPanel19.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel19.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jPanel19MouseClicked(evt);
            }
        });
        jPanel19.setLayout(new AbsoluteLayout());

        jLabel12.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel12.setForeground(new Color(255, 255, 255));
        jLabel12.setText("EXAM");
        jPanel19.add(jLabel12, new AbsoluteConstraints(70, 10, 120, 30));

        jLabel13.setIcon(new ImageIcon(getClass().getResource("/img/privilege_exam.png"))); // NOI18N
        jPanel19.add(jLabel13, new AbsoluteConstraints(20, 10, 30, 30));

        jPanel7.setBackground(new Color(102, 102, 102));
        jPanel7.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jPanel7MouseClicked(evt);
            }
        });
        jPanel7.setLayout(new AbsoluteLayout());

        jLabel14.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel14.setForeground(new Color(255, 255, 255));
        jLabel14.setText("SCHOLARS");
        jPanel7.add(jLabel14, new AbsoluteConstraints(70, 10, 120, 30));

        jLabel15.setIcon(new ImageIcon(getClass().getResource("/img/privilege_hostel.png"))); // NOI18N
        jPanel7.add(jLabel15, new AbsoluteConstraints(20, 10, -1, 30));

        jPanel8.setBackground(new Color(102, 102, 102));
        jPanel8.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel8.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jPanel8MouseClicked(evt);
            }
        });
        jPanel8.setLayout(new AbsoluteLayout());

        jLabel16.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel16.setForeground(new Color(255, 255, 255));
        jLabel16.setText("FEES");
        jPanel8.add(jLabel16, new AbsoluteConstraints(70, 10, 110, 30));

        jLabel17.setIcon(new ImageIcon(getClass().getResource("/img/privilege_accounting.png"))); // NOI18N
        jPanel8.add(jLabel17, new AbsoluteConstraints(20, 10, 30, 30));

        jPanel9.setBackground(new Color(102, 102, 102));
        jPanel9.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel9.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jPanel9MouseClicked(evt);
            }
        });
        jPanel9.setLayout(new AbsoluteLayout());

        jLabel18.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel18.setForeground(new Color(255, 255, 255));
        jLabel18.setText("PLACEMENTS");
        jPanel9.add(jLabel18, new AbsoluteConstraints(70, 10, 120, 30));

        jLabel19.setIcon(new ImageIcon(getClass().getResource("/img/privilege_placement.png"))); // NOI18N
        jPanel9.add(jLabel19, new AbsoluteConstraints(20, 10, 30, 30));

        jPanel10.setBackground(new Color(102, 102, 102));
        jPanel10.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel10.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jPanel10MouseClicked(evt);
            }
        });
        jPanel10.setLayout(new AbsoluteLayout());

        jLabel21.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel21.setForeground(new Color(255, 255, 255));
        jLabel21.setText("COMPLAINTS");
        jPanel10.add(jLabel21, new AbsoluteConstraints(70, 10, 110, 30));

        jLabel22.setIcon(new ImageIcon(getClass().getResource("/img/privilege_inventory.png"))); // NOI18N
        jPanel10.add(jLabel22, new AbsoluteConstraints(20, 10, 30, 30));

        jPanel12.setBackground(new Color(102, 102, 102));
        jPanel12.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel12.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jPanel12MouseClicked(evt);
            }
        });
        jPanel12.setLayout(new AbsoluteLayout());

        jLabel23.setIcon(new ImageIcon(getClass().getResource("/img/privilege_hrms.png"))); // NOI18N
        jPanel12.add(jLabel23, new AbsoluteConstraints(20, 10, 30, 30));

        jLabel24.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel24.setForeground(new Color(255, 255, 255));
        jLabel24.setText("ASSESMENTS");
        // This caption sits at y 14 while the other tile captions use y 10.
        jPanel12.add(jLabel24, new AbsoluteConstraints(70, 14, 110, 30));

        jPanel13.setBackground(new Color(102, 102, 102));
        jPanel13.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel13.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jPanel13MouseClicked(evt);
            }
        });
        jPanel13.setLayout(new AbsoluteLayout());

        jLabel25.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel25.setForeground(new Color(255, 255, 255));
        jLabel25.setText("SYLLABUS");
        jPanel13.add(jLabel25, new AbsoluteConstraints(70, 10, 120, 30));

        jLabel26.setIcon(new ImageIcon(getClass().getResource("/img/item_mgmt.png"))); // NOI18N
        jPanel13.add(jLabel26, new AbsoluteConstraints(12, 10, 40, 30));

        jPanel14.setBackground(new Color(102, 102, 102));
        jPanel14.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel14.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jPanel14MouseClicked(evt);
            }
        });
        jPanel14.setLayout(new AbsoluteLayout());

        jLabel27.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel27.setForeground(new Color(255, 255, 255));
        jLabel27.setText("LIBRARY");
        jPanel14.add(jLabel27, new AbsoluteConstraints(70, 10, 110, 30));

        jLabel28.setIcon(new ImageIcon(getClass().getResource("/img/privilege_library.png"))); // NOI18N
        jPanel14.add(jLabel28, new AbsoluteConstraints(22, 10, 30, 30));

        jPanel15.setBackground(new Color(102, 102, 102));
        jPanel15.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // No listener is added to this panel. The upgrade action fires only when the user clicks
        // the jLabel29 label inside it.
        jPanel15.setLayout(new AbsoluteLayout());

        jLabel29.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel29.setForeground(new Color(255, 255, 255));
        jLabel29.setIcon(new ImageIcon(getClass().getResource("/img/available_updates_40px.png"))); // NOI18N
        jLabel29.setText("UPGRADE");
        jLabel29.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel29MouseClicked(evt);
            }
        });
        jPanel15.add(jLabel29, new AbsoluteConstraints(20, 10, 120, 40));

        jLabel31.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel31.setForeground(new Color(255, 255, 255));
        jLabel31.setText("Current Version:");
        // Current-version line; its text is replaced by the background check in the constructor
        // when that check runs.
        jPanel15.add(jLabel31, new AbsoluteConstraints(20, 50, 180, 20));

        jLabel32.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel32.setForeground(new Color(255, 255, 255));
        jLabel32.setText("Latest Version:");
        jPanel15.add(jLabel32, new AbsoluteConstraints(20, 80, 180, 20));

        // Horizontally, every tile stretches to the column width, and the upgrade box has a
        // minimum of 215 pixels. The logo sits 29 pixels from the left.
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel19, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel12, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel13, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel14, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel15, GroupLayout.DEFAULT_SIZE, 215, Short.MAX_VALUE)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(29, 29, 29)
                .addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically, the logo is followed by nine 50-pixel tiles with zero gaps, which take 450
        // pixels. A flexible gap of at least 16 pixels then pushes the 110-pixel upgrade box to
        // the bottom of the column.
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jPanel19, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jPanel8, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jPanel9, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jPanel10, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jPanel12, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jPanel13, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jPanel14, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED, 16, Short.MAX_VALUE)
                .addComponent(jPanel15, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE))
        );

        jPanel4.setBackground(new Color(102, 102, 102));
        jPanel4.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setPreferredSize(new Dimension(1149, 100));

        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/exit_30px.png"))); // NOI18N
        // Clicking the exit icon runs jLabel1MouseClicked, which disconnects and returns to the
        // login form.
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });

        jComboBox1.setFont(new Font("Lato", 0, 13)); // NOI18N
        // The combo's 640x30 preferred size is kept by the PREFERRED_SIZE bounds in the layout
        // below.
        jComboBox1.setPreferredSize(new Dimension(640, 30));

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // The combo sits 40 pixels from the left, and a flexible gap pushes the exit icon to the
        // right edge with a 46-pixel margin.
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(40, 40, 40)
                .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel1)
                .addGap(46, 46, 46))
        );
        // The combo is placed 30 pixels down, while the exit icon (59 pixels tall) starts at the
        // default container gap. A bottom gap of at least 26 pixels follows the taller of the two.
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGap(30, 30, 30)
                        .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(26, Short.MAX_VALUE))
        );

        // Profile card. Its value labels (jLabel5, jLabel37, jLabel38, jLabel7, jLabel43) start
        // with placeholders that the constructor overwrites.
        jPanel5.setBackground(new Color(204, 204, 255));
        jPanel5.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new AbsoluteLayout());

        jLabel2.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel2.setText("      WELCOME");
        jPanel5.add(jLabel2, new AbsoluteConstraints(0, 10, 110, 30));

        jLabel3.setIcon(new ImageIcon(getClass().getResource("/img/Student1.png"))); // NOI18N
        jLabel3.setText("jLabel3");
        jLabel3.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jPanel5.add(jLabel3, new AbsoluteConstraints(20, 50, 70, 60));

        jLabel4.setIcon(new ImageIcon(getClass().getResource("/img/personal_settings_32px.png"))); // NOI18N
        // Clicking the settings icon runs jLabel4MouseClicked, which opens the login-id and
        // password form.
        jLabel4.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel4, new AbsoluteConstraints(344, 10, 40, 40));

        jLabel5.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel5.setText("   - USERNAME");
        // Username value label; its placeholder text is replaced in the constructor with
        // glbObj.login_usrname.
        jPanel5.add(jLabel5, new AbsoluteConstraints(110, 50, 280, 50));

        jLabel6.setFont(new Font("Lato", 1, 13)); // NOI18N
        jLabel6.setText("CLASS:");
        jPanel5.add(jLabel6, new AbsoluteConstraints(20, 200, 100, 30));

        jLabel7.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel7.setText("--");
        jPanel5.add(jLabel7, new AbsoluteConstraints(120, 200, 270, 30));

        jLabel8.setFont(new Font("Lato", 1, 13)); // NOI18N
        jLabel8.setText("INSTITUTION:");
        jLabel8.setToolTipText("");
        jPanel5.add(jLabel8, new AbsoluteConstraints(20, 120, 100, 30));

        jLabel33.setFont(new Font("Lato", 1, 13)); // NOI18N
        jLabel33.setText("BATCH:");
        jPanel5.add(jLabel33, new AbsoluteConstraints(20, 160, 100, 30));

        jLabel37.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel37.setText("--");
        jPanel5.add(jLabel37, new AbsoluteConstraints(120, 120, 270, 30));

        jLabel38.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel38.setText("--");
        jPanel5.add(jLabel38, new AbsoluteConstraints(120, 160, 270, 30));

        jLabel42.setFont(new Font("Lato", 1, 13)); // NOI18N
        jLabel42.setText("DIVISION:");
        jPanel5.add(jLabel42, new AbsoluteConstraints(20, 240, 100, 30));

        jLabel43.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel43.setText("--");
        jPanel5.add(jLabel43, new AbsoluteConstraints(120, 240, 270, 30));

        // Feedback card. Nothing in this class changes the texts of jLabel20, jLabel39, jLabel40
        // or jLabel41 after they are set here.
        jPanel18.setBackground(new Color(204, 204, 255));
        jPanel18.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel18.setLayout(new AbsoluteLayout());

        jButton1.setBackground(new Color(204, 204, 255));
        jButton1.setFont(new Font("Lato", 1, 14)); // NOI18N
        jButton1.setText("Give FeedBack");
        // The button routes to jButton1ActionPerformed, which shows the same "in progress" message
        // as most tiles.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // A width of -1 lets the button take its preferred width, and the height is fixed at 40
        // pixels.
        jPanel18.add(jButton1, new AbsoluteConstraints(160, 160, -1, 40));

        jLabel34.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel34.setText("Feedback");
        jPanel18.add(jLabel34, new AbsoluteConstraints(30, 20, 70, 30));

        jLabel35.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel35.setText("Start Time");
        jPanel18.add(jLabel35, new AbsoluteConstraints(30, 70, 70, 30));

        jLabel36.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel36.setText("Duration");
        jPanel18.add(jLabel36, new AbsoluteConstraints(30, 120, 70, 30));

        jLabel20.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel20.setText("jLabel20");
        jPanel18.add(jLabel20, new AbsoluteConstraints(330, 10, -1, 30));

        jLabel39.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel39.setText("--");
        jPanel18.add(jLabel39, new AbsoluteConstraints(110, 20, 200, 30));

        jLabel40.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel40.setText("-");
        jPanel18.add(jLabel40, new AbsoluteConstraints(110, 70, 150, 30));

        jLabel41.setFont(new Font("Lato", 1, 14)); // NOI18N
        jLabel41.setText("-");
        jPanel18.add(jLabel41, new AbsoluteConstraints(110, 120, 130, 30));

        // The sidebar is fixed at 219 pixels. To its right, the top bar spans the remaining width,
        // and both cards are 400 pixels wide, right-aligned 30 pixels from the edge. The preferred
        // width is 219 + max(734 + 400 + 30, 1161) = 1383 pixels.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, 219, GroupLayout.PREFERRED_SIZE)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addPreferredGap(ComponentPlacement.RELATED, 734, Short.MAX_VALUE)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.TRAILING)
                            .addComponent(jPanel18, GroupLayout.PREFERRED_SIZE, 400, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, 400, GroupLayout.PREFERRED_SIZE))
                        .addGap(30, 30, 30))
                    .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, 1161, Short.MAX_VALUE))
            )
        );
        // The sidebar fills the full height. On the right, the stack is the top bar (100 pixels
        // preferred), a 30-pixel gap, the 282-pixel profile card, an 18-pixel gap and the
        // 218-pixel feedback card, totalling 648 pixels. Any extra height goes to the trailing
        // gap.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(30, 30, 30)
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, 282, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jPanel18, GroupLayout.PREFERRED_SIZE, 218, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // jPanel2 gets a preferred width of 1380 pixels and may grow without limit.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, 1380, Short.MAX_VALUE)
        );
        // A container gap below jPanel2 keeps a small margin at the bottom of the scrolled
        // content.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Placing jPanel1 in the viewport is what makes the whole dashboard scrollable.
        jScrollPane1.setViewportView(jPanel1);

        // The content pane holds only the scroll pane, stretched to fill both directions.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // This first pack is followed in the constructor by a second pack and a resize to the
        // screen.
        pack();
    }

    /**
     * Order matters here: the session connection is closed before the login form is built. This
     * frame is then hidden with setVisible(false) rather than disposed.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {                                     
      admin.log.disconnect_connection();
        New_Login_TGDashboard obj = new New_Login_TGDashboard();
        obj.setVisible(true);
        this.setVisible(false);
    }                                    

    /**
     * Opens the student time table only on the first navigation from this instance. It sets intent
     * to "student" before creating New_Stud_Time_Table, then hides this frame. Nothing in this
     * class makes it visible again.
     */
    private void jPanel6MouseClicked(MouseEvent evt) {                                     
    if(form_open == false)
       {
           form_open=true;
           admin.glbObj.intent = "student";
       New_Stud_Time_Table obj = new New_Stud_Time_Table();
        obj.setVisible(true);
       this.setVisible(false);
        }
    }                                    

    private void jPanel19MouseClicked(MouseEvent evt) {                                      
        // The message dialog is modal with a null parent, so it blocks input to all windows until
        // dismissed, and nothing else happens.
        JOptionPane.showMessageDialog( null,"Feature In progress");
    }                                     

    /**
     * The feedback button has no other behaviour than this modal notice.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {                                         
        JOptionPane.showMessageDialog( null,"Feature In progress");
    }                                        

    /**
     * The scholars tile has the same modal-notice-only behaviour as the exam tile.
     */
    private void jPanel7MouseClicked(MouseEvent evt) {                                     
    JOptionPane.showMessageDialog( null,"Feature In progress");
    }                                    

    private void jPanel8MouseClicked(MouseEvent evt) {                                     
        // The fees tile shows the same notice.
        JOptionPane.showMessageDialog( null,"Feature In progress");
    }                                    

    private void jPanel9MouseClicked(MouseEvent evt) {                                     
  // The placements tile shows the same notice.
  JOptionPane.showMessageDialog( null,"Feature In progress");
    }                                    

    private void jPanel10MouseClicked(MouseEvent evt) {                                      
 // The complaints tile shows the same notice.
 JOptionPane.showMessageDialog( null,"Feature In progress");
    }                                     

    private void jPanel12MouseClicked(MouseEvent evt) {                                      
 // The assessments tile shows the same notice.
 JOptionPane.showMessageDialog( null,"Feature In progress");
    }                                     

    private void jPanel13MouseClicked(MouseEvent evt) {                                      
 // The syllabus tile shows the same notice.
 JOptionPane.showMessageDialog( null,"Feature In progress");
    }                                     

    private void jPanel14MouseClicked(MouseEvent evt) {                                      
// The library tile shows the same notice.
JOptionPane.showMessageDialog( null,"Feature In progress");
    }                                     

    private void jLabel29MouseClicked(MouseEvent evt) {                                      
          int dialogButton = JOptionPane.YES_NO_OPTION;
          // The confirmation dialog is modal and centered on this frame. Choosing No, or closing
          // the dialog, leaves dialogResult different from YES_OPTION, so nothing happens.
          int dialogResult = JOptionPane.showConfirmDialog(this, "Click on 'Yes' to start Upgrade, make sure to close Dashboard once upgrade launches, if doesnt start from here, then please manually start updater.bat", "UPDATE TRUEGUIDE", dialogButton);
          if(dialogResult == JOptionPane.YES_OPTION)
          {
           try {
               // "cmd /c start" launches updater.bat in its own window, so exec returns without
               // waiting for it. The batch file is resolved against the process's working
               // directory.
               Runtime.getRuntime().exec("cmd /c start updater.bat");
                  // Ends the whole process with status 1 right after the launch, closing every
                  // open frame. This step is skipped if exec throws.
                  System.exit(1);
           } catch (IOException ex) {
               // On IOException the exit is skipped, the error is logged at SEVERE, and the
               // dashboard stays open.
               Logger.getLogger(Default_page.class.getName()).log(Level.SEVERE, null, ex);
           }
          }
    }                                     

    private void jLabel4MouseClicked(MouseEvent evt) {                                     
     // Shares the form_open guard with the time-table tile. After either one has opened a form,
     // the other cannot open one from this instance.
     if(form_open == false)
       {
           form_open=true;
     // The settings form is created and shown before this frame is hidden.
     Change_loginid_pwd obj = new Change_loginid_pwd();
        obj.setVisible(true);
       this.setVisible(false);
     }
    }                                    

   /**
    * Standalone entry point for opening this frame directly. It tries the Nimbus look and feel
    * first; if Nimbus is absent, the loop ends without a change and the default look stays.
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
            // Look-and-feel failures are logged at SEVERE, and startup continues with the current
            // look.
            java.util.logging.Logger.getLogger(Default_page_student.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Default_page_student.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Default_page_student.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Default_page_student.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
       
        // The frame is built on the event dispatch thread. The constructor already makes it
        // visible, and main calls setVisible(true) once more.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Default_page_student().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify                     
    private JButton jButton1;
    /**
     * Holds the single institution-name item added by the constructor.
     */
    private JComboBox jComboBox1;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel28;
    /**
     * Upgrade label; its mouse listener is the only route to jLabel29MouseClicked.
     */
    private JLabel jLabel29;
    private JLabel jLabel3;
    /**
     * Current-version label, written by the background check thread.
     */
    private JLabel jLabel31;
    /**
     * Latest-version label, written by the background check thread.
     */
    private JLabel jLabel32;
    private JLabel jLabel33;
    private JLabel jLabel34;
    private JLabel jLabel35;
    private JLabel jLabel36;
    private JLabel jLabel37;
    private JLabel jLabel38;
    private JLabel jLabel39;
    private JLabel jLabel4;
    private JLabel jLabel40;
    private JLabel jLabel41;
    private JLabel jLabel42;
    private JLabel jLabel43;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel12;
    private JPanel jPanel13;
    private JPanel jPanel14;
    private JPanel jPanel15;
    private JPanel jPanel18;
    private JPanel jPanel19;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JScrollPane jScrollPane1;
    // End of variables declaration                   
}
