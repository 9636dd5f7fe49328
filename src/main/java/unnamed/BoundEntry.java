/*
 * Serializable wrapper that holds one serializable value.
 */
package unnamed;

import java.io.Serializable;

public class BoundEntry implements Serializable {
    public final Serializable value;

    public BoundEntry(Serializable value) {
        this.value = value;
    }
}
