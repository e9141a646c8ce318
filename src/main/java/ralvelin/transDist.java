package ralvelin;

/**
 * One distribution line of a transaction: the head the amount went to and the amount.
 */
public class transDist {
    public String head = "";
    /**
     * The amount is a double, so sums over many lines can carry binary rounding.
     */
    public double amount = 0.0D;
}
