/*
 * Scratches two cards against the local BackendServer, doubles the first reward and claims both.
 * The screen's gold text, its title and its count must then match the server's balance and
 * progress. scratch taps the action button, then swipes across the whole card with touch events
 * until the reward dialog comes up. Dialogs are looked up again after each step, because doubling
 * replaces the dialog instance.
 */
package com.qr.luckyquiz.ui.task.scratch

import android.os.SystemClock
import android.view.MotionEvent
import app.api.LoginApi
import app.databinding.ScratchCardBinding
import app.dialog.RewardDialog
import app.network.ServiceLocator
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.LoginSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BackendServer
import start.DeviceLogin

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ScratchActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = DeviceLogin.startServer()
    }

    @After
    fun stop() = DeviceLogin.stop(server)

    private fun dialog(activity: ScratchActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<RewardDialog>().single()

    /** Picks the card and scratches it line by line, as a finger would. */
    private fun scratch(activity: ScratchActivity): Int {
        // Picks the card first; the touch strokes that follow are what reveal it.
        activity.binding.btnAction.performClick()
        val view = activity.binding.scratchView
        // Every event shares one timestamp; only the action and coordinates vary.
        val t = SystemClock.uptimeMillis()
        var y = 10f
        // Horizontal strokes 40 px apart from y=10 down the card: a 200 px high view gets strokes
        // at 10, 50, 90, 130 and 170.
        while (y < view.height) {
            // Each stroke is down at the left edge, moves to the middle and the right edge, then
            // lifts there, covering the full width.
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to view.width / 2f,
                    MotionEvent.ACTION_MOVE to view.width.toFloat(), MotionEvent.ACTION_UP to view.width.toFloat())) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
            }
            y += 40f
        }
        DeviceLogin.idle()
        // Returns the amount in the reward dialog, which must be the only RewardDialog present.
        return dialog(activity).binding.rewardAmount.text.toString().toInt()
    }

    @Test
    fun scratchTwoCardsDoubleOneAndShowTheServersProgressAndBalance() {
        val api = ServiceLocator.get(LoginApi::class.java)
        DeviceLogin.logIn("scratch-1")
        val start = LoginSession.getInstance().user.gold
        val activity = Robolectric.buildActivity(ScratchActivity::class.java).setup().get()
        DeviceLogin.idle()
        // The screen starts with the session's gold as loaded at login.
        assertEquals("$start", activity.viewModel.goldText.get())
        assertEquals("Cards scratched: 0/10", (activity.binding as ScratchCardBinding).countView.text.toString())

        val first = scratch(activity)
        dialog(activity).binding.doubleButton.performClick()
        DeviceLogin.idle()
        // The doubled dialog still shows the single amount; the extra credit appears only in the
        // balance check below.
        assertEquals("$first", dialog(activity).binding.rewardAmount.text.toString())
        dialog(activity).binding.claimButton.performClick()
        DeviceLogin.idle()
        val second = scratch(activity)
        dialog(activity).binding.claimButton.performClick()
        DeviceLogin.idle()

        val gold = api.getUserInfo().blockingFirst().data!!.gold
        // Example: a start of 500, a first card of 30 doubled and a second card of 20 give 500 +
        // 60 + 20 = 580.
        assertEquals(start + 2 * first + second, gold)
        assertEquals("$gold", (activity.binding as ScratchCardBinding).titleView.text.toString())
        // Both texts come from the server's numbers after the claims: the balance and two of ten
        // cards scratched.
        assertEquals("Cards scratched: 2/10", (activity.binding as ScratchCardBinding).countView.text.toString())
    }
}
