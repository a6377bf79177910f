/*
 * Declares a suspending verifyOtp call that takes string parameters, with its ApiResult of
 * VerifyOtpModel passed to a callback.
 */
package com.lanvania.app.feature.auth.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.feature.auth.domain.user.VerifyOtpModel

interface VerifyOtpMediator {
    suspend fun verifyOtp(
        params: Map<String, String>,
        onResult: (ApiResult<VerifyOtpModel>) -> Unit
    )
}
