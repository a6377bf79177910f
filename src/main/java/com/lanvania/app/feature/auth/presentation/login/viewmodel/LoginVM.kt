/*
 * Exposes a login request to the UI. userLogin posts a Loading state into userLoginLiveData, hands
 * the parameters to the mediator, and then posts whatever result the mediator's callback delivers,
 * so observers read the latest state from that one LiveData.
 */
package com.lanvania.app.feature.auth.presentation.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.feature.auth.domain.repository.LoginMediator
import com.lanvania.app.feature.auth.domain.user.LoginModel
import com.lanvania.app.feature.auth.domain.user.RegistrationForm
import org.koin.core.component.KoinComponent

class LoginVM(private val mediator: LoginMediator) : BaseModel(), KoinComponent {

    val userLoginLiveData = MutableLiveData<ApiResult<LoginModel>>()

    val loginVo = RegistrationForm()
    val showValidationErrorLiveData = MutableLiveData<Int>()

    fun userLogin(params: Map<String, String>) {

        scope {

            // Loading goes in before the mediator is called, so the result posted later from the
            // callback replaces it as the latest value.
            userLoginLiveData.postValue(ApiResult.Loading)

            mediator.login(params) { result ->

                userLoginLiveData.postValue(result)
            }
        }
    }

}
