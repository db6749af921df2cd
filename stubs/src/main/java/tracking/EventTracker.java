// Stand-in for the analytics SDK's event tracker, written from the app's calls.
package tracking;

public final class EventTracker {
    /** The tracker, once the SDK has made it. */
    public static EventTracker instance;

    private EventTracker() {
    }
}
