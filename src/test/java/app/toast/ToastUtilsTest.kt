/*
 * Two showToast calls in quick succession must produce a single shown toast carrying the later
 * text once 200 ms of looper time has passed. ToastUtils is given the application first, since it
 * needs a context to show anything.
 */
package app.toast

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToastUtilsTest {

    @Test
    fun showToastShowsTheLastTextOfQuickCalls() {
        ToastUtils.application = RuntimeEnvironment.getApplication()
        ToastUtils.showToast("first")
        ToastUtils.showToast("Network error")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The first text never appears as a toast of its own.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("Network error", ShadowToast.getTextOfLatestToast())
    }
}
