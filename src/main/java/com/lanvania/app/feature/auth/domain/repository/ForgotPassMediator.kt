/*
 * Declares a suspending forgot-password call that takes string parameters, with its ApiResult of
 * ForgotPasswordModel passed to an onResult callback.
 */
package com.lanvania.app.feature.auth.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.feature.auth.domain.user.ForgotPasswordModel

interface ForgotPassMediator {
    suspend fun forgotPassword(
        params: Map<String, String>,
        onResult: (ApiResult<ForgotPasswordModel>) -> Unit
    )
}
