/*
 * Fragment that reads a withdraw id and a list of rule strings from its arguments, hands the rules
 * to its WithdrawViewModel and requests the withdraw list with tag 2131363085. WithdrawViewModel
 * then builds the row and rule items from that response. readArguments has to run before loadData,
 * because loadData uses withdrawId and ruleList; with no arguments, withdrawId stays -1 and
 * ruleList stays empty.
 */
package app.withdraw

import android.os.Bundle
import base.BaseBindingFragment
import app.databinding.FragmentWithdrawRuleBinding
import app.rank.LiveDataObserver
import com.qr.luckyquiz.R
import unnamed.ChangeHandler
import withdrawpage.WithdrawItemFragment

open class WithdrawRuleFragment : BaseBindingFragment<FragmentWithdrawRuleBinding, WithdrawViewModel>() {


    var withdrawViewModel: WithdrawViewModel? = null
    var withdrawId = -1
    var ruleList: ArrayList<String> = ArrayList<String>()

    override fun layoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_withdraw
    }

    override fun bindingVariable(): Int {
        return 1
    }


    override fun loadData() {
        // The rules are assigned before the request so they are in place when the response builds
        // the rule items.
        viewModel.ruleList = ruleList
        viewModel.request(viewModel.withdrawApi.getWithdrawList(withdrawId), 2131363085)
    }

    override fun readArguments() {
        arguments?.let {
            // PARAM_ID must hold an Int and PARAM_NAME a String; a missing or differently typed
            // value makes these casts throw.
            withdrawId = it.get("PARAM_ID") as Int
            val name = it.get("PARAM_NAME") as String
            ruleList = it.getStringArrayList("PARAM_RULE") as ArrayList<String>
        }
        withdrawViewModel = viewModel
    }

    companion object {
        const val initialValue = 0
    }

    override fun observeData() {
        // The cast succeeds only when this instance is a WithdrawItemFragment subclass of this
        // open class.
        viewModel.uiState.refreshData.observe(this, ChangeHandler(this as WithdrawItemFragment))
        viewModel.uiState.withdrawListData.observe(this, LiveDataObserver(this))
    }
}
