/*
 * Base for list pages: rows, an item binding set by the subclass or page, and two BindingCommands
 * that a binder such as RefreshLayoutBinder runs on pull-to-refresh and load-more. The commands
 * load nothing themselves. They only raise one-shot events, and the page that observes
 * events.refreshEvent or events.loadMoreEvent decides what to request.
 */
package app.list

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import app.command.BindingCommand
import app.event.EventLiveData
import base.BaseViewModel
import binding.ActionCallback
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * A pull-to-refresh list page (ListPageBinding, DialogMonopolyMyawardBinding): its rows, how a row is
 * bound, and the refresh and load-more commands, which the page hears through events.
 */
open class ListViewModel(application: Application) : BaseViewModel(application) {

    class ListEvents {
        val refreshEvent = EventLiveData<Any?>()
        val loadMoreEvent = EventLiveData<Any?>()
    }

    @JvmField
    val events = ListEvents()

    /**
     * Typed Any so subclasses choose their own row type; AwardListViewModel adds
     * AwardItemViewModel rows.
     */
    @JvmField
    val items: ObservableList<Any> = ObservableArrayList()

    /** Set by the page for its rows' layout. */
    @JvmField
    var itemBinding: ItemBinding<Any>? = null

    @JvmField
    val onRefreshCommand = BindingCommand<Any>(ActionCallback { events.refreshEvent.value = null })

    @JvmField
    val onLoadMoreCommand = BindingCommand<Any>(ActionCallback { events.loadMoreEvent.value = null })
}
