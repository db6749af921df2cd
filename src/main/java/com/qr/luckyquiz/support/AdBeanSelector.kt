/*
 * Picks which ad unit to use from a comma-separated list of "network|codeId" entries by walking a
 * comma-separated loop of network numbers, one step per call. The position in the loop is stored
 * in SharedPrefs under a key built from the scene, so the rotation carries on across calls and
 * restarts.
 */
package com.qr.luckyquiz.support

import android.util.Log
import com.qr.luckyquiz.base.MyApplication
import flags.AdShownFlags
import com.google.firebase.crashlytics.FirebaseCrashlytics as AppLogger
import app.util.SharedPrefs

object AdBeanSelector {
    @JvmStatic
    fun selectAdBean(videoType: String, loopSeq: String, scence: String?): AdUnit? {
        // A null scene still yields a usable key, "key_scence_null", shared by every null-scene
        // caller.
        val key = "key_scence_$scence"

        val arr = java.util.ArrayList<AdUnit>()
        if (videoType.isEmpty()) {
            // The crash report is sent only while AdShownFlags.check(2, key) is false, and the key
            // is marked right after, so repeated empty configs for one scene are not all reported.
            if (!AdShownFlags.check(2, key)) {
                AppLogger.getInstance().log("videoType:" + videoType)
                AppLogger.getInstance().log("loopSeq:" + loopSeq)
                AppLogger.getInstance().log("scence:" + scence)
                AppLogger.getInstance().recordException(Throwable("videoType isEmpty"))
                AdShownFlags.mark(key)
            }
            return null
        }
        // Each entry must hold a numeric network and a code id; a non-number throws
        // NumberFormatException and an entry without "|" throws IndexOutOfBoundsException.
        val entries = videoType.split(",")
        for (entry in entries) {
            val fields = entry.split("|")
            val adBean = AdUnit(fields[0].toInt(), fields[1])
            arr.add(adBean)
        }

        val seq = loopSeq.split(",")
        // The stored index starts at -1, so the first call uses position 0. With loopSeq "2,1,2"
        // and stored 2, the index becomes 3 % 3 = 0 and network 2 is chosen.
        var curIndex = SharedPrefs.getInt(MyApplication.getInstance(), key, -1)
        curIndex++;
        curIndex %= seq.size

        val curBeanInfo = seq[curIndex].toInt()
        var curBean: AdUnit? = null
        for (bean in arr) {
            if (bean.network == curBeanInfo) {
                curBean = bean
                break
            }
        }

        // The new index is saved even when no unit matches, so the next call still moves on.
        SharedPrefs.putInt(MyApplication.getInstance(), key, curIndex)

        if (curBean != null) {
            return curBean
        } else {
            Log.e("ADKit", "getAdBeanBySeq: curBean == null")
            // Falls back to the first parsed unit when the loop names a network that is absent
            // from videoType.
            return arr[0]
        }

    }

    data class AdUnit(var network: Int, val codeId: String, val priority: Int = 0) {
        override fun toString(): String {
            return "ADBean(network=$network, codeId=$codeId, priority=$priority)"
        }

    }
}
