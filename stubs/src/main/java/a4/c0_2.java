// Stand-in for ExoPlayer 2.17's Util, under the name app/player/VideoPlayer calls it by.
package a4;

/** Util. */
public final class c0_2 {
    /** msToUs: the unset time stays unset. */
    public static long A(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000L;
    }
}
