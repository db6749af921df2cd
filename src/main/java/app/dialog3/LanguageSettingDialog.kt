/*
 * A full-width dialog with no title bar that fills its title and body text from arguments and
 * closes on confirm, cancel or the underlined link. Arguments are read once in initView. The host
 * Listener comes from the attaching context, or from a parent fragment that implements it.
 */
package app.dialog3

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.widget.RelativeLayout
import com.qr.luckyquiz.R
import app.databinding.LanguageSettingBinding
import base.BaseDialogFragment
import base.BaseViewModel

class LanguageSettingDialog : BaseDialogFragment<LanguageSettingBinding, BaseViewModel> () {

    interface Listener{
        fun onLanguageSelected(type:Int)
    }
    companion object {
        const val NO_VALUE = 0
    }

    private var listener: Listener? = null

    private var type: Int?= null

    override fun onContextAttached(context: Context) {
        // Only a context that implements Listener is kept, so otherwise the field stays null.
        if(context is Listener) listener = context
    }

    override fun getLayoutResId(savedInstanceState: Bundle?): Int = R.layout.dialog_language_setting

    override fun getWindowWidth(): Int {
        return RelativeLayout.LayoutParams.MATCH_PARENT
    }

    override fun getStyle(): Int {
        return STYLE_NO_TITLE
    }

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun initView() {
        (parentFragment as? Listener)?.let { listener = it }

        // Bundle.getString returns null for an absent key, so the text set in the layout stays.
        arguments?.getString("PARAM_TITLE")?.let {
            binding.titleText.text = it
        }

        arguments?.getString("PARAM_CONTENT")?.let {
            binding.contentText.text = it
        }

        // Bundle.getInt returns 0 for an absent key, so whenever arguments exist type becomes 0
        // rather than staying null.
        arguments?.getInt("PARAM_TYPE")?.let {
            type = it
        }

        binding.confirmButton.setOnClickListener{
            dismiss()
        }

        binding.cancelButton.setOnClickListener{
            dismiss()
        }
        binding.linkText.setOnClickListener{
            dismiss()
        }
        // Assigning paintFlags makes underline the only paint flag on this view.
        binding.linkText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }
}
