/*
 * Lets an administrator grant or revoke one user's management access on the session's centre, and
 * shows every centre where that user has an access row. Both buttons go through set_access. It
 * updates the status of the user's row for glbObj.cid and, when granting finds no row, inserts one
 * with status 1. After any successful change load_access rereads all rows. The frame sets
 * glbObj.form_open when built and clears it when closed by BACK or by the window's close box, both
 * of which dispose it.
 */
package ralvelin;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;
import tgadminlibv2.TGAdminLib;

/**
 * App access control of one user (glbObj.userid / glbObj.username, glbObj.intent the kind of user,
 * e.g. "Teacher" from New_Faculty_Search): grants or revokes the management login of the user on
 * the session's centre (glbObj.cid), a tmanagementtbl row with status 1 or 0, and lists the
 * centres where the user holds it. While it is open glbObj.form_open is set.
 */
public class Management_module_assign extends javax.swing.JFrame
{
    /**
     * Session object shared with the login screen: it supplies the connection, the log and the
     * user and centre this frame works on.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;

    public Management_module_assign()
    {
        initComponents();
        // Stays set until backMouseClicked clears it on leaving.
        admin.glbObj.form_open = true;
        // The stored user name holds "-dot-" where a dot belongs, so it is turned back for
        // display.
        jLabel3.setText(admin.glbObj.intent + ": " + admin.glbObj.username.replace("-dot-", "."));
        load_access();
    }

    /** Lists the user's management access rows. */
    private void load_access()
    {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Cleared first, so a failed read leaves an empty table rather than stale rows.
        model.setRowCount(0);
        try (PreparedStatement ps = admin.log.getConnection().prepareStatement("select tcentertbl.cid,cetername,tmanagementtbl.status from trueguide.tmanagementtbl,trueguide.tcentertbl where tmanagementtbl.cid=tcentertbl.cid and usrid=? order by cetername"))
        {
            // Types.OTHER leaves the conversion of the id string to the column's type to the
            // driver and database. The same binding is used for every parameter in this class.
            ps.setObject(1, admin.glbObj.userid, Types.OTHER);
            try (ResultSet rs = ps.executeQuery())
            {
                // Serial numbers count from 1 in the query's order by centre name.
                int i = 1;
                while(rs.next())
                {
                    // Only status "1" shows as Granted. "0", any other value and null all show as
                    // Revoked, because "1".equals(null) is false.
                    model.addRow(new Object[]{i++, rs.getString(2), "1".equals(rs.getString(3)) ? "Granted" : "Revoked"});
                }
            }
        }
        catch (SQLException ex)
        {
            // The message goes to the log; the user sees only a generic code.
            admin.log.println("Management_module_assign: " + ex.getMessage());
            JOptionPane.showMessageDialog(null, "ERROR CODE: 3");
        }
    }

    /** Sets the status of the user's row on the session's centre; adds the row when granting. */
    private void set_access(String status)
    {
        try
        {
            // Number of rows the update changed. It is 0 when the user has no row on this centre,
            // and more than 1 if several rows share this user and centre.
            int n;
            try (PreparedStatement ps = admin.log.getConnection().prepareStatement("update trueguide.tmanagementtbl set status=? where usrid=? and cid=?"))
            {
                ps.setObject(1, status, Types.OTHER);
                ps.setObject(2, admin.glbObj.userid, Types.OTHER);
                ps.setObject(3, admin.glbObj.cid, Types.OTHER);
                n = ps.executeUpdate();
            }
            // Revoking with no row is a no-op: nothing is inserted, and the table is not reread.
            if(n == 0 && status.equals("0"))
            {
                JOptionPane.showMessageDialog(null, "NO MANAGEMENT ACCESS TO REVOKE");
                return;
            }
            // Granting with no row inserts one with status '1'. For example, a user without access
            // on centre cid gets a row on grant; a later revoke updates it to "0", and the row
            // stays listed as Revoked.
            if(n == 0)
            {
                try (PreparedStatement ps = admin.log.getConnection().prepareStatement("insert into trueguide.tmanagementtbl (usrid,cid,status) values (?,?,'1')"))
                {
                    ps.setObject(1, admin.glbObj.userid, Types.OTHER);
                    ps.setObject(2, admin.glbObj.cid, Types.OTHER);
                    ps.executeUpdate();
                }
            }
        }
        catch (SQLException ex)
        {
            // On failure the table is not reread and no success message is shown.
            admin.log.println("Management_module_assign: " + ex.getMessage());
            JOptionPane.showMessageDialog(null, "ERROR CODE: 3");
            return;
        }
        // Reread before the message, so the table behind the dialog already shows the new status.
        load_access();
        JOptionPane.showMessageDialog(null, status.equals("1") ? "MANAGEMENT ACCESS GRANTED" : "MANAGEMENT ACCESS REVOKED");
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        back = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        grant = new javax.swing.JButton();
        revoke = new javax.swing.JButton();

        // The close box does nothing by itself; the window listener routes it to backMouseClicked
        // so form_open is cleared as well.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("APP ACCESS CONTROL");
        setMinimumSize(new java.awt.Dimension(800, 560));
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                backMouseClicked(null);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        back.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        back.setForeground(new java.awt.Color(255, 255, 255));
        back.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        back.setText("BACK");
        back.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        back.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                backMouseClicked(evt);
            }
        });
        jPanel3.add(back, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 120, 40));

        jLabel2.setFont(new java.awt.Font("Lato", 1, 24)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("APP ACCESS CONTROL: MANAGEMENT");
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 10, 560, 35));

        jLabel3.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel3.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 45, 560, 25));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 800, 80));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "CENTRE", "MANAGEMENT ACCESS"
            }
        ) {
            // Every cell is read-only; the table only reports access.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 100, 720, 300));

        grant.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        grant.setText("GRANT ACCESS ON THIS CENTRE");
        grant.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                grantActionPerformed(evt);
            }
        });
        jPanel1.add(grant, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 430, 280, 40));

        revoke.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        revoke.setText("REVOKE ACCESS ON THIS CENTRE");
        revoke.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                revokeActionPerformed(evt);
            }
        });
        jPanel1.add(revoke, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 430, 280, 40));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 800, 560));

        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void grantActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_grantActionPerformed
        set_access("1");
    }//GEN-LAST:event_grantActionPerformed

    private void revokeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_revokeActionPerformed
        set_access("0");
    }//GEN-LAST:event_revokeActionPerformed

    private void backMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_backMouseClicked
        // Cleared before dispose on both ways out, the BACK label and the window's close box.
        admin.glbObj.form_open = false;
        this.dispose();
    }//GEN-LAST:event_backMouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel back;
    private javax.swing.JButton grant;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JButton revoke;
    // End of variables declaration//GEN-END:variables
}
