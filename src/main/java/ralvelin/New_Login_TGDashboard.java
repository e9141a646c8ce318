/*
 * Shows a fixed-size login window with six tabs (admin staff, teacher, student, principal,
 * management, exam center). Each tab holds an id field, a password field, a show-password checkbox
 * and a login button whose handler signs the user in for that role. Every login handler puts a
 * query string in admin.glbObj.tlvStr2 and runs it through the shared TGAdminLib held in the
 * static admin field. It then reads the columns back from glbObj.genMap under keys "1", "2" and so
 * on, and checks admin.log.error_code after the call. A handler checks the entered password and
 * the account status against the user row, stores the server epoch as the login time, loads role
 * data into glbObj, then opens the role's next window and hides this one. The admin-staff,
 * principal and exam-center handlers also group the user's privileges by main unit and map each
 * unit-privilege pair to its linked institutions, with the DEMO box swapping in demo names.
 */
package ralvelin;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;

import tgadminlibv2.TGAdminLib;

/**
 * Top-level login frame whose widgets are all built by initComponents from the constructor. Each
 * successful handler opens a window constructed with no arguments. The data loaded during login
 * sits in admin.glbObj, which is public and static and so reachable from other classes.
 */
public class New_Login_TGDashboard extends javax.swing.JFrame 
{
    public boolean inventory=false;
     public  static Map<String, Object> adminobj_map = null;
     /**
      * Session library shared across the program. The constructor closes and clears any previous
      * instance. The admin-staff and exam-center handlers reuse it when it is non-null, while the
      * teacher, student, principal and management handlers replace it with a new instance on every
      * click.
      */
     public static TGAdminLib admin = null;
      public static TGAdminLib lib =null;
      public String ip1="";
      public String ip2 ="";
      public static String ext_upload_url="https://cdn.example/";
public static String help_url="http://help.example:8090/downloads/QTSchema/Math_behind_Points.htm";
  public static String upload_url="http://203.0.113.10:8080/upload";
  public static String upload_url2="http://203.0.113.10:8080/upload_vend";
private TGAdminLib admin_cms = null;

    /**
     * Builds the UI first, then drops any session left in the static admin field. The admin-staff
     * and exam-center handlers only create a TGAdminLib when admin is null, so clearing it here
     * makes them start from a fresh library object rather than from the previous login's state.
     */
    public New_Login_TGDashboard() 
    {
          initComponents();
        if(admin!=null)
        {
            // the login screen starts a new session: the previous login's session ends here
            admin.log.disconnect_connection();
            admin = null;
        }
        System.out.println("Main");
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        login_mob = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        login_password = new javax.swing.JPasswordField();
        jCheckBox1 = new javax.swing.JCheckBox();
        login = new javax.swing.JButton();
        jCheckBox5 = new javax.swing.JCheckBox();
        jPanel5 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        login_mob1 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        login_password1 = new javax.swing.JPasswordField();
        jCheckBox2 = new javax.swing.JCheckBox();
        login1 = new javax.swing.JButton();
        jPanel6 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        login_mob2 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        login_password2 = new javax.swing.JPasswordField();
        jCheckBox3 = new javax.swing.JCheckBox();
        login2 = new javax.swing.JButton();
        jPanel7 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        login_mob3 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        login_password3 = new javax.swing.JPasswordField();
        jCheckBox4 = new javax.swing.JCheckBox();
        login3 = new javax.swing.JButton();
        jPanel10 = new javax.swing.JPanel();
        login_mob4 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        login_password4 = new javax.swing.JPasswordField();
        jCheckBox6 = new javax.swing.JCheckBox();
        login4 = new javax.swing.JButton();
        jPanel8 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        login_mob5 = new javax.swing.JTextField();
        jLabel16 = new javax.swing.JLabel();
        login_password6 = new javax.swing.JPasswordField();
        jCheckBox9 = new javax.swing.JCheckBox();
        login6 = new javax.swing.JButton();

        // Closing this window ends the application. After a successful login the frame is only
        // hidden with setVisible(false), which does not count as closing, so the close operation
        // does not fire at that point.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("TRUEGUIDE ACADEMIC DASHBOARD");
        // The frame cannot be resized and is at least 900x720. This matches the 900x720 panel
        // placed at (2,0) at the end of this method, and every absolute position below assumes
        // that size.
        setMinimumSize(new java.awt.Dimension(900, 720));
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setMinimumSize(new java.awt.Dimension(800, 600));
        jPanel1.setPreferredSize(new java.awt.Dimension(1, 700));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setForeground(new java.awt.Color(255, 255, 255));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Lato", 1, 24)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("TRUEGUIDE ACADEMIC DASHBOARD");
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 30, 500, 40));

        // The icons load from /img on the classpath. If a file is missing, getResource returns
        // null and constructing the ImageIcon from it fails, so the window does not open.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/logo.png"))); // NOI18N
        // A width of -1 asks AbsoluteConstraints for the logo's preferred width, while the height
        // is pinned to 100 to match the banner.
        jPanel3.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, 100));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 900, 100));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setPreferredSize(new java.awt.Dimension(1360, 100));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 620, 900, 100));

        jTabbedPane1.setBackground(new java.awt.Color(102, 255, 102));
        jTabbedPane1.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N

        jPanel2.setBackground(new java.awt.Color(204, 204, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setPreferredSize(new java.awt.Dimension(500, 440));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setBackground(new java.awt.Color(255, 255, 255));
        jLabel2.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/username_50px.png"))); // NOI18N
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 80, 50, 40));

        login_mob.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        login_mob.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        login_mob.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        // The focus handlers on this id field emulate a grey "username" placeholder through
        // login_mobFocusGained and login_mobFocusLost. The field starts empty, so the placeholder
        // first appears only after the field has lost focus once.
        login_mob.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                login_mobFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                login_mobFocusLost(evt);
            }
        });
        jPanel2.add(login_mob, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 80, 210, 35));

        jLabel3.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/password_aero.px.png"))); // NOI18N
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 150, 50, 40));

        login_password.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        login_password.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        login_password.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        login_password.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                login_passwordFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                login_passwordFocusLost(evt);
            }
        });
        // Pressing Enter in this password field fires login_passwordActionPerformed, which is
        // empty, so Enter here does not submit. The key listener on the login button is what turns
        // Enter into a click.
        login_password.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                login_passwordActionPerformed(evt);
            }
        });
        jPanel2.add(login_password, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 150, 210, 35));

        jCheckBox1.setBackground(new java.awt.Color(204, 204, 255));
        jCheckBox1.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jCheckBox1.setText("show password");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 190, 120, 40));

        login.setBackground(new java.awt.Color(204, 204, 255));
        login.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        login.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/user_50px.png"))); // NOI18N
        login.setText("Login");
        login.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        login.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                loginActionPerformed(evt);
            }
        });
        // Pressing Enter while the button itself has focus calls loginKeyPressed. That method
        // clicks the button, which reaches loginActionPerformed through the action listener above.
        login.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                loginKeyPressed(evt);
            }
        });
        jPanel2.add(login, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 260, 140, 50));

        // The DEMO box sits on the admin-staff tab, but the principal and exam-center login
        // handlers also read its selected state. Ticking it here therefore affects logins made
        // from those tabs too.
        jCheckBox5.setBackground(new java.awt.Color(255, 255, 255));
        jCheckBox5.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jCheckBox5.setText("DEMO");
        jCheckBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox5ActionPerformed(evt);
            }
        });
        jCheckBox5.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jCheckBox5KeyPressed(evt);
            }
        });
        jPanel2.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 280, 80, 30));

        // Tabs are added in this order, giving indices 0 to 5: admin staff, teacher, student,
        // principal, management, exam center.
        jTabbedPane1.addTab("ADMIN STAFF", jPanel2);

        jPanel5.setBackground(new java.awt.Color(204, 204, 255));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setPreferredSize(new java.awt.Dimension(500, 440));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel5.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/username_50px.png"))); // NOI18N
        jPanel5.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 80, 50, 40));

        login_mob1.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        login_mob1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        login_mob1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        // The teacher tab's focus handlers and its password action handler are empty. This tab
        // therefore shows no placeholder text, and Enter in its password field does nothing.
        login_mob1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                login_mob1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                login_mob1FocusLost(evt);
            }
        });
        jPanel5.add(login_mob1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 80, 210, 35));

        jLabel6.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/password_aero.px.png"))); // NOI18N
        jPanel5.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 150, 50, 40));

        login_password1.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        login_password1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        login_password1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        login_password1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                login_password1ActionPerformed(evt);
            }
        });
        login_password1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                login_password1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                login_password1FocusLost(evt);
            }
        });
        jPanel5.add(login_password1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 150, 210, 35));

        jCheckBox2.setBackground(new java.awt.Color(204, 204, 255));
        jCheckBox2.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jCheckBox2.setText("show password");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 190, 120, 40));

        login1.setBackground(new java.awt.Color(204, 204, 255));
        login1.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        login1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/user_50px.png"))); // NOI18N
        login1.setText("Login");
        login1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                login1ActionPerformed(evt);
            }
        });
        login1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                login1KeyPressed(evt);
            }
        });
        jPanel5.add(login1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 260, 140, 50));

        jTabbedPane1.addTab("TEACHER", jPanel5);

        jPanel6.setBackground(new java.awt.Color(204, 204, 255));
        jPanel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel6.setPreferredSize(new java.awt.Dimension(500, 440));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel7.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/username_50px.png"))); // NOI18N
        jPanel6.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 80, 50, 40));

        login_mob2.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        login_mob2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        login_mob2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        // The student tab's focus handlers are empty as well, so this field keeps whatever the
        // user types without any placeholder behaviour.
        login_mob2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                login_mob2FocusLost(evt);
            }
            public void focusGained(java.awt.event.FocusEvent evt) {
                login_mob2FocusGained(evt);
            }
        });
        jPanel6.add(login_mob2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 80, 210, 35));

        jLabel8.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/password_aero.px.png"))); // NOI18N
        jPanel6.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 150, 50, 40));

        login_password2.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        login_password2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        login_password2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        login_password2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                login_password2FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                login_password2FocusLost(evt);
            }
        });
        login_password2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                login_password2ActionPerformed(evt);
            }
        });
        jPanel6.add(login_password2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 150, 210, 35));

        jCheckBox3.setBackground(new java.awt.Color(204, 204, 255));
        jCheckBox3.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jCheckBox3.setText("show password");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel6.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 190, 120, 40));

        login2.setBackground(new java.awt.Color(204, 204, 255));
        login2.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        login2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/user_50px.png"))); // NOI18N
        login2.setText("Login");
        login2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                login2ActionPerformed(evt);
            }
        });
        login2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                login2KeyPressed(evt);
            }
        });
        jPanel6.add(login2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 260, 140, 50));

        jTabbedPane1.addTab("STUDENT", jPanel6);

        jPanel7.setBackground(new java.awt.Color(204, 204, 255));
        jPanel7.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel7.setPreferredSize(new java.awt.Dimension(500, 440));
        jPanel7.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel9.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/username_50px.png"))); // NOI18N
        jPanel7.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 80, 50, 40));

        login_mob3.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        login_mob3.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        login_mob3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        login_mob3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                login_mob3FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                login_mob3FocusLost(evt);
            }
        });
        jPanel7.add(login_mob3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 80, 210, 35));

        jLabel10.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/password_aero.px.png"))); // NOI18N
        jPanel7.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 150, 50, 40));

        login_password3.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        login_password3.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        login_password3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        login_password3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                login_password3FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                login_password3FocusLost(evt);
            }
        });
        login_password3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                login_password3ActionPerformed(evt);
            }
        });
        jPanel7.add(login_password3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 150, 210, 35));

        jCheckBox4.setBackground(new java.awt.Color(204, 204, 255));
        jCheckBox4.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jCheckBox4.setText("show password");
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel7.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 190, 120, 40));

        login3.setBackground(new java.awt.Color(204, 204, 255));
        login3.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        login3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/user_50px.png"))); // NOI18N
        login3.setText("Login");
        login3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                login3ActionPerformed(evt);
            }
        });
        login3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                login3KeyPressed(evt);
            }
        });
        jPanel7.add(login3, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 260, 140, 50));

        jTabbedPane1.addTab("PRINCIPAL", jPanel7);

        // Like the exam-center panel below, the management panel has no bevel border or preferred
        // size, unlike the first four tabs. The tabbed pane sizes it to its content area.
        jPanel10.setBackground(new java.awt.Color(204, 204, 255));
        jPanel10.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        login_mob4.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        login_mob4.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        login_mob4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        login_mob4.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                login_mob4FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                login_mob4FocusLost(evt);
            }
        });
        jPanel10.add(login_mob4, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 80, 210, 35));

        jLabel11.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/username_50px.png"))); // NOI18N
        jPanel10.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 80, 50, 40));

        jLabel12.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/password_aero.px.png"))); // NOI18N
        jPanel10.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 150, 50, 40));

        login_password4.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        login_password4.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        login_password4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        login_password4.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                login_password4FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                login_password4FocusLost(evt);
            }
        });
        login_password4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                login_password4ActionPerformed(evt);
            }
        });
        jPanel10.add(login_password4, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 150, 210, 35));

        jCheckBox6.setBackground(new java.awt.Color(204, 204, 255));
        jCheckBox6.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jCheckBox6.setText("show password");
        jCheckBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox6ActionPerformed(evt);
            }
        });
        jPanel10.add(jCheckBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 190, 120, 40));

        login4.setBackground(new java.awt.Color(204, 204, 255));
        login4.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        login4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/user_50px.png"))); // NOI18N
        login4.setText("Login");
        login4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                login4ActionPerformed(evt);
            }
        });
        login4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                login4KeyPressed(evt);
            }
        });
        jPanel10.add(login4, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 260, 140, 50));

        jTabbedPane1.addTab("MANAGEMENT", jPanel10);

        jPanel8.setBackground(new java.awt.Color(204, 204, 255));
        jPanel8.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel13.setBackground(new java.awt.Color(255, 255, 255));
        jLabel13.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/username_50px.png"))); // NOI18N
        jPanel8.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 80, 50, 40));

        login_mob5.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        login_mob5.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        login_mob5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        login_mob5.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                login_mob5FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                login_mob5FocusLost(evt);
            }
        });
        // Enter in the exam-center id field triggers login_mob5ActionPerformed, which does
        // nothing.
        login_mob5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                login_mob5ActionPerformed(evt);
            }
        });
        jPanel8.add(login_mob5, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 80, 210, 35));

        jLabel16.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/password_aero.px.png"))); // NOI18N
        jPanel8.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 150, 50, 40));

        login_password6.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        login_password6.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        login_password6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        login_password6.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                login_password6FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                login_password6FocusLost(evt);
            }
        });
        login_password6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                login_password6ActionPerformed(evt);
            }
        });
        jPanel8.add(login_password6, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 150, 210, 35));

        jCheckBox9.setBackground(new java.awt.Color(204, 204, 255));
        jCheckBox9.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jCheckBox9.setText("show password");
        jCheckBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox9ActionPerformed(evt);
            }
        });
        // This show-password box sits at x=180 rather than the x=140 used on the other tabs.
        jPanel8.add(jCheckBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 190, 120, 40));

        login6.setBackground(new java.awt.Color(204, 204, 255));
        login6.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        login6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/user_50px.png"))); // NOI18N
        login6.setText("Login");
        login6.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        login6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                login6ActionPerformed(evt);
            }
        });
        login6.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                login6KeyPressed(evt);
            }
        });
        jPanel8.add(login6, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 260, 140, 50));

        jTabbedPane1.addTab("EXAMCENTER", jPanel8);

        jPanel1.add(jTabbedPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 140, 460, 440));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(2, 0, 900, 720));

        // pack sizes the frame from the absolute constraints, and setLocationRelativeTo(null) then
        // centres it on the screen. Centring must come after pack so that it uses the final size.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents
    /**
     * Returns the fixed value "Success" without contacting the database or reading any field.
     * LoginCall_warden, LoginCall_Inventory and LoginCall below do the same, so a caller learns
     * nothing about login state from these results.
     */
    public String LoginCall_library()
    {
        return "Success";
    }

    public String LoginCall_warden()
    {
        return "Success";
    }
     public String LoginCall_Inventory()
    {
        return "Success";
    }
    /**
     * Empty handler, so Enter in the admin-staff password field has no effect.
     */
    private void login_passwordActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_login_passwordActionPerformed
    }//GEN-LAST:event_login_passwordActionPerformed

    /**
     * An echo character of 0 makes JPasswordField show its text as typed. Unticking sets '*',
     * which is not necessarily the mask the field started with, so the masked look can change
     * after the first toggle.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if(jCheckBox1.isSelected())
        {
            login_password.setEchoChar((char) 0);
        }
        else
        {
            login_password.setEchoChar('*');
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Clears the placeholder when the field gains focus. The test trims and lower-cases first, so
     * " Username " also counts as the placeholder and is wiped. Any other text is left alone and
     * keeps its colour.
     */
    private void login_mobFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_mobFocusGained
        if(login_mob.getText().trim().toLowerCase().equals("username"))
        {   
            login_mob.setText("");
            login_mob.setForeground(Color.black);
        }
    }//GEN-LAST:event_login_mobFocusGained

    /**
     * Restores the placeholder in grey (153,153,153) when the field is left blank or still holds
     * it. Because the placeholder is real text, clicking Login with the field untouched sends
     * username as the id instead of tripping the empty-id check.
     */
    private void login_mobFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_mobFocusLost
        if(login_mob.getText().trim().equals("") || login_mob.getText().trim().toLowerCase().equals("username"))
        {
            login_mob.setText("username");
            login_mob.setForeground(new Color(153,153,153));              
        }
    }//GEN-LAST:event_login_mobFocusLost

    /**
     * Applies the same placeholder scheme to the password field, reading its characters through
     * getPassword. While echo is on, the placeholder word itself is shown masked, so it appears as
     * mask characters unless show password is ticked. The inner braces only form a block.
     */
    private void login_passwordFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_passwordFocusGained
        String pass = String.valueOf(login_password.getPassword());
        {
            if(pass.trim().toLowerCase().equals("password"))
            {   
                login_password.setText("");
                login_password.setForeground(Color.black);
        }
    }        
    }//GEN-LAST:event_login_passwordFocusGained

    /**
     * Puts back the word password when the field is blank or holds it. A field left like this
     * reaches the login handler as non-empty text, so the login fails on the password comparison
     * rather than on the ENTER PASSWORD check.
     */
    private void login_passwordFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_passwordFocusLost
        String pass = String.valueOf(login_password.getPassword());
        {
            if(pass.trim().equals("") || pass.trim().toLowerCase().equals("password"))
            {
                login_password.setText("password");
                login_password.setForeground(new Color(153,153,153));              
            }
        }
    }//GEN-LAST:event_login_passwordFocusLost


    /**
     * Empty, so key presses on the DEMO box do nothing beyond the checkbox's own behaviour.
     */
    private void jCheckBox5KeyPressed(java.awt.event.KeyEvent evt) {
        
    }

    /**
     * These empty teacher-tab methods exist as targets for the listeners registered in
     * initComponents. Removing one also means removing its registration there, or the class no
     * longer compiles.
     */
    private void login_mob1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_mob1FocusGained
    }//GEN-LAST:event_login_mob1FocusGained

    private void login_mob1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_mob1FocusLost
    }//GEN-LAST:event_login_mob1FocusLost

    private void login_password1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_password1FocusGained
    }//GEN-LAST:event_login_password1FocusGained

    private void login_password1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_password1FocusLost
    }//GEN-LAST:event_login_password1FocusLost

    private void login_password1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_login_password1ActionPerformed
    }//GEN-LAST:event_login_password1ActionPerformed

    /**
     * Show-password toggle for the teacher tab. It works on login_password1 with the same
     * echo-character switch as jCheckBox1ActionPerformed.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        if(jCheckBox2.isSelected())
        {
            login_password1.setEchoChar((char) 0);
        }
        else
        {
            login_password1.setEchoChar('*');
        }
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * Empty stubs for the student tab's field listeners.
     */
    private void login_mob2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_mob2FocusGained
    }//GEN-LAST:event_login_mob2FocusGained

    private void login_mob2FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_mob2FocusLost
    }//GEN-LAST:event_login_mob2FocusLost

    private void login_password2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_password2FocusGained
    }//GEN-LAST:event_login_password2FocusGained

    private void login_password2FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_password2FocusLost
    }//GEN-LAST:event_login_password2FocusLost

    private void login_password2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_login_password2ActionPerformed
    }//GEN-LAST:event_login_password2ActionPerformed

    /**
     * Show-password toggle for the student tab, acting on login_password2.
     */
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox3ActionPerformed
        if(jCheckBox3.isSelected())
        {
            login_password2.setEchoChar((char) 0);
        }
        else
        {
            login_password2.setEchoChar('*');
        }
    }//GEN-LAST:event_jCheckBox3ActionPerformed

    /**
     * Principal-tab copy of the id placeholder logic in login_mobFocusGained, bound to login_mob3.
     */
    private void login_mob3FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_mob3FocusGained
        if(login_mob3.getText().trim().toLowerCase().equals("username"))
        {   
            login_mob3.setText("");
            login_mob3.setForeground(Color.black);
        }
    }//GEN-LAST:event_login_mob3FocusGained

    private void login_mob3FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_mob3FocusLost
        if(login_mob3.getText().trim().equals("") || login_mob3.getText().trim().toLowerCase().equals("username"))
        {
            login_mob3.setText("username");
            login_mob3.setForeground(new Color(153,153,153));              
        }
    }//GEN-LAST:event_login_mob3FocusLost

    /**
     * Principal-tab copy of the password placeholder logic, bound to login_password3.
     */
    private void login_password3FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_password3FocusGained
        String pass = String.valueOf(login_password3.getPassword());
        {
            if(pass.trim().toLowerCase().equals("password"))
            {   
                login_password3.setText("");
                login_password3.setForeground(Color.black);
        }
    }        
    }//GEN-LAST:event_login_password3FocusGained

    private void login_password3FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_password3FocusLost
        String pass = String.valueOf(login_password3.getPassword());
        {
            if(pass.trim().equals("") || pass.trim().toLowerCase().equals("password"))
            {
                login_password3.setText("password");
                login_password3.setForeground(new Color(153,153,153));              
            }
        }
    }//GEN-LAST:event_login_password3FocusLost

    private void login_password3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_login_password3ActionPerformed
    }//GEN-LAST:event_login_password3ActionPerformed

    /**
     * Show-password toggle for the principal tab, acting on login_password3.
     */
    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox4ActionPerformed
        if(jCheckBox4.isSelected())
        {
            login_password3.setEchoChar((char) 0);
        }
        else
        {
            login_password3.setEchoChar('*');
        }
    }//GEN-LAST:event_jCheckBox4ActionPerformed

    /**
     * Admin-staff login. The steps run in a fixed order. It validates the input, fetches the user
     * row, and checks status and password. It can bind the account to this machine's motherboard
     * serial, then stores the server epoch as the login time. It then loads the user's clerk rows
     * for main units and fetches their privileges and the institutions linked to each privilege.
     * Finally it opens Default_page. A failing step shows a dialog and returns, which leaves the
     * glbObj lists filled only up to that step.
     */
    private void loginActionPerformed(java.awt.event.ActionEvent evt) 
    {//GEN-FIRST:event_loginActionPerformed
  
  //==========Only One Click Allowed===================
         if(login.isEnabled()==false)
        {
            return;
        }
        // Disables the button so that a second click or Enter while this login runs is ignored by
        // the isEnabled check above. The failure branches that allow a retry call setEnabled(true)
        // before returning.
        login.setEnabled(false);
       System.out.println("Object Creation");
       // Reuses the shared library if one exists. After the constructor has cleared it, the first
       // click in this window creates a fresh one, and later retries keep using that one.
       if(admin==null)
       {    
            admin = new TGAdminLib();
       }
       // Reset before the first call, because a reused library still holds the code from a
       // previous failed attempt and every check below compares against 0.
       admin.log.error_code =0;
       // The id is trimmed before the empty check and the query, so surrounding spaces never reach
       // the database.
       String lid = login_mob.getText().toString().trim();
       if(lid.length()==0)
       {
            login.setEnabled(true);
            JOptionPane.showMessageDialog(null,"ENTER LOGIN_ID!!!");
            return; 
       }
       // JPasswordField.getText returns the typed characters as a String. Only the entered
       // password is trimmed; the stored value is compared as returned, so a stored password with
       // a leading or trailing space cannot match.
       String pwd = login_password.getText().toString().trim();
       if(pwd.length()==0)
       {
           login.setEnabled(true);
            JOptionPane.showMessageDialog(null,"ENTER PASSWORD!!!");
            return;
       }
       // Looks up the user by mobile number, doubling single quotes so they stay inside the SQL
       // string literal: O'Neil becomes 'O''Neil'. The seven selected columns come back in genMap
       // under keys "1" to "7" in select order: usrid, password, status, usrname, postname1,
       // dashperm, mbid.
       admin.glbObj.tlvStr2="select usrid,password,status,usrname,postname1,dashperm,mbid from trueguide.tusertbl where mobno='"+lid.replace("'","''")+"'";
       admin.get_generic_ex("");
       // This handler treats error code 2 as no matching row and any other non-zero code as a
       // failure to report. A code of 0 means rows were returned.
       if(admin.log.error_code == 2)
       {
           login.setEnabled(true);
        JOptionPane.showMessageDialog(null, "SORRY, THIS LOGIN_ID DOES NOT EXIST");
        return;
       }
       else if(admin.log.error_code!=0)
       {
           login.setEnabled(true);
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
           return;
       }
       // Only row 0 is used, so if several rows share the mobile number, the first one returned
       // decides the login. The values are copied into glbObj before the status and password
       // checks, so they stay set even when those checks reject the login.
       admin.glbObj.login_usrid = ((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
       String passwd = ((ArrayList)admin.glbObj.genMap.get("2")).get(0).toString();
       admin.glbObj.login_password=passwd;
       String stat = ((ArrayList)admin.glbObj.genMap.get("3")).get(0).toString();
       admin.glbObj.login_usrname = ((ArrayList)admin.glbObj.genMap.get("4")).get(0).toString();
       admin.glbObj.login_postname = ((ArrayList)admin.glbObj.genMap.get("5")).get(0).toString();
       
       String dashperm_cur = ((ArrayList)admin.glbObj.genMap.get("6")).get(0).toString();
       String mbid_cur = ((ArrayList)admin.glbObj.genMap.get("7")).get(0).toString();
       
       // The account status must be exactly "1". Anything else, including "0", stops the login
       // here and shows the raw status value.
       if(!stat.equalsIgnoreCase("1"))
       {    
           login.setEnabled(true);
          JOptionPane.showMessageDialog(null,"INVALID STATUS:"+stat); 
          return;
       }
       // Case-sensitive exact match between the trimmed entered password and the stored column
       // value.
       if(!pwd.equals(passwd))
       {
           login.setEnabled(true);
            JOptionPane.showMessageDialog(null,"WRONG PASSWORD"); 
            return;
       }
       
       //=============== Matching The MB serial Id Start====================
       
        if(admin.glbObj.macid_detect==true)
       {
           // The machine is checked only when glbObj.macid_detect is true. A stored mbid of NA
           // means no machine is bound yet, so the current serial is written to the account.
           // Otherwise a mismatch is refused only when dashperm is "-1". For example, stored ABC,
           // current XYZ and dashperm -1 give UnAuthorised Access, while matching serials or a
           // dashperm of 0 let the login continue.
           String mbid_current=getWindowsMotherBoardSerialNumber();
           if(mbid_cur.equalsIgnoreCase("NA"))
           {    
                // A null serial means reading it failed, so there is nothing to bind and the login
                // stops.
                if(mbid_current==null)
                {
                        login.setEnabled(true);
                        JOptionPane.showMessageDialog(null,"Unable to fetch mother board id");
                        return;
                }
                // Records this machine's serial for the user, so the next login with macid_detect
                // on takes the comparison branch instead.
                String query="update trueguide.tusertbl set mbid='"+mbid_current+"' where usrid='"+admin.glbObj.login_usrid+"'";
                 admin.non_select(query);
                 if(admin.log.error_code!=0)
                 {
                     login.setEnabled(true);
                     JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
                     return;
                 }  
           }
           else
           {
              if(!mbid_cur.equalsIgnoreCase(mbid_current) && dashperm_cur.equalsIgnoreCase("-1"))
              {
                  login.setEnabled(true);
                  JOptionPane.showMessageDialog(null,"UnAuthorised Access");
                  return;     
              }
           }    
       }

        admin.glbObj.tlvStr2="";
        admin.glbObj.tlvStr="";            
        try
        {
            // An IOException from the epoch request is only printed. The login carries on, and the
            // update below writes whatever server_epoch currently holds.
            admin.get_epoch_from_server();
        } 
        catch (IOException e)
        {
            e.printStackTrace();
        }
            
	// Stores the server-side epoch as the user's login time, keyed by the usrid taken from the
	// user row.
	String q = "update trueguide.tusertbl set loginepoch='" + admin.glbObj.server_epoch + "' where usrid='"+admin.glbObj.login_usrid+"'";
        admin.non_select(q);
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
            return; 
        }    
       //===================ChecK if user  is  clerk===================
       admin.glbObj.tlvStr2="select clerkrid,tclerktbl.instid,tclerktbl.status,instname,pinsttbl.status,expiry,pinsttbl.cid,islvapp,pinsttbl.rcptbook,(demoname,tclerktbl.instid) as demoname from trueguide.tclerktbl,trueguide.pinsttbl where usrid='"+admin.glbObj.login_usrid+"' and tclerktbl.instid=pinsttbl.instid and pinsttbl.unittype='1' and tclerktbl.status='1'";
       // The clerk query keeps only active clerk rows (tclerktbl.status '1') joined to main units
       // (unittype '1'). It returns ten columns under keys "1" to "10": clerk id, main unit id,
       // clerk status, institution name, institution status, expiry, cid, leave-approval flag,
       // receipt book and a demoname expression. Error 2 here means the user has no such row.
       admin.get_generic_ex("");
       if(admin.log.error_code == 2)
       {
           login.setEnabled(true);
        JOptionPane.showMessageDialog(null, "SORRY! YOU ARE NOT REGISTERED IN SYSTEM");
        return;
       }
       else if(admin.log.error_code!=0)
       {
           login.setEnabled(true);
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
           return;
       }
      
       // These lists are parallel, so index z in each one refers to the same clerk row.
       List login_clerkid_lst = (List)admin.glbObj.genMap.get("1");
       List login_mother_instid_lst = (List)admin.glbObj.genMap.get("2");
       List cl_stat_lst=(List)admin.glbObj.genMap.get("3");
       List login_mother_instname_lst=(List)admin.glbObj.genMap.get("4");
       List inst_stat_lst=(List)admin.glbObj.genMap.get("5");
       List expiry_lst=(List)admin.glbObj.genMap.get("6");
       List login_mother_unit_cid_lst=(List)admin.glbObj.genMap.get("7");
       List login_is_leave_app_lst = (List)admin.glbObj.genMap.get("8");
       List login_rcptbook_lst=(List)admin.glbObj.genMap.get("9");
       
       List login_demo_name_lst=(List)admin.glbObj.genMap.get("10");
       
       // With DEMO ticked, the names list is replaced by the demoname column, so both the status
       // messages and non_academic_inst_name_lst show demo names.
       if(jCheckBox5.isSelected())
      {
           login_mother_instname_lst=login_demo_name_lst;
      }
       // Clears superuser and sets intent to ADMIN before the next window opens. The principal
       // handler fills superuser from its own query instead.
       admin.glbObj.superuser =null;
       admin.glbObj.intent="ADMIN";

       // Both loops stop at the first row whose status is not "1" and report the name of that
       // row's main unit. One inactive main unit therefore blocks the whole login even when the
       // others are active.
       for(int z=0;z<cl_stat_lst.size();z++)
       {
           String cl_stat = cl_stat_lst.get(z).toString();
           String main_unit=login_mother_instname_lst.get(z).toString();
           if(!cl_stat.equals("1"))
           {
               login.setEnabled(true);
              JOptionPane.showMessageDialog(null,"INVALID ROLE STATUS:"+stat+" FOR MAIN UNIT "+main_unit); 
            return;
           }
       }
       for(int z=0;z<inst_stat_lst.size();z++)
       {
           String inst_stat = inst_stat_lst.get(z).toString();
           String main_unit=login_mother_instname_lst.get(z).toString();
           if(!inst_stat.equals("1"))
           {
               login.setEnabled(true);
              JOptionPane.showMessageDialog(null,"INVALID INSTITUTION STATUS:"+stat+" FOR MAIN UNIT "+main_unit); 
                return;
           }
       }
       
       // New lists are assigned on every pass, so values from an earlier attempt on the same
       // library are replaced rather than appended to.
       admin.glbObj.non_academic_instid_lst=new ArrayList<String>();
       admin.glbObj.non_academic_inst_cid_lst=new ArrayList<String>();
       admin.glbObj.non_academic_inst_name_lst=new ArrayList<String>();
       admin.glbObj.non_academic_clerkid_lst=new ArrayList<String>();
       admin.glbObj.non_academic_leave_appr_flag=new ArrayList<String>();
       admin.glbObj.non_academic_rcpt_book=new ArrayList<String>();
       
       // Builds one OR condition over all clerk ids, which the next two queries reuse. For ids 11,
       // 12 and 15 it gives (clerkid='11' or clerkid='12' or clerkid='15'). With no rows the
       // string would be just ")", so this relies on the error-2 return above.
       String cond="";
       for(int z=0;z<login_clerkid_lst.size();z++)
       {
           admin.glbObj.non_academic_instid_lst.add(login_mother_instid_lst.get(z).toString());
           admin.glbObj.non_academic_inst_cid_lst.add(login_mother_unit_cid_lst.get(z).toString());
           admin.glbObj.non_academic_inst_name_lst.add(login_mother_instname_lst.get(z).toString());
           admin.glbObj.non_academic_clerkid_lst.add(login_clerkid_lst.get(z).toString());
           admin.glbObj.non_academic_leave_appr_flag.add(login_is_leave_app_lst.get(z).toString());
            admin.glbObj.non_academic_rcpt_book.add(login_rcptbook_lst.get(z).toString());
           if(z==0)
           {
                cond+="(clerkid='"+login_clerkid_lst.get(z).toString()+"'";
           }
           if(z>0)
           {
               cond+=" or clerkid='"+login_clerkid_lst.get(z).toString()+"'";
           }
       }
       cond+=")";
        
       if(jCheckBox5.isSelected())
       {
       }
       // Fetches every privilege granted to those clerks together with the clerk's institution id.
       // Column 1 is the privilege and column 2 is the main unit it belongs to.
       admin.glbObj.tlvStr2="select privilege,instid from trueguide.tprivlgtbl,trueguide.tclerktbl where "+cond+" and tclerktbl.clerkrid=tprivlgtbl.clerkid";
       admin.get_generic_ex("");
       // The lists are read before the error check. On a failing call they are not used, because
       // both error branches below return.
       List login_privilege_lst = (List)admin.glbObj.genMap.get("1");
       List login_prev_main_instid_lst=(List)admin.glbObj.genMap.get("2");
       // Here error 2 means none of the clerks holds a privilege, and that blocks the login.
       if(admin.log.error_code == 2)
       {
           login.setEnabled(true);
        JOptionPane.showMessageDialog(null, "SORRY YOU HAVE NOT GIVEN ANY PRIVILEGE. PLEASE CONTACT ACME SUPPORT");
        return;
       }
       else if(admin.log.error_code!=0)
       {
            login.setEnabled(true);
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
           return;
       }
       
       /*
        * Collect the privileges of each unique main unit
        ==============================
       */
       HashSet<String> uniquemainunits=new HashSet<>(login_prev_main_instid_lst);
       // Groups privileges by main unit into main_unit_prev_map, which is cleared first so units
       // from an earlier attempt do not linger. Rows (P1,5), (P2,5) and (P1,9) give 5 -> [P1, P2]
       // and 9 -> [P1]. Each distinct unit scans the whole list, so the cost grows with the number
       // of units times the number of rows.
       admin.glbObj.main_unit_prev_map.clear();
       Iterator<String> i = uniquemainunits.iterator();
       while(i.hasNext())
       {
           String main_unit = i.next();
           List prevs=new ArrayList();
           for(int z=0;z<login_prev_main_instid_lst.size();z++)
           {
               String login_main_unit=login_prev_main_instid_lst.get(z).toString();
               if(login_main_unit.equalsIgnoreCase(main_unit))
               {
                   prevs.add(login_privilege_lst.get(z).toString());
               }
           }
           admin.glbObj.main_unit_prev_map.put(main_unit,prevs);
       }
       // For the same clerks, fetches each privilege-to-institution link under keys "1" to "8".
       // The columns are: privilege, linked institution id, its cid and name, the clerk's main
       // unit id, studview, receipt book and a demoname expression.
       admin.glbObj.tlvStr2="select privilege,tprivinsttbl.instid,cid,instname,tclerktbl.instid,studview,pinsttbl.rcptbook,(demoname,tprivinsttbl.instid) as demoname from trueguide.tprivinsttbl,trueguide.pinsttbl,trueguide.tclerktbl where "+cond+" and tprivinsttbl.instid=pinsttbl.instid and tprivinsttbl.clerkid=tclerktbl.clerkrid";
     
       admin.get_generic_ex("");
       List login_inst_privilege_lst = (List)admin.glbObj.genMap.get("1");//PRIVILEGE
       List login_privilege_instid_lst = (List)admin.glbObj.genMap.get("2");//INSTID To Which Privilege Is Assigned
       List login_privilege_inst_cid_lst = (List)admin.glbObj.genMap.get("3");//CID
       List login_privilege_instname_lst = (List)admin.glbObj.genMap.get("4");//INSTNAME
       List login_main_instid_lst = (List)admin.glbObj.genMap.get("5");//MAIN INSTID
       List login_inst_student_view_lst=(List)admin.glbObj.genMap.get("6");
       List Login_inst_rcptbook_lst=(List)admin.glbObj.genMap.get("7");
       List Login_inst_demo_name_lst=(List)admin.glbObj.genMap.get("8");
       
       // In demo mode the linked-institution names are replaced by the demoname column. The null
       // guard leaves a missing result list as it is.
       if(jCheckBox5.isSelected())
      {
          if(login_privilege_instname_lst!=null)
          login_privilege_instname_lst=Login_inst_demo_name_lst; 
      }
       // Unlike the earlier queries, no rows here is accepted: the code turns 2 into 0, the lists
       // stay null, and every unit-privilege key below still gets an empty LinkedUnitsObj.
       if(admin.log.error_code == 2)
       {
         admin.log.error_code=0;
       }
       if(admin.log.error_code!=0)
       {
          login.setEnabled(true);
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
           return;
       }
       
        // Builds non_academic_unit_to_inst_details_map. For each main unit and each of its
        // privileges the key is unitId-privilege, such as 5-P1. The value collects every
        // linked-institution row whose privilege and main unit both match. A main unit with no
        // entry in main_unit_prev_map gets no key, because the inner loop's null check skips it.
        String KEY="";
        for(int z=0;z<admin.glbObj.non_academic_instid_lst.size();z++)
        {
            String mother_unit_id=admin.glbObj.non_academic_instid_lst.get(z).toString();
            List mapped_login_privilege_lst=(List)admin.glbObj.main_unit_prev_map.get(mother_unit_id);
            
            for(int y=0;mapped_login_privilege_lst!=null && y<mapped_login_privilege_lst.size();y++)
            {
                String main_prev=mapped_login_privilege_lst.get(y).toString();
                KEY="";
                KEY=mother_unit_id+"-"+main_prev;
                // Each key gets its own LinkedUnitsObj with five new lists. They are filled
                // together, so index k in every list describes the same linked institution.
                LinkedUnitsObj obj=new LinkedUnitsObj();
                obj.LinkedInstid=new ArrayList<String>();
                obj.LinkedInstNames=new ArrayList<String>();
                obj.LinkedInstCid=new ArrayList<String>();
                obj.LinkedInstStudView=new ArrayList<String>();
                obj.LinkedInstRcptBook=new ArrayList<String>();

                if(login_privilege_instid_lst!=null)
                {
                for(int x=0;x<login_privilege_instid_lst.size();x++)
                 {
                      String inst_prev=login_inst_privilege_lst.get(x).toString();
                      String instid_prev=login_privilege_instid_lst.get(x).toString();
                      String cid_prev=login_privilege_inst_cid_lst.get(x).toString();
                      String instname_prev=login_privilege_instname_lst.get(x).toString();
                      String main_instid_prev=login_main_instid_lst.get(x).toString();
                      String studview_prev=login_inst_student_view_lst.get(x).toString();
                      String inst_rcpt_book=Login_inst_rcptbook_lst.get(x).toString();
                      
                      String inst_demo_name=Login_inst_demo_name_lst.get(x).toString();
                      
                      // Both fields are compared case-insensitively. A row for privilege P1 under
                      // main unit 9 is therefore not added to key 5-P1.
                      if(main_prev.equalsIgnoreCase(inst_prev) && mother_unit_id.equalsIgnoreCase(main_instid_prev))
                      {
                          obj.LinkedInstid.add(instid_prev);
                          // In demo mode the name comes from the demoname column; otherwise it
                          // comes from instname.
                          if(jCheckBox5.isSelected())
                          {
                              obj.LinkedInstNames.add(inst_demo_name);
                          }
                          else
                          {
                            obj.LinkedInstNames.add(instname_prev);
                          }
                          obj.LinkedInstCid.add(cid_prev);
                          obj.LinkedInstStudView.add(studview_prev);
                          obj.LinkedInstRcptBook.add(inst_rcpt_book);
                      }
                 }
                 // put replaces any value already stored under the same key. This handler does not
                 // clear the map, so keys from an earlier attempt on the same library object stay
                 // until they are overwritten.
                 admin.glbObj.non_academic_unit_to_inst_details_map.put(KEY,obj);

                }
                else
                {
                        // With no linked-institution rows the key is still registered with empty
                        // lists, so a lookup by unit and privilege finds an object rather than
                        // null.
                        admin.glbObj.non_academic_unit_to_inst_details_map.put(KEY,obj);
                }
            }
        }
       // Opens the admin dashboard and hides this frame. The frame is not disposed, so it and its
       // field values stay in memory.
       Default_page obj1 = new Default_page();
       obj1.setVisible(true);
       this.setVisible(false); 
       
    }//GEN-LAST:event_loginActionPerformed

 /**
  * Reads the motherboard serial by running wmic baseboard get serialnumber. It skips the header
  * line containing SerialNumber and appends every other line with all spaces removed, so blank
  * lines add nothing: lines SerialNumber, ' AB 12 ' and '' yield AB12. Any exception, such as wmic
  * being absent, is printed and gives null. Output with only the header gives an empty string, not
  * null.
  */
 static String getWindowsMotherBoardSerialNumber() {
    String command = "wmic baseboard get serialnumber";
    String serialNumber = null;

    try {
        // Execute the WMIC command
        Process SerialNumberProcess = Runtime.getRuntime().exec(command);

        // BufferedReader to read the output of the command
        BufferedReader br = null;
        InputStreamReader ISR = new InputStreamReader(SerialNumberProcess.getInputStream());
        br=new BufferedReader(ISR);
        
        System.out.println("br======"+br);
        
       String line; 
       String srno="";
        while ((line = br.readLine()) != null)
        {           
           if(line.contains("SerialNumber"))
           {
            
           }
           else
           {
             srno+=line.replace(" ",""); 
           }

        }
        serialNumber=srno;
        // waitFor runs after the output has been read to the end. This keeps the child process
        // from stalling on a full output pipe while this thread waits for it.
        SerialNumberProcess.waitFor();
        br.close();   
    } catch (Exception e) {
        e.printStackTrace();
        serialNumber = null;
    }

    return serialNumber;
}

    /**
     * Enter while the login button has focus calls doClick, which fires the action listener and
     * runs loginActionPerformed just as a mouse click would. Other keys are only printed.
     */
    private void loginKeyPressed(java.awt.event.KeyEvent evt)
    {//GEN-FIRST:event_loginKeyPressed
        System.out.println("evt.getKeyCode()====="+evt.getKeyCode());
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
        {
      login.doClick();
    }
    }//GEN-LAST:event_loginKeyPressed

    /**
     * Teacher login. It creates a new library on every click and checks the user row. It then
     * loads the user's active teacher rows, splits them by unit type, stamps the login epoch and
     * opens Default_page_teacher. It does not disable the button at the start and does not read
     * the DEMO box.
     */
    private void login1ActionPerformed(java.awt.event.ActionEvent evt) 
    {//GEN-FIRST:event_login1ActionPerformed
       admin = new TGAdminLib();
       admin.log.error_code =0;
       String lid = login_mob1.getText().toString().trim();
       if(lid.length()==0)
       {
            login1.setEnabled(true);
            JOptionPane.showMessageDialog(null,"ENTER LOGIN_ID!!!");
            return; 
       }
       String pwd = login_password1.getText().toString().trim();
       if(pwd.length()==0)
       {
           login1.setEnabled(true);
            JOptionPane.showMessageDialog(null,"ENTER PASSWORD!!!");
            return;
       }
       // This query already filters on status '1', so an inactive user shows up as a missing login
       // id rather than as an invalid status. Five columns come back under keys "1" to "5".
       admin.glbObj.tlvStr2="select usrid,password,status,usrname,postname1 from trueguide.tusertbl where mobno='"+lid.replace("'","''")+"' and status='1'";
       admin.get_generic_ex("");
       if(admin.log.error_code == 2)
       {
           login1.setEnabled(true);
        JOptionPane.showMessageDialog(null, "SORRY, THIS LOGIN_ID DOES NOT EXIST");
        return;
       }
       else if(admin.log.error_code!=0)
       {
           login1.setEnabled(true);
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
           return;
       }
       // Only row 0 is used, and its values go into glbObj before the status and password checks
       // run.
       admin.glbObj.login_usrid = ((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
       String passwd = ((ArrayList)admin.glbObj.genMap.get("2")).get(0).toString();
       admin.glbObj.login_password=passwd;
       String stat = ((ArrayList)admin.glbObj.genMap.get("3")).get(0).toString();
       // The chained assignment stores the same user name in both ctrl_teacher_user_name and
       // login_usrname.
       admin.glbObj.ctrl_teacher_user_name=admin.glbObj.login_usrname = ((ArrayList)admin.glbObj.genMap.get("4")).get(0).toString();
       admin.glbObj.login_postname = ((ArrayList)admin.glbObj.genMap.get("5")).get(0).toString();
       if(!stat.equalsIgnoreCase("1"))
       {
           login1.setEnabled(true);
          JOptionPane.showMessageDialog(null,"INVALID STATUS:"+stat); 
          return;
       }
       if(!pwd.equals(passwd))
       {
           login1.setEnabled(true);
            JOptionPane.showMessageDialog(null,"WRONG PASSWORD"); 
            return;
       }
       // Loads every active teacher row for the user with its institution id, name, type and unit
       // type. The split below uses only the unit type in column 5.
       admin.glbObj.tlvStr2="select teacherid,tteachertbl.instid,instname, pinsttbl.type,pinsttbl.unittype  from trueguide.tteachertbl,trueguide.pinsttbl where usrid='"+admin.glbObj.login_usrid+"' and tteachertbl.instid=pinsttbl.instid and tteachertbl.status='1'";
       admin.get_generic_ex("");
       List teacherid_lst = (List)admin.glbObj.genMap.get("1");
       List teacher_instid_lst = (List)admin.glbObj.genMap.get("2");
       List teacher_instname_lst = (List)admin.glbObj.genMap.get("3");
       List inst_type_lst=(List)admin.glbObj.genMap.get("4");
       List unit_type_lst=(List)admin.glbObj.genMap.get("5");
       // Error 2 means the user has no active teacher row.
       if(admin.log.error_code==2)
       {
           JOptionPane.showMessageDialog(null, "Sorry U r not registered as teacher" );
           return;
       }
        admin.glbObj.tlvStr2="";
        admin.glbObj.tlvStr="";            
        try
        {
            admin.get_epoch_from_server();
        } 
        catch (IOException e)
        {
            e.printStackTrace();
        }
        //=============Set teacherid in variable================
        admin.glbObj.teacherid_lst.clear();
        // The teacher and main-unit lists are cleared in place rather than replaced, so glbObj
        // must already hold list objects for all six.
        admin.glbObj.teacher_instid_lst.clear();
        admin.glbObj.teacher_instname_lst.clear();
        admin.glbObj.mainunit_teacherid_lst.clear();
        admin.glbObj.mainunit_instid_lst.clear();
        admin.glbObj.mainnit_instname_lst.clear();
        
        // Splits the rows by unit type. Rows of type "0" go to the teacher lists, rows of type "1"
        // go to the main-unit lists, and rows of any other type go to neither. For example, rows
        // (t1, unit 0) and (t2, unit 1) put t1 in teacherid_lst and t2 in mainunit_teacherid_lst.
        for(int k=0;k<teacherid_lst.size();k++)
        {
            String unit_type=unit_type_lst.get(k).toString();
            String teacherid_cur=teacherid_lst.get(k).toString();
            String instid_cur=teacher_instid_lst.get(k).toString();
            String instname_cur=teacher_instname_lst.get(k).toString();
            
            if(unit_type.equalsIgnoreCase("0"))
            {
                admin.glbObj.teacherid_lst.add(teacherid_cur);
                admin.glbObj.teacher_instid_lst.add(instid_cur);
                admin.glbObj.teacher_instname_lst.add(instname_cur);
            }
             if(unit_type.equalsIgnoreCase("1"))
            {
                admin.glbObj.mainunit_teacherid_lst.add(teacherid_cur);
                admin.glbObj.mainunit_instid_lst.add(instid_cur);
                admin.glbObj.mainnit_instname_lst.add(instname_cur);
            }
        }
        
	// The login epoch update comes after the lists are filled. A failure here shows the code and
	// stops before the teacher window opens.
	String q = "update trueguide.tusertbl set loginepoch='" + admin.glbObj.server_epoch + "' where usrid='"+admin.glbObj.login_usrid+"'";
        admin.non_select(q);
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
            return; 
        }    
       Default_page_teacher obj1 = new Default_page_teacher();
       obj1.setVisible(true);
       this.setVisible(false);
    }//GEN-LAST:event_login1ActionPerformed

    /**
     * Student login. It checks the user row and loads one student enrolment and its institution.
     * It then sets today's date from the library's system date, stamps the login epoch and opens
     * Default_page_student.
     */
    private void login2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_login2ActionPerformed
       admin = new TGAdminLib();
       admin.log.error_code = 0;
       admin.log.error_code=0;
       String lid = login_mob2.getText().toString().trim();
       if(lid.length()==0)
       {
            login2.setEnabled(true);
            JOptionPane.showMessageDialog(null,"ENTER LOGIN_ID!!!");
            return; 
       }
       String pwd = login_password2.getText().toString().trim();
       if(pwd.length()==0)
       {
            login2.setEnabled(true);
            JOptionPane.showMessageDialog(null,"ENTER PASSWORD!!!");
            return;
       }
       // Four columns this time, with no postname. The status is checked below rather than
       // filtered in the query.
       admin.glbObj.tlvStr2="select usrid,password,status,usrname from trueguide.tusertbl where mobno='"+lid.replace("'","''")+"'";
       admin.get_generic_ex("");
       if(admin.log.error_code == 2)
       {
            login2.setEnabled(true);
        JOptionPane.showMessageDialog(null, "SORRY, THIS LOGIN_ID DOES NOT EXIST");
        return;
       }
       else if(admin.log.error_code!=0)
       {
            login2.setEnabled(true);
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
           return;
       }
       admin.glbObj.login_usrid = ((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
       String passwd = ((ArrayList)admin.glbObj.genMap.get("2")).get(0).toString();
       admin.glbObj.login_password=passwd;
       String stat = ((ArrayList)admin.glbObj.genMap.get("3")).get(0).toString();
       // Stores the user name in ctrl_stud_username and login_usrname at once.
       admin.glbObj.ctrl_stud_username=admin.glbObj.login_usrname = ((ArrayList)admin.glbObj.genMap.get("4")).get(0).toString();
       if(!stat.equalsIgnoreCase("1"))
       {
            login2.setEnabled(true);
            JOptionPane.showMessageDialog(null,"You Are Inactive In Record, Please contact Administrator:"); 
            return;
       }
       if(!pwd.equals(passwd))
       {
            login2.setEnabled(true);
            JOptionPane.showMessageDialog(null,"WRONG PASSWORD"); 
            return;
       }
       // Finds the student's enrolment by joining the student and class tables on class,
       // institution, course type and batch. Only ctype '0' and status '1' or '100' count. Eleven
       // columns come back under keys "1" to "11", and error 2 means there is no such enrolment.
       admin.glbObj.tlvStr2="select studid,tstudenttbl.instid,tstudenttbl.classid,secdesc,rollno,tstudenttbl.status,tstudenttbl.batchid,tstudenttbl.ctype,year,subdiv,atttype from trueguide.tstudenttbl,trueguide.tinstclasstbl where usrid='"+admin.glbObj.login_usrid+"'  and tinstclasstbl.classid=tstudenttbl.classid and tstudenttbl.ctype='0' and tstudenttbl.instid=tinstclasstbl.instid and tstudenttbl.ctype=tinstclasstbl.ctype and tstudenttbl.batchid=tinstclasstbl.batchid and (status='1' or status='100')";
        admin.get_generic_ex("");
       if(admin.log.error_code==2)
       {
           
           JOptionPane.showMessageDialog(null, "Sorry you are not registered as student" );
           return;
       }
       // Only the first enrolment row is used, and its values become the student context in
       // glbObj.
       admin.glbObj.studid = ((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
       admin.glbObj.instid=((ArrayList)admin.glbObj.genMap.get("2")).get(0).toString();
       admin.glbObj.classid=((ArrayList)admin.glbObj.genMap.get("3")).get(0).toString();
       admin.glbObj.secdesc=((ArrayList)admin.glbObj.genMap.get("4")).get(0).toString();
       admin.glbObj.roll_cur=((ArrayList)admin.glbObj.genMap.get("5")).get(0).toString();
       admin.glbObj.status_cur=((ArrayList)admin.glbObj.genMap.get("6")).get(0).toString();
       admin.glbObj.batchid=((ArrayList)admin.glbObj.genMap.get("7")).get(0).toString();
       admin.glbObj.ctype_rep=((ArrayList)admin.glbObj.genMap.get("8")).get(0).toString();
       admin.glbObj.year=((ArrayList)admin.glbObj.genMap.get("9")).get(0).toString();
       admin.glbObj.division=((ArrayList)admin.glbObj.genMap.get("10")).get(0).toString();
       admin.glbObj.attend_types2=((ArrayList)admin.glbObj.genMap.get("11")).get(0).toString();
       
       // Reads the type, name, expiry and status of the student's institution, limited to rows
       // with status '1'.
       admin.glbObj.tlvStr2="select type,instname,expiry,status,ip1 from trueguide.pinsttbl where instid='"+admin.glbObj.instid+"' and status='1' ";
       admin.get_generic_ex("");
       admin.glbObj.sub_type=((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
       admin.glbObj.instname=((ArrayList)admin.glbObj.genMap.get("2")).get(0).toString();
       admin.glbObj.inst_expiry=((ArrayList)admin.glbObj.genMap.get("3")).get(0).toString();
       String inst_status = ((ArrayList)admin.glbObj.genMap.get("4")).get(0).toString();
      
       if(inst_status.equalsIgnoreCase("0"))
       {
           JOptionPane.showMessageDialog(null, "Sorry, Institution Is Inactive, You can't Login.");
           return;
       }
        // set_system_date_and_time is called just before glbObj.sysDate is read. The value is
        // parsed and re-formatted with the same yyyy-MM-dd pattern to give todays_date, which
        // brings it into that exact pattern.
        SimpleDateFormat myformat= new SimpleDateFormat("yyyy-MM-dd");
        admin.set_system_date_and_time();
        Date date = null;
           try 
           {
               date =myformat.parse(admin.glbObj.sysDate);
           } 
           catch (ParseException ex) 
           {
               Logger.getLogger(New_Login_TGDashboard.class.getName()).log(Level.SEVERE, null, ex);
           }
          admin.glbObj.todays_date = myformat.format(date);
           
        admin.glbObj.tlvStr2="";
        admin.glbObj.tlvStr="";            
        try
        {
            admin.get_epoch_from_server();
        } 
        catch (IOException e)
        {
            e.printStackTrace();
        }
            
	String q = "update trueguide.tusertbl set loginepoch='" + admin.glbObj.server_epoch + "' where usrid='"+admin.glbObj.login_usrid+"'";
        admin.non_select(q);
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
            return; 
        }    
       Default_page_student obj1 = new Default_page_student();
       obj1.setVisible(true);
       this.setVisible(false);
    }//GEN-LAST:event_login2ActionPerformed

    /**
     * Principal login. It follows the admin-staff path with these differences: a new library on
     * every click, no motherboard check, no clerk-status filter in the clerk query, superuser read
     * from that query, no receipt-book data, and no demo names on linked institutions. It also
     * opens Default_page.
     */
    private void login3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_login3ActionPerformed
       if(login3.isEnabled()==false)
        {
            return;
        }
        // Same single-click guard as the admin-staff handler.
        login3.setEnabled(false);
       admin = new TGAdminLib();
       admin.log.error_code = 0;
       String lid = login_mob3.getText().toString().trim();
       if(lid.length()==0)
       {
            login3.setEnabled(true);
            JOptionPane.showMessageDialog(null,"ENTER LOGIN_ID!!!");
            return; 
       }
       String pwd = login_password3.getText().toString().trim();
       if(pwd.length()==0)
       {
           login3.setEnabled(true);
            JOptionPane.showMessageDialog(null,"ENTER PASSWORD!!!");
            return;
       }
       // Five user columns, with the status filter applied in code below.
       admin.glbObj.tlvStr2="select usrid,password,status,usrname,postname1 from trueguide.tusertbl where mobno='"+lid.replace("'","''")+"'";
       admin.get_generic_ex("");
       if(admin.log.error_code == 2)
       {
           login3.setEnabled(true);
        JOptionPane.showMessageDialog(null, "SORRY, THIS LOGIN_ID DOES NOT EXIST");
        return;
       }
       else if(admin.log.error_code!=0)
       {
           login3.setEnabled(true);
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
           return;
       }
       admin.glbObj.login_usrid = ((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
       String passwd = ((ArrayList)admin.glbObj.genMap.get("2")).get(0).toString();
       admin.glbObj.login_password=passwd;
       String stat = ((ArrayList)admin.glbObj.genMap.get("3")).get(0).toString();
       admin.glbObj.login_usrname = ((ArrayList)admin.glbObj.genMap.get("4")).get(0).toString();
       admin.glbObj.login_postname = ((ArrayList)admin.glbObj.genMap.get("5")).get(0).toString();
       if(!stat.equalsIgnoreCase("1"))
       {
           login3.setEnabled(true);
          JOptionPane.showMessageDialog(null,"INVALID STATUS:"+stat); 
          return;
       }
       if(!pwd.equals(passwd))
       {
           login3.setEnabled(true);
            JOptionPane.showMessageDialog(null,"WRONG PASSWORD"); 
            return;
       }
      
        admin.glbObj.tlvStr2="";
        admin.glbObj.tlvStr="";            
        try
        {
            admin.get_epoch_from_server();
        } 
        catch (IOException e)
        {
            e.printStackTrace();
        }
            
	String q = "update trueguide.tusertbl set loginepoch='" + admin.glbObj.server_epoch + "' where usrid='"+admin.glbObj.login_usrid+"'";
        admin.non_select(q);
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
            return; 
        } 
       
       //===================ChecK if user  is  clerk===================
       admin.glbObj.tlvStr2="select clerkrid,tclerktbl.instid,tclerktbl.status,instname,pinsttbl.status,expiry,pinsttbl.cid, superusr,islvapp,demoname from trueguide.tclerktbl,trueguide.pinsttbl where usrid='"+admin.glbObj.login_usrid+"' and tclerktbl.instid=pinsttbl.instid and pinsttbl.unittype='1'";
       // This clerk query does not filter tclerktbl.status. Column 8 is superusr, which goes
       // straight into glbObj.superuser, and column 10 is the plain demoname column.
       admin.get_generic_ex("");
       if(admin.log.error_code == 2)
       {
           login3.setEnabled(true);
        JOptionPane.showMessageDialog(null, "SORRY! YOU ARE NOT REGISTERED IN SYSTEM");
        return;
       }
       else if(admin.log.error_code!=0)
       {
           login3.setEnabled(true);
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
           return;
       }
       List login_clerkid_lst = (List)admin.glbObj.genMap.get("1");
       List login_mother_instid_lst = (List)admin.glbObj.genMap.get("2");
       List cl_stat_lst=(List)admin.glbObj.genMap.get("3");
       List login_mother_instname_lst=(List)admin.glbObj.genMap.get("4");
       List inst_stat_lst=(List)admin.glbObj.genMap.get("5");
       List expiry_lst=(List)admin.glbObj.genMap.get("6");
       List login_mother_unit_cid_lst=(List)admin.glbObj.genMap.get("7");
       admin.glbObj.superuser =(List)admin.glbObj.genMap.get("8");
       List login_is_leave_app_lst = (List)admin.glbObj.genMap.get("9");
       List login_mother_inst_demo_name_lst = (List)admin.glbObj.genMap.get("10");
       
       // The DEMO box on the admin-staff tab decides whether the main-unit names here are replaced
       // by demo names.
       if(jCheckBox5.isSelected())
      {
           login_mother_instname_lst=login_mother_inst_demo_name_lst;
      }
       // Clerk status is checked row by row here because the query above does not filter it. The
       // first inactive row blocks the login.
       for(int z=0;z<cl_stat_lst.size();z++)
       {
           String cl_stat = cl_stat_lst.get(z).toString();
           String main_unit=login_mother_instname_lst.get(z).toString();
           if(!cl_stat.equals("1"))
           {
               login3.setEnabled(true);
              JOptionPane.showMessageDialog(null,"INVALID ROLE STATUS:"+stat+" FOR MAIN UNIT "+main_unit); 
            return;
           }
       }
       for(int z=0;z<inst_stat_lst.size();z++)
       {
           String inst_stat = inst_stat_lst.get(z).toString();
           String main_unit=login_mother_instname_lst.get(z).toString();
           if(!inst_stat.equals("1"))
           {
               login3.setEnabled(true);
              JOptionPane.showMessageDialog(null,"INVALID INSTITUTION STATUS:"+stat+" FOR MAIN UNIT "+main_unit); 
                return;
           }
       }
       
       // Five lists are assigned here; glbObj.non_academic_rcpt_book is not assigned by this
       // handler.
       admin.glbObj.non_academic_instid_lst=new ArrayList<String>();
       admin.glbObj.non_academic_inst_cid_lst=new ArrayList<String>();
       admin.glbObj.non_academic_inst_name_lst=new ArrayList<String>();
       admin.glbObj.non_academic_clerkid_lst=new ArrayList<String>();
       admin.glbObj.non_academic_leave_appr_flag=new ArrayList<String>();
       String cond="";
       for(int z=0;z<login_clerkid_lst.size();z++)
       {
           admin.glbObj.non_academic_instid_lst.add(login_mother_instid_lst.get(z).toString());
           admin.glbObj.non_academic_inst_cid_lst.add(login_mother_unit_cid_lst.get(z).toString());
           admin.glbObj.non_academic_inst_name_lst.add(login_mother_instname_lst.get(z).toString());
           admin.glbObj.non_academic_clerkid_lst.add(login_clerkid_lst.get(z).toString());
           admin.glbObj.non_academic_leave_appr_flag.add(login_is_leave_app_lst.get(z).toString());
           if(z==0)
           {
                cond+="(clerkid='"+login_clerkid_lst.get(z).toString()+"'";
           }
           if(z>0)
           {
               cond+=" or clerkid='"+login_clerkid_lst.get(z).toString()+"'";
           }
       }
       cond+=")";
       admin.glbObj.tlvStr2="select privilege,instid from trueguide.tprivlgtbl,trueguide.tclerktbl where "+cond+" and tclerktbl.clerkrid=tprivlgtbl.clerkid";
       admin.get_generic_ex("");
       List login_privilege_lst = (List)admin.glbObj.genMap.get("1");
       List login_prev_main_instid_lst=(List)admin.glbObj.genMap.get("2");
       if(admin.log.error_code == 2)
       {
           login3.setEnabled(true);
        JOptionPane.showMessageDialog(null, "SORRY YOU HAVE NOT GIVEN ANY PRIVILEGE. PLEASE CONTACT ACME SUPPORT");
        return;
       }
       else if(admin.log.error_code!=0)
       {
           login3.setEnabled(true);
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
           return;
       }
       
       /*
        * Collect the privileges of each unique main unit
        ==============================
       */
       HashSet<String> uniquemainunits=new HashSet<>(login_prev_main_instid_lst);
       // Groups privileges by main unit in the same way as the admin-staff handler.
       admin.glbObj.main_unit_prev_map.clear();
       Iterator<String> i = uniquemainunits.iterator();
       while(i.hasNext())
       {
           String main_unit = i.next();
           List prevs=new ArrayList();
           for(int z=0;z<login_prev_main_instid_lst.size();z++)
           {
               String login_main_unit=login_prev_main_instid_lst.get(z).toString();
               if(login_main_unit.equalsIgnoreCase(main_unit))
               {
                   prevs.add(login_privilege_lst.get(z).toString());
               }
           }
           admin.glbObj.main_unit_prev_map.put(main_unit,prevs);
       }
       
       
       System.out.println("main_unit_prev_map======"+admin.glbObj.main_unit_prev_map);
       // Six columns, without the receipt-book and demoname columns of the admin-staff version.
       // LinkedUnitsObj therefore gets no LinkedInstRcptBook list below.
       admin.glbObj.tlvStr2="select privilege,tprivinsttbl.instid,cid,instname,tclerktbl.instid,studview from trueguide.tprivinsttbl,trueguide.pinsttbl,trueguide.tclerktbl where "+cond+" and tprivinsttbl.instid=pinsttbl.instid and tprivinsttbl.clerkid=tclerktbl.clerkrid";
       admin.get_generic_ex("");
       List login_inst_privilege_lst = (List)admin.glbObj.genMap.get("1");
       List login_privilege_instid_lst = (List)admin.glbObj.genMap.get("2");
       List login_privilege_inst_cid_lst = (List)admin.glbObj.genMap.get("3");
       List login_privilege_instname_lst = (List)admin.glbObj.genMap.get("4");
       List login_main_instid_lst = (List)admin.glbObj.genMap.get("5");
       List login_inst_student_view_lst=(List)admin.glbObj.genMap.get("6");
       // As in the admin-staff path, having no linked institutions is accepted.
       if(admin.log.error_code == 2)
       {
           admin.log.error_code=0;
       }
       if(admin.log.error_code!=0)
       {
           login3.setEnabled(true);
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
           return;
       }
       
       // Uses the same unitId-privilege key scheme, filled from the six-column result.
       String KEY="";
        for(int z=0;z<admin.glbObj.non_academic_instid_lst.size();z++)
        {
            String mother_unit_id=admin.glbObj.non_academic_instid_lst.get(z).toString();
            List mapped_login_privilege_lst=(List)admin.glbObj.main_unit_prev_map.get(mother_unit_id);
            
            for(int y=0;mapped_login_privilege_lst!=null && y<mapped_login_privilege_lst.size();y++)
            {
                String main_prev=mapped_login_privilege_lst.get(y).toString();
                KEY="";
                KEY=mother_unit_id+"-"+main_prev;
                LinkedUnitsObj obj=new LinkedUnitsObj();
                obj.LinkedInstid=new ArrayList<String>();
                obj.LinkedInstNames=new ArrayList<String>();
                obj.LinkedInstCid=new ArrayList<String>();
                obj.LinkedInstStudView=new ArrayList<String>();

                if(login_privilege_instid_lst!=null)
                {
                for(int x=0;x<login_privilege_instid_lst.size();x++)
                 {
                      String inst_prev=login_inst_privilege_lst.get(x).toString();
                      String instid_prev=login_privilege_instid_lst.get(x).toString();
                      String cid_prev=login_privilege_inst_cid_lst.get(x).toString();
                      String instname_prev=login_privilege_instname_lst.get(x).toString();
                      String main_instid_prev=login_main_instid_lst.get(x).toString();
                      String studview_prev=login_inst_student_view_lst.get(x).toString();
                      if(main_prev.equalsIgnoreCase(inst_prev) && mother_unit_id.equalsIgnoreCase(main_instid_prev))
                      {
                          obj.LinkedInstid.add(instid_prev);
                          obj.LinkedInstNames.add(instname_prev);
                          obj.LinkedInstCid.add(cid_prev);
                          obj.LinkedInstStudView.add(studview_prev);
                      }
                 }
                 System.out.println("obj.LinkedInstStudView---"+obj.LinkedInstStudView);
                 admin.glbObj.non_academic_unit_to_inst_details_map.put(KEY,obj);

                }
                else
                {
                        admin.glbObj.non_academic_unit_to_inst_details_map.put(KEY,obj);
                }
            }
        }
        
       Default_page obj1 = new Default_page();
       obj1.setVisible(true);
       this.setVisible(false);
    }//GEN-LAST:event_login3ActionPerformed

    /**
     * These three handlers give the teacher, student and principal buttons the same Enter-to-click
     * behaviour as loginKeyPressed.
     */
    private void login1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_login1KeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
        {
             login1.doClick();
        }
    }//GEN-LAST:event_login1KeyPressed

    private void login2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_login2KeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
        {
             login2.doClick();
        }
    }//GEN-LAST:event_login2KeyPressed

    private void login3KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_login3KeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
        {
             login3.doClick();
        }
    }//GEN-LAST:event_login3KeyPressed

    /**
     * Ticking DEMO opens an OK/Cancel dialog that holds a password field. Any result other than 0,
     * the OK option, unticks the box, and that includes closing the dialog. A wrong password also
     * unticks it and shows a message. Only a match with the fixed password in this method leaves
     * it ticked. Unticking runs none of this code.
     */
    private void jCheckBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox5ActionPerformed
        if(jCheckBox5.isSelected())
        {
            int type = JOptionPane.OK_CANCEL_OPTION;    
            JPasswordField pf = new JPasswordField();
            int dialogResult = JOptionPane.showConfirmDialog (null, pf, "Enter Passowrd",type);
            System.out.println("Dialog======"+dialogResult);
            boolean ID_correct = false;

            if(dialogResult!=0)
            {
                jCheckBox5.setSelected(false);
                return;
            }
            
            String password = new String(pf.getPassword());

                String correctpassword="<DEMO_PASSWORD>";

                if(correctpassword.equals(password))
                {
                    ID_correct = true;
                }
                else
                {
                 jCheckBox5.setSelected(false);  
                 JOptionPane.showMessageDialog(null, "Please Enter Correct Password!!!");
                 return;
                }
            if(ID_correct == false)
            {
                jCheckBox5.setSelected(false);
                return;
            }
        }
    }//GEN-LAST:event_jCheckBox5ActionPerformed

    /**
     * Empty stubs for the management tab's field listeners.
     */
    private void login_mob4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_mob4FocusGained
    }//GEN-LAST:event_login_mob4FocusGained

    private void login_mob4FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_mob4FocusLost
    }//GEN-LAST:event_login_mob4FocusLost

    private void login_password4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_login_password4ActionPerformed
    }//GEN-LAST:event_login_password4ActionPerformed

    private void login_password4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_password4FocusGained
    }//GEN-LAST:event_login_password4FocusGained

    private void login_password4FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_password4FocusLost
    }//GEN-LAST:event_login_password4FocusLost

    /**
     * Show-password toggle for the management tab, acting on login_password4.
     */
    private void jCheckBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox6ActionPerformed
        if(jCheckBox6.isSelected())
        {
            login_password4.setEchoChar((char) 0);
        }
        else
        {
            login_password4.setEchoChar('*');
        }
    }//GEN-LAST:event_jCheckBox6ActionPerformed

    /**
     * Management login. It creates a new library, checks the user row, loads the management
     * centres linked to the user, stamps the login epoch and opens Management_Default_page.
     */
    private void login4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_login4ActionPerformed
       
        admin = new TGAdminLib();
       admin.log.error_code =0;
        String lid = login_mob4.getText().toString().trim();
       if(lid.length()==0)
       {
            login1.setEnabled(true);
            JOptionPane.showMessageDialog(null,"ENTER LOGIN_ID!!!");
            return; 
       }
       String pwd = login_password4.getText().toString().trim();
       if(pwd.length()==0)
       {
           login1.setEnabled(true);
            JOptionPane.showMessageDialog(null,"ENTER PASSWORD!!!");
            return;
       }
       // The query includes status '1', so an inactive user is reported as a missing login id. The
       // query is also printed to standard output.
       admin.glbObj.tlvStr2="select usrid,password,status,usrname,postname1 from trueguide.tusertbl where mobno='"+lid.replace("'","''")+"' and status='1'";
       System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
       admin.get_generic_ex("");
       if(admin.log.error_code == 2)
       {
           login1.setEnabled(true);
        JOptionPane.showMessageDialog(null, "SORRY, THIS LOGIN_ID DOES NOT EXIST");
        return;
       }
       else if(admin.log.error_code!=0)
       {
           login1.setEnabled(true);
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
           return;
       }
       // Only row 0 is used. It is copied into glbObj before the status and password checks.
       admin.glbObj.login_usrid = ((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
       String passwd = ((ArrayList)admin.glbObj.genMap.get("2")).get(0).toString();
       admin.glbObj.login_password=passwd;
       String stat = ((ArrayList)admin.glbObj.genMap.get("3")).get(0).toString();
       admin.glbObj.login_usrname = ((ArrayList)admin.glbObj.genMap.get("4")).get(0).toString();
       if(!stat.equalsIgnoreCase("1"))
       {
           login1.setEnabled(true);
          JOptionPane.showMessageDialog(null,"INVALID STATUS:"+stat); 
          return;
       }
       if(!pwd.equals(passwd))
       {
           login1.setEnabled(true);
            JOptionPane.showMessageDialog(null,"WRONG PASSWORD"); 
            return;
       }
       // Loads the user's active management rows joined to the centre table, with cid in column 1
       // and the centre name in column 2. Error 2 means the user has no management role.
       admin.glbObj.tlvStr2="select tmanagementtbl.cid,cetername  from trueguide.tmanagementtbl,trueguide.tcentertbl where tmanagementtbl.cid=tcentertbl.cid and usrid='"+admin.glbObj.login_usrid+"' and tmanagementtbl.status='1'";
       System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
       admin.get_generic_ex("");
       if(admin.log.error_code==2)
       {
           JOptionPane.showMessageDialog(null, "Sorry U r not registered as Management");
           return;
       }
        else if (admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Errorcode:"+admin.log.error_code);
           return;
        }
       // The two lists are stored in glbObj as the user's centres. They are index-aligned, so
       // login_cid_lst.get(k) belongs with login_centrename_lst.get(k).
       admin.glbObj.login_cid_lst=(List)admin.glbObj.genMap.get("1");
       admin.glbObj.login_centrename_lst=(List)admin.glbObj.genMap.get("2");
       admin.glbObj.tlvStr2="";
        admin.glbObj.tlvStr="";            
        try
        {
            admin.get_epoch_from_server();
        } 
        catch (IOException e)
        {
            e.printStackTrace();
        }
            
	String q = "update trueguide.tusertbl set loginepoch='" + admin.glbObj.server_epoch + "' where usrid='"+admin.glbObj.login_usrid+"'";
        System.out.println("q=="+q);
        admin.non_select(q);
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
            return; 
        }    
       
       Management_Default_page obj = new Management_Default_page();
       obj.setVisible(true);
       this.setVisible(false);
    }//GEN-LAST:event_login4ActionPerformed

    /**
     * Empty, so unlike the other tabs, Enter on the management button does not click it.
     */
    private void login4KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_login4KeyPressed
    }//GEN-LAST:event_login4KeyPressed

    private void login_mob5FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_mob5FocusGained
        if(login_mob.getText().trim().toLowerCase().equals("username"))
        {   
            login_mob.setText("");
            login_mob.setForeground(Color.black);
        }
    }//GEN-LAST:event_login_mob5FocusGained

    private void login_mob5FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_mob5FocusLost
        if(login_mob.getText().trim().equals("") || login_mob.getText().trim().toLowerCase().equals("username"))
        {
            login_mob.setText("username");
            login_mob.setForeground(new Color(153,153,153));              
        }
    }//GEN-LAST:event_login_mob5FocusLost

    private void login_password6FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_password6FocusGained
        String pass = String.valueOf(login_password.getPassword());
        {
            if(pass.trim().toLowerCase().equals("password"))
            {   
                login_password.setText("");
                login_password.setForeground(Color.black);
        }
    }        
    }//GEN-LAST:event_login_password6FocusGained

    private void login_password6FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_login_password6FocusLost
        String pass = String.valueOf(login_password.getPassword());
        {
            if(pass.trim().equals("") || pass.trim().toLowerCase().equals("password"))
            {
                login_password.setText("password");
                login_password.setForeground(new Color(153,153,153));              
            }
        }
    }//GEN-LAST:event_login_password6FocusLost

    private void login_password6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_login_password6ActionPerformed
    }//GEN-LAST:event_login_password6ActionPerformed

    /**
     * Show-password toggle for the exam-center tab, acting on login_password6.
     */
    private void jCheckBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox9ActionPerformed
         if(jCheckBox9.isSelected())
        {
            login_password6.setEchoChar((char) 0);
        }
        else
        {
            login_password6.setEchoChar('*');
        }
    }//GEN-LAST:event_jCheckBox9ActionPerformed

    /**
     * Exam-center login. It repeats the admin-staff handler step for step, reading the exam-center
     * fields and printing each query. Its outcome differs only in setting glbObj.exam_center
     * before Default_page opens. The two handlers share no code, so they must be edited together
     * to stay alike.
     */
    private void login6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_login6ActionPerformed
  
  //==========Only One Click Allowed===================
         if(login6.isEnabled()==false)
        {
            return;
        }
        // Same single-click guard as the admin-staff handler, and the library is reused when one
        // is present.
        login6.setEnabled(false);
        System.out.println("Object Creation");
       if(admin==null)
       {    
            admin = new TGAdminLib();
       }
       admin.log.error_code =0;
       String lid = login_mob5.getText().toString().trim();
       if(lid.length()==0)
       {
            login6.setEnabled(true);
            JOptionPane.showMessageDialog(null,"ENTER LOGIN_ID!!!");
            return; 
       }
       String pwd = login_password6.getText().toString().trim();
       if(pwd.length()==0)
       {
           login6.setEnabled(true);
            JOptionPane.showMessageDialog(null,"ENTER PASSWORD!!!");
            return;
       }
       admin.glbObj.tlvStr2="select usrid,password,status,usrname,postname1,dashperm,mbid from trueguide.tusertbl where mobno='"+lid.replace("'","''")+"'";
       System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
       admin.get_generic_ex("");
       if(admin.log.error_code == 2)
       {
           login6.setEnabled(true);
        JOptionPane.showMessageDialog(null, "SORRY, THIS LOGIN_ID DOES NOT EXIST");
        return;
       }
       else if(admin.log.error_code!=0)
       {
           login6.setEnabled(true);
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
           return;
       }
       // Row 0 supplies the user values, which are copied into glbObj before the checks run.
       admin.glbObj.login_usrid = ((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
       String passwd = ((ArrayList)admin.glbObj.genMap.get("2")).get(0).toString();
       admin.glbObj.login_password=passwd;
       String stat = ((ArrayList)admin.glbObj.genMap.get("3")).get(0).toString();
       admin.glbObj.login_usrname = ((ArrayList)admin.glbObj.genMap.get("4")).get(0).toString();
       admin.glbObj.login_postname = ((ArrayList)admin.glbObj.genMap.get("5")).get(0).toString();
       
       String dashperm_cur = ((ArrayList)admin.glbObj.genMap.get("6")).get(0).toString();
       String mbid_cur = ((ArrayList)admin.glbObj.genMap.get("7")).get(0).toString();
       
       if(!stat.equalsIgnoreCase("1"))
       {    
           login6.setEnabled(true);
          JOptionPane.showMessageDialog(null,"INVALID STATUS:"+stat); 
          return;
       }
       if(!pwd.equals(passwd))
       {
           login6.setEnabled(true);
            JOptionPane.showMessageDialog(null,"WRONG PASSWORD"); 
            return;
       }
       
       //=============== Matching The MB serial Id Start====================
       
        if(admin.glbObj.macid_detect==true)
       {
           // Same motherboard binding as the admin-staff path: NA binds the current serial;
           // otherwise a mismatch blocks the login only when dashperm is "-1".
           String mbid_current=getWindowsMotherBoardSerialNumber();
           if(mbid_cur.equalsIgnoreCase("NA"))
           {    
                if(mbid_current==null)
                {
                        login6.setEnabled(true);
                        JOptionPane.showMessageDialog(null,"Unable to fetch mother board id");
                        return;
                }
                String query="update trueguide.tusertbl set mbid='"+mbid_current+"' where usrid='"+admin.glbObj.login_usrid+"'";
                System.out.println("q== "+query);
                 admin.non_select(query);
                 if(admin.log.error_code!=0)
                 {
                     login6.setEnabled(true);
                     JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
                     return;
                 }  
           }
           else
           {
              if(!mbid_cur.equalsIgnoreCase(mbid_current) && dashperm_cur.equalsIgnoreCase("-1"))
              {
                  login6.setEnabled(true);
                  JOptionPane.showMessageDialog(null,"UnAuthorised Access");
                  return;     
              }
           }    
       }

        admin.glbObj.tlvStr2="";
        admin.glbObj.tlvStr="";            
        try
        {
            admin.get_epoch_from_server();
        } 
        catch (IOException e)
        {
            e.printStackTrace();
        }
            
	String q = "update trueguide.tusertbl set loginepoch='" + admin.glbObj.server_epoch + "' where usrid='"+admin.glbObj.login_usrid+"'";
        System.out.println("q== "+q);
        admin.non_select(q);
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
            return; 
        }    
       //===================ChecK if user  is  clerk===================
       admin.glbObj.tlvStr2="select clerkrid,tclerktbl.instid,tclerktbl.status,instname,pinsttbl.status,expiry,pinsttbl.cid,islvapp,pinsttbl.rcptbook,(demoname,tclerktbl.instid) as demoname from trueguide.tclerktbl,trueguide.pinsttbl where usrid='"+admin.glbObj.login_usrid+"' and tclerktbl.instid=pinsttbl.instid and pinsttbl.unittype='1' and tclerktbl.status='1'";
       System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
       // Same ten-column clerk query as the admin-staff path, limited to active clerks of main
       // units.
       admin.get_generic_ex("");
       if(admin.log.error_code == 2)
       {
           login6.setEnabled(true);
        JOptionPane.showMessageDialog(null, "SORRY! YOU ARE NOT REGISTERED IN SYSTEM");
        return;
       }
       else if(admin.log.error_code!=0)
       {
           login6.setEnabled(true);
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
           return;
       }
      
       List login_clerkid_lst = (List)admin.glbObj.genMap.get("1");
       List login_mother_instid_lst = (List)admin.glbObj.genMap.get("2");
       List cl_stat_lst=(List)admin.glbObj.genMap.get("3");
       List login_mother_instname_lst=(List)admin.glbObj.genMap.get("4");
       List inst_stat_lst=(List)admin.glbObj.genMap.get("5");
       List expiry_lst=(List)admin.glbObj.genMap.get("6");
       List login_mother_unit_cid_lst=(List)admin.glbObj.genMap.get("7");
       List login_is_leave_app_lst = (List)admin.glbObj.genMap.get("8");
       List login_rcptbook_lst=(List)admin.glbObj.genMap.get("9");
       
       List login_demo_name_lst=(List)admin.glbObj.genMap.get("10");
       
       // The DEMO box is read from the admin-staff tab, because this tab has no demo box of its
       // own.
       if(jCheckBox5.isSelected())
      {
           login_mother_instname_lst=login_demo_name_lst;
      }
       admin.glbObj.superuser =null;
       admin.glbObj.intent="ADMIN";

       for(int z=0;z<cl_stat_lst.size();z++)
       {
           String cl_stat = cl_stat_lst.get(z).toString();
           String main_unit=login_mother_instname_lst.get(z).toString();
           if(!cl_stat.equals("1"))
           {
               login6.setEnabled(true);
              JOptionPane.showMessageDialog(null,"INVALID ROLE STATUS:"+stat+" FOR MAIN UNIT "+main_unit); 
            return;
           }
       }
       for(int z=0;z<inst_stat_lst.size();z++)
       {
           String inst_stat = inst_stat_lst.get(z).toString();
           String main_unit=login_mother_instname_lst.get(z).toString();
           if(!inst_stat.equals("1"))
           {
               login6.setEnabled(true);
              JOptionPane.showMessageDialog(null,"INVALID INSTITUTION STATUS:"+stat+" FOR MAIN UNIT "+main_unit); 
                return;
           }
       }
       
       // New lists are built here as in the admin-staff handler, including the receipt-book list.
       admin.glbObj.non_academic_instid_lst=new ArrayList<String>();
       admin.glbObj.non_academic_inst_cid_lst=new ArrayList<String>();
       admin.glbObj.non_academic_inst_name_lst=new ArrayList<String>();
       admin.glbObj.non_academic_clerkid_lst=new ArrayList<String>();
       admin.glbObj.non_academic_leave_appr_flag=new ArrayList<String>();
       admin.glbObj.non_academic_rcpt_book=new ArrayList<String>();
       
       String cond="";
       for(int z=0;z<login_clerkid_lst.size();z++)
       {
           admin.glbObj.non_academic_instid_lst.add(login_mother_instid_lst.get(z).toString());
           admin.glbObj.non_academic_inst_cid_lst.add(login_mother_unit_cid_lst.get(z).toString());
           admin.glbObj.non_academic_inst_name_lst.add(login_mother_instname_lst.get(z).toString());
           admin.glbObj.non_academic_clerkid_lst.add(login_clerkid_lst.get(z).toString());
           admin.glbObj.non_academic_leave_appr_flag.add(login_is_leave_app_lst.get(z).toString());
            admin.glbObj.non_academic_rcpt_book.add(login_rcptbook_lst.get(z).toString());
           if(z==0)
           {
                cond+="(clerkid='"+login_clerkid_lst.get(z).toString()+"'";
           }
           if(z>0)
           {
               cond+=" or clerkid='"+login_clerkid_lst.get(z).toString()+"'";
           }
       }
       cond+=")";
        
       if(jCheckBox5.isSelected())
       {
       }
       admin.glbObj.tlvStr2="select privilege,instid from trueguide.tprivlgtbl,trueguide.tclerktbl where "+cond+" and tclerktbl.clerkrid=tprivlgtbl.clerkid";
       System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
       admin.get_generic_ex("");
       List login_privilege_lst = (List)admin.glbObj.genMap.get("1");
       List login_prev_main_instid_lst=(List)admin.glbObj.genMap.get("2");
       if(admin.log.error_code == 2)
       {
           login6.setEnabled(true);
        JOptionPane.showMessageDialog(null, "SORRY YOU HAVE NOT GIVEN ANY PRIVILEGE. PLEASE CONTACT ACME SUPPORT");
        return;
       }
       else if(admin.log.error_code!=0)
       {
            login6.setEnabled(true);
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
           return;
       }
       
       /*
        * Collect the privileges of each unique main unit
        ==============================
       */
       HashSet<String> uniquemainunits=new HashSet<>(login_prev_main_instid_lst);
       // Groups privileges by main unit in the same way as the admin-staff handler.
       admin.glbObj.main_unit_prev_map.clear();
       Iterator<String> i = uniquemainunits.iterator();
       while(i.hasNext())
       {
           String main_unit = i.next();
           List prevs=new ArrayList();
           for(int z=0;z<login_prev_main_instid_lst.size();z++)
           {
               String login_main_unit=login_prev_main_instid_lst.get(z).toString();
               if(login_main_unit.equalsIgnoreCase(main_unit))
               {
                   prevs.add(login_privilege_lst.get(z).toString());
               }
           }
           admin.glbObj.main_unit_prev_map.put(main_unit,prevs);
       }
       // The same eight-column linked-institution query, with demo names swapped in when DEMO is
       // ticked.
       admin.glbObj.tlvStr2="select privilege,tprivinsttbl.instid,cid,instname,tclerktbl.instid,studview,pinsttbl.rcptbook,(demoname,tprivinsttbl.instid) as demoname from trueguide.tprivinsttbl,trueguide.pinsttbl,trueguide.tclerktbl where "+cond+" and tprivinsttbl.instid=pinsttbl.instid and tprivinsttbl.clerkid=tclerktbl.clerkrid";
       System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
       admin.get_generic_ex("");
       List login_inst_privilege_lst = (List)admin.glbObj.genMap.get("1");
       List login_privilege_instid_lst = (List)admin.glbObj.genMap.get("2");
       List login_privilege_inst_cid_lst = (List)admin.glbObj.genMap.get("3");
       List login_privilege_instname_lst = (List)admin.glbObj.genMap.get("4");
       List login_main_instid_lst = (List)admin.glbObj.genMap.get("5");
       List login_inst_student_view_lst=(List)admin.glbObj.genMap.get("6");
       
        List Login_inst_rcptbook_lst=(List)admin.glbObj.genMap.get("7");
        
          List Login_inst_demo_name_lst=(List)admin.glbObj.genMap.get("8");
       
       if(jCheckBox5.isSelected())
      {
          if(login_privilege_instname_lst!=null)
          login_privilege_instname_lst=Login_inst_demo_name_lst; 
      }
       if(admin.log.error_code == 2)
       {
         admin.log.error_code=0;
       }
       if(admin.log.error_code!=0)
       {
          login6.setEnabled(true);
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
           return;
       }
       
        // Builds the unitId-privilege map exactly as the admin-staff handler does, receipt-book
        // lists included.
        String KEY="";
        for(int z=0;z<admin.glbObj.non_academic_instid_lst.size();z++)
        {
            String mother_unit_id=admin.glbObj.non_academic_instid_lst.get(z).toString();
            List mapped_login_privilege_lst=(List)admin.glbObj.main_unit_prev_map.get(mother_unit_id);
            
            for(int y=0;mapped_login_privilege_lst!=null && y<mapped_login_privilege_lst.size();y++)
            {
                String main_prev=mapped_login_privilege_lst.get(y).toString();
                KEY="";
                KEY=mother_unit_id+"-"+main_prev;
                LinkedUnitsObj obj=new LinkedUnitsObj();
                obj.LinkedInstid=new ArrayList<String>();
                obj.LinkedInstNames=new ArrayList<String>();
                obj.LinkedInstCid=new ArrayList<String>();
                obj.LinkedInstStudView=new ArrayList<String>();
                obj.LinkedInstRcptBook=new ArrayList<String>();

                if(login_privilege_instid_lst!=null)
                {
                for(int x=0;x<login_privilege_instid_lst.size();x++)
                 {
                      String inst_prev=login_inst_privilege_lst.get(x).toString();
                      String instid_prev=login_privilege_instid_lst.get(x).toString();
                      String cid_prev=login_privilege_inst_cid_lst.get(x).toString();
                      String instname_prev=login_privilege_instname_lst.get(x).toString();
                      String main_instid_prev=login_main_instid_lst.get(x).toString();
                      String studview_prev=login_inst_student_view_lst.get(x).toString();
                      String inst_rcpt_book=Login_inst_rcptbook_lst.get(x).toString();
                      
                      String inst_demo_name=Login_inst_demo_name_lst.get(x).toString();
                      
                      if(main_prev.equalsIgnoreCase(inst_prev) && mother_unit_id.equalsIgnoreCase(main_instid_prev))
                      {
                          obj.LinkedInstid.add(instid_prev);
                          
                          if(jCheckBox5.isSelected())
                          {
                              obj.LinkedInstNames.add(inst_demo_name);
                          }
                          else
                          {
                            obj.LinkedInstNames.add(instname_prev);
                          }
                          obj.LinkedInstCid.add(cid_prev);
                          obj.LinkedInstStudView.add(studview_prev);
                          obj.LinkedInstRcptBook.add(inst_rcpt_book);
                      }
                 }
                 admin.glbObj.non_academic_unit_to_inst_details_map.put(KEY,obj);

                }
                else
                {
                        admin.glbObj.non_academic_unit_to_inst_details_map.put(KEY,obj);
                }
            }
        }
       // The exam_center flag is set only after all the maps are built; the admin-staff handler
       // does not set it.
       admin.glbObj.exam_center=true;
       Default_page obj1 = new Default_page();
       obj1.setVisible(true);
       this.setVisible(false); 
    }//GEN-LAST:event_login6ActionPerformed

    /**
     * Enter on the focused exam-center button clicks it and runs login6ActionPerformed. The key
     * code is printed for every key.
     */
    private void login6KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_login6KeyPressed
      System.out.println("evt.getKeyCode()====="+evt.getKeyCode());
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
        {
      login6.doClick();
    }
    }//GEN-LAST:event_login6KeyPressed
    
    private void login_mob5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_login_mob5ActionPerformed
    }//GEN-LAST:event_login_mob5ActionPerformed

/**
 * Also returns the constant Success. The throws clause allows an IOException, but nothing in the
 * body throws one.
 */
public String LoginCall() throws IOException
{
       return "Success";
}
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) 
    {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Picks Nimbus if it is installed, stopping at the first match. If it is absent, the
            // loop ends with the default look and feel still in place.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A failure to apply Nimbus is logged at SEVERE and startup continues with the default
            // look and feel.
            java.util.logging.Logger.getLogger(New_Login_TGDashboard.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Login_TGDashboard.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Login_TGDashboard.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Login_TGDashboard.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built and shown on the event dispatch thread through invokeLater, where
            // Swing components should be created.
            public void run() 
            {
                 New_Login_TGDashboard obj = new   New_Login_TGDashboard();     
                obj.setVisible(true);
                
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JCheckBox jCheckBox5;
    private javax.swing.JCheckBox jCheckBox6;
    private javax.swing.JCheckBox jCheckBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JTabbedPane jTabbedPane1;
    /**
     * Admin-staff login button, disabled while loginActionPerformed runs.
     */
    private javax.swing.JButton login;
    private javax.swing.JButton login1;
    private javax.swing.JButton login2;
    private javax.swing.JButton login3;
    private javax.swing.JButton login4;
    /**
     * Exam-center button. No login5 exists, and this button's fields are login_mob5 and
     * login_password6.
     */
    private javax.swing.JButton login6;
    private javax.swing.JTextField login_mob;
    private javax.swing.JTextField login_mob1;
    private javax.swing.JTextField login_mob2;
    private javax.swing.JTextField login_mob3;
    private javax.swing.JTextField login_mob4;
    private javax.swing.JTextField login_mob5;
    private javax.swing.JPasswordField login_password;
    private javax.swing.JPasswordField login_password1;
    private javax.swing.JPasswordField login_password2;
    private javax.swing.JPasswordField login_password3;
    private javax.swing.JPasswordField login_password4;
    private javax.swing.JPasswordField login_password6;
    // End of variables declaration//GEN-END:variables
}
