/*
 * Asks the user to confirm an action priced in gold. The PARAM_GOLD argument is formatted into the
 * message. Confirm calls Listener.onConfirm and then dismisses, while close and cancel only
 * dismiss. The amount is shown to the user but not passed back to the host.
 */
package app.dialog3

import android.content.Context
import android.os.Bundle
import android.widget.RelativeLayout
import com.qr.luckyquiz.R
import app.databinding.MonopolyEnergypointBinding
import base.BaseDialogFragment
import base.BaseViewModel

class MonopolyEnergypointDialog : BaseDialogFragment<MonopolyEnergypointBinding, BaseViewModel> () {

    interface Listener{
        fun onConfirm()
    }
    companion object {
        const val NO_VALUE = 0
    }

    private var listener: Listener? = null

    /**
     * Used only as the format argument of the message text.
     */
    private var gold: Int = 0

    override fun onContextAttached(context: Context) {
        if(context is Listener) listener = context
    }

    override fun getLayoutResId(savedInstanceState: Bundle?): Int = R.layout.dialog_monopoly_buyenergy

    override fun getWindowWidth(): Int {
        return RelativeLayout.LayoutParams.MATCH_PARENT
    }

    override fun getStyle(): Int {
        return STYLE_NO_TITLE
    }

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun initView() {
        (parentFragment as? Listener)?.let { listener = it }

        arguments?.let {
            gold = it.getInt("PARAM_GOLD")
        }

        // gold fills the placeholder of monopoly_stop_ep. Without arguments the message shows 0.
        binding.messageText.text = getString(R.string.monopoly_stop_ep, gold)
        binding.confirmButton.setOnClickListener{
            // The host callback runs before dismiss, and only on confirm.
            listener?.onConfirm()
            dismiss()
        }
        binding.closeButton.setOnClickListener{
            dismiss()
        }
        binding.cancelButton.setOnClickListener{
            dismiss()
        }
    }
}
