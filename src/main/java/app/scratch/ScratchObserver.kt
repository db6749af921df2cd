/*
 * Kind 0 reads the same progress fields as ScratchEventObserver's kind 1 with the opposite test,
 * so for one config either the button shows or that observer's tip does.
 */
package app.scratch

import android.view.View
import androidx.lifecycle.Observer
import app.dialog.RewardDialog
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.ScratchBean
import com.qr.luckyquiz.ui.task.scratch.ScratchActivity

/**
 * One observer serves two events of the scratch screen; kind picks the branch. Kind 0 takes the card
 * config: the card waits covered, and the action button offers it while cards are left. Kind 1 takes
 * the gold the double paid and shows it in a reward dialog without a further double.
 */
class ScratchObserver(private val activity: ScratchActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Only kind 0 returns on null; kind 1 casts straight to Int.
                val bean = value as ScratchBean? ?: return
                // Disabled on every config, whether cards remain or not.
                activity.binding.scratchView.isEnabled = false
                // Example: progress_min 2 with progress_max 5 shows the button; 5 with 5 hides it
                // with GONE, which takes no layout space.
                activity.binding.btnAction.visibility =
                    if (bean.progress_min < bean.progress_max) View.VISIBLE else View.GONE
            }
            else -> {
                // The cast is not nullable, so a null or non-Int value throws here.
                val drawGold = value as Int
                // Diamonds are fixed at 0.
                RewardDialog.newInstance(0, drawGold, 3, 0, activity.getString(R.string.t1503))
                    .showDialog(activity.supportFragmentManager)
            }
        }
    }
}
