/*
 * Shows a reward popup for gold, diamonds or both, built from the arguments that newInstance packs
 * into a Bundle. setupViews reads those arguments, picks a reward type from the amounts and fills
 * the icon and amount views. If the multiplier is above zero, it enters double mode: it loads a
 * native ad, runs a countdown through CountdownListener and pulses the multiplier text. Otherwise
 * it shows the claim buttons at once. Each button routes through a debounced DialogClickListener.
 * Other lifecycle hooks choose the listener, play a sound that depends on the reward type, and
 * release the native ad when the view is destroyed.
 */
package app.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import base.BaseActivity
import base.BaseDialogFragment
import com.qr.luckyquiz.R
import com.qr.luckyquiz.support.CountDownHelper
import com.qr.luckyquiz.support.DebouncedClickListener
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.support.NativeAdHelper
import app.databinding.RewardDialogBinding
import kotlin.jvm.internal.Ref
import app.util.NumberFormatter
import app.util.SoundManager

@Suppress("DEPRECATION")
class RewardDialog : BaseDialogFragment<RewardDialogBinding, RewardViewModel>() {

    /**
     * setupViews makes the parent fragment the listener when it implements this interface, and
     * onAttachContext does the same for the context, so either one can end up receiving the
     * callbacks.
     */
    interface RewardListener {
        fun onRewardClaimed(payload: Int, amount: Int)
        fun onRewardDoubled(payload: Int, amount: Int)
    }

    companion object {

        private const val PARAM_GOLD = "PARAM_GOLD"
        private const val PARAM_DIAMOND = "PARAM_DIAMOND"
        private const val PARAM_DIALOGTYPE = "PARAM_DIALOGTYPE"
        private const val PARAM_CAN_DOUBLE = "PARAM_CAN_DOUBLE"
        private const val PARAM_PAYLOAD = "PARAM_PAYLOAD"
        private const val BT_TXT = "BT_TXT"

        private const val TYPE_DIAMOND = "TYPE_DIAMOND"
        private const val TYPE_GOLD = "TYPE_GOLD"
        private const val TYPE_GOLD_DIAMOND = "TYPE_GOLD_DIAMOND"

        /**
         * adId is stored under PARAM_DIALOGTYPE and later passed to NativeAdHelper as the ad slot
         * type. canDouble is both the multiplier shown as "x<n>" and the switch for double mode
         * when it is above zero.
         */
        fun newInstance(
            diamond: Int,
            gold: Int,
            adId: Int,
            canDouble: Int = 0,
            btTxt: String,
            payload:Int =0
        ): RewardDialog {
            val args = Bundle()
            args.putInt(PARAM_DIAMOND, diamond)
            args.putInt(PARAM_GOLD, gold)
            args.putInt(PARAM_CAN_DOUBLE, canDouble)
            args.putString(BT_TXT, btTxt)
            args.putInt(PARAM_PAYLOAD, payload)
            args.putInt(PARAM_DIALOGTYPE, adId)
            val fragment = RewardDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in setupViews and read in onStart. While it is still null, onStart takes the non-gold
     * sound branch.
     */
    var rewardType: String? = null
    @JvmField
    var listener: RewardListener? = null
    /**
     * Built on first use with a CountdownListener bound to this dialog. setupViews sets its total
     * to 4000 ms before resuming it.
     */
    val countdownTimer by lazy {
        CountDownHelper(
            1000L,
            1000,
            CountdownListener(this)
        )
    }

    override fun getLayoutRes(savedInstanceState: Bundle?): Int = R.layout.dialog_reward_dialog

    override fun getDialogTheme() = -1

    override fun getDialogStyle() = 1

    override fun isFullscreen() = false

    override fun setupViews() {
        // With isCancelable false, back presses and outside touches do not dismiss the dialog.
        this.isCancelable = false
        if (parentFragment is RewardListener) {
            listener = parentFragment as RewardListener
        }
        // The amounts go into mutable IntRef boxes rather than plain Ints because these boxes are
        // handed to the DialogClickListener instances created below.
        val gold = Ref.IntRef()
        val userCanDouble = Ref.IntRef()
        val payload = Ref.IntRef()
        // Missing arguments fall back to 0 for the amounts, an empty string for the button text
        // and -1 for the ad slot type.
        val diamond = arguments?.getInt(PARAM_DIAMOND) ?: 0
        arguments?.let { gold.element = it.getInt(PARAM_GOLD) }
        arguments?.let {
            userCanDouble.element = it.getInt(PARAM_CAN_DOUBLE)
            binding.doubleText.text = "x${userCanDouble.element}"
        }
        val btText = arguments?.getString(BT_TXT) ?: ""
        val dialogType = arguments?.getInt(PARAM_DIALOGTYPE) ?: -1//广告位类型
        arguments?.let { payload.element = it.getInt(PARAM_PAYLOAD) }

        // For example, diamond 5 and gold 200 gives TYPE_GOLD_DIAMOND with amount 0, because the
        // mixed layout shows both counts itself. Diamond 0 and gold 200 gives TYPE_GOLD and 200,
        // and both at zero also falls to TYPE_GOLD with 0.
        val rewardAmount = when {
            diamond > 0 && gold.element > 0 -> { // 同时有金币和钻石
                rewardType = TYPE_GOLD_DIAMOND
                0
            }

            diamond > 0 -> { // 只有钻石
                rewardType = TYPE_DIAMOND
                diamond // 钻石数量
            }

            else -> { // 只有金币
                rewardType = TYPE_GOLD
                gold.element // 金币数量
            }
        }


        when (rewardType) {
            TYPE_DIAMOND -> {//钻石
                binding.rewardIcon.setImageResource(R.drawable.ic_diamond)
                binding.subtitleA.visibility = View.GONE
                binding.subtitleB.visibility = View.GONE
                binding.rewardAmount.text = rewardAmount.toString()
            }

            TYPE_GOLD -> {
                binding.rewardIcon.setImageResource(R.drawable.ic_gold)
                binding.subtitleA.visibility = View.GONE
                binding.subtitleB.visibility = View.GONE
                binding.rewardAmount.text = rewardAmount.toString()
            }

            else -> {//混合奖励
                // For mixed rewards the single icon is hidden and the second subtitle shows gold
                // through NumberFormatter.formatCount beside the raw diamond count.
                binding.subtitleB.visibility = View.VISIBLE
                binding.iconB.visibility = View.GONE
                binding.rewardIcon.visibility = View.GONE
                binding.goldAmount.text = NumberFormatter.formatCount(gold.element)
                binding.diamondAmount.text = diamond.toString()
            }
        }

        // In double mode, a multiplier above zero swaps the claim button for the double button,
        // loads the native ad, starts the 4000 ms countdown and pulses the multiplier.
        if (userCanDouble.element > 0) {
            binding.doubleButton.visibility = View.VISIBLE
            binding.claimButton.visibility = View.GONE
            // The ad is loaded only while the fragment has an activity.
            activity?.let {
                NativeAdHelper.getInstance().loadNativeAd(
                    dialogType,
                    it,
                    binding.myTemplate,
                    binding.csjAd,
                    binding.adContainer,
                    binding.nativeAdContainer,
                    binding.adContainerMintegral
                )
            }
            countdownTimer.setTotalMillis(4000L)
            countdownTimer.resume()
            // Both axes scale 0.9 to 1.1 to 0.9 over 1000 ms. A repeatCount of -1 equals
            // ValueAnimator.INFINITE.
            val animatorY: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.doubleText, "scaleY", 0.9f, 1.1f,0.9f
            )
            val animatorX: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.doubleText, "scaleX", 0.9f, 1.1f,0.9f
            )
            animatorY.duration = 1000
            animatorY.start()
            animatorY.repeatCount=-1
            animatorX.duration = 1000
            animatorX.start()
            animatorX.repeatCount=-1
        } else {
            // Without doubling there is no countdown: the free-claim button shows immediately, and
            // the plain claim button takes the double button's place.
            binding.countdownText.visibility = View.GONE
            binding.freeClaimButton.visibility = View.VISIBLE
            binding.doubleButton.visibility = View.GONE
            binding.claimButton.visibility = View.VISIBLE
        }
        // Shows the session user's raw gold, then "≈", then NumberFormatter.formatGold of the same
        // value.
        binding.balanceText.text =
            "${LoginSession.getInstance().user.gold}≈${NumberFormatter.formatGold(LoginSession.getInstance().user.gold)}"

        binding.claimButton.text = btText
        // Each button gets its own DialogClickListener, told apart by the last argument (0 free
        // claim, 1 claim, 2 double), and is wrapped in a DebouncedClickListener with 1000L.
        binding.freeClaimButton.setOnClickListener(
            DebouncedClickListener(DialogClickListener(this, payload, userCanDouble, 0), 1000L)
        )
        binding.claimButton.setOnClickListener(
            DebouncedClickListener(DialogClickListener(this, payload, userCanDouble, 1), 1000L)
        )
        binding.doubleButton.setOnClickListener(
            DebouncedClickListener(DialogClickListener(this, userCanDouble, gold, 2), 1000L)
        )
    }

    /**
     * A host context that implements RewardListener becomes the listener, though setupViews may
     * later replace it with the parent fragment.
     */
    override fun onAttachContext(context: Context) {
        if (context is RewardListener) {
            listener = context
        }
    }

    /**
     * Runs on every start. Gold-only rewards play SoundManager.streamId and all other types play
     * soundId. A null soundPool plays nothing.
     */
    override fun onStart() {
        super.onStart()
        if (rewardType == TYPE_GOLD) {
            val sound = SoundManager.instance
            sound.soundPool?.play(sound.streamId, 1F, 1F, 1, 0, 1F)
        } else {
            val sound = SoundManager.instance
            sound.soundPool?.play(sound.soundId, 1F, 1F, 1, 0, 1F)
        }
    }

    /**
     * However the dialog closes, the hosting screen hears of it (BaseActivity.onRewardClosed), after
     * the claim or double callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? BaseActivity<*, *>)?.onRewardClosed()
    }

    /**
     * Runs before super.onDestroyView so the native ad in adContainer is released ahead of the
     * base class's view teardown.
     */
    override fun onDestroyView() {
        NativeAdHelper.getInstance().destroyNativeAd(binding.adContainer)
        super.onDestroyView()
    }
}
