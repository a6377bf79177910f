/*
 * Shows a searchable, paged list of spare part categories and opens the product screen for the
 * tapped one. init wires the back button, pull-to-refresh, an endless scroll listener and a
 * delayed-typing search field, then sets the adapter, requests the first page and starts
 * observing. Each request sends the trimmed search text and the current page to the view model.
 * Results come back through observed LiveData and are appended to one shared list, which is then
 * handed to the adapter in full.
 */
package com.lanvania.app.feature.home.presentation.spare_parts_category.presentation.ui

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvania.app.R
import com.lanvania.app.base.BaseActivity
import com.lanvania.app.base.MasterAdapterPayload2
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.presentation.utils.DelayedTypingEditText
import com.lanvania.app.core.presentation.utils.MethodMaster
import com.lanvania.app.core.presentation.utils.getMasterAdapter
import com.lanvania.app.core.presentation.utils.getTrimText
import com.lanvania.app.core.presentation.utils.hideSoftKeyboard
import com.lanvania.app.core.presentation.utils.logD
import com.lanvania.app.core.presentation.utils.recyclerview.EndlessRecyclerViewScrollListener
import com.lanvania.app.databinding.ActivitySparePartCategoryBinding
import com.lanvania.app.databinding.AdapterSparePartCategoryBinding
import com.lanvania.app.feature.home.domain.model.DataSparePartCategory
import com.lanvania.app.feature.home.presentation.spare_parts_category.presentation.viewmodel.SparePartCategoryVM
import com.lanvania.app.feature.home.presentation.spare_parts_product.presentation.ui.SparePartProductActivity
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

class SparePartCategoryActivity : BaseActivity<ActivitySparePartCategoryBinding>() {
    val  TAG = "SparePartCategoryActivity"

    private val sparePartCategoryVM: SparePartCategoryVM by viewModel()
    private var endlessScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Accumulates rows across pages and is also the adapter's initial data; only onRefresh and an
     * empty first page clear it.
     */
    private val sparePartArraylist = ArrayList<DataSparePartCategory>()
    /**
     * Page number sent with the next request; onLoadMore sets it and onRefresh sets it back to 1.
     */
    var page = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_spare_part_category
    }

    override fun init() {
        binding.toolbar.title.text = getString(R.string.spare_parts)

        binding.toolbar.backPress.setOnClickListener { finish() }
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }


        // The listener is created only when the RecyclerView already has a layout manager; if
        // there is none, endlessScrollListener stays null and scrolling never loads further pages.
        binding.recyclerView.layoutManager?.let { layManager ->
            endlessScrollListener = object : EndlessRecyclerViewScrollListener(
                layManager,
                layManager is LinearLayoutManager,
                false
            ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    logD("$TAG, onLoadMore, page:-${page}")
                    // getSparePartCategory reads the activity's page field rather than this
                    // parameter, so the listener's page is copied there first.
                    this@SparePartCategoryActivity.page = page
                    MethodMaster.show(binding.bottomLoading)
                    // Passing false keeps the swipe indicator off, because the bottom loader
                    // already shows progress for later pages.
                    getSparePartCategory(false)
                }
            }


        }


        endlessScrollListener?.let{ binding.recyclerView.addOnScrollListener(it)}
        binding.searchEdt.setOnTypingModified(object : DelayedTypingEditText.OnTypingModified {
            override fun onIsTypingModified(view: EditText, isTyping: Boolean) {
                if (isTyping) {
                    logD("${TAG}, onIsTypingModified: User started typing")
                } else {
                    logD("${TAG}, onIsTypingModified: User stopped typing")
                    // When typing stops, the list is reloaded from page 1 with the new search
                    // term.
                    onRefresh()
                }
            }
        })


        // The adapter is set before the first request so results have somewhere to go. LiveData
        // delivers its latest value when an observer subscribes, so registering after the request
        // still receives its result.
        setAdapter()
        getSparePartCategory()
        observer()

    }

    private fun observer(){
        sparePartCategoryVM.sparePartLiveData.observe(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    binding.swipeRefresh.isRefreshing = false
                    MethodMaster.hide(binding.bottomLoading)
                    try {
                        // An empty result shows the placeholder only on page 1. For example, if
                        // page 3 comes back empty, the else branch runs, adds nothing, and the
                        // rows already loaded stay visible.
                        if (result.data.data.isNullOrEmpty() && endlessScrollListener?.currentPage == 1) {
                            showEmptyView(
                                getString(R.string.no_spare_part_category_found),
                                R.drawable.ic_empty_placeholder
                            )
                            sparePartArraylist.clear()
                        } else {
                            hideEmptyView()
                            result.data.data?.let{ sparePartArraylist.addAll(it)}
                        }
                        // The whole accumulated list is passed with isClear = true, so the adapter
                        // is given every loaded page, not just the newest one.
                        binding.recyclerView.getMasterAdapter()?.addData(
                            sparePartArraylist, isClear = true
                        )

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        binding.swipeRefresh.isRefreshing = false
                        MethodMaster.hide(binding.bottomLoading)
                        // The loaders are hidden again here because the failure may occur after
                        // they were turned off above.
                        onException(e.message, true)
                    }
                }
                is ApiResult.Loading -> {
                    // Progress for page 1 is shown by the swipe indicator, so the bottom loader
                    // appears only for later pages.
                    MethodMaster.setVisibility(
                        binding.bottomLoading,
                        endlessScrollListener?.currentPage != 1
                    )
                    hideEmptyView()
                }
                is ApiResult.Error -> {
                    binding.swipeRefresh.isRefreshing = false
                    MethodMaster.hide(binding.bottomLoading)
                    onError(result.resCode, result.error, showToast = true)
                }
            }
        }
    }

    /**
     * Page, listener and list are all reset before the request, so it asks for page 1 and old rows
     * are not mixed with the new results.
     */
    private fun onRefresh(){
        page = 1
        endlessScrollListener?.reset()
        sparePartArraylist.clear()
        getSparePartCategory()
    }

    fun getSparePartCategory( showSwipeOnRefresh: Boolean = true){
        if(showSwipeOnRefresh) { binding.swipeRefresh.isRefreshing = true }

        // Both values are sent as strings. For example, a search for "brake" that is scrolled to
        // the second page sends term = "brake" and page = "2".
        sparePartCategoryVM.getSparPartCategory(mapOf(
            Pair("term", binding.searchEdt.getTrimText()),
            Pair("page", page.toString()),
        ))
    }

    private fun setAdapter(){
        val context:Context = this
        binding.recyclerView.adapter = MasterAdapterPayload2<DataSparePartCategory>(
            layoutId = R.layout.adapter_spare_part_category,
            data = sparePartArraylist,
            initView = {holder, data, index ->
                val itemBinding = AdapterSparePartCategoryBinding.bind(holder.itemView)
                itemBinding.categoryName.text = data?.category?.category_name
                itemBinding.productCount.text = data?.products_count.toString()

                MethodMaster.loadImage(context, data?.category?.category_image, itemBinding.image, MethodMaster.requestImage)
                itemBinding.root.setOnClickListener {
                    hideSoftKeyboard()
                    val bundle = Bundle()
                    bundle.putString("category_name", data?.category?.category_name)
                    // The id is converted to a string; both values are null when the row has no
                    // category.
                    bundle.putString("category_id", data?.category?.id?.toString())
                    startActivity(SparePartProductActivity::class.java,bundle)
                }

            }
        )
    }
}
