/*
 * The kinds of scroll event; MOMENTUM_END is sent when a scroll animation finishes.
 */
package unnamed;

public enum ScrollEventKind {
    SCROLL,
    MOMENTUM_END
}
