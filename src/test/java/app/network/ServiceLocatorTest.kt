/*
 * Runs LoginApi calls through ServiceLocator against a local BackendServer, setting
 * ServiceLocator.baseUrl to the server's address before any service is requested. One test logs a
 * device in, stores its token and reads the user back. The other makes the server refuse one
 * request and checks that the refusal arrives as a parsed response rather than an error.
 */
package app.network

import app.api.LoginApi
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.bean.LoginParam
import com.qr.luckyquiz.support.LoginSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ServiceLocatorTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        ServiceLocator.baseUrl = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun deviceLoginThenUserInfoComeBackThroughTheSignedEncryptedTransport() {
        val param = LoginParam().apply { setDevice_id("device-1") }
        val login = ServiceLocator.get(LoginApi::class.java).login(param).blockingFirst()
        assertTrue(login.isSuccess)
        // The stored token is what makes the following userInfo request act for this device.
        LoginSession.getInstance().setToken(login.data!!.token)

        val user = ServiceLocator.get(LoginApi::class.java).getUserInfo().blockingFirst()
        // The server's msg is the assertion message, so a failure shows the server's reason.
        assertTrue(user.msg, user.isSuccess)
        assertEquals(login.data!!.gold, user.data!!.gold)
        assertTrue(user.data!!.homeId > 0)
    }

    @Test
    fun refusedRequestArrivesAsNotSuccessWithTheServersCodeAndMsg() {
        // failNext refuses only the next request to this path, with this code and message.
        server.failNext("/api/v1/userInfo", 401, "token expired")
        // blockingFirst would throw on an error stream, so this line also shows the refusal comes
        // back as a normal value.
        val user = ServiceLocator.get(LoginApi::class.java).getUserInfo().blockingFirst()
        assertFalse(user.isSuccess)
        assertEquals(401, user.code)
        assertEquals("token expired", user.msg)
    }
}
