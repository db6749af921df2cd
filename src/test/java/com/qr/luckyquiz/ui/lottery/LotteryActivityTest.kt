/*
 * Spins the lottery wheel until its chances run out, doubling one prize along the way. It then
 * checks the refusal toast and that the session gold matches the server. spin keeps the wheel's
 * two-second wall-clock gap between taps and then advances the looper past the spin. dialog
 * fetches the single RewardDialog shown in each round.
 */
package com.qr.luckyquiz.ui.lottery

import android.os.Looper
import android.view.View
import app.api.LoginApi
import app.dialog.RewardDialog
import app.toast.ToastTask
import app.toast.ToastUtils
import app.network.ServiceLocator
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.LoginSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendServer
import java.time.Duration
import start.DeviceLogin

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LotteryActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = DeviceLogin.startServer()
    }

    @After
    fun stop() = DeviceLogin.stop(server)

    /**
     * Defaults to 500 ms of looper time; spin passes 3500 to cover the wheel turning.
     */
    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private var spunAt = 0L

    /** The wheel takes a tap 2 s (wall clock) after the last one. */
    private fun spin(activity: LotteryActivity) {
        // Sleeps until 2100 ms after the last tap, e.g. a tap at 1000 with the clock now at 2500
        // sleeps 600; the first call, with spunAt 0, sleeps 0.
        Thread.sleep(maxOf(0L, spunAt + 2100 - System.currentTimeMillis()))
        spunAt = System.currentTimeMillis()
        activity.binding.wheelView.performClick()
        idle(3500)
    }

    private fun dialog(activity: LotteryActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<RewardDialog>().single()

    @Test
    fun spinsDoublesAPrizeAndRunsOutOfChances() {
        val api = ServiceLocator.get(LoginApi::class.java)
        DeviceLogin.logIn("wheel-1")
        val activity = Robolectric.buildActivity(LotteryActivity::class.java).setup().get()
        idle()
        // The loop needs chances to spend, and the rule text must already have loaded.
        assertTrue(activity.chanceCount > 2 && activity.ruleText.isNotEmpty())
        val user = LoginSession.getInstance().user
        var doubled = 0
        while (activity.chanceCount > 0) {
            spin(activity)
            val reward = dialog(activity)
            // Only the first round with a visible double button is doubled; doubled stays 0 until
            // then.
            if (doubled == 0 && reward.binding.doubleButton.visibility == View.VISIBLE) {
                val before = user.gold
                reward.binding.doubleButton.performClick()
                idle()
                // The gold gained by doubling must be exactly the amount the dialog then shows.
                doubled = user.gold - before
                assertEquals("$doubled", dialog(activity).binding.rewardAmount.text.toString())
            }
            // Claiming ends the round; the loop stops once chanceCount reaches 0.
            dialog(activity).binding.claimButton.performClick()
            idle()
        }
        assertTrue(doubled > 0)
        // A spin with no chances left must show the no_dial_chance toast.
        spin(activity)
        assertEquals(activity.getString(R.string.no_dial_chance), (ToastUtils.toast as ToastTask).text)
        // The session gold must match the gold the server reports.
        assertEquals(user.gold, api.getUserInfo().blockingFirst().data!!.gold)
    }
}
