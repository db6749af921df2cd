// Stand-in for the result dispatcher's log level setting, written from DispatchRunnable's calls.
package app.dispatch;

public final class LogConfig {
    public static int level;

    private LogConfig() {
    }
}
