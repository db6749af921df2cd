// Stand-in for the analytics SDK copy's session bookkeeping (start, end and closed sessions in preferences), written from SessionMessageHandler's calls.
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public final class SessionManager {
    public static Context context;
    public static long lastActivityEndTime;
    public static boolean sessionChanged;
    public static boolean firstStart = true;
    public static String sessionId;

    private long timestamp;
    /** Sessions closed and not yet saved, as {id, end time}. */
    private final List<Object[]> closed = new ArrayList<>();
    /** Closed sessions that were saved. */
    public final List<Object[]> saved = new ArrayList<>();

    private SessionManager() {
    }

    public static final class Holder {
        public static final SessionManager instance = new SessionManager();
    }

    public synchronized void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** Closes the current session at time; true when there was one to close. */
    public synchronized boolean closeSession(Context ctx, long time, boolean upgrade) {
        String id = SessionIdGenerator.prefs(ctx).getString("session_id", null);
        if (id == null) {
            return false;
        }
        SessionIdGenerator.prefs(ctx).edit().putLong("a_end_time", time).commit();
        closed.add(new Object[]{id, time});
        return true;
    }

    public synchronized void startSession(Context ctx, long time, boolean force) {
        SharedPreferences prefs = SessionIdGenerator.prefs(ctx);
        String id = prefs.getString("session_id", null);
        if (force || id == null) {
            id = createSession(ctx);
        }
        sessionId = id;
        prefs.edit().putLong("a_start_time", time).putLong("a_end_time", 0L).commit();
    }

    public synchronized void saveClosedSession(Context ctx) {
        saved.addAll(closed);
        closed.clear();
    }

    public synchronized String createSession(Context ctx) {
        String id = SessionIdGenerator.getInstance().generateSessionId(ctx);
        SessionIdGenerator.prefs(ctx).edit().putLong("session_start_time", timestamp > 0 ? timestamp : System.currentTimeMillis()).commit();
        return id;
    }

    /** Ends the session at the given time (a Long), or now. */
    public synchronized void endSession(Context ctx, Object data) {
        long end = data instanceof Long ? (Long) data : System.currentTimeMillis();
        SessionIdGenerator.prefs(ctx).edit().putLong("a_end_time", end).commit();
        lastActivityEndTime = end;
    }
}
