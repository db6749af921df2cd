/*
 * Shows the awards list in a full-width dialog with no title, bound to AwardListViewModel.
 * Pull-to-refresh events and refresh both load page 1, load-more events fetch the next page, and
 * refreshEnd is handled by a ChangeHandler that holds this fragment.
 */
package listpage

import android.os.Bundle
import android.widget.RelativeLayout
import app.list.AwardListViewModel
import base.BaseDialogFragment
import binding.ListPageBinding
import com.qr.luckyquiz.R
import unnamed.ChangeHandler

/**
 * The monopoly "my awards" dialog: the awards list, refreshed by a pull and loaded on opening; the
 * close button closes it.
 */
class ListPageFragment : BaseDialogFragment<ListPageBinding, AwardListViewModel>() {

    override fun getLayoutResId(savedInstanceState: Bundle?): Int = R.layout.dialog_monopoly_myaward

    override fun getWindowWidth(): Int = RelativeLayout.LayoutParams.MATCH_PARENT

    override fun getStyle(): Int = STYLE_NO_TITLE

    override fun initView() {
        // A tap on emptyImage dismisses the dialog.
        binding.emptyImage.setOnClickListener { dismiss() }
    }

    override fun observeViewModel() {
        viewModel.events.refreshEvent.observe(this) { viewModel.load(1) }
        viewModel.events.loadMoreEvent.observe(this) { viewModel.loadMore() }
        viewModel.refreshEnd.observe(this, ChangeHandler(this))
    }

    override fun refresh() {
        viewModel.load(1)
    }
}
