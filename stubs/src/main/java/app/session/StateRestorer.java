// Stand-in for the analytics SDK copy's state restore (the last session's end time), written from SessionMessageHandler's calls.
package app.session;

import android.content.Context;

public final class StateRestorer {
    private StateRestorer() {
    }

    public static void restore(Context context) {
        if (context != null) {
            SessionManager.lastActivityEndTime = SessionIdGenerator.prefs(context).getLong("a_end_time", 0L);
        }
    }
}
