// Stand-in for ExoPlayer 2.17's CacheDataSource, under the name app/player/VideoPlayer calls it by.
package z3;

/** Reads through a cache. */
public final class c_2 {

    /** Its factory: {@link #c} the cache, {@link #f} the upstream factory. */
    public static final class c_3 implements y3.k_2 {
        public a_2 c;
        public y3.k_2 f;
    }
}
