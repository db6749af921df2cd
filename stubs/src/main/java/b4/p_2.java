// Stand-in for ExoPlayer 2.17's VideoSize, under the name app/player/VideoPlayer calls it by.
package b4;

/** A video size: {@link #c} wide, {@link #d} high. */
public final class p_2 {
    public int c;
    public int d;
}
