/*
 * Starts the home fragment's audio player when playback is prepared or resumed, but only if the
 * fragment is at least resumed at that moment.
 */
package app.quiz

import androidx.lifecycle.Lifecycle
import app.player.PlaybackCallback

class AudioLifecycleObserver(val fragment: HomeFragment) : PlaybackCallback() {
    override fun onPrepared() {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fragment.audioPlayer.start()
        }
    }

    override fun onResumed() {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fragment.audioPlayer.start()
        }
    }
}
