/*
 * Backs WithdrawAccountDialog by holding the account-type list and the current selection, and by
 * sending the withdrawal form through WithdrawApi. It reports results through WithdrawEvents
 * LiveData that the dialog observes. A successful submit updates the session user's gold and
 * diamond and posts a tip bean. An error shows a toast, fires dismissDialogEvent and, for code
 * "4010", posts the message for a tips dialog. Account-type taps post to accountTypeEvent, and the
 * dialog's observer writes the choice back into selectedType.
 */
package app.dialog3

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.fragment.app.FragmentManager
import app.api.WithdrawApi
import app.event.EventLiveData
import app.toast.ToastUtils
import base.BaseViewModel
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.IsShowWithdrawTipBean
import com.qr.luckyquiz.bean.UserAccountNumBean
import com.qr.luckyquiz.bean.WithdrawBean
import com.qr.luckyquiz.support.LoginSession
import me.tatarka.bindingcollectionadapter2.ItemBinding
import withdraw.AccountTypeItem

class WithdrawViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    var events = WithdrawEvents()
    // region api实例化
    val withdrawApi: WithdrawApi by lazy {
        // Created on first access, so no API instance exists until a request is made.
        createApi(WithdrawApi::class.java)
    }
    // end

    // region 列表数据 绑定
    var accountTypeItems: ObservableList<AccountTypeItem> = ObservableArrayList()
    /**
     * Each AccountTypeItem row is bound with the layout_item_account_type layout.
     */
    val itemChannel: ItemBinding<AccountTypeItem> = ItemBinding.of(1, R.layout.layout_item_account_type)

    @JvmField
    var selectedType: WithdrawBean.Item.AccountType? = null
    // endregion

    override fun onRequestError(requestCode: Int, code: Any?, message: String?) {
        super.onRequestError(requestCode, code, message)
        ToastUtils.showToast(message.toString())

        // 关闭弹窗
        uiChange().dismissDialogEvent().value = null

        if (code == "4010") {
            events.messageEvent.value = message.toString()
        }
    }

    override fun onRequestSuccess(requestCode: Int, data: Any?, code: String?, message: String?) {
        // Only the request code passed by submitWithdraw is handled here; any other code is
        // ignored.
        var request: Int = 2131363083
        when (requestCode) {
            request -> {
                uiChange().dismissDialogEvent().value = null
                val userInfo = (data as UserAccountNumBean)
                LoginSession.getInstance().user.gold = userInfo.gold
                LoginSession.getInstance().user.diamond = userInfo.diamond

                val bean = IsShowWithdrawTipBean().apply {
                    abnormal = userInfo.abnormal
                    this.message = message!!
                }
                events.tipEvent.value = bean
            }

        }
    }

    /**
     * 初始化选择下拉列表类型
     */
    fun selectAccountType(item: WithdrawBean.Item?, select: String?): WithdrawBean.Item.AccountType? {
        // A type whose code equals select becomes selectedType; for example, codes [A, B] with
        // select "B" picks B.
        item?.accountType?.apply {
            for (type in this) {
                accountTypeItems.add(AccountTypeItem(this@WithdrawViewModel, type))
                if (select != null && select == type.code) {
                    selectedType = type
                }
            }
        }
        // With no match, the first type is used. With a null item or an empty list, selectedType
        // is returned unchanged.
        if (selectedType == null && !(item?.accountType ?: emptyList<WithdrawBean.Item.AccountType>()).isNullOrEmpty()) {
            selectedType = item?.accountType?.get(0)
        }
        return selectedType
    }

    /**
     * The confirm form's PIX account type: each tap moves to the method's next type.
     */
    fun pixAccountTypeSelect(manager: FragmentManager, types: List<WithdrawBean.Item.AccountType>?) {
        if (types.isNullOrEmpty()) return
        // Cycles from the current selection. With three types and B selected, (1 + 1) % 3 = 2
        // picks C, and from C it wraps to index 0. With nothing selected, indexOf gives -1, so the
        // first type is chosen. This method only posts the event; the dialog's accountTypeEvent
        // observer updates selectedType.
        events.accountTypeEvent.value = types[(types.indexOf(selectedType) + 1) % types.size]
    }

    fun submitWithdraw(
        id: Int,
        name: String?,
        account: String,
        bankCode: String?,
        accountType: String?,
        documentId: String?
    ) {
        // id and account are always sent. name, bank_code, account_type and document_id are left
        // out when they are null.
        val map = HashMap<String, Any>()
        map["id"] = id//方式id
        name?.apply {
            map["name"] = this
        }
        map["account"] = account
        bankCode?.apply {
            map["bank_code"] = this
        }
        accountType?.apply {
            map["account_type"] = this
        }
        documentId?.apply {
            map["document_id"] = this
        }
        request(withdrawApi.submitWithdraw(map), 2131363083)
    }


    class WithdrawEvents {
        var messageEvent = EventLiveData<String>()
        var accountTypeEvent = EventLiveData<WithdrawBean.Item.AccountType>()
        var tipEvent = EventLiveData<IsShowWithdrawTipBean>()
        /** accountTypeEvent under the name the account-type rows post to. */
        @JvmField
        val coinSelected = accountTypeEvent
    }
}
