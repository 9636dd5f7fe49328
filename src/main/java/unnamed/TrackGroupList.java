/*
 * Wraps the given entries array: length is read from it once, and get throws
 * ArrayIndexOutOfBoundsException outside 0 to length-1.
 */
package unnamed;

public class TrackGroupList {
    public final int length;
    private final TrackGroupEntry[] entries;

    public TrackGroupList(TrackGroupEntry... entries) {
        this.entries = entries;
        this.length = entries.length;
    }

    public TrackGroupEntry get(int index) {
        return entries[index];
    }
}
