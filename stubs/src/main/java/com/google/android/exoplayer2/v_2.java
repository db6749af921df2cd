// Stand-in for ExoPlayer 2.17's MediaSourceList, under the name app/player/VideoPlayer calls it by.
package com.google.android.exoplayer2;

/** The playlist's holders. */
public final class v_2 {

    /** MediaSourceHolder: a source ({@link #a}) under its uid ({@link #b}). */
    public static final class c_2 {
        public final i3.a_2 a;
        public final Object b = new Object();

        /**
         * useLazyPreparation is ignored, where the library's holder passes it on.
         */
        public c_2(i3.t_2 mediaSource, boolean useLazyPreparation) {
            this.a = (i3.a_2) mediaSource;
        }
    }
}
