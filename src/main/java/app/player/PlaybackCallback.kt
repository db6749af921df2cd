/*
 * Open base with empty hooks, so a subclass overrides only the events it needs.
 */
package app.player

/**
 * Hears a VideoPlayer's events; each does nothing unless overridden.
 */
open class PlaybackCallback {
    open fun onPrepared() {}

    open fun onCompletion() {}

    open fun onResumed() {}
}
