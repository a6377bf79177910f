/*
 * Keeps the add-IMEI form and the LiveData that the screen observes, and sends the request through
 * the mediator. Observers get Loading first and then whatever result the mediator's callback
 * returns.
 */
package com.lanvania.app.feature.home.presentation.add_imei.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.feature.home.domain.form.AddImeiForm
import com.lanvania.app.feature.home.domain.model.AddImeiModel
import com.lanvania.app.feature.home.domain.repository.AddImeiMediator

class AddImeiVM( private val mediator: AddImeiMediator ) : BaseModel() {

    val addImeiLiveData =
        MutableLiveData<ApiResult<AddImeiModel>>()
    val addImeiVo = AddImeiForm()
    val showValidationErrorLiveData = MutableLiveData<Int?>()

    fun addImeiNumber( params: Map<String, String> ){

        scope {

            // postValue works from any thread, so this step does not depend on which thread scope
            // runs on. Loading is posted before the mediator call, so it always comes before the
            // result.
            addImeiLiveData.postValue(ApiResult.Loading)

            mediator.addImei( params ){

                addImeiLiveData.postValue(it)
            }
        }
    }

}
