/*
 * A full-width dialog that hosts a native ad. initView makes it non-cancelable and hands the
 * activity and the ad container views to NativeAdHelper, which loads the ad into them. The host
 * Listener is taken from the attaching context or from a parent fragment.
 */
package app.dialog3

import android.content.Context
import android.os.Bundle
import android.widget.RelativeLayout
import com.qr.luckyquiz.R
import app.databinding.NativeAdBinding
import base.BaseDialogFragment
import base.BaseViewModel
import com.qr.luckyquiz.support.NativeAdHelper

/**
 * Shows a native ad. The close icon (ivClose) is the only way to close it.
 */
class NativeAdDialog : BaseDialogFragment<NativeAdBinding, BaseViewModel> () {

    interface Listener{
        fun onAdDismissed()
    }
    companion object {
        const val NO_VALUE = 0
    }

    private var listener: Listener? = null

    override fun onContextAttached(context: Context) {
        if(context is Listener) listener = context
    }

    override fun getLayoutResId(savedInstanceState: Bundle?): Int = R.layout.dialog_native_ad

    override fun getWindowWidth(): Int {
        return RelativeLayout.LayoutParams.MATCH_PARENT
    }

    override fun getStyle(): Int {
        return STYLE_NO_TITLE
    }

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun initView() {
        // With DialogFragment.isCancelable false, back presses and outside touches do not close
        // the dialog.
        isCancelable = false
        (parentFragment as? Listener)?.let { listener = it }

        arguments?.let {
            it.getInt("PARAM_GOLD")
        }

        binding.adTitle.text = getString(R.string.ad)
        // Once it is non-cancelable, this handler is the dialog's own way to dismiss.
        binding.ivClose.setOnClickListener{
            dismiss()
        }

        // An ad is requested only while an activity is attached. The first number is passed to the
        // helper as it stands, and the container views go in the order the helper takes them.
        activity?.let {
            NativeAdHelper.getInstance().loadNativeAd(
                10001,
                it,
                binding.myTemplate, binding.csjAd,
                binding.adContainer, binding.nativeAdContainer,
                binding.adContainerMintegral)
        }
    }
}
