// Stand-in for ExoPlayer 2.17's SimpleExoPlayer, under the name app/player/VideoPlayer calls it by.
package com.google.android.exoplayer2;

/** The player: {@link #b} does the work, {@link #c} guards its construction. */
public final class f0_2 {
    public final a4.g_2 c = new a4.g_2();
    public final k_2 b;

    public f0_2(h2.l_2 builder) {
        this.b = new k_2(builder);
        c.b();
    }

    /** setPlayWhenReady. */
    public void h(boolean playWhenReady) {
        c.a();
        b.C();
        int command = b.y.e(playWhenReady, b.o());
        b.z(playWhenReady, command, k_2.n(playWhenReady, command));
    }

    /** isCurrentWindowSeekable: a prepared file can be sought. */
    public boolean e() {
        c.a();
        return !b.a0.a.r();
    }

    /** The current window's index. */
    public int f() {
        c.a();
        return b.f();
    }

    public j0_2 getCurrentTimeline() {
        c.a();
        return b.a0.a;
    }

    public long getCurrentPosition() {
        c.a();
        return b.getCurrentPosition();
    }
}
