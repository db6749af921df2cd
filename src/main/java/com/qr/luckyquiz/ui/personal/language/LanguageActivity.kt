/*
 * Lets the user pick one of seven app languages and restarts the app in the chosen one. initView
 * pairs each option's TextView with a language id from 0 to 6 and disables the option whose id
 * equals the saved one. Clicks go to onLanguageSelected, which is also the
 * LanguageSettingDialog.Listener callback. A new choice applies the locale, stores the id under
 * "sp_key_lang_id", asks the view model to launch LauncherActivity in a cleared task, and finishes
 * every activity MyApplication tracks.
 */
package com.qr.luckyquiz.ui.personal.language

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.databinding.ActivityLanguageBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.DebouncedClickListener
import com.qr.luckyquiz.ui.launcher.LauncherActivity
import language.LanguageViewModel
import base.BaseActivity
import app.dialog3.LanguageSettingDialog
import app.util.LanguageUtil
import app.util.SharedPrefs
import java.util.HashMap

/**
 * 语言设置 Activity
 */
class LanguageActivity : BaseActivity<ActivityLanguageBinding, LanguageViewModel>(), LanguageSettingDialog.Listener {

    private val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }

    /***
     *  语言列表项
     */

    class LanguageItem(
        val view: TextView,
        val languageId: Int,
        val nameResId: Int
    )

    override fun getLayoutId(bundle: Bundle?): Int = R.layout.activity_language

    override fun getVariableId(): Int = 1

    override fun initView() {
        // 设置状态栏高度
        binding.viewStatusBar.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        // 返回按钮
        binding.ivBack.setOnClickListener { finish() }

        // 语言选择项列表
        val languageItems = arrayOf(
            LanguageItem(binding.tvEnglish, 0, R.string.language_english),
            LanguageItem(binding.tvIndia, 1, R.string.language_india),
            LanguageItem(binding.tvRussian, 2, R.string.language_russian),
            LanguageItem(binding.tvPortuguese, 3, R.string.language_portuguese),
            LanguageItem(binding.tvThai, 4, R.string.language_thai),
            LanguageItem(binding.tvPhi, 5, R.string.language_phi),
            LanguageItem(binding.tvEs, 6, R.string.language_es),
        )

        // 设置每个语言项的点击事件（使用防抖动监听器避免快速点击）
        for (item in languageItems) {
            // The option for the language already saved is disabled, so only other languages can
            // be tapped from this list.
            item.view.isEnabled = LanguageUtil.getSavedLanguageId() != item.languageId
            // The 1000 ms window is passed to DebouncedClickListener to keep quick repeat taps
            // from starting a second locale change and restart.
            item.view.setOnClickListener(DebouncedClickListener({
                onLanguageSelected(item.languageId)
            }, 1000L))
        }
    }

    /**
     * 当用户选择某个语言时调用
     */
    override fun onLanguageSelected(languageId: Int) {
        // 如果选择的是当前已选语言，则直接关闭页面
        if (LanguageUtil.getSavedLanguageId() == languageId) {
            // Reached when the caller passes the saved id: the locale, preference and activities
            // are left untouched.
            finish()
            return
        }

        // 设置语言
        LanguageUtil.setAppLocale(application, languageId)
        // 保存语言选择
        SharedPrefs.putInt(
            MyApplication.getInstance(),
            "sp_key_lang_id",
            languageId
        )

        // 通过 ViewModel 触发页面跳转
        val map = HashMap<String, Any>()
        map["CLASS"] = LauncherActivity::class.java
        // NEW_TASK with CLEAR_TASK starts LauncherActivity as the root of a fresh task and drops
        // the old back stack, so no earlier screen stays in the previous locale.
        map["FLAGS"] = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        viewModel.uiChange.startActivityEvent.postValue(map)

        // 结束所有页面
        val application = MyApplication.getInstance()
        for (activity in application.activityList) {
            activity.finish()
        }
        // Clearing after the loop leaves the list empty, so the finished activities are neither
        // finished again nor kept referenced.
        application.activityList.clear()
    }

}
