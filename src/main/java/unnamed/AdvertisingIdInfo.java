/*
 * Immutable pair of an advertising id and whether ad tracking is limited. isLimitAdTrackingEnabled
 * only returns the stored flag.
 */
package unnamed;

public class AdvertisingIdInfo {
    public final String id;
    public final boolean limitAdTracking;

    public AdvertisingIdInfo(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }

    public boolean isLimitAdTrackingEnabled() {
        return limitAdTracking;
    }
}
