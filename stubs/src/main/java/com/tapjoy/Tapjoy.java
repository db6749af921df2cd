// Stand-in for the Tapjoy SDK's Tapjoy entry class, written from the app's calls: connect succeeds at once.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

public final class Tapjoy {
    private Tapjoy() {
    }

    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        ((analytics.event.TapjoyConnectCore) analytics.event.TapjoyInstance.instance).isConnected = true;
        if (listener != null) {
            listener.onConnectSuccess();
        }
        return true;
    }

    /** The stand-in's placement content shows without an activity, so none is kept. */
    public static void setActivity(Activity current) {
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }

    /** The core placement the SDK's placement manager makes for a name. */
    public static e_2 corePlacement(String name) {
        return new e_2(name);
    }
}
