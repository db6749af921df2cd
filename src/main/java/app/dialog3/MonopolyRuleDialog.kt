/*
 * A rules dialog whose title, body and confirm-button label come from arguments. Every way of
 * closing it passes through onDismiss, which reports the stored type to Listener.onRuleDismissed.
 * The host therefore hears about the close whichever button was used.
 */
package app.dialog3

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.RelativeLayout
import com.qr.luckyquiz.R
import app.databinding.MonopolyRuleBinding
import base.BaseDialogFragment
import base.BaseViewModel

class MonopolyRuleDialog : BaseDialogFragment<MonopolyRuleBinding, BaseViewModel> () {
    private var listener: Listener? = null

    private var type: Int?= null

    /**
     * Because the label is always assigned, the confirm button shows empty text when PARAM_BTTXT
     * is absent.
     */
    private var buttonText: String = ""

    interface Listener{
        fun onRuleDismissed(type: Int?)
    }
    companion object {}

    override fun onContextAttached(context: Context) {
        if(context is Listener) listener = context
    }

    /**
     * super runs first, then the host gets type, for close, confirm and any other dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onRuleDismissed(type)
    }

    override fun getLayoutResId(savedInstanceState: Bundle?): Int = R.layout.dialog_monopoly_rules

    override fun getWindowWidth(): Int {
        return RelativeLayout.LayoutParams.MATCH_PARENT
    }

    override fun getStyle(): Int {
        return STYLE_NO_TITLE
    }

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun initView() {
        (parentFragment as? Listener)?.let { listener = it }

        arguments?.getString("PARAM_TITLE")?.let {
            binding.titleText.text = it
        }
        arguments?.getString("PARAM_CONTENT")?.let {
            binding.contentText.text = it
        }

        // getInt gives 0 for a missing key, so type is null in onRuleDismissed only when the
        // dialog had no arguments at all.
        arguments?.getInt("PARAM_TYPE")?.let {
            type = it
        }

        arguments?.getString("PARAM_BTTXT")?.let {
            buttonText = it
        }

        binding.closeButton.setOnClickListener{
            dismiss()
        }
        binding.confirmButton.setOnClickListener{
            dismiss()
        }
        // Assigned after the arguments are read, replacing any label set in the layout.
        binding.confirmButton.text = buttonText
    }
}
