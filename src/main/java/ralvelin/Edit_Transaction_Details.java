/*
 * Edits the payment details and the amount distribution of one recorded transaction, the one whose
 * id is in admin.glbObj.sftransid_cur. Every starting value comes from the *_cur fields of the
 * shared admin.glbObj. The constructor loads the institution's bank accounts and selects the
 * stored mode, bank and account, and each combo listener fills the fields that depend on it. The
 * left Update checks the fields of the chosen mode, writes two tables and returns to the calling
 * screen. The right panel's handlers read genMap lists by table row, so Get Distribution must run
 * first.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * A full-screen frame. All database access goes through the shared TGAdminLib instance. Query
 * results come back in admin.glbObj.genMap, which every query handler here reads and then
 * overwrites with its next query.
 */
public class Edit_Transaction_Details extends javax.swing.JFrame {

    /**
     * This is the single TGAdminLib held by the login screen. Values the calling screen put into
     * glbObj are visible here, and values written here are seen by whichever screen opens next.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * IFSC codes of the bank picked in jComboBox2, kept in the same order as accont. The account
     * at jComboBox3 index i therefore has its code at position i-1 of this list.
     */
    public List ifsc = null;
    /**
     * Account numbers of the bank picked in jComboBox2. Its listener refills this list and shows
     * it in jComboBox3 after a leading "Select" entry.
     */
    public List accont = null;
    /**
     * pmode receives the trans_mode string at the end of every change of the mode combo. It
     * becomes "" when "Select" is chosen.
     */
    public String pmode = "",last_mode="";
    public boolean excess_amount=false;
    /**
     * The transaction date read from jDateChooser3 when details are saved. The other-income
     * finance return path passes it on as other_income_trans_date.
     */
    public Date tdate=null;
    /**
     * Fills the form in a fixed order: bank lists, transaction date, manual receipt number, the
     * fields of the stored mode, transaction number, then payer name. The frame is already visible
     * while this runs. An unreadable transaction, cheque or DD date shows a message and returns
     * early, and every step after it is skipped.
     */
    public Edit_Transaction_Details() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // ignore the window's close button
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.setVisible(true);
        // The payer bank combo, its load button and the transaction number field start disabled.
        // The mode branches below enable them for bank-transfer modes, and for NEFT and SWIPE only
        // in the case of the transaction number.
        jComboBox8.setEnabled(false);
       jButton6.setEnabled(false);
       jTextField7.setEnabled(false);
       // The paid-amount Update checks the new amount against the distribution that Get
       // Distribution loads, so it starts disabled and Get Distribution enables it.
       jButton5.setEnabled(false);
        // The shared bank id and name lists are emptied and error_code is reset first. The loop
        // below only appends to those lists, and error_code is tested right after the query.
        admin.glbObj.inst_bank_id_lst.clear();
        admin.glbObj.inst_bank_name_lst.clear();
        admin.log.error_code=0;
        // Returns one row per account: bank id, bank name, account number and IFSC. It joins the
        // bank table with its details table for the current non-academic institution.
        admin.glbObj.tlvStr2 = "select tinstbanktbl.instbnkid,bankname,accntno,ifsccode from trueguide.tinstbanktbl,trueguide.tinstbankdetailstbl where tinstbanktbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and tinstbanktbl.instid=tinstbankdetailstbl.instid and tinstbanktbl.instbnkid=tinstbankdetailstbl.instbnkid";
        admin.get_generic_ex("");
        // Code 2 is handled as an empty result here. It is cleared so that later checks on this
        // screen do not treat it as a failure.
        if(admin.log.error_code==2)
         {
                         admin.glbObj.inst_bank_id_lst.clear();
                        admin.glbObj.inst_bank_name_lst.clear();   
                        admin.log.error_code=0;   
        }
        // Column lists are read back from genMap by their position in the select list, from key
        // "1" for the bank id to "4" for the IFSC code. All four lists share row indexes.
        List instbankid_lst = (List) admin.glbObj.genMap.get("1");
        List bank_lst = (List) admin.glbObj.genMap.get("2");
        List accnt_lst = (List) admin.glbObj.genMap.get("3");
        List ifsc_lst = (List) admin.glbObj.genMap.get("4");
        if (instbankid_lst!= null)
        {
        // Builds the distinct bank list. A bank with several accounts appears in several rows but
        // is added once, in first-seen order, with the name from its first row.
        for (int z = 0; z < instbankid_lst.size(); z++) {
               String instbankid_cur = instbankid_lst.get(z).toString();
                String bankname = bank_lst.get(z).toString();
                int bnkind     =admin.glbObj.inst_bank_id_lst.indexOf(instbankid_cur);              
                if(bnkind==-1)
                {
                   admin.glbObj.inst_bank_id_lst.add(instbankid_cur);
                   admin.glbObj.inst_bank_name_lst.add(bankname);
                   
                }
        }
        }
        admin.glbObj.accont_lst_map.clear();
        admin.glbObj.ifsc_list_map.clear();
        // Groups accounts by bank. Rows (b1, A, x), (b1, B, y), (b2, C, z) give the id list [b1,
        // b2], accounts b1→[A, B] and b2→[C], and IFSC codes b1→[x, y] and b2→[z]. One pass fills
        // both lists of a bank, so their positions match. If the query returned no list,
        // inst_bank_id_lst stays empty and the inner loop never runs.
        for (int z = 0; z < admin.glbObj.inst_bank_id_lst.size(); z++) {
            String itr_inst_bnk_id = admin.glbObj.inst_bank_id_lst.get(z).toString();
            List acnt_lst = new ArrayList();
            List ifs_lst = new ArrayList();
            for (int y = 0; y < instbankid_lst.size(); y++) {
                String instbnkid_str = instbankid_lst.get(y).toString();
                if (itr_inst_bnk_id.equalsIgnoreCase(instbnkid_str)) {
                    acnt_lst.add(accnt_lst.get(y).toString());
                    ifs_lst.add(ifsc_lst.get(y).toString());
                }
            }
            if(acnt_lst.size()>0)
            {
             admin.glbObj.accont_lst_map.put(itr_inst_bnk_id, acnt_lst);
                                admin.glbObj.ifsc_list_map.put(itr_inst_bnk_id, ifs_lst);
            }
            
        }
        
        // Index 0 holds "Select", so the bank at position i of inst_bank_id_lst sits at combo
        // index i+1. jComboBox2's listener relies on this offset.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        if(admin.glbObj.inst_bank_id_lst!=null)
        {
        for (int i = 0; i < admin.glbObj.inst_bank_id_lst.size(); i++) {
            String bank_name = admin.glbObj.inst_bank_name_lst.get(i).toString();
            jComboBox2.addItem(bank_name);
        }
        }
        // The account combo holds only "Select" until a bank is chosen and its listener refills
        // it.
        jComboBox3.addItem("Select");
        
        
        
// The stored date may use dash or slash separators, so the dash pattern is tried first. The slash
// pattern is tried only after a ParseException, and except records whether both attempts failed.
boolean except=false;       
 Date transaction_date=null;
                  try {
                      transaction_date=new SimpleDateFormat("yyyy-MM-dd").parse(admin.glbObj.transdate_cur);
                  } catch (ParseException ex) {
except=true;                        Logger.getLogger(Edit_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
                  }
                  if(except)
                  {
                      try {
                      transaction_date=new SimpleDateFormat("yyyy/MM/dd").parse(admin.glbObj.transdate_cur);
except=false;                        
} catch (ParseException ex) {
except=true;                        Logger.getLogger(Edit_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
                  }
                  }
// If neither pattern parses, the message is shown and the constructor returns. The mode, bank,
// remark, transaction number and payer name fields are then left at their starting state.
if(except)
{
JOptionPane.showMessageDialog(null, "Invalid Date format") ;               
return;
}
         
        jDateChooser3.setDate(transaction_date);
        
        // "NA" is the value saved when the manual receipt box is left empty, so it is shown here
        // as an empty box.
        if(admin.glbObj.icm_manual_rcptno_cur.equalsIgnoreCase("NA"))
                jTextField9.setText("");
        else
              jTextField9.setText(admin.glbObj.icm_manual_rcptno_cur);
            
        // NEFT and SWIPE are the only stored modes whose transaction number field is made
        // editable.
        if (admin.glbObj.mode_cur.equals("NEFT")||admin.glbObj.mode_cur.equals("SWIPE")) {
            jTextField7.setEnabled(true);
        }
        // Setting the mode index fires jComboBox1's listener, which sets trans_mode and clears and
        // enables the fields for that mode. The stored values are written only after that call, or
        // the listener would wipe them.
        if (admin.glbObj.mode_cur.equals("Cheque")) {
            jComboBox1.setSelectedIndex(2);
            jTextField2.setText(admin.glbObj.checkno_cur);
           Date chk_date=null;
        // The cheque date uses the same two-pattern parse. A failure returns before the cheque
        // number's date, bank, account and remark are filled.
        except=false;
          try {
                      chk_date=new SimpleDateFormat("yyyy-MM-dd").parse(admin.glbObj.checkdate_cur);
                  } catch (ParseException ex) {
except=true;                        Logger.getLogger(Edit_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
                  }
                  if(except)
                  {
                      try {
                      chk_date=new SimpleDateFormat("yyyy/MM/dd").parse(admin.glbObj.checkdate_cur);
except=false;                        
} catch (ParseException ex) {
except=true;                        Logger.getLogger(Edit_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
                  }
                  }
if(except)
{
JOptionPane.showMessageDialog(null, "Invalid Date format") ;               
return;
}
            // The cheque number was set before the date parse, so it stays filled even when the
            // date check returns.
            jDateChooser1.setDate(chk_date);
            // Selecting the bank fires jComboBox2's listener, which refills jComboBox3 with that
            // bank's accounts, so the account can only be selected after it. The account listener
            // then writes the matching IFSC into jTextField15, and the stored IFSC written next
            // replaces it.
            jComboBox2.setSelectedItem(admin.glbObj.bankname_cur);
             jComboBox3.setSelectedItem(admin.glbObj.bnk_account_cur);
            jTextField15.setText(admin.glbObj.ifsc_code_cur);
            // Remarks are displayed with each "-dot-" turned back into a period.
            jTextField4.setText(admin.glbObj.trans_remark.replace("-dot-","."));

        } else if (admin.glbObj.mode_cur.equals("DD")) {
            // Index 3 is "DD" in jComboBox1's model. The DD date is parsed before any DD field is
            // filled, so an unreadable date leaves the DD number empty as well.
            jComboBox1.setSelectedIndex(3);     
            Date dd_date=null;
            except=false;
          try {
                      dd_date=new SimpleDateFormat("yyyy-MM-dd").parse(admin.glbObj.dddate_cur);
                  } catch (ParseException ex) {
except=true;                        Logger.getLogger(Edit_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
                  }
                  if(except)
                  {
                      try {
                      dd_date=new SimpleDateFormat("yyyy/MM/dd").parse(admin.glbObj.dddate_cur);
except=false;                        
} catch (ParseException ex) {
except=true;                        Logger.getLogger(Edit_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
                  }
                  }
if(except)
{
JOptionPane.showMessageDialog(null, "Invalid Date format") ;               
return;
}
            jTextField6.setText(admin.glbObj.ddno_cur);
            jDateChooser2.setDate(dd_date);
             // Same order as for cheques: the bank is chosen before the account, and the stored
             // IFSC code overwrites whatever the account listener filled in.
             jComboBox2.setSelectedItem(admin.glbObj.bankname_cur);
             jComboBox3.setSelectedItem(admin.glbObj.bnk_account_cur);
            jTextField15.setText(admin.glbObj.ifsc_code_cur);
            jTextField15.setText(admin.glbObj.ifsc_code_cur);
            jTextField4.setText(admin.glbObj.trans_remark.replace("-dot-","."));

        } else if (admin.glbObj.mode_cur.equals("Cash")) {
            // Cash carries only a remark. Its mode handler has already cleared and disabled the
            // cheque, DD and IFSC fields.
            jComboBox1.setSelectedIndex(1);
            jTextField4.setText(admin.glbObj.trans_remark.replace("-dot-","."));

        }else if(admin.glbObj.mode_cur.equals("Bank Deposite")||admin.glbObj.mode_cur.equals("NEFT")||admin.glbObj.mode_cur.equals("RTGS")||admin.glbObj.mode_cur.equals("SWIPE"))
        {
           // The four bank-transfer modes map to combo indexes 4 to 7, in the order of
           // jComboBox1's model: Bank Deposite, NEFT, RTGS, SWIPE.
           if (admin.glbObj.mode_cur.equals("Bank Deposite")) {
             jComboBox1.setSelectedIndex(4); 
        }
           if (admin.glbObj.mode_cur.equals("NEFT")) {
             jComboBox1.setSelectedIndex(5);  
        }
            if (admin.glbObj.mode_cur.equals("RTGS")) {
             jComboBox1.setSelectedIndex(6);  
        }
             if (admin.glbObj.mode_cur.equals("SWIPE")) {
             jComboBox1.setSelectedIndex(7);  
        }
            jComboBox2.setSelectedItem(admin.glbObj.bankname_cur);
             jComboBox3.setSelectedItem(admin.glbObj.bnk_account_cur);
            jTextField15.setText(admin.glbObj.ifsc_code_cur);
            jTextField15.setText(admin.glbObj.ifsc_code_cur);
            jTextField4.setText(admin.glbObj.trans_remark.replace("-dot-","."));
            // doClick fires nothing on a disabled button. The Payer Banks button is therefore
            // enabled just long enough for its handler to fill jComboBox8. The saved payer bank is
            // then selected, and the button is left disabled afterwards.
            jButton6.setEnabled(true);
            jButton6.doClick();
            jComboBox8.setEnabled(true);
            jComboBox8.setSelectedItem(admin.glbObj.icm_payer_bank_cur);
            jButton6.setEnabled(false);
        }
        else {
            // Any other stored mode is not in jComboBox1's list, so its name is shown in the label
            // next to the combo instead.
            jLabel8.setText(admin.glbObj.mode_cur);
            // For these three modes index 0 is selected and the combo is locked. On save, index 0
            // combined with one of these modes keeps the stored mode instead of asking for one.
            // TRUST and KEA also pass that save check, though their combo stays enabled at its
            // default first entry.
            if (admin.glbObj.mode_cur.equals("SAVINS") || admin.glbObj.mode_cur.equals("CONCESSION") || admin.glbObj.mode_cur.equals("AGENT")) {
                jComboBox1.setSelectedIndex(0);
                jComboBox1.setEnabled(false);
            }
        }
        // The stored transaction number is shown only when it holds a value. An empty string, "NA"
        // and "None" all display as an empty box.
        if(admin.glbObj.icm_transno_cur.length()!=0&&!admin.glbObj.icm_transno_cur.equalsIgnoreCase("NA")&&!admin.glbObj.icm_transno_cur.equalsIgnoreCase("None"))
        jTextField7.setText(admin.glbObj.icm_transno_cur);
        else
            jTextField7.setText("");
        
        // The payer name box applies only to other-income transactions. For fee transactions it is
        // cleared and disabled, and the save handler never reads it.
        if(admin.glbObj.other_income)
             jTextField5.setText(admin.glbObj.icm_other_payer_name_cur);
            else
            {
               jTextField5.setText("");
               jTextField5.setEnabled(false);
            }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel9 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel27 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jTextField15 = new javax.swing.JTextField();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jLabel4 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel35 = new javax.swing.JLabel();
        jTextField7 = new javax.swing.JTextField();
        jButton6 = new javax.swing.JButton();
        jComboBox8 = new javax.swing.JComboBox<>();
        jTextField9 = new javax.swing.JTextField();
        jLabel37 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel3 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jTextField1 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jLabel19 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel17 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton5 = new javax.swing.JButton();
        jLabel20 = new javax.swing.JLabel();

        // The constructor replaces this with DO_NOTHING_ON_CLOSE after initComponents returns. The
        // window's close button therefore does nothing, and leaving the screen goes through the
        // back arrow or a successful save.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(0, 153, 153));

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("-");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 100, 140, 30));

        // The order of this list fixes the indexes the constructor selects: 0 Select, 1 Cash, 2
        // Cheque, 3 DD, 4 Bank Deposite, 5 NEFT, 6 RTGS, 7 SWIPE. The mode handler compares its
        // entries by their exact strings.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Cash", "Cheque", "DD","Bank Deposite","NEFT","RTGS","SWIPE" }));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 100, 160, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Cheque No :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 140, -1, 30));

        // The cheque number, DD number and IFSC boxes each pass their typed characters through a
        // digits-only key filter.
        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField2KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 140, 160, 30));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Cheque Date :");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 180, -1, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("DD No :");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 220, -1, 30));

        jTextField6.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField6KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 220, 160, 30));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("DD Date :");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 260, 60, 30));

        // The date choosers display yyyy-MM-dd. The save handler formats cheque and DD dates
        // itself, with slashes.
        jDateChooser2.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 260, 160, 30));

        jLabel27.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("Bank Name:");
        jPanel2.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 300, 87, 30));

        jLabel29.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Account No :");
        jPanel2.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 350, 80, 20));

        jLabel30.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jLabel30.setText("IFSC Code :");
        jPanel2.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 380, -1, 30));

        jTextField15.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField15KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField15, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 380, 160, 30));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 300, 160, 30));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 340, 160, 30));

        jButton1.setText("Update Transaction Details");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 580, 220, 33));

        jDateChooser1.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 180, 160, 30));

        jDateChooser3.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 20, 160, 30));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Payer Name:");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 70, 110, 20));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Mode of Payment :");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 100, -1, 30));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Mode:");
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 100, -1, 30));

        jLabel28.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("REMARK:");
        jPanel2.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 420, 80, 30));

        jTextField4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField4ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 420, 380, 30));

        jLabel35.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        jLabel35.setText("Transaction No: ");
        jPanel2.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 460, -1, 30));
        jPanel2.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 460, 160, 30));

        jButton6.setText("Payer Banks");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 500, 130, 30));
        jPanel2.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 500, 160, 30));
        jPanel2.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 540, 160, 30));

        jLabel37.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel37.setForeground(new java.awt.Color(255, 255, 255));
        jLabel37.setText("Manual Reciept No:");
        jPanel2.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 540, 130, 30));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Transaction Date :");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 30, 110, 20));
        jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 60, 360, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 70, 670, 630));

        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 0, 63, 50));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 53, 1360, 10));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Edit Transaction Details");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 230, 30));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Columns are Head, Date, Description, Paid and Total. Rows are added only by
        // add_into_table.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Head", "Date", "Description", "Paid", "Total"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            // Every column returns false, so the table is read-only. Amounts change through the
            // New Amount box and its Update button.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel3.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 120, 360, 460));
        // jTextField1 holds the new amount for the selected distribution row, read by the
        // distribution Update (jButton2).
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 190, 110, 30));

        jButton2.setText("Update");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 230, 110, 30));

        jButton3.setText("Get Distribution");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 150, 30));

        jButton4.setText("Delete");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 270, 110, 30));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("New Amount:");
        jPanel3.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 190, 90, 30));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Entry Type");
        jPanel4.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 80, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("-");
        jPanel4.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 20, 90, 30));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("/");
        jPanel4.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 20, 90, 30));
        // jTextField3 holds the new total paid amount, read by the paid-amount Update (jButton5).
        jPanel4.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 20, 100, 30));

        jButton5.setText("Update");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 20, 70, 30));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("New Amount:");
        jPanel4.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 20, 90, 30));

        jPanel3.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 610, 60));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 70, 630, 630));

        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Maps the chosen payment mode to admin.glbObj.trans_mode and enables only the inputs that
     * mode uses; fields of the other modes are emptied and disabled. The constructor relies on
     * this handler running when it sets the stored mode's index.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        String sel_str = jComboBox1.getSelectedItem().toString();
        admin.log.println("selected string ===" + sel_str);
        // "Select" leaves trans_mode empty. The save handler accepts that only for the stored
        // modes it lists.
        if (sel_str.equalsIgnoreCase("Select")) {
            admin.glbObj.trans_mode = "";
            jTextField2.setEnabled(false);
            jDateChooser1.setEnabled(false);
            jTextField6.setEnabled(false);
            jDateChooser2.setEnabled(false);
            jTextField15.setEnabled(false);
            jTextField2.setText("");
            jDateChooser1.setDate(null);
            jTextField2.setEnabled(false);
            jDateChooser1.setEnabled(false);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser2.setDate(null);
            jDateChooser2.setEnabled(false);
            jTextField15.setText("");
            jTextField15.setEnabled(false);
            jComboBox2.setEnabled(false);
            jComboBox3.setEnabled(false);
        } else if (sel_str.equalsIgnoreCase("Cash")) {
            admin.glbObj.trans_mode = "Cash";
            jTextField2.setText("");
            jDateChooser1.setDate(null);
            jTextField2.setEnabled(false);
            jDateChooser1.setEnabled(false);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser2.setDate(null);
            jDateChooser2.setEnabled(false);
            jTextField15.setText("");
            jTextField15.setEnabled(false);
            jComboBox2.setEnabled(false);
            jComboBox3.setEnabled(false);
        } else if (sel_str.equalsIgnoreCase("Cheque")) {
            admin.glbObj.trans_mode = "Cheque";
            jTextField2.setEnabled(true);
            jDateChooser1.setEnabled(true);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser2.setDate(null);
            jDateChooser2.setEnabled(false);
            jTextField15.setText("");
            jTextField15.setEnabled(false);
            jComboBox2.setEnabled(true);
            jComboBox3.setEnabled(true);
        } else if (sel_str.equalsIgnoreCase("DD")) {
            // DD enables its own number and date, and likewise takes its IFSC code from the
            // account listener.
            admin.glbObj.trans_mode = "DD";
            jTextField2.setText("");
            jDateChooser1.setDate(null);
            jTextField6.setEnabled(true);
            jDateChooser2.setEnabled(true);
            jTextField2.setEnabled(false);
            jDateChooser1.setEnabled(false);
            jTextField15.setText("");
            jTextField15.setEnabled(false);
            jComboBox2.setEnabled(true);
            jComboBox3.setEnabled(true);
        }else if(sel_str.equalsIgnoreCase("Bank Deposite")||sel_str.equalsIgnoreCase("NEFT")||sel_str.equalsIgnoreCase("RTGS")||sel_str.equalsIgnoreCase("SWIPE"))
        {
             if(sel_str.equalsIgnoreCase("Bank Deposite"))
            admin.glbObj.trans_mode = "Bank Deposite";  
           if(sel_str.equalsIgnoreCase("NEFT"))
            admin.glbObj.trans_mode = "NEFT";    
           if(sel_str.equalsIgnoreCase("RTGS"))
            admin.glbObj.trans_mode = "RTGS";  
           if(sel_str.equalsIgnoreCase("SWIPE"))
            admin.glbObj.trans_mode = "SWIPE";  
           if(sel_str.equalsIgnoreCase("NEFT")||sel_str.equalsIgnoreCase("SWIPE"))
            jTextField7.setEnabled(true);
            jButton6.setEnabled(true);
            jTextField2.setText("");
            jDateChooser1.setDate(null);
            jTextField2.setEnabled(false);
            jDateChooser1.setEnabled(false);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser2.setDate(null);
            jDateChooser2.setEnabled(false);
            jTextField15.setText("");
            jTextField15.setEnabled(true);
            jComboBox2.setEnabled(true);
            jComboBox3.setEnabled(true);  
        }
        // A mode string matched by no branch leaves trans_mode unchanged, so pmode then repeats
        // the previous mode.
        pmode=admin.glbObj.trans_mode;
        admin.log.println("in combo   transmode======" + admin.glbObj.trans_mode);
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Every typed character that is not a digit is consumed before it reaches the field, with a
     * beep.
     */
    private void jTextField2KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField2KeyTyped
        char c = evt.getKeyChar();                    // function for allowing only numbers (0-9) only
        if (!(Character.isDigit(c))) {
            getToolkit().beep();
            evt.consume();

        }
    }//GEN-LAST:event_jTextField2KeyTyped

    private void jTextField6KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField6KeyTyped
        char c = evt.getKeyChar();                    // function for allowing only numbers (0-9) only
        if (!(Character.isDigit(c))) {
            getToolkit().beep();
            evt.consume();

        }
    }//GEN-LAST:event_jTextField6KeyTyped

    private void jTextField15KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField15KeyTyped
        char c = evt.getKeyChar();                    // function for allowing only numbers (0-9) only
        if (!(Character.isDigit(c))) {
            getToolkit().beep();
            evt.consume();

        }
    }//GEN-LAST:event_jTextField15KeyTyped

    /**
     * Fills the account combo for the chosen bank. Combo index ind corresponds to inst_bank_id_lst
     * position ind-1 because of the leading "Select"; the second bank, at index 2, reads id
     * position 1. accont and ifsc are replaced together, so jComboBox3's listener reads IFSC codes
     * of the same bank.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        int ind = jComboBox2.getSelectedIndex();
        if (ind != 0 && ind != -1) {
            jComboBox3.removeAllItems();
            String id = admin.glbObj.inst_bank_id_lst.get(ind-1).toString();
            admin.log.println("id==" + id);
            admin.log.println("admin.glbObj.inst_bank_id_lst==" + admin.glbObj.inst_bank_id_lst);
                    // Each id in inst_bank_id_lst has an entry in both maps, because the
                    // constructor built the ids and the maps from the same query rows.
                    accont = (List) admin.glbObj.accont_lst_map.get(id);
                    admin.log.println("accont==" + accont);
                    admin.log.println("admin.glbObj.accont_lst_map" + admin.glbObj.accont_lst_map);
                    admin.log.println("admin.glbObj.accont_lst_map.get(i)=== " + admin.glbObj.accont_lst_map.get(id));
                    ifsc = (List) admin.glbObj.ifsc_list_map.get(id);
                    admin.log.println("admin.glbObj.==" + ifsc);
                    admin.log.println("admin.glbObj.accont_lst_map" + admin.glbObj.ifsc_list_map);
                    admin.log.println("admin.glbObj.accont_lst_map.get(i)=== " + admin.glbObj.ifsc_list_map.get(id));
            jComboBox3.addItem("Select");
            for (int i = 0; i < accont.size(); i++) {
                jComboBox3.addItem(accont.get(i).toString());
            }
        } else {
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Copies the IFSC code of the chosen account into the box. The account at combo index ind is
     * at position ind-1 of accont, and ifsc holds its code at that same position. The box stays
     * disabled while it holds this derived value.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        int ind = jComboBox3.getSelectedIndex();
        if (ind != 0 && ind != -1) {
            jTextField15.setEnabled(false);
            jTextField15.setText("");
            admin.glbObj.cash_ifsc_code = ifsc.get(ind - 1).toString();
            jTextField15.setText(admin.glbObj.cash_ifsc_code);
        }

    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Back arrow. The label is disabled on the first click and checked on entry, so later clicks
     * return at once. other_income is read into a local before it is cleared, because the
     * destination depends on its old value.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel13MouseClicked
        if (!jLabel13.isEnabled()) {
            return;
        }
        jLabel13.setEnabled(false);
        boolean was_other_income = admin.glbObj.other_income;
        admin.glbObj.transaction_op = "";
        admin.glbObj.other_income = false;
        // A CashBook caller only hides this frame. Otherwise a new instance of the income or fee
        // list screen is opened, in its finance variant when prev_cur is FINANCE and its hostel
        // variant otherwise.
        if (admin.glbObj.from_feature.equalsIgnoreCase("CashBook")) {
            admin.glbObj.other_income = false;
            this.setVisible(false);
        } else if (was_other_income) {
            admin.glbObj.other_income = false;
            if (admin.glbObj.prev_cur.equalsIgnoreCase("FINANCE")) {
                New_Insnt_Other_Income_Expense_Optimized_finance obj = new New_Insnt_Other_Income_Expense_Optimized_finance();
                obj.setVisible(true);
                this.setVisible(false);
            } else {
                New_Insnt_Other_Income_Expense_Optimized_hostel_And_Other obj = new New_Insnt_Other_Income_Expense_Optimized_hostel_And_Other();
                obj.setVisible(true);
                this.setVisible(false);
            }
        } else {
            if (admin.glbObj.prev_cur.equalsIgnoreCase("FINANCE")) {
                New_Student_All_Fee_Collection_Details_Optimized_latest_finance obj = new New_Student_All_Fee_Collection_Details_Optimized_latest_finance();
                obj.setVisible(true);
                this.setVisible(false);
            } else {
                New_Student_All_Fee_Collection_Details_Optimized_latest_hostel obj = new New_Student_All_Fee_Collection_Details_Optimized_latest_hostel();
                obj.setVisible(true);
                this.setVisible(false);
            }
        }

    }//GEN-LAST:event_jLabel13MouseClicked

    /**
     * Saves the payment details. Values are written into admin.glbObj step by step, and each
     * failed check returns with a message before any database write. glbObj fields written by
     * earlier steps keep their new values. Both tables are updated only after every check for the
     * mode passes.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
         String remark=jTextField4.getText().toString();
                 // An empty remark is stored as "NA". Any other text is passed through the
                 // library's replaceSpecial before it is stored.
                 if(remark.length()==0)
                 {
                    admin.glbObj.trans_remark="NA";
                 }
                 else
                              admin.glbObj.trans_remark=admin.log.replaceSpecial(remark);
            
                 // tdate is reset and then re-read from the chooser, so a previous save attempt's
                 // date never carries over.
                 tdate=null;
                    tdate = jDateChooser3.getDate();
                    if (tdate == null) {
                        JOptionPane.showMessageDialog(null, "Please Enter Fees Payment Date");
                        return;
                    }
                    // The chosen date is compared with the current instant, so any later day is
                    // rejected.
                    Date todaydate = new Date();
                    if (todaydate.before(tdate)) {
                        JOptionPane.showMessageDialog(null, "Future Fees Payment Date not allowed!!!");
                        return;
                    }
                    // The transaction date is stored with dashes. todays_day gets the English
                    // short weekday name of that date, such as "Mon".
                    DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
                    String tnewDateString = tdf.format(tdate);
                    admin.glbObj.fees_trans_date = tnewDateString;
                    admin.glbObj.todays_date = admin.glbObj.fees_trans_date;
                    admin.glbObj.todays_day = new SimpleDateFormat("EE", Locale.ENGLISH).format(tdate.getTime());

             System.out.println("admin.glbObj.mode_cur==========" + admin.glbObj.mode_cur);
                    // Index 0 or -1 means no mode was chosen in the combo. That is accepted only
                    // for modes kept outside the combo list (SAVINS, CONCESSION, AGENT, TRUST,
                    // KEA). These keep mode_cur as trans_mode and have every cheque, DD and bank
                    // value reset.
                    int indx = jComboBox1.getSelectedIndex();
            if (indx == 0 || indx == -1) // on select mode of payment nothing chosen
            {
                if(!admin.glbObj.mode_cur.equalsIgnoreCase("SAVINS")&&
                        !admin.glbObj.mode_cur.equalsIgnoreCase("CONCESSION")&&
                        !admin.glbObj.mode_cur.equalsIgnoreCase("AGENT")&&
                        !admin.glbObj.mode_cur.equalsIgnoreCase("TRUST")&&
                        !admin.glbObj.mode_cur.equalsIgnoreCase("KEA"))
                {
                        JOptionPane.showMessageDialog(null, "Please Select Mode of Payment...");
                        return;
                }             
               admin.glbObj.trans_mode = admin.glbObj.mode_cur;
                admin.glbObj.check_no = "-";
                // The same check-date and DD-date literal is written by every branch that records
                // no cheque or DD.
                admin.glbObj.check_date = "20901231";
                admin.glbObj.dd_no = "-";
                admin.glbObj.dd_date = "20901231";
                admin.glbObj.bank_name = "-";
                admin.glbObj.scholarship = "No";
                admin.glbObj.scholaship_type = "-";
                admin.glbObj.scholarship_id = "-1";
                admin.glbObj.challanno = "-";
                admin.glbObj.bank_account_no = "-";
                admin.glbObj.ifsc_code = "-";
            }
            
            // Dispatches on trans_mode. It was set by jComboBox1's listener, or copied from
            // mode_cur just above.
            if (admin.glbObj.trans_mode.equals("Cheque")) {

                // The cheque number is trimmed before its emptiness check, so a box holding only
                // spaces counts as empty.
                admin.glbObj.check_no = jTextField2.getText().trim().toString();
                if (admin.glbObj.check_no.length() == 0) {
                    JOptionPane.showMessageDialog(null, "Please Enter Cheque Number");
                    return;
                }
                Date date = null;
                date = jDateChooser1.getDate();
                if (date == null) {
                    JOptionPane.showMessageDialog(null, "Please Enter Cheque Date");
                    return;
                }
                // Cheque and DD dates are saved with slash separators, unlike the transaction
                // date. The constructor accepts both separators when the record is reopened.
                DateFormat df = new SimpleDateFormat("yyyy/MM/dd");
                String newDateString = df.format(date);
                admin.glbObj.check_date = newDateString;
                
                admin.glbObj.dd_no = "-";
                admin.glbObj.dd_date = "20901231";
                
                // Bank and account must be real entries: index 0 is "Select" and -1 means no
                // selection. The IFSC box must also be non-empty; it is normally filled by the
                // account listener.
                int bnk_ind = jComboBox2.getSelectedIndex();
                if (bnk_ind == 0 || bnk_ind == -1) {
                    JOptionPane.showMessageDialog(null, "Please enter the bank name");
                    return;
                }
                admin.glbObj.bank_name = jComboBox2.getSelectedItem().toString();

                int acnt_ind = jComboBox3.getSelectedIndex();
                if (acnt_ind == 0 || acnt_ind == -1) {
                    JOptionPane.showMessageDialog(null, "Please select the account number");
                    return;
                }
                admin.glbObj.bank_account_no = jComboBox3.getSelectedItem().toString();
                admin.glbObj.challanno = "NA";
                admin.glbObj.ifsc_code = jTextField15.getText().toString();
                if (admin.glbObj.ifsc_code.length() == 0) {
                    JOptionPane.showMessageDialog(null, "Please mention ifsc code");
                    return;
                }

                admin.glbObj.scholarship = "No";
                admin.glbObj.scholaship_type = "-";
                admin.glbObj.scholarship_id = "-1";
            } else if (admin.glbObj.trans_mode.equals("DD")) {
                admin.glbObj.check_no = "-";
                admin.glbObj.check_date = "20901231";
                admin.glbObj.dd_no = jTextField6.getText().toString();
                if (admin.glbObj.dd_no.length() == 0) {
                    JOptionPane.showMessageDialog(null, "Please Enter DD Number");
                    return;
                }

                Date dddate = null;
                dddate = jDateChooser2.getDate();
                if (dddate == null) {
                    JOptionPane.showMessageDialog(null, "Please Enter DD Date");
                    return;
                }
                DateFormat df1 = new SimpleDateFormat("yyyy/MM/dd");
                    String newDateString = df1.format(dddate);
                    admin.glbObj.dd_date = newDateString;
                admin.log.println("Date string--==" + newDateString);

                int bnk_ind = jComboBox2.getSelectedIndex();
                if (bnk_ind == 0 || bnk_ind == -1) {
                    JOptionPane.showMessageDialog(null, "Please enter the bank name");
                    return;
                }
                admin.glbObj.bank_name = jComboBox2.getSelectedItem().toString();

                int acnt_ind = jComboBox3.getSelectedIndex();
                if (acnt_ind == 0 || acnt_ind == -1) {
                    JOptionPane.showMessageDialog(null, "Please select the account number");
                    return;
                }
                admin.glbObj.bank_account_no = jComboBox3.getSelectedItem().toString();
                admin.glbObj.challanno = "NA";
                admin.glbObj.ifsc_code = jTextField15.getText().toString();
                if (admin.glbObj.ifsc_code.length() == 0) {
                    JOptionPane.showMessageDialog(null, "Please mention ifsc code");
                    return;
                }

                admin.glbObj.scholarship = "No";
                admin.glbObj.scholaship_type = "-";
                admin.glbObj.scholarship_id = "-1";
            } else if (admin.glbObj.trans_mode.equals("Cash")) {
                admin.glbObj.check_no = "-";
                admin.glbObj.check_date = "20901231";
                admin.glbObj.dd_no = "-";
                admin.glbObj.dd_date = "20901231";
                admin.glbObj.bank_name = "-";

                admin.glbObj.scholarship = "No";
                admin.glbObj.scholaship_type = "-";
                admin.glbObj.scholarship_id = "-1";
                admin.glbObj.challanno = "-";
                admin.glbObj.bank_account_no = "-";
                admin.glbObj.ifsc_code = "-";
            }else if (admin.glbObj.trans_mode.equals("Bank Deposite")||admin.glbObj.trans_mode.equals("NEFT")||admin.glbObj.trans_mode.equals("RTGS")||admin.glbObj.trans_mode.equals("SWIPE")) {
               admin.glbObj.check_no = "-";
                admin.glbObj.check_date = "20901231";
                admin.glbObj.dd_no = "-";
                admin.glbObj.dd_date = "20901231";
                admin.glbObj.scholarship = "No";
                admin.glbObj.scholaship_type = "-";
                admin.glbObj.scholarship_id = "-1";
                int bnk_ind = jComboBox2.getSelectedIndex();
                if (bnk_ind == 0 || bnk_ind == -1)
                {
                    JOptionPane.showMessageDialog(null, "Please enter the bank name");
                    return;
                }
                admin.glbObj.bank_name = jComboBox2.getSelectedItem().toString();
                int acnt_ind = jComboBox3.getSelectedIndex();
                if (acnt_ind == 0 || acnt_ind == -1) {
                    JOptionPane.showMessageDialog(null, "Please select the account number");
                    return;
                }
                admin.glbObj.bank_account_no = jComboBox3.getSelectedItem().toString();
                admin.glbObj.challanno = "NA";
                admin.glbObj.ifsc_code = jTextField15.getText().toString();
                if (admin.glbObj.ifsc_code.length() == 0) {
                    JOptionPane.showMessageDialog(null, "Please mention ifsc code");
                    return;
                }  
           }        
            // The payer bank is saved only when a real entry is chosen. "Select" at index 0, or an
            // empty combo, stores "NA".
            String payer_bank="NA";
                int pbank_ind=jComboBox8.getSelectedIndex();
                if(pbank_ind>0)
                {
                    payer_bank=jComboBox8.getSelectedItem().toString();
                }
                // An empty manual receipt number or transaction number is stored as "NA", which
                // the constructor shows as an empty box on the next edit.
                String manual_rcpt_no=jTextField9.getText().trim().toString();
                if(manual_rcpt_no.length()==0)
                {
                   manual_rcpt_no="NA";
                }
                
                String transno=jTextField7.getText().trim().toString();
                if(transno.length()==0)
                {
                   transno="NA";
                }
                // The payer name is used only for other income. If the box is left empty, the
                // transaction keeps the name it already had.
                String pname="";
                if(admin.glbObj.other_income)
                {
                    pname=jTextField5.getText().trim().toString();
                    if(pname.length()==0)
                       pname=admin.glbObj.icm_other_payer_name_cur;
                }
                // double single quotes so free text cannot end the SQL string literal
                manual_rcpt_no=manual_rcpt_no.replace("'", "''");
                transno=transno.replace("'", "''");
                if(pname!=null)
                    pname=pname.replace("'", "''");
                String check_no=admin.glbObj.check_no.replace("'", "''");
                String dd_no=admin.glbObj.dd_no.replace("'", "''");
                String ifsc_code=admin.glbObj.ifsc_code.replace("'", "''");
                String bank_name=admin.glbObj.bank_name.replace("'", "''");
                String bank_account_no=admin.glbObj.bank_account_no.replace("'", "''");
                String tlvStr="";
                // Other-income transactions also update othpayer, while fee transactions update
                // scholarship instead. Otherwise both statements set the same columns.
                if(admin.glbObj.other_income)
                    tlvStr = "update trueguide.tstudfeestranstbl set transdate='" + admin.glbObj.fees_trans_date + "',mode='" + admin.glbObj.trans_mode + "',checkno='" + check_no + "',checkdate='" + admin.glbObj.check_date + "',bankname='" + bank_name + "',ddno='" + dd_no + "',dddate='" + admin.glbObj.dd_date + "',chalanno='" + admin.glbObj.challanno + "',accountno='" + bank_account_no + "',ifsccode='" + ifsc_code + "',remark='" + admin.glbObj.trans_remark + "',payerbank='"+payer_bank+"',manualrcptno='"+manual_rcpt_no+"',transno='"+transno+"',othpayer='"+pname+"' where sftransid='" + admin.glbObj.sftransid_cur + "'";
                else
                    tlvStr = "update trueguide.tstudfeestranstbl set transdate='" + admin.glbObj.fees_trans_date + "',mode='" + admin.glbObj.trans_mode + "',scholarship='" + admin.glbObj.scholarship + "',checkno='" + check_no + "',checkdate='" + admin.glbObj.check_date + "',bankname='" + bank_name + "',ddno='" + dd_no + "',dddate='" + admin.glbObj.dd_date + "',chalanno='" + admin.glbObj.challanno + "',accountno='" + bank_account_no + "',ifsccode='" + ifsc_code + "',remark='" + admin.glbObj.trans_remark + "',payerbank='"+payer_bank+"',manualrcptno='"+manual_rcpt_no+"',transno='"+transno+"' where sftransid='" + admin.glbObj.sftransid_cur + "'";
                admin.non_select(tlvStr);
                // The linked distribution rows hold the transaction id in their transid column.
                // Their date, mode, bank and account are set to the same values as the transaction
                // row.
                tlvStr = "update trueguide.tinstincmliabilitytbl set dt='" + admin.glbObj.fees_trans_date + "',mode='" + admin.glbObj.trans_mode + "',bankname='" + bank_name + "',accountno='" + bank_account_no + "' where transid='" + admin.glbObj.sftransid_cur + "'";
                admin.non_select(tlvStr);
                
                // Code 9 is not treated as a failure. Any other nonzero code stops the save here,
                // showing the code and leaving the frame open.
                if (admin.log.error_code == 9) {
                    admin.log.error_code = 0;
                }
                
                
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Something went wrong with db/query");
                    return;
                }
                   // Uses the same return routing as the back arrow. Only the finance other-income
                   // path also passes the chosen date to the next screen.
                   admin.glbObj.transaction_op = "";
                    if (admin.glbObj.from_feature.equalsIgnoreCase("CashBook")) {
                        admin.glbObj.other_income = false;
                        this.setVisible(false);

                    } else if (admin.glbObj.other_income) {
                        admin.glbObj.other_income = false;
                        if (admin.glbObj.prev_cur.equalsIgnoreCase("FINANCE")) {
                            admin.glbObj.other_income_trans_date = tdate;
                            New_Insnt_Other_Income_Expense_Optimized_finance obj = new New_Insnt_Other_Income_Expense_Optimized_finance();
                            obj.setVisible(true);
                            this.setVisible(false);
                        } else {
                            New_Insnt_Other_Income_Expense_Optimized_hostel_And_Other obj = new New_Insnt_Other_Income_Expense_Optimized_hostel_And_Other();
                            obj.setVisible(true);
                            this.setVisible(false);
                        }
                    } else {
                        if (admin.glbObj.prev_cur.equalsIgnoreCase("FINANCE")) {
                            New_Student_All_Fee_Collection_Details_Optimized_latest_finance obj = new New_Student_All_Fee_Collection_Details_Optimized_latest_finance();
                            obj.setVisible(true);
                            this.setVisible(false);
                        } else {
                            New_Student_All_Fee_Collection_Details_Optimized_latest_hostel obj = new New_Student_All_Fee_Collection_Details_Optimized_latest_hostel();
                            obj.setVisible(true);
                            this.setVisible(false);
                        }
                    }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Get Distribution. The paid and reversed amounts are parsed as floats and shown in that form:
     * "1500" becomes "1500.0" in jLabel16, and a zero reversal shows as "/(Dr.)0.0". It then sets
     * the entry type label and loads the distribution rows into genMap and the table. The
     * distribution Update later parses jLabel16's text.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
          float rev=Float.parseFloat(admin.glbObj.reversed_cur);
          float paid=Float.parseFloat(admin.glbObj.feespaid_cur);
          jLabel16.setText(paid+"");
          jLabel18.setText("/(Dr.)"+rev);
          jButton5.setEnabled(true);
          // Debit entries ("0") cannot change their paid amount, so the paid-amount Update is
          // disabled for them. Credit entries ("1") keep the enabled state set just above.
          if(admin.glbObj.enttype_cur.equals("0"))
          {
              jLabel17.setText("Debit");
                  jButton5.setEnabled(false);
          
          }
          if(admin.glbObj.enttype_cur.equals("1"))
              jLabel17.setText("Credit");
          
          // Columns come back as genMap keys "1" head, "2" dt, "3" particular, "4" amount and "5"
          // iltid. Key "6" holds the transaction's feespaid, repeated on every row of the join.
          if (admin.glbObj.other_income) {
            admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.head,dt,particular,amount,iltid,tstudfeestranstbl.feespaid from trueguide.tinstincmliabilitytbl,trueguide.tstudfeestranstbl where tinstincmliabilitytbl.transid='" + admin.glbObj.sftransid_cur + "' and tinstincmliabilitytbl.transid=tstudfeestranstbl.sftransid";
        } else {
            admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.head,dt,particular,amount,iltid,tstudfeestranstbl.feespaid from trueguide.tinstincmliabilitytbl,trueguide.tstudfeestranstbl where tinstincmliabilitytbl.transid='" + admin.glbObj.sftransid_cur + "' and tinstincmliabilitytbl.transid=tstudfeestranstbl.sftransid";
        }
        admin.get_generic_ex("");
        // When no rows are found, the table is emptied and the handler returns without building
        // rows.
        if (admin.log.error_code == 2) {
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "Sorry No Distributions found");
            return;
        }
        this.add_into_table();
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Changes one distribution's amount. The selected row indexes the genMap lists, because
     * add_into_table adds rows in list order and the table has no row sorter. genMap must still
     * hold the Get Distribution result; any later query replaces it.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        int row=jTable1.getSelectedRow();
        if(row==-1)
        {
              JOptionPane.showMessageDialog(null, "Please select the distribution");
              return;
        }
        List iltid_lst =(List)admin.glbObj.genMap.get("5");  
        List amount_lst =(List)admin.glbObj.genMap.get("4");  
        List tt_amount_lst =(List)admin.glbObj.genMap.get("6");  
        String id_cur= iltid_lst.get(row).toString();
        String tt_part_amnt= tt_amount_lst.get(row).toString();
        String amnt=jTextField1.getText().toString();
        if(amnt.length()==0)
        {
              JOptionPane.showMessageDialog(null, "Please enter the amount");
              return;
    
        }
        float amount=Float.parseFloat(amnt);
        float tot_part_amnt=Float.parseFloat(tt_part_amnt);
        if(amount==0)
        {
              JOptionPane.showMessageDialog(null, "Invalid amount");
              return;
    
        }
        // The new amount may not exceed that row's Total column, which holds the transaction's
        // feespaid.
        if(amount>tot_part_amnt)
        {
             JOptionPane.showMessageDialog(null,"Sorry amount u r adding is more than the total particular demand");  
               return;    
        }
        // jLabel16 holds the paid amount written by Get Distribution. Before that handler runs, it
        // shows "-".
        String paid_amount=jLabel16.getText().toString();
        float tt_amount=Float.parseFloat(paid_amount);
       float dist_amnt=0;
       // Sums the distribution with the selected row's amount replaced by the new one. With
       // amounts 300, 200 and 500 and row 1 changed to 400, the sum is 1200, which is rejected
       // against a paid amount of 1000. Changing it to 100 instead gives 900, which is saved.
       for(int k=0;k<amount_lst.size();k++)
       {
           if(k==row)
           {
            dist_amnt=dist_amnt+amount;
           }
           else
           {
            float cur_amount= Float.parseFloat(amount_lst.get(k).toString());
            dist_amnt=dist_amnt+cur_amount;
           }
       }
       if(dist_amnt<=tt_amount)
       {
             String query=""; 
             if(admin.glbObj.other_income)
                     query="update trueguide.tinstincmliabilitytbl set amount='"+amnt+"' where iltid='"+id_cur+"'";
              else
                     query="update trueguide.tinstincmliabilitytbl set amount='"+amnt+"' where iltid='"+id_cur+"'";
              // The typed text is stored as entered, not the parsed float. On success, Get
              // Distribution is rerun through its button so the table and genMap show the new
              // amount.
              admin.non_select(query);
              if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
               }
               JOptionPane.showMessageDialog(null, "Amount updated successfully");
               this.jButton3.doClick();
       }
       else
       {
           JOptionPane.showMessageDialog(null, "Sorry total distribution amount incresing than paid fee");
       }    
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Deletes the selected distribution row by its iltid, using the same row-to-list indexing as
     * the distribution Update. It then reloads the table through Get Distribution.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
         int row=jTable1.getSelectedRow();
        if(row==-1)
        {
              JOptionPane.showMessageDialog(null, "Please select the distribution");
              return;
        }
       List iltid_lst =(List)admin.glbObj.genMap.get("5");  
        List amount_lst =(List)admin.glbObj.genMap.get("4");  
        List tt_amount_lst =(List)admin.glbObj.genMap.get("6");  
        String id_cur= iltid_lst.get(row).toString();
        String query = "";
             if(admin.glbObj.other_income)
              query = "delete from  trueguide.tinstincmliabilitytbl  where iltid='"+id_cur+"'";
             else
              query = "delete from  trueguide.tinstincmliabilitytbl  where iltid='"+id_cur+"'";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
            JOptionPane.showMessageDialog(null, "Distiribution deleted successfully");
            this.jButton3.doClick();
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Changes the transaction's total paid amount. Amounts are handled as integers here, so each
     * stored distribution is truncated before summing: 250.75 counts as 250. The new amount must
     * be at least the distribution total and at least the reversed amount.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
         int rev = Integer.parseInt(admin.glbObj.reversed_cur);
         String new_amount=jTextField3.getText().toString();
         if(new_amount.length()==0)
         {
             JOptionPane.showMessageDialog(null, "Please enter the new amount");
         return;    
         }
         // Only the exact text "0" is refused here, with a message pointing to Delete instead.
         if(new_amount.equals("0"))
         {
             JOptionPane.showMessageDialog(null, "U can delete if u want to make it zero");
             return;
         }
         List amount_lst =(List)admin.glbObj.genMap.get("4");  
         int tot_dist_amount=0;
         int new_amnt=Integer.parseInt(new_amount);
         // With distributions of 300 and 200 the total is 500. A new amount of 450 is rejected,
         // and 600 passes if the reversed amount is at most 600. When no distribution list is
         // loaded, only the reversed amount is checked.
         if(amount_lst!=null)
         {               
               for (int m = 0; m < amount_lst.size(); m++) {
                tot_dist_amount = tot_dist_amount + (int) Float.parseFloat(amount_lst.get(m).toString());
               } 
               if(new_amnt<tot_dist_amount)
               {
                  JOptionPane.showMessageDialog(null, "Sorry the amount is less than total distribution amount");  
                  return;
               }
               else if(new_amnt<rev)
               {
                  JOptionPane.showMessageDialog(null, "Sorry the amount is less than reverse amount");  
                  return;   
               }
          }
         else if(new_amnt<rev)
           {
                  JOptionPane.showMessageDialog(null, "Sorry the amount is less than reverse amount");  
                  return;   
               }
         
          String query = "";
          if(admin.glbObj.other_income)
                 query = "update trueguide.tstudfeestranstbl set feespaid='"+new_amnt+"' where sftransid='"+admin.glbObj.sftransid_cur+"'";
          else
              query = "update trueguide.tstudfeestranstbl set feespaid='"+new_amnt+"' where sftransid='"+admin.glbObj.sftransid_cur+"'";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
            JOptionPane.showMessageDialog(null, "Amount updated successfully");
            // The cached feespaid_cur is updated before Get Distribution reruns, because that
            // handler reads it to refresh jLabel16.
            admin.glbObj.feespaid_cur=new_amnt+"";
            this.jButton3.doClick();
           
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Loads payer bank names into jComboBox8. The list is cached in admin.glbObj and queried only
     * while it is null, so every screen sharing admin reuses it. This query replaces the genMap
     * content that the distribution handlers read.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
         if(admin.glbObj.payer_bankname_lst==null)
         {
                admin.glbObj.tlvStr2="select pyrbank,pbid from trueguide.tpayerbanktbl order by pyrbank";
                admin.get_generic_ex("");
                // An empty result (code 2) is cleared. The cached list may then be null, so the
                // loop below adds nothing after "Select", and the next call queries again.
                if (admin.log.error_code == 2) {
                    admin.log.error_code=0;
                }
                admin.glbObj.payer_bankname_lst = (List) admin.glbObj.genMap.get("1");   
         }
                jComboBox8.setEnabled(true);
                jComboBox8.removeAllItems();
                jComboBox8.addItem("Select");
                for(int i=0;admin.glbObj.payer_bankname_lst!=null&&i<admin.glbObj.payer_bankname_lst.size();i++)
                    jComboBox8.addItem(admin.glbObj.payer_bankname_lst.get(i).toString());
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jTextField4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField4ActionPerformed
    }//GEN-LAST:event_jTextField4ActionPerformed


    /**
     * Rebuilds the distribution table from the genMap lists of the last Get Distribution query,
     * removing old rows first. Fee transactions show the particular in both Head and Description;
     * other income shows the head, with "NA" as description. Paid is the row amount and Total is
     * the transaction's feespaid.
     */
    public void add_into_table() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Removing row 0 until the count reaches zero empties the model whatever its size.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
           List head_lst =null;
           List dt_lst =null;
           List particular_lst =null;
           List amount_lst =null;
           List tt_amount_lst =null;
        if(!admin.glbObj.other_income)
       {
           head_lst =(List)admin.glbObj.genMap.get("1");  
           dt_lst =(List)admin.glbObj.genMap.get("2");  
           particular_lst =(List)admin.glbObj.genMap.get("3");  
           amount_lst =(List)admin.glbObj.genMap.get("4");  
          tt_amount_lst =(List)admin.glbObj.genMap.get("6");  
        }
       if(admin.glbObj.other_income)
       {
           head_lst =(List)admin.glbObj.genMap.get("1");  
           dt_lst =(List)admin.glbObj.genMap.get("2");  
           particular_lst =(List)admin.glbObj.genMap.get("3");  
           amount_lst =(List)admin.glbObj.genMap.get("4");  
           tt_amount_lst =(List)admin.glbObj.genMap.get("6");  
       }
        // Row i takes element i of every list. This keeps table rows and genMap positions aligned
        // for the Update and Delete handlers.
        for (int i = 0; i < head_lst.size(); i++) {
            if (!admin.glbObj.other_income)
                    model.addRow(new Object[]{particular_lst.get(i).toString(),dt_lst.get(i).toString(),particular_lst.get(i).toString(),amount_lst.get(i).toString(),tt_amount_lst.get(i).toString()});
            else
                    model.addRow(new Object[]{head_lst.get(i).toString(),dt_lst.get(i).toString(),"NA",amount_lst.get(i).toString(),tt_amount_lst.get(i).toString()});

        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // A standalone launch uses Nimbus when it is installed. Any look-and-feel failure is
            // logged and the default kept. The constructor dereferences admin, which is taken from
            // New_Login_TGDashboard.admin when the frame is created.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Edit_Transaction_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Edit_Transaction_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Edit_Transaction_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Edit_Transaction_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The constructor has already made the frame visible, so this call only repeats
                // it.
                new Edit_Transaction_Details().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    /**
     * Paid-amount Update: disabled until Get Distribution runs, and disabled again there for debit
     * entries.
     */
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    /**
     * Payer bank combo, filled by the Payer Banks handler with "Select" as its first entry.
     */
    private javax.swing.JComboBox<String> jComboBox8;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    /**
     * Transaction date chooser. It is required on save, and a date after the current moment is
     * rejected.
     */
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    /**
     * Shows the paid amount as float text. The distribution Update parses it as the upper limit
     * for the distribution total.
     */
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    /**
     * IFSC code box, filled from the chosen account or typed in for bank-transfer modes.
     */
    private javax.swing.JTextField jTextField15;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    /**
     * Payer name box, used only for other-income transactions.
     */
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    /**
     * Transaction number box, editable only for NEFT and SWIPE and saved as "NA" when empty.
     */
    private javax.swing.JTextField jTextField7;
    /**
     * Manual receipt number box, saved as "NA" when left empty.
     */
    private javax.swing.JTextField jTextField9;
    // End of variables declaration//GEN-END:variables
}
