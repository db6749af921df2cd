/*
 * Marks the invite view model as loading more, moves its page on by one, and requests that page of
 * the current type.
 */
package app.invent

import binding.ActionCallback

/**
 * Load more on the invite list: asks for the next page of 10.
 */
class InventLoadMoreCallback(private val viewModel: InventViewModel) : ActionCallback {

    override fun call() {
        viewModel.loadMore = true
        viewModel.page++
        viewModel.loadPage(viewModel.type, viewModel.page, 10)
    }
}
