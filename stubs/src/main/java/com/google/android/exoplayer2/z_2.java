// Stand-in for ExoPlayer 2.17's Player, under the name app/player/VideoPlayer calls it by.
package com.google.android.exoplayer2;

import java.util.List;

/** The player's interface (only its nested types are used). */
public interface z_2 {

    /** Player.Commands. */
    final class b_2 {
    }

    /** Player.Events. */
    final class c_2 {
    }

    /** Player.PositionInfo. */
    final class e_2 {
    }

    /** Player.Listener: the player's events. */
    interface d_2 {
        /**
         * Every method here is abstract, so an implementation must define all of them, where the
         * library's listener gives each an empty default.
         */
        void onLoadingChanged(boolean isLoading);

        void onRenderedFirstFrame();

        void i(b4.p_2 videoSize);

        void K(i3.h0_2 trackGroups, w3.i_2 trackSelections);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onSeekProcessed();

        void D(s_2 mediaMetadata);

        void Y(boolean playWhenReady, int reason);

        void e(boolean skipSilenceEnabled);

        void d(z2.a_2 metadata);

        void B(i_2 deviceInfo);

        void M(int width, int height);

        void N(y_2 parameters);

        void onCues(List cues);

        void I(int volume, boolean muted);

        void w(b_2 commands);

        void P(x_2 error);

        void onPositionDiscontinuity(int reason);

        void S(x_2 error);

        void t(int state);

        void R(boolean isPlaying);

        void s(e_2 oldPosition, e_2 newPosition, int reason);

        void z(int repeatMode);

        void x(j0_2 timeline, int reason);

        void Z(boolean loading);

        void u(k0_2 tracks);

        void V(z_2 player, c_2 events);

        void W(r_2 mediaItem, int reason);
    }
}
