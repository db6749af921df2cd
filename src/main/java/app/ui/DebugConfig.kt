/*
 * Reads FLAG_DEBUGGABLE from the running application's info on every access.
 */
package app.ui

import android.content.pm.ApplicationInfo
import com.qr.luckyquiz.base.MyApplication

/**
 * Whether this is a debuggable build of the app; the ad code logs its "Adinfo" lines only then.
 */
object DebugConfig {
    /**
     * With no application instance, the flags fall back to 0 and the result is false. The
     * parentheses are needed because ?: binds looser than the infix and, which in turn binds
     * tighter than !=.
     */
    val isAppDebug: Boolean
        get() = (MyApplication.getInstance()?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
