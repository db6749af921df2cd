// Stand-in for ExoPlayer 2.17's MediaSource, under the name app/player/VideoPlayer calls it by.
package i3;

/** A media source. */
public interface t_2 {

    /** MediaPeriodId: the period's uid ({@link #a}). */
    final class b_2 {
        public final Object a;

        public b_2(Object uid) {
            this.a = uid;
        }
    }
}
