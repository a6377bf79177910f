/*
 * Declares a suspending register call whose callback receives an ApiResult of LoginModel, the same
 * type the login call uses.
 */
package com.lanvania.app.feature.auth.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.feature.auth.domain.user.LoginModel

interface RegisterMediator {
    suspend fun register(
        params: Map<String, String>,
        onResult: (ApiResult<LoginModel>) -> Unit
    )
}
