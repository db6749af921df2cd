package app.analytics;

import android.content.Context;

public class SessionLauncher {

    /**
     * Forwards the token to the shared agent with fixed arguments null, -1 and 1.
     */
    public static void beginSession(Context context, String token) {
        AnalyticsAgent.Holder.instance.trackEvent(context, token, null, -1L, 1);
    }

    /**
     * Session modes.
     */
    public enum SessionMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }
}
