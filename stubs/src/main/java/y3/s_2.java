// Stand-in for ExoPlayer 2.17's DefaultDataSource.Factory, under the name app/player/VideoPlayer calls it by.
package y3;

/** The default data-source factory. */
public final class s_2 implements k_2 {
    /**
     * Both arguments are ignored, whereas ExoPlayer's factory keeps them.
     */
    public s_2(android.content.Context context, String userAgent) {
    }
}
