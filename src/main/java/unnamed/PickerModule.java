package unnamed;

import android.content.Context;

/** The image picker's module; its app context reaches the React context (null when there is none). */
public class PickerModule {
    private final AppContext appContext;

    public PickerModule(Context reactContext) {
        this.appContext = new AppContext(new ReactHost(reactContext));
    }

    public AppContext getAppContext() {
        return appContext;
    }

    public static class AppContext {
        public final ReactHost reactHost;

        AppContext(ReactHost reactHost) {
            this.reactHost = reactHost;
        }
    }

    public static class ReactHost {
        private final Context reactContext;

        ReactHost(Context reactContext) {
            this.reactContext = reactContext;
        }

        public Context getReactContext() {
            return reactContext;
        }
    }
}
