// Stand-in for the Tapjoy SDK's placement manager (TJPlacementManager), under the name the app's copy of Tapjoy code gives it.
package xb;

import com.tapjoy.e_2;

public final class k_2 {
    /** The lock held while a placement is made. */
    public static final Object a = new Object();

    private k_2() {
    }

    /** The core placement of this name (the other arguments are the SDK's url and flags, unused here). */
    public static e_2 b(String name, String url, String extra, boolean isMediation, boolean isLimited) {
        return com.tapjoy.Tapjoy.corePlacement(name);
    }
}
