/*
 * When the slots RecyclerView comes to rest, fires the spin request through the activity's view
 * model, tagged with 2131362809, the same id that SlotsViewModel's spin branch matches on.
 */
package app.slots

import androidx.recyclerview.widget.RecyclerView
import com.qr.luckyquiz.ui.task.slots.SuperSlotsActivity

class SlotsScrollListener(val activity: SuperSlotsActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //停止滑动
            activity.viewModel.request(
                activity.viewModel.slotsApi.spinSlots(),
                2131362809
            )
        }
    }

    /**
     * Scroll progress is ignored, and only the idle state triggers a request.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {//滑动中
        super.onScrolled(recyclerView, dx, dy)

    }
}
