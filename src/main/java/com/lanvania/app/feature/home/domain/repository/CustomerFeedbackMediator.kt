/*
 * Declares a suspending customerFeedback call that takes string params and reports an ApiResult of
 * CommonModel through onResult.
 */
package com.lanvania.app.feature.home.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.domain.CommonModel

interface CustomerFeedbackMediator {
    suspend fun customerFeedback(params: Map<String, String>,onResult: (ApiResult<CommonModel>) -> Unit)
}
