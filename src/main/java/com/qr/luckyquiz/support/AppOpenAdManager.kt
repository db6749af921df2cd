/*
 * Loads and shows an AdMob app-open ad, driven by activity callbacks and process lifecycle events.
 * loadAd keeps at most one ad cached. updateData takes that ad, clears the cache and
 * AppOpenAdState.isReady before showing it, and starts the next load once the ad closes. Activity
 * creation starts a load, and activity start records which activity to show over. The
 * ON_STOP/ON_START pair shows an ad when the app returns after more than 8 seconds away. The
 * readiness flag and a waiting launcher callback are shared with other code through
 * AppOpenAdState.
 */
package com.qr.luckyquiz.support

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import ads.AppOpenAdState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import startup.StartupTask
import timing.TimeProvider

class AppOpenAdManager : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * True from show until dismiss or show failure; it blocks a second show and
     * foreground-triggered shows meanwhile.
     */
    @JvmField
    var isShowingAd = false

    @JvmField
    var lastBackgroundTime: Long = 0

    /**
     * Set on every activity start and never cleared here, so it may refer to an activity that has
     * since stopped.
     */
    @JvmField
    var currentActivity: Activity? = null

    private var appOpenAd: AppOpenAd? = null
    /**
     * Prevents overlapping loads; it is reset in both load callbacks.
     */
    private var isLoadingAd = false

    /**
     * Loads the user's app-open ad (OpenScreenID) when openScreenAds turns it on and none is loaded
     * yet. A launcher waiting for it (AppOpenAdState.pendingCallback) gets it shown as soon as it
     * loads, or is told at once when it fails to load.
     */
    fun loadAd(context: Context) {
        val user = LoginSession.getInstance().user
        val adUnitId = user.OpenScreenID
        // Skips the load when one is already in flight, an ad is already cached, the user's
        // openScreenAds is 0, or there is no unit id.
        if (isLoadingAd || appOpenAd != null || user.openScreenAds == 0 || adUnitId.isNullOrEmpty()) return
        isLoadingAd = true
        AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                isLoadingAd = false
                appOpenAd = ad
                AppOpenAdState.isReady = true
                // The waiting callback is cleared before updateData runs, so it is answered only
                // once.
                AppOpenAdState.pendingCallback?.let {
                    AppOpenAdState.pendingCallback = null
                    updateData(it)
                }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                isLoadingAd = false
                AppOpenAdState.pendingCallback?.let {
                    AppOpenAdState.pendingCallback = null
                    it.onFinished()
                }
            }
        })
    }

    /**
     * Shows the loaded app-open ad over the current activity. The callback (the launcher's) hears
     * when the ad has closed or could not show; then the next ad is loaded.
     */
    fun updateData(callback: StartupTask.Listener?) {
        val ad = appOpenAd
        val activity = currentActivity
        // The callback is still told to finish when nothing can be shown, so a waiting launcher is
        // never left hanging.
        if (isShowingAd || ad == null || activity == null) {
            callback?.onFinished()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = closed()

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = closed()

            private fun closed() {
                isShowingAd = false
                callback?.onFinished()
                // The reload uses the activity captured when the ad was shown.
                loadAd(activity)
            }
        }
        // The cache is cleared before show because an app-open ad object is shown only once; this
        // also lets the reload in closed() pass loadAd's guard.
        appOpenAd = null
        AppOpenAdState.isReady = false
        isShowingAd = true
        ad.show(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        loadAd(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        lastBackgroundTime = TimeProvider.now()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground() {
        if (isShowingAd) {
            return
        }

        // The gap must exceed 8000 ms: leaving at 100000 and returning at 109000 shows an ad,
        // while returning at 108000 does not. A null callback means nobody waits on the result.
        if (TimeProvider.now() - lastBackgroundTime > 8 * 1000 && currentActivity != null) {
            updateData(null)
        }
    }
}
