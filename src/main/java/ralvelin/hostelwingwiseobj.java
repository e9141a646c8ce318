package ralvelin;

import java.util.HashMap;
import java.util.Map;

/**
 * One hostel wing's attendance in the hostel attendance reports: its rooms' attendance, keyed by room id (hrid).
 */
public class hostelwingwiseobj {

    /**
     * A HashMap gives rooms in no set order by hrid.
     */
    public Map<String, hostAttObject> Roomwise_MAP = new HashMap<String, hostAttObject>();
}
