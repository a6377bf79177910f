/*
 * Takes a one-time code for the email passed in the launching intent and submits it for
 * verification, either when the OTP view reports completion or when the verify button is pressed.
 * init reads the extras, wires both triggers and then observes the view model's result. On
 * success, the screen opens reset password with the returned id and closes itself. Loading and
 * error states are handed to the base activity's handlers.
 */
package com.lanvania.app.feature.auth.presentation.otp.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import com.lanvania.app.R
import com.lanvania.app.base.BaseActivity
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.presentation.utils.otp.OTPListener
import com.lanvania.app.databinding.ActivityOtpBinding
import com.lanvania.app.feature.auth.presentation.otp.viewmodel.VerifyOtpVM
import com.lanvania.app.feature.auth.presentation.reset_password.ui.ResetPasswordActivity
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

class OTPActivity : BaseActivity<ActivityOtpBinding>() {

    private val verifyOtpVM: VerifyOtpVM by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_otp

    /**
     * This is set only from an "email" extra and otherwise stays null.
     */
    private var email: String? = null
    private fun getBundleData() {
        intent?.let {
            val extras: Bundle? = it.extras

            if (extras != null) {
                if (extras.containsKey("email")) {
                    email = extras.getString("email")
                }
            }

        }
    }

    override fun init() {

        // This must run before any trigger can fire, because verifyOtp reads email.
        getBundleData()

        binding.apply {

            backPress.setOnClickListener { finish() }
            otpView?.setOtpListener(object : OTPListener {
                override fun onInteractionListener() {

                }

                override fun onOTPComplete(otp: String) {
                    // Completion submits at once, so this trigger and the button both go through
                    // verifyOtp and each sends its own request.
                    verifyOtp()
                }

            })

            verifyBtn.setOnClickListener { verifyOtp() }
        }


        observer()

    }

    private fun observer() {

        verifyOtpVM.verifyOtpLiveData.observe(this, Observer { result ->

            when (result) {

                is ApiResult.Success -> {
                    onSuccess()

                    try {
                        // A missing inner data or id gives a null string, which is still passed to
                        // the next screen.
                        val id = result.data.data?.id?.toString()

                        val bundle = Bundle()
                        bundle.putString("id", id)
                        startActivity(ResetPasswordActivity::class.java, bundle)
                        // Finishing removes this screen from the back stack, so going back from
                        // reset password does not return to code entry.
                        finish()

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        onException(e.message, true)
                    }
                }

                is ApiResult.Loading -> {
                    onLoading()
                }

                is ApiResult.Error -> {
                    onError(result.resCode, result.error, false, false, true)
                }

                else -> {

                }
            }

        })
    }

    private fun verifyOtp() {

        // The request holds the stored email and the OTP view's current text under the keys
        // "email" and "otp".
        val map = mapOf(
            "email" to email.toString(),
            "otp" to binding.otpView.otp.toString()
        )


        verifyOtpVM.verifyOtp(map)
    }
}
