/*
 * Prompts the user to update the app, showing the upgrade description and latest version taken
 * from the logged-in user. Tapping primaryText opens this app's Play Store listing, and
 * mustUpdateVersionStatus decides whether the dialog can be closed.
 */
package app.dialog3

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import com.qr.luckyquiz.R
import app.databinding.DialogUpdateBinding
import base.BaseDialogFragment
import base.BaseViewModel
import com.qr.luckyquiz.support.LoginSession

class UpdateDialog: BaseDialogFragment<DialogUpdateBinding, BaseViewModel>(){
    val marketPackage: String = "com.android.vending"

    override fun initView() {
        // Neither back nor an outside touch closes it; only closeButton can.
        setCancelable(false)
        setTouchOutsideCancelable(false)
        // Status 2 hides the close button, so the dialog offers no way to dismiss it. Any other
        // value shows the button.
        if(LoginSession.getInstance().getUser().mustUpdateVersionStatus == 2){
            binding.closeButton.visibility = View.GONE
        }else{
            binding.closeButton.visibility = View.VISIBLE
            binding.closeButton.setOnClickListener {
                this.dismiss()
            }
        }

        binding.secondaryText.text = LoginSession.getInstance().getUser().versionUpgradeDesc
        binding.tertiaryText.text = LoginSession.getInstance().getUser().latestVersion
        binding.primaryText.setOnClickListener {
            try {
                // The market URI is tried first. If starting it throws, for example because no
                // activity handles that scheme, the web store URL is tried with the same package.
                startActivity(
                    Intent(
                    Intent.ACTION_VIEW,
                    ("market://details?id=" + requireContext().packageName).toUri()
                    ).setPackage(marketPackage)
                )
            } catch (e: Exception) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        ("http://play.google.com/store/apps/details?id=" + requireContext().packageName).toUri()
                    ).setPackage(marketPackage)
                )
            }
        }
    }

    override fun getLayoutResId(savedInstanceState: Bundle?) = R.layout.dialog_update

    override fun getStyle() = STYLE_NO_TITLE

    companion object{
        const val DEFAULT_KIND = 0
    }
}
