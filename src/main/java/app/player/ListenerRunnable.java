/*
 * Logs a player event together with the listener's buffering flag and load progress; kind is only
 * logged, and nothing branches on it.
 */
package app.player;

import android.util.Log;

/**
 * Tells, on the main thread, of a player event: 0 loading changed, 1 buffering started, 2
 * completion, 3 load completed, 4 load started, 6 load error.
 */
public class ListenerRunnable implements Runnable {
    public final VideoPlayer.PlayerListener listener;
    public final int kind;

    public ListenerRunnable(VideoPlayer.PlayerListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Both listener values are read when run executes, so they show the state at delivery, not
        // at posting.
        Log.d("VideoPlayer", "event " + kind + ", buffering " + listener.buffering + ", loaded " + listener.loadProgress);
    }
}
