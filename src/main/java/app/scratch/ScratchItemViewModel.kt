/*
 * Holds one scratch-card text entry for a list row, exposing it both as an observable field for
 * binding and as a plain property.
 */
package app.scratch

import androidx.databinding.ObservableField
import app.base.BaseItemViewModel
import base.BaseViewModel

class ScratchItemViewModel(
    viewModel: BaseViewModel,
    itemText: String
) : BaseItemViewModel<BaseViewModel>(viewModel) {

    @JvmField
    val text = ObservableField<String>()
    var itemText: String? = null
    init {
        text.set(itemText)
        this.itemText = itemText

    }


}
