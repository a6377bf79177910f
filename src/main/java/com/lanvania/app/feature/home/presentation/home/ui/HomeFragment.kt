/*
 * Builds the home screen: init wires the click handlers, binds the hot product list, requests the
 * home data and then starts observing the result. getHomeData sends the stored user_id to HomeVM,
 * and homeVM.homeLiveData answers with Loading, Success or Error. On Success, observer keeps the
 * HomeModel in homeModel, refills hotProductArrayList (the same list the adapter reads), saves the
 * terms and privacy texts in tinyDB and switches the warranty card between a registered device and
 * no device. The click handlers read homeModel only when tapped, so a tap before the first Success
 * sees null: the contact links do nothing and the warranty button opens IMEI entry.
 */
package com.lanvania.app.feature.home.presentation.home.ui

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSnapHelper
import com.lanvania.app.R
import com.lanvania.app.base.BaseFragment
import com.lanvania.app.base.MasterAdapterPayload2
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.presentation.utils.MethodMaster
import com.lanvania.app.core.presentation.utils.getMasterAdapter
import com.lanvania.app.core.presentation.utils.highlightSubStrings
import com.lanvania.app.core.presentation.utils.openDialer
import com.lanvania.app.core.presentation.utils.openEmail
import com.lanvania.app.core.presentation.utils.openUrl
import com.lanvania.app.core.presentation.utils.openWhatsappWithMessage
import com.lanvania.app.core.presentation.utils.setMargins
import com.lanvania.app.databinding.AdapterHotProductBinding
import com.lanvania.app.databinding.FragmentHomeBinding
import com.lanvania.app.feature.home.domain.model.HomeModel
import com.lanvania.app.feature.home.domain.model.HotProduct
import com.lanvania.app.feature.home.presentation.add_imei.presentation.ui.AddImeiActivity
import com.lanvania.app.feature.home.presentation.contact_support.presentation.ui.ContactSupportActivity
import com.lanvania.app.feature.home.presentation.customer_feedback.ui.CustomerFeedbackActivity
import com.lanvania.app.feature.home.presentation.extend_warranty.presentation.ui.ExtendWarrantyActivity
import com.lanvania.app.feature.home.presentation.faq.presentation.ui.FaqActivity
import com.lanvania.app.feature.home.presentation.find_service_center.ui.ServiceCenterActivity
import com.lanvania.app.feature.home.presentation.home.viewmodel.HomeVM
import com.lanvania.app.feature.home.presentation.spare_parts_category.presentation.ui.SparePartCategoryActivity
import com.lanvania.app.feature.home.presentation.spare_parts_product.presentation.ui.SparePartProductActivity
import com.lanvania.app.feature.shop.presentation.product_details.ui.ProductDetailsActivity
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The binding, tinyDB, logout, onError, onException and the startActivity and
 * startActivityForResult overloads used here are not declared in this class, so they come from
 * BaseFragment.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Koin's viewModel delegate resolves HomeVM lazily, on first access, which is the observe call
     * at the end of init.
     */
    private val homeVM: HomeVM by viewModel()
    /**
     * Holds the last successful response and stays null until the first Success, so every handler
     * that reads it must accept null.
     */
    private var homeModel: HomeModel? = null

    /**
     * The adapter is built on this exact instance, so observer clears and refills it in place and
     * must never assign a new list.
     */
    private val hotProductArrayList = ArrayList<HotProduct>()

    override fun init() {
        binding.apply {
            // A pull reissues the request. The spinner is then turned on by Loading and off by
            // Success or Error.
            swipeRefresh.setOnRefreshListener { getHomeData() }

            extendWarrantyBtn.setOnClickListener {
                // A guest gets the login prompt. A user whose response has warranty_detail goes to
                // extend warranty. Anyone else, including a tap before data arrives, goes to IMEI
                // entry.
                if (tinyDB.getBoolean("is_guest")) showLoginAlert() else {
                    if (homeModel?.data?.warranty_detail != null) {
                        startActivity(ExtendWarrantyActivity::class.java)
                    } else goToAddImeiNumber()
                }
            }

            changeImeiBtn.setOnClickListener {
                // A guest cannot change the IMEI. Other users go to the same IMEI entry screen as
                // the no-warranty case.
                if (tinyDB.getBoolean("is_guest")) showLoginAlert() else goToAddImeiNumber()
            }

            findServiceCenter.setOnClickListener { startActivity(ServiceCenterActivity::class.java) }
            contactSupport.setOnClickListener { startActivity(ContactSupportActivity::class.java) }
            customerFeedback.setOnClickListener { startActivity(CustomerFeedbackActivity::class.java) }
            spareParts.setOnClickListener { startActivity(SparePartCategoryActivity::class.java) }
            faq.setOnClickListener { startActivity(FaqActivity::class.java) }

            // Opens the spare part product list with a fixed category title and the is_from marker
            // the product screen receives for hot products.
            viewAll.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("category_name", "Hot Products")
                    putString("is_from", "is_from_hot_product")
                }
                startActivity(SparePartProductActivity::class.java, bundle)
            }

            contactSupportEmail.setOnClickListener {
                // If the response has no contact detail or email, the tap does nothing. The
                // subject and body come from string resources.
                homeModel?.data?.contact_detail?.email_address?.let {
                    openEmail(
                        activity,
                        it,
                        getString(R.string.customer_support_subject),
                        getString(R.string.customer_support_msg)
                    )
                }
            }

            numberSupportTxt.setOnClickListener {
                homeModel?.data?.contact_detail?.toll_free_number?.let { openDialer(activity, it) }
            }

            websiteLinkTxt.setOnClickListener {
                homeModel?.data?.contact_detail?.website?.let { openUrl(activity, it) }
            }

            facebook.setOnClickListener {
                homeModel?.data?.contact_detail?.facebook?.let { openUrl(activity, it) }
            }

            instagram.setOnClickListener {
                homeModel?.data?.contact_detail?.instagram?.let { openUrl(activity, it) }
            }

            youtube.setOnClickListener {
                homeModel?.data?.contact_detail?.youtube?.let { openUrl(activity, it) }
            }

            // Opens WhatsApp with the support message prefilled, but only when the response gave a
            // WhatsApp value.
            whatsapp.setOnClickListener {
                homeModel?.data?.contact_detail?.whatsapp?.let {
                    openWhatsappWithMessage(
                        activity,
                        it,
                        getString(R.string.customer_support_msg)
                    )
                }
            }

            linkedIn.setOnClickListener {
                homeModel?.data?.contact_detail?.linkedin?.let { openUrl(activity, it) }
            }
        }

        // The adapter is attached before the request so the list is bound first. Registering the
        // observer after getHomeData loses nothing, because LiveData hands its latest value to a
        // newly active observer.
        setHotProductAdapter()
        getHomeData()
        observer()
    }

    /**
     * Nothing is shown when the fragment is detached. Confirm calls logout, and cancel only
     * dismisses the dialog.
     */
    private fun showLoginAlert() {
        activity?.let {
            MethodMaster.showDoubleButtonDialog(
                it,
                "You're in Guest Mode",
                "Please Login In to Continue",
                listener = object : MethodMaster.OnDoubleButtonDialogListener {
                    override fun onConfirmBtnClick(dialogInterface: DialogInterface?) {
                        logout()
                    }

                    override fun onCancelBtnClick(dialogInterface: DialogInterface?) {
                        dialogInterface?.dismiss()
                    }
                })
        }
    }

    private fun observer() {
        homeVM.homeLiveData.observe(this) {
            when (it) {
                is ApiResult.Success -> {
                    try {
                        // The spinner is stopped before anything else, so it stops even when the
                        // fragment is detached.
                        binding.swipeRefresh.isRefreshing = false
                        // Nothing is updated when the fragment is detached. The activity!! call
                        // further down relies on this check.
                        if (activity != null) {

                            homeModel = it.data
                            // The list is cleared on every Success so a refresh replaces the
                            // products instead of appending duplicates.
                            hotProductArrayList.clear()

                            // A null terms_and_conditions or privacy_policy leaves the string
                            // already stored under that key unchanged.
                            it.data.data?.let { response ->
                                response.terms_and_conditions?.let { termsAndConditions ->
                                    tinyDB.putString(
                                        "terms_and_condition",
                                        termsAndConditions
                                    )
                                }

                                response.privacy_policy?.let { privacyPolicy ->
                                    tinyDB.putString(
                                        "privacy_policy",
                                        privacyPolicy
                                    )
                                }

                                // The hot products section is only visible when the list has items
                                response.hot_products?.ifEmpty { null }?.let {
                                    MethodMaster.show(binding.hotProductLayout)
                                    hotProductArrayList.addAll(it)
                                } ?: run {
                                    MethodMaster.hide(binding.hotProductLayout)
                                }
                                // This runs in both branches, so a refresh that returns no
                                // products also clears the rows shown before.
                                binding.recyclerView.getMasterAdapter()?.notifyDataChanged()

                                // With no contact detail the three texts keep their earlier
                                // values. A null field inside it clears the matching text.
                                response.contact_detail?.let { contactDetail ->
                                    binding.contactSupportEmail.text = contactDetail.email_address
                                    binding.numberSupportTxt.text = contactDetail.toll_free_number
                                    binding.websiteLinkTxt.text = contactDetail.website
                                }

                                // Registered-device state. The title, the change button and the
                                // margins are always set, but the name, expiry and image change
                                // only when product_details is present; otherwise they keep their
                                // earlier values.
                                if (response.warranty_detail != null) {
                                    binding.apply {
                                        extendWarrantyBtn.text =
                                            getString(R.string.extend_warranty)
                                        MethodMaster.show(changeImeiBtn)
                                        extendChangeLayout?.setMargins(10, 9)

                                        response.warranty_detail.product_details?.let {

                                            warrantyProductName.text = it.title

                                            // When expiry_date is set, the formatted line is shown
                                            // and the date inside it is made bold and black.
                                            // Otherwise the line is hidden.
                                            response.warranty_detail.expiry_date?.let { expiryDate ->
                                                MethodMaster.show(warrantyProductExpire)
                                                warrantyProductExpire.text =
                                                    getString(
                                                        R.string.warranty_expires_on,
                                                        expiryDate
                                                    )
                                                warrantyProductExpire.highlightSubStrings(
                                                    listOf(expiryDate),
                                                    isBold = true,
                                                    color = R.color.black
                                                )
                                            } ?: run {
                                                MethodMaster.hide(warrantyProductExpire)
                                            }

                                            // Falls back to the placeholder when there is no first image
                                            MethodMaster.loadImage(
                                                it.product_images?.takeIf { images -> images.isNotEmpty() }?.get(0)
                                                    ?: ContextCompat.getDrawable(
                                                        activity!!,
                                                        R.drawable.ic_image_place_holder
                                                    ),
                                                warrantyProductImg,
                                                MethodMaster.requestImage
                                            )
                                        }
                                    }
                                } else {
                                    binding.apply {
                                        // No-device state. It resets the image, name, expiry,
                                        // button title, change button and margins, undoing every
                                        // element the warranty branch may have set.
                                        warrantyProductImg.setImageResource(R.drawable.mobile)
                                        warrantyProductName.text =
                                            getString(R.string.no_device_found)
                                        MethodMaster.hide(warrantyProductExpire)
                                        extendWarrantyBtn.text =
                                            getString(R.string.check_warranty)
                                        MethodMaster.hide(changeImeiBtn)
                                        extendChangeLayout?.setMargins(78, -30)
                                    }
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        // Only JSONException is caught here, and any other exception from this
                        // block propagates. The spinner is stopped again and the message goes to
                        // onException.
                        e.printStackTrace()
                        binding.swipeRefresh.isRefreshing = false
                        onException(e.message, true)
                    }
                }

                is ApiResult.Loading -> binding.swipeRefresh.isRefreshing = true

                is ApiResult.Error -> {
                    // The spinner is stopped and the response code and error are passed to
                    // onError, which is asked to show a toast.
                    binding.swipeRefresh.isRefreshing = false
                    onError(it.resCode, it.error, showToast = true)
                }
            }
        }
    }

    private fun getHomeData() {
        // When no user_id is stored, no request is made, and nothing is posted to homeLiveData by
        // this call.
        tinyDB.getString("user_id")?.let { homeVM.getHomeData(it) }
    }

    private fun goToAddImeiNumber() {
        // Sends the current IMEIs and serial number so the entry screen can show them. Each is
        // null when no data has loaded yet.
        val bundle = Bundle().apply {
            putString("imei_1", homeModel?.data?.user_detail?.imei1)
            putString("imei_2", homeModel?.data?.user_detail?.imei2)
            putString("serial_number", homeModel?.data?.user_detail?.serial_number)
        }
        // The result listener ignores the request code, result code and data, so the home data is
        // reloaded whenever AddImeiActivity returns.
        startActivityForResult(
            AddImeiActivity::class.java,
            bundle,
            shouldAnimate = true,
            onActivityResultListener = { _, _, _ -> getHomeData() })
    }

    private fun setHotProductAdapter() {
        // When the fragment has no activity, no adapter or snap helper is set.
        activity?.let { activity ->
            binding.recyclerView.adapter = MasterAdapterPayload2(
                R.layout.adapter_hot_product,
                hotProductArrayList,
                { holder, hotProduct, _ ->
                    val listBinding = AdapterHotProductBinding.bind(holder.itemView)
                    listBinding.categoryName.text = hotProduct?.title
                    listBinding.description.text = hotProduct?.description
                    // Only the first image is loaded. A null or empty image list leaves the row's
                    // image view untouched.
                    hotProduct?.image?.let { image ->
                        if (image.isNotEmpty()) {
                            MethodMaster.loadImage(
                                activity,
                                image[0],
                                listBinding.image,
                                MethodMaster.requestImage
                            )
                        }
                    }

                    listBinding.root.setOnClickListener {
                        val bundle = Bundle().apply {
                            // toString() on a null title or id yields the text "null", so these
                            // extras are never null.
                            putString("product_name", hotProduct?.title.toString())
                            putString("product_id", hotProduct?.id.toString())
                        }
                        startActivity(ProductDetailsActivity::class.java, bundle)
                    }
                }
            )

            // The snap helper settles the list on the nearest item after a scroll or fling.
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(binding.recyclerView)
        }
    }

    /**
     * BaseFragment inflates this layout for FragmentHomeBinding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_home

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = HomeFragment().apply {
            // The entries are copied into a fresh Bundle, so keys the caller adds to its own
            // bundle afterwards do not reach this fragment.
            arguments = Bundle().apply { putAll(bundle) }
        }
    }
}
