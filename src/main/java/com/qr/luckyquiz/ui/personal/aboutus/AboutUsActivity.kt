/*
 * Shows the About screen: the version name, the signed-in account and a link to the privacy page.
 * Which rows appear depends on LoginSession. When isCheckVersion is 1, the logout and account rows
 * are hidden. Otherwise, a Google login puts the nickname in the name row, and other logins put it
 * in the email row. The unused row shows the "unbound" text, and both rows show it when no one is
 * logged in.
 */
package com.qr.luckyquiz.ui.personal.aboutus

import com.qr.luckyquiz.R
import android.os.Bundle
import android.view.View
import ext.ViewExt.clickWithTrigger as onSingleClick
import com.gyf.immersionbar.ImmersionBar
import com.qr.luckyquiz.support.LoginSession
import base.BaseActivity as BaseMvvmActivity
import base.BaseViewModel
import app.databinding.ActivityAboutusBinding
import app.util.AppInfoUtil

class AboutUsActivity : BaseMvvmActivity<ActivityAboutusBinding, BaseViewModel>() {


    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_aboutus

    override fun getBindingVariable(): Int = 1

    override fun initViews() {
        // 设置状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
            .init()

        // 设置状态栏占位高度
        binding.titleBar.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        // 设置返回按钮点击监听
        binding.backButton.setOnClickListener { finish() }

        // The label is "V", two spaces, and the version name from AppInfoUtil.
        binding.versionText.text = "V  " + AppInfoUtil.getVersionName(this)


        if (LoginSession.getInstance().user.isCheckVersion == 1) {
            // 隐藏注销和账户布局
            binding.logoutButton.visibility = View.GONE
            binding.accountLayout.visibility = View.GONE

        } else {
            if (LoginSession.getInstance().isLoggedIn) {
                // Only the exact string "google" counts; any other login type takes the else
                // branch, which swaps which row carries the nickname.
                if(LoginSession.getInstance().user.loginType .equals("google")) {
                    binding.googleIcon.visibility =View.VISIBLE
                    binding.loginIcon.visibility =View.GONE
                    binding.nameText.text =LoginSession.getInstance().user.nickname
                    binding.emailText.text =getString(R.string.me_about_unbound)
                }else {
                    binding.googleIcon.visibility =View.GONE
                    binding.loginIcon.visibility =View.VISIBLE
                    binding.nameText.text =getString(R.string.me_about_unbound)
                    binding.emailText.text =LoginSession.getInstance().user.nickname
                }
            } else {
                binding.nameText.text =getString(R.string.me_about_unbound)
                binding.emailText.text =getString(R.string.me_about_unbound)
            }
        }
        // The divider is hidden in every branch above.
        binding.divider.visibility = View.GONE

        // Navigation goes through the view model's startActivity rather than a direct intent from
        // the activity.
        binding.privacyItem.onSingleClick {
            viewModel.startActivity(PrivacyWebActivity::class.java) }



    }



}
