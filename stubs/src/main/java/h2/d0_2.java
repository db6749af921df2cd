// Stand-in for ExoPlayer 2.17's PlaybackInfo, under the name app/player/VideoPlayer calls it by.
package h2;

import com.google.android.exoplayer2.j0_2;
import com.google.android.exoplayer2.x_2;

/** What the player plays: {@link #a} the timeline, {@link #b} the period, {@link #e} the state, {@link #f} the error. */
public final class d0_2 {
    public final j0_2 a;
    public final i3.t_2.b_2 b;
    public final int e;
    public final x_2 f;

    private d0_2(j0_2 timeline, i3.t_2.b_2 periodId, int state, x_2 error) {
        this.a = timeline;
        this.b = periodId;
        this.e = state;
        this.f = error;
    }

    /** The idle info on the given timeline. */
    public static d0_2 i(j0_2 timeline) {
        return new d0_2(timeline, new i3.t_2.b_2(timeline), 1, null);
    }

    /** copyWithPlaybackState. */
    public d0_2 f(int state) {
        return new d0_2(a, b, state, f);
    }

    /** copyWithPlaybackError. */
    public d0_2 e(x_2 error) {
        return new d0_2(a, b, e, error);
    }

    /** copyWithTimeline. */
    public d0_2 j(j0_2 timeline) {
        // Also swaps in a new period id keyed on the timeline, whereas ExoPlayer's
        // copyWithTimeline keeps periodId.
        return new d0_2(timeline, new i3.t_2.b_2(timeline), e, f);
    }
}
