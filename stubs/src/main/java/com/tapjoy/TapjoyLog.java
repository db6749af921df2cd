// Stand-in for the Tapjoy SDK's TapjoyLog, written from the app's calls.
package com.tapjoy;

import android.util.Log;

public final class TapjoyLog {
    private TapjoyLog() {
    }

    /** Writes msg to the Android log at priority (Log.INFO, Log.WARN, ...); the app calls it by this name. */
    public static void a(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }
}
