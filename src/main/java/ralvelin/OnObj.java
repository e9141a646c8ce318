/*
 * Three string results that read "NA" until a caller sets them.
 */
package ralvelin;

public class OnObj {
    public String percentage;
    public String obtained;
    public String max;
    
    public OnObj()
    {
        percentage="NA";
        obtained="NA";
        max="NA";
    }
}
