/*
 * Holds two package-private raw lists, both empty at creation.
 */
package ralvelin;

import java.util.ArrayList;
import java.util.List;

public class objaya {
	List names = new ArrayList();
	List num  = new ArrayList();
}
