// Stand-in for ExoPlayer 2.17's ContentMetadataMutations, under the name app/player/VideoPlayer calls it by.
package z3;

/** Metadata changes of cached content. */
public final class l_2 {
}
