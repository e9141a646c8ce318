/*
 * Mutable record of identity strings plus four amount categories (demand, credit paid, debit paid,
 * concession), each held both as a single String and as a String-to-String map. The constructor
 * sets the four amount strings to empty and gives each map a new HashMap. It leaves username,
 * rollno, admno and surname null.
 */
package ralvelin;

import java.util.HashMap;
import java.util.Map;

public class OtherHWfeesRepObj {
    public String username;
    public String rollno;
    public String admno;
    public String surname;
    
    public String demand_particular_amount    ;
    public String paid_particular_amounts_credit;
    public String paid_particular_amounts_debit ;
    public String concession_particular_amount  ;
    
    public Map <String,String> demand_particular_amount_Map;
    public Map <String,String> paid_particular_amounts_credit_Map ;
    public Map <String,String> paid_particular_amounts_debit_Map;
    public Map <String,String> concession_particular_amounts_Map  ;
    
    public OtherHWfeesRepObj()
    {
         demand_particular_amount ="";
         paid_particular_amounts_credit="";
         paid_particular_amounts_debit ="";
         concession_particular_amount  ="";
        
         demand_particular_amount_Map =new HashMap();
         paid_particular_amounts_credit_Map =new HashMap();
         paid_particular_amounts_debit_Map =new HashMap();
         concession_particular_amounts_Map  =new HashMap();
        
    }
}
