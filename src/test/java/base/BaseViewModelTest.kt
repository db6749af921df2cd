/*
 * Checks how BaseViewModel.request splits a response. A 200 body reaches the success path, which
 * is seen through InviteConfigViewModel's config, while a non-200 body or a stream error reaches
 * onRequestError with the code, the response code and the message. The io scheduler is swapped for
 * trampoline so each request runs at once on the test thread. Delivery of the result then waits
 * until the main looper is idled.
 */
package base

import android.app.Application
import android.os.Looper
import app.lannenex.InviteConfigViewModel
import com.kaka.base.bean.BaseResponse
import com.qr.luckyquiz.bean.LanneNexBeanV2
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    @Before
    fun runRequestsOnTheTestThread() {
        // Without this the request would run on a real background thread, and the looper idles
        // below could run before any result existed.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        // Puts the default schedulers back so later test classes don't inherit trampoline.
        RxJavaPlugins.reset()
    }

    @Test
    fun requestHandsSuccessAndFailureToTheHooksOnTheMainThread() {
        val app = RuntimeEnvironment.getApplication()
        val invite = InviteConfigViewModel(app)
        val config = LanneNexBeanV2(shareUrl = "http://127.0.0.1/invite")
        invite.request(Observable.just(BaseResponse(200, "ok", config)), 2131362251)
        invite.request(Observable.just(BaseResponse<LanneNexBeanV2>(500, "busy", LanneNexBeanV2())), 2131362251)
        // Still null before idling, because the result is posted to the main looper rather than
        // set inline.
        assertNull(invite.config.get())
        shadowOf(Looper.getMainLooper()).idle()
        // The check is for the same instance, not just an equal one, and the later 500 response
        // must not have cleared it.
        assertSame(config, invite.config.get())

        val failures = mutableListOf<String>()
        val failing = object : BaseViewModel(app) {
            override fun onRequestError(code: Int, responseCode: Any?, message: String?) {
                // The last field records whether the hook ran on the main looper.
                failures += "$code $responseCode $message ${Looper.myLooper() == Looper.getMainLooper()}"
            }
        }
        // A 500 body with null data and an IOException both land in the hook; for the exception
        // the response code is null and the message is the exception's.
        failing.request(Observable.just(BaseResponse<Any>(500, "busy", null)), 7)
        failing.request(Observable.error(IOException("offline")), 8)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("7 500 busy true", "8 null offline true"), failures)
    }
}
