/*
 * Carries the width and height captured when it was posted and logs them; the listener is kept but
 * never read.
 */
package app.player;

import android.util.Log;

/**
 * Tells, on the main thread, of the video's size.
 */
public class VideoSizeRunnable implements Runnable {
    public final VideoPlayer.PlayerListener listener;
    public final int width;
    public final int height;

    public VideoSizeRunnable(VideoPlayer.PlayerListener listener, int width, int height) {
        this.listener = listener;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        Log.d("VideoPlayer", "video size " + width + "x" + height);
    }
}
