/*
 * Shows a help alert whose title comes from the argument bundle and whose message is the fixed
 * fill_tips string, with one button that closes the dialog. newInstance puts the title into the
 * arguments, and onCreateDialog reads it back from there. The arguments bundle is kept by the
 * fragment manager when the dialog is recreated.
 */
package app.dialog3

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.qr.luckyquiz.R

/**
 * Help for one withdraw method: how its account is filled in.
 */
class IsShowHelpDialog : DialogFragment() {

    /**
     * requireArguments throws IllegalStateException when no bundle was set, so instances must be
     * built through newInstance.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(PARAM_TITLE))
            .setMessage(R.string.fill_tips)
            .setPositiveButton(R.string.got_it, null)
            .create()

    /**
     * The fixed tag lets the fragment manager find this dialog again by that name.
     */
    fun show(manager: FragmentManager) = show(manager, "IsShowHelpDialog")

    companion object {
        private const val PARAM_TITLE = "PARAM_TITLE"

        fun newInstance(title: String) = IsShowHelpDialog().apply {
            arguments = Bundle().apply { putString(PARAM_TITLE, title) }
        }
    }
}
