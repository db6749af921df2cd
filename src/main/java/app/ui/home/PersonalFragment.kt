package app.ui.home

import android.os.Bundle
import app.databinding.HomeFragmentBinding
import base.BaseBindingFragment
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication

/**
 * The "me" tab of the main screen: the user's name, id, gold and its cash worth.
 */
class PersonalFragment : BaseBindingFragment<HomeFragmentBinding, HomeViewModel>() {

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.fragment_personal

    override fun loadData() {
        viewModel.refreshData()
    }

    override fun observeUser() {
        MyApplication.getInstance().userInfoLiveData.observe(viewLifecycleOwner) {
            viewModel.userInfo.set(it)
            viewModel.userInfo.notifyChange()
        }
    }
}
