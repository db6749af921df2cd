/*
 * Shows a non-cancelable download reward prompt. The gold and diamond amounts in its arguments
 * decide which amount rows are visible. The download button notifies a Listener and then closes
 * the dialog. The listener can come from the host context in onAttachContext or from a parent
 * fragment in setupViews, and the later assignment wins.
 */
package app.dialog3

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import base.BaseDialogFragment
import base.BaseViewModel
import app.databinding.DownloadAdDialogBinding
import ext.ViewExt.clickWithTrigger
import com.qr.luckyquiz.R

class DownloadAdDialog : BaseDialogFragment<DownloadAdDialogBinding, BaseViewModel>() {
    var listener: Listener? = null

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogStyle(): Int {
        return DialogFragment.STYLE_NO_TITLE
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_download_ad
    }


    override fun setupViews() {
        // With isCancelable false, back presses and outside taps do not dismiss the dialog, which
        // leaves the two buttons as the way to close it.
        isCancelable = false

        //兼容fragment和activity调用
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }

        // A missing bundle or a missing key yields 0 for either amount.
        val diamond = arguments?.getInt("PARAM_DIAMOND")?:0
        val gold = arguments?.getInt("PARAM_GOLD")?:0

        binding.tvTitle.text = getString(R.string.get_invite_tips)
        val type: String
        val temp: Int
        // Picks the layout from the amounts. Diamond 5 with gold 0 shows only the diamond row with
        // "5". Diamond 0 with gold 0 falls through to the gold-only row showing "0". Diamond 3
        // with gold 7 shows both rows and the separator.
        if (diamond > 0 && gold > 0) {
            type = "TYPE_GOLD_DIAMOND"
            temp = diamond
        } else if (diamond > 0) {
            temp = diamond
            type = "TYPE_DIAMOND"
        } else {
            temp = gold
            type = "TYPE_GOLD"
        }
        if (type == "TYPE_GOLD") {
            binding.layoutDiamond.visibility = View.GONE
            binding.layoutSeparator.visibility = View.GONE
            binding.tvGold.text = temp.toString()
        } else if (type == "TYPE_DIAMOND") {
            binding.layoutGold.visibility = View.GONE
            binding.layoutSeparator.visibility = View.GONE
            binding.tvDiamond.text = temp.toString()
        } else {
            binding.tvGold.text = gold.toString()
            binding.tvDiamond.text = diamond.toString()
        }


        binding.tvDownload.clickWithTrigger {
            // The listener is called before dismiss(). A null listener skips the callback, but the
            // dialog still closes.
            listener?.onDownloadClicked()
            dismiss()
        }

        binding.tvClose.clickWithTrigger {
            dismiss()
        }
    }


    override fun onAttachContext(context: Context?) {
        if (context is Listener) {
            listener = context
        }
    }

    interface Listener {
        fun onDownloadClicked()
    }
}
