/*
 * Shows the rating dialog twice over AboutUsActivity and checks where submitting leads: four stars
 * must open the app's store page, and two stars must open FeedbackActivity. A new dialog is
 * created for each round.
 */
package com.qr.luckyquiz.ui.personal

import app.dialog3.GuideEvaluateDialog
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.ui.personal.aboutus.AboutUsActivity
import com.qr.luckyquiz.ui.personal.feedback.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.DeviceLogin

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class GuideEvaluateDialogTest {

    @Test
    fun fourStarsOpenTheStoreAndFewerOpenFeedback() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        for (stars in listOf(4, 2)) {
            val dialog = GuideEvaluateDialog()
            dialog.show(activity.supportFragmentManager)
            DeviceLogin.idle()
            // The rating bar's children are the stars in order, so stars - 1 is the index to tap,
            // e.g. index 3 for four stars.
            dialog.binding.ratingBar.getChildAt(stars - 1).performClick()
            dialog.binding.tvSubmit.performClick()
            DeviceLogin.idle()
            // nextStartedActivity consumes the intent, so the second round reads only its own.
            val opened = shadowOf(activity).nextStartedActivity
            if (stars == 4) assertEquals("market://details?id=com.qr.luckyquiz", opened.dataString)
            else assertEquals(FeedbackActivity::class.java.name, opened.component!!.className)
        }
    }
}
