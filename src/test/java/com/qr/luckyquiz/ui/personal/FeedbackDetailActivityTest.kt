/*
 * Sends one piece of feedback through FeedbackApi, reads its id back from the first list page, and
 * opens FeedbackDetailActivity with that id as the feedbackId extra. It then checks that the sent
 * text is on screen. DeviceLogin.start logs this device in, so the submit and the list belong to
 * the same user, and the server is stopped in finally.
 */
package com.qr.luckyquiz.ui.personal

import android.content.Intent
import app.api.FeedbackApi
import app.network.ServiceLocator
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.ui.personal.feedback.detail.FeedbackDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.DeviceLogin
import start.StartHost

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class FeedbackDetailActivityTest {

    @Test
    fun theDetailShowsTheSentFeedback() {
        val server = DeviceLogin.start("feedback-detail")
        try {
            val api = ServiceLocator.get(FeedbackApi::class.java)
            api.submitFeedback(hashMapOf("content" to "The quiz froze", "email" to "a@b.c")).blockingFirst()
            // single() requires exactly one entry on page 1, so a fresh account is needed.
            val id = api.getFeedbackList(1, 10).blockingFirst().data!!.single().id
            val intent = Intent(RuntimeEnvironment.getApplication(), FeedbackDetailActivity::class.java).putExtra("feedbackId", id)
            val activity = Robolectric.buildActivity(FeedbackDetailActivity::class.java, intent).setup().get()
            DeviceLogin.idle()
            // StartHost.screen gives the screen's text, so the check passes wherever the content
            // appears.
            assertTrue(StartHost.screen(activity).contains("The quiz froze"))
        } finally {
            DeviceLogin.stop(server)
        }
    }
}
