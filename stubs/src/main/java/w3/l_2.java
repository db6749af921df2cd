// Stand-in for ExoPlayer 2.17's TrackSelector, under the name app/player/VideoPlayer calls it by.
package w3;

/** A track selector's parts. */
public final class l_2 {

    /** InvalidationListener. */
    public interface a_2 {
    }
}
