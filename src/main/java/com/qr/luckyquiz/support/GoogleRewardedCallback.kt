/*
 * Turns the Google SDK's full-screen events into report calls and one final result. Each event
 * goes through RewardedAdManager.reportAdEvent with the google source and this slot's sourceId and
 * position. Both closing and a failed show dismiss the loading dialog while the activity is alive
 * and clear manager.rewardedAd, then call finishCallback once. earnedReward is a shared BooleanRef
 * read at dismissal, so its value at that moment picks the result.
 */
package com.qr.luckyquiz.support

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.dialog2.LoadingDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics as AppLogger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlin.jvm.internal.Ref

/**
 * The full-screen callback of a Google rewarded ad (RewardedAdManager.loadGoogleAd): reports its
 * events and hands the result to finishCallback when it closes or fails to show.
 */
class GoogleRewardedCallback(val manager: RewardedAdManager, val sourceId: String, val position: String, val activity: FragmentActivity, val dialog: LoadingDialog?, val earnedReward: Ref.BooleanRef, val finishCallback: (Int) -> Unit) :
    FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        // The click is reported first, including the one that ends the process.
        RewardedAdManager.reportAdEvent(manager, AdEventType.Click, "google", sourceId, position)
        // googleClickCount counts the clicks; the fifth reports an exception and ends the app process.
        manager.googleClickCount++
        if (manager.googleClickCount >= 5) {
            // googleClickCount lives on the manager, not on this callback, so clicks on earlier
            // ads add up: with the count already at 4, one more click ends the process.
            // recordException runs before the kill because nothing after killProcess runs.
            AppLogger.getInstance().recordException(Exception("GG video click overflow"))
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    override fun onAdDismissedFullScreenContent() {
        Log.d(manager.tag, "Ad was dismissed.")
        RewardedAdManager.reportAdEvent(manager, AdEventType.Close, "google", sourceId, position)
        // The dialog is touched only while the activity is not finishing.
        if (activity != null && !activity.isFinishing) {
            if (dialog?.isShowing == true) {
                dialog.dismiss()
            }
        }
        // The shown ad is dropped so it is never shown a second time.
        manager.rewardedAd = null
        // Result 1 only when a reward was earned; otherwise closedEarly is set, which makes
        // RewardedResultHandler pass 0 on without a retry.
        if (earnedReward.element) {
            // 1 is passed only when earnedReward was set before the close.
            finishCallback.invoke(1)
        } else {
            manager.closedEarly = true
            finishCallback.invoke(0)
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d(manager.tag, "Ad failed to show.")
        // The failure report carries the SDK's error code as a string and its message.
        RewardedAdManager.reportAdEvent(manager, AdEventType.RenderFail, "google", sourceId, position, adError.code.toString() ,adError.message)
        if (activity != null && !activity.isFinishing) {
            if (dialog?.isShowing == true) {
                dialog.dismiss()
            }
        }

        // A show failure yields 0 without setting closedEarly, so the result handler may retry.
        finishCallback.invoke(0)
        // Here rewardedAd is cleared after finishCallback runs, whereas on dismissal it is cleared
        // before.
        manager.rewardedAd = null
    }

    override fun onAdShowedFullScreenContent() {
        Log.d(manager.tag, "Ad showed fullscreen content.")
        // The loading dialog is dismissed as soon as the ad covers the screen.
        if (activity != null && !activity.isFinishing) {
            if (dialog?.isShowing == true) {
                dialog.dismiss()
            }
        }
        // Display is reported after the dialog is dismissed.
        RewardedAdManager.reportAdEvent(manager, AdEventType.Display, "google", sourceId, position)
    }
}
