package ralvelin;

/**
 * One package of a shop item as the order, tag and purchase screens list it: the item's name, the
 * package's description and cost, the item and package ids, its GST split and type, and for a
 * customer row the mobile number.
 */
public class itemPackge {
    public String itemName = "";
    public String desciption = "";
    public double cost = 0;
    public String itemid = "";
    public String pid = "";
    public double cgst = 0;
    public double sgst = 0;
    public String gtyp = "";
    public String mobno = "";

    /**
     * This is the text shown wherever the object is displayed as text, for example "Rice - 5kg bag
     * 250.0". A double cost always prints with a decimal part.
     */
    public String toString() {
        return itemName + " - " + desciption + " " + cost;
    }
}
