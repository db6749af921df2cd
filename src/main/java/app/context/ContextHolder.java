/*
 * The first non-null context wins, and the synchronized init makes sure concurrent first calls
 * keep just one.
 */
package app.context;

import android.content.Context;

/**
 * Holds the application context for code that is handed one only now and then.
 */
public final class ContextHolder {
    public static Context context;

    private ContextHolder() {
    }

    /** Keeps the application context of the first context given. */
    public static synchronized void init(Context ctx) {
        if (context == null && ctx != null) {
            Context app = ctx.getApplicationContext();
            // Falls back to the given context when getApplicationContext returns null.
            context = app != null ? app : ctx;
        }
    }
}
