/*
 * Wraps one InventBeanItem for an item layout, exposing the bean and its inviteParentAt time,
 * formatted once at construction.
 */
package app.invent

import androidx.databinding.ObservableField
import com.qr.luckyquiz.bean.InventBeanItem
import app.base.BaseItemViewModel
import java.text.SimpleDateFormat
import java.util.Date

class InventItemViewModel(viewModel: InventViewModel?, val itemBean: InventBeanItem) : BaseItemViewModel<InventViewModel>(viewModel) {

    @JvmField
    var dateText = ObservableField<String>()
    @JvmField
    var itemField = ObservableField<InventBeanItem>()

    init {
        // Formats in the default locale and time zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Multiplying by 1000L treats inviteParentAt as epoch seconds and widens it to Long for
        // Date's millisecond constructor.
        val date = Date(itemBean.inviteParentAt * 1000L)
        dateText.set(formatter.format(date))
        itemField.set(itemBean)
    }
}
