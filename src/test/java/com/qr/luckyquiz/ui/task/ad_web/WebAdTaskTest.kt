/*
 * Runs the whole start from the launcher to the task tab, the web-ad list of three entries and two
 * ad pages, against the local BackendServer without the RxJava trampoline. Requests therefore
 * answer on other threads, and idleUntil polls the main looper until each expected view or dialog
 * appears. Leaving the first ad at once must bring up the wait dialog. Keeping the second open for
 * 21 seconds of looper time must end in a 150-gold reward on screen and on the server.
 */
package com.qr.luckyquiz.ui.task.ad_web

import android.content.Intent
import android.os.Looper
import app.api.LoginApi
import app.dialog.RewardDialog
import app.dialog3.AdTaskWaitDialog
import app.home.handlers.TaskFragment
import app.network.ServiceLocator
import com.qr.luckyquiz.ui.launcher.LauncherActivity
import com.qr.luckyquiz.ui.task.ad_web.detail.AdWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartHost
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebAdTaskTest {

    @Test
    fun fromTheTaskTabOneWebAdIsLeftEarlyAndAnotherWatchedAndCredited() {
        val server = StartHost.start()
        try {
            val main = StartHost.openMain(Robolectric.buildActivity(LauncherActivity::class.java).setup().get())
            main.binding.bottomNav.currentItem = 2
            // Switching the bottom nav only schedules the fragment change, so the tab is found by
            // tag once it is visible.
            StartHost.idleUntil("the task tab") { main.supportFragmentManager.findFragmentByTag("tag_TaskFragment")?.isVisible == true }
            (main.supportFragmentManager.findFragmentByTag("tag_TaskFragment") as TaskFragment).binding.webAdEntry.performClick()
            // Built from the intent the tab's entry started, so the list activity gets the same
            // extras as on a device.
            val list = Robolectric.buildActivity(WebAdListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            StartHost.idleUntil("the web ads") { list.binding.recyclerView.childCount == 3 }
            // Clicks a list row and builds the detail activity from the intent that row started;
            // nextStartedActivity consumes that intent, so each call sees only its own.
            fun open(row: Int): AdWebViewActivity {
                list.binding.recyclerView.getChildAt(row).performClick()
                val intent: Intent = shadowOf(list).nextStartedActivity
                return Robolectric.buildActivity(AdWebViewActivity::class.java, intent).setup().get()
            }
            val api = ServiceLocator.get(LoginApi::class.java)
            // Read before either ad is opened, so the final check also shows that leaving early
            // credited nothing.
            val gold = api.getUserInfo().blockingFirst().data!!.gold

            val early = open(0)
            early.onBackPressed()
            StartHost.idleUntil("the wait dialog") { early.supportFragmentManager.fragments.any { it is AdTaskWaitDialog } }

            val watched = open(1)
            // Advances the main looper's clock by 21 seconds without real waiting, so delayed work
            // posted by the watched page runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
            StartHost.idleUntil("the reward") { watched.supportFragmentManager.fragments.any { it is RewardDialog } }
            val reward = watched.supportFragmentManager.fragments.filterIsInstance<RewardDialog>().single()
            // Checked both on screen and against the server's balance, so a reward that is shown
            // but never credited also fails.
            assertEquals("150", reward.binding.rewardAmount.text.toString())
            assertEquals(gold + 150, api.getUserInfo().blockingFirst().data!!.gold)
        } finally {
            server.stop()
        }
    }
}
