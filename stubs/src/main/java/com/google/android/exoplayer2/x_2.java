// Stand-in for ExoPlayer 2.17's PlaybackException, under the name app/player/VideoPlayer calls it by.
package com.google.android.exoplayer2;

/** A playback error. */
public class x_2 extends Exception {
    public x_2(String message) {
        super(message);
    }
}
