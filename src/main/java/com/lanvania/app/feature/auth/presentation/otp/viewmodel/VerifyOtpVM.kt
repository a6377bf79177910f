/*
 * Runs OTP verification inside scope and exposes its progress through verifyOtpLiveData, which
 * observers see as Loading followed by the mediator's result.
 */
package com.lanvania.app.feature.auth.presentation.otp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.feature.auth.domain.repository.VerifyOtpMediator
import com.lanvania.app.feature.auth.domain.user.VerifyOtpModel

class VerifyOtpVM(private val mediator: VerifyOtpMediator) : BaseModel() {

    val verifyOtpLiveData = MutableLiveData<ApiResult<VerifyOtpModel>>()

    fun verifyOtp(params: Map<String, String>) {
        scope {
            // Posted before the request starts so observers can show progress; postValue can be
            // called from any thread.
            verifyOtpLiveData.postValue(ApiResult.Loading)
            mediator.verifyOtp(params) { result ->
                verifyOtpLiveData.postValue(result)
            }
        }
    }
}
