// Stand-in for ExoPlayer 2.17's Metadata, under the name app/player/VideoPlayer calls it by.
package z2;

/** Metadata in a stream. */
public final class a_2 {
}
