/*
 * Keeps the pages of a ViewPager2 as a list of fragment instances, with a parallel list of titles,
 * and hands the stored instances back to the pager on request. Adding and removing tell the
 * adapter which single position changed, and each item id comes from its fragment's hash, so the
 * base adapter can match saved pages to current ones.
 */
package com.lanvania.app.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
): FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Titles line up with fragments by index only while every page is added through the
     * two-argument addFragment.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val titles: ArrayList<String> = ArrayList()

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    // Ids follow the fragment, not its position, so a page removed before others is not reused
    // for the page that shifts into its place.
    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    /**
     * Must agree with getItemId, since the base adapter uses it to decide which created fragments
     * and saved states to keep after a change.
     */
    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        notifyItemInserted(fragments.size - 1)
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
        notifyItemInserted(fragments.size - 1)
    }

    fun removeFragment(position: Int) {
        fragments.removeAt(position)
        titles.removeAt(position)
        notifyItemRemoved(position)
    }

    fun getFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun getFragmentTitle(position: Int): String {
        return titles[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
