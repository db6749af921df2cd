package app.quiz

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import app.base.CountDownCallback
import app.databinding.QuizPageBinding
import app.dialog.RewardDialog
import app.dialog3.NewbieDialog
import app.dialog3.NewerStartAnsDialog
import app.player.VideoPlayer
import base.BaseBindingFragment
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.support.RewardedAdManager
import com.qr.luckyquiz.ui.home.monopoly.MonopolyActivity
import com.qr.luckyquiz.ui.lottery.LotteryActivity
import com.qr.luckyquiz.ui.main.MainActivity
import ext.ErrorFormatter.clickWithTrigger
import report.ReportErrorDialog

/**
 * The quiz tab of the main screen: the question with its options and countdown ring, the user's
 * counters, the quiz audio, the reward of a right answer (doubled after a video) and the report of
 * a wrong question.
 */
class HomeFragment : BaseBindingFragment<QuizPageBinding, QuizViewModel>(), RewardDialog.RewardListener,
    CountDownCallback, ReportErrorDialog.Listener,
    NewbieDialog.Listener, NewerStartAnsDialog.Listener {

    val audioPlayer by lazy { VideoPlayer(requireContext()) }

    private val audioObserver by lazy { AudioLifecycleObserver(this) }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.fragment_home

    override fun bindClickListeners() {
        binding.countDownView.setListener(this)
        binding.luckyButton.clickWithTrigger(block = OnImageTabClick(this))
        binding.interactiveButton.clickWithTrigger(block = OnSecondImageTabClick(this))
        binding.answerT406Text.clickWithTrigger(block = OnTextTabClick(this))
        binding.root.findViewById<View>(R.id.rl_entry_lottery).setOnClickListener { startActivity(Intent(activity, LotteryActivity::class.java)) }
        binding.root.findViewById<View>(R.id.rl_entry_monopoly).setOnClickListener { startActivity(Intent(activity, MonopolyActivity::class.java)) }
        binding.hintButton.clickWithTrigger {
            viewModel.request(viewModel.homeApi.answerTips, R.id.api_referral_draw_gold)
        }
        binding.audioButton.clickWithTrigger { audioPlayer.start() }
        binding.reportButton.clickWithTrigger {
            viewModel.answer.get()?.question?.let {
                val dialog = ReportErrorDialog.newInstance(it)
                dialog.show(childFragmentManager, "ReportErrorDialog")
            }
        }
    }

    override fun observeData() {
        viewModel.state.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.state.get() == 1 && childFragmentManager.fragments.none { it is NewbieDialog || it is NewerStartAnsDialog }) onQuestionShown()
            }
        })
        viewModel.events.answered.observe(viewLifecycleOwner, Observer {
            binding.countDownView.stop()
        })
        viewModel.events.answerEvent.observe(viewLifecycleOwner, Observer { ans ->
            ans ?: return@Observer
            if (ans.drawGold > 0 || ans.drawDiamond > 0) {
                RewardDialog.newInstance(ans.drawDiamond, ans.drawGold, 1, if (ans.isDouble == 1) 2 else 0, getString(R.string.ok))
                    .show(childFragmentManager, "RewardDialog")
            }
            viewModel.showQuestion(ans)
        })
        viewModel.events.goldEvent.observe(viewLifecycleOwner, Observer { gold ->
            RewardDialog.newInstance(0, gold, 1, 0, getString(R.string.ok)).show(childFragmentManager, "RewardDialog")
        })
    }

    override fun observeUser() {
        MyApplication.getInstance().userInfoLiveData.observe(viewLifecycleOwner) {
            viewModel.userInfo.set(it)
            viewModel.userInfo.notifyChange()
        }
    }

    override fun loadData() {
        viewModel.refresh()
        audioPlayer.uri = Uri.parse("android.resource://" + requireContext().packageName + "/" + R.raw.quiz_audio)
        audioPlayer.loadListeners.add(audioObserver)
        audioPlayer.prepare()
        if (LoginSession.instance.user.LoginRewards != NewbieDialog.NO_VALUE) NewbieDialog().show(childFragmentManager)
    }

    /** The login reward is closed: a novice is told the novice question count, else the quiz goes on. */
    override fun onNewbieDismissed(rewardClaimed: Boolean) {
        if (LoginSession.instance.user.noviceQuestionsNumber != NewerStartAnsDialog.NO_VALUE) NewerStartAnsDialog().show(childFragmentManager)
        else onStartAnsDismissed()
    }

    /** The new user's dialogs are closed: the question on show gets its ring. */
    override fun onStartAnsDismissed() {
        if (viewModel.state.get() == 1) onQuestionShown()
    }

    override fun onResume() {
        super.onResume()
        // Back from a game's screen, the header shows the counts the server now holds.
        (activity as MainActivity?)?.viewModel?.refresh()
        binding.countDownView.setParentIsVisible(true)
        audioObserver.onResumed()
    }

    override fun onPause() {
        super.onPause()
        binding.countDownView.pause()
        audioPlayer.pause()
    }

    override fun onDestroyView() {
        audioPlayer.stop()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        binding.countDownView.setParentIsVisible(!hidden)
        if (hidden) binding.countDownView.pause()
    }

    /** A new question is on show: its ring starts. */
    fun onQuestionShown() {
        binding.countDownView.setDuration(LoginSession.getInstance().user.answerCountdown, true)
    }

    /** The ring ran out before an answer: the question counts as answered wrong. */
    override fun onFinish() {
        if (viewModel.state.get() == 2) return
        viewModel.state.set(2)
        viewModel.lastReward.set(2)
        viewModel.answer.get()?.question?.number?.let {
            viewModel.request(viewModel.homeApi.submitAnswer(it, 0), R.id.api_answer_submit)
        }
    }

    override fun onRewardClaimed(payload: Int, amount: Int) {
    }

    /** The double button: after a rewarded video the server pays the answer's gold once more. */
    override fun onRewardDoubled(payload: Int, amount: Int) {
        val activity = activity ?: return
        val adManager = RewardedAdManager(RewardedAdManager.AdPlacement.QuizVideo, activity, { result: Int ->
            if (result == 1) {
                viewModel.request(viewModel.homeApi.doubleGold(1, amount, payload), R.id.api_double_gold)
            }
        })
        adManager.scene = RewardedAdManager.AdPlacement.QuizVideo.placementName
        adManager.loadAd(adManager.adApi.fetchAd(adManager.scene), 2131362178)
    }

    override fun onReported(reportContent: String?) {
    }

    companion object {
        const val ZERO = 0
    }
}
