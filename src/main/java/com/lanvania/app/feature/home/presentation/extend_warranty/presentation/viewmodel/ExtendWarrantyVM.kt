/*
 * Asks the mediator to extend a warranty and reports on one LiveData: Loading first, then the
 * result the mediator passes to its callback, typed as ExtendWarrantyModel.
 */
package com.lanvania.app.feature.home.presentation.extend_warranty.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.feature.home.domain.form.ExtendWarrantyForm
import com.lanvania.app.feature.home.domain.model.ExtendWarrantyModel
import com.lanvania.app.feature.home.domain.repository.ExtendWarrantyMediator

class ExtendWarrantyVM(private val mediator: ExtendWarrantyMediator) : BaseModel() {
    val extendWarrantyVo = ExtendWarrantyForm()
    val extendWarrantyLiveData = MutableLiveData<ApiResult<ExtendWarrantyModel>>()
    val showValidationErrorLiveData = MutableLiveData<Int>()

    fun extendWarranty(params: Map<String, String>) {
        scope {
            // Loading is posted before the mediator call, so observers can show progress while it
            // runs; with postValue, a fast reply may replace it before dispatch.
            extendWarrantyLiveData.postValue(ApiResult.Loading)
            mediator.extendWarranty(params) {
                extendWarrantyLiveData.postValue(it)
            }
        }
    }
}
