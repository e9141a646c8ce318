/*
 * Lets the logged-in user replace the login id kept in tusertbl.mobno, the password, or both,
 * after proving the old password. The constructor reads the stored row through read_user to show
 * the current id. The update handler reads the row again and checks the form. It then rejects an
 * id already held by another user and writes both columns in one update, using the stored value
 * for any field left blank. On success the session password in admin.glbObj is kept in step, and
 * the back link hides this frame and opens a new student dashboard.
 */
package ralvelin;

import javax.swing.JOptionPane;
import tgadminlibv2.TGAdminLib;

/**
 * Changes the logged-in user's login id (tusertbl.mobno) and password, once the old password is
 * given. Opened from the student dashboard's settings icon; the back link returns there.
 */
public class Change_loginid_pwd extends javax.swing.JFrame
{
    /**
     * Session shared with the login screen; glbObj gives the user id and name used in every query
     * here, and log.error_code is read after each query.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Set once this frame opens another one, so a second click on the back link does nothing; the
     * frame is only hidden, never reused, so it is never cleared.
     */
    private boolean form_open = false;

    public Change_loginid_pwd()
    {
        initComponents();
        // The header shows the user's name, and current_loginid starts with the stored login id;
        // it shows no text when no row is read, because read_user then gives null entries.
        jLabel3.setText(admin.glbObj.login_usrname);
        current_loginid.setText(read_user()[1]);
    }

    /**
     * The stored password and login id of the logged-in user; null entries when there is no such
     * user or the server cannot be read (admin.log.error_code 2 or 3).
     */
    private String[] read_user()
    {
        // Two nulls stand for a missing user, so callers can index [0] and [1] without checking
        // the length.
        String[] user = new String[2];
        // The columns are read in this order, so index 0 is the password and index 1 the login id
        // everywhere in this class.
        java.util.List<String[]> r = admin.select_rows("select password,mobno from trueguide.tusertbl where usrid=?", admin.glbObj.login_usrid);
        if(r!=null && !r.isEmpty())
        {
            user = r.get(0);
        }
        return user;
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        back = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        current_loginid = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        new_loginid = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        old_password = new javax.swing.JPasswordField();
        jLabel9 = new javax.swing.JLabel();
        new_password = new javax.swing.JPasswordField();
        jLabel10 = new javax.swing.JLabel();
        confirm_password = new javax.swing.JPasswordField();
        update = new javax.swing.JButton();

        // The window's close button does nothing; the back link is the only way out of this
        // screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("CHANGE LOGIN ID AND PASSWORD");
        setMinimumSize(new java.awt.Dimension(900, 620));
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        back.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        back.setForeground(new java.awt.Color(255, 255, 255));
        back.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        back.setText("BACK");
        back.setToolTipText("BACK");
        back.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        back.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                backMouseClicked(evt);
            }
        });
        jPanel3.add(back, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 120, 40));

        jLabel2.setFont(new java.awt.Font("Lato", 1, 24)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("CHANGE LOGIN ID AND PASSWORD");
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 15, 540, 40));

        jLabel3.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel3.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 55, 540, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 900, 100));

        jPanel2.setBackground(new java.awt.Color(204, 204, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel6.setText("CURRENT LOGIN ID");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 30, 180, 35));

        current_loginid.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        jPanel2.add(current_loginid, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 30, 260, 35));

        jLabel7.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel7.setText("NEW LOGIN ID");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 85, 180, 35));

        new_loginid.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        jPanel2.add(new_loginid, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 85, 260, 35));

        jLabel8.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel8.setText("OLD PASSWORD");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 140, 180, 35));

        old_password.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        jPanel2.add(old_password, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 140, 260, 35));

        jLabel9.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel9.setText("NEW PASSWORD");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 195, 180, 35));

        new_password.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        jPanel2.add(new_password, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 195, 260, 35));

        jLabel10.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel10.setText("CONFIRM PASSWORD");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 250, 180, 35));

        confirm_password.setFont(new java.awt.Font("Lato", 0, 18)); // NOI18N
        jPanel2.add(confirm_password, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 250, 260, 35));

        update.setFont(new java.awt.Font("Lato", 1, 16)); // NOI18N
        update.setText("UPDATE");
        update.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                updateActionPerformed(evt);
            }
        });
        jPanel2.add(update, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 315, 160, 45));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 140, 560, 400));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 900, 620));

        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void updateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_updateActionPerformed
        // Every field is trimmed, so outer spaces are neither compared nor stored; an old password
        // typed as " abc " is checked as "abc".
        String old_pwd = new String(old_password.getPassword()).trim();
        String new_id = new_loginid.getText().trim();
        String new_pwd = new String(new_password.getPassword()).trim();
        String conf_pwd = new String(confirm_password.getPassword()).trim();
        if(old_pwd.length()==0)
        {
            JOptionPane.showMessageDialog(null, "ENTER OLD PASSWORD!!!");
            return;
        }
        // At least one change is needed; a blank new id or blank new password means that part
        // keeps its stored value.
        if(new_id.length()==0 && new_pwd.length()==0)
        {
            JOptionPane.showMessageDialog(null, "ENTER NEW LOGIN_ID OR NEW PASSWORD!!!");
            return;
        }
        // This runs even when only the id changes; both password fields are then blank and equal,
        // so the check passes.
        if(!new_pwd.equals(conf_pwd))
        {
            JOptionPane.showMessageDialog(null, "NEW PASSWORD AND CONFIRM PASSWORD DO NOT MATCH");
            return;
        }
        // The row is read again rather than taken from the constructor, so the old password is
        // checked against the value stored at the time of the click.
        String[] user = read_user();
        // read_user leaves admin.log.error_code as its query set it; a non-zero code stops here,
        // before the old password is compared.
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
            return;
        }
        // This also fails when no row was read, since a non-empty old_pwd never equals a null
        // entry.
        if(!old_pwd.equals(user[0]))
        {
            JOptionPane.showMessageDialog(null, "WRONG OLD PASSWORD");
            return;
        }
        // Filling blanks with the stored values lets one update write both columns; for example, a
        // blank new id and new password "pq7" write the old mobno together with "pq7".
        if(new_id.length()==0)
        {
            new_id = user[1];
        }
        if(new_pwd.length()==0)
        {
            new_pwd = user[0];
        }
        // Counts other users holding new_id; the usrid<> condition leaves out this user's own row,
        // so keeping the current id in a password-only change counts 0 and passes.
        java.util.List<String[]> taken = admin.select_rows("select count(*) from trueguide.tusertbl where mobno=? and usrid<>?", new_id, admin.glbObj.login_usrid);
        if(taken!=null && Long.parseLong(taken.get(0)[0])>0)
        {
            JOptionPane.showMessageDialog(null, "SORRY, THIS LOGIN_ID ALREADY EXISTS");
            return;
        }
        // Both columns are written together, each holding either the new value or the stored one
        // filled in above.
        admin.non_select_p("update trueguide.tusertbl set mobno=?,password=? where usrid=?", new_id, new_pwd, admin.glbObj.login_usrid);
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
            return;
        }
        // Keeps the session copy of the password equal to the value just written to the row.
        admin.glbObj.login_password = new_pwd;
        // The form is reset, so a repeated click meets the empty old-password check instead of
        // sending the change again.
        current_loginid.setText(new_id);
        new_loginid.setText("");
        old_password.setText("");
        new_password.setText("");
        confirm_password.setText("");
        JOptionPane.showMessageDialog(null, "LOGIN_ID AND PASSWORD UPDATED");
    }//GEN-LAST:event_updateActionPerformed

    private void backMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_backMouseClicked
        // Stops a repeated click from opening a second Default_page_student before this frame
        // hides.
        if(form_open)
        {
            return;
        }
        form_open = true;
        Default_page_student obj = new Default_page_student();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_backMouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel back;
    private javax.swing.JPasswordField confirm_password;
    private javax.swing.JLabel current_loginid;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPasswordField new_password;
    private javax.swing.JTextField new_loginid;
    private javax.swing.JPasswordField old_password;
    private javax.swing.JButton update;
    // End of variables declaration//GEN-END:variables
}
