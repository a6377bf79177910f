/*
 * Holds the change-password form state and publishes request results. changePassword posts Loading
 * inside scope, then passes the mediator's callback result on to changePasswordLiveData unchanged.
 */
package com.lanvania.app.feature.account.presentation.change_password.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.core.domain.CommonModel
import com.lanvania.app.feature.account.domain.repository.ChangePassMediator
import com.lanvania.app.feature.auth.domain.user.RegistrationForm

/**
 * Change Password related ViewModel
 */
class ChangePasswordVM constructor(private val mediator: ChangePassMediator) : BaseModel() {

    /**
     * The activity fills this form before each validation, so it always holds the latest input.
     */
    val changePasswordVo = RegistrationForm()

    val changePasswordLiveData = MutableLiveData<ApiResult<CommonModel>>()

    val showValidationErrorLiveData = MutableLiveData<Int>()

    fun changePassword(params: Map<String, String>) {
        scope {
            // postValue can be called from any thread, but posts made before the main thread
            // handles them are merged, so a fast result may replace Loading.
            changePasswordLiveData.postValue(ApiResult.Loading)
            mediator.changePassword(params) { result ->
                changePasswordLiveData.postValue(result)
            }
        }
    }
}
