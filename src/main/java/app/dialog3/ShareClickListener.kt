/*
 * Handles the share dialog's buttons. Each button gets its own instance, and the type fixed at
 * construction chooses the action. Every branch except closing reads the dialog's current content
 * text or its url field, so ShareDialog.initView must have assigned url before any such click.
 * Type 0 closes the dialog, 1 sends to WhatsApp, 2 passes the text to ShareHelper.copyText, and
 * any other value opens the Facebook share dialog.
 */
package app.dialog3

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.qr.luckyquiz.R
import app.util.FacebookShareCallback
import app.util.ShareHelper
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog as FacebookShareDialog
import com.qr.luckyquiz.bean.ShareBean
import app.toast.ToastUtils

class ShareClickListener(dialog: ShareDialog, type: Int) : View.OnClickListener {
    private val dialog: ShareDialog = dialog
    private val type: Int = type

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                // Installation is probed by looking up the package. A detached dialog with no
                // activity leaves installed false, so the toast is shown.
                var installed = false
                val activity = dialog.activity
                if (activity != null) {
                    try {
                        activity.packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                        installed = true
                    } catch (e: PackageManager.NameNotFoundException) {
                        // WhatsApp is not installed
                    }
                }
                if (installed) {
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        // The url is appended directly after the content text, with no separator.
                        putExtra(Intent.EXTRA_TEXT, dialog.binding.contentText.text.toString() + dialog.url)
                        `package` = "com.whatsapp"
                    }
                    // The chooser has an empty title, and the intent is pinned to WhatsApp's
                    // package.
                    dialog.activity?.startActivity(Intent.createChooser(shareIntent, ""))
                }else{
                    ToastUtils.showToast(dialog.getString(R.string.error_no_facebook_app))
                }
            }
            2 -> {
                ShareHelper.copyText(dialog.binding.contentText.text.toString() + dialog.url)
                // Unlike the WhatsApp branch, copying also closes the dialog.
                dialog.dismiss()
            }
            else -> {
                val bean = ShareBean()
                bean.title = dialog.binding.contentText.text.toString()
                bean.url = dialog.url
                val shareDialog = FacebookShareDialog(dialog)
                // The share result arrives through ShareHelper.callbackManager, which
                // ShareDialog.onActivityResult feeds.
                shareDialog.registerCallback(ShareHelper.callbackManager, FacebookShareCallback(bean))
                // If the Facebook dialog cannot show link content, the click does nothing.
                if (FacebookShareDialog.canShow(ShareLinkContent::class.java)) {
                    val builder = ShareLinkContent.Builder().setContentUrl(Uri.parse(bean.url))
                    // quote is the title followed by the text on a new line
                    val quote = StringBuffer()
                    if (!TextUtils.isEmpty(bean.title)) {
                        quote.append(bean.title)
                    }
                    if (!TextUtils.isEmpty(bean.text)) {
                        quote.append("\n")
                        quote.append(bean.text)
                    }
                    // When both title and text are empty, no quote is set and only the link is
                    // shared.
                    if (!TextUtils.isEmpty(quote)) {
                        builder.setQuote(quote.toString())
                    }
                    shareDialog.show(builder.build())
                }
            }
        }
    }

}
