/*
 * Runs the login screen: it jumps straight to MainActivity when a stored login flag is set, and
 * otherwise wires buttons for sign-up, password reset, credential login and guest login. Both
 * login paths fill loginVM.loginVo, validate it and call userLogin. The observer then writes
 * response fields into tinyDB, choosing which ones by isGuestLogin, and opens MainActivity.
 * isGuestLogin must be set before userLogin is called, because the observer reads it only when the
 * result arrives.
 */
package com.lanvania.app.feature.auth.presentation.login.ui

import android.util.Log

import com.lanvania.app.MainActivity
import com.lanvania.app.R
import com.lanvania.app.base.BaseActivity
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.presentation.utils.getTrimText
import com.lanvania.app.core.presentation.utils.hideSoftKeyboard
import com.lanvania.app.databinding.ActivityLoginBinding
import com.lanvania.app.feature.auth.domain.user.UserValidation
import com.lanvania.app.feature.auth.presentation.forgot_password.ui.ForgotPasswordActivity
import com.lanvania.app.feature.auth.presentation.login.viewmodel.LoginVM
import com.lanvania.app.feature.auth.presentation.signup.ui.SignUpActivity

import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    private val loginVM: LoginVM by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_login
    /**
     * Selects which branch of the success handler runs; it is set by the button that started the
     * request.
     */
    private var isGuestLogin = false

    override fun init(): Unit = with(binding) {
        // Check if user is already logged in
        if (tinyDB.getBoolean("is_login")) {
            startActivity(MainActivity::class.java)
            finish()
            // Returning here also skips observer(), so nothing observes the view model while this
            // activity finishes.
            return
        }

        signUpBtn.setOnClickListener {
            startActivity(SignUpActivity::class.java)
        }

        forgotPasswordBtn.setOnClickListener {
            startActivity(ForgotPasswordActivity::class.java)
        }

        loginBtn.setOnClickListener {
            hideSoftKeyboard(this@LoginActivity)
            // Trimmed input is copied into loginVo first because loginValidation reads the view
            // model, not the text fields.
            loginVM.loginVo.email = emailEdt.getTrimText()
            loginVM.loginVo.password = passwordEdt.getTrimText()

            if (UserValidation.loginValidation(loginVM)) {
                val params = mapOf(
                    "email" to loginVM.loginVo.email,
                    "password" to loginVM.loginVo.password
                )
                // Resetting the flag stops an earlier skip press from making this response be
                // stored as a guest login.
                isGuestLogin = false
                tinyDB.putBoolean("is_guest", false)
                loginVM.userLogin(params)
            }
        }

        skipBtn.setOnClickListener {
            // Set before the request so the observer takes the guest branch when the response
            // comes back.
            isGuestLogin = true

            // Fill the form with the shared guest account
            loginVM.loginVo.email = "demo.visitor@example.com"
            loginVM.loginVo.password = "GUEST_PASSWORD"

            // Written before validation and the request, so is_guest stays true even if the
            // request later fails.
            tinyDB.putBoolean("is_guest", true)

            if (UserValidation.loginValidation(loginVM)) {
                val params = mapOf(
                    "email" to loginVM.loginVo.email,
                    "password" to loginVM.loginVo.password
                )
                loginVM.userLogin(params)
            }

            Log.d("LoginType", "Guest Login: $isGuestLogin")
            Log.d("TinyDB", "IS_GUEST set to: ${tinyDB.getBoolean("is_guest")}")


        }

        observer()
    }

    private fun observer() {
        // Observed with the activity as owner, so updates stop when the activity is destroyed.
        loginVM.userLoginLiveData.observe(this) {
            when (it) {
                is ApiResult.Success -> {
                    // Called before any field is read, so it runs even when the parsing below
                    // throws.
                    onSuccess()
                    try {
                        val loginModel = it.data
                        Log.d("DEBUG_TAGdata", "✅ Response received: $loginModel")

                        // isGuestLogin is set by the skip button and reset by the login button.
                        if (!isGuestLogin) {

                            // Each value is saved only when present; a null field leaves any
                            // earlier stored value untouched.
                            loginModel?.authorization?.token?.let { token ->
                                tinyDB.putString("token", token)
                            }

                            loginModel?.data?.id?.let { id ->
                                tinyDB.putString("user_id", id.toString())
                            }

                            loginModel?.data?.name?.let { name ->
                                tinyDB.putString("user_name", name)
                            }

                            loginModel?.data?.email?.let { email ->
                                tinyDB.putString("user_email", email)
                            }

                            loginModel?.data?.phone_number?.let { phone ->
                                tinyDB.putString("user_phone_number", phone)
                            }

                            loginModel?.data?.profile_image?.let { image ->
                                tinyDB.putString("profile_image", image)
                            }


                            // Makes the check at the start of init send the next launch straight
                            // to MainActivity.
                            tinyDB.putBoolean("is_login", true)



                        }
                        else{
                            // GUEST LOGIN
                            loginModel?.authorization?.token?.let { token ->
                                tinyDB.putString("token", token)
                            }



                            // The guest branch stores token, id, name and image but not email or
                            // phone.
                            loginModel?.data?.id?.let { id ->
                                tinyDB.putString("user_id", id.toString())
                            }


                            loginModel?.data?.name?.let { name ->
                                tinyDB.putString("user_name", name)
                            }


                            loginModel?.data?.profile_image?.let { image ->
                                tinyDB.putString("profile_image", image)
                            }



                            // Keeps is_login false so a guest sees this screen again on the next
                            // launch.
                            tinyDB.putBoolean("is_login", false)

                        }


                        // Navigation sits inside the try, so a JSONException leaves the user on
                        // this screen with an error instead.
                        startActivity(MainActivity::class.java)
                        finish()

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        onException(e.message, true)
                    }
                }

                is ApiResult.Loading -> onLoading()

                is ApiResult.Error -> onError(it.resCode, it.error, false, false, true)
            }
        }

        // Values are string resource ids; progress is hidden first so a validation error does not
        // leave a spinner showing.
        loginVM.showValidationErrorLiveData.observe(this) {
            hideProgress()
            // A null value hides progress but shows no toast.
            it?.let { error -> errorToast(getString(error)) }
        }
    }
}
