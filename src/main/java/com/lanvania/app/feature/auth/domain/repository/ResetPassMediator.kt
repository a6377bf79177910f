/*
 * Declares a suspending reset-password call that takes string parameters, with its ApiResult of
 * ResetPasswordModel passed to a callback.
 */
package com.lanvania.app.feature.auth.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.feature.auth.domain.user.ResetPasswordModel

interface ResetPassMediator {
    suspend fun resetPassword(
        params: Map<String, String>,
        onResult: (ApiResult<ResetPasswordModel>) -> Unit
    )
}
