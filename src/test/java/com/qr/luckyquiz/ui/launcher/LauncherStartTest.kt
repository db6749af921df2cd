/*
 * Checks the cold start: the launcher's login and retry path, the main screen's four tabs, and how
 * DeviceIdentity picks a device id when ANDROID_ID is missing. Waits go through
 * StartHost.idleUntil with a label for each condition, rather than fixed sleeps.
 */
package com.qr.luckyquiz.ui.launcher

import android.provider.Settings
import android.view.View
import app.util.DeviceIdentity
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.qr.luckyquiz.support.LoginSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StartHost

@RunWith(RobolectricTestRunner::class)
class LauncherStartTest {

    @Test
    fun refusedLoginShowsRetryThenTheSecondTryOpensMainWithTheServersUserAndTabsSwitch() {
        val server = StartHost.start()
        try {
            // Only the next login call fails with 500, so the first attempt shows retry and the
            // retry succeeds.
            server.failNext("/api/v1/login", 500, "busy")
            val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
            StartHost.idleUntil("retry") { launcher.binding.retryButton.visibility == View.VISIBLE }

            launcher.binding.retryButton.performClick()
            val main = StartHost.openMain(launcher)
            // The launcher must be finishing once main has opened.
            assertTrue(launcher.isFinishing)
            val user = LoginSession.getInstance().user
            assertTrue(user.homeId > 0)
            // The server must have received a googleID report with countryCode US under the
            // session's token.
            StartHost.idleUntil("the IP-info report") {
                server.reports(LoginSession.getInstance().token).any { it["path"] == "/api/v1/googleID" && it["countryCode"] == "US" }
            }

            val tags = listOf("tag_HomeFragment", "tag_InventFragment", "tag_TaskFragment", "tag_PersonalFragment")
            for ((tab, tag) in tags.withIndex()) {
                main.binding.bottomNav.currentItem = tab
                StartHost.idleUntil(tag) { main.supportFragmentManager.findFragmentByTag(tag)?.isVisible == true }
                // Exactly one tab fragment may be visible at a time; the filter keeps the visible
                // tags, and the result must be just the selected one.
                assertEquals(tags.filter { main.supportFragmentManager.findFragmentByTag(it)?.isVisible == true }, listOf(tag))
            }
            // The me tab must show the user's homeId after the word ID somewhere on screen.
            StartHost.idleUntil("the user on the me tab") { "ID ${user.homeId}" in StartHost.screen(main) }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aDeviceWithoutAnAndroidIdIsKnownByItsAdvertisingIdOnceAndOnTheNextStart() {
        val app = RuntimeEnvironment.getApplication()
        // Clearing ANDROID_ID makes fetchUuid fall back to the advertising id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, null)
        val ids = mutableListOf<String?>()
        DeviceIdentity.getInstance().fetchUuid(app, { ids.add(it) }, null)
        StartHost.idleUntil("the advertising id") { ids.isNotEmpty() }
        // A second fetch, with no wait, must yield the same advertising id as the first.
        DeviceIdentity.getInstance().fetchUuid(app, { ids.add(it) }, null)
        val adId = AdvertisingIdClient.getAdvertisingIdInfo(app).id
        assertEquals(listOf(adId, adId), ids)
    }
}
