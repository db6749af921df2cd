/*
 * Prepares a run from the launcher: the server on DeviceLogin's port, a fresh session, a fixed
 * device id and a plugged-in battery state. RxJava is not made inline here, so responses arrive on
 * other threads. idleUntil therefore alternates main-looper idling with short real sleeps until a
 * condition holds or 15 seconds pass. openMain turns the launcher's started intent into a
 * MainActivity. screen flattens a window into one printable line of its visible texts, plus its
 * bottom tabs.
 */
package start

import android.app.Activity
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.network.ServiceLocator
import com.qr.luckyquiz.support.LoginSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qr.luckyquiz.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** The host's part of a start in Robolectric: the device, the backend, the activities it opens. */
object StartHost {

    /** Starts the stand-in backend and points the app (and its ip-api lookup) at it; the device gets an id and a charger. */
    fun start(): BackendServer {
        // Same port as DeviceLogin, so services the app built in an earlier test still reach this
        // server.
        val server = BackendServer.start(DeviceLogin.port)
        ServiceLocator.baseUrl = server.baseUrl()
        // The lookup URL is pointed at this server too, so no request leaves the machine.
        ServiceLocator.ipApiUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        LoginSession.instance = null // a new device: an earlier test's session is not this one's
        // A fixed ANDROID_ID keeps the device identity the same on every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2c9e0a71d3b846")
        // Sticky, so any later registration for ACTION_BATTERY_CHANGED gets this intent at once
        // and reads the device as charging over USB.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB))
        return server
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    fun idleUntil(what: String, condition: () -> Boolean) {
        // The limit is wall-clock time, because responses come from other threads and looper time
        // would not bring them sooner.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // check throws IllegalStateException with the waited-for name once 15 seconds have
            // passed.
            check(System.currentTimeMillis() < end) { "Gave up waiting for $what" }
            // Sleeping gives other threads time to post their results before the next idle.
            Thread.sleep(20)
        }
    }

    /** Waits for the activity to start MainActivity, then opens it as the system would. */
    fun openMain(from: Activity): MainActivity {
        var intent: Intent? = null
        idleUntil("MainActivity") {
            // nextStartedActivity consumes each intent it returns, so the first one started must
            // be MainActivity or the check below fails.
            intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        check(intent!!.component!!.className == MainActivity::class.java.name) { "Started $intent" }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The activity, the texts it shows and, if it has one, its tabs with the selected one starred. */
    fun screen(activity: Activity): String = screen(activity.javaClass.simpleName, activity.window.decorView)

    /** A window's name and the texts it shows, and its tabs as above. */
    fun screen(name: String, root: View): String {
        val texts = mutableListOf<String>()
        var tabs = ""
        fun walk(view: View) {
            // Hidden views are skipped with their whole subtree, so only what is on screen is
            // printed.
            if (!view.isShown) return
            // The bottom nav's items are printed as tabs, such as "A | B* | C" with the checked
            // one starred, and its subtree is not walked, so their labels are not repeated among
            // the texts.
            if (view is BottomNavigationView) {
                tabs = (0 until view.menu.size()).map { view.menu.getItem(it) }
                        .joinToString(" | ") { it.title.toString() + if (it.isChecked) "*" else "" }
                return
            }
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        // The result reads "Name: first / second", with a second line "  tabs: ..." only when a
        // bottom nav was found.
        return name + ": " + texts.joinToString(" / ") +
                (if (tabs.isEmpty()) "" else "\n  tabs: $tabs")
    }
}
