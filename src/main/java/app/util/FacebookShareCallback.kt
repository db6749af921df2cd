/*
 * Receives the outcome of a Facebook share and reports it. Each callback logs one analytics event
 * through ShareHelper's shared FirebaseAnalytics and writes a debug line to ShareHelper's logger.
 * Only success uses the ShareBean, and it sends only its title.
 */
package app.util

import androidx.core.os.bundleOf
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.qr.luckyquiz.bean.ShareBean

class FacebookShareCallback(@JvmField val shareBean: ShareBean) : FacebookCallback<Sharer.Result> {

    override fun onError(error: FacebookException) {
        ShareHelper.firebaseAnalytics.logEvent(
            "FaceBook分享出错",
            bundleOf("message" to error.message)
        )
        ShareHelper.LOG.debug("faceBook onError:${error.message}")
    }

    override fun onCancel() {
        ShareHelper.LOG.debug("faceBook onCancel: ")
        // A cancel carries no details, so its event is logged with no parameters.
        ShareHelper.firebaseAnalytics.logEvent(
            "FaceBook分享取消",
            null
        )
    }

    override fun onSuccess(result: Sharer.Result) {
        ShareHelper.firebaseAnalytics.logEvent(
            "FaceBook分享成功",
            bundleOf("title" to shareBean.title)
        )
        ShareHelper.LOG.debug("faceBook onSuccess: ${result.postId}")
    }

}
