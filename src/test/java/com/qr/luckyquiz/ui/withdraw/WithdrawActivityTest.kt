package com.qr.luckyquiz.ui.withdraw

import android.os.Looper
import android.view.View
import app.api.LoginApi
import app.dialog3.TipsDialog
import app.dialog3.WithdrawAccountDialog
import app.network.ServiceLocator
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.bean.LoginParam
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.ui.withdraw.withdraw_detail.WithdrawDetailActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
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
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class WithdrawActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        ServiceLocator.baseUrl = server.baseUrl()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val api = ServiceLocator.get(LoginApi::class.java)
        val token = api.login(LoginParam().apply { setDevice_id("withdraw-1") }).blockingFirst().data!!.token
        LoginSession.getInstance().setToken(token)
        server.credit(token, 20000) // 20500 gold in all
        LoginSession.getInstance().login(api.getUserInfo().blockingFirst().data!!)
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    private fun open() = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get().also { idle() }

    /** Shows the method's tab and taps its amount. */
    private fun pick(activity: WithdrawActivity, tab: Int, amount: Int) {
        activity.binding.viewPager.currentItem = tab
        idle()
        activity.fragments[tab].viewModel.withdrawItems[amount].detailCommand.execute()
        idle()
    }

    private fun dialog(activity: WithdrawActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<WithdrawAccountDialog>().single()

    /** Taps withdraw; a new account is filled in, then confirmed in the dialog that comes back. */
    private fun withdraw(activity: WithdrawActivity, name: String, account: String) {
        activity.binding.countText.performClick()
        idle()
        dialog(activity).binding.etName.setText(name)
        dialog(activity).binding.etAccount.setText(account)
        dialog(activity).binding.btnSubmit.performClick()
        idle()
        val confirm = dialog(activity)
        assertFalse(confirm.isEdit)
        assertEquals(account, confirm.binding.etAccount.text.toString())
        confirm.binding.btnSubmit.performClick()
        idle()
    }

    @Test
    fun openingShowsTheBalanceOneTabPerMethodWithItsAmountsAndRules() {
        val activity = open()
        assertEquals("20500", activity.binding.titleText.text.toString())
        assertEquals(listOf("PagBank", "PayPal"), activity.tabTitles)
        assertEquals("PagBank", activity.binding.tabLayout.getTitleView(0).text.toString())
        val page = activity.fragments[1].viewModel
        assertEquals(listOf("$0.1", "$1", "$5", "$10"), page.withdrawItems.map { it.titleText.get() })
        assertEquals(2, page.ruleItems.size)
    }

    @Test
    fun theButtonIsEnabledOnlyForAnAmountTheBalanceCovers() {
        val activity = open()
        pick(activity, 0, 3) // 100000 gold
        assertFalse(activity.binding.countText.isEnabled)
        assertEquals("Not enough gold", activity.fragments[0].viewModel.withdrawItems[3].sideText.get())
        pick(activity, 0, 1) // 10000 gold
        assertTrue(activity.binding.countText.isEnabled)
    }

    @Test
    fun anEmptyAccountIsRefused() {
        val activity = open()
        pick(activity, 1, 1)
        activity.binding.countText.performClick()
        idle()
        assertEquals(View.GONE, dialog(activity).binding.layoutName.visibility)
        dialog(activity).binding.btnSubmit.performClick()
        idle()
        assertEquals("Invalid Account", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog(activity).isEdit)
    }

    @Test
    fun withdrawingByTwoMethodsPaysBothAndListsThemInTheHistory() {
        val activity = open()
        pick(activity, 0, 0)
        withdraw(activity, "Ann Lee", "ann@example.com")
        assertEquals("19500", activity.binding.titleText.text.toString())
        assertTrue(activity.supportFragmentManager.fragments.any { it is TipsDialog })
        pick(activity, 1, 1)
        withdraw(activity, "", "ann@paypal.example")
        assertEquals(9500, LoginSession.getInstance().user.gold)

        activity.binding.shareImage.performClick()
        val detail = Robolectric.buildActivity(WithdrawDetailActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().get()
        idle()
        assertEquals(listOf("$1", "R$0.1"), detail.viewModel.items.map { it.amount.get() })
    }
}
