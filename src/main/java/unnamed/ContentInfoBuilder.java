/*
 * Contract with setters for link URI, flags and extras, plus a method producing a
 * ContentInfoWrapper.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);

    ContentInfoWrapper buildContentInfo();
}
