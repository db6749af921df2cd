/*
 * Hosts the app's bottom-tab screen: initViews builds a one-stream sound pool in the shared
 * SoundManager, builds the tab bar and may show an update dialog. initApp installs fresh LiveData
 * holders on MyApplication, and observeLiveData listens to them to rebuild the tabs or reload user
 * data. Back presses need a second press within two seconds to exit. A new intent can switch tabs.
 * onDestroy releases the sound pool this activity created.
 */
package com.qr.luckyquiz.ui.main

import com.qr.luckyquiz.R
import android.app.Activity
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.LoginSession
import base.BaseActivity as BaseMvvmActivity
import app.databinding.MainActivityBinding
import app.dialog3.UpdateDialog
import com.qr.luckyquiz.support.TaggedLogger as Logger
import app.ui.BottomNavSelector
import mainscreen.MainViewModel
import base.BaseBindingFragment as BaseFragment
import app.toast.ToastUtils
import app.util.DimenUtil
import app.util.LanguageUtil
import app.util.SoundManager

class MainActivity : BaseMvvmActivity<MainActivityBinding, MainViewModel>() {
    val logger = Logger("MainActivity")
    @JvmField
    var inviteTab: BaseFragment<*, *>? = null
    @JvmField
    var taskTab: BaseFragment<*, *>? = null
    @JvmField
    var profileTab: BaseFragment<*, *>? = null
    @JvmField
    var homeTab: BaseFragment<*, *>? = null
    override fun getBindingVariable() = 1

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_main

    override fun initViews() {
        //设置声音
        SoundManager.instance.apply {
            // One stream at most, so a new sound replaces one still playing; each activity
            // instance builds a new pool in the singleton, which onDestroy releases.
            soundPool = SoundPool.Builder().setMaxStreams(1).setAudioAttributes(AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC).build()).build()
            soundId = soundPool!!.load(this@MainActivity, R.raw.reward,1)
            // streamId holds the id that load returned for the second sample, not a playing
            // stream.
            streamId = soundPool!!.load(this@MainActivity, R.raw.reward_gold,1)
        }
        setupBottomNavigation()

        // Status 1 or 2 shows the update dialog; any other value skips it.
        if(LoginSession.getInstance().user.mustUpdateVersionStatus == 1||LoginSession.getInstance().user.mustUpdateVersionStatus == 2) {
            UpdateDialog().show(supportFragmentManager)
        }
    }


    companion object {
        const val ZERO_INDEX: Int = 0
    }

    override fun observeLiveData() {
        // Any non-null value rebuilds the menu, which also resets to the first tab, and then
        // refreshes the view model.
        MyApplication.getInstance().resetTabsLiveData.observe(this, Observer { value ->
            value?.let {
                setupBottomNavigation()
                viewModel.refresh()
            }
        })

        // A false value is ignored; only true triggers a reload.
        MyApplication.getInstance().reloadUserLiveData.observe(this, Observer {
            if(it) viewModel.load()
        })


    }

    override fun loadData() {
        viewModel.refresh()
    }

    /**
     * Starts at 0, so the first back press is always far more than 2000 ms later and only shows
     * the toast.
     */
    var lastBackPressTime: Long = 0
    val navItemSelectedListener = BottomNavSelector(this)

    fun setupBottomNavigation() {
        // Clearing first matters because inflateMenu adds to the current items; a rebuild from the
        // reset observer would otherwise duplicate every tab.
        binding.bottomNav.menu.clear()
        if (LoginSession.getInstance().user.isCheckVersion == 1) {
            binding.bottomNav.inflateMenu(R.menu.bottom_navigation_review)
        } else {
            binding.bottomNav.inflateMenu(R.menu.bottom_navigation)
        }


        // Each styling step has its own try, so a failure in one leaves the later steps and the
        // listener setup in place.
        for (i in 0 until binding.bottomNav.itemCount) {
            try {
                binding.bottomNav.getBottomNavigationItemView(i).setIconTintList(null) // 禁用着色
            } catch (e: Exception) {
            }
        }

        try {
            binding.bottomNav.setSmallTextSize(10f)
            binding.bottomNav.setLargeTextSize(10f)
        } catch (e: Exception) {
        }


        val padding = DimenUtil.dpToPx(10f)
        try {
            for (i in 0 until binding.bottomNav.itemCount) {
                binding.bottomNav.setIconMarginTop(i, padding)
            }
        } catch (e: Exception) {
        }

        binding.bottomNav.enableItemShiftingMode(false)
        binding.bottomNav.setOnNavigationItemSelectedListener(navItemSelectedListener)
        // Every rebuild selects the first tab again.
        binding.bottomNav.currentItem = 0
    }




    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            // Example: a press at 10000 shows the toast; a press at 11500 (1500 ms later)
            // finishes, while one at 12500 (2500 ms later) shows the toast again and restarts the
            // window.
            if (currentTime - lastBackPressTime > 2000) {
                ToastUtils.showToast(resources.getString(R.string.quit_tip))
                lastBackPressTime = currentTime
            } else {
                finish()
            }
            // Returning true consumes the back key, so the default back handling never finishes
            // the activity on the first press.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or a missing extra (-1) matches no branch and leaves the tab unchanged.
        val goToType = intent?.getIntExtra("goToType", -1)
        when (goToType) {
            0 -> binding.bottomNav.currentItem = 0
            1 -> binding.bottomNav.currentItem = 1
            2 -> binding.bottomNav.currentItem = 2
        }
    }

    override fun initApp() {
        if( MyApplication.getInstance().flag) {
        }

        LanguageUtil.initLanguage(this)
        // observeLiveData observes whatever instances these fields hold when it runs; replacing
        // them after that would leave this activity subscribed to the old ones.
        MyApplication.getInstance().resetTabsLiveData = MutableLiveData()
        MyApplication.getInstance().reloadUserLiveData = MutableLiveData()
        MyApplication.getInstance().userInfoLiveData = MutableLiveData()

    }

    override fun onDestroy() {
        SoundManager.instance.soundPool?.release()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request code 257 reloads; other codes or cancelled results
        // are ignored.
        if (requestCode == 257
                && resultCode == Activity.RESULT_OK
        ) {
            // 重新加载数据
            viewModel.load()

        }
    }
}
