/*
 * Fetches the FAQ through the mediator and publishes its progress on faqLiveData: Loading first,
 * then each result the mediator's callback delivers.
 */
package com.lanvania.app.feature.home.presentation.faq.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.core.data.network.BaseModel
import com.lanvania.app.feature.home.domain.model.FaqModel
import com.lanvania.app.feature.home.domain.repository.FaqMediator

class FaqVM(private val mediator: FaqMediator) : BaseModel() {
    val faqLiveData = MutableLiveData<ApiResult<FaqModel>>()

    fun getFaqList() {
        scope {
            // postValue rather than setValue lets this run from any thread inside scope.
            faqLiveData.postValue(ApiResult.Loading)
            mediator.getFaqList {
                faqLiveData.postValue(it)
            }
        }
    }
}
