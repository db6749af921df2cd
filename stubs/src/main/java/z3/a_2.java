// Stand-in for ExoPlayer 2.17's Cache, under the name app/player/VideoPlayer calls it by.
package z3;

/** A media cache. */
public interface a_2 {
    /** applyContentMetadataMutations. */
    void f(String key, l_2 mutations);
}
