/*
 * Sends IP information to GoogleIdApi on the io scheduler. A null argument does nothing, and the
 * outcome goes to ResponseHandler or ErrorHandler.
 */
package app.util

import app.api.GoogleIdApi
import com.qr.luckyquiz.bean.IpInfoBean
import app.network.ServiceLocator
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

object IpInfoReporter : (IpInfoBean?) -> Unit {

    override fun invoke(ipInfo: IpInfoBean?) {
        if (ipInfo != null) {
            // The subscription is not kept, so the call runs until it completes or fails.
            ServiceLocator.create(GoogleIdApi::class.java)
                .submitGoogleIpInfo(ipInfo)
                .subscribeOn(Schedulers.io())
                .subscribe(ResponseHandler, ErrorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        }
    }
}
