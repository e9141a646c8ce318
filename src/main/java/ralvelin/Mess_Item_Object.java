package ralvelin;

/**
 * One item's line of a mess stock or issue report. The stock report keeps these in maps keyed by
 * item (Mess_Stock_Map) and by date and item (Issue_Report_Map) and reads no member of it yet.
 */
public class Mess_Item_Object {

}
