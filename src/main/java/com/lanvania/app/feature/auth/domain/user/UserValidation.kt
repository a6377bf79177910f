/*
 * Checks the form values held by each auth view model before a request is sent. Each function runs
 * its checks in a fixed order and stops at the first failure. On a failure it posts that check's
 * string resource id to the view model's showValidationErrorLiveData and returns false. It returns
 * true only when every check passes. Callers use the Boolean to decide whether to send the
 * request, and the posted message reaches the screen through whatever observes that LiveData.
 */
package com.lanvania.app.feature.auth.domain.user

import android.app.Activity

import com.lanvania.app.R
import com.lanvania.app.core.presentation.utils.isEmailValid
import com.lanvania.app.core.presentation.utils.isMobileValid
import com.lanvania.app.core.presentation.utils.isPasswordValid
import com.lanvania.app.core.presentation.utils.isValidFullName
import com.lanvania.app.core.presentation.utils.isValidIMEIBasic
import com.lanvania.app.core.presentation.utils.isValidSerialNumber
import com.lanvania.app.feature.auth.presentation.forgot_password.viewmodel.ForgotPasswordVM
import com.lanvania.app.feature.auth.presentation.login.viewmodel.LoginVM
import com.lanvania.app.feature.auth.presentation.reset_password.viewmodel.ResetPasswordVM
import com.lanvania.app.feature.auth.presentation.signup.viewmodel.SignUpVM

/**
 * Stateless singleton: each function reads only its arguments and writes nothing except the view
 * model's error LiveData.
 */
object UserValidation {

    /**
     * Login checks the email, then the password. The emptiness test runs on the raw email and the
     * format test on the trimmed one, so an email of only spaces is not reported as empty and goes
     * on to the format check instead.
     */
    fun loginValidation(loginVM: LoginVM): Boolean {
        if (loginVM.loginVo.email.isEmpty()) {
            // Assigning value on a LiveData is synchronous and must happen on the main thread, so
            // these functions must be called from the main thread.
            loginVM.showValidationErrorLiveData.value = R.string.validation_empty_email
            return false
        } else if (!loginVM.loginVo.email.trim().isEmailValid()) {
            loginVM.showValidationErrorLiveData.value = R.string.validation_valid_email
            return false
        } else if (loginVM.loginVo.password.isEmpty()) {
            loginVM.showValidationErrorLiveData.value = R.string.validation_empty_password
            return false
        } else if (!isPasswordValid(loginVM.loginVo.password)) {
            loginVM.showValidationErrorLiveData.value = R.string.validation_valid_password
            return false
        }
        return true
    }

    /**
     * Sign-up checks fields in form order: full name, phone, device identifier, email, password.
     * Only the first failing field is reported, so a user with several bad fields sees them one at
     * a time over repeated submits. The activity is passed only to the IMEI and serial checks.
     */
    fun signUpValidation(signUpVM: SignUpVM, activity: Activity): Boolean {
        if (signUpVM.registerVo.fullName.isEmpty()) {
            signUpVM.showValidationErrorLiveData.value = R.string.validation_empty_full_name
            return false
        } else if (!signUpVM.registerVo.fullName.isValidFullName()) {
            signUpVM.showValidationErrorLiveData.value = R.string.validation_empty_valid_full_name
            return false
        } else if (signUpVM.registerVo.phoneNumber.isEmpty()) {
            signUpVM.showValidationErrorLiveData.value = R.string.validation_empty_mobile_number
            return false
        } else if (!signUpVM.registerVo.phoneNumber.isMobileValid()) {
            signUpVM.showValidationErrorLiveData.value = R.string.validation_valid_phone
            return false
        } else if (signUpVM.registerVo.imeiNumber.isEmpty() && signUpVM.registerVo.serialNumber.isEmpty()) {
            signUpVM.showValidationErrorLiveData.value = R.string.validation_empty_imei_or_serial
            return false
        } else if (signUpVM.registerVo.imeiNumber.isNotEmpty() &&
            !isValidIMEIBasic(
                signUpVM.registerVo.imeiNumber, activity
            )
        ) {
            // Reached only when an IMEI was entered and failed its check; an empty IMEI skips
            // straight to the serial check.
            signUpVM.showValidationErrorLiveData.value = R.string.validation_valid_imei
            return false
        } else if (signUpVM.registerVo.serialNumber.isNotEmpty() &&
            !isValidSerialNumber(
                signUpVM.registerVo.serialNumber,activity
            )
        ) {
            // When both identifiers are filled, each is validated on its own, so a valid IMEI with
            // a bad serial number still fails here.
            signUpVM.showValidationErrorLiveData.value =
                R.string.validation_valid_serial_number
            return false
        } else if (signUpVM.registerVo.email.isEmpty()) {
            signUpVM.showValidationErrorLiveData.value = R.string.validation_empty_email
            return false
        } else if (!signUpVM.registerVo.email.trim().isEmailValid()) {
            signUpVM.showValidationErrorLiveData.value = R.string.validation_valid_email
            return false
        } else if (signUpVM.registerVo.password.isEmpty()) {
            signUpVM.showValidationErrorLiveData.value = R.string.validation_empty_password
            return false
        } else if (!isPasswordValid(signUpVM.registerVo.password)) {
            signUpVM.showValidationErrorLiveData.value = R.string.validation_valid_password
            return false
        }
        return true


    }

    /**
     * Forgot-password needs only an email and checks it the same way login does: raw value for
     * emptiness, trimmed value for format.
     */
    fun forgotPasswordValidation(forgotPasswordVM: ForgotPasswordVM): Boolean {
        if (forgotPasswordVM.forgotPasswordVo.email.isEmpty()) {
            forgotPasswordVM.showValidationErrorLiveData.value =
                R.string.validation_empty_email
            return false
        } else if (!forgotPasswordVM.forgotPasswordVo.email.trim().isEmailValid()) {
            forgotPasswordVM.showValidationErrorLiveData.value = R.string.validation_valid_email
            return false
        }
        return true
    }

    /**
     * Both fields are checked against the password rules before they are compared, so the mismatch
     * message appears only when each value is valid on its own.
     */
    fun resetPasswordValidation(resetPasswordVM: ResetPasswordVM): Boolean {
        val resetPasswordVo = resetPasswordVM.resetPasswordVo
        if (resetPasswordVo.password.isEmpty()) {
            resetPasswordVM.showValidationErrorLiveData.value = R.string.validation_empty_password
            return false
        } else if (!isPasswordValid(resetPasswordVo.password)) {
            resetPasswordVM.showValidationErrorLiveData.value = R.string.validation_valid_password
            return false
        } else if (resetPasswordVo.confirmPassword.isEmpty()) {
            resetPasswordVM.showValidationErrorLiveData.value = R.string.validation_empty_repeat_password
            return false
        } else if (!isPasswordValid(resetPasswordVo.confirmPassword)) {
            // The confirm field reuses the general invalid-password message rather than a message
            // of its own.
            resetPasswordVM.showValidationErrorLiveData.value = R.string.validation_valid_password
            return false
        } else if (resetPasswordVo.password != resetPasswordVo.confirmPassword) {
            resetPasswordVM.showValidationErrorLiveData.value = R.string.validation_repeat_password_does_not_match
            return false
        }
        return true
    }
}
