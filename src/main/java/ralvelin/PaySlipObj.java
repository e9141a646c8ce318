/*
 * Mutable record of one employee's pay details: identity and attendance strings, three
 * String-to-String maps of earnings and deductions, and their totals as strings. The constructor
 * sets every String field to an empty string and every map to a new HashMap, so no field starts
 * null.
 */
package ralvelin;

import java.util.HashMap;
import java.util.Map;

public class PaySlipObj {
    /**
     * Fields without a modifier are package-private and can only be reached from ralvelin.
     */
    String empname;
    String esino;
    String paydays;
    String present_days;
    String attendence_type;
    String pan ;
    String uan;
    String account_no;
    String ishandy;
    String weekoff_days;
    String holidays   ;
    
    String absent_days;
    String leaves    ;
    
    /**
     * Keys and values are both String, so any amount stored here is text that callers must parse
     * before doing arithmetic.
     */
    public Map <String,String> Fixed_Earnings;
    public Map <String,String> Payable_Earnings;
    public Map <String,String> Deductions;
    
    /**
     * The totals are separate text fields and nothing in this class computes them from the maps;
     * whoever fills the maps must set these too.
     */
    public String tot_payable_earnings;
    public String total_fixed_earning;
    public String tot_deductions;
    public String net_pay;
    
    public String gender;
    public String age;
    
    public String empcode ;
    public String dept_cur ;
    public String designation_cur ;
    public String bankname_cur ;
    
    
    public PaySlipObj()
    {
         empname="";
         esino="";
         paydays="";
         present_days="";
         attendence_type="";
         pan ="";
         uan="";
         account_no="";
         ishandy="";
         weekoff_days="";
         holidays   ="";
         
         absent_days="";
         leaves    ="";
         
         Fixed_Earnings=new HashMap();
         Payable_Earnings=new HashMap();
         Deductions=new HashMap();
         
         tot_payable_earnings="";
         total_fixed_earning="";
         tot_deductions="";
         net_pay="";
         
         gender="";
         age="";
         
         empcode ="";
         dept_cur ="";
         designation_cur ="";
         bankname_cur ="";
    }
}
