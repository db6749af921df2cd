/*
 * Loads a list one page at a time through the base view model's request and hands each answer
 * tagged with requestId to onPage. Both binding commands end in loadPage, which stores page and
 * size before the request goes out. onResponse therefore reads the page number it last asked for.
 */
package base

import android.app.Application
import app.command.BindingCommand
import app.event.EventLiveData
import binding.ActionCallback
import com.kaka.base.bean.BaseResponse
import io.reactivex.Observable

/**
 * A list screen's view model that loads in pages: pull to refresh reloads the first page, load
 * more asks for the next one. Each page answered under requestId goes to onPage, with noMore true
 * when a later page came back empty.
 */
abstract class PagingViewModel<P : List<*>>(application: Application, private val requestId: Int) :
    BaseViewModel(application) {

    /** Each page as it arrives, and true when a later page came back empty. */
    open class PageEvents<P> {
        val listEvent = EventLiveData<P>()
        val noMoreEvent = EventLiveData<Boolean>()
    }

    /**
     * Starts at 1 and is overwritten by every loadPage, so load more from page 2 asks for page 3.
     */
    var page = 1
    var pageSize = 10

    @JvmField
    val refreshCommand = BindingCommand<Any>(ActionCallback { loadPage(1, pageSize) })

    @JvmField
    val loadMoreCommand = BindingCommand<Any>(ActionCallback { loadPage(page + 1, pageSize) })

    fun loadPage(page: Int, size: Int) {
        this.page = page
        pageSize = size
        request(pageRequest(page, size), requestId)
    }

    /** The request for one page. */
    protected abstract fun pageRequest(page: Int, size: Int): Observable<out BaseResponse<*>>

    /** Shows a page: on page 1 it replaces the rows, later pages add to them. */
    protected abstract fun onPage(list: P, noMore: Boolean)

    override fun onResponse(code: Int, data: Any?, responseCode: String?, message: String?) {
        // Other requests from the same view model share onResponse, so only the code equal to
        // requestId is treated as a page.
        if (code == requestId) {
            @Suppress("UNCHECKED_CAST")
            val list = data as P
            // Worked example: load more from page 2 asks for page 3, and an empty answer gives
            // noMore true. An empty page 1 gives false, since no earlier rows were shown.
            onPage(list, page > 1 && list.isEmpty())
        }
    }
}
