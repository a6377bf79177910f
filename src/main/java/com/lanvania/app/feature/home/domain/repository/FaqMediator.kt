/*
 * Declares a parameterless suspending fetch whose FaqModel result arrives through onResult as an
 * ApiResult.
 */
package com.lanvania.app.feature.home.domain.repository

import com.lanvania.app.core.data.network.ApiResult
import com.lanvania.app.feature.home.domain.model.FaqModel

interface FaqMediator {
    suspend fun getFaqList(onResult: (ApiResult<FaqModel>) -> Unit)
}
