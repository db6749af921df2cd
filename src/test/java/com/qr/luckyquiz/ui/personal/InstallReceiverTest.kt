/*
 * Sends a package-added broadcast for one package name and checks that the app reports it to the
 * server under /api/v1/pList. The device logs in first, so the report is filed under the session
 * token and can be looked up by it. Idling lets the receiver's request finish before the server's
 * reports are read.
 */
package com.qr.luckyquiz.ui.personal

import android.content.Intent
import android.net.Uri
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.LoginSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.DeviceLogin

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class InstallReceiverTest {

    @Test
    fun anInstalledAppIsReportedToTheServer() {
        val server = DeviceLogin.start("install-receiver")
        try {
            // Robolectric registers a manifest receiver for its actions only, so this package: broadcast
            // reaches only the receiver the application registered (as on a device).
            RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")))
            DeviceLogin.idle()
            // single fails if that path was reported zero times or more than once; the package
            // field holds the name followed by a trailing |.
            val report = server.reports(LoginSession.getInstance().token).single { it["path"] == "/api/v1/pList" }
            assertEquals("com.example.game|", report["package"])
        } finally {
            DeviceLogin.stop(server)
        }
    }
}
