/*
 * Shows the forgot-password form, validates the entered email and sends it through the view model.
 * On submit, the email is copied into forgotPasswordVo and validated, and only then is a map with
 * the single key email sent. Request states are mapped onto the base activity's loading, success
 * and error helpers. A successful response carrying an email opens OTPActivity with that email and
 * closes this screen.
 */
package com.lanvania.app.feature.auth.presentation.forgot_password.ui

import android.os.Bundle

import com.lanvania.app.R
import com.lanvania.app.base.BaseActivity
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.presentation.utils.getTrimText
import com.lanvania.app.core.presentation.utils.hideSoftKeyboard
import com.lanvania.app.databinding.ActivityForgotPasswordBinding
import com.lanvania.app.feature.auth.domain.user.UserValidation
import com.lanvania.app.feature.auth.presentation.forgot_password.viewmodel.ForgotPasswordVM
import com.lanvania.app.feature.auth.presentation.otp.ui.OTPActivity

import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordActivity : BaseActivity<ActivityForgotPasswordBinding>() {
    private val forgotPasswordVM: ForgotPasswordVM by viewModel()
    override fun getLayoutId(): Int {
        return R.layout.activity_forgot_password
    }

    override fun init() {
        binding.backPress.setOnClickListener { finish() }
        binding.submitBtn.setOnClickListener {
            hideSoftKeyboard(this)
            // The value object must be filled before validation, because UserValidation reads the
            // email from the view model, not from the view.
            forgotPasswordVM.forgotPasswordVo.email=binding.emailEdt.getTrimText()
            if(UserValidation.forgotPasswordValidation(forgotPasswordVM)){
                val request= mapOf("email" to forgotPasswordVM.forgotPasswordVo.email)
                forgotPasswordVM.forgotPassword(request)
            }
        }
        // Observers are registered with this activity as lifecycle owner, so they stop delivering
        // when it is destroyed.
        observer()
    }
    private fun observer(){
        forgotPasswordVM.forgotPasswordLiveData.observe(this) { result ->
            when (result) {
                is ApiResult.Loading -> {
                    onLoading()
                }
                is ApiResult.Success -> {
                    onSuccess()
                    try {
                        // Navigation uses the email from the response, not the typed one. If the
                        // response has no data or no email, loading ends but the screen stays
                        // open.
                        result.data.data?.email?.let { email ->
                            val bundle = Bundle()
                            bundle.putString("email",email)
                            startActivity(OTPActivity::class.java,bundle)
                            finish()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        onException(e.message, true)
                    }
                }
                is ApiResult.Error -> {
                    onError(result.resCode, result.error, false, false, true)
                }
            }
        }
        forgotPasswordVM.showValidationErrorLiveData.observe(this) {
            // Clears any progress indicator before the toast; the let skips a null value.
            hideProgress()
            it?.let { messageRes -> errorToast(getString(messageRes)) }
        }
    }
}
