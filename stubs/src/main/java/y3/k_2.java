// Stand-in for ExoPlayer 2.17's DataSource.Factory, under the scrambled name app/player/VideoPlayer calls.
package y3;

/** A factory of data sources. */
public interface k_2 {
}
