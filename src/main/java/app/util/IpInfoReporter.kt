package app.util

import app.api.GoogleIdApi
import com.qr.luckyquiz.bean.IpInfoBean
import service.ServiceLocator

/**
 * Function object so it can be passed directly as a callback. A null bean sends nothing.
 */
object IpInfoReporter : (IpInfoBean?) -> Unit {

    override fun invoke(ipInfo: IpInfoBean?) {
        if (ipInfo != null) {
            ServiceLocator.create(GoogleIdApi::class.java)
                .submitGoogleIpInfo(ipInfo)
                .h(se.a_2.b)
                .f(ResponseHandler, ErrorHandler, ce.a_2.c, ce.a_2.d)
        }
    }
}
