package ralvelin;

/**
 * One category's line of a mess stock report. The screens keep these in a map keyed by category
 * (MessCatwiseMap) and read no member of it yet.
 */
public class Mess_report_catwiseObj {

}
