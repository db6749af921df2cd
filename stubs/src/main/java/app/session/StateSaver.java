// Stand-in for the analytics SDK copy's state saving (the session's end time), written from SessionMessageHandler's calls.
package app.session;

import android.content.Context;

public final class StateSaver {
    private StateSaver() {
    }

    public static void save(Context context) {
        if (context != null) {
            SessionIdGenerator.prefs(context).edit().putLong("a_end_time", System.currentTimeMillis()).commit();
        }
    }
}
