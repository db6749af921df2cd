/*
 * Shows a full-screen dialog that puts a gold amount from its arguments into a tip text and offers
 * a confirm button and a close icon. Outside taps do not cancel it, and the confirm tap passes
 * through a DebouncedClickListener. A Listener for the edited gold value can come from the host
 * context or, in setupViews, from the parent fragment.
 */
package app.dialog3

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import base.BaseDialogFragment
import base.BaseViewModel
import app.databinding.EditInventDialogBinding
import com.facebook.login.g_2
import com.qr.luckyquiz.R
import com.qr.luckyquiz.support.DebouncedClickListener

class EditInventDialog : BaseDialogFragment<EditInventDialogBinding, BaseViewModel>() {
    var listener: Listener? = null
    /**
     * Holds -1 until setupViews reads the "PARAM_GOLD" argument.
     */
    var gold = -1

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getThemeResId(): Int {
        return R.style.Full_Screen_Dialog
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogStyle(): Int {
        return DialogFragment.STYLE_NO_TITLE
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_edit_invent
    }


    override fun setupViews() {
        arguments?.apply {
            gold = this["PARAM_GOLD"] as Int//额外传递的信息
        }

        setOutsideCancelable(false)

        //兼容fragment和activity调用
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // The gold value fills the placeholder of the invite_enter_gold format string.
        binding.tvTip.text = getString(R.string.invite_enter_gold, gold)

        binding.btnConfirm.setOnClickListener(DebouncedClickListener(g_2(this)))
    }

    override fun onAttachContext(context: Context?) {
        if (context is Listener) {
            listener = context
        }
    }

    interface Listener {
        fun onGoldEdited(gold: String)
    }
}
