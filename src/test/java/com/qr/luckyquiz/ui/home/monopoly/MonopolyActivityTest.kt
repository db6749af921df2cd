/*
 * Plays the board screen from end to end. MonopolyActivity loads its page into a WebView; the test
 * calls the JavaScript bridge the page would call, then reads the javascript: URLs the activity
 * loads back to check the numbers it sends. Another device logs in first, so board-1 becomes the
 * server's second user, whose fixed die throws make the step and energy values predictable. Each
 * bridge call or tap is followed by two seconds of looper time, so posted requests, dialogs and
 * URL loads finish before the next check.
 */
package com.qr.luckyquiz.ui.home.monopoly

import android.os.Looper
import android.widget.TextView
import app.api.LoginApi
import app.dialog3.MonopolyBoxDialog
import app.dialog3.MonopolyEnergypointDialog
import app.dialog3.MonopolyRuleDialog
import app.databinding.MonopolyStepcountDialogBinding
import app.dialog.RewardDialog
import app.network.ServiceLocator
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.bean.LoginParam
import com.qr.luckyquiz.support.LoginSession
import listpage.ListPageFragment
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
import start.DeviceLogin
import stepcount.StepCountFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MonopolyActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = DeviceLogin.startServer()
    }

    @After
    fun stop() = DeviceLogin.stop(server)

    /**
     * idleFor advances the clock by two seconds, so posts delayed within that span run too.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * single() fails if the fragment type is missing or shown twice.
     */
    private inline fun <reified T> MonopolyActivity.shown() = supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** The second user of the server: its die throws 3 (a square that lets the player choose), then 6. */
    @Test
    fun playsTheBoardBuysEnergyAndOpensRulesAndAwards() {
        val api = ServiceLocator.get(LoginApi::class.java)
        // This login only serves to use up the first user on the server.
        api.login(LoginParam().apply { setDevice_id("someone-else") }).blockingFirst()
        DeviceLogin.logIn("board-1")
        val activity = Robolectric.buildActivity(MonopolyActivity::class.java).setup().get()
        val page = shadowOf(activity.binding.webview)
        assertEquals(server.baseUrl() + "monopoly", page.lastLoadedUrl)
        // The bridge is fetched by the name jsObj, so these calls take the same path as the page's
        // script.
        val bridge = page.getJavascriptInterface("jsObj") as MonopolyActivity.JsBridge
        bridge.callInit()
        idle()
        // The whole initData string is pinned, all five numbers included.
        assertEquals("javascript:initData(0,10,0,5,3)", page.lastLoadedUrl)

        bridge.callStep()
        idle()
        // Only the start and the last value of stepData are pinned; the values in between are not
        // checked.
        assertTrue(page.lastLoadedUrl.startsWith("javascript:stepData(3,9,") && page.lastLoadedUrl.endsWith(",3)"))
        bridge.callResult()
        idle()
        val steps = activity.shown<StepCountFragment>()
        val list = (steps.binding as MonopolyStepcountDialogBinding).stepList
        // Taps the second row; findViewHolderForAdapterPosition gives null for a row that isn't
        // laid out, and the !! would then throw.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.step_number).performClick()
        idle()
        steps.binding.claimButton.performClick()
        idle()
        // Claiming the chosen step leads to another stepData call, whose last value is 2.
        assertTrue(page.lastLoadedUrl.startsWith("javascript:stepData(5,8,") && page.lastLoadedUrl.endsWith(",2)"))
        bridge.callResult()
        idle()
        activity.shown<MonopolyBoxDialog>().binding.confirmButton.performClick()
        idle()
        // The box reward shows 200; the doubling and the claim below each look the RewardDialog up
        // again.
        assertEquals("200", activity.shown<RewardDialog>().binding.rewardAmount.text.toString())
        activity.shown<RewardDialog>().binding.doubleButton.performClick()
        idle()
        activity.shown<RewardDialog>().binding.claimButton.performClick()
        idle()

        bridge.callStep()
        idle()
        assertTrue(page.lastLoadedUrl.startsWith("javascript:stepData(11,7,") && page.lastLoadedUrl.endsWith(",6)"))
        // Gold is read before buying, so the check below can require a drop of exactly 50.
        val gold = LoginSession.getInstance().user.gold
        bridge.callCommon("gold")
        idle()
        activity.shown<MonopolyEnergypointDialog>().binding.confirmButton.performClick()
        idle()
        assertTrue(page.lastLoadedUrl.startsWith("javascript:initData(11,10,"))
        assertEquals(gold - 50, LoginSession.getInstance().user.gold)
        // The video path must raise the second initData value from 10 to 13.
        bridge.callCommon("video")
        idle()
        assertTrue(page.lastLoadedUrl.startsWith("javascript:initData(11,13,"))

        bridge.callCommon("help")
        idle()
        // The rule text must equal the activity's helpContent exactly.
        assertEquals(activity.helpContent, activity.shown<MonopolyRuleDialog>().binding.contentText.text.toString())
        bridge.callCommon("reward")
        idle()
        // The award list must hold exactly 3 items.
        assertEquals(3, activity.shown<ListPageFragment>().viewModel.items.size)
    }
}
