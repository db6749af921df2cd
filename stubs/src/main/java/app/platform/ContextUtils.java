// Stand-in for the analytics SDK copy's context helper, written from SessionMessageHandler's calls.
package app.platform;

import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context toApplicationContext(Context context) {
        if (context == null) {
            return null;
        }
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
