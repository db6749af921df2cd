// Stand-in for ExoPlayer 2.17's ProgressiveMediaSource, under the name app/player/VideoPlayer calls it by.
package i3;

import android.net.Uri;

import com.google.android.exoplayer2.r_2;

/** A source that reads a file from its uri. */
public final class y_2 extends a_2 {
    private final Uri uri;

    y_2(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri f() {
        return uri;
    }

    /** Its factory; {@link #e} is the continue-loading check interval in bytes. */
    public static final class b_2 {
        public int e;

        /**
         * Both factories are ignored; ExoPlayer's factory reads media through them.
         */
        public b_2(y3.k_2 dataSourceFactory, n2.g_2 extractorsFactory) {
        }

        /** createMediaSource. */
        public a_2 a(r_2 mediaItem) {
            return new y_2(mediaItem.b != null ? mediaItem.b.a : null);
        }
    }
}
