/*
 * Callback that AdvertisingIdTask hands the looked-up advertising id to.
 */
package unnamed;

public interface AdvertisingIdCallback {
    void onAdvertisingId(String id);
}
