/*
 * Declares a suspending getServiceCenter lookup driven by string params, whose ServiceCenterModel
 * result comes back through onResult wrapped in ApiResult.
 */
package com.lanvania.app.feature.home.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.feature.home.domain.model.ServiceCenterModel

interface ServiceCenterMediator {
    suspend fun getServiceCenter(params: Map<String, String>, onResult: (ApiResult<ServiceCenterModel>) -> Unit)
}
