package ralvelin;

import java.util.ArrayList;
import java.util.List;

/**
 * One income or expense transaction of the account reports, kept under its date; transDist holds
 * the heads its amount is distributed to.
 */
public class expEarning {
    public int transid = 0;
    public int enttype = 0;
    public double amount = 0.0D;
    /**
     * tds and processing_fees are kept apart from amount.
     */
    public double tds = 0.0D;
    public double processing_fees = 0.0D;
    public String desc = "";
    public String contra = "";
    public String mode = "";
    /**
     * This starts as an empty list, so a transaction with no heads can be iterated without a null
     * check.
     */
    public List<transDist> transDist = new ArrayList<transDist>();
}
