/*
 * Declares two suspend fetches for the shop, the category data and a product list filtered by
 * string parameters, each reporting its ApiResult through a callback.
 */
package com.lanvania.app.feature.shop.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.feature.shop.domain.model.ProductCategoryModel
import com.lanvania.app.feature.shop.domain.model.ProductListModel

interface ProductMediator {
    suspend fun getProductCategory(onResult: (ApiResult<ProductCategoryModel>) -> Unit)
    suspend fun getProductList(params: Map<String, String>, onResult: (ApiResult<ProductListModel>) -> Unit)
}
