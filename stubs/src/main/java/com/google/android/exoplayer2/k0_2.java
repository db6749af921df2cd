// Stand-in for ExoPlayer 2.17's TracksInfo, under the name app/player/VideoPlayer calls it by.
package com.google.android.exoplayer2;

/** No member is called. */
public final class k0_2 {
}
