// Stand-in for ExoPlayer 2.17's Metadata, under the scrambled name app/player/VideoPlayer calls.
package z2;

/** Metadata in a stream. */
public final class a_2 {
}
