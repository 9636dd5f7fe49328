/*
 * Binds a serializable entry's value onto the given target object.
 */
package unnamed;

import java.io.Serializable;

public interface ValueBinder {
    void bindValue(Serializable entry, Object target);
}
