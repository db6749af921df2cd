// Stand-in for ExoPlayer 2.17's Player.Listener default-method bridges, under the name app/player/VideoPlayer calls it by.
package h2;

/** The Player.Listener default methods, which do nothing. */
public final class e0_2 {

    public static void j(com.google.android.exoplayer2.z_2.d_2 listener, com.google.android.exoplayer2.s_2 mediaMetadata) {
    }

    public static void l(com.google.android.exoplayer2.z_2.d_2 listener, boolean playWhenReady, int reason) {
    }

    public static void w(com.google.android.exoplayer2.z_2.d_2 listener, boolean enabled) {
    }

    public static void k(com.google.android.exoplayer2.z_2.d_2 listener, z2.a_2 metadata) {
    }

    public static void c(com.google.android.exoplayer2.z_2.d_2 listener, com.google.android.exoplayer2.i_2 deviceInfo) {
    }

    public static void x(com.google.android.exoplayer2.z_2.d_2 listener, int width, int height) {
    }

    public static void b(com.google.android.exoplayer2.z_2.d_2 listener, java.util.List cues) {
    }

    public static void d(com.google.android.exoplayer2.z_2.d_2 listener, int volume, boolean muted) {
    }

    public static void a(com.google.android.exoplayer2.z_2.d_2 listener, com.google.android.exoplayer2.z_2.b_2 commands) {
    }

    public static void q(com.google.android.exoplayer2.z_2.d_2 listener, com.google.android.exoplayer2.x_2 error) {
    }

    public static void p(com.google.android.exoplayer2.z_2.d_2 listener, com.google.android.exoplayer2.x_2 error) {
    }

    public static void o(com.google.android.exoplayer2.z_2.d_2 listener, int state) {
    }

    public static void f(com.google.android.exoplayer2.z_2.d_2 listener, boolean isPlaying) {
    }

    public static void t(com.google.android.exoplayer2.z_2.d_2 listener, com.google.android.exoplayer2.z_2.e_2 oldPosition, com.google.android.exoplayer2.z_2.e_2 newPosition, int reason) {
    }

    public static void n(com.google.android.exoplayer2.z_2.d_2 listener, int repeatMode) {
    }

    public static void y(com.google.android.exoplayer2.z_2.d_2 listener, com.google.android.exoplayer2.j0_2 timeline, int reason) {
    }

    public static void g(com.google.android.exoplayer2.z_2.d_2 listener, boolean loading) {
    }

    public static void A(com.google.android.exoplayer2.z_2.d_2 listener, com.google.android.exoplayer2.k0_2 tracks) {
    }

    public static void e(com.google.android.exoplayer2.z_2.d_2 listener, com.google.android.exoplayer2.z_2 player, com.google.android.exoplayer2.z_2.c_2 events) {
    }

    public static void i(com.google.android.exoplayer2.z_2.d_2 listener, com.google.android.exoplayer2.r_2 mediaItem, int reason) {
    }
}
