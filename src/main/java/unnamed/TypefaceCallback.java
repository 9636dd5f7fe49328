/*
 * Callback that is handed a Typeface through onTypefaceLoaded.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceLoaded(Typeface font);
}
