/*
 * Turns one TaskBean.Content into the observable state a task row binds to. The constructor
 * decides, once, which of the diamond, gold, cash, progress and video parts are visible. It also
 * picks the status label from the task type and status, sets the progress text and chooses which
 * of two layouts shows. It then stores the bean in itemContent, which TaskBindingAdapter reads
 * while binding, and creates the three click commands.
 */
package app.home.handlers

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.inappmessaging.worker.DispatchWorker
import app.invent.TaskRewardHandler
import app.base.BaseItemViewModel
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.bean.TaskBean
import toast.TextFields
import app.command.BindingCommand
import app.task.TaskActionHandler
import com.qr.luckyquiz.R

/**
 * taskViewModel serves both as the BaseItemViewModel parent and as the target of the three
 * commands.
 */
class TaskItemViewModel(taskViewModel: TaskViewModel, itemBean: TaskBean.Content) :
    BaseItemViewModel<TaskViewModel>(taskViewModel) {
    /**
     * Holds the source bean. It is set only at the end of init, so it is still empty while the
     * visibility fields are computed.
     */
    @JvmField
    val itemContent: ObservableField<TaskBean.Content> = ObservableField()
    /**
     * Visibility observables start at 0, which equals View.VISIBLE, so any field a branch below
     * leaves alone stays visible.
     */
    @JvmField
    var diamondVisible = ObservableInt()
    @JvmField
    var goldVisible = ObservableInt()
    @JvmField
    var cashVisible = ObservableInt()
    @JvmField
    var progressVisible = ObservableInt()
    @JvmField
    var videoVisible = ObservableInt()
    @JvmField
    val progressText = ObservableField<String>()

    @JvmField
    val statusText = ObservableField<String>()


    @JvmField
    var normalLayoutVisible = ObservableInt()
    @JvmField
    var alternateLayoutVisible = ObservableInt()
    /**
     * Declared lateinit but assigned at the end of init, so all three are set once construction
     * returns.
     */
    lateinit var claimHandler: BindingCommand<*>
    lateinit var videoHandler: BindingCommand<*>
    lateinit var taskHandler: BindingCommand<*>

    init {
        // Only exactly 0 hides the diamond reward; any other value, negatives included, shows it.
        // Gold follows the same rule.
        if (itemBean.drawDiamond == 0) {
            diamondVisible.set(View.GONE)
        } else {
            diamondVisible.set(View.VISIBLE)
        }
        if (itemBean.drawGold == 0) {
            goldVisible.set(View.GONE)
        } else {
            goldVisible.set(View.VISIBLE)
        }
        // drawCash is text, so null or an empty string hides the cash part, while any non-empty
        // text such as "0" shows it.
        if (TextUtils.isEmpty(itemBean.drawCash)) {
            cashVisible.set(View.GONE)
        } else {
            cashVisible.set(View.VISIBLE)
        }
        // For most types, status 1, 2 or 3 picks the label resource passed with statusText to
        // TextFields.setStringRes. A status without a branch leaves statusText unset. A type
        // outside 1 to 13 sets neither statusText nor videoVisible, and videoVisible then stays
        // VISIBLE.
        when (itemBean.type) {
            1 -> {
                videoVisible.set(View.GONE)
                when (itemBean.status) {
                    1 -> {
                        TextFields.setStringRes(R.string.task_answer, statusText)
                    }

                    2 -> {
                        TextFields.setStringRes(R.string.task_claim, statusText)
                    }

                    3 -> {
                        TextFields.setStringRes(R.string.task_done, statusText)
                    }

                }

            }

            2 -> {
                videoVisible.set(View.GONE)
                when (itemBean.status) {
                    1 -> {
                        TextFields.setStringRes(R.string.task_enter_code, statusText)
                    }

                    2 -> {
                        TextFields.setStringRes(R.string.task_claim, statusText)
                    }

                    3 -> {
                        TextFields.setStringRes(R.string.task_done, statusText)
                    }

                }

            }

            3 -> {
                videoVisible.set(View.GONE)
                when (itemBean.status) {
                    1 -> {
                        TextFields.setStringRes(R.string.task_scratch, statusText)
                    }

                    2 -> {
                        TextFields.setStringRes(R.string.task_claim, statusText)
                    }

                    3 -> {
                        TextFields.setStringRes(R.string.task_done, statusText)
                    }

                }

            }

            4 -> {
                videoVisible.set(View.GONE)
                when (itemBean.status) {
                    1 -> {
                        TextFields.setStringRes(R.string.task_spin, statusText)
                    }

                    2 -> {
                        TextFields.setStringRes(R.string.task_claim, statusText)
                    }

                    3 -> {
                        TextFields.setStringRes(R.string.task_done, statusText)
                    }

                }

            }

            // Type 5 sets no label here, since TaskBindingAdapter writes the button text for this
            // type. The video part shows for any nonzero videoTime.
            5 -> {

                if (itemBean.videoTime != 0) {
                    videoVisible.set(View.VISIBLE)
                } else {
                    videoVisible.set(View.GONE)
                }
            }

            6 -> {
                videoVisible.set(View.GONE)
                when (itemBean.status) {
                    1 -> {
                        TextFields.setStringRes(R.string.task_invite, statusText)
                    }

                    2 -> {
                        TextFields.setStringRes(R.string.task_claim, statusText)

                    }

                    // Type 6 uses the invite label for status 3 as well as for status 1.
                    3 -> {
                        TextFields.setStringRes(R.string.task_invite, statusText)

                    }

                }

            }

            7 -> {
                videoVisible.set(View.GONE)
                when (itemBean.status) {
                    1 -> {
                        TextFields.setStringRes(R.string.task_invite, statusText)
                    }

                    2 -> {

                        TextFields.setStringRes(R.string.task_claim, statusText)

                    }

                    3 -> {

                        TextFields.setStringRes(R.string.task_done, statusText)

                    }

                }

            }

            8 -> {
                videoVisible.set(View.GONE)
                when (itemBean.status) {
                    1 -> {
                        TextFields.setStringRes(R.string.task_try, statusText)
                    }

                    2 -> {

                        TextFields.setStringRes(R.string.task_claim, statusText)

                    }

                    3 -> {

                        TextFields.setStringRes(R.string.task_done, statusText)

                    }

                    // Types 8 and 9 add status 4, which shows the checking label.
                    4 -> {
                        TextFields.setStringRes(R.string.task_checking, statusText)

                    }


                }

            }

            // Type 9 combines both rules: the video part depends on videoTime as for type 5, and
            // the label depends on status as for type 8.
            9 -> {
                if (itemBean.videoTime != 0) {
                    videoVisible.set(View.VISIBLE)
                } else {
                    videoVisible.set(View.GONE)
                }
                when (itemBean.status) {
                    1 -> {
                        TextFields.setStringRes(R.string.task_try, statusText)
                    }

                    2 -> {
                        TextFields.setStringRes(R.string.task_claim, statusText)

                    }

                    3 -> {
                        TextFields.setStringRes(R.string.task_done, statusText)

                    }

                    4 -> {
                        TextFields.setStringRes(R.string.task_checking, statusText)

                    }

                }

            }

            10 -> {
                videoVisible.set(View.GONE)
                when (itemBean.status) {
                    1 -> {
                        TextFields.setStringRes(R.string.task_offers, statusText)
                    }

                    2 -> {
                        TextFields.setStringRes(R.string.task_claim, statusText)

                    }

                    3 -> {
                        TextFields.setStringRes(R.string.task_done, statusText)

                    }

                }

            }

            // Types 11 and 12 share one mapping.
            11, 12 -> {
                videoVisible.set(View.GONE)
                when (itemBean.status) {
                    1 -> {
                        TextFields.setStringRes(R.string.task_play, statusText)
                    }

                    2 -> {
                        TextFields.setStringRes(R.string.task_claim, statusText)

                    }

                    3 -> {
                        TextFields.setStringRes(R.string.task_done, statusText)

                    }

                }

            }

            // Type 13 ignores status and formats task_open_chests with contentNum, the same text
            // TaskBindingAdapter puts on the button.
            13 -> {
                videoVisible.set(View.GONE)
                statusText.set(
                    MyApplication.getInstance().resources.getString(
                        R.string.task_open_chests,
                        itemBean.contentNum
                    )
                )
            }

        }
        // A progressMax of 0 hides the progress part, but progressText is still written. For
        // example, progressMin 3 with progressMax 10 gives "3/10".
        if (itemBean.progressMax == 0) {
            progressVisible.set(View.GONE)
        } else {
            progressVisible.set(View.VISIBLE)
        }
        progressText.set("${itemBean.progressMin}/${itemBean.progressMax}")

        // viewType 1 selects the alternate layout; every other value, 0 included, shows the normal
        // one, and exactly one of the two is visible.
        if (itemBean.viewType == 1) {
            normalLayoutVisible.set(View.GONE)
            alternateLayoutVisible.set(View.VISIBLE)
        } else {
            normalLayoutVisible.set(View.VISIBLE)
            alternateLayoutVisible.set(View.GONE)
        }
        itemContent.set(itemBean)
        // Built after every field is set, because DispatchWorker receives this item; all three
        // commands share the parent taskViewModel.
        this.claimHandler = BindingCommand<Any>(DispatchWorker(taskViewModel, this))
        this.videoHandler = BindingCommand<Any>(TaskRewardHandler(taskViewModel))
        this.taskHandler = BindingCommand<Any>(TaskActionHandler(taskViewModel))
    }
}
