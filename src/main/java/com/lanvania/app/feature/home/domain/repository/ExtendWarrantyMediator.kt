/*
 * Declares a suspending extendWarranty call whose ExtendWarrantyModel outcome arrives through
 * onResult, wrapped in ApiResult, rather than as a return value.
 */
package com.lanvania.app.feature.home.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.feature.home.domain.model.ExtendWarrantyModel

interface ExtendWarrantyMediator {
    suspend fun extendWarranty(params:Map<String,String>,onResult: (ApiResult<ExtendWarrantyModel>) -> Unit)
}
