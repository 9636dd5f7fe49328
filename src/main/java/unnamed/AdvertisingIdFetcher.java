/*
 * Contract for looking up an application's advertising id and reporting it to a callback.
 */
package unnamed;

import android.app.Application;

public interface AdvertisingIdFetcher {
    void fetchAdvertisingId(Application context, AdvertisingIdCallback callback);
}
