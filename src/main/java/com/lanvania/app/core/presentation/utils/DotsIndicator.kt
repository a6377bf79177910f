/*
 * Shows a horizontal row of dot images, one per item or page, and highlights the dot for the
 * current position of an attached RecyclerView, ViewPager or ViewPager2. Each attach call sets the
 * dot count, rebuilds the dots, and then registers a listener that repaints them on scroll or page
 * selection. The drawables must be assigned before attaching, because the dots are built with
 * whatever inactiveDrawable holds at that moment.
 */
package com.lanvania.app.core.presentation.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    var inactiveDrawable: Drawable? = null
    var activeDrawable: Drawable? = null
    private var dotCount: Int = 0

    init {
        orientation = HORIZONTAL
    }

    fun attachToRecyclerView(recyclerView: RecyclerView, itemCount: Int) {
        this.dotCount = itemCount
        createDots()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only a LinearLayoutManager yields a position; with any other manager the cast
                // gives null and the dots never update. The first visible item wins, so when two
                // items are partly visible the left one stays active.
                val position = (recyclerView.layoutManager as? LinearLayoutManager)
                    ?.findFirstVisibleItemPosition()
                if (position != null) {
                    updateDots(position)
                }
            }
        })
    }

    fun attachToViewPager(viewPager: ViewPager) {
        // A missing adapter gives zero dots. The count is read only once, so later adapter changes
        // need notifyDataSetChanged(itemCount).
        val count = viewPager.adapter?.count ?: 0
        this.dotCount = count
        createDots()
        viewPager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) { updateDots(position) }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun attachToViewPager(viewPager2: ViewPager2) {
        val count = viewPager2.adapter?.itemCount ?: 0
        this.dotCount = count
        createDots()
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) { updateDots(position) }
        })
    }

    private fun createDots() {
        removeAllViews()
        repeat(dotCount) {
            val dot = ImageView(context)
            dot.setImageDrawable(inactiveDrawable)
            // marginEnd is in raw pixels, so the gap between dots looks smaller on denser screens.
            val params = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { marginEnd = 8 }
            dot.layoutParams = params
            addView(dot)
        }
    }

    /** Cập nhật trạng thái active */
    private fun updateDots(selectedPos: Int) {
        // A position outside 0 until childCount leaves every dot inactive. The cast holds because
        // createDots removes all views before adding only ImageViews.
        for (i in 0 until childCount) {
            val dot = getChildAt(i) as ImageView
            dot.setImageDrawable(
                if (i == selectedPos) activeDrawable else inactiveDrawable
            )
        }
    }

    /**
     * Moves the highlight back to the first dot without rebuilding, so the dot count stays as it
     * was.
     */
    fun notifyDataSetChanged() {
        updateDots(0)
    }

    fun notifyDataSetChanged(itemCount: Int, currentPosition : Int = 0) {
        this.dotCount = itemCount
        createDots()
        updateDots(currentPosition)
    }
}
