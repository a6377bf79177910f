/*
 * Shows the customer feedback form and turns its input into a request through CustomerFeedbackVM.
 * On submit, the text fields are copied into the view model's form and checked by HomeValidation.
 * A parameter map is sent only if that check passes. The results come back as LiveData: Loading,
 * Success and Error each go to a BaseActivity handler. Validation messages arrive as string
 * resource ids and are shown as toasts.
 */
package com.lanvania.app.feature.home.presentation.customer_feedback.ui

import com.lanvania.app.R
import com.lanvania.app.base.BaseActivity
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.presentation.utils.MethodMaster
import com.lanvania.app.core.presentation.utils.hideSoftKeyboard
import com.lanvania.app.databinding.ActivityCustomerFeedbackBinding
import com.lanvania.app.feature.home.domain.validation.HomeValidation
import com.lanvania.app.feature.home.presentation.customer_feedback.viewmodel.CustomerFeedbackVM

import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerFeedbackActivity : BaseActivity<ActivityCustomerFeedbackBinding>() {
    private val customerFeedbackVM: CustomerFeedbackVM by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_customer_feedback

    override fun init() {

        binding.toolbar.title.text = getString(R.string.customer_feedback)

        binding.toolbar.backPress.setOnClickListener {
            finish()
        }

        binding.submitBtn.setOnClickListener {

            hideSoftKeyboard()
            // Every field is copied into the view model's form first, because the validator is
            // given the view model and not the views.
            customerFeedbackVM.customerFeedbackVo.run {

                name = binding.nameEdt.text.toString()
                phoneNumber = binding.phoneNumberEdt.text.toString()
                email = binding.emailAddressEdt.text.toString()
                subject = binding.subjectEdt.text.toString()
                description = binding.descriptionEdt.text.toString()
            }

            if ( HomeValidation.customerFeedbackValid(customerFeedbackVM) ){

                // This map is built only after validation passes, so invalid input never starts a
                // request. The keys are the field names sent to the server, and user_id comes from
                // tinyDB and not from the form.
                val params = mapOf( "user_id" to tinyDB.getString("user_id").toString(),
                                    "contact_name" to customerFeedbackVM.customerFeedbackVo.name,
                                    "email" to customerFeedbackVM.customerFeedbackVo.email,
                                    "mobile_number" to customerFeedbackVM.customerFeedbackVo.phoneNumber,
                                    "subject" to customerFeedbackVM.customerFeedbackVo.subject,
                                    "description" to customerFeedbackVM.customerFeedbackVo.description)

                customerFeedbackVM.customerFeedback( params )
            }
        }

        observer()
    }

    private fun observer() {

        customerFeedbackVM.customerFeedbackLiveData.observe( this ){

            when( it ) {

                is ApiResult.Success -> {

                    onSuccess()

                    try {
                        val data = it.data

                        // A successful response is shown to the user as its message text in an
                        // alert dialog.
                        MethodMaster.displayAlertDialog( this, data.message.toString(), true)
                    }

                    catch (e: JSONException) {
                        e.printStackTrace()
                        onException( e.message, true )
                    }
                }

                is ApiResult.Loading -> {
                    onLoading()
                }

                is ApiResult.Error -> {
                    onError( it.resCode, it.error, false, false, true )
                }

                else -> {}

            }

        }

        // Progress is hidden before the message is handled. A null value clears the error without
        // showing a toast, and a non-null value is treated as a string resource id.
        customerFeedbackVM.showValidationErrorLiveData.observe(this) {

            hideProgress()

            it?.let {

                errorToast(getString(it))
            }
        }
    }
}
