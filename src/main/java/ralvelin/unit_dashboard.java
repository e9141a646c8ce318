/*
 * Shows one login's dashboard: a combo box of units and a three-column grid of screen buttons,
 * both filled by a subclass through load_units and add_screen. Choosing a unit in the box calls
 * the subclass's set_unit with that unit's index in the lists the subclass passed. A screen button
 * needs a chosen unit; it then builds its screen, shows it and hides this frame. The form_open
 * flag is shared by the screen buttons and logout, so once either has started leaving the frame,
 * later clicks do nothing. Logout drops the session's database connection and shows the login
 * frame.
 */
package ralvelin;

import java.util.List;
import javax.swing.JOptionPane;

import tgadminlibv2.TGAdminLib;

/**
 * A login's dashboard: a box to pick one of the units (or centres) the login found, and one button
 * for each screen of that login, each opening its screen once a unit is picked. The screens come back
 * with a new dashboard, so the chosen unit is kept in glbObj. Default_page_teacher and
 * Management_Default_page are this frame with their own units, session and buttons.
 */
public abstract class unit_dashboard extends javax.swing.JFrame
{
    /**
     * Read from New_Login_TGDashboard.admin when the frame is built, so the dashboard and the
     * screens it opens work on the login's session library.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Set once a screen button or logout has started leaving this frame, and never cleared here,
     * so a second quick click cannot open a second screen or log out behind an opened one.
     */
    private boolean form_open = false;
    /**
     * True while load_units rebuilds the box; removeAllItems and addItem fire action events, and
     * this flag keeps those from reaching set_unit.
     */
    private boolean loading = false;
    /**
     * Shown as the label beside the box and in the "SELECT THE ..." warning.
     */
    private final String unit_word;

    /**
     * initComponents must run first because it creates the labels written below; title goes in the
     * header, user under it, unit_word beside the box.
     */
    public unit_dashboard(String title, String unit_word, String user)
    {
        initComponents();
        this.unit_word = unit_word;
        jLabel4.setText(title);
        jLabel2.setText(unit_word);
        jLabel5.setText(user);
    }

    /**
     * The session of the chosen unit (index ind of the login's lists), as this login's screens read it.
     */
    protected abstract void set_unit(int ind);

    /**
     * Fills the unit box with the names and selects the unit whose id is cur (or the only one).
     */
    protected void load_units(List ids, List names, Object cur)
    {
        loading = true;
        unit_combo.removeAllItems();
        // "Select" stays at box index 0, so box index i+1 is list index i; the handlers subtract
        // one to get back to the list.
        unit_combo.addItem("Select");
        // A null ids list leaves only "Select". names is read at the same indexes as ids, so it
        // must hold at least as many entries.
        for(int i=0;ids!=null && i<ids.size();i++)
        {
            unit_combo.addItem(names.get(i).toString());
        }
        // Cleared before the selection below, so that change reaches unit_comboActionPerformed and
        // set_unit runs for the preselected unit.
        loading = false;
        // indexOf compares with equals, so cur must have the list elements' type. Example: ids
        // [11, 12] and cur 12 give ind 1, box index 2; ids [11] with cur absent give ind 0 by the
        // single-unit rule; two ids with cur absent give -1, box index 0, "Select", which the
        // handler ignores.
        int ind = ids==null ? -1 : ids.indexOf(cur);
        if(ind<0 && ids!=null && ids.size()==1)
        {
            ind = 0;
        }
        unit_combo.setSelectedIndex(ind+1);
    }

    /**
     * Adds the button that opens one screen of this dashboard (named by its text); the screen
     * opens once a unit is chosen.
     */
    protected javax.swing.JButton add_screen(String text, java.util.function.Supplier<javax.swing.JFrame> screen)
    {
        javax.swing.JButton button = new javax.swing.JButton(text);
        button.setName(text);
        button.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        button.setPreferredSize(new java.awt.Dimension(270, 55));
        button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Index 0 is "Select" and -1 means an empty box; either way no unit has been
                // chosen.
                if(unit_combo.getSelectedIndex()<=0)
                {
                    JOptionPane.showMessageDialog(null, "SELECT THE " + unit_word);
                    return;
                }
                if(form_open)
                {
                    return;
                }
                // The screen is built only now, after set_unit has run for the chosen unit, so its
                // constructor sees that unit's session.
                javax.swing.JFrame obj = screen.get();
                form_open = true;
                obj.setVisible(true);
                // Only hidden, not disposed.
                setVisible(false);
            }
        });
        // Buttons appear in the order of the add_screen calls, filling the grid three to a row.
        screens_panel.add(button);
        // Returned so a subclass can change the button further.
        return button;
    }

    /**
     * Builds the fixed 1000 by 720 frame with absolute positions: a grey header with logo, title,
     * user and logout, the unit row, a scroll pane holding the button grid, and a grey footer.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        logout = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        unit_combo = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        screens_panel = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();

        // The window's close button does nothing; the frame is left only by logout or by opening a
        // screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("TRUEGUIDE ACADEMIC DASHBOARD");
        setMinimumSize(new java.awt.Dimension(1000, 720));
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/logo.png"))); // NOI18N
        jPanel3.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, -1, 100));

        jLabel4.setFont(new java.awt.Font("Lato", 1, 24)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 15, 500, 40));

        jLabel5.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel3.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 55, 500, 30));

        logout.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        logout.setForeground(new java.awt.Color(255, 255, 255));
        logout.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/exit_30px.png"))); // NOI18N
        logout.setText("LOGOUT");
        logout.setToolTipText("LOGOUT");
        logout.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        logout.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                logoutMouseClicked(evt);
            }
        });
        jPanel3.add(logout, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 30, 120, 40));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1000, 100));

        jLabel2.setFont(new java.awt.Font("Lato", 1, 16)); // NOI18N
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 125, 110, 35));

        unit_combo.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        unit_combo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                unit_comboActionPerformed(evt);
            }
        });
        jPanel1.add(unit_combo, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 125, 480, 35));

        jScrollPane1.setBorder(null);

        screens_panel.setBackground(new java.awt.Color(255, 255, 255));
        screens_panel.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // Zero rows with three columns lets the grid grow by as many rows as the buttons need,
        // with 20 pixel gaps.
        screens_panel.setLayout(new java.awt.GridLayout(0, 3, 20, 20));

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setLayout(new java.awt.BorderLayout());
        // At the north of a BorderLayout the grid keeps its preferred height, so each row keeps
        // the 55 pixel button height instead of stretching to fill the scroll area.
        jPanel2.add(screens_panel, java.awt.BorderLayout.NORTH);

        jScrollPane1.setViewportView(jPanel2);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 190, 900, 430));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 640, 1000, 80));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1000, 720));

        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void unit_comboActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_unit_comboActionPerformed
        // Maps the box index back to the list index: "Select" gives -1 and an empty box gives -2,
        // both ignored.
        int ind = unit_combo.getSelectedIndex()-1;
        if(loading || ind<0)
        {
            return;
        }
        set_unit(ind);
    }//GEN-LAST:event_unit_comboActionPerformed

    private void logoutMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_logoutMouseClicked
        // Uses the same flag as the screen buttons, so logout does nothing once a screen has been
        // opened from this frame, or after a first logout click.
        if(form_open)
        {
            return;
        }
        form_open = true;
        // The session's connection is dropped before the login frame is shown.
        admin.log.disconnect_connection();
        New_Login_TGDashboard obj = new New_Login_TGDashboard();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_logoutMouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel logout;
    private javax.swing.JPanel screens_panel;
    private javax.swing.JComboBox<String> unit_combo;
    // End of variables declaration//GEN-END:variables
}
