/*
 * initView hands the back, share and two submit views to listener classes that take this activity
 * and an index. observeData routes pay-account data to LiveDataObserver and the withdraw config to
 * ChangeHandler, and loadData asks the view model for the balance. The public @JvmField fields are
 * the state those helper classes read and write: tab titles and fragments, the shown method, the
 * selected config item and the chosen amount. PageChangeListener keeps currentTab and selectedName
 * in step with the pager.
 */
package com.qr.luckyquiz.ui.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.dialog3.TipsDialog
import app.dialog3.WithdrawAccountDialog
import app.rank.LiveDataObserver
import app.util.NumberFormatter
import app.withdraw.WithdrawNavClickListener
import app.withdraw.WithdrawPageViewModel
import app.withdraw.WithdrawRuleFragment
import app.withdraw.WithdrawSubmitClickListener
import base.BaseActivity
import binding.WithdrawBinding
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.IsShowWithdrawTipBean
import com.qr.luckyquiz.bean.PayAccountBean
import com.qr.luckyquiz.bean.WithdrawBean
import com.qr.luckyquiz.support.LoginSession
import unnamed.ChangeHandler

/**
 * The withdraw screen: the balance, one tab per withdraw method with its amounts and rules, and
 * the withdraw button. Opened for result 257, which it answers with RESULT_OK after a withdrawal.
 */
class WithdrawActivity : BaseActivity<WithdrawBinding, WithdrawPageViewModel>(), WithdrawAccountDialog.Listener {

    /**
     * The same object as viewModel, assigned in initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageViewModel: WithdrawPageViewModel

    /** The titles of the method tabs. */
    @JvmField
    var tabTitles: MutableList<String> = ArrayList()
    /**
     * One WithdrawRuleFragment per tab; a page position past the end of tabTitles is ignored by
     * PageChangeListener.
     */
    @JvmField
    var fragments: MutableList<WithdrawRuleFragment> = ArrayList()

    /** The method of the shown tab, and the config item of that method. */
    @JvmField
    var currentTab = ""
    /**
     * Set to the same title as currentTab on every tab change.
     */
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
        // Indexes 0 and 1 tell the shared listener class which view was tapped.
        binding.backImage.setOnClickListener(WithdrawNavClickListener(this, 0))
        binding.shareImage.setOnClickListener(WithdrawNavClickListener(this, 1))
        // The count text and the badge share one submit listener class, told apart by index 0 and
        // 1.
        binding.countText.setOnClickListener(WithdrawSubmitClickListener(this, 0))
        binding.badgeText.setOnClickListener(WithdrawSubmitClickListener(this, 1))
    }

    override fun observeData() {
        viewModel.uiState.payAccountData.observe(this, LiveDataObserver(this))
        viewModel.uiState.withdrawData.observe(this, ChangeHandler(this))
    }

    override fun loadData() {
        pageViewModel.refreshBalance()
    }

    override fun onWithdrawTip(isTip: Boolean, bean: IsShowWithdrawTipBean) {
        // The submit has already stored the new balance in the session.
        val gold = LoginSession.getInstance().user.gold
        pageViewModel.userInfo.notifyChange()
        pageViewModel.moneyText.set("≈" + NumberFormatter.formatGold(gold))
        // Balances above 100,000 go through formatCount, while 100000 and below show plain digits,
        // so 100000 stays as 100000.
        pageViewModel.goldCount.set(if (gold > 100000) NumberFormatter.formatCount(gold) else gold.toString())
        // RESULT_OK is set on each tip, so the caller sees it whenever the screen later closes.
        setResult(Activity.RESULT_OK)
        TipsDialog.newInstance(getString(R.string.warm_tips), bean.message, getString(R.string.got_it))
            .show(supportFragmentManager)
    }

    /** A new account was filled in: the dialog comes back to confirm it and withdraw. */
    override fun onAccountSaved(title: String, type: Int?, needName: Int?, payForm: PayAccountBean?, isEdit: Boolean, item: WithdrawBean.Item?) {
        // The dialog is reopened with isEdit false whatever was passed, keeping the saved payForm
        // and item.
        WithdrawAccountDialog.newInstance(title, type, needName, payForm, false, item).show(supportFragmentManager)
    }

    /** Keeps the shown method and styles the selected tab's title. */
    class PageChangeListener(val activity: WithdrawActivity) : ViewPager.SimpleOnPageChangeListener() {

        init {
            // The current page is selected at once, so its tab is styled without waiting for a
            // swipe; tabTitles must be filled before the listener is built, or this call returns
            // early.
            onPageSelected(activity.binding.viewPager.currentItem)
        }

        override fun onPageSelected(position: Int) {
            if (position >= activity.tabTitles.size) return
            activity.currentTab = activity.tabTitles[position]
            activity.selectedName = activity.currentTab
            for (i in activity.tabTitles.indices) {
                // getTitleView may return null for an index, and that title is then skipped.
                activity.binding.tabLayout.getTitleView(i)?.apply {
                    // The selected title is 17 and bold, every other one 15 and regular.
                    textSize = if (i == position) 17f else 15f
                    paint.isFakeBoldText = i == position
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun launchForResult(activity: Activity) {
            // Needs an Activity, not a Context, since startActivityForResult belongs to Activity.
            activity.startActivityForResult(Intent(activity, WithdrawActivity::class.java), 257)
        }
    }
}
