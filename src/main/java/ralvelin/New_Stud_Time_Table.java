/*
 * Shows the logged-in student's weekly periods in a read-only table, with the institute name and
 * section in the header. The constructor builds the widgets and sets the header from glbObj, then
 * fills the table only when glbObj.intent is "student"; for any other intent the table stays
 * empty. The Back link opens the student dashboard and hides this frame, and a flag makes sure
 * repeated clicks open only one dashboard.
 */
package ralvelin;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;
import tgadminlibv2.TGAdminLib;

/**
 * The time table of the logged-in student: the regular periods (ttimetbl status 1) of the
 * student's class and batch, the theory periods of the student's section and the practical ones
 * of the student's division, by day and start time. Opened from the student dashboard, which
 * sets glbObj.intent to "student"; the back link returns there.
 */
public class New_Stud_Time_Table extends javax.swing.JFrame
{
    /**
     * Shared library object from the login screen. Its glbObj supplies the institute, class,
     * batch, course type, section and division used in the query, and its log holds the error code
     * reported when a load fails.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Becomes true on the first Back click, so later clicks return before another dashboard is
     * built.
     */
    private boolean form_open = false;

    public New_Stud_Time_Table()
    {
        initComponents();
        jLabel3.setText(admin.glbObj.instname+"   SECTION: "+admin.glbObj.secdesc);
        if(admin.glbObj.intent.equals("student"))
        {
            load_time_table();
        }
    }

    /**
     * Fills the table with the student's periods; a message when there are none.
     */
    private void load_time_table()
    {
        // Clears every existing row first, so a second load replaces the rows instead of adding to
        // them.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while(model.getRowCount()>0)
        {
            model.removeRow(0);
        }
        // The left joins keep periods that have no teacher, with an empty teacher name, while the
        // inner join drops periods whose subject is missing. The sort uses the position of the
        // day's first three letters in the day string, so MON=1, TUE=4 and WED=7 sort in week
        // order rather than alphabetically. A day whose prefix is not found gets 0 and sorts
        // first.
        String q = "select day,stime,etime,subname,usrname,roomno from trueguide.ttimetbl"
                + " join trueguide.psubtbl on psubtbl.subid=ttimetbl.subid"
                + " left join trueguide.tteachertbl on tteachertbl.teacherid=ttimetbl.teacherid"
                + " left join trueguide.tusertbl on tusertbl.usrid=tteachertbl.usrid"
                + " where ttimetbl.instid=? and ttimetbl.classid=? and ttimetbl.batchid=? and ttimetbl.ctype=? and ttimetbl.status='1'"
                + " and ((ttimetbl.subtype='0' and ttimetbl.secdesc=?) or (ttimetbl.subtype='1' and ttimetbl.div=?))"
                + " order by position(upper(substr(day,1,3)) in 'MONTUEWEDTHUFRISATSUN'),stime,etime";
        // Order matches the six placeholders: institute, class, batch, course type, then the
        // section (used by theory rows, subtype 0) and the division (used by practical rows,
        // subtype 1).
        String[] values = {admin.glbObj.instid, admin.glbObj.classid, admin.glbObj.batchid, admin.glbObj.ctype_rep, admin.glbObj.secdesc, admin.glbObj.division};
        java.util.List<String[]> rows = admin.select_rows(q, (Object[]) values);
        // A null list is taken as a failed query; the library's error code is shown and the table
        // is left empty.
        if(rows==null)
        {
            JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
            return;
        }
        for(String[] r : rows)
        {
            // SL NO is the current row count plus one, so the rows are numbered 1, 2, 3 in query
            // order; r holds day, start, end, subject, teacher and room.
            model.addRow(new Object[]{model.getRowCount()+1, r[0], r[1], r[2], r[3], r[4], r[5]});
        }
        // Checked after the loop, so the message appears both for an empty result and when no row
        // was added.
        if(model.getRowCount()==0)
        {
            JOptionPane.showMessageDialog(null, "No Timetable Found");
        }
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

        // The window's close button does nothing; the Back link is the only way to leave this
        // screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("TIME TABLE");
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
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Time Table.png"))); // NOI18N
        jLabel2.setText("TIME TABLE");
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 15, 500, 40));

        jLabel3.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel3.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 55, 700, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1000, 100));

        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "DAY", "START TIME", "END TIME", "SUBJECT", "TEACHER", "ROOM"
            }
        ) {
            // Every column is read-only, so the table is for display only.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setRowHeight(25);
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 130, 900, 540));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1000, 720));

        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void backMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_backMouseClicked
        if(form_open)
        {
            return;
        }
        form_open = true;
        // The dashboard is built fresh each time, and this frame is only hidden, not disposed.
        Default_page_student obj = new Default_page_student();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_backMouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel back;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    // End of variables declaration//GEN-END:variables
}
