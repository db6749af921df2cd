// Stand-in for the Tapjoy SDK's connection state (TapjoyConnectCore), under the name the app's copy of Tapjoy code gives it.
package analytics.event;

public final class TapjoyConnectCore {
    /** Set when Tapjoy.connect has succeeded. */
    public boolean isConnected;
    /** The earned-currency listener the app registered (the app registers none). */
    public Object earnedCurrencyListener;
}
