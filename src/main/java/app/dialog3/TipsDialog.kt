/*
 * Shows a titled tip with confirm and cancel buttons, configured through arguments from
 * newInstance, and can close itself after a countdown. Every close path ends in onDismiss, which
 * stops the timer and reports type to onConfirm. Cancel also calls onCancel2. When the countdown
 * finishes, CountdownListener sets type to 10001 before dismissing, so onConfirm receives 10001
 * instead of the argument's type.
 */
package app.dialog3

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import com.qr.luckyquiz.R
import app.databinding.FragmentTipsBinding
import base.BaseDialogFragment
import base.BaseViewModel
import com.qr.luckyquiz.support.CountDownHelper

class TipsDialog: BaseDialogFragment<FragmentTipsBinding, BaseViewModel>() {
    private var buttonText: String = ""
    /**
     * It is public because CountdownListener overwrites it, and it is null only until initView
     * reads the arguments.
     */
    var type : Int ?= null
    private var countdownSeconds: Int = 0
    /**
     * The timer is created on first use. onDismiss calls stop even when no countdown ran, and that
     * call creates it.
     */
    private val timer by lazy { CountDownHelper(1000, 1000, CountdownListener(this)) }
    private var listener: TipsListener?=null

    interface TipsListener{
        /**
         * The default empty bodies let implementers override only the callback they need.
         */
        fun onConfirm(type:Int?){}
        fun onCancel2(){}
    }

    override fun onAttachContext(context: Context) {
        if(context is TipsListener){
            listener = context
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        timer.stop()
        listener?.onConfirm(type)
    }

    override fun initView() {
        if(parentFragment is TipsListener){
            listener = parentFragment as TipsListener
        }

        arguments?.let {
            it.getString(PARAM_TITLE)?.let { s-> binding.titleText.text = s }
        }
        arguments?.let {
            it.getString(PARAM_CONTENT)?.let { s-> binding.contentText.text = s }
        }
        arguments?.let {
            type = it.getInt(PARAM_TYPE)
        }
        arguments?.let {
            // The value is in seconds; 0, the default, means no countdown starts.
            countdownSeconds = it.getInt(PARAM_COUNTDOWM)
        }
        arguments?.let {
            it.getString(PARAM_BTTXT)?.let{s->buttonText = s}
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
            listener?.onCancel2()
        }
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.text = buttonText

        if(countdownSeconds != 0){
            // For example, 30 seconds becomes 30000 ms, and each tick then reaches
            // CountdownListener.onTick.
            timer.totalMillis = countdownSeconds*1000L
            timer.resume()
        }
    }

    override fun getLayoutResId(savedInstanceState: Bundle?) = R.layout.dialog_ans_tips

    override fun getWindowWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getStyle() = STYLE_NO_TITLE

    override fun isCancelableOnTouchOutside() = false

    companion object{
        private const val PARAM_TYPE = "PARAM_TYPE"
        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_CONTENT = "PARAM_CONTENT"
        private const val PARAM_COUNTDOWM = "PARAM_COUNTDOWM"
        private const val PARAM_BTTXT = "PARAM_BTTXT"

        fun newInstance(title: String,  content: String, btText: String, type : Int = 0, countdownSeconds: Int = 0): TipsDialog {
            return TipsDialog().apply {
                arguments = Bundle().apply {
                    putString(PARAM_TITLE, title)
                    putString(PARAM_CONTENT, content)
                    putString(PARAM_BTTXT, btText)
                    putInt(PARAM_TYPE, type)
                    putInt(PARAM_COUNTDOWM, countdownSeconds)
                }
            }
        }
    }
}
