// Stand-in for ExoPlayer 2.17's DefaultExtractorsFactory, under the scrambled name app/player/VideoPlayer calls.
package n2;

/** The default extractors. */
public final class g_2 {
}
