package app.util

import androidx.core.os.bundleOf
import com.facebook.share.a_2
import com.qr.luckyquiz.bean.ShareBean
import l0.n_2
import l0.q_2

/**
 * Keeps the shared bean so the success event can carry its title. Errors log only the message, and
 * cancels log no parameters.
 */
class FacebookShareCallback(@JvmField val shareBean: ShareBean) : n_2<a_2> {

    override fun a(error: q_2) {
        ShareHelper.firebaseAnalytics.logEvent(
            "FaceBook分享出错",
            bundleOf("message" to error.message)
        )
        ShareHelper.LOG.debug("faceBook onError:${error.message}")
    }

    override fun onCancel() {
        ShareHelper.LOG.debug("faceBook onCancel: ")
        ShareHelper.firebaseAnalytics.logEvent(
            "FaceBook分享取消",
            null
        )
    }

    override fun onSuccess(result: a_2) {
        ShareHelper.firebaseAnalytics.logEvent(
            "FaceBook分享成功",
            bundleOf("title" to shareBean.title)
        )
        ShareHelper.LOG.debug("faceBook onSuccess: ${result.a}")
    }

}
