/*
 * Pages feedback through FeedbackApi, wraps each loaded bean in a FeedItemViewModel that points
 * back at this list, and collects the rows in items for itemBinding. Its PageEvents adds
 * openDetail to the paging events, and the screen observes it to open a detail.
 */
package feed

import android.app.Application
import androidx.databinding.ObservableArrayList
import app.api.FeedbackApi
import app.event.EventLiveData
import base.PagingViewModel
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.FeedItemBean
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The user's feedback (FeedListActivity): pages of /api/v1/feedbackList. Pull to refresh reloads
 * the first page, load more asks for the next one; a tapped row's id goes out on openDetail.
 */
class FeedListViewModel(application: Application) :
    PagingViewModel<FeedItemBean>(application, R.id.api_feedback_list) {

    class PageEvents : PagingViewModel.PageEvents<FeedItemBean>() {
        // the id of the feedback whose detail to open
        @JvmField
        val openDetail = EventLiveData<Long>()

        /**
         * Another name for openDetail; both refer to the same EventLiveData.
         */
        val updateEvent get() = openDetail
    }

    @JvmField
    val pageEvents = PageEvents()

    /**
     * The same object as pageEvents, reachable under a second name.
     */
    @JvmField
    val events = pageEvents

    @JvmField
    val items = ObservableArrayList<FeedItemViewModel>()

    @JvmField
    val itemBinding: ItemBinding<FeedItemViewModel> = ItemBinding.of(1, R.layout.item_feed_list)

    private val api by lazy { createApi(FeedbackApi::class.java) }

    override fun pageRequest(page: Int, size: Int) = api.getFeedbackList(page, size)

    override fun onPage(list: FeedItemBean, noMore: Boolean) {
        // Page 1 clears the rows first, so a refresh replaces the list; later pages append.
        if (page == 1) items.clear()
        list.forEach { items.add(FeedItemViewModel(this, it)) }
        pageEvents.listEvent.value = list
        pageEvents.noMoreEvent.value = noMore
    }
}
