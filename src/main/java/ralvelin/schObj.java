/*
 * Three public int amounts, each starting at zero, with no methods.
 */
package ralvelin;

public class schObj {
	public int sancamount =0 ;
	public int dispamount=0 ;
	public int remamount=0 ;
}
