/*
 * Declares no members, so two instances differ only by identity.
 */
package unnamed;

public class TrackGroupEntry {
}
