/*
 * An introductory dialog for new users showing the number of novice questions and the login
 * reward, both from the LoginSession user. Confirm is the only handler and just dismisses.
 * onDismiss tells Listener.onStartAnsDismissed about every close, whatever caused it.
 */
package app.dialog3

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.RelativeLayout
import com.qr.luckyquiz.R
import app.databinding.NewerStartAnsBinding
import base.BaseDialogFragment
import base.BaseViewModel
import com.qr.luckyquiz.support.LoginSession

class NewerStartAnsDialog : BaseDialogFragment<NewerStartAnsBinding, BaseViewModel> () {

    interface Listener {
        fun onStartAnsDismissed()
    }

    companion object {
        const val NO_VALUE = 0
    }

    private var listener: Listener? = null

    override fun onContextAttached(context: Context) {
        if (context is Listener) listener = context
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after super, for every dismissal.
        listener?.onStartAnsDismissed()
    }

    override fun getLayoutResId(savedInstanceState: Bundle?): Int = R.layout.dialog_start_ans_news

    override fun getWindowWidth(): Int {
        return RelativeLayout.LayoutParams.MATCH_PARENT
    }

    override fun getStyle(): Int {
        return STYLE_NO_TITLE
    }

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun initView() {
        (parentFragment as? Listener)?.let { listener = it }

        // noviceQuestionsNumber fills the placeholder of newer_start_ans.
        binding.questionText.text = getString(R.string.newer_start_ans, LoginSession.getInstance().user.noviceQuestionsNumber)
        binding.confirmButton.setOnClickListener {
           dismiss()
        }
        // The reward is shown as a raw number, with no formatting.
        binding.rewardText.text = LoginSession.getInstance().user.LoginRewards.toString()
    }
}
