/*
 * Reports user data to GoogleIdApi without blocking the caller. reportPackage wraps one package
 * name into a map, and send picks the endpoint and subscribes on the io scheduler. The success
 * handler ignores the response, and the error handler logs failures through this object's logger.
 */
package app.util

import app.api.GoogleIdApi
import com.kaka.base.bean.BaseResponse
import com.qr.luckyquiz.support.TaggedLogger
import app.network.ServiceLocator
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

object UsageReporter {

    val LOG = TaggedLogger.forObject(this)

    @JvmStatic
    fun reportPackage(packageName: String?) {
        val map = hashMapOf<String, Any?>()
        // The pipe always follows the name, so "com.x" becomes "com.x|", and a null name becomes
        // "null|" through string templating.
        map["package"] = "$packageName|"
        map["type"] = 1
        send(map, true)
    }

    fun send(userInfoMap: HashMap<String, Any?>, packageList: Boolean) {
        // An empty map sends no request. The packageList flag picks postPList over updateGoogleId.
        if (userInfoMap.isEmpty()) return
        val googleIdApi: GoogleIdApi = ServiceLocator.create(GoogleIdApi::class.java)
        val apiObservable = if (packageList) googleIdApi.postPList(userInfoMap) else googleIdApi.updateGoogleId(userInfoMap)
        // No Disposable is kept, so a request cannot be cancelled once sent.
        apiObservable.subscribeOn(Schedulers.io()).subscribe(
            UsageSuccessHandler,
            UsageErrorHandler,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
    }

    object UsageSuccessHandler : (BaseResponse<*>) -> Unit {
        override fun invoke(result: BaseResponse<*>) {
            //上传成功
        }
    }

    object UsageErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            // A failure is only logged, and the report is not retried.
            LOG.error("report except:$throwable")
        }
    }
}
