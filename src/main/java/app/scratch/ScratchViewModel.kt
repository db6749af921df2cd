/*
 * Loads scratch-card data through ScratchApi and turns replies into observable display text and
 * one-shot events. scratch() passes the config call to request with its code, and onResult handles
 * each reply by that code. A config reply updates the logged-in user's balances and formats the
 * gold, diamond and progress labels. It also rebuilds items, which itemBinding renders. Draw and
 * gold-double replies go to ScratchLiveData observers, the gold-double reply after copying the new
 * gold balance to the user.
 */
package app.scratch

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import app.api.ScratchApi
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.bean.GoldDoubleBean
import com.qr.luckyquiz.bean.ScratchBean
import com.qr.luckyquiz.support.LoginSession
import base.BaseViewModel
import app.event.EventLiveData
import app.util.NumberFormatter

class ScratchViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Event channels for observers: config result, draw result, and the draw_gold amount.
     */
    class ScratchLiveData {
        var scratchResult: EventLiveData<ScratchBean?> = EventLiveData()

        var scratchReward: EventLiveData<ScratchBean?> = EventLiveData()

        var goldDouble:EventLiveData<Int> = EventLiveData()
    }

    //展示用
    @JvmField
    val scratchResult = ObservableField<ScratchBean>()

    @JvmField
    val goldText = ObservableField<String>()

    @JvmField
    val diamondText = ObservableField<String>()

    @JvmField
    val progressText = ObservableField<String>()


    var liveData = ScratchLiveData()

    /**
     * Created on first access through getService.
     */
    val api by lazy {
        getService(ScratchApi::class.java)
    }

    @JvmField
    var items: ObservableList<ScratchItemViewModel> = ObservableArrayList()

    /**
     * Each row binds its ScratchItemViewModel to variable id 1 in layout_item_card_detail.
     */
    @JvmField
    val itemBinding: ItemBinding<ScratchItemViewModel> = ItemBinding.of(
        1, R.layout.layout_item_card_detail
    )

    override fun onResult(requestCode: Int, result: Any?, errno: String?, errmsg: String?) {
        when (requestCode) {
            //刮刮卡配置
            2131362010 -> {
                val bean = result as ScratchBean
                LoginSession.getInstance().user?.run {
                    this.gold = bean.gold
                    this.diamond = bean.diamond
                }
                //金币
                if (bean.gold >= 100000) {
                    goldText.set(NumberFormatter.formatCount(bean.gold))
                } else {
                    goldText.set(bean.gold.toString() + "")
                }
                // set only notifies when the value differs; notifyChange forces a refresh even for
                // an equal string.
                goldText.notifyChange()
                //钻石
                if (bean.diamond >= 100000) {
                    diamondText.set(NumberFormatter.formatCount(bean.diamond))
                } else {
                    diamondText.set(bean.diamond.toString() + "")
                }
                diamondText.notifyChange()
                //当前进度/进度总数
                progressText.set("${MyApplication.getInstance().getString(R.string.text_copy_now_progress)} ${bean.progress_min}/${bean.progress_max}")
                progressText.notifyChange()

                LoginSession.getInstance().user.card_num = bean.progress_min

                scratchResult.set(bean)
                liveData.scratchResult.setValue(bean)

                // Clearing first keeps repeated config replies from appending duplicate rows.
                if (items.size > 0) {
                    items.clear()
                }

                // One row per entry in bean.item, in order; the index is not used.
                bean.item.forEachIndexed { index, item ->
                    val viewModel = ScratchItemViewModel(this@ScratchViewModel, item)
                    items.add(viewModel)
                }

            }

            //刮刮卡抽奖
            2131362011 -> {
                val bean = result as ScratchBean
                liveData.scratchReward.setValue(bean)
            }

            //金币双倍
            2131362206 -> {
                val bean = result as GoldDoubleBean
                // Only gold is copied to the user here; draw_gold is what observers of goldDouble
                // receive.
                LoginSession.getInstance().user?.run {
                    this.gold = bean.gold
                }
                liveData.goldDouble.setValue(bean.draw_gold)
            }

        }

    }


    fun getCardApi(): ScratchApi {
        return api
    }

    fun scratch() {
        request(getCardApi().cardConfig, 2131362010)
    }

}
