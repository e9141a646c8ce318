package ralvelin;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import javax.swing.JOptionPane;
import tgadminlibv2.TGAdminLib;

/**
 * The faculty form. With glbObj.Operation "Create" it adds a faculty (a tusertbl user, or the user
 * already holding that mobile no, bound by a tteachertbl row) to the unit glbObj.instid; with
 * "Edit" it shows the faculty the caller put in the teacher_* / ctrl_teacher_* fields
 * (New_Faculty_Search, AcademicEX_mentor_assign) and saves the changes to that user and teacher row.
 * While it is open glbObj.form_open is set, so the caller opens no second form.
 */
public class Teaching_Faculty_Configure extends javax.swing.JFrame
{
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    private final boolean edit;

    /** The plain profile fields: label, tusertbl column. */
    private static final String[][] PROFILE = {
        {"CONTACT NO", "contactno"}, {"SPOUSE / FATHER NAME", "spousename"}, {"ADDRESS", "address"},
        {"PAN NO", "pan"}, {"AADHAR NO", "adhar"}, {"DRIVING LICENCE", "dl"},
        {"QUALIFICATION", "qualification1"}, {"NET / SET", "netexam1"}, {"FDP COUNT", "fdp1"},
        {"UAN NO", "uanno1"}, {"ESI NO", "esnno1"}, {"ACADEMIC EXP", "acadmic_exp"},
        {"INDUSTRY EXP", "indus_exp"}, {"RELIGION", "religion"}, {"CATEGORY", "category"},
        {"CASTE", "caste"}, {"BLOOD GROUP", "bgroup"}, {"ADDITIONAL QUALIFICATION", "add_qual"},
        {"NATIONAL CONFERENCES", "nconf"}, {"INTERNATIONAL CONFERENCES", "inconf"}, {"NATIONAL PAPERS", "npaper"},
        {"INTERNATIONAL PAPERS", "intpaper"}, {"ACTIVE MEMBER OF", "active_memeber"}, {"PROFESSIONAL MEMBERSHIP", "passion_mem"},
        {"AWARDS", "awards"}
    };
    private final javax.swing.JTextField[] profile_fields = new javax.swing.JTextField[PROFILE.length];

    public Teaching_Faculty_Configure()
    {
        initComponents();
        edit = "Edit".equals(admin.glbObj.Operation);
        admin.glbObj.form_open = true;
        jLabel2.setText(edit ? "EDIT FACULTY" : "ADD FACULTY");
        jLabel3.setText(admin.glbObj.inst_name);
        save.setText(edit ? "UPDATE" : "CREATE");
        if(edit)
        {
            fill_fields();
        }
    }

    private static String shown(String v)
    {
        return v == null || v.equalsIgnoreCase("None") || v.equalsIgnoreCase("NA") ? "" : v;
    }

    /**
     * Shows the faculty the caller selected.
     */
    private void fill_fields()
    {
        name.setText(shown(admin.glbObj.ctrl_teacher_user_name).replace("-dot-", "."));
        mobno.setText(shown(admin.glbObj.ctrl_teacher_mobno));
        password.setText(shown(admin.glbObj.ctrl_teacher_passwd));
        designation.setText(shown(admin.glbObj.ctrl_teacher_post));
        String[] vals = {admin.glbObj.ctrl_teacher_contact_no, admin.glbObj.teacher_spouse_name, admin.glbObj.teacher_addr,
            admin.glbObj.teacher_ctrl_pan, admin.glbObj.teacher_ctrl_adhar, admin.glbObj.teacher_ctrl_dl,
            admin.glbObj.teacher_qualif, admin.glbObj.teacher_net_exam, admin.glbObj.teacher_fdp,
            admin.glbObj.teacher_ctrl_uan, admin.glbObj.teacher_ctrl_esn, admin.glbObj.acadmic_exp,
            admin.glbObj.ind_exp, admin.glbObj.religion, admin.glbObj.category,
            admin.glbObj.caste, admin.glbObj.blood_group, admin.glbObj.add_qual,
            admin.glbObj.nconf, admin.glbObj.inconf, admin.glbObj.npaper,
            admin.glbObj.intpaper, admin.glbObj.active_memeber, admin.glbObj.passion_mem,
            admin.glbObj.awards};
        for(int i=0;i<PROFILE.length;i++)
        {
            profile_fields[i].setText(shown(vals[i]));
        }
        gender.setSelectedItem(shown(admin.glbObj.teacher_gender).toUpperCase());
        marital.setSelectedIndex("1".equals(admin.glbObj.teacher_mart_status) ? 2 : "0".equals(admin.glbObj.teacher_mart_status) ? 1 : 0);
        staff_type.setSelectedIndex("0".equals(admin.glbObj.staff_type) ? 1 : "1".equals(admin.glbObj.staff_type) ? 2 : 0);
        qualif2.setSelectedItem(shown(admin.glbObj.teacher_qualif2).toUpperCase());
        phd.setSelectedIndex("1".equals(admin.glbObj.teacher_phd) ? 2 : "0".equals(admin.glbObj.teacher_phd) ? 1 : 0);
        try
        {
            String d = shown(admin.glbObj.teacher_dob);
            dob.setDate(d.isEmpty() ? null : new SimpleDateFormat("yyyy-MM-dd").parse(d));
        }
        catch (ParseException ex)
        {
            dob.setDate(null);
        }
    }

    /** "" as SQL NULL, so a number column takes an empty field. */
    private static void set(PreparedStatement ps, int i, String v) throws SQLException
    {
        if(v == null || v.isEmpty())
        {
            ps.setNull(i, Types.OTHER);
        }
        else
        {
            ps.setObject(i, v, Types.OTHER);
        }
    }

    /** The usrid holding this login id (other than except_usrid), or null. */
    private String find_user(String mob, String except_usrid) throws SQLException
    {
        try (PreparedStatement ps = admin.log.getConnection().prepareStatement("select usrid from trueguide.tusertbl where mobno=? and usrid::text<>?"))
        {
            ps.setString(1, mob);
            ps.setString(2, except_usrid);
            try (ResultSet rs = ps.executeQuery())
            {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    /** Writes the profile (and, when with_login, the name, login id and password) of user usrid. */
    private void update_user(String usrid, boolean with_login, String[] fixed) throws SQLException
    {
        StringBuilder q = new StringBuilder("update trueguide.tusertbl set dob=?,gender=?,maritalstatus=?,qualification2=?,phd=?,postname1=?");
        for(String[] p : PROFILE)
        {
            q.append(',').append(p[1]).append("=?");
        }
        if(with_login)
        {
            q.append(",usrname=?,mobno=?,password=?");
        }
        q.append(" where usrid=?");
        try (PreparedStatement ps = admin.log.getConnection().prepareStatement(q.toString()))
        {
            int i = 1;
            for(String v : fixed)
            {
                set(ps, i++, v);
            }
            for(javax.swing.JTextField f : profile_fields)
            {
                set(ps, i++, f.getText().trim());
            }
            if(with_login)
            {
                ps.setString(i++, name.getText().trim().toUpperCase());
                ps.setString(i++, mobno.getText().trim());
                ps.setString(i++, new String(password.getPassword()).trim());
            }
            ps.setObject(i, usrid, Types.OTHER);
            ps.executeUpdate();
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
        jPanel2 = new javax.swing.JPanel();
        name = new javax.swing.JTextField();
        mobno = new javax.swing.JTextField();
        password = new javax.swing.JPasswordField();
        dob = new com.toedter.calendar.JDateChooser();
        gender = new javax.swing.JComboBox<>();
        marital = new javax.swing.JComboBox<>();
        staff_type = new javax.swing.JComboBox<>();
        designation = new javax.swing.JTextField();
        qualif2 = new javax.swing.JComboBox<>();
        phd = new javax.swing.JComboBox<>();
        save = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("FACULTY");
        setMinimumSize(new java.awt.Dimension(1200, 720));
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
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 10, 600, 35));

        jLabel3.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel3.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 45, 600, 25));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1200, 80));

        jPanel2.setBackground(new java.awt.Color(204, 204, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        gender.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "MALE", "FEMALE", "OTHER" }));
        marital.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "UNMARRIED", "MARRIED" }));
        staff_type.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Teaching", "Non-Teaching" }));
        qualif2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "NTT", "PRT", "TGT", "PGT" }));
        phd.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "NO", "YES" }));
        dob.setDateFormatString("yyyy-MM-dd");

        javax.swing.JComponent[] top = {name, mobno, password, dob, gender, marital, staff_type, designation, qualif2, phd};
        String[] top_labels = {"NAME *", "MOBILE NO (LOGIN ID) *", "PASSWORD", "DATE OF BIRTH", "GENDER", "MARITAL STATUS", "STAFF TYPE", "DESIGNATION", "QUALIFICATION LEVEL", "PH.D"};
        int cell = 0;
        for(int i=0;i<top.length;i++, cell++)
        {
            add_field(top_labels[i], top[i], cell);
        }
        for(int i=0;i<PROFILE.length;i++, cell++)
        {
            profile_fields[i] = new javax.swing.JTextField();
            add_field(PROFILE[i][0], profile_fields[i], cell);
        }

        save.setFont(new java.awt.Font("Lato", 1, 16)); // NOI18N
        save.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveActionPerformed(evt);
            }
        });
        jPanel2.add(save, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 540, 160, 40));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 95, 1160, 600));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1200, 720));

        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    /** Places a label and its field in cell n of a three-column grid. */
    private void add_field(String label, javax.swing.JComponent field, int n)
    {
        int x = 20 + (n % 3) * 380;
        int y = 15 + (n / 3) * 44;
        javax.swing.JLabel l = new javax.swing.JLabel(label);
        l.setFont(new java.awt.Font("Lato", 1, 12)); // NOI18N
        jPanel2.add(l, new org.netbeans.lib.awtextra.AbsoluteConstraints(x, y, 170, 30));
        field.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        field.setName(label);
        jPanel2.add(field, new org.netbeans.lib.awtextra.AbsoluteConstraints(x + 170, y, 190, 30));
    }

    private void saveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_saveActionPerformed
        String nm = name.getText().trim();
        String mob = mobno.getText().trim();
        String pwd = new String(password.getPassword()).trim();
        if(nm.isEmpty())
        {
            JOptionPane.showMessageDialog(null, "ENTER THE FACULTY NAME");
            return;
        }
        if(!mob.matches("[0-9]{10}"))
        {
            JOptionPane.showMessageDialog(null, "ENTER A VALID 10 DIGIT MOBILE NO");
            return;
        }
        if(pwd.isEmpty())
        {
            pwd = mob;
            password.setText(pwd);
        }
        String dob_cur = dob.getDate() == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(dob.getDate());
        String stype = staff_type.getSelectedIndex() == 2 ? "1" : "0";
        String post = designation.getText().trim().isEmpty() ? "Teacher" : designation.getText().trim();
        String[] fixed = {dob_cur, gender.getSelectedIndex() > 0 ? gender.getSelectedItem().toString() : "",
            marital.getSelectedIndex() > 0 ? String.valueOf(marital.getSelectedIndex() - 1) : "",
            qualif2.getSelectedIndex() > 0 ? qualif2.getSelectedItem().toString() : "",
            phd.getSelectedIndex() > 0 ? String.valueOf(phd.getSelectedIndex() - 1) : "", post};
        try
        {
            if(edit)
            {
                if(find_user(mob, admin.glbObj.ctrl_teacher_userid) != null)
                {
                    JOptionPane.showMessageDialog(null, "THIS MOBILE NO IS THE LOGIN ID OF ANOTHER USER");
                    return;
                }
                update_user(admin.glbObj.ctrl_teacher_userid, true, fixed);
                try (PreparedStatement ps = admin.log.getConnection().prepareStatement("update trueguide.tteachertbl set stafftype=?,stafftype1=?,postname=? where teacherid=?"))
                {
                    ps.setObject(1, stype, Types.OTHER);
                    ps.setObject(2, stype, Types.OTHER);
                    ps.setString(3, post);
                    ps.setObject(4, admin.glbObj.teacherid_ctrlpnl, Types.OTHER);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(null, "FACULTY UPDATED SUCCESSFULLY");
            }
            else
            {
                String usrid = find_user(mob, "");
                String msg = "FACULTY CREATED SUCCESSFULLY, LOGIN ID: " + mob;
                if(usrid != null)
                {
                    try (PreparedStatement ps = admin.log.getConnection().prepareStatement("select count(*) from trueguide.tteachertbl where usrid=? and instid=?"))
                    {
                        ps.setObject(1, usrid, Types.OTHER);
                        ps.setObject(2, admin.glbObj.instid, Types.OTHER);
                        try (ResultSet rs = ps.executeQuery())
                        {
                            if(rs.next() && rs.getLong(1) > 0)
                            {
                                JOptionPane.showMessageDialog(null, "FACULTY WITH THIS MOBILE NO ALREADY EXISTS IN THIS UNIT");
                                return;
                            }
                        }
                    }
                    msg = "THIS MOBILE NO IS ALREADY A USER; BOUND AS FACULTY OF THIS UNIT";
                }
                else
                {
                    try (PreparedStatement ps = admin.log.getConnection().prepareStatement("insert into trueguide.tusertbl (usrname,mobno,password,status,phint) values (?,?,?,'1','xyz') returning usrid"))
                    {
                        ps.setString(1, nm.toUpperCase());
                        ps.setString(2, mob);
                        ps.setString(3, pwd);
                        try (ResultSet rs = ps.executeQuery())
                        {
                            rs.next();
                            usrid = rs.getString(1);
                        }
                    }
                    update_user(usrid, false, fixed);
                }
                try (PreparedStatement ps = admin.log.getConnection().prepareStatement("insert into trueguide.tteachertbl (usrid,instid,status,stafftype,stafftype1,postname) values (?,?,'1',?,?,?)"))
                {
                    ps.setObject(1, usrid, Types.OTHER);
                    ps.setObject(2, admin.glbObj.instid, Types.OTHER);
                    ps.setObject(3, stype, Types.OTHER);
                    ps.setObject(4, stype, Types.OTHER);
                    ps.setString(5, post);
                    ps.executeUpdate();
                }
                JOptionPane.showMessageDialog(null, msg);
            }
        }
        catch (SQLException ex)
        {
            admin.log.println("Teaching_Faculty_Configure: " + ex.getMessage());
            JOptionPane.showMessageDialog(null, "ERROR CODE: 3");
            return;
        }
        backMouseClicked(null);
    }//GEN-LAST:event_saveActionPerformed

    private void backMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_backMouseClicked
        admin.glbObj.form_open = false;
        this.dispose();
    }//GEN-LAST:event_backMouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel back;
    private com.toedter.calendar.JDateChooser dob;
    private javax.swing.JTextField designation;
    private javax.swing.JComboBox<String> gender;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JComboBox<String> marital;
    private javax.swing.JTextField mobno;
    private javax.swing.JTextField name;
    private javax.swing.JPasswordField password;
    private javax.swing.JComboBox<String> phd;
    private javax.swing.JComboBox<String> qualif2;
    private javax.swing.JButton save;
    private javax.swing.JComboBox<String> staff_type;
    // End of variables declaration//GEN-END:variables
}
