/*
 * Starts the app from its launcher against the local BackendServer and prints each screen it
 * reaches as text. It prints the launcher, then each dialog a new user sees over the quiz tab,
 * closing the dialogs one by one. It then prints the main screen and every other bottom tab in
 * turn. The test asserts nothing; it fails only if a wait in StartHost gives up or a lookup
 * throws.
 */
package start

import androidx.fragment.app.DialogFragment
import com.qr.luckyquiz.ui.launcher.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * README's start: the app from its launcher against the stand-in backend, printing each screen.
 * Not a unit test (surefire's default names leave it out); run it with -Dtest=StartRunner.
 */
@RunWith(RobolectricTestRunner::class)
class StartRunner {

    @Test
    fun start() {
        val server = StartHost.start()
        try {
            val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
            println(StartHost.screen(launcher))
            val main = StartHost.openMain(launcher)
            // Loops until the home tab has no DialogFragment left, since closing one can bring up
            // the next.
            while (true) { // the new user's dialogs over the quiz tab, each printed and closed
                // The condition is always true, so this runs the main looper exactly once.
                StartHost.idleUntil("the quiz tab's dialogs") { true }
                val dialog = main.homeTab!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() ?: break
                println(StartHost.screen(dialog.javaClass.simpleName, dialog.requireDialog().window!!.decorView))
                dialog.dismiss()
            }
            println(StartHost.screen(main))
            val nav = main.binding.bottomNav
            // Starts at 1, since tab 0 was printed just before.
            for (tab in 1 until nav.itemCount) {
                nav.currentItem = tab
                StartHost.idleUntil("tab $tab") { true }
                println(StartHost.screen(main))
            }
        } finally {
            server.stop()
        }
    }
}
