// Stand-in for ExoPlayer 2.17's TrackGroupArray, under the name app/player/VideoPlayer calls it by.
package i3;

/** A renderer's track groups; {@link #c} is their count. */
public final class h0_2 {
    public int c;
}
