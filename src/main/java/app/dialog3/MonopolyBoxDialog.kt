/*
 * Shows a mystery box and passes its gold amount back to the host when the user confirms. initView
 * reads the amount from the PARAM_GOLD argument into gold. The confirm handler passes it to
 * Listener.onBoxReward just before dismissing. A parent fragment listener replaces one taken from
 * the attaching context.
 */
package app.dialog3

import android.content.Context
import android.os.Bundle
import android.widget.RelativeLayout
import com.qr.luckyquiz.R
import app.databinding.DialogMonopolyMysteryboxBinding
import base.BaseDialogFragment
import base.BaseViewModel

/**
 * Box reward dialog: confirm hands the box's gold to the host (Listener.onBoxReward), close only closes it.
 */
class MonopolyBoxDialog : BaseDialogFragment<DialogMonopolyMysteryboxBinding, BaseViewModel> () {

    interface Listener{
        fun onBoxReward(gold:Int)
    }
    companion object {
        const val NO_VALUE = 0
    }

    private var listener: Listener? = null

    /**
     * Stays 0 when there are no arguments, and getInt also gives 0 when PARAM_GOLD is missing.
     */
    private var gold: Int = 0

    override fun onContextAttached(context: Context) {
        if(context is Listener) listener = context
    }

    override fun getLayoutResId(savedInstanceState: Bundle?): Int = R.layout.dialog_monopoly_mysterybox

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

        binding.confirmButton.setOnClickListener{
            // The host is notified before dismiss. With no listener attached, confirm only closes
            // the dialog.
            listener?.onBoxReward(gold)
            dismiss()
        }
        binding.closeButton.setOnClickListener{
            dismiss()
        }
    }
}
