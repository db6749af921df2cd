// Stand-in for ExoPlayer 2.17's DeviceInfo, under the name app/player/VideoPlayer calls it by.
package com.google.android.exoplayer2;

/** No member is called. */
public final class i_2 {
}
