package com.qr.luckyquiz.support

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import timing.TimeProvider

/**
 * Registered both as activity callbacks and as a lifecycle observer. The first records the started
 * activity; the second tracks when the app goes to foreground or background.
 */
class AppOpenAdManager : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    @JvmField
    var isShowingAd = false

    @JvmField
    var lastBackgroundTime: Long = 0

    @JvmField
    var currentActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Holds the most recently started activity; later callbacks leave it unchanged.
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
        // Set on ON_STOP so that ON_START can measure how long the app was in the background.
        lastBackgroundTime = TimeProvider.now()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground() {
        // While an ad is showing, coming back to the foreground does nothing.
        if (isShowingAd) {
            return
        }

        if (TimeProvider.now() - lastBackgroundTime > 8 * 1000 && currentActivity != null) {
            throw NullPointerException()
        }
    }
}
