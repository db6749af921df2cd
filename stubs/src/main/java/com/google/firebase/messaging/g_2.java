// Stand-in for Firebase Cloud Messaging's token store (tokens kept per key in memory), written from DispatchRunnable's calls.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    public final Map<String, String> tokens = new HashMap<>();
}
