/*
 * Presents one day cell of the sign-in grid. From its Item it decides which of three icons shows
 * and whether the signed or the unsigned view is visible, and it exposes the item for binding.
 * These visibilities are computed only in init and are not recomputed if the Item changes. Clicks
 * go back to the owning SignViewModel to request sign-in.
 */
package sign

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.command.BindingCommand
import com.qr.luckyquiz.bean.Item
import app.base.BaseItemViewModel
import base.BaseViewModel

class SignItemViewModel(viewModel: BaseViewModel?, itemBean: Item) :
    BaseItemViewModel<BaseViewModel>(viewModel) {

    var item: Item


    @JvmField
    var icon1Visibility: ObservableInt
    @JvmField
    var icon2Visibility: ObservableInt
    @JvmField
    var icon3Visibility: ObservableInt

    @JvmField
    var signedVisibility: ObservableInt
    @JvmField
    var unsignedVisibility: ObservableInt


    @JvmField
    val itemObservable = ObservableField<Item>()

    @JvmField
    var clickCommand: BindingCommand<Any>

    init {
        this.item = itemBean
        this.icon1Visibility = ObservableInt()
        this.icon2Visibility = ObservableInt()
        this.icon3Visibility = ObservableInt()
        this.signedVisibility = ObservableInt()
        this.unsignedVisibility = ObservableInt()
        itemObservable.set(this.item)
        // Icons 1 and 2 show their own view, and any other value shows the third. For example,
        // icon 5 leaves only icon3Visibility VISIBLE. INVISIBLE keeps the hidden icons' space in
        // the layout.
        when (this.item.icon) {
            1 -> {
                icon1Visibility.set(View.VISIBLE)
                icon2Visibility.set(View.INVISIBLE)
                icon3Visibility.set(View.INVISIBLE)
            }

            2 -> {
                icon1Visibility.set(View.INVISIBLE)
                icon2Visibility.set(View.VISIBLE)
                icon3Visibility.set(View.INVISIBLE)
            }
            else -> {
                icon1Visibility.set(View.INVISIBLE)
                icon2Visibility.set(View.INVISIBLE)
                icon3Visibility.set(View.VISIBLE)
            }
        }
        // When isSign() is 0, signedVisibility is shown and unsignedVisibility is hidden with
        // GONE; any other value does the reverse.
        if (this.item.isSign() == 0) {
            signedVisibility.set(View.VISIBLE)
            unsignedVisibility.set(View.GONE)
        } else {
            signedVisibility.set(View.GONE)
            unsignedVisibility.set(View.VISIBLE)
        }
        // A click requests sign-in only on today's cell while isSign() is 0, and does nothing if
        // the owning view model is null or not a SignViewModel.
        clickCommand = BindingCommand<Any> {
            if (this.item.isSign() == 0 && this.item.isToday() == 1) {
                (viewModel as? SignViewModel)?.requestSignInfo()
            }
        }
    }
}
