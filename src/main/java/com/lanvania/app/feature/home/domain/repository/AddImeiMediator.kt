/*
 * Declares a suspending addImei call that takes string params and delivers an ApiResult of
 * AddImeiModel through onResult instead of returning it.
 */
package com.lanvania.app.feature.home.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.feature.home.domain.model.AddImeiModel

interface AddImeiMediator {
    suspend fun addImei(params: Map<String, String>,onResult: (ApiResult<AddImeiModel>) -> Unit)
}
