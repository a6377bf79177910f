/*
 * Declares two suspending fetches that both report SparePartProductModel through onResult as an
 * ApiResult: getSparPartProduct takes string params, while getSparPartHotProduct takes none.
 */
package com.lanvania.app.feature.home.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.feature.home.domain.model.SparePartProductModel

interface SparePartProductMediator {
    suspend fun getSparPartProduct(params: Map<String, String>, onResult: (ApiResult<SparePartProductModel>) -> Unit)

    suspend fun getSparPartHotProduct(onResult: (ApiResult<SparePartProductModel>) -> Unit)
}
