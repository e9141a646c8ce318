/*
 * Holds one question with its marks and obtained marks as strings, each starting empty.
 */
package ralvelin;

public class CO_Obj 
{
	public String Question  = "";
	public String marks     = "";	
	public String Obt_marks = "";	
}
