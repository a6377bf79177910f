package com.lanvania.app.feature.auth.data.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.feature.auth.domain.repository.ForgotPassMediator
import com.lanvania.app.feature.auth.domain.user.ForgotPasswordModel

/**
 * Implementation of [ForgotPassMediator] responsible for handling the
 * forgot password network request.
 *
 * This class communicates with the server using the generic `universalApi`
 * endpoint and converts the response into a structured [ApiResult].
 */
class ForgotPassMediatorImpl : ForgotPassMediator {

    /**
     * Sends a forgot password request to the server.
     *
     * The request is sent to the `universalApi` endpoint with the action
     * `"forgot_password"`. The server response is then parsed into a
     * [ForgotPasswordModel] object and returned through the callback.
     *
     * @param params Map containing the request parameters.
     *
     * @param onResult Callback used to deliver the result of the request.
     * It returns an [ApiResult] which can represent:
     * - Success with parsed [ForgotPasswordModel]
     * - Error due to network failure
     * - Server error response
     */
    override suspend fun forgotPassword(
        params: Map<String, String>,
        onResult: (ApiResult<ForgotPasswordModel>) -> Unit
    ) {
        // The callback is invoked exactly once, with whatever BaseRepo.execute returns, so success
        // and failure both reach the caller through the same path.
        onResult(

            BaseRepo.execute(
                { BaseRepo.networkApi.universalApi("forgot_password", params) },
                ForgotPasswordModel::class.java
            )
        )
    }
}
