/*
 * Declares a suspending password change whose outcome arrives through a callback, not a return
 * value.
 */
package com.lanvania.app.feature.account.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.domain.CommonModel

interface ChangePassMediator {

    suspend fun changePassword(
        params: Map<String, String>,
        onResult : (ApiResult<CommonModel>) -> Unit
    )

}
