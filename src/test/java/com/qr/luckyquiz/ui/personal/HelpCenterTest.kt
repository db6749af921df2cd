/*
 * Opens the help center after a login. It checks that the WebView loaded the session user's
 * customerServiceUrl, which must point at the test server, and that the two text links start the
 * feedback list and the feedback form.
 */
package com.qr.luckyquiz.ui.personal

import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.ui.personal.feedback.FeedbackActivity
import com.qr.luckyquiz.ui.personal.feedback.feed_list.FeedListActivity
import com.qr.luckyquiz.ui.personal.help_center.HelpCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.DeviceLogin

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class HelpCenterTest {

    @Test
    fun theHelpCenterShowsTheServicePageAndLinksToTheFeedbackScreens() {
        val server = DeviceLogin.start("help-center")
        try {
            val activity = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
            val url = shadowOf(activity.binding.webview).lastLoadedUrl
            // The URL must point at the test server and also equal the session's
            // customerServiceUrl exactly.
            assertTrue(url.startsWith(server.baseUrl()))
            assertEquals(LoginSession.getInstance().user.customerServiceUrl, url)
            // Each click is checked straight away, because nextStartedActivity returns the oldest
            // intent not yet read.
            activity.binding.tvMyFeedback.performClick()
            assertEquals(FeedListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            activity.binding.tvFeedback.performClick()
            assertEquals(FeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            DeviceLogin.stop(server)
        }
    }
}
