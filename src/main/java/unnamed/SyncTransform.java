/*
 * Maps one input object to a result that the call returns directly.
 */
package unnamed;

public interface SyncTransform {
    Object apply(Object input);
}
