// Stand-in for ExoPlayer 2.17's Timeline, under the name app/player/VideoPlayer calls it by.
package com.google.android.exoplayer2;

/** A timeline of windows, each with its duration. */
public abstract class j0_2 {

    /** The number of windows. */
    public abstract int q();

    /** Fills the window with the given index and returns it. */
    public abstract d_2 o(int windowIndex, d_2 window);

    /** Whether the timeline has no window. */
    public boolean r() {
        return q() == 0;
    }

    /** The first window's index, -1 when empty. */
    public int b(boolean shuffleModeEnabled) {
        return r() ? -1 : 0;
    }

    /** Timeline.Window. */
    public static final class d_2 {
        public long m = -9223372036854775807L;

        /** The window's duration in ms, or the unset time. */
        public long b() {
            return m;
        }
    }

    /** Timeline.Period. */
    public static final class b_2 {
    }
}
