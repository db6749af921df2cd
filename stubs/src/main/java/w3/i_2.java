// Stand-in for ExoPlayer 2.17's TrackSelectionArray, under the name app/player/VideoPlayer calls it by.
package w3;

/** No member is read. */
public final class i_2 {
}
