/*
 * Exercises the quiz tab of MainActivity for a returning user against a local server started by
 * DeviceLogin. Setup registers the quiz audio with ShadowMediaPlayer, logs the same device in
 * twice so the new user's dialogs do not appear, starts MainActivity and finds HomeFragment under
 * its tag. Time moves only through idle(), which advances the main looper clock, so timers,
 * animations and request callbacks run when a test idles. The tests cover paid and unpaid answers,
 * timeouts, the double reward, the wheel and board entries, audio, the lucky bag and question
 * reports.
 */
package app.quiz

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.LoginApi
import app.dialog.RewardDialog
import app.network.ServiceLocator
import app.toast.ToastTask
import app.toast.ToastUtils
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.ui.home.monopoly.MonopolyActivity
import com.qr.luckyquiz.ui.home.report_error.ReportErrorActivity
import com.qr.luckyquiz.ui.lottery.LotteryActivity
import com.qr.luckyquiz.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import report.ReportErrorDialog
import standin.backend.BackendServer
import java.time.Duration
import start.DeviceLogin

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class QuizTabTest {
    private lateinit var server: BackendServer
    private lateinit var mainRun: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    private lateinit var quiz: HomeFragment

    @Before
    fun start() {
        server = DeviceLogin.startServer()
        val app = RuntimeEnvironment.getApplication()
        // ShadowMediaPlayer only prepares data sources registered with addMediaInfo. This
        // registers the raw resource URI with a 60000 ms duration and a 0 ms prepare delay.
        val audio = Uri.parse("android.resource://" + app.packageName + "/" + R.raw.quiz_audio)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, audio), ShadowMediaPlayer.MediaInfo(60_000, 0))
        DeviceLogin.logIn("quiz-1")
        DeviceLogin.logIn("quiz-1") // again: a returning user, without the new user's dialogs (NewUserDialogsTest)
        // The controller is kept so the test can pause and resume MainActivity around the wheel
        // activity.
        mainRun = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = mainRun.get()
        // One second of looper time lets the tab load its first question before the fragment is
        // looked up.
        idle(1)
        quiz = main.supportFragmentManager.findFragmentByTag("tag_HomeFragment") as HomeFragment
    }

    @After
    fun stop() = DeviceLogin.stop(server)

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun gold() = LoginSession.getInstance().user.gold

    private fun question() = quiz.binding.questionTitleView.text.toString()

    /** Taps the shown option with the given text, or else the first other one. */
    private fun tap(right: Boolean) {
        // The first entry of the question's content is taken as the right answer.
        val correct = quiz.viewModel.answer.get()!!.question!!.content!![0]
        val list = quiz.binding.answerList
        val rows = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
        // Picks the first row whose match with the right answer equals right, so true picks the
        // right option and false the first wrong one.
        rows.first { ((it.getChildAt(0) as TextView).text == correct) == right }.performClick()
        // The answer request and the next question arrive within the idled second.
        idle(1)
    }

    /**
     * single() throws unless exactly one RewardDialog is showing.
     */
    private fun rewardDialog() = quiz.childFragmentManager.fragments.filterIsInstance<RewardDialog>().single()

    @Test
    fun aRightAnswerPaysTheServersGoldAndAWrongOneNothingEachBringingTheNextQuestionAndTheHeaderFollows() {
        val start = gold()
        val first = question()
        assertEquals(4, quiz.binding.answerList.childCount)
        tap(right = true)
        // A right answer adds 50 to both the session balance and the header.
        assertEquals(start + 50, gold())
        assertEquals("${start + 50}", quiz.binding.goldText.text.toString())
        assertEquals("50", rewardDialog().binding.rewardAmount.text.toString())
        // The second question is read only after the reward dialog is claimed.
        rewardDialog().binding.claimButton.performClick()
        val second = question()
        assertNotEquals(first, second)

        // A wrong answer leaves gold unchanged but still moves to a new question.
        tap(right = false)
        assertEquals(start + 50, gold())
        assertNotEquals(second, question())

        tap(right = true)
        // After three answers, the header's gold and diamond must match the server's.
        val held = ServiceLocator.get(LoginApi::class.java).getUserInfo().blockingFirst().data!!
        assertEquals("${held.gold} ${held.diamond}", "${quiz.binding.goldText.text} ${quiz.binding.diamondText.text}")
    }

    @Test
    fun aQuestionLeftUnansweredTimesOutAsWrong() {
        val start = gold()
        val first = question()
        // Waiting one second past the user's answerCountdown ends the countdown. The question is
        // then replaced with no gold, as a wrong answer would be.
        idle(LoginSession.getInstance().user.answerCountdown + 1L)
        assertNotEquals(first, question())
        assertEquals(start, gold())
    }

    @Test
    fun theDoubleButtonPaysTheRewardAgainAfterTheVideo() {
        val start = gold()
        tap(right = true)
        // Doubling pays the 50 again, so both the session and the server gain 100 in all.
        rewardDialog().binding.doubleButton.performClick()
        idle(2)
        assertEquals(start + 100, gold())
        assertEquals(start + 100, ServiceLocator.get(LoginApi::class.java).getUserInfo().blockingFirst().data!!.gold)
    }

    @Test
    fun theGameEntriesOpenTheWheelAndTheBoardAndBackFromASpinTheSpinsLeftAreOneFewer() {
        // The spin count is read before spinning, so the label can be checked for one fewer.
        val spins = LoginSession.getInstance().user.lottery_num
        quiz.binding.root.findViewById<View>(R.id.rl_entry_lottery).performClick()
        // Main is paused as if it were left, and the wheel activity is built from the intent main
        // started.
        mainRun.pause()
        val wheel = Robolectric.buildActivity(LotteryActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        idle(1)
        wheel.get().binding.wheelView.performClick()
        // Four seconds of looper time let the spin finish before the wheel activity is left.
        idle(4)
        wheel.pause()
        mainRun.resume()
        // The label is checked only after main resumes and a second of looper time passes.
        idle(1)
        assertEquals(main.getString(R.string.count_format, spins - 1), quiz.binding.lotteryNumText.text.toString())

        quiz.binding.root.findViewById<View>(R.id.rl_entry_monopoly).performClick()
        val board = Robolectric.buildActivity(MonopolyActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The board's WebView loads the server's base URL plus "monopoly".
        assertEquals(server.baseUrl() + "monopoly", shadowOf(board.binding.webview).lastLoadedUrl)
    }

    @Test
    fun theQuizAudioStartsWhenPrepared() {
        idle(1)
        assertEquals(8, quiz.audioPlayer.state)
        // A position above 0 shows playback advanced during the idled second.
        assertTrue(quiz.audioPlayer.currentPosition > 0)
    }

    @Test
    fun theLuckyBagOpensTheEarnTab() {
        quiz.binding.luckyButton.performClick()
        idle(1)
        // The lucky bag switches tabs: the task tab is shown and the quiz tab hidden.
        assertTrue(main.supportFragmentManager.findFragmentByTag("tag_TaskFragment")!!.isVisible)
        assertTrue(quiz.isHidden)
    }

    @Test
    fun aWrongQuestionIsReportedWithAnOptionButNotEmpty() {
        // The question's number is read before reporting, to compare with what the server
        // receives.
        val number = quiz.viewModel.answer.get()!!.question!!.number
        quiz.binding.reportButton.performClick()
        idle(1)
        val dialog = quiz.childFragmentManager.fragments.filterIsInstance<ReportErrorDialog>().single()
        // Confirming in ReportErrorDialog starts ReportErrorActivity, which is built from the
        // recorded intent.
        dialog.requireView().findViewById<TextView>(R.id.tv_report_confirm).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val report = Robolectric.buildActivity(ReportErrorActivity::class.java, intent).setup().get()
        idle(1)

        // Submitting with no option chosen shows a toast and sends nothing to /api/v1/correction.
        report.binding.submit.performClick()
        idle(1)
        assertEquals(report.getString(R.string.please_enter_report_error_content), (ToastUtils.toast as ToastTask).text)
        assertTrue(server.reports(LoginSession.getInstance().token).none { it["path"] == "/api/v1/correction" })

        // Child 2 is the third option, and the server receives it as option "3".
        report.binding.optionList.getChildAt(2).performClick()
        idle(2)
        Thread.sleep(1000) // the submit's debounce reads the wall clock, which idle() does not move
        report.binding.submit.performClick()
        idle(2)
        val sent = server.reports(LoginSession.getInstance().token).single { it["path"] == "/api/v1/correction" }
        assertEquals("$number", sent["number"].toString())
        assertEquals("3", sent["option"].toString())
        // A sent report finishes the activity.
        assertTrue(report.isFinishing)
        idle(2)
        // After the report, the tab must not keep the ReportErrorDialog.
        assertTrue(quiz.childFragmentManager.fragments.none { it is ReportErrorDialog })
    }
}
