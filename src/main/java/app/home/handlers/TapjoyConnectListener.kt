/*
 * Handles the Tapjoy connect result for a TaskFragment. On success it passes the fragment's
 * activity to Tapjoy and then checks the earned-currency listener and connection state of the
 * shared TapjoyConnectCore. On failure it only writes an error log.
 */
package app.home.handlers

import analytics.event.TapjoyConnectCore
import analytics.event.TapjoyInstance
import android.util.Log
import com.tapjoy.TJConnectListener
import com.tapjoy.Tapjoy
import com.tapjoy.TapjoyLog
import java.util.Objects

class TapjoyConnectListener(val fragment: TaskFragment) : TJConnectListener {
    override fun onConnectSuccess() {
        Tapjoy.setActivity(fragment.activity)

        // Throws ClassCastException if TapjoyInstance.instance is of any other type.
        val core = TapjoyInstance.instance as TapjoyConnectCore
        if (core.earnedCurrencyListener != null) {
            val connected: Boolean

            if (!core.isConnected) {
                // Reached only when a listener is set but the core reports no connection; the
                // warning is logged at level 5.
                TapjoyLog.a(5, "TapjoyAPI",
                        "Can not call setEarnedCurrencyListener because Tapjoy SDK has not successfully connected.")
                connected = false
            } else {
                connected = true
            }

            if (connected) {
                Objects.requireNonNull(core.earnedCurrencyListener)
            }
        }
    }

    override fun onConnectFailure() {
        Log.e("TaskFragment", "Tapjoy connect call failed")
    }
}
