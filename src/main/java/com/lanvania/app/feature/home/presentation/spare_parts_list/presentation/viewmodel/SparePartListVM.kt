/*
 * Fetches a spare part list for the given request parameters and publishes a loading state, then
 * the mediator's result, through one LiveData.
 */
package com.lanvania.app.feature.home.presentation.spare_parts_list.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.feature.home.domain.model.SparePartListModel
import com.lanvania.app.feature.home.domain.repository.SparePartListMediator

class SparePartListVM(private val mediator: SparePartListMediator) : BaseModel() {
    val sparePartLiveData: MutableLiveData<ApiResult<SparePartListModel>> = MutableLiveData()

    fun getSparePartList(params: Map<String, String>) {
        scope {
            // postValue can be called off the main thread; if the result is posted before Loading
            // is dispatched, observers get only the result.
            sparePartLiveData.postValue(ApiResult.Loading)
            mediator.getSparPartList(params) {
                sparePartLiveData.postValue(it)
            }
        }
    }
}
