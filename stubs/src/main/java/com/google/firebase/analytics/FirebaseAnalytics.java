// Stand-in for Firebase Analytics, written from the app's calls: keeps what it is given in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One instance per process; events, user id and user properties stay in memory. */
public final class FirebaseAnalytics {
    public static final class Event {
        public static final String LOGIN = "login";

        private Event() {
        }
    }

    private static FirebaseAnalytics instance;

    /** Names of the logged events, in order; their parameters sit at the same index of eventParams. */
    public final List<String> eventNames = new ArrayList<>();
    public final List<Bundle> eventParams = new ArrayList<>();
    public final Map<String, String> userProperties = new HashMap<>();
    public String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        eventNames.add(name);
        eventParams.add(params == null ? null : new Bundle(params));
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized void setUserProperty(String name, String value) {
        // A null value is stored as a null entry here, while the real library removes the
        // property.
        userProperties.put(name, value);
    }
}
