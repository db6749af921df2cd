/*
 * Points the app at a BackendServer on one fixed port and makes its RxJava io work run inline, so
 * requests finish on the calling thread. startServer must run before logIn, because logIn's
 * requests go through ServiceLocator at the new base URL. Each start has to be paired with stop,
 * which removes the scheduler hook and shuts the server down. idle advances the main looper by
 * five seconds of virtual time, so posted UI work runs without real waiting.
 */
package start

import android.os.Looper
import app.api.LoginApi
import app.network.ServiceLocator
import com.qr.luckyquiz.bean.LoginParam
import com.qr.luckyquiz.support.LoginSession
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import java.net.ServerSocket
import java.time.Duration

/** The screens' tests: the stand-in server with a device user logged in, requests inline. */
object DeviceLogin {
    /** One port for every test's stand-in server: the services the app keeps for the process reach the current one. */
    val port by lazy { ServerSocket(0).use { it.localPort } }

    fun start(device: String): BackendServer {
        // The server comes before the login, so the login request reaches it.
        val server = startServer()
        logIn(device)
        return server
    }

    /** The stand-in server, with the app pointed at it and its requests inline; no one logged in. */
    fun startServer(): BackendServer {
        val server = BackendServer.start(port)
        ServiceLocator.baseUrl = server.baseUrl()
        // trampoline runs io-scheduled work on the subscribing thread, so a request has completed
        // before the call that made it returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        return server
    }

    /** Logs the device in and loads its user into the session; the token. */
    fun logIn(device: String): String {
        val api = ServiceLocator.get(LoginApi::class.java)
        // The token is stored first, because getUserInfo on the next line is sent with it.
        LoginSession.getInstance().setToken(api.login(LoginParam().apply { setDevice_id(device) }).blockingFirst().data!!.token)
        LoginSession.getInstance().login(api.getUserInfo().blockingFirst().data!!)
        // Returns the token from the session so callers can credit or query that same user on the
        // server.
        return LoginSession.getInstance().token
    }

    fun stop(server: BackendServer) {
        // The hook is removed before the server stops, so no later test inherits inline io
        // scheduling.
        RxJavaPlugins.reset()
        server.stop()
    }

    /**
     * Runs every task due within five seconds of looper time; the clock jumps rather than waits.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
}
