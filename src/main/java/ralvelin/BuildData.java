package ralvelin;

/**
 * Checks used while building the question data of a subject (New_Teacher_Scholar_Data_Build):
 * the answer column of an imported question sheet must be a whole number.
 */
public class BuildData {

    /**
     * True when s is a whole number (an optional sign and digits) that fits an int, so that
     * Integer.parseInt(s) succeeds on it.
     */
    public static boolean isNumeric(String s) {
        // null counts as not numeric instead of throwing.
        if (s == null) {
            return false;
        }
        try {
            // The value is trimmed first, so " 3 " and "-3" pass. "3.0", "" and "2147483648"
            // (beyond int) fail.
            Integer.parseInt(s.trim());
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }
    }
}
