package com.lanvania.app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import com.lanvania.app.feature.shop.domain.model.DataProductList

/**
 * The adapter behind every list: each row inflates layoutId and initView binds it. The adapter
 * shows the caller's own list, so callers change that list and then notify.
 */
class MasterAdapterPayload2<T>(
    private val layoutId: Int,
    private val data: ArrayList<T>,
    private val initView: (RecyclerView.ViewHolder, T?, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Rows left by a filter; null shows all of data.
    private var filteredData: List<T>? = null

    /**
     * A filter result is a separate list built from data, so later edits to data stay hidden until
     * notifyDataChanged drops the filter.
     */
    private val shownData: List<T>
        get() = filteredData ?: data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position indexes the shown rows, so while a filter is active it is not an index into the
        // caller's list.
        initView(holder, shownData[position], position)
    }

    override fun getItemCount(): Int = shownData.size

    /**
     * Shows the list as it is now; a filter applied earlier is dropped.
     */
    fun notifyDataChanged() {
        filteredData = null
        notifyDataSetChanged()
    }

    /**
     * Puts list into the rows at position, replacing them all when isClear. Callers usually hand
     * back the list the adapter was built with, which already holds the rows, so it is only
     * notified.
     */
    @Suppress("UNCHECKED_CAST")
    fun addData(list: List<*>, position: Int = 0, isClear: Boolean = false, notifyDs: Boolean = true) {
        // The caller's own list is never copied into itself: clearing it first would empty the
        // source, and addAll of itself would double every row. position must lie in 0..data.size,
        // checked after any clear, so isClear with position 3 fails on the emptied list.
        if (list !== data) {
            if (isClear) data.clear()
            // The unchecked cast is not verified here; an element of the wrong type fails later,
            // in initView.
            data.addAll(position, list as List<T>)
        }
        if (notifyDs) notifyDataChanged()
    }

    /**
     * "productCategory" filters a DataProductList list by title; other keys have no filter.
     */
    fun getFilter(key: String): Filter? = when (key) {
        "productCategory" -> filterBy { (it as? DataProductList)?.title }
        else -> null
    }

    private fun filterBy(text: (T) -> String?) = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim().orEmpty()
            return FilterResults().apply {
                // A null or blank constraint yields null, which shows every row again. Matching
                // ignores case, so "sh" keeps "Shoes", and rows whose text is null never match.
                values = if (query.isEmpty()) null else data.filter { text(it)?.contains(query, true) == true }
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A null result, from a blank query, brings back the full list.
            filteredData = results?.values as List<T>?
            notifyDataSetChanged()
        }
    }
}
