/*
 * Package-private holder: int tallies and raw lists between the Dashboard markers, then float mark
 * totals and three more lists, all starting zero or empty.
 */
package ralvelin;

import java.util.ArrayList;
import java.util.List;

class qMapObj {
	// ***** Dashboard *****

	public int attempted = 0, unattempted = 0, negative = 0, positive = 0;

	public int count = 0;

	/**
	 * Raw List accepts any element type, so reads need casts.
	 */
	public List attempted_lst = new ArrayList();
	public List unattempted_lst = new ArrayList();
	public List negative_lst = new ArrayList();
	public List positive_lst = new ArrayList();
	
	public List Q_no_lst = new ArrayList();

	/**** Dashboard ends ****/

	public float cnpt_tot_mrks = 0, cnpt_atmpt_mrks = 0, cnpt_unatmpt_mrks = 0, cnpt_pos_mrks = 0, cnpt_neg_mrks = 0,
			g_obt_mrks = 0;

	public List TT_stime_lst = new ArrayList();
	public List TT_etime_lst = new ArrayList();
	public List TT_subject_lst = new ArrayList();

}
