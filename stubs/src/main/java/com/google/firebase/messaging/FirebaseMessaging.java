// Stand-in for Firebase Cloud Messaging, written from the app's calls: a registration token made once and kept in memory.
package com.google.firebase.messaging;

import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The registration token, waited for. */
    public synchronized String blockingGetToken() {
        if (token == null) {
            // A random UUID without hyphens, not a token of the form the real service issues.
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }
}
