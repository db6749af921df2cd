// Stand-in for the analytics SDK's tracking configuration, written from the app's calls.
package config;

public final class TrackingConfig {
    /** The label an event gets when it is given none. */
    public static String defaultLabel = "";

    private TrackingConfig() {
    }
}
