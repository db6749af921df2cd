// Stand-in for ExoPlayer 2.17's ExoPlayerImpl's playback-info-update listener, under the name app/player/VideoPlayer calls it by.
package com.applovin.exoplayer2.e.b;

/** Holds the player ({@link #d}) that the updates go to. */
public final class c_2 {
    public final Object d;

    public c_2(Object player) {
        this.d = player;
    }
}
