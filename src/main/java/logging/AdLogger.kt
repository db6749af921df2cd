/*
 * Writes each message to logcat at debug level under the tag "AdLogger".
 */
package logging

import android.util.Log

/**
 * The debug log of the ad code.
 */
object AdLogger {

    @JvmStatic
    fun log(message: String) {
        Log.d("AdLogger", message)
    }
}
