// Stand-in for ExoPlayer 2.17's BaseMediaSource, under the name app/player/VideoPlayer calls it by.
package i3;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.j0_2;

import java.util.ArrayList;
import java.util.List;

/** A source of one media item; {@link #o} is its one-window timeline, its duration known once prepared. */
public abstract class a_2 implements t_2 {
    public final SingleWindow o = new SingleWindow();
    public final List<v_2> listeners = new ArrayList<>();

    /** addEventListener. */
    public final void l(Handler handler, v_2 listener) {
        listeners.add(listener);
    }

    /** The uri to play. */
    public abstract Uri f();

    /** A timeline of one window. */
    public static final class SingleWindow extends j0_2 {
        public long m = -9223372036854775807L;

        @Override
        public int q() {
            return 1;
        }

        @Override
        public d_2 o(int windowIndex, d_2 window) {
            window.m = m;
            return window;
        }
    }
}
