/*
 * Picks Portuguese on the language screen and follows the restart it triggers. The screen must
 * start LauncherActivity with exactly NEW_TASK and CLEAR_TASK, finish itself and store the choice.
 * A launcher built from that same intent must then come up with a Portuguese locale. The JVM's
 * default Locale is saved first and restored in finally, so a language the test applies does not
 * carry into later tests.
 */
package com.qr.luckyquiz.ui.personal

import android.content.Intent
import app.util.LanguageUtil
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.ui.launcher.LauncherActivity
import com.qr.luckyquiz.ui.personal.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.DeviceLogin
import start.StartHost
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LanguageActivityTest {

    @Test
    fun pickingALanguageSavesItAndRestartsFromTheLauncherInIt() {
        val default = Locale.getDefault()
        val server = StartHost.start()
        try {
            val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
            activity.binding.tvPortuguese.performClick()
            DeviceLogin.idle()
            val restart = shadowOf(activity).nextStartedActivity
            assertEquals(LauncherActivity::class.java.name, restart.component!!.className)
            // Compared with equality, so any extra flag on the restart intent also fails.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
            assertTrue(activity.isFinishing)
            // The id stored for the Portuguese choice is 3.
            assertEquals(3, LanguageUtil.getSavedLanguageId())
            // Only create is run; the locale is read from the launcher's resources as they stand
            // after onCreate.
            val launcher = Robolectric.buildActivity(LauncherActivity::class.java, restart).create().get()
            assertEquals("pt", launcher.resources.configuration.locales[0].language)
        } finally {
            Locale.setDefault(default)
            server.stop()
        }
    }
}
