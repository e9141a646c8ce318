package ralvelin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One hostel room's (dormitory's) attendance in the hostel attendance reports: the counts of the
 * day kept as text (the reports add to them with Integer.parseInt), the names of the present and
 * absent students, the absent students' classes, and each student's attendance over a date range
 * keyed by "usrid-name" (or usrid).
 */
public class hostAttObject {

    /**
     * The counts are text. Parse them, add, and store them back as strings. Text that is not
     * numeric makes Integer.parseInt throw.
     */
    public String present_count = "0";
    public String leave_count = "0";
    public String Sports_count = "0";
    public String sick_count = "0";

    public List present_students = new ArrayList();
    public List leave_students = new ArrayList();
    public List leave_students_class = new ArrayList();

    /**
     * A HashMap gives the students in no set order.
     */
    public Map<String, dataattstatObj> usrid_to_att_date_stat_map = new HashMap<String, dataattstatObj>();
}
