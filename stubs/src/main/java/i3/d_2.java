// Stand-in for ExoPlayer 2.17's ClippingMediaSource, under the name app/player/VideoPlayer calls it by.
package i3;

import android.net.Uri;

/** A source clipped to a part of another (played whole here). */
public final class d_2 extends a_2 {
    private final a_2 source;

    public d_2(a_2 source, long startUs, long endUs) {
        this.source = source;
    }

    @Override
    public Uri f() {
        return source.f();
    }
}
