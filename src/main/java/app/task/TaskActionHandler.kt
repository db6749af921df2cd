package app.task

import app.withdraw2.WithdrawViewModel
import binding.ActionCallback

/**
 * Pull to refresh on the withdraw history: reloads its first page of 10.
 */
class TaskActionHandler(private val viewModel: WithdrawViewModel) : ActionCallback {

    override fun call() {
        viewModel.appendMode = false
        viewModel.page = 1
        viewModel.fetchPage(1, 10)
    }
}
