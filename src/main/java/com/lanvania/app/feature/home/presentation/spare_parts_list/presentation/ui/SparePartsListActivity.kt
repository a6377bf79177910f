/*
 * Shows a paged, searchable list of spare parts for the product and category passed in the
 * launching intent. init reads the extras and wires up swipe-to-refresh, an endless scroll
 * listener and a delayed-typing search box. It then sets the adapter, sends the first request and
 * subscribes to the view model's LiveData. Each request carries the product id, category id,
 * trimmed search term and current page. Results pile up in sparePartArraylist, the same list
 * handed to the adapter, and a refresh clears that list and asks for page 1 again.
 */
package com.lanvania.app.feature.home.presentation.spare_parts_list.presentation.ui

import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvania.app.R
import com.lanvania.app.base.BaseActivity
import com.lanvania.app.base.MasterAdapterPayload2
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.presentation.utils.DelayedTypingEditText
import com.lanvania.app.core.presentation.utils.MethodMaster
import com.lanvania.app.core.presentation.utils.logD
import com.lanvania.app.core.presentation.utils.getMasterAdapter
import com.lanvania.app.core.presentation.utils.getTrimText
import com.lanvania.app.core.presentation.utils.recyclerview.EndlessRecyclerViewScrollListener
import com.lanvania.app.databinding.ActivitySparePartsListBinding
import com.lanvania.app.databinding.AdapterSparePartsListBinding
import com.lanvania.app.feature.home.domain.model.DataSparePartList
import com.lanvania.app.feature.home.presentation.spare_parts_list.presentation.viewmodel.SparePartListVM
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

class SparePartsListActivity : BaseActivity<ActivitySparePartsListBinding>() {

    val TAG = "SparePartsListActivity"

    private val sparePartListVM: SparePartListVM by viewModel()

    /**
     * This list is shared with the adapter. It grows on each successful page and is cleared on
     * refresh or when the first page comes back empty.
     */
    private var sparePartArraylist: ArrayList<DataSparePartList> = arrayListOf()
    private var endlessScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Page number sent with each request. The scroll listener sets it on load-more, and onRefresh
     * puts it back to 1.
     */
    var page = 1

    private var productName: String? = null
    private var productId: String? = null
    private var categoryId: String? = null

    override fun getLayoutId() = R.layout.activity_spare_parts_list

    /**
     * Each extra is read only when its key is present, so a missing key leaves its field null.
     */
    private fun getBundleData() {
        intent?.apply {
            extras?.apply {
                if (containsKey("product_name"))
                    productName = getString("product_name")
                if (containsKey("product_id"))
                    productId = getString("product_id")
                if (containsKey("category_id"))
                    categoryId = getString("category_id")
            }
        }
    }

    override fun init() {
        getBundleData()

        with(binding) {
            // Calling toString() on a null name gives the text "null" in the title.
            toolbar.title.text = productName.toString()

            toolbar.backPress.setOnClickListener {
                finish()
            }

            swipeRefresh.setOnRefreshListener {
                onRefresh()
            }

            // The listener is built only when the RecyclerView already has a layout manager.
            // Without one, endlessScrollListener stays null, so there is no paging and reset is
            // skipped.
            recyclerView.layoutManager?.let {
                endlessScrollListener =
                    object : EndlessRecyclerViewScrollListener(it, it is LinearLayoutManager, false) {
                        override fun onLoadMore(
                            currentPage: Int,
                            totalItemsCount: Int,
                            view: RecyclerView
                        ) {
                            logD("$TAG, onLoadMore, page:-$currentPage")
                            // The listener's page is copied here because getSparePartList reads
                            // the field. Passing false keeps the top spinner hidden, so only the
                            // bottom loader shows.
                            page = currentPage
                            MethodMaster.show(bottomLoading)
                            getSparePartList(false)
                        }
                    }
            }
            endlessScrollListener?.let { recyclerView.addOnScrollListener(it) }

            searchEdt.setOnTypingModified(object : DelayedTypingEditText.OnTypingModified {
                override fun onIsTypingModified(view: EditText, isTypingModified: Boolean) {
                    if (isTypingModified) {
                        logD("$TAG, onIsTypingModified: User started typing")
                    } else {
                        logD("$TAG, onIsTypingModified: User stopped typing")
                        // When typing stops, the search starts over from page 1 with the new term.
                        onRefresh()
                    }
                }
            })

            // The adapter is set before the first request so the observer has an adapter to
            // update. LiveData hands a value that is already set to an observer when it starts
            // observing.
            setAdapter()
            getSparePartList()
            observer()
        }
    }

    private fun observer() {
        sparePartListVM.sparePartLiveData.observe(this) { response ->
            when (response) {
                is ApiResult.Success -> {
                    binding.swipeRefresh.isRefreshing = false
                    MethodMaster.hide(binding.bottomLoading)
                    try {
                        val sparePartListModel = response.data
                        // A null total_records is shown as "0".
                        binding.countTxt.text = getString(R.string.spare_part_list_x, sparePartListModel.total_records ?: "0")
                        // The empty view appears only when page 1 has no items. An empty later
                        // page keeps the items already loaded.
                        if (sparePartListModel.data.isNullOrEmpty() && (endlessScrollListener?.currentPage == 1)) {
                            showEmptyView(
                                getString(R.string.no_spare_part_list_found),
                                R.drawable.ic_empty_placeholder
                            )
                            sparePartArraylist.clear()
                        } else {
                            hideEmptyView()
                            // New items are appended to the list. For example, 10 items on page 1
                            // followed by 10 on page 2 gives 20 rows.
                            sparePartListModel.data?.let { data -> sparePartArraylist.addAll(data) }
                        }
                        // The whole list is passed to the adapter after each success, including
                        // after the list is cleared on an empty first page.
                        binding.recyclerView.getMasterAdapter()
                            ?.addData(sparePartArraylist, 0, true)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        binding.swipeRefresh.isRefreshing = false
                        MethodMaster.hide(binding.bottomLoading)
                        onException(e.message, true)
                    }
                }

                is ApiResult.Loading -> {
                    // The bottom loader is only shown while loading pages after the first
                    MethodMaster.setVisibility(
                        binding.bottomLoading,
                        !(endlessScrollListener?.currentPage == 1)
                    )
                    hideEmptyView()
                }

                is ApiResult.Error -> {
                    binding.swipeRefresh.isRefreshing = false
                    MethodMaster.hide(binding.bottomLoading)
                    // Both loaders are hidden on error, so a failed page does not leave a spinner
                    // running.
                    onError(response.resCode, response.error, false, false, true)
                }
            }
        }
    }

    /**
     * The page and the scroll listener are reset before clearing the list and requesting. This way
     * the request carries page 1 and the listener starts counting again.
     */
    private fun onRefresh() {
        page = 1
        endlessScrollListener?.reset()
        sparePartArraylist.clear()
        getSparePartList()
    }

    /**
     * The default true shows the swipe spinner for the first load and for refreshes. Load-more
     * passes false.
     */
    private fun getSparePartList(showSwipeOnRefresh: Boolean = true) {
        if (showSwipeOnRefresh)
            binding.swipeRefresh.isRefreshing = true
        // String templates turn a null id into "null" in the request map.
        val map = mapOf(
            "product_id" to "$productId",
            "category_id" to "$categoryId",
            "term" to binding.searchEdt.getTrimText(),
            "page" to "$page"
        )
        sparePartListVM.getSparePartList(map)
    }

    private fun setAdapter() {
        with(binding.recyclerView) {
            adapter = MasterAdapterPayload2(
                R.layout.adapter_spare_parts_list,
                sparePartArraylist,
                { viewHolder: RecyclerView.ViewHolder, data: DataSparePartList?, position: Int ->
                    with(AdapterSparePartsListBinding.bind(viewHolder.itemView)) {
                        productName.text = data?.product_name
                        // The price gets the rupee symbol string in front of it. A null price is
                        // formatted as "null".
                        price.text =
                            String.format("%s%s", getString(R.string.rupee_symbol), data?.price)
                        // The item's product_images value is used when it is not empty. Otherwise
                        // the placeholder drawable is loaded into the image view.
                        MethodMaster.loadImage(
                            this@SparePartsListActivity,
                            data?.product_images?.takeIf { it.isNotEmpty() }
                                ?: ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.ic_image_place_holder
                                ),
                            image, MethodMaster.requestImage
                        )
                    }
                }
            )
        }
    }

}
