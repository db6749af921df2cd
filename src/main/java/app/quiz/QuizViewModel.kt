/*
 * Drives the quiz screen: refresh requests the current question and publishes the logged-in user,
 * and every server result comes back through onResponse, keyed by request id. A question result is
 * shuffled into option item view models, with correctIndex tracking where the right answer landed,
 * and state is set to 1. Submit, revive and gold results copy gold, and diamond where present,
 * onto the session user, republish it and signal the view through LiveEvents. On failure, the held
 * question is shown again.
 */
package app.quiz

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import app.api.AnswerApi
import app.dispatch.DispatchRunnable
import app.event.EventLiveData
import app.toast.ToastUtils
import base.BaseViewModel
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.AnswerBean
import com.qr.luckyquiz.bean.GoldDoubleBean
import com.qr.luckyquiz.bean.UserInfoBean
import com.qr.luckyquiz.support.LoginSession
import me.tatarka.bindingcollectionadapter2.ItemBinding

class QuizViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val userInfo: ObservableField<UserInfoBean> = ObservableField()
    @JvmField
    var mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set to 1 each time a question is shown; option items read it through their revealed field.
     */
    val state = ObservableField<Int>()
    @JvmField
    val answer = ObservableField<AnswerBean>()          // 当前题目与选项
    @JvmField
    val lastReward = ObservableField<Int>()
    @JvmField
    var events = LiveEvents()

    class LiveEvents {
        var ready = EventLiveData<Boolean>()
        @JvmField
        var answerEvent = EventLiveData<AnswerBean?>()
        var goldEvent = EventLiveData<Int>()
        var drawEvent = EventLiveData<Boolean>()
        var reviveEvent = EventLiveData<Boolean>()
        var closeEvent = EventLiveData<Boolean?>()
        /** Whether the option just tapped was the right one. */
        @JvmField
        var answered = EventLiveData<Boolean>()
    }

    @JvmField
    var score = ObservableInt()
    @JvmField
    var goldCount = ObservableInt()
    /**
     * Shuffled position of the right answer in options; -1 until a question with content is shown,
     * and left unchanged when a later question has no content.
     */
    @JvmField
    var correctIndex = -1
    @JvmField
    var diamondCount = ObservableInt()
    @JvmField
    var drawGold = ObservableInt()
    @JvmField
    var lives = ObservableInt()
    @JvmField
    var options: ObservableList<AnswerOptionViewModel> = ObservableArrayList()
    @JvmField
    val itemBinding: ItemBinding<AnswerOptionViewModel> = ItemBinding.of(1, R.layout.layout_ans_item)

    val homeApi by lazy { createApi(AnswerApi::class.java) }


    fun refresh() {
        request(homeApi.question, R.id.api_home_question)
        LoginSession.instance.user.let {
            userInfo.set(it)
            // notifyChange is needed because set with the same instance does not notify observers
            // on its own.
            userInfo.notifyChange()
        }
    }

    override fun onResponse(
        requestCode: Int,
        response: Any?,
        responseCode: String?,
        message: String?
    ) {
        when (requestCode) {
            R.id.api_answer_submit -> {
                val ans = response as AnswerBean
                LoginSession.instance.user?.let {
                    it.diamond = ans.diamond
                    it.gold = ans.gold
                    userInfo.set(it)
                    userInfo.notifyChange()
                }
                events.answerEvent.setValue(ans)

            }

            R.id.api_referral_draw_gold -> {
                val ans = response as GoldDoubleBean
                LoginSession.instance.user?.let {
                    it.gold = ans.gold
                    userInfo.set(it)
                    userInfo.notifyChange()
                }
                events.goldEvent.setValue(ans.draw_gold)
            }

            R.id.api_double_gold -> {
                val ans = response as GoldDoubleBean
                LoginSession.instance.user?.let {
                    it.gold = ans.gold
                    userInfo.set(it)
                    userInfo.notifyChange()
                }
                events.closeEvent.setValue(true)
            }

            R.id.api_home_question -> {
                showQuestion(response as AnswerBean)
            }

            R.id.api_answer_revive -> {
                val ans = response as AnswerBean
                LoginSession.instance.user?.let {
                    it.diamond = ans.diamond
                    it.gold = ans.gold
                    userInfo.set(it)
                    userInfo.notifyChange()
                }
                // The revive result is passed on after 800 ms on the main thread.
                mainHandler.postDelayed(DispatchRunnable(this, ans), 800)


            }


        }
    }

    override fun onFailure(
        requestCode: Int,
        responseCode: Any?,
        msg: String?
    ) {
        super.onFailure(requestCode, responseCode, msg)
        // A null message still shows, as the text "null".
        ToastUtils.showToast(msg.toString())
        // Showing the held question again reshuffles its options and sets state to 1 again.
        answer.get()?.let {
            showQuestion(it)
        }
    }

    fun showQuestion(an: AnswerBean) {
        answer.set(an)
        val question = an?.question
        question?.let { q ->
            q.content?.let {
                // The first entry of content is taken as the correct answer before shuffling, so
                // content must hold at least one entry.
                val i = it[0]
                val list = it.toMutableList()
                list.shuffle()
                options.clear()
                list.forEachIndexed { idx, ans ->
                    options.add(AnswerOptionViewModel(this, ans, idx, ans == i))
                    // Matching is by string equality, so with content ["B","A","B"] both "B"
                    // options count as correct and correctIndex ends on the later one.
                    if (ans == i) {
                        correctIndex = idx
                    }
                }
            }

        }
        // state becomes 1 even when the question or its content is null, and then the previous
        // options stay in place.
        state.set(1)
    }

}
