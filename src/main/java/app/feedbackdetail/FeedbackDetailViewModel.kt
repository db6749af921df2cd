/*
 * Builds the text of one feedback's detail screen from the server answer and appends the reply
 * only when it is not empty.
 */
package app.feedbackdetail

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.api.FeedbackApi
import base.BaseViewModel
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.FeedbackDetailBean

/**
 * One sent feedback (FeedbackDetailActivity): the screen asks /api/v1/feedbackDetail through
 * [api]; the answer shows the feedback and, once there is one, the reply.
 */
class FeedbackDetailViewModel(application: Application) : BaseViewModel(application) {

    // the screen's status view (a View visibility)
    @JvmField
    val status = ObservableInt()

    /**
     * The text bound to the view; it stays null until an answer arrives.
     */
    @JvmField
    val message = ObservableField<String>()

    val api: FeedbackApi by lazy { createApi(FeedbackApi::class.java) }

    override fun onResponse(code: Int, data: Any?, responseCode: String?, message: String?) {
        if (code == R.id.btn_feedback_detail_retry) {
            // data must be a FeedbackDetailBean for this code, or the cast throws
            // ClassCastException.
            val detail = data as FeedbackDetailBean
            // Example: content "App crashes" with reply "" gives "App crashes"; with reply "Fixed"
            // it gives "App crashes", a blank line, then "Fixed".
            this.message.set(if (detail.reply.isEmpty()) detail.content else detail.content + "\n\n" + detail.reply)
        }
    }
}
