/*
 * Loads home data for one userId and publishes its state through homeLiveData, posting Loading
 * before the mediator call and the callback's result afterwards.
 */
package com.lanvania.app.feature.home.presentation.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.feature.home.domain.model.HomeModel
import com.lanvania.app.feature.home.domain.repository.HomeMediator

class HomeVM (private val mediator: HomeMediator): BaseModel(){

    val homeLiveData = MutableLiveData<ApiResult<HomeModel>>()

    fun getHomeData(userId: String) {
        scope {
            homeLiveData.postValue(ApiResult.Loading)
            // Each callback result replaces Loading as the newest state for observers.
            mediator.getHomeData(userId) { result ->
                homeLiveData.postValue(result)
            }
        }
    }
}
