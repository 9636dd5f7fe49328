/*
 * Wraps an android.view.ContentInfo in a final field.
 */
package unnamed;

import android.view.ContentInfo;

public class PlatformContentInfo {
    public final ContentInfo info;

    public PlatformContentInfo(ContentInfo info) {
        this.info = info;
    }
}
