/*
 * Holds the key it was made for; ModelCache creates one for each key.
 */
package unnamed;

public final class ModelHandle {
    public final ModelKey key;

    public ModelHandle(ModelKey key) {
        this.key = key;
    }
}
