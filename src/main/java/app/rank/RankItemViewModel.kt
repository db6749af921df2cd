/*
 * Wraps one rank entry for an item layout; visibility becomes GONE when the entry is flagged
 * hidden, otherwise it stays at ObservableInt's default 0, which equals View.VISIBLE.
 */
package app.rank

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.qr.luckyquiz.bean.RankListBean
import app.base.BaseItemViewModel

class RankItemViewModel(viewModel: RankViewModel?, val itemBean: RankListBean.ItemBean): BaseItemViewModel<RankViewModel>(viewModel) {

    @JvmField
    var itemField = ObservableField<RankListBean.ItemBean>()
    @JvmField
    var visibility = ObservableInt()

    init {
        itemField.set(itemBean)
        if(itemBean.hidden) {
            visibility.set(View.GONE)
        }
    }
}
