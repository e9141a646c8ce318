/*
 * Data holder with an int type, string fields starting empty, and two raw lists.
 */
package ralvelin;

import java.util.ArrayList;
import java.util.List;

public class qObj {

	public int type =0;
	public String oeqid = "";
	public String qs ="";
	public String indexid ="";
	public String subindexid ="";
	public String indexname="";
	public String subindexname="";
	public String qspath = "";
	public String op1 ="";
	public String op2="";
	public String op3 ="";
	public String op4="";
	/**
	 * Unlike the other path fields, op1path starts null, so reading it before assignment gives
	 * null.
	 */
	public String op1path;
	public String op2path = "";
	public String op3path = "";
	public String op4path = "";
	public String ans ="";
	public String noop="0";
	public List concepts = new ArrayList();
	public List concept_ids = new ArrayList();

}
