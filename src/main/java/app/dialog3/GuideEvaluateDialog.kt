/*
 * Asks the user for a rating and routes them by score: 4.0 or more opens the store page, and
 * anything lower opens FeedbackActivity. The chosen rating is logged to Firebase Analytics. Submit
 * stays disabled until the rating bar holds a non-zero value, and rated mirrors that state for the
 * click handler. Every submit tap and the close icon dismiss the dialog, and the Listener
 * interface declares no methods.
 */
package app.dialog3

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import base.BaseDialogFragment
import base.BaseViewModel
import app.databinding.RatingDialogBinding
import ext.ViewExt.clickWithTrigger
import app.util.AppInfoUtil
import app.util.SharedPrefs
import com.google.firebase.analytics.FirebaseAnalytics
import com.qr.luckyquiz.R
import com.qr.luckyquiz.ui.personal.feedback.FeedbackActivity

class GuideEvaluateDialog : BaseDialogFragment<RatingDialogBinding, BaseViewModel>() {
    var listener: Listener? = null
    /**
     * Reset to false in setupViews and then set by the rating bar listener. Submit only acts on
     * the rating while this is true.
     */
    var rated = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getThemeResId(): Int {
        return R.style.Full_Screen_Dialog
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getDimAmount(): Float {
        return 0.85f
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_guide_evaluate
    }

    override fun getDialogStyle(): Int {
        return DialogFragment.STYLE_NO_TITLE
    }

    override fun onAttachContext(context: Context?) {
        if (context is Listener) {
            listener = context
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun setupViews() {
        //兼容fragment和activity调用
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }

        binding.tvSubmit.isEnabled = false
        rated = false

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.ratingBar.setOnRatingChangeListener { _, rating, _ ->
            binding.tvSubmit.isEnabled = rating != 0.0f
            rated = rating != 0.0f
        }

        binding.tvSubmit.clickWithTrigger {
            if (rated) {
                val rating = binding.ratingBar.rating
                // A rating of 4.0 or more, for example 4.5, goes to the store page. A rating of
                // 3.5 goes to the feedback screen.
                if (rating >= 4.0f) { // GoogleStore
                    AppInfoUtil.openStorePage(context)
                } else {
                    val intent = Intent(activity, FeedbackActivity::class.java)
                    startActivity(intent)
                }

                // Obtain the FirebaseAnalytics instance.
                val bundle = Bundle()
                // The rating is logged in its string form, for example "4.0".
                bundle.putString("rating", rating.toString())
                FirebaseAnalytics.getInstance(requireActivity()).logEvent("用户评分", bundle)
            }
            dismiss()
        }

        // Each setupViews call writes false under "isGotoGoogle" in SharedPrefs, whether or not a
        // rating is later submitted.
        SharedPrefs.putBoolean(activity, "isGotoGoogle", false)
    }

    interface Listener
}
