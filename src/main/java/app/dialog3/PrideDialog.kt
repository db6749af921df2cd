/*
 * Shows a dialog with an amount string, an icon and a confirm label, all configured through the
 * arguments that newInstance stores. initView reads the type and the amount, chooses the icon and
 * the label from the type, and starts a constant spin on a separate icon. Confirming dismisses the
 * dialog and hands the confirm button's label to the attached PrideListener. Close only dismisses.
 */
package app.dialog3

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.qr.luckyquiz.R
import app.databinding.FragmentPrideBinding
import base.BaseDialogFragment
import base.BaseViewModel
import ext.ViewExt.clickWithTrigger

class PrideDialog: BaseDialogFragment<FragmentPrideBinding, BaseViewModel>() {
    private var type: Int = TYPE_NONE
    private var pride: String = ""
    /**
     * This is set only when the attached context implements PrideListener; otherwise confirming
     * calls nothing back.
     */
    private var listener:PrideListener?=null

    interface PrideListener{
        fun onResult(text: String)
    }

    override fun onAttachContext(context: Context) {
        if(context is PrideListener){
            listener = context
        }
    }

    override fun initView() {
        arguments?.let {
            // If PARAM_TYPE is missing, it reads as 0, which is TYPE_NONE.
            type = it.getInt(PARAM_TYPE)
        }
        arguments?.let {
            it.getString(PARAM_PRIDE)?.let { s -> pride = s }
        }

        binding.prideNumber.text = pride

        // Any type other than 0 or 2, for example 1, uses the third icon with the same
        // immediate-healing label as TYPE_NONE.
        when(type){
            TYPE_NONE ->{
                binding.prideIcon.setImageResource(R.drawable.pride_icon_marquee_default)
                binding.confirmText.text = getString(R.string.instructions_immediate_healing)
            }
            TYPE_SHARE ->{
                binding.prideIcon.setImageResource(R.drawable.healing_icon_marquee)
                binding.confirmText.text = getString(R.string.instructions_healing)

            }
            else -> {
                binding.prideIcon.setImageResource(R.drawable.pride_icon_marquee)
                binding.confirmText.text = getString(R.string.instructions_immediate_healing)
            }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.confirmText.clickWithTrigger {
            dismiss()
            // The listener receives the label chosen by type in the when block above, not the
            // amount.
            listener?.onResult(binding.confirmText.text.toString())
        }

        val animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_amim)
        // The linear interpolator keeps the rotation at a steady speed instead of easing in and
        // out.
        animation.interpolator = LinearInterpolator()
        binding.rotatingIcon.startAnimation(animation)
    }

    override fun getLayoutResId(savedInstanceState: Bundle?) = R.layout.dialog_ans_pride

    override fun getWindowWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getStyle() = STYLE_NO_TITLE

    override fun isCancelableOnTouchOutside() = false

    companion object{
        private const val PARAM_TYPE = "PARAM_TYPE"
        private const val PARAM_PRIDE = "PARAM_PRIDE"
        const val TYPE_NONE = 0
        const val TYPE_SHARE = 2

        /**
         * prideNum is shown exactly as given, and type selects the icon and the label in initView.
         */
        fun newInstance(type: Int, prideNum: String): PrideDialog {
            return PrideDialog().apply {
                arguments = Bundle().apply {
                    putInt(PARAM_TYPE, type)
                    putString(PARAM_PRIDE, prideNum)
                }
            }
        }
    }
}
