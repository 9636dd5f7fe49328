/*
 * Contract for collecting device identifier attributes for an application and passing them to an
 * AttributesCallback.
 */
package unnamed;

import android.app.Application;

public interface AttributesProvider {
    void collectDeviceIdentifiers(Application application, AttributesCallback callback);
}
