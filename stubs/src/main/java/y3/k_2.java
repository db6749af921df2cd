// Stand-in for ExoPlayer 2.17's DataSource.Factory, under the name app/player/VideoPlayer calls it by.
package y3;

/** A factory of data sources. */
public interface k_2 {
}
