/*
 * Both branches cast the value to ScratchBean and return on null, so a null event shows nothing.
 * Kind 0 passes diamonds, gold, a fixed 3, a double flag and a title to RewardDialog; kind 1 acts
 * only when progress_min has reached progress_max.
 */
package app.scratch

import androidx.lifecycle.Observer
import app.dialog.RewardDialog
import app.dialog3.TipsDialog
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.ScratchBean
import com.qr.luckyquiz.ui.task.scratch.ScratchActivity

/**
 * One observer serves two events of the scratch screen; kind picks the branch. Kind 0 takes a
 * scratched card's prize and shows it in a reward dialog, with the x2 double when the server allows
 * it. Kind 1 takes the card config: with no card left today, a tip says so and closes the page
 * (type 10002).
 */
class ScratchEventObserver(private val activity: ScratchActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A value that is not a ScratchBean throws ClassCastException here; null returns before
        // either branch.
        val bean = value as ScratchBean? ?: return
        when (kind) {
            // isDouble 1 becomes 2 and any other value becomes 0, so isDouble 0 or 5 both pass 0.
            0 -> RewardDialog.newInstance(bean.drawDiamond, bean.drawGold, 3, if (bean.isDouble == 1) 2 else 0,
                activity.getString(R.string.t1503)).showDialog(activity.supportFragmentManager)
            else -> if (bean.progress_min >= bean.progress_max) {
                TipsDialog.newInstance(activity.getString(R.string.scratch_none_title),
                    activity.getString(R.string.scratch_none_text), activity.getString(R.string.ok), 10002)
                    .showDialog(activity.supportFragmentManager)
            }
        }
    }
}
