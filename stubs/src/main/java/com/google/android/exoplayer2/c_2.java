// Stand-in for ExoPlayer 2.17's AudioFocusManager, under the name app/player/VideoPlayer calls it by.
package com.google.android.exoplayer2;

/** The audio-focus manager: focus is always had, so play-when-ready is obeyed (command 1). */
public final class c_2 {
    /** The player command for the play-when-ready and playback state. */
    public int e(boolean playWhenReady, int playbackState) {
        return playbackState == 1 && !playWhenReady ? 0 : 1;
    }
}
