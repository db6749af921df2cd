// Stand-in for ExoPlayer 2.17's IllegalSeekPositionException, under the name app/player/VideoPlayer calls it by.
package h2;

/** A seek to a window the timeline does not have. */
public final class x_2 extends IllegalStateException {
    /**
     * Unlike ExoPlayer's, keeps no timeline, windowIndex or positionMs fields.
     */
    public x_2(com.google.android.exoplayer2.j0_2 timeline, int windowIndex, long positionMs) {
        super("Illegal seek to window " + windowIndex + " at " + positionMs + " ms");
    }
}
