// Stand-in for ExoPlayer 2.17's MediaItem, under the name app/player/VideoPlayer calls it by.
package com.google.android.exoplayer2;

import android.net.Uri;

import java.util.List;

/** A media item: what to play ({@link #b}, null without a uri). */
public final class r_2 {
    public final String a;
    public final i_2 b;
    public final e_2 c;
    public final g_2 d;
    public final s_2 e;

    public r_2(String mediaId, e_2 clipping, i_2 localConfiguration, g_2 liveConfiguration, s_2 metadata, Object unused) {
        this.a = mediaId;
        this.c = clipping;
        this.b = localConfiguration;
        this.d = liveConfiguration;
        this.e = metadata;
    }

    /** ClippingConfiguration. */
    public static final class d_2 {
        /** Its builder. */
        public static final class a_2 {
            public e_2 a() {
                return new e_2();
            }
        }
    }

    /** ClippingProperties. */
    public static final class e_2 {
    }

    /** DrmConfiguration. */
    public static final class f_2 {
        public f_2(a_2 builder, Object unused) {
        }

        /** Its builder: {@link #a} the scheme, {@link #b} the licence uri (both unset here). */
        public static final class a_2 {
            public Object a;
            public Uri b;

            public a_2(Object unused) {
            }
        }
    }

    /** LiveConfiguration. */
    public static final class g_2 {
        public g_2(a_2 builder, Object unused) {
        }

        /** Its builder. */
        public static final class a_2 {
        }
    }

    /** LocalConfiguration: the uri to play. */
    public static final class i_2 {
        public final Uri a;

        /**
         * Only the uri is kept; mime type, DRM, stream keys, subtitles and tag are dropped, where
         * the library's local configuration holds them all.
         */
        public i_2(Uri uri, String mimeType, f_2 drm, Object ads, List streamKeys, String customCacheKey,
                   List subtitles, Object tag, Object unused) {
            this.a = uri;
        }
    }
}
