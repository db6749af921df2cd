// Stand-in for ExoPlayer 2.17's LoadEventInfo, under the name app/player/VideoPlayer calls it by.
package i3;

/** No member is read. */
public final class m_2 {
}
