// Stand-in for ExoPlayer 2.17's MappingTrackSelector, under the name app/player/VideoPlayer calls it by.
package w3;

/** Its mapped track info. */
public final class g_2 {

    /** MappedTrackInfo: {@link #a} renderers, {@link #c} their track groups. */
    public static final class a_2 {
        public int a;
        public i3.h0_2[] c = new i3.h0_2[0];
    }
}
