// Stand-in for ExoPlayer 2.17's ExoPlayerImplInternal, under the name app/player/VideoPlayer calls it by.
package com.google.android.exoplayer2;

import java.util.List;

/**
 * The player's internal side: {@link #j} takes its messages (0 prepare, 3 seek, 10 reselect
 * tracks, 17 set the media sources) and hands them to the player, which plays on
 * android.media.MediaPlayer.
 */
public final class n_2 implements w3.l_2.a_2 {
    public final app.dispatch.z_2 j;

    public n_2(k_2 player) {
        this.j = new app.dispatch.z_2(player);
    }

    /** MediaSourceListUpdateMessage. */
    public static final class a_2 {
        public final List a;
        public final int c;
        public final long d;

        /**
         * Drops the shuffle order, which the library's message keeps alongside the holders.
         */
        public a_2(List holders, i3.d0_2 shuffleOrder, int windowIndex, long positionUs, Object unused) {
            this.a = holders;
            this.c = windowIndex;
            this.d = positionUs;
        }
    }

    /** PlaybackInfoUpdate. */
    public static final class d_2 {
        public h2.d0_2 b;
        public int d;

        public d_2(h2.d0_2 playbackInfo) {
            this.b = playbackInfo;
        }

        public void a(int operationAcks) {
            d += operationAcks;
        }
    }

    /** SeekPosition. */
    public static final class g_2 {
        public final j0_2 a;
        public final int b;
        public final long c;

        public g_2(j0_2 timeline, int windowIndex, long windowPositionUs) {
            this.a = timeline;
            this.b = windowIndex;
            this.c = windowPositionUs;
        }
    }
}
