/*
 * Loads the invite configuration and publishes it twice: into an ObservableField for data binding
 * and into a one-shot EventLiveData for observers that act once when it arrives. loadConfig tags
 * the request with a fixed id, and onEvent ignores every other id.
 */
package app.lannenex

import android.app.Application
import androidx.databinding.ObservableField
import app.api.InviteApi
import base.BaseViewModel
import com.qr.luckyquiz.bean.LanneNexBeanV2
import app.event.EventLiveData

class InviteConfigViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Keeps the last config; it is null until the first answer.
     */
    val config = ObservableField<LanneNexBeanV2>()
    /**
     * A var, so replacing the holder drops every observer attached to the old configLive.
     */
    var holder = ConfigHolder()

    class ConfigHolder {
        val configLive = EventLiveData<LanneNexBeanV2>()
    }

    /**
     * Built on the first call to loadConfig.
     */
    private val api by lazy { getService(InviteApi::class.java) }

    /**
     * Only this event id is handled. The payload is cast to LanneNexBeanV2 and published to
     * both the binding field and the live event.
     */
    override fun onEvent(id: Int, data: Any?, responseCode: String?, message: String?) {
        if (id == 2131362251) {
            val b = data as LanneNexBeanV2
            config.set(b)
            holder.configLive.value = b
        }
    }

    /** Asks for the invite config; the answer comes back through onEvent under 2131362251. */
    fun loadConfig() {
        request(api.inviteConfig, 2131362251)
    }
}
