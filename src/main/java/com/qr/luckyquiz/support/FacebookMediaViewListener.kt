/*
 * Listens to playback and fullscreen events of an Audience Network MediaView. Every callback only
 * writes a short "MediaViewEvent" line to AdLogger. None of them reports to adEventTracker,
 * changes views or keeps state.
 */
package com.qr.luckyquiz.support

import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import logging.AdLogger

class FacebookMediaViewListener(val adEventTracker: NativeAdHelper) : MediaViewListener {

    override fun onVolumeChange(mediaView: MediaView, volume: Float) {
        // The volume is logged exactly as the SDK passes it.
        AdLogger.log("MediaViewEvent: Volume $volume")
    }

    override fun onPlay(mediaView: MediaView) {
        AdLogger.log("MediaViewEvent: Play")
    }

    override fun onPause(mediaView: MediaView) {
        AdLogger.log("MediaViewEvent: Paused")
    }

    override fun onComplete(mediaView: MediaView) {
        AdLogger.log("MediaViewEvent: Completed")
    }

    override fun onEnterFullscreen(mediaView: MediaView) {
        AdLogger.log("MediaViewEvent: EnterFullscreen")
    }

    override fun onExitFullscreen(mediaView: MediaView) {
        AdLogger.log("MediaViewEvent: ExitFullscreen")
    }

    override fun onFullscreenForeground(mediaView: MediaView) {
        AdLogger.log("MediaViewEvent: FullscreenForeground")
    }

    override fun onFullscreenBackground(mediaView: MediaView) {
        AdLogger.log("MediaViewEvent: FullscreenBackground")
    }
}
