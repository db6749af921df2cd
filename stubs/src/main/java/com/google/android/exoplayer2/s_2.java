// Stand-in for ExoPlayer 2.17's MediaMetadata, under the name app/player/VideoPlayer calls it by.
package com.google.android.exoplayer2;

/** Media metadata; {@link #J} is the empty one. */
public final class s_2 {
    public static final s_2 J = new s_2();
}
