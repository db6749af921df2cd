// Stand-in for the Facebook SDK's FacebookSdk, written from the app's calls: the stand-in needs no set-up, so it is initialized from the start.
package com.facebook;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    /** isInitialized (the app calls it by this name). */
    public static boolean c() {
        return true;
    }
}
