/*
 * Checks AdWebViewModel end to end against a local backend started by DeviceLogin. The test logs a
 * device in over LoginApi and stores the token in LoginSession before building the view model, so
 * the view model's requests are made as that user. It loads the task list, taps a row, claims that
 * task and reloads the list, running the main looper after each request so the results reach the
 * view model.
 */
package adweb

import android.os.Looper
import app.api.LoginApi
import app.network.ServiceLocator
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.bean.AdWebBean
import com.qr.luckyquiz.bean.GoldDoubleBean
import com.qr.luckyquiz.bean.LoginParam
import com.qr.luckyquiz.support.LoginSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.DeviceLogin

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class AdWebViewModelTest {

    @Test
    fun tasksLoadFromTheServerAndAWatchedTaskIsCredited() {
        val server = DeviceLogin.startServer()
        try {
            val param = LoginParam().apply { setDevice_id("web-ad") }
            val login = ServiceLocator.get(LoginApi::class.java).login(param).blockingFirst().data!!
            LoginSession.getInstance().setToken(login.token)
            val vm = AdWebViewModel(RuntimeEnvironment.getApplication())
            val main = shadowOf(Looper.getMainLooper())

            vm.request(vm.adWebApi.getTaskMoreIndex(), 2131361886)
            main.idle()
            // The server's task list for a new device has three entries.
            assertEquals(3, vm.items.size)

            val tapped = mutableListOf<AdWebBean.Item>()
            val rewards = mutableListOf<GoldDoubleBean>()
            vm.liveData.adListEvent.observeForever { tapped += it }
            vm.liveData.rewardEvent.observeForever { rewards += it }
            // The click claims nothing itself; it only emits the row's item on adListEvent, and
            // the test then claims that item's id.
            vm.items[1].clickCommand.execute()
            val task = tapped.single()
            vm.claim(task.id)
            main.idle()
            assertEquals(task.gold, rewards.single().draw_gold)
            // The claim also updates the balance held in LoginSession, so the balance is the login
            // balance plus the task's gold.
            assertEquals(login.gold + task.gold, LoginSession.getInstance().user.gold)

            vm.request(vm.adWebApi.getTaskMoreIndex(), 2131361886)
            main.idle()
            // After the reload, the claimed row has status 2.
            assertEquals(2, vm.items[1].item.status)
        } finally {
            // Runs even when an assertion fails, so the server is not left running for later
            // tests.
            DeviceLogin.stop(server)
        }
    }
}
