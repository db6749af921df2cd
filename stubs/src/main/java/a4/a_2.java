// Stand-in for ExoPlayer 2.17's Assertions, under the name app/player/VideoPlayer calls it by.
package a4;

/** Assertions. */
public final class a_2 {
    /** checkState. */
    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
