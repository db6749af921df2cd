// Stand-in for ExoPlayer 2.17's MediaLoadData, under the name app/player/VideoPlayer calls it by.
package i3;

/** The loaded media; {@link #f} is its end time in ms. */
public final class p_2 {
    public long f = -9223372036854775807L;
}
