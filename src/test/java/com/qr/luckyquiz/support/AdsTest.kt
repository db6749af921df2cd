/*
 * Exercises the rewarded, interstitial, banner, native and app-open ad helpers inside Robolectric,
 * with a user logged in on the test server. Each test checks what the ad does to its views or
 * callback, and which ad events the app posted to the server. Every test gets a fresh server,
 * token and bare FragmentActivity from logIn. stop clears any injected rewarded-ad load error so
 * it can't leak into later tests. Event codes are read from the server's report log for this token
 * and compared as strings, in the order they arrived.
 */
package com.qr.luckyquiz.support

import ads.AppOpenAdState
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.api.TaskApi
import app.network.ServiceLocator
import app.ui.personal.PersonalFragment
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.ui.main.MainActivity
import com.qr.luckyquiz.ui.task.slots.SuperSlotsActivity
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
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer
import start.DeviceLogin
import startup.StartupTask

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AdsTest {
    private lateinit var server: BackendServer
    /**
     * server.reports is keyed by this token, so only this device's events are counted.
     */
    private lateinit var token: String
    private lateinit var activity: FragmentActivity

    @Before
    fun logIn() {
        server = DeviceLogin.startServer()
        token = DeviceLogin.logIn("ads-device")
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        RewardedAd.setTestLoadError(null)
        DeviceLogin.stop(server)
    }

    /**
     * Idles five passes because one pass can post more work, such as an ad callback that then
     * sends a report.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    /** The ad events (type codes) of this ad kind that reached the server. */
    private fun reported(adType: Int) = server.reports(token)
        .filter { it["path"] == "/api/poster" && it["ad_type"] == "$adType" }.map { it["type"] }

    @Test
    fun rewardedVideoFromTheSlotRequestGrantsThroughTheCallback() {
        var result: Int? = null
        // The lambda stores the outcome; result stays null if it is never called, so
        // assertEquals(1, result) also proves that the callback ran.
        val manager = RewardedAdManager(RewardedAdManager.AdPlacement.SignInVideo, activity, { result = it })
        manager.scene = "SignInVideo"
        // loadAd takes the fetch observable for the scene together with the view id the test names
        // as the slot request.
        manager.loadAd(manager.adApi.fetchAd(manager.scene), R.id.ad_slot_request)
        idle()
        assertEquals(1, result)
        // The latest dialog being closed shows that any dialog opened during loading was dismissed
        // once the video was done.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // For ad type 1 the server must have seen events 1, 7 and 3 in that order.
        assertEquals(listOf("1", "7", "3"), reported(1))
    }

    @Test
    fun failedLoadsRetryTheGuaranteedVideoThenReportZero() {
        // Every rewarded load now fails with code 3, so both the first request and the retry fail.
        RewardedAd.setTestLoadError(LoadAdError(3, "no fill"))
        var result: Int? = null
        val manager = RewardedAdManager(RewardedAdManager.AdPlacement.DrawVideo, activity, { result = it })
        manager.scene = "DrawVideo"
        manager.loadAd(manager.adApi.fetchAd(manager.scene), R.id.ad_slot_request)
        idle()
        assertEquals(0, result)
        // A requestCount of 2 is the first load plus one retry; after that the callback gets 0.
        assertEquals(2, manager.requestCount)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Each failed load reports event 8 once.
        assertEquals(listOf("8", "8"), reported(1))
    }

    @Test
    fun interstitialShowsAndAThrottledOneAnswersZero() {
        val results = mutableListOf<Int>()
        val helper = InterstitialAdHelper.getInstance()
        // The same scene, position and unit are loaded twice in a row. The second call is answered
        // 0 and doesn't show.
        helper.loadInterstitial(activity, "doubleClose", 101, "interstitial-unit") { results.add(it) }
        idle()
        helper.loadInterstitial(activity, "doubleClose", 101, "interstitial-unit") { results.add(it) }
        idle()
        assertEquals(listOf(1, 0), results)
        // Only the shown ad reports, so ad type 3 gets one pair of events: 1, then 3.
        assertEquals(listOf("1", "3"), reported(3))
    }

    @Test
    fun bannerShowsInItsContainer() {
        // The banner config is read from the session user, so setting it here decides which ad
        // view loadBanner builds; with these values the test expects a MaxAdView.
        LoginSession.getInstance().user.apply { cardBanner = "3|banner-unit"; cardBannerLoop = "3" }
        // Starting GONE makes the VISIBLE check prove that loadBanner revealed the container.
        val container = FrameLayout(activity).apply { visibility = View.GONE }
        activity.setContentView(container)
        BannerAdManager.instance.loadBanner(BannerAdManager.BannerPlacement.CardBanner, activity, container)
        idle()
        assertEquals(View.VISIBLE, container.visibility)
        assertTrue(container.getChildAt(0) is MaxAdView)
        assertEquals(listOf("1"), reported(2))
    }

    @Test
    fun nativeAdShowsInItsContainerAndItsFirstClickEarnsTheViewTask() {
        LoginSession.getInstance().user.apply { viewTasksAD = "3|native-unit"; viewTasksADLoop = "3" }
        val template = TemplateView(activity)
        val card = FrameLayout(activity).apply { visibility = View.GONE }
        // With position 10001 the ad is expected to fill card and hide the template, and its click
        // counts toward the task of type 9.
        NativeAdHelper.getInstance().loadNativeAd(10001, activity, template, View(activity), card, View(activity), FrameLayout(activity))
        idle()
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals(View.GONE, template.visibility)
        val ad = card.getChildAt(0) as MaxNativeAdView
        // Two clicks, but progressMin must rise only to 1, while both clicks are still reported as
        // event 2.
        ad.performClick()
        ad.performClick()
        idle()
        // One 1, one 10, then one 2 for each of the two clicks.
        assertEquals(listOf("1", "10", "2", "2"), reported(2))
        // The task list is read back from the server, so the progress checked is the server's
        // count.
        val tasks = ServiceLocator.get(TaskApi::class.java).getTaskList().blockingFirst().data!!.content
        assertEquals(1, tasks.first { it.type == 9 }.progressMin)
    }

    @Test
    fun aMintegralNativeAdIsReleasedWithItsOwnContainerOnly() {
        // Both placements get the same leading value 6 but different unit ids.
        LoginSession.getInstance().user.apply { myFeeds = "6|me-unit"; myFeedsLoop = "6"; viewTasksAD = "6|task-unit"; viewTasksADLoop = "6" }
        val cards = List(2) { FrameLayout(activity) }
        val ads = List(2) { FrameLayout(activity) }
        // Position 4 goes into cards[0] and ads[0], and position 10001 into cards[1] and ads[1].
        for ((i, position) in listOf(4, 10001).withIndex()) {
            NativeAdHelper.getInstance().loadNativeAd(position, activity, TemplateView(activity), View(activity), cards[i], View(activity), ads[i])
        }
        idle()
        // Destroying by container must release only the ad held in cards[0]; the other ad stays
        // live.
        NativeAdHelper.getInstance().destroyNativeAd(cards[0])
        // Both ad views are clicked, but only the one still held should report.
        ads.forEach { it.getChildAt(0).performClick() }
        idle()
        // Only the task ad's click reaches the server, and it carries position TaskNative.
        assertEquals(listOf("TaskNative"), server.reports(token)
            .filter { it["path"] == "/api/poster" && it["type"] == "2" }.map { it["position"] })
    }

    @Test
    fun theServersPangleAndFacebookNativeAdsFillTheirContainersAndReportTaps() {
        // Opening SuperSlotsActivity fills its csjAd container from the ad data the server returns
        // for this user.
        val pangle = Robolectric.buildActivity(SuperSlotsActivity::class.java).setup().get().binding.csjAd
        idle()
        assertEquals(View.VISIBLE, pangle.visibility)
        // The install button's text comes from that ad data.
        assertEquals("View", pangle.findViewById<TextView>(R.id.btn_install).text.toString())
        pangle.performClick()
        // MainActivity is built directly, and tab index 3 hosts the container the second native ad
        // fills.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNav.currentItem = 3
        idle()
        val facebook = (main.supportFragmentManager.findFragmentByTag("tag_PersonalFragment") as PersonalFragment).binding.nativeAdContainer
        assertEquals(View.VISIBLE, facebook.visibility)
        assertEquals("Sponsored", facebook.findViewById<TextView>(R.id.ad_sponsored_label).text.toString())
        facebook.findViewById<View>(R.id.ad_media).performClick()
        idle()
        // Each source reports event 1 and then event 2 after its tap, in the order the ads were
        // shown.
        assertEquals(listOf("csj" to "1", "csj" to "2", "facebook" to "1", "facebook" to "2"), server.reports(token)
            .filter { it["path"] == "/api/poster" && it["ad_type"] == "2" }.map { it["source"] to it["type"] })
    }

    @Test
    fun appOpenAdShowsForTheWaitingLauncherAndTellsItWhenClosed() {
        // Turns app-open ads on for this user with a unit id; the manager reads both from the
        // session.
        LoginSession.getInstance().user.apply { openScreenAds = 1; OpenScreenID = "open-unit" }
        var finished = 0
        // Mimics a waiting launcher: the flag starts false, and the pending listener must be
        // called once as the manager marks startup ready.
        AppOpenAdState.isReady = false
        AppOpenAdState.pendingCallback = StartupTask.Listener { finished++ }
        val manager = AppOpenAdManager()
        // The lifecycle callbacks are driven by hand in the order the platform calls them:
        // created, then started.
        manager.onActivityCreated(activity, null)
        manager.onActivityStarted(activity)
        idle()
        assertEquals(1, finished)
        assertTrue(AppOpenAdState.isReady)
        // A second show through updateData sets isShowingAd at once; only after idling does its
        // callback run and the flag clear.
        manager.updateData { finished++ }
        assertTrue(manager.isShowingAd)
        idle()
        assertEquals(2, finished)
        assertFalse(manager.isShowingAd)
    }
}
