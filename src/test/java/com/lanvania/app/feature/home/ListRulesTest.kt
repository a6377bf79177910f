/*
 * Tests two shared list helpers outside any screen. The scroll test gives
 * EndlessRecyclerViewScrollListener a layout manager whose item count and last visible position
 * are set by hand. It then records the pages onLoadMore asks for across these cases: moving, a
 * short page, a shrinking list, reset and an idle stop. The adapter test checks that addData
 * leaves the caller's list as it was, and that the productCategory filter matches titles
 * regardless of case and padding and can be undone.
 */
package com.lanvania.app.feature.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanvania.app.AppTest
import com.lanvania.app.base.MasterAdapterPayload2
import com.lanvania.app.core.presentation.utils.recyclerview.EndlessRecyclerViewScrollListener
import com.lanvania.app.feature.shop.domain.model.DataProductList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ListRulesTest : AppTest() {

    /**
     * Layout reports whatever count and last position the test sets, so no real children have to
     * be laid out.
     */
    private class Layout(context: Context) : LinearLayoutManager(context) {
        var count = 0
        var last = 0
        override fun getItemCount() = count
        override fun findLastVisibleItemPosition() = last
    }

    @Test
    fun endlessScrollListenerLoadsNextFullPageOnceAndStartsOverOnReset() {
        val layout = Layout(app)
        val pages = mutableListOf<Int>()
        val listener = object : EndlessRecyclerViewScrollListener(layout, true) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                pages += page
            }
        }
        val view = RecyclerView(app)
        // scroll sets the layout state, then reports a vertical scroll of dy pixels to the
        // listener.
        fun scroll(count: Int, last: Int, dy: Int = 10) {
            layout.count = count
            layout.last = last
            listener.onScrolled(view, 0, dy)
        }

        scroll(10, 9, dy = 0) // no downward movement
        scroll(10, 3) // far from the end
        assertEquals(listOf<Int>(), pages)
        // Ten items with the last at 9 is a full first page near its end, so page 2 is asked for;
        // the repeated call asks nothing while that load is pending.
        scroll(10, 9) // near the end of a full page
        scroll(10, 9) // page 2 still on its way
        assertEquals(listOf(2), pages)
        // Twenty items finish page 2 and ask for page 3; at 25, page 3 brought only 5 items, a
        // short page, so no page 4 follows.
        scroll(20, 19)
        scroll(25, 24) // a short page ends the list
        scroll(25, 24)
        assertEquals(listOf(2, 3), pages)
        // A count below the one seen before drops the listener back to page 1.
        scroll(3, 2) // the list was replaced by a shorter one
        assertEquals(1, listener.currentPage)

        // After reset, the same full first page asks for page 2 again.
        listener.reset()
        scroll(10, 9)
        assertEquals(listOf(2, 3, 2), pages)
        layout.count = 20
        layout.last = 19
        // An idle state with the last item in view also asks for the next page, here page 3, with
        // no scroll delta at all.
        listener.onScrollStateChanged(view, RecyclerView.SCROLL_STATE_IDLE) // resting at the bottom
        assertEquals(listOf(2, 3, 2, 3), pages)
        assertEquals(3, listener.currentPage)
    }

    @Test
    fun masterAdapterFiltersByTitleAndAddDataKeepsItsOwnList() {
        // Products are built through Gson, so only id and title are set.
        fun product(id: Int, title: String) = Gson().fromJson("""{"id":$id,"title":"$title"}""", DataProductList::class.java)
        val list = arrayListOf(product(1, "Aurora A1"), product(2, "Nimbus N5"), product(3, "aurora A2"))
        val adapter = MasterAdapterPayload2(android.R.layout.simple_list_item_1, list, { _, _: DataProductList?, _ -> })

        // Three addData calls with different flags must leave three items and the passed list
        // unchanged.
        adapter.addData(list, 0, true)
        adapter.addData(list, isClear = true)
        adapter.addData(list, notifyDs = true)
        assertEquals(3, adapter.itemCount)
        assertEquals(listOf(1, 2, 3), list.map { it.id })

        // Filter results arrive asynchronously, so counts are awaited; " AURORA " matches both
        // titles containing aurora in either case.
        adapter.getFilter("productCategory")!!.filter(" AURORA ")
        waitUntil("filtered") { adapter.itemCount == 2 }
        adapter.getFilter("productCategory")!!.filter("")
        waitUntil("unfiltered") { adapter.itemCount == 3 }
        adapter.getFilter("productCategory")!!.filter("nimbus")
        waitUntil("filtered again") { adapter.itemCount == 1 }
        // notifyDataChanged brings back all three items after a filter.
        adapter.notifyDataChanged()
        assertEquals(3, adapter.itemCount)
        // A key other than productCategory gives no filter.
        assertNull(adapter.getFilter("other"))
    }
}
