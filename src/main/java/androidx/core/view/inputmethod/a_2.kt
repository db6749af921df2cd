package androidx.core.view.inputmethod

import app.invent.InventViewModel
import binding.ActionCallback

/**
 * Load more on the invite list: asks for the next page of 10.
 */
class a_2(private val viewModel: InventViewModel) : ActionCallback {

    override fun call() {
        viewModel.loadMore = true
        viewModel.page++
        viewModel.loadPage(viewModel.type, viewModel.page, 10)
    }
}
