/*
 * Runs the personal tab inside a Robolectric MainActivity that is reached through the launcher,
 * and checks the tab against the server that StartHost starts. openMeTab is the shared setup. It
 * opens main, selects the fourth bottom-nav page, then waits until the fragment is visible and its
 * gold text equals the session user's gold, so each caller starts from a fully bound tab. The
 * first test taps each entry and waits for the matching activity to start. The second completes a
 * daily sign-in and waits for the tab to show the balance read back from the server. Both tests
 * stop the server in finally, so a failed assertion doesn't leave it running.
 */
package app.ui.personal

import app.api.LoginApi
import app.dialog.RewardDialog
import app.dialog3.GuideEvaluateDialog
import app.login2.LoginDialog
import app.network.ServiceLocator
import app.util.NumberFormatter
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.ui.invent.rank.InventRankActivity
import com.qr.luckyquiz.ui.launcher.LauncherActivity
import com.qr.luckyquiz.ui.main.MainActivity
import com.qr.luckyquiz.ui.personal.aboutus.AboutUsActivity
import com.qr.luckyquiz.ui.personal.coin_detail.CoinDetailActivity
import com.qr.luckyquiz.ui.personal.diamond_detail.DiamondDetailActivity
import com.qr.luckyquiz.ui.personal.help_center.HelpCenterActivity
import com.qr.luckyquiz.ui.personal.invent_detail.InventDetailActivity
import com.qr.luckyquiz.ui.personal.language.LanguageActivity
import com.qr.luckyquiz.ui.sign.SignActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartHost

@RunWith(RobolectricTestRunner::class)
class PersonalTabTest {

    /**
     * Returns both objects because the tests need main for shadowOf(main).nextStartedActivity and
     * the fragment for its binding.
     */
    private fun openMeTab(): Pair<MainActivity, PersonalFragment> {
        val main = StartHost.openMain(Robolectric.buildActivity(LauncherActivity::class.java).setup().get())
        // Index 3 is the fourth page; the fragment for it is then looked up by the tag
        // tag_PersonalFragment.
        main.binding.bottomNav.currentItem = 3
        // findFragmentByTag gives null until the fragment is added, so the safe call keeps the
        // condition false instead of throwing, and the unchecked cast on the next line only runs
        // once the tab is visible.
        StartHost.idleUntil("the me tab") { main.supportFragmentManager.findFragmentByTag("tag_PersonalFragment")?.isVisible == true }
        val tab = main.supportFragmentManager.findFragmentByTag("tag_PersonalFragment") as PersonalFragment
        val gold = LoginSession.getInstance().user.gold
        // The gold is read once from the session and compared as a plain string, e.g. a gold of
        // 1200 waits for the text 1200 exactly.
        StartHost.idleUntil("the gold") { tab.binding.goldText.text.toString() == "$gold" }
        return main to tab
    }

    @Test
    fun theMeTabShowsTheGoldTheServerCreditedAndItsEntriesOpenTheirScreens() {
        val server = StartHost.start()
        try {
            val (main, tab) = openMeTab()
            // A balance above zero is what the test name calls the gold the server credited, as
            // opposed to an untouched zero.
            assertTrue(LoginSession.getInstance().user.gold > 0)
            // Only the prefix is checked here; the exact cash text is checked against
            // NumberFormatter in the sign-in test.
            assertTrue(tab.binding.cashText.text.startsWith("≈"))
            val b = tab.binding
            // Pairs each entry view with the activity class its click must start, and checks them
            // one at a time in this order.
            for ((entry, screen) in listOf(b.signIcon to SignActivity::class.java, b.coinEntry to CoinDetailActivity::class.java,
                    b.diamondEntry to DiamondDetailActivity::class.java, b.inventEntry to InventDetailActivity::class.java,
                    b.rankEntry to InventRankActivity::class.java,
                    b.languageButton to LanguageActivity::class.java, b.redirectButton to HelpCenterActivity::class.java,
                    b.ruleText to AboutUsActivity::class.java)) {
                entry.performClick()
                // Compares class names because the started intent only carries a component name,
                // not a class.
                StartHost.idleUntil(screen.simpleName) { shadowOf(main).nextStartedActivity?.component?.className == screen.name }
            }
            // a guest logs in before withdrawing
            b.withdrawEntry.performClick()
            b.moreButton.performClick()
            StartHost.idleUntil("the login and rating dialogs") {
                // The comparison is exact and order-sensitive, so an extra child fragment or a
                // swapped order keeps the wait running.
                tab.childFragmentManager.fragments.map { it.javaClass } == listOf(LoginDialog::class.java, GuideEvaluateDialog::class.java)
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun afterTheDailySignInTheMeTabShowsTheServersNewBalance() {
        val server = StartHost.start()
        try {
            val (main, tab) = openMeTab()
            val before = LoginSession.getInstance().user.gold
            // Under Robolectric the click only records an intent; the next line builds
            // SignActivity from that same intent, so it gets whatever extras the tab put in it.
            tab.binding.signIcon.performClick()
            val sign = Robolectric.buildActivity(SignActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            sign.binding.tvSign.performClick()
            // The reward dialog appearing marks that the sign-in request has finished.
            StartHost.idleUntil("the reward") { sign.supportFragmentManager.fragments.any { it is RewardDialog } }
            // Finishing the sign screen leaves the tab to pick up the new balance by itself.
            sign.finish()
            // Asks the server directly through LoginApi, so the expected number doesn't come from
            // the tab's own state.
            val gold = ServiceLocator.get(LoginApi::class.java).getUserInfo().blockingFirst().data!!.gold
            assertTrue(gold > before)
            StartHost.idleUntil("the new balance") { tab.binding.goldText.text.toString() == "$gold" }
            // For a gold value G, the cash text must read ≈ followed by
            // NumberFormatter.formatGold(G).
            assertEquals("≈" + NumberFormatter.formatGold(gold), tab.binding.cashText.text.toString())
        } finally {
            server.stop()
        }
    }
}
