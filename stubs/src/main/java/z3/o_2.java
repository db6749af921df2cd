// Stand-in for ExoPlayer 2.17's NoOpCacheEvictor, under the scrambled name app/player/VideoPlayer calls.
package z3;

/** Evicts nothing. */
public final class o_2 {
}
