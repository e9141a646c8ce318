/*
 * Runs the payroll screen for the institution whose id is held in admin.glbObj. Once a year is
 * picked, it lists that year's payroll transactions, the total per salary head, and, on request,
 * the salary entries per staff member and period, with how much of each has been distributed.
 * Every query goes through the shared admin object: the SQL text is placed in glbObj.tlvStr2,
 * result columns come back in genMap, and the code treats log.error_code 2 as no rows. Years must
 * be pressed before Load Details, and Load Details before Load Salary Details, because each step
 * fills the index-aligned lists and combo entries the next step reads. Double-clicking a salary
 * entry or pressing Add Dr. copies the chosen values into glbObj, opens another frame and hides
 * this one.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class NewPaySalaries extends javax.swing.JFrame 
{   
  /**
   * Shared admin object read from the login dashboard's static field when the frame is built;
   * every query, result list and value passed to other frames in this class goes through it, so
   * data another frame left in admin.glbObj is visible here.
   */
  public TGAdminLib admin=New_Login_TGDashboard.admin;
   //global var
  
   
    public List icm_total_amount=new ArrayList();
    
   /**
    * Period ids filled by get_sal_period, together with fromdt_lst, tilldt_lst and ttdays at the
    * same indexes; jComboBox1 shows entry k of these lists at combo index k+1 because "Select"
    * sits at index 0.
    */
   public List spid_lst =null;
    public List fromdt_lst=null;
    public List tilldt_lst=null;
    /**
     * The "from TO till" text of each period, in spid_lst order; set to null when the period query
     * returns no rows.
     */
    public List period_lst=null;
    public List ttdays=null;
    public List prof_usrid_lst=null;
    public List prof_payprofid_lst=null;
    public List prof_profile_lst=null;
    public List ctc_usrid_lst=null;
    public List ctc_ctc_lst=null;
    public String period_str="";
    /**
     * Head and staff-name columns of the salary entries loaded by jButton1ActionPerformed,
     * index-aligned with the admin.glbObj.j_ lists from the same query and with the rows of
     * jTable4.
     */
    public List j_icm_head_lst =null;
    /**
     * Head names in the same order as the rows of jTable1, so a selected row index picks its head
     * name from here; rebuilt by add_into_head_table.
     */
    public List salary_heads=null;
    public List j_icm_usrname_lst =null;
    /**
     * Batch ids, years and statuses from jButton17ActionPerformed, all at the same indexes; batch
     * m appears at jComboBox7 index m+1.
     */
    public List batchid_lst =null;
     public List year_lst =null;
      public List status_lst =null;
    
    public NewPaySalaries() 
    {
        // initComponents must run first, because every component used below is created there and
        // stays null until it returns.
        initComponents();
        
        Toolkit toolkit =  Toolkit.getDefaultToolkit();
        Dimension dim =  toolkit.getScreenSize();
        // pack lays out the components, then the frame is sized to the whole screen and maximised.
        // The close operation set here replaces the EXIT_ON_CLOSE set in initComponents, so the
        // window's close button does nothing.
        this.pack();
        this.setSize(dim.width,dim.height);
        this.setExtendedState(this.MAXIMIZED_BOTH);
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.setVisible(true);
        
        // Replaces the placeholder label text with the name of the current institution from shared
        // state.
        jLabel58.setText(admin.glbObj.emp_bind_non_academic_instname_cur);
        jButton4.setEnabled(false);
        jTable4.setToolTipText("Double-click an entry for its staff member's additions and deductions in its period");
        
        // Faculty combo layout: index 0 is "Select", index 1 is "All", then one staff name per
        // entry of staff_usrid_lst, so the staff member at combo index i is list entry i-2;
        // jButton1ActionPerformed relies on this offset.
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        jComboBox3.addItem("All");
        
        // Both lists are rebuilt in parallel from the same rows, so index x holds a user id and
        // its name; they live in glbObj and replace whatever another frame stored there.
        admin.glbObj.staff_usrid_lst=new ArrayList();
        admin.glbObj.staff_usrname_lst=new ArrayList();
        // Parameterised query for the institution's staff, sorted by name; a null result adds no
        // staff and leaves both lists empty. Example: rows (7,"A") and (3,"B") give the usrid list
        // [7,3], with A at combo index 2 and B at index 3.
        List<String[]> staff=admin.select_rows("select tteachertbl.usrid,usrname from trueguide.tusertbl,trueguide.tteachertbl where tteachertbl.usrid=tusertbl.usrid and tteachertbl.instid=? order by usrname", admin.glbObj.emp_bind_non_academic_instid_cur);
        for(int x=0; staff!=null && x < staff.size(); x++)
        {
            admin.glbObj.staff_usrid_lst.add(staff.get(x)[0]);
            admin.glbObj.staff_usrname_lst.add(staff.get(x)[1]);
        }
          // Names are added in staff_usrid_lst order, which keeps the i-2 offset used by
          // jButton1ActionPerformed valid.
          for(int x=0; x < admin.glbObj.staff_usrid_lst.size(); x++)
                              {
                                  
                                 jComboBox3.addItem(admin.glbObj.staff_usrname_lst.get(x).toString());
                              }
    }
  
 /**
  * Fills jTable3 with one row per head returned by the first query: the head, its summed amount,
  * and the Dr. sum minus the Cr. sum found for that head in the second table. It needs att_batchid
  * set beforehand, as jButton2ActionPerformed does.
  */
 public void get_all_salary_head_details_for_current_year()   
 {
      List icm_amount_lst=null;;
      List icm_head_lst=null;;
      
    // Sums feespaid per head over rows with enttype 4 and the payroll flag for the current
    // institution and batch; the columns come back in genMap under "1" (sum) and "2" (head).
    admin.glbObj.tlvStr2= "select sum(feespaid),head from trueguide.tstudfeestranstbl where instid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and batchid='"+admin.glbObj.att_batchid+"'  and enttype='4' and nonacademicinstid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and payroll='1' group by head";
   admin.get_generic_ex("");
   
      
    List j_icm_sum_amount_lst=null;;
    // This local j_icm_head_lst shadows the field of the same name, so the field filled by
    // jButton1ActionPerformed is not touched here.
    List j_icm_head_lst=null;;
    List j_ism_sum_enttype_lst=null;;
    
      // Code 0 means columns were returned. Code 2 is handled as an empty result: icm_head_lst
      // stays null, so no row is added below, and the code is reset to 0 so later checks start
      // clean.
      if(admin.log.error_code==0)  
      {
          
              icm_amount_lst=(List) admin.glbObj.genMap.get("1");
              icm_head_lst=(List) admin.glbObj.genMap.get("2");
         
          }
    if(admin.log.error_code==2)  
      {
         icm_amount_lst=null;
         icm_head_lst=null;
          admin.log.error_code=0;
      }
    
    
    // Second query totals the amounts of the other table per head and enttype, using the same
    // filters. Its result is read without an error-code check, and a null head list only skips the
    // split below.
    admin.glbObj.tlvStr2= "select sum(amount),head,enttype from trueguide.tinstincmliabilitytbl where instid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and batchid='"+admin.glbObj.att_batchid+"'  and nonacademicinstid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and payroll='1' group by head,enttype";
            admin.get_generic_ex("");
          
              j_icm_sum_amount_lst=(List) admin.glbObj.genMap.get("1");
              j_icm_head_lst=(List) admin.glbObj.genMap.get("2");
              j_ism_sum_enttype_lst=(List) admin.glbObj.genMap.get("3");
        
        
        List cr_j_icm_sum_amount_lst=new ArrayList();
              List cr_j_icm_sum_head_lst=new ArrayList();
              List dr_j_icm_sum_amount_lst=new ArrayList();
              List dr_j_icm_sum_head_lst=new ArrayList();
              String itr_j_icm_sum_amount_cur;
              String itr_j_icm_sum_head_cur;
              String itr_j_ism_sum_enttype_cur;
           // Splits the grouped sums by enttype: "1" rows go to the cr lists and "0" rows to the
           // dr lists, with amount and head kept at the same index; rows with any other enttype
           // are dropped. Because the SQL groups by head and enttype, each head appears at most
           // once in each list.
           if(j_icm_head_lst!=null)
           {
              for(int q=0; q < j_icm_head_lst.size(); q++)
              {
                   
                    itr_j_icm_sum_amount_cur=j_icm_sum_amount_lst.get(q).toString();
                    itr_j_icm_sum_head_cur=j_icm_head_lst.get(q).toString();
                    itr_j_ism_sum_enttype_cur=j_ism_sum_enttype_lst.get(q).toString();
                   
                   
                    if(itr_j_ism_sum_enttype_cur.equalsIgnoreCase("1"))
                    {
                      cr_j_icm_sum_amount_lst.add(itr_j_icm_sum_amount_cur);
                      cr_j_icm_sum_head_lst.add(itr_j_icm_sum_head_cur);
                    }
                    if(itr_j_ism_sum_enttype_cur.equalsIgnoreCase("0"))
                    {
                      dr_j_icm_sum_amount_lst.add(itr_j_icm_sum_amount_cur);
                      dr_j_icm_sum_head_lst.add(itr_j_icm_sum_head_cur);
                    }
              }
           }
      
                 // Clears jTable3 before refilling, so a reload for another year leaves no old
                 // rows.
                 DefaultTableModel model2=(DefaultTableModel)jTable3.getModel();
                // remove all rows;
                while(model2.getRowCount() > 0)
                         model2.removeRow(0);
                        
                int cr_ind;
                int dr_ind;
                String head;
                String head_amnt;
                float cr_amnt;
                float dr_amnt;
                // Only heads from the first query get a row, so a head found only in the second
                // table is not shown. A head missing from the cr or dr list counts as 0. Example:
                // head HRA with a summed 5000, cr 1000 and dr 3000 gives the row (HRA, 5000,
                // 2000.0).
                if(icm_head_lst!=null)
              {
              for(int s=0; s < icm_head_lst.size(); s++)
              {
                  head=icm_head_lst.get(s).toString();
                  head_amnt=icm_amount_lst.get(s).toString();
                  
                  
                 
                  cr_ind=cr_j_icm_sum_head_lst.indexOf(head);
                  dr_ind=dr_j_icm_sum_head_lst.indexOf(head);
                  
                   cr_amnt=0;
                  if(cr_ind==-1 )
                  {
                      cr_amnt=0;
                  }
                  if(cr_ind>-1 )
                  {
                     // parseFloat throws NumberFormatException if the summed value is not numeric
                     // text.
                     cr_amnt=Float.parseFloat(cr_j_icm_sum_amount_lst.get(cr_ind).toString());
                  }
                 
                 
                  dr_amnt=0;
                  if(dr_ind==-1 )
                  {
                     dr_amnt=0;
                  }
                   if(dr_ind>-1 )
                  {
                     dr_amnt=Float.parseFloat(dr_j_icm_sum_amount_lst.get(dr_ind).toString());
                  }
                  
                  
                  // The third cell holds dr minus cr as a Float; it is the one editable column of
                  // jTable3.
                  model2.addRow(new Object[]{head,head_amnt,dr_amnt-cr_amnt});
              }
          }
 }
 
 /**
  * Rebuilds jTable1 and salary_heads together, in the same fixed order and with 16 heads in all,
  * so row i of the table and entry i of the list name the same head; jButton1ActionPerformed
  * depends on this match when it turns selected rows into head names.
  */
 public void add_into_head_table()
 {
     DefaultTableModel model2=(DefaultTableModel)jTable1.getModel();
       // remove all rows;
       while(model2.getRowCount() > 0)
                          model2.removeRow(0);
     // A new list rather than a cleared one, so salary_heads is non-null only after this method
     // has run once.
     salary_heads=new ArrayList();
     model2.addRow(new Object[]{"BASIC+DA"});
     salary_heads.add("BASIC+DA");
    model2.addRow(new Object[]{"HRA"});
     salary_heads.add("HRA");
    model2.addRow(new Object[]{"CA"});
     salary_heads.add("CA");
    model2.addRow(new Object[]{"MA"});
     salary_heads.add("MA");
    model2.addRow(new Object[]{"SA"});
     salary_heads.add("SA");
    model2.addRow(new Object[]{"PF"});
     salary_heads.add("PF");
    model2.addRow(new Object[]{"ESI"});
     salary_heads.add("ESI");
    model2.addRow(new Object[]{"PT"});
     salary_heads.add("PT");
    model2.addRow(new Object[]{"LWF"});
     salary_heads.add("LWF");
    model2.addRow(new Object[]{"TDS"});
     salary_heads.add("TDS");
    model2.addRow(new Object[]{"SECURITY DEPOSITE"});
     salary_heads.add("SECURITY DEPOSITE");
     model2.addRow(new Object[]{"OTHER DEDUCTIONS"});
        salary_heads.add("OTHER DEDUCTIONS");
          model2.addRow(new Object[]{"EPF"});
        salary_heads.add("EPF");
         model2.addRow(new Object[]{"EESI"});
        salary_heads.add("EESI");
          model2.addRow(new Object[]{"GRATUITY"});
        salary_heads.add("GRATUITY");
        model2.addRow(new Object[]{"BONUS"});
        salary_heads.add("BONUS");
     
 }
 
 /**
  * Loads every transaction row for the institution and selected batch (lentry 1, enttype at most
  * 1, payroll flag set), ordered by transaction date, into 23 parallel lists in glbObj. It then
  * works out the distributed total for each transaction and hands off to add_into_trans_table.
  */
 public void get_all_payroll_transactions_and_distributions()   
 {
  // Each list is nulled first, so an empty result leaves no data behind from an earlier year.
  admin.glbObj.icm_transdate_lst=null;
    admin.glbObj.icm_remark_lst=null;
    admin.glbObj.icm_mode_lst=null;
    admin.glbObj.icm_by_sch_lst=null;
    admin.glbObj.icm_sch_type_lst=null;
    admin.glbObj.icm_bank_lst=null;
    admin.glbObj.icm_acnt_no_lst=null;
    admin.glbObj.icm_ifsc_lst=null;
    admin.glbObj.icm_enttype_lst=null;
    admin.glbObj.icm_amount_lst=null;
    admin.glbObj.icm_head_lst=null;
    admin.glbObj.icm_transjid_lst=null;
    admin.glbObj.icm_trans_profid_lst=null;
    admin.glbObj.icm_sftransid_lst=null;
    admin.glbObj.icm_checkno_lst=null;
    admin.glbObj.icm_ddno_lst=null;
    admin.glbObj.icm_checkdt_lst=null;
    admin.glbObj.icm_schid_lst=null;
    admin.glbObj.icm_challanno_lst=null;
    admin.glbObj.icm_dddate_lst=null;
    admin.glbObj.icm_rev_sftransid_lst=null;
    admin.glbObj.icm_prchg_lst=null;
    admin.glbObj.icm_processing_charges=null;
   
    // The column order of this select decides the genMap keys, from transdate at "1" to prcchrg at
    // "23"; the assignments below must follow the same order.
    admin.glbObj.tlvStr2= "select transdate,remark,mode,scholarship,scholtype,bankname,accountno,ifsccode,enttype,feespaid,head,transadjid,profid,sftransid,checkno,ddno,checkdate,schid,chalanno,dddate,revsftransid,prchg,prcchrg from trueguide.tstudfeestranstbl where instid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and batchid='"+admin.glbObj.att_batchid+"'  and lentry='1'  and enttype<='1' and nonacademicinstid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and payroll='1' order by transdate";
    admin.get_generic_ex("");
     // On an empty result both jTable2 and jTable4 are cleared and the method returns early. In
     // that case jButton16 is not enabled by this call, and add_into_trans_table is not reached
     // while its lists are null.
     if(admin.log.error_code==2)  
              {
                  admin.log.error_code=0;
                  
                  
                  DefaultTableModel model=(DefaultTableModel)jTable2.getModel();
       // remove all rows;
       while(model.getRowCount() > 0)
                          model.removeRow(0);
                  
                  
                  
                  DefaultTableModel model2=(DefaultTableModel)jTable4.getModel();
       // remove all rows;
       while(model2.getRowCount() > 0)
                          model2.removeRow(0);
                  return;
              }
    
    admin.glbObj.icm_transdate_lst=(List) admin.glbObj.genMap.get("1");
    admin.glbObj.icm_remark_lst=(List) admin.glbObj.genMap.get("2");
    admin.glbObj.icm_mode_lst=(List) admin.glbObj.genMap.get("3");
    admin.glbObj.icm_by_sch_lst=(List) admin.glbObj.genMap.get("4");
    admin.glbObj.icm_sch_type_lst=(List) admin.glbObj.genMap.get("5");
    admin.glbObj.icm_bank_lst=(List) admin.glbObj.genMap.get("6");
    admin.glbObj.icm_acnt_no_lst=(List) admin.glbObj.genMap.get("7");
    admin.glbObj.icm_ifsc_lst=(List) admin.glbObj.genMap.get("8");
    admin.glbObj.icm_enttype_lst=(List) admin.glbObj.genMap.get("9");
    admin.glbObj.icm_amount_lst=(List) admin.glbObj.genMap.get("10");
    admin.glbObj.icm_head_lst=(List) admin.glbObj.genMap.get("11");
    admin.glbObj.icm_transjid_lst=(List) admin.glbObj.genMap.get("12");
    admin.glbObj.icm_trans_profid_lst=(List) admin.glbObj.genMap.get("13");
    admin.glbObj.icm_sftransid_lst=(List) admin.glbObj.genMap.get("14");
    admin.glbObj.icm_checkno_lst=(List) admin.glbObj.genMap.get("15");
    admin.glbObj.icm_ddno_lst=(List) admin.glbObj.genMap.get("16");
    admin.glbObj.icm_checkdt_lst=(List) admin.glbObj.genMap.get("17");
    admin.glbObj.icm_schid_lst=(List) admin.glbObj.genMap.get("18");
    admin.glbObj.icm_challanno_lst=(List) admin.glbObj.genMap.get("19");
    admin.glbObj.icm_dddate_lst=(List) admin.glbObj.genMap.get("20");
    admin.glbObj.icm_rev_sftransid_lst=(List) admin.glbObj.genMap.get("21");
    admin.glbObj.icm_prchg_lst=(List) admin.glbObj.genMap.get("22");
    admin.glbObj.icm_processing_charges=(List) admin.glbObj.genMap.get("23");
    
   
    
    
    // Enabled only once transactions have loaded on this path.
    jButton16.setEnabled(true);
    
    
     // Sums the other table's amounts per transid for the same institution and batch, so that each
     // loaded transaction can be paired with the sum whose transid equals its sftransid.
     admin.glbObj.tlvStr2= "select sum(amount),transid from trueguide.tinstincmliabilitytbl where instid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and batchid='"+admin.glbObj.att_batchid+"'  and nonacademicinstid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and payroll='1' group by transid";
      admin.get_generic_ex("");
          
              List sum_amount_lst=(List) admin.glbObj.genMap.get("1");
              List sum_transid_lst=(List) admin.glbObj.genMap.get("2");
              int transid_ind=-1;
              String itr_icm_sftransid;
              // transid_dist_amount_lst must already exist as a list in glbObj; it is cleared and
              // refilled so that entry z belongs to transaction z. Example: sftransids [11,12]
              // with one sum row for transid 12 give ["0", that sum]; with no sum rows at all,
              // every entry is "0".
              admin.glbObj.transid_dist_amount_lst.clear();
              for(int z=0; z < admin.glbObj.icm_sftransid_lst.size(); z++)
              {
                   itr_icm_sftransid=admin.glbObj.icm_sftransid_lst.get(z).toString();
                   if(sum_transid_lst!=null)
                   {
                  transid_ind=sum_transid_lst.indexOf(itr_icm_sftransid);
                   
                  if(transid_ind==-1)
                  {
                       admin.glbObj.transid_dist_amount_lst.add("0");
                  }
                   if(transid_ind>-1)
                  {
                       admin.glbObj.transid_dist_amount_lst.add(sum_amount_lst.get(transid_ind).toString());
                  }
                   }
                   else
                   {
                       admin.glbObj.transid_dist_amount_lst.add("0");
                   }
              }
    sum_amount_lst=null;
    sum_transid_lst=null;
                         // Called only after every list that add_into_trans_table reads has been
                         // filled above.
                         add_into_trans_table();
 }
 /**
  * Redraws jTable2 from the glbObj transaction lists; the cells of each row must follow the 13
  * column headers set in initComponents.
  */
 public void add_into_trans_table()
 {
  DefaultTableModel model=(DefaultTableModel)jTable2.getModel();
       // remove all rows;
       while(model.getRowCount() > 0)
                          model.removeRow(0);
       float tot_credit=0;
       float tot_debit=0;
        String enttype;
       String prchg;
       String amnt;
       String process_charge;
       String total;
       // icm_total_amount is cleared and refilled so that index i always belongs to transaction i,
       // including rows whose enttype is neither "0" nor "1" and which therefore get no table row.
       icm_total_amount.clear();
       String dist_amnt_sum;
       for(int i=0; i < admin.glbObj.icm_transdate_lst.size(); i++)
              {
                  String itr_icm_sftransid=admin.glbObj.icm_sftransid_lst.get(i).toString();
                   enttype=admin.glbObj.icm_enttype_lst.get(i).toString();
                   amnt=admin.glbObj.icm_amount_lst.get(i).toString();
                  prchg=admin.glbObj.icm_prchg_lst.get(i).toString();
                  process_charge=admin.glbObj.icm_processing_charges.get(i).toString();
                   // Float addition followed by string concatenation: an amount of "1000" and a
                   // processing charge of "20" give the total "1020.0". Both strings must parse as
                   // numbers, or parseFloat throws.
                   total=Float.parseFloat(amnt)+Float.parseFloat(process_charge)+"";
                    icm_total_amount.add(total);
                             // enttype "1" rows put the amount under Credit and "-" under Debit;
                             // enttype "0" rows do the reverse. Any other value adds no row.
                             if(enttype.equals("1"))
                             {
                                 
                                 
                                 
                                 // A prchg of "0" leaves the remark unchanged; any other value
                                 // puts the words "PROCESSING CHARGES" directly in front of the
                                 // remark, with no separator.
                                 if(prchg.equals("0"))
                                 {
                                     prchg="";
                                 }
                                 else
                                 {
                                     prchg="PROCESSING CHARGES";
                                 }
                                        tot_credit=tot_credit+Float.parseFloat(total);
                                        dist_amnt_sum=admin.glbObj.transid_dist_amount_lst.get(i).toString();
                             // The Sch cell joins the scholarship and scholarship-type values with
                             // "-", the Vch cell is always the literal "vch", and the last cell is
                             // this transaction's distributed sum from transid_dist_amount_lst.
                             model.addRow(new Object[]{admin.glbObj.icm_transdate_lst.get(i).toString(),prchg+admin.glbObj.icm_remark_lst.get(i).toString(),
                             admin.glbObj.icm_mode_lst.get(i).toString(),admin.glbObj.icm_by_sch_lst.get(i).toString()+"-"+admin.glbObj.icm_sch_type_lst.get(i).toString(),admin.glbObj.icm_bank_lst.get(i).toString(),admin.glbObj.icm_acnt_no_lst.get(i).toString(),
                             admin.glbObj.icm_ifsc_lst.get(i).toString(),"vch","-",admin.glbObj.icm_amount_lst.get(i).toString(),process_charge,total,dist_amnt_sum
                              });
                             }
                             if(enttype.equals("0"))
                             {
                                        
                                        tot_debit=tot_debit+Float.parseFloat(total);
                                        dist_amnt_sum=admin.glbObj.transid_dist_amount_lst.get(i).toString();
                             model.addRow(new Object[]{admin.glbObj.icm_transdate_lst.get(i).toString(),admin.glbObj.icm_remark_lst.get(i).toString(),
                             admin.glbObj.icm_mode_lst.get(i).toString(),admin.glbObj.icm_by_sch_lst.get(i).toString()+"-"+admin.glbObj.icm_sch_type_lst.get(i).toString(),admin.glbObj.icm_bank_lst.get(i).toString(),admin.glbObj.icm_acnt_no_lst.get(i).toString(),
                             admin.glbObj.icm_ifsc_lst.get(i).toString(),"vch",admin.glbObj.icm_amount_lst.get(i).toString(),"-",process_charge,total,dist_amnt_sum
                              });
                             }
                    }
 }
 /**
  * Loads the institution's salary periods into spid_lst, fromdt_lst, tilldt_lst and ttdays and
  * rebuilds jComboBox1; the period query does not filter by batch.
  */
 public void get_sal_period()   
 {
     admin.glbObj.tlvStr2= "select spid,fromdt,tilldt,ttdays from trueguide.tsalperiodtbl where instid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"'";
            admin.get_generic_ex("");
     spid_lst =(List) admin.glbObj.genMap.get("1");
     fromdt_lst=(List) admin.glbObj.genMap.get("2");
     tilldt_lst=(List) admin.glbObj.genMap.get("3");
      ttdays=(List) admin.glbObj.genMap.get("4");        
    // The lists are read from genMap before this check. On code 2, period_lst is set to null, the
    // combo keeps only "Select", a message is shown and "All" is not added.
    if(admin.log.error_code==2)  
                        {  
                            period_lst =null;
                            jComboBox1.removeAllItems();
                            jComboBox1.addItem("Select");
                            JOptionPane.showMessageDialog(null, "No Salary Periods Defined");
                            return;
                        }
    
    // Combo layout: "Select" at 0, period k at index k+1 shown as "fromdt TO tilldt", and "All"
    // last. Example: two periods give Select, P1, P2, All, so index 2 maps to spid_lst.get(1) in
    // jButton1ActionPerformed.
    period_lst =new ArrayList();
    jComboBox1.removeAllItems();
    jComboBox1.addItem("Select");
    for(int i=0; i < spid_lst.size(); i++)
                   {
                     period_lst.add(fromdt_lst.get(i).toString()+" TO "+tilldt_lst.get(i).toString());
                     jComboBox1.addItem(fromdt_lst.get(i).toString()+" TO "+tilldt_lst.get(i).toString());
                   }
      jComboBox1.addItem("All");
 }
 
 /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jLabel58 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jButton17 = new javax.swing.JButton();
        jComboBox7 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jTextField1 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();
        jLabel15 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel18 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel46 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton16 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();

        // This EXIT_ON_CLOSE is replaced by the constructor's DO_NOTHING_ON_CLOSE, which runs
        // after this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setPreferredSize(new java.awt.Dimension(1360, 720));

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        // jPanel1 has a fixed preferred size of 1360 by 720 inside jScrollPane1, so a smaller
        // window scrolls its content rather than shrinking it; every child uses absolute
        // positions.
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jLabel58.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Main Unit Name:");
        jPanel2.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 10, 510, 30));

        jLabel17.setBackground(new java.awt.Color(0, 0, 0));
        jLabel17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("PAY SALARIES");
        jPanel2.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 0, 100, 50));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 10, 70, 30));

        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 10, 135, 30));

        jButton2.setText("Load Details");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 10, 120, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 1320, 50));

        // These 13 headers fix the cell order that add_into_trans_table must follow in each
        // addRow.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Date", "Remark", "Mode", "Sch", "Bank", "Acnt No", "IFSC ", "Vch ", "Debit", "Credit", "Prcs Fee", "Total", "Dist Amnt"
            }
        ) {
            // Every flag is false, so no cell of the transaction table can be edited.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane4.setViewportView(jTable2);

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 1200, 240));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Five columns, filled in this order by add_into_journal_table; "Paid" receives the net of
        // the Dr. sum minus the Cr. sum for each entry.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "HEAD(Journal Entries)", "Date", "Liability(Cr.)", "Paid", "Staff Name"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A double click on a row opens that staff member's additions and deductions, as the
        // constructor's tooltip says.
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jTable4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable4KeyPressed(evt);
            }
        });
        jScrollPane6.setViewportView(jTable4);

        jPanel3.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 70, 600, 230));
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 310, 110, 30));

        jButton4.setText("Update");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 310, 80, 30));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("-");
        jPanel3.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 310, 100, 30));

        jLabel37.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel37.setForeground(new java.awt.Color(255, 255, 255));
        jLabel37.setText("-");
        jPanel3.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 310, 90, 30));

        jLabel43.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(255, 255, 255));
        jLabel43.setText("Remaining:");
        jPanel3.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 310, 70, 30));

        jLabel45.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel45.setForeground(new java.awt.Color(255, 255, 255));
        jLabel45.setText("Clear Selection");
        jLabel45.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel45MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 110, 30));

        jLabel41.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel41.setForeground(new java.awt.Color(255, 255, 255));
        jLabel41.setText("Enter Amount:");
        jPanel3.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 310, 90, 30));

        // Starts with only "Select", so no period can be chosen until get_sal_period fills this
        // combo.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 10, 200, 30));

        jButton1.setText("Load Salary Details");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 10, 190, 30));

        // The constructor clears this combo and refills it with Select, All and the staff names.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 250, 30));

        jLabel18.setBackground(new java.awt.Color(0, 0, 0));
        jLabel18.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("Period:");
        jPanel3.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 10, 40, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("CLICK HERE FOR AUTO-DISTRIBUTION TO HEADS");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        // When this box is ticked, jButton16ActionPerformed requires a selection in jTable4 and
        // sums the remaining amounts of the selected entries.
        jPanel3.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 40, 600, 30));

        // No row sorter is set on jTable1, so its selected view indexes equal model indexes and
        // map straight into salary_heads.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "HEADS"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable1);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 110, 230));

        jLabel46.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel46.setForeground(new java.awt.Color(255, 255, 255));
        jLabel46.setText("Total:");
        jPanel3.add(jLabel46, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 310, 40, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 320, 740, 380));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SALARY HEADS", "Liability (Cr.)", "Dr."
            }
        ) {
            // Only the third column, "Dr.", can be edited; the head and liability columns are
            // read-only.
            boolean[] canEdit = new boolean [] {
                false, false, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTable3);

        jPanel4.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 540, 330));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 320, 570, 380));

        jButton16.setText("Add Dr.");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 150, 110, 30));

        jButton15.setText("Edit");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 190, 110, 30));

        jButton9.setText("Delete");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 230, 110, 30));

        jButton7.setText("PRINT RCPT.");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 110, 110, 30));

        jScrollPane1.setViewportView(jPanel1);

        // GroupLayout stretches jScrollPane1 to fill the content pane in both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>                        

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    }                                          

    /**
     * Both shared flags are reset before the enabled check, so every click clears them. The label
     * is disabled on the first click, so any later click returns at the check instead of opening a
     * second hrms_feature_form; this frame is only hidden, not disposed.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {                                     
        admin.glbObj.from_feature="";
        admin.glbObj.pre_dist=false;
         if(jLabel8.isEnabled()==false)
                    {
                        return;
                    }
                    jLabel8.setEnabled(false);
        hrms_feature_form obj=new hrms_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
    }                                    

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        
    }                                          

    /**
     * Loads the salary entries for the chosen staff member and period, limited to the heads
     * selected in jTable1 if any are selected. It then works out how much of each entry the second
     * table has distributed and redraws jTable4 through add_into_journal_table.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        String condition="";
         // Builds a head filter from the selected jTable1 rows. Example: rows 0 and 2 give "and
         // (head='BASIC+DA' or head='CA')", which is appended directly after payroll='1' in both
         // queries below; no selection leaves it empty, so every head loads.
         int rows[]=jTable1.getSelectedRows();
         if(rows.length!=0)
         {
          condition="and (";
       for(int m=0;m<rows.length;m++)
       {
           if(m==0)
           {
           condition=condition+"head='"+salary_heads.get(rows[m]).toString()+"'";
           }
           if(m>0)
           {
               condition=condition+" or head='"+salary_heads.get(rows[m]).toString()+"'";
           }
       }
       condition=condition+")";
         }
         // Index 0 is "Select" and -1 means an empty combo; both stop here. "All" becomes the
         // usrid sentinel "-1", and any other index i maps to staff_usrid_lst.get(i-2), skipping
         // Select and All.
         int fac_ind=jComboBox3.getSelectedIndex();
         if(fac_ind==0 || fac_ind==-1)
                        {
                           JOptionPane.showMessageDialog(null,"Please Select the Faculty / All Faculty Option");
                           return;
                        }
         String fac_sel=jComboBox3.getSelectedItem().toString();
                        String usrid="";
                        if(fac_sel.equalsIgnoreCase("All"))
                        {
                            usrid="-1";
                        }
                        else
                        {
                            usrid=admin.glbObj.staff_usrid_lst.get(fac_ind-2).toString();
                        }
                        // Periods follow the same scheme: "All" becomes the sentinel "-1", and
                        // index k maps to spid_lst.get(k-1). If only "Select" is present, as
                        // before Load Details has run, this stops with a message.
                        int period_ind=jComboBox1.getSelectedIndex();
                        if(period_ind==0 || period_ind==-1)
                        {
                           JOptionPane.showMessageDialog(null,"Please Select the Period");
                           return;
                        }
                        String period_sel=jComboBox1.getSelectedItem().toString();
                        String period_id="";
                        if(period_sel.equalsIgnoreCase("All"))
                        {
                            period_id="-1";
                        }
                        else
                        {
                            period_id=spid_lst.get(period_ind-1).toString();
                        }
                        
                        // Exactly one of the four branches below matches, and it decides which of
                        // the user and period filters are added; a "-1" on either side leaves that
                        // filter out. All four branches select the same 12 columns, so the genMap
                        // keys below hold for each of them.
                        if(usrid.equalsIgnoreCase("-1") && period_id.equalsIgnoreCase("-1"))
                        {
                            System.out.println("All users all periods"); 
                            admin.glbObj.tlvStr2= "select transdate,remark,enttype,feespaid,transadjid,payprofid,sftransid,pfeesid,head,usrname,tstudfeestranstbl.usrid,spid from trueguide.tstudfeestranstbl,trueguide.tusertbl where instid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and batchid='"+admin.glbObj.att_batchid+"'  and enttype='4' and nonacademicinstid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and tstudfeestranstbl.usrid=tusertbl.usrid and payroll='1'"+condition;
                        }
                        if(usrid.equalsIgnoreCase("-1")==false && period_id.equalsIgnoreCase("-1"))
                        {
                            System.out.println("one user all periods");
                            admin.glbObj.tlvStr2= "select transdate,remark,enttype,feespaid,transadjid,payprofid,sftransid,pfeesid,head,usrname,tstudfeestranstbl.usrid,spid from trueguide.tstudfeestranstbl,trueguide.tusertbl where instid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and batchid='"+admin.glbObj.att_batchid+"'  and tstudfeestranstbl.usrid='"+usrid+"'  and enttype='4' and nonacademicinstid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and tstudfeestranstbl.usrid=tusertbl.usrid and payroll='1'"+condition;
                        }
                        if(usrid.equalsIgnoreCase("-1") && period_id.equalsIgnoreCase("-1")==false)
                        {
                            System.out.println("All users one period");
                            admin.glbObj.tlvStr2= "select transdate,remark,enttype,feespaid,transadjid,payprofid,sftransid,pfeesid,head,usrname,tstudfeestranstbl.usrid,spid from trueguide.tstudfeestranstbl,trueguide.tusertbl where instid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and batchid='"+admin.glbObj.att_batchid+"' and spid='"+period_id+"' and enttype='4' and nonacademicinstid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and tstudfeestranstbl.usrid=tusertbl.usrid and payroll='1'"+condition;
                        }
                        if(usrid.equalsIgnoreCase("-1")==false && period_id.equalsIgnoreCase("-1")==false)
                        {
                            System.out.println("one user one period");
                            admin.glbObj.tlvStr2= "select transdate,remark,enttype,feespaid,transadjid,payprofid,sftransid,pfeesid,head,usrname,tstudfeestranstbl.usrid,spid from trueguide.tstudfeestranstbl,trueguide.tusertbl where instid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and batchid='"+admin.glbObj.att_batchid+"' and tstudfeestranstbl.usrid='"+usrid+"' and spid='"+period_id+"'  and enttype='4' and nonacademicinstid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and tstudfeestranstbl.usrid=tusertbl.usrid and payroll='1'"+condition;
                        }
                        admin.get_generic_ex("");
    
    // On success, the shared j_ lists and the j_icm_head_lst and j_icm_usrname_lst fields are
    // filled from the 12 columns, all at the same row index. An empty result (code 2) nulls them
    // all and resets the code.
    if(admin.log.error_code==0)  
      {
          
              admin.glbObj.j_icm_transdate_lst=(List) admin.glbObj.genMap.get("1");
              admin.glbObj.j_icm_remark_lst=(List) admin.glbObj.genMap.get("2");
              admin.glbObj.j_icm_enttype_lst=(List) admin.glbObj.genMap.get("3");
              admin.glbObj.j_icm_amount_lst=(List) admin.glbObj.genMap.get("4");
              admin.glbObj.j_icm_transjid_lst=(List) admin.glbObj.genMap.get("5");
              admin.glbObj.j_icm_trans_profid_lst=(List) admin.glbObj.genMap.get("6");
              admin.glbObj.j_icm_sftransid_lst=(List) admin.glbObj.genMap.get("7");
              admin.glbObj.j_icm_pfeesid_lst=(List) admin.glbObj.genMap.get("8");
              j_icm_head_lst=(List) admin.glbObj.genMap.get("9");
              j_icm_usrname_lst=(List) admin.glbObj.genMap.get("10");
              admin.glbObj.j_icm_usrid_lst=(List) admin.glbObj.genMap.get("11");
              admin.glbObj.j_spid_lst=(List) admin.glbObj.genMap.get("12");
         
          }
    if(admin.log.error_code==2)  
      {
          admin.glbObj.j_icm_transdate_lst=null;
              admin.glbObj.j_icm_remark_lst=null;
              admin.glbObj.j_icm_enttype_lst=null;
              admin.glbObj.j_icm_amount_lst=null;
              admin.glbObj.j_icm_transjid_lst=null;
              admin.glbObj.j_icm_trans_profid_lst=null;
              admin.glbObj.j_icm_sftransid_lst=null;
              admin.glbObj.j_icm_pfeesid_lst=null;
              j_icm_head_lst=null;
              j_icm_usrname_lst=null;
              admin.glbObj.j_icm_usrid_lst=null;
              admin.glbObj.j_spid_lst=null;
          admin.log.error_code=0;
      }
    
    
    // Repeats the four cases above on the other table, with the same head condition, grouped by
    // jtransid and enttype so that each entry has at most one Cr. sum and one Dr. sum.
    if(usrid.equalsIgnoreCase("-1") && period_id.equalsIgnoreCase("-1"))
    {
        System.out.println("All users all periods");
        admin.glbObj.tlvStr2= "select sum(amount),jtransid,enttype from trueguide.tinstincmliabilitytbl where instid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and batchid='"+admin.glbObj.att_batchid+"'  and nonacademicinstid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and payroll='1'"+condition+" group by jtransid,enttype";
    }
    if(usrid.equalsIgnoreCase("-1")==false && period_id.equalsIgnoreCase("-1"))
    {
        System.out.println("one user all periods");
             admin.glbObj.tlvStr2= "select sum(amount),jtransid,enttype from trueguide.tinstincmliabilitytbl where instid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and batchid='"+admin.glbObj.att_batchid+"' and usrid='"+usrid+"' and nonacademicinstid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and payroll='1'"+condition+"  group by jtransid,enttype";
    }
    if(usrid.equalsIgnoreCase("-1") && period_id.equalsIgnoreCase("-1")==false)
    {
        System.out.println("All users one period");
        admin.glbObj.tlvStr2= "select sum(amount),jtransid,enttype from trueguide.tinstincmliabilitytbl where instid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and batchid='"+admin.glbObj.att_batchid+"' and spid='"+period_id+"' and nonacademicinstid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and payroll='1'"+condition+" group by jtransid,enttype";
    }
    if(usrid.equalsIgnoreCase("-1")==false && period_id.equalsIgnoreCase("-1")==false)
    {
        System.out.println("one user one period");
         admin.glbObj.tlvStr2= "select sum(amount),jtransid,enttype from trueguide.tinstincmliabilitytbl where instid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and batchid='"+admin.glbObj.att_batchid+"' and usrid='"+usrid+"' and spid='"+period_id+"' and nonacademicinstid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' and payroll='1'"+condition+"  group by jtransid,enttype";
    }
    admin.get_generic_ex("");
          
              List j_icm_sum_amount_lst=(List) admin.glbObj.genMap.get("1");
              List j_icm_sum_transid_lst=(List) admin.glbObj.genMap.get("2");
              List j_ism_sum_enttype_lst=(List) admin.glbObj.genMap.get("3");
        
        
        List cr_j_icm_sum_amount_lst=new ArrayList();
              List cr_j_icm_sum_transid_lst=new ArrayList();
              List dr_j_icm_sum_amount_lst=new ArrayList();
              List dr_j_icm_sum_transid_lst=new ArrayList();
              String itr_j_icm_sum_amount_cur;
              String itr_j_icm_sum_transid_cur;
              String itr_j_ism_sum_enttype_cur;
           // As in get_all_salary_head_details_for_current_year, enttype "1" sums go to the cr
           // lists and "0" sums to the dr lists, matched here by jtransid instead of head.
           if(j_icm_sum_transid_lst!=null)
           {
              for(int q=0; q < j_icm_sum_transid_lst.size(); q++)
              {
                   
                    itr_j_icm_sum_amount_cur=j_icm_sum_amount_lst.get(q).toString();
                    itr_j_icm_sum_transid_cur=j_icm_sum_transid_lst.get(q).toString();
                    itr_j_ism_sum_enttype_cur=j_ism_sum_enttype_lst.get(q).toString();
                   
                   
                    if(itr_j_ism_sum_enttype_cur.equalsIgnoreCase("1"))
                    {
                      cr_j_icm_sum_amount_lst.add(itr_j_icm_sum_amount_cur);
                      cr_j_icm_sum_transid_lst.add(itr_j_icm_sum_transid_cur);
                    }
                    if(itr_j_ism_sum_enttype_cur.equalsIgnoreCase("0"))
                    {
                      dr_j_icm_sum_amount_lst.add(itr_j_icm_sum_amount_cur);
                      dr_j_icm_sum_transid_lst.add(itr_j_icm_sum_transid_cur);
                    }
              }
           }
              
        float net_dist_amount;
         int cr_ind;
                  String cr_amnt;
                  int dr_ind;
                  String dr_amnt;
                  
                  String itr_j_icm_sftransid_cur;
                  String enttype_cur;
                  // Both result lists are created fresh on each run.
                  // journal_transid_paid_amount_lst gets one value per loaded entry, and
                  // incm_heads_prepop_lst gets one head per entry whose enttype is "4". With no
                  // entries both stay empty, and jTable4 ends up cleared.
                  admin.glbObj.journal_transid_paid_amount_lst=new ArrayList();
                  admin.glbObj.incm_heads_prepop_lst=new ArrayList();
                  if(admin.glbObj.j_icm_sftransid_lst!=null)
     {
                  for(int z=0; z < admin.glbObj.j_icm_sftransid_lst.size(); z++)
                  {
                       itr_j_icm_sftransid_cur=admin.glbObj.j_icm_sftransid_lst.get(z).toString();
                      enttype_cur=admin.glbObj.j_icm_enttype_lst.get(z).toString();
                  
                      cr_ind=cr_j_icm_sum_transid_lst.indexOf(itr_j_icm_sftransid_cur);
                      cr_amnt="0";
                      if(cr_ind==-1)
                      {
                          cr_amnt="0";
                      }
                      if(cr_ind>-1)
                      {
                          cr_amnt=cr_j_icm_sum_amount_lst.get(cr_ind).toString();
                      }
                  
                      dr_ind=dr_j_icm_sum_transid_lst.indexOf(itr_j_icm_sftransid_cur);
                      dr_amnt="0";
                      if(dr_ind==-1)
                      {
                          dr_amnt="0";
                      }
                      if(dr_ind>-1)
                      {
                          dr_amnt=dr_j_icm_sum_amount_lst.get(dr_ind).toString();
                      }
                  
                      // An entry's paid amount is its Dr. sum minus its Cr. sum, with a missing
                      // side taken as 0. Example: sftransid 50 with Cr. 200 and Dr. 1500 stores
                      // "1300.0".
                      net_dist_amount=Float.parseFloat(dr_amnt)-Float.parseFloat(cr_amnt);
                      admin.glbObj.journal_transid_paid_amount_lst.add(net_dist_amount+"");
                      // The first query selects only enttype 4 rows, so each entry passes this
                      // test. add_into_journal_table reads the j_ lists at the position used in
                      // incm_heads_prepop_lst, so its rows line up only while every entry is added
                      // here.
                      if(enttype_cur.equalsIgnoreCase("4"))
                      {
                          admin.glbObj.incm_heads_prepop_lst.add(j_icm_head_lst.get(z).toString());
                      }
                  }
     }
                  j_icm_sum_amount_lst=null;
                  j_icm_sum_transid_lst=null;
                  add_into_journal_table();
    

    }
    /**
     * Redraws jTable4 with one row per entry: the head, the transaction date, the entry amount
     * under Liability(Cr.), the net paid amount and the staff name, all read at the same index i.
     * The println calls only write the lists to standard output.
     */
    public void add_into_journal_table()
    {
        DefaultTableModel model2=(DefaultTableModel)jTable4.getModel();
       // remove all rows;
       while(model2.getRowCount() > 0)
                          model2.removeRow(0);
       System.out.println("admin.glbObj.incm_heads_prepop_lst====="+admin.glbObj.incm_heads_prepop_lst);
       System.out.println("admin.glbObj.journal_transid_paid_amount_lst===="+admin.glbObj.journal_transid_paid_amount_lst);
       System.out.println("admin.glbObj.j_icm_transdate_lst====="+admin.glbObj.j_icm_transdate_lst);
       System.out.println("admin.glbObj.j_icm_amount_lst.get(i).toString()===="+admin.glbObj.j_icm_amount_lst);
       System.out.println("admin.glbObj.journal_transid_paid_amount_lst====="+admin.glbObj.journal_transid_paid_amount_lst);
       String paid_amnt_sum;
       String demand_amnt;
       for(int i=0; i < admin.glbObj.incm_heads_prepop_lst.size(); i++)
              {
                  paid_amnt_sum=admin.glbObj.journal_transid_paid_amount_lst.get(i).toString();
                  demand_amnt=admin.glbObj.j_icm_amount_lst.get(i).toString();
                  model2.addRow(new Object[]{admin.glbObj.incm_heads_prepop_lst.get(i).toString(),admin.glbObj.j_icm_transdate_lst.get(i).toString(),demand_amnt,paid_amnt_sum,j_icm_usrname_lst.get(i).toString()
                              });
                             }
    }
    /**
     * Clicking a transaction row clears any jTable4 selection and resets the Total and Remaining
     * labels and the amount field, so the two tables do not both keep a selection.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        
        int row=jTable2.getSelectedRow();
        jTable4.clearSelection();
        jLabel37.setText("-");
        jLabel15.setText("-");
        jTextField1.setText("");
    }                                    

    /**
     * Any key pressed in the transaction table drops its selection and sets the shared
     * paid-transaction index to -1.
     */
    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {                                   
        admin.glbObj.paid_trans_table_indx=-1;
        jTable2.clearSelection();
    }                                  

    /**
     * Acts only on a double click over a real row. The jTable4 row index is used directly as an
     * index into the j_ lists, which holds because add_into_journal_table adds rows in list order
     * and the table has no sorter.
     */
    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int row=jTable4.getSelectedRow();
        if(evt.getClickCount()!=2 || row==-1)
        {
            return;
        }
        // These shared values are all set before NewAdditionsDeductions is constructed below.
        admin.glbObj.staff_usrid=admin.glbObj.j_icm_usrid_lst.get(row).toString();
        admin.glbObj.staff_name=j_icm_usrname_lst.get(row).toString();
        admin.glbObj.spid_cur=admin.glbObj.j_spid_lst.get(row).toString();
        admin.glbObj.sabid=admin.glbObj.j_icm_trans_profid_lst.get(row).toString();
        // The period id must be present in spid_lst as loaded by get_sal_period; otherwise indexOf
        // returns -1 and the get calls throw IndexOutOfBoundsException.
        int spid_ind=spid_lst.indexOf(admin.glbObj.spid_cur);
        admin.glbObj.from_dt_cur=fromdt_lst.get(spid_ind).toString();
        admin.glbObj.till_dt_cur=tilldt_lst.get(spid_ind).toString();
        // Parameterised lookup of ctcid and slotid by the entry's sftransid. Only the first row is
        // used, and at least one is expected, since get(0) fails on an empty result.
        List<String[]> journal=admin.select_rows("select ctcid,slotid from trueguide.tstudfeestranstbl where sftransid=?", admin.glbObj.j_icm_sftransid_lst.get(row));
        admin.glbObj.ctcid=journal.get(0)[0];
        admin.glbObj.slotid_cur=journal.get(0)[1];
        // The new frame is shown while this one is only hidden, so its fields and tables keep
        // their contents.
        NewAdditionsDeductions obj=new NewAdditionsDeductions();
        obj.setVisible(true);
        this.setVisible(false);
    }                                    

    private void jTable4KeyPressed(java.awt.event.KeyEvent evt) {                                   
        
    }                                  

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
    }                                        

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {                                     
    }                                    

    /**
     * Prepares shared state for New_Add_Cr_Dr_Jr and opens it. With the auto-distribution box
     * unticked, pre_dist is false and no selection is needed; when it is ticked, selected jTable4
     * rows are required and the sum of their remaining amounts becomes min_trans_amount.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        
           admin.glbObj.icm_head="NA";
         admin.glbObj.icm_enttype="0";
         admin.glbObj.dont_dist=false;
              
             
             
         // l_rows keeps the selected jTable4 view indexes; they are used directly as indexes into
         // the j_ lists.
         admin.glbObj.l_rows=jTable4.getSelectedRows();
          
     if(jCheckBox1.isSelected()==false)
     {
         admin.glbObj.pre_dist=false;
     }
     else
     {
         System.out.println("in ekse==="+admin.glbObj.l_rows);
         if(admin.glbObj.l_rows.length==0)
         {
             JOptionPane.showMessageDialog(null,"Please Select the Journal Entries For Distribution");
             return;
         }
           admin.glbObj.pre_dist=true;
            
           float total_pamnt=0;
              float total_remamnt=0;
              String j_transid;
              String j_enttype;
              String  j_amount;
              String paid_amnt;
              float jamnt;
              float pamnt;
         System.out.println("admin.glbObj.j_icm_amount_lst======"+admin.glbObj.j_icm_amount_lst);
         System.out.println(" admin.glbObj.l_rows====="+admin.glbObj.l_rows);
              // An entry's remaining amount is its amount minus its net paid amount. Example:
              // entries of 5000 with 3000 paid and 2000 with 2000 paid give 2000 + 0, so
              // min_trans_amount becomes "2000.0".
              for(int x=0; x < admin.glbObj.l_rows.length; x++)
              {
                  j_transid=admin.glbObj.j_icm_sftransid_lst.get(admin.glbObj.l_rows[x]).toString();
                  j_enttype=admin.glbObj.j_icm_enttype_lst.get(admin.glbObj.l_rows[x]).toString();
                  j_amount=admin.glbObj.j_icm_amount_lst.get(admin.glbObj.l_rows[x]).toString();
                  paid_amnt=admin.glbObj.journal_transid_paid_amount_lst.get(admin.glbObj.l_rows[x]).toString();
                  
                  jamnt=Float.parseFloat(j_amount);
                  pamnt=Float.parseFloat(paid_amnt);
                  total_remamnt=total_remamnt+(jamnt-pamnt);
              }
              System.out.println("out of the loop total_pamnt====="+total_pamnt);
              System.out.println("in cr==="+total_remamnt);
              // Exact float comparison: only a total of exactly zero is refused, and any other
              // total, negative included, passes on.
              if(total_remamnt==0)
              {
                  JOptionPane.showMessageDialog(null,"Sorry zero amount distribution not allowed");
                  return;
              }
         admin.glbObj.min_trans_amount=total_remamnt+"";
     }
                             // These flags are set on both paths, just before the form opens;
                             // icm_rev_transid is the literal "-1", and max_rev_amount copies
                             // icm_rep_tot_rcvd_amount as text.
                             admin.glbObj.icm_reverse_transaction=true;
                             admin.glbObj.icm_rev_transid="-1";
                             admin.glbObj.max_rev_amount=admin.glbObj.icm_rep_tot_rcvd_amount+"";
                            
                             admin.glbObj.pay_sal=true;
                                    New_Add_Cr_Dr_Jr obj=new New_Add_Cr_Dr_Jr ();
                                    obj.setVisible(true);
                                    this.setVisible(false);
    }                                         

    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {                                          
    }                                         

    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         
    }                                        

    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
    }                                        

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    }                                          

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
    }                                  

    /**
     * With the head selection cleared, the next Load Salary Details fetches every head.
     */
    private void jLabel45MouseClicked(java.awt.event.MouseEvent evt) {                                      
        jTable1.clearSelection();
    }                                     

    /**
     * Loads the institution's batches and rebuilds jComboBox7 as "Select" followed by one year per
     * batch. Any non-zero error code, 2 included, shows a message and leaves the combo as it was.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        String instid=admin.glbObj.emp_bind_non_academic_instid_cur;
        admin.glbObj.tlvStr2= "select  batchid,year,status from trueguide.tbatchtbl where instid='"+instid+"'";
                             admin.get_generic_ex("");
                             if(admin.log.error_code!=0)  
                             {
                                     JOptionPane.showMessageDialog(null,"Something went wrong");
                                     return;
                             }
    // The three lists stay aligned by index in fields, so jButton2ActionPerformed can map a chosen
    // combo index back to its batch id.
    batchid_lst = (List) admin.glbObj.genMap.get("1");
    year_lst = (List) admin.glbObj.genMap.get("2");
    status_lst = (List) admin.glbObj.genMap.get("3");
                             
                             
                             jComboBox7.removeAllItems();
                             jComboBox7.addItem("Select");
                             for(int m=0; m < batchid_lst.size(); m++)
                             {
                               String stat= status_lst.get(m).toString();
                               // A batch whose status is "2" is shown with "-LATEST" appended to
                               // its year.
                               if(stat.equalsIgnoreCase("2"))
                               {
                                  jComboBox7.addItem(year_lst.get(m).toString()+"-LATEST"); 
                               }
                               else
                               {
                                   jComboBox7.addItem(year_lst.get(m).toString());
                               }
                             }
                             
                             
                             // Pre-selects the first batch with status "2"; the +1 skips "Select".
                             // Example: statuses ["1","2","1"] give indl 1 and select index 2. If
                             // no such batch exists, a message is shown and no year is
                             // pre-selected.
                             int indl;
                             indl=status_lst.indexOf("2");
                             if(indl==-1)
                             {
                                  JOptionPane.showMessageDialog(null,"FATAL: there should be atleast one latest year");
                                  return;
                             }
                             jComboBox7.setSelectedIndex(indl+1);
    }                                         

    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int year_ind=jComboBox7.getSelectedIndex();
    }                                          

    /**
     * Requires a year chosen in jComboBox7: index 0 is "Select", and -1 means the combo is empty,
     * as it is before Years has been pressed. Index i maps to batchid_lst entry i-1.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int year_ind=jComboBox7.getSelectedIndex();
    if(year_ind==0 || year_ind==-1)
    {
        JOptionPane.showMessageDialog(null,"Please Select the year");
        return;
    }
    // att_batchid and att_batchname are written to glbObj before the loads below, because each of
    // their queries reads att_batchid.
    admin.glbObj.att_batchid=batchid_lst.get(year_ind-1).toString();
    admin.glbObj.att_batchname=year_lst.get(year_ind-1).toString();
    // Each step fills state used later: get_sal_period fills spid_lst and jComboBox1 for Load
    // Salary Details and the double-click lookup, the transaction load fills jTable2, the head
    // summary fills jTable3, and add_into_head_table sets salary_heads for the head filter. A
    // missing period list does not stop the later steps.
    get_sal_period();
     get_all_payroll_transactions_and_distributions();
     get_all_salary_head_details_for_current_year();
        add_into_head_table();
    }                                        

    
    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox7;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration                   

    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Picks Nimbus if it is installed; if setting it fails, the exceptions are only logged
            // and the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(NewPaySalaries.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(NewPaySalaries.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(NewPaySalaries.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(NewPaySalaries.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Creates the frame on the event dispatch thread. Its constructor already makes it
            // visible and fills it using admin, which comes from the login dashboard's static
            // field.
            public void run() {
                new NewPaySalaries().setVisible(true);
            }
        });
    }
}
