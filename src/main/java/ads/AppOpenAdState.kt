package ads

import startup.StartupTask

/**
 * The app-open ad as the launcher sees it.
 */
object AppOpenAdState {
    /** An app-open ad is loaded and can show at once. */
    @JvmField
    var isReady = false

    /** Set by a launcher that found no ad ready: the ad shows with it once one loads. */
    @JvmField
    var pendingCallback: StartupTask.Listener? = null
}
