// Stand-in for the in-app messaging copy's logger, written from its callers.
package logging;

import android.util.Log;

public final class Logging {
    private static final String TAG = "FIAM.Headless";

    private Logging() {
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }
}
