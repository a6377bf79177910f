/*
 * Requests service center data with caller-given params and publishes its state through
 * serviceCenterLiveData: Loading first, then the mediator's result.
 */
package com.lanvania.app.feature.home.presentation.find_service_center.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.feature.home.domain.model.ServiceCenterModel
import com.lanvania.app.feature.home.domain.repository.ServiceCenterMediator

class ServiceCenterVM (private val mediator: ServiceCenterMediator): BaseModel(){

    val serviceCenterLiveData = MutableLiveData<ApiResult<ServiceCenterModel>>()

    fun getServiceCenter(params: Map<String, String>) {
        scope {
            // postValue can be called off the main thread; if the result is posted before Loading
            // is dispatched, observers see only the result.
            serviceCenterLiveData.postValue(ApiResult.Loading)
            mediator.getServiceCenter(params) { result ->
                serviceCenterLiveData.postValue(result)
            }
        }
    }
}
