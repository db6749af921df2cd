/*
 * Collects events in memory as JSON objects. Each event is a copy of the shared properties at that
 * moment plus its own fields. Holder.instance is the single agent, and its methods are
 * synchronized, so property changes never interleave with an event being recorded. update
 * therefore affects only later events. reset drops both the events and the properties.
 */
package app.analytics;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The analytics agent: keeps the events the app reports, and the properties sent along with
 * them, in memory.
 */
public final class AnalyticsAgent {
    /** The application context, kept from the first event. */
    public static Context context;

    /** Properties added to every event. */
    public JSONObject properties = new JSONObject();
    /** The events recorded so far, oldest first. */
    public final List<JSONObject> events = new ArrayList<>();

    private AnalyticsAgent() {
    }

    /**
     * The JVM creates instance on first use of Holder, and the private constructor keeps it the
     * only one.
     */
    public static final class Holder {
        public static final AnalyticsAgent instance = new AnalyticsAgent();
    }

    /**
     * Records an event: its id, an optional label, a duration in ms (-1 for none) and a count.
     */
    public synchronized void trackEvent(Context ctx, String eventId, String label, long duration, int count) {
        // The static context is set only once; later calls with other contexts leave it unchanged.
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext();
        }
        try {
            // Round-tripping through toString gives each event its own object, so later property
            // updates do not touch stored events. Event keys such as id overwrite a property of
            // the same name.
            JSONObject event = new JSONObject(properties.toString());
            event.put("id", eventId);
            if (label != null) {
                event.put("label", label);
            }
            // A negative duration, such as the -1 that EventAgent passes, leaves du out; zero is
            // kept.
            if (duration >= 0) {
                event.put("du", duration);
            }
            event.put("count", count);
            event.put("ts", System.currentTimeMillis());
            events.add(event);
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /** Merges the given JSONObject's entries into the properties; null clears them. */
    public synchronized void update(Object data) {
        if (data == null) {
            properties = new JSONObject();
            return;
        }
        // Anything that is neither null nor a JSONObject is ignored. For a key that is already
        // present the new value wins: {a:1} merged with {a:2,b:3} gives {a:2,b:3}.
        if (data instanceof JSONObject) {
            JSONObject values = (JSONObject) data;
            try {
                for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    properties.put(key, values.get(key));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Forgets the recorded events and the properties. */
    public synchronized void reset() {
        // The static context survives a reset.
        events.clear();
        properties = new JSONObject();
    }
}
