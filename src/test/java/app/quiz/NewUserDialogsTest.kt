/*
 * Follows a brand-new device through its first quiz start via StartHost: the launcher opens main,
 * and startQuiz waits until the quiz view model reaches state 1, the question. On that first start
 * the server's 500-gold login reward appears in NewbieDialog while the countdown ring is held.
 * Confirming it brings NewerStartAnsDialog, and confirming that starts the ring. A right answer
 * then raises the balance from 500 to 550. A second start with the same device must show no dialog
 * and run the ring at once.
 */
package app.quiz

import android.view.ViewGroup
import android.widget.TextView
import app.dialog3.NewbieDialog
import app.dialog3.NewerStartAnsDialog
import androidx.fragment.app.DialogFragment
import com.qr.luckyquiz.R
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.ui.launcher.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.StartHost

@RunWith(RobolectricTestRunner::class)
class NewUserDialogsTest {

    private fun startQuiz(): HomeFragment {
        val main = StartHost.openMain(Robolectric.buildActivity(LauncherActivity::class.java).setup().get())
        val quiz = main.homeTab as HomeFragment
        // Both starts wait for state 1, so the dialogs and ring are checked only once a question
        // is loaded.
        StartHost.idleUntil("the question") { quiz.viewModel.state.get() == 1 }
        return quiz
    }

    @Test
    fun aNewDeviceUserSeesTheServersLoginRewardThenAnswersAndASecondStartShowsNoDialog() {
        val server = StartHost.start()
        try {
            val quiz = startQuiz()
            val newbie = quiz.childFragmentManager.findFragmentByTag("NewbieDialog") as NewbieDialog
            assertEquals("500", newbie.binding.rewardText.text.toString())
            // The countdown must not run while the new user's dialogs are up.
            assertFalse(quiz.binding.countDownView.running)
            newbie.binding.confirmButton.performClick()
            StartHost.idleUntil("the novice count") { quiz.childFragmentManager.findFragmentByTag("NewerStartAnsDialog") != null }
            val novice = quiz.childFragmentManager.findFragmentByTag("NewerStartAnsDialog") as NewerStartAnsDialog
            // The novice dialog's text is newer_start_ans formatted with 10.
            assertEquals(quiz.getString(R.string.newer_start_ans, 10), novice.binding.questionText.text.toString())
            novice.binding.confirmButton.performClick()
            StartHost.idleUntil("the ring") { quiz.binding.countDownView.running }

            // The first entry of the question's content is the right answer.
            val correct = quiz.viewModel.answer.get()!!.question!!.content!![0]
            val rows = (0 until quiz.binding.answerList.childCount).map { quiz.binding.answerList.getChildAt(it) as ViewGroup }
            // single() requires exactly one option row whose first child shows the right answer.
            rows.single { (it.getChildAt(0) as TextView).text == correct }.performClick()
            // 500 from the login reward plus 50 for the answer gives 550.
            StartHost.idleUntil("the answer's gold") { LoginSession.getInstance().user.gold == 550 }

            val again = startQuiz()
            // The returning start finds no DialogFragment at all among the tab's children.
            assertTrue(again.childFragmentManager.fragments.none { it is DialogFragment })
            assertTrue(again.binding.countDownView.running)
        } finally {
            server.stop()
        }
    }
}
