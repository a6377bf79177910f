/*
 * Loads spare-part categories through the mediator, publishing Loading and then the callback's
 * ApiResult on sparePartLiveData.
 */
package com.lanvania.app.feature.home.presentation.spare_parts_category.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.feature.home.domain.model.SparePartCategoryModel
import com.lanvania.app.feature.home.domain.repository.SparePartCategoryMediator

class SparePartCategoryVM(private val mediator: SparePartCategoryMediator) : BaseModel() {
    val sparePartLiveData = MutableLiveData<ApiResult<SparePartCategoryModel>>()
    fun getSparPartCategory(params:Map<String,String>)
    {
        scope {
            // postValue dispatches to the main thread; if the result is posted before that runs,
            // observers receive only the result, never Loading.
            sparePartLiveData.postValue(ApiResult.Loading)
            mediator.getSparPartCategory(params){
                sparePartLiveData.postValue(it)
            }
        }
    }
}
