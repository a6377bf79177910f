/*
 * Runs the warranty-extension form: the model field opens a bottom sheet of products, and choosing
 * one fills the field and remembers that product's id. On submit, the form's texts are copied into
 * the view model's extendWarrantyVo and checked by HomeValidation; when they pass, they are posted
 * with the stored user id and the chosen product id. Results come back through three LiveData
 * observed in observer: the request's outcome, the product list for the sheet, and validation
 * messages. The sheet's adapter shares productArrayList, so the list observer refills that list in
 * place and notifies the adapter.
 */
package com.lanvania.app.feature.home.presentation.extend_warranty.presentation.ui

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvania.app.R
import com.lanvania.app.base.BaseActivity
import com.lanvania.app.base.MasterAdapterPayload2
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.presentation.utils.MethodMaster
import com.lanvania.app.core.presentation.utils.MethodMaster.hide
import com.lanvania.app.core.presentation.utils.MethodMaster.show
import com.lanvania.app.core.presentation.utils.getMasterAdapter
import com.lanvania.app.core.presentation.utils.hideSoftKeyboard
import com.lanvania.app.databinding.ActivityExtendWarrantyBinding
import com.lanvania.app.databinding.AdapterProductItemBinding
import com.lanvania.app.databinding.DialogProductListBinding
import com.lanvania.app.feature.home.domain.validation.HomeValidation
import com.lanvania.app.feature.home.presentation.extend_warranty.presentation.viewmodel.ExtendWarrantyVM
import com.lanvania.app.feature.shop.domain.model.DataProductList
import com.lanvania.app.feature.shop.presentation.shop.viewmodel.ShopVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExtendWarrantyActivity : BaseActivity<ActivityExtendWarrantyBinding>() {
    private val extendWarrantyVM: ExtendWarrantyVM by viewModel()
    /**
     * Supplies the product list that the picker sheet shows.
     */
    private val shopVM: ShopVM by viewModel()

    /**
     * One list instance for the activity's life: every picker's adapter is given this same object,
     * so it is cleared and refilled, never replaced.
     */
    private val productArrayList = ArrayList<DataProductList>()
    /**
     * Points at the latest picker's views so the product-list observer can update them; null until
     * the first picker opens, hence the safe calls.
     */
    private var dialogProductBinding: DialogProductListBinding? = null

    // Set only by picking a product for the model field; sent as product_id.
    private var productId: String = ""

    override fun getLayoutId() = R.layout.activity_extend_warranty

    override fun init() {
        binding.toolbar.title.text = getString(R.string.extend_warranty)
        binding.toolbar.backPress.setOnClickListener { finish() }

        binding.model.setOnClickListener { productDialog() }

        binding.submitBtn.setOnClickListener {
            hideSoftKeyboard()
            // The form object is filled from the current texts before validation, so
            // HomeValidation reads what the user sees now.
            extendWarrantyVM.extendWarrantyVo.run {
                name = binding.nameEdt.text.toString()
                phoneNumber = binding.phoneNumberEdt.text.toString()
                email = binding.emailAddressEdt.text.toString()
                model = binding.model.text.toString()
                modelNumber = binding.modelNumberEdt.text.toString()
                imei = binding.imeiEdt.text.toString()
                serialNumber = binding.serialEdt.text.toString()
            }

            if (HomeValidation.extendWarrantyValid(extendWarrantyVM, activity)) {
                // The keys are the request fields that DataExtendWarranty echoes back.
                val params = mutableMapOf(
                    "user_id" to tinyDB.getString("user_id").toString(),
                    "name" to extendWarrantyVM.extendWarrantyVo.name,
                    "email" to extendWarrantyVM.extendWarrantyVo.email,
                    "phone_number" to extendWarrantyVM.extendWarrantyVo.phoneNumber,
                    "product_id" to productId,
                    "model_number" to extendWarrantyVM.extendWarrantyVo.modelNumber,
                    "imei_number" to extendWarrantyVM.extendWarrantyVo.imei,
                    "serial_number" to extendWarrantyVM.extendWarrantyVo.serialNumber
                )
                // product_id is the empty string if no product has been picked in this activity
                // instance; the outcome arrives through extendWarrantyLiveData.
                extendWarrantyVM.extendWarranty(params)
            }
        }

        observer()
    }

    private fun observer() {
        extendWarrantyVM.extendWarrantyLiveData.observe(this) {
            when (it) {
                is ApiResult.Success -> {
                    // Success ends the loading state before the server's message is shown in an
                    // alert.
                    onSuccess()
                    MethodMaster.displayAlertDialog(this, it.data.message.toString(), true)
                }

                is ApiResult.Loading -> onLoading()
                is ApiResult.Error -> onError(it.resCode, it.error, false, false, true)
            }
        }

        // The list is requested each time the picker opens, and this observer updates whichever
        // sheet dialogProductBinding points at.
        shopVM.productListData.observe(this) {
            when (it) {
                is ApiResult.Success -> {
                    dialogProductBinding?.progressLayout?.hide()
                    productArrayList.clear()
                    // A null data list leaves the shared list empty, which then shows the empty
                    // layout.
                    it.data.data?.let { list -> productArrayList.addAll(list) }
                    dialogProductBinding?.recyclerView?.getMasterAdapter()?.notifyDataChanged()
                    if (productArrayList.isEmpty()) dialogProductBinding?.emptyLayout?.show()
                }

                is ApiResult.Loading -> dialogProductBinding?.progressLayout?.show()

                is ApiResult.Error -> {
                    // On error the sheet shows its empty layout as well as the activity's error
                    // handling.
                    dialogProductBinding?.progressLayout?.hide()
                    dialogProductBinding?.emptyLayout?.show()
                    onError(it.resCode, it.error, false, false, true)
                }
            }
        }

        extendWarrantyVM.showValidationErrorLiveData.observe(this) {
            // Any progress shown is ended before the message; the LiveData carries a string
            // resource id, and null shows nothing.
            hideProgress()
            it?.let { errorToast(getString(it)) }
        }
    }

    /**
     * The product picker of the contact support screen: a bottom sheet listing the shop's
     * products, filtered by title as the user types.
     */
    private fun productDialog() {
        // A new binding and sheet are made on every open; the field is repointed so that list
        // updates reach this sheet.
        val dialogBinding = DialogProductListBinding.inflate(layoutInflater)
        dialogProductBinding = dialogBinding
        val dialog = BottomSheetDialog(this, R.style.BottomSheetWithScrollLineDialog)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setContentView(dialogBinding.root)

        // The adapter gets productArrayList itself, which the product-list observer fills later.
        dialogBinding.recyclerView.adapter = MasterAdapterPayload2(
            R.layout.adapter_product_item,
            productArrayList,
            { holder: RecyclerView.ViewHolder, item: DataProductList?, _: Int ->
                AdapterProductItemBinding.bind(holder.itemView).also { itemBinding ->
                    itemBinding.name.text = item?.title
                    itemBinding.root.setOnClickListener {
                        // A null item or id leaves productId empty; the title goes into the model
                        // field and the sheet closes.
                        productId = item?.id?.toString() ?: ""
                        binding.model.setText(item?.title)
                        dialog.dismiss()
                    }
                }
            }
        )
        dialogBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to SearchView's default handling, since filtering
            // already happens on every change.
            override fun onQueryTextSubmit(query: String): Boolean = false

            override fun onQueryTextChange(newText: String): Boolean {
                // Each change passes the text to the adapter's filter named productCategory;
                // returning true marks the change handled.
                dialogBinding.recyclerView.getMasterAdapter()?.getFilter("productCategory")?.filter(newText)
                return true
            }
        })
        dialogBinding.close.setOnClickListener { dialog.dismiss() }
        dialogBinding.backPress.setOnClickListener { dialog.dismiss() }

        // Requests the product list with no parameters; the result reaches this sheet through
        // productListData.
        shopVM.getProductData(emptyMap())
        dialog.show()
    }
}
