// Stand-in for the Google Play services advertising id client (not served here): answers from the device's own settings.
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public final class AdvertisingIdReader {
    /**
     * Nothing here checks the calling thread, unlike Play services, which throws when called on
     * the main thread.
     */
    public static AdvertisingIdInfo readInfo(Application context) throws PlayServicesNotAvailableException, IOException, TimeoutException {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new PlayServicesNotAvailableException("com.google.android.gms is not installed");
        }
        ContentResolver resolver = context.getContentResolver();
        return new AdvertisingIdInfo(Settings.Secure.getString(resolver, "advertising_id"), Settings.Secure.getInt(resolver, "limit_ad_tracking", 0) != 0);
    }
}
