/*
 * A contact-support form screen that copies its text fields into the view model's
 * contactSupportVo, can attach an invoice file picked from storage, and checks the form with
 * HomeValidation before it sends a multipart request through ContactSupportVM. A bottom-sheet
 * picker asks ShopVM for products, shows them in productArrayList through a MasterAdapterPayload2
 * and filters them by search text. Tapping a product sets productId and the model field.
 * observer(), called at the end of init, turns the results of both view models into dialogs,
 * toasts and loading states.
 */
package com.lanvania.app.feature.home.presentation.contact_support.presentation.ui

import android.net.Uri
import android.view.WindowManager
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvania.app.R
import com.lanvania.app.base.BaseActivity
import com.lanvania.app.base.MasterAdapterPayload2
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo.parseMultipartBody
import com.lanvania.app.core.data.network.BaseRepo.requestBody
import com.lanvania.app.core.presentation.utils.FileUtil
import com.lanvania.app.core.presentation.utils.MethodMaster
import com.lanvania.app.core.presentation.utils.MethodMaster.hide
import com.lanvania.app.core.presentation.utils.MethodMaster.show
import com.lanvania.app.core.presentation.utils.getMasterAdapter
import com.lanvania.app.core.presentation.utils.getTrimText
import com.lanvania.app.core.presentation.utils.hideSoftKeyboard
import com.lanvania.app.core.presentation.utils.openFilePicker
import com.lanvania.app.databinding.ActivityContactSupportBinding
import com.lanvania.app.databinding.AdapterProductItemBinding
import com.lanvania.app.databinding.DialogProductListBinding
import com.lanvania.app.feature.home.domain.validation.HomeValidation
import com.lanvania.app.feature.home.presentation.contact_support.presentation.viewmodel.ContactSupportVM
import com.lanvania.app.feature.shop.domain.model.DataProductList
import com.lanvania.app.feature.shop.presentation.shop.viewmodel.ShopVM
import java.io.File
import okhttp3.MultipartBody
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactSupportActivity: BaseActivity<ActivityContactSupportBinding>(){
    override fun getLayoutId() = R.layout.activity_contact_support

    private val contactSupportVM : ContactSupportVM by viewModel()
    private val shopVM: ShopVM by viewModel()

    /**
     * The adapter is built on this same list object, and the observer refills it in place with
     * clear and addAll, so a data-change notification is enough to show new products.
     */
    private val productArrayList = ArrayList<DataProductList>()
    /**
     * Every productDialog call replaces this binding, so product results update only the newest
     * dialog, and they skip the dialog views while the binding is null.
     */
    private var dialogProductBinding: DialogProductListBinding? = null
    var invoiceFileUri: Uri? = null
    /**
     * Set only when a product row is tapped, and sent as product_id, so the request uses this id
     * and not the text shown in the model field.
     */
    private var productId: String = ""


    override fun init() {
        binding.toolbar.title.text = getString(R.string.contact_support)
        binding.toolbar.backPress.setOnClickListener { finish() }

        binding.purchaseDate.setOnClickListener {
            // The field's current text is passed to the picker, and only the formatted date string
            // from the callback is written back.
            MethodMaster.showDatePickerDialog(activity, binding.purchaseDate.getTrimText()){
                    _, _, _, dateString ->
                binding.purchaseDate.setText(dateString)

            }
        }

        binding.chooseFileBtn.setOnClickListener {
            // The URI is kept even when it does not resolve to an existing file; here that check
            // only sets the file-name label or shows an error toast, and submit resolves the URI
            // again.
            openFilePicker(activity, activityLauncher) {
                invoiceFileUri = it

                invoiceFileUri?.let { uri ->
                    val file = with(FileUtil) { activity.getFile(uri) }
                    if (file != null && file.exists()) {
                        binding.invoiceFileName.text = file.name
                    } else {
                        getString(R.string.please_select_proper_file).errorToast()
                    }
                }
            }
        }

        binding.model.setOnClickListener{
            productDialog()
        }


        binding.submitBtn.setOnClickListener {
            hideSoftKeyboard()

            // Every field is copied into contactSupportVo first, so HomeValidation and the request
            // both read the view model state, not the views.
            contactSupportVM.contactSupportVo.companyName = binding.companyNameEdt.text.toString()
            contactSupportVM.contactSupportVo.name = binding.nameEdt.text.toString()
            contactSupportVM.contactSupportVo.phoneNumber = binding.phoneNumberEdt.text.toString()
            contactSupportVM.contactSupportVo.email = binding.emailAddressEdt.text.toString()
            contactSupportVM.contactSupportVo.pinCode = binding.pinCodeEdt.text.toString()
            contactSupportVM.contactSupportVo.country = binding.countryEdt.text.toString()
            contactSupportVM.contactSupportVo.city = binding.cityEdt.text.toString()
            contactSupportVM.contactSupportVo.state = binding.state.text.toString()
            contactSupportVM.contactSupportVo.model = binding.model.text.toString()
            contactSupportVM.contactSupportVo.imei = binding.imeiEdt.text.toString()
            contactSupportVM.contactSupportVo.purchaseDate= binding.purchaseDate.text.toString()
            contactSupportVM.contactSupportVo.message = binding.messageEdt.text.toString()

            // If a URI was picked but no longer resolves to an existing file, submit stops here
            // with a toast; if no URI was ever picked, invoiceFile is left unchanged.
            invoiceFileUri?.let { uri ->
                val file = with(FileUtil) { activity.getFile(uri) }
                if (file == null || !file.exists()) {
                    getString(R.string.please_select_proper_file).errorToast()
                    return@setOnClickListener
                }
                contactSupportVM.contactSupportVo.invoiceFile = file.path
            }


            // The request is built and sent only when validation returns true.
            if (HomeValidation.contactSupportValid(contactSupportVM, activity)) {

                // Each value is wrapped as a request body under the server's field name; user_id
                // is read from tinyDB, and product_id comes from the picked product.
                val params = mapOf(
                    "user_id" to tinyDB.getString("user_id").toString().requestBody(),
                    "company_name" to contactSupportVM.contactSupportVo.companyName.requestBody(),
                    "name" to contactSupportVM.contactSupportVo.name.requestBody(),
                    "phone_number" to contactSupportVM.contactSupportVo.phoneNumber.requestBody(),
                    "email" to contactSupportVM.contactSupportVo.email.requestBody(),
                    "pincode" to contactSupportVM.contactSupportVo.pinCode.requestBody(),
                    "country" to contactSupportVM.contactSupportVo.country.requestBody(),
                    "city" to contactSupportVM.contactSupportVo.city.requestBody(),
                    "state" to contactSupportVM.contactSupportVo.state.requestBody(),
                    "product_id" to productId.requestBody(),
                    "imei_number" to contactSupportVM.contactSupportVo.imei.requestBody(),
                    "purchase_date" to contactSupportVM.contactSupportVo.purchaseDate.requestBody(),
                    "message" to contactSupportVM.contactSupportVo.message.requestBody()
                )

                // The list holds nullable parts and reserves one slot for the invoice.
                val multiPartList = mutableListOf<MultipartBody.Part?>()

                // The invoice is optional; without a path a null part is sent
                val invoiceFilePart = contactSupportVM.contactSupportVo.invoiceFile.takeIf { it.isNotEmpty() }
                    ?.let { path ->
                        parseMultipartBody(File(path), "invoice")
                    }
                multiPartList.add(invoiceFilePart)

                // The response arrives later through contactSupportLiveData, which observer()
                // handles.
                contactSupportVM.contactSupport(params, multiPartList)
            }
        }

        observer()
    }

    private fun observer() {
        // On success the screen ends its loading state and shows the server message in an alert
        // dialog; a JSONException from that step is reported through onException.
        contactSupportVM.contactSupportLiveData.observe(this) {
            when (it) {
                is ApiResult.Success -> {
                    onSuccess()
                    try {
                        MethodMaster.displayAlertDialog(
                            this,
                            it.data.message.toString(),
                            true
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        onException(e.message, true)
                    }
                }

                is ApiResult.Loading -> onLoading()
                is ApiResult.Error -> onError(it.resCode, it.error, false, false, true)
            }
        }

        // Product results drive the progress and empty views inside the dialog and leave the main
        // screen alone.
        shopVM.productListData.observe(this) {
            when (it) {
                is ApiResult.Success -> {
                    dialogProductBinding?.progressLayout?.hide()
                    try {
                        productArrayList.clear()
                        // A null data list leaves productArrayList empty, which then shows the
                        // empty layout below.
                        it.data.data?.let { list -> productArrayList.addAll(list) }
                        dialogProductBinding?.recyclerView?.getMasterAdapter()?.notifyDataChanged()
                        if(productArrayList.isEmpty()){
                            dialogProductBinding?.emptyLayout?.show()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        dialogProductBinding?.progressLayout?.hide()
                        dialogProductBinding?.emptyLayout?.show()
                        onException(e.message, true)
                    }
                }

                is ApiResult.Loading -> dialogProductBinding?.progressLayout?.show()

                is ApiResult.Error -> {
                    dialogProductBinding?.progressLayout?.hide()
                    dialogProductBinding?.emptyLayout?.show()
                    onError(it.resCode, it.error, false, false, true)
                }
            }
        }

        // Each value is a string resource id; null only hides the progress and shows no toast.
        contactSupportVM.showValidationErrorLiveData.observe(this) {
            hideProgress()

            if (it != null) {

                getString(it).errorToast()
            }
        }
    }


    /**
     * Each call builds a new binding and a new bottom sheet and asks for the product list again,
     * so reopening the picker reloads the products.
     */
    private fun productDialog() {
        dialogProductBinding = DialogProductListBinding.inflate(layoutInflater)
        var dialog = BottomSheetDialog(this, R.style.BottomSheetWithScrollLineDialog)
        var window = dialog.window
        if (window != null) {
            val wlp = window.attributes
            wlp.windowAnimations = R.style.DialogAnimation
            // Resize mode keeps the list and search box visible when the keyboard opens inside the
            // sheet.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        dialogProductBinding?.let { dialogBinding ->
            dialog.setContentView(dialogBinding.root)
            // The request is sent before the adapter is attached; the list fills later through the
            // observer, which notifies the adapter held by this binding.
            shopVM.getProductData(emptyMap())
            setProductAdapter()
            dialogBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                // Every keystroke runs the adapter's filter under the "productCategory" key;
                // returning true marks the change as handled.
                override fun onQueryTextChange(newText: String): Boolean {
                    (dialogBinding.recyclerView.adapter as MasterAdapterPayload2<*>).getFilter("productCategory")?.filter(newText)
                    return true
                }
            })
            dialogBinding.close.setOnClickListener {
                dialog.dismiss()
            }
            dialogBinding.backPress.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Each row shows the product title; tapping it stores the id, copies the title into the model
     * field and closes the sheet.
     */
    private fun setProductAdapter() {
        dialogProductBinding?.recyclerView?.adapter =
            MasterAdapterPayload2(
                R.layout.adapter_product_item,
                productArrayList,
                { holder: RecyclerView.ViewHolder, item: DataProductList?, position: Int ->
                    holder.itemView.run {
                        AdapterProductItemBinding.bind(this).also { itemBinding ->
                            itemBinding.name.text = item?.title
                            itemBinding.root.setOnClickListener {
                                productId = item?.id.toString()
                                binding.model.setText(item?.title)
                                // The close button's click is reused to dismiss the dialog,
                                // because this lambda holds no reference to the dialog itself.
                                dialogProductBinding?.close?.performClick()
                            }
                        }
                    }
                }
            )
    }

}
