/*
 * Keeps a deque of launched fragments and a map of hosted fragments keyed by their who string.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;

public class FragmentHost {
    public final ArrayDeque<LaunchedFragment> launchedFragments = new ArrayDeque<>();
    public final Store fragmentStore = new Store();

    /** The host's fragments by their who. */
    public static class Store extends HashMap<String, HostedFragment> {
        public HostedFragment findByWho(String who) {
            // An unknown or null who yields null, since HashMap.get returns null for absent keys.
            return get(who);
        }
    }
}
