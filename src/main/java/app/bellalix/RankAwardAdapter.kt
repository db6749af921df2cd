/*
 * Styles the status label of each rank-award row after the library's normal binding. Only rows
 * whose binding is ItemRankRecordBinding get this step: the code reads the bean held in the row's
 * RankAwardItemViewModel status field. Its status code then picks the label's text, background and
 * text color.
 */
package app.bellalix

import android.graphics.Color
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import com.qr.luckyquiz.R
import app.databinding.ItemRankRecordBinding

class RankAwardAdapter<T> : BindingRecyclerViewAdapter<T>() {
    override fun onBindBinding(
        binding: ViewDataBinding,
        variableId: Int,
        @LayoutRes layoutRes: Int,
        position: Int,
        item: T
    ) {
        // Lets the library bind the item to its variable before the label styling below runs.
        super.onBindBinding(binding, variableId, layoutRes, position, item)
        if (binding is ItemRankRecordBinding) {
            // Every item bound through an ItemRankRecordBinding must be a RankAwardItemViewModel,
            // or this cast throws ClassCastException.
            val viewModel = item as RankAwardItemViewModel
            //判断状态
            if (viewModel.status.get()?.status == 1) {//去领取
                binding.statusText.setBackgroundResource(R.drawable.shape_circle_greenclr)
                binding.statusText.setText(R.string.text_rank_award_get)
                binding.statusText.setTextColor(Color.parseColor("#FF03ad53"))
            } else if (viewModel.status.get()?.status == 2) {
                binding.statusText.setText(R.string.text_unreachable)
                binding.statusText.setBackgroundResource(R.drawable.shape_circle_greenclr)
                binding.statusText.setTextColor(Color.parseColor("#666666"))
            } else if (viewModel.status.get()?.status == 3) {
                binding.statusText.setText(R.string.text_received)
                binding.statusText.setBackgroundResource(R.drawable.shape_circle_grayclr)
                binding.statusText.setTextColor(Color.parseColor("#FFFFFFFF"))
            } else if (viewModel.status.get()?.status == 4) {
                binding.statusText.setText(R.string.text_not_received)
                binding.statusText.setBackgroundResource(R.drawable.shape_circle_greenclr)
                binding.statusText.setTextColor(Color.parseColor("#666666"))
            }
        }
    }
}
