/*
 * Turns the success of the feedback submit request into a one-shot event for the screen; answers
 * under any other request code are ignored.
 */
package app.feedback

import android.app.Application
import app.api.FeedbackApi
import app.event.EventLiveData
import base.BaseViewModel
import com.qr.luckyquiz.R

/**
 * Sending feedback (FeedbackActivity): the screen posts /api/v1/feedback through [feedbackApi];
 * a successful answer is handed to the screen through [uiEvents].
 */
class FeedbackViewModel(application: Application) : BaseViewModel(application) {

    class UiEvents {
        // the feedback was accepted
        val resultEvent = EventLiveData<Any?>()
    }

    @JvmField
    val uiEvents = UiEvents()

    /**
     * Created on first use, so a view model that never sends feedback builds no service.
     */
    val feedbackApi: FeedbackApi by lazy { createApi(FeedbackApi::class.java) }

    override fun onResponse(code: Int, data: Any?, responseCode: String?, message: String?) {
        // Only the answer tagged with R.id.btn_feedback_submit is forwarded, so the screen must
        // send its request under that id for the event to fire.
        if (code == R.id.btn_feedback_submit) {
            uiEvents.resultEvent.value = data
        }
    }
}
