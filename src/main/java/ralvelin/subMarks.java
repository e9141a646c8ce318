/*
 * Holds one percentage value, starting at zero, with package access.
 */
package ralvelin;

public class subMarks {
   double Percentage = 0;
}
