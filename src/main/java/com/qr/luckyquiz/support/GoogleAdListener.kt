/*
 * Reports Google Mobile Ads impressions, clicks and load failures for one ad unit to
 * NativeAdHelper under "google". Each click also increments googleClickCount, which lives on the
 * tracker rather than the listener, so it is shared by every listener given that tracker. Once it
 * reaches five, the click is recorded to Crashlytics and the app's own process is killed.
 */
package com.qr.luckyquiz.support

import android.os.Process
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.crashlytics.FirebaseCrashlytics as AppLogger

class GoogleAdListener(
    private val adUnitId: String,
    private val tracker: NativeAdHelper,
    private val sceneName: String,
    private val adCode: Int
) : AdListener() {

    /** Ensures that the native click is reported at most once. */
    private var rewardPending: Boolean = true

    override fun onAdImpression() {
        super.onAdImpression()
        tracker.reportAd(AdEventType.Display, "google", adUnitId, sceneName)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        tracker.reportAd(AdEventType.Click, "google", adUnitId, sceneName)

        if (adCode == 10001 && rewardPending) {
            tracker.reportNativeClick()
            rewardPending = false
        }

        // Too many clicks: record it and kill the process
        tracker.googleClickCount++
        if (tracker.googleClickCount >= 5) {
            AppLogger.getInstance().recordException(Exception("GG native click overflow"))
            Process.killProcess(Process.myPid())
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        adUnitId?.let { tracker.reportAd(AdEventType.LoadFail, "google", it, sceneName, error.code.toString(), error.message) }
    }
}
