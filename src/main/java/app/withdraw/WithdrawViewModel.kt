/*
 * Holds the two lists a withdraw screen binds: withdraw rows and rule rows built from
 * ScratchItemViewModel (imported here as ItemViewModel). Each list has an ItemBinding on variable
 * id 1. When the request tagged 2131363085 succeeds, both lists are cleared and rebuilt, with one
 * row per WithdrawListBean entry and one rule row per string in ruleList. ruleList therefore has
 * to be filled before that response arrives, and other tags are ignored.
 */
package app.withdraw

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import app.api.WithdrawApi
import base.BaseViewModel
import app.event.EventLiveData
import app.scratch.ScratchItemViewModel as ItemViewModel
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.WithdrawListBean
import me.tatarka.bindingcollectionadapter2.ItemBinding

class WithdrawViewModel(application: Application) : BaseViewModel(application) {

    var ruleList: ArrayList<String> = ArrayList<String>()

    class WithdrawState {
        @JvmField
        var withdrawListData = EventLiveData<WithdrawListBean.WithdrawListBeanItem>()
        @JvmField
        var refreshData = EventLiveData<Any>()
    }

    @JvmField
    var uiState = WithdrawState()

    val withdrawApi by lazy { create(WithdrawApi::class.java) }

    @JvmField
    var withdrawItems: ObservableList<WithdrawItemViewModel> = ObservableArrayList()
    /**
     * ItemBinding.of binds each row under variable id 1, which must match the variable declared in
     * the item layout.
     */
    val withdrawItemBinding: ItemBinding<WithdrawItemViewModel> =
        ItemBinding.of(1, R.layout.layout_item_withdraw)

    var ruleItems: ObservableList<ItemViewModel> = ObservableArrayList()
    val ruleItemBinding: ItemBinding<ItemViewModel> =
        ItemBinding.of(1, R.layout.item_withdraw_rule)


    override fun onRequestSuccess(requestTag: Int, data: Any?, responseCode: String?, message: String?) {
        when (requestTag) {
            2131363085 -> {
                val result = data as WithdrawListBean
                // Clearing first makes a repeated response replace the lists; two responses of
                // three entries each leave three rows, not six.
                if (withdrawItems.size > 0) withdrawItems.clear()
                if (ruleItems.size > 0) ruleItems.clear()
                for (i in result) {
                    val itemViewModel = WithdrawItemViewModel(this, i)
                    withdrawItems.add(itemViewModel)
                }
                // ruleList is read when the response arrives, so it reflects whatever the fragment
                // assigned before requesting.
                for (rule in ruleList) {
                    val ruleViewModel = ItemViewModel(this, rule)
                    ruleItems.add(ruleViewModel)
                }
            }
        }
    }
}
