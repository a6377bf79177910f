package com.lanvania.app.core.presentation.utils.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * Base for grids whose items span several cells; it holds only what
 * EndlessRecyclerViewScrollListener reads. Subclasses lay out the items.
 */
abstract class SpannedGridLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Adapter position of the last attached child, or RecyclerView.NO_POSITION when none is.
     */
    val lastVisiblePosition: Int
        get() = getChildAt(childCount - 1)?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
}
