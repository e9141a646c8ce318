/*
 * Two float mark totals that start at zero; package-private constructor.
 */
package ralvelin;

class OmrcncptObj {
    public float tot_mrks;
    public float obt_mrks;

    OmrcncptObj() {
        tot_mrks = 0;
        obt_mrks = 0;
    }
}
