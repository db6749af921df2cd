/*
 * One Observer class serves two roles chosen by kind: 0 finishes the refresh layout's pull, and
 * any other value starts FeedbackDetailActivity.
 */
package feedlist

import android.content.Intent
import androidx.lifecycle.Observer
import com.qr.luckyquiz.ui.personal.feedback.detail.FeedbackDetailActivity
import com.qr.luckyquiz.ui.personal.feedback.feed_list.FeedListActivity

/**
 * The feedback list's observers: kind 0 ends the pull to refresh when a page arrives, kind 1
 * opens the detail of the feedback whose id it is given.
 */
class FeedListObserver(private val activity: FeedListActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (kind == 0) {
            activity.binding.refreshLayout.finishRefresh()
        } else {
            val intent = Intent(activity, FeedbackDetailActivity::class.java)
            // The value must be a Long or the cast throws. It is passed under the extra key
            // "feedbackId".
            intent.putExtra("feedbackId", value as Long)
            activity.startActivity(intent)
        }
    }
}
