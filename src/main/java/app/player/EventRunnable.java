/*
 * Logs a player state event together with the listener's buffering flag; run does nothing else,
 * whatever the kind.
 */
package app.player;

import android.util.Log;

/**
 * Tells, on the main thread, of a player state event: 0 reset, 1 buffering ended, 3 seek
 * processed, 4 prepared, 5 load canceled, 6 first frame rendered.
 */
public class EventRunnable implements Runnable {
    public final VideoPlayer.PlayerListener listener;
    public final int kind;

    public EventRunnable(VideoPlayer.PlayerListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // buffering is read when run executes, not when the runnable was posted.
        Log.d("VideoPlayer", "state event " + kind + ", buffering " + listener.buffering);
    }
}
