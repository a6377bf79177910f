/*
 * Collects the sign-up form, validates it and submits it through SignUpVM, then reacts to the
 * result. init wires the buttons and then calls observer, which registers the LiveData observers.
 * Field text is copied into signUpVM.registerVo before UserValidation.signUpValidation runs, and
 * the request map is built only when that check passes. On success the returned token and user
 * fields go into tinyDB, is_login is set and MainActivity starts as a new task. Loading and Error
 * go to BaseActivity's handlers, and validation messages arrive as string resource ids.
 */
package com.lanvania.app.feature.auth.presentation.signup.ui

import android.content.Intent

import com.lanvania.app.MainActivity
import com.lanvania.app.R
import com.lanvania.app.base.BaseActivity
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.presentation.utils.getTrimText
import com.lanvania.app.core.presentation.utils.hideSoftKeyboard
import com.lanvania.app.databinding.ActivitySignUpBinding
import com.lanvania.app.feature.auth.domain.user.UserValidation
import com.lanvania.app.feature.auth.presentation.signup.viewmodel.SignUpVM

import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpActivity : BaseActivity<ActivitySignUpBinding>() {

    override fun getLayoutId() = R.layout.activity_sign_up
    private val signUpVM: SignUpVM by viewModel()

    override fun init() {
        binding.apply {
            loginBtn.setOnClickListener {
                // Closes sign-up and returns to the activity beneath it on the back stack.
                finish()
            }

            signUpBtn.setOnClickListener {
                hideSoftKeyboard(this@SignUpActivity)
                // The values are stored on the view model first because signUpValidation is given
                // signUpVM, not the raw text.
                signUpVM.registerVo.fullName = binding.fullNameEdt.getTrimText()
                signUpVM.registerVo.imeiNumber = binding.imeiEdt.getTrimText()
                signUpVM.registerVo.serialNumber = binding.serialEdt.getTrimText()
                signUpVM.registerVo.email = binding.emailEdt.getTrimText()
                signUpVM.registerVo.password = binding.passwordEdt.getTrimText()
                // phoneEdt is nullable on the binding. When it is null, the phone number is sent
                // as an empty string.
                signUpVM.registerVo.phoneNumber = binding.phoneEdt?.getTrimText() ?: ""
                if (UserValidation.signUpValidation(signUpVM, activity)) {
                    // The keys are the request field names. Every value comes from registerVo as
                    // it was just filled, so the validated values are the ones sent.
                    val map = mapOf(
                        "name" to signUpVM.registerVo.fullName,
                        "imei1" to signUpVM.registerVo.imeiNumber,
                        "serial_number" to signUpVM.registerVo.serialNumber,
                        "email" to signUpVM.registerVo.email,
                        "password" to signUpVM.registerVo.password,
                        "phone_number" to signUpVM.registerVo.phoneNumber,
                    )
                    signUpVM.userSignUp(map)
                }
            }
        }

        observer()
    }

    private fun observer() {
        signUpVM.userSignUpLiveData.observe(this) {
            when (it) {
                is ApiResult.Success -> {
                    onSuccess()
                    try {
                        // Each field is written only when it is non-null. A null field leaves any
                        // value already stored under that key in tinyDB untouched.
                        it.data.let { loginModel ->
                            loginModel?.authorization?.token?.let { token ->
                                tinyDB.putString("token", token)
                            }
                            // The id is converted to a String because it is stored with putString.
                            loginModel?.data?.id?.let { id ->
                                tinyDB.putString("user_id", id.toString())
                            }
                            loginModel?.data?.name?.let { name ->
                                tinyDB.putString("user_name", name)
                            }
                            loginModel?.data?.email?.let { email ->
                                tinyDB.putString("user_email", email)
                            }
                            loginModel?.data?.phone_number?.let { phone_number ->
                                tinyDB.putString("user_phone_number", phone_number)
                            }
                            loginModel?.data?.profile_image?.let { profile_image ->
                                tinyDB.putString("profile_image", profile_image)
                            }
                            tinyDB.putBoolean("is_login", true)
                            // NEW_TASK together with CLEAR_TASK removes the existing activities,
                            // so Back from MainActivity does not return to the auth screens.
                            startActivity(
                                MainActivity::class.java,
                                null,
                                listOf(
                                    Intent.FLAG_ACTIVITY_NEW_TASK,
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                                ),
                                false
                            )
                            finish()
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // Reports the parse failure through BaseActivity instead of letting the
                        // observer throw.
                        onException(e.message, true)
                    }
                }
                is ApiResult.Loading -> {
                    onLoading()
                }
                is ApiResult.Error -> {
                    // The server response code and error are passed to BaseActivity's shared error
                    // handling.
                    onError(it.resCode, it.error, false, false, true)
                }
            }
        }

        signUpVM.showValidationErrorLiveData.observe(this) {
            // Any progress indicator is cleared before a validation message is shown.
            hideProgress()
            // The value is a string resource id. A null value shows no toast.
            it?.let {
                errorToast(getString(it))
            }
        }
    }
}
