/*
 * Drives the gold and diamond history screens against a local BackendServer that already holds
 * credits made through the session token. The first page, then two load-more calls, are observed
 * through the view model's LiveData, so each delivered page size is recorded in order. The
 * sequence 10, 1, 0 means ten rows per page, one row left for the second page and an empty third
 * page, after which the refresh layout takes no more load-more calls. rows lays the list out so
 * the rendered rows can be matched by their texts.
 */
package com.qr.luckyquiz.ui.personal

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DiamondDetailActivityBinding
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.ui.personal.coin_detail.CoinDetailActivity
import com.qr.luckyquiz.ui.personal.diamond_detail.DiamondDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.DeviceLogin

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class HistoryTest {

    /** Each row's texts, joined by " / ", once the list is laid out on a tall screen. */
    private fun rows(list: RecyclerView): List<String> {
        // Exact 1080×5000 specs give the list room for all eleven rows at once; a list that is
        // never measured and laid out binds no children, and a short one binds only the rows that
        // fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { i ->
            val texts = mutableListOf<String>()
            // Depth-first, so a row's texts come out in layout order: its first TextView starts
            // the joined string and its last one ends it, which the startsWith and endsWith checks
            // rely on.
            fun walk(v: View) { if (v is TextView) texts += v.text.toString() else if (v is ViewGroup) for (j in 0 until v.childCount) walk(v.getChildAt(j)) }
            walk(list.getChildAt(i))
            texts.joinToString(" / ")
        }
    }

    @Test
    fun theGoldHistoryLoadsItsFirstPageThenMoreUntilTheEnd() {
        val server = DeviceLogin.start("gold-history")
        try {
            // Ten credits of 10 gold give eleven ledger rows, because the new device's account
            // already has one entry; only the ten credit rows match the filter below.
            repeat(10) { server.credit(LoginSession.getInstance().token, 10) }
            val activity = Robolectric.buildActivity(CoinDetailActivity::class.java).setup().get()
            val pages = mutableListOf<Int>()
            // Registered before the first idle so the first page is recorded too; a later
            // registration would miss it.
            activity.viewModel.pagingState.data.observeForever { pages += it.size }
            DeviceLogin.idle()
            // Each load-more is idled before the next, so each response is delivered before the
            // next call and the pages are recorded in request order.
            repeat(2) { activity.binding.refreshLayout.autoLoadMore(); DeviceLogin.idle() }
            assertEquals(listOf(10, 1, 0), pages)
            // A false return shows the layout has stopped accepting load-more after the empty
            // page.
            assertFalse(activity.binding.refreshLayout.autoLoadMore())
            assertEquals(10, rows(activity.binding.listView).count { it.startsWith("Credit / ") && it.endsWith(" / +10") })
        } finally {
            DeviceLogin.stop(server)
        }
    }

    @Test
    fun theDiamondHistoryLoadsItsFirstPageThenMoreUntilTheEnd() {
        val server = DeviceLogin.start("diamond-history")
        try {
            // Eleven credits are one more than a page, so the second page holds exactly one row
            // and the third is empty.
            repeat(11) { server.creditDiamond(LoginSession.getInstance().token, 1) }
            val activity = Robolectric.buildActivity(DiamondDetailActivity::class.java).setup().get()
            val pages = mutableListOf<Int>()
            activity.viewModel.pageEvents.listEvent.observeForever { pages += it.size }
            DeviceLogin.idle()
            repeat(2) { activity.binding.refreshLayout.autoLoadMore(); DeviceLogin.idle() }
            assertEquals(listOf(10, 1, 0), pages)
            assertFalse(activity.binding.refreshLayout.autoLoadMore())
            // The cast exposes diamondList; all eleven rows, not only the first page, must be
            // bound and end in the +1 amount.
            assertEquals(11, rows((activity.binding as DiamondDetailActivityBinding).diamondList).count { it.endsWith(" / +1") })
        } finally {
            DeviceLogin.stop(server)
        }
    }
}
