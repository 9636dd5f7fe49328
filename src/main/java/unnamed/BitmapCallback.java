/*
 * Callback that receives either the resulting Bitmap or the exception that stopped it.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onSuccess(Bitmap result);

    void onError(Exception exception);
}
