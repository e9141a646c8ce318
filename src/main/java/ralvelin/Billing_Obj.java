/*
 * Holds one billing record's amounts, institute, head, demand id, dates and extension days as
 * strings, each starting empty.
 */
package ralvelin;

public class Billing_Obj 
{
		public String demand_amt ="";
		public String paid_amt 	="";
		public String instid 	="";
		public String instname 	="";
		public String headid 	="";
		public String head 		="";
		public String demandid 	="";
		public String lastdate 	="";
		public String nextdate 	="";
		public String extdays 	="";
}
