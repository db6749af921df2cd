/*
 * Shortcut into the shared AnalyticsAgent: onEvent records the id once, with no label and no
 * duration.
 */
package app.analytics;

import android.content.Context;

public class EventAgent {

    /**
     * Reports the event id to the shared agent with fixed arguments null, -1 and 1.
     */
    public static void onEvent(Context context, String eventId) {
        AnalyticsAgent.Holder.instance.trackEvent(context, eventId, null, -1L, 1);
    }

    /**
     * Session modes.
     */
    public enum SessionMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }
}
