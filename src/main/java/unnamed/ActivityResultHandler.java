/*
 * Callback that receives a serializable result together with a scanner object.
 */
package unnamed;

import java.io.Serializable;

public interface ActivityResultHandler {
    void onResult(Serializable result, Object scanner);
}
