/*
 * Shows a paged product list that can be searched by text and filtered by category tabs. init
 * wires swipe refresh, endless scrolling, delayed-typing search and tab selection, and each of
 * these ends in getProducts, which sends term, page and category_id to ShopVM. observer then fills
 * tabArrayList and productArrayList from the view model's LiveData results. The page field and the
 * scroll listener's own page count are shared state: onLoadMore sets page, while onRefresh and
 * getProducts put it back to 1. setProductAdapter hands productArrayList to the adapter before any
 * data arrives, and later results change that same list in place before calling notifyDataChanged.
 */
package com.lanvania.app.feature.shop.presentation.shop.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lanvania.app.R
import com.lanvania.app.base.BaseFragment
import com.lanvania.app.base.MasterAdapterPayload2
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.presentation.utils.DelayedTypingEditText
import com.lanvania.app.core.presentation.utils.MethodMaster
import com.lanvania.app.core.presentation.utils.addTab
import com.lanvania.app.core.presentation.utils.getMasterAdapter
import com.lanvania.app.core.presentation.utils.getTrimText
import com.lanvania.app.core.presentation.utils.hideSoftKeyboard
import com.lanvania.app.core.presentation.utils.isTablet
import com.lanvania.app.core.presentation.utils.logD
import com.lanvania.app.core.presentation.utils.recyclerview.EndlessRecyclerViewScrollListener
import com.lanvania.app.core.presentation.utils.setTabMargins
import com.lanvania.app.databinding.AdapterProductListBinding
import com.lanvania.app.databinding.FragmentShopBinding
import com.lanvania.app.feature.shop.domain.model.DataProductCategory
import com.lanvania.app.feature.shop.domain.model.DataProductList
import com.lanvania.app.feature.shop.presentation.product_details.ui.ProductDetailsActivity
import com.lanvania.app.feature.shop.presentation.shop.viewmodel.ShopVM
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopFragment : BaseFragment<FragmentShopBinding>() {

    /**
     * The view model comes from Koin's viewModel delegate, scoped to this fragment.
     */
    private val shopVM: ShopVM by viewModel()

    /**
     * Stays null if the RecyclerView has no layout manager when init runs; then no load-more
     * happens, and currentPage comparisons see null.
     */
    private var endlessScrollListener: EndlessRecyclerViewScrollListener? = null
    val TAG = "ShopFragment"

    /**
     * Rows for the list: cleared on a refresh or a first page, appended to for later pages.
     */
    private val productArrayList = ArrayList<DataProductList>()
    /**
     * getProducts indexes this list by the tab layout's selected position to pick the category id.
     */
    private val tabArrayList = ArrayList<DataProductCategory?>()
    /**
     * The page number sent with the next request, starting at 1.
     */
    var page = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop
    }

    override fun init() {
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
        val layoutManager =
            binding.recyclerView.layoutManager
        if (layoutManager != null) {
            endlessScrollListener = object :
                EndlessRecyclerViewScrollListener(
                    layoutManager,
                    layoutManager is LinearLayoutManager,
                    false
                ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    logD("$TAG, onLoadMore, page:-$page")
                    // Copies the listener's page number into the fragment's field so that
                    // getProducts sends it.
                    this@ShopFragment.page = page
                    MethodMaster.show(binding.bottomLoading)
                    // false keeps the swipe spinner hidden, and true stops getProducts from
                    // resetting page and clearing the rows.
                    getProducts(false, true)
                }
            }
        }
        endlessScrollListener?.let {
            binding.recyclerView.addOnScrollListener(it)
        }
        binding.searchEdt.setOnTypingModified(object : DelayedTypingEditText.OnTypingModified {
            override fun onIsTypingModified(view: EditText, isTyping: Boolean) {
                if (isTyping) {
                    // User started typing
                    logD("$TAG, onIsTypingModified: User started typing")
                } else {
                    // User stopped typing
                    logD("$TAG, onIsTypingModified: User stopped typing")
                    // When typing stops, a fresh first-page search runs with the current text.
                    onRefresh()
                }
            }
        })
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // onRefresh resets paging, and getProducts then reads the newly selected tab
                // position.
                onRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The adapter is set before any data can arrive. Categories and the first products page
        // are requested together, and LiveData hands the latest value to the observers even though
        // they are registered last.
        shopVM.apply {
            setProductAdapter()
            getProductCategory()
            getProducts()
            observer()
        }
    }

    /**
     * Written as an extension on ShopVM so its LiveData fields can be used without qualification;
     * the fragment is the lifecycle owner.
     */
    private fun ShopVM.observer() {
        productCategoryData.observe(this@ShopFragment) {
            when (it) {
                is ApiResult.Error -> onError(it.resCode, it.error, false, false, true)
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    try {
                        val productCategoryListResponse = it.data
                        tabArrayList.clear()
                        // If data is null, no "All" tab is added and tabArrayList stays empty.
                        productCategoryListResponse.data?.let { categories ->
                            // Leading "All" tab with no category id
                            val category = DataProductCategory(null, getString(R.string.all), null, null, "")
                            tabArrayList.add(category)
                            tabArrayList.addAll(categories)
                        }
                        addTabs()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        onException(e.message, true)
                    }
                }
            }
        }
        productListData.observe(this@ShopFragment) {
            when (it) {
                is ApiResult.Error -> {
                    binding.swipeRefresh.isRefreshing = false
                    MethodMaster.hide(binding.bottomLoading)
                    onError(it.resCode, it.error, false, false, true)
                }
                is ApiResult.Loading -> {
                    // The bottom spinner shows only past the first page, where the swipe spinner
                    // is not used; if the listener is null, null != 1 holds and the spinner shows.
                    MethodMaster.setVisibility(
                        binding.bottomLoading,
                        endlessScrollListener?.currentPage != 1
                    )
                    hideEmptyView()
                }
                is ApiResult.Success -> {
                    binding.swipeRefresh.isRefreshing = false
                    MethodMaster.hide(binding.bottomLoading)
                    try {
                        val productListResponse = it.data

                        // A missing total_records is shown as "0".
                        binding.productCount.text = getString(
                            R.string.product_list_x, productListResponse.total_records ?: "0"
                        )
                        // An empty answer counts as "no products" only on the listener's first
                        // page. An empty page 3, for example, falls to the else branch, appends
                        // nothing and keeps the rows already loaded.
                        if ((productListResponse.data == null || productListResponse.data!!.isEmpty()) && endlessScrollListener?.currentPage == 1) {
                            showEmptyView(
                                getString(R.string.no_product_list_found),
                                R.drawable.ic_empty_placeholder
                            )
                            productArrayList.clear()
                        } else {
                            // A first page replaces the rows (two first-page answers may arrive,
                            // e.g. the opening request and the first tab's); later pages are
                            // appended.
                            hideEmptyView()
                            productListResponse.data?.let { products -> if (page == 1) productArrayList.clear(); productArrayList.addAll(products) }
                        }
                        // getMasterAdapter can return null, in which case the list is not redrawn.
                        binding.recyclerView.getMasterAdapter()?.notifyDataChanged()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        binding.swipeRefresh.isRefreshing = false
                        MethodMaster.hide(binding.bottomLoading)
                        onException(e.message, true)
                    }
                }
            }
        }
    }

    private fun onRefresh() {
        // Resets the field and the listener's paging together so that both count from the first
        // page again.
        page = 1
        endlessScrollListener?.reset()
        productArrayList.clear()

        // Called with the defaults: swipe spinner shown and not a load-more request.
        getProducts()
    }

    private fun addTabs() {
        tabArrayList.forEach { model ->
            model?.category_name?.let { title ->
                addTab(binding.tabLayout, title)
            }
        }
        // Tablets pass 24 as the last margin argument and phones pass 16; the other margins are
        // the same.
        if (isTablet(activity)) {

            binding.tabLayout.setTabMargins(
                MethodMaster.dpToPx(0), MethodMaster.dpToPx(3), MethodMaster.dpToPx(6), MethodMaster.dpToPx(3), 24
            )

        } else {

            binding.tabLayout.setTabMargins(
                MethodMaster.dpToPx(0), MethodMaster.dpToPx(3), MethodMaster.dpToPx(6), MethodMaster.dpToPx(3), 16
            )

        }
    }

    /**
     * Builds the request from the search text, the current page and the selected tab's category,
     * then asks ShopVM to load it; the results come back through productListData in observer.
     */
    fun getProducts(
        showSwipeOnRefresh: Boolean = true, loadMoreData: Boolean = false
    ) {
        if (showSwipeOnRefresh) binding.swipeRefresh.isRefreshing = true

        // selectedTabPosition is -1 when no tab is selected (e.g. a new view after a turn), so
        // only a position inside tabArrayList picks a category.
        val position = binding.tabLayout.selectedTabPosition
        var selectedCategoryId = ""
        // With no tab selected, or before any categories have loaded, the category stays "" and
        // this step neither resets page nor clears the rows.
        if (position in tabArrayList.indices) {
            if (!loadMoreData) {
                page = 1
                productArrayList.clear()
            }
            // The "All" tab has a null id, so the value sent for it is the text "null".
            selectedCategoryId = tabArrayList[position]?.id.toString()
        }
        val params = mapOf(
            "term" to binding.searchEdt.getTrimText(),
            "page" to page.toString(),
            "category_id" to selectedCategoryId
        )
        shopVM.getProductData(params)

    }

    private fun setProductAdapter() {
        activity?.let { currentActivity ->
            binding.recyclerView.adapter = MasterAdapterPayload2(
                R.layout.adapter_product_list,
                productArrayList,
                { holder, model, position ->

                    val itemBinding = AdapterProductListBinding.bind(holder.itemView)
                    itemBinding.title.text = model?.title
                    itemBinding.description.text = model?.description
                    itemBinding.categoryName.text = model?.category_detail?.category_name
                    // Uses the first product image if there is one, otherwise a placeholder
                    // drawable; loadImage accepts either one because the value is typed Any.
                    val productImage: Any? = if (!model?.product_images.isNullOrEmpty()) {
                        model?.product_images?.get(0)
                            ?: ContextCompat.getDrawable(currentActivity, R.drawable.ic_image_place_holder)
                    } else {
                        ContextCompat.getDrawable(currentActivity, R.drawable.ic_image_place_holder)
                    }

                    MethodMaster.loadImage(
                        productImage, itemBinding.image, MethodMaster.requestImage
                    )

                    itemBinding.root.setOnClickListener {
                        currentActivity.hideSoftKeyboard()
                        val bundle = Bundle()
                        // A null id or title is passed on as the text "null".
                        bundle.putString("product_id", model?.id.toString())
                        bundle.putString("product_name", model?.title.toString())
                        startActivity(
                            ProductDetailsActivity::class.java, bundle
                        )
                    }
                    // btnBuy is nullable in the binding, so the buy click is wired only where the
                    // row layout has that view.
                    itemBinding.btnBuy?.setOnClickListener {
                        // Get the URL from the model
                        val buyURL = model?.BuyProductURL
                        Log.d("BuyURL", "URL: $buyURL")

                        // A null URL and an empty URL both end in the same "not available" toast.
                        buyURL?.let { url ->
                            if (url.isNotEmpty()) {
                                openUrlInBrowser(currentActivity, url)

                            } else {
                                Toast.makeText(currentActivity, "Buy URL not available", Toast.LENGTH_SHORT).show()

                            }
                        } ?: run {
                            Toast.makeText(currentActivity, "Buy URL not available", Toast.LENGTH_SHORT).show()

                        }
                    }

                },
            )
        }
    }

    /**
     * Any failure to start the view intent, such as no app being able to handle the URL, shows a
     * toast instead of crashing.
     */
    fun openUrlInBrowser(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "Unable to open the URL", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = ShopFragment().apply {
            arguments = Bundle().apply {
                putAll(bundle)
            }
        }
    }
}
