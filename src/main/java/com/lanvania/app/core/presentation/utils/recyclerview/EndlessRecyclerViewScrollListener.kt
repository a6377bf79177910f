/*
 * Drives paged loading for a RecyclerView. On each downward scroll it finds the last visible
 * position and compares the item count with the last count seen, which tells a finished load from
 * a cleared list. It calls onLoadMore once the end is near and the last page was full. The loading
 * flag allows only one onLoadMore until the count grows, and reset restores the first-page state.
 */
package com.lanvania.app.core.presentation.utils.recyclerview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessRecyclerViewScrollListener(var mLayoutManager: RecyclerView.LayoutManager,
                                                 var isLinear: Boolean,
                                                 var isReverse: Boolean = false) : RecyclerView.OnScrollListener() {

    private var previousTotalItemCount = 0

    private var visibleThreshold = 5

    var currentPage = 1
        private set

    private val PAGE_SIZE = 10

    private var startingPageIndex = 1
    private var loading = true

    init {
        // Grids load ahead by whole rows
        if (!isLinear && mLayoutManager is GridLayoutManager) {
            // For example, spanCount 3 gives 5 × 3 = 15 items.
            visibleThreshold *= (mLayoutManager as GridLayoutManager).spanCount
        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        if (dy < 1)
            return

        val totalItemCount = mLayoutManager.itemCount
        var lastVisibleItemPosition = 0

        // GridLayoutManager extends LinearLayoutManager, so it is tested first and isReverse never
        // applies to grids.
        if (mLayoutManager is StaggeredGridLayoutManager) {
            val lastVisibleItemPositions = (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
        } else if (mLayoutManager is GridLayoutManager) {
            lastVisibleItemPosition = (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
        } else if (mLayoutManager is LinearLayoutManager) {
            lastVisibleItemPosition = if (isReverse) (mLayoutManager as LinearLayoutManager).findFirstVisibleItemPosition() else (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        } else if (mLayoutManager is SpannedGridLayoutManager) {
            lastVisibleItemPosition = (mLayoutManager as SpannedGridLayoutManager).lastVisiblePosition
        }

        // A smaller count means the data was replaced, so paging restarts, and an empty list waits
        // for its first load.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = startingPageIndex
            this.previousTotalItemCount = totalItemCount
            if (totalItemCount == 0)
                this.loading = true
        }

        // Growth past the stored count, say from 10 to 20, marks the pending load as done.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }


        // For example, with last visible 16, threshold 5 and total 20, 21 > 20, so data is
        // fetched. Reversed lists fetch only at position 0.
        val fetchData = if (isReverse) lastVisibleItemPosition == 0 else lastVisibleItemPosition + visibleThreshold > totalItemCount

        // Only full pages can have a further page to load
        if (!loading && fetchData && totalItemCount % PAGE_SIZE == 0) {
            // currentPage starts at 1, so the first load asks for page 2. A count such as 25 stops
            // further loads.
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // At the bottom edge an idle list gets a synthetic dy of 1, which passes the dy guard in
        // onScrolled.
        if (!recyclerView.canScrollVertically(1)) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                onScrolled(recyclerView, 0, 1)
            }
        }
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    /**
     * Returns the largest per-span position, so [7, 9, 8] gives 9 and an empty array gives 0.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray?): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions!!.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    fun reset() {
        // Recomputed from 5 rather than multiplied again, so repeated resets do not compound the
        // span factor.
        visibleThreshold = 5 * ((mLayoutManager as? GridLayoutManager)?.takeIf { !isLinear }?.spanCount ?: 1)
        currentPage = 1
        this.previousTotalItemCount = 0
        this.startingPageIndex = 1
        this.loading = true
    }
}
