package unnamed;

import android.app.Application;

/** Looks the advertising id up and hands it to the callback. */
public class AdvertisingIdTask implements Runnable {
    public final Application context;
    public final AdvertisingIdCallback callback;

    public AdvertisingIdTask(SharedAdapter fetcher, Application context, AdvertisingIdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onAdvertisingId(SharedAdapter.getAdvertisingId(context));
    }
}
