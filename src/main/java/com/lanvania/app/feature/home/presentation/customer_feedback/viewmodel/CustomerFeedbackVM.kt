/*
 * Sends customer feedback through the mediator and reports on one LiveData: Loading is posted
 * first, then the result the mediator passes to its callback.
 */
package com.lanvania.app.feature.home.presentation.customer_feedback.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.core.domain.CommonModel
import com.lanvania.app.feature.home.domain.form.CustomerFeedbackForm
import com.lanvania.app.feature.home.domain.repository.CustomerFeedbackMediator

class CustomerFeedbackVM(private val mediator: CustomerFeedbackMediator) : BaseModel() {
    val customerFeedbackVo = CustomerFeedbackForm()
    val customerFeedbackLiveData = MutableLiveData<ApiResult<CommonModel>>()
    val showValidationErrorLiveData = MutableLiveData<Int>()

    fun customerFeedback(params: Map<String, String>) {
        scope {
            // postValue can be called off the main thread, but two posts before dispatch can merge
            // so observers see only the later one.
            customerFeedbackLiveData.postValue(ApiResult.Loading)
            mediator.customerFeedback(params) {
                customerFeedbackLiveData.postValue(it)
            }
        }
    }
}
