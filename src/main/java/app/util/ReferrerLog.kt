/*
 * Checks once, at first use, whether verbose logging is on for the referrer tag.
 */
package app.util

import android.util.Log

object ReferrerLog {
    @JvmField
    val debugEnabled: Boolean = Log.isLoggable("GoogleReferrerKit", Log.VERBOSE)
}
