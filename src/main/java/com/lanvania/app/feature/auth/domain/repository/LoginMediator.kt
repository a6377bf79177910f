/*
 * Declares a suspending login call that takes string parameters, with its ApiResult of LoginModel
 * passed to a callback.
 */
package com.lanvania.app.feature.auth.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.feature.auth.domain.user.LoginModel

interface LoginMediator {
    suspend fun login(
        params: Map<String, String>,
        onResult: (ApiResult<LoginModel>) -> Unit
    )
}
