/*
 * Holds sharing state shared across the app: a Facebook CallbackManager, a logger and a lazily
 * created FirebaseAnalytics that FacebookShareCallback also uses. It also has a helper that copies
 * text to the clipboard, shows a toast and logs an analytics event.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.toast.ToastUtils
import com.facebook.CallbackManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.TaggedLogger

object ShareHelper {

    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    val LOG = TaggedLogger(ShareHelper::class.java.simpleName)

    /**
     * Built on first access from the application context through FirebaseAnalyticsProvider, so
     * MyApplication's instance must exist before this is read.
     */
    val firebaseAnalytics: FirebaseAnalytics by lazy(FirebaseAnalyticsProvider)

    fun copyText(text: String) {
        val clip = ClipData.newPlainText("Label", text)
        val clipboardManager =
            MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(clip)
        ToastUtils.showToast(
            MyApplication.getInstance()
                .getString(R.string.zhifubao_shuju_copy_tip))
        firebaseAnalytics.logEvent(
            "复制内容去分享", null
        )
    }

    object FirebaseAnalyticsProvider : () -> FirebaseAnalytics {
        override fun invoke(): FirebaseAnalytics {
            return FirebaseAnalytics.getInstance(MyApplication.getInstance())
        }
    }
}
