/*
 * Runs a password-reset request for the UI: resetPassword posts Loading, then passes params to the
 * mediator inside scope, and posts whatever result the mediator's callback returns into
 * resetPasswordLiveData for observers.
 */
package com.lanvania.app.feature.auth.presentation.reset_password.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.feature.auth.domain.repository.ResetPassMediator
import com.lanvania.app.feature.auth.domain.user.RegistrationForm
import com.lanvania.app.feature.auth.domain.user.ResetPasswordModel

class ResetPasswordVM(private val mediator: ResetPassMediator) : BaseModel() {
    val resetPasswordLiveData = MutableLiveData<ApiResult<ResetPasswordModel>>()
    val resetPasswordVo = RegistrationForm()
    val showValidationErrorLiveData = MutableLiveData<Int>()

    fun resetPassword(params: Map<String, String>) {
        scope {
            // postValue hands the value to the main thread later, so if the result is posted
            // before Loading is dispatched, observers may see only the result.
            resetPasswordLiveData.postValue(ApiResult.Loading)
            mediator.resetPassword(params) {
                resetPasswordLiveData.postValue(it)
            }
        }
    }
}
