package ralvelin;

import java.util.Map;
import java.util.TreeMap;

/**
 * Faculty leaves. Holds the per-staff leave summary that Leave_Encashment builds from
 * tteacherleavetbl (leaves allotted) and tleavestattbl (approved leaves spent).
 */
public class New_Faculty_Leaves
{
    /*Per-staff leave summary: leave type to count allotted and count spent*/
    public static class summaryObj
    {
        Map<String,Float> alloted_count;
        Map<String,Float> Spent_count;
        public summaryObj()
        {
            // TreeMap keeps leave types in name order. A type never counted is absent rather than
            // zero.
            alloted_count = new TreeMap<String,Float>();
            Spent_count = new TreeMap<String,Float>();
        }
    }
}
