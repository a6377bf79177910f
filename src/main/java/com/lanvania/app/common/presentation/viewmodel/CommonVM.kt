/*
 * Exposes logout and FCM token storage to the UI. Each call launches a coroutine, posts Loading to
 * its LiveData, then posts whatever result the mediator hands back.
 */
package com.lanvania.app.common.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanvania.app.common.domain.repository.CommonMediator
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.core.domain.CommonModel

class CommonVM(private val mediator: CommonMediator) :BaseModel(){
    val logoutLiveData: MutableLiveData<ApiResult<CommonModel>> = MutableLiveData()
    val storeFCMTokenLiveData: MutableLiveData<ApiResult<CommonModel>> = MutableLiveData()

    fun logout(){
        scope {
            // postValue is needed because scope runs this block on Dispatchers.IO by default, off
            // the main thread.
            logoutLiveData.postValue(ApiResult.Loading)
            mediator.logout { logoutLiveData.postValue(it) }
        }
    }

    fun storeFCMToken(params: Map<String, String>){
        scope {
            storeFCMTokenLiveData.postValue(ApiResult.Loading)
            mediator.storeFCMToken(params) {storeFCMTokenLiveData.postValue(it)  }
        }
    }
}
