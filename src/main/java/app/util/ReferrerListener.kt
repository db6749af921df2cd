/*
 * Handles the result of connecting to the install referrer service. On success it reads the
 * referrer details from the client in ReferrerClientHolder, sends them to the server on the IO
 * scheduler, and records a flag in shared preferences. Whatever the response code, it then ends
 * the connection and clears the holder, so the client must be stored there before setup finishes.
 */
package app.util

import android.util.Log
import app.api.GoogleIdApi
import app.network.ServiceLocator
import io.reactivex.schedulers.Schedulers
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.qr.luckyquiz.base.MyApplication
import java.util.HashMap

class ReferrerListener : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                val referrerClient = ReferrerClientHolder.client
                if (referrerClient != null) {
                    // Any failure while reading details or building the request is printed and
                    // swallowed, so the preference flag below is still written.
                    try {
                        val referrerDetails = referrerClient.installReferrer
                        val referrerUrl = referrerDetails.installReferrer
                        val hashMap = HashMap<String, Any?>()
                        // Nullable fields are left out of the map rather than stored as null; both
                        // timestamps, in seconds, are always included.
                        if (referrerUrl != null) {
                            hashMap["referrerUrl"] = referrerUrl
                        }
                        hashMap["referrerClickTime"] = referrerDetails.referrerClickTimestampSeconds
                        hashMap["installTime"] = referrerDetails.installBeginTimestampSeconds
                        val installVersion = referrerDetails.installVersion
                        if (installVersion != null) {
                            hashMap["installVersion"] = installVersion
                        }
                        val referrerInfo = hashMap.toString()
                        if (ReferrerLog.debugEnabled) {
                            Log.d("GoogleReferrerKit", referrerInfo)
                        }
                        // subscribe() gets no callbacks, so the server response is not read here.
                        ServiceLocator.getInstance().getApiClient()
                            .create(GoogleIdApi::class.java).submitGoogleId(hashMap)
                            .subscribeOn(Schedulers.io()).subscribe()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Written on an OK response even when the holder was empty or the submission
                // failed; other codes leave the flag unset.
                SharedPrefs.putBoolean(MyApplication.getInstance(), "key_google_referrer", true)
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                if (ReferrerLog.debugEnabled) {
                    Log.d("GoogleReferrerKit", "SERVICE_UNAVAILABLE")
                }
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                if (ReferrerLog.debugEnabled) {
                    Log.d("GoogleReferrerKit", "FEATURE_NOT_SUPPORTED")
                }
            }
        }

        // Runs after every response code, including unlisted ones, so each stored client serves a
        // single setup callback.
        val referrerClient = ReferrerClientHolder.client
        referrerClient?.endConnection()
        ReferrerClientHolder.client = null
    }

    /**
     * Only logs the disconnect; the holder is not cleared here.
     */
    override fun onInstallReferrerServiceDisconnected() {
        if (ReferrerLog.debugEnabled) {
            Log.d("GoogleReferrerKit", "onInstallReferrerServiceDisconnected")
        }
    }
}
