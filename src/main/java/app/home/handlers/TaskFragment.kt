/*
 * Wires the earn tab's views to TaskViewModel: clicks either run HomeClickListener or raise
 * one-shot events, and observers react to those events, to rewards and to user reloads. A claimed
 * reward waits in viewModel.pride until the application's user data changes, and is then emitted
 * again as a reward event so it shows beside the new balance. The task list is requested again
 * each time the tab becomes visible, on resume or when it is unhidden. The fragment is also the
 * listener of the invite-code and download dialogs.
 */
package app.home.handlers

import android.content.Intent
import android.os.Bundle
import app.dialog2.LoadingDialog
import app.dialog3.DownloadAdDialog
import app.dialog3.EditInventDialog
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.support.RewardedAdManager
import com.qr.luckyquiz.ui.task.ad_web.WebAdListActivity
import com.tapjoy.Tapjoy
import java.util.Hashtable

/**
 * The earn tab of the main screen: the header (balance, withdraw, invite wheel, sign-in, web tasks)
 * and the task list, each task with its "go" and "claim".
 */
class TaskFragment : TaskFragmentBase(), EditInventDialog.Listener, DownloadAdDialog.Listener {

    // the offerwall's loading dialog
    @JvmField
    var loadingDialog: LoadingDialog? = null

    // the offerwall task's text
    @JvmField
    var promoText: String = ""

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.fragment_task

    override fun bindClickListeners() {
        // The second argument picks which of HomeClickListener's actions this button runs.
        binding.withdrawButton.setOnClickListener(HomeClickListener(this, 0))
        binding.inviteWheelButton.setOnClickListener(HomeClickListener(this, 1))
        // Setting null still fires: EventLiveData raises its pending flag on any set, so the
        // sign-in observer runs with a null value.
        binding.signEntry.setOnClickListener { viewModel.uiState.signClick.value = null }
        binding.webAdEntry.setOnClickListener { startActivity(Intent(activity, WebAdListActivity::class.java)) }
    }

    override fun observeData() {
        // Each observer class serves several events, told apart by the int passed with this
        // fragment.
        viewModel.uiState.itemClick.observe(viewLifecycleOwner, TaskObserver(this, 0))
        viewModel.uiState.signClick.observe(viewLifecycleOwner, TaskObserver(this, 1))
        viewModel.uiState.reward.observe(viewLifecycleOwner, RewardObserver(this, 0))
        viewModel.uiState.refresh.observe(viewLifecycleOwner, RewardObserver(this, 1))
        // Fires whenever the application's user data changes, including after a claim asks for a
        // reload. The parked reward is emitted and then cleared, so a later user update does not
        // show it twice.
        MyApplication.getInstance().userInfoLiveData.observe(viewLifecycleOwner) {
            showGold()
            viewModel.pride?.let { viewModel.uiState.reward.value = it; viewModel.pride = null }
        }
    }

    override fun loadData() {
        // The connection result arrives in TapjoyConnectListener, which holds this fragment.
        Tapjoy.connect(requireContext().applicationContext, "", Hashtable<String, Any>(), TapjoyConnectListener(this))
        // Shows the balance already in the session at once, before any user reload arrives.
        showGold()
    }

    private fun showGold() {
        // Reads the session's user each time, so it shows whatever gold the last login or reload
        // stored.
        binding.tvGold.text = LoginSession.getInstance().user.gold.toString()
    }

    // Back from a task's screen, the list shows its new state.
    override fun onResume() {
        super.onResume()
        // A hidden fragment skips the request here; onHiddenChanged covers it when it is shown
        // again.
        if (!isHidden) viewModel.refreshTasks()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Switching tabs by show and hide does not call onResume, so the list is refreshed here
        // when the tab comes back.
        if (!hidden) viewModel.refreshTasks()
    }

    /** The invite code entered in EditInventDialog. */
    override fun onGoldEdited(gold: String) {
        // The answer arrives in TaskViewModel.onSuccess under R.id.home_task_invite, which shows a
        // toast and requests the list again.
        viewModel.setInvite(gold)
    }

    /** Download in DownloadAdDialog: the download ad plays (its first tap reports the task); closed, the list shows it. */
    override fun onDownloadClicked() {
        // A new manager is built on every tap; the lambda it is given only reloads the task list.
        val ad = RewardedAdManager(RewardedAdManager.AdPlacement.DownloadAdVideo, requireActivity(), { viewModel.refreshTasks() })
        // The scene must be set before fetchAd, which takes it as its argument.
        ad.scene = ad.adType.placementName
        ad.loadAd(ad.adApi.fetchAd(ad.scene), R.id.ad_slot_request)
    }

    /** The video task's ad has closed: a watched video (1) is paid through /api/v1/taskVideo. */
    class GoldRefreshCallback(private val fragment: TaskFragment) : (Int) -> Unit {
        override fun invoke(result: Int) {
            // Any other result value pays nothing.
            if (result == 1) {
                // Tagged R.id.home_task, so TaskViewModel.onSuccess parks the reward in pride and
                // asks the application to reload the user.
                fragment.viewModel.claimReward(fragment.viewModel.taskApi.getVideoTask(), R.id.home_task)
            }
        }
    }
}
