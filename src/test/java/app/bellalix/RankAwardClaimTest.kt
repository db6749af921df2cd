package app.bellalix

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.api.LoginApi
import app.api.TaskApi
import app.databinding.ItemRankRecordBinding
import app.databinding.RankRewardrecordDialogBinding
import app.dialog.RewardDialog
import androidx.databinding.DataBindingUtil
import app.network.ServiceLocator
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.bean.LoginParam
import com.qr.luckyquiz.support.LoginSession
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class RankAwardClaimTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        ServiceLocator.baseUrl = server.baseUrl()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    /** The user invited a friend last week (rank 7 of the stand-in's standing: 500 gold, 5 diamonds). */
    private fun userWithLastWeeksInvite() {
        val api = ServiceLocator.get(LoginApi::class.java)
        val session = LoginSession.getInstance()
        val token = api.login(LoginParam().apply { setDevice_id("rank-1") }).blockingFirst().data!!.token
        session.setToken(token)
        val home = api.getUserInfo().blockingFirst().data!!.homeId
        session.setToken(api.login(LoginParam().apply { setDevice_id("rank-2") }).blockingFirst().data!!.token)
        ServiceLocator.get(TaskApi::class.java).setInvite("$home").blockingFirst()
        server.backdateInvites(token, 7)
        session.setToken(token)
        session.login(api.getUserInfo().blockingFirst().data!!)
    }

    @Test
    fun aClaimableAwardIsDrawnShownAndAddedToTheBalance() {
        userWithLastWeeksInvite()
        val start = LoginSession.getInstance().user.gold
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val awards = BellaLixFragment()
        awards.show(activity.supportFragmentManager)
        idle()
        val list = (awards.binding as RankRewardrecordDialogBinding).awardList
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val claimable = awards.viewModel.items.indexOfFirst { it.itemBean.status == 1 }
        val row = DataBindingUtil.getBinding<ItemRankRecordBinding>(list.findViewHolderForAdapterPosition(claimable)!!.itemView)!!
        assertEquals(activity.getString(R.string.text_rank_award_get), row.statusText.text)

        row.statusText.performClick()
        idle()
        val reward = awards.childFragmentManager.fragments.filterIsInstance<RewardDialog>().single()
        assertEquals("500", reward.binding.goldAmount.text.toString())
        assertEquals("5", reward.binding.diamondAmount.text.toString())
        assertEquals(start + 500, LoginSession.getInstance().user.gold)
        assertEquals(3, awards.viewModel.items[claimable].itemBean.status)
    }
}
