/*
 * Shows one product's details: the id and name come from the launching intent, and the details are
 * requested through the view model. Each ApiResult that the live data emits is then rendered into
 * an image pager with a dot indicator and a specification list. Both adapters hold the activity's
 * own lists, so the observer empties and refills those same instances and then notifies the
 * adapters. A pull-to-refresh repeats the request and shows the swipe spinner in place of the full
 * loading state. Errors and JSON exceptions stop the spinner and are reported with a dialog.
 */
package com.lanvania.app.feature.shop.presentation.product_details.ui

import androidx.core.content.ContextCompat
import com.lanvania.app.R
import com.lanvania.app.base.BaseActivity
import com.lanvania.app.base.MasterAdapterPayload2
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.presentation.utils.MethodMaster
import com.lanvania.app.core.presentation.utils.getMasterAdapter
import com.lanvania.app.databinding.ActivityProductDetailsBinding
import com.lanvania.app.databinding.AdapterProductImageBinding
import com.lanvania.app.databinding.AdapterSpecificationBinding
import com.lanvania.app.feature.shop.domain.model.ProductSpecification
import com.lanvania.app.feature.shop.presentation.product_details.viewmodel.ProductDetailsVM
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductDetailsActivity : BaseActivity<ActivityProductDetailsBinding>() {

    /**
     * Supplied lazily by Koin and scoped to this activity, so the live data observed below belongs
     * to the same instance that getProductData calls.
     */
    private val productDetailsVM by viewModel<ProductDetailsVM>()

    private var productId : String? = null
    private var productName : String? = null

    /**
     * Handed to the pager adapter once, so it is only cleared and refilled in place and is never
     * replaced.
     */
    private val productImageArrayList : ArrayList<String> = arrayListOf()
    /**
     * The specification adapter keeps this exact instance, so new data must be added to it rather
     * than assigned as a new list.
     */
    private var specificationArrayList = ArrayList<ProductSpecification>()

    override fun getLayoutId(): Int = R.layout.activity_product_details

    /**
     * Each field is set only when its key is present in the extras; otherwise it keeps its current
     * value, which starts as null.
     */
    private fun getBundleData() {
        intent?.extras?.run {
            if (containsKey("product_id")) productId = getString("product_id")
            if (containsKey("product_name")) productName = getString("product_name")
        }
    }

    /**
     * The bundle is read first so that the title and the id exist before use, and the adapters are
     * attached before any data arrives so that later notify calls have an adapter to reach.
     */
    override fun init() {
        getBundleData()

        binding.toolbar.title.text = productName.toString()

        binding.toolbar.backPress.setOnClickListener {
            finish()
        }

        // Passes true so a pull shows the swipe spinner rather than the full loading state.
        binding.swipeRefresh.setOnRefreshListener {
            getProductData(true)
        }

        setProductImageAdapter()
        setSpecificationAdapter()

        getProductData()

        observer()


    }

    /**
     * Loading is ignored because getProductData has already shown progress before the request.
     */
    private fun observer() {
        productDetailsVM.productDetailsLiveData.observe(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    onSuccess()

                    // Runs on every success, for both a swipe and the first load, so the spinner
                    // never stays on.
                    binding.swipeRefresh.isRefreshing = false

                    try {
                        // When the inner data is null, nothing below runs and the previous content
                        // stays on screen. Inside apply, unqualified names resolve to the response
                        // model, which is why the activity's list needs the this@ qualifier.
                        result.data.data?.apply {
                            binding.categoryName.text = this.product?.category_detail?.category_name
                            binding.productNameTxt.text = this.product?.title
                            binding.productDescription.text = this.product?.description


                            // Both lists are cleared before refilling so a swipe refresh replaces
                            // the shown images and specifications instead of appending to them;
                            // the adapters are told at once, as a list may stay empty.
                            productImageArrayList.clear()
                            this@ProductDetailsActivity.specificationArrayList.clear()
                            binding.viewPager2.adapter?.notifyDataSetChanged()
                            binding.recyclerView.getMasterAdapter()?.notifyDataChanged()

                            // A null or empty image list shows emptyLayout; otherwise emptyLayout
                            // is hidden and the images are copied in.
                            product_images?.takeIf { it.isNotEmpty() }?.run {
                                MethodMaster.hide(binding.emptyLayout)

                                productImageArrayList.addAll(this)

                                binding.dotsIndicator.activeDrawable = (
                                    ContextCompat.getDrawable(
                                        activity,
                                        R.drawable.active_dot
                                    )
                                )
                                binding.dotsIndicator.inactiveDrawable = (
                                    ContextCompat.getDrawable(
                                        activity,
                                        R.drawable.non_active_dot
                                    )
                                )
                                // The indicator is attached and notified after the list is
                                // refilled, so its dot count matches the new number of pages.
                                binding.dotsIndicator.attachToViewPager(binding.viewPager2)
                                binding.viewPager2.adapter?.notifyDataSetChanged()
                                // Jumps back to the first image without animation, so a refresh
                                // never leaves the pager on an index beyond the new list.
                                binding.viewPager2.setCurrentItem(0, false)
                                binding.dotsIndicator.notifyDataSetChanged()

                            } ?: MethodMaster.show(binding.emptyLayout)

                            // Specifications are processed only when the response carries them.
                            product_specification?.let { setProductSpecification(it) }

                            // This checks the response's own list, which setProductSpecification
                            // has just filled, and copies it into the activity's list, which was
                            // cleared above, so a refresh does not double the entries.
                            specificationArrayList?.takeIf { it.isNotEmpty() }?.let {
                                MethodMaster.show(binding.specificationLayout)
                                this@ProductDetailsActivity.specificationArrayList.addAll(it)
                                binding.recyclerView.getMasterAdapter()?.notifyDataChanged()
                            } ?: MethodMaster.hide(binding.specificationLayout)
                        }
                    } catch (e: JSONException) {
                        // A JSONException from this block stops the spinner and is passed to
                        // onException with showDialog and exitScreen both set to true.
                        e.printStackTrace()
                        binding.swipeRefresh.isRefreshing = false
                        onException(e.message, showDialog = true, exitScreen = true)
                    }
                }
                is ApiResult.Loading -> {}
                is ApiResult.Error -> {
                    binding.swipeRefresh.isRefreshing = false
                    // The response code and error text are forwarded, with the same dialog and
                    // exit flags as the exception path.
                    onError(result.resCode, result.error, showDialog = true, exitScreen = true)
                }
            }
        }
    }

    private fun getProductData(showSwipeOnRefresh: Boolean = false) {
        // Only the swipe listener passes true; the first load from init uses the default false and
        // therefore calls onLoading.
        if (showSwipeOnRefresh) binding.swipeRefresh.isRefreshing = true else onLoading()
        productDetailsVM.getProductDetails(productId.toString())
    }

    private fun setProductImageAdapter() {
        binding.viewPager2.adapter = MasterAdapterPayload2(
            R.layout.adapter_product_image, productImageArrayList, { viewHolder, model, _ ->
                val binding = AdapterProductImageBinding.bind(viewHolder.itemView)

                // A null model falls back to the placeholder drawable, so every page always
                // receives an image source.
                MethodMaster.loadImage(
                    this, model ?: ContextCompat.getDrawable(
                        activity, R.drawable.ic_image_place_holder
                    ), binding.image, MethodMaster.requestImage
                )

                binding.root.setOnClickListener {

                }

            })
    }

    private fun setSpecificationAdapter() {
        binding.recyclerView.adapter = MasterAdapterPayload2(
            R.layout.adapter_specification, specificationArrayList, { viewHolder, model, _ ->
                val binding = AdapterSpecificationBinding.bind(viewHolder.itemView)

                // A null model leaves both texts null rather than skipping the row.
                binding.title.text = model?.title
                binding.description.text = model?.description

                binding.root.setOnClickListener {

                }
            })
    }
}
