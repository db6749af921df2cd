package com.qr.luckyquiz.ui.sign

import android.os.Looper
import app.api.LoginApi
import app.dialog.RewardDialog
import app.network.ServiceLocator
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.bean.LoginParam
import com.qr.luckyquiz.support.LoginSession
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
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

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SignActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        ServiceLocator.baseUrl = server.baseUrl()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    private fun dialog(activity: SignActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<RewardDialog>().single()

    @Test
    fun signInShowsTheRewardDoublesItAndIsNotTakenTwice() {
        val api = ServiceLocator.get(LoginApi::class.java)
        LoginSession.getInstance().setToken(api.login(LoginParam().apply { setDevice_id("sign-1") }).blockingFirst().data!!.token)
        LoginSession.getInstance().login(api.getUserInfo().blockingFirst().data!!)
        val start = LoginSession.getInstance().user.gold
        val activity = Robolectric.buildActivity(SignActivity::class.java).setup().get()
        idle()
        val week = activity.viewModel.items
        assertEquals(7, activity.binding.rvSign.adapter!!.itemCount)
        assertEquals(0, week.single { it.item.isToday() == 1 }.item.isSign())

        activity.binding.tvSign.performClick()
        idle()
        val reward = dialog(activity)
        val gold = reward.binding.rewardAmount.text.toString().toInt()
        assertEquals(week.single { it.item.isToday() == 1 }.item.rewardAmount, gold)
        reward.binding.doubleButton.performClick()
        idle()
        val doubled = dialog(activity)
        assertTrue(doubled !== reward)
        assertEquals("$gold", doubled.binding.rewardAmount.text.toString())
        assertTrue(doubled.binding.balanceText.text.startsWith("${start + 2 * gold}≈"))
        doubled.binding.claimButton.performClick()
        idle()
        assertEquals(1, activity.viewModel.items.single { it.item.isToday() == 1 }.item.isSign())

        activity.binding.tvSign.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is RewardDialog })
        assertEquals(start + 2 * gold, api.getUserInfo().blockingFirst().data!!.gold)
    }
}
