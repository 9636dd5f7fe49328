/*
 * A HashSet of any objects, which TypeCheckState shares across supertype walks and clears together
 * with its queue.
 */
package unnamed;

import java.util.HashSet;

public final class VisitedSet extends HashSet<Object> {
}
