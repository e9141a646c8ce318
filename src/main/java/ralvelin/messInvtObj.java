/*
 * Plain data holder: public string fields start empty, count starts at zero.
 */
package ralvelin;

import java.util.HashMap;
import java.util.Map;

public class messInvtObj {
	public String itemname ="", unit ="", old_stock_qty="", old_stock_rate="", new_tot_item_qty="", new_tot_item_rate="";
	public int count =0;
	public String old_stock_amount ="", new_stock_qty = "", new_stock_rate ="" , new_stock_amount="" ;
	/**
	 * A repeated key replaces the earlier entryObj.
	 */
	public Map<String,entryObj> enttypeMap = new HashMap<String, entryObj>();

}
