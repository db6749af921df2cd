/*
 * Runs the withdraw screen against a local BackendServer where the logged-in device has 20500
 * gold. The tests check the balance and tabs shown on opening and that the button follows whether
 * the balance covers the picked amount. They also check that an empty account is refused and that
 * withdrawals by both methods are paid and listed. pick shows a tab and executes an amount item's
 * command. withdraw fills in the account form, submits it and confirms in the read-only dialog
 * that follows.
 */
package com.qr.luckyquiz.ui.withdraw

import android.view.View
import app.api.LoginApi
import app.dialog3.TipsDialog
import app.dialog3.WithdrawAccountDialog
import app.network.ServiceLocator
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.ui.withdraw.withdraw_detail.WithdrawDetailActivity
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
import standin.backend.BackendServer
import start.DeviceLogin

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class WithdrawActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = DeviceLogin.startServer()
        server.credit(DeviceLogin.logIn("withdraw-1"), 20000) // 20500 gold in all
        // Reloads the user after the credit, because logIn filled the session before the 20000
        // were added.
        LoginSession.getInstance().login(ServiceLocator.get(LoginApi::class.java).getUserInfo().blockingFirst().data!!)
    }

    @After
    fun stop() = DeviceLogin.stop(server)

    /**
     * Idled once so the first responses have arrived before any check.
     */
    private fun open() = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get().also { DeviceLogin.idle() }

    /** Shows the method's tab and taps its amount. */
    private fun pick(activity: WithdrawActivity, tab: Int, amount: Int) {
        // The tab is shown before its fragment's view model is used; amount is an index into that
        // page's items, not a money value.
        activity.binding.viewPager.currentItem = tab
        DeviceLogin.idle()
        // Runs the item's command directly instead of clicking its view, so the item need not be
        // laid out.
        activity.fragments[tab].viewModel.withdrawItems[amount].detailCommand.execute()
        DeviceLogin.idle()
    }

    private fun dialog(activity: WithdrawActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<WithdrawAccountDialog>().single()

    /** Taps withdraw; a new account is filled in, then confirmed in the dialog that comes back. */
    private fun withdraw(activity: WithdrawActivity, name: String, account: String) {
        // countText acts as the withdraw button and opens WithdrawAccountDialog in edit mode.
        activity.binding.countText.performClick()
        DeviceLogin.idle()
        dialog(activity).binding.etName.setText(name)
        dialog(activity).binding.etAccount.setText(account)
        dialog(activity).binding.btnSubmit.performClick()
        DeviceLogin.idle()
        // Submitting a filled form leaves one WithdrawAccountDialog, now read-only and echoing the
        // account, and the second submit confirms it.
        val confirm = dialog(activity)
        assertFalse(confirm.isEdit)
        assertEquals(account, confirm.binding.etAccount.text.toString())
        confirm.binding.btnSubmit.performClick()
        DeviceLogin.idle()
    }

    @Test
    fun openingShowsTheBalanceOneTabPerMethodWithItsAmountsAndRules() {
        val activity = open()
        // 20500 gold is shown as ≈$2.05.
        assertEquals("≈$2.05", activity.binding.titleText.text.toString())
        assertEquals(listOf("PagBank", "PayPal"), activity.tabTitles)
        assertEquals("PagBank", activity.binding.tabLayout.getTitleView(0).text.toString())
        val page = activity.fragments[1].viewModel
        // The second tab's four amounts in order; the indices used by pick refer to this order.
        assertEquals(listOf("$0.1", "$1", "$5", "$10"), page.withdrawItems.map { it.titleText.get() })
        assertEquals(2, page.ruleItems.size)
    }

    @Test
    fun theButtonIsEnabledOnlyForAnAmountTheBalanceCovers() {
        val activity = open()
        pick(activity, 0, 3) // 100000 gold
        // 100000 gold is more than the 20500 held, so the button stays disabled and the item shows
        // the shortfall text.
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
        DeviceLogin.idle()
        // This tab's form hides the name field, which is why the second withdrawal below passes an
        // empty name.
        assertEquals(View.GONE, dialog(activity).binding.layoutName.visibility)
        val form = dialog(activity)
        form.binding.btnSubmit.performClick()
        DeviceLogin.idle()
        // The same dialog instance stays open, still in edit mode, and no gold is taken.
        assertTrue(dialog(activity) === form && form.isEdit)
        assertEquals(20500, LoginSession.getInstance().user.gold)
    }

    @Test
    fun withdrawingByTwoMethodsPaysBothAndListsThemInTheHistory() {
        val activity = open()
        pick(activity, 0, 0)
        withdraw(activity, "Ann Lee", "ann@example.com")
        // The first withdrawal took 1000 gold: 20500 is shown as ≈$2.05 and 19500 as ≈$1.95.
        assertEquals("≈$1.95", activity.binding.titleText.text.toString())
        assertTrue(activity.supportFragmentManager.fragments.any { it is TipsDialog })
        pick(activity, 1, 1)
        withdraw(activity, "", "ann@paypal.example")
        // The two withdrawals cost 11000 together: 1000 for the first and 10000 for the second.
        assertEquals(9500, LoginSession.getInstance().user.gold)

        activity.binding.shareImage.performClick()
        val detail = Robolectric.buildActivity(WithdrawDetailActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().get()
        DeviceLogin.idle()
        // The newer withdrawal is listed first; the first one is shown in the R$ format.
        assertEquals(listOf("$1", "R$0.1"), detail.viewModel.items.map { it.amount.get() })
    }
}
