// Stand-in for ExoPlayer 2.17's ExoPlayerImpl's playback-info-update runnable, under the name app/player/VideoPlayer calls it by.
package androidx.browser.trusted;

import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.n_2;

/** Hands a playback-info update to the player on its thread. */
public final class c_2 implements Runnable {
    private final k_2 player;
    private final n_2.d_2 update;

    public c_2(k_2 player, n_2.d_2 update) {
        this.player = player;
        this.update = update;
    }

    @Override
    public void run() {
        player.A(update.b, update.d, 1, false, false, 5, 0L, -1);
    }
}
