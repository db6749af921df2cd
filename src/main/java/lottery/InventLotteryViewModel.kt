/*
 * Holds the invite turntable's config and spin result as two EventLiveData fields in holder, which
 * onResponse fills according to the request code it receives.
 */
package lottery

import android.app.Application
import app.api.TurntableApi
import app.event.EventLiveData
import base.BaseViewModel
import com.qr.luckyquiz.bean.InventLotteryBean
import com.qr.luckyquiz.bean.InventLotteryPrideBean

/**
 * The invite turntable (InventLotteryActivity): its config from /api/v1/turntableConfig and each spin's result
 * from /api/v1/turntable.
 */
class InventLotteryViewModel(application: Application) : BaseViewModel(application) {

    class Holder {
        // the config: chests, luck, spin mode, rules and countdown
        val data = EventLiveData<InventLotteryBean>()

        // a spin's result: the luck it added and the prize
        val event = EventLiveData<InventLotteryPrideBean>()
    }

    val holder = Holder()

    /**
     * Created on first access.
     */
    val inventLotteryApi: TurntableApi by lazy { createApi(TurntableApi::class.java) }

    override fun onResponse(code: Int, data: Any?, responseCode: String?, message: String?) {
        // Each known code casts data to its bean type and posts it. Any other code is ignored, and
        // data of the wrong type makes the cast throw.
        when (code) {
            2131362256 -> holder.data.value = data as InventLotteryBean
            2131362257 -> holder.event.value = data as InventLotteryPrideBean
        }
    }
}
