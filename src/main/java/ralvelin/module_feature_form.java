/*
 * Provides the shared frame of the module menus. The constructor lays out the generated
 * components, records the Supplier of the page to go back to, and fills the header with the title
 * and the institute name from admin.glbObj. Subclasses then call add_screen once per screen, each
 * call adding a button to screens_panel. Both a screen button and the back link check form_open,
 * so after the first navigation this menu ignores further clicks, shows the new frame and hides
 * itself.
 */
package ralvelin;

import tgadminlibv2.TGAdminLib;

/**
 * A module's menu: its title, the main unit, a back link to the page it was opened from, and one
 * button for each of its screens, each opening its screen and hiding the menu. The thirteen
 * *_feature_form menus are this frame with their own title, parent and buttons.
 */
public class module_feature_form extends javax.swing.JFrame
{
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Set once this menu has opened a screen or its parent, and never cleared, so each menu
     * instance navigates at most once. It also stops a second quick click from building a second
     * frame.
     */
    private boolean form_open = false;
    /**
     * Builds the frame the back link opens. It is called only on click, so the parent page is
     * created anew each time.
     */
    private final java.util.function.Supplier<javax.swing.JFrame> parent;

    public module_feature_form(String title, java.util.function.Supplier<javax.swing.JFrame> parent)
    {
        // Must run first: it creates jLabel2, jLabel3 and screens_panel, which the next lines and
        // add_screen use.
        initComponents();
        this.parent = parent;
        setTitle(title);
        jLabel2.setText(title);
        jLabel3.setText(admin.glbObj.login_mother_instname);
    }

    /**
     * Adds the button that opens one screen of this menu (named by its text).
     */
    protected javax.swing.JButton add_screen(String text, java.util.function.Supplier<javax.swing.JFrame> screen)
    {
        javax.swing.JButton button = new javax.swing.JButton(text);
        button.setName(text);
        button.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        button.setPreferredSize(new java.awt.Dimension(270, 55));
        button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                if(form_open)
                {
                    return;
                }
                // The screen is built before form_open is set, so if its constructor throws, the
                // flag stays false and the button can be clicked again.
                javax.swing.JFrame obj = screen.get();
                form_open = true;
                obj.setVisible(true);
                setVisible(false);
            }
        });
        screens_panel.add(button);
        return button;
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
        jPanel2 = new javax.swing.JPanel();
        screens_panel = new javax.swing.JPanel();

        // The window close button does nothing; the menu is left only through a screen button or
        // the back link.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(1000, 720));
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
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 15, 500, 40));

        jLabel3.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel3.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 55, 500, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1000, 100));

        jScrollPane1.setBorder(null);

        screens_panel.setBackground(new java.awt.Color(255, 255, 255));
        screens_panel.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // Zero rows with three columns makes GridLayout add a row for every three buttons; for
        // example, the 20 academic buttons fill 7 rows. Placing the panel at NORTH of jPanel2's
        // BorderLayout keeps the rows at their preferred height instead of stretching them to fill
        // the scroll view.
        screens_panel.setLayout(new java.awt.GridLayout(0, 3, 20, 20));

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setLayout(new java.awt.BorderLayout());
        jPanel2.add(screens_panel, java.awt.BorderLayout.NORTH);

        jScrollPane1.setViewportView(jPanel2);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 130, 900, 490));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1000, 720));

        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void backMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_backMouseClicked
        if(form_open)
        {
            return;
        }
        // Here the flag is set before the parent is built, so it stays set even if building the
        // parent throws.
        form_open = true;
        javax.swing.JFrame obj = parent.get();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_backMouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel back;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JPanel screens_panel;
    // End of variables declaration//GEN-END:variables
}
