/*
 * Declares suspend calls for logging out and storing an FCM token, each reporting its outcome
 * through a callback.
 */
package com.lanvania.app.common.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.domain.CommonModel

interface CommonMediator {
    suspend fun logout(onResult: (ApiResult<CommonModel>) -> Unit)

    suspend fun storeFCMToken(params: Map<String, String>, onResult: (ApiResult<CommonModel>) -> Unit)
}
