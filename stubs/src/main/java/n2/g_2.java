// Stand-in for ExoPlayer 2.17's DefaultExtractorsFactory, under the name app/player/VideoPlayer calls it by.
package n2;

/** The default extractors. */
public final class g_2 {
}
