/*
 * Records each object whose code crashed in a weakly keyed set, so entries drop out once the
 * object is collected, and, when automatic event logging is on, analyzes the throwable and saves
 * it as instrument data.
 */
package app.crash

import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.FacebookSdk
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {
    @JvmField
    var enabled = false
    @JvmField
    val shieldedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun isShielded(o: Any): Boolean {
        return o in shieldedObjects
    }

    @JvmStatic
    fun reportCrash(crashException: Throwable?, o: Any) {
        // While disabled nothing is recorded, so isShielded stays false even for objects that
        // crashed.
        if (!enabled) {
            return
        }
        shieldedObjects.add(o)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(crashException)
            InstrumentData(crashException, InstrumentData.Type.CrashShield).save()
        }
    }
}
