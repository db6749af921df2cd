/*
 * Shows the first-login reward. The amount and home id come from the LoginSession user, and the
 * amount is drawn with a vertical colour gradient. Confirm records that the reward was claimed
 * before dismissing. onDismiss then reports that flag to Listener.onNewbieDismissed, so both
 * buttons notify the host but only confirm reports true.
 */
package app.dialog3

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.widget.RelativeLayout
import com.qr.luckyquiz.R
import app.databinding.NewbieBinding
import base.BaseDialogFragment
import base.BaseViewModel
import com.qr.luckyquiz.support.LoginSession
import app.util.NumberFormatter

class NewbieDialog : BaseDialogFragment<NewbieBinding, BaseViewModel> () {

    interface Listener{
        fun onNewbieDismissed(rewardClaimed: Boolean)
    }
    companion object {
        const val NO_VALUE = 0
    }

    private var listener: Listener? = null

    /**
     * Stays false unless confirm is pressed, so close and any other dismissal report false.
     */
    private var rewardClaimed = false

    override fun onContextAttached(context: Context) {
        if(context is Listener) listener = context
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onNewbieDismissed(rewardClaimed)
    }

    override fun getLayoutResId(savedInstanceState: Bundle?): Int = R.layout.dialog_newbie

    override fun getWindowWidth(): Int {
        return RelativeLayout.LayoutParams.MATCH_PARENT
    }

    override fun getStyle(): Int {
        return STYLE_NO_TITLE
    }

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun initView() {
        (parentFragment as? Listener)?.let { listener = it }

        binding.rewardText.text = LoginSession.getInstance().user.LoginRewards.toString()
        val paint = binding.rewardText.paint
        // Text size serves as the gradient height. For 40px text the shader runs from y=0 to y=40,
        // and CLAMP holds the end colours beyond that range.
        val width = paint.textSize
        val textShader: Shader = LinearGradient(
            0f,
            0f,
            0f,
            width,
            Color.parseColor("#FFFFE375"),
            Color.parseColor("#FFFFAB49"),
            Shader.TileMode.CLAMP
        )
        // Set on the view's own paint, so the gradient fills the digits in place of the plain text
        // colour.
        binding.rewardText.paint.shader = textShader

        binding.confirmButton.setOnClickListener{
            // Must be set before dismiss, because dismiss leads to onDismiss, which reads this
            // flag.
            rewardClaimed = true
            dismiss()
        }
        binding.closeButton.setOnClickListener{
            dismiss()
        }

        // The description uses NumberFormatter's gold format, while rewardText above shows the raw
        // number.
        binding.rewardDesc.text = getString(R.string.first_login_reward, NumberFormatter.formatGold(LoginSession.getInstance().user.LoginRewards))
        binding.idText.text = StringBuilder().append("ID:").append("${LoginSession.getInstance().user.homeId}").toString()
    }
}
