/*
 * Shows a message with the user's novice question count and a single confirm button that dismisses
 * the dialog. However the dialog closes, onDismiss notifies the StartAnsListener. That listener is
 * the parent fragment if it implements the interface, otherwise an attached context that does.
 */
package app.dialog3

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import com.qr.luckyquiz.R
import app.databinding.FragmentStartAnsBinding
import base.BaseDialogFragment
import base.BaseViewModel
import com.qr.luckyquiz.support.LoginSession

class StartAnsDialog: BaseDialogFragment<FragmentStartAnsBinding, BaseViewModel>() {
    private var listener: StartAnsListener?=null

    interface StartAnsListener{
        fun onDismissed()
    }

    override fun onAttachContext(context: Context) {
        if(context is StartAnsListener){
            listener = context
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissed()
    }

    override fun initView() {
        // This check runs in initView, after attachment, so a listening parent fragment replaces
        // an activity listener.
        if(parentFragment is StartAnsListener){
            listener = parentFragment as StartAnsListener
        }
        // The count fills the format argument of the string resource.
        binding.messageText.text = getString(R.string.novice_questions_number, LoginSession.getInstance().getUser().noviceQuestionsNumber)
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutResId(savedInstanceState: Bundle?) = R.layout.dialog_start_ans

    override fun getWindowWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getStyle() = STYLE_NO_TITLE

    override fun isCancelableOnTouchOutside() = false

    companion object{
        const val DEFAULT_KIND = 0
    }
}
