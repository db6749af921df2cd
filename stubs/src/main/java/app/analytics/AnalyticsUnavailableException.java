// Stand-in for Firebase A/B Testing's failure when analytics is missing, written from DispatchRunnable's calls.
package app.analytics;

public class AnalyticsUnavailableException extends Exception {
    public AnalyticsUnavailableException(String message) {
        super(message);
    }
}
