/*
 * Groups three public lists, for marks, obtained marks and questions, each starting as an empty
 * ArrayList.
 */
package ralvelin;

import java.util.ArrayList;
import java.util.List;

public class CO_Marks_Obj 
{
	public List co_marks_lst         	    =  new ArrayList();
	public List co_obt_marks_lst            =  new ArrayList();
	public List Question_lst                =  new ArrayList();
}
