// Stand-in for the Facebook SDK's FacebookSdk, written from the app's calls: the stand-in needs no set-up, so it logs app events automatically from the start.
package com.facebook;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    /** Whether app events are logged automatically. */
    public static boolean getAutoLogAppEventsEnabled() {
        // This is always true here, whereas the SDK reads the app's own setting.
        return true;
    }
}
