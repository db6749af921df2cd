package app.ui.personal

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.qr.luckyquiz.R
import base.BaseBindingFragment
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.support.DebouncedClickListener
import com.qr.luckyquiz.support.NativeAdHelper
import com.qr.luckyquiz.ui.invent.rank.InventRankActivity
import com.qr.luckyquiz.ui.main.MainActivity
import com.qr.luckyquiz.ui.personal.coin_detail.CoinDetailActivity
import com.qr.luckyquiz.ui.personal.diamond_detail.DiamondDetailActivity
import com.qr.luckyquiz.ui.personal.invent_detail.InventDetailActivity
import com.qr.luckyquiz.ui.sign.SignActivity
import com.qr.luckyquiz.ui.withdraw.WithdrawActivity
import ext.ErrorFormatter
import app.databinding.HomeFragmentBinding
import app.databinding.MainActivityBinding
import app.util.AppInfoUtil
import app.dialog3.TipsDialog
import app.login2.LoginDialog

class PersonalFragment : BaseBindingFragment<HomeFragmentBinding, PersonalViewModel>(),
    LoginDialog.DismissListener, TipsDialog.TipsListener {

    companion object {
        const val defaultIndex = 0
    }

    override fun getVariableId() = 1

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.fragment_personal

    /**
     * Refreshes the view model before loading the ad. When no activity is attached, the ad load is
     * skipped but visibility is still updated.
     */
    override fun loadAds() {

        viewModel.refreshData()
        activity?.let {
            NativeAdHelper.getInstance().loadNativeAd(
                4,
                it,
                binding.myTemplate,
                binding.csjAd,
                binding.adContainer,
                binding.nativeAdContainer,
                binding.adContainerMintegral
            )
        }
        updateVisibility()
    }

    override fun onDestroyView() {
        // Releases the native ad held in adContainer before super.onDestroyView() runs.
        NativeAdHelper.getInstance().destroyNativeAd(binding.adContainer)
        super.onDestroyView()
    }

    /**
     * requestCode is ignored, so data and visibility are refreshed whether or not the login
     * succeeded.
     */
    override fun onLoginDismissed(requestCode: Int) {
        viewModel.refreshData()
        updateVisibility()
    }

    // 选中底部导航的第三个标签
    override fun onNavigate() {
        val activity = activity as MainActivity?
        val bottomNav = (activity?.binding as MainActivityBinding?)?.bottomNav
        bottomNav?.j(2)
    }

    override fun bindClickListeners() {
        // 跳转提现页面
        ErrorFormatter.clickWithDebounce(binding.withdrawEntry) {
            // Logged-out users get the login dialog instead, so withdraw opens only for a
            // logged-in session.
            if (!LoginSession.getInstance().isLoggedIn()) {
                LoginDialog().show(childFragmentManager)
            } else {
                WithdrawActivity.launchForResult(requireActivity())
            }
        }

        // 跳转邀请明细
        ErrorFormatter.clickWithDebounce(binding.inventEntry) {
            val intent = Intent(activity, InventDetailActivity::class.java)
            activity?.startActivity(intent)
        }

        // 跳转邀请排行
        ErrorFormatter.clickWithDebounce(binding.rankEntry) {
            activity?.startActivity(Intent(activity, InventRankActivity::class.java))
        }

        // 跳转签到页面
        ErrorFormatter.clickWithDebounce(binding.signIcon) {
            val intent = Intent(activity, SignActivity::class.java)
            activity?.startActivity(intent)
        }

        // 显示金币明细
        ErrorFormatter.clickWithDebounce(binding.coinEntry) {
            val intent = Intent(activity, CoinDetailActivity::class.java)
            activity?.startActivity(intent)
        }

        // 显示钻石明细
        ErrorFormatter.clickWithDebounce(binding.diamondEntry) {
            val intent = Intent(activity, DiamondDetailActivity::class.java)
            activity?.startActivity(intent)
        }

        // 切换底部导航标签
        ErrorFormatter.clickWithDebounce(binding.tabSwitch) {
            val activity = activity as MainActivity?
            activity?.let {
                val viewBinding = it.binding as MainActivityBinding?
                viewBinding?.bottomNav?.j(2)
            }
        }

        // For a logged-in user, clicking the avatar does nothing.
        ErrorFormatter.clickWithDebounce(binding.avatar) {
            if (!LoginSession.getInstance().isLoggedIn()) {
                LoginDialog().show(childFragmentManager)
            }
        }

        // A value of 0 hides the language button but keeps its layout space. Any other value shows
        // it.
        if (LoginSession.getInstance().user.languageButtonDisplay == 0) {
            binding.languageButton.visibility = View.INVISIBLE
        } else {
            binding.languageButton.visibility = View.VISIBLE
        }

        // The language and more buttons share PersonalClickHandler and are told apart by 0 and 1. The
        // redirect button and rule text share PersonalRedirectHandler the same way.
        binding.languageButton.setOnClickListener(DebouncedClickListener(PersonalClickHandler(this, 0), 1000L))
        binding.redirectButton.setOnClickListener(DebouncedClickListener(PersonalRedirectHandler(this, 0), 1000L))
        binding.moreButton.setOnClickListener(DebouncedClickListener(PersonalClickHandler(this, 1), 1000L))
        ErrorFormatter.clickWithDebounce(binding.rechargeButton) {
            val dialog = TipsDialog.newInstance(getString(R.string.charge_title), getString(R.string.charge_para), getString(R.string.ok))
            dialog.show(childFragmentManager)
        }
        // This assignment replaces every paint flag already on ruleText, leaving underline as the
        // only one.
        binding.ruleText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.ruleText.visibility = View.VISIBLE
        binding.ruleText.setOnClickListener(DebouncedClickListener(PersonalRedirectHandler(this, 1), 1000L))
    }

    override fun observeUser() {
        MyApplication.getInstance().userInfoLiveData.observe(this) {
            // notifyChange() forces a rebind even when set() receives the same instance, which
            // ObservableField does not report on its own.
            viewModel.userInfo.set(it)
            viewModel.userInfo.notifyChange()
            // the balance texts follow the reloaded user
            viewModel.refreshData()
        }
    }

    /**
     * A checkVersion of 1 hides the entries below. Any other value shows them, subject to the
     * evaluation switch and the sign check at the end.
     */
    fun updateVisibility() {
        if (LoginSession.getInstance().user.isCheckVersion == 1) {
            binding.withdrawEntry.visibility = View.INVISIBLE
            binding.tabSwitch.visibility = View.INVISIBLE
            binding.rankEntry.visibility = View.INVISIBLE
            binding.signIcon.visibility = View.GONE
            binding.diamondEntry.visibility = View.GONE
            binding.taskEntry.visibility = View.GONE
            binding.evaluationButton.visibility = View.GONE
            binding.cashEntry.visibility = View.GONE
            binding.signBadge.visibility = View.GONE
            binding.moreButton.visibility = View.GONE

        } else {
            binding.withdrawEntry.visibility = View.VISIBLE
            binding.tabSwitch.visibility = View.VISIBLE
            binding.rankEntry.visibility = View.VISIBLE
            binding.signIcon.visibility = View.VISIBLE
            binding.diamondEntry.visibility = View.VISIBLE
            binding.taskEntry.visibility = View.VISIBLE
            binding.cashEntry.visibility = View.VISIBLE
            binding.signBadge.visibility = View.VISIBLE
            binding.moreButton.visibility = View.VISIBLE

            // The evaluation button is shown only when evaluationInletSwitch is 1. Otherwise
            // INVISIBLE keeps its space.
            if (LoginSession.getInstance().user.EvaluationInletSwitch == 1) {
                ErrorFormatter.clickWithDebounce(binding.evaluationButton) {
                    AppInfoUtil.openStorePage(context)
                }
                binding.evaluationButton.visibility = View.VISIBLE
            } else {
                binding.evaluationButton.visibility = View.INVISIBLE
            }
        }

        // This overrides the signBadge visibility set above. The badge and red icon appear only
        // when sign is 0 and checkVersion is 0, so a checkVersion of 2 shows the entries but no
        // badge.
        if (LoginSession.getInstance().user.isSign == 0 && LoginSession.getInstance().user.isCheckVersion == 0) {
            binding.signBadge.visibility = View.VISIBLE
            binding.signIcon.setImageDrawable(resources.getDrawable(R.mipmap.incl_sign_icon_red))
        } else {
            binding.signBadge.visibility = View.GONE
            binding.signIcon.setImageDrawable(resources.getDrawable(R.mipmap.incl_sign_icon))
        }
    }

    /**
     * Results from the tips dialog are ignored.
     */
    override fun onConfirm(value: Int?) {}

}
