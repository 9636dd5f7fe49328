/*
 * Keeps an Android Context in a private field and returns it unchanged from getContext.
 */
package unnamed;

import android.content.Context;

public class ContextProvider {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
