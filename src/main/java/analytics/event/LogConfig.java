package analytics.event;

/**
 * An action could not be made from what describes it.
 */
public final class LogConfig extends Exception {
    public LogConfig(String message) {
        super(message);
    }
}
