/*
 * Holds the state the quiz dialog's listeners share: who receives the confirm, the payload handed
 * over, and a remaining count that starts at zero.
 */
package app.dialog3

import app.databinding.QuizDialogBinding
import base.BaseDialogFragment
import base.BaseViewModel

/**
 * The quiz dialog whose countdown (CountdownTickListener) enables confirm or shows what remains,
 * and whose confirm (DialogConfirmListener) closes it and hands the payload to the listener.
 */
class QuizDialogFragment : BaseDialogFragment<QuizDialogBinding, BaseViewModel>() {

    interface Listener {
        fun onConfirm(payload: Any?)
    }

    @JvmField
    var listener: Listener? = null

    @JvmField
    var payload: Any? = null

    /**
     * Starts at DEFAULT_VALUE, which is 0, until something sets it.
     */
    var remainingCount = DEFAULT_VALUE

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
