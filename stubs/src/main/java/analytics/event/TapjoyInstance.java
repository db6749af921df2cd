// Stand-in for the holder of the Tapjoy SDK's connection state, under the name the app's copy of Tapjoy code gives it.
package analytics.event;

public final class TapjoyInstance {
    public static final Object instance = new TapjoyConnectCore();

    private TapjoyInstance() {
    }
}
