// Stand-in for the analytics SDK copy's feature switches (off unless turned on), written from SessionMessageHandler's calls.
package app.config;

import java.util.HashSet;
import java.util.Set;

public final class FeatureFlags {
    private static final Set<String> enabled = new HashSet<>();

    private FeatureFlags() {
    }

    public static synchronized void setEnabled(String name, boolean on) {
        if (on) {
            enabled.add(name);
        } else {
            enabled.remove(name);
        }
    }

    public static synchronized boolean isEnabled(String name) {
        return enabled.contains(name);
    }
}
