// Stand-in for the analytics SDK copy's data manager (events saved in memory, envelopes built from them), written from SessionMessageHandler's calls.
package app.session;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class SessionDataManager {
    public static Context context;
    /** The crash library's API class and its account setter, when present. */
    public static Class<?> crashApiClass;
    public static Method setPuidMethod;

    private static SessionDataManager instance;

    public final Object lock = new Object();
    public boolean sessionStarted;
    public boolean instantSessionStarted;
    public final ReportConfig reportConfig = new ReportConfig();

    private final List<Object> cached = new ArrayList<>();
    private final List<Object> saved = new ArrayList<>();
    private boolean sessionChanged;
    /** Envelopes built so far. */
    public final List<JSONObject> envelopes = new ArrayList<>();

    private SessionDataManager() {
    }

    public static synchronized SessionDataManager getInstance(Context ctx) {
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext();
        }
        if (instance == null) {
            instance = new SessionDataManager();
        }
        return instance;
    }

    public synchronized void cache(Object data) {
        cached.add(data);
    }

    public synchronized void saveData(Object data) {
        saved.add(data);
    }

    public synchronized void setSessionChanged(boolean changed) {
        sessionChanged = changed;
    }

    public synchronized void prepare(Context ctx) {
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext();
        }
    }

    /** Moves cached data to the saved data. */
    public synchronized void flushData() {
        saved.addAll(cached);
        cached.clear();
    }

    /** Builds an envelope from the saved data and clears it; nothing when there is none and none is forced. */
    public synchronized void sendEnvelope(boolean force) {
        if (saved.isEmpty() && !force) {
            return;
        }
        envelopes.add(buildEnvelope(System.currentTimeMillis()));
    }

    public synchronized JSONObject buildEnvelope(long timestamp) {
        try {
            JSONObject envelope = new JSONObject();
            JSONArray body = new JSONArray();
            for (Object item : saved) {
                body.put(item);
            }
            saved.clear();
            envelope.put("ts", timestamp);
            envelope.put("session_changed", sessionChanged);
            envelope.put("body", body);
            return envelope;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** How envelopes are sent: at once, or by a deferred policy. */
    public static final class ReportConfig {
        private Object policy;

        public Object getPolicy() {
            return policy;
        }

        public void setPolicy(Object policy) {
            this.policy = policy;
        }
    }
}
