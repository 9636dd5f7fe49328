package unnamed;

import android.content.Intent;

/** Builds the VIEW intent that Custom Tabs clients query with. */
public class TabIntentBuilder {
    public Intent intent;

    public TabIntentBuilder build() {
        intent = new Intent(Intent.ACTION_VIEW);
        return this;
    }
}
