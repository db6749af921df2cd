/*
 * Walks the feedback flow: the submit screen's empty and length checks, a real send, then the list
 * screen and the intent that opens a detail. Toasts are read from ToastUtils.toast, which holds
 * the last one shown, so each check must directly follow the action that produced it.
 */
package com.qr.luckyquiz.ui.personal

import android.view.View
import app.databinding.FeedListActivityBinding
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.ui.personal.feedback.FeedbackActivity
import com.qr.luckyquiz.ui.personal.feedback.detail.FeedbackDetailActivity
import com.qr.luckyquiz.ui.personal.feedback.feed_list.FeedListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.toast.ToastTask
import app.toast.ToastUtils
import start.DeviceLogin
import start.StartHost

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class FeedbackTest {

    @Test
    fun feedbackIsRefusedEmptyOrTooLongThenSentAndReadBackInTheListAndDetail() {
        val server = DeviceLogin.start("feedback")
        try {
            val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
            activity.binding.btnSubmit.performClick()
            DeviceLogin.idle()
            assertEquals(activity.getString(R.string.personal_input_cannot_empty), (ToastUtils.toast as ToastTask).text?.toString())
            // 2050 characters are typed; the field must keep only 2000 and show the limit toast.
            activity.binding.etContent.setText("x".repeat(2050))
            DeviceLogin.idle()
            assertEquals(2000, activity.binding.etContent.text.length)
            assertEquals(activity.getString(R.string.personal_feedback_limitation), (ToastUtils.toast as ToastTask).text?.toString())
            activity.binding.etContent.setText("The quiz froze at 1+1")
            activity.binding.etContact.setText("a@b.c")
            Thread.sleep(3100) // the submit button takes one tap in 3 s of wall time
            activity.binding.btnSubmit.performClick()
            DeviceLogin.idle()
            assertEquals(activity.getString(R.string.me_feedback_sent), (ToastUtils.toast as ToastTask).text?.toString())
            // A successful send finishes the screen.
            assertTrue(activity.isFinishing)

            val list = Robolectric.buildActivity(FeedListActivity::class.java).setup().get()
            DeviceLogin.idle()
            val rows = (list.binding as FeedListActivityBinding).feedList
            // Measures and lays out the list by hand at 1080 by 1920 so the RecyclerView creates
            // rows; without this getChildAt(0) would have no row to click.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            assertTrue(StartHost.screen(list).contains("The quiz froze at 1+1"))
            rows.getChildAt(0).performClick()
            DeviceLogin.idle()
            val detail = shadowOf(list).nextStartedActivity
            assertEquals(FeedbackDetailActivity::class.java.name, detail.component!!.className)
            // The intent's feedbackId must equal the first list item's id; -1 is returned when the
            // extra is missing, which would fail the check.
            assertEquals(list.viewModel.items[0].item.get()!!.id, detail.getLongExtra("feedbackId", -1))
        } finally {
            DeviceLogin.stop(server)
        }
    }
}
