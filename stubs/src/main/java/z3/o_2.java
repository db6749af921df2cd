// Stand-in for ExoPlayer 2.17's NoOpCacheEvictor, under the name app/player/VideoPlayer calls it by.
package z3;

/** Evicts nothing. */
public final class o_2 {
}
