package com.qr.luckyquiz.ui.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.withdraw.WithdrawPageViewModel
import app.withdraw.WithdrawSubmitClickListener
import base.BaseActivity
import binding.WithdrawBinding
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.WithdrawBean

/**
 * The withdraw screen: the balance, one tab per withdraw method with its amounts and rules, and
 * the withdraw button. Opened for result 257, which it answers with RESULT_OK after a withdrawal.
 */
class WithdrawActivity : BaseActivity<WithdrawBinding, WithdrawPageViewModel>() {

    lateinit var pageViewModel: WithdrawPageViewModel

    /** The titles of the method tabs. */
    @JvmField
    var tabTitles: MutableList<String> = ArrayList()

    /** The method of the shown tab, and the config item of that method. */
    @JvmField
    var currentTab = ""
    @JvmField
    var selectedName = ""
    @JvmField
    var selectedItem: WithdrawBean.Item? = null

    /** A PagSmile account bound on the web. */
    @JvmField
    var accountUuid: String? = null

    /** The chosen amount's id and whether it needs the holder's name. */
    @JvmField
    var bankId: Int? = null
    @JvmField
    var needNameFlag: Int? = null

    override fun layoutId(savedInstanceState: Bundle?): Int = R.layout.activity_withdraw

    override fun initView() {
        pageViewModel = viewModel
        binding.countText.setOnClickListener(WithdrawSubmitClickListener(this, 0))
        binding.badgeText.setOnClickListener(WithdrawSubmitClickListener(this, 1))
    }

    override fun loadData() {
        pageViewModel.refreshBalance()
    }

    /** Keeps the shown method and styles the selected tab's title. */
    class PageChangeListener(val activity: WithdrawActivity) : ViewPager.SimpleOnPageChangeListener() {

        init {
            onPageSelected(activity.binding.viewPager.currentItem)
        }

        override fun onPageSelected(position: Int) {
            if (position >= activity.tabTitles.size) return
            activity.currentTab = activity.tabTitles[position]
            activity.selectedName = activity.currentTab
            for (i in activity.tabTitles.indices) {
                activity.binding.tabLayout.getTitleView(i)?.apply {
                    textSize = if (i == position) 17f else 15f
                    paint.isFakeBoldText = i == position
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun launchForResult(activity: Activity) {
            activity.startActivityForResult(Intent(activity, WithdrawActivity::class.java), 257)
        }
    }
}
