/*
 * Declares a suspend lookup of one product's details by id, handing the outcome to a callback
 * instead of returning it.
 */
package com.lanvania.app.feature.shop.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.feature.shop.domain.model.ProductDetailsModel

interface ProductDetailsMediator {
    suspend fun getProductDetails(productId: String, onResult: (ApiResult<ProductDetailsModel>) -> Unit)
}
