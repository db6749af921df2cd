/*
 * Holds the one InstallReferrerClient shared with ReferrerListener, which reads it after setup and
 * sets it back to null once the connection has ended.
 */
package app.util

import com.android.installreferrer.api.InstallReferrerClient

/**
 * 保存当前的 InstallReferrerClient 实例。
 */
object ReferrerClientHolder {
    @JvmField
    var client: InstallReferrerClient? = null
}
