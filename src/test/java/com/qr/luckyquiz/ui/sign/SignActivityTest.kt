/*
 * Runs a day's check-in against the local BackendServer. It reads today's unsigned entry in the
 * seven-day list, signs, doubles the reward through the dialog and claims it. Signing a second
 * time must then show no dialog and leave the server's gold unchanged. Each test gets a fresh
 * server in @Before, and @After stops it and resets the RxJava hook that startServer installed.
 */
package com.qr.luckyquiz.ui.sign

import app.api.LoginApi
import app.dialog.RewardDialog
import app.network.ServiceLocator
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
import org.robolectric.annotation.Config
import standin.backend.BackendServer
import start.DeviceLogin

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SignActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = DeviceLogin.startServer()
    }

    @After
    fun stop() = DeviceLogin.stop(server)

    private fun dialog(activity: SignActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<RewardDialog>().single()

    @Test
    fun signInShowsTheRewardDoublesItAndIsNotTakenTwice() {
        val api = ServiceLocator.get(LoginApi::class.java)
        DeviceLogin.logIn("sign-1")
        val start = LoginSession.getInstance().user.gold
        val activity = Robolectric.buildActivity(SignActivity::class.java).setup().get()
        DeviceLogin.idle()
        val week = activity.viewModel.items
        assertEquals(7, activity.binding.rvSign.adapter!!.itemCount)
        // Today's entry must be unsigned before the tap, or the reward dialog below would never
        // appear.
        assertEquals(0, week.single { it.item.isToday() == 1 }.item.isSign())

        activity.binding.tvSign.performClick()
        DeviceLogin.idle()
        val reward = dialog(activity)
        val gold = reward.binding.rewardAmount.text.toString().toInt()
        assertEquals(week.single { it.item.isToday() == 1 }.item.rewardAmount, gold)
        // Doubling replaces the dialog with a new instance that shows the same amount. For
        // example, with a start of 500 and a reward of 30, the balance text then begins with 560≈.
        reward.binding.doubleButton.performClick()
        DeviceLogin.idle()
        val doubled = dialog(activity)
        assertTrue(doubled !== reward)
        assertEquals("$gold", doubled.binding.rewardAmount.text.toString())
        assertTrue(doubled.binding.balanceText.text.startsWith("${start + 2 * gold}≈"))
        doubled.binding.claimButton.performClick()
        DeviceLogin.idle()
        // Re-read from the view model after the claim, because only the refreshed items show today
        // as signed.
        assertEquals(1, activity.viewModel.items.single { it.item.isToday() == 1 }.item.isSign())

        activity.binding.tvSign.performClick()
        DeviceLogin.idle()
        // No RewardDialog at all, so the second tap neither shows a reward nor leaves the earlier
        // one open.
        assertTrue(activity.supportFragmentManager.fragments.none { it is RewardDialog })
        // Read from the server rather than the session, so it proves the doubled reward was
        // credited once and the second tap added nothing.
        assertEquals(start + 2 * gold, api.getUserInfo().blockingFirst().data!!.gold)
    }
}
