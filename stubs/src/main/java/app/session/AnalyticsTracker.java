// Stand-in for the analytics SDK copy's event table (rows kept in memory), written from SessionMessageHandler's calls.
package app.session;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsTracker {
    private static AnalyticsTracker instance;
    /** Rows as {key, value, type}. */
    public final List<Object[]> rows = new ArrayList<>();

    private AnalyticsTracker() {
    }

    public static synchronized AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public synchronized void insert(String key, String value, int type) {
        rows.add(new Object[]{key, value, type});
    }
}
