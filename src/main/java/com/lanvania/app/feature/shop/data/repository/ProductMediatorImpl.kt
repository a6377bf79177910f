/*
 * Implements ProductMediator by passing each request to BaseRepo.getApiCall under a fixed endpoint
 * name and handing the resulting ApiResult unchanged to the caller's callback, keeping no state
 * between calls.
 */
package com.lanvania.app.feature.shop.data.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseRepo
import com.lanvania.app.feature.shop.domain.model.ProductCategoryModel
import com.lanvania.app.feature.shop.domain.model.ProductListModel
import com.lanvania.app.feature.shop.domain.repository.ProductMediator

class ProductMediatorImpl: ProductMediator {
    override suspend fun getProductCategory(onResult: (ApiResult<ProductCategoryModel>) -> Unit) {
        BaseRepo.getApiCall("get_category_list") {
            onResult(it)
        }
    }

    /**
     * The params map is passed on as given, with no checks or encoding done here.
     */
    override suspend fun getProductList(
        params: Map<String, String>,
        onResult: (ApiResult<ProductListModel>) -> Unit,
    ) {
        // params are appended to the endpoint as a query string
        BaseRepo.getApiCall("get_product_list",params) {
            onResult(it)
        }
    }
}
