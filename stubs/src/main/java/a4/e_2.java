// Stand-in for ExoPlayer 2.17's Clock, under the name app/player/VideoPlayer calls it by.
package a4;

/** The clock; {@link #a} is the system one. */
public final class e_2 {
    /**
     * This stub's clock has no methods, unlike ExoPlayer's Clock.DEFAULT, which reads the system
     * clock.
     */
    public static final e_2 a = new e_2();
}
