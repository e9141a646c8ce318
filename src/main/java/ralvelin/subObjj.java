package ralvelin;

/**
 * One subject's running figures across a student's exams in the goal setting marks card: the
 * sum of the subject's percentages (tot) and how many exams were added (cnt); the card shows
 * tot / cnt as the subject-wise aggregate.
 */
public class subObjj {
    public double tot = 0;
    /**
     * This stays 0 until an exam is added, so tot / cnt is NaN before then.
     */
    public int cnt = 0;
}
