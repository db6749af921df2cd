package app.login2

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.network.ServiceLocator
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.LoginSession
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LoginDialogTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        ServiceLocator.baseUrl = server.baseUrl()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        GoogleSignIn.setTestAccount(null, null, null, null)
        RxJavaPlugins.reset()
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    /** Taps Google and hands the sign-in screen's result back to the activity, which passes it to the dialog. */
    private fun googleSignIn(activity: FragmentActivity, dialog: LoginDialog) {
        dialog.binding.btnGoogle.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, started.intent)
        idle()
    }

    @Test
    fun googleSignInLogsTheUserInAndACancelDoesNot() {
        LoginSession.getInstance().clear()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = host.get()
        val dialog = LoginDialog()
        dialog.show(activity.supportFragmentManager)
        idle()

        googleSignIn(activity, dialog)
        assertTrue(dialog.isAdded)
        assertFalse(dialog.loadingDialog.isShowing)
        assertFalse(LoginSession.getInstance().isLoggedIn)

        GoogleSignIn.setTestAccount("g-1", "Ann", "ann@example.com", null)
        googleSignIn(activity, dialog)
        val session = LoginSession.getInstance()
        assertEquals(2, session.user.role)
        assertEquals("Ann", session.user.nickname)
        assertFalse(dialog.isAdded)
        assertTrue(session.isLoggedIn)
        assertEquals(dialog.viewModel.drawGold, MyApplication.getInstance().loginFinishEvent.value)
        assertTrue(server.reports(session.token).any { it["path"] == "/api/v1/googleID" })
        host.destroy()
    }
}
