/*
 * Shows a dialog that cannot be cancelled, with a progress bar and a gold reward line. Its three
 * integers are packed into the fragment arguments by newInstance and read back in setupViews. The
 * listener comes from the attached context, unless setupViews finds a parent fragment implementing
 * Listener. The close and confirm buttons get DialogOkListener instances that differ only by the 0
 * or 1 they are built with.
 */
package app.dialog3

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.facebook.internal.m0_2
import com.qr.luckyquiz.base.MyApplication
import app.databinding.DialogAdTaskBinding
import base.BaseDialogFragment
import base.BaseViewModel
import com.qr.luckyquiz.R

class AdTaskWaitDialog : BaseDialogFragment<DialogAdTaskBinding, BaseViewModel>() {

    interface Listener {
        fun onRetryRequested()
        fun onRewardClaimed()
    }

    companion object {

        private const val PARAM_SECONDS = "PARAM_SECONDS"
        private const val PARAM_GOLD = "PARAM_GOLD"
        private const val PARAM_GAME_TIME = "PARAM_GAME_TIME"

        /**
         * Starting value of maxSeconds, gold and gameTime; Bundle.getInt also yields 0 for a
         * missing key, so an absent argument looks the same as an unset one.
         */
        const val UNSET = 0

        @JvmStatic
        fun newInstance(
            seconds: Int,
            gold: Int, gameTime: Int
        ): AdTaskWaitDialog {
            val diag = AdTaskWaitDialog()
            val bundle = Bundle()
            bundle.putInt(PARAM_GOLD, gold)
            bundle.putInt(PARAM_SECONDS, seconds)
            bundle.putInt(PARAM_GAME_TIME, gameTime)
            diag.arguments = bundle
            return diag
        }
    }

    @JvmField
    var listener: Listener? = null

    @JvmField
    var maxSeconds = UNSET
    @JvmField
    var gold = UNSET
    @JvmField
    var gameTime = UNSET

    override fun onContextAttached(context: Context) {
        if (context is Listener) {
            listener = context
        }
    }

    override fun setupViews() {

        // Together with isTouchOutsideDismissible returning false, neither the back key nor an
        // outside tap closes the dialog, which leaves the buttons as the way out.
        isCancelable = false
        val parent = parentFragment
        // A parent fragment implementing Listener overwrites any listener already taken from the
        // context in onContextAttached.
        if (parent is Listener) {
            listener = parent
        }
        arguments?.let {
            maxSeconds = it.getInt(PARAM_SECONDS)
        }
        arguments?.let {
            gold = it.getInt(PARAM_GOLD)
        }
        arguments?.let {
            gameTime = it.getInt(PARAM_GAME_TIME)
        }
        binding.btnClose.setOnClickListener(DialogOkListener(this, 0))
        binding.btnAction.setOnClickListener(m0_2(this))
        binding.btnConfirm.setOnClickListener(DialogOkListener(this, 1))


        // Example: seconds 30 and gameTime 12 fill the bar to 12 of 30.
        binding.progressBar.setMax(maxSeconds)
        binding.progressBar.setProgress(gameTime)
        // With gold 50 the text is +50 directly followed by the web_ad_coins string, with no
        // separator.
        binding.tvGold.setText(StringBuilder().append('+').append(gold).append(MyApplication.getInstance().getString(R.string.web_ad_coins)).toString())

    }

    override fun isTouchOutsideDismissible(): Boolean {
        return false
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogStyle(): Int {
        return STYLE_NO_TITLE
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.dialog_web_ad_not_complete
    }

}
