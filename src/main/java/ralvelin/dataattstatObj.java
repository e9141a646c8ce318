package ralvelin;

import java.util.ArrayList;
import java.util.List;

/**
 * One hostel student's attendance over a date range (the hostel attendance reports): the count of
 * each kind of day, and each day's date with its status ("1" present, "0" absent) in parallel lists.
 */
public class dataattstatObj {

    public int present_count = 0;
    public int leave_count = 0;
    public int Sports_count = 0;
    public int sick_count = 0;

    /**
     * These lists are parallel: date_lst[i] has status status_lst[i]. Add to both together.
     */
    public List date_lst = new ArrayList();
    public List status_lst = new ArrayList();
}
