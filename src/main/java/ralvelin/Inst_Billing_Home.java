package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Billing home (intent "1"): the billing years that bill demands are raised against, and the links
 * to the other billing screens. Opened from the dashboard it keeps the institute server address in
 * Inst_IP_Add and the caller's intent, works on the central server (RMT_IP_ID) like the other billing
 * screens, and its back arrow restores both.
 */
public class Inst_Billing_Home extends javax.swing.JFrame {

    public TGAdminLib admin = New_Login_TGDashboard.admin;
    static String entry_intent = "";
    List id_lst = null, year_lst = null, sdate_lst = null, edate_lst = null;
    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");

    public Inst_Billing_Home() {
        initComponents();
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension dim = tk.getScreenSize();
        this.pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        String intent = admin.glbObj.intent;
        if (!(intent.equals("1") || intent.equals("2") || intent.equals("3") || intent.equals("4") || intent.equals("5"))) {
            // entered from outside the billing screens: remember where to go back to
            entry_intent = intent;
            admin.glbObj.Inst_IP_Add = admin.log.Hostnames[0];
        }
        admin.log.Hostnames = new String[1];
        admin.log.Hostnames[0] = admin.glbObj.RMT_IP_ID;
        disconnect_and_connect();
        load_rmt_cid();
        jButton1.doClick();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel43 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel5 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setMinimumSize(new java.awt.Dimension(1350, 760));
        jPanel2.setPreferredSize(new java.awt.Dimension(1350, 760));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jLabel22.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Billing Home");
        jPanel2.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 0, -1, 40));
        jPanel2.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 46, 1500, -1));

        jLabel43.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(255, 255, 255));
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/bill_link.png"))); // NOI18N
        jLabel43.setText("Billing Heads");
        jLabel43.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel43MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 10, -1, 30));

        jLabel42.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel42.setForeground(new java.awt.Color(255, 255, 255));
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/bill_link.png"))); // NOI18N
        jLabel42.setText("Demand Creation");
        jLabel42.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel42MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 10, -1, 30));

        jLabel44.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel44.setForeground(new java.awt.Color(255, 255, 255));
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/bill_link.png"))); // NOI18N
        jLabel44.setText("Bill Adding");
        jLabel44.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel44MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 10, -1, 30));

        jLabel45.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel45.setForeground(new java.awt.Color(255, 255, 255));
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/bill_link.png"))); // NOI18N
        jLabel45.setText("Bill Reports");
        jLabel45.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel45MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 10, -1, 30));

        jPanel4.setBackground(new java.awt.Color(0, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 204), new java.awt.Color(0, 0, 204)));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Billing Years");
        jPanel4.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, -1, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("Load Billing Years");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 10, 170, 30));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Year_ID", "Year", "Sdate", "Edate"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 710, 300));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Year : ");
        jPanel4.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 50, -1, 30));
        jPanel4.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 50, 200, 30));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Start Date : ");
        jPanel4.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 90, -1, 30));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel4.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 90, 200, 30));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("End Date : ");
        jPanel4.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 130, -1, 30));

        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel4.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 130, 200, 30));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("Add Billing Year");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 180, 200, 30));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton3.setText("Delete Billing Year");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 220, 200, 30));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 1490, 380));

        jScrollPane1.setViewportView(jPanel2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1526, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 823, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        // switch the connection back to the institute host
        admin.log.Hostnames = new String[1];
        admin.log.Hostnames[0] = admin.glbObj.Inst_IP_Add;
        disconnect_and_connect();
        admin.glbObj.intent = entry_intent;
        Default_page obj = new Default_page();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jLabel43MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.intent = "1";
        Inst_Billing_Head_Creation_Mapping obj = new Inst_Billing_Head_Creation_Mapping();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jLabel42MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.intent = "1";
        Inst_Billing_Demand_Creation obj = new Inst_Billing_Demand_Creation();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jLabel44MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.intent = "1";
        Inst_Billing_Bill_Adding obj = new Inst_Billing_Bill_Adding();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jLabel45MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.intent = "1";
        Inst_Billing_Bill_Reports obj = new Inst_Billing_Bill_Reports();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        id_lst = null;
        admin.get_generic_ex_p("select id,year,sdate,edate from trueguide.tbillyeartbl order by sdate");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Billing Years Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        id_lst = (List) admin.glbObj.genMap.get("1");
        year_lst = (List) admin.glbObj.genMap.get("2");
        sdate_lst = (List) admin.glbObj.genMap.get("3");
        edate_lst = (List) admin.glbObj.genMap.get("4");
        for (int j = 0; j < id_lst.size(); j++) {
            model1.addRow(new Object[]{j + 1, id_lst.get(j).toString(), year_lst.get(j).toString(), sdate_lst.get(j).toString(), edate_lst.get(j).toString()});
        }
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        String year = jTextField1.getText().trim();
        if (year.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Year");
            return;
        }
        Date sd = jDateChooser1.getDate();
        Date ed = jDateChooser2.getDate();
        if (sd == null || ed == null) {
            JOptionPane.showMessageDialog(null, "Please Select Start Date And End Date");
            return;
        }
        if (!ed.after(sd)) {
            JOptionPane.showMessageDialog(null, "End Date Should Be After Start Date");
            return;
        }
        admin.get_generic_ex_p("select id from trueguide.tbillyeartbl where year=?", year);
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Billing Year Already Exists");
            return;
        }
        admin.non_select_p("insert into trueguide.tbillyeartbl(year,sdate,edate) values(?,?,?)", year, input.format(sd), input.format(ed));
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Billing Year Added Sucessfully");
        jTextField1.setText("");
        jButton1.doClick();
    }

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Year From Above Table");
            return;
        }
        String yearid = id_lst.get(row).toString();
        admin.get_generic_ex_p("select count(*) from trueguide.billheaddemandtbl where yearid=?", yearid);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        String count = admin.glbObj.genMap.get("1").get(0).toString();
        if (!count.equals("0")) {
            JOptionPane.showMessageDialog(null, "Can't Delete... Demands Found Againest selected Bill_year");
            return;
        }
        admin.non_select_p("delete from trueguide.tbillyeartbl where id=?", yearid);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Billing Year Deleted Sucessfully");
        jButton1.doClick();
    }

    /**
     * The institute's centre as the central server knows it (glbObj.rmt_cid): the centre whose
     * rmt_cid is this unit's cid and whose rmt_ip is the institute server.
     */
    private void load_rmt_cid() {
        admin.get_generic_ex_p("select cid from trueguide.tcentertbl where rmt_cid=? and rmt_ip=?",
                admin.glbObj.CID_At_Cur_SERVER, admin.glbObj.Inst_IP_Add.split(":")[0]);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No central units found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        admin.glbObj.rmt_cid = admin.glbObj.genMap.get("1").get(0).toString();
    }

    public void disconnect_and_connect() {
        admin.log.async_on = false;
        admin.log.dont_disconnect = false;
        admin.log.redirection = true;
        admin.log.disconnect_connection();
        admin.log.redirection = false;
        admin.log.connect();
        admin.log.async_on = true;
        admin.log.dont_disconnect = true;
    }

    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Inst_Billing_Home.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Inst_Billing_Home.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Inst_Billing_Home.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Inst_Billing_Home.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Inst_Billing_Home().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration
}
