/*
 * Spins the slot machine against the local BackendServer until its five spins are used, doubling
 * only the first win. The sum of what the dialogs showed must equal the server's gain, and the
 * record page must list five spins. After 600 seconds pass on both the server and the main looper,
 * the button must be enabled again with one spin back. idle advances looper time by default 5
 * seconds, so reel animations and requests finish between steps.
 */
package com.qr.luckyquiz.ui.task.slots

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.api.LoginApi
import app.dialog.RewardDialog
import app.network.ServiceLocator
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.LoginSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import recordpage.RecordPageFragment
import standin.backend.BackendServer
import java.time.Duration
import start.DeviceLogin

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SuperSlotsActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = DeviceLogin.startServer()
    }

    @After
    fun stop() = DeviceLogin.stop(server)

    /**
     * Advances the main looper's virtual clock; Thread.sleep below is what lets real time pass.
     */
    private fun idle(seconds: Long = 5) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun dialog(activity: SuperSlotsActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<RewardDialog>().single()

    @Test
    fun spinUntilNoSpinsAreLeftDoubleOneWinOpenTheRecordAndWaitForTheCooldown() {
        val api = ServiceLocator.get(LoginApi::class.java)
        DeviceLogin.logIn("slots-1")
        val start = LoginSession.getInstance().user.gold
        val activity = Robolectric.buildActivity(SuperSlotsActivity::class.java).setup().get()
        idle()
        assertEquals("Spins left: 5/5", activity.viewModel.machineInfo.get())
        assertTrue(activity.binding.spinButton.isEnabled)

        var won = 0
        for (spin in 1..5) {
            // Real time between taps, which advancing the looper does not provide.
            Thread.sleep(2100)
            activity.binding.spinButton.performClick()
            idle()
            // The last reel has stopped before the reward is read, so the dialog belongs to this
            // spin.
            assertEquals(RecyclerView.SCROLL_STATE_IDLE, activity.binding.reelThree.scrollState)
            val gold = dialog(activity).binding.rewardAmount.text.toString().toInt()
            won += gold
            // Only the first spin is doubled. Its dialog is shown again with the same amount, so
            // adding that amount a second time matches the doubled credit.
            if (spin == 1) {
                dialog(activity).binding.doubleButton.performClick()
                idle()
                won += dialog(activity).binding.rewardAmount.text.toString().toInt()
            }
            dialog(activity).binding.claimButton.performClick()
            idle()
        }
        // Compared with the server, so every shown amount, the doubled one included, must have
        // been credited exactly once.
        assertEquals(start + won, api.getUserInfo().blockingFirst().data!!.gold)
        assertEquals("Spins left: 0/5", activity.viewModel.machineInfo.get())
        assertFalse(activity.binding.spinButton.isEnabled)

        activity.binding.infoButton.performClick()
        idle()
        val record = activity.supportFragmentManager.fragments.filterIsInstance<RecordPageFragment>().single()
        // One record per spin; a doubling adds no record.
        assertEquals(5, record.viewModel.records.size)
        record.dismiss()

        // Both clocks must move: the server's by 600 seconds, so it restores a spin, and the
        // looper's by the same amount, so the screen's delayed work catches up.
        server.passTime(600)
        idle(600)
        assertTrue(activity.binding.spinButton.isEnabled)
        assertEquals("Spins left: 1/5", activity.viewModel.machineInfo.get())
    }
}
