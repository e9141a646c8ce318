/*
 * Three public raw lists plus package-private lists, a map and string statistics.
 */
package ralvelin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class studMarksSecObj {
	public List studIdList = new ArrayList();
	public List studNameList = new ArrayList();
	public List studMarkList = new ArrayList();
	HashMap<String,String> studRangeCntMap = new HashMap<String,String>();
	List topStudNameList = new ArrayList();
	List topStudMarkList = new ArrayList();
	
	/**
	 * Kept as strings starting at "0", so numeric use needs parsing.
	 */
	String average="0",lowerMark="0",topMarks="0";
}
