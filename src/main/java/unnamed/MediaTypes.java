/*
 * Sorts content into image or video by its MIME type.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

public enum MediaTypes {
    IMAGE, VIDEO;

    public static MediaTypes resolve(ContentResolver resolver, Uri uri) {
        String type = resolver.getType(uri);
        // Only a type starting with video/ gives VIDEO; a null or any other type falls back to
        // IMAGE.
        return type != null && type.startsWith("video/") ? VIDEO : IMAGE;
    }
}
