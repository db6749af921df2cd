/*
 * Dialog that lists rank awards and draws one when a row is tapped. Taps reach it as the view
 * model's awards event, and the dialog then requests the draw. The draw result comes back as
 * drawResult, which shows a RewardDialog, tells the host and reloads the list. The host becomes
 * the listener in attachContext. Both refresh and a finished draw reload the list through
 * loadAwards.
 */
package app.bellalix

import android.content.Context
import android.os.Bundle
import com.qr.luckyquiz.R
import app.databinding.FragmentBellaLixBinding
import app.dialog.RewardDialog
import base.BaseDialogFragment

class RankAwardDialog : BaseDialogFragment<FragmentBellaLixBinding, RankAwardViewModel>() {

    companion object {
        const val MODE_DEFAULT = 0
    }


    var listener: RankAwardListener? = null

    /**
     * A tapped award row pushes its bean into awards, and that starts the draw request.
     */
    override fun observeViewModel() {
        viewModel.liveData.awards.observe(this) {
            // This request code must equal the draw case in RankAwardViewModel.onResult, or the
            // result never reaches drawResult.
            viewModel.request(viewModel.api.drawRank(it.no), 2131362712)
        }

        viewModel.liveData.drawResult.observe(this) { bean ->
            val rewardDiamond = bean.award_diamond
            // Only the award_ fields feed the dialog; the bean's gold and diamond totals are
            // applied in the view model.
            val rewardGold = bean.award_gold
            RewardDialog.newInstance(
                rewardDiamond,
                rewardGold,
                0,
                0,
                getString(R.string.ok)
            ).show(childFragmentManager)

            // The host hears about the draw only after the dialog is shown; the award list is then
            // reloaded to refresh row statuses.
            listener?.onDrawFinished()
            viewModel.loadAwards()

        }


    }


    override fun attachContext(context: Context) {
        // Only a host implementing RankAwardListener is kept; otherwise listener stays null and
        // finished draws are not reported.
        if (context is RankAwardListener) {
            this.listener = context
        }

    }

    /**
     * Reloads the list the same way a finished draw does.
     */
    override fun refresh() {
        viewModel.loadAwards()
    }

    override fun getLayoutId(arguments: Bundle?): Int {
        return R.layout.dialog_rank_rewardrecord
    }

    override fun getBindingVariable(): Int {
        return 1
    }


    /**
     * Close and confirm both only dismiss the dialog; neither starts a draw.
     */
    override fun bindClickListeners() {
        binding.run {
            closeButton.setOnClickListener {
                dismiss()
            }

            confirmButton.setOnClickListener {
                dismiss()
            }

        }
    }


    interface RankAwardListener {
        fun onDrawFinished()
    }
}
