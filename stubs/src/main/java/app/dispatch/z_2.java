// Stand-in for ExoPlayer 2.17's SystemHandlerWrapper, under the name app/player/VideoPlayer calls it by.
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.k_2;

/** The internal side's handler: its messages go to the player on the main looper. */
public final class z_2 {
    /**
     * Fixed to the main looper, whereas ExoPlayer's SystemHandlerWrapper wraps whichever Handler
     * it is given.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final k_2 player;

    public z_2(k_2 player) {
        this.player = player;
    }

    public b_2 obtainMessage(int what) {
        return new b_2(this, what, null);
    }

    public b_2 obtainMessage(int what, Object obj) {
        return new b_2(this, what, obj);
    }

    public boolean sendEmptyMessage(int what) {
        return obtainMessage(what).b();
    }

    /** SystemMessage. */
    public static final class b_2 {
        private final z_2 target;
        private final int what;
        private final Object obj;

        b_2(z_2 target, int what, Object obj) {
            this.target = target;
            this.what = what;
            this.obj = obj;
        }

        /** sendToTarget. */
        public boolean b() {
            return target.handler.post(() -> target.player.handleMessage(what, obj));
        }
    }
}
