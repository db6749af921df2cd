// Stand-in for ExoPlayer 2.17's ExoPlayer.Builder, under the name app/player/VideoPlayer calls it by.
package h2;

import android.content.Context;

/** The player's builder: {@link #e} makes the track selector, {@link #o} marks it built. */
public final class l_2 {
    public final Context a;
    public k_2 e;
    public boolean o;

    public l_2(Context context) {
        this.a = context;
    }
}
