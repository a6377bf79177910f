/*
 * Fetches spare-part product lists from the network and passes each outcome to a callback supplied
 * by the caller instead of returning it. Both methods wrap their request in BaseRepo.safeApiCall,
 * which yields an ApiResult of SparePartProductModel.
 */
package com.lanvania.app.feature.home.data.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.feature.home.domain.model.SparePartProductModel
import com.lanvania.app.feature.home.domain.repository.SparePartProductMediator

class SparePartProductMediatorImpl : SparePartProductMediator {
    override suspend fun getSparPartProduct(
        params: Map<String, String>,
        onResult: (ApiResult<SparePartProductModel>) -> Unit
    ) {
        // onResult is invoked exactly once, after the suspended call completes.
        onResult(
            BaseRepo.safeApiCall(responseClazz = SparePartProductModel::class.java) {
                // The params are formatted by formatQueryParamsSingle and appended to the endpoint
                // name, so they form one path string.
                BaseRepo.networkApi.universalApi("get_spare_part_product_list${BaseRepo.formatQueryParamsSingle(params)}")
            }
        )
    }

    override suspend fun getSparPartHotProduct(
        onResult: (ApiResult<SparePartProductModel>) -> Unit
    ) {
        onResult(
            BaseRepo.safeApiCall(responseClazz = SparePartProductModel::class.java) {
                // Unlike the list request, this endpoint takes no query parameters.
                BaseRepo.networkApi.universalApi("get_hot_products")
            }
        )
    }

}
