package ralvelin;

import java.util.ArrayList;
import java.util.List;

/**
 * One student's figures for one subject in the goal setting marks card: the subject aggregate,
 * and the concepts that fall below the critical line, above it, or in the border band between,
 * each with its aggregate. tot_concepts counts every concept classified; the report divides by
 * it to give the percentage in each band.
 */
public class table1Obj {
    public double Aggregate = 0;
    public double myac = 0;
    public double mybc = 0;
    public int count_bc = 0;
    public int count_ac = 0;
    public int count_brd = 0;
    /**
     * This is a double, so a band count divided by it gives a fraction, e.g. 3 / 12 = 0.25. At 0
     * the result is NaN or infinity.
     */
    public double tot_concepts = 0;
    public List bc_concepts = new ArrayList();
    public List ac_concepts = new ArrayList();
    public List brd_concepts = new ArrayList();
    public List bc_agg = new ArrayList();
    public List ac_agg = new ArrayList();
    public List brd_agg = new ArrayList();
}
