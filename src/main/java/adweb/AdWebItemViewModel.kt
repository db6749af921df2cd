/*
 * Row model built from one AdWebBean.Item. Its text and background fields are computed once at
 * construction from the item's gold, seconds and status, so they don't follow later changes to the
 * item. Status 2 picks the done text and background, and any other value picks the go ones. A tap
 * posts the item to the parent view model's liveData.adListEvent.
 */
package adweb

import app.base.BaseItemViewModel
import app.command.BindingCommand
import binding.ActionCallback
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.bean.AdWebBean

/**
 * One web-ad task row: its gold, its seconds and whether it is done today (status 2). A tap hands
 * the task to the list screen.
 */
class AdWebItemViewModel(viewModel: AdWebViewModel, @JvmField val item: AdWebBean.Item) :
    BaseItemViewModel<AdWebViewModel>(viewModel) {

    @JvmField
    val goldText = "+" + item.gold

    @JvmField
    val secondsText: String = MyApplication.getInstance().getString(R.string.web_ad_seconds, item.seconds)

    @JvmField
    val statusText: String = MyApplication.getInstance()
        .getString(if (item.status == 2) R.string.web_ad_done else R.string.web_ad_go)

    @JvmField
    val statusBackground = if (item.status == 2) R.drawable.web_ad_done_bg else R.drawable.db_button

    @JvmField
    val clickCommand = BindingCommand<Any>(ActionCallback { viewModel.liveData.adListEvent.value = item })
}
