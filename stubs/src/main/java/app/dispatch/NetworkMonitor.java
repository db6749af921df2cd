// Stand-in for the player copy's network-type watcher (ExoPlayer-like), written from DispatchRunnable's calls.
package app.dispatch;

public final class NetworkMonitor {
    public final Object lock = new Object();
    /** The current network type (0 = unknown). */
    public int networkType;

    public interface NetworkTypeListener {
        void onNetworkTypeChanged(int networkType);
    }
}
