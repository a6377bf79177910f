/*
 * Loads spare-part product lists through the mediator and exposes each request's progress and
 * outcome through one shared LiveData. Each fetch runs inside scope, posts Loading first, then
 * forwards every result the mediator reports, so observers see Loading followed by the outcome.
 */
package com.lanvania.app.feature.home.presentation.spare_parts_product.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.feature.home.domain.model.SparePartProductModel
import com.lanvania.app.feature.home.domain.repository.SparePartProductMediator

class SparePartProductVM(private val mediator: SparePartProductMediator) : BaseModel() {
    /**
     * Shared by both fetches, so a filtered load and a hot-product load overwrite each other and
     * observers see only the most recently posted value.
     */
    val sparePartLiveData = MutableLiveData<ApiResult<SparePartProductModel>>()

    fun getSparPartProductList(params: Map<String, String>) {
        scope {
            // postValue can be called off the main thread, and Loading is queued before the
            // mediator call starts.
            sparePartLiveData.postValue(ApiResult.Loading)
            mediator.getSparPartProduct(params) { events ->
                sparePartLiveData.postValue(events)
            }
        }
    }

    fun getSparPartHotProductList() {
        scope {
            sparePartLiveData.postValue(ApiResult.Loading)
            mediator.getSparPartHotProduct { events ->
                sparePartLiveData.postValue(events)
            }
        }
    }
}
