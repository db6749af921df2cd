package app.ui.home

import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.ui.launcher.LauncherActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.StartHost

@RunWith(RobolectricTestRunner::class)
class PersonalTabTest {

    @Test
    fun theMeTabShowsTheGoldTheServerCredited() {
        val server = StartHost.start()
        try {
            val main = StartHost.openMain(Robolectric.buildActivity(LauncherActivity::class.java).setup().get())
            main.binding.bottomNav.currentItem = 3
            StartHost.idleUntil("the me tab") { main.supportFragmentManager.findFragmentByTag("tag_PersonalFragment")?.isVisible == true }
            val tab = main.supportFragmentManager.findFragmentByTag("tag_PersonalFragment") as PersonalFragment
            val gold = LoginSession.getInstance().user.gold
            assertTrue(gold > 0)
            StartHost.idleUntil("the gold") { tab.binding.goldText.text.toString() == gold.toString() }
            assertTrue(tab.binding.cashText.text.startsWith("≈"))
        } finally {
            server.stop()
        }
    }
}
