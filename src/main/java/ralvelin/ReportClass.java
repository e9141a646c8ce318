/*
 * Holds exam results as a sorted string map plus a total average percentage.
 */
package ralvelin;

import java.util.TreeMap;

public class ReportClass {
    public TreeMap<String, String> examResults;
    double totalAvgPercentage=0.0;
}
