// Stand-in for the in-app messaging copy's log helper, written from DispatchRunnable's calls.
package app.logging;

import android.util.Log;

public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    public static void log(String message) {
        Log.i("FIAM.Headless", message);
    }
}
