package ralvelin;

import java.util.Map;
import java.util.TreeMap;

/**
 * One institute of the website student pages (Website_Settings_Student): its id and name, and its
 * classes keyed by class id, each class holding its students in an Omr_Obj.
 */
public class Website_Obj {
    public String instid = "";
    public String instname = "";
    /**
     * A TreeMap keeps classes in string order of their id, so "10" comes before "9".
     */
    public Map<String, Omr_Obj> cls_stud_map = new TreeMap<String, Omr_Obj>();
}
