/*
 * Loads shop categories and product lists through ProductMediator; each call posts Loading, then
 * the mediator's callback result, to its own LiveData, and the two streams are independent.
 */
package com.lanvania.app.feature.shop.presentation.shop.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.feature.shop.domain.model.ProductCategoryModel
import com.lanvania.app.feature.shop.domain.model.ProductListModel
import com.lanvania.app.feature.shop.domain.repository.ProductMediator

class ShopVM(private val mediator: ProductMediator) : BaseModel() {
    val productCategoryData = MutableLiveData<ApiResult<ProductCategoryModel>>()
    /**
     * This is kept apart from productCategoryData, so reloading the list never overwrites category
     * state.
     */
    val productListData = MutableLiveData<ApiResult<ProductListModel>>()


    fun getProductCategory() {
        scope {
            productCategoryData.postValue(ApiResult.Loading)

            mediator.getProductCategory {
                productCategoryData.postValue(it)
            }
        }
    }

    fun getProductData(params: Map<String, String>) {
        scope {
            productListData.postValue(ApiResult.Loading)

            // params goes to the mediator unchanged; this class adds no keys and does no
            // validation.
            mediator.getProductList(params){
                productListData.postValue(it)
            }
        }
    }

}
