/*
 * Wraps an ExoPlayer-based player behind an integer state field and simple prepare, start, pause,
 * seek and stop calls. The constructor builds the data source factory, track selector and player,
 * registers the inner PlayerListener and sets state 5. prepare() then builds one media source,
 * either a concatenation of the pending items or a single source for uri, hands it to the player
 * and sets state 6. PlayerListener turns player state changes into state moves (6 to 7 on first
 * ready, 8 to 10 on completion) and posts notification runnables to the shared main-thread
 * handler. Positions and durations span all timeline windows by summing per-window values, so
 * seekTo maps an overall position to a window index plus an offset inside it.
 */
package app.player;

import app.dispatch.o_2;
import app.dispatch.z_2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.j0_2;
import com.google.android.exoplayer2.k0_2;
import com.google.android.exoplayer2.n_2;
import com.google.android.exoplayer2.s_2;
import com.google.android.exoplayer2.v_2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.qr.luckyquiz.support.TaggedLogger;

import h2.e0_2;
import h2.k_2;
import h2.l_2;
import h2.x_2;

import i3.h0_2;
import i3.m_2;
import i3.p_2;
import i3.y_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import w3.i_2;

import y3.q_2;

import z3.r_2;

/**
 * State codes used below: 5 built, 6 preparing, 7 prepared, 8 playing, 9 paused, 10 completed, 11
 * stopped. 1 is the field's value until the constructor finishes, and 2 is only tested, in start()
 * and in the idle branch of onPlayerStateChanged.
 */
public class VideoPlayer {

    static {
        new q_2(null, ImmutableMap.of(), 2000, a4.e_2.a, false);
    }

    /**
     * The tag joins the class's simple name with the identity hash code, so log lines from several
     * player instances can be told apart.
     */
    public final TaggedLogger logger = new TaggedLogger(VideoPlayer.class.getSimpleName() + "@" + hashCode());
    public final PlayerListener playerListener = new PlayerListener();
    /**
     * buildMediaSourceFactory rewrites this factory's dataSourceFactory on every call, so each
     * prepare() reselects it.
     */
    public final CacheDataSourceFactory sourceFactory;
    /**
     * Holds the static mainHandler, so progressUpdater and every runnable PlayerListener posts run
     * on the main looper.
     */
    public final Handler handler;
    /**
     * Scheduled by prepare() after a delay; it is removed at the start of prepare(), in stop(), on
     * loading changes, on the L and U load callbacks and on first ready, so repeated prepare()
     * calls do not stack schedules.
     */
    public final Runnable progressUpdater;
    /**
     * Per K: index 0 governs renderers of track type 2, index 1 type 1 and index 2 type 3. All
     * start enabled and are reapplied on each track change.
     */
    public final boolean[] trackSelected = new boolean[]{true, true, true};
    public final List<PlaybackCallback> prepareListeners = new ArrayList<>();
    public final List<PlaybackCallback> loadListeners = new ArrayList<>();
    public final List<PlaybackCallback> seekListeners = new ArrayList<>();
    public final List<PlaybackCallback> stateListeners = new ArrayList<>();
    /**
     * One scratch instance is passed to every timeline.o call in this class, so each result's b()
     * is read before the next call reuses it.
     */
    public final j0_2.d_2 window = new j0_2.d_2();
    /**
     * When non-empty, prepare() plays these as one concatenated source and ignores uri. The 5 is
     * only an initial capacity.
     */
    public final List<PendingItem> pendingItems = new ArrayList<>(5);
    public final Context appContext;
    public final f0_2 player;
    public final w3.c_2 trackSelector;
    /**
     * Both positions are reset to 0 by prepare(). On first ready, the larger of the two is where
     * playback resumes if it exceeds 100 ms.
     */
    public long startPositionMs;
    /**
     * Set by every seek that passes seekTo's checks and cleared on completion; start() only
     * rewinds when it is 0.
     */
    public long seekPositionMs;
    public Uri uri;
    public Surface surface;
    /**
     * Reset to 5 each time preparation reaches the ready state.
     */
    public int maxRetries = 5;
    public int state = 1;
    public PlaybackCallback callback;

    /**
     * The player is built with trackSelector attached, and playerListener is registered before
     * state becomes 5. prepare() accepts that state.
     */
    public VideoPlayer(@NonNull Context context) {
        new j0_2.b_2();
        this.appContext = context.getApplicationContext();
        // mainHandler is declared at the end of the class, but static fields are initialised
        // before any constructor runs, so it is non-null here.
        this.handler = VideoPlayer.mainHandler;
        this.progressUpdater = new ProgressRunnable(this);
        // 创建缓存数据源工厂
        this.sourceFactory = new CacheDataSourceFactory(context, context.getPackageName());
        // 创建多媒体轨道选择器
        this.trackSelector = new w3.c_2(appContext.getApplicationContext());
        // 创建播放器构建器
        final l_2 builder = new l_2(appContext.getApplicationContext());
        // 设置轨道选择器
        a4.a_2.e(!builder.o);
        // This is the same trackSelector whose parameters PlayerListener.K rewrites, so flag
        // changes in trackSelected act on this player.
        builder.e = new k_2(trackSelector);
        a4.a_2.e(!builder.o);
        builder.o = true;
        // 创建多媒体播放控制器实例
        this.player = new f0_2(builder);
        // 添加多媒体播放状态监听器
        this.player.c.a();
        final com.google.android.exoplayer2.k_2 delegate = player.b;
        Objects.requireNonNull(delegate);
        final o_2 listeners = delegate.l;
        // Registration is skipped while listeners.g is set. In that case playerListener receives
        // no player events, and nothing else moves state from 6 to 7.
        if (!listeners.g) {
            listeners.d.add(new o_2.c_2<>(playerListener));
        }
        // prepare() accepts any state except 6 and 7, so this marks the player as ready to be
        // prepared.
        this.state = 5;
    }

    /**
     * Returns false when already preparing or prepared (6 or 7), or when there is neither a
     * pending item nor a uri. Otherwise it replaces the player's media with the new source, sets
     * state 6 and schedules progressUpdater. It does not start playback, and start() refuses while
     * state is still 6.
     */
    public boolean prepare() {
        if ((6 == state)
                || (7 == state)) {
            return false;
        }
        // The positions and the scheduled updater are cleared before the empty-input check, so a
        // call that returns false for missing media still drops them.
        this.startPositionMs = 0L;
        this.seekPositionMs = 0L;
        this.handler.removeCallbacks(progressUpdater);
        if (pendingItems.isEmpty() && (null == uri)) {
            return false;
        }
        Objects.requireNonNull(logger);
        System.nanoTime();
        // 创建媒体源
        final i3.a_2 mediaSource;
        // Pending items take priority, and uri is read only when the list is empty.
        if (!pendingItems.isEmpty()) {
            final i3.h_2 concatenatingMediaSource = new i3.h_2();
            mediaSource = concatenatingMediaSource;
            for (PendingItem pendingItem : pendingItems) {
                // 创建媒体源工厂（用于创建媒体数据源）
                final y_2.b_2 sourceFactories = buildMediaSourceFactory();
                Objects.requireNonNull(pendingItem);
                final com.google.android.exoplayer2.r_2.d_2.a_2 clippingBuilder =
                        new com.google.android.exoplayer2.r_2.d_2.a_2();
                final com.google.android.exoplayer2.r_2.g_2.a_2 liveBuilder =
                        new com.google.android.exoplayer2.r_2.g_2.a_2();
                final com.google.android.exoplayer2.r_2 mediaItem = new com.google.android.exoplayer2.r_2("",
                        clippingBuilder.a(), null,
                        new com.google.android.exoplayer2.r_2.g_2(liveBuilder, null), s_2.J, null);
                final i3.a_2 source = sourceFactories.a(mediaItem);
                // playerListener implements i3.v_2, so registering it on each source routes that
                // source's load events to F, H, L, U and X.
                source.l(handler, playerListener);
                final UUID random = h2.c_2.a;
                // 获取开始时间
                final long start = a4.c0_2.A(0L);
                // 获取结束时间
                final long end = a4.c0_2.A(0L);
                // 包装媒体源并添加到组合媒体源中
                final i3.d_2 clippedSource = new i3.d_2(source, start, end);
                // Each clipped source is appended at index k.size(), the current end, so sources
                // keep the order of pendingItems. The call holds the concatenating source's
                // monitor.
                synchronized (concatenatingMediaSource) {
                    concatenatingMediaSource.y(concatenatingMediaSource.k.size(),
                            Collections.singletonList(clippedSource), null, null);
                }
            }
        } else {
            // 创建媒体源工厂（用于创建媒体数据源）
            final y_2.b_2 sourceFactories = buildMediaSourceFactory();
            // A local snapshot of the field. On this path pendingItems is empty, so the earlier
            // check has already returned unless uri was non-null.
            final Uri uri = this.uri;
            final com.google.android.exoplayer2.r_2.d_2.a_2 clippingBuilder =
                    new com.google.android.exoplayer2.r_2.d_2.a_2();
            final com.google.android.exoplayer2.r_2.f_2.a_2 drmBuilder =
                    new com.google.android.exoplayer2.r_2.f_2.a_2(null);
            final List streamKeys = Collections.emptyList();
            final ImmutableList<Object> subtitles = ImmutableList.of();
            final com.google.android.exoplayer2.r_2.g_2.a_2 liveBuilder =
                    new com.google.android.exoplayer2.r_2.g_2.a_2();
            a4.a_2.e(drmBuilder.b == null || drmBuilder.a != null);
            final com.google.android.exoplayer2.r_2.i_2 localConfiguration;
            if (uri != null) {
                final com.google.android.exoplayer2.r_2.f_2 drmConfiguration = drmBuilder.a != null
                        ? new com.google.android.exoplayer2.r_2.f_2(drmBuilder, null) : null;
                localConfiguration = new com.google.android.exoplayer2.r_2.i_2(uri, null, drmConfiguration,
                        null, streamKeys, null, subtitles, null, null);
            } else {
                localConfiguration = null;
            }
            mediaSource = sourceFactories.a(new com.google.android.exoplayer2.r_2("", clippingBuilder.a(),
                    localConfiguration, new com.google.android.exoplayer2.r_2.g_2(liveBuilder, null), s_2.J, null));
            mediaSource.l(handler, playerListener);
        }
        // 设置播放控制器准备多媒体源
        this.player.c.a();
        final com.google.android.exoplayer2.k_2 delegate = player.b;
        delegate.C();
        delegate.C();
        final List sources = Collections.singletonList(mediaSource);
        delegate.C();
        delegate.l();
        delegate.getCurrentPosition();
        ++delegate.D;
        // delegate.u is called over the whole range 0 to delegate.o.size() whenever delegate.o
        // holds entries, before the new holders are inserted from index 0. A second prepare()
        // therefore does not build on the first one's list.
        if (!delegate.o.isEmpty()) {
            delegate.u(0, delegate.o.size());
        }
        final ArrayList holders = new ArrayList<>();
        // sources holds one element, so exactly one holder is created and inserted at index 0.
        // This matches cloneAndInsert(0, holders.size()) with a size of 1.
        for (int index = 0; index < sources.size(); ++index) {
            final v_2.c_2 holder = new v_2.c_2((i3.t_2) sources.get(index), delegate.p);
            holders.add(holder);
            delegate.o.add(index, new com.google.android.exoplayer2.k_2.e_2(holder.b, holder.a.o));
        }
        final i3.d0_2 shuffleOrder = delegate.I = delegate.I.cloneAndInsert(0, holders.size());
        final h2.f0_2 timeline = new h2.f0_2(delegate.o, shuffleOrder);
        if (!timeline.r() && -1 >= timeline.g) {
            throw new x_2(timeline, -1, -9223372036854775807L);
        }
        final int firstWindowIndex = timeline.b(false);
        final h2.d0_2 maskedPlaybackInfo = delegate.r(delegate.a0, timeline,
                delegate.s(timeline, firstWindowIndex, -9223372036854775807L));
        // The masked state is kept when there is no first window or when it is 1. Otherwise it
        // becomes 2 if the timeline is non-empty and the index is below timeline.g, else 4. For
        // example, index 0 with g 1 gives 2, and index 0 with g 0 gives 4.
        int playbackState = maskedPlaybackInfo.e;
        if (firstWindowIndex != -1 && playbackState != 1) {
            if (!timeline.r() && firstWindowIndex < timeline.g) {
                playbackState = 2;
            } else {
                playbackState = 4;
            }
        }
        final h2.d0_2 newPlaybackInfo = maskedPlaybackInfo.f(playbackState);
        final long startPositionUs = a4.c0_2.A(-9223372036854775807L);
        ((z_2.b_2) delegate.k.j.obtainMessage(17,
                new n_2.a_2(holders, delegate.I, firstWindowIndex, startPositionUs, null))).b();
        delegate.A(newPlaybackInfo, 0, 1, false,
                !delegate.a0.b.a.equals(newPlaybackInfo.b.a) && !delegate.a0.a.r(),
                4, delegate.k(newPlaybackInfo), -1);
        delegate.C();
        // The current delegate.m() value is passed through, not true, so preparing does not itself
        // request playback. start() does that.
        final boolean playWhenReady = delegate.m();
        final int playerCommand = delegate.y.e(playWhenReady, 2);
        delegate.z(playWhenReady, playerCommand,
                com.google.android.exoplayer2.k_2.n(playWhenReady, playerCommand));
        final h2.d0_2 playbackInfo = delegate.a0;
        // Only a player still in state 1 gets this extra step: its info is rebuilt with e(null),
        // moved to 4 if the timeline is empty and to 2 otherwise, and message 0 is sent.
        if (playbackInfo.e == 1) {
            final h2.d0_2 clearedInfo = playbackInfo.e(null);
            final h2.d0_2 preparedInfo = clearedInfo.f(clearedInfo.a.r() ? 4 : 2);
            ++delegate.D;
            ((z_2.b_2) delegate.k.j.obtainMessage(0)).b();
            delegate.A(preparedInfo, 1, 1, false, false, 5, -9223372036854775807L, -1);
        }
        // Set only after the source is handed over. The ready branch of onPlayerStateChanged waits
        // for exactly this value.
        this.state = 6;
        // 根据待播放项的文件是否都存在确定延迟时间
        final int interval;
        {
            // Delay before the first progressUpdater run is 1000 ms. It rises to 10000 ms as soon
            // as any pending item fails its path check.
            int interval0 = 1000;
            for (PendingItem pendingItem : pendingItems) {
                Objects.requireNonNull(pendingItem);
                final String[] paths = {null};
                boolean allExist = true;
                for (String path : paths) {
                    // TextUtils.isEmpty treats null and "" alike, so a null or empty path forces
                    // the longer delay just as a missing file does.
                    if (TextUtils.isEmpty(path)
                            || (!new File(path).exists())) {
                        allExist = false;
                        break;
                    }
                }
                if (!allExist) {
                    interval0 = 10000;
                    break;
                }
            }
            interval = interval0;
        }
        this.handler.postDelayed(progressUpdater, interval);
        logger.error("prepare: 0");
        for (PlaybackCallback listener : stateListeners) {
            Objects.requireNonNull(listener);
        }
        return true;
    }

    /**
     * Returns false while still preparing (6), already playing (8), in state 2, or when
     * player.b.m() is already true. Every other state, including 11 after stop(), goes on to
     * rewind if needed, start playback and set 8.
     */
    public boolean start() {
        switch (state) {
            case 6: {
                logger.error("Please call start while prepared invoked");
                return false;
            }
            case 8:
            case 2: {
                return false;
            }
        }

        player.c.a();
        if (player.b.m()) {
            return false;
        }
        // 如果已接近播放结尾或已播放完毕且未指定跳转位置则还原播放位置到开始处
        if (((Math.abs(getDuration() - getCurrentPosition()) < 50L)
                || (10 == state))
                && (0L == seekPositionMs)) {
            seekTo(0L);
        }
        // 播放
        player.h(true);

        logger.error("start");

        state = 8;
        for (PlaybackCallback listener : stateListeners) {
            Objects.requireNonNull(listener);
        }

        return true;
    }

    public void pause() {
        // Does nothing when already paused (9), or when the player neither reports ready nor is
        // playing (8), which it may be while buffering.
        if (9 != state
                && (isPlayerReady() || 8 == state)) {
            // State 9 is set even when the player was only in state 8 and not yet ready, so the
            // next start() passes its state switch.
            player.h(false);
            state = 9;
            logger.error("pause");
            for (PlaybackCallback listener : stateListeners) {
                Objects.requireNonNull(listener);
            }
        }
    }

    /**
     * Takes an overall position across all windows. It does nothing unless
     * app.util.IntEnum.ordinal(state) is at least 6 and player.e() is true. With windows valued
     * 3000 and 5000, 4000 stops at window 1, since 3000 + 5000 > 4000, giving offset 1000. 9000
     * runs past both windows and lands in window 1 with offset 6000.
     */
    public void seekTo(long positionMs) {
        if ((6 <= app.util.IntEnum.ordinal(state)) && player.e()) {
            final j0_2 timeline = player.getCurrentTimeline();
            long seekPosMs = 0L;
            int windowIndex = 0;
            while (true) {
                if (windowIndex >= timeline.q()) {
                    // On an empty timeline the loop ends with index -1, and the bounds check below
                    // rejects that by throwing. A target at or past the end falls in the last
                    // window, whose offset is then counted from that window's start.
                    --windowIndex;
                    if (windowIndex >= 0) {
                        seekPosMs -= timeline.o(windowIndex, window).b();
                    }
                    break;
                }
                // The comparison is strict, so a position exactly on a boundary belongs to the
                // next window. For example, 3000 maps to window 1 at offset 0.
                if (seekPosMs + timeline.o(windowIndex, window).b() > positionMs) {
                    break;
                }
                seekPosMs += timeline.o(windowIndex, window).b();
                ++windowIndex;
            }
            final long windowPositionMs = positionMs - seekPosMs;
            player.c.a();
            final com.google.android.exoplayer2.k_2 delegate = player.b;
            delegate.C();
            delegate.r.C();
            final j0_2 currentTimeline = delegate.a0.a;
            // The index is checked against delegate.a0.a rather than the timeline walked above. An
            // index outside it throws x_2 instead of seeking.
            if (windowIndex < 0
                    || (!currentTimeline.r()
                    && windowIndex >= currentTimeline.q())) {
                throw new x_2(currentTimeline, windowIndex, windowPositionMs);
            }
            ++delegate.D;
            // While an ad plays, no seek message is sent. An update built from delegate.a0 and
            // marked with a(1) is posted to target.i instead.
            if (delegate.isPlayingAd()) {
                Log.w("ExoPlayerImpl",
                        "seekTo ignored because an ad is playing");
                final n_2.d_2 playbackInfoUpdate = new n_2.d_2(delegate.a0);
                playbackInfoUpdate.a(1);
                final com.applovin.exoplayer2.e.b.c_2 internalHandler
                        = (com.applovin.exoplayer2.e.b.c_2) delegate.j;
                final com.google.android.exoplayer2.k_2 target =
                        (com.google.android.exoplayer2.k_2) internalHandler.d;
                target.i.post(
                        new androidx.browser.trusted.c_2(target, playbackInfoUpdate));
            } else {
                // The masked state is 2 unless delegate.o() reports 1, in which case it stays 1.
                final int playbackState = (1 != delegate.o()) ? 2 : 1;
                final int currentWindowIndex = delegate.f();
                h2.d0_2 currentPlaybackInfo = delegate.a0.f(playbackState);
                currentPlaybackInfo = delegate.r(currentPlaybackInfo, currentTimeline,
                        delegate.s(currentTimeline, windowIndex, windowPositionMs));
                final n_2 internalHandler2 = delegate.k;
                ((z_2.b_2) internalHandler2.j
                        .obtainMessage(3, new n_2.g_2(
                                currentTimeline, windowIndex, a4.c0_2.A(windowPositionMs))))
                        .b();
                delegate.A(currentPlaybackInfo,
                        0,
                        1,
                        true,
                        true,
                        1,
                        delegate.k(currentPlaybackInfo),
                        currentWindowIndex);
            }
            // Recorded so that start() skips its rewind and the ready branch can resume from here.
            this.seekPositionMs = positionMs;

            logger.error("seek: " + positionMs);

            for (PlaybackCallback listener : stateListeners) {
                Objects.requireNonNull(listener);
            }
        }
    }

    /**
     * A second call in state 11 does nothing. pause() runs first, so state passes through 9 when
     * pausing is allowed. Then the updater is removed and state settles at 11.
     */
    public void stop() {
        if (11 != state) {
            pause();
            handler.removeCallbacks(progressUpdater);
            state = 11;
            player.c.a();
            final com.google.android.exoplayer2.k_2 delegate = player.b;
            delegate.C();
            delegate.y.e(delegate.m(), 1);
            delegate.y(true, null);
            logger.error("stop");
            for (PlaybackCallback listener : stateListeners) {
                Objects.requireNonNull(listener);
            }
        }
    }

    /**
     * The overall position is the sum of the values of all windows before player.f(), plus
     * player.getCurrentPosition(). For example, 1200 into window 1, after a 3000 window, gives
     * 4200.
     */
    public long getCurrentPosition() {
        final j0_2 timeline = player.getCurrentTimeline();
        final int windowIndex = player.f();
        long result = 0L;
        // Nothing is summed when timeline.r() is true, whatever the window index.
        for (int index = 0; !timeline.r() && index < windowIndex; ++index) {
            result += timeline.o(index, window).b();
        }
        // A buffering player (2) still reports its position, so completion near the end is seen.
        if (isPlayerReady() || 2 == player.b.o()) {
            return player.getCurrentPosition() + result;
        }
        // When the player is neither ready nor buffering, a completed player (state 10) reports its
        // full duration so progress sits at the end. Every other state reports 0.
        if (10 == state) {
            return getDuration();
        }
        return 0L;
    }

    /**
     * Sums every window's value, so it is on the same scale that getCurrentPosition and seekTo
     * use. When timeline.q() is 0, the result is 0.
     */
    public long getDuration() {
        final j0_2 timeline = player.getCurrentTimeline();
        long result = 0L;
        for (int index = 0; index < timeline.q(); ++index) {
            result += timeline.o(index, window).b();
        }
        if (0 == result) {
            for (PendingItem pendingItem : pendingItems) {
                Objects.requireNonNull(pendingItem);
                result += 0L;
            }
        }
        return result;
    }

    /**
     * True only when IntEnum's ordinal for state is at least 6 and the player reports playback
     * state 3. Any earlier state returns false without querying the player.
     */
    public boolean isPlayerReady() {
        if (6 <= app.util.IntEnum.ordinal(state)) {
            player.c.a();
            if (3 == player.b.o()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks the data source factory stored on sourceFactory, then wraps it with an n2.g_2
     * extractor factory in a new y_2.b_2 whose field e is set to 1024 * 1024 = 1048576.
     */
    public final y_2.b_2 buildMediaSourceFactory() {
        final CacheDataSourceFactory factory = sourceFactory;
        Objects.requireNonNull(factory);
        if (!TextUtils.isEmpty(null) && !TextUtils.isEmpty(null)) {
            if (!(factory.upstreamFactory instanceof z3.c_2.c_3)) {
                final HashMap<String, z3.a_2> caches = (HashMap) CacheDataSourceFactory.caches;
                z3.a_2 cache = caches.get(null);
                if (cache == null) {
                    cache = new r_2(new File((String) null), new z3.o_2());
                    caches.put(null, cache);
                }
                cache.f(null, factory.metadataMutations);
                final z3.c_2.c_3 cacheFactory = new z3.c_2.c_3();
                cacheFactory.c = cache;
                cacheFactory.f = factory.upstreamFactory;
                factory.dataSourceFactory = cacheFactory;
            }
        } else {
            // On this path dataSourceFactory goes back to upstreamFactory, replacing any cache
            // wrapper left by an earlier call.
            factory.dataSourceFactory = factory.upstreamFactory;
        }
        // 创建加载器工厂（用来生成媒体数据源）
        final y_2.b_2 mediaSourceFactory = new y_2.b_2(
                factory.dataSourceFactory,
                // 信息提取器工厂
                new n2.g_2());
        mediaSourceFactory.e = 1024 * 1024;
        return mediaSourceFactory;
    }

    /**
     * Receives both player events and i3.v_2 media load events, updates VideoPlayer's fields
     * directly and posts notification runnables to handler. buffering records whether a
     * buffering-start notice was the last one posted, so start and end notices alternate.
     * loadProgress holds the last computed load fraction, which is 0 while the player is not
     * ready.
     */
    public class PlayerListener implements com.google.android.exoplayer2.z_2.d_2, i3.v_2 {
        public boolean buffering;
        public float loadProgress;

        /**
         * Each change, on or off, cancels the pending progressUpdater before posting
         * ListenerRunnable code 0, and this method does not reschedule it.
         */
        @Override
        public void onLoadingChanged(boolean isLoading) {
            logger.error("onLoadingChanged--->" + isLoading);
            handler.removeCallbacks(progressUpdater);
            logger.debug("onLoadData: " + Math.round(loadProgress * 100) + "%");
            for (PlaybackCallback listener : loadListeners) {
                Objects.requireNonNull(listener);
            }
            handler.post(new ListenerRunnable(this, 0));
        }

        @Override
        public void onRenderedFirstFrame() {
            logger.error("onRendFirstFrame");
            for (PlaybackCallback listener : loadListeners) {
                Objects.requireNonNull(listener);
            }
            handler.post(new EventRunnable(this, 6));
        }

        @Override
        public void i(b4.p_2 videoSize) {
            final int width = videoSize.c;
            final int height = videoSize.d;
            logger.error("onVideoSizeChanged(width: " + width + ", height: " + height + ").");
            for (PlaybackCallback listener : loadListeners) {
                Objects.requireNonNull(listener);
            }
            handler.post(new VideoSizeRunnable(this, width, height));
        }

        @Override
        public void K(h0_2 trackGroups, i_2 trackSelections) {
            final w3.g_2.a_2 rendererSelections = trackSelector.c;
            final w3.c_2.d_2 parameters = trackSelector.e.get();
            if (null != rendererSelections) {
                final w3.c_2.d_2 temp = trackSelector.e.get();
                final w3.c_2.e_2 builder = new w3.c_2.e_2(temp, null);

                for (int index = 0; index < rendererSelections.a; ++index) {
                    if (rendererSelections.c[index].c <= 0) {
                        continue;
                    }
                    player.c.a();
                    player.b.C();
                    switch (player.b.g[index].getTrackType()) {
                        default:
                            break;
                        case 1: {
                            if (trackSelected[1] != !parameters.c(index)) {
                                builder.g(index, !trackSelected[1]);
                            }
                            break;
                        }
                        case 2: {
                            if (trackSelected[0] != !parameters.c(index)) {
                                builder.g(index, !trackSelected[0]);
                            }
                            break;
                        }
                        case 3: {
                            if (trackSelected[2] != !parameters.c(index)) {
                                builder.g(index, !trackSelected[2]);
                            }
                            break;
                        }
                    }
                }
                Objects.requireNonNull(trackSelector);
                final w3.c_2.d_2 newParameters = builder.e();
                // 参数有变化时通知播放器重新选择轨道
                if (!trackSelector.e.getAndSet(newParameters).equals(newParameters)) {
                    final w3.l_2.a_2 invalidationListener = trackSelector.a;
                    if (invalidationListener != null) {
                        ((n_2) invalidationListener).j.sendEmptyMessage(10);
                    }
                }
            }
        }

        @Override
        public void F(int windowIndex, @androidx.annotation.Nullable i3.t_2.b_2 mediaPeriodId, i3.m_2 loadEventInfo, i3.p_2 mediaLoadData) {
            if (-9223372036854775807L != mediaLoadData.f) {
                loadProgress = isPlayerReady()
                        ? (1.0F * mediaLoadData.f / getDuration()) : 0.0F;
                logger.debug("onLoadData: " + Math.round(loadProgress * 100) + "%");
                for (PlaybackCallback listener : loadListeners) {
                    Objects.requireNonNull(listener);
                }
                handler.post(new ListenerRunnable(this, 4));
            }
        }

        @Override
        public void L(int windowIndex, @androidx.annotation.Nullable i3.t_2.b_2 mediaPeriodId, i3.m_2 loadEventInfo, i3.p_2 mediaLoadData) {
            handler.removeCallbacks(progressUpdater);
            logger.debug("onLoadData: " + Math.round(loadProgress * 100) + "%");
            for (PlaybackCallback listener : loadListeners) {
                Objects.requireNonNull(listener);
            }
            handler.post(new EventRunnable(this, 5));
        }

        @Override
        public void H(int windowIndex, @androidx.annotation.Nullable i3.t_2.b_2 mediaPeriodId, i3.m_2 loadEventInfo, i3.p_2 mediaLoadData) {
            if (-9223372036854775807L != mediaLoadData.f) {
                loadProgress = isPlayerReady()
                        ? (1.0F * mediaLoadData.f / getDuration()) : 0.0F;
                logger.debug("onLoadData: " + Math.round(loadProgress * 100) + "%");
                for (PlaybackCallback listener : loadListeners) {
                    Objects.requireNonNull(listener);
                }
                handler.post(new ListenerRunnable(this, 3));
            }
        }

        @Override
        public void U(int windowIndex,
                      @androidx.annotation.Nullable i3.t_2.b_2 mediaPeriodId,
                      i3.m_2 loadEventInfo,
                      i3.p_2 mediaLoadData,
                      IOException ioe,
                      boolean wasCanceled) {
            handler.removeCallbacks(progressUpdater);
            logger.debug("onLoadData: " + Math.round(loadProgress * 100) + "%");
            for (PlaybackCallback listener : loadListeners) {
                Objects.requireNonNull(listener);
            }
            handler.post(new ListenerRunnable(this, 6));
        }

        @Override
        public void X(int windowIndex, @Nullable i3.t_2.b_2 mediaPeriodId, p_2 mediaLoadData) {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            switch (playbackState) {
                case 3: {
                    // Preparation completes at most once per prepare(), on a ready event while
                    // state is 6, and only if the player again reads 3 and player.e() holds.
                    // seekTo runs while state is still 6, which passes its ordinal check, and
                    // before onPrepared reaches loadListeners.
                    if (6 == state) {
                        player.c.a();
                        if ((3 == player.b.o())
                                && player.e()) {
                            maxRetries = 5;
                            handler.removeCallbacks(progressUpdater);
                            // The resume target is taken from the two positions. startPositionMs 0
                            // with seekPositionMs 5000 gives seekTo(5000). Both at 100 or below
                            // gives seekTo(0), so small offsets count as the start.
                            if ((startPositionMs > 100L)
                                    || (seekPositionMs > 100L)) {
                                seekTo(Math.max(startPositionMs, seekPositionMs));
                            }
                            else {
                                seekTo(0L);
                            }
                            state = 7;
                            logger.error("onPrepared");
                            for (PlaybackCallback listener : loadListeners) {
                                listener.onPrepared();
                            }
                            handler.post(new EventRunnable(this, 4));
                            Objects.requireNonNull(VideoPlayer.this);
                        }
                    }
                    logger.debug("onBuffering: " + (!buffering));
                    // Posts the buffering-end notice only if a start notice was posted, then
                    // clears the flag so the next state 2 posts a new start.
                    if (buffering) {
                        buffering = false;
                        for (PlaybackCallback listener : loadListeners) {
                            Objects.requireNonNull(listener);
                        }
                        handler.post(new EventRunnable(this, 1));
                    }
                    break;
                }
                case 1: {
                    if (2 == state) {
                        handler.removeCallbacks(progressUpdater);
                        logger.error("onReset().");
                        for (PlaybackCallback listener : loadListeners) {
                            Objects.requireNonNull(listener);
                        }
                        handler.post(new EventRunnable(this, 0));
                    }
                    break;
                }
                case 2: {
                    logger.debug("onBuffering: " + (!buffering));
                    if (!buffering) {
                        buffering = true;
                        for (PlaybackCallback listener : loadListeners) {
                            Objects.requireNonNull(listener);
                        }
                        handler.post(new ListenerRunnable(this, 1));
                    }
                    // Completion is also recognised in the buffering state when position and
                    // duration are within 100 ms. For example, 59950 of 60000 differs by 50.
                    if (Math.abs(getCurrentPosition() - getDuration()) <= 100L) {
                        // Only a playing player (8) completes. Clearing seekPositionMs and
                        // entering 10 makes the next start() rewind to 0.
                        if (8 == state) {
                            state = 10;
                            seekPositionMs = 0L;
                            player.h(false);
                            logger.error("onCompletion().");
                            for (PlaybackCallback listener : loadListeners) {
                                listener.onCompletion();
                            }
                            handler.post(new ListenerRunnable(this, 2));
                            Objects.requireNonNull(VideoPlayer.this);
                        }
                    }
                    break;
                }
                case 4: {
                    // Same completion steps as the buffering branch, without the distance check.
                    if (8 == state) {
                        state = 10;
                        seekPositionMs = 0L;
                        player.h(false);
                        logger.error("onCompletion().");
                        for (PlaybackCallback listener : loadListeners) {
                            listener.onCompletion();
                        }
                        handler.post(new ListenerRunnable(this, 2));
                        Objects.requireNonNull(VideoPlayer.this);
                    }
                    break;
                }
            }
        }

        @Override
        public void onSeekProcessed() {
            logger.debug("onSeeked: " + getCurrentPosition());
            for (PlaybackCallback listener : loadListeners) {
                getCurrentPosition();
                Objects.requireNonNull(listener);
            }
            handler.post(new EventRunnable(this, 3));
        }

        @Override
        public void D(s_2 mediaMetadata) {
            e0_2.j(this, mediaMetadata);
        }

        @Override
        public void Y(boolean b, int i) {
            e0_2.l(this, b, i);
        }

        @Override
        public void e(boolean b) {
            e0_2.w(this, b);
        }

        @Override
        public void d(z2.a_2 metadata) {
            e0_2.k(this, metadata);
        }

        @Override
        public void B(com.google.android.exoplayer2.i_2 deviceInfo) {
            e0_2.c(this, deviceInfo);
        }

        @Override
        public void M(int width, int height) {
            e0_2.x(this, width, height);
        }

        @Override
        public void N(com.google.android.exoplayer2.y_2 parameters) {
        }

        @Override
        public void onCues(List list) {
            e0_2.b(this, list);
        }

        @Override
        public void I(int i, boolean b) {
            e0_2.d(this, i, b);
        }

        @Override
        public void w(com.google.android.exoplayer2.z_2.b_2 commands) {
            e0_2.a(this, commands);
        }

        @Override
        public void P(com.google.android.exoplayer2.x_2 error) {
            e0_2.q(this, error);
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
        }

        @Override
        public void S(com.google.android.exoplayer2.x_2 error) {
            e0_2.p(this, error);
        }

        @Override
        public void t(int i) {
            e0_2.o(this, i);
        }

        @Override
        public void R(boolean b) {
            e0_2.f(this, b);
        }

        @Override
        public void s(com.google.android.exoplayer2.z_2.e_2 oldPosition,
                      com.google.android.exoplayer2.z_2.e_2 newPosition, int i) {
            e0_2.t(this, oldPosition, newPosition, i);
        }

        @Override
        public void z(int i) {
            e0_2.n(this, i);
        }

        @Override
        public void x(j0_2 timeline, int i) {
            e0_2.y(this, timeline, i);
        }

        @Override
        public void Z(boolean b) {
            e0_2.g(this, b);
        }

        @Override
        public void u(k0_2 tracks) {
            e0_2.A(this, tracks);
        }

        @Override
        public void V(com.google.android.exoplayer2.z_2 player, com.google.android.exoplayer2.z_2.c_2 events) {
            e0_2.e(this, player, events);
        }

        @Override
        public void W(com.google.android.exoplayer2.r_2 mediaItem, int i) {
            e0_2.i(this, mediaItem, i);
        }
    }

    /**
     * Created on the main looper when the class is initialised and shared by every instance
     * through the handler field.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
