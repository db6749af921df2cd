/*
 * Puts four unrelated list actions behind one ActionCallback: each public constructor fixes kind
 * and target, and call casts target back to the type that kind stands for.
 */
package app.invent

import app.home.handlers.TaskViewModel
import app.withdraw2.WithdrawItemViewModel
import app.withdraw2.WithdrawViewModel
import binding.ActionCallback

/**
 * Pull to refresh on the invite list (reloads its first page of 10), load more on the withdraw
 * history, a tap on a withdraw-history row, and the task tab's reload of its tasks; the constructor
 * sets which.
 */
class TaskRewardHandler private constructor(private val kind: Int, private val target: Any) : ActionCallback {

    constructor(viewModel: InventViewModel) : this(0, viewModel)

    constructor(viewModel: WithdrawViewModel) : this(1, viewModel)

    constructor(item: WithdrawItemViewModel) : this(2, item)

    constructor(viewModel: TaskViewModel) : this(3, viewModel)

    override fun call() {
        when (kind) {
            0 -> {
                val viewModel = target as InventViewModel
                // Clearing loadMore and setting page to 1 before the request means the next
                // load-more continues from page 2.
                viewModel.loadMore = false
                viewModel.page = 1
                viewModel.loadPage(viewModel.type, 1, 10)
            }
            1 -> {
                val viewModel = target as WithdrawViewModel
                // Example: on page 2 a load-more sets appendMode and calls fetchPage(3, 10).
                viewModel.appendMode = true
                viewModel.page++
                viewModel.fetchPage(viewModel.page, 10)
            }
            3 -> (target as TaskViewModel).refreshTasks()
            // A history row only shows its record; a tap does nothing more.
            else -> {}
        }
    }
}
