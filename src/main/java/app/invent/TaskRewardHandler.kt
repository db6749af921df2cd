package app.invent

import binding.ActionCallback

/**
 * Pull to refresh on the invite list: reloads its first page of 10.
 */
class TaskRewardHandler(private val viewModel: InventViewModel) : ActionCallback {

    override fun call() {
        viewModel.loadMore = false
        viewModel.page = 1
        viewModel.loadPage(viewModel.type, 1, 10)
    }
}
