// Stand-in for ExoPlayer 2.17's ExoPlayerImpl, under the name app/player/VideoPlayer calls it by.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * The player. Its playlist's first source is played by an android.media.MediaPlayer: prepared on
 * message 0, started and paused with play-when-ready, sought on message 3, released on stop. State
 * changes reach the registered listeners ({@link #l}) on the main looper.
 */
public final class k_2 {
    public final Context context;
    public final app.dispatch.o_2<z_2.d_2> l = new app.dispatch.o_2<>();
    public final List<e_2> o = new ArrayList<>();
    public final boolean p = true;
    public i3.d0_2 I = new i3.d0_2(0);
    public h2.d0_2 a0 = h2.d0_2.i(new h2.f0_2(new ArrayList<>(), new i3.d0_2(0)));
    public int D;
    public final n_2 k;
    public final c_2 y = new c_2();
    /**
     * One renderer, of audio track type 1, where the library's default player also has video and
     * text renderers.
     */
    public final Renderer[] g = {new Renderer(1)};
    public final Analytics r = new Analytics();
    public final Object j = new com.applovin.exoplayer2.e.b.c_2(this);
    public final Handler i = new Handler(Looper.getMainLooper());
    public final w3.c_2 trackSelector;

    private final List<v_2.c_2> holders = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean playWhenReady;

    public k_2(h2.l_2 builder) {
        this.context = builder.a;
        this.trackSelector = builder.e != null ? builder.e.get() : null;
        this.k = new n_2(this);
        if (trackSelector != null) {
            trackSelector.a = k;
        }
    }

    /** MediaSourceHolderSnapshot: a source's uid and timeline. */
    public static final class e_2 {
        public final Object a;
        public final j0_2 b;

        public e_2(Object uid, j0_2 timeline) {
            this.a = uid;
            this.b = timeline;
        }
    }

    /** A renderer, known by its track type. */
    public static final class Renderer {
        private final int trackType;

        Renderer(int trackType) {
            this.trackType = trackType;
        }

        public int getTrackType() {
            return trackType;
        }
    }

    /** The analytics collector. */
    public static final class Analytics {
        public void C() {
        }
    }

    /** verifyApplicationThread. */
    public void C() {
    }

    /** Removes the playlist entries from index from to index to. */
    public void u(int from, int to) {
        o.subList(from, to).clear();
    }

    /** maskTimelineAndPosition: the playback info on the given timeline. */
    public h2.d0_2 r(h2.d0_2 playbackInfo, j0_2 timeline, Pair<Object, Long> periodPosition) {
        return playbackInfo.j(timeline);
    }

    /** The period position of a window position. */
    public Pair<Object, Long> s(j0_2 timeline, int windowIndex, long windowPositionMs) {
        return Pair.create((Object) windowIndex, windowPositionMs);
    }

    /** updatePlaybackInfo: takes the new info and tells the listeners of a state change. */
    public void A(h2.d0_2 playbackInfo, int operationAcks, int discontinuityReason, boolean positionDiscontinuity,
                  boolean mediaItemTransition, int reason, long discontinuityWindowStartPositionUs, int oldMaskingWindowIndex) {
        h2.d0_2 old = a0;
        a0 = playbackInfo;
        D = Math.max(0, D - operationAcks);
        if (old.e != playbackInfo.e) {
            for (app.dispatch.o_2.c_2<z_2.d_2> holder : l.d) {
                holder.a.onPlayerStateChanged(playWhenReady, playbackInfo.e);
            }
        }
    }

    /** The position in us of the given info. */
    public long k(h2.d0_2 playbackInfo) {
        // Ignores the info passed in, where the library reads the position from it; 1500 ms from
        // the MediaPlayer gives 1500000.
        return getCurrentPosition() * 1000L;
    }

    public boolean m() {
        return playWhenReady;
    }

    /** updatePlayWhenReady: the MediaPlayer plays while this holds and it is prepared. */
    public void z(boolean playWhenReady, int playerCommand, int reason) {
        this.playWhenReady = playWhenReady && playerCommand != -1;
        if (mediaPlayer != null && prepared) {
            if (this.playWhenReady && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            } else if (!this.playWhenReady && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    /** The play-when-ready change reason. */
    public static int n(boolean playWhenReady, int playerCommand) {
        return playWhenReady && playerCommand != 1 ? 2 : 1;
    }

    /** The current window index (-1 inside a masked seek). */
    public int l() {
        return 0;
    }

    public int f() {
        return 0;
    }

    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0L;
    }

    public boolean isPlayingAd() {
        return false;
    }

    /** The playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int o() {
        return a0.e;
    }

    /** stop: releases the MediaPlayer and goes idle. */
    public void y(boolean reset, x_2 error) {
        release();
        A(a0.f(1).e(error), 0, 1, false, false, 5, 0L, -1);
    }

    /** The messages of the internal side. */
    public void handleMessage(int what, Object obj) {
        switch (what) {
            case 17:
                holders.clear();
                holders.addAll(((n_2.a_2) obj).a);
                return;
            case 0:
                prepare();
                return;
            case 3:
                // A seek before preparation is dropped, where the library keeps it and starts from
                // there; the us position becomes ms, 2500000 to 2500, and the window index is
                // unused.
                if (mediaPlayer != null && prepared) {
                    mediaPlayer.seekTo((int) (((n_2.g_2) obj).c / 1000L));
                }
                return;
            // Any other message, such as 10, is ignored, where the library's internal side acts on
            // each.
            default:
        }
    }

    private void prepare() {
        release();
        if (holders.isEmpty()) {
            return;
        }
        // Only the first source is played, and finishing it ends playback, where the library goes
        // on to the next playlist entry.
        i3.a_2 source = holders.get(0).a;
        Uri uri = source.f();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            prepared = true;
            source.o.m = mp.getDuration();
            A(a0.f(3), 0, 1, false, false, 5, 0L, -1);
            z(playWhenReady, 1, 1);
        });
        player.setOnSeekCompleteListener(mp -> {
            for (app.dispatch.o_2.c_2<z_2.d_2> holder : l.d) {
                holder.a.onSeekProcessed();
            }
        });
        player.setOnCompletionListener(mp -> A(a0.f(4), 0, 1, false, false, 5, 0L, -1));
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w("ExoPlayerImpl", "MediaPlayer error " + what + "/" + extra);
            A(a0.f(1).e(new x_2("MediaPlayer error " + what)), 0, 1, false, false, 5, 0L, -1);
            return true;
        });
        try {
            player.setDataSource(context, uri);
            player.prepareAsync();
        } catch (Exception e) {
            Log.w("ExoPlayerImpl", "Cannot play " + uri, e);
            A(a0.f(1).e(new x_2(String.valueOf(e.getMessage()))), 0, 1, false, false, 5, 0L, -1);
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }
}
