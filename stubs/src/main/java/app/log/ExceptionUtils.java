// Stand-in for the analytics SDK copy's logger, written from SessionMessageHandler's calls.
package app.log;

import android.util.Log;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
