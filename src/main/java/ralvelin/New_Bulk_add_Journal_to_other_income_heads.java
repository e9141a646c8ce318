/*
 * Swing window for adding a fixed journal amount under one chosen income head to many students of
 * the currently searched class, section and batch at once, and for removing such entries again.
 * The constructor caches the institution's bank accounts into shared global maps, then clicks the
 * heads button, which fills the combo box. Picking a head queries the existing journal rows and
 * fee profiles and splits the global student lists into an unbound table on the left and a bound
 * table on the right. Bind writes one insert per selected unbound row into a local text file and
 * hands it to the admin library to upload and execute; unbind deletes the selected bound rows one
 * by one; both then reload the tables. Every query runs through the shared admin object, whose
 * tlvStr2, genMap and log.error_code carry the request, its result columns and its status, so each
 * result must be read before the next query is issued.
 */
package ralvelin;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Full-screen frame. Its state lives partly in the fields below and mostly in admin.glbObj. This
 * class reads the search filters and student lists from that object and writes the bank maps, head
 * lists and bind flag into it.
 */
public class New_Bulk_add_Journal_to_other_income_heads extends javax.swing.JFrame {

    /**
     * Shared library instance, taken from the login screen's static field when the frame is built.
     * Every query, delete and upload in this class goes through it.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    private HtmlEditorKitTest htmlPane;
    
    /**
     * Parallel lists with one entry per journal row returned by the head query in
     * get_studids_and_journals_for_a_head. They come from genMap columns 7, 6 and 1 to 5, so index
     * k in each list refers to the same row. When the query finds no rows they are set to null,
     * and add_into_table_2 then treats no student as bound.
     */
    List other_incm_head_pfeesid = null;
    List other_incm_head_sftransid= null;
    List other_incm_head_studid_lst=null;
    List other_incm_head_transdate_lst=null;
    List other_incm_head_head_lst=null;
    List other_incm_head_feespaid_lst=null;
    List other_incm_head_transadjid=null;
    
    /**
     * Student ids and user ids of the rows placed in jTable3, in the same order as those rows. The
     * bind handler uses this order to turn a selected row index into the matching ids.
     * add_into_table_2 clears and refills both lists.
     */
    List unbinded_stud_ids=new ArrayList<>();
    List unbinded_usrids=new ArrayList<>();
    
    /**
     * Student id, journal transaction id and amount for each row placed in jTable2. The three
     * lists stay index-aligned with that table so the unbind handler can look up the ids of a
     * selected row.
     */
    List binded_stud_ids=new ArrayList<>();
    List binded_transid=new ArrayList<>();
    List binded_amount=new ArrayList<>();

    /**
     * Student ids and fee profile names from the profile query, paired by index. A student missing
     * from prof_studid_lst is shown with profile NA.
     */
    public List prof_studid_lst=null;
    public List prof_profile_lst=null;
    
    public New_Bulk_add_Journal_to_other_income_heads() {
        // The components must exist before the header label and the combo box are used below.
        initComponents();

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack computes preferred sizes first. The frame is then stretched to the full screen size
        // and maximized.
        this.pack();

        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        
        // The header shows the institution name and the searched section, so the user can see
        // which group the bind acts on.
        jLabel33.setText(admin.glbObj.inst_name + "[" + admin.glbObj.secid_search + "] " + "ADD DEMAND");
         // Returns bank id, bank name, account number and IFSC code for each bank detail row of
         // the institution. A bank id repeats once for every account it holds.
         admin.glbObj.tlvStr2 = "select tinstbanktbl.instbnkid,bankname,accntno,ifsccode from trueguide.tinstbanktbl,trueguide.tinstbankdetailstbl where tinstbanktbl.instid='" + admin.glbObj.instid + "' and tinstbanktbl.instid=tinstbankdetailstbl.instid and tinstbanktbl.instbnkid=tinstbankdetailstbl.instbnkid";
        admin.get_generic_ex("");
        // Error code 2 marks an empty result. The cached bank lists are emptied and the code is
        // reset to 0 so later calls do not read it as a failure.
        if(admin.log.error_code==2){// no data
            admin.glbObj.inst_bank_id_lst.clear();
            admin.glbObj.inst_bank_name_lst.clear();
            admin.log.error_code = 0;
        }
        
        // Result columns are read by position keys "1" to "4", which follow the order of the
        // select list.
        List instbankid_lst = (List) admin.glbObj.genMap.get("1");
        List bank_lst = (List) admin.glbObj.genMap.get("2");
        List accnt_lst = (List) admin.glbObj.genMap.get("3");
        List ifsc_lst = (List) admin.glbObj.genMap.get("4");

        // First pass: builds the list of distinct bank ids and names. For a repeated id, the first
        // name seen is kept, and ids already in the global list from earlier use are not added
        // again.
        if(instbankid_lst!=null){
        for (int z = 0; z < instbankid_lst.size(); z++) {
            String instbankid_cur = instbankid_lst.get(z).toString();
            String bankname = bank_lst.get(z).toString();

            int bnkind = admin.glbObj.inst_bank_id_lst.indexOf(instbankid_cur);
            if (bnkind == -1) {
                admin.glbObj.inst_bank_id_lst.add(instbankid_cur);
                admin.glbObj.inst_bank_name_lst.add(bankname);
            }

        }
         }
        
        // Second pass: for each distinct bank id, gathers all its account numbers and IFSC codes
        // in query order. Example: rows (5,A,111,X), (5,A,222,Y) and (7,B,333,Z) give
        // accont_lst_map {5:[111,222], 7:[333]} and ifsc_list_map {5:[X,Y], 7:[Z]}.
        admin.glbObj.accont_lst_map.clear();
        admin.glbObj.ifsc_list_map.clear();

        for (int z = 0; z < admin.glbObj.inst_bank_id_lst.size(); z++) {
            String itr_inst_bnk_id = admin.glbObj.inst_bank_id_lst.get(z).toString();
            List acnt_lst = new ArrayList<>();
            List ifs_lst = new ArrayList<>();
            for (int y = 0; y < instbankid_lst.size(); y++) {
                String instbnkid_str = instbankid_lst.get(y).toString();
                if (itr_inst_bnk_id.equalsIgnoreCase(instbnkid_str)) {
                    acnt_lst.add(accnt_lst.get(y).toString());
                    ifs_lst.add(ifsc_lst.get(y).toString());
                }
            }

            // An id that has no accounts in this result, such as one left in the global list from
            // earlier, gets no map entry.
            if (acnt_lst.size() > 0) {
                admin.glbObj.accont_lst_map.put(itr_inst_bnk_id, acnt_lst);
                admin.glbObj.ifsc_list_map.put(itr_inst_bnk_id, ifs_lst);
            }

        }

        
        // Loads the income heads into the combo box as soon as the frame is built, just as if the
        // user had pressed the button.
        jButton1.doClick();
    }
    
    
    /**
     * Reloads the journal rows for one head and the students' fee profiles, then rebuilds both
     * tables. Quotes in the head name are doubled so the name stays inside its SQL literal. Only
     * rows with enttype 2 and lentry 1 are fetched, for the current class, section, batch,
     * non-academic institution id and prev_cur, ordered by date. The bind handler writes exactly
     * these values, so freshly bound students appear here.
     */
    public void get_studids_and_journals_for_a_head(String other_income_head){
   admin.log.error_code=0;
   other_income_head = other_income_head.replace("'", "''");
            // prev_cur selects the query variant. FINANCE adds no extra filter. HOSTEL, LIBRARY
            // and MESS restrict students by hostid, libid or messid, each compared with
            // selected_hostelid.
            if(admin.glbObj.prev_cur.equalsIgnoreCase("FINANCE")){
         admin.glbObj.tlvStr2 = "select tstudenttbl.studid,transdate,head,feespaid,transadjid,sftransid,pfeesid from trueguide.tstudfeestranstbl,trueguide.tstudenttbl where tstudenttbl.instid='" + admin.glbObj.instid + "' and tstudfeestranstbl.enttype='2' and lentry='1' and tstudfeestranstbl.head='" + other_income_head + "' and tstudenttbl.studid=tstudfeestranstbl.studid and tstudenttbl.classid='" + admin.glbObj.classid_search + "' and  tstudenttbl.secdesc='" + admin.glbObj.secid_search + "' and tstudenttbl.batchid='" + admin.glbObj.batch_id + "' and ctype='0' and tstudfeestranstbl.nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and tstudfeestranstbl.prev='"+admin.glbObj.prev_cur+"' order by transdate";
            }
            else if(admin.glbObj.prev_cur.equalsIgnoreCase("HOSTEL")){
        admin.glbObj.tlvStr2 = "select tstudenttbl.studid,transdate,head,feespaid,transadjid,sftransid,pfeesid from trueguide.tstudfeestranstbl,trueguide.tstudenttbl where tstudenttbl.instid='" + admin.glbObj.instid + "' and tstudfeestranstbl.enttype='2' and lentry='1' and tstudfeestranstbl.head='" + other_income_head + "' and tstudenttbl.studid=tstudfeestranstbl.studid and tstudenttbl.classid='" + admin.glbObj.classid_search + "' and  tstudenttbl.secdesc='" + admin.glbObj.secid_search + "' and tstudenttbl.batchid='" + admin.glbObj.batch_id + "' and ctype='0' and tstudfeestranstbl.nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and tstudfeestranstbl.prev='"+admin.glbObj.prev_cur+"' and tstudenttbl.hostid='"+admin.glbObj.selected_hostelid+"' order by transdate";
            }
            else if(admin.glbObj.prev_cur.equalsIgnoreCase("LIBRARY")){
        admin.glbObj.tlvStr2 = "select tstudenttbl.studid,transdate,head,feespaid,transadjid,sftransid,pfeesid from trueguide.tstudfeestranstbl,trueguide.tstudenttbl where tstudenttbl.instid='" + admin.glbObj.instid + "' and tstudfeestranstbl.enttype='2' and lentry='1' and tstudfeestranstbl.head='" + other_income_head + "' and tstudenttbl.studid=tstudfeestranstbl.studid and tstudenttbl.classid='" + admin.glbObj.classid_search + "' and  tstudenttbl.secdesc='" + admin.glbObj.secid_search + "' and tstudenttbl.batchid='" + admin.glbObj.batch_id + "' and ctype='0' and tstudfeestranstbl.nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and tstudfeestranstbl.prev='"+admin.glbObj.prev_cur+"' and tstudenttbl.libid='"+admin.glbObj.selected_hostelid+"' order by transdate";
            }
            else if(admin.glbObj.prev_cur.equalsIgnoreCase("MESS")){
        admin.glbObj.tlvStr2 = "select tstudenttbl.studid,transdate,head,feespaid,transadjid,sftransid,pfeesid from trueguide.tstudfeestranstbl,trueguide.tstudenttbl where tstudenttbl.instid='" + admin.glbObj.instid + "' and tstudfeestranstbl.enttype='2' and lentry='1' and tstudfeestranstbl.head='" + other_income_head + "' and tstudenttbl.studid=tstudfeestranstbl.studid and tstudenttbl.classid='" + admin.glbObj.classid_search + "' and  tstudenttbl.secdesc='" + admin.glbObj.secid_search + "' and tstudenttbl.batchid='" + admin.glbObj.batch_id + "' and ctype='0' and tstudfeestranstbl.nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and tstudfeestranstbl.prev='"+admin.glbObj.prev_cur+"' and tstudenttbl.messid='"+admin.glbObj.selected_hostelid+"' order by transdate";
            }
        // get_generic_ex runs tlvStr2, stores the result columns in genMap under keys "1", "2" and
        // so on, and sets a status in admin.log.error_code.
        admin.get_generic_ex("");
    
        // No rows: every journal list becomes null, so add_into_table_2 lists all students as
        // unbound.
        if(admin.log.error_code==2){// no data
            other_incm_head_studid_lst=null;
            other_incm_head_transdate_lst=null;
            other_incm_head_head_lst=null;
            other_incm_head_feespaid_lst=null;
            other_incm_head_transadjid=null;
            other_incm_head_sftransid=null;
            other_incm_head_pfeesid=null;
            admin.log.error_code=0;
        }
    
      // Any other nonzero code leaves the lists from the previous head in place.
      if(admin.log.error_code==0){
            other_incm_head_studid_lst = (List) admin.glbObj.genMap.get("1");
            other_incm_head_transdate_lst = (List) admin.glbObj.genMap.get("2");
            other_incm_head_head_lst = (List) admin.glbObj.genMap.get("3");
            other_incm_head_feespaid_lst = (List) admin.glbObj.genMap.get("4");
            other_incm_head_transadjid=(List) admin.glbObj.genMap.get("5");  
            other_incm_head_sftransid=(List) admin.glbObj.genMap.get("6");  
            other_incm_head_pfeesid=(List) admin.glbObj.genMap.get("7");
      }
       // The profile lists are cleared before the second query.
       prof_studid_lst=null;
       prof_profile_lst=null;
        // The profile query covers the same class, section and batch with ctype 0 and joins the
        // students' fee profiles. No head filter is applied, since a profile belongs to the
        // student and not to the head.
        admin.glbObj.tlvStr2 = "select tstudenttbl.studid,profile from trueguide.tstudfeesprofiletbl,trueguide.tstudenttbl where tstudenttbl.instid='" + admin.glbObj.instid + "'  and tstudenttbl.studid=tstudfeesprofiletbl.studid and tstudenttbl.classid='" + admin.glbObj.classid_search + "' and  tstudenttbl.secdesc='" + admin.glbObj.secid_search + "' and tstudenttbl.batchid='" + admin.glbObj.batch_id + "' and ctype='0'";
        admin.get_generic_ex("");
        
        if(admin.log.error_code==2){// no data
        admin.log.error_code=0;
                    
        }
        prof_studid_lst=(List) admin.glbObj.genMap.get("1");
        prof_profile_lst=(List) admin.glbObj.genMap.get("2");    
         // The tables are rebuilt only after both result sets are stored in fields.
         add_into_table_2();
    }
    
    
    
    /**
     * Splits the globally cached student list between the two tables. It walks
     * admin.glbObj.stud_userids_lst and reads the same index from studids_lst, stud_status_lst,
     * adm_date_lst, username_lst and stud_rollno_lst, so those lists must be parallel and at least
     * as long. A student counts as bound when its id appears in other_incm_head_studid_lst. In
     * that case the first matching journal row, which is the earliest by date, supplies the head,
     * transaction id and amount.
     */
    public void add_into_table_2(){
    
        // Returns with both tables untouched when no student search has been stored.
        if(admin.glbObj.studids_lst==null)
            return;
        
       admin.glbObj.total_students=admin.glbObj.studids_lst.size();
        // Both table models are emptied and the five bookkeeping lists are cleared together. This
        // keeps the lists index-aligned with the rows added below, which both button handlers rely
        // on.
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        
        DefaultTableModel model_2 = (DefaultTableModel) jTable2.getModel();
        while (model_2.getRowCount() > 0) {
            model_2.removeRow(0);
        }
    String status = "";
                           
        admin.log.println("search type========="+admin.glbObj.search_stud_by);
        
        unbinded_stud_ids.clear();
        unbinded_usrids.clear();
        binded_stud_ids.clear();
        binded_transid.clear();
        binded_amount.clear();
        
        for(int i=0;i<admin.glbObj.stud_userids_lst.size();i++){
        
            String usrid_cur=admin.glbObj.stud_userids_lst.get(i).toString();
          
            // Turns the numeric status code into the label shown in the Status column.
            if (admin.glbObj.stud_status_lst.get(i).toString().equals("1")) {
                status = "Active";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("0")) {
                status = "InActive";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("-1")) {
                status = "Blocked";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("2")) {
                status = "Demoted";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("3")) {
                status = "Promoted";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("4")) {
                status = "Readmission";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("5")) {
                status = "Passed";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("6")) {
                status = "Failed";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("7")) {
                status = "Enrolled";
            }
            
            String studid=admin.glbObj.studids_lst.get(i).toString();
            // The profile falls back to NA when no profile rows were loaded or this student has
            // none. indexOf returns the first profile if a student has several.
            String binded_profile="NA";//profile
            if(prof_studid_lst!=null){
            int profind=prof_studid_lst.indexOf(studid);
            if(profind==-1)
                binded_profile="NA";
            if(profind>-1)
                binded_profile=prof_profile_lst.get(profind).toString();
            }
            else{
                binded_profile="NA";
            }
            
            
            
            // A null journal list means the head has no journal rows, so the outer else branch
            // below treats every student as unbound.
            if(other_incm_head_studid_lst!=null){
            int ind=other_incm_head_studid_lst.indexOf(studid);
            // The student is not among this head's journal rows. It goes to the unbound table and
            // to the bind handler's id lists, at the same index.
            if(ind==-1){
                //not binded
                
                unbinded_stud_ids.add(studid);
                unbinded_usrids.add(usrid_cur);

                // Admission date shown: it starts from the student-info date, found by user id in
                // usr_lst and read at the same index of adm_date_lst_studinfo, or is empty when
                // the user is not there. The student-table date replaces it unless that date is NA
                // or None. Both branches below do the same thing. Example: info date D1 with
                // student date NA keeps D1, while student date D2 wins over any info date.
                String stud_tbl_adm_dt=admin.glbObj.adm_date_lst.get(i).toString();
                String info_tbl_adm_dt="";
                int studinfo_ind=-1;
                if(admin.glbObj.usr_lst!=null)
                studinfo_ind=admin.glbObj.usr_lst.indexOf(usrid_cur);
                
                if(studinfo_ind>-1){
                       info_tbl_adm_dt=admin.glbObj.adm_date_lst_studinfo.get(studinfo_ind).toString();
                   }
                
               if(info_tbl_adm_dt.equalsIgnoreCase("NA")){
                       if(stud_tbl_adm_dt.equalsIgnoreCase("NA") || stud_tbl_adm_dt.equalsIgnoreCase("None")){
                           
                       }
                       else
                           info_tbl_adm_dt=stud_tbl_adm_dt;
                   }
                else{
                       if( stud_tbl_adm_dt.equalsIgnoreCase("NA") || stud_tbl_adm_dt.equalsIgnoreCase("None")){
                           
                       }
                       else 
                           info_tbl_adm_dt=stud_tbl_adm_dt;      
                   }
            
                
                // Seven values in the order of jTable3's columns: Name, Profile, RollNo, Class,
                // Section, Status, DOA.
                model.addRow(new Object[]{admin.glbObj.username_lst.get(i).toString(),binded_profile, admin.glbObj.stud_rollno_lst.get(i).toString(), admin.glbObj.classname_search, admin.glbObj.secid_search, status,info_tbl_adm_dt});
               
            }
            else{
                // Bound: the student id, plus the transaction id and amount of the first matching
                // journal row, are stored at the same index as the row added to jTable2. The
                // unbind handler relies on this alignment.
                binded_stud_ids.add(studid);
                String head_name=other_incm_head_head_lst.get(ind).toString();
                String transid=other_incm_head_sftransid.get(ind).toString();
                String amount=other_incm_head_feespaid_lst.get(ind).toString();
                
                binded_transid.add(transid);
                binded_amount.add(amount);
            
                // Same admission-date rule as in the unbound branch.
                String stud_tbl_adm_dt=admin.glbObj.adm_date_lst.get(i).toString();
                String info_tbl_adm_dt="";
                int studinfo_ind=-1;
                if(admin.glbObj.usr_lst!=null)
                studinfo_ind=admin.glbObj.usr_lst.indexOf(usrid_cur);
                
                if(studinfo_ind>-1){
                       info_tbl_adm_dt=admin.glbObj.adm_date_lst_studinfo.get(studinfo_ind).toString();
                   }
                
               if(info_tbl_adm_dt.equalsIgnoreCase("NA")){
                       if(stud_tbl_adm_dt.equalsIgnoreCase("NA") || stud_tbl_adm_dt.equalsIgnoreCase("None")){
                           
                       }
                       else
                           info_tbl_adm_dt=stud_tbl_adm_dt;
                   }
                else{
                       if( stud_tbl_adm_dt.equalsIgnoreCase("NA") || stud_tbl_adm_dt.equalsIgnoreCase("None")){
                           
                       }
                       else 
                           info_tbl_adm_dt=stud_tbl_adm_dt;      
                   }
                
                model_2.addRow(new Object[]{admin.glbObj.username_lst.get(i).toString(),binded_profile, admin.glbObj.stud_rollno_lst.get(i).toString(), admin.glbObj.classname_search, admin.glbObj.secid_search, head_name,amount, status, admin.glbObj.adm_date_lst.get(i).toString(),info_tbl_adm_dt});
            }
            }
            else{
                // There are no journal rows for this head, so each student is listed as unbound
                // and recorded for the bind handler.
                unbinded_stud_ids.add(studid);
                unbinded_usrids.add(usrid_cur);
                String stud_tbl_adm_dt=admin.glbObj.adm_date_lst.get(i).toString();
                String info_tbl_adm_dt="";
                int studinfo_ind=-1;
                if(admin.glbObj.usr_lst!=null)
                studinfo_ind=admin.glbObj.usr_lst.indexOf(usrid_cur);
                
                if(studinfo_ind>-1){
                       info_tbl_adm_dt=admin.glbObj.adm_date_lst_studinfo.get(studinfo_ind).toString();
                   }
                
               if(info_tbl_adm_dt.equalsIgnoreCase("NA")){
                       if(stud_tbl_adm_dt.equalsIgnoreCase("NA") || stud_tbl_adm_dt.equalsIgnoreCase("None")){
                           
                       }
                       else{
                           info_tbl_adm_dt=stud_tbl_adm_dt;
                       }
                }
                else{
                       if( stud_tbl_adm_dt.equalsIgnoreCase("NA") || stud_tbl_adm_dt.equalsIgnoreCase("None")){
                           
                       }
                       else{
                           info_tbl_adm_dt=stud_tbl_adm_dt;           
                       }
                }
                
                model.addRow(new Object[]{admin.glbObj.username_lst.get(i).toString(),binded_profile, admin.glbObj.stud_rollno_lst.get(i).toString(), admin.glbObj.classname_search, admin.glbObj.secid_search, status,admin.glbObj.adm_date_lst.get(i).toString()});
            }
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

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton6 = new javax.swing.JButton();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jTextField2 = new javax.swing.JTextField();
        jLabel30 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jLabel28 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jPanel18 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();

        // Closing this frame with the window button exits the whole application. The back arrow
        // only hides the frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setText(" Income Heads");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 110, 30));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 480, 30));

        // The column order here must match the value arrays passed to addRow in add_into_table_2.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "Profile", "RollNo", "Class", "Section", "Status", "DOA"
            }
        ) {
            // All columns are read-only; rows are only picked by selection for Bind.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable3);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 600, 640));

        // Bind acts on the rows selected in jTable3 and uses the date and amount fields beside it.
        jButton6.setText("Bind");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 60, 80, 30));

        // This is the display format only. The bind handler reformats the chosen Date as
        // yyyy-MM-dd for the insert.
        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jPanel3.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 60, 140, 30));
        jPanel3.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 60, 120, 30));

        jLabel30.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jLabel30.setText("Amount:");
        jPanel3.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 60, 60, 30));

        jLabel29.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Date:");
        jPanel3.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 110, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 70, 640, 770));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The column order must match the value array passed to model_2.addRow for bound students.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "Profile", "RollNo", "Class", "Section", "HEAD", "Amount", "Status", "DOA"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 600, 650));

        jButton2.setText("Unbind");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 110, 30));

        jLabel28.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        // Shows the head currently chosen in the combo box, or a dash when none is chosen.
        jLabel28.setText("-");
        jPanel4.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 10, 110, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 70, 630, 770));

        jLabel1.setText("-");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1340, 850, 10, 20));

        jPanel18.setBackground(new java.awt.Color(102, 102, 102));
        jPanel18.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel18.setMinimumSize(new java.awt.Dimension(1140, 100));
        jPanel18.setPreferredSize(new java.awt.Dimension(1140, 100));
        jPanel18.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Back-arrow icon loaded from the classpath. Clicking it runs jLabel8MouseClicked.
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel18.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 60));

        jLabel33.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jLabel33.setText("-");
        jPanel18.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 10, 1060, 40));

        jPanel1.add(jPanel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1360, 60));

        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane fills the content pane, so the absolutely positioned main panel scrolls
        // when the window is smaller than it.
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
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Back action: sets bind_journal to false in the shared global object and hides this frame
     * without disposing it.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        // The label disables itself on the first click, and this guard then ignores further
        // clicks.
        if (!jLabel8.isEnabled()) {
            return;
        }
        jLabel8.setEnabled(false);
        admin.glbObj.bind_journal=false;
        this.setVisible(false);

    }//GEN-LAST:event_jLabel8MouseClicked

    /**
     * Loads the income heads of the institution into four parallel global lists: head name, head
     * id, chead and cehid. When non_academic_instid_cur is not -1, the heads of that non-academic
     * institution are loaded instead. The combo box gets Select at index 0 followed by one item
     * per head, so combo index i maps to list index i-1.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
       if(admin.glbObj.non_academic_instid_cur.equalsIgnoreCase("-1"))
        admin.glbObj.tlvStr2 = "select head,headid,chead,cehid from trueguide.tinstincmheadstbl where instid='" + admin.glbObj.instid + "'";
       else
        admin.glbObj.tlvStr2 = "select head,headid,chead,cehid from trueguide.tinstincmheadstbl where instid='" + admin.glbObj.non_academic_instid_cur+ "'";
        admin.get_generic_ex("");
        
        admin.glbObj.other_incm_heads=(List) admin.glbObj.genMap.get("1");
        admin.glbObj.other_incm_head_ids=(List) admin.glbObj.genMap.get("2");
        admin.glbObj.other_incm_cheads=(List) admin.glbObj.genMap.get("3");
        admin.glbObj.other_incm_cehid=(List) admin.glbObj.genMap.get("4");  
        
        // Empty result: the combo box keeps only Select and is disabled, so no head can be chosen.
        if(admin.log.error_code==2){
            admin.log.error_code=0;
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            jComboBox1.setEnabled(false);
        }
        else {
        // Clearing and refilling the combo box can fire its action listener; that handler returns
        // early on index 0 or -1.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for(int k=0;k<admin.glbObj.other_incm_head_ids.size();k++){
            jComboBox1.addItem(admin.glbObj.other_incm_heads.get(k).toString());
        }
        }    
        
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Binds the chosen head, with one date and one amount, to every student selected in jTable3.
     * The checks run in the order head, date, amount, and each failed check stops with a message.
     * All inserts go into one local file, one statement per line, which upload_and_exec2 sends and
     * executes as a batch. The tables are reloaded only on success.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
       
        String other_incm_heads="";
        String other_income_headid="";
        
        int ind=jComboBox1.getSelectedIndex();
        // Index 0 is the Select placeholder, and -1 means nothing is selected.
        if(ind==0 || ind==-1){
        JOptionPane.showMessageDialog(null, "Please select the income head");
           return; 
        }
        
        
        
         // ind-1 skips the placeholder; for example, combo index 3 reads head list entry 2.
         other_incm_heads=admin.glbObj.other_incm_heads.get(ind-1).toString();
         other_income_headid=admin.glbObj.other_incm_head_ids.get(ind-1).toString();
        
        
        Date dt = jDateChooser3.getDate();
        if (dt == null) {
            JOptionPane.showMessageDialog(null, "Please select the date");
            return;
        }
        // Stored format for transdate, independent of the dd-MM-yyyy format shown in the picker.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String j_trans_dt = dateFormat.format(dt);
        
         // Only an empty entry is rejected here.
         String amount=jTextField2.getText().toString().trim();
        if (amount.length() == 0) {
             JOptionPane.showMessageDialog(null, "Please enter the journal amount");
             return;
        }
        // escape quotes so the typed amount and the head name stay inside their SQL literals
        amount = amount.replace("'", "''");
        other_incm_heads = other_incm_heads.replace("'", "''");
         //bind
        
          int[] rows;
        // The selected view row indexes map directly into unbinded_stud_ids and unbinded_usrids,
        // because rows were added in list order and this table has no sorter.
        rows = jTable3.getSelectedRows();
        
         // Modal please-wait dialog. setVisible on a modal dialog blocks its caller, so the dialog
         // is shown from a separate thread while this method carries on. Each outcome branch below
         // hides it again.
         final JDialog dlg = new JDialog();
         JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(java.awt.Color.WHITE);
        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        Thread t = new Thread(new Runnable() {
            public void run() {
                dlg.setVisible(true);

            }
        });
        t.start();
        
        
        OutputStream os = null;
        String fileUpload = "upload.txt";
        try {
            // Any upload.txt left from an earlier run is removed so the file holds only this
            // batch. The file is created in the working directory.
            File f = new File(fileUpload);
            if (f.exists()) {
                f.delete();
            }
            os = new FileOutputStream(f);
            

            // Fixed values for a journal entry: no cheque, DD, bank, scholarship or payment mode
            // details, entry type 2, no reversed transaction (-1) and zero processing charge. The
            // cheque and DD dates are filled with fixed placeholder values. enttype 2 matches the
            // filter in get_studids_and_journals_for_a_head, so these rows appear as bound after
            // the reload.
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
            admin.glbObj.trans_mode = "-";
            admin.glbObj.trans_remark = "NA";
            admin.glbObj.icm_enttype = "2";
            admin.glbObj.icm_rev_transid = "-1";
            admin.glbObj.process_amount = "0";

            // Written into the prchg column of every insert in this batch.
            String prcss_charge_stat = "0";
            int m=0;
            
            for(m=0;m<rows.length;m++){
                
                
            // rows[m] picks the student and user id shown on that selected row.
            String unbinded_studid=unbinded_stud_ids.get(rows[m]).toString();
            String usrid_cur=unbinded_usrids.get(rows[m]).toString();
                 
             // The four variants differ only in the prev_cur check and one trailing column: HOSTEL
             // writes hostid, LIBRARY writes libid and MESS writes messid, all filled from
             // selected_hostelid. lentry and deduct are written as 1, and batch, class and section
             // come from the current search. Each statement ends in CRLF so the file holds one
             // statement per line.
             String query = "";
              if(admin.glbObj.prev_cur.equalsIgnoreCase("FINANCE"))
                        query = "insert into trueguide.tstudfeestranstbl(instid,studid,transdate,feespaid,mode,scholarship,checkno,checkdate,bankname,ddno,dddate,scholtype,schid,chalanno,accountno,ifsccode,remark,lentry,usrid,deduct,batchid,classid,secdesc,enttype,revsftransid,head,prchg,prcchrg,nonacademicinstid,prev,clerkid) values ('" + admin.glbObj.instid + "','" + unbinded_studid + "','" + j_trans_dt + "','" + amount + "','" + admin.glbObj.trans_mode + "','" + admin.glbObj.scholarship + "','" + admin.glbObj.check_no + "','" + admin.glbObj.check_date + "','" + admin.glbObj.bank_name + "','" + admin.glbObj.dd_no + "','" + admin.glbObj.dd_date + "','" + admin.glbObj.scholaship_type + "','" + admin.glbObj.scholarship_id + "','" + admin.glbObj.challanno + "','" + admin.glbObj.bank_account_no + "','" + admin.glbObj.ifsc_code + "','" + admin.glbObj.trans_remark + "','1','" + usrid_cur + "','1','" + admin.glbObj.batch_id + "','" + admin.glbObj.classid_search + "','" + admin.glbObj.secid_search + "','" + admin.glbObj.icm_enttype + "','" + admin.glbObj.icm_rev_transid + "','" + other_incm_heads + "','" + prcss_charge_stat + "','" + admin.glbObj.process_amount + "','" + admin.glbObj.non_academic_instid_cur + "','"+admin.glbObj.prev_cur+"','"+admin.glbObj.login_clerkid+"') \r\n";

                else if(admin.glbObj.prev_cur.equalsIgnoreCase("HOSTEL"))
                        query = "insert into trueguide.tstudfeestranstbl(instid,studid,transdate,feespaid,mode,scholarship,checkno,checkdate,bankname,ddno,dddate,scholtype,schid,chalanno,accountno,ifsccode,remark,lentry,usrid,deduct,batchid,classid,secdesc,enttype,revsftransid,head,prchg,prcchrg,nonacademicinstid,prev,clerkid,hostid) values ('" + admin.glbObj.instid + "','" + unbinded_studid + "','" + j_trans_dt + "','" + amount + "','" + admin.glbObj.trans_mode + "','" + admin.glbObj.scholarship + "','" + admin.glbObj.check_no + "','" + admin.glbObj.check_date + "','" + admin.glbObj.bank_name + "','" + admin.glbObj.dd_no + "','" + admin.glbObj.dd_date + "','" + admin.glbObj.scholaship_type + "','" + admin.glbObj.scholarship_id + "','" + admin.glbObj.challanno + "','" + admin.glbObj.bank_account_no + "','" + admin.glbObj.ifsc_code + "','" + admin.glbObj.trans_remark + "','1','" + usrid_cur + "','1','" + admin.glbObj.batch_id + "','" + admin.glbObj.classid_search + "','" + admin.glbObj.secid_search + "','" + admin.glbObj.icm_enttype + "','" + admin.glbObj.icm_rev_transid + "','" + other_incm_heads + "','" + prcss_charge_stat + "','" + admin.glbObj.process_amount + "','" + admin.glbObj.non_academic_instid_cur + "','"+admin.glbObj.prev_cur+"','"+admin.glbObj.login_clerkid+"','"+admin.glbObj.selected_hostelid+"') \r\n";
                
                else if(admin.glbObj.prev_cur.equalsIgnoreCase("LIBRARY"))
                        query = "insert into trueguide.tstudfeestranstbl(instid,studid,transdate,feespaid,mode,scholarship,checkno,checkdate,bankname,ddno,dddate,scholtype,schid,chalanno,accountno,ifsccode,remark,lentry,usrid,deduct,batchid,classid,secdesc,enttype,revsftransid,head,prchg,prcchrg,nonacademicinstid,prev,clerkid,libid) values ('" + admin.glbObj.instid + "','" + unbinded_studid + "','" + j_trans_dt + "','" + amount + "','" + admin.glbObj.trans_mode + "','" + admin.glbObj.scholarship + "','" + admin.glbObj.check_no + "','" + admin.glbObj.check_date + "','" + admin.glbObj.bank_name + "','" + admin.glbObj.dd_no + "','" + admin.glbObj.dd_date + "','" + admin.glbObj.scholaship_type + "','" + admin.glbObj.scholarship_id + "','" + admin.glbObj.challanno + "','" + admin.glbObj.bank_account_no + "','" + admin.glbObj.ifsc_code + "','" + admin.glbObj.trans_remark + "','1','" + usrid_cur + "','1','" + admin.glbObj.batch_id + "','" + admin.glbObj.classid_search + "','" + admin.glbObj.secid_search + "','" + admin.glbObj.icm_enttype + "','" + admin.glbObj.icm_rev_transid + "','" + other_incm_heads + "','" + prcss_charge_stat + "','" + admin.glbObj.process_amount + "','" + admin.glbObj.non_academic_instid_cur + "','"+admin.glbObj.prev_cur+"','"+admin.glbObj.login_clerkid+"','"+admin.glbObj.selected_hostelid+"') \r\n";
                
                else if(admin.glbObj.prev_cur.equalsIgnoreCase("MESS"))
                        query = "insert into trueguide.tstudfeestranstbl(instid,studid,transdate,feespaid,mode,scholarship,checkno,checkdate,bankname,ddno,dddate,scholtype,schid,chalanno,accountno,ifsccode,remark,lentry,usrid,deduct,batchid,classid,secdesc,enttype,revsftransid,head,prchg,prcchrg,nonacademicinstid,prev,clerkid,messid) values ('" + admin.glbObj.instid + "','" + unbinded_studid + "','" + j_trans_dt + "','" + amount + "','" + admin.glbObj.trans_mode + "','" + admin.glbObj.scholarship + "','" + admin.glbObj.check_no + "','" + admin.glbObj.check_date + "','" + admin.glbObj.bank_name + "','" + admin.glbObj.dd_no + "','" + admin.glbObj.dd_date + "','" + admin.glbObj.scholaship_type + "','" + admin.glbObj.scholarship_id + "','" + admin.glbObj.challanno + "','" + admin.glbObj.bank_account_no + "','" + admin.glbObj.ifsc_code + "','" + admin.glbObj.trans_remark + "','1','" + usrid_cur + "','1','" + admin.glbObj.batch_id + "','" + admin.glbObj.classid_search + "','" + admin.glbObj.secid_search + "','" + admin.glbObj.icm_enttype + "','" + admin.glbObj.icm_rev_transid + "','" + other_incm_heads + "','" + prcss_charge_stat + "','" + admin.glbObj.process_amount + "','" + admin.glbObj.non_academic_instid_cur + "','"+admin.glbObj.prev_cur+"','"+admin.glbObj.login_clerkid+"','"+admin.glbObj.selected_hostelid+"') \r\n";

            
            
                    // getBytes uses the platform default charset.
                    byte[] query_bytes = query.getBytes();
                    os.write(query_bytes, 0, query_bytes.length);
            
            
            }
            
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed here whether or not a write failed, so the file is complete
            // before the upload below reads it.
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        
        
        //execute query
        File upload_and_exec = admin.upload_and_exec2(fileUpload);
        // upload_and_exec2 sends the file and reports through admin.log.error_code. The code
        // treats 101 as a lost connection and both 0 and 8 as success.
        if (admin.log.error_code == 101) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        } else if (admin.log.error_code == 0 || admin.log.error_code == 8) {
            System.out.println("");
            try {
                // Opens the file returned by the upload in notepad.exe. A failure to launch it is
                // only logged.
                Runtime.getRuntime().exec("notepad.exe " + upload_and_exec.getAbsolutePath());
            } catch (IOException ex) {
                Logger.getLogger(New_Bulk_add_Journal_to_other_income_heads.class.getName()).log(Level.SEVERE, null, ex);
            }
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, " Student Binded Successfully..... ");
            System.out.println("Excel sheet imported successfully.....");
            
            // Reloads using the head picked at the start of this method, so the newly bound
            // students move to the bound table.
            get_studids_and_journals_for_a_head(admin.glbObj.other_incm_heads.get(ind-1).toString());

        } else {
            int line = 0;
            String msg = "Something went wrong while binding ";
            System.out.println("Excel sheet error.....");
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, msg);
        }
        
       
        
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Removes the selected head's journal rows for the students selected in jTable2, with one
     * delete per row. A row is deleted only when no liability row references the same head,
     * institution, student and journal transaction id. Otherwise it is skipped without a message.
     * A query or delete error stops the loop with the error code shown; rows already deleted stay
     * deleted and the tables are not reloaded.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
       
          int[] rows;
        rows = jTable2.getSelectedRows();
        // With no selection, nothing is queried or changed.
        if (rows.length == 0) {
           JOptionPane.showMessageDialog(null, "Please Select the students to unbind profiles");
            return; 
        }
        
        
        int m = 0;
        String incm_head="";
        
        // The head comes from the combo box, and the bound table was filled for that same head
        // when it was chosen.
        int ind=jComboBox1.getSelectedIndex();
        if(ind==0 || ind==-1){
            jLabel28.setText("-");
            JOptionPane.showMessageDialog(null, "Sorry head not selected");
           return; 
        }
        else
            incm_head=admin.glbObj.other_incm_heads.get(ind-1).toString();
        
        for(m=0;m<rows.length;m++){
            
                    
            // rows[m] indexes binded_stud_ids and binded_transid, which add_into_table_2 kept
            // aligned with jTable2's rows.
            String binded_studid=binded_stud_ids.get(rows[m]).toString();
            String binded_transid_cur=binded_transid.get(rows[m]).toString();
              
            String cnt = "";
            // Quotes in every value are doubled so each one stays inside its SQL literal.
            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tinstincmliabilitytbl where head='" + incm_head.replace("'", "''") + "' and instid='" + admin.glbObj.instid + "' and studid='" + binded_studid.replace("'", "''") + "' and jtransid='"+binded_transid_cur.replace("'", "''")+"'";
            admin.get_generic_ex("");
            // count(*) returns a single row, so entry 0 of column "1" holds the count as text.
            cnt = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            
           // A count of zero means no liability entry uses this journal transaction, so the fee
           // transaction row can be removed by its sftransid.
           if(cnt.equalsIgnoreCase("0")){
               //unbind    
                String query = "delete from trueguide.tstudfeestranstbl where sftransid='" + binded_transid_cur.replace("'", "''") + "'";
                admin.non_select(query);
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                 }
           }     
        }
        // The selection is cleared before the reload rebuilds the table rows, since the old row
        // indexes no longer apply.
        jTable2.clearSelection();
       get_studids_and_journals_for_a_head(incm_head);
        
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Runs on every selection change, including changes caused by refilling the combo box. A
     * placeholder or empty selection resets the head label and leaves the tables as they are. A
     * real head shows its name and reloads both tables for it.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
       int ind=jComboBox1.getSelectedIndex();
        if(ind==0 || ind==-1){
            jLabel28.setText("-");
            return;
        }
        
        // ind-1 skips the Select item; both variables hold the same head name.
        String incm_head=admin.glbObj.other_incm_heads.get(ind-1).toString();
        String other_income_head=admin.glbObj.other_incm_heads.get(ind-1).toString();
        
        jLabel28.setText(incm_head);
        
        get_studids_and_journals_for_a_head(other_income_head);
        
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /*
         * Set the Nimbus look and feel
         */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /*
         * If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Nimbus is used when it is installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Bulk_add_Journal_to_other_income_heads.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Bulk_add_Journal_to_other_income_heads.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Bulk_add_Journal_to_other_income_heads.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Bulk_add_Journal_to_other_income_heads.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built and shown on the event dispatch thread, so its constructor's
                // queries also run there.
                new New_Bulk_add_Journal_to_other_income_heads().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton6;
    private javax.swing.JComboBox jComboBox1;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel18;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables

    
}
