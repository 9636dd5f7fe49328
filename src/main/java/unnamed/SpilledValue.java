package unnamed;

/** A local value kept in a continuation across a suspension. */
public final class SpilledValue {
}
