/*
 * Loads one product's details by id through ProductDetailsMediator, then publishes Loading and the
 * mediator's result on a LiveData for views to observe.
 */
package com.lanvania.app.feature.shop.presentation.product_details.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.feature.shop.domain.model.ProductDetailsModel
import com.lanvania.app.feature.shop.domain.repository.ProductDetailsMediator

class ProductDetailsVM(private val mediator: ProductDetailsMediator) : BaseModel() {
    val productDetailsLiveData = MutableLiveData<ApiResult<ProductDetailsModel>>()

    fun getProductDetails(productId: String) {
        scope {
            // postValue keeps only the latest pending value, so a result posted before the main
            // thread runs can replace Loading before anyone sees it.
            productDetailsLiveData.postValue(ApiResult.Loading)
            mediator.getProductDetails(productId) { result ->
                productDetailsLiveData.postValue(result)
            }
        }
    }
}
