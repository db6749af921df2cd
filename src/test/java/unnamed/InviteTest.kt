/*
 * Covers the invite features against the local BackendServer with io work made inline.
 * userWithInvite builds a user with one invitee by logging in a second device that enters the
 * first one's home id. It then moves that invite back by a number of days, so it falls into this
 * week's or last week's rank. The session is left as the inviter. row lays out a list so one bound
 * row can be read through its data binding. The tests cover the invite tab and sharing, claiming
 * last week's rank award, refreshing the rank detail, the invitee list and two turntable spins.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.InviteApi
import app.api.LoginApi
import app.api.TaskApi
import app.api.TurntableApi
import app.databinding.InventDetailActivityBinding
import app.databinding.InventRankuserItemBinding
import app.databinding.ItemRankRecordBinding
import app.databinding.RankRewardrecordDialogBinding
import app.bellalix.RankAwardDialog
import app.dialog.RewardDialog
import app.dialog3.PrideDialog
import app.dialog3.ShareDialog
import app.network.ServiceLocator
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.LoginParam
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.ui.invent.rank.InventRankActivity
import com.qr.luckyquiz.ui.invent.rank.invent_detail.InventRankDetailActivity
import com.qr.luckyquiz.ui.invent_lottery.InventLotteryActivity
import com.qr.luckyquiz.ui.launcher.LauncherActivity
import com.qr.luckyquiz.ui.personal.invent_detail.InventDetailActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import start.StartHost
import java.time.Duration

/** The invite jobs against the stand-in server: the invite tab, the rank with its awards, the invitees, the turntable. */
@RunWith(RobolectricTestRunner::class)
class InviteTest {
    private lateinit var server: BackendServer
    /**
     * The inviter's token, kept so backdateInvites can be called again in the middle of a test.
     */
    private lateinit var token: String

    @Before
    fun start() {
        server = StartHost.start()
        // Set after StartHost.start, which does not install it, and removed in @After before the
        // server stops.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    /** The session's user, who has invited one friend (days ago). */
    private fun userWithInvite(days: Int) {
        // The second login must happen between reading the home id and setInvite, because the
        // invite is sent with the invitee's token.
        val api = ServiceLocator.get(LoginApi::class.java)
        val session = LoginSession.getInstance()
        token = api.login(LoginParam().apply { setDevice_id("invite-1") }).blockingFirst().data!!.token
        session.setToken(token)
        val home = api.getUserInfo().blockingFirst().data!!.homeId
        session.setToken(api.login(LoginParam().apply { setDevice_id("invite-2") }).blockingFirst().data!!.token)
        ServiceLocator.get(TaskApi::class.java).setInvite("$home").blockingFirst()
        server.backdateInvites(token, days)
        // Switches back to the inviter and reloads its user, so screens opened next show the
        // inviter's side.
        session.setToken(token)
        session.login(api.getUserInfo().blockingFirst().data!!)
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Measured with unspecified specs, then laid out 1000×4000, so the asked-for position gets
        // a bound view holder; the !! fails if it has none.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theInviteTabShowsTheRewardDigitsTheCodeAndShares() {
        val main = StartHost.openMain(Robolectric.buildActivity(LauncherActivity::class.java).setup().get())
        main.binding.bottomNav.currentItem = 1
        StartHost.idleUntil("the invite tab") { main.supportFragmentManager.findFragmentByTag("tag_InventFragment")?.isVisible == true }
        val tab = main.supportFragmentManager.findFragmentByTag("tag_InventFragment") as InventFragment
        val config = ServiceLocator.get(InviteApi::class.java).inviteConfig.blockingFirst().data!!
        // The code text is set once the tab's own request answers; it must equal the home id from
        // the config.
        StartHost.idleUntil("the code") { tab.binding.codeText.text == "${config.homeId}" }
        // One digit view per digit of the combined reward: for example, 1000 + 500 = 1500 gives
        // four views.
        assertEquals("${config.inviteLargeGoldCoins + config.inviteToActivateGoldCoins}".length, tab.binding.coinDigits.childCount)
        assertEquals(config.homeId, tab.homeId)

        tab.binding.shareButton.performClick()
        idle()
        val share = tab.childFragmentManager.fragments.filterIsInstance<ShareDialog>().single()
        val text = share.binding.contentText.text.toString()
        // The shown text carries the home id between spaces and leaves out the share URL; the more
        // button appends the URL when sending.
        assertTrue(text, text.contains(" ${config.homeId} ") && !text.contains(config.shareUrl))
        share.binding.moreButton.performClick()
        // The started intent is a chooser that wraps the send intent in EXTRA_INTENT.
        val sent = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(text + config.shareUrl, sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theRankShowsBothPeriodsAndLastWeeksAwardIsClaimed() {
        // An invite seven days old falls into last week's rank, so this week shows no claim button
        // and the last-week tab does.
        userWithInvite(7)
        val start = LoginSession.getInstance().user.gold
        val activity = Robolectric.buildActivity(InventRankActivity::class.java).setup().get()
        idle()
        val binding = activity.binding
        assertEquals("07", binding.myRankText.text.toString())
        assertEquals(View.GONE, binding.claimButton.visibility)

        binding.lastRankTab.performClick()
        idle()
        assertEquals(activity.getString(R.string.rank_last_title), binding.rankTitle.text.toString())
        assertEquals(View.VISIBLE, binding.claimButton.visibility)

        binding.claimButton.performClick()
        idle()
        val awards = activity.supportFragmentManager.fragments.filterIsInstance<RankAwardDialog>().single()
        // The first award item with status 1 is the one the claim is made on.
        val claimable = awards.viewModel.items.indexOfFirst { it.itemBean.status == 1 }
        val award = DataBindingUtil.getBinding<ItemRankRecordBinding>(row((awards.binding as RankRewardrecordDialogBinding).awardList, claimable))!!
        assertEquals(activity.getString(R.string.text_rank_award_get), award.statusText.text)
        award.statusText.performClick()
        idle()
        val reward = awards.childFragmentManager.fragments.filterIsInstance<RewardDialog>().single()
        // After the claim, the session's gold has grown by the 500 shown, and the item's status
        // has changed from 1 to 3.
        assertEquals("500", reward.binding.goldAmount.text.toString())
        assertEquals(start + 500, LoginSession.getInstance().user.gold)
        assertEquals(3, awards.viewModel.items[claimable].itemBean.status)
        assertEquals(View.VISIBLE, binding.claimedButton.visibility)
    }

    @Test
    fun theRankDetailRefreshedToAnEmptyWeekDropsItsRowsAndEndsTheRefresh() {
        userWithInvite(0)
        val activity = Robolectric.buildActivity(InventRankDetailActivity::class.java).setup().get()
        idle()
        assertEquals(1, activity.viewModel.items.size)
        // Backdating moves the only invite out of the period on screen, so the refresh must come
        // back empty.
        server.backdateInvites(token, 7)
        assertTrue(activity.binding.refreshLayout.autoRefresh())
        idle()
        assertEquals(0, activity.viewModel.items.size)
        // autoRefresh returns false while a refresh is still running, so true shows the empty
        // result also ended the first refresh.
        assertTrue(activity.binding.refreshLayout.autoRefresh()) // the first refresh has ended
    }

    @Test
    fun theInviteeListShowsTheInvitedFriend() {
        userWithInvite(0)
        val activity = Robolectric.buildActivity(InventDetailActivity::class.java).setup().get()
        idle()
        val list = (activity.binding as InventDetailActivityBinding).recyclerView
        val friend = DataBindingUtil.getBinding<InventRankuserItemBinding>(row(list, 0))!!
        assertEquals(1, list.adapter!!.itemCount)
        // The row's nickname must match the first invitee the server returns for page 1, size 10.
        assertEquals(ServiceLocator.get(InviteApi::class.java).getInviteFriends(1, 10).blockingFirst().data!![0].nickname,
                friend.nicknameText.text.toString())
    }

    @Test
    fun theTurntableSpinsTwiceAndStopsOnTheServersPrize() {
        userWithInvite(0)
        val api = ServiceLocator.get(TurntableApi::class.java)
        val activity = Robolectric.buildActivity(InventLotteryActivity::class.java).setup().get()
        idle()
        var luck = 0
        repeat(2) {
            // The first pass sleeps 0 ms and the second 2000 ms.
            Thread.sleep(2000L * it) // the wheel takes one tap in 2 s (wall clock)
            activity.binding.wheelView.performClick()
            idle()
            // The server's total luck after this spin; the prize dialog must show the increase
            // since the last spin. For example, totals of 10 then 25 show 10 then 15.
            val now = api.turntableConfig.blockingFirst().data!!.turntableLuck
            // last() takes the newest PrideDialog in the fragment manager.
            val prize = activity.supportFragmentManager.fragments.filterIsInstance<PrideDialog>().last()
            assertEquals("${now - luck}", prize.binding.prideNumber.text.toString())
            assertEquals("$now", activity.binding.progressText.text.toString())
            prize.dismiss()
            luck = now
        }
    }
}
