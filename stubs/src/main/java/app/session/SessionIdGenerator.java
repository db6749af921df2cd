// Stand-in for the analytics SDK copy's session ids (a new id, and whether the last session ended over 30 s ago), written from SessionMessageHandler's calls.
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class SessionIdGenerator {
    private static final SessionIdGenerator INSTANCE = new SessionIdGenerator();
    private static final long SESSION_GAP_MILLIS = 30000L;

    private SessionIdGenerator() {
    }

    public static SessionIdGenerator getInstance() {
        return INSTANCE;
    }

    /** Makes a new session id and stores it as the current one. */
    public String generateSessionId(Context context) {
        String id = UUID.randomUUID().toString().replace("-", "");
        prefs(context).edit().putString("session_id", id).commit();
        return id;
    }

    public boolean isSessionExpired(Context context) {
        long end = prefs(context).getLong("a_end_time", 0L);
        return System.currentTimeMillis() - end > SESSION_GAP_MILLIS;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE);
    }
}
