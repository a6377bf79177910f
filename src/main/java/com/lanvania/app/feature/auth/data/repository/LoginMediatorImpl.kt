/*
 * Sends the login request through universalApi with the action "login", has BaseRepo.execute parse
 * the reply into an ApiResult of LoginModel, and passes it to onResult.
 */
package com.lanvania.app.feature.auth.data.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.feature.auth.domain.repository.LoginMediator
import com.lanvania.app.feature.auth.domain.user.LoginModel

class LoginMediatorImpl : LoginMediator {

    override suspend fun login(
        params: Map<String, String>,
        onResult: (ApiResult<LoginModel>) -> Unit
    ) {
        onResult(
            BaseRepo.execute(
                { BaseRepo.networkApi.universalApi("login", params) },
                LoginModel::class.java
            )
        )
    }
}
