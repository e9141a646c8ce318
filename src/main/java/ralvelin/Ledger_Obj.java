/*
 * Plain data holder with public lists, all starting empty, for date, paymode, Dep_accn,
 * tot_demand, deduction and Remaining values, plus Amount and Year strings that default to "0".
 */
package ralvelin;

import java.util.ArrayList;
import java.util.List;

public class Ledger_Obj {
     public List date_lst = new ArrayList();
    public List paymode_lst = new ArrayList();
    public List Dep_accn_lst = new ArrayList();
    public List tot_demand_lst = new ArrayList();
    public List inst_with_deductoin_lst = new ArrayList();
    public List inst_without_deductoin_lst = new ArrayList();
    public List deduction_lst = new ArrayList();
    public List Remaining_lst = new ArrayList();
    public String Amount = "0";
    public String Year = "0";  
}
