/*
 * Shows a category's spare-part products in a paged RecyclerView, or a hot-product list when
 * launched with "is_from" set to "is_from_hot_product". init reads the launch extras, wires
 * swipe-to-refresh and an endless scroll listener, binds the adapter to sparePartArraylist, makes
 * the first request and then observes the view model's LiveData. Scrolling and refreshing both
 * feed the shared page field into getSparePartList. Each Success result is appended to the one
 * list the adapter holds, or clears it when the first page is empty. Tapping a row opens product
 * details for hot products and the spare-parts list otherwise.
 */
package com.lanvania.app.feature.home.presentation.spare_parts_product.presentation.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvania.app.R
import com.lanvania.app.base.BaseActivity
import com.lanvania.app.base.MasterAdapterPayload2
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.presentation.utils.MethodMaster
import com.lanvania.app.core.presentation.utils.MethodMaster.hide
import com.lanvania.app.core.presentation.utils.MethodMaster.loadImage
import com.lanvania.app.core.presentation.utils.MethodMaster.setVisibility
import com.lanvania.app.core.presentation.utils.MethodMaster.show
import com.lanvania.app.core.presentation.utils.getMasterAdapter
import com.lanvania.app.core.presentation.utils.logD
import com.lanvania.app.core.presentation.utils.recyclerview.EndlessRecyclerViewScrollListener
import com.lanvania.app.databinding.ActivitySparePartProductBinding
import com.lanvania.app.databinding.AdapterSparePartProductBinding
import com.lanvania.app.feature.home.domain.model.DataSparePartProduct
import com.lanvania.app.feature.home.domain.model.SparePartProductModel
import com.lanvania.app.feature.home.presentation.spare_parts_list.presentation.ui.SparePartsListActivity
import com.lanvania.app.feature.home.presentation.spare_parts_product.presentation.viewmodel.SparePartProductVM
import com.lanvania.app.feature.shop.presentation.product_details.ui.ProductDetailsActivity
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

class SparePartProductActivity : BaseActivity<ActivitySparePartProductBinding>() {
    private var categoryName: String? = null
    private var categoryId: String? = null
    private var endlessScrollListener: EndlessRecyclerViewScrollListener? = null
    private val sparePartProductVM by viewModel<SparePartProductVM>()
    val TAG = "SparePartProductActivity"
    /**
     * Set only from the "is_from" extra. The value "is_from_hot_product" switches the request,
     * turns off paging and changes where a row tap leads.
     */
    private var isFrom: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_spare_part_product
    }

    override fun init() {
        // Extras must be read first, because the toolbar title, the request parameters and the
        // paging check all depend on them.
        getBundleData()
        binding.toolbar.title.text = categoryName
        binding.toolbar.backPress.setOnClickListener { finish() }
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
        binding.recyclerView.apply {
            // The scroll listener is built only if the RecyclerView already has a layout manager
            // at this point. Otherwise endlessScrollListener stays null, no further pages load,
            // and the observer treats every load as a later page.
            layoutManager?.let {
                endlessScrollListener = object : EndlessRecyclerViewScrollListener(
                    it,
                    it is LinearLayoutManager,
                    false
                ) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                        if (isFrom == "is_from_hot_product") return
                        "$TAG, onLoadMore, page:-$page".logD()
                        // Copying the listener's page into the activity field means the next
                        // request sends it. For example, onLoadMore with page 3 sends "page" to
                        // "3". Passing false keeps the swipe spinner off while paging.
                        this@SparePartProductActivity.page = page
                        binding.bottomLoading.show()
                        getSparePartList(false)
                    }
                }
            }
            endlessScrollListener?.let { addOnScrollListener(it) }
        }
        setAdapter()
        getSparePartList()
        observer()
    }

    private fun observer() {
        sparePartProductVM.sparePartLiveData.observe(this) { result ->
            when (result) {
                is ApiResult.Loading -> {
                    // The bottom loader is only shown while loading pages after the first one
                    binding.bottomLoading.setVisibility(endlessScrollListener == null || endlessScrollListener?.currentPage != 1)
                    hideEmptyView()
                }

                is ApiResult.Success -> {
                    binding.swipeRefresh.isRefreshing = false
                    binding.bottomLoading.hide()
                    try {
                        val data = result.data as SparePartProductModel
                        // The empty view appears only for an empty first page. An empty later page
                        // leaves the list unchanged, so scrolling past the end adds nothing.
                        if (data.data.isNullOrEmpty() && endlessScrollListener != null && endlessScrollListener?.currentPage == 1) {
                            showEmptyView(
                                getString(R.string.no_spare_part_product_found),
                                R.drawable.ic_empty_placeholder
                            )
                            // Clearing drops any rows left from an earlier load, so the adapter
                            // draws an empty list behind the empty view.
                            sparePartArraylist.clear()
                        } else if (data.data != null) {
                            hideEmptyView()
                            sparePartArraylist.addAll(data.data)
                        }
                        // The whole accumulated list is passed each time, with notifyDs asking the
                        // adapter to redraw it.
                        binding.recyclerView.getMasterAdapter()
                            ?.addData(sparePartArraylist, notifyDs = true)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        binding.swipeRefresh.isRefreshing = false
                        binding.bottomLoading.hide()
                        onException(e.message, true)
                    }
                }

                is ApiResult.Error -> {
                    binding.swipeRefresh.isRefreshing = false
                    binding.bottomLoading.hide()
                    onError(result.resCode, result.error, false, false, true)
                }
            }
        }
    }

    /**
     * Page and the listener's counters are reset and the list is emptied before the request, so
     * the first-page response replaces the rows rather than extending them.
     */
    private fun onRefresh() {
        page = 1
        endlessScrollListener?.reset()
        sparePartArraylist.clear()
        getSparePartList()
    }

    /**
     * Owned by the activity and shared with the adapter in setAdapter. It grows by one page per
     * Success and is emptied only by refresh or by an empty first page.
     */
    private var sparePartArraylist = ArrayList<DataSparePartProduct>()
    /**
     * isSwipeRefresh defaults to true, so the initial load and refresh show the swipe spinner.
     * Paging passes false and relies on the bottom loader instead.
     */
    fun getSparePartList(isSwipeRefresh: Boolean = true) {
        if (isSwipeRefresh) binding.swipeRefresh.isRefreshing = true
        // The hot product source takes no page or category, so onLoadMore does not page it.
        if (isFrom == "is_from_hot_product") {
            sparePartProductVM.getSparPartHotProductList()
        } else {
            val param = mapOf(
                "singleValue" to categoryId.toString(),
                "page" to page.toString()
            )
            sparePartProductVM.getSparPartProductList(param)
        }
    }

    /**
     * Page number sent with category requests. It starts at 1, is set by onLoadMore and is reset
     * by onRefresh.
     */
    var page = 1
    private fun setAdapter() {
        binding.recyclerView.adapter = MasterAdapterPayload2(
            R.layout.adapter_spare_part_product,
            sparePartArraylist,
            { holder, item, index ->
                val adapterBinding =
                    AdapterSparePartProductBinding.bind(holder.itemView)
                adapterBinding.productName.text = item?.title
                val placeHolderImage =
                    ContextCompat.getDrawable(activity, R.drawable.ic_image_place_holder)
                // Uses the first product image when the list is non-empty and the placeholder
                // drawable otherwise, so rows without images still show a picture.
                this@SparePartProductActivity.loadImage(
                    item?.product_images?.takeIf { it.isNotEmpty() }?.get(0) ?: placeHolderImage,
                    adapterBinding.image,
                    MethodMaster.requestImage
                )
                adapterBinding.root.setOnClickListener {
                    // The hot-product branch opens product details with the name and id. The
                    // category branch opens the spare-parts list and also passes the item's
                    // category_id.
                    if (isFrom == "is_from_hot_product") {
                        startActivity(ProductDetailsActivity::class.java, Bundle().apply {
                            putString("product_name", item?.title.toString())
                            putString("product_id", item?.id.toString())
                        })
                    } else {
                        startActivity(SparePartsListActivity::class.java, Bundle().apply {
                            putString("product_name", item?.title)
                            putString("product_id", item?.id.toString())
                            putString("category_id", item?.category_id.toString())
                        })
                    }
                }
            })
    }

    /**
     * Each extra is copied only when its key is present and its value is non-null, so absent
     * extras leave the fields at null.
     */
    private fun getBundleData() {
        intent?.extras?.run {
            if (containsKey("category_name")) getString("category_name")
                ?.let { categoryName = it }
            if (containsKey("category_id")) getString("category_id")
                ?.let { categoryId = it }
            if (this.containsKey("is_from")) getString("is_from")
                ?.let { isFrom = it }
        }
    }
}
