package ralvelin;

import java.util.ArrayList;
import java.util.List;

/**
 * The stock entries of one item and one entry type (messInvtObj.enttypeMap: "1" purchases, "0"
 * issues), one list element per entry.
 */
public class entryObj {
	/**
	 * The lists are parallel, with one index per entry, and must stay the same length.
	 */
	public List entry_id_lst = new ArrayList();
	public List billno_lst = new ArrayList();
	public List price_lst = new ArrayList();
	public List qty_lst = new ArrayList();
	public List shop_lst = new ArrayList();
	public List new_stock_issues_lst = new ArrayList();
	public List old_stock_issues_lst = new ArrayList();
}
