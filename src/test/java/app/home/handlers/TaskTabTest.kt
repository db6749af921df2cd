/*
 * Drives the task tab of MainActivity against a local BackendServer through StartHost. Each test
 * starts the server, opens main from the launcher, selects bottom tab 2 and waits until all 13
 * task rows are laid out. The helpers address a row by its task type, treating it as a 1-based
 * position. claim() taps a row's action button, waits for the RewardDialog, checks the balance it
 * shows against the server, closes it and returns the rewarded gold.
 */
package app.home.handlers

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import app.api.LoginApi
import app.api.TaskApi
import app.dialog.RewardDialog
import app.dialog3.DownloadAdDialog
import app.dialog3.EditInventDialog
import app.network.ServiceLocator
import com.qr.luckyquiz.bean.LoginParam
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.ui.launcher.LauncherActivity
import com.qr.luckyquiz.ui.main.MainActivity
import com.qr.luckyquiz.ui.task.scratch.ScratchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.toast.ToastTask
import app.toast.ToastUtils
import standin.backend.BackendServer
import start.StartHost
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TaskTabTest {
    private lateinit var server: BackendServer
    private lateinit var main: MainActivity
    private lateinit var tab: TaskFragment

    @Before
    fun openTheTab() {
        server = StartHost.start()
        main = StartHost.openMain(Robolectric.buildActivity(LauncherActivity::class.java).setup().get())
        main.binding.bottomNav.currentItem = 2
        // The RecyclerView only has children once rows are bound, and row() reads children by
        // position. The wait therefore holds until all 13 exist.
        StartHost.idleUntil("the task list") {
            (main.supportFragmentManager.findFragmentByTag("tag_TaskFragment") as? TaskFragment)?.binding?.rvTask?.childCount == 13
        }
        tab = main.supportFragmentManager.findFragmentByTag("tag_TaskFragment") as TaskFragment
    }

    @After
    fun stop() = server.stop()

    /**
     * getChildAt(type - 1) is correct only while every row is attached, which the 13-child wait in
     * setup guarantees.
     */
    private fun row(type: Int) = tab.binding.rvTask.getChildAt(type - 1)

    private fun action(type: Int) = row(type).findViewById<TextView>(com.qr.luckyquiz.R.id.tv_action)

    /**
     * Reads the status from the view model's items rather than the view, so a wait on it does not
     * depend on redrawing.
     */
    private fun status(type: Int) = tab.viewModel.items[type - 1].itemContent.get()!!.status

    private fun claim(type: Int): Int {
        action(type).performClick()
        StartHost.idleUntil("the reward") { tab.childFragmentManager.fragments.any { it is RewardDialog } }
        val dialog = tab.childFragmentManager.fragments.filterIsInstance<RewardDialog>().single()
        // The reward text must be a plain integer, or toInt throws.
        val gold = dialog.binding.rewardAmount.text.toString().toInt()
        // The balance is fetched from the server after the claim, and the dialog must show it
        // followed by "≈".
        val balance = ServiceLocator.get(LoginApi::class.java).getUserInfo().blockingFirst().data!!.gold
        assertTrue(dialog.binding.balanceText.text.startsWith("$balance≈"))
        // Dismissing leaves no RewardDialog behind, so single() in the next claim finds exactly
        // one.
        dialog.dismiss()
        return gold
    }

    @Test
    fun theListLoadsFromTheServer() {
        // The first row reads as title / reward / progress / action text.
        assertTrue(StartHost.screen(main).contains("Answer 10 questions / +300 / 0/10 / Answer"))
    }

    @Test
    fun theDownloadAdIsTappedAndTheTaskClaimed() {
        // Task type 8 opens a DownloadAdDialog instead of paying at once.
        action(8).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tab.childFragmentManager.fragments.filterIsInstance<DownloadAdDialog>().single().binding.tvDownload.performClick()
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        // The ad appears as a second child of the activity's content frame.
        StartHost.idleUntil("the ad") { content.childCount == 2 }
        content.getChildAt(1).performClick()
        StartHost.idleUntil("the tap reported") {
            // Index 7 of the server's list is task type 8, and status 2 there means the server
            // recorded the ad tap.
            ServiceLocator.get(TaskApi::class.java).getTaskList().blockingFirst().data!!.content[7].status == 2
        }
        // Moves the main looper clock 5 s ahead so delayed work scheduled after the tap runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The tab must both see status 2 and have removed the ad view before the claim.
        StartHost.idleUntil("the task ready") { status(8) == 2 && content.childCount == 1 }
        assertEquals(100, claim(8))
    }

    @Test
    fun tasksOpenAndTwoRewardsAreClaimedWithTheListRefreshing() {
        // a friend's invite code
        val api = ServiceLocator.get(LoginApi::class.java)
        // Saves the tab user's token, logs in as another device to read its homeId, and restores
        // the token so later calls act for the tab's user again.
        val token = LoginSession.getInstance().token
        LoginSession.getInstance().setToken(api.login(LoginParam().apply { setDevice_id("friend-1") }).blockingFirst().data!!.token)
        val friend = api.getUserInfo().blockingFirst().data!!.homeId
        LoginSession.getInstance().setToken(token)

        // scratch: its screen opens
        action(3).performClick()
        // The shadow records the started intent, so only its target class is checked.
        assertEquals(ScratchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // invite code: an empty code is refused, a friend's code is taken, and the reward claimed
        action(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = tab.childFragmentManager.fragments.filterIsInstance<EditInventDialog>().single()
        // With the code field empty, confirm shows a toast and leaves the dialog open.
        dialog.binding.btnConfirm.performClick()
        assertEquals("Please enter an invite code", (ToastUtils.toast as ToastTask).text.toString())
        assertTrue(dialog.isAdded)
        dialog.binding.etInventCode.setText(friend.toString())
        Thread.sleep(1100) // the confirm button takes one click a second
        dialog.binding.btnConfirm.performClick()
        // Status 2 is the claimable state, whose action text is "Claim".
        StartHost.idleUntil("the invite task ready") { status(2) == 2 }
        assertEquals("Claim", action(2).text.toString())
        assertEquals(500, claim(2))
        // After claiming, the task moves to status 3 and its button reads "Done".
        StartHost.idleUntil("the invite task done") { status(2) == 3 && action(2).text.toString() == "Done" }

        // video: watched when its countdown ends, paid by the server
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertTrue(action(5).isEnabled)
        val video = claim(5)
        assertTrue(video > 0)
        // One watched video moves the progress from 0/5 to 1/5.
        StartHost.idleUntil("the video counted") { tab.viewModel.items[4].progressText.get() == "1/5" }
        val balance = api.getUserInfo().blockingFirst().data!!.gold
        // The header's gold must catch up with the server's balance after the claims.
        StartHost.idleUntil("the balance") { tab.binding.tvGold.text.toString() == "$balance" }
    }
}
