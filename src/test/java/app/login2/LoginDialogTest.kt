/*
 * Shows LoginDialog in a plain FragmentActivity against a local server started by DeviceLogin.
 * googleSignIn() taps the Google button, takes the activity the dialog started for a result and
 * feeds that intent back as a RESULT_OK result, then idles until the login work finishes. The
 * first attempt has no test account and must leave the user logged out with the dialog open. The
 * second has a test account and must log in, close the dialog and report the Google ID to the
 * server.
 */
package app.login2

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.LoginSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendServer
import start.DeviceLogin

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LoginDialogTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = DeviceLogin.startServer()
    }

    @After
    fun stop() {
        // Resetting the test account keeps later tests from signing in with Ann.
        GoogleSignIn.setTestAccount(null, null, null, null)
        DeviceLogin.stop(server)
    }

    /** Taps Google and hands the sign-in screen's result back to the activity, which passes it to the dialog. */
    private fun googleSignIn(activity: FragmentActivity, dialog: LoginDialog) {
        dialog.binding.btnGoogle.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        // The started intent is returned as its own result data. Between the two sign-ins only the
        // test account differs, so it alone decides the outcome.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, started.intent)
        DeviceLogin.idle()
    }

    @Test
    fun googleSignInLogsTheUserInAndACancelDoesNot() {
        LoginSession.getInstance().clear()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = host.get()
        val dialog = LoginDialog()
        dialog.show(activity.supportFragmentManager)
        DeviceLogin.idle()

        googleSignIn(activity, dialog)
        assertTrue(dialog.isAdded)
        // A failed sign-in must also hide the loading dialog, not only keep the dialog open.
        assertFalse(dialog.loadingDialog.isShowing)
        assertFalse(LoginSession.getInstance().isLoggedIn)

        GoogleSignIn.setTestAccount("g-1", "Ann", "ann@example.com", null)
        googleSignIn(activity, dialog)
        val session = LoginSession.getInstance()
        // After a Google login, the server's user carries role 2 and the account's display name.
        assertEquals(2, session.user.role)
        assertEquals("Ann", session.user.nickname)
        assertFalse(dialog.isAdded)
        assertTrue(session.isLoggedIn)
        // loginFinishEvent is posted with the dialog view model's drawGold.
        assertEquals(dialog.viewModel.drawGold, MyApplication.getInstance().loginFinishEvent.value)
        // The server keeps a log of calls per token, and a call to /api/v1/googleID must be among
        // those made with the new session token.
        assertTrue(server.reports(session.token).any { it["path"] == "/api/v1/googleID" })
        host.destroy()
    }
}
