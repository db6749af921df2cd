/*
 * Holds the task tab's rows and one-shot UI events, and turns server answers into them. Every
 * request goes through BaseViewModel.request with an id, and onSuccess branches on that id. A task
 * list replaces all rows, a claim parks its PrideBean and triggers a user reload, and a bound
 * invite code shows a toast and requests the list again. A failure of any request only shows the
 * server's message.
 */
package app.home.handlers

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import app.api.TaskApi
import app.event.EventLiveData
import app.toast.ToastUtils
import base.BaseViewModel
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.bean.PrideBean
import com.qr.luckyquiz.bean.TaskBean
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The task tab: the task list (POST /api/v1/taskList), the claims of its rewards and the invite
 * code.
 */
class TaskViewModel(application: Application) : BaseViewModel(application) {

    class UiState {
        // a tapped task row
        @JvmField
        val itemClick = EventLiveData<TaskBean.Content>()

        // back to the top of the list
        @JvmField
        val refresh = EventLiveData<Any?>()

        // a claimed reward
        @JvmField
        val reward = EventLiveData<PrideBean>()

        // the sign-in entry
        @JvmField
        val signClick = EventLiveData<Any?>()
    }

    @JvmField
    val uiState = UiState()

    val taskApi: TaskApi by lazy { createApi(TaskApi::class.java) }

    /**
     * Rebuilt in full on every list answer; the adapter redraws from the list's change
     * notifications.
     */
    @JvmField
    val items: ObservableList<TaskItemViewModel> = ObservableArrayList()

    // the rows' adapter, which counts down the video rows
    @JvmField
    val adapter = TaskBindingAdapter<TaskItemViewModel>()

    /**
     * The first argument is the data-binding variable id that each row's TaskItemViewModel is
     * bound to.
     */
    @JvmField
    val itemBinding: ItemBinding<TaskItemViewModel> = ItemBinding.of(1, R.layout.item_new_task)

    // a claimed reward, until the user holds its new balance
    @JvmField
    var pride: PrideBean? = null

    fun refreshTasks() {
        // The answer arrives in onSuccess under R.id.home_task_list.
        request(taskApi.getTaskList(), R.id.home_task_list)
    }

    /** Binds the user to the inviter whose code was entered. */
    fun setInvite(code: String) {
        request(taskApi.setInvite(code), R.id.home_task_invite)
    }

    override fun onSuccess(code: Int, data: Any?, responseCode: String?, message: String?) {
        when (code) {
            R.id.home_task_list -> {
                // Clearing first makes each answer replace the whole list; an answer with empty
                // content leaves no rows.
                items.clear()
                (data as TaskBean).content.forEach { items.add(TaskItemViewModel(this, it)) }
            }

            // Claims from both the task tab and the home fragment land here; TaskFragment shows
            // the reward only after it sees the user data change.
            R.id.home_task, R.id.home_fragment -> {
                // Overwrites any reward still parked, so two claims before one user reload show
                // only the later reward.
                pride = data as PrideBean
                // the main screen reloads the user with the new balance; then the tab shows the reward
                MyApplication.getInstance().reloadUserLiveData.value = true
            }

            R.id.home_task_invite -> {
                ToastUtils.show(getApplication<Application>().getString(R.string.invite_code_bound))
                refreshTasks()
            }
        }
    }

    override fun onFailure(code: Int, responseCode: Any?, message: String?) {
        // Every request id ends here on failure, so a failed list, claim or invite only shows the
        // message; the rows and pride stay as they were.
        ToastUtils.show(message)
    }
}
