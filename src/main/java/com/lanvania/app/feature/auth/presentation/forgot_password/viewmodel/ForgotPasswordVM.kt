/*
 * Holds the forgot-password form state and publishes request outcomes through LiveData. The screen
 * calls forgotPassword, which runs the mediator request inside scope and posts each result for
 * observers to react to.
 */
package com.lanvania.app.feature.auth.presentation.forgot_password.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.feature.auth.domain.repository.ForgotPassMediator
import com.lanvania.app.feature.auth.domain.user.ForgotPasswordModel
import com.lanvania.app.feature.auth.domain.user.RegistrationForm

class ForgotPasswordVM(
    private val mediator: ForgotPassMediator
) : BaseModel() {

    val forgotPasswordVo: RegistrationForm = RegistrationForm()

    val showValidationErrorLiveData: MutableLiveData<Int> = MutableLiveData()

    val forgotPasswordLiveData: MutableLiveData<ApiResult<ForgotPasswordModel>> = MutableLiveData()

    fun forgotPassword(params: Map<String, String>) {
        scope {
            // Loading is posted before the mediator runs so observers can show progress first;
            // postValue accepts calls from any thread, whatever thread scope uses.
            forgotPasswordLiveData.postValue(ApiResult.Loading)
            mediator.forgotPassword(params) {
                forgotPasswordLiveData.postValue(it)
            }
        }
    }
}
