/*
 * One ActionCallback for two actions: each constructor fixes kind and target, and call casts
 * target back to the matching type.
 */
package app.task

import app.home.handlers.TaskViewModel
import app.withdraw2.WithdrawViewModel
import binding.ActionCallback

/**
 * Pull to refresh on the withdraw history (reloads its first page of 10), and the task tab's
 * reload of its tasks; the constructor sets which.
 */
class TaskActionHandler private constructor(private val kind: Int, private val target: Any) : ActionCallback {

    constructor(viewModel: WithdrawViewModel) : this(0, viewModel)

    constructor(viewModel: TaskViewModel) : this(1, viewModel)

    override fun call() {
        when (kind) {
            0 -> {
                val viewModel = target as WithdrawViewModel
                // The counterpart of TaskRewardHandler's kind 1, which sets appendMode to true and
                // asks for page + 1; after this reset that is page 2.
                viewModel.appendMode = false
                viewModel.page = 1
                viewModel.fetchPage(1, 10)
            }
            else -> (target as TaskViewModel).refreshTasks()
        }
    }
}
