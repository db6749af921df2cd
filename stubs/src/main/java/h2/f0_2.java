// Stand-in for ExoPlayer 2.17's PlaylistTimeline, under the name app/player/VideoPlayer calls it by.
package h2;

import com.google.android.exoplayer2.j0_2;
import com.google.android.exoplayer2.k_2;

import java.util.ArrayList;
import java.util.List;

/** The playlist's timeline: one window per source, as long as that source's own. */
public final class f0_2 extends j0_2 {
    public final int g;
    private final List<k_2.e_2> holders;

    /**
     * Ignores shuffleOrder, which ExoPlayer's PlaylistTimeline uses to order windows when
     * shuffling is on.
     */
    public f0_2(List<k_2.e_2> holders, i3.d0_2 shuffleOrder) {
        this.holders = new ArrayList<>(holders);
        this.g = holders.size();
    }

    @Override
    public int q() {
        return g;
    }

    @Override
    public d_2 o(int windowIndex, d_2 window) {
        return holders.get(windowIndex).b.o(0, window);
    }
}
