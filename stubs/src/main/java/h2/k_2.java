// Stand-in for ExoPlayer 2.17's ExoPlayer.Builder's track-selector supplier, under the name app/player/VideoPlayer calls it by.
package h2;

/** Hands over the given track selector. */
public final class k_2 {
    private final w3.c_2 trackSelector;

    public k_2(w3.c_2 trackSelector) {
        this.trackSelector = trackSelector;
    }

    public w3.c_2 get() {
        return trackSelector;
    }
}
