/*
 * Starts sign-up through the injected RegisterMediator and reports its progress on
 * userSignUpLiveData. userSignUp posts Loading first, then whatever result the mediator passes to
 * its callback.
 */
package com.lanvania.app.feature.auth.presentation.signup.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.feature.auth.domain.repository.RegisterMediator
import com.lanvania.app.feature.auth.domain.user.LoginModel
import com.lanvania.app.feature.auth.domain.user.RegistrationForm

class SignUpVM constructor(private val mediator: RegisterMediator) : BaseModel() {

    val userSignUpLiveData: MutableLiveData<ApiResult<LoginModel>> = MutableLiveData()
    val registerVo: RegistrationForm = RegistrationForm()

    val showValidationErrorLiveData = MutableLiveData<Int>()

    // signup
    fun userSignUp(params: Map<String, String>) {
        scope {
            // Loading is posted before the request starts so observers can show progress; unlike
            // setValue, postValue may be called from a background thread.
            userSignUpLiveData.postValue(ApiResult.Loading)
            mediator.register(params) { result -> userSignUpLiveData.postValue(result) }
        }
    }
}
